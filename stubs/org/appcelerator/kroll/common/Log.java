/*
 * Stand-in for Titanium's log helper: it hands on to android.util.Log.
 */
package org.appcelerator.kroll.common;

public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
