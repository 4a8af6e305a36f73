/*
 * Query item node in a graph query. It adds two typed characteristics stored in the inherited map:
 * fold-behind under key 1 and level under key 2. setFoldBehind encodes a String array as one
 * ';'-terminated text Value, and getFoldBehind splits it back. setLevel and getLevel store and
 * read an integer Value. Each getter returns its default when the stored Value has the wrong data
 * type.
 */
package com.zaldetra.cmdb.api.graphquery;

import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBConfig;
import com.zaldetra.cmdb.api.CMDBQueryQualifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBQueryItem extends CMDBGraphQueryObject implements Serializable {

    private static final long serialVersionUID = 1694404063276504940L;

    public static final int CMDB_QUERY_ITEM_CHARACTERISTIC_FOLD_BEHIND = 1;

    public static final int CMDB_QUERY_ITEM_CHARACTERISTIC_LEVEL = 2;

    /**
     * Relies on the base no-argument constructor, so the characteristic map is empty and all other
     * fields are null or false.
     */
    public CMDBQueryItem() {
    }

    /**
     * Constraint and content selector are null and suppressFromResult is false.
     */
    public CMDBQueryItem(CMDBClassNameKey classNameKey, String id) {
        super(classNameKey, id, null, false, null, null);
    }

    public CMDBQueryItem(CMDBClassNameKey classNameKey, String id, CMDBQueryQualifier constraint,
            ArrayList<String> contentSelector) {
        super(classNameKey, id, constraint, false, contentSelector, null);
    }

    public CMDBQueryItem(CMDBClassNameKey classNameKey, String id, CMDBQueryQualifier constraint,
            boolean suppressFromResult, ArrayList<String> contentSelector, Map<Integer, Value> characteristicMap) {
        super(classNameKey, id, constraint, suppressFromResult, contentSelector, characteristicMap);
    }

    /**
     * Set the fold-behind characteristic as a ';'-terminated list
     * 
     * @param folds
     */
    public void setFoldBehind(String[] folds) {
        // Starts empty, so a null array is stored as an empty string, which getFoldBehind reads
        // back as an empty array rather than null.
        String value = new String();
        if (folds != null) {
            for (String fold : folds) {
                // Each entry is followed by ';', for example {"a","b"} becomes "a;b;". An entry
                // that itself contains ';' would come back as several entries.
                value += fold + ";";
            }
        }
        // Overwrites any earlier fold-behind value under key 1.
        setCharacteristic(CMDB_QUERY_ITEM_CHARACTERISTIC_FOLD_BEHIND, new Value(value));
    }

    /**
     * Set the level characteristic
     * 
     * @param level
     */
    public void setLevel(int level) {
        setCharacteristic(CMDB_QUERY_ITEM_CHARACTERISTIC_LEVEL, new Value(level));
    }

    /**
     * Get the fold-behind characteristic split on ';', or null if not set as text
     * 
     */
    public String[] getFoldBehind() {
        Value value = getCharacteristic(CMDB_QUERY_ITEM_CHARACTERISTIC_FOLD_BEHIND);
        // Only a CHAR Value is decoded. Any other type stored under key 1 through
        // setCharacteristic makes this return null.
        if ((value != null) && (value.getDataType() == DataType.CHAR)) {
            String strValue = (String) value.getValue();
            // The empty string is checked first because "".split(";") gives one empty element.
            // split also drops trailing empty strings, so "a;b;" becomes ["a","b"], while {"x",""}
            // stored as "x;;" comes back as just ["x"].
            String[] toFoldBechind = strValue.length() == 0 ? new String[0] : strValue.split(";");
            return toFoldBechind;
        }
        return null;
    }

    /**
     * Get the level characteristic, or 0 if not set as an integer
     * 
     */
    public int getLevel() {
        Value value = getCharacteristic(CMDB_QUERY_ITEM_CHARACTERISTIC_LEVEL);
        // Returns 0 both when no level is stored and when the Value is not INTEGER, which cannot
        // be told apart from setLevel(0).
        if ((value != null) && (value.getDataType() == DataType.INTEGER)) {
            return value.getIntValue();
        }
        return 0;
    }

    /**
     * The two characteristics appear only inside the printed characteristic map, under their
     * integer keys.
     */
    public String toString() {
        return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle()).append("Id", this.getId())
                .append("Class Name Key", this.getClassNameKey()).append("Constraint", this.getConstraint())
                .append("Characteristic Map", this.getCharacteristicMap())
                .append("Selector List", this.getContentSelector()).append("Suppress From Result", this.getSupressFromResult())
                .toString();
    }

}
