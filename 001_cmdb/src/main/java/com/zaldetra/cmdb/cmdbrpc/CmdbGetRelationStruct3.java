/*
 * Holds a class name id, an instance id, four arrays of names and ids, and an attribute value
 * list, and moves them to and from an ONC RPC XDR stream. Getters and setters give direct access
 * to the public fields, and indexed variants read or replace a single array slot. xdrEncode and
 * xdrDecode walk the fields in the same order, so a change to one must be mirrored in the other to
 * keep the stream aligned. The four arrays travel as exactly two elements each, with no length
 * prefix.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbGetRelationStruct3 implements XdrAble, Serializable
{
	public CmdbClassNameId3 classNameId;
	public CmdbArNameType3 instanceId;
	public CmdbArNameType3[] roleNames;
	public CmdbClassNameId3[] relatedClassNames;
	public CmdbArNameType3[] relatedClassIds;
	public CmdbArNameType3[] relatedInstanceIds;
	public CmdbAttributeValueList3 attributeValueList;

	public void setClassNameId(CmdbClassNameId3 classNameId)
	{
		this.classNameId = classNameId;
	}

	public CmdbClassNameId3 getClassNameId()
	{
		return this.classNameId;
	}

	public void setInstanceId(CmdbArNameType3 instanceId)
	{
		this.instanceId = instanceId;
	}

	public CmdbArNameType3 getInstanceId()
	{
		return this.instanceId;
	}

	public void setRoleNames(CmdbArNameType3[] roleNames)
	{
		this.roleNames = roleNames;
	}

	/**
	 * Replaces one slot of the current array, so the index must be within its length; after the
	 * no-argument constructor the arrays are empty and no index is valid until a longer array is
	 * set.
	 */
	public void setRoleNames(int index, CmdbArNameType3 roleNames)
	{
		this.roleNames[index] = roleNames;
	}

	public CmdbArNameType3[] getRoleNames()
	{
		return this.roleNames;
	}

	public CmdbArNameType3 getRoleNames(int index)
	{
		return this.roleNames[index];
	}

	public void setRelatedClassNames(CmdbClassNameId3[] relatedClassNames)
	{
		this.relatedClassNames = relatedClassNames;
	}

	public void setRelatedClassNames(int index, CmdbClassNameId3 relatedClassNames)
	{
		this.relatedClassNames[index] = relatedClassNames;
	}

	public CmdbClassNameId3[] getRelatedClassNames()
	{
		return this.relatedClassNames;
	}

	public CmdbClassNameId3 getRelatedClassNames(int index)
	{
		return this.relatedClassNames[index];
	}

	public void setRelatedClassIds(CmdbArNameType3[] relatedClassIds)
	{
		this.relatedClassIds = relatedClassIds;
	}

	public void setRelatedClassIds(int index, CmdbArNameType3 relatedClassIds)
	{
		this.relatedClassIds[index] = relatedClassIds;
	}

	public CmdbArNameType3[] getRelatedClassIds()
	{
		return this.relatedClassIds;
	}

	public CmdbArNameType3 getRelatedClassIds(int index)
	{
		return this.relatedClassIds[index];
	}

	public void setRelatedInstanceIds(CmdbArNameType3[] relatedInstanceIds)
	{
		this.relatedInstanceIds = relatedInstanceIds;
	}

	public void setRelatedInstanceIds(int index, CmdbArNameType3 relatedInstanceIds)
	{
		this.relatedInstanceIds[index] = relatedInstanceIds;
	}

	public CmdbArNameType3[] getRelatedInstanceIds()
	{
		return this.relatedInstanceIds;
	}

	public CmdbArNameType3 getRelatedInstanceIds(int index)
	{
		return this.relatedInstanceIds[index];
	}

	public void setAttributeValueList(CmdbAttributeValueList3 attributeValueList)
	{
		this.attributeValueList = attributeValueList;
	}

	public CmdbAttributeValueList3 getAttributeValueList()
	{
		return this.attributeValueList;
	}

	private static final long serialVersionUID = 8337338695811950571L;

	/**
	 * Single-object fields get fresh default instances while the four arrays start at length zero;
	 * each array needs at least two non-null elements before xdrEncode is called, since it reads
	 * indices 0 and 1 unconditionally.
	 */
	public CmdbGetRelationStruct3()
	{
		setClassNameId(new CmdbClassNameId3());
		setInstanceId(new CmdbArNameType3());
		this.roleNames = new CmdbArNameType3[0];
		this.relatedClassNames = new CmdbClassNameId3[0];
		this.relatedClassIds = new CmdbArNameType3[0];
		this.relatedInstanceIds = new CmdbArNameType3[0];
		setAttributeValueList(new CmdbAttributeValueList3());
	}

	/**
	 * Null single-object arguments are swapped for fresh defaults, but the four arrays are stored
	 * as passed, null included, with no length check.
	 */
	public CmdbGetRelationStruct3(CmdbClassNameId3 classNameId, CmdbArNameType3 instanceId, CmdbArNameType3[] roleNames, CmdbClassNameId3[] relatedClassNames, CmdbArNameType3[] relatedClassIds, CmdbArNameType3[] relatedInstanceIds, CmdbAttributeValueList3 attributeValueList)
	{
		this.classNameId = ((classNameId != null) ? classNameId : new CmdbClassNameId3());
		this.instanceId = ((instanceId != null) ? instanceId : new CmdbArNameType3());
		this.roleNames = roleNames;
		this.relatedClassNames = relatedClassNames;
		this.relatedClassIds = relatedClassIds;
		this.relatedInstanceIds = relatedInstanceIds;
		this.attributeValueList = ((attributeValueList != null) ? attributeValueList : new CmdbAttributeValueList3());
	}

	public CmdbGetRelationStruct3(XdrDecodingStream xdr)
			throws OncRpcException, IOException
	{
		// Fills every field from the stream, so no prior initialisation is needed.
		xdrDecode(xdr);
	}

	// The related arrays are fixed-length (2 elements each) on the wire.
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException
	{
		// Wire layout is class name id, instance id, role names, related class names, related
		// class ids, related instance ids, then the attribute value list.
		this.classNameId.xdrEncode(xdr);
		this.instanceId.xdrEncode(xdr);
		// Only indices 0 and 1 are written: an array of length 3 loses its third element, and one
		// shorter than 2 or holding a null slot throws before the remaining fields are written.
		for(int i = 0; i < 2; i++)
		{
			this.roleNames[i].xdrEncode(xdr);
		}
		for(int i = 0; i < 2; i++)
		{
			this.relatedClassNames[i].xdrEncode(xdr);
		}
		for(int i = 0; i < 2; i++)
		{
			this.relatedClassIds[i].xdrEncode(xdr);
		}
		for(int i = 0; i < 2; i++)
		{
			this.relatedInstanceIds[i].xdrEncode(xdr);
		}
		this.attributeValueList.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException
	{
		// Each field is rebuilt as a new object rather than decoded into the old one, so
		// references held from before the call keep the previous values.
		this.classNameId = new CmdbClassNameId3(xdr);
		this.instanceId = new CmdbArNameType3(xdr);

		// Arrays are reallocated at length 2 whatever their earlier length, because the stream
		// carries no count to size them by.
		this.roleNames = new CmdbArNameType3[2];
		for(int i = 0; i < 2; i++)
		{
			this.roleNames[i] = new CmdbArNameType3(xdr);
		}

		this.relatedClassNames = new CmdbClassNameId3[2];
		for(int i = 0; i < 2; i++)
		{
			this.relatedClassNames[i] = new CmdbClassNameId3(xdr);
		}

		this.relatedClassIds = new CmdbArNameType3[2];
		for(int i = 0; i < 2; i++)
		{
			this.relatedClassIds[i] = new CmdbArNameType3(xdr);
		}

		this.relatedInstanceIds = new CmdbArNameType3[2];
		for(int i = 0; i < 2; i++)
		{
			this.relatedInstanceIds[i] = new CmdbArNameType3(xdr);
		}

		this.attributeValueList = new CmdbAttributeValueList3(xdr);
	}
}
