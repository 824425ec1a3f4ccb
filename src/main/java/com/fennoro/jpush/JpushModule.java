/*
 * A Kroll module with no script-facing members; its static onAppCreate hook only writes one debug
 * line under its tag.
 */
package com.fennoro.jpush;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class JpushModule extends KrollModule 
{
	private static final String TAG = "JpushModule";
	public JpushModule() 
	{
		super();
	}

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}
}
