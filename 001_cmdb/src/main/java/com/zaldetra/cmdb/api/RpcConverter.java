/*
 * Converts between the public API value types and the RPC stub structures, in both directions.
 * Subclasses supply the primitive conversions: single values, names, currency codes, qualifiers,
 * bulk returns, and string/byte-array encoding. This class builds lists and composite structs out
 * of those primitives. List converters keep element order, and a null input gives an empty array
 * or an empty list rather than null. Several protected wrappers only delegate to an abstract
 * method, so a subclass can override either the wrapper or the primitive.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.BulkEntryReturn;
import com.zaldetra.arsys.api.ByteListValue;
import com.zaldetra.arsys.api.CurrencyDetail;
import com.zaldetra.arsys.api.CurrencyValue;
import com.zaldetra.arsys.api.FuncCurrencyInfo;
import com.zaldetra.arsys.api.ObjectPropertyMap;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.arrpc.ArBulkEntryReturn12;
import com.zaldetra.arsys.arrpc.ArBulkEntryReturnList12;
import com.zaldetra.arsys.arrpc.ArByteList;
import com.zaldetra.arsys.arrpc.ArCurrencyCodeType;
import com.zaldetra.arsys.arrpc.ArCurrencyDetailList;
import com.zaldetra.arsys.arrpc.ArCurrencyDetailStruct;
import com.zaldetra.arsys.arrpc.ArCurrencyStruct;
import com.zaldetra.arsys.arrpc.ArFuncCurrencyList;
import com.zaldetra.arsys.arrpc.ArFuncCurrencyStruct;
import com.zaldetra.arsys.arrpc.ArInternalIdList;
import com.zaldetra.arsys.arrpc.ArNameList8;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArPropStruct;
import com.zaldetra.arsys.arrpc.ArQualifierStruct8;
import com.zaldetra.arsys.arrpc.ArTextString;
import com.zaldetra.arsys.arrpc.ArTextStringList;
import com.zaldetra.arsys.arrpc.ArTimestamp;
import com.zaldetra.arsys.arrpc.ArTimestampList;
import com.zaldetra.arsys.arrpc.ArValueList;
import com.zaldetra.arsys.arrpc.ArValueStruct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is a general internal (package private) class. 
 * It is not a data model class and it is not part of the API.
 * This class is an abstract one that performs the conversions from the
 * public classes to the stubs.
 * 
 * The classes that derive from it (implementers) are not part of the API.
 */
abstract class RpcConverter
{
	protected abstract ArValueStruct toRpcArValueStruct(Value value) throws ARException;
	/**
	 * The value, property-map and list conversions call this wrapper rather than the abstract
	 * method, so overriding it changes all of them at once.
	 */
	protected Value fromRpcArValueStructToValue(ARServerUser ctrl, ArValueStruct value) throws ARException { return fromRpcArValueStruct(ctrl, value); }
	protected abstract Value fromRpcArValueStruct(ARServerUser ctrl, ArValueStruct value) throws ARException;
	protected abstract ArCurrencyCodeType toRpcArCurrencyCodeType(String code) throws ARException;
	protected abstract ArNameType8 toRpcArNameType8(String str) throws ARException;
	/**
	 * A null list gives an ArNameList8 with zero elements. Otherwise each name is converted in
	 * order by the subclass; for example ["a","b"] becomes a two-element array.
	 */
	protected ArNameList8 toRpcArNameList8(java.util.List<String> list) throws ARException
	{
		int count = (list == null) ? 0 : list.size();
		
		ArNameType8[] arNameList = new ArNameType8[count];
		
		for (int ii=0; ii<count; ++ii)
		{
			arNameList[ii] = toRpcArNameType8(list.get(ii));
		}
		return new ArNameList8(arNameList);
	}
	protected abstract byte[] toRpcArServerNameType2(String str) throws ARException;
	protected abstract String byteArrayToString(byte[] arBytes) throws ARException;

	protected abstract BulkEntryReturn fromRpcArBulkEntryReturn12(ARServerUser ctrl, ArBulkEntryReturn12 arBulk) throws ARException;

	/**
	 * Returns a fresh empty list for null input. Otherwise it adds one BulkEntryReturn per stub
	 * entry, in array order, through the overridable wrapper below.
	 */
	protected List<BulkEntryReturn> fromRpcArBulkEntryReturnList12ToList(ARServerUser ctrl, ArBulkEntryReturnList12 arBulkList) throws ARException
	{
		List<BulkEntryReturn> list = new ArrayList<BulkEntryReturn>();
		
		if (arBulkList == null)
			return list;

		for (int ii=0; ii<arBulkList.getValue().length; ++ii)
			list.add(fromRpcArBulkEntryReturn12ToBulkEntryReturn(ctrl, arBulkList.getValue()[ii]));

		return list;
	}

	protected BulkEntryReturn fromRpcArBulkEntryReturn12ToBulkEntryReturn(ARServerUser ctrl, ArBulkEntryReturn12 arBulk) throws ARException
	{
		return fromRpcArBulkEntryReturn12(ctrl, arBulk);
	}

	
	protected abstract FuncCurrencyInfo fromRpcArFuncCurrencyStruct(ARServerUser ctrl, ArFuncCurrencyStruct fcurr) throws ARException;

	protected abstract ArQualifierStruct8 toRpcArQualifierStruct8(QualifierInfo qual) throws ARException;

	protected abstract QualifierInfo fromRpcArQualifierStruct8(ARServerUser ctrl, ArQualifierStruct8 qualSt) throws ARException;

	/**
	 * The only public method here. Each element goes through toRpcArTextString, so null elements
	 * become empty ArTextString entries instead of failing, and a null array gives an empty list.
	 */
	public ArTextStringList toRpcArTextStringList(String[] strList) throws ARException
	{
		int count = (strList == null) ? 0 : strList.length;
		
		ArTextString[] arStrList = new ArTextString[count];
		for (int ii=0; ii<count; ++ii)
		{
			arStrList[ii] = toRpcArTextString(strList[ii]);
		}
		return new ArTextStringList(arStrList);
	}

	/**
	 * Null maps to a no-argument ArTextString. Other strings are encoded by the subclass's
	 * stringToByteArray, so the character encoding is chosen there.
	 */
	protected ArTextString toRpcArTextString(String str) throws ARException
	{
		if (str == null)
			return new ArTextString();
			
		byte[] barray = stringToByteArray(str);
		
		return new ArTextString(barray);
	}
	
	
	/**
	 * Each stub value goes through fromRpcArValueStructToValue, so a subclass override of that
	 * wrapper applies to every element.
	 */
	protected List<Value> fromRpcArValueListToList(ARServerUser ctrl, ArValueList avl) throws ARException
	{
		java.util.List<Value> list = new java.util.ArrayList<Value>();
		
		if (avl == null)
			return list;
		
		for (int ii=0; ii<avl.getValue().length; ++ii)
			list.add(fromRpcArValueStructToValue(ctrl, avl.getValue()[ii]));

		return list;
	}
	
	protected Timestamp fromRpcArTimestampToTimestamp(ARServerUser ctrl, ArTimestamp ts) throws ARException
	{
		// The stub's numeric value is wrapped directly into the public Timestamp.
		return new Timestamp(ts.getValue());
	}

	protected ArTimestamp toRpcArTimestamp(Timestamp ts) throws ARException
	{
		// Null gives a default-constructed ArTimestamp, which lets the currency and list
		// conversions pass optional dates through without their own checks.
		if (ts == null)
			return new ArTimestamp();

		// The public timestamp value is narrowed by a cast to int before building the stub.
		int tsi = (int)ts.getValue();
		
		return new ArTimestamp(tsi);
	}

	
	/**
	 * Builds a map keyed by boxed property id, with each value converted through the value
	 * wrapper; null input gives an empty map.
	 */
	protected ObjectPropertyMap fromRpcArPropListToObjectPropertyMap(ARServerUser ctrl, ArPropList apl) throws ARException
	{		
		Value null_value = null;
		ObjectPropertyMap objProp = new ObjectPropertyMap();
		
		if (apl == null)
			return objProp;
		
		Integer in = null;
		for (int ii=0; ii<apl.getValue().length; ++ii)
		{
			ArPropStruct aps = apl.getValue()[ii];
			objProp.put(new Integer(aps.getProp()), fromRpcArValueStructToValue(ctrl, aps.getValue()));
		}
		return objProp;
	}

	
	protected ArPropList toRpcArPropList(ObjectPropertyMap objPropMap) throws ARException
	{
		// The array is sized to the map's entry count, and every key fills exactly one slot, in
		// the map's iteration order.
		int length = (objPropMap == null) ? 0 : objPropMap.size();
		ArPropStruct[] arPropStructs = new ArPropStruct[length];
		if (objPropMap != null)
		{
			Iterator iter = objPropMap.keySet().iterator();
			int index = 0;
			Value nullVal = null;
			while (iter.hasNext())
			{
				Object nextObj = iter.next();
				// Keys are cast to Integer and values to Value, so an entry of any other type
				// raises ClassCastException.
				arPropStructs[index++] = toRpcArPropStruct(((Integer)nextObj), (Value)objPropMap.get(nextObj));
			}
		}
		return new ArPropList(arPropStructs);
	}

	protected ArPropStruct toRpcArPropStruct(Integer propertyID, Value value) throws ARException
	{
		// Returns an empty struct when the id or the value is null, so such entries still occupy
		// their slot in the array built by toRpcArPropList.
		if ((propertyID == null) || (value == null))
			return new ArPropStruct();
		int propID = (propertyID == null) ? 0 : propertyID.intValue();
		ArValueStruct avs = toRpcArValueStruct(value);
		
		return new ArPropStruct(propID, avs);
	}

	/**
	 * Null gives an empty ArByteList; otherwise the type and the byte array are passed to the stub
	 * unchanged.
	 */
	protected ArByteList toRpcArByteList(ByteListValue blv) throws ARException
	{
		if (blv == null)
			return new ArByteList();
		int type = blv.getType();
		byte[] value = blv.getValue();
		return new ArByteList(type, value);
	}

	/**
	 * Each stub string's raw bytes are decoded by the subclass's byteArrayToString; this is the
	 * reverse of toRpcArTextStringList.
	 */
	protected List<String> fromRpcArTextStringListToList(ARServerUser ctrl, ArTextStringList alist) throws ARException
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		
		if (alist == null)
			return list;
		
		for (int ii=0; ii<alist.getValue().length; ++ii)
			list.add(byteArrayToString(alist.getValue()[ii].getValue()));

		return list;
	}
	
	/**
	 * The subclass encoding used by toRpcArTextString; it must match byteArrayToString for values
	 * to round-trip.
	 */
	protected abstract byte[] stringToByteArray(String str) throws ARException;

	/**
	 * Each internal id's value is cast to int and boxed, in array order.
	 */
	protected List<Integer> fromRpcArInternalIdListToList(ARServerUser ctrl, ArInternalIdList aidList) throws ARException
	{
		java.util.List<Integer> list = new java.util.ArrayList<Integer>();
		
		if (aidList == null)
			return list;
		
		for (int ii=0; ii<aidList.getValue().length; ++ii)
			list.add(new Integer((int)aidList.getValue()[ii].getValue()));
		
		return list;
	}
	
	protected List<CurrencyDetail> fromRpcArCurrencyDetailListToList(ARServerUser ctrl, ArCurrencyDetailList currency_list) throws ARException
	{
		List<CurrencyDetail> list = new ArrayList<CurrencyDetail>();
		
		if (currency_list == null)
		{
			return list;
		}
		
		
		// Each element is cast to ArCurrencyDetailStruct and converted by the per-item method
		// below.
		for (int ii=0; ii<currency_list.getValue().length; ++ii)
		{
			ArCurrencyDetailStruct arCur = (ArCurrencyDetailStruct)currency_list.getValue()[ii] ;
			CurrencyDetail currency = fromRpcArCurrencyDetailStructToCurrencyDetail(ctrl, arCur);	
			list.add(currency);
		}

		return list;
	}
	
	protected CurrencyDetail fromRpcArCurrencyDetailStructToCurrencyDetail(ARServerUser ctrl, ArCurrencyDetailStruct arCur) throws ARException
	{		
		// Decodes the currency code bytes to a String and carries the precision over unchanged.
		return new CurrencyDetail(byteArrayToString(arCur.getCurrencyCode().getValue()), arCur.getPrecision() ); 
	}
	
	/**
	 * Each entry goes through toRpcArTimestamp, so null entries become default ArTimestamp stubs
	 * and a null list gives an empty array.
	 */
	protected ArTimestampList toRpcArTimestampList(List<Timestamp> tsList) throws ARException
	{
		int count = (tsList == null) ? 0 : tsList.size();
		ArTimestamp[] arTimeList = new ArTimestamp[count];		
		for (int ii=0; ii<count; ++ii)
			arTimeList[ii] = toRpcArTimestamp(tsList.get(ii));
		return new ArTimestampList(arTimeList);
	}

	protected FuncCurrencyInfo fromRpcArFuncCurrencyStructToFuncCurrencyInfo(ARServerUser ctrl, ArFuncCurrencyStruct af) throws ARException
	{
		return fromRpcArFuncCurrencyStruct(ctrl, af);
	}
	
	/**
	 * Null gives an empty list; otherwise each entry goes through the overridable wrapper, in
	 * order.
	 */
	protected List<FuncCurrencyInfo> fromRpcArFuncCurrencyListToList(ARServerUser ctrl, ArFuncCurrencyList afList) throws ARException
	{
		java.util.List<FuncCurrencyInfo> list = new java.util.ArrayList<FuncCurrencyInfo>();
		
		if (afList == null)
			return list;

		for (int ii=0; ii<afList.getValue().length; ++ii)
			list.add(fromRpcArFuncCurrencyStructToFuncCurrencyInfo(ctrl, afList.getValue()[ii]));

		return list;
	}

	/**
	 * Null gives a default ArCurrencyStruct. Otherwise the value string, the converted code, the
	 * conversion date and the functional currency list are combined; a null date or list becomes a
	 * default or empty stub.
	 */
	protected ArCurrencyStruct toRpcArCurrencyStruct(CurrencyValue currVal) throws ARException
	{
		if (currVal == null)
			return new ArCurrencyStruct();
		
		String value = currVal.getValueString();
		ArCurrencyCodeType arCurrencyCode = toRpcArCurrencyCodeType(currVal.getCurrencyCode());
		ArTimestamp arConvDate = toRpcArTimestamp(currVal.getConversionDate());
		ArFuncCurrencyList fcList = toRpcArFuncCurrencyList(currVal.getFuncCurrencyList());

		return new ArCurrencyStruct(value, arCurrencyCode, arConvDate, fcList);
	}

	protected ArFuncCurrencyList toRpcArFuncCurrencyList(List<FuncCurrencyInfo> fcList) throws ARException
	{
		// A null list gives a zero-length array, and each null element becomes a default
		// ArFuncCurrencyStruct.
		int count = (fcList == null) ? 0 : fcList.size();

		ArFuncCurrencyStruct[] arFuncStructs = new ArFuncCurrencyStruct[count];
		for (int ii=0; ii<count; ++ii)
			arFuncStructs[ii] = toRpcArFuncCurrencyStruct(fcList.get(ii));
		
		return new ArFuncCurrencyList(arFuncStructs);
	}

	protected ArFuncCurrencyStruct toRpcArFuncCurrencyStruct(FuncCurrencyInfo fc) throws ARException
	{
		if (fc == null)
			return new ArFuncCurrencyStruct();

		String value = fc.getValueString();
		ArCurrencyCodeType arCurCode = toRpcArCurrencyCodeType(fc.getCurrencyCode());

		return new ArFuncCurrencyStruct(value, arCurCode);
	}
	
	
	protected CurrencyValue fromRpcArCurrencyStructToCurrencyValue(ARServerUser ctrl, ArCurrencyStruct cValue) throws ARException
	{
		// Normalizes the decimal format of the value before parsing it
		String valueStr = CurrencyValue.checkDecimalFormat(cValue.getValue());
		// BigDecimal throws NumberFormatException if the normalized string is not a valid decimal.
		// For example, "12.50" parses to 12.50, keeping its scale of 2.
		BigDecimal value = new BigDecimal (valueStr);
		// The currency code, conversion date and functional currency list are converted with the
		// helpers above; a null stub list becomes an empty list.
		return new com.zaldetra.arsys.api.CurrencyValue(value, byteArrayToString(cValue.getCurrencyCode().getValue()), 
				fromRpcArTimestampToTimestamp(ctrl, cValue.getConversionDate()), 
				fromRpcArFuncCurrencyListToList(ctrl, cValue.getFuncCurrencyList()));
	}
	
}
