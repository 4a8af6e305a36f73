package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.zaldetra.cmdb.api.generated.savedquery.xml.version1 package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The empty namespace URI makes savedQuery an unqualified root element. It must stay the same
     * as the XmlElementDecl on createSavedQuery, or the declared element and the built element
     * will disagree.
     */
    private final static QName _SavedQuery_QNAME = new QName("", "savedQuery");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.zaldetra.cmdb.api.generated.savedquery.xml.version1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link XmlCmdbClassNameKey }
     * 
     */
    public XmlCmdbClassNameKey createXmlCmdbClassNameKey() {
        // The XmlRegistry annotation makes these no-argument factories the way a JAXB context
        // built from this class finds its types. If a method is removed, its type may stop being
        // known to that context unless another bound class references it.
        return new XmlCmdbClassNameKey();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierList }
     * 
     */
    public XmlCmdbQueryQualifierList createXmlCmdbQueryQualifierList() {
        // No factory exists for the abstract XmlCmdbQueryQualifier. Fill the returned list's
        // qualifier entries with one of the concrete qualifier types created further down.
        return new XmlCmdbQueryQualifierList();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryItem }
     * 
     */
    public XmlCmdbQueryItem createXmlCmdbQueryItem() {
        return new XmlCmdbQueryItem();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryItemList }
     * 
     */
    public XmlCmdbQueryItemList createXmlCmdbQueryItemList() {
        return new XmlCmdbQueryItemList();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryRelationship }
     * 
     */
    public XmlCmdbQueryRelationship createXmlCmdbQueryRelationship() {
        // XmlCmdbQueryImpactRelationship extends this type and adds nothing of its own. Only the
        // xsi:type on the wire tells the two apart.
        return new XmlCmdbQueryRelationship();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryImpactRelationship }
     * 
     */
    public XmlCmdbQueryImpactRelationship createXmlCmdbQueryImpactRelationship() {
        return new XmlCmdbQueryImpactRelationship();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryRelEndpoint }
     * 
     */
    public XmlCmdbQueryRelEndpoint createXmlCmdbQueryRelEndpoint() {
        return new XmlCmdbQueryRelEndpoint();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryRelationshipList }
     * 
     */
    public XmlCmdbQueryRelationshipList createXmlCmdbQueryRelationshipList() {
        return new XmlCmdbQueryRelationshipList();
    }

    /**
     * Create an instance of {@link XmlContentSelectorList }
     * 
     */
    public XmlContentSelectorList createXmlContentSelectorList() {
        return new XmlContentSelectorList();
    }

    /**
     * Create an instance of {@link XmlCmdbQuerySort }
     * 
     */
    public XmlCmdbQuerySort createXmlCmdbQuerySort() {
        return new XmlCmdbQuerySort();
    }

    /**
     * Create an instance of {@link XmlCmdbQuerySortList }
     * 
     */
    public XmlCmdbQuerySortList createXmlCmdbQuerySortList() {
        return new XmlCmdbQuerySortList();
    }

    /**
     * Create an instance of {@link XmlCmdbGraphQuery }
     * 
     */
    public XmlCmdbGraphQuery createXmlCmdbGraphQuery() {
        // A fresh graph query has every field null. Its three required lists must be set by the
        // caller, because the setters accept null.
        return new XmlCmdbGraphQuery();
    }

    /**
     * Create an instance of {@link XmlstartNodeList }
     * 
     */
    public XmlstartNodeList createXmlstartNodeList() {
        return new XmlstartNodeList();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierValueTypeArithExpr }
     * 
     */
    public XmlCmdbQueryQualifierValueTypeArithExpr createXmlCmdbQueryQualifierValueTypeArithExpr() {
        return new XmlCmdbQueryQualifierValueTypeArithExpr();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierValueTypeAttributeName }
     * 
     */
    public XmlCmdbQueryQualifierValueTypeAttributeName createXmlCmdbQueryQualifierValueTypeAttributeName() {
        return new XmlCmdbQueryQualifierValueTypeAttributeName();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierValueTypeValue }
     * 
     */
    public XmlCmdbQueryQualifierValueTypeValue createXmlCmdbQueryQualifierValueTypeValue() {
        return new XmlCmdbQueryQualifierValueTypeValue();
    }

    /**
     * Create an instance of {@link XmlCmdbValue }
     * 
     */
    public XmlCmdbValue createXmlCmdbValue() {
        return new XmlCmdbValue();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierValueSetTypeValueSet }
     * 
     */
    public XmlCmdbQueryQualifierValueSetTypeValueSet createXmlCmdbQueryQualifierValueSetTypeValueSet() {
        return new XmlCmdbQueryQualifierValueSetTypeValueSet();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierAndOr }
     * 
     */
    public XmlCmdbQueryQualifierAndOr createXmlCmdbQueryQualifierAndOr() {
        // XmlCmdbQueryQualifierAndOr can be instantiated directly. The OpAnd and OpOr types below
        // extend it, so each can be placed wherever an AndOr is expected.
        return new XmlCmdbQueryQualifierAndOr();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierOpOr }
     * 
     */
    public XmlCmdbQueryQualifierOpOr createXmlCmdbQueryQualifierOpOr() {
        return new XmlCmdbQueryQualifierOpOr();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierOpAnd }
     * 
     */
    public XmlCmdbQueryQualifierOpAnd createXmlCmdbQueryQualifierOpAnd() {
        return new XmlCmdbQueryQualifierOpAnd();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierOpNot }
     * 
     */
    public XmlCmdbQueryQualifierOpNot createXmlCmdbQueryQualifierOpNot() {
        // OpNot carries its operand as a plain string in notQual, not as a nested qualifier
        // object.
        return new XmlCmdbQueryQualifierOpNot();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierSimpleOp }
     * 
     */
    public XmlCmdbQueryQualifierSimpleOp createXmlCmdbQueryQualifierSimpleOp() {
        return new XmlCmdbQueryQualifierSimpleOp();
    }

    /**
     * Create an instance of {@link XmlCmdbSavedQueryQualifierSimpleOp }
     * 
     */
    public XmlCmdbSavedQueryQualifierSimpleOp createXmlCmdbSavedQueryQualifierSimpleOp() {
        return new XmlCmdbSavedQueryQualifierSimpleOp();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryQualifierSetOp }
     * 
     */
    public XmlCmdbQueryQualifierSetOp createXmlCmdbQueryQualifierSetOp() {
        // SetOp compares one attribute against a value set. Its operation code is an int with no
        // named values in this class.
        return new XmlCmdbQueryQualifierSetOp();
    }

    /**
     * Create an instance of {@link XmlCmdbRegularSavedQuery }
     * 
     */
    public XmlCmdbRegularSavedQuery createXmlCmdbRegularSavedQuery() {
        return new XmlCmdbRegularSavedQuery();
    }

    /**
     * Create an instance of {@link XmlCmdbCIScopeSavedQuery }
     * 
     */
    public XmlCmdbCIScopeSavedQuery createXmlCmdbCIScopeSavedQuery() {
        // XmlCmdbCIScopeSavedQuery extends XmlCmdbSavedQuery, so it can be passed to
        // createSavedQuery and written as the savedQuery root.
        return new XmlCmdbCIScopeSavedQuery();
    }

    /**
     * Create an instance of {@link XmlCmdbCIScope }
     * 
     */
    public XmlCmdbCIScope createXmlCmdbCIScope() {
        return new XmlCmdbCIScope();
    }

    /**
     * Create an instance of {@link XmlCmdbCondition }
     * 
     */
    public XmlCmdbCondition createXmlCmdbCondition() {
        return new XmlCmdbCondition();
    }

    /**
     * Create an instance of {@link XmlCmdbConditionList }
     * 
     */
    public XmlCmdbConditionList createXmlCmdbConditionList() {
        return new XmlCmdbConditionList();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryCharacteristics }
     * 
     */
    public XmlCmdbQueryCharacteristics createXmlCmdbQueryCharacteristics() {
        return new XmlCmdbQueryCharacteristics();
    }

    /**
     * Create an instance of {@link XmlCmdbQueryCharacteristicsList }
     * 
     */
    public XmlCmdbQueryCharacteristicsList createXmlCmdbQueryCharacteristicsList() {
        return new XmlCmdbQueryCharacteristicsList();
    }

    /**
     * Create an instance of {@link XmlCmdbSavedQueryParameter }
     * 
     */
    public XmlCmdbSavedQueryParameter createXmlCmdbSavedQueryParameter() {
        return new XmlCmdbSavedQueryParameter();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XmlCmdbSavedQuery }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link XmlCmdbSavedQuery }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "savedQuery")
    public JAXBElement<XmlCmdbSavedQuery> createSavedQuery(XmlCmdbSavedQuery value) {
        // The declared type is XmlCmdbSavedQuery. When a subclass instance is marshalled as this
        // root, it carries xsi:type, and unmarshalling uses that attribute to rebuild the
        // subclass. The null scope makes this a global element.
        return new JAXBElement<XmlCmdbSavedQuery>(_SavedQuery_QNAME, XmlCmdbSavedQuery.class, null, value);
    }

}
