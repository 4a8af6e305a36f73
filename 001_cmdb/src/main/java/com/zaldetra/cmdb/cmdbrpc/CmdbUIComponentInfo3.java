package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArLocaleType12;

import org.acplt.oncrpc.XdrAble;

/**
 * Wire form of a UI component definition. The field order in xdrEncode and xdrDecode is the record
 * layout, so both methods and the peer must agree on it.
 */
public class CmdbUIComponentInfo3
    implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 1326083886542855028L;
	
	public String classId = ""; // Class Id of the UI component definition
	public ArLocaleType12 locale; // locale
	public int componentType; // Type of the UI component
	public String tag1 = "";
	public String tag2 = "";
	public String tag3 = "";
	public String tag4 = "";
	public String tag5 = "";
	public String encodedQual = ""; // qualification

	/**
	 * Setters store exactly what they are given, including null. Only the full constructor
	 * replaces null values.
	 */
	public void setClassId(String classId) {
		this.classId = classId;
	}
	
	public String getClassId() {
		return this.classId;
	}
	
	public void setLocale(ArLocaleType12 locale) {
		this.locale = locale;
	}
	
	public ArLocaleType12 getLocale() {
		return this.locale;
	}
	
	public void setComponentType(int componentType) {
		this.componentType = componentType;
	}
	
	public int getComponentType() {
		return this.componentType;
	}
	
	public void setTag1(String tag1) {
		this.tag1 = tag1;
	}
	
	public String getTag1() {
		return this.tag1;
	}
	
	public void setTag2(String tag2) {
		this.tag2 = tag2;
	}
	
	public String getTag2() {
		return this.tag2;
	}
	
	public void setTag3(String tag3) {
		this.tag3 = tag3;
	}
	
	public String getTag3() {
		return this.tag3;
	}
	
	public void setTag4(String tag4) {
		this.tag4 = tag4;
	}
	
	public String getTag4() {
		return this.tag4;
	}
	
	public void setTag5(String tag5) {
		this.tag5 = tag5;
	}
	
	public String getTag5() {
		return this.tag5;
	}

	public void setEncodedQual(String encodedQual) {
		this.encodedQual = encodedQual;
	}
	
	public String getEncodedQual() {
		return this.encodedQual;
	}
	
	/**
	 * The strings already start as "", but locale has no initialiser, so one is created here so
	 * that xdrEncode always has a locale to delegate to.
	 */
	public CmdbUIComponentInfo3()
    {
        setLocale(new com.zaldetra.arsys.arrpc.ArLocaleType12());
    }
	
    /**
     * Construct a fully initialized object. Null arguments are replaced by
     * empty strings or a new locale.
     * 
     * @param classId class Id of the UI component definition
     * @param locale locale of the UI component definition
     * @param componentType type of the UI component definition
     * @param tag1 first tag
     * @param tag2 second tag
     * @param tag3 third tag
     * @param tag4 fourth tag
     * @param tag5 fifth tag
     * @param encodedQual is the qualification for the UI component definition in encoded form
     */
    public CmdbUIComponentInfo3(String classId, com.zaldetra.arsys.arrpc.ArLocaleType12 locale, int componentType, 
    		String tag1, String tag2, String tag3, String tag4, String tag5, String encodedQual)
    {
    	// componentType is copied as given. Only the object and string arguments get defaults.
    	this.classId = classId == null ? "" : classId;
    	this.locale = locale == null ? new com.zaldetra.arsys.arrpc.ArLocaleType12() : locale;
    	this.componentType = componentType;
    	this.tag1 = tag1 == null ? "" : tag1;
    	this.tag2 = tag2 == null ? "" : tag2;
    	this.tag3 = tag3 == null ? "" : tag3;
    	this.tag4 = tag4 == null ? "" : tag4;
    	this.tag5 = tag5 == null ? "" : tag5;
    	this.encodedQual = encodedQual == null ? "" : encodedQual;
    }

    /**
     * If decoding throws, the constructor throws too, so no half-read instance is returned.
     */
    public CmdbUIComponentInfo3(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    /**
     * Layout is classId, locale, componentType, tag1 to tag5, then encodedQual. Adding, removing
     * or moving a field changes the layout, and older peers will misread it. CmdbUIComponentInfo7
     * carries the wider layout as a separate type.
     */
    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	xdr.xdrEncodeString(classId);
    	locale.xdrEncode(xdr);
    	xdr.xdrEncodeInt(componentType);
    	xdr.xdrEncodeString(tag1);
    	xdr.xdrEncodeString(tag2);
    	xdr.xdrEncodeString(tag3);
    	xdr.xdrEncodeString(tag4);
    	xdr.xdrEncodeString(tag5);
    	xdr.xdrEncodeString(encodedQual);    	
    }

    /**
     * Reads in exactly the encode order and replaces every field, locale with a fresh object. If
     * this is called on an existing object and it fails part way, the fields read before the
     * failure are already overwritten.
     */
    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	classId = xdr.xdrDecodeString();
    	locale = new com.zaldetra.arsys.arrpc.ArLocaleType12(xdr);
    	componentType = xdr.xdrDecodeInt();
    	tag1 = xdr.xdrDecodeString();
    	tag2 = xdr.xdrDecodeString();
    	tag3 = xdr.xdrDecodeString();
    	tag4 = xdr.xdrDecodeString();
    	tag5 = xdr.xdrDecodeString();
    	encodedQual = xdr.xdrDecodeString();
    }
}
