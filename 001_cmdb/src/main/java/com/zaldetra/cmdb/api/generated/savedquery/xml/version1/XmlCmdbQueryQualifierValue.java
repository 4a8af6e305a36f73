/*
 * Abstract JAXB base type for qualifier operands; it holds no fields itself.
 */
package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierValue")
@XmlSeeAlso({
    // Listing these subclasses lets JAXB bind them with this type; the arithmetic expression nests
    // two further operands of this type.
    XmlCmdbQueryQualifierValueTypeArithExpr.class,
    XmlCmdbQueryQualifierValueTypeAttributeName.class,
    XmlCmdbQueryQualifierValueTypeValue.class
})
public abstract class XmlCmdbQueryQualifierValue {


}
