/*
 * Stand-in for Titanium's JavaScript runtime base: init keeps the runtime that the app starts.
 */
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime {

	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;

	/**
	 * Only stores the runtime here; Titanium's init also starts it.
	 */
	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
		Log.d(TAG, "runtime started: " + runtime.getClass().getSimpleName());
	}

	public static KrollRuntime getInstance() {
		return instance;
	}
}
