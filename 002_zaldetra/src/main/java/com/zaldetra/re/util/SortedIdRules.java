/*
 * Groups a list of SortedIdClass entries with the namespace and class name they apply to.
 */
package com.zaldetra.re.util;

import java.util.List;

class SortedIdRules {
	
	List<SortedIdClass> sortedIdClasses;
	
	String namespace;
	
	String className;

}
