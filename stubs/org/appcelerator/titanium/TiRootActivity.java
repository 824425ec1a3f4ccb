/*
 * Stand-in for Titanium's root activity: an Android Activity that, on create, becomes the current
 * activity and has its application verify the custom modules.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TiRootActivity extends Activity {

	private static final String TAG = "TiRootActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		app.currentActivity = this;
		app.verifyCustomModules(this);
		Log.d(TAG, "started " + getClass().getName());
	}
}
