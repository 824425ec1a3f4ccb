/*
 * Turns two-finger scale gestures on a plain composite layout into a zoom value held in the
 * proxy's property map. The scale listener reads curZoomValue and its bounds through getZoomValue
 * and writes the new value back through setCurZoomValue, the setter scripts use, so every view
 * that createView builds shares one zoom state.
 */
package jp.co.so2.pinch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

/**
 * The proxy of a view that intercepts pinch gestures. The zoom values are kept as the proxy's
 * properties of the same name, where PinchViewProxyPrototype reads them.
 */
public class PinchViewProxy extends TiViewProxy
{
	private static final String TAG = "PinchViewProxy";

	private class PinchView extends TiUIView
	{
		public PinchView(TiViewProxy proxy)
		{
			super(proxy);
			final ScaleGestureDetector detector = new ScaleGestureDetector(proxy.getActivity(),
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector)
					{
						// Each gesture step scales curZoomValue, kept between minZoomValue and
						// maxZoomValue where those are set.
						float zoom = getZoomValue("curZoomValue", 1f) * detector.getScaleFactor();
						// Where minZoomValue is unset, the default is zoom itself, so the bound
						// has no effect; with min 1, cur 1 and a factor of 0.5, the step gives
						// max(0.5, 1) = 1.
						zoom = Math.max(zoom, getZoomValue("minZoomValue", zoom));
						// Max is applied last, so if min is above max the result is max: min 3 and
						// max 2 give 2.
						zoom = Math.min(zoom, getZoomValue("maxZoomValue", zoom));
						setCurZoomValue(zoom);
						return true;
					}
				});
			TiCompositeLayout layout = new TiCompositeLayout(proxy.getActivity(), TiCompositeLayout.LayoutArrangement.DEFAULT) {
				@Override
				public boolean onInterceptTouchEvent(MotionEvent event)
				{
					detector.onTouchEvent(event);
					// Children keep taps and drags; the layout takes the stream only while a scale
					// is in progress, and the detector still sees every event.
					return detector.isInProgress();
				}

				@Override
				public boolean onTouchEvent(MotionEvent event)
				{
					return detector.onTouchEvent(event);
				}
			};
			setNativeView(layout);
		}
	}

	@Override
	public TiUIView createView(Activity activity)
	{
		return new PinchView(this);
	}

	/**
	 * A property holding a non-Number throws ClassCastException, and one set to null throws
	 * NullPointerException.
	 */
	private float getZoomValue(String name, float unset)
	{
		return hasProperty(name) ? ((Number) getProperty(name)).floatValue() : unset;
	}

	public void setCurZoomValue(float value)
	{
		Log.d(TAG, "curZoomValue: " + value);
		setProperty("curZoomValue", value);
	}

	public void setMaxZoomValue(float value)
	{
		setProperty("maxZoomValue", value);
	}

	public void setMinZoomValue(float value)
	{
		setProperty("minZoomValue", value);
	}
}
