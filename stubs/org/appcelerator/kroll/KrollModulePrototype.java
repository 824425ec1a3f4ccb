/*
 * Stand-in for the Rhino prototype of Titanium's modules. Its own shared prototype is not rebuilt.
 */
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public abstract class KrollModulePrototype extends Proxy {

	protected boolean isModule;

	/**
	 * Always null in this stub, where Titanium's returns the shared module prototype.
	 */
	public static KrollModulePrototype getProxyPrototype() {
		return null;
	}
}
