/*
 * Stand-in for Titanium's TiApplication (the framework is not served by any registry): only the
 * members that this app calls, doing the framework's part of the start.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {

	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	Activity currentActivity;

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * Publishes the appInfo that the application assigned; it is read here, so it must be set first.
	 */
	protected void postAppInfo() {
		Log.d(TAG, "app info: " + appInfo.getId() + " " + appInfo.getName() + " " + appInfo.getVersion()
			+ " (" + appInfo.getDeployType() + ")");
	}

	protected void postOnCreate() {
		Log.d(TAG, "stylesheet: " + stylesheet.getClass().getName());
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	/**
	 * The activity that started last, in which new proxies are created.
	 */
	public Activity getCurrentActivity() {
		return currentActivity;
	}

	/**
	 * Empty in this stub, so no module check runs; Titanium's version verifies the app's custom
	 * modules.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
