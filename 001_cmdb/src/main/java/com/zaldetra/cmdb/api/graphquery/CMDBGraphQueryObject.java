/*
 * Abstract base shared by query items and relationships. It carries a class name key, an id, a
 * qualifier constraint, a suppress-from-result flag, a content selector list and an integer-keyed
 * map of characteristic Values. Subclasses build typed accessors on getCharacteristic and
 * setCharacteristic, which read and write that single map. Every constructor leaves the map
 * non-null, while the other fields may be null.
 */
package com.zaldetra.cmdb.api.graphquery;

import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBQueryQualifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class CMDBGraphQueryObject implements Serializable {

    private CMDBClassNameKey classNameKey;

    private String id;

    private CMDBQueryQualifier constraint;

    private boolean suppressFromResult;

    private Map<Integer, Value> characteristicMap;

    private ArrayList<String> contentSelector;

    private static final long serialVersionUID = -7748871864736909470L;

    /**
     * Only the characteristic map is created here; class key, id, constraint and selector stay
     * null, and suppressFromResult stays false.
     */
    public CMDBGraphQueryObject() {
        characteristicMap = new HashMap<Integer, Value>();
    }
    
    public CMDBGraphQueryObject(CMDBClassNameKey classNameKey, String id, CMDBQueryQualifier constraint,
            ArrayList<String> contentSelector) {
        // Passes suppressFromResult false and a null map, which the six-argument constructor
        // replaces with a new empty HashMap.
        this(classNameKey, id, constraint, false, contentSelector, null);
    }

    public CMDBGraphQueryObject(CMDBClassNameKey classNameKey, String id, CMDBQueryQualifier constraint,
            boolean suppressFromResult, ArrayList<String> contentSelector, Map<Integer, Value> characteristicMap) {
        this.id = id;
        this.classNameKey = classNameKey;
        this.constraint = constraint;
        this.suppressFromResult = suppressFromResult;
        // A null map is swapped for an empty one so that the characteristic accessors can
        // dereference it. A non-null map is kept by reference, so later setCharacteristic calls
        // also change the caller's map.
        if (characteristicMap == null) {
            this.characteristicMap = new HashMap<Integer, Value>();
        } else {
            this.characteristicMap = characteristicMap;
        }
        this.contentSelector = contentSelector;
    }

    public CMDBClassNameKey getClassNameKey() {
        return classNameKey;
    }

    public void setClassNameKey(CMDBClassNameKey classNameKey) {
        this.classNameKey = classNameKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CMDBQueryQualifier getConstraint() {
        return constraint;
    }

    public void setConstraint(CMDBQueryQualifier constraint) {
        this.constraint = constraint;
    }

    public boolean getSupressFromResult() {
        return suppressFromResult;
    }

    public void setSupressFromResult(boolean suppressFromResult) {
        this.suppressFromResult = suppressFromResult;
    }

    /**
     * Returns null when no Value is stored under the key; the int key is autoboxed to Integer for
     * the lookup.
     */
    public Value getCharacteristic(int key) {
        return characteristicMap.get(key);
    }

    /**
     * Replaces any Value already stored under the same key.
     */
    public void setCharacteristic(int key, Value value) {
        characteristicMap.put(key, value);
    }

    public ArrayList<String> getContentSelector() {
        return contentSelector;
    }

    public void setContentSelector(ArrayList<String> contentSelector) {
        this.contentSelector = contentSelector;
    }

    public Map<Integer, Value> getCharacteristicMap() {
        return characteristicMap;
    }

    /**
     * The map is taken as is; getCharacteristic and setCharacteristic dereference it directly, so
     * callers must pass a non-null map.
     */
    public void setCharacteristicMap(Map<Integer, Value> characteristicMap) {
        this.characteristicMap = characteristicMap;
    }

}
