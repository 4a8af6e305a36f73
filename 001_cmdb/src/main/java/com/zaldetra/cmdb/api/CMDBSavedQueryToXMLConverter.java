/*
 * Converts a CMDB saved query domain object into JAXB-generated XML objects and writes them as
 * indented XML to an output stream. The public convert builds a marshaller for the generated
 * package of the current XML version and passes the result of the private convert to it. The
 * private convert maps the query header, optional scope, characteristics and graph query, and
 * delegates items, relationships and sorts to helpers. Items and relationships flatten their
 * qualifier trees into flat lists where operators point at operands by id. One idMap per graph
 * query is passed to every item and relationship so that saved-query parameter ids are checked
 * across the whole query.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.ObjectFactory;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbCIScope;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbCIScopeSavedQuery;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbClassNameKey;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbCondition;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbConditionList;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbGraphQuery;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryCharacteristics;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryCharacteristicsList;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryItem;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryItemList;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifier;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierList;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierOpAnd;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierOpNot;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierOpOr;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierSetOp;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierSimpleOp;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierValue;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierValueSet;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierValueSetTypeValueSet;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierValueTypeArithExpr;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierValueTypeAttributeName;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifierValueTypeValue;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryRelEndpoint;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryRelationship;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryRelationshipList;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQuerySort;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQuerySortList;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbSavedQuery;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbSavedQueryParameter;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbSavedQueryQualifierSimpleOp;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbValue;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlContentSelectorList;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlstartNodeList;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryImpactRelationship;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryItem;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelEndpoint;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelationship;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Stateless holder of static conversion methods; each helper creates its own ObjectFactory, so
 * nothing is shared between calls except the idMap passed in explicitly.
 */
class CMDBSavedQueryToXMLConverter {
	
	/**
	 * Converts CMDB Saved Query java object into XML in the format of the current version
	 * and writes the formatted result to the OutputStream parameter.
	 * @param os Reference to a writable output stream where the converted result will be stored.
	 * @param outSavedQuery Saved query object, which will be converted into xml format.
	 * @throws IOException
	 * @throws JAXBException
	 */
	public static void convert(OutputStream os, CMDBSavedQuery outSavedQuery) 
			throws IOException, JAXBException{
		// The JAXB context path is the generated package prefix plus the current version constant,
		// so a package for that version must exist on the context class loader or newInstance
		// throws JAXBException.
		Marshaller m = JAXBContext.newInstance("com.zaldetra.cmdb.api.generated.savedquery.xml.version"+CMDBSavedQuery.CMDB_SAVED_QUERY_CURRENT_XML_VERSION, 
				Thread.currentThread().getContextClassLoader()).createMarshaller();
		// Formatted output makes the marshaller emit line breaks and indentation instead of a
		// single line.
		m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// The converted content object has no element name of its own; createSavedQuery wraps it
		// in the root element so the marshaller can write it.
		m.marshal((new ObjectFactory()).createSavedQuery(convert(outSavedQuery)), os);
	}
	
	/**
	 * Builds the XML tree for one saved query and returns null for a null input; scope saved
	 * queries become the scope XML subtype carrying their scope, any other saved query becomes the
	 * regular subtype, and the common header and graph query are filled afterwards on either one.
	 */
	private static XmlCmdbSavedQuery convert(CMDBSavedQuery domainCMDBSavedQuery) {
		
		if (domainCMDBSavedQuery == null) {
			return null;
		}
		
		ObjectFactory objectFactory = new ObjectFactory();
		XmlCmdbSavedQuery ret = null;
		
		//create the right type
		if(domainCMDBSavedQuery instanceof CMDBCIScopeSavedQuery){
			// The scope element is created only when the domain scope is non-null; a scope query
			// without a scope yields the scope subtype with no scope child.
			XmlCmdbCIScopeSavedQuery scopedQuery = objectFactory.createXmlCmdbCIScopeSavedQuery();
			
			CMDBCIScope domainScope = ((CMDBCIScopeSavedQuery)domainCMDBSavedQuery).getScope();
			
			if(domainScope != null){
				XmlCmdbCIScope retScope = objectFactory.createXmlCmdbCIScope();
				// The scope is attached before being filled; later setters act on the same object,
				// so the order has no effect on the output.
				scopedQuery.setScope(retScope);
				
				XmlCmdbClassNameKey classNameKey = objectFactory.createXmlCmdbClassNameKey();
				
				CMDBClassNameKey domainClassNameKey = domainScope.getClassNameKey();
				
				// A missing class name key still produces a key element, with both name and
				// namespace set to null.
				classNameKey.setClassName(domainClassNameKey == null ? null : domainClassNameKey.getClassName());
				classNameKey.setClassNamespace(domainClassNameKey == null ? null : domainClassNameKey.getClassNamespace());
				retScope.setClassNameKey(classNameKey);
				retScope.setConditionsMask(domainScope.getConditionsMask());
				
				Map<String,Value> conditions = domainScope.getConditions();
				
				// An empty or null conditions map produces no conditions element at all rather
				// than an empty one.
				if(conditions != null && conditions.size() > 0){
					XmlCmdbConditionList list = objectFactory.createXmlCmdbConditionList();
					List<XmlCmdbCondition> conditionsRet = list.getXmlCmdbCondition();
					retScope.setConditions(list);
					
					for(Map.Entry<String, Value> entry: conditions.entrySet()){
						Value value = entry.getValue();
						XmlCmdbCondition conditionRet = objectFactory.createXmlCmdbCondition();
						conditionRet.setName(entry.getKey());
						// A condition whose Value is null keeps only its name; otherwise the data
						// type is stored as its integer code and the value as its string form.
						if(value != null){
							conditionRet.setDataType(value.getDataType().toInt());
							conditionRet.setValue(value.getValue().toString());
						}
						conditionsRet.add(conditionRet);
					}
				}
			}
			
			ret=scopedQuery;
		}else{
			ret = objectFactory.createXmlCmdbRegularSavedQuery();

		}
		
		// Stamped with the same version constant that selected the JAXB package in the public
		// convert, so the version attribute and the schema used always agree.
		ret.setVersion(CMDBSavedQuery.CMDB_SAVED_QUERY_CURRENT_XML_VERSION);
		ret.setName(domainCMDBSavedQuery.getQueryName());
		ret.setDescription(domainCMDBSavedQuery.getDescription());
		
		Map<Integer, Value> characteristics = domainCMDBSavedQuery.getCharacteristicMap();
		
		// Entries are emitted in the map's key iteration order; with a HashMap that order is not
		// the insertion order.
		if(characteristics != null && characteristics.size() > 0){
			XmlCmdbQueryCharacteristicsList list = objectFactory.createXmlCmdbQueryCharacteristicsList();
			ret.setCharacteristicsList(list);
			
			List<XmlCmdbQueryCharacteristics> retQryCharacterisics = list.getQueryCharacteristic();
			for(Integer tag: characteristics.keySet()){
				Value value = characteristics.get(tag);
				XmlCmdbQueryCharacteristics retCharacterisics = objectFactory.createXmlCmdbQueryCharacteristics();
				retCharacterisics.setTag(tag);
				// At this level an entry is written only when both the Value and its inner value
				// are non-null; null Values and null inner values are dropped, unlike the item,
				// relationship and qualifier lists, which keep them.
				if(value != null) {
					retCharacterisics.setDataType(value.getDataType().toInt());
					if(value.getValue() == null) continue; 
					retCharacterisics.setValue(value.getValue().toString());
					retQryCharacterisics.add(retCharacterisics);
				}
			}
		}
		
		CMDBGraphQuery domainGraphQuery = domainCMDBSavedQuery.getQuery();
		// Without a graph query the output carries only the header, scope and characteristics.
		if (domainGraphQuery == null) {
			return ret;
		}
		
		XmlCmdbGraphQuery retGraphQuery = objectFactory.createXmlCmdbGraphQuery();
		ret.setQuery(retGraphQuery);
		// Used purely as a set of parameter ids (key equals value); one instance is shared by
		// every item and relationship below so a parameter id used in two places is caught.
		Map<String, String> idMap = new HashMap<String, String>();
		
		int count;
		
		String[] domainStartNodesIds = domainGraphQuery.getStartNodeId();
		// Start node ids are copied in array order; a null or empty array leaves the start node
		// list unset.
		if ((domainStartNodesIds == null ? 0 : domainStartNodesIds.length) > 0 ) {
			XmlstartNodeList startNodeList = objectFactory.createXmlstartNodeList();
			retGraphQuery.setStartNodeId(startNodeList);
			List<String> startNodeList2 = startNodeList.getStartNodeId();
			for(String startNodeid: domainStartNodesIds){
				startNodeList2.add(startNodeid);
			}
		}
		
		
		List<CMDBQueryItem> domainItems = domainGraphQuery.getItemList();
		// count is reused for items, relationships and sorts; each list element is created only
		// when its count is above zero.
		count = (domainItems == null ? 0 : domainItems.size());
		if (count > 0) {
			XmlCmdbQueryItemList xmlItemList= objectFactory.createXmlCmdbQueryItemList();
			retGraphQuery.setItemList(xmlItemList);
			List <XmlCmdbQueryItem> xmlItems = xmlItemList.getItems();
			for (int index = 0; index < count; index++) {
				// A null entry in the domain item list becomes a null entry in the XML list,
				// because the helper returns null for it.
				xmlItems.add(convertQueryItem2Xml(domainItems.get(index), idMap));
			}
		}
		

		List<CMDBQueryRelationship> domainRelationships = domainGraphQuery.getRelationshipList();
		count = (domainRelationships == null ? 0 : domainRelationships.size());
		if (count > 0) {
			XmlCmdbQueryRelationshipList xmlRelList= objectFactory.createXmlCmdbQueryRelationshipList();
			retGraphQuery.setRelationshipList(xmlRelList);
			List <XmlCmdbQueryRelationship> xmlRelationships = xmlRelList.getRelationships();
			for (int i = 0; i < count; i++) {
				CMDBQueryRelationship rel = domainRelationships.get(i);
				// Relationships are converted after all items, so parameter ids generated for
				// relationships skip any already taken by items.
				xmlRelationships.add(convertQueryRelationship2Xml(rel, idMap));
			}
		}
		
		CMDBQuerySort[] domainSorting = domainGraphQuery.getQuerySortArray();
		count = (domainSorting == null ? 0 : domainSorting.length);
		if (count > 0) {
			XmlCmdbQuerySortList xmlSortList= objectFactory.createXmlCmdbQuerySortList();
			retGraphQuery.setQuerySortList(xmlSortList);
			List <XmlCmdbQuerySort> xmlSorting = xmlSortList.getQuerySort();
			for (int index = 0; index < count; index++) {
				// Sort entries keep their array order; a null entry is added as null.
				xmlSorting.add(convertQuerySort2Xml(domainSorting[index]));
			}
		}
		
		return ret;
	}

	/**
	 * Maps one query item, returning null for null input; its constraint tree is flattened into
	 * the qualification list using ids scoped to this item.
	 */
	private static XmlCmdbQueryItem convertQueryItem2Xml(CMDBQueryItem domainQueryItem, Map<String, String> idMap) {
		if (domainQueryItem == null) {
			return null;
		}
		ObjectFactory objectFactory = new ObjectFactory();
		XmlCmdbQueryItem ret = objectFactory.createXmlCmdbQueryItem();
		
		ret.setId(domainQueryItem.getId());
		XmlCmdbClassNameKey classNameKey = objectFactory.createXmlCmdbClassNameKey();
		CMDBClassNameKey domainClassNameKey = domainQueryItem.getClassNameKey();
		classNameKey.setClassName(domainClassNameKey == null ? null : domainClassNameKey.getClassName());
		classNameKey.setClassNamespace(domainClassNameKey == null ? null : domainClassNameKey.getClassNamespace());
		ret.setClassNameKey(classNameKey);
		
		// The qualification list is always attached, even when the constraint is null, so an
		// unconstrained item carries an empty list.
		XmlCmdbQueryQualifierList qualifierList = new XmlCmdbQueryQualifierList();
		ret.setQualificationList(qualifierList);
		
		// The prefix is the item id plus ":Qual:", so for item id "ci1" the qualifiers get ids
		// "ci1:Qual:1", "ci1:Qual:2" and so on, unique within the item's list.
		convertQualification2Xml(qualifierList.getQualifier(),  domainQueryItem.getId()+":"+"Qual:",
				domainQueryItem.getConstraint(), idMap);
		
		ret.setSuppressFromResult(domainQueryItem.getSupressFromResult());
		
		List<String> contentSelectorList = domainQueryItem.getContentSelector();
		// Content selectors are copied in order; a null or empty list leaves the selector element
		// unset.
		if ((contentSelectorList == null ? 0 : contentSelectorList.size()) > 0) {
			XmlContentSelectorList xmlContentSelectorList = objectFactory.createXmlContentSelectorList();
			ret.setContentSelector(xmlContentSelectorList);
			List<String> retContentSelector = xmlContentSelectorList.getContentSelector();
			for(String contentSelector : contentSelectorList){
				retContentSelector.add(contentSelector);
			}
		}
		
		Map<Integer, Value> characteristics = domainQueryItem.getCharacteristicMap();
		
		if(characteristics != null && characteristics.size() > 0){
			XmlCmdbQueryCharacteristicsList list = objectFactory.createXmlCmdbQueryCharacteristicsList();
			ret.setCharacteristicsList(list);
			
			List<XmlCmdbQueryCharacteristics> retQryCharacterisics = list.getQueryCharacteristic();
			for(Integer tag: characteristics.keySet()){
				Value value = characteristics.get(tag);
				XmlCmdbQueryCharacteristics retCharacterisics = objectFactory.createXmlCmdbQueryCharacteristics();
				retCharacterisics.setTag(tag);
				// Unlike the saved-query level, every entry is kept: a null Value yields a
				// characteristic with only its tag, and a null inner value keeps the data type
				// without a value.
				if(value != null) {
					retCharacterisics.setDataType(value.getDataType().toInt());
					if(value.getValue() != null) retCharacterisics.setValue(value.getValue().toString());
				}
				retQryCharacterisics.add(retCharacterisics);
			}
		}
			
		return ret;
	}
	
	/**
	 * Maps one relationship, returning null for null input; fills the same fields as an item plus
	 * source and target endpoints.
	 */
	private static XmlCmdbQueryRelationship convertQueryRelationship2Xml(CMDBQueryRelationship domainQueryRelationship, 
			Map<String, String> idMap) {
		if (domainQueryRelationship == null) {
			return null;
		}
		
		XmlCmdbQueryRelationship ret = null;
		
		ObjectFactory objectFactory = new ObjectFactory();
		
		// Impact relationships get their own XML subtype; everything set afterwards goes through
		// the common base type and is the same for both kinds.
		if(domainQueryRelationship instanceof CMDBQueryImpactRelationship){
			ret = objectFactory.createXmlCmdbQueryImpactRelationship();
		}else{
			ret = objectFactory.createXmlCmdbQueryRelationship();
		}	

		ret.setId(domainQueryRelationship.getId());
		XmlCmdbClassNameKey classNameKey = objectFactory.createXmlCmdbClassNameKey();
		CMDBClassNameKey domainClassNameKey = domainQueryRelationship.getClassNameKey();
		classNameKey.setClassName(domainClassNameKey == null ? null : domainClassNameKey.getClassName());
		classNameKey.setClassNamespace(domainClassNameKey == null ? null : domainClassNameKey.getClassNamespace());
		ret.setClassNameKey(classNameKey);
		
		XmlCmdbQueryQualifierList qualifierList = new XmlCmdbQueryQualifierList();
		ret.setQualificationList(qualifierList);
		
		// Qualifier ids are prefixed by the relationship id, so they do not clash with ids
		// produced under items as long as item and relationship ids differ.
		convertQualification2Xml(qualifierList.getQualifier(), domainQueryRelationship.getId()+":"+"Qual:",
				domainQueryRelationship.getConstraint(), idMap);
		
		ret.setSuppressFromResult(domainQueryRelationship.getSupressFromResult());
		
		List<String> contentSelectorList = domainQueryRelationship.getContentSelector();
		if ((contentSelectorList == null ? 0 : contentSelectorList.size()) > 0) {
			XmlContentSelectorList xmlContentSelectorList = objectFactory.createXmlContentSelectorList();
			ret.setContentSelector(xmlContentSelectorList);
			List<String> retContentSelector = xmlContentSelectorList.getContentSelector();
			for(String contentSelector : contentSelectorList){
				retContentSelector.add(contentSelector);
			}
		}
		
		CMDBQueryRelEndpoint domainRelationshipSourceEndpoint = domainQueryRelationship.getSourceEndpoint();
		// An endpoint is written only when present; its cardinality's max and min counts become
		// the XML maximum and minimum, and the cardinality is read without a null check.
		if (domainRelationshipSourceEndpoint != null) {
		   
		    XmlCmdbQueryRelEndpoint sourceEndpoint= objectFactory.createXmlCmdbQueryRelEndpoint();
			sourceEndpoint.setId(domainRelationshipSourceEndpoint.getId());
			
			CMDBQueryCardinality domainRelEndpointCardinality = domainRelationshipSourceEndpoint.getCardinality();
			
			sourceEndpoint.setMaximum(domainRelEndpointCardinality.getMaxCount());
			sourceEndpoint.setMinimum(domainRelEndpointCardinality.getMinCount());
			
			//add the source endpoint
			ret.setSourceEndpoint(sourceEndpoint);
		} 

		 CMDBQueryRelEndpoint domainRelationshipTargetEndpoint = domainQueryRelationship.getTargetEndpoint();
		
		if (domainRelationshipTargetEndpoint != null) {
			   
		    XmlCmdbQueryRelEndpoint targetEndpoint= objectFactory.createXmlCmdbQueryRelEndpoint();
		    targetEndpoint.setId(domainRelationshipTargetEndpoint.getId());
			
			CMDBQueryCardinality domainRelEndpointCardinality = domainRelationshipTargetEndpoint.getCardinality();
			
			targetEndpoint.setMaximum(domainRelEndpointCardinality.getMaxCount());
			targetEndpoint.setMinimum(domainRelEndpointCardinality.getMinCount());
			
			//add the target endpoint
			ret.setTargetEndpoint(targetEndpoint);
		} 
		
		Map<Integer, Value> characteristics = domainQueryRelationship.getCharacteristicMap();
		
		if(characteristics != null && characteristics.size() > 0){
			XmlCmdbQueryCharacteristicsList list = objectFactory.createXmlCmdbQueryCharacteristicsList();
			ret.setCharacteristicsList(list);
			
			List<XmlCmdbQueryCharacteristics> retQryCharacterisics = list.getQueryCharacteristic();
			for(Integer tag: characteristics.keySet()){
				Value value = characteristics.get(tag);
				XmlCmdbQueryCharacteristics retCharacterisics = objectFactory.createXmlCmdbQueryCharacteristics();
				retCharacterisics.setTag(tag);
				// A null Value keeps only the tag; otherwise data type and the string form of the
				// inner value are set.
				if(value != null) {
					retCharacterisics.setDataType(value.getDataType().toInt());
					retCharacterisics.setValue(value.getValue().toString());
				}
				retQryCharacterisics.add(retCharacterisics);
			}
		}
		return ret;
	}
	
	// A qualifier still to be converted, with the operator that must receive its id
	private static class StackElement {
		/**
		 * Domain qualifier still to convert; a null here (a missing operand) makes the traversal
		 * skip the element.
		 */
		public CMDBQueryQualifier qual;
		/**
		 * XML operator node that must record this qualifier's id once it is converted; null for
		 * the root of the tree.
		 */
		public XmlCmdbQueryQualifier parent;
		/**
		 * Chooses the left or right operand slot of an And or Or parent; ignored when the parent
		 * is a Not.
		 */
		public boolean leftOperand;
		public StackElement(CMDBQueryQualifier qual, XmlCmdbQueryQualifier parent, boolean leftOperand) {
			this.qual = qual;
			this.parent = parent;
			this.leftOperand = leftOperand;
		}
		
		/**
		 * Writes the child's id into the matching slot of the parent, so the child's id must
		 * already be set; And, Or and Not parents are handled, any other parent type is left
		 * untouched.
		 */
		public void setChild(XmlCmdbQueryQualifier child) {
			if (parent == null)
				return;
			if (parent instanceof XmlCmdbQueryQualifierOpAnd) {
				XmlCmdbQueryQualifierOpAnd parentAnd = (XmlCmdbQueryQualifierOpAnd)parent;
				if (leftOperand) {
					parentAnd.setOperandLeft(child.getId());
				}
				else {
					parentAnd.setOperandRight(child.getId());
				}
			}
			if (parent instanceof XmlCmdbQueryQualifierOpOr) {
				XmlCmdbQueryQualifierOpOr parentOr = (XmlCmdbQueryQualifierOpOr)parent;
				if (leftOperand) {
					parentOr.setOperandLeft(child.getId());
				}
				else {
					parentOr.setOperandRight(child.getId());
				}
			}
			if (parent instanceof XmlCmdbQueryQualifierOpNot) {
				XmlCmdbQueryQualifierOpNot parentNot = (XmlCmdbQueryQualifierOpNot)parent;
				parentNot.setNotQual(child.getId());
			}
			// Clearing both references makes a second call a no-op and drops the domain qualifier
			// once it has been handled.
			parent = null;
			qual = null;
		}
	};

	/**
	 * Flattens a qualifier tree into outList without recursion, using an explicit stack in
	 * preorder. With prefix "i:Qual:" and tree AND(A, OR(B, C)): AND is added as i:Qual:1; A is
	 * popped next as i:Qual:2 and set as AND's left; OR becomes i:Qual:3 and AND's right; B and C
	 * become i:Qual:4 and i:Qual:5, OR's left and right. Parents therefore always precede their
	 * operands in the list.
	 */
	private static void convertQualification2Xml(List<XmlCmdbQueryQualifier> outList, String qualIdPrefix, CMDBQueryQualifier root, Map<String, String> idMap) {
		if (root == null) {
			return;
		}
		ObjectFactory objectFactory = new ObjectFactory();
		Stack<StackElement> stack = new Stack<StackElement>();
		
		// flatten the qualifier tree into outList, operators refer to their operands by id
		stack.push(new StackElement(root, null, false));
		while (!stack.isEmpty()) {
			StackElement top = stack.pop();
		
			CMDBQueryQualifier currQual = top.qual;
			
			// A null operand is skipped, so its slot in the parent operator is never filled.
			if (currQual == null) {
				continue;
			}
			XmlCmdbQueryQualifier retCurrQual = null;
			// Type codes per the case labels: 4 simple, 5 set, 1 and, 2 or, 3 not; any other code
			// adds nothing and leaves retCurrQual null, so its characteristics are skipped too.
			switch (currQual.getType()) {
				case 4: { // simple operation
					XmlCmdbQueryQualifierSimpleOp retSimpleOp;
					// Saved-query simple ops also carry an optional parameter and use the
					// saved-query XML subtype; the rest of the conversion is shared with plain
					// simple ops.
					if (currQual instanceof CMDBSavedQueryQualifierSimpleOp) {
						CMDBSavedQueryQualifierSimpleOp domainParameterizedSimpleOp =(CMDBSavedQueryQualifierSimpleOp) currQual;
						XmlCmdbSavedQueryQualifierSimpleOp retSavedQueryQualifierSimpleOp = objectFactory.createXmlCmdbSavedQueryQualifierSimpleOp();
						
						// convert parameter
						XmlCmdbSavedQueryParameter parameter = null;
						if (domainParameterizedSimpleOp.getParameter() != null) {
							CMDBSavedQueryParameter domainParameter = domainParameterizedSimpleOp.getParameter();
							parameter = objectFactory.createXmlCmdbSavedQueryParameter();
							String id = domainParameter.getId();
							// A missing id is generated as "id0", "id1", ... taking the first one
							// not yet in idMap; if "id0" and "id1" are taken the parameter gets
							// "id2".
							if (id == null) {
								int seed = -1;
								do {
									++seed;
									id = "id" + seed;
								} while(idMap.containsKey(id));
							} else {
								// An explicit id already present in idMap, from this item or any
								// earlier item or relationship, aborts the whole conversion with
								// IllegalArgumentException.
								if (idMap.containsKey(id)) {
									//duplicate id
									throw new IllegalArgumentException("Parameter id: " + id + " is not unique");
								}
							}
							// Recording the id here makes later generated ids skip it and later
							// explicit duplicates fail.
							idMap.put(id, id);
								
							parameter.setId(id);
							// Parameter type and query option are stored by enum ordinal, so
							// reordering those enum constants changes how existing XML is read.
							parameter.setParameterType(domainParameter.getParameterType().ordinal());
							parameter.setQueryOption(domainParameter.getQueryOption().ordinal());
						}
						
						// When the domain op has no parameter, null is set and the element is
						// written without one.
						retSavedQueryQualifierSimpleOp.setParameter(parameter);
						retSimpleOp = retSavedQueryQualifierSimpleOp;
					} else {
						retSimpleOp = objectFactory.createXmlCmdbQueryQualifierSimpleOp();
					}
					
					// Both branches read attribute, operation and right operand through the base
					// simple-op type.
					CMDBQueryQualifierSimpleOp domainSimpleOp = (CMDBQueryQualifierSimpleOp) currQual;
					retSimpleOp.setAttribute(domainSimpleOp.getAttribute());
					retSimpleOp.setOperation(domainSimpleOp.getOperation());
					
					//convert value
					XmlCmdbQueryQualifierValue qualifierValue = convertQueryQualifierValue2Xml(domainSimpleOp.getOperandRight());
					
					retSimpleOp.setOperandRight(qualifierValue);
					
					
					// Adding before setting the id lets outList.size() supply this node's 1-based
					// position as the id suffix.
					outList.add(retSimpleOp);
					retSimpleOp.setId(qualIdPrefix + outList.size());
					// The id must be set before setChild, since the parent copies it at this
					// moment.
					top.setChild(retSimpleOp);
					retCurrQual = retSimpleOp;
					
					break;
				}
				// Set operations convert their right operand as a value set; a nested-query value
				// set throws from the helper.
				case 5: { // set operation
					XmlCmdbQueryQualifierSetOp retSetOp = objectFactory.createXmlCmdbQueryQualifierSetOp();
					CMDBQueryQualifierSetOp domainQueryQualifierSetOp = (CMDBQueryQualifierSetOp) currQual;
 
					retSetOp.setAttribute(domainQueryQualifierSetOp.getAttribute());
					retSetOp.setOperation(domainQueryQualifierSetOp.getOperation());

					
					//convert query value set
					XmlCmdbQueryQualifierValueSet queryQualifierValueSet = convertQueryQualifierValueSet2Xml(domainQueryQualifierSetOp.getOperandRight());
										
					retSetOp.setOperandRight(queryQualifierValueSet);
					
					outList.add(retSetOp);
					retSetOp.setId(qualIdPrefix + outList.size());
					top.setChild(retSetOp);
					retCurrQual = retSetOp;
					break;
				}
				case 1: // and
					retCurrQual = objectFactory.createXmlCmdbQueryQualifierOpAnd();
					CMDBQueryQualifierOpAnd domainQueryQualifierAnd = (CMDBQueryQualifierOpAnd) currQual;
					// Right is pushed before left so the left operand is popped first and gets the
					// lower ids, keeping the list in left-to-right preorder.
					stack.push(new StackElement(domainQueryQualifierAnd.getOperandRight(), retCurrQual, false));
					stack.push(new StackElement(domainQueryQualifierAnd.getOperandLeft(), retCurrQual, true));
					// The operator enters the list before its operands are processed; its operand
					// slots are filled later, when each operand is popped and calls setChild.
					outList.add(retCurrQual);
					retCurrQual.setId(qualIdPrefix + outList.size());
					top.setChild(retCurrQual);
					break;
				case 2: // or
					retCurrQual = objectFactory.createXmlCmdbQueryQualifierOpOr();
					CMDBQueryQualifierOpOr domainQueryQualifierOr = (CMDBQueryQualifierOpOr) currQual;
					stack.push(new StackElement(domainQueryQualifierOr.getOperandRight(), retCurrQual, false));
					stack.push(new StackElement(domainQueryQualifierOr.getOperandLeft(), retCurrQual, true));
					outList.add(retCurrQual);
					retCurrQual.setId(qualIdPrefix + outList.size());
					top.setChild(retCurrQual);
					break;
				case 3: // not
					retCurrQual = objectFactory.createXmlCmdbQueryQualifierOpNot();
					CMDBQueryQualifierOpNot domainQueryQualifierNot = (CMDBQueryQualifierOpNot) currQual;
					// A Not has one operand; the false flag is irrelevant because setChild writes
					// it to the not slot regardless.
					stack.push(new StackElement(domainQueryQualifierNot.getNotQual(), retCurrQual, false));
					outList.add(retCurrQual);
					retCurrQual.setId(qualIdPrefix + outList.size());
					top.setChild(retCurrQual);
					break;
			};
			
			// Characteristics attach to every converted node; a null Value keeps only the tag.
			if(retCurrQual != null){
				Map<Integer, Value> characteristics = currQual.getCharacteristicMap();
				
				if(characteristics != null && characteristics.size() > 0){
					XmlCmdbQueryCharacteristicsList list = objectFactory.createXmlCmdbQueryCharacteristicsList();
					retCurrQual.setCharacteristicsList(list);
					
					List<XmlCmdbQueryCharacteristics> retQryCharacterisics = list.getQueryCharacteristic();
					for(Integer tag: characteristics.keySet()){
						Value value = characteristics.get(tag);
						XmlCmdbQueryCharacteristics retCharacterisics = objectFactory.createXmlCmdbQueryCharacteristics();
						retCharacterisics.setTag(tag);
						if(value != null) {
							retCharacterisics.setDataType(value.getDataType().toInt());
							retCharacterisics.setValue(value.getValue().toString());
						}
						retQryCharacterisics.add(retCharacterisics);
					}
				}
			}

		}
	}
	
	/**
	 * Type 1 converts each value in list order through convertValue2Xml; type 2 (nested query) is
	 * rejected with IllegalArgumentException; any other type returns null.
	 */
	private static XmlCmdbQueryQualifierValueSet convertQueryQualifierValueSet2Xml(CMDBQueryQualifierValueSet queryQualifierValueSet){
		if(queryQualifierValueSet == null){
			return null;
		}
		
		XmlCmdbQueryQualifierValueSet retQueryQualifierValueSet = null;
		
		ObjectFactory objectFactory = new ObjectFactory();
		
		switch(queryQualifierValueSet.getType()){
			case 1: // value set
				CMDBQueryQualifierValueSetTypeValueSet domainQueryQualifierValueSet = (CMDBQueryQualifierValueSetTypeValueSet) queryQualifierValueSet;
				XmlCmdbQueryQualifierValueSetTypeValueSet retQualifierValueSet = objectFactory.createXmlCmdbQueryQualifierValueSetTypeValueSet();
				List<XmlCmdbValue> valueList = retQualifierValueSet.getValueSet();
				
				//get source value set
				List<Value> value = (List<Value>) domainQueryQualifierValueSet.getValueSet();
				// A null value list yields an empty value set rather than null.
				int numValues = value == null ? 0:value.size();
				
				//place the value to xml value set
				for(int i=0; i < numValues; i++){
					valueList.add(convertValue2Xml(value.get(i)));
				}
				
				retQueryQualifierValueSet = retQualifierValueSet;
				break;
			case 2: // nested query
				throw new IllegalArgumentException("CMDBGraphQuery cannot have nested queries");
			}
		return retQueryQualifierValueSet;
	}

	
	/**
	 * Recursive for arithmetic expressions, so nested expressions use the Java call stack; type 3
	 * is an expression, 1 a literal value, 2 an attribute reference, and any other type returns
	 * null.
	 */
	private static XmlCmdbQueryQualifierValue convertQueryQualifierValue2Xml(CMDBQueryQualifierValue domainQueryQualifierValue) {
		if(domainQueryQualifierValue == null){
				return null;
		}
		
		ObjectFactory objectFactory = new ObjectFactory();
		XmlCmdbQueryQualifierValue retQualifierValue = null;
		
		switch(domainQueryQualifierValue.getType()){
			
			case 3:{ // arithmetic expression
				XmlCmdbQueryQualifierValueTypeArithExpr retArithQualValue = objectFactory.createXmlCmdbQueryQualifierValueTypeArithExpr();
				CMDBQueryQualifierValueTypeArithExpr domainArithQualValue = (CMDBQueryQualifierValueTypeArithExpr)domainQueryQualifierValue;
				// Each operand is converted by the same method, so an operand may itself be an
				// expression, a literal or an attribute reference.
				retArithQualValue.setLeftOperand(convertQueryQualifierValue2Xml(domainArithQualValue.getLeftOperand()));
				retArithQualValue.setRightOperand(convertQueryQualifierValue2Xml(domainArithQualValue.getRightOperand()));
				retArithQualValue.setOperation(domainArithQualValue.getOperation());
				retQualifierValue = retArithQualValue;
				break;
			}
			case 1:{ // value
				CMDBQueryQualifierValueTypeValue domainQualValue = (CMDBQueryQualifierValueTypeValue)domainQueryQualifierValue;
				XmlCmdbQueryQualifierValueTypeValue retValue = objectFactory.createXmlCmdbQueryQualifierValueTypeValue();
				//set value
				retValue.setValue(convertValue2Xml((domainQualValue == null ? null : domainQualValue.getValue())));
				
				retQualifierValue = retValue;
				break;
			}
			
			case 2:{ // attribute name
				XmlCmdbQueryQualifierValueTypeAttributeName retAttrName = objectFactory.createXmlCmdbQueryQualifierValueTypeAttributeName();
				CMDBQueryQualifierValueTypeAttributeName domainAttrName = (CMDBQueryQualifierValueTypeAttributeName)domainQueryQualifierValue;
				// The attribute reference keeps its class alias so the attribute can be tied to a
				// specific item or relationship of the graph query.
				retAttrName.setAttributeName(domainAttrName.getAttributeName());
				retAttrName.setClassAlias(domainAttrName.getClassAlias());
				retQualifierValue = retAttrName;
				break;
			}
		};
		return retQualifierValue;
	}
	
	/**
	 * Unlike characteristics, which are stringified, the inner value object is passed through
	 * unchanged and the data type is stored as its integer code; null input gives null.
	 */
	private static XmlCmdbValue convertValue2Xml(Value domainValue)  {
		if(domainValue == null) return null;
		ObjectFactory objFactory = new ObjectFactory();
		XmlCmdbValue retValue = objFactory.createXmlCmdbValue();
		retValue.setType(domainValue.getDataType().toInt());
		retValue.setValue(domainValue.getValue());
		return retValue;
	}
	
	/**
	 * Copies alias, sort order and attribute name as they are; null input gives null.
	 */
	private static XmlCmdbQuerySort convertQuerySort2Xml(CMDBQuerySort domainSort) {
		if (domainSort == null)
			return null;
		final ObjectFactory objFactory = new ObjectFactory();
		XmlCmdbQuerySort retSort = objFactory.createXmlCmdbQuerySort();
		retSort.setAlias(domainSort.getAlias());
		retSort.setSortOrder(domainSort.getSortOrder());
		retSort.setAttributeName(domainSort.getAttributeName());
		return retSort;
	}
	
}
