/*
 * Registers both prototype classes with KrollBindings under their proxy class names, so the
 * runtime can bind them by name.
 */
package jp.co.so2.pinch;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class pinchGeneratedBindings
{
	public static void init()
	{
		KrollBindings.addExternalBinding("jp.co.so2.pinch.PinchViewProxy", PinchViewProxyPrototype.class);
		KrollBindings.addExternalBinding("jp.co.so2.pinch.PinchModule", PinchModulePrototype.class);
	}
}
