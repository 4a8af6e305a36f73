/*
 * Computes per-dataset overlap statistics for configuration items and writes them as records of an
 * overlap status form on an AR server, with the whole run driven from the constructor. It resolves
 * the table ids of three forms through SQL on arschema, clears earlier statistics, and writes an
 * admin record with status NEW. It then caches total CI counts per class id and per primary
 * capability in ClassIDCount. For each dataset it runs an identified pass and then an unidentified
 * pass, each querying grouped counts from the base element table and then the computer system
 * table and merging one record per group. The admin record is finally set to DETECTED, and an
 * exception thrown after it is written leaves it at NEW.
 */
package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Entry;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.SQLResult;
import com.zaldetra.arsys.api.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class implements functionality for calculating Overlap Detection statistics.
 */
public class REOverlapFunctionality {
	private static Logger log=Logger.getLogger(REOverlapFunctionality.class);
	private static final String OVERLP_FORM_NAME="RE:DatasetOverlapStatus";
	private static final String SCHEMA_WEAK_AND_STRONG_CLASS="RE:Weak_And_Strong_Class";
	private ARServerUser arServerUser;
	/**
	 * Datasets the constructor processes, with one identified and one unidentified pass each; it
	 * is iterated directly, so it must not be null.
	 */
	private List<String> datasetListToAct=null;
	private static final String FORM_BASELEMENT="BMC.CORE:BMC_BaseElement";
	private static final String ASSET_DATASET = "BMC.ASSET";
	private static final String FORM_COMPUTERSYSTEM="BMC.CORE:BMC_ComputerSystem";
	public static final String CLASSID_COMPUTERSYSTEM = "BMC_COMPUTERSYSTEM";
	/**
	 * Dataset value that marks the admin record: cleanEntriesOverlapForm keeps records carrying
	 * it, and generateAdminEntry writes the same value from its own literal.
	 */
	private static final String STRING_DONOT_DELETE="INTERNALTOBMC";
	/**
	 * Key in ClassIDCount for the total of computer system rows whose primary capability is null.
	 */
	private static final String STRING_PK_NULL="PKNULL";
	
	
	/**
	 * Total CI count per class id (base element table) and per primary capability (computer system
	 * table), both from the asset dataset and stored as strings. getTotalCIforClass fills it and
	 * updateOverlapStatusForm reads it.
	 */
	private HashMap<String,String> ClassIDCount;
	/**
	 * Holds only the entry id of the admin record created by generateAdminEntry, so
	 * updateOverlapConfigStatus can set its status later.
	 */
	private Entry mConfigEntry;
	
	private String baseElementSchemaID;
	private String computerSystemSchemaID;
	
	/**
	 * Distinct values of column C530071636 read from the weak and strong class form's table by
	 * fetchEntityList.
	 */
	private ArrayList<String> arraylistEntity;
	
	/**
	 * Same field id as FIELD_ID_CLASSID below.
	 */
	public static final int FIELD_ID_CLASS_NAME=400079600;
	public static final int FIELD_ID_STRONGCLASSSCICOUNT=46042;
	public static final int FIELD_ID_CLASSSCITOTALCOUNT=46043;
	public static final int FIELD_ID_WEAKCLASSSCICOUNT=46044;
	public static final int FIELD_ID_OVERLAPCOUNT=46045;
	public static final int FIELD_ID_BITMASK_OVERLAPTYPE=46078;
	public static final int FIELD_ID_STATUS=7;
	public static final int FIELD_ID_DATASETID=400127400;
	public static final int FIELD_ID_CLASSID=400079600;
	public static final int FIELD_ID_RECONID=400129200;
	public static final int FIELD_ID_ATTRIBDSL=530019500;
	public static final int FIELD_ID_PRIMARYCAP=301016200;
	public static final int FIELD_ID_RELLEADINSTID=400131200;
	public static final int FIELD_RE_USER_CREDENTIALS = 301067400;
	public static final int FIELD_ID_MODDATE=6;
	
	/**
	 * Identified count per key (class id, or primary capability for computer system rows) for the
	 * current dataset. The constructor replaces it before each dataset, so the unidentified pass
	 * only combines with counts from the same dataset.
	 */
	private HashMap<String,Integer> weakClassMap=null; //HashMap of the weak classes fetched.
	/**
	 * Unidentified counts recorded only for keys that also appear in weakClassMap; the constructor
	 * never resets it, so it spans all datasets.
	 */
	private HashMap<String,Integer> strongClassMap=null;
	
	/**
	 * Shared left operand on the dataset id field, used by the qualifiers that find or exclude the
	 * admin record.
	 */
	private static ArithmeticOrRelationalOperand  datasetIDop= new ArithmeticOrRelationalOperand(400127400);
	/**
	 * Instance handed out by getSingletonObject; calling the constructor directly does not set it.
	 */
	private static REOverlapFunctionality refOverlapSingleton;
	
	/**
	 * Builds the instance on the first call, which runs the whole detection; later calls return
	 * that instance and ignore their arguments. The method is not synchronized.
	 */
	public static REOverlapFunctionality getSingletonObject(ARServerUser arServerUser, List<String> datasetListToAct){
		if(refOverlapSingleton==null)
			refOverlapSingleton= new REOverlapFunctionality(arServerUser, datasetListToAct);
		else
			return refOverlapSingleton;

		return refOverlapSingleton;
	}
		
	/**
	 * Order matters here. The schema ids must be known before getTotalCIforClass and the
	 * per-dataset queries build table names, and ClassIDCount must be filled before
	 * updateOverlapStatusForm reads it. For each dataset the identified pass must come before the
	 * unidentified one, because the unidentified pass adds to the counts in weakClassMap.
	 */
	public REOverlapFunctionality(ARServerUser arServerUser, List<String> datasetListToAct){
		weakClassMap = new HashMap<String, Integer>();
		strongClassMap = new HashMap<String,Integer>();
		
		arraylistEntity = new ArrayList<String>();
	
		this.arServerUser=arServerUser;
		//fetch the weak and strong class list from WeakClass form.
		
		//fetch the SchemaID
		String strSchemaIDField=fetchSchemaIDforForm(SCHEMA_WEAK_AND_STRONG_CLASS);
		
		// fetchSchemaIDforForm throws instead of returning empty, so this guard only skips the
		// entity list if the id comes back null or empty.
		if(strSchemaIDField!=null && strSchemaIDField.length()>0){
			// Table names are "T" followed by the schema id, and columns are "C" followed by a
			// field id, e.g. schema 452 gives table T452.
			String queryString="Select distinct C530071636 from T"+strSchemaIDField;
			fetchEntityList(queryString);
		}
		
		this.datasetListToAct=datasetListToAct;
		//populate the Schema ID for ComputerSystem
		this.computerSystemSchemaID=fetchSchemaIDforForm(FORM_COMPUTERSYSTEM);
		//populate the Schema ID for BaseElement
		this.baseElementSchemaID=fetchSchemaIDforForm(FORM_BASELEMENT);
		//clean the OverlapDetection entries
		cleanEntriesOverlapForm();
		// Writes or reuses the admin record after the cleanup, so its id is cached before any
		// statistics are merged.
		generateAdminEntry(STATUS_NEW);
		//populate the Class IDs and their counts for CI per class
		getTotalCIforClass();
		//Identify the class id and the count of CI for each class for the dataset selected
		
		for(String curDataset:this.datasetListToAct){
			//call method to calculate overlap statistics for each dataset
			//add the weak and strong class values
			weakClassMap = new HashMap<String, Integer>(); //the weak classes of this dataset alone
			// Identified first: its counts seed weakClassMap, which the unidentified call on the
			// next line reads to choose between overlap type 2 and 3.
			initiateOverlapStatistics(curDataset,true); //for identified CIs
			initiateOverlapStatistics(curDataset,false); //for unidentified CIs
		}
		
		updateOverlapConfigStatus(STATUS_DETECTED);
	}
	
	//escape single quotes for use inside a SQL string literal
	private static String escapeSqlLiteral(String value){
		// Doubles each single quote so a dataset name fits inside a quoted SQL literal, e.g. A'B
		// becomes A''B; null stays null.
		return value==null?null:value.replace("'","''");
	}
	
	/**
	 * Reads a form's schema id from arschema via SQL and returns it as a string. An AR error or an
	 * empty result string ends in REException.
	 */
	private String fetchSchemaIDforForm(String formName){
		//fetch the schemaID for the given form
		
		try{
			String queryString="select schemaId from arschema where name = '"+formName+"'";
			SQLResult resultSchemaID=arServerUser.getListSQL(queryString, 0, false);
			// The first row is a list of column values whose toString is bracketed, e.g. "[452]".
			// An empty result makes get(0) throw IndexOutOfBoundsException, which is not an
			// ARException and so passes through unwrapped.
			String strSchemaID=((List)resultSchemaID.getContents().get(0)).toString();
			
			if(strSchemaID!=null&&strSchemaID.length()>0){
				// Strips the surrounding brackets: "[452]" becomes "452".
				strSchemaID=strSchemaID.substring(1,strSchemaID.length()-1);
			}
			else
				throw new REException("Failed to read ARSchema for schemaId: "+formName);
			
			return strSchemaID;			
		}
		catch(ARException e){
			log.fatal("ARException occurred "+e.getMessage());
			throw new REException(e);
		}
	}
	
	/**
	 * Replaces arraylistEntity with the first column of each result row, in result order.
	 */
	private void fetchEntityList(String queryString){
		try{
			SQLResult resultStrWeak=arServerUser.getListSQL(queryString,0,false);
			log.info("SQL Query"+queryString);
			arraylistEntity = new ArrayList<String>(resultStrWeak.getContents().size());
			
			log.info("Entiry list retrived from FormRE:Weak_And_Strong_Class:"+arraylistEntity);
			for(int i=0;i<resultStrWeak.getContents().size();i++){
				arraylistEntity.add(((Value)((List) resultStrWeak.getContents().get(i)).get(0)).toString());
			}
		} catch(ARException e){
			log.fatal("ARException occurred "+e.getMessage());
			throw new REException(e);
		}
	}
	
	/**
	 * Runs one grouped count query on the base element table for a dataset and merges its rows as
	 * overlap records, then does the same for the computer system table. bIdentified selects rows
	 * whose C400131200 field is set (true) or null (false).
	 */
	private void initiateOverlapStatistics(String strDatasetName,boolean bIdentified){
		try{  
			
			//fetch the Overlap detection statistics for a dataset. Only for BMC_BaseElement class
			//Add the weak classes and strong classes to derive the overlap count
			String queryString="";
			SQLResult resultSet=null;
			
			// Both queries keep asset-dataset rows whose C530019500 contains the dataset name
			// followed by a colon and holds at least two colons. They drop rows that mention the
			// excluded datasets and count reconciliation ids per class id.
			if(bIdentified){
				
				queryString="select count(C"+FIELD_ID_RECONID+"),C"+FIELD_ID_CLASSID+" from T"+
					baseElementSchemaID+" where C"+FIELD_ID_RELLEADINSTID+" IS NOT NULL AND C"+FIELD_ID_DATASETID +" = '"+ASSET_DATASET+"' AND "+"C"
					+FIELD_ID_ATTRIBDSL+" like '%"+escapeSqlLiteral(strDatasetName)+":%' AND "+"C"
					+FIELD_ID_ATTRIBDSL+" like '%:%:%' " +excludeDatasetsQuery +" group by C"+FIELD_ID_CLASSID+"";
			}
			
			if(!bIdentified){
				queryString="select count(C"+FIELD_ID_RECONID+"),C"+FIELD_ID_CLASSID+" from T"+
				baseElementSchemaID+" where C"+FIELD_ID_RELLEADINSTID+" IS NULL AND C"+FIELD_ID_DATASETID +" = '"+ASSET_DATASET+"'"
				+" AND C"+FIELD_ID_ATTRIBDSL+" like '%"+escapeSqlLiteral(strDatasetName)+":%'"+" AND C"
				+FIELD_ID_ATTRIBDSL+" like '%:%:%'" +excludeDatasetsQuery +" group by C"+FIELD_ID_CLASSID+"";
			}
			
			// The duration is logged in whole seconds and only above one second, e.g. 2500 ms logs
			// 2.
			long ExecutionStartTime=System.currentTimeMillis();
			log.info("Executing SQL Query:"+queryString);
			resultSet=arServerUser.getListSQL(queryString,0,false);
			long ExecutionEndTime=System.currentTimeMillis()-ExecutionStartTime;
			if(ExecutionEndTime>1000){
				log.info("SQL Query Time taken:"+ExecutionEndTime/1000);
			}
			// false routes these rows through the class-id path, where the computer system class
			// row is skipped because the computer system pass reports it by primary capability.
			updateOverlapStatusForm(resultSet, strDatasetName, false, bIdentified);
			
			//check for ComputerSystem table.
			//since ComputerSystem classids for weak class might have been reconciled already.
			//Get the data for ComputerSystem class which will be used by the overall weak and strong class for back latching.
			initiateComputerSystemStatistics(strDatasetName, bIdentified);
			
			
			
		}catch(ARException e){
			log.fatal("ARException occurred "+e.getMessage());
			throw new REException(e);
		}			
	}
	
	/**
	 * Uses the same filters as the base element query, but on the computer system table grouped by
	 * primary capability, so each capability gets its own record under the computer system class
	 * id.
	 */
	private void initiateComputerSystemStatistics(String strDatasetName,boolean bIdentified){
		try{
			String computerSysQueryString="";
			
			SQLResult computerSysResultSet=null;
			
			
			if(bIdentified){
				computerSysQueryString="select count(C"+
				FIELD_ID_RECONID+"),C"+FIELD_ID_PRIMARYCAP+" from T"+
				computerSystemSchemaID+" where C"
				+FIELD_ID_RELLEADINSTID +" IS NOT NULL AND C"+
				FIELD_ID_DATASETID+" = '"+ASSET_DATASET+"' AND "+"C"+
				FIELD_ID_ATTRIBDSL+" like '%"+escapeSqlLiteral(strDatasetName)+":%' AND "+"C"
				+FIELD_ID_ATTRIBDSL+" like '%:%:%' " +excludeDatasetsQuery +" group by C"+FIELD_ID_PRIMARYCAP+"";
			}
			
			if(!bIdentified){
				computerSysQueryString="select count(C"+FIELD_ID_RECONID+"),C"+FIELD_ID_PRIMARYCAP+" from T"+
				computerSystemSchemaID+" where C"+
				FIELD_ID_RELLEADINSTID+" IS NULL AND C"+
				FIELD_ID_DATASETID+" = '"+ASSET_DATASET+"' AND "+" C"
				+FIELD_ID_ATTRIBDSL+" like '%"+escapeSqlLiteral(strDatasetName)+":%' AND "+"C"
				+FIELD_ID_ATTRIBDSL+" like '%:%:%' " +excludeDatasetsQuery +" group by C"+FIELD_ID_PRIMARYCAP+"";
			}
			
			long ExecutionStartTime=System.currentTimeMillis();
			log.info("Executing SQL Query ComputerSystem:"+computerSysQueryString);
			computerSysResultSet=arServerUser.getListSQL(computerSysQueryString,0,false);
			long ExecutionEndTime=System.currentTimeMillis()-ExecutionStartTime;
			
			if(ExecutionEndTime>1000){
				log.info("SQL Query Time taken:"+ExecutionEndTime/1000);
			}
			updateOverlapStatusForm(computerSysResultSet, strDatasetName,true, bIdentified);
		}catch(ARException e){
			log.fatal("ARException occurred "+e.getMessage());
			throw new REException(e);
		}
		
	}
	
	/**
	 * For each result row of (count, key), builds an overlap record and merges it into the status
	 * form, keyed by dataset, class id and, for computer system rows, primary capability.
	 * Identified rows store the count as the weak count with type 1 and remember it in
	 * weakClassMap. Unidentified rows store it as the strong count; if the key was seen as weak
	 * the type becomes 3 with the two counts summed, otherwise the type is 2. Any failure,
	 * including a non-numeric count, becomes REException.
	 */
	private void updateOverlapStatusForm(SQLResult sqlResultSet,String strDataset, boolean bComputerSystem,boolean bIdentified){
		//update the Overlap Detection form
		
		try {
		log.debug("Populating Overlap Statistics for Dataset["+strDataset+"]with entries["+sqlResultSet.getContents().size()+"]");
		for(int i=0;i<sqlResultSet.getContents().size();i++){
			
			// In a class-id pass, the row for the computer system class id is skipped because its
			// statistics come from the computer system pass.
			if(bComputerSystem||!((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString().equalsIgnoreCase(CLASSID_COMPUTERSYSTEM)){
				//fill the required data if the computer Sys or if the class is not computer system
					Entry entry=new Entry();
					//get overlap count.
					entry.put(FIELD_ID_OVERLAPCOUNT, new Value(((Value) ((List) sqlResultSet.getContents().get(i)).get(0)).toString()));
					entry.put(FIELD_ID_DATASETID, new Value(strDataset));
					
					if(bIdentified){
						
						//identified CIs are recorded in the weak class list with overlap type 1
						weakClassMap.put(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString(),Integer.parseInt(((Value) ((List) sqlResultSet.getContents().get(i)).get(0)).toString()));
						entry.put(FIELD_ID_BITMASK_OVERLAPTYPE, new Value(1));
						//set Count of CI for weak class
						entry.put(FIELD_ID_WEAKCLASSSCICOUNT,new Value(((Value) ((List) sqlResultSet.getContents().get(i)).get(0)).toString()));
						log.info("Weak OveralpCount:"+((Value) ((List) sqlResultSet.getContents().get(i)).get(0)).toString());
					}
					if(!bIdentified){
					//Here we will adjust the entry if its a Class and is found in the weakclasslist
						entry.put(FIELD_ID_STRONGCLASSSCICOUNT, new Value(((Value) ((List) sqlResultSet.getContents().get(i)).get(0)).toString()));
						// Worked case: the identified pass found 5 for class X and this row has 3
						// for X, so the record gets strong count 3, type 3 and overlap count 8.
						if(weakClassMap.get(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString())!=null){
						//added 3-->second bit. Overlap type is both strong and weak.
						entry.put(FIELD_ID_BITMASK_OVERLAPTYPE, new Value(3));
						strongClassMap.put(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString(),Integer.parseInt(((Value) ((List) sqlResultSet.getContents().get(i)).get(0)).toString()));
						
						int intOverlapCount=Integer.parseInt(((Value) ((List) sqlResultSet.getContents().get(i)).get(0)).toString())+weakClassMap.get(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString());
						entry.put(FIELD_ID_OVERLAPCOUNT, new Value(intOverlapCount));
						log.info("Weak+Strong OveralpCount:"+intOverlapCount);
						}
						else{
							//set the Overlap type to only strong class
							entry.put(FIELD_ID_BITMASK_OVERLAPTYPE, new Value(2));
							log.info("Strong OveralpCount:"+((Value) ((List) sqlResultSet.getContents().get(i)).get(0)).toString());
						}
					}
					// Computer system rows are filed under the computer system class id with their
					// capability in the primary capability field; a null capability is written as
					// the class id string itself.
					if(bComputerSystem){
							entry.put(FIELD_ID_CLASSID, new Value(CLASSID_COMPUTERSYSTEM));
						if(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).getDataType()==DataType.NULL){
							entry.put(FIELD_ID_PRIMARYCAP, new Value(CLASSID_COMPUTERSYSTEM));
						}else{
							entry.put(FIELD_ID_PRIMARYCAP, new Value(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString()));
						}
						// The total count is only set when ClassIDCount has an entry for the
						// computer system class id. The value then comes from the capability's own
						// key, or from PKNULL for a null capability.
						if(ClassIDCount.get(CLASSID_COMPUTERSYSTEM)!=null){
							//set Count of CI for class id
							if(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).getDataType()==DataType.NULL){
								entry.put(FIELD_ID_CLASSSCITOTALCOUNT, new Value(Integer.parseInt(ClassIDCount.get(STRING_PK_NULL))));
							}else{
								entry.put(FIELD_ID_CLASSSCITOTALCOUNT, new Value(Integer.parseInt(ClassIDCount.get(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString()))));
							}
						}
					}else{
						entry.put(FIELD_ID_CLASSID, new Value(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString()));
						// Classes missing from the asset dataset totals get no total count field.
						if(ClassIDCount.get(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString())!=null){
							//set Count of CI for class id
							entry.put(FIELD_ID_CLASSSCITOTALCOUNT, new Value(Integer.parseInt(ClassIDCount.get(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString()))));
						}
					}
					
					// The qualifier built below selects the record for this dataset and class,
					// plus capability for computer system rows, and mergeEntry uses it to match
					// existing records.
					RelationalOperationInfo qualDatasetID=new RelationalOperationInfo();
					qualDatasetID.setOperation(RelationalOperationInfo.AR_REL_OP_EQUAL);
					qualDatasetID.setLeftOperand(new ArithmeticOrRelationalOperand(FIELD_ID_DATASETID));
					qualDatasetID.setRightOperand(new ArithmeticOrRelationalOperand(new Value(strDataset)));
					
					QualifierInfo qualDatasetID1=new QualifierInfo(qualDatasetID);
					
					RelationalOperationInfo qualClassIDInfo=new RelationalOperationInfo();
					qualClassIDInfo.setOperation(RelationalOperationInfo.AR_REL_OP_EQUAL);
					qualClassIDInfo.setLeftOperand(new ArithmeticOrRelationalOperand(FIELD_ID_CLASSID));
					if(bComputerSystem){
						qualClassIDInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(CLASSID_COMPUTERSYSTEM)));
					}else{
						qualClassIDInfo.setRightOperand(new ArithmeticOrRelationalOperand(new Value(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString())));
					}
					
					QualifierInfo qualClassIDInfo1=new QualifierInfo(qualClassIDInfo);
					
					//Combine the DatasetID and ClassID qualifiers
					
					QualifierInfo trQual=new QualifierInfo(QualifierInfo.AR_COND_OP_AND,qualDatasetID1,qualClassIDInfo1);
					
					if(bComputerSystem){
						//If ComputerSystem, add the primary cap parameter to the search query.
						
						RelationalOperationInfo qualPrimary=new RelationalOperationInfo();
						qualPrimary.setOperation(RelationalOperationInfo.AR_REL_OP_EQUAL);
						qualPrimary.setLeftOperand(new ArithmeticOrRelationalOperand(FIELD_ID_PRIMARYCAP));
						// Must mirror the null-capability substitution made in the entry above;
						// otherwise the qualifier would not match records written with the class
						// id as their capability.
						if(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).getDataType()==DataType.NULL){
							qualPrimary.setRightOperand(new ArithmeticOrRelationalOperand(new Value(CLASSID_COMPUTERSYSTEM)));
						}else{
							qualPrimary.setRightOperand(new ArithmeticOrRelationalOperand(new Value(((Value) ((List) sqlResultSet.getContents().get(i)).get(1)).toString())));
						}
						
						QualifierInfo qualPrimary1=new QualifierInfo(qualPrimary);
						
						trQual=new QualifierInfo(QualifierInfo.AR_COND_OP_AND,trQual,qualPrimary1);
					}
					
					//merge the entry into the Dataset Overlap Statistics form, matching existing records
					String returnedEntryID = arServerUser.mergeEntry(OVERLP_FORM_NAME, entry, 3, trQual, 1);
					
					log.info("Populated AR with EntryID["+returnedEntryID+"]");
			}
			
		}		
		}catch(ARException e){
			log.error(e.getMessage());
			throw new REException(e);			
		} catch(Exception e1){
			log.error(e1.getMessage());
			throw new REException(e1.getMessage());
		}
		finally{
			System.out.println();		
		}
	}
	
	/**
	 * Fills ClassIDCount from two grouped counts over the asset dataset: per class id in the base
	 * element table and per primary capability in the computer system table. Both results share
	 * one map, so a capability equal to a class id overwrites that class's count, because the
	 * capability query runs second.
	 */
	private void getTotalCIforClass(){
		
		//Query generation for retrieving records
		String queryStringClassID="select count(C"+FIELD_ID_RECONID+"),C"+FIELD_ID_CLASSID+" from T"+baseElementSchemaID+" where C"+FIELD_ID_DATASETID +" = '"+ASSET_DATASET+"'"+" group by C"+FIELD_ID_CLASSID+"";
		
		String queryStringClassPrimaryCap = "select count(C"+FIELD_ID_RECONID+"),C"+FIELD_ID_PRIMARYCAP+" from T"+computerSystemSchemaID+" where  C"+FIELD_ID_DATASETID +" = '"+ASSET_DATASET+"'"+" group by C"+FIELD_ID_PRIMARYCAP+"";
		
		ArrayList<String> QueryStrings= new ArrayList<String>(2);
		
		QueryStrings.add(queryStringClassID);
		QueryStrings.add(queryStringClassPrimaryCap);
		
		SQLResult arQAsresult;
		// Recreated on each call, so totals never carry over from an earlier run.
		ClassIDCount = new HashMap<String, String>();
		//for all queries fetch the result and populate the count of class id
		for(String curQuery:QueryStrings){	
		try {
			
			long ExecutionStartTime=System.currentTimeMillis();
			log.info("Executing SQL Query TotalCI:"+curQuery);
			arQAsresult = arServerUser.getListSQL(curQuery,0,false);
			long ExecutionEndTime=System.currentTimeMillis()-ExecutionStartTime;
			if(ExecutionEndTime>1000){
				log.info("SQL Query Time taken:"+ExecutionEndTime/1000);
			}
			for(int i=0;i<arQAsresult.getContents().size();i++){
				// Rows with both count and key present are stored under the key, and a null key
				// goes under PKNULL, where a later query's null row replaces an earlier one. Rows
				// with a null count are dropped.
				if( (((Value) ((List) arQAsresult.getContents().get(i)).get(0)).getDataType()!=DataType.NULL)&&(((Value) ((List) arQAsresult.getContents().get(i)).get(1)).getDataType()!=DataType.NULL))
					ClassIDCount.put(((Value) ((List) arQAsresult.getContents().get(i)).get(1)).toString(),((Value) ((List) arQAsresult.getContents().get(i)).get(0)).toString());
				else if( (((Value) ((List) arQAsresult.getContents().get(i)).get(1)).getDataType()==DataType.NULL) && (((Value) ((List) arQAsresult.getContents().get(i)).get(0)).getDataType()!=DataType.NULL))
					ClassIDCount.put(STRING_PK_NULL,((Value) ((List) arQAsresult.getContents().get(i)).get(0)).toString());
			}
		} catch (ARException e) {
			log.error(e.getMessage());
			throw new REException(e);			
		}
		}
	}
	
	/**
	 * Removes every overlap record except the admin record (dataset INTERNALTOBMC). Failures are
	 * rethrown as REException, so detection does not continue over stale records.
	 */
	private void cleanEntriesOverlapForm(){
		try{
			log.debug("Call to Delete older entries");
			ArithmeticOrRelationalOperand CIDatasetID1= new ArithmeticOrRelationalOperand(new Value(STRING_DONOT_DELETE));
			// Matches every record whose dataset differs from the admin marker.
			RelationalOperationInfo qualCI=new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_NOT_EQUAL,datasetIDop,CIDatasetID1);
			QualifierInfo qualCI1=new QualifierInfo(qualCI);
			// Only field 1, the entry id, is fetched, which is all the delete loop below needs.
			List<Entry> lstDeleteEntry=arServerUser.getListEntryObjects(OVERLP_FORM_NAME, qualCI1, 0, 0, null,new int[]{1} , false, null);
			for(int i=0;i<lstDeleteEntry.size();i++){
				arServerUser.deleteEntry(OVERLP_FORM_NAME, lstDeleteEntry.get(i).getEntryId(), 0);
				log.info("Deleting older EntryId["+lstDeleteEntry.get(i).getEntryId()+"]");
			}
		}catch(ARException e){
			log.error(e.getMessage());
			throw new REException(e);
		}
	}
	
	/**
	 * Merges the admin record, matched by its marker dataset, with the given status, and caches
	 * the returned entry id in mConfigEntry.
	 */
	private void generateAdminEntry(int status){
		try{
			String internalDataset="INTERNALTOBMC";
			ArithmeticOrRelationalOperand CIDatasetID= new ArithmeticOrRelationalOperand(new Value(internalDataset));
			RelationalOperationInfo qualCI=new RelationalOperationInfo(RelationalOperationInfo.AR_REL_OP_EQUAL,datasetIDop,CIDatasetID);
			QualifierInfo qualCI1=new QualifierInfo(qualCI);
			Entry newEntry=new Entry();
			newEntry.put(FIELD_ID_DATASETID, new Value(internalDataset));
			newEntry.put(FIELD_ID_STATUS, new Value(status));
			// The qualifier on the marker dataset identifies the admin record for the merge;
			// cleanEntriesOverlapForm spares records with this same marker.
			String newEntryID = arServerUser.mergeEntry(OVERLP_FORM_NAME, newEntry, 3, qualCI1, 1);
			mConfigEntry = new Entry();
			mConfigEntry.setEntryId(newEntryID);
			log.debug("OverlapDetection Admin Entry generated with Entry ID"+newEntryID);
		}
		catch (ARException e) {
			log.error(e.getMessage());
			throw new REException(e);
		}
		
	}
	
	/**
	 * Sets only the status field of the admin record, and does nothing if generateAdminEntry has
	 * not run.
	 */
	private void updateOverlapConfigStatus(int status) {
		log.debug("Setting Overlap state to["+status+"]");
		Entry entry= new Entry();
		entry.put(FIELD_ID_STATUS, new Value(status));
		try {	
			if(mConfigEntry!=null){	
				log.debug("Marking entry to:"+status+":For EntryId:"+mConfigEntry.getEntryId());
				arServerUser.setEntry(OVERLP_FORM_NAME, mConfigEntry.getEntryId(), entry, null, 0);
			}
		} catch (ARException e) {
			log.error(e.getMessage());
			throw new REException(e);
		}
	}
	
	
		
	/**
	 * Status values written to field 7 of the admin record; the constructor uses NEW and DETECTED.
	 */
	static final public int STATUS_NEW=0;
	static final public int STATUS_INPROGRESS=1;
	static final public int STATUS_DETECTED=2;
	static final public int STATUS_ERROR=3;
	static final public int STATUS_CLOSED=4;
	
	/**
	 * Appended to every per-dataset query to remove rows whose C530019500 mentions either listed
	 * dataset. It begins with AND, so it must follow a where clause.
	 */
	public final static String excludeDatasetsQuery = " AND (C530019500 not like '%BMC.AE%' AND C530019500 not like '%BMC.SAMPLE%')";  
}
