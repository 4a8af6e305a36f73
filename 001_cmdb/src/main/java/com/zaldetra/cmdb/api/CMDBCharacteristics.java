package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.PropInfo;
import com.zaldetra.arsys.api.Value;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
* The abstraction of characteristics of the underlying components
* This class is the parent class from which the characteristics of
* other core objects are derived.
*/

public class CMDBCharacteristics implements Serializable
{
    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = -7569562578762812136L;
    
    /**
     *  Map with the characteristics.
     */

    private Map characMap  = Collections.synchronizedMap(new HashMap());


    /**
     * To prevent direct instantiation.
     */
    protected CMDBCharacteristics()
    {
    }


    /**
     *  Constructs the <code>CMDBCharacteristics</code> corresponding to the
     *  PropInfo[] array passed.
     *
     * @param  array  An array of PropInfo objects holding characteristics.
     */
    private CMDBCharacteristics(PropInfo array[])
    {
        // A null array leaves the map empty.
        if(array == null)
        {
            return;
        }

        for( int i=0; i<array.length; i++)
        {
            if( array[i] != null )
            {
                Integer key = new Integer( array[i].getPropertyTag() );
                // Keyed by property tag. A later entry with the same tag replaces an earlier one,
                // and null entries are skipped.
                characMap.put(key, array[i]);
            }
        }
    }


    /**
     *  Gets a characteristic from the Map.
     *
     * @param  id  The id of the characteristic
     *
     * @return Value of the characteristic.
     */
    protected Value getCharact(int id)
    {
        if (characMap == null)              
        {
            return null;
        }

        PropInfo prop =
            ( PropInfo) characMap.get(new Integer(id));

        if (prop == null)
        {
            return null;
        }
        else
        {
            return prop.getPropertyValue();
        }
    }


    /**
     * Gets the string value for a particular characteristic
     * of the user specified id.
     *
     * @param id The tag of thecharacteristic to be fetched.
     * @return value Value of the characteristic.
     */
    protected  String getStringCharact(int id )
    {
        Value val = this.getCharact( id);
        if(val != null && val.getDataType() != DataType.NULL)
            return  val.toString();
        else
            return null;
    }


    /**
     *  Gets the integer value for a particular characteristic
     *
     * @param id The tag of the characteristic to be fetched
     *
     * @return the integer value of the characteristic specified by the id.
     */
    protected int getIntCharact(int id)
    {
        Value val = this.getCharact(id);
        // DataType.NULL reads as 0. Any other value that is not an Integer makes the cast throw
        // ClassCastException.
        if(val != null && val.getDataType() != DataType.NULL)
            return ((Integer)val.getValue()).intValue();
        else
            return 0;
    }

    
    /**
     *  Gets the boolean value for a particular characteristic
     *
     * @param id The tag of the characteristic to be fetched
     *
     * @return the boolean value of the characteristic specified by the id.
     */
    protected boolean getBooleanCharact(int id)
    {
        int i = getIntCharact(id);
        // Only CMDB_TRUE (1) reads as true; 0, 2 or an unset characteristic all read as false.
        if(i == CMDB_TRUE)
            return true;
        else if(i == CMDB_FALSE)
            return false;
        else
            return false;
    }


    /**
     *  Gets the custom set <code>Value</code> characteristic from the Map.
     *
     * @param  id  The characteristic id.
     *
     * @param  startCustomCharact Lower limit of the custom characteristic
     *
     * @param  endCustomCharact Upper limit of the custom characteristic
     *
     * @return The <code>Value</code> object of the custom characteristic
     * retreived.
     */
    protected Value getCustomCharact(int id, int startCustomCharact, int endCustomCharact)
    {
        return getCharact(id);
    }


    /**
     *  Returns the custom Map of characteristics for this ci
     *
     * @return A Map of custom characteristics.
     */
    protected Map getCustomCharactMap()
    {
        // The returned map is new, so adding or removing keys does not affect this object. Its
        // Value objects are the same instances held here.
        Map map = Collections.synchronizedMap(new HashMap());

        Set set = characMap.keySet();
        for (Iterator i = set.iterator(); i.hasNext(); )
        {
            Integer key = (Integer)i.next();
            PropInfo propInfo = (PropInfo)characMap.get(key);
            if(propInfo == null)
            {
                continue;
            }

            /*
            * Make a copy of the custom characteristics and put in the Map object
            * that will be returned.
            */
            Value value = propInfo.getPropertyValue();
            if(value == null)
            {
                continue;
            }

            map.put(key, value);
        }

        return map;
    }


    /**
     *  Stores the customer set characteristics using the Property
     *  IDs of the properties as keys to the Map.
     *
     * @param  cmap  Map with the characteristics to be set.
     */
    protected void setCustomCharacMap(Map cmap)
    {
        // The caller's map is wrapped, not copied, so later changes made through the caller's
        // reference show here. It must map Integer ids to PropInfo, because getCharact casts to
        // PropInfo.
        characMap = Collections.synchronizedMap(cmap);
    }


    /**
     * Gets the <code>Map</code> which encapsulates the characteristics of the object.
     *
     * @return The characteristic <code>Map</code>.
     */
    Map  getCharacteristicMap()
    {
        // Returns the live map, not a copy.
        return characMap;
    }


    /**
     *  Puts a <code>Value</code> characteristic into the Map.
     *
     * @param  id   The characteristic id.
     *
     * @param  val  The <code>Value</code>object being put.
     */
    protected void putCharact(int id,  Value val)
    {
        PropInfo  prop = new PropInfo(id, val);
        // Replaces any characteristic already stored under this id.
        characMap.put(new Integer(id), prop);
    }


    /**
     *  Puts a <code>boolean</code> characteristic into the Map.
     *
     * @param  id  The characteristic id.
     *
     * @param  b   the boolean object being put
     */
    protected void putCharact(int id,  boolean b)
    {
        // Booleans are stored as CMDB_TRUE or CMDB_FALSE so getBooleanCharact can read them back.
        int i=CMDB_FALSE;
        if(b)
            i=CMDB_TRUE;
        putCharact(id, new Value(i));
    }


    /**
     *  Puts a <code>Value</code> custom
     *  characteristic into the Map.
     *
     * @param  id  The characteristic id.
     *
     * @param  val  The <code>Value</code>object being put.
     *
     * @param  startCustomCharact  Lower limit of the custom characteristic.
     *
     * @param  endCustomCharact  Upper limit of the custom characteristic.
     */
    protected void putCustomCharact(int id, Value val, int startCustomCharact, int endCustomCharact)
    {
        isCustomerCharactRangeNotUsed(id, startCustomCharact, endCustomCharact);
        putCharact(id, val);
    }


    /**
     *  Clears a custom characteristic by putting an empty Value for it.
     *
     * @param  id  The characteristic id.
     *
     * @param  startCustomCharact  Lower limit of the custom characteristic.
     *
     * @param  endCustomCharact  Upper limit of the custom characteristic.
     */
    protected void removeCustomCharact(int id, int startCustomCharact, int endCustomCharact)
    {
        if ((characMap == null))              
            return;

        isCustomerCharactRangeNotUsed(id, startCustomCharact, endCustomCharact);
        // Stores an empty Value instead of removing the key, so the id stays in the map and still
        // appears in getCustomCharactMap.
        Value outVal = new Value();
        putCharact(id, outVal);
    }


    /**
     * Clears all characteristics in the Map by putting an empty Value for each.
     *
     */
    protected void removeAllCustomCharact()
    {
        if ((characMap == null))              
            return;

        Object objArray[] = characMap.keySet().toArray();
        for(int i=0; i<objArray.length;i++) {
            if(objArray[i] != null) {
                // Rebuilds the id from the key's text, so keys must be Integers or numeric
                // strings.
                int id = Integer.valueOf(objArray[i].toString()).intValue();
                Value outVal = new Value();
                putCharact(id, outVal);
            }
        }
    }


    /**
     * Bounds are inclusive, and an id outside them throws IllegalArgumentException, so this never
     * returns false. With the class range, 199999 passes and 200000 throws.
     */
    private boolean isCustomerCharactRangeNotUsed(int id, int startCustomCharact, int endCustomCharact)
    {
        if (id < startCustomCharact || id > endCustomCharact)
        {
            String errMsg = "The provided Custom Characteristic id is not in a reserved range. " +
                "\nThe reserved range is from: " + startCustomCharact + " to " + endCustomCharact;
            throw new IllegalArgumentException(errMsg);
        }
        else
            return true;
    }


    /**
     * Generates a String output of this Characteristics object.
     * This is useful for debug purposes
     *
     * @return a String representing the characteristics
     */
    public String toString()
    {
        return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
            .append(characMap).toString();
    }


    /**
     * Inclusive bounds for custom class characteristic ids. Attribute ids use 300000 to 399999,
     * which leaves 200000 to 299999 in neither range.
     */
    public static final int CMDB_CLASS_CUSTOM_CHARAC_MIN    = 100000;

    public static final int CMDB_CLASS_CUSTOM_CHARAC_MAX    = 199999;

    public static final int CMDB_ATTR_CUSTOM_CHARAC_MIN     = 300000;

    public static final int CMDB_ATTR_CUSTOM_CHARAC_MAX     = 399999;

    public static final int CMDB_FALSE                    = 0;

    public static final int CMDB_TRUE                     = 1;
}
