/*
 * Turns the text-framed byte buffers that CMDB server calls return into CMDB API objects: UI
 * components, instance lists, graph results, exported files, query-by-path graphs, graph-walk
 * output and copy-audit records. Each parsing method moves an int cursor through the buffer and
 * reads newline-terminated lines. Most also read count lines of the form "<n>=" and typed values
 * laid out as "<type>\<length>\<bytes>", whose bytes go to ARDeserializer.toValue with that
 * offset, length and type. The byte-based GetAttributesMap returns a Vector of a line start, the
 * advanced cursor and an attribute map, so CMDBQueryByPath, getCMDBGraphWalkOutput and
 * CMDBDeserializeGraphQueryResult can resume reading after each attribute block. CMDBQueryByPath
 * passes the rest of its buffer to CMDBDeserializeGraphQueryResult when the format type is 1. An
 * unsupported charset becomes an ARException, while many layout problems are only logged and the
 * partly built result is returned.
 */
package com.zaldetra.cmdb.apitransport;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.OutputInteger;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.utils.ARFileHandler;
import com.zaldetra.cmdb.api.CMDBAttributeValue;
import com.zaldetra.cmdb.api.CMDBAuditValueList;
import com.zaldetra.cmdb.api.CMDBClassNameKey;
import com.zaldetra.cmdb.api.CMDBGraphResult;
import com.zaldetra.cmdb.api.CMDBGraphWalkObject;
import com.zaldetra.cmdb.api.CMDBGraphWalkObjectList;
import com.zaldetra.cmdb.api.CMDBGraphWalkOutput;
import com.zaldetra.cmdb.api.CMDBGraphWalkResult;
import com.zaldetra.cmdb.api.CMDBGraphWalkState;
import com.zaldetra.cmdb.api.CMDBInstance;
import com.zaldetra.cmdb.api.CMDBInstanceBase;
import com.zaldetra.cmdb.api.CMDBInstanceList;
import com.zaldetra.cmdb.api.CMDBInteger;
import com.zaldetra.cmdb.api.CMDBNodeList;
import com.zaldetra.cmdb.api.CMDBQueryResultGraph;
import com.zaldetra.cmdb.api.CMDBRelationBase;
import com.zaldetra.cmdb.api.CMDBRelationshipResult;
import com.zaldetra.cmdb.api.CMDBRelationshipResultList;
import com.zaldetra.cmdb.api.CMDBUIComponentInfo;
import com.zaldetra.cmdb.api.CMDBUIComponentResult;
import com.zaldetra.cmdb.api.Log4jConfigurator;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * No method keeps state between calls: the logger and the two delimiter bytes are the only static
 * fields, and no method reassigns them.
 */
public class CMDBDeserializeBuffer {
	/**
	 * Receives the messages for layout errors and charset failures found while parsing.
	 */
	private static Logger logger =  Log4jConfigurator.getLogger(CMDBDeserializeBuffer.class);
	/**
	 * Ends every line-framed field; the scanning loops stop on this byte to find the end of a
	 * name, id or count line.
	 */
	private static byte NEWLINE = '\n';
	/**
	 * Backslash byte that separates the type code, the byte length and the payload of a typed
	 * value such as 4\5\hello.
	 */
	private static byte SLASH = '\\';
	
	/**
	 * Reads a "<count>=" line, then that many UI components. Each component holds instance id,
	 * version and locale lines, a component-type line, five tags, an encoded qualification, a data
	 * string and an attachment, the last eight as typed <type>\<size>\<payload> fields. When
	 * recommendedAPIVersion is 7 or more, a component id line and two more tags follow. A
	 * truncated buffer stops parsing and returns the array with the later slots left null.
	 */
	public static CMDBUIComponentResult[] GetCMDBUIComponents(byte[] buffer, String charset, int recommendedAPIVersion) throws ARException
	{

		// A null buffer yields null. So do a header line that never ends in a newline and one
		// without '=', because the array is only allocated once the count is known.
		if(buffer ==null)
			return null;

		
		CMDBUIComponentResult[] cMDBUIComponentResultList = null;
		int startIndex = 0;
		int endIndex = 0;
		int length = buffer.length;

		String tempString = null;
		Value tempValue = null;

		OutputInteger outputLength = new OutputInteger();
		while (endIndex < length && buffer[endIndex] != NEWLINE)
			endIndex++;

		if(endIndex >= length)
		{
			logger.error("ERROR: Unable to parse result buffer for the # of components ");
				return cMDBUIComponentResultList;
		}
		try {
			tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		int equalsPosition = tempString.indexOf("=",0);

		if(equalsPosition < 0)
		{
			logger.error("ERROR: Unable to parse result buffer for the # of components ");
			return cMDBUIComponentResultList;
		}
		// The count is the digits before '='; for a header "3=" the array gets three slots. Text
		// that is not a number makes Integer.valueOf throw NumberFormatException, which this
		// method does not catch.
		int numcomponents = Integer.valueOf(tempString.substring(0,equalsPosition));
		cMDBUIComponentResultList = new CMDBUIComponentResult[numcomponents];
		
		for(int componentIndex = 0; componentIndex < numcomponents ; componentIndex++)
		{
			String instanceId = null;
			String version = null; 
			String locale = null;	
			int componentType = 0;
		
			String id = null;
			
	        String  encodedQual =null; 
	        String dataString = null;
		    AttachmentValue imageAttachment = null;
			// Seven tag slots: 0 to 4 are read for every component, and 5 and 6 only when
			// recommendedAPIVersion is 7 or more, so on older versions those two reach
			// CMDBUIComponentInfo as null.
			String[] baseTagsData = new String[7];
			
			// Each field begins one byte past the previous terminator, so startIndex = endIndex +
			// 1 steps over the newline left by the previous scan.
			startIndex = endIndex;
			startIndex +=1;
			endIndex = startIndex;
			while (buffer[endIndex] != NEWLINE && endIndex < length)
				endIndex++;
			
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for instance id ");
				return cMDBUIComponentResultList;				
			}
				// The instance id line is not split into type and length: the whole line, without
				// its newline, goes to ARDeserializer.toValue with type code 4, and the result is
				// cast to String. The version and locale lines below are read the same way.
				tempValue = ARDeserializer.toValue( buffer, startIndex, endIndex-startIndex, 4, charset, outputLength);
				instanceId  = (String)tempValue.getValue();
				
			
			startIndex = endIndex;
			startIndex +=1;
			endIndex = startIndex;
			while (buffer[endIndex] != NEWLINE && endIndex < length)
				endIndex++;
			
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for instance id ");
				return cMDBUIComponentResultList;				
			}
				tempValue = ARDeserializer.toValue( buffer, startIndex, endIndex-startIndex, 4, charset, outputLength);
				version  = (String)tempValue.getValue();
				
				startIndex = endIndex;
			startIndex +=1;
			endIndex = startIndex;
			while (buffer[endIndex] != NEWLINE && endIndex < length)
				endIndex++;
			
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for locale");
				return cMDBUIComponentResultList;				
			}
				tempValue = ARDeserializer.toValue( buffer, startIndex, endIndex-startIndex, 4, charset, outputLength);
				locale  = (String)tempValue.getValue();

			startIndex = endIndex;
			startIndex +=1;
			endIndex = startIndex;
			while (buffer[endIndex] != NEWLINE && endIndex < length)
				endIndex++;
			
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for component type");
				return cMDBUIComponentResultList;				
			}
			// The component type is read as plain decimal text up to the newline, not through
			// toValue.
			try {
				tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			
			componentType = Integer.valueOf(tempString);

			// Tags 0 to 4 share one layout, <type>\<size>\<payload>, where size counts payload
			// bytes. Each backslash scan starts one byte past the previous field, so after a
			// payload exactly one terminator byte is skipped before the next tag's type.
			for(int tagNum = 0; tagNum < 5; tagNum++)
			{
				startIndex = endIndex+1;
				endIndex = startIndex;
				while (buffer[endIndex] != SLASH && endIndex < length)
				{
					endIndex++;
				}
				if(endIndex >= length)
				{
					logger.error("ERROR: Unable to parse result buffer for tag["+tagNum+"] type");
					return cMDBUIComponentResultList;				
				}
				try {
					tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				
				startIndex = endIndex+1;
				endIndex = startIndex;
				while (buffer[endIndex] != SLASH && endIndex < length)
				{
					endIndex++;
				}
				if(endIndex >= length)
				{
					logger.error("ERROR: Unable to parse result buffer for tag["+tagNum+"] length");
					return cMDBUIComponentResultList;				
				}
				try {
					tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				// Worked example: with startIndex on '4' in "4\5\hello", the first scan stops on
				// the backslash at offset 1 and the second on the one at offset 3. size is then 5
				// and startIndex lands on 'h'. After the payload, endIndex points at the byte just
				// past 'o', which the next tag skips.
				int size = Integer.valueOf(tempString).intValue();
				startIndex = endIndex+1;
				endIndex = startIndex;
				
				// A size of 0 skips toValue and leaves the slot null, with endIndex on the byte
				// after the second backslash.
				if(size > 0)
				{
					tempValue = ARDeserializer.toValue( buffer, startIndex, size, 4, charset, outputLength);
					
					// Tags are decoded with type code 4, and the text is kept only when the
					// resulting Value reports DataType.CHAR; any other type leaves the slot null.
					if(tempValue.getDataType() == DataType.CHAR)
						baseTagsData[tagNum] = (String)tempValue.getValue();
					endIndex +=size;
				}
			}
			// Skips the terminator after the last tag. The encoded qualification, data string and
			// attachment that follow each use the same <type>\<size>\<payload> layout.
			endIndex+=1;
			startIndex = endIndex;

			while (buffer[endIndex] != SLASH && endIndex < length)
				endIndex++;
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for encodedQual type");
				return cMDBUIComponentResultList;				
			}
			
			try {
				tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			// Unlike the tags, this field's own type code is passed on to toValue, so its payload
			// is decoded as whatever type the buffer declares.
			int datatype = Integer.valueOf(tempString).intValue();
			
			startIndex = endIndex+1;
			endIndex = startIndex;
			while (buffer[endIndex] != SLASH && endIndex < length)
				endIndex++;
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for encodedQual length");
				return cMDBUIComponentResultList;				
			}
			try {
				tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			int size = Integer.valueOf(tempString).intValue();
			startIndex = endIndex+1;
			endIndex = startIndex;
		
			if(size > 0)
			{
				tempValue = ARDeserializer.toValue( buffer, startIndex, size, datatype, charset, outputLength);
				 
				// Only a CHAR result is kept as the qualification string; any other type leaves
				// encodedQual null while the cursor still moves past the payload.
				if(tempValue.getDataType() == DataType.CHAR)
					encodedQual = (String)tempValue.getValue();
				endIndex +=size;
			}
			
			//get DataString;
			endIndex+=1;
			startIndex = endIndex;

			while (buffer[endIndex] != SLASH && endIndex < length)
			
				endIndex++;
			
			
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for datastring - data type");
				return cMDBUIComponentResultList;				
			}
			try {
				tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			 // datatype and size from the qualification field are overwritten here before use, so
			 // the data string never inherits the earlier values.
			 datatype = Integer.valueOf(tempString).intValue();
			startIndex = endIndex+1;
			endIndex = startIndex;
			while (buffer[endIndex] != SLASH && endIndex < length)
				endIndex++;
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for datastring - data length");
				return cMDBUIComponentResultList;				
			}
			try {
				tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			 size = Integer.valueOf(tempString).intValue();
			startIndex = endIndex+1;
			endIndex = startIndex;
		
			if(size > 0)
			{
				tempValue = ARDeserializer.toValue( buffer, startIndex, size, datatype, charset, outputLength);
				 
				// The data string is kept only if it decodes to CHAR; otherwise dataString stays
				// null.
				if(tempValue.getDataType() == DataType.CHAR)
					dataString = (String)tempValue.getValue();
				endIndex +=size;
			}
			
			//get attachment
			endIndex+=1;
			startIndex = endIndex;

			while (buffer[endIndex] != SLASH && endIndex < length)
			
				endIndex++;
			
			
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for attachment - data type");
				return cMDBUIComponentResultList;				
			}
			try {
				tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			 datatype = Integer.valueOf(tempString).intValue();
			startIndex = endIndex+1;
			endIndex = startIndex;
			while (buffer[endIndex] != SLASH && endIndex < length)
				endIndex++;
			if(endIndex >= length)
			{
				logger.error("ERROR: Unable to parse result buffer for attachment - length");
				return cMDBUIComponentResultList;				
			}
			try {
				tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			 size = Integer.valueOf(tempString).intValue();
			startIndex = endIndex+1;
			endIndex = startIndex;
		
			if(size > 0)
			{
				// Everything up to the brace that closes this block runs only when the attachment
				// size is positive. With size 0 no content-flag line is read and imageAttachment
				// stays null. The payload is kept only when toValue returns a DataType.ATTACHMENT
				// value.
				tempValue = ARDeserializer.toValue( buffer, startIndex, size, datatype, charset, outputLength);
				
				if(tempValue.getDataType() == DataType.ATTACHMENT)
					imageAttachment= (AttachmentValue) tempValue.getValue();
				endIndex +=size;
			
			// a flag line tells whether the attachment content follows
			startIndex = endIndex+1;
			endIndex = startIndex;
			while (buffer[endIndex] != NEWLINE && endIndex < length)
				endIndex++;
				if(endIndex >= length)
				{
					logger.error("ERROR: Unable to parse result buffer for attachment - value");
					return cMDBUIComponentResultList;				
				}
				String contentFlag = null;
				try {
					contentFlag = new String(buffer, startIndex, endIndex-startIndex, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				// The content flag is its own newline-terminated line. Only a value of 2 makes the
				// code read a byte-count line and raw content bytes; any other value moves on
				// without reading content.
				int hasContent = Integer.valueOf(contentFlag);
				startIndex = endIndex+1;
				endIndex = startIndex;
				if (hasContent == 2)
				{
					//get bytes array from byte buffer
					while (buffer[endIndex] != NEWLINE && endIndex < length)
						endIndex++;
					if(endIndex >= length)
					{
						logger.error("ERROR: Unable to parse result buffer for attachment - value");
						return cMDBUIComponentResultList;				
					}
					String sizeofarray = null;
					try {
						sizeofarray = new String(buffer, startIndex, endIndex-startIndex, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					// The count line gives the number of content bytes, which are copied verbatim
					// rather than decoded through the charset. For example, a count of 1024 with
					// content starting at offset 500 copies offsets 500 to 1523 and leaves
					// endIndex at 1524.
					int ncount = Integer.valueOf(sizeofarray);
					startIndex = endIndex+1;
					endIndex = startIndex;
					int index = startIndex;
					if (ncount > 0)
					{
						byte b[] = new byte[ncount];
						for(int i = 0; i<ncount; i++, index++)
							b[i] = buffer[index];
						// The compressed size is read before setValue and set again afterwards, so
						// the attachment keeps the compressed size decoded from the buffer,
						// whatever setValue does to that field.
						long compressedSize = imageAttachment.getCompressedSize();
						imageAttachment.setValue(b);
						imageAttachment.setCompressedSize(compressedSize);
						endIndex += ncount;
					}
				}
			
			}
			
			// With recommendedAPIVersion 7 or more, a component id line and tags 5 and 6 are read
			// after the attachment. Below 7 the component ends at the attachment and id stays
			// null.
			if(recommendedAPIVersion >= 7) {
				endIndex+=1;
				startIndex = endIndex;
				while (buffer[endIndex] != NEWLINE && endIndex < length)
					endIndex++;
				if(endIndex >= length) {
					logger.error("ERROR: Unable to parse result buffer for component id ");
					return cMDBUIComponentResultList;		
				}
				tempValue = ARDeserializer.toValue( buffer, startIndex, endIndex-startIndex, 4, charset, outputLength);
				id  = (String)tempValue.getValue();
				
				// Tags 5 and 6 follow the same layout and decoding rules as tags 0 to 4 and fill
				// the last two slots of baseTagsData.
				for(int tagNum = 5; tagNum < 7; tagNum++) {
					startIndex = endIndex+1;
					endIndex = startIndex;
					while (buffer[endIndex] != SLASH && endIndex < length)
						endIndex++;
					if(endIndex >= length) {
						logger.error("ERROR: Unable to parse result buffer for tag["+tagNum+"] type");
						return cMDBUIComponentResultList;			  
					}
					try {
						tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					Integer.valueOf(tempString).intValue();
					
					startIndex = endIndex+1;
					endIndex = startIndex;
					while (buffer[endIndex] != SLASH && endIndex < length)
						endIndex++;
					if(endIndex >= length) {
						logger.error("ERROR: Unable to parse result buffer for tag["+tagNum+"] length");
						return cMDBUIComponentResultList;				
					}
					try {
						tempString = new String(buffer, startIndex, endIndex-startIndex, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					int size1 = Integer.valueOf(tempString).intValue();
					startIndex = endIndex+1;
					endIndex = startIndex;
					
					if(size1 > 0) {
						tempValue = ARDeserializer.toValue( buffer, startIndex, size1, 4, charset, outputLength);
						
						if(tempValue.getDataType() == DataType.CHAR)
							baseTagsData[tagNum] = (String)tempValue.getValue();
						endIndex +=size1;
					}
				}
			}
			
			// A slot is filled only after all of its component's fields have parsed, so an early
			// return never leaves a half-built component in the array.
			cMDBUIComponentResultList[componentIndex] = new CMDBUIComponentResult(instanceId, new CMDBUIComponentInfo(version, locale, componentType, id, baseTagsData[0], 
					baseTagsData[1],baseTagsData[2],baseTagsData[3],baseTagsData[4],baseTagsData[5],baseTagsData[6], encodedQual), dataString,imageAttachment);
		}// end for component number
		
		return cMDBUIComponentResultList;
	}

	/**
	 * Reads five "<n>=" header lines (total count, id count, flag count, entry count and
	 * property-name count). Then come the property names, the instance ids, one leaf flag per
	 * entry and, per entry, a "<n>=" line followed by that many typed values. The m-th value of an
	 * entry is stored under the m-th property name. The total count is passed back through
	 * cMDBflag and the flags through bleafNodelist, and each instance is created with the caller's
	 * key.
	 */
	public static CMDBInstance[] GetCMDBInstanceList(ARServerUser context, byte[] buffer, String charset, CMDBClassNameKey key,
			boolean[] bleafNodelist, CMDBInteger cMDBflag) throws ARException
	{
		CMDBInstance[] cMDBInstances = null;
		if (buffer ==null)
			return cMDBInstances;
		
		// str1 is decoded with the platform default charset and is used only to quote the rest of
		// the buffer in error messages.
		String str1 = new String(buffer);
		byte[] dataType1 = buffer;

		int uRet = 0;
		int idCount = 0;
		int flagCount = 0;
		int entryCount = 0;
		int propNamesCount = 0;
		int PositionIndex = 0;
		int k = 0;
		int length = dataType1.length;
		String stringdata = null;

		// The five header lines are parsed in nested blocks. The else branch of each block logs
		// and returns cMDBInstances, which is still null at that point.
		while (dataType1[PositionIndex] != NEWLINE && PositionIndex < length)
			PositionIndex++;	
		if(PositionIndex > 0){
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = stringdata.indexOf("=", 0);
			// For a header "42=", ttlCnt is 42. It is only handed to cMDBflag, which may be null,
			// and does not size any array here.
			int ttlCnt = Integer.valueOf(stringdata.substring(0, k));
			if(cMDBflag!=null){
				cMDBflag.setValue(ttlCnt);
			}
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			if(PositionIndex > 0)
			{
				try {
					stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				k = stringdata.indexOf("=", 0);
				// idCount, and the flag, entry and property-name counts read next, are each the
				// digits before '=' on their own line. A line without '=' makes substring throw
				// StringIndexOutOfBoundsException, which propagates to the caller.
				idCount = Integer.valueOf(stringdata.substring(0, k));
				PositionIndex += 1;
				uRet = PositionIndex;
				for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				if(PositionIndex > 0){
					try {
						stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					k = stringdata.indexOf("=", 0);
					flagCount = Integer.valueOf(stringdata.substring(0, k));
					PositionIndex += 1;
					uRet = PositionIndex;
					for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
					if(PositionIndex > 0)
					{
						try {
							stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
						} catch (UnsupportedEncodingException e) {
							logger.error(e);
							throw new ARException(2, 9061, e.getLocalizedMessage());
						}
						k = stringdata.indexOf("=", 0);
						entryCount = Integer.valueOf(stringdata.substring(0, k));
						PositionIndex += 1;
						uRet = PositionIndex;
						for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
						if(PositionIndex > 0)
						{
							try {
								stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
							} catch (UnsupportedEncodingException e) {
								logger.error(e);
								throw new ARException(2, 9061, e.getLocalizedMessage());
							}
							k = stringdata.indexOf("=", 0);
							// Property names are read verbatim, one per line, in wire order. That
							// order is the only link between names and values, since each entry's
							// values carry no names.
							propNamesCount = Integer.valueOf(stringdata.substring(0, k));
							String[] propNames = new String[propNamesCount];
							for(int p = 0; p < propNamesCount; p++){
								PositionIndex += 1;
								uRet = PositionIndex;
								for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
								if(PositionIndex <= 0){
									logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + str1.substring(uRet));
									return cMDBInstances;
								}
								try {
									propNames[p] = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
								} catch (UnsupportedEncodingException e) {
									logger.error(e);
									throw new ARException(2, 9061, e.getLocalizedMessage());
								}
							}
						
							// With ids present, the array is sized idCount, and slot d gets a new
							// instance with the caller's key and the id from the d-th id line.
							if(idCount>0){
								cMDBInstances = new CMDBInstance[idCount];
								for(int d = 0; d < idCount; d++){
									PositionIndex += 1;
									uRet = PositionIndex;
									for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
									cMDBInstances[d]= new CMDBInstance(key);
									try {
										stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
									} catch (UnsupportedEncodingException e) {
										logger.error(e);
										throw new ARException(2, 9061, e.getLocalizedMessage());
									}
									cMDBInstances[d].setId(stringdata);
								}
							}
					
							// Flags are read for entryCount lines, not flagCount; "1" means true
							// and any other text false. When no ids came, the array is sized
							// flagCount. Either way the array must have at least entryCount slots,
							// and bleafNodelist must hold entryCount booleans. Instances missing
							// after the id section are created here with the caller's key.
							if(flagCount>0){
								if(cMDBInstances == null)
									cMDBInstances = new CMDBInstance[flagCount];
								for(int d = 0; d < entryCount; d++){
									PositionIndex += 1;
									uRet = PositionIndex;					
									for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
									if(cMDBInstances[d] == null)
										cMDBInstances[d]= new CMDBInstance(key);
									try {
										stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
									} catch (UnsupportedEncodingException e) {
										logger.error(e);
										throw new ARException(2, 9061, e.getLocalizedMessage());
									}
									boolean val = false;
									if(stringdata.equals("1")){
										val = true;
									}
									bleafNodelist[d] = val;
								}
							}
						
					        // Values are read only when propNamesCount is positive; otherwise no
					        // value lines are consumed and no attribute map is set. An entry whose
					        // own count is 0 still gets an empty map.
					        if(entryCount>0){
								for(int j= 0; j < entryCount; j++){
									if(propNamesCount>0){
										Map data = new HashMap();
										PositionIndex += 1;
										uRet = PositionIndex;
										for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
										if(PositionIndex <= 0){
											logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + str1.substring(uRet));
											return cMDBInstances;
										}
										try {
											stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
										} catch (UnsupportedEncodingException e) {
											logger.error(e);
											throw new ARException(2, 9061, e.getLocalizedMessage());
										}	
										// Each entry's count line ends in '='. For example, "3="
										// means three typed values follow, matched to propNames[0]
										// through propNames[2].
										k = stringdata.indexOf("=", 0);
										int OnePropCount = Integer.valueOf(stringdata.substring(0, k));
										if(OnePropCount > 0){
											OutputInteger outputLength = new OutputInteger();
											for(int m= 0; m < OnePropCount; m++){
												PositionIndex += 1;
												uRet = PositionIndex;								
												// Values in this section are framed by backslashes,
												// not newlines: the type runs to the first
												// backslash, the length runs to the second, and the
												// value bytes start right after it.
												for(; dataType1[PositionIndex] != SLASH && PositionIndex < length; PositionIndex++);
												if(PositionIndex <= 0){
													logger.error("ERROR: Unable to parse GLEWF result buffer for the dataType. " + str1.substring(uRet));
													return cMDBInstances;
												}
												int iArray;
												try {
													stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
													iArray = Integer.valueOf(stringdata);
												} catch (UnsupportedEncodingException e) {
													logger.error(e);
													throw new ARException(2, 9061, e.getLocalizedMessage());
												}	
												PositionIndex += 1;
												uRet = PositionIndex;
												for(; dataType1[PositionIndex] != SLASH && PositionIndex < length; PositionIndex++);
												if(PositionIndex <= 0){
													logger.error("ERROR: Unable to parse GLEWF result buffer for the value length. " + str1.substring(uRet));
													return cMDBInstances;
												}
												int valueLength;
												try {
													stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
													valueLength = Integer.valueOf(stringdata);
												} catch (UnsupportedEncodingException e) {
													logger.error(e);
													throw new ARException(2, 9061, e.getLocalizedMessage());
												}	
												Value value;
												if(valueLength > 0){
													// Worked example for "4\3\abc": with PositionIndex
													// on the second backslash, toValue reads the three
													// bytes 'abc'. PositionIndex += 3 then lands on 'c',
													// and the ++ below moves to the byte after it, which
													// the next read skips.
													value = ARDeserializer.toValue(dataType1, PositionIndex + 1, valueLength, iArray, charset, outputLength);
												}else{
													// A zero length gives an empty Value without calling
													// toValue, and the value still occupies one
													// terminator byte after the second backslash.
													value = new Value();
												}
												CMDBAttributeValue cMDBAttributeValue = new CMDBAttributeValue(propNames[m],value);
												data.put(propNames[m],cMDBAttributeValue);
												if(valueLength > 0){
													PositionIndex += valueLength;
												}
												PositionIndex++;
											}
										}
										// Slot j must already have been created by the id or flag
										// section; this section does not create instances.
										cMDBInstances[j].setAttributeValues(data);
									}
								}
						   }
							// The success exit: the array as filled, with ids, flags and attribute
							// maps from the sections above.
							return cMDBInstances;
						}
						logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + str1.substring(uRet));
						return cMDBInstances;
					}
					logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + str1.substring(uRet));
					return cMDBInstances;
				}
				logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + str1.substring(uRet));
				return cMDBInstances;
			}
			logger.error("ERROR: Unable to parse GLI result buffer for the # of entries. " + str1.substring(uRet));
			return cMDBInstances;
		}
		logger.error("ERROR: Unable to parse GLI result buffer for the # of entries. " + str1.substring(uRet));
		return cMDBInstances;
	}

	
	/**
	 * Reads an entry count and a relation count, each "<n>=", then the entries and then the
	 * relations. An entry is namespace, class name and id lines, a "<n>=" attribute count, and per
	 * attribute a name line and a <type>\<length>\<value> line. A relation is namespace, class
	 * name, instance id, two more ids, two namespace and class-name pairs, four name and id lines,
	 * then attributes in the same layout. Both arrays are returned in wire order inside a
	 * CMDBGraphResult.
	 */
	public static CMDBGraphResult GetCMDBGraphResult(ARServerUser context, byte[] buffer, CMDBClassNameKey key, String charset, Integer depth) throws ARException
	{
		if (buffer ==null)
			return null;
		
		String str1 = new String(buffer);
		byte[] dataType1 = buffer;

		int uRet = 0;
		int EntryListCount = 0;
		int relationCount = 0;
		int PositionIndex = 0;
		int k = 0;
		int length = dataType1.length;
		String stringdata = null;
		Value value = null;

		while (dataType1[PositionIndex] != NEWLINE && PositionIndex < length)
			PositionIndex++;	
		// A header line that cannot be read is only logged: its count stays 0 and parsing goes on.
		if(PositionIndex > 0){			
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = stringdata.indexOf("=", 0);
			EntryListCount = Integer.valueOf(stringdata.substring(0, k));
		}else{
			logger.error("ERROR: Unable to parse GRQ result buffer for the # of entries. " + str1.substring(uRet));
		}
		// uRet marks the start of each line and PositionIndex ends on its newline, so
		// PositionIndex - uRet is the line's byte length; the += 1 steps over the previous
		// newline.
		PositionIndex += 1;
		uRet = PositionIndex;
		for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
		if(PositionIndex > 0)
		{
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = stringdata.indexOf("=", 0);
			relationCount = Integer.valueOf(stringdata.substring(0, k));
		}else{
			logger.error("ERROR: Unable to parse GRQ result buffer for the # of matches. " + str1.substring(uRet));
		}
				
		// Both arrays are sized from the header counts before any record is read, and each record
		// fills the slot of its position.
		CMDBRelationBase cMDBRelationBase [] = new CMDBRelationBase[relationCount];
		CMDBInstanceBase cMDBInstanceBase [] = new CMDBInstanceBase[EntryListCount];

		for (int i = 0; i < EntryListCount; i++)
		{
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			CMDBClassNameKey tmpCMDBClassNameKey1 = new CMDBClassNameKey();
			tmpCMDBClassNameKey1.setClassNamespace(stringdata);
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			tmpCMDBClassNameKey1.setClassName(stringdata);
			cMDBInstanceBase[i]=new CMDBInstanceBase(tmpCMDBClassNameKey1);
			
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			cMDBInstanceBase[i].setId(stringdata);

			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = stringdata.indexOf("=", 0);
			// The attribute count line, such as "2=", gives the number of name and value line
			// pairs that follow for this entry.
			int count = Integer.valueOf(stringdata.substring(0, k));
			Map data = new HashMap();
			if(count > 0){
				CMDBAttributeValue[] cMDBAttributeValue_array= new CMDBAttributeValue[count];
				for(int x =0; x < count; x++){
					PositionIndex += 1;
					uRet = PositionIndex;
					for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
					try {
						stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					String auto= new String(stringdata);

					// attribute line: <type>\<length>\<value>
					PositionIndex += 1;
					uRet = PositionIndex;
					for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
					try {
						stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					// Worked example for the line "4\5\hello": the first backslash is at index 1,
					// so the type is 4 and sizeStart is uRet + 2. In "5\hello" the backslash is
					// again at index 1, so the length is 5 and valueStart is uRet + 4, the offset
					// of 'h'.
					int slashPosition = stringdata.indexOf("\\", 0);
					int clsQualInfoStrNum = Integer.valueOf(stringdata.substring(0, slashPosition));
					int sizeStart = uRet + slashPosition + 1;
					try {
						stringdata = new String(dataType1, sizeStart, PositionIndex - sizeStart, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					slashPosition = stringdata.indexOf("\\", 0);
					int clsQualInfoStrNum1 = Integer.valueOf(stringdata.substring(0, slashPosition));
					int valueStart = sizeStart + slashPosition + 1;
					try {
						new String(dataType1, valueStart, PositionIndex - valueStart, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					OutputInteger outputLength = new OutputInteger();
					// Type 0 yields an empty Value without calling toValue, although its length
					// text is still parsed.
					if (clsQualInfoStrNum==0){
						value = new Value() ;
					}else{
						value = ARDeserializer.toValue(dataType1, valueStart, clsQualInfoStrNum1, clsQualInfoStrNum, charset, outputLength);
					}
					CMDBAttributeValue cMDBAttributeValue = new CMDBAttributeValue(auto, value);
					// Attributes are keyed by name; a repeated name keeps only the last value,
					// because HashMap.put replaces the earlier mapping.
					data.put(cMDBAttributeValue.getAttributeName(),cMDBAttributeValue);
				}
				cMDBInstanceBase[i].setAttributeValues(data);	
			}
			else{
				// An entry with a count of 0 still gets an empty map.
				cMDBInstanceBase[i].setAttributeValues(data);	
			}
		}

		// Relations follow the last entry. Each field is one newline-terminated line, read in the
		// order given for this method.
		for(int i = 0; i < relationCount; i++)
		{
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			CMDBClassNameKey tmpCMDBClassNameKey1 = new CMDBClassNameKey();
			tmpCMDBClassNameKey1.setClassNamespace(stringdata);

			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			tmpCMDBClassNameKey1.setClassName(stringdata);
			
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			String instanceID = new String(stringdata);
			
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			String sourceInstanceID = new String(stringdata);

			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			String targetInstanceID= new String(stringdata);					
			
			CMDBClassNameKey tmpCMDBClassNameKey2 = new CMDBClassNameKey();
			CMDBClassNameKey tmpCMDBClassNameKey3= new CMDBClassNameKey();

			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			tmpCMDBClassNameKey2.setClassNamespace(stringdata);

			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			tmpCMDBClassNameKey2.setClassName(stringdata);
	
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			tmpCMDBClassNameKey3.setClassNamespace(stringdata);			
			
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			tmpCMDBClassNameKey3.setClassName(stringdata);	
		
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			String RelationshipName= new String(stringdata);
		
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			String RelationshipID= new String(stringdata);

			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			String InverseRelationshipName= new String(stringdata);
			
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			String InverseRelationshipID= new String(stringdata);
			
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			// The relation's attribute count uses the same "<n>=" form. Its attributes go into an
			// array in wire order rather than a map, so repeated names are all kept.
			int  j = stringdata.indexOf("=", 0);
			int Numberofnodeattr = Integer.valueOf(stringdata.substring(0,j));
			
			CMDBAttributeValue[] cMDBAttributeValue_array_0= new CMDBAttributeValue[Numberofnodeattr];
			
			for(int y = 0; y < Numberofnodeattr; y++){
				PositionIndex += 1;
				uRet = PositionIndex;
				for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				try {
					stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				String auto = new String(stringdata);						
				
				// attribute line: <type>\<length>\<value>
				PositionIndex += 1;
				uRet = PositionIndex;
				for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				try {
					stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				int slashPosition = stringdata.indexOf("\\", 0);
				int clsQualInfoStrNum = Integer.valueOf(stringdata.substring(0, slashPosition));
				int sizeStart = uRet + slashPosition + 1;
				try {
					stringdata = new String(dataType1, sizeStart, PositionIndex - sizeStart, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				slashPosition = stringdata.indexOf("\\", 0);
				int clsQualInfoStrNum1 = Integer.valueOf(stringdata.substring(0, slashPosition));
				int valueStart = sizeStart + slashPosition + 1;
				try {
					new String(dataType1, valueStart, PositionIndex - valueStart, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				OutputInteger outputLength = new OutputInteger();
				if (clsQualInfoStrNum==0){
					value = new Value() ;
				}else{
					value = ARDeserializer.toValue(dataType1, valueStart, clsQualInfoStrNum1, clsQualInfoStrNum, charset, outputLength);
				}
				CMDBAttributeValue cMDBAttributeValue = new CMDBAttributeValue(auto, value);
				// A fresh CMDBAttributeValue holding the same name and value is stored; the one
				// built just above only supplies the name.
				cMDBAttributeValue_array_0[y] = new CMDBAttributeValue();
				cMDBAttributeValue_array_0[y].setAttributeName(cMDBAttributeValue.getAttributeName());
				cMDBAttributeValue_array_0[y].setAttributeValue(value) ;
			}
			
			// Constructor order differs from wire order. The wire sends name, id, inverse name,
			// inverse id. The arguments pass the source id, then the inverse name before the name,
			// then the target id, the inverse id and the id, followed by the second and third
			// namespace and class-name pairs.
			cMDBRelationBase[i] = new CMDBRelationBase(instanceID, tmpCMDBClassNameKey1, cMDBAttributeValue_array_0, 
					sourceInstanceID,InverseRelationshipName,RelationshipName,targetInstanceID,InverseRelationshipID,RelationshipID,
					tmpCMDBClassNameKey2, tmpCMDBClassNameKey3);
		}
		
		return new CMDBGraphResult(cMDBInstanceBase,cMDBRelationBase);
	}

	
	/**
	 * Uses the same layout and header order as GetCMDBInstanceList but produces CMDBInstanceBase
	 * objects. The result array is allocated with entryCount slots as soon as the headers are
	 * read. A failure while reading names or attributes therefore returns that partly filled
	 * array, while a failure on a header line returns null.
	 */
	public static CMDBInstanceBase[] GetCMDBInstanceBaseList(ARServerUser context, byte[] buffer, String charset, CMDBClassNameKey key,
			boolean[] bFlagList, CMDBInteger cMDBflag)throws ARException
	{
		CMDBInstanceBase[] cMDBInstances = null;
		if (buffer ==null)
			return cMDBInstances;
		
		byte[] dataType1 = buffer;
		
		int uRet = 0;
		int idCount = 0;
		int flagCount = 0;
		int entryCount = 0;
		int propNamesCount = 0;
		int PositionIndex = 0;
		int k = 0;
		int length = dataType1.length;
		String stringdata = null;
	
		while (dataType1[PositionIndex] != NEWLINE && PositionIndex < length)
			PositionIndex++;	
		// The total count goes only to cMDBflag, and only when one is given.
		if(PositionIndex > 0){
			try {
				stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
				k = stringdata.indexOf("=", 0);
				int ttlCnt = Integer.valueOf(stringdata.substring(0, k));
				if(cMDBflag!=null){
					cMDBflag.setValue(ttlCnt);
				}
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			
			PositionIndex += 1;
			uRet = PositionIndex;
			for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			if(PositionIndex > 0)
			{
				try {
					stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				k = stringdata.indexOf("=", 0);
				idCount = Integer.valueOf(stringdata.substring(0, k));
				PositionIndex += 1;
				uRet = PositionIndex;
				for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				if(PositionIndex > 0){
					try {
						stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					k = stringdata.indexOf("=", 0);
					flagCount = Integer.valueOf(stringdata.substring(0, k));
					PositionIndex += 1;
					uRet = PositionIndex;
					for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
					if(PositionIndex > 0)
					{
						try {
							stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
						} catch (UnsupportedEncodingException e) {
							logger.error(e);
							throw new ARException(2, 9061, e.getLocalizedMessage());
						}
						k = stringdata.indexOf("=", 0);
						entryCount = Integer.valueOf(stringdata.substring(0, k));
						PositionIndex += 1;
						uRet = PositionIndex;
						for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
						if(PositionIndex > 0)
						{
							try {
								stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
							} catch (UnsupportedEncodingException e) {
								logger.error(e);
								throw new ARException(2, 9061, e.getLocalizedMessage());
							}
							k = stringdata.indexOf("=", 0);
							propNamesCount = Integer.valueOf(stringdata.substring(0, k));
							String[] propNames = new String[propNamesCount];
							// Allocated with entryCount slots before ids are read. Ids fill slots
							// 0 to idCount - 1, so idCount must not exceed entryCount.
							CMDBInstanceBase[] instanceBases = new CMDBInstanceBase[entryCount];
							for(int p = 0; p < propNamesCount; p++){
								PositionIndex += 1;
								uRet = PositionIndex;
								for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
								if(PositionIndex <= 0){
									logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + new String(dataType1, uRet, length));
									return instanceBases;
								}
								try {
									propNames[p] = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
								} catch (UnsupportedEncodingException e) {
									logger.error(e);
									throw new ARException(2, 9061, e.getLocalizedMessage());
								}
							}
							
							if(idCount>0){
								for(int d = 0; d < idCount; d++){
									PositionIndex += 1;
									uRet = PositionIndex;
									for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
									instanceBases[d] = new CMDBInstanceBase(key);
									try {
										stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
									} catch (UnsupportedEncodingException e) {
										logger.error(e);
										throw new ARException(2, 9061, e.getLocalizedMessage());
									}
									instanceBases[d].setId(stringdata);
								}
							}
							
							// When no ids were sent, the array is replaced by one of flagCount
							// slots; no slot has been filled yet, so nothing is lost. Flags are
							// then read for entryCount lines into bFlagList, and any missing
							// instance is created with the caller's key.
							if(flagCount>0){
								if(idCount <= 0)
									instanceBases = new CMDBInstanceBase[flagCount];
								for(int d = 0; d < entryCount; d++){
									PositionIndex += 1;
									uRet = PositionIndex;					
									for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);					
									if(instanceBases[d] == null)
										instanceBases[d] = new CMDBInstanceBase(key);
									try {
										stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
									} catch (UnsupportedEncodingException e) {
										logger.error(e);
										throw new ARException(2, 9061, e.getLocalizedMessage());
									}
									boolean val = false;
									if(stringdata.equals("1")){
										val = true;
									}
									bFlagList[d] = val;
								}
							}						
						
							// Values follow the same backslash framing as in GetCMDBInstanceList,
							// one terminator byte after each value.
							if(entryCount>0){
								for(int j= 0; j < entryCount; j++){
									if(propNamesCount>0){
										Map data = new HashMap();
										PositionIndex += 1;
										uRet = PositionIndex;
										for(; dataType1[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
										if(PositionIndex <= 0){
											logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + new String(dataType1, uRet, length));
											return instanceBases;
										}
										try {
											stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
										} catch (UnsupportedEncodingException e) {
											logger.error(e);
											throw new ARException(2, 9061, e.getLocalizedMessage());
										}	
										k = stringdata.indexOf("=", 0);
										int OnePropCount = Integer.valueOf(stringdata.substring(0, k));
										if(OnePropCount > 0){
											OutputInteger outputLength = new OutputInteger();
											for(int m= 0; m < OnePropCount; m++){
												PositionIndex += 1;
												uRet = PositionIndex;								
												for(; dataType1[PositionIndex] != SLASH && PositionIndex < length; PositionIndex++);
												if(PositionIndex <= 0){
													logger.error("ERROR: Unable to parse GLEWF result buffer for the dataType. " + new String(dataType1, uRet, length));
													return instanceBases;
												}
												int iArray;
												try {
													stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
													iArray = Integer.valueOf(stringdata);
												} catch (UnsupportedEncodingException e) {
													logger.error(e);
													throw new ARException(2, 9061, e.getLocalizedMessage());
												}	
												PositionIndex += 1;
												uRet = PositionIndex;
												for(; dataType1[PositionIndex] != SLASH && PositionIndex < length; PositionIndex++);
												if(PositionIndex <= 0){
													logger.error("ERROR: Unable to parse GLEWF result buffer for the value length. " + new String(dataType1, uRet, length));
													return instanceBases;
												}
												int valueLength;
												try {
													stringdata = new String(dataType1, uRet, PositionIndex - uRet, charset) ;
													valueLength = Integer.valueOf(stringdata);
												} catch (UnsupportedEncodingException e) {
													logger.error(e);
													throw new ARException(2, 9061, e.getLocalizedMessage());
												}	
												Value value;
												if(valueLength > 0){
													value = ARDeserializer.toValue(dataType1, PositionIndex + 1, valueLength, iArray, charset, outputLength);
												}else{
													value = new Value();
												}
												CMDBAttributeValue cMDBAttributeValue = new CMDBAttributeValue(propNames[m],value);
												data.put(propNames[m],cMDBAttributeValue);
												if(valueLength > 0){
													PositionIndex += valueLength;
												}
												PositionIndex++;
											}
										}
										instanceBases[j].setAttributeValues(data);
									}
								}
						   }
							// The success exit. Header failures below return cMDBInstances, which
							// is still null.
							return instanceBases;
						}
						logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + new String(dataType1, uRet, length));
						return cMDBInstances;
					}
					logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + new String(dataType1, uRet, length));
					return cMDBInstances;
				}
				logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + new String(dataType1, uRet, length));
				return cMDBInstances;
			}
			logger.error("ERROR: Unable to parse GLEWF result buffer for the # of matches. " + new String(dataType1, uRet, length));
			return cMDBInstances;
		}
		logger.error("ERROR: Unable to parse GLI result buffer for the # of entries. " + new String(dataType1, uRet, length));
		return cMDBInstances;
	}
	
	
	/**
	 * Writes exported files from a buffer of repeated records: a file name line, a decimal size
	 * line and that many content bytes, decoded through charset into text. Each file is written to
	 * exporttempdir plus the name, but only when isInsideDirectory confirms the resolved path lies
	 * below that directory. Rejected names and write failures are logged, and the loop moves on to
	 * the next record.
	 */
	public static void CMDBExport(ARServerUser context, byte[] buffer, String charset, String exporttempdir) throws ARException {
		
		if (buffer ==null)
			return;
		
		int i = 0;
		int n = 0;
				
		byte[] compress_data_file = buffer;
		int length = compress_data_file.length;
		
		// i is the scan position and n the start of the current field; the loop runs until i
		// reaches the end of the buffer.
		while (i < length) {
			String filename = "";
			int filesize = 0;
			String filecontent = "";
			while ((i < length) && (compress_data_file[i] != NEWLINE)) 
				i++;
			if (i > 0) {
				try {
					 filename = new String(compress_data_file, n, i - n, charset);
				} catch (UnsupportedEncodingException e) {
					 logger.error(e);
					 throw new ARException(2, 9061, e.getLocalizedMessage());
				}
			}
			else
				logger.error("ERROR: Unable to parse CMDBExport result buffer for the # of entries. " + (new String(buffer, n, length)));
			// The name is appended to the directory unchanged; isInsideDirectory below decides
			// from the resolved forms whether it is written.
			String filename1 = exporttempdir + File.separator+ filename;
			
			i++;
			n = i;
			while ((i < length) && (compress_data_file[i] != NEWLINE)) 
				i++;
			if (i > 0) {
				String str;
				try {
					 str = new String(compress_data_file, n, i - n, charset);
				 } catch (UnsupportedEncodingException e) {
					 logger.error(e);
					 throw new ARException(2, 9061, e.getLocalizedMessage());
				 }
				// The size counts bytes of content, not characters, and is used directly to place
				// the end of the content.
				filesize = Integer.valueOf(str);
			}
			else{
				logger.error("ERROR: Unable to parse CMDBExport result buffer for the # of matches. " + (new String(buffer, n, length)));				
			}
			
			// Worked example: "a.xml\n12\n" followed by 12 content bytes puts the name at offsets
			// 0 to 4 and the size at 6 to 7. n becomes 9 and i becomes 21, so the content is bytes
			// 9 to 20.
			n = i + 1;
			i = filesize + n;
			if (i > 0) {
				try {
					 filecontent = new String(compress_data_file, n, i - n, charset);
				 } catch (UnsupportedEncodingException e) {
					 logger.error(e);
					 throw new ARException(2, 9061, e.getLocalizedMessage());
				 }
			}
			else
				logger.error("ERROR: Unable to parse CMDBExport result buffer for the # of matches. " + (new String(buffer, n, length)));

			if (!isInsideDirectory(exporttempdir + File.separator, filename1)) {
				logger.error("ERROR: unable to write to file. File name is:"+ filename1);
			} else {
				try {
					// Any exception from the write is logged and swallowed, so one bad file does
					// not stop the remaining records.
					ARFileHandler.writeTextToFile(filecontent, filename1, true);
				} catch (Exception ex) {
					logger.error("ERROR: unable to write to file. File name is:"+ filename1);
				}
			}

			// Steps over the byte after the content, marks the next name's start in n, and scans i
			// to that name's newline, so the next iteration's name scan finds i already on it.
			i++;
			n = i;
			while ((i < length) && (compress_data_file[i] != NEWLINE)) 
				i++;
			if (i <= 0)
				break;
		} // end while loop
	}

	/**
	 * Returns true only when path, after canonicalisation, lies strictly below directory.
	 * Canonical forms remove "." and ".." segments and resolve symbolic links where the file
	 * system has them. An IOException while resolving either path gives false.
	 */
	private static boolean isInsideDirectory(String directory, String path) {
		try {
			String base = new File(directory).getCanonicalPath();
			// The trailing separator makes the prefix test compare whole directory names, so a
			// sibling such as /data/out2/x does not match the directory /data/out.
			if (!base.endsWith(File.separator))
				base = base + File.separator;
			String target = new File(path).getCanonicalPath();
			// The length test rejects the directory itself: base /data/out/ accepts
			// /data/out/a.txt but not /data/out.
			return target.startsWith(base) && target.length() > base.length();
		} catch (IOException e) {
			logger.error(e);
			return false;
		}
	}

	
	/**
	 * Reads a query-by-path result into cmdbGraphQuery and returns that same object. A leading
	 * format-type line is read only when the query's format type is 2, and a match-count line only
	 * when recommendedAPIVersion is 7 or more. If the format type is then 1, the rest of the
	 * buffer is parsed by CMDBDeserializeGraphQueryResult. Otherwise a class-match count follows;
	 * per match there is a count line and an instance count, and per instance a line that is
	 * stepped over, then id, namespace, class name and attributes.
	 */
	public static CMDBQueryResultGraph CMDBQueryByPath(ARServerUser context, byte[] buffer, CMDBQueryResultGraph cmdbGraphQuery, String charset, int recommendedAPIVersion, boolean isNumMatchesExpected) throws ARException
	{
		if (buffer ==null)
			return cmdbGraphQuery;
		
		int k =0;
		String stringdata = null;
		int startIndex = 0;
		int PositionIndex  = 0;
		int  length = buffer.length;
		// Format type 2 asks the buffer for the format. The value read replaces it, so the check
		// for format 1 below sees what the buffer sent. If the first byte is a newline, the format
		// becomes 0.
		if (cmdbGraphQuery.getFormatType() == 2){
			int formatType = 0;
			for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			if(PositionIndex > 0)
			{
				try {
					stringdata = new String(buffer, startIndex, PositionIndex-startIndex, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				k = stringdata.indexOf("=", 0);
				formatType = Integer.valueOf(stringdata.substring(0, k));
			}
			cmdbGraphQuery.setFormatType(formatType);		
			PositionIndex ++;
			startIndex = PositionIndex;
		}
		int numberOfMatches = 0;
		// The match count is stored only when isNumMatchesExpected is true, but its line is
		// consumed either way whenever recommendedAPIVersion is 7 or more.
		if(recommendedAPIVersion >= 7){			
			for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			if(PositionIndex > 0)
			{
				try {
					stringdata = new String(buffer, startIndex, PositionIndex -startIndex, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				k = stringdata.indexOf("=", 0);
				numberOfMatches = Integer.valueOf(stringdata.substring(0, k));
			}
			if(isNumMatchesExpected){					
				cmdbGraphQuery.setNumMatches(new CMDBInteger(numberOfMatches));
			}
			PositionIndex ++;
		}
		if(cmdbGraphQuery.getFormatType() == 1){
			byte[] subBuffer = buffer;
			// The graph parser expects its own first line at index 0, so the bytes after the
			// consumed header lines are copied into a new array. When no header line was consumed,
			// the original buffer is passed as is.
			if(PositionIndex!=0){
				subBuffer = new byte[buffer.length-PositionIndex];
				System.arraycopy(buffer, PositionIndex,subBuffer,0,buffer.length-PositionIndex);
			}
			return CMDBDeserializeGraphQueryResult(context, subBuffer, cmdbGraphQuery, charset);
		}
		startIndex = PositionIndex;
		while (buffer[PositionIndex] != NEWLINE && PositionIndex < length)
			PositionIndex++;
		
		if(PositionIndex <= 0)
		{
			logger.error("ERROR: Unable to parse QBP result buffer for the # of entries. " + (new String(buffer, startIndex, length)));			
			return cmdbGraphQuery;
		}
		try {
			stringdata = new String(buffer, startIndex, PositionIndex -startIndex, charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		k = stringdata.indexOf("=", 0);
		// Each class match produces one CMDBInstanceList, appended to cmdbGraphQuery in wire
		// order.
		int TotNumClassMartch = Integer.valueOf(stringdata.substring(0, k));

		for(int i1 = 0; i1 < TotNumClassMartch; i1++){
			PositionIndex += 1;
			startIndex = PositionIndex;
			for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			if(PositionIndex <= 0)
			{
				logger.error("ERROR: Unable to parse QBP result buffer for the # of matches. " + (new String(buffer, startIndex, length)));			
				return cmdbGraphQuery;
			}
			try {
				stringdata = new String(buffer, startIndex, PositionIndex - startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = stringdata.indexOf("=", 0);
			Integer.valueOf(stringdata.substring(0, k)).intValue();

			PositionIndex += 1;
			startIndex = PositionIndex;
			for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
			if(PositionIndex <= 0)
			{
				logger.error("ERROR: Unable to parse QBP result buffer for the # of matches. " + (new String(buffer, startIndex, length)));			
				return cmdbGraphQuery;
			}
			try {
				stringdata = new String(buffer, startIndex, PositionIndex - startIndex, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = stringdata.indexOf("=", 0);
			int instanceCount = Integer.valueOf(stringdata.substring(0, k));
			CMDBInstanceList cmdbInstanceList = new CMDBInstanceList();
			for(int i2 = 0; i2 < instanceCount; i2++){
				// The first line of each instance record is stepped over without being read.
				PositionIndex += 1;
				for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				String instanceId = "";
				String namespace = "";
				String classname = "";

				PositionIndex += 1;
				startIndex = PositionIndex;
				for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				if(PositionIndex > 0)
				{
					try {
						instanceId = new String(buffer, startIndex, PositionIndex - startIndex, charset);
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
				}

				PositionIndex += 1;
				startIndex = PositionIndex;
				for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				if(PositionIndex > 0)
				{
					try {
						namespace = new String(buffer, startIndex, PositionIndex - startIndex, charset);
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
				}

				PositionIndex += 1;
				startIndex = PositionIndex;
				for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				if(PositionIndex > 0)
				{
					try {
						classname = new String(buffer, startIndex, PositionIndex - startIndex, charset);
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
				}

				PositionIndex += 1;
				startIndex = PositionIndex;
				for(; buffer[PositionIndex] != NEWLINE && PositionIndex < length; PositionIndex++);
				if(PositionIndex <= 0)
				{
					logger.error("ERROR: Unable to parse QBP result buffer for the # of matches. " + (new String(buffer, startIndex, length)));			
					return cmdbGraphQuery;
				}
				try {
					stringdata = new String(buffer, startIndex, PositionIndex - startIndex, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				k = stringdata.indexOf("=", 0);
				int AttributesCOUNT = Integer.valueOf(stringdata.substring(0, k));
				Map data = null;
				// GetAttributesMap starts reading at the byte after PositionIndex, the newline of
				// the count line. It returns the cursor after the last value as element 1 and the
				// map as element 2. With a count of 0, the cursor comes back unchanged and the map
				// is empty.
				Vector vect = GetAttributesMap(buffer, startIndex, PositionIndex, AttributesCOUNT, charset);
				if( vect!=null && vect.size() >1 )
				{
					PositionIndex = (Integer)vect.elementAt(1);
					data = (Map)vect.elementAt(2);
				}
				// A record with an empty class name or namespace is still added, as an instance
				// with an empty key, an empty attribute map and an empty id, so list positions
				// follow the wire order.
				CMDBInstance cmdbInstance = new CMDBInstance(new CMDBClassNameKey(), new HashMap());
				cmdbInstance.setId("");
				if(classname.length() != 0 && namespace.length() != 0){
					CMDBClassNameKey cMDBClassNameKey = new CMDBClassNameKey(classname, namespace);
					cmdbInstance = new CMDBInstance(cMDBClassNameKey, data);
					cmdbInstance.setId(instanceId);
				}
				cmdbInstanceList.add(cmdbInstance);
			}
			cmdbGraphQuery.add(cmdbInstanceList);
		}
	    
		return cmdbGraphQuery;
	}
	
	/**
	 * Variant that finds lines in the decoded string str1 instead of the byte array: starting
	 * after PositionIndex1, each attribute is a name line followed by a <type>\<length>\<value>
	 * line. String indices are handed to toValue as byte offsets into buffer, so the two line up
	 * only when str1 holds one character per byte of buffer. Returns a Vector of the start of the
	 * next line, the index of the last line's newline and the name-keyed map.
	 */
	public static Vector GetAttributesMap(byte[] buffer,String str1 ,int i, int PositionIndex1, int n, String charset)throws ARException
	{
		Vector<Object> vect =new Vector<Object>();
		HashMap data = new HashMap();
		
		for(int j = 0; j < n; j++){
			int nameStart = PositionIndex1 + 1;
			int nameEnd = str1.indexOf("\n", nameStart);
			String auto= new String(str1.substring(nameStart, nameEnd));
			
			// attribute line: <type>\<length>\<value>
			int lineStart = nameEnd + 1;
			// The attribute line ends at the next newline in str1, and PositionIndex1 is left on
			// that newline for the next attribute.
			PositionIndex1 = str1.indexOf("\n", lineStart);
			String aa = str1.substring(lineStart, PositionIndex1);

			int ib = aa.indexOf("\\", 0);
			int clsQualInfoStrNum = Integer.valueOf(aa.substring(0, ib));

			// sizeStart and valueStart are counted from lineStart; in "4\5\hello", sizeStart is
			// lineStart + 2 and valueStart is lineStart + 4.
			int sizeStart = lineStart + ib + 1;
			aa = str1.substring(sizeStart, PositionIndex1);
			ib = aa.indexOf("\\", 0);
			int clsQualInfoStrNum1 = Integer.valueOf(aa.substring(0,ib));

			int valueStart = sizeStart + ib + 1;
			str1.substring(valueStart, PositionIndex1);

			OutputInteger outputLength = new OutputInteger();
			Value value;
			// Type 0 gives an empty Value; any other type decodes length bytes from valueStart.
			if(clsQualInfoStrNum==0){
				value = new Value();
			}else{
				value = ARDeserializer.toValue(buffer, valueStart, clsQualInfoStrNum1, clsQualInfoStrNum, charset, outputLength);
			}
			
			CMDBAttributeValue cMDBAttributeValue = new CMDBAttributeValue(auto,value);
			data.put(cMDBAttributeValue.getAttributeName(),cMDBAttributeValue);

			// i moves to the start of the line after this attribute. With n of 0, both i and
			// PositionIndex1 are returned as passed in.
			i = PositionIndex1 + 1;	
		}
		
		vect.addElement(i);
		vect.addElement(PositionIndex1);
		vect.addElement(data);		
		return vect;		
	}//end function
	
	/**
	 * Reads j attributes from the bytes after n, which must point at the newline ending the
	 * attribute count line. Each attribute is a name line followed by <type>\<size>\<value>, with
	 * one terminator byte after the value. Returns a Vector of i, n and the map. After at least
	 * one attribute, both i and n point at the last terminator; with j of 0, they are returned as
	 * passed in.
	 */
	public static Vector GetAttributesMap(byte[] buffer,int i, int n, int j,  String charset)throws ARException
	{
		Vector<Object> vect =new Vector<Object>();
		Map data = new HashMap();
		String str1 = null;
		byte[] dataType1 = buffer;
		int length =dataType1.length;
		for(int y=0; y < j; y++){
			int dataType = 0;
			int size = 0;
			
			// n steps over the previous terminator, and uRet marks the start of the name line.
			n += 1;
			int uRet = n;
			while (dataType1[n] != NEWLINE && n < length)
				n++;		
			if(n > 0){
				try {
					str1 = new String(dataType1, uRet, n - uRet, charset) ;
				} catch (UnsupportedEncodingException e1) {
					logger.error(e1);
					throw new ARException(2, 9061, e1.getLocalizedMessage());
				}
			}
			String auto = new String(str1);
			
			// Type and size are framed by backslashes, not newlines, so these two scans stop on
			// SLASH.
			n += 1;
			uRet = n;
			while (dataType1[n] != SLASH && n < length)
				n++;	
			if(n > 0){
				try {
					str1 = new String(dataType1, uRet, n - uRet, charset) ;
					dataType = Integer.valueOf(str1);
				} catch (UnsupportedEncodingException e1) {
					logger.error(e1);
					throw new ARException(2, 9061, e1.getLocalizedMessage());
				}
			}
			
			n += 1;
			uRet = n;
			while (dataType1[n] != SLASH && n < length)
				n++;	
			if(n > 0){
				try {
					str1 = new String(dataType1, uRet, n - uRet, charset) ;
					size = Integer.valueOf(str1);
				} catch (UnsupportedEncodingException e1) {
					logger.error(e1);
					throw new ARException(2, 9061, e1.getLocalizedMessage());
				}
			}
			
			OutputInteger outputLength = new OutputInteger();
			// Worked example: with n on the second backslash of "4\3\abc", valueStart is the
			// offset of 'a' and toValue reads 3 bytes. n += 3 moves n to 'c', and the final n += 1
			// leaves it on the terminator after 'c'.
			int valueStart = n + 1;
			Value value;
			int consumed;
			if(size > 0){
				value = ARDeserializer.toValue(dataType1, valueStart, size, dataType, charset, outputLength);
				consumed = size;
			}else{
				value = new Value();
				consumed = 0;
			}
			// An empty attribute name is not stored in the map, but its value bytes are still
			// consumed, so the cursor stays aligned.
			if(auto != null && auto.length() > 0){
				CMDBAttributeValue cMDBAttributeValue = new CMDBAttributeValue(auto, value);
				data.put(cMDBAttributeValue.getAttributeName(), cMDBAttributeValue);
			}
			if(consumed > 0){
				n += consumed;
			}
			n += 1;
			i = n;
		}
		
		// Callers read element 1 as their new cursor; CMDBDeserializeGraphQueryResult also reads
		// element 0.
		vect.addElement(i);
		vect.addElement(n);
		vect.addElement(data);
		return vect;		
	}//end function
	
	
	/**
	 * 
	 * @param buffer
	 * @param charset
	 * @return CMDBGraphWalkOutput
	 * @throws ARException
	 */
	public static CMDBGraphWalkOutput getCMDBGraphWalkOutput(byte[] buffer, String charset) throws ARException {
		
		// Created before the null check, so a null buffer yields an empty output rather than null.
		CMDBGraphWalkOutput cmdbGraphWalkOutput = new CMDBGraphWalkOutput();

		if (buffer ==null)
			return cmdbGraphWalkOutput;
		
		String str1 = null;
		byte[] dataType1 = buffer;
		int length = dataType1.length;
		CMDBGraphWalkResult cmdbGraphWalkResult = new CMDBGraphWalkResult();
		int i = 0;
		int PositionIndex1 = 0;
		int j = 0;
		
	    // The header must end with a newline and contain '='; otherwise the empty output is
	    // returned.
	    while (dataType1[i] != NEWLINE && i < length)
			i++;	
	    if(i >= length)
	    {
	    	logger.error("ERROR: Unable to parse result buffer for the # of components ");
			return cmdbGraphWalkOutput;
	    }
    	try {
			str1 = new String(dataType1, PositionIndex1, i - PositionIndex1, charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		j = str1.indexOf("=", 0);
		if(j < 0)
		{
	    	logger.error("ERROR: Unable to parse result buffer for the # of components ");
			return cmdbGraphWalkOutput;
		}
		// maxcnt is the number of relation instance records that follow.
		int maxcnt = Integer.valueOf(str1.substring(0, j));
	 
	    CMDBInstanceList cmdbInstanceList = new CMDBInstanceList();
	    
	    for (int m = 0; m < maxcnt; m++){
	    	// Steps over the newline; the scan then skips the record's first line entirely.
	    	i += 1;
	    	while (dataType1[i] != NEWLINE && i < length)
				i++;
	    	String instanceID = "";
	    	String namespace = "";
	    	String classname = "";

	    	i += 1;
	    	PositionIndex1 = i;
	    	while (dataType1[i] != NEWLINE && i < length)
				i++;
	    	if(i > 0)
			{
	    		try {
	    			instanceID = new String(dataType1, PositionIndex1 , i - PositionIndex1, charset);
	    		} catch (UnsupportedEncodingException e) {
	    			logger.error(e);
	    			throw new ARException(2, 9061, e.getLocalizedMessage());
	    		}
			}

	    	i += 1;
	    	PositionIndex1 = i;
			while (dataType1[i] != NEWLINE && i < length)
				i++;
	    	if(i > 0)
			{
	    		try {
	    			namespace = new String(dataType1, PositionIndex1, i - PositionIndex1, charset);
	    		} catch (UnsupportedEncodingException e) {
	    			logger.error(e);
	    			throw new ARException(2, 9061, e.getLocalizedMessage());
	    		}
			}

	    	i += 1;
	    	PositionIndex1 = i;
			while (dataType1[i] != NEWLINE && i < length)
				i++;
	    	if(i > 0)
			{	    	
	    		try {
	    			classname = new String(dataType1, PositionIndex1, i - PositionIndex1, charset);
	    		} catch (UnsupportedEncodingException e) {
	    			logger.error(e);
	    			throw new ARException(2, 9061, e.getLocalizedMessage());
	    		}
	    	}
			
			i += 1;
			PositionIndex1 = i;
			while (dataType1[i] != NEWLINE && i < length)
				i++;					
			if(i <= 0)
			{
				logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + str1.substring(PositionIndex1));
				return cmdbGraphWalkOutput;
			}
			try {
				str1 = new String(dataType1, PositionIndex1, i - PositionIndex1, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
		    j = str1.indexOf("=", 0);
			int intData1 = Integer.valueOf(str1.substring(0, j));
			
			CMDBClassNameKey key2 = new CMDBClassNameKey(classname,namespace);
			CMDBInstance cmdbInstance;
			if(intData1 > 0)
			{
				HashMap data = new HashMap();
				// The attribute block starts after i, the newline of the count line. The returned
				// cursor sits on the terminator after the last value, which the next record's i +=
				// 1 steps over.
				Vector vect = GetAttributesMap(buffer, PositionIndex1, i, intData1, charset);
				if( vect!=null && vect.size() >1 )
				{
					 i = (Integer)vect.elementAt(1);
					 data = (HashMap)vect.elementAt(2);
				}				
				cmdbInstance = new CMDBInstance(key2,data);
			}	    			
			else
			{
				HashMap data = new HashMap();
				cmdbInstance = new CMDBInstance(key2,data);
			}
			
			cmdbInstance.setId(instanceID);
			cmdbInstanceList.add(cmdbInstance);
		}
		
		// The first list becomes the relation list; the object list that follows has the same
		// record layout.
		cmdbGraphWalkResult.setRelationList(cmdbInstanceList);
    	i+=1;
		PositionIndex1 = i;
		while (dataType1[i] != NEWLINE && i < length)
			i++;	
		if(i <= 0)
        {
			logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
			return cmdbGraphWalkOutput;
        }
		try {
			str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		j = str1.indexOf("=", 0);
		int intData2 = Integer.valueOf(str1.substring(0, j));
		
	    cmdbInstanceList = new CMDBInstanceList();
        
		for (int m = 0; m < intData2; m++){
			i += 1;
			while (dataType1[i] != NEWLINE && i < length)
				i++;
			String instanceID = "";
			String namespace = "";
			String classname = "";

			i += 1;
			PositionIndex1 = i;
			while (dataType1[i] != NEWLINE && i < length)
				i++;
			if(i > 0)
			{
				try {
					instanceID = new String(dataType1, PositionIndex1 , i -  PositionIndex1, charset);
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
			}
			
			i += 1;
			PositionIndex1 = i;
			while (dataType1[i] != NEWLINE && i < length)
				i++;	
			if(i > 0)
			{
				try {
					namespace = new String(dataType1, PositionIndex1, i - PositionIndex1, charset);
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
			}			
			
			i += 1;
			PositionIndex1 = i;
			while (dataType1[i] != NEWLINE && i < length)
				i++;	
			if(i > 0)
			{			
				try {
					classname = new String(dataType1, PositionIndex1, i - PositionIndex1, charset);
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
			}

			i += 1;
			PositionIndex1 = i;
			while (dataType1[i] != NEWLINE && i < length)
				i++;	
			if(i <= 0)
			{
				logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
				return cmdbGraphWalkOutput;
			}
			try {
				str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
		    j = str1.indexOf("=", 0);
			int intData3 = Integer.valueOf(str1.substring(0, j));
			HashMap data = new HashMap();
			// Unlike the relation records, GetAttributesMap is called even for a count of 0; it
			// then returns i unchanged and an empty map.
			Vector vect = GetAttributesMap(buffer, PositionIndex1, i, intData3, charset);
			if( vect!=null && vect.size()>1){
				 i = (Integer)vect.elementAt(1);
				 data = (HashMap)vect.elementAt(2);
			}			
			CMDBClassNameKey key3 = new CMDBClassNameKey(classname,namespace);
	   	    CMDBInstance cmdbInstance = new CMDBInstance(key3,data);
	   	    cmdbInstance.setId(instanceID);
		    cmdbInstanceList.add(cmdbInstance);
		}
		cmdbGraphWalkResult.setObjectList(cmdbInstanceList);
		
		// Attached before the state is read, so an early return while reading the state still
		// carries both instance lists.
		cmdbGraphWalkOutput.setGraphWalkResult(cmdbGraphWalkResult);
		
		CMDBGraphWalkState cmdbGraphWalkState = new CMDBGraphWalkState();
		
		i+=1;
		PositionIndex1 = i;
		while (dataType1[i] != NEWLINE && i < length)
			i++;	
		if(i <= 0)
        {
			logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
			return cmdbGraphWalkOutput;
        }
		try {
			str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		j = str1.indexOf("=", 0);
	    // State lines use the "<n>=" form; first-retrieve and next-object-index are stored as
	    // read.
	    cmdbGraphWalkState.setFirstRetrieve(Integer.valueOf(str1.substring(0, j)));

		i +=1;
		PositionIndex1 = i;
		while (dataType1[i] != NEWLINE && i < length)
			i++;	
		if(i <= 0)
        {
			logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
			return cmdbGraphWalkOutput;
        }
		try {
			str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		j = str1.indexOf("=", 0);
		cmdbGraphWalkState.setNextObjectIndex(Integer.valueOf(str1.substring(0, j)));

		i +=1;
		PositionIndex1 = i;
		while (dataType1[i] != NEWLINE && i < length)
			i++;	
		if(i <= 0)
        {
			logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
			return cmdbGraphWalkOutput;
        }
		try {
			str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		j = str1.indexOf("=", 0);
		Integer hasNextChunkValue = Integer.valueOf(str1.substring(0, j));
		boolean hasNextChunk;
		// Only 0 and 1 are accepted. Any other value logs and returns the output without a state,
		// although the instance lists are already attached.
		if( hasNextChunkValue.intValue() == 0){
			hasNextChunk = false;
		}else if( hasNextChunkValue.intValue() == 1){
			hasNextChunk = true;			 
		}else {
			logger.error("ERROR: Unable to parse GWQ result (hasnextchunk value) buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
			return cmdbGraphWalkOutput;
		}
		cmdbGraphWalkState.setHasNextChunk(hasNextChunk);
		
		i +=1;
		PositionIndex1 = i;
		while (dataType1[i] != NEWLINE && i < length)
			i++;	
		if(i <= 0)
        {
			logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
			return cmdbGraphWalkOutput;
        }
		try {
			str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		j = str1.indexOf("=", 0);
		cmdbGraphWalkState.setWalkRelationIndex(Integer.valueOf(str1.substring(0, j)));
		
		i +=1;
		PositionIndex1 = i;
		while (dataType1[i] != NEWLINE && i < length)
			i++;	
		if(i <= 0)
        {
			logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
			return cmdbGraphWalkOutput;
        }
		try {
			str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		j = str1.indexOf("=", 0);
		// Count of class-name pairs; each pair is a namespace line and then a class-name line.
		// With 0, classList stays null and is passed to setClassNameIdList as null.
		int n =  Integer.valueOf(str1.substring(0, j)).intValue();
		 
		CMDBClassNameKey[] classList = null;
		if(n>0){
			classList = new CMDBClassNameKey[n];
			for (int m = 0; m < n; m++){
				classList[m]= new CMDBClassNameKey();
				i +=1;
				PositionIndex1 = i;
				while (dataType1[i] != NEWLINE && i < length)
					i++;					
				if(i <= 0)
		        {
					logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
					return cmdbGraphWalkOutput;
		        }
				try {
					str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				classList[m].setClassNamespace(str1);

				i +=1;
				PositionIndex1 = i;
				while (dataType1[i] != NEWLINE && i < length)
					i++;					
				if(i <= 0)
		        {
					logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
					return cmdbGraphWalkOutput;
		        }
				try {
					str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				classList[m].setClassName(str1);
			}
		}//endif	
		
		i +=1;		
		PositionIndex1 = i;	
		while (dataType1[i] != NEWLINE && i < length)
			i++;
		if(i <= 0)
        {
			logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
			return cmdbGraphWalkOutput;
        }
		try {
			str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		j = str1.indexOf("=", 0);
		n =  Integer.valueOf(str1.substring(0, j)).intValue();

		// Each walked object is four lines: a level as "<n>=", a bare 0 or 1 for
		// need-to-walk-further, a class-name index as "<n>=", and the instance id.
		CMDBGraphWalkObject cmdbGraphWalkList[] = new CMDBGraphWalkObject[n];
		
		for (int m = 0; m < n; m++){
			cmdbGraphWalkList[m] = new CMDBGraphWalkObject();

			i+=1;
			PositionIndex1 = i;
			while (dataType1[i] != NEWLINE && i < length)
				i++;					
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
				return cmdbGraphWalkOutput;
	        }
			try {
				str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			j = str1.indexOf("=", 0);
			int level = Integer.valueOf(str1.substring(0, j));
			cmdbGraphWalkList[m].setLevel(level);

			i+=1;
			PositionIndex1=i;
			while (dataType1[i] != NEWLINE && i < length)					
				i++;					
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
				return cmdbGraphWalkOutput;
	        }
			try {
				str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			// This line has no '=' suffix, so the whole line is parsed; as with has-next-chunk,
			// only 0 and 1 are accepted.
			Integer needToWalkFurther1 = Integer.valueOf(str1);
			boolean needToWalkFurther2;
			if( needToWalkFurther1.intValue() == 0){
				needToWalkFurther2 = false;
			}else if( needToWalkFurther1.intValue() == 1){
				needToWalkFurther2 = true;		
			}else {
				 logger.error("ERROR: Unable to parse GWQ result (needToWalkFurther value) buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));			
				 return cmdbGraphWalkOutput;
			}
			cmdbGraphWalkList[m].setNeedToWalkFurther(needToWalkFurther2);
			
			i+=1;
			PositionIndex1=i;
			while (dataType1[i] != NEWLINE && i < length)				
				i++;					
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
				return cmdbGraphWalkOutput;
	        }
			try {
				str1 = new String(dataType1, PositionIndex1, i - PositionIndex1 , charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			j = str1.indexOf("=", 0);
			int classNameIdIndex = Integer.valueOf(str1.substring(0, j));
			cmdbGraphWalkList[m].setClassNameIdIndex(classNameIdIndex);
			
			i+=1;
			PositionIndex1=i;
			while (dataType1[i] != NEWLINE && i < length)					
				i++;		
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GWQ result buffer for the # of entries. " + (new String(buffer, PositionIndex1, length)));
				return cmdbGraphWalkOutput;
	        }
			try {
				str1 = new String(dataType1, PositionIndex1 , i - PositionIndex1 , charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}					
			cmdbGraphWalkList[m].setInstanceId(str1);
		}//end for
            
		// Objects are added in wire order together with the class list, and the state is attached
		// last, so the output carries a state only when the whole state section parsed.
		CMDBGraphWalkObjectList cMDBGraphWalkObjectList = new CMDBGraphWalkObjectList();
		cMDBGraphWalkObjectList.setClassNameIdList(classList);
		for (int m = 0; m < n; m++){
			cMDBGraphWalkObjectList.add(cmdbGraphWalkList[m]);
		}
		cmdbGraphWalkState.setWalkedObjectList(cMDBGraphWalkObjectList);
		cmdbGraphWalkOutput.setGraphWalkState(cmdbGraphWalkState);
		
		return cmdbGraphWalkOutput;
		
	}//end function
	
	
	
	/**
	 * Reads a "<n>=" count of copy-audit records. Each record has an operation "<n>=", a
	 * changed-by line, an audit date "<n>=" read as a long, a count and list of changed attribute
	 * names, and a count and list of attribute names. A count of typed value lines follows, and
	 * the q-th value is named by the q-th attribute name. A failed line check returns the array
	 * with the current record partly filled and later slots null.
	 */
	public static CMDBAuditValueList[] CMDBGetCopyAuditData(byte[] buffer, String charset) throws ARException {
		if (buffer == null)
			return null;
		
		String tmpStr = null;
		int length = buffer.length;
		int i = 0;
		int j = 0;
		int k = 0;
		int maxcnt=0;
		int SIZE=0;
		
		while (buffer[i] != NEWLINE && i < length)
			i++;		
		// If the buffer starts with a newline, the failure is only logged and maxcnt stays 0, so
		// an empty array comes back.
		if(i > 0)
		  {			
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = tmpStr.indexOf("=", 0);
			maxcnt = Integer.valueOf(tmpStr.substring(0, k));
		}else{
			logger.error("ERROR: Unable to parse GCA result buffer for the # of entries. " + (new String(buffer, j, length)));
		}
		
		CMDBAuditValueList[] value = new CMDBAuditValueList[maxcnt];
		
		int m =0;
		while (m<maxcnt){
			
			value[m] = new CMDBAuditValueList();
			String[] attrNames = null;
			
			i += 1;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GCA result buffer for the # of matches. " + new String(buffer,j,length));
				return value;				
	        }
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = tmpStr.indexOf("=", 0);
			value[m].setOperation(Integer.valueOf(tmpStr.substring(0, k)));
			
			i += 1;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GCA result buffer for the # of matches. " + new String(buffer,j,length));
				return value;				
	        }
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			// The changed-by line is stored verbatim, with no '=' suffix to strip.
			value[m].setChangedBy(tmpStr);

			i += 1;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;	
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GCA result buffer for the # of matches. " + new String(buffer,j,length));
				return value;				
	        }
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = tmpStr.indexOf("=", 0);
			// The date is the digits before '=', parsed as a long so values beyond the int range
			// fit, then wrapped in a Timestamp.
			long longData = Long.valueOf(tmpStr.substring(0, k));
			Timestamp ts = new Timestamp(longData);
			value[m].setAuditDate(ts);
			
			i += 1;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GCA result buffer for the # of matches. " + new String(buffer,j,length));
				return value;				
	        }
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = tmpStr.indexOf("=", 0);
			SIZE = Integer.valueOf(tmpStr.substring(0, k));
			
			// When the count is 0, no names are read and setAttrNameChange is not called, leaving
			// that field as CMDBAuditValueList created it.
			if(SIZE>0){
				String[] arrays = new String[SIZE];
				for (int x= 0; x < SIZE;x++){
					arrays[x] = new String();
					i += 1;
					j = i;
					while (buffer[i] != NEWLINE && i < length)
						i++;
					try {
						arrays[x] = new String(buffer, j, i - j, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
				}
				value[m].setAttrNameChange(arrays);
			}
			
			i += 1;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GCA result buffer for the # of matches. " + new String(buffer,j,length));
				return value;				
	        }
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = tmpStr.indexOf("=", 0);
			SIZE = Integer.valueOf(tmpStr.substring(0, k));
			if(SIZE>0){
				// These names are not stored on the record; they only name the values read next,
				// by position.
				attrNames = new String[SIZE];
				for (int x= 0; x < SIZE;x++){
					attrNames[x] = new String();
					i += 1;
					j = i;
					while (buffer[i] != NEWLINE && i < length)
						i++;
					try {
						attrNames[x] = new String(buffer, j, i - j, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
				}
			}
			
			i += 1;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			if(i <= 0)
	        {
				logger.error("ERROR: Unable to parse GCA result buffer for the # of matches. " + new String(buffer,j,length));
				return value;				
	        }
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = tmpStr.indexOf("=", 0);
			SIZE = Integer.valueOf(tmpStr.substring(0, k));
			 
			if(SIZE>0){
				CMDBAttributeValue arraycmdb []= new CMDBAttributeValue[SIZE];
				for (int q = 0; q < SIZE; q++){
					arraycmdb[q] = new CMDBAttributeValue();
					i += 1;
					j = i;
					while (buffer[i] != NEWLINE && i < length)
					{
						i++;
					}
					
					// attribute line: <type>\<length>\<value>
					try {
						tmpStr = new String(buffer, j, i - j, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					// Worked example for "4\3\abc": k is 1, so the type is 4 and j moves to '3'. k
					// is 1 again, so the length is 3 and j moves to 'a', where toValue reads three
					// bytes. The cursor i stays on the line's newline.
					k = tmpStr.indexOf("\\", 0);
					int clsQualInfoType1 = Integer.valueOf(tmpStr.substring(0, k));
					j = j + k + 1;
					try {
						tmpStr = new String(buffer, j, i - j, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					k = tmpStr.indexOf("\\", 0);
					int	clsQualInfoStrNum1 = Integer.valueOf(tmpStr.substring(0, k));
					j = j + k + 1;
					
					OutputInteger outputLength = new OutputInteger();
					Value value1 = null;
					// Type 0 gives an empty Value without reading bytes.
					if(clsQualInfoType1 == 0){
						value1 = new Value();
					}else{
						value1 = ARDeserializer.toValue(buffer, j, clsQualInfoStrNum1, clsQualInfoType1, charset, outputLength);
					}
					
					// Values are named by position; when no attribute names were sent, they keep
					// no name.
					if(attrNames != null)
					{
						arraycmdb[q].setAttributeName(attrNames[q]);
					}
					arraycmdb[q].setAttributeValue(value1);
				}
				value[m].setAttributeList(arraycmdb);
			}
			m+=1;
		}
		
		return value;	
	}
	
	/**
	 * Parses graph query output. A "<n>=" count of node lists comes first; each list is a
	 * stepped-over line, a name line and a "<n>=" node count, and each node is a stepped-over
	 * line, id, namespace, class name and attributes. An optional "<n>=" count of edge lists
	 * follows; each list has a stepped-over line, a name line and an optional "<n>=" relation
	 * count. Each relation is a stepped-over line, source and destination ids, a "<n>=" flag and,
	 * when the flag is non-zero, relation id, namespace, class name and attributes. Lists are
	 * appended to cmdbGraphQuery's graph result, which is returned.
	 */
	public static CMDBQueryResultGraph CMDBDeserializeGraphQueryResult(ARServerUser context, byte[] buffer, CMDBQueryResultGraph cmdbGraphQuery, String charset) throws ARException {
		
		int length = buffer.length;
		String tmpStr = null;
		int i = 0;
		int j = 0;
		int k = 0;
		int maxcnt=0;
		int length2=0;
		
		while (buffer[i] != NEWLINE && i < length)
			 i++;
		// Fails only when the first byte is a newline; otherwise the count comes from the first
		// line.
		if(i <= 0)
        {
			logger.error("ERROR: Unable to parse QBP result buffer for the # of entries. " + (new String(buffer, j, length)));
			return cmdbGraphQuery;
		}
		try {
			tmpStr = new String(buffer, j, i - j, charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		k = tmpStr.indexOf("=", 0);
		maxcnt = Integer.valueOf(tmpStr.substring(0, k));
		i++;
		// start of the most recently reached line, used to read the edge list count
		length2 = i;

		int nodeListIndex = 0;
	    while (nodeListIndex < maxcnt){
			// The first line of each node list is scanned past without being read; j then marks
			// the name line.
			while (buffer[i] != NEWLINE && i < length)
				i++;
			i++;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			// The name line becomes the CMDBNodeList's constructor argument.
			CMDBNodeList cmdbNodeList = new CMDBNodeList(tmpStr);
			i++;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			k = tmpStr.indexOf("=", 0);
			// nodeCount records follow; i++ and length2 put both markers on the first of them.
			int nodeCount = Integer.valueOf(tmpStr.substring(0, k));
			i++;
			length2 = i;
			for (int node = 0; node < nodeCount; node++){
				while (buffer[i] != NEWLINE && i < length)
					i++;
				i++;
				j = i;
				while (buffer[i] != NEWLINE && i < length)
					i++;
				String instanceId;
				try {
					instanceId = new String(buffer, j, i - j, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				i++;
				j = i;
				while (buffer[i] != NEWLINE && i < length)
					i++;
				String namespace;
				try {
					namespace = new String(buffer, j, i - j, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				i++;
				j = i;
				while (buffer[i] != NEWLINE && i < length)
					i++;
				String classname;
				try {
					classname = new String(buffer, j, i - j, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				i++;
				length2 = i;
				while (buffer[i] != NEWLINE && i < length)
					i++;
				try {
					tmpStr = new String(buffer, length2, i - length2, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				k = tmpStr.indexOf("=", 0);
				int attrCount = Integer.valueOf(tmpStr.substring(0, k));
				Map data = null;
				// length2 is passed as the start of the count line and i as its newline. Elements
				// 0 and 1 come back as the terminator after the last value, or unchanged for a
				// count of 0.
				Vector vect = GetAttributesMap(buffer, length2, i, attrCount, charset);
				if( vect!=null && vect.size()>1){
					length2 = (Integer)vect.elementAt(0);
					i = (Integer)vect.elementAt(1);
					data = (Map)vect.elementAt(2);
				}
				// Every node steps past the separator after its attributes and moves length2
				// there.
				i++;
				length2 = i;
				// Nodes with an empty class name or namespace are dropped, so a node list can hold
				// fewer instances than nodeCount. Edge lists differ: they keep a null slot.
				if (classname.length() != 0 && namespace.length() != 0){
					CMDBClassNameKey cMDBClassNameKey = new CMDBClassNameKey(classname, namespace);
					CMDBInstance cmdbInstance = new CMDBInstance(cMDBClassNameKey, data);
					cmdbInstance.setId(instanceId);
					cmdbNodeList.getNodeList().add(cmdbInstance);
				}
			}
			// Any exception from addNodeList is logged and the result built so far is returned,
			// skipping the remaining node and edge lists.
			try {
				cmdbGraphQuery.getGraphQueryResult().addNodeList(cmdbNodeList);
				nodeListIndex++;
			} catch (Exception e) {
				logger.error(e);
				return cmdbGraphQuery;
			}
		}

		// After the last node list, i and length2 sit at the start of the next line, and the edge
		// list count is read from there.
		int edgeListCount = 0;
		while (i < length && buffer[i] != NEWLINE)
			i++;
		try {
			tmpStr = new String(buffer, length2, i - length2, charset) ;
		} catch (UnsupportedEncodingException e) {
			logger.error(e);
			throw new ARException(2, 9061, e.getLocalizedMessage());
		}
		// Without '=' the line is not a count: edgeListCount stays 0 and i is not advanced, so no
		// edge list is read.
		if (tmpStr.indexOf("=", 0) >= 0){
			k = tmpStr.indexOf("=", 0);
			edgeListCount = Integer.valueOf(tmpStr.substring(0, k));
			i++;
		}

		int edgeListIndex = 0;
		while (edgeListIndex < edgeListCount){
			while (buffer[i] != NEWLINE && i < length)
				i++;
			i++;
			j = i;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			CMDBRelationshipResultList cMDBRelElist = new CMDBRelationshipResultList(tmpStr);
			i++;
			j = i;
			int relationCount = 0;
			while (buffer[i] != NEWLINE && i < length)
				i++;
			try {
				tmpStr = new String(buffer, j, i - j, charset) ;
			} catch (UnsupportedEncodingException e) {
				logger.error(e);
				throw new ARException(2, 9061, e.getLocalizedMessage());
			}
			// The relation count is optional in the same way; without '=' the list is added empty.
			if (tmpStr.indexOf("=", 0) >= 0){
				k = tmpStr.indexOf("=", 0);
				relationCount = Integer.valueOf(tmpStr.substring(0, k));
				i++;
			}
			for (int relation = 0; relation < relationCount; relation++){
				while (buffer[i] != NEWLINE && i < length)
					i++;
				i++;
				j = i;
				CMDBRelationshipResult cmdbRelationshipResult = null;
				while (buffer[i] != NEWLINE && i < length)
					i++;
				String sourceId;
				try {
					sourceId = new String(buffer, j, i - j, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				i++;
				j = i;
				while (buffer[i] != NEWLINE && i < length)
					i++;
				String destinationId;
				try {
					destinationId = new String(buffer, j, i - j, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				i++;
				j = i;
				while (buffer[i] != NEWLINE && i < length)
					i++;
				try {
					tmpStr = new String(buffer, j, i - j, charset) ;
				} catch (UnsupportedEncodingException e) {
					logger.error(e);
					throw new ARException(2, 9061, e.getLocalizedMessage());
				}
				k = tmpStr.indexOf("=", 0);
				// With hasRelation 0, nothing more is read for this relation and a null is added.
				// Any other value makes the code read relation id, namespace, class name and
				// attributes.
				int hasRelation = Integer.valueOf(tmpStr.substring(0, k));
				i++;
				j = i;
				if (hasRelation != 0){
					while (buffer[i] != NEWLINE && i < length)
						i++;
					String relationId;
					try {
						relationId = new String(buffer, j, i - j, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					i++;
					j = i;
					while (buffer[i] != NEWLINE && i < length)
						i++;
					String namespace;
					try {
						namespace = new String(buffer, j, i - j, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					i++;
					j = i;
					while (buffer[i] != NEWLINE && i < length)
						i++;
					String classname;
					try {
						classname = new String(buffer, j, i - j, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					i++;
					j = i;
					while (buffer[i] != NEWLINE && i < length)
						i++;
					try {
						tmpStr = new String(buffer, j, i - j, charset) ;
					} catch (UnsupportedEncodingException e) {
						logger.error(e);
						throw new ARException(2, 9061, e.getLocalizedMessage());
					}
					k = tmpStr.indexOf("=", 0);
					int attrCount = Integer.valueOf(tmpStr.substring(0, k));
					Map data = null;
					// Here j, the start of the count line, is passed as the start marker, and only
					// element 1 is read back.
					Vector vect = GetAttributesMap(buffer, j, i, attrCount, charset);
					if( vect!=null && vect.size()>1){
						i = (Integer)vect.elementAt(1);
						data = (Map)vect.elementAt(2);
					}
					// A relation missing its class name or namespace steps past its separator and
					// is added as null, so slot positions still match the wire order.
					if (classname.length() == 0 || namespace.length() == 0){
						i++;
						cMDBRelElist.getRelationshipList().add(cmdbRelationshipResult);
						continue;
					}
					CMDBClassNameKey cMDBClassNameKey = new CMDBClassNameKey(classname, namespace);
					cmdbRelationshipResult = new CMDBRelationshipResult(cMDBClassNameKey, data, sourceId, destinationId);
					cmdbRelationshipResult.setId(relationId);
					i++;
				}
				// Slot order matches wire order, with null for relations that had no body.
				cMDBRelElist.getRelationshipList().add(cmdbRelationshipResult);
			}
			// An exception from addEdgeList is logged and the partial result is returned, as for
			// node lists.
			try {
				cmdbGraphQuery.getGraphQueryResult().addEdgeList(cMDBRelElist);
				edgeListIndex++;
			} catch (Exception e) {
				logger.error(e);
				return cmdbGraphQuery;
			}
		}
	
		return cmdbGraphQuery;
	}//end function CMDBDeserializeGraphQueryResult

}
