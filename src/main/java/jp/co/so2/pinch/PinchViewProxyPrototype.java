/*
 * Gives JavaScript a prototype for a pinch view proxy, chained under the Titanium view prototype,
 * with three methods (setMaxZoomValue, setCurZoomValue, setMinZoomValue) and three properties
 * (curZoomValue, maxZoomValue, minZoomValue). Names are resolved to numeric ids by length and one
 * distinguishing character, then confirmed with a string comparison. Each method and each property
 * write converts its value to a float and hands it to the matching setter on the native
 * PinchViewProxy. Property reads go through getProperty. The first exact-class instance becomes
 * the static shared prototype that other instances chain to.
 */
package jp.co.so2.pinch;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.appcelerator.titanium.proxy.TiViewProxyPrototype;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class PinchViewProxyPrototype extends TiViewProxyPrototype
{
	private static final String TAG = "PinchViewProxyPrototype";
	private static final boolean DBG = TiConfig.LOGD;

	private static final String CLASS_TAG = "PinchViewProxy";
	/**
	 * Shared prototype, set by the first exact-class instance and cleared by dispose().
	 */
	private static PinchViewProxyPrototype pinchViewProxyPrototype;

	public static PinchViewProxyPrototype getProxyPrototype() {
		return pinchViewProxyPrototype;
	}

	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		pinchViewProxyPrototype = null;
	}

	public PinchViewProxyPrototype()
	{
		// Subclasses never take the shared slot, and only the first qualifying instance registers
		// its class.
		if (pinchViewProxyPrototype == null && this.getClass().equals(PinchViewProxyPrototype.class)) {
			pinchViewProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
	}

	@Override
	public Scriptable getPrototype()
	{
		// The shared prototype chains to the view prototype; every other instance chains to the
		// shared one.
		return this == pinchViewProxyPrototype ? TiViewProxyPrototype.getProxyPrototype() : pinchViewProxyPrototype;
	}

	protected Class<? extends Proxy> getParent()
	{
		return TiViewProxyPrototype.class;
	}

	public String getClassName()
	{
		return CLASS_TAG;
	}

	// -------------------------------------------------------
	// Methods on the instance
	// -------------------------------------------------------
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		// Builds the native PinchViewProxy from this prototype's Rhino object, the JS arguments
		// and the creation URL.
		return KrollProxy.createProxy(PinchViewProxy.class, getRhinoObject(), args, creationUrl);
	}

	// -------------------------------------------------------
	// Prototype id methods on the instance
	// -------------------------------------------------------
	
	private static final int
		Id_constructor        = 1,
		Id_setMaxZoomValue    = 2,
		Id_setCurZoomValue    = 3,
		Id_setMinZoomValue    = 4;
	/**
	 * Must equal the highest method id above, 4.
	 */
	public static final int MAX_PROTOTYPE_ID = 4;

	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String s)
	{
		int id = 0;
		String X = null;
		switch (s.length()) {
		case 11:
			X = "constructor";
			id = Id_constructor;
			break;
		case 15:
			// The three 15-character setters differ at index 4: 'a' in setMaxZoomValue, 'u' in
			// setCurZoomValue, 'i' in setMinZoomValue; any other character leaves X null and the
			// result 0.
			switch (s.charAt(4)) {
			case 'a': 
					X = "setMaxZoomValue";
					id = Id_setMaxZoomValue;
					break;
			case 'u':
					X = "setCurZoomValue";
					id = Id_setCurZoomValue;
					break;
			case 'i':
					X = "setMinZoomValue";
					id = Id_setMinZoomValue;
				break;
			}
			break;
		}
		
		
		// Confirms the full name; for example "setMaxZoomValuX" passes the length and index-4
		// tests but fails equals and yields 0.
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
			// public methods
			case Id_constructor:
				arity = 0;
				name = "constructor";
				break;
			case Id_setMaxZoomValue:
				arity = 1;
				name = "setMaxZoomValue";
				break;
			case Id_setCurZoomValue:
				arity = 1;
				name = "setCurZoomValue";
				break;
			case Id_setMinZoomValue:
				arity = 1;
				name = "setMinZoomValue";
				break;
	
			default:
				super.initPrototypeId(id);
				return;
		}
		// Each setter is registered with arity 1 under CLASS_TAG, so execIdCall can pick them out
		// with hasTag.
		initPrototypeMethod(CLASS_TAG, id, name, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// thisObj ends at the nearest PinchViewProxyPrototype or null; with null, the setter's
		// getProxy call fails inside its try and reaches the script as an exception.
		while (thisObj != null && !(thisObj instanceof PinchViewProxyPrototype)) {
			thisObj = thisObj.getPrototype();
		}

		int id = f.methodId();
		switch (id) {
			case Id_constructor:
				return jsConstructor(scope, args);
				
			// public methods
			case Id_setMaxZoomValue:
				setMaxZoomValue(cx, thisObj, args);
				// The setters return nothing to JavaScript, so each call yields undefined.
				return Undefined.instance;
			case Id_setCurZoomValue:
				setCurZoomValue(cx, thisObj, args);
				return Undefined.instance;
			case Id_setMinZoomValue:
				setMinZoomValue(cx, thisObj, args);
				return Undefined.instance;
				
			default:
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	public void setMaxZoomValue(Context cx, final Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setMaxZoomValue()");
		}

		try {
			// The native proxy is fetched before the arguments are checked, so a bad receiver
			// fails first.
			PinchViewProxy proxy = (PinchViewProxy) ((Proxy) thisObj).getProxy();
			if (args.length < 1) {
				// With no arguments the message reads "Expected 1 but got 0"; arguments after the
				// first are ignored.
				throw new IllegalArgumentException("setMaxZoomValue: Invalid number of arguments. Expected 1 but got "+args.length);
			} else {
				// Only args[0] is used, converted to a Java float by TypeConverter with thisObj as
				// scope.
				float zoomValue = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);

				proxy.setMaxZoomValue(zoomValue);
			}
		} catch (Throwable t) {
			// Any Throwable, including a failed cast, is rethrown as a Rhino runtime exception so
			// the JS caller sees a script error.
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	/**
	 * Same checks and conversion as setMaxZoomValue; only the native setter called differs.
	 */
	public void setCurZoomValue(Context cx, final Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setCurZoomValue()");
		}

		try {
			PinchViewProxy proxy = (PinchViewProxy) ((Proxy) thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setCurZoomValue: Invalid number of arguments. Expected 1 but got "+args.length);
			} else {
				float zoomValue = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);

				proxy.setCurZoomValue(zoomValue);
			}
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	/**
	 * Same checks and conversion as setMaxZoomValue, ending in the native setMinZoomValue.
	 */
	public void setMinZoomValue(Context cx, final Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setMinZoomValue()");
		}

		try {
			PinchViewProxy proxy = (PinchViewProxy) ((Proxy) thisObj).getProxy();
			if (args.length < 1) {
				throw new IllegalArgumentException("setMinZoomValue: Invalid number of arguments. Expected 1 but got "+args.length);
			} else {
				float zoomValue = TypeConverter.jsObjectToJavaFloat(args[0], thisObj);

				proxy.setMinZoomValue(zoomValue);
			}
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	// -------------------------------------------------------
	// Instance ids on the instance
	// -------------------------------------------------------
	
	private static final int
		Id_curZoomValue          = 1,            
		Id_maxZoomValue          = 2,            
		Id_minZoomValue          = 3,          
		
		ISTART                   = 0;
	/**
	 * Must equal the highest property id, 3; ISTART is 0, so ids need no offset.
	 */
	public static final int MAX_INSTANCE_ID = 3;
	
	protected int getMaxInstanceId()
	{
		return MAX_INSTANCE_ID;
	}

	protected int findInstanceIdInfo(String s)
	{
		int id;
		String X = null;
		
		switch (s.length()) {
		case 12:
			// The three 12-character names differ at index 1: 'u' in curZoomValue, 'a' in
			// maxZoomValue, 'i' in minZoomValue.
			switch (s.charAt(1)) {
			case 'u': 
				X="curZoomValue";
				id = Id_curZoomValue; 
				break;
			case 'a': 
				X="maxZoomValue";
				id = Id_maxZoomValue; 
				break;
			case 'i':
				X="minZoomValue";
				id = Id_minZoomValue; 
				break;
			default: id = 0; break;
			}
			break;
		default    : 
			id = 0; 
			break;
		}
				
		if (X != null && X != s && !X.equals(s)) {
			return 0;
		}
		
		// Non-zero results pack the PERMANENT attribute with the id; 0 means the name is not one
		// of these properties.
		return (id != 0) ? instanceIdInfo(PERMANENT, id) : 0;
	}
	
	protected String getInstanceIdName(int id)
	{
		switch (id) {
			// public properties
			case ISTART + Id_curZoomValue         : { return "curZoomValue";        }
			case ISTART + Id_maxZoomValue         : { return "maxZoomValue";        }
			case ISTART + Id_minZoomValue         : { return "minZoomValue";        }
				
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		PinchViewProxyPrototype proto = this;
		// Reads and writes use the PinchViewProxyPrototype found in start's chain, falling back to
		// this.
		while (start != null && !(start instanceof PinchViewProxyPrototype)) {
			start = start.getPrototype();
		}
		
		if (start instanceof PinchViewProxyPrototype) proto = (PinchViewProxyPrototype) start;
	
		Object ret;
		switch (id) {
			/** public Properties **/
			case ISTART + Id_curZoomValue: {
				// Reads return getProperty under the same name on the found prototype; they do not
				// call the native proxy's setters.
				ret = proto.getProperty("curZoomValue");
				break;
			}
			case ISTART + Id_maxZoomValue: {
				ret = proto.getProperty("maxZoomValue");
				break;
			}
			case ISTART + Id_minZoomValue: {
				ret = proto.getProperty("minZoomValue");
				break;
			}
	
			default:
					throw new IllegalArgumentException(String.valueOf(id));
		}
		
		return ret;
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		PinchViewProxyPrototype proto = this;
		while (start != null && !(start instanceof PinchViewProxyPrototype)) {
			start = start.getPrototype();
		}
		
		if (start instanceof PinchViewProxyPrototype) proto = (PinchViewProxyPrototype) start;
		
		// Writes go to the setter_ methods on the found prototype; an unknown id throws with its
		// number.
		switch (id - ISTART) {
			/** public Properties **/
		case Id_curZoomValue: {
				proto.setter_curZoomValue(value);
				return;
			}
		case Id_maxZoomValue: {
				proto.setter_maxZoomValue(value);
				return;
			}
		case Id_minZoomValue: {
				proto.setter_minZoomValue(value);
				return;
			}

			default            : throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
	/**
	 * The value is converted with this object as scope and passed on unchanged: no range check
	 * here, so a minimum above the maximum still reaches the native proxy.
	 */
	public void setter_curZoomValue(Object value) {
		if (DBG) {
			Log.d(TAG, "set curZoomValue");
		}

		// getProxy is called on this object, so these setters work when reached through
		// setInstanceIdValue on the found prototype.
		final PinchViewProxy proxy = (PinchViewProxy) getProxy();
		float zoomValue = TypeConverter.jsObjectToJavaFloat(value, this);

		proxy.setCurZoomValue(zoomValue);
	}
	
	public void setter_maxZoomValue(Object value) {
		if (DBG) {
			Log.d(TAG, "set maxZoomValue");
		}

		final PinchViewProxy proxy = (PinchViewProxy) getProxy();
		float zoomValue = TypeConverter.jsObjectToJavaFloat(value, this);

		proxy.setMaxZoomValue(zoomValue);
	}
	
	public void setter_minZoomValue(Object value) {
		if (DBG) {
			Log.d(TAG, "set minZoomValue");
		}

		final PinchViewProxy proxy = (PinchViewProxy) getProxy();
		float zoomValue = TypeConverter.jsObjectToJavaFloat(value, this);

		proxy.setMinZoomValue(zoomValue);
	}
}
