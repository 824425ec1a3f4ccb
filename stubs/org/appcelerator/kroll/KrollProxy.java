/*
 * Stand-in for Titanium's native proxy: it keeps its properties and the activity it was created in.
 */
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.Map;

import org.appcelerator.titanium.TiApplication;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport {

	private final KrollDict properties = new KrollDict();
	private Activity activity;

	/**
	 * Creates a proxy in the current activity; a map as the first argument is its creation dict.
	 */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable object,
		Object[] creationArguments, String creationUrl) {
		KrollProxy proxy;
		try {
			proxy = proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		proxy.activity = TiApplication.getInstance().getCurrentActivity();
		if (creationArguments.length > 0 && creationArguments[0] instanceof Map) {
			KrollDict options = new KrollDict();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) creationArguments[0]).entrySet()) {
				options.put(String.valueOf(entry.getKey()), entry.getValue());
			}
			proxy.handleCreationDict(options);
		}
		return proxy;
	}

	public void handleCreationDict(KrollDict options) {
		properties.putAll(options);
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public Activity getActivity() {
		return activity;
	}
}
