/*
 * Abstract JAXB base type for value sets, with no fields of its own.
 */
package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbQueryQualifierValueSet")
@XmlSeeAlso({
    // Its only listed subclass holds a lazily created list of values.
    XmlCmdbQueryQualifierValueSetTypeValueSet.class
})
public abstract class XmlCmdbQueryQualifierValueSet {


}
