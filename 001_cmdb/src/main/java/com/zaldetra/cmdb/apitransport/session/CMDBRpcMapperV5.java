/*
 * Each override delegates to the parent mapper, and its switch statements have no cases. No
 * procedure is converted at this level, so the parent chain's results pass through.
 */
package com.zaldetra.cmdb.apitransport.session;

import com.zaldetra.arsys.arrpc.xdr.ArRpcXdrOut;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;

class CMDBRpcMapperV5 extends CMDBRpcMapperV6 {
	protected XdrAble map(int procId, XdrAble argument) throws OncRpcException {
		XdrAble result = super.map(procId, argument);
		switch(procId) {
		}
		
		return result;
	}

	protected ArRpcXdrOut map(int procId, ArRpcXdrOut arg) {
		switch(procId) {
		default:
			return super.map(procId, arg);
		}
	}

	protected void map(int procId, ArRpcXdrOut argIn, ArRpcXdrOut argOut) {
		super.map(procId, argOut);
		
		switch(procId) {
		};
		super.map(procId, argIn, argOut);
	}
	
}
