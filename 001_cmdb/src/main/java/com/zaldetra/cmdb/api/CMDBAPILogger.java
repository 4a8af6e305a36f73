/*
 * Writes method-call traces to a log4j logger: entry and success lines at info level, argument and
 * result details at debug level, and failures at fatal level. Argument lists are read as
 * name-value pairs, and array values are formatted with ToStringBuilder using the configured
 * style.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import org.apache.commons.lang.builder.ToStringBuilder;

import org.apache.log4j.Logger;

/** Class to perform API logging
 *
 */
public class CMDBAPILogger 
{
	
	private static Logger logger = Log4jConfigurator.getLogger( CMDBAPILogger.class );
	
	public static void logMethodEntry( final String methodName, Object... arguments )
	{
		// Returning here when info is off also skips the debug argument dump.
		if( !logger.isInfoEnabled() )
			return;
		
		logger.info( "+" + methodName );
		
		if( logger.isDebugEnabled() )
		{
			logger.debug( "Arguments:-" );
			logArguments( arguments );
		}
	}
	
	public static void logSuccess( final String methodName, Object... arguments )
	{
		if( logger.isDebugEnabled() )
		{
			logger.debug( "Results:-" );
			logArguments( arguments );
		}
		
		if( logger.isInfoEnabled() )
			logger.info( "-" + methodName + " RETURNS " + "OK" );
		
	}
	
	public static void logFailure( final String methodName, String message )
	{
		logger.fatal( "-" + methodName + " RETURNS " + "ERROR" + " - " + message );
	}
	
	public static void logFailure( final String methodName, ARException e )
	{
		logger.fatal( "-" + methodName, e );
	}
	
	/**
	 * 
	 * Should be used with pair of name-value combination except argument 0 
	 * 
	 * @param arguments
	 */
	private static void logArguments( Object... arguments )
	{
		final int length = (arguments == null) ? 0 : arguments.length;
		
		// Starts at index 1 and steps by 2, pairing each value with the name before it; for
		// example ("id", 5, "tag") logs "id 5" and drops the unpaired "tag".
		for (int i = 1; i < length; i+=2) 
		{
			if (arguments[i] != null)
			{
				if( arguments[i].getClass().isArray() )
				{
					logger.debug( arguments[i-1] + " "  + new ToStringBuilder( arguments[i], CMDBConfig.getInstance().getToStringStyle() ).append( arguments[i] ) );
				}
				else
				{						
					logger.debug( arguments[i-1] + " "  + arguments[i] );
				}
			} 
			else 
			{
				String msgStr = arguments[i-1] + " "  + "null";
				logger.debug( msgStr );
			}
		}		
	}
}
