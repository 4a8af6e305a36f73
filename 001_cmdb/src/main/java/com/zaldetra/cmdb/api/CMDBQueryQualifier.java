package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A CMDBQueryQualifier is the base class of CMDB query qualifiers.
 * 
 */
public abstract class CMDBQueryQualifier implements Serializable {

	private static final long serialVersionUID = 1388948348498067207L;

	/**
	 * No query operation.
	 */
	public static final int CMDB_QUERY_QUAL_OP_NONE = 0;
	
	/**
	 * And qualifier between 2 operands.
	 */	
	public static final int CMDB_QUERY_QUAL_OP_AND  = 1;
	
	/**
	 * Or qualifier between 2 operands.
	 */	
	public static final int CMDB_QUERY_QUAL_OP_OR   = 2;
	
	/**
	 * Not qualifier.
	 */	
	public static final int CMDB_QUERY_QUAL_OP_NOT  = 3;
	
	/**
	 * Simple query operation.
	 */	
	public static final int CMDB_QUERY_QUAL_OP_SIMPLE = 4;
	
	/**
	 * Set query operation.
	 */	
	public static final int CMDB_QUERY_QUAL_OP_SET  = 5;
	
	/**
	 * Subclasses set operation for their comparison. qualifierType holds the node kind, one of the
	 * CMDB_QUERY_QUAL_OP_* codes above.
	 */
	protected int operation;
	private int qualifierType;

	/**
	 * Each qualifier starts with its own empty map keyed by characteristic id.
	 */
	protected Map<Integer, com.zaldetra.arsys.api.Value> characteristicMap = new HashMap<Integer, com.zaldetra.arsys.api.Value>();

	/**
	 * Constructor.
	 */
	public CMDBQueryQualifier() {
	}

	/**
	 * Constructor with qualifier type.
	 * 
	 * @param qualifierType Type.
	 */
	public CMDBQueryQualifier(int qualifierType) {
		// this() runs nothing beyond the field initializers. It only ensures the map exists before
		// the type is set.
		this();
		this.qualifierType = qualifierType;
	} 

	/**
	 * Get qualifier type.
	 *  
	 * @return Qualifier type.
	 */
	public int getType() {
		return this.qualifierType;
	}

	/**
	 * Set qualifier type.
	 * 
	 * @param qualifierType Type.
	 */
	public void setType(int qualifierType) {
		this.qualifierType = qualifierType;
	}

	
	/**
	 * Set user defined characteristic for the current CMDBQueryQualifier object.
	 * 
	 * @param characteristicId CharacteristicId.
	 * @param characteristicValue Characteristic.
	 */
	public void setCharacteristic(int characteristicId, Value characteristicValue) {
		// A second call with the same id replaces the earlier value.
		characteristicMap.put(Integer.valueOf(characteristicId), characteristicValue);
	}

	
	
	/**
	 * Get user defined characteristic value from the current CMDBQueryQualifier object.
	 * 
	 * @param characteristicId Characteristic Id.
	 * 
	 * @return The characteristic Value, or null if characteristicID is not defined for this CMDBQueryQualifier.
	 */
	public Value getCharacteristic(int characteristicId) {
		// The int is boxed to Integer so it matches keys stored by setCharacteristic. An id never
		// set returns null.
		return (Value) characteristicMap.get(characteristicId);
	}

	/**
	 * Get the map of characteristics for this object.
	 * 
	 * @return The map of characteristics.
	 */
	public Map<Integer,com.zaldetra.arsys.api.Value> getCharacteristicMap() {
		// Returns the live map. Edits made through it change this qualifier.
		return characteristicMap;
	}
	
	/**
	 * Initialize the map of characteristics.
	 * 
	 * @param map The map of characteristics.
	 */
	public void setCharacteristicMap(Map<Integer,com.zaldetra.arsys.api.Value> map) {
		// Replaces the map reference without copying. Passing null makes later setCharacteristic
		// and getCharacteristic calls throw NullPointerException.
		this.characteristicMap = map;
	}

	/**
	 * Method toString.
	 * As a convenience method for debugging, this method is implemented to dump the contents of this qualifier in a string buffer.
	 * @see CMDBQuery#dumpQualifier(String, StringBuffer, CMDBQueryQualifier) 
	 */
	@Override
	public String toString() {
		
		StringBuffer stringBuffer = new StringBuffer();
		
		// The output format is whatever CMDBQuery.dumpQualifier writes, with "\n" passed as its
		// first argument.
		CMDBQuery.dumpQualifier("\n", stringBuffer, this);
		
		return stringBuffer.toString();
	}
}
