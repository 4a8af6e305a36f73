/*
 * Carries a low and a high integer bound and writes them as two XDR ints, low first. Decoding
 * reads them back in the same order, and any pair of ints is stored as read, with no ordering
 * between the two enforced.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbIntegerLimits3 implements XdrAble, Serializable {
	private static final long serialVersionUID = 8412846967955221519L;
	
	
	public void setRangeLow(int rangeLow){
		this.rangeLow=rangeLow;
	}	
	public int getRangeLow(){
		return rangeLow;
	}

	public void setRangeHigh(int rangeHigh){
		this.rangeHigh=rangeHigh;
	}	
	public int getRangeHigh(){
		return rangeHigh;
	}

	public int rangeLow;
	public int rangeHigh;

    /**
     * Both bounds stay at the Java int default of 0 when this constructor is used.
     */
    public CmdbIntegerLimits3() {
    }

    public CmdbIntegerLimits3(int rangeLowValue, int rangeHighValue ){
		this.rangeLow = rangeLowValue;
		this.rangeHigh = rangeHighValue;
    }



    public CmdbIntegerLimits3(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		xdr.xdrEncodeInt(rangeLow);
		xdr.xdrEncodeInt(rangeHigh);
		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		// The read order mirrors xdrEncode: the first int on the wire is rangeLow and the second
		// is rangeHigh.
		rangeLow = xdr.xdrDecodeInt();
		rangeHigh = xdr.xdrDecodeInt();
		
	}

}
