/*
 * A Kroll module with nothing exposed to scripts; its static onAppCreate hook only writes one
 * debug line under its tag.
 */
package com.fennoro.alipay;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class AlipayAndroidModule extends KrollModule 
{
	private static final String TAG = "AlipayAndroidModule";
	public AlipayAndroidModule() 
	{
		super();
	}

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}
}
