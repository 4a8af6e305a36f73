/*
 * JAXB subtype of the saved query that adds no fields, so only its XML type name marks a regular
 * query.
 */
package com.zaldetra.cmdb.api.generated.savedquery.xml.version1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlCmdbRegularSavedQuery")
public class XmlCmdbRegularSavedQuery
    extends XmlCmdbSavedQuery
{


}
