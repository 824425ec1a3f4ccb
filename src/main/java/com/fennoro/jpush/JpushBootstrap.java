/*
 * The jpush module's KrollExternalModule entry, whose bootstrap runs in native code, so its native
 * library must be loaded or the call throws UnsatisfiedLinkError.
 */
package com.fennoro.jpush;

import org.appcelerator.kroll.KrollExternalModule;

public class JpushBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
		// Registration happens in native code; this method only forwards the call.
		nativeBootstrap();
	}

	// JNI interface to register and run your module
	private native void nativeBootstrap();
}
