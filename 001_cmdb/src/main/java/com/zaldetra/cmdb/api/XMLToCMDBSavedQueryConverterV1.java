/*
 * Rebuilds a CMDBSavedQuery from version-1 saved-query XML. The public convert has JAXB unmarshal
 * the stream into the generated Xml* classes, then a private convert copies the header fields, the
 * CI scope and the graph query onto the caller's object. Items and relationships share
 * convertGraphQueryObject, and qualifiers are rebuilt as a tree from a flat list linked by id. Two
 * convertValue overloads handle the two value forms in the XML: typed XmlCmdbValue objects, and a
 * data type code plus text as used by characteristics and scope conditions. The class keeps no
 * state, so calls are independent of each other.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbCIScope;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbCIScopeSavedQuery;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbClassNameKey;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbCondition;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbGraphQuery;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbGraphQueryObject;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryCharacteristics;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryCharacteristicsList;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryImpactRelationship;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryItem;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQueryQualifier;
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
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbQuerySort;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbSavedQuery;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbSavedQueryParameter;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbSavedQueryQualifierSimpleOp;
import com.zaldetra.cmdb.api.generated.savedquery.xml.version1.XmlCmdbValue;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQueryObject;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryImpactRelationship;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryItem;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelEndpoint;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelationship;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

/**
 * The reverse of CMDBSavedQueryToXMLConverter for the version-1 XML: reads the XML with JAXB into
 * the generated classes and fills a CMDBSavedQuery from them.
 */
class XMLToCMDBSavedQueryConverterV1 {

	/**
	 * Reads version-1 saved query XML from is and fills inSavedQuery with its version, name,
	 * description, characteristics, scope (for a CI-scope query) and graph query. The stream is
	 * not closed here.
	 * @param is Stream holding the XML.
	 * @param inSavedQuery Saved query object to fill.
	 * @throws JAXBException
	 */
	public static void convert(InputStream is, CMDBSavedQuery inSavedQuery) throws JAXBException {
		// JAXB resolves the generated package's ObjectFactory or jaxb.index through the class
		// loader given here, so the version-1 classes are found through the loader that loaded
		// them.
		Unmarshaller u = JAXBContext.newInstance("com.zaldetra.cmdb.api.generated.savedquery.xml.version1",
				XmlCmdbSavedQuery.class.getClassLoader()).createUnmarshaller();
		// Passing the declared type lets JAXB pick the concrete subclass from the root's xsi:type,
		// and getValue unwraps the JAXBElement; malformed XML surfaces as a JAXBException to the
		// caller.
		XmlCmdbSavedQuery xmlSavedQuery = u.unmarshal(new StreamSource(is), XmlCmdbSavedQuery.class).getValue();
		convert(xmlSavedQuery, inSavedQuery);
	}

	/**
	 * Header fields are copied before the graph query is built, and when the XML has no query
	 * element the method returns early, leaving whatever query the object already held.
	 */
	private static void convert(XmlCmdbSavedQuery xmlSavedQuery, CMDBSavedQuery domainSavedQuery) {
		if (xmlSavedQuery == null || domainSavedQuery == null) {
			return;
		}

		// The scope is read only when both the XML and the object are of the CI-scope kind.
		if (xmlSavedQuery instanceof XmlCmdbCIScopeSavedQuery && domainSavedQuery instanceof CMDBCIScopeSavedQuery) {
			// A CI-scope document read into a plain CMDBSavedQuery drops its scope, and a missing
			// scope element leaves the object's current scope untouched.
			XmlCmdbCIScope xmlScope = ((XmlCmdbCIScopeSavedQuery) xmlSavedQuery).getScope();
			if (xmlScope != null) {
				CMDBCIScope domainScope = new CMDBCIScope();
				domainScope.setClassNameKey(convertClassNameKey(xmlScope.getClassNameKey()));
				domainScope.setConditionsMask(xmlScope.getConditionsMask());
				if (xmlScope.getConditions() != null) {
					// Conditions are keyed by name, so a name that repeats keeps the value of its
					// last entry; null entries are skipped.
					Map<String, Value> conditions = new HashMap<String, Value>();
					for (XmlCmdbCondition condition : xmlScope.getConditions().getXmlCmdbCondition()) {
						if (condition != null) {
							conditions.put(condition.getName(), convertValue(condition.getDataType(), condition.getValue()));
						}
					}
					domainScope.setConditions(conditions);
				}
				((CMDBCIScopeSavedQuery) domainSavedQuery).setScope(domainScope);
			}
		}

		// Assigned to the field directly, so the object takes the number the XML held, which is 0
		// when the element was absent because the JAXB field is a primitive int.
		domainSavedQuery.version = xmlSavedQuery.getVersion();
		// setQueryName refuses null; a query written without a name keeps its own.
		if (xmlSavedQuery.getName() != null) {
			domainSavedQuery.setQueryName(xmlSavedQuery.getName());
		}
		// Unlike the name, the description is copied even when null, so a document without one
		// clears the object's existing description.
		domainSavedQuery.setDescription(xmlSavedQuery.getDescription());
		// Characteristics are merged into the object's existing map: tags absent from the XML keep
		// their old values and tags present are overwritten.
		convertCharacteristics(xmlSavedQuery.getCharacteristicsList(), domainSavedQuery.getCharacteristicMap());

		XmlCmdbGraphQuery xmlGraphQuery = xmlSavedQuery.getQuery();
		if (xmlGraphQuery == null) {
			return;
		}

		// Lists the writer left out (null or empty on the writing side) come back as null.
		CMDBGraphQuery domainGraphQuery = new CMDBGraphQuery();
		// An empty start-node wrapper yields a zero-length array, not null.
		if (xmlGraphQuery.getStartNodeId() != null) {
			List<String> startNodeIds = xmlGraphQuery.getStartNodeId().getStartNodeId();
			domainGraphQuery.setStartNodeId(startNodeIds.toArray(new String[startNodeIds.size()]));
		}
		if (xmlGraphQuery.getItemList() != null) {
			ArrayList<CMDBQueryItem> items = new ArrayList<CMDBQueryItem>();
			for (XmlCmdbQueryItem xmlItem : xmlGraphQuery.getItemList().getItems()) {
				// Null entries stay as null slots so positions match the XML order; the cast holds
				// because convertGraphQueryObject returns the object it was handed.
				items.add(xmlItem == null ? null : (CMDBQueryItem) convertGraphQueryObject(xmlItem, new CMDBQueryItem()));
			}
			domainGraphQuery.setItemList(items);
		}
		if (xmlGraphQuery.getRelationshipList() != null) {
			ArrayList<CMDBQueryRelationship> relationships = new ArrayList<CMDBQueryRelationship>();
			for (XmlCmdbQueryRelationship xmlRel : xmlGraphQuery.getRelationshipList().getRelationships()) {
				// Null relationship entries also stay as null slots, since
				// convertQueryRelationship maps null to null.
				relationships.add(convertQueryRelationship(xmlRel));
			}
			domainGraphQuery.setRelationshipList(relationships);
		}
		if (xmlGraphQuery.getQuerySortList() != null) {
			List<XmlCmdbQuerySort> xmlSorts = xmlGraphQuery.getQuerySortList().getQuerySort();
			// The array matches the XML list index for index, so sort precedence is kept; for
			// example three sort entries give a three-element array in the same order, with a null
			// entry left null.
			CMDBQuerySort[] sorts = new CMDBQuerySort[xmlSorts.size()];
			for (int i = 0; i < sorts.length; i++) {
				XmlCmdbQuerySort xmlSort = xmlSorts.get(i);
				sorts[i] = xmlSort == null ? null
						: new CMDBQuerySort(xmlSort.getAlias(), xmlSort.getAttributeName(), xmlSort.getSortOrder());
			}
			domainGraphQuery.setQuerySortArray(sorts);
		}
		// Replaces any graph query the object already had.
		domainSavedQuery.setQuery(domainGraphQuery);
	}

	private static CMDBQueryRelationship convertQueryRelationship(XmlCmdbQueryRelationship xmlRel) {
		if (xmlRel == null) {
			return null;
		}
		// The runtime type of the XML element, taken from its xsi:type, decides whether an impact
		// relationship or a plain one is built.
		CMDBQueryRelationship ret = xmlRel instanceof XmlCmdbQueryImpactRelationship
				? new CMDBQueryImpactRelationship() : new CMDBQueryRelationship();
		convertGraphQueryObject(xmlRel, ret);
		// Endpoints are set after the shared fields; a missing endpoint element becomes a null
		// endpoint.
		ret.setSourceEndpoint(convertEndpoint(xmlRel.getSourceEndpoint()));
		ret.setTargetEndpoint(convertEndpoint(xmlRel.getTargetEndpoint()));
		return ret;
	}

	private static CMDBQueryRelEndpoint convertEndpoint(XmlCmdbQueryRelEndpoint xmlEndpoint) {
		if (xmlEndpoint == null) {
			return null;
		}
		// Minimum and maximum are primitive ints in the XML classes, so absent bound elements read
		// as 0 and give a cardinality of 0 to 0.
		return new CMDBQueryRelEndpoint(xmlEndpoint.getId(),
				new CMDBQueryCardinality(xmlEndpoint.getMinimum(), xmlEndpoint.getMaximum()));
	}

	/**
	 * Fills the parts items and relationships share: id, class key, qualification, suppress flag,
	 * content selectors and characteristics.
	 */
	private static CMDBGraphQueryObject convertGraphQueryObject(XmlCmdbGraphQueryObject xmlObject, CMDBGraphQueryObject ret) {
		ret.setId(xmlObject.getId());
		// The class key is null when the XML key is missing or has neither name nor namespace.
		ret.setClassNameKey(convertClassNameKey(xmlObject.getClassNameKey()));
		if (xmlObject.getQualificationList() != null) {
			// An existing but empty qualification list still sets the constraint, to null.
			ret.setConstraint(convertQualification(xmlObject.getQualificationList().getQualifier()));
		}
		ret.setSupressFromResult(xmlObject.isSuppressFromResult());
		if (xmlObject.getContentSelector() != null) {
			// Copied into a new list so the domain object does not hold the JAXB-owned list.
			ret.setContentSelector(new ArrayList<String>(xmlObject.getContentSelector().getContentSelector()));
		}
		convertCharacteristics(xmlObject.getCharacteristicsList(), ret.getCharacteristicMap());
		return ret;
	}

	/**
	 * The writer leaves a key with no name and no namespace for a missing key; that reads as null.
	 */
	private static CMDBClassNameKey convertClassNameKey(XmlCmdbClassNameKey xmlKey) {
		// A key with only one of name or namespace still yields a key whose other part is null.
		if (xmlKey == null || (xmlKey.getClassName() == null && xmlKey.getClassNamespace() == null)) {
			return null;
		}
		return new CMDBClassNameKey(xmlKey.getClassName(), xmlKey.getClassNamespace());
	}

	/**
	 * Rebuilds the qualifier tree from the flat list: the first entry is the root, and operators
	 * name their operands by id. An id that names no entry gives a null operand.
	 */
	private static CMDBQueryQualifier convertQualification(List<XmlCmdbQueryQualifier> xmlList) {
		if (xmlList.isEmpty()) {
			return null;
		}
		// If two entries share an id, the later one wins. Example: entries [q1 AND(q2,q3), q2, q3]
		// map each id to its entry, and the root q1 finds its operands through this map.
		Map<String, XmlCmdbQueryQualifier> byId = new HashMap<String, XmlCmdbQueryQualifier>();
		for (XmlCmdbQueryQualifier xmlQual : xmlList) {
			if (xmlQual != null) {
				byId.put(xmlQual.getId(), xmlQual);
			}
		}
		// Only entries reachable from the first one are converted; any other entries in the list
		// are ignored.
		return convertQualifier(xmlList.get(0), byId);
	}

	private static CMDBQueryQualifier convertQualifier(XmlCmdbQueryQualifier xmlQual, Map<String, XmlCmdbQueryQualifier> byId) {
		if (xmlQual == null) {
			return null;
		}
		CMDBQueryQualifier ret = null;
		// Branches are tested in this order and the first matching type wins; a qualifier of any
		// other type yields null and gets no characteristics.
		if (xmlQual instanceof XmlCmdbQueryQualifierOpAnd) {
			XmlCmdbQueryQualifierOpAnd xmlAnd = (XmlCmdbQueryQualifierOpAnd) xmlQual;
			// The left operand is converted before the right, each by a recursive lookup through
			// byId.
			ret = new CMDBQueryQualifierOpAnd(convertQualifier(byId.get(xmlAnd.getOperandLeft()), byId),
					convertQualifier(byId.get(xmlAnd.getOperandRight()), byId));
		} else if (xmlQual instanceof XmlCmdbQueryQualifierOpOr) {
			XmlCmdbQueryQualifierOpOr xmlOr = (XmlCmdbQueryQualifierOpOr) xmlQual;
			ret = new CMDBQueryQualifierOpOr(convertQualifier(byId.get(xmlOr.getOperandLeft()), byId),
					convertQualifier(byId.get(xmlOr.getOperandRight()), byId));
		} else if (xmlQual instanceof XmlCmdbQueryQualifierOpNot) {
			XmlCmdbQueryQualifierOpNot xmlNot = (XmlCmdbQueryQualifierOpNot) xmlQual;
			// NOT holds a single operand, referred to by the id in getNotQual.
			ret = new CMDBQueryQualifierOpNot(convertQualifier(byId.get(xmlNot.getNotQual()), byId));
		} else if (xmlQual instanceof XmlCmdbSavedQueryQualifierSimpleOp) {
			XmlCmdbSavedQueryQualifierSimpleOp xmlOp = (XmlCmdbSavedQueryQualifierSimpleOp) xmlQual;
			CMDBSavedQueryParameter parameter = null;
			XmlCmdbSavedQueryParameter xmlParameter = xmlOp.getParameter();
			if (xmlParameter != null) {
				// The writer stores the enum ordinals, which fromInt maps back.
				parameter = new CMDBSavedQueryParameter(xmlParameter.getId(),
						CMDBSavedQueryParameter.ParameterType.fromInt(xmlParameter.getParameterType()),
						CMDBSavedQueryParameter.QueryOption.fromInt(xmlParameter.getQueryOption()));
			}
			// Besides the operation, attribute and right operand, this branch carries the
			// parameter, which stays null when the XML has no parameter element.
			ret = new CMDBSavedQueryQualifierSimpleOp(xmlOp.getOperation(), xmlOp.getAttribute(),
					convertQueryQualifierValue(xmlOp.getOperandRight()), parameter);
		} else if (xmlQual instanceof XmlCmdbQueryQualifierSimpleOp) {
			XmlCmdbQueryQualifierSimpleOp xmlOp = (XmlCmdbQueryQualifierSimpleOp) xmlQual;
			ret = new CMDBQueryQualifierSimpleOp(xmlOp.getOperation(), xmlOp.getAttribute(),
					convertQueryQualifierValue(xmlOp.getOperandRight()));
		} else if (xmlQual instanceof XmlCmdbQueryQualifierSetOp) {
			XmlCmdbQueryQualifierSetOp xmlOp = (XmlCmdbQueryQualifierSetOp) xmlQual;
			ret = new CMDBQueryQualifierSetOp(xmlOp.getOperation(), xmlOp.getAttribute(),
					convertQueryQualifierValueSet(xmlOp.getOperandRight()));
		}
		if (ret != null) {
			// Characteristics are attached only after a known qualifier type produced a result.
			convertCharacteristics(xmlQual.getCharacteristicsList(), ret.getCharacteristicMap());
		}
		return ret;
	}

	private static CMDBQueryQualifierValueSet convertQueryQualifierValueSet(XmlCmdbQueryQualifierValueSet xmlValueSet) {
		// instanceof is false for null too, so a missing operand or another value-set kind gives
		// null.
		if (!(xmlValueSet instanceof XmlCmdbQueryQualifierValueSetTypeValueSet)) {
			return null;
		}
		ArrayList<Value> values = new ArrayList<Value>();
		for (XmlCmdbValue xmlValue : ((XmlCmdbQueryQualifierValueSetTypeValueSet) xmlValueSet).getValueSet()) {
			// Each element goes through the typed overload, so a null entry becomes a null element
			// in the list.
			values.add(convertValue(xmlValue));
		}
		return new CMDBQueryQualifierValueSetTypeValueSet(values);
	}

	private static CMDBQueryQualifierValue convertQueryQualifierValue(XmlCmdbQueryQualifierValue xmlValue) {
		// Dispatch is by runtime type; arithmetic expressions recurse into both operands, so
		// nested expressions rebuild to any depth, while null or an unknown kind gives null.
		if (xmlValue instanceof XmlCmdbQueryQualifierValueTypeValue) {
			return new CMDBQueryQualifierValueTypeValue(convertValue(((XmlCmdbQueryQualifierValueTypeValue) xmlValue).getValue()));
		}
		if (xmlValue instanceof XmlCmdbQueryQualifierValueTypeAttributeName) {
			XmlCmdbQueryQualifierValueTypeAttributeName xmlAttrName = (XmlCmdbQueryQualifierValueTypeAttributeName) xmlValue;
			return new CMDBQueryQualifierValueTypeAttributeName(xmlAttrName.getClassAlias(), xmlAttrName.getAttributeName());
		}
		if (xmlValue instanceof XmlCmdbQueryQualifierValueTypeArithExpr) {
			XmlCmdbQueryQualifierValueTypeArithExpr xmlArith = (XmlCmdbQueryQualifierValueTypeArithExpr) xmlValue;
			return new CMDBQueryQualifierValueTypeArithExpr(xmlArith.getOperation(),
					convertQueryQualifierValue(xmlArith.getLeftOperand()), convertQueryQualifierValue(xmlArith.getRightOperand()));
		}
		return null;
	}

	/**
	 * The raw value object comes back as JAXB read it from its xsi:type.
	 */
	private static Value convertValue(XmlCmdbValue xmlValue) {
		if (xmlValue == null) {
			return null;
		}
		// The data type code is mapped with DataType.toDataType and the payload is passed on as
		// JAXB produced it, without parsing.
		return new Value(xmlValue.getValue(), DataType.toDataType(xmlValue.getType()));
	}

	/**
	 * Characteristics and conditions hold the value as text. Integer, real and decimal text is
	 * parsed back to its number; other types keep the text. An entry with neither type nor text
	 * was written for a null Value.
	 */
	private static Value convertValue(int dataType, String text) {
		// Only the case of no text and type code 0 gives null; a type with no text, or text with
		// type 0, still yields a Value.
		if (text == null && dataType == 0) {
			return null;
		}
		DataType type = DataType.toDataType(dataType);
		Object value = text;
		if (text != null) {
			// Example: an INTEGER entry with text "42" gives Integer 42, and a DECIMAL entry
			// "1.50" gives a BigDecimal of scale 2; text that fails to parse throws
			// NumberFormatException out of convert.
			if (type == DataType.INTEGER) {
				value = Integer.valueOf(text);
			} else if (type == DataType.REAL) {
				value = Double.valueOf(text);
			} else if (type == DataType.DECIMAL) {
				value = new BigDecimal(text);
			}
		}
		return new Value(value, type);
	}

	private static void convertCharacteristics(XmlCmdbQueryCharacteristicsList xmlList, Map<Integer, Value> characteristics) {
		if (xmlList == null) {
			return;
		}
		// Entries are keyed by tag, so a repeated tag keeps its last value; null entries are
		// skipped.
		for (XmlCmdbQueryCharacteristics xmlCharac : xmlList.getQueryCharacteristic()) {
			if (xmlCharac != null) {
				characteristics.put(xmlCharac.getTag(), convertValue(xmlCharac.getDataType(), xmlCharac.getValue()));
			}
		}
	}
}
