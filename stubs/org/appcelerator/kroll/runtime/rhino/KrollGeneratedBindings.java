/*
 * Stand-in for Titanium's record of the prototype classes in use.
 */
package org.appcelerator.kroll.runtime.rhino;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class KrollGeneratedBindings {

	private static final String TAG = "KrollGeneratedBindings";
	private static final Set<Class<? extends Proxy>> usedPrototypeClasses = new HashSet<>();

	public static void registerUsedPrototypeClass(Class<? extends Proxy> prototypeClass) {
		if (usedPrototypeClasses.add(prototypeClass)) {
			Log.d(TAG, "prototype in use: " + prototypeClass.getName());
		}
	}
}
