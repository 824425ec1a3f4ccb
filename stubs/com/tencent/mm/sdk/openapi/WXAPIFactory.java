/*
 * Stand-in for the WeChat SDK's API factory. There is no WeChat app to hand a request to, so the API
 * that it makes logs each request with the app id that it was registered with.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

	private static final String TAG = "WXAPI";

	/**
	 * Ignores all three arguments; the logged id comes only from registerApp.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			private String registeredAppId;

			@Override
			public boolean registerApp(String id) {
				registeredAppId = id;
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				Log.d(TAG, "app " + registeredAppId + ", transaction " + req.transaction + ": " + req);
				return true;
			}
		};
	}
}
