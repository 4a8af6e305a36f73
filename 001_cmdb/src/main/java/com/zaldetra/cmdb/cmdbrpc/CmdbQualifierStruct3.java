package com.zaldetra.cmdb.cmdbrpc;

import com.zaldetra.arsys.arrpc.ArQualifierStruct8;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Discriminated union.
 * The branch to take can be found in the field
 * {@link #qualifierType qualifierType}.
 *              
 */
public class CmdbQualifierStruct3 implements XdrAble, Serializable {
	private static final long serialVersionUID = -7329325058021827177L;
	
	// discriminant for the union: 0 = nothing, 1 = string, 2 = qualifier struct
	public int qualifierType;
	public String qualifierString;
	public ArQualifierStruct8 qualifierStruct;
	
	/*
	 * Default constructor
	 */
	public CmdbQualifierStruct3(){
		
	}
	/**
	 * Constructor with param. to allow static cast from void object to
	 * correct one.
	 * @param qualifierType the actual type of the qualifier
	 * @param qualifierElement object to be cast from void 
	 */
	public CmdbQualifierStruct3(int qualifierType,Object qualifierElement){
		// The discriminant is stored even when the element is unused; any type other than 1 or 2
		// sets neither field. A mismatched element type throws ClassCastException here.
		this.qualifierType = qualifierType;
		switch (qualifierType) 
		{
		case 1:
			qualifierString = (String)qualifierElement;
			break;
		case 2:
			qualifierStruct = (ArQualifierStruct8)qualifierElement;
			break;
		}

	}
	/**
	 * Get qualifier type
	 * @return qualifier type
	 */
	public int getQualifierType(){
		return qualifierType;
	}

	/**
	 * Get union
	 * @return union element
	 */
	public Object getElement(){
		// Returns null both for type 0 and for any unrecognised type.
		switch ( qualifierType ) {
		case 0:
			return null;
		case 1:
			return qualifierString;			
		case 2:
			return qualifierStruct;
		default:
			return null;
		}
	}

    public CmdbQualifierStruct3(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		xdr.xdrEncodeInt(qualifierType);
		// Types other than 1 and 2 encode only the discriminant, so a type 0 qualifier takes four
		// bytes.
		switch (qualifierType) 
		{
		case 1:
			xdr.xdrEncodeString(qualifierString);
			break;
		case 2:
			// With type 2 the struct must be set; the constructor stores null if given null.
			qualifierStruct.xdrEncode(xdr);
			break;
		}		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		qualifierType = xdr.xdrDecodeInt();
	    // Only the branch named by the discriminant is read; the other field keeps whatever it
	    // held before.
	    switch (qualifierType) {
		  case 1:
				qualifierString = xdr.xdrDecodeString();
			break;
		case 2:
			qualifierStruct = new ArQualifierStruct8(xdr);
			break;
	    }
		
	}



}
