/*
 * Starts the Titanium app: on creation it installs app info and asset decryption, registers each
 * native module with a new V8 runtime, starts Kroll, then runs module startup hooks and records
 * module metadata. The order matters: external modules are added to the V8Runtime before
 * KrollRuntime.init receives it, and appInfo is set before postAppInfo is called.
 */
package com.fennoro.yufree;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Application management class for this project. On creation, it initializes
 * Kroll, which initializes the JavaScript context and module bindings for this
 * project.
 */
public final class YuApplication extends TiApplication {
	
	private static final String TAG = "YuApplication";

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before postAppInfo so that the posted info comes from YuAppInfo.
		appInfo = new YuAppInfo(this);
		postAppInfo();
		// Set before the runtime is created and started, so asset reads by Kroll go through
		// AssetCryptImpl.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime v8Runtime = new V8Runtime();
		// Each call maps a module id to its bootstrap class; for tiwechat and alipay the
		// bootstrap's bootstrap() calls a native method.
		v8Runtime.addExternalModule("com.fennoro.jpush", com.fennoro.jpush.JpushBootstrap.class);
		v8Runtime.addExternalModule("fh.imagefactory", fh.imagefactory.ImagefactoryBootstrap.class);
		v8Runtime.addExternalModule("ti.styledlabel", ti.styledlabel.StyledlabelBootstrap.class);
		v8Runtime.addExternalModule("ti.imagefactory", ti.imagefactory.ImageFactoryBootstrap.class);
		v8Runtime.addExternalModule("jp.co.so2.pinch", jp.co.so2.pinch.PinchBootstrap.class);
		v8Runtime.addExternalModule("sg.flurry", sg.flurry.AndroidflurryBootstrap.class);
		v8Runtime.addExternalModule("com.fennoro.tiwechat", com.fennoro.tiwechat.TiwechatAndroidBootstrap.class);
		v8Runtime.addExternalModule("tjatse.photo", tjatse.photo.ViewerBootstrap.class);
		v8Runtime.addExternalModule("tjatse.pullrefresh", tjatse.pullrefresh.PullRefreshBootstrap.class);

		v8Runtime.addExternalModule("com.fennoro.alipay", com.fennoro.alipay.AlipayAndroidBootstrap.class);
		// Starts Kroll with this application and the runtime holding all ten registered external
		// modules.
		KrollRuntime.init(this, v8Runtime);
		
		// The stylesheet is assigned before postOnCreate runs.
		stylesheet = new ApplicationStylesheet();
		postOnCreate();
		// A module that has an onAppCreate hook gets it called just before its metadata is
		// recorded; styledlabel, imagefactory, pinch and androidflurry get metadata only.
		com.fennoro.jpush.JpushModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("jpush","com.fennoro.jpush","db25849c-6d3a-4bce-a1de-1285b9ac3425","2.0.0","integrate jpush with Titanium","asmith","MIT","Copyright (c) 2014 by Your Company"));
		fh.imagefactory.ImagefactoryModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("fhimagefactory","fh.imagefactory","eea6f1c5-368d-4684-978a-22209612e983","1.0","My module","Pat Miller","Specify your license","Freshheads"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("styledlabel","ti.styledlabel","e0405808-ee07-4d00-8207-19b211dadceb","2.0.1","Gives you the power of HTML and CSS without the weight of a WebView.","Sam Taylor","Appcelerator Commercial License","Copyright (c) 2010-2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory","ti.imagefactory","0aab25d7-0486-40ab-94a3-ed4f9a293414","2.2.1","Image Factory","Chris Walker","Apache License, Version 2.0","Copyright (c) 2013 by Appcelerator,  Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("pinch","jp.co.so2.pinch","541c4793-1eb7-4354-896b-60e899a5b77b","0.1","A simple view for Android that can intercept pinch events.","Dana Brooks","MIT License","Copyright (c) 2012 Sotsu, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidflurry","sg.flurry","bdbeae58-dcd9-4460-9e18-367f44b2306c","5.0","Flurry for android","Lee Morgan","The MIT License (MIT)","Copyright (c) 2011 by Soft Gravity"));
		// For tiwechat the hook only writes a debug log.
		com.fennoro.tiwechat.TiwechatAndroidModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("tiwechat_android","com.fennoro.tiwechat","a290bbc3-9e09-48ff-a77b-b4a700e3d4ef","4.0","weixin module","asmith","MIT","Copyright (c) 2014 by Your Sample Co"));
		tjatse.photo.ViewerModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Viewer","tjatse.photo","c857c2e0-0e2e-428a-89db-5511567ee794","1.1","Photo Viewer","Robin Hale","LGPL","copyright (c) robin hale 2013"));
		tjatse.pullrefresh.PullRefreshModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("PullRefresh","tjatse.pullrefresh","5c76aeb5-b598-4355-bcb0-deb54af5facd","1.0","Pull to refresh effect for Android TableView","Robin Hale","LGPL","Robin Hale (c) 2013"));

		com.fennoro.alipay.AlipayAndroidModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("alipay_android", "com.fennoro.alipay", "cfad4c1b-53f0-436c-9b96-3b0f62e589d9", "1.0.0", "alipay_android", "asmith", "Specify your license", "Copyright (c) 2015 by Your Company"));

	}

	/**
	 * Left empty, so this app does nothing at the custom-module verification step.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
