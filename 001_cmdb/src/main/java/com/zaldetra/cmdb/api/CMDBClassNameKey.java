/*
 * Holds a class name and namespace pair used as a value key: equality and hash code both come from
 * the two strings, so two keys with the same name and namespace match in hash-based collections.
 * The setters enforce the limits, and toString formats through the shared style from CMDBConfig.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CMDBClassNameKey implements Serializable {

    private String className;

    private String classNamespace;

    private static final long serialVersionUID = 2746405766739501649L;

    /**
     * Assigns the fields directly instead of calling the setters, so this key starts with an empty
     * name that setClassName would reject.
     */
    public CMDBClassNameKey() {
        this.className = "";
        this.classNamespace = "";
    }

    public CMDBClassNameKey(String className, String classNamespace) {
        this.setClassName(className);
        this.setClassNamespace(classNamespace);
    }

    public String getClassName() {
        return className;
    }

    public String getClassNamespace() {
        return classNamespace;
    }

    public void setClassName(String className) {
        // A name must be 1 to 254 characters; null or empty throws IllegalArgumentException before
        // the field changes.
        if (className == null || className.length() == 0)
            throw new IllegalArgumentException("the class name is empty");
        if (className.length() > 254)
            throw new IllegalArgumentException("class name longer than 254");
        this.className = className;
    }

    public void setClassNamespace(String classNamespace) {
        // The namespace may be empty but not null, and may not exceed 254 characters.
        if (classNamespace == null)
            throw new IllegalArgumentException("the class namespace is empty");
        if(classNamespace.length() > 254)
            throw new IllegalArgumentException("class namespace longer than 254");
        this.classNamespace = classNamespace;
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not a CMDBClassNameKey, including null, is unequal; otherwise both
        // name and namespace must match.
        if (o instanceof CMDBClassNameKey) {
            CMDBClassNameKey other = (CMDBClassNameKey) o;
            EqualsBuilder builder = new EqualsBuilder();
            builder.append(this.getClassName(), other.getClassName());
            builder.append(this.getClassNamespace(), other.getClassNamespace());
            return builder.isEquals();
        }
        return false;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.getClassName());
        builder.append(this.getClassNamespace());
        return builder.toHashCode();
    }

    public String toString() { 
    	
        // Lists the namespace before the class name, using the style object that CMDBConfig
        // created at startup.
        return new ToStringBuilder(this, CMDBConfig.getInstance().getToStringStyle())
        .append("Namespace", this.classNamespace)
        .append("ClassName", this.className)
        .toString(); 
    }  

}
