/*
 * Holds nine request fields, mostly nested structures plus a trailing int mask, and converts them
 * to and from XDR. The no-argument constructor gives every object field a new empty instance; the
 * full constructor does the same for each null argument, and the stream constructor delegates to
 * xdrDecode. xdrEncode and xdrDecode share one field order, and because XDR has no field tags, the
 * reader relies on that order alone to find each field.
 */
package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArControlStruct12;
import com.zaldetra.arsys.arrpc.ArPropList;
import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrIn;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Setters store their argument without checks, so a null set here reaches xdrEncode and is
 * dereferenced there.
 */
public class CmdbSetClass5In extends ArRpcXdrIn implements XdrAble, Serializable
{
	public ArControlStruct12 control;
	public CmdbClassNameId3 classNameId;
	/**
	 * Has the same type as classNameId and comes right after it on the wire, so only position
	 * tells the two ids apart.
	 */
	public CmdbClassNameId3 newClassNameId;
	/**
	 * Its type here is CmdbClassTypeInfo5, and the encoder and decoder must both use it, or the
	 * bytes that follow are misread.
	 */
	public CmdbClassTypeInfo5 classTypeInfo;
	public CmdbIndexList3 indexList;
	public CmdbAuditInfoStruct3 auditInfo;
	public ArPropList characList;
	public ArPropList customCharacList;
	/**
	 * Stays 0 after the no-argument constructor and is copied without checks by the full one; it
	 * is always the last value written and read.
	 */
	public int parmMask;
	/**
	 * Marks the serialized form for Java serialization; changing it breaks deserialization of
	 * instances written earlier.
	 */
	private static final long serialVersionUID = 331616002794294321L;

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

	public void setNewClassNameId(CmdbClassNameId3 newClassNameId)
	{
		this.newClassNameId=newClassNameId;
	}

	public CmdbClassNameId3 getNewClassNameId()
	{
		return this.newClassNameId;
	}

	public void setClassTypeInfo(CmdbClassTypeInfo5 classTypeInfo)
	{
		this.classTypeInfo=classTypeInfo;
	}

	public CmdbClassTypeInfo5 getClassTypeInfo()
	{
		return this.classTypeInfo;
	}

	public void setIndexList(CmdbIndexList3 indexList)
	{
		this.indexList=indexList;
	}

	public CmdbIndexList3 getIndexList()
	{
		return this.indexList;
	}

	public void setAuditInfo(CmdbAuditInfoStruct3 auditInfo)
	{
		this.auditInfo=auditInfo;
	}

	public CmdbAuditInfoStruct3 getAuditInfo()
	{
		return this.auditInfo;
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
	 * Every object field gets a new empty instance so the object can be encoded at once; parmMask
	 * stays 0.
	 */
	public CmdbSetClass5In()
	{
		setControl(new ArControlStruct12());

		setClassNameId(new CmdbClassNameId3());

		setNewClassNameId(new CmdbClassNameId3());

		setClassTypeInfo(new CmdbClassTypeInfo5());

		setIndexList(new CmdbIndexList3());

		setAuditInfo(new CmdbAuditInfoStruct3());

		setCharacList(new ArPropList());

		setCustomCharacList(new ArPropList());
	}

	/**
	 * Non-null arguments are stored by reference, not copied, so later changes to them affect what
	 * this instance encodes.
	 */
	public CmdbSetClass5In(ArControlStruct12 control, CmdbClassNameId3 classNameId, CmdbClassNameId3 newClassNameId, CmdbClassTypeInfo5 classTypeInfo, CmdbIndexList3 indexList, CmdbAuditInfoStruct3 auditInfo, ArPropList characList, ArPropList customCharacList, int parmMask)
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

		if(newClassNameId != null)
		{
			this.newClassNameId = newClassNameId;
		}
		else
		{
			this.newClassNameId = new CmdbClassNameId3();
		}

		if(classTypeInfo != null)
		{
			this.classTypeInfo = classTypeInfo;
		}
		else
		{
			this.classTypeInfo = new CmdbClassTypeInfo5();
		}

		if(indexList != null)
		{
			this.indexList = indexList;
		}
		else
		{
			this.indexList = new CmdbIndexList3();
		}

		if(auditInfo != null)
		{
			this.auditInfo = auditInfo;
		}
		else
		{
			this.auditInfo = new CmdbAuditInfoStruct3();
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
	 * xdrDecode assigns all nine fields; if it throws, construction fails and no partly decoded
	 * instance escapes.
	 */
	public CmdbSetClass5In(XdrDecodingStream xdrs) throws OncRpcException, IOException
	{
		xdrDecode(xdrs);
	}

	/**
	* This method encodes object using xdrs.
	* @param xdrs XDR stream to be used for encoding.
	*/
	public void xdrEncode(XdrEncodingStream xdrs) throws OncRpcException, IOException
	{
		// Must stay in step with xdrDecode: changing the order on one side only shifts every later
		// field for the reader.
		this.control.xdrEncode(xdrs);
		this.classNameId.xdrEncode(xdrs);
		this.newClassNameId.xdrEncode(xdrs);
		this.classTypeInfo.xdrEncode(xdrs);
		this.indexList.xdrEncode(xdrs);
		this.auditInfo.xdrEncode(xdrs);
		this.characList.xdrEncode(xdrs);
		this.customCharacList.xdrEncode(xdrs);
		// The mask is written last as a 4-byte big-endian XDR int.
		xdrs.xdrEncodeInt(this.parmMask);
	}

	/**
	* This method decodes object using xdrs.
	* @param xdrs XDR stream to be used for decoding.
	*/
	public void xdrDecode(XdrDecodingStream xdrs) throws OncRpcException, IOException
	{
		// Nested fields are rebuilt from the stream instead of filled in place, so objects
		// obtained earlier from the getters keep their old contents.
		this.control = new ArControlStruct12(xdrs);
		this.classNameId = new CmdbClassNameId3(xdrs);
		this.newClassNameId = new CmdbClassNameId3(xdrs);
		this.classTypeInfo = new CmdbClassTypeInfo5(xdrs);
		this.indexList = new CmdbIndexList3(xdrs);
		this.auditInfo = new CmdbAuditInfoStruct3(xdrs);
		this.characList = new ArPropList(xdrs);
		this.customCharacList = new ArPropList(xdrs);
		// Read last, so parmMask is only assigned once every earlier field has decoded.
		this.parmMask = xdrs.xdrDecodeInt();
	}
}
