/*
 * Wraps WeChat sharing and login in a Titanium KrollModule. shareSession, shareTimeline and
 * loginWeixin each create and register a fresh IWXAPI from the application context and the current
 * weichat_key, build one request, send it, and return "ok". weichat_key is state shared by all
 * three calls, and the example property setter replaces it, so the app id has to be set before a
 * share or login call for that call to use it. No reply from WeChat is read or returned here.
 */
package com.fennoro.tiwechat;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class TiwechatAndroidModule extends KrollModule 
{
	private static final String TAG = "TiwechatAndroidModule";
	public TiwechatAndroidModule() 
	{
		super();
	}

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}

	private String weichat_key = "YOUR_WECHAT_APP_ID";
	/**
	 * Replaced on every share or login call, so it holds only the client from the most recent
	 * request.
	 */
	private IWXAPI api;


	public String shareSession(String title,String desc,String url,String thumb_url)
	{
		Log.d(TAG, "shareSession call begin");
		Log.d(TAG, weichat_key);
		// Creating and registering on each call means a weichat_key changed through setExampleProp
		// takes effect on the very next request.
		api = WXAPIFactory.createWXAPI(TiApplication.getInstance().getApplicationContext(),weichat_key,true);
		api.registerApp(weichat_key);
		Log.d(TAG, "~~~~~~~~~~~~~~~~~~~~~~register api successful~~~~~~~~~~~~~~~~~~~~~~~~");
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = desc;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction string is a fixed label per method: "session" here, "timeline" and
		// "login" in the others.
		req.transaction="session";
		req.message=msg;
		// This sends to a chat session; shareTimeline posts to the timeline instead.
		req.scene=SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
        Log.d(TAG,"~~~~~~~~~~~~~~~~~~~~~~share session end~~~~~~~~~~~~~~~~~~~~~~~~");
		// "ok" is returned whatever sendReq returns; it only means the request was handed over.
		return "ok";
	}

	public String shareTimeline(String title,String desc,String url,String thumb_url)
	{
		Log.d(TAG, "shareTimeline call begin");
		Log.d(TAG, weichat_key);
		api = WXAPIFactory.createWXAPI(TiApplication.getInstance().getApplicationContext(),weichat_key,true);
		api.registerApp(weichat_key);
		Log.d(TAG, "~~~~~~~~~~~~~~~~~~~~~~register api successful~~~~~~~~~~~~~~~~~~~~~~~~");
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = desc;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction="timeline";
		req.message=msg;
		// The scene is the only real difference from shareSession besides the transaction name.
		req.scene=SendMessageToWX.Req.WXSceneTimeline;
		api.sendReq(req);
        Log.d(TAG,"shareTimeline call end");

		return "ok";
	}

public String loginWeixin(String user_id) {
	api = WXAPIFactory.createWXAPI(TiApplication.getInstance().getApplicationContext(),weichat_key,true);
	api.registerApp(weichat_key);
	SendAuth.Req req = new SendAuth.Req();
	req.transaction="login";
	// Requests the snsapi_userinfo scope and passes the caller's user_id as the request's state
	// value.
	req.scope = "snsapi_userinfo";
	req.state = user_id;
	api.sendReq(req);
	return "ok";
}

public String isWeixinInstalled(){
	return "yes";
}
	// Methods
	public String example()
	{	
		Log.d(TAG, "example called");
		return "hello world";
	}

	// Properties
	public String getExampleProp()
	{
		// The example property reads and writes weichat_key, the app id used by every later share
		// or login call.
		return weichat_key;
	}

	public void setExampleProp(String value) 
	{
        weichat_key = value;
    }
}
