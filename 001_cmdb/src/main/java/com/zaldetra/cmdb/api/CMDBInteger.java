package com.zaldetra.cmdb.api;

import java.io.Serializable;

/**
 * A mutable int holder, used to pass an int back to the caller (match counts, ports, flags).
 * It equals another CMDBInteger or an Integer with the same value, so
 * <code>flag.equals(1)</code> tests the held value.
 */
public class CMDBInteger implements Serializable
{
	private static final long serialVersionUID = -3327215306548720961L;

	private int value;

	public CMDBInteger(int value)
	{
		this.value = value;
	}

	public int intValue()
	{
		return value;
	}

	public void setValue(int value)
	{
		this.value = value;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof CMDBInteger)
			return value == ((CMDBInteger) obj).value;
		if (obj instanceof Integer)
			return value == ((Integer) obj).intValue();
		return false;
	}

	@Override
	public int hashCode()
	{
		// Same as Integer.hashCode for the same value.
		return value;
	}

	@Override
	public String toString()
	{
		return String.valueOf(value);
	}
}
