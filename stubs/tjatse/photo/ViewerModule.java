/*
 * Stand-in for the module class of the outside module tjatse.photo (photo viewer): only its onAppCreate hook.
 */
package tjatse.photo;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ViewerModule extends KrollModule {
	private static final String TAG = "ViewerModule";

	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}
}
