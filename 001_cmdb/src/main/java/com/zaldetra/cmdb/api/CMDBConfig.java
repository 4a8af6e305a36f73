/*
 * Holds process-wide settings for the API in a single instance built when the class loads: the
 * minimum server RPC version, the per-server proxy limit, four timeouts and the toString style.
 * The constructor silences the root log4j logger if nothing is configured, loads defaults, then
 * overlays values from a properties file on the classpath and logs the result. refresh reapplies
 * the file at any later time, and each value that is missing or invalid keeps its default or
 * current value.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import org.apache.commons.lang.SystemUtils;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Level;
import org.apache.log4j.helpers.NullEnumeration;
import org.apache.log4j.varia.NullAppender;

public class CMDBConfig {
	// Constants for Configuration Parameters
	private final static int RPC_VERSION_DEFAULT = 3;
	private final static int MAX_CMDB_PROXIES_DEFAULT = 100;

	/**
	 * Declared before INSTANCE so it is already set when the constructor, run during static
	 * initialization, logs through it.
	 */
	private static Logger log=Logger.getLogger(CMDBConfig.class);
	private static final CMDBConfig INSTANCE = new CMDBConfig();
	private static final String FILE_NAME = "cmdbapi.properties";
	private static final String MIN_RPC_VERSION ="minimumSupportedServerCMDBRpcVersion";
	private static final String TIME_OUT_NORMAL ="timeoutNormal";
	private static final String TIME_OUT_LONG ="timeoutLong";
	private static final String TIME_OUT_XLONG="timeoutXLong";
	private static final String TIME_OUT_CMDB_METADATA="timeoutCMDBMetaData";
	private static final String MAX_PROXIES = "maxCMDBProxiesPerServer";
	private int minimumSupportedCMDBRpcVersion = RPC_VERSION_DEFAULT;
	private ToStringStyle toStringStyle;
	private int maxCMDBProxiesPerServer = MAX_CMDB_PROXIES_DEFAULT;

	/**
	 * Keys 2 to 5 correspond to the normal, long, extra-long and metadata timeouts; 0 means no
	 * value was configured.
	 */
	private HashMap<Integer, Integer> timeoutMap = new HashMap<Integer, Integer>();


	public static CMDBConfig getInstance() {
		return INSTANCE;
	}
	/**
	 * Rereads the file into the existing instance; any failure, including Errors, is logged and
	 * the previous values stay in effect.
	 */
	public static synchronized void refresh() {
		try { 	  	  	  
			INSTANCE.applyConfigFileSettings(FILE_NAME);
		} catch (Throwable ex) {
			log.error("Can not refresh Config ",ex);
		}
	}	
	private CMDBConfig() {
		super();

		//Initialize the Logger
		initializeLogger();

		// The style and timeout defaults are set before the file is read, so a failure while
		// reading still leaves usable values; the values are logged whether or not reading
		// succeeds.
		try {	  	  	
			setToStringStyle();
			setDefaultTimeouts();
			applyConfigFileSettings(FILE_NAME);
		} catch(Exception ex) {   	    	
			log.error("Default settings are used since we can not initialize Config from file", ex);	  
		} finally {
		    //Consolidate the input received from config file properties and/or defaults to be used within the CMDB API
		    logConfigValues();
		}
	}
	private void setDefaultTimeouts(){
		timeoutMap.put(2, 0);
		timeoutMap.put(3, 0);
		timeoutMap.put(4, 0);
		timeoutMap.put(5, 0);
	}
	void applyConfigFileSettings(String fileName) {
		Properties props = new Properties();

		// Looks up the file through the system class loader, so the file must be on the classpath
		// of that loader.
		URL url = ClassLoader.getSystemResource(fileName);
		if ( url != null ) {
			try {
				InputStream in = url.openStream();	
				if ( in != null ) {
					try {
						props.load(in);
					} finally {
						in.close();
					}
					// The three setters run only after a successful load; if the file is missing
					// or unreadable, the current values are kept.
					setMinimumRPCVersion(props);
					setTimeouts(props);
					setMaxProxiesPerServer(props);
				}
			} catch (IOException ex) {
				log.error("Can't read config properties: " + ex.getMessage());
			}
		} else {
			log.info("Can't find config properties file: " + fileName + " - Appying default configuration");
		}
	}

	private void initializeLogger() {
		Logger rootLogger = Logger.getRootLogger();
		// log4j returns a NullEnumeration when the root logger has no appenders; in that case a
		// NullAppender is added and the level is set to OFF to suppress output.
		Class<? extends Enumeration> clazz = rootLogger.getAllAppenders().getClass();
		if ( clazz.equals(NullEnumeration.class) ) {
			rootLogger.addAppender(new NullAppender());
			rootLogger.setLevel(Level.OFF);
		}
	}

	/**
	 * A missing key or a non-numeric value leaves 100 in place. A value of zero or below, for
	 * example "0", logs a warning and resets the limit to 100.
	 */
	private void setMaxProxiesPerServer(Properties props){
		int maxProxies = MAX_CMDB_PROXIES_DEFAULT;
		try{
			String proxies = props.getProperty(MAX_PROXIES);
			if(proxies != null) maxProxies = Integer.parseInt(proxies.trim());
		}catch( NumberFormatException ex ){}
		if(maxProxies > 0) maxCMDBProxiesPerServer = maxProxies;
		else {
			maxCMDBProxiesPerServer = MAX_CMDB_PROXIES_DEFAULT;
			log.warn(MAX_PROXIES + " specified in config file has an invalid value, setting maxCMDBProxiesPerServer to default value:"+MAX_CMDB_PROXIES_DEFAULT);
		}

	}
	/**
	 * Each key overrides its timeout only when it parses to a positive number; otherwise the map
	 * keeps its prior value. tempInt is reset between keys so one key's value cannot carry over
	 * into the next.
	 */
	private void setTimeouts (Properties props){
		int tempInt = 0;
		String value;

		value = props.getProperty(TIME_OUT_NORMAL);
		try {if (value != null) tempInt = Integer.parseInt(value.trim());} catch( NumberFormatException ex ) { }
		if(tempInt>0) timeoutMap.put(2, tempInt);
		tempInt = 0;

		value = props.getProperty(TIME_OUT_LONG);
		try {if (value != null) tempInt = Integer.parseInt(value.trim());} catch( NumberFormatException ex ) { }
		if(tempInt>0) timeoutMap.put(3, tempInt);
		tempInt = 0;

		value = props.getProperty(TIME_OUT_XLONG);
		try {if (value != null) tempInt = Integer.parseInt(value.trim());} catch( NumberFormatException ex ) { }
		if(tempInt>0) timeoutMap.put(4, tempInt);
		tempInt = 0;

		value = props.getProperty(TIME_OUT_CMDB_METADATA);
		try {if (value != null) tempInt = Integer.parseInt(value.trim());} catch( NumberFormatException ex ) { }
		if(tempInt>0) timeoutMap.put(5, tempInt);

	}
	private void setMinimumRPCVersion(Properties props){
		int minVersion = RPC_VERSION_DEFAULT;
		try{
			String version = props.getProperty(MIN_RPC_VERSION);
			if(version != null) minVersion = Integer.parseInt(version.trim());
		} catch( NumberFormatException ex ) { }
		// Values below 3 are rejected. For example, "2" logs a warning and 3 is used, while "5" is
		// accepted. An unparsable value quietly leaves 3.
		if(minVersion >= RPC_VERSION_DEFAULT) minimumSupportedCMDBRpcVersion = minVersion;
		else {
			minimumSupportedCMDBRpcVersion = RPC_VERSION_DEFAULT;
			log.warn("minimumSupportedCMDBRpcVersion specified in config file has an invalid value, setting minimum RPC Version to default value:"+RPC_VERSION_DEFAULT);
		} 
	}

	public int getMinimumSupportedCMDBRpcVersion() {
		return minimumSupportedCMDBRpcVersion;
	}

	public int getMaxCMDBProxiesPerServer(){
		return maxCMDBProxiesPerServer;
	}
	public int getTimeoutValue(int notificationId) {
		int timeout = 0;
		// Any id other than 3, 4 or 5 falls back to the normal timeout stored under key 2.
		switch(notificationId){
		case 2:
			timeout = timeoutMap.get(2).intValue();
			break;
		case 3:
			timeout = timeoutMap.get(3).intValue();
			break;
		case 4:
			timeout = timeoutMap.get(4).intValue();
			break;
		case 5:
			timeout = timeoutMap.get(5).intValue();
			break;
		default:
			timeout = timeoutMap.get(2).intValue();
			break;
		}
		return timeout;
	}
	private void logConfigValues() {
		log.info("Java Version: " + System.getProperty("java.version") + " " + System.getProperty("sun.arch.data.model") + "-bit");
		log.info("CMDB minimumSupportedCMDBRpcVersion: " + minimumSupportedCMDBRpcVersion);
		log.info("CMDB Proxies Per Server: "+ maxCMDBProxiesPerServer);
	}
	private void setToStringStyle() {
		// Prints each field on its own line, including before the first and after the last, and
		// omits the class name and identity hash.
		final class myStyle extends ToStringStyle{
			private static final long serialVersionUID = 1L;
			myStyle() { 
				super();
				this.setUseClassName(false);
				this.setUseShortClassName(true);
				this.setUseIdentityHashCode(false);
				this.setArrayContentDetail( true);	
				this.setFieldSeparator(SystemUtils.LINE_SEPARATOR);
				this.setFieldSeparatorAtStart(true);
				this.setFieldSeparatorAtEnd(true);
				this.setArraySeparator(SystemUtils.LINE_SEPARATOR);
			}
		}
		toStringStyle = new myStyle();			

	}

	public ToStringStyle  getToStringStyle() { 
		return toStringStyle;	  
	}

}
