/*
 * Exposes a Titanium module to Rhino JavaScript as a prototype object that maps the names
 * "constructor" and "createPinchView" to method ids and the name "PinchView" to a property id. The
 * first plain instance constructed becomes a static shared prototype, and later instances chain to
 * it. Calls tagged with this class are dispatched in execIdCall, where createPinchView builds a
 * PinchViewProxy through ProxyFactory. Reading PinchView fetches the proxy binding for
 * PinchViewProxy once and caches it on the prototype found in the caller's chain.
 */
package jp.co.so2.pinch;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

public class PinchModulePrototype extends KrollModulePrototype
{
	private static final String TAG = "PinchModulePrototype";
	private static final boolean DBG = TiConfig.LOGD;

	private static final String CLASS_TAG = "PinchModule";
	/**
	 * Shared prototype, set by the first exact-class instance and cleared by dispose();
	 * getPrototype() uses it to build the chain.
	 */
	private static PinchModulePrototype pinchModulePrototype;

	public static PinchModulePrototype getProxyPrototype() {
		return pinchModulePrototype;
	}

	/**
	 * After this, the next exact-class instance constructed becomes the shared prototype and
	 * registers its class again.
	 */
	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		pinchModulePrototype = null;
	}

	public PinchModulePrototype()
	{
		// The exact class check keeps subclasses from claiming the shared slot, and only the first
		// qualifying instance registers with KrollGeneratedBindings.
		if (pinchModulePrototype == null && this.getClass().equals(PinchModulePrototype.class)) {
			pinchModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
		// Set on every instance, shared or not.
		isModule = true;
	}

	@Override
	public Scriptable getPrototype()
	{
		// the shared prototype chains to the parent prototype; other instances chain to the shared one
		return this == pinchModulePrototype ? KrollModulePrototype.getProxyPrototype() : pinchModulePrototype;
	}

	protected Class<? extends Proxy> getParent()
	{
		return KrollModulePrototype.class;
	}

	public String getClassName()
	{
		return CLASS_TAG;
	}

	// -------------------------------------------------------
	// Methods on the module
	// -------------------------------------------------------
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		// Builds the native PinchModule through KrollProxy, passing this prototype's Rhino object,
		// the JS arguments and the creation URL.
		return KrollProxy.createProxy(PinchModule.class, getRhinoObject(), args, creationUrl);
	}

	// -------------------------------------------------------
	// Prototype id methods on the module
	// -------------------------------------------------------
	
	private static final int
		Id_constructor              = 1,
		Id_createPinchView                 = 2;
	/**
	 * Must equal the highest method id above, 2; a new method needs a new id and a larger value
	 * here.
	 */
	public static final int MAX_PROTOTYPE_ID = 2;

	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String s)
	{
		int id = 0;
		String X = null;
		// A candidate is chosen by name length alone and then confirmed below; for example
		// "createPinchVieX" has length 15, gets Id_createPinchView, fails the equals check and
		// yields 0.
		switch (s.length()) {
			case 11:
				X = "constructor";
				id = Id_constructor;
				break;
			case 15:
				X = "createPinchView";
				id = Id_createPinchView;
				break;
		}
		
		// The reference comparison is a fast path; equals is the real check. A length with no case
		// leaves X null and returns 0.
		if (X != null && X != s && !X.equals(s)) {
			return 0;
		}
		
		return id;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		int arity;
		String name;
		switch (id) {
			case Id_constructor:
				arity = 0;
				name = "constructor";
				break;
			case Id_createPinchView:
				arity = 1;
				name = "createPinchView";
				break;
			default:
				super.initPrototypeId(id);
				return;
		}
		// Tagging with CLASS_TAG is what lets execIdCall tell these methods from inherited ones.
		initPrototypeMethod(CLASS_TAG, id, name, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Untagged functions belong to a parent prototype and are handled there.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Climbs thisObj's prototype chain to the nearest PinchModulePrototype, or to null if
		// there is none.
		while (thisObj != null && !(thisObj instanceof PinchModulePrototype)) {
			thisObj = thisObj.getPrototype();
		}

		int id = f.methodId();
		switch (id) {
			case Id_constructor:
				return jsConstructor(scope, args);
			
			case Id_createPinchView:
				// Passes the JS arguments unchanged; ProxyFactory creates the proxy of the named
				// class in this scope.
				return ProxyFactory.createRhinoProxy(cx, scope, "jp.co.so2.pinch.PinchViewProxy", args);
				
			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	// -------------------------------------------------------
	// Properties on the module
	// -------------------------------------------------------
	private static final int
  	Id_PinchView = 1,
		
		ISTART = 0;
	/**
	 * Must equal the highest property id; ISTART is 0, so ids need no offset.
	 */
	public static final int MAX_INSTANCE_ID = 1;
	
	protected int getMaxInstanceId()
	{
		return MAX_INSTANCE_ID;
	}

	protected int findInstanceIdInfo(String s)
	{
		int id;
		String X = null;
		
		switch (s.length()) {
			case 9:
				id = Id_PinchView;
				X = "PinchView";
				break; 
			default    :
				id = 0;
				break;
		}
				
		if (X != null && X != s && !X.equals(s)) {
			id = 0;
		}
		
		// Non-zero results pack the PERMANENT attribute with the id; 0 tells Rhino the name is not
		// a property of this prototype.
		return (id != 0) ? instanceIdInfo(PERMANENT, id) : 0;
	}
	
	protected String getInstanceIdName(int id)
	{
		switch (id) {
			case ISTART + Id_PinchView: return "PinchView";
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		PinchModulePrototype proto = this;
		// The cache is read from and written to the PinchModulePrototype found in start's chain,
		// falling back to this when the chain has none.
		while (start != null && !(start instanceof PinchModulePrototype)) {
			start = start.getPrototype();
		}
		
		if (start instanceof PinchModulePrototype) proto = (PinchModulePrototype) start;

		switch (id - ISTART) {
			/** public Properties **/
		case Id_PinchView: {
				// the binding is looked up once and cached
				if (proto.API_PinchView == null) {
					Context cx = Context.getCurrentContext();
					Scriptable s = RhinoRuntime.getGlobalScope();
					// Uses the current Context and the runtime's global scope, whatever object
					// started the lookup.
					proto.API_PinchView = KrollBindings.getProxyBinding(cx, s, "jp.co.so2.pinch.PinchViewProxy", PinchViewProxyPrototype.class);
				}
				return proto.API_PinchView;
			}

			default:
					throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		Scriptable original = start;
		PinchModulePrototype proto = this;
		while (start != null && !(start instanceof PinchModulePrototype)) {
			start = start.getPrototype();
		}
		
		if (start instanceof PinchModulePrototype) proto = (PinchModulePrototype) start;

		switch (id - ISTART) {
			/** public Properties **/
		case Id_PinchView:
				// A Proxy replaces the cached binding; any other value is defined as an ordinary
				// "PinchView" property with attributes 0 on the original object, not on the
				// prototype found.
				if (value instanceof Proxy) {
					proto.API_PinchView = value;
				} else {
					defineProperty(original, "PinchView", value, 0);
				}
				return;

			default            : throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
	/**
	 * Null until the first read or a Proxy assignment.
	 */
	private Object API_PinchView = null;
}
