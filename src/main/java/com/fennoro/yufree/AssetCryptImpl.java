/*
 * An AssetCrypt with nothing stored, so readAsset returns null for any path, even null, and never
 * throws.
 */
package com.fennoro.yufree;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The asset decryption that YuApplication.onCreate installs. This build holds no encrypted asset, so it
 * answers null for every path and the framework reads the plain asset.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	@Override
	public String readAsset(String path) {
		return null;
	}
}
