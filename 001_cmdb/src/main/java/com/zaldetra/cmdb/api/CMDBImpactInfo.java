/*
 * Carries the impact settings for one instance (weight, has-impact flag, propagation model name,
 * type and direction codes) and sends them to the server through a CMDBProxy. Each server method
 * rejects a null user, takes a proxy from CMDBProxyManager for that user, makes one proxy call and
 * releases the proxy in a finally block, whether the call succeeds or throws. create and update
 * send this object, findObject returns the object the proxy call gives back, and delete needs only
 * the two instance ids.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;

public class CMDBImpactInfo {

	// Impact Type
	public enum ImpactType
	{
		/**
		 * Codes step by 10 from 10 to 40, and getImpactType gives the int to put in the impactType
		 * field, for example AVAILABILITY gives 30.
		 */
		OTHER (10),
		UNKNOWN(20),
		AVAILABILITY(30),
		SECURITY(40);

		private final int impactType;
		private ImpactType(int impactType)
		{
			this.impactType = impactType;
		}

		public int getImpactType()
		{
			return this.impactType;
		}
	}

	// Impact Direction
	public enum ImpactDirection
	{
		/**
		 * OTHER and UNKNOWN use 0 and 1 while the two directed values use 10 and 20, so
		 * DESTINATION_TO_SOURCE gives 20 for the direction field.
		 */
		OTHER (0),
		UNKNOWN(1),
		SOURCE_TO_DESTINATION(10),
		DESTINATION_TO_SOURCE(20);

		private final int impactDirection;

		private ImpactDirection(int impactDirection)
		{
			this.impactDirection = impactDirection;
		}

		public int getImpactDirection()
		{
			return this.impactDirection;
		}
	}

	// Constructors
	public CMDBImpactInfo()
	{
	}

	/**
	 * The int codes are stored as given, with no check against the enum values.
	 */
	public CMDBImpactInfo(String instanceId, int impactWeight, int hasImpact,
			String impactPropagationModel, int impactType, int direction)
	{
		this.instanceId = instanceId;
		this.impactWeight = impactWeight;
		this.hasImpact = hasImpact;
		this.impactPropagationModel = impactPropagationModel;
		this.impactType = impactType;
		this.direction = direction;
	}

	// Getters and Setters
	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public int getImpactWeight() {
		return impactWeight;
	}

	public void setImpactWeight(int weight) {
		this.impactWeight = weight;
	}

	public int getHasImpact() {
		return hasImpact;
	}

	public void setHasImpact(int hasImpact) {
		this.hasImpact = hasImpact;
	}

	public String getImpactPropagationModel() {
		return impactPropagationModel;
	}

	public void setImpactPropagationModel(String impactPropagationModel) {
		this.impactPropagationModel = impactPropagationModel;
	}

	public int getImpactType() {
		return impactType;
	}

	public void setImpactType(int impactType) {
		this.impactType = impactType;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	// Server operations on the impact between two instances
	public void create(ARServerUser user, String sourceInstanceId, String destinationInstanceId, int cmdbImpactRemoteBMCCustomerName) throws ARException
	{
		// A null user fails here, before a proxy is taken.
		if (user == null)
			throw new NullPointerException("Invalid ARServerUser object");

		CMDBProxy proxy = null;
		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			proxy.CMDBCreateImpact(user, sourceInstanceId, destinationInstanceId, this, cmdbImpactRemoteBMCCustomerName);
		}
		catch (ARException ae)
		{
			// The catch only rethrows, so the ARException reaches the caller unchanged once
			// finally has released the proxy.
			throw ae;
		}
		finally
		{
			// Runs on success and on failure; if getProxy itself threw, proxy is still null when
			// passed here.
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	public static CMDBImpactInfo findObject(ARServerUser user, String sourceInstanceId, String destinationInstanceId) throws ARException
	{
		Object sourceInstanceInfo = null;
		if (user == null)
			throw new NullPointerException("Invalid ARServerUser object");

		CMDBProxy proxy = null;
		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// The return inside try still runs finally, so the proxy is released after the result
			// is taken.
			return proxy.CMDBGetImpact(user, sourceInstanceId, destinationInstanceId);
		}
		catch (ARException ae)
		{
			throw ae;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	public void update(ARServerUser user, String sourceInstanceId, String destinationInstanceId, int cmdbImpactRemoteBMCCustomerName) throws ARException
	{
		if (user == null)
			throw new NullPointerException("Invalid ARServerUser object");

		CMDBProxy proxy = null;
		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			// Same steps as create, but the proxy's set call is made instead of its create call.
			proxy.CMDBSetImpact(user, sourceInstanceId, destinationInstanceId, this, cmdbImpactRemoteBMCCustomerName);
		}
		catch (ARException ae)
		{
			throw ae;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	/**
	 * Static like findObject, since it sends no field values, only the user and the two instance
	 * ids.
	 */
	public static void delete(ARServerUser user, String sourceInstanceId, String destinationInstanceId) throws ARException
	{
		if (user == null)
			throw new NullPointerException("Invalid ARServerUser object");

		CMDBProxy proxy = null;
		try
		{
			proxy = CMDBProxyManager.getProxy(user);
			proxy.CMDBDeleteImpact(user, sourceInstanceId, destinationInstanceId);
		}
		catch (ARException ae)
		{
			throw ae;
		}
		finally
		{
			CMDBProxyManager.releaseProxy(proxy, user);
		}
	}

	// Member Variables
	String instanceId;
	/**
	 * These fields are package-private, so classes in com.zaldetra.cmdb.api can read or set them
	 * without the accessors.
	 */
	int impactWeight;
	int hasImpact;
	String impactPropagationModel;
	int impactType;
	int direction;
}
