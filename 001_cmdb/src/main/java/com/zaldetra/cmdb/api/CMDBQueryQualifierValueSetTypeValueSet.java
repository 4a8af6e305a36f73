package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A CMDBQueryQualifierValueSetTypeValueSet is a value set of literal values.
 * 
 */
public class CMDBQueryQualifierValueSetTypeValueSet extends CMDBQueryQualifierValueSet {
	private static final long serialVersionUID = 3239720914301833950L;
	/**
	 * Null after the no-argument constructor. toString returns "" in that case.
	 */
	private ArrayList<com.zaldetra.arsys.api.Value> valueSet;

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifierValueSetTypeValueSet() {
		super (CMDBQueryQualifierValueSet.CMDB_QUERY_QUAL_VALUESET_TYPE_VALUESET);
	}

	/**
	 * Constructor with value set.
	 * 
	 * @param valueSet List of values.
	 */
	public CMDBQueryQualifierValueSetTypeValueSet(Collection<com.zaldetra.arsys.api.Value> valueSet) {
		super (CMDBQueryQualifierValueSet.CMDB_QUERY_QUAL_VALUESET_TYPE_VALUESET);
		setValueSet(valueSet);
	}

	/**
	 * Get value set.
	 * 
	 * @return List of values.
	 */
	public Collection<com.zaldetra.arsys.api.Value> getValueSet() {
		return valueSet;
	}

	/**
	 * Set value set.
	 * 
	 * @param valueSet List of values.
	 */
	public void setValueSet(Collection<com.zaldetra.arsys.api.Value> valueSet) {
		// An ArrayList or a subclass is kept, not copied. Other Collection types are copied
		// into a new ArrayList, and null is stored as null.
		this.valueSet = (valueSet == null || valueSet instanceof ArrayList)
				? (ArrayList<com.zaldetra.arsys.api.Value>)valueSet
				: new ArrayList<com.zaldetra.arsys.api.Value>(valueSet);
	}

	/**
	 * toString
	 * 
	 * Dumps the values of the set, each followed by "; ".
	 * 
	 * @return String containing the valueset
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer("");
		Value value = null;
		Iterator itr = null;

		// A null or empty set yields "".
		if (valueSet != null && valueSet.size() > 0) {
			itr = valueSet.iterator();
			while (itr.hasNext())
			{
				value = (Value) itr.next();

				// Values A and B give "A; B; ", so the separator also follows the last value. A
				// null element throws NullPointerException.
				buffer.append(value.toString()).append("; ");
			}
		}

		return buffer.toString();
	}
}
