/*
 * Stand-in for Titanium's Rhino bindings: each proxy class name with its prototype class, and the
 * shared prototype of each, made on first use with its method map active.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollBindings {

	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();
	private static final Map<String, Proxy> bindings = new HashMap<>();

	public static void addExternalBinding(String proxyClassName, Class<? extends Proxy> prototypeClass) {
		externalBindings.put(proxyClassName, prototypeClass);
	}

	public static Class<? extends Proxy> getExternalBinding(String proxyClassName) {
		return externalBindings.get(proxyClassName);
	}

	public static Object getProxyBinding(Context cx, Scriptable scope, String proxyClassName,
		Class<? extends Proxy> prototypeClass) {
		Proxy binding = bindings.get(proxyClassName);
		if (binding == null) {
			binding = Proxy.newObject(prototypeClass, scope);
			binding.activatePrototypeMap(binding.getMaxPrototypeId());
			bindings.put(proxyClassName, binding);
		}
		return binding;
	}
}
