/*
 * Adds no state or methods to KrollModule; scripts reach it only through its prototype.
 */
package jp.co.so2.pinch;

import org.appcelerator.kroll.KrollModule;

/**
 * The pinch module. PinchModulePrototype makes it; createPinchView is served by the prototype.
 */
public class PinchModule extends KrollModule
{
	public PinchModule()
	{
		super();
	}
}
