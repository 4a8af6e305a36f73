/*
 * Describes a qualifier attached to a class, held either as a string or as a QualifierInfo object,
 * with qualType recording which form applies. The type constants select which of the two payload
 * fields the constructor fills.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.QualifierInfo;

public class CMDBClassQual {

    private String classId;
    
    private int qualType;
    
    private String qualStr;
    
    private QualifierInfo qualifier;

    // constants of class qualifier type  
	public static final int CMDB_QUALIFIER_TYPE_NONE = 0;
	public static final int CMDB_QUALIFIER_TYPE_STRING = 1;
	public static final int CMDB_QUALIFIER_TYPE_OBJECT = 2;

    protected CMDBClassQual() {
    }

    /**
     * Only the payload that matches qualType is stored and the other argument is ignored; with
     * CMDB_QUALIFIER_TYPE_NONE both payload fields stay null.
     */
    public CMDBClassQual(String classId, int qualType, String qualStr,
            QualifierInfo qualifier) {
        this.classId = classId;
        this.qualType = qualType;
        if (qualType == CMDB_QUALIFIER_TYPE_STRING)
            this.setQualStr(qualStr);
        if (qualType == CMDB_QUALIFIER_TYPE_OBJECT)
            this.setQualifier(qualifier);
    }

    public String getClassId() {
        return classId;
    }

    public int getQualType() {
        return qualType;
    }

    public String getQualStr() {
        return qualStr;
    }

    public QualifierInfo getQualifier() {
        return qualifier;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Changing the type here does not clear or check the existing payload fields.
     */
    public void setQualType(int qualType) {
        this.qualType = qualType;
    }

    public void setQualStr(String qualStr) {
    	// A null string throws NullPointerException, so a STRING-typed qualifier cannot be built
    	// without one.
    	if (qualStr == null)
    		throw new NullPointerException("Invalid Qualifier String");
        this.qualStr = qualStr;
    }

    public void setQualifier(QualifierInfo qualifier) {
        // Rejects null the same way as setQualStr.
        if (qualifier == null)
    		throw new NullPointerException("Invalid Qualifier Object");
        this.qualifier = qualifier;
    }

}
