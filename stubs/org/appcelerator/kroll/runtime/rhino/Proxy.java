/*
 * Stand-in for the base of Titanium's Rhino prototypes: a Rhino object bound to its native
 * KrollProxy. Reads and writes of a prototype's instance ids reach its getInstanceIdValue and
 * setInstanceIdValue together with the object that the lookup started from.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

public abstract class Proxy extends IdScriptableObject {

	private KrollProxy proxy;

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	protected abstract int getMaxPrototypeId();

	protected Object getInstanceIdValue(int id, Scriptable start) {
		return super.getInstanceIdValue(id);
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		super.setInstanceIdValue(id, value);
	}

	@Override
	public Object get(String name, Scriptable start) {
		int info = findInstanceIdInfo(name);
		return info != 0 ? getInstanceIdValue(info & 0xFFFF, start) : super.get(name, start);
	}

	@Override
	public void put(String name, Scriptable start, Object value) {
		int info = findInstanceIdInfo(name);
		if (info != 0) {
			setInstanceIdValue(info & 0xFFFF, start, value);
		} else {
			super.put(name, start, value);
		}
	}

	/**
	 * Makes a new script object of this prototype's class, bound to a new native proxy.
	 */
	protected Object jsConstructor(Scriptable scope, Object[] args) {
		Proxy object = newObject(getClass(), scope);
		object.proxy = (KrollProxy) object.createProxy(null, args);
		return object;
	}

	/**
	 * Makes an object of the given prototype class in the scope.
	 */
	static Proxy newObject(Class<? extends Proxy> prototypeClass, Scriptable scope) {
		Proxy object;
		try {
			object = prototypeClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
		object.setParentScope(scope);
		return object;
	}

	public KrollProxy getProxy() {
		return proxy;
	}

	public Scriptable getRhinoObject() {
		return this;
	}

	public Object getProperty(String name) {
		return proxy.getProperty(name);
	}
}
