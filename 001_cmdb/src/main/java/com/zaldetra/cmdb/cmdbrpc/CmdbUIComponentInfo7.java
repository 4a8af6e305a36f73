package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArLocaleType12;

import org.acplt.oncrpc.XdrAble;

/**
 * Same idea as CmdbUIComponentInfo3, plus componentId and tag6 and tag7. The two layouts differ,
 * so a stream written by one type cannot be read by the other.
 */
public class CmdbUIComponentInfo7
    implements XdrAble, java.io.Serializable
{

	private static final long serialVersionUID = 1940350027896557153L;
	
	public String classId = ""; // Class Id of the UI component definition
	public ArLocaleType12 locale; // locale
	public int componentType; // Type of the UI component
	public String componentId = ""; // UI component definition id
	public String tag1 = "";
	public String tag2 = "";
	public String tag3 = "";
	public String tag4 = "";
	public String tag5 = "";
	public String tag6 = "";
	public String tag7 = "";
	public String encodedQual = ""; // qualification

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
	
	/**
	 * Stores null as given. Only the full constructor replaces null with "".
	 */
	public void setComponentId(String componentId) {
    	this.componentId = componentId;
    }
	
	public String getComponentId() {
		return this.componentId;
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

	public void setTag6(String tag6) {
		this.tag6 = tag6;
	}
	
	public String getTag6() {
		return this.tag6;
	}
	
	public void setTag7(String tag7) {
		this.tag7 = tag7;
	}
	
	public String getTag7() {
		return this.tag7;
	}
	
	public void setEncodedQual(String encodedQual) {
		this.encodedQual = encodedQual;
	}
	
	public String getEncodedQual() {
		return this.encodedQual;
	}
	
	/**
	 * locale has no initialiser, so one is created here. The strings already start as "", which
	 * lets a default object encode without any further setup.
	 */
	public CmdbUIComponentInfo7()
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
     * @param componentId the UI component definition Id
     * @param tag1 first tag
     * @param tag2 second tag
     * @param tag3 third tag
     * @param tag4 fourth tag
     * @param tag5 fifth tag
     * @param tag6 sixth tag
     * @param tag7 seventh tag
     * @param encodedQual is the qualification for the UI component definition in encoded form
     */
    public CmdbUIComponentInfo7(String classId, com.zaldetra.arsys.arrpc.ArLocaleType12 locale, 
    		int componentType, String componentId, String tag1, String tag2, String tag3, 
    		String tag4, String tag5, String tag6, String tag7, String encodedQual)
    {
    	// componentType is copied as given. Every string and the locale fall back to "" or a new
    	// locale when null.
    	this.classId = classId == null ? "" : classId;
    	this.locale = locale == null ? new com.zaldetra.arsys.arrpc.ArLocaleType12() : locale;
    	this.componentType = componentType;
    	this.componentId = componentId == null ? "" : componentId;    	
    	this.tag1 = tag1 == null ? "" : tag1;
    	this.tag2 = tag2 == null ? "" : tag2;
    	this.tag3 = tag3 == null ? "" : tag3;
    	this.tag4 = tag4 == null ? "" : tag4;
    	this.tag5 = tag5 == null ? "" : tag5;
    	this.tag6 = tag6 == null ? "" : tag6;
    	this.tag7 = tag7 == null ? "" : tag7;
    	this.encodedQual = encodedQual == null ? "" : encodedQual;
    }

    /**
     * A decoding failure propagates out of the constructor, so no partly filled instance escapes.
     */
    public CmdbUIComponentInfo7(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }

    /**
     * Layout is classId, locale, componentType, componentId, tag1 to tag7, then encodedQual. Any
     * change to this order must be matched in xdrDecode and on the peer.
     */
    public void xdrEncode(org.acplt.oncrpc.XdrEncodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	xdr.xdrEncodeString(classId);
    	locale.xdrEncode(xdr);
    	xdr.xdrEncodeInt(componentType);
    	// componentId sits between componentType and tag1, not at the end. A reader that expects
    	// the CmdbUIComponentInfo3 layout would take it for tag1 and shift every later field.
    	xdr.xdrEncodeString(componentId);
    	xdr.xdrEncodeString(tag1);
    	xdr.xdrEncodeString(tag2);
    	xdr.xdrEncodeString(tag3);
    	xdr.xdrEncodeString(tag4);
    	xdr.xdrEncodeString(tag5);
    	xdr.xdrEncodeString(tag6);
    	xdr.xdrEncodeString(tag7);
    	xdr.xdrEncodeString(encodedQual);    	
    }

    /**
     * Must mirror xdrEncode field for field. Every field is replaced, including a fresh locale
     * object.
     */
    public void xdrDecode(org.acplt.oncrpc.XdrDecodingStream xdr)
        throws org.acplt.oncrpc.OncRpcException, java.io.IOException
    {
    	classId = xdr.xdrDecodeString();
    	locale = new com.zaldetra.arsys.arrpc.ArLocaleType12(xdr);
    	componentType = xdr.xdrDecodeInt();
    	componentId = xdr.xdrDecodeString();
    	tag1 = xdr.xdrDecodeString();
    	tag2 = xdr.xdrDecodeString();
    	tag3 = xdr.xdrDecodeString();
    	tag4 = xdr.xdrDecodeString();
    	tag5 = xdr.xdrDecodeString();
    	tag6 = xdr.xdrDecodeString();
    	tag7 = xdr.xdrDecodeString();
    	encodedQual = xdr.xdrDecodeString();
    }
}
