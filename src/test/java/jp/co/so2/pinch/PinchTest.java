/*
 * Robolectric tests of the pinch module, both as scripts see it through Rhino and as touches drive
 * it. They share PinchLaunch's one global scope, so a variable set by one eval is read by the
 * next. The gesture test feeds synthetic two-finger MotionEvents straight to the native view.
 */
package jp.co.so2.pinch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.fennoro.yufree.YuActivity;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrappedException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinchTest {

	/**
	 * Event clock, starting at 0 in each test instance and moved forward for every event, so each
	 * MotionEvent is later than the one before.
	 */
	private long time;

	@Test
	public void scriptCreatesPinchViewAndSetsItsZoom() {
		Proxy view = (Proxy) PinchLaunch.eval("var v = pinch.createPinchView({}); v.maxZoomValue = 4;"
			+ " v.setMinZoomValue(0.5); v.curZoomValue = 1.5; v");
		assertTrue(view.getProxy() instanceof PinchViewProxy);
		// A JS number assigned through the prototype is stored as a Float, so it equals 4f
		// exactly.
		assertEquals(4f, view.getProxy().getProperty("maxZoomValue"));
		// v still exists because the previous eval left it in the shared global scope.
		assertEquals(3.0, ((Number) PinchLaunch.eval("v.setCurZoomValue(3); v.curZoomValue")).doubleValue(), 0);
		assertEquals(0.5, ((Number) PinchLaunch.eval("v.minZoomValue")).doubleValue(), 0);
		// pinch.PinchView gives the one prototype object shared by all pinch views.
		assertSame(PinchViewProxyPrototype.getProxyPrototype(), PinchLaunch.eval("pinch.PinchView"));
	}

	@Test
	public void setterWithoutArgumentFailsAndUnknownNameIsUndefined() {
		PinchLaunch.eval("var v = pinch.createPinchView({})");
		// Rhino wraps the Java exception from the prototype's argument check in a
		// WrappedException.
		WrappedException error = assertThrows(WrappedException.class, () -> PinchLaunch.eval("v.setMaxZoomValue()"));
		assertTrue(error.getMessage().contains("setMaxZoomValue: Invalid number of arguments. Expected 1 but got 0"));
		// Names that are not prototype ids fall through to Rhino's ordinary lookup and come back
		// undefined rather than throwing.
		assertSame(Undefined.instance, PinchLaunch.eval("v.setMaxZoomValues"));
		assertSame(Undefined.instance, PinchLaunch.eval("pinch.createPinchViews"));
	}

	@Test
	public void pinchGestureZoomsWithinBounds() {
		// Needed here, unlike the tests above, because createView builds the detector and layout
		// in the proxy's activity.
		Robolectric.buildActivity(YuActivity.class).setup();
		PinchViewProxy proxy = (PinchViewProxy) ((Proxy) PinchLaunch.eval("pinch.createPinchView({})")).getProxy();
		proxy.setMinZoomValue(1f);
		proxy.setMaxZoomValue(2f);
		View view = proxy.createView(proxy.getActivity()).getNativeView();
		pinch(view, 200, 300, 400);
		// The expected 4/3 is 400/300, so only the step from 300 to 400 scales, and the move from
		// 200 to 300 just starts the gesture.
		assertEquals(4f / 3, (Float) proxy.getProperty("curZoomValue"), 0.01f);
		pinch(view, 200, 300, 900);
		// From 4/3, the step 900/300 = 3 would give 4, which max clamps to 2; setCurZoomValue
		// stores a boxed Float, so 2f compares exactly.
		assertEquals(2f, proxy.getProperty("curZoomValue"));
		pinch(view, 900, 800, 200);
		// From 2, the step 200/800 = 0.25 would give 0.5, which min clamps to 1.
		assertEquals(1f, proxy.getProperty("curZoomValue"));
	}

	/**
	 * Puts two fingers down the first span apart, moves them through the other spans and lifts them.
	 */
	private void pinch(View view, float... spans) {
		// Pointer index 1 in the action's index bits, so POINTER_DOWN and POINTER_UP refer to the
		// second finger.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
		// Finger 0 stays at x 10 and finger 1 sits at 10 plus the span, both at y 100, so the
		// distance between them equals the span.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 10, 10 + spans[0]));
		for (float span : spans) {
			view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10 + span));
		}
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 10, 10 + spans[spans.length - 1]));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10));
	}

	private MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 100;
		}
		time += 500;
		return MotionEvent.obtain(time, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0,
			InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
