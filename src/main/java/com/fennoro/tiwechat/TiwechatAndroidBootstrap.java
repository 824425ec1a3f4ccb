package com.fennoro.tiwechat;

import org.appcelerator.kroll.KrollExternalModule;

public class TiwechatAndroidBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
		// Module registration is done natively; this only forwards the call.
		nativeBootstrap();
	}

	// JNI interface to register and run your module
	private native void nativeBootstrap();
}
