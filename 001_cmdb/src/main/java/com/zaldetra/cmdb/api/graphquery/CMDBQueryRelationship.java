/*
 * Relationship node in a graph query, adding a source and a target CMDBQueryRelEndpoint to the
 * shared base fields. The shorter constructors fill defaults (no constraint, no selector, suppress
 * false, empty characteristic map) and chain to the eight-argument form. That form passes the
 * common fields to CMDBGraphQueryObject and stores both endpoints as given, including null.
 */
package com.zaldetra.cmdb.api.graphquery;

import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBConfig;
import com.zaldetra.cmdb.api.CMDBQueryQualifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBQueryRelationship extends CMDBGraphQueryObject implements Serializable {


    private static final long serialVersionUID = 7451161092344267507L;

    private CMDBQueryRelEndpoint sourceEndpoint;

    private CMDBQueryRelEndpoint targetEndpoint;

    /**
     * Both endpoints stay null and the base gives an empty characteristic map.
     */
    public CMDBQueryRelationship() {
        
    }
    
    public CMDBQueryRelationship(CMDBClassNameKey classNameKey, String id, CMDBQueryRelEndpoint sourceEndpoint, CMDBQueryRelEndpoint targetEndpoint) {
        // Leaves constraint and content selector null.
        this(classNameKey, id, null, null, sourceEndpoint, targetEndpoint);
    }

    public CMDBQueryRelationship(CMDBClassNameKey classNameKey, String id, CMDBQueryQualifier constraint,
            ArrayList<String> contentSelector, CMDBQueryRelEndpoint sourceEndpoint, CMDBQueryRelEndpoint targetEndpoint) {
        // Passes suppressFromResult false and a null map, which the base constructor replaces with
        // an empty HashMap.
        this(classNameKey, id, constraint, false, contentSelector, null, sourceEndpoint, targetEndpoint);
    }

    public CMDBQueryRelationship(CMDBClassNameKey classNameKey, String id, CMDBQueryQualifier constraint,
            boolean suppressFromResult, ArrayList<String> contentSelector, Map<Integer, Value> characteristicMap,
            CMDBQueryRelEndpoint sourceEndpoint, CMDBQueryRelEndpoint targetEndpoint) {
        super(classNameKey, id, constraint, suppressFromResult, contentSelector, characteristicMap);
        // Endpoints are stored by reference without null checks, so changes made through the
        // caller's endpoint objects affect this relationship.
        this.sourceEndpoint = sourceEndpoint;
        this.targetEndpoint = targetEndpoint;
    }

    public CMDBQueryRelEndpoint getSourceEndpoint() {
        return sourceEndpoint;
    }

    public void setSourceEndpoint(CMDBQueryRelEndpoint sourceEndpoint) {
        this.sourceEndpoint = sourceEndpoint;
    }

    public CMDBQueryRelEndpoint getTargetEndpoint() {
        return targetEndpoint;
    }

    public void setTargetEndpoint(CMDBQueryRelEndpoint targetEndpoint) {
        this.targetEndpoint = targetEndpoint;
    }

    /**
     * Endpoints are printed through CMDBQueryRelEndpoint.toString, so each one shows its id and
     * cardinality.
     */
    public String toString() {
        return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle()).append("Id", this.getId())
                .append("Class Name Key", this.getClassNameKey()).append("Constraint", this.getConstraint())
                .append("Characteristic Map", this.getCharacteristicMap())
                .append("Selector List", this.getContentSelector()).append("Suppress From Result", this.getSupressFromResult())
                .append("Source End point", this.getSourceEndpoint()).append("Target End point", this.getTargetEndpoint())
                .toString();
    }

}
