/*
 * Stand-in for the module class of the outside module fh.imagefactory (image processing): only its onAppCreate hook.
 */
package fh.imagefactory;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ImagefactoryModule extends KrollModule {
	private static final String TAG = "ImagefactoryModule";

	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}
}
