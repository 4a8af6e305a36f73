/*
 * Holds the arguments of one request and converts them to and from XDR. The no-argument and full
 * constructors build an instance for sending, xdrEncode writes it, and the stream constructor
 * rebuilds one by calling xdrDecode. The constructors that take values replace every null object
 * or string with a fresh empty one, so xdrEncode finds the object fields non-null when it
 * dereferences them. xdrEncode and xdrDecode walk the ten fields in one shared order, and on the
 * wire that order is the only thing that marks where one field ends and the next begins.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * The public fields and the setters share the same state, and the setters store their argument
 * without checks, so a null set here reaches xdrEncode unchanged.
 */
public class CmdbSetAttribute3In extends ArRpcXdrIn implements XdrAble, Serializable
{
	public ArControlStruct12 control;
	public CmdbClassNameId3 classNameId;
	/**
	 * Starts as the empty string. The full constructor maps a null argument back to "", and
	 * xdrDecode overwrites it with the decoded value.
	 */
	public String attributeName = "";
	public String newAttributeName = "";
	/**
	 * Like parmMask, a plain int that stays 0 after the no-argument constructor and is copied
	 * without checks by the full constructor.
	 */
	public int entryMode;
	public CmdbAttributeLimit3 attributeLimit;
	public ArValueStruct defaultValue;
	public ArPropList characList;
	public ArPropList customCharacList;
	public int parmMask;
	/**
	 * Marks the serialized form of this class for Java serialization; changing it makes instances
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -8847508819073877539L;

	public void setControl(ArControlStruct12 control)
	{
		this.control=control;
	}

	public ArControlStruct12 getControl()
	{
		return this.control;
	}

	public void setClassNameId(CmdbClassNameId3 classNameId)
	{
		this.classNameId=classNameId;
	}

	public CmdbClassNameId3 getClassNameId()
	{
		return this.classNameId;
	}

	public void setAttributeName(String attributeName)
	{
		this.attributeName=attributeName;
	}

	public String getAttributeName()
	{
		return this.attributeName;
	}

	public void setNewAttributeName(String newAttributeName)
	{
		this.newAttributeName=newAttributeName;
	}

	public String getNewAttributeName()
	{
		return this.newAttributeName;
	}

	public void setEntryMode(int entryMode)
	{
		this.entryMode=entryMode;
	}

	public int getEntryMode()
	{
		return this.entryMode;
	}

	public void setAttributeLimit(CmdbAttributeLimit3 attributeLimit)
	{
		this.attributeLimit=attributeLimit;
	}

	public CmdbAttributeLimit3 getAttributeLimit()
	{
		return this.attributeLimit;
	}

	public void setDefaultValue(ArValueStruct defaultValue)
	{
		this.defaultValue=defaultValue;
	}

	public ArValueStruct getDefaultValue()
	{
		return this.defaultValue;
	}

	public void setCharacList(ArPropList characList)
	{
		this.characList=characList;
	}

	public ArPropList getCharacList()
	{
		return this.characList;
	}

	public void setCustomCharacList(ArPropList customCharacList)
	{
		this.customCharacList=customCharacList;
	}

	public ArPropList getCustomCharacList()
	{
		return this.customCharacList;
	}

	public void setParmMask(int parmMask)
	{
		this.parmMask=parmMask;
	}

	public int getParmMask()
	{
		return this.parmMask;
	}

	/**
	 * Fills every object field with a new empty instance so the object can be encoded at once;
	 * entryMode and parmMask stay 0 and both names stay "".
	 */
	public CmdbSetAttribute3In()
	{
		setControl(new ArControlStruct12());

		setClassNameId(new CmdbClassNameId3());

		setAttributeLimit(new CmdbAttributeLimit3());

		setDefaultValue(new ArValueStruct());

		setCharacList(new ArPropList());

		setCustomCharacList(new ArPropList());
	}

	/**
	 * Each non-null argument is kept by reference, so later changes to a passed object show up in
	 * what this instance encodes.
	 */
	public CmdbSetAttribute3In(ArControlStruct12 control, CmdbClassNameId3 classNameId, String attributeName, String newAttributeName, int entryMode, CmdbAttributeLimit3 attributeLimit, ArValueStruct defaultValue, ArPropList characList, ArPropList customCharacList, int parmMask)
	{
		if(control != null)
		{
			this.control = control;
		}
		else
		{
			this.control = new ArControlStruct12();
		}

		if(classNameId != null)
		{
			this.classNameId = classNameId;
		}
		else
		{
			this.classNameId = new CmdbClassNameId3();
		}

		if(attributeName != null)
		{
			this.attributeName = attributeName;
		}
		else
		{
			this.attributeName = "";
		}

		if(newAttributeName != null)
		{
			this.newAttributeName = newAttributeName;
		}
		else
		{
			this.newAttributeName = "";
		}

		this.entryMode=entryMode;

		if(attributeLimit != null)
		{
			this.attributeLimit = attributeLimit;
		}
		else
		{
			this.attributeLimit = new CmdbAttributeLimit3();
		}

		if(defaultValue != null)
		{
			this.defaultValue = defaultValue;
		}
		else
		{
			this.defaultValue = new ArValueStruct();
		}

		if(characList != null)
		{
			this.characList = characList;
		}
		else
		{
			this.characList = new ArPropList();
		}

		if(customCharacList != null)
		{
			this.customCharacList = customCharacList;
		}
		else
		{
			this.customCharacList = new ArPropList();
		}

		this.parmMask=parmMask;
	}

	/**
	 * Field initializers run first, but xdrDecode then assigns all ten fields, so no default
	 * survives a successful decode; if decoding throws, no instance is returned.
	 */
	public CmdbSetAttribute3In(XdrDecodingStream xdrs) throws OncRpcException, IOException
	{
		xdrDecode(xdrs);
	}

	/**
	* This method encodes object using xdrs.
	* @param xdrs XDR stream to be used for encoding.
	*/
	public void xdrEncode(XdrEncodingStream xdrs) throws OncRpcException, IOException
	{
		// This order must match xdrDecode exactly: XDR carries no field names, so swapping two
		// lines on one side only makes the peer read one field's bytes as another's.
		this.control.xdrEncode(xdrs);
		this.classNameId.xdrEncode(xdrs);
		// XDR writes a string as a 4-byte length, then the bytes, then zero padding to a multiple
		// of four; a 3-byte name takes 4 + 3 + 1 = 8 bytes.
		xdrs.xdrEncodeString(this.attributeName);
		xdrs.xdrEncodeString(this.newAttributeName);
		// An XDR int always takes 4 bytes, big-endian.
		xdrs.xdrEncodeInt(this.entryMode);
		this.attributeLimit.xdrEncode(xdrs);
		this.defaultValue.xdrEncode(xdrs);
		this.characList.xdrEncode(xdrs);
		this.customCharacList.xdrEncode(xdrs);
		xdrs.xdrEncodeInt(this.parmMask);
	}

	/**
	* This method decodes object using xdrs.
	* @param xdrs XDR stream to be used for decoding.
	*/
	public void xdrDecode(XdrDecodingStream xdrs) throws OncRpcException, IOException
	{
		// Each nested field is built fresh from the stream rather than decoded into the existing
		// object, so references taken earlier from the getters keep their old values.
		this.control = new ArControlStruct12(xdrs);
		this.classNameId = new CmdbClassNameId3(xdrs);
		this.attributeName = xdrs.xdrDecodeString();
		this.newAttributeName = xdrs.xdrDecodeString();
		this.entryMode = xdrs.xdrDecodeInt();
		this.attributeLimit = new CmdbAttributeLimit3(xdrs);
		this.defaultValue = new ArValueStruct(xdrs);
		this.characList = new ArPropList(xdrs);
		this.customCharacList = new ArPropList(xdrs);
		// Read last, so parmMask is only assigned once every earlier field has decoded without an
		// exception.
		this.parmMask = xdrs.xdrDecodeInt();
	}
}
