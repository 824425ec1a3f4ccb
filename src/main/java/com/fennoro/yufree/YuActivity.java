/*
 * Root Titanium activity for the app, adding nothing to TiRootActivity.
 */
package com.fennoro.yufree;

import org.appcelerator.titanium.TiRootActivity;

public final class YuActivity
	extends
		TiRootActivity {

	public YuActivity() {
		super();
	}
}
