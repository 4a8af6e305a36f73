/*
 * Package-private record pairing a priority number with a list of field names.
 */
package com.zaldetra.re.util;

import java.util.List;

class SortedIdClass {
	int priority;
	
	List<String> fieldNames;
}
