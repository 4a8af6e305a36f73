/*
 * Builds a graph query of two items and one relationship, with an AND of two simple qualifiers on
 * the first item, and wraps it in a regular saved query. It writes that query to XML, reads the
 * bytes back through the version 1 mapper into an empty query, and checks the name, the item count
 * and the first item's class and constraint. It then writes the read query again and requires the
 * same XML text.
 */
package com.zaldetra.cmdb.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldetra.arsys.api.Value;
import com.zaldetra.cmdb.api.graphquery.CMDBGraphQuery;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryItem;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelEndpoint;
import com.zaldetra.cmdb.api.graphquery.CMDBQueryRelationship;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import org.junit.Test;

/** C31: a saved query written as XML and read back is the same query. */
public class SavedQueryXmlTest {

	@Test
	public void savedQueryXmlRoundTrip() throws Exception {
		// One qualifier compares with a string value and the other with an integer value, so both
		// kinds of value pass through the XML.
		CMDBQueryQualifier name = new CMDBQueryQualifierSimpleOp(1, "Name",
				new CMDBQueryQualifierValueTypeValue(new Value("host-1")));
		CMDBQueryQualifier serial = new CMDBQueryQualifierSimpleOp(6, "SerialNumber",
				new CMDBQueryQualifierValueTypeValue(new Value(42)));
		ArrayList<CMDBQueryItem> items = new ArrayList<CMDBQueryItem>();
		items.add(new CMDBQueryItem(new CMDBClassNameKey("BMC_ComputerSystem", "BMC.CORE"), "cs",
				new CMDBQueryQualifierOpAnd(name, serial), null));
		items.add(new CMDBQueryItem(new CMDBClassNameKey("BMC_Disk", "BMC.CORE"), "disk"));
		ArrayList<CMDBQueryRelationship> rels = new ArrayList<CMDBQueryRelationship>();
		// The endpoints name the aliases "cs" and "disk" given to the two items above.
		rels.add(new CMDBQueryRelationship(new CMDBClassNameKey("BMC_HostedSystemComponents", "BMC.CORE"),
				"rel", new CMDBQueryRelEndpoint("cs"), new CMDBQueryRelEndpoint("disk")));
		CMDBGraphQuery graph = new CMDBGraphQuery();
		graph.setItemList(items);
		graph.setRelationshipList(rels);
		CMDBRegularSavedQuery query = new CMDBRegularSavedQuery("Hosts", "hosts with disks", graph);

		ByteArrayOutputStream first = new ByteArrayOutputStream();
		CMDBSavedQueryToXMLConverter.convert(first, query);

		// The mapper fills an existing query rather than returning one, and its version field is
		// set to the same 1 that is passed to the mapper.
		CMDBRegularSavedQuery read = new CMDBRegularSavedQuery();
		read.version = 1;
		XMLToCMDBSavedQueryMapper.convert(new ByteArrayInputStream(first.toByteArray()), 1, read);

		assertEquals("Hosts", read.getQueryName());
		assertEquals(2, read.getQuery().getItemList().size());
		CMDBQueryItem cs = read.getQuery().getItemList().get(0);
		assertEquals("BMC_ComputerSystem", cs.getClassNameKey().getClassName());
		assertTrue(cs.getConstraint() instanceof CMDBQueryQualifierOpAnd);
		// Comparing a second write with the first covers every part of the query that gets
		// written, not only the few fields asserted above.
		ByteArrayOutputStream second = new ByteArrayOutputStream();
		CMDBSavedQueryToXMLConverter.convert(second, read);
		assertEquals(first.toString("UTF-8"), second.toString("UTF-8"));
	}
}
