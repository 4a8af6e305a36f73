/*
 * Describes the allowed range and precision of a real-number attribute, storing each value in the
 * parent's limit map under the keys min, max and precision. The getters read those keys back and
 * return 0 when a key is absent. The no-argument constructor sets a default range symmetric around
 * zero with precision 6.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;

public class CMDBRealLimit extends CMDBAttributeLimit
  implements Serializable
{
  private static final long serialVersionUID = 1102600846657695394L;

  public CMDBRealLimit()
  {
    super(3);
    setLowRange(-1.845E+019D);
    setHighRange(1.845E+019D);
    setPrecision(6);
  }

  public CMDBRealLimit(double lowRange, double highRange, int precision) {
    super(3);
    setLowRange(lowRange);
    setHighRange(highRange);
    setPrecision(precision);
  }

  public double getLowRange()
  {
    // The cast relies on the min entry being stored as a Double, which setLowRange ensures.
    Double ret = (Double)getLimitByKey("min");
    if (ret == null) {
      return 0.0D;
    }

    return ret.doubleValue();
  }

  public double getHighRange()
  {
    Double ret = (Double)getLimitByKey("max");
    if (ret == null) {
      return 0.0D;
    }

    return ret.doubleValue();
  }

  public int getPrecision()
  {
    Integer ret = (Integer)getLimitByKey("precision");
    if (ret == null) {
      return 0;
    }

    return ret.intValue();
  }

  public void setLowRange(double lowRange)
  {
    putLimit("min", new Double(lowRange));
  }

  public void setHighRange(double highRange) {
    putLimit("max", new Double(highRange));
  }

  public void setPrecision(int precision)
  {
    putLimit("precision", new Integer(precision));
  }
}
