package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * An attachment pool limit holds no settings; only the type code 37 is passed to the base.
 */
public class CMDBAttachPoolLimit extends CMDBAttributeLimit implements Serializable {

	private static final long serialVersionUID = -2286465187003374105L;

	public CMDBAttachPoolLimit() {
		super(CMDB_ATTR_DATA_TYPE_ATTACH_POOL);
	}

}
