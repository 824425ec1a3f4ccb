/*
 * Stand-in for Titanium's property dictionary.
 */
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object> {
}
