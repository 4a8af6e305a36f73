/*
 * Relationship node whose convenience constructors default the class name key to one fixed base
 * relationship class. Every constructor chains down to the eight-argument form, which hands all
 * fields to CMDBQueryRelationship, so storage and accessors are inherited unchanged. Only toString
 * differs, labelling the two endpoints as impact source and target.
 */
package com.zaldetra.cmdb.api.graphquery;

import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBConfig;
import com.zaldetra.cmdb.api.CMDBQueryQualifier;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBQueryImpactRelationship extends CMDBQueryRelationship {

    private static final long serialVersionUID = -8413779590715228454L;

    public CMDBQueryImpactRelationship() {
        // Only the class name key is set. Endpoints stay null and the characteristic map is the
        // empty one made by the base no-argument constructor.
        setClassNameKey(new CMDBClassNameKey("BMC_BaseRelationship", "BMC.CORE"));
    }

    public CMDBQueryImpactRelationship(String id, CMDBQueryQualifier constraint, 
            ArrayList<String> contentSelector, CMDBQueryRelEndpoint sourceEndpoint, CMDBQueryRelEndpoint targetEndpoint) {
        // Uses the same fixed class name key as the no-argument constructor, combined with the
        // caller's constraint, selector and endpoints.
        this(new CMDBClassNameKey("BMC_BaseRelationship", "BMC.CORE"), id, constraint, contentSelector, sourceEndpoint,
                targetEndpoint);
    }

    public CMDBQueryImpactRelationship(CMDBClassNameKey classNameKey, String id, 
            CMDBQueryRelEndpoint sourceEndpoint, CMDBQueryRelEndpoint targetEndpoint) {
        // Leaves constraint and content selector null.
        this(classNameKey, id, null, null, sourceEndpoint, targetEndpoint);
    }
    public CMDBQueryImpactRelationship(CMDBClassNameKey classNameKey, String id, CMDBQueryQualifier constraint, 
            ArrayList<String> contentSelector, CMDBQueryRelEndpoint sourceEndpoint, CMDBQueryRelEndpoint targetEndpoint) {
        // Defaults suppressFromResult to false and passes a null map, which the base constructor
        // turns into an empty HashMap.
        this(classNameKey, id, constraint, false, contentSelector, null, sourceEndpoint, targetEndpoint);
    }

    public CMDBQueryImpactRelationship(CMDBClassNameKey classNameKey, String id, CMDBQueryQualifier constraint,
            boolean suppressFromResult, ArrayList<String> contentSelector, Map<Integer, Value> characteristicMap,
            CMDBQueryRelEndpoint sourceEndpoint, CMDBQueryRelEndpoint targetEndpoint) {
        super(classNameKey, id, constraint, suppressFromResult, contentSelector, characteristicMap, sourceEndpoint, targetEndpoint);
    }
    
    /**
     * Same fields as CMDBQueryRelationship.toString, with the endpoint labels marked as impact
     * endpoints.
     */
    public String toString() {
        return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle()).append("Id", this.getId())
                .append("Class Name Key", this.getClassNameKey()).append("Constraint", this.getConstraint())
                .append("Characteristic Map", this.getCharacteristicMap())
                .append("Selector List", this.getContentSelector()).append("Suppress From Result", this.getSupressFromResult())
                .append("Impact Source End point", this.getSourceEndpoint()).append("Impact Target End point", this.getTargetEndpoint())
                .toString();
    }
    
}
