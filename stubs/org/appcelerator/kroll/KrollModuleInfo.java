/*
 * Stand-in for Titanium's module metadata.
 */
package org.appcelerator.kroll;

import android.util.Log;

/**
 * Keeps only id; Titanium's class keeps every field.
 */
public class KrollModuleInfo {

	private static final String TAG = "KrollModuleInfo";
	private final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright) {
		this.id = id;
		Log.d(TAG, "module info " + id + ": " + name + " " + version + ", " + description);
	}

	public String getId() {
		return id;
	}
}
