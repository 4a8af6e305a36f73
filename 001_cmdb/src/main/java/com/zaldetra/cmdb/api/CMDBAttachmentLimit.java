package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * An attachment attribute limit: the maximum attachment size and the name of the attachment
 * pool, kept in the parent's limit map. Data type 11.
 */
public class CMDBAttachmentLimit extends CMDBAttributeLimit implements Serializable
{
	private static final long serialVersionUID = 6120775367245935841L;

	/**
	 * Key of the pool name in the parent's limit map; the size uses the parent's "max" key.
	 */
	private static final String CMDB_ATTR_LIMIT_ATTACH_POOL = "attachPool";

	/**
	 * Constructor for CMDBAttachmentLimit.
	 *
	 * @param maxSize maximum attachment size
	 * @param attachmentPoolName name of the attachment pool
	 */
	public CMDBAttachmentLimit(long maxSize, String attachmentPoolName)
	{
		super(CMDB_ATTR_DATA_TYPE_ATTACH);
		putLimit(CMDB_ATTR_LIMIT_MAX, Long.valueOf(maxSize));
		putLimit(CMDB_ATTR_LIMIT_ATTACH_POOL, attachmentPoolName);
	}

	/**
	 * Returns the maximum attachment size, or 0 if it has not been set.
	 *
	 * @return the maximum size
	 */
	public long getMaxSize()
	{
		Long val = (Long)getLimitByKey(CMDB_ATTR_LIMIT_MAX);
		return val == null ? 0 : val.longValue();
	}

	/**
	 * Returns the attachment pool name, or null if it has not been set.
	 *
	 * @return the attachment pool name
	 */
	public String getAttachmentPoolName()
	{
		return (String)getLimitByKey(CMDB_ATTR_LIMIT_ATTACH_POOL);
	}
}
