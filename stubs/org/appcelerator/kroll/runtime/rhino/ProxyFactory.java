/*
 * Stand-in for Titanium's Rhino proxy factory: it makes a script object through the binding
 * registered under the proxy's class name.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class ProxyFactory {

	public static Scriptable createRhinoProxy(Context cx, Scriptable scope, String proxyClassName, Object[] args) {
		Proxy binding = (Proxy) KrollBindings.getProxyBinding(cx, scope, proxyClassName,
			KrollBindings.getExternalBinding(proxyClassName));
		return (Scriptable) binding.jsConstructor(scope, args);
	}
}
