/*
 * Robolectric tests of the tiwechat module and its example view proxy, checked from outside
 * through the log lines that the WeChat API and the proxy write. The first test sends two shares
 * and a login and compares the requests logged under the WXAPI tag, in order. The second starts
 * YuActivity, then builds a view for several layout values and reads back the arrangement of each
 * view's native layout.
 */
package com.fennoro.tiwechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.fennoro.yufree.YuActivity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TiwechatAndroidModuleTest {

	@Test
	public void sharesAndLogsInUnderTheSetAppId() {
		TiwechatAndroidModule module = new TiwechatAndroidModule();
		// Becomes the app id that each logged request names, so all three expected lines start
		// with it.
		module.setExampleProp("wx0123");
		assertEquals("ok", module.shareSession("Title", "Desc", "http://example.com/a", ""));
		assertEquals("ok", module.shareTimeline("Title 2", "Desc 2", "http://example.com/b", ""));
		assertEquals("ok", module.loginWeixin("user7"));
		List<String> requests = new ArrayList<>();
		// ShadowLog keeps every log call made in this test, so the list holds the three requests
		// in the order they were sent.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WXAPI")) {
			requests.add(item.msg);
		}
		assertEquals(Arrays.asList(
			"app wx0123, transaction session: scene 0, title Title, description Desc, url http://example.com/a",
			"app wx0123, transaction timeline: scene 1, title Title 2, description Desc 2, url http://example.com/b",
			"app wx0123, transaction login: scope snsapi_userinfo, state user7"), requests);
	}

	@Test
	public void exampleViewIsArrangedByTheLayoutProperty() {
		// Creating YuActivity makes it the current activity, which new proxies take as theirs;
		// without it, createView would get a null activity.
		Robolectric.buildActivity(YuActivity.class).setup();
		assertEquals(LayoutArrangement.VERTICAL, createViewArrangement("vertical"));
		assertEquals(LayoutArrangement.HORIZONTAL, createViewArrangement("horizontal"));
		assertEquals(LayoutArrangement.DEFAULT, createViewArrangement("diagonal"));
		assertEquals(LayoutArrangement.DEFAULT, createViewArrangement(null));
		assertEquals("example created with message: hello", ShadowLog.getLogsForTag("ExampleProxy").get(0).msg);
	}

	private static LayoutArrangement createViewArrangement(String layout) {
		KrollDict options = new KrollDict();
		options.put("message", "hello");
		if (layout != null) {
			options.put("layout", layout);
		}
		// createProxy turns the map into the creation dict, so message and layout are the proxy's
		// properties before createView reads them.
		ExampleProxy proxy = (ExampleProxy) KrollProxy.createProxy(ExampleProxy.class, null, new Object[] { options }, null);
		TiUIView view = proxy.createView(proxy.getActivity());
		// Whatever the arrangement, the view is expected to fill its parent in both directions.
		assertTrue(view.getLayoutParams().autoFillsHeight && view.getLayoutParams().autoFillsWidth);
		return ((TiCompositeLayout) view.getNativeView()).getLayoutArrangement();
	}
}
