package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * Class CmdbClassTypeInfoList11.
 * 
 *  This class provides support for a list of objects of CmdbClassTypeInfo11 class. 
 *
 */
public class CmdbClassTypeInfoList11 implements XdrAble, Serializable {

	private static final long serialVersionUID = -3282819437879302313L;

	public CmdbClassTypeInfo11[] value;

	/**
	 * Public constructor. 
	 * All members will be inizialized to their defaults.
	 */
	public CmdbClassTypeInfoList11()
	{
		value = new CmdbClassTypeInfo11[ 0 ];
	}

	/**
	 * Public constructor. 
	 * All members will be inizialized to their given.
	 */
	public CmdbClassTypeInfoList11(CmdbClassTypeInfo11[] arg_value)
	{
		// Stored as given. A null array, or a null element, makes xdrEncode throw.
		this.value = arg_value;
	}

	/**
	 * Get value of public member value.
	 * @return   value of public member value.
	 */
	public CmdbClassTypeInfo11[] getValue(){
		return value;
	}

	/**
	 * Public constructor. 
	 * All members will be initialized by the given XDR stream.
	 */
	public CmdbClassTypeInfoList11(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		xdrDecode(_xdr);
	}

	// XDR filters
	public void xdrEncode(XdrEncodingStream _xdr)
		   throws OncRpcException, IOException
	{
		int $list_size = value.length;
		// The element count is written first, then each element. An empty array encodes as just a
		// count of 0.
		_xdr.xdrEncodeInt($list_size);
		for (int	$i = 0; $i < $list_size; ++$i)
		{
			this.value[ $i ].xdrEncode(_xdr);
		}

	}

	public void xdrDecode(XdrDecodingStream _xdr)
		   throws OncRpcException, IOException
	{
		int $iter$1 = _xdr.xdrDecodeInt() ;
		// A negative count is rejected before anything is allocated.
		if ($iter$1 < 0)
		{
			throw new OncRpcException("Invalid list size: " + $iter$1);
		}
		// The list grows as elements are decoded, so a large declared count does not reserve space
		// for that many elements before any element is read.
		List<CmdbClassTypeInfo11> $items = new ArrayList<CmdbClassTypeInfo11>();

		for (int	$i = 0; $i < $iter$1; ++$i )
		{
			$items.add(new CmdbClassTypeInfo11(_xdr));

		}
		value = $items.toArray(new CmdbClassTypeInfo11[ $items.size() ]);

	}

}
