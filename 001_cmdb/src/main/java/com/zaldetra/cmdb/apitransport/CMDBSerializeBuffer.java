/*
 * Flattens data into newline-delimited text. One method packs every entry of a directory as its
 * name, byte length and content. The other writes a graph-walk state as labelled header lines,
 * followed by the class list and then the walked nodes. Both build the whole result in one
 * StringBuffer, so memory grows with the input.
 */
package com.zaldetra.cmdb.apitransport;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.log.Logger;
import com.zaldetra.arsys.utils.ARFileHandler;
import com.zaldetra.cmdb.api.CMDBGraphWalkObjectList;
import com.zaldetra.cmdb.api.CMDBGraphWalkState;
import com.zaldetra.cmdb.api.Log4jConfigurator;

import java.io.File;

public class CMDBSerializeBuffer {

	private static Logger logger  = Log4jConfigurator.getLogger(CMDBDeserializeBuffer.class);
	
    /**
     * Each entry becomes three lines: its name, its content length in bytes of the platform
     * default charset, then the content. Example: a.xml holding <x/> adds the lines a.xml, 4 and
     * <x/>, each ending in a newline. An unreadable entry is logged and still written, with length
     * 0 and empty content. Entries follow File.listFiles order, which is not guaranteed.
     */
    public static String toStringImportFilePath(String filePath) throws ARException {
        String fileName = "";
        String outputStrBuf = "";
        StringBuffer importStrBuf = new StringBuffer("");
        // read the file names
        File dirCMDB = new File(filePath);
        File[] insideFiles = dirCMDB.listFiles();
        // listFiles gives null when the path is not a listable directory, and this is raised as an
        // ARException instead of producing empty output.
        if (insideFiles == null) {
            logger.error("ERROR: CMDBImport: cannot list directory: " + filePath);
            throw new ARException(2, 120003, "CMDBImport:" + filePath);
        }
        for (int i = 0; i < insideFiles.length; i++) {
            outputStrBuf = "";
            try {
                 outputStrBuf = ARFileHandler.readTextFile(insideFiles[i].toString());	
            } catch (Exception e) {
                logger.error("ERROR: CMDBImport: file operation failed: " + e.toString());
            }
            int outputStrLen = 0;
            if (outputStrBuf.getBytes().length > 0) {
                outputStrLen = outputStrBuf.getBytes().length;
            }
            importStrBuf.append(insideFiles[i].getName());
            importStrBuf.append("\n");
            importStrBuf.append(outputStrLen);
            importStrBuf.append("\n");
            importStrBuf.append(outputStrBuf);
            importStrBuf.append("\n");
        }
        fileName = importStrBuf.toString();
        
        return fileName;
    }
    
    public static String toStringCMDBGraphWalkState(
    		CMDBGraphWalkState state)  throws ARException {
        StringBuffer walkedStateStrBuf = new StringBuffer("");
    	int firstRetrieve = state.getFirstRetrieve();
    	int nextObjectIndex = state.getNextObjectIndex();
    	boolean hasNextChunk = state.hasNext();
    	int relationIdx = state.getWalkRelationIndex();
    	CMDBGraphWalkObjectList walkedObjectList = 
    		state.getWalkedObjectList();
    	int numClassIds = walkedObjectList.getClassNameIdList().length;
    	int numWalkedNodes = walkedObjectList.size();
    	// Header fields are written as value===label lines, and the next-chunk flag is written as
    	// 1 or 0.
    	walkedStateStrBuf.append(firstRetrieve 
    			+ "===" + "firstRetrieve" + "\n");
    	walkedStateStrBuf.append(nextObjectIndex 
    			+ "===" + "nextObjectIndex" + "\n");
    	walkedStateStrBuf.append((hasNextChunk? "1" : "0") 
    			+ "===" + "hasNextChunk" + "\n");
    	walkedStateStrBuf.append(relationIdx 
    			+ "===" + "relIndex" + "\n");
    	walkedStateStrBuf.append(numClassIds 
    			+ "===" + "numClassNameIds" + "\n");
    	
    	// Each class entry takes two unlabelled lines, namespace then name, in list order.
    	for (int i = 0; i < numClassIds; i ++) {
    		walkedStateStrBuf.append(walkedObjectList.
    				getClassNameIdList()[i].getClassNamespace());
    		walkedStateStrBuf.append("\n");
    		walkedStateStrBuf.append(walkedObjectList.
    				getClassNameIdList()[i].getClassName());
    		walkedStateStrBuf.append("\n");
    	}
    	walkedStateStrBuf.append(numWalkedNodes 
    			+ "===" + "numWalkedNodes" + "\n");
    	
    	// Each walked node takes four lines: its level, an unlabelled 1 or 0 for walking further,
    	// its class-id index, and its instance id.
    	for (int i = 0; i < numWalkedNodes; i ++) {
    		walkedStateStrBuf.append(walkedObjectList.get(i).getLevel()
    				+ "===" + "level" + "\n");
    		walkedStateStrBuf.append(walkedObjectList.get(i).
    				needToWalkFurther() ? "1" : "0");
    		walkedStateStrBuf.append("\n");
    		walkedStateStrBuf.append(walkedObjectList.get(i).
    				getClassNameIdIndex() + "===" + "classNameIdIndex" + "\n");
    		walkedStateStrBuf.append(walkedObjectList.get(i).
    				getInstanceId());
    		walkedStateStrBuf.append("\n");
    	}
    	
    	return walkedStateStrBuf.toString();
    }
    
}
