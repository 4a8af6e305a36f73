/*
 * One end of a relationship in a graph query, holding an id and a CMDBQueryCardinality. Every
 * constructor and setCardinality replace a missing cardinality with a new default one, so the
 * cardinality is never null. That lets toString read the min and max counts without a null check.
 */
package com.zaldetra.cmdb.api.graphquery;

import com.zaldetra.cmdb.api.CMDBConfig;
import com.zaldetra.cmdb.api.CMDBQueryCardinality;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBQueryRelEndpoint implements Serializable {

    private static final long serialVersionUID = -4448644131003462442L;

    private String id;

    private CMDBQueryCardinality cardinality;

    public CMDBQueryRelEndpoint() {
        // Id stays null; cardinality gets a new CMDBQueryCardinality.
        this.cardinality = new CMDBQueryCardinality();
    }

    public CMDBQueryRelEndpoint(String id, CMDBQueryCardinality cardinality) {
        // A null cardinality argument is replaced by a fresh default instance, the same rule
        // setCardinality applies.
        if (cardinality != null) {
            this.cardinality = cardinality;
        } else {
            this.cardinality = new CMDBQueryCardinality();
        }
        this.id = id;
    }

    public CMDBQueryRelEndpoint(String id) {
        this.cardinality = new CMDBQueryCardinality();
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CMDBQueryCardinality getCardinality() {
        return cardinality;
    }

    public void setCardinality(CMDBQueryCardinality cardinality) {
        // Passing null resets to a new default cardinality instead of storing null.
        if (cardinality != null) {
            this.cardinality = cardinality;
        } else {
            this.cardinality = new CMDBQueryCardinality();
        }
    }

    /**
     * Min and max counts are joined with a single space, for example "1 5".
     */
    public String toString() {
        return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
                .append("Id", this.getId())
                .append("Cardinality(Min,Max): ",
                        this.getCardinality().getMinCount() + " " + this.getCardinality().getMaxCount()).toString();
    }

}
