/*
 * Stand-in for Titanium's conversions of script values.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class TypeConverter {

	public static float jsObjectToJavaFloat(Object value, Scriptable scope) {
		return (float) Context.toNumber(value);
	}
}
