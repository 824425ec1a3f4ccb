/*
 * Stand-in for the Rhino prototype of Titanium's view proxies. Its own shared prototype, with the
 * framework's view methods, is not rebuilt.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public abstract class TiViewProxyPrototype extends Proxy {

	public static TiViewProxyPrototype getProxyPrototype() {
		// Returns null here, unlike Titanium's shared prototype.
		return null;
	}
}
