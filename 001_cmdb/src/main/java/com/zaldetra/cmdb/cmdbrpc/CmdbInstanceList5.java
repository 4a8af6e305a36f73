/*
 * Holds an array of instance structures and sends it over XDR as a count followed by each element
 * in turn. Decoding reads the count back, rejects a negative one, and rebuilds the array from that
 * many element reads.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbInstanceList5 implements XdrAble, Serializable{
	private static final long serialVersionUID = 7260510117095773288L;
	
	
	public CmdbInstanceList5() {
		// An empty array rather than null, so encoding writes a count of 0 and no elements.
		this.value = new CmdbInstanceStruct5[0];
	}

	public CmdbInstanceList5(CmdbInstanceStruct5[] value) {
		this.value = value;
	}

	public CmdbInstanceStruct5[] getValue() {
		return value;
	}

	public CmdbInstanceStruct5[] value;

    public CmdbInstanceList5(XdrDecodingStream xdr)
           throws OncRpcException, IOException
    {
        xdrDecode(xdr);
    }

	@Override
	public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException,
			IOException {
		int cnt = value.length;
		xdr.xdrEncodeInt(cnt);
		for (int i = 0; i < cnt; i++) {
			value[i].xdrEncode(xdr);
		}		
	}
	@Override
	public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException,
			IOException {
	
		// A negative count is rejected before any element is read; a count of 3 leads to three
		// element decodes, consumed in stream order.
		int cnt = xdr.xdrDecodeInt();
		if (cnt < 0) {
			throw new OncRpcException("invalid instance count: " + cnt);
		}
		List<CmdbInstanceStruct5> items = new ArrayList<CmdbInstanceStruct5>();
		for (int i = 0; i < cnt; i++) {
			items.add(new CmdbInstanceStruct5(xdr));
		}
		this.value = items.toArray(new CmdbInstanceStruct5[items.size()]);
	
	}






}
