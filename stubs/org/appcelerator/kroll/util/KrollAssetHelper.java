/*
 * Stand-in for Titanium's asset helper: it keeps the asset crypt that the app installs.
 */
package org.appcelerator.kroll.util;

import android.util.Log;

public final class KrollAssetHelper {

	private static final String TAG = "KrollAssetHelper";
	private static AssetCrypt assetCrypt;

	/**
	 * Reads an encrypted asset; null means that it holds none under that path.
	 */
	public interface AssetCrypt {
		String readAsset(String path);
	}

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
		Log.d(TAG, "asset crypt: " + crypt.getClass().getName());
	}

	public static AssetCrypt getAssetCrypt() {
		return assetCrypt;
	}
}
