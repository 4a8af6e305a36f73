package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.ByteListValue;
import com.zaldetra.arsys.api.CurrencyValue;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.DateInfo;
import com.zaldetra.arsys.api.DiaryListValue;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Class: CMDBValue Description: Represents a value with a data type such as keyword, integer, timestamp, etc.
 * 
 * Methods: public CMDBValue() public CMDBValue(Value value) public CMDBValue(String keywordValue) public CMDBValue(int integerValue)
 * public CMDBValue(DiaryListValue diaryList) public CMDBValue(long realValue) public CMDBValue(ByteListValue charValue) public
 * CMDBValue(Timestamp timestamp) public CMDBValue(Time time) public CMDBValue(CurrencyValue curVal) public CMDBValue(Date date)
 * public CMDBValue(AttachmentValue attachVal) public Value getValue() public int getType() public int getIntValue() public double
 * getDoubleValue() public long getLongValue() public Date getDateValue() public String getStringValue() public String toString() public
 * boolean equals(Object obj)
 * 
 * Static Member Variables: private static final long serialVersionUID public static final int DATA_TYPE_NULL public static final int
 * DATA_TYPE_KEYWORD public static final int DATA_TYPE_INTEGER public static final int DATA_TYPE_REAL public static final int
 * DATA_TYPE_CHAR public static final int DATA_TYPE_DIARY public static final int DATA_TYPE_ENUM public static final int DATA_TYPE_TIME
 * public static final int DATA_TYPE_DECIMAL public static final int DATA_TYPE_ATTACH public static final int DATA_TYPE_CURRENCY public
 * static final int DATA_TYPE_DATE public static final int DATA_TYPE_TIME_OF_DAY public static final int DATA_TYPE_ATTACH_POOL
 * 
 * Member Variables: private Value value
 */
public class CMDBValue implements Cloneable, Serializable
{

	/**
	 * Changing this value makes previously serialized CMDBValue objects fail to deserialize.
	 */
	private static final long serialVersionUID = 4251070860853019804L;

	// ///////////////////////////////////////////////////////////////////////////
	//
	// PRIVATE
	//
	// ///////////////////////////////////////////////////////////////////////////

	private Value value;

	// ///////////////////////////////////////////////////////////////////////////
	//
	// PUBLIC
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor for CMDBValue.
	 */
	public CMDBValue()
	{
		value = new Value();
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aValue
	 *            the provided value.
	 */
	public CMDBValue(Value aValue)
	{
		try
		{
			// Keeps a clone, not the caller's reference. A null aValue throws
			// NullPointerException, and a failed clone surfaces as IllegalArgumentException.
			value = (Value) aValue.clone();
		}
		catch (CloneNotSupportedException clone_ex)
		{
			throw new IllegalArgumentException("Cannot construct CMDBValue from AR Value " + aValue.toString());
		}

	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aKeywordValue
	 *            the provided keywordvalue.
	 */
	public CMDBValue(String aKeywordValue)
	{
		value = new Value(aKeywordValue);
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aIntegerValue
	 *            the provided integervalue.
	 */
	public CMDBValue(int aIntegerValue)
	{
		value = new Value(aIntegerValue);
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aDiaryList
	 *            the provided diarylistvalue.
	 */
	public CMDBValue(DiaryListValue aDiaryList)
	{
		value = new Value(aDiaryList);
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aRealValue
	 *            the provided long realvalue.
	 */
	public CMDBValue(long aRealValue)
	{
		// The long is wrapped as given. getLongValue reads it back with a Long cast.
		value = new Value(aRealValue);
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aCharValue
	 *            the provided charvalue.
	 */
	public CMDBValue(ByteListValue aCharValue)
	{
		value = new Value(aCharValue);
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aTimestamp
	 *            the provided timestamp.
	 */
	public CMDBValue(Timestamp aTimestamp)
	{
		value = new Value(aTimestamp);
	}

	/**
	 * Constructor for CMDBVAlue.
	 * 
	 * @param aTime
	 *            the provided time.
	 */
	public CMDBValue(Time aTime)
	{
		value = new Value(aTime);
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aCurVal
	 *            the provided curencyvalue.
	 */
	public CMDBValue(CurrencyValue aCurVal)
	{
		value = new Value(aCurVal);
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aDate
	 *            the provided date.
	 */
	public CMDBValue(Date aDate)
	{
		// Uses the default time zone. Only year, month and day are kept; the time of day is
		// dropped.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(aDate);
		// Calendar.MONTH counts from 0, while DateInfo takes 1 to 12, so January becomes 0 + 1 =
		// 1.
		DateInfo arDate = new DateInfo(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
		value = new Value(arDate);
	}

	/**
	 * Constructor for CMDBValue.
	 * 
	 * @param aAttachVal
	 *            the provided attachedvalue.
	 */
	public CMDBValue(AttachmentValue aAttachVal)
	{
		value = new Value(aAttachVal);
	}

	/**
	 * Returns value.
	 * 
	 * @return the value
	 */
	public Value getValue()
	{
		return value;
	}

	/**
	 * Returns type of data.
	 * 
	 * @return the type
	 */
	public int getType()
	{
		return value.getDataType().toInt();
	}

	/**
	 * Returns integer value.
	 * 
	 * @return the integervalue.
	 */
	public int getIntValue()
	{
		// Returns 0 for a NULL value, which cannot be told apart from a stored 0. A payload that
		// is not an Integer throws ClassCastException.
		if (null == value || (value.getDataType() == DataType.NULL))
		{
			return 0;
		} else
		{
			return ((Integer) value.getValue()).intValue();
		}
	}

	/**
	 * Returns the doubleValue
	 * 
	 * @return the doubleValue.
	 */
	public double getDoubleValue()
	{
		if (null == value || (value.getDataType() == DataType.NULL))
		{
			return 0.0;
		} else
		{
			// Works only for a Double payload; any other type throws ClassCastException.
			return ((Double) value.getValue()).doubleValue();
		}
	}

	/**
	 * Returns the longValue.
	 * 
	 * @return the longValue
	 */
	public long getLongValue()
	{
		if (null == value || (value.getDataType() == DataType.NULL))
		{
			return 0;
		}
		// Works only for a Long payload, such as one built with the long constructor.
		return ((Long) value.getValue()).longValue();
	}

	/**
	 * Returns dateValue.
	 * 
	 * @return dateValue.
	 */
	public Date getDateValue()
	{
		// Returns null for a NULL value. A TIME payload is read as a Timestamp, and every other
		// type is cast to DateInfo.
		if (null == value || (value.getDataType() == DataType.NULL))
		{
			return null;
		} else if (value.getDataType() == DataType.TIME)
		{
			return ((com.zaldetra.arsys.api.Timestamp) value.getValue()).toDate();
		} else
		{
			com.zaldetra.arsys.api.DateInfo dateInfo = (com.zaldetra.arsys.api.DateInfo) value.getValue();
			if (dateInfo != null)
				return dateInfo.GetDate().getTime();
			else
				return null;
		}
	}

	/**
	 * Returns stringValue.
	 * 
	 * @return stringValue
	 */
	public String getStringValue()
	{
		// Returns null for a NULL value. Any payload that is not a String throws
		// ClassCastException.
		if (null == value || (value.getDataType() == DataType.NULL))
		{
			return null;
		} else
		{
			return (String) value.getValue();
		}
	}

	/**
	 * toString
	 * 
	 * @return the String representation of the value.
	 */
	public String toString()
	{
		// May return null rather than a string.
		if (null == value)
			return null;

		return value.toString();
	}

	/**
	 * equals
	 * 
	 * @param anObject
	 *            an Object.
	 * @return true if object equals.
	 */
	public boolean equals(Object anObject)
	{
		// Also rejects null, because instanceof is false for null.
		if (!(anObject instanceof CMDBValue))
			return false;

		if (this == anObject)
			return true;

		CMDBValue obj = (CMDBValue) anObject;

		if (obj == null)
			return false;

		// Equality is delegated to the wrapped Value, matching hashCode below. Change both
		// together.
		return value.equals(obj.value);

	}

	@Override
	public int hashCode()
	{
		// Kept consistent with equals, since both rely only on value.
		return value.hashCode();
	}

	/**
	 * Returns a CMDBValue that is a deep copy of the original.
	 * 
	 * @throws CloneNotSupportedException
	 * @return Object
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone copies the reference to value. Replacing it with its own clone stops the
		// copy and the original from sharing one Value.
		CMDBValue newObj = (CMDBValue) super.clone();
		newObj.value = (Value) newObj.value.clone();
		return newObj;
	}

	// ///////////////////////////////////////////////////////////////////////////
	//
	// Properties
	//
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_NULL = 0;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_KEYWORD = 1;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_INTEGER = 2;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_REAL = 3;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_CHAR = 4;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_DIARY = 5;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_ENUM = 6;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_TIME = 7;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_DECIMAL = 10;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_ATTACH = 11;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_CURRENCY = 12;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_DATE = 13;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_TIME_OF_DAY = 14;

	/**
	 * Constant value id
	 */
	public static final int DATA_TYPE_ATTACH_POOL = 37;
}
