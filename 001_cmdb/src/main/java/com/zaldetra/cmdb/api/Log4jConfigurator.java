package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.log.Logger;

import org.apache.log4j.Level;

/**
 * This class handles the log4j configuration of the logger hierarchy for the package.
 */
public class Log4jConfigurator
{
	/**
	 * Created eagerly when the class initializes, so the constructor's logger setup runs once,
	 * before getInstance can return.
	 */
	private static Log4jConfigurator log4jConf = new Log4jConfigurator();

	private Log4jConfigurator ()
	{
		// WARN is set before the XML is loaded, so a level in the config file can override it.
		Logger cmdbapiLogger = Logger.getLogger("com.zaldetra.cmdb.api");
		if (cmdbapiLogger != null)
			cmdbapiLogger.setLevel(Level.WARN);
		
		try
		{
			// The file is looked up on the system class path first. File(URI) accepts only a file:
			// URL, so a copy inside a jar throws and ends in the catch below.
			java.net.URL url = ClassLoader.getSystemResource("log4j_cmdbapi.xml");
			if (url != null)
			{
				java.io.File log4jXMLFile = new java.io.File(url.toURI());

				// configureAndWatch keeps polling this path, so later edits to the file take
				// effect without a restart.
				org.apache.log4j.xml.DOMConfigurator.configureAndWatch(log4jXMLFile.getParent()+java.io.File.separator+"log4j_cmdbapi.xml");
			}
			else if (isTrustedLog4jFile(getLog4jFile()))
				org.apache.log4j.xml.DOMConfigurator.configureAndWatch(getLog4jFile());
			
		}
		catch (Exception  e)
		{
			// Any failure is only printed to stderr, and the package logger stays at WARN.
			System.err.println ("Unable to load log4j_cmdbapi.xml. " + e.toString());
		}
	}
    
	private String getLog4jFile()
	{
		// This fallback is used only when the file is not on the class path.
		return (isWindows()) ? "c:/temp/log4j_cmdbapi.xml" : "/tmp/log4j_cmdbapi.xml";
	}

	// The fallback file is used only if it is owned by the current user and, where POSIX
	// permissions apply, is not writable by group or others.
	private boolean isTrustedLog4jFile(String fileName) throws java.io.IOException
	{
		java.nio.file.Path path = java.nio.file.Paths.get(fileName);
		java.nio.file.LinkOption noFollow = java.nio.file.LinkOption.NOFOLLOW_LINKS;
		if (!java.nio.file.Files.isRegularFile(path, noFollow))
			return false;
		java.nio.file.attribute.UserPrincipal currentUser = path.getFileSystem()
				.getUserPrincipalLookupService().lookupPrincipalByName(System.getProperty("user.name"));
		if (!currentUser.equals(java.nio.file.Files.getOwner(path, noFollow)))
			return false;
		if (isWindows())
			return true;
		java.util.Set<java.nio.file.attribute.PosixFilePermission> perms = java.nio.file.Files.getPosixFilePermissions(path, noFollow);
		return !perms.contains(java.nio.file.attribute.PosixFilePermission.GROUP_WRITE)
				&& !perms.contains(java.nio.file.attribute.PosixFilePermission.OTHERS_WRITE);
	}

	private boolean isWindows()
	{
		String lcos = System.getProperty("os.name").toLowerCase();
		return lcos.indexOf("win") >= 0;
	}
	public static Log4jConfigurator getInstance()
	{
		return log4jConf;
	}
    
    public Logger getCMDBAPILogger()
    {
    	// This name is not under "com.zaldetra.cmdb.api", so the WARN level set in the constructor does
    	// not apply to it.
    	return Logger.getLogger("com.zaldetra.cmdb.cmdbAPILogger");
    }
    
    public static Logger getLogger(Class classIdentifier)
    {
    	return Logger.getLogger(classIdentifier.getName());
    }
    
    public static Logger getLogger(String loggerString)
    {
    	return Logger.getLogger(loggerString);
    }
    
    
    /**
     * Sets the log level for the cmdbAPILogger.
     */
    public void setLogLevel(Level logLevel)
    {
    	// A SecurityException is printed to stdout and swallowed, and the previous level stays in
    	// effect.
    	try
		{
    		getCMDBAPILogger().setLevel(logLevel);
		}
		catch (SecurityException ex)
		{
			System.out.println("Security Exception while trying to set level for CMDBAPILogger : "+ex.toString());
		}
		
    }
    
    public void setLogLevel(Logger logger, Level logLevel)
    {
    	try
		{
    		logger.setLevel(logLevel);
		}
		catch (SecurityException ex)
		{
			System.out.println("Security Exception while trying to set level for "+logger.getName()+" : "+ex.toString());
		}
		
    }
}
