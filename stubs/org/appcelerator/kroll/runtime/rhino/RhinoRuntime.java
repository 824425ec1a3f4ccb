/*
 * Stand-in for Titanium's Rhino runtime: the global scope, made in the current Rhino context on
 * first use.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class RhinoRuntime {

	private static Scriptable globalScope;

	public static Scriptable getGlobalScope() {
		if (globalScope == null) {
			globalScope = Context.getCurrentContext().initStandardObjects();
		}
		return globalScope;
	}
}
