/*
 * Stand-in for the module class of the outside module tjatse.pullrefresh (pull to refresh for table views): only its onAppCreate hook.
 */
package tjatse.pullrefresh;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class PullRefreshModule extends KrollModule {
	private static final String TAG = "PullRefreshModule";

	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}
}
