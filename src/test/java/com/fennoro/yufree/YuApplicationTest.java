/*
 * Robolectric tests that the manifest's application starts as YuApplication, registers its
 * modules, tracks the started activity and installs AssetCryptImpl.
 */
package com.fennoro.yufree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YuApplicationTest {

	@Test
	public void startsFromTheManifest() {
		YuActivity activity = Robolectric.buildActivity(YuActivity.class).setup().get();
		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof YuApplication);
		assertEquals("com.fennoro.yufree", app.getAppInfo().getId());
		// These counts must follow the modules the application registers, both with the V8 runtime
		// and as custom module infos.
		assertEquals(10, ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().size());
		assertEquals(10, KrollModule.getCustomModuleInfos().size());
		assertSame(activity, app.getCurrentActivity());
	}

	@Test
	public void installedAssetCryptHoldsNoAsset() {
		// Robolectric creates the application before each test, so the crypt is installed even
		// though no activity is started here.
		KrollAssetHelper.AssetCrypt crypt = KrollAssetHelper.getAssetCrypt();
		assertTrue(crypt instanceof AssetCryptImpl);
		assertNull(crypt.readAsset("Resources/app.js"));
	}
}
