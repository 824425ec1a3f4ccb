/*
 * Gives Titanium a view proxy whose native view is an empty composite layout, together with
 * message methods that only log or return fixed text. ExampleView picks its arrangement from the
 * "layout" property when it is constructed, and createView then makes the view fill its parent in
 * both directions.
 */
package com.fennoro.tiwechat;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

public class ExampleProxy extends TiViewProxy
{
	// Standard Debugging variables
	private static final String TAG = "ExampleProxy";

	private class ExampleView extends TiUIView
	{

		public ExampleView(TiViewProxy proxy)
		{
			super(proxy);
			TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;

			if (proxy.hasProperty("layout")) {
				String layoutProperty = TiConvert.toString(proxy.getProperty("layout"));
				// Only exactly "horizontal" or "vertical" switch the arrangement; other strings
				// keep DEFAULT.
				if (layoutProperty.equals("horizontal")) {
					arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
				} else if (layoutProperty.equals("vertical")) {
					arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
				}
			}
			// Built from the proxy's activity, not the one passed to createView.
			TiCompositeLayout internalWrapper = new TiCompositeLayout(proxy.getActivity(), arrangement);
			setNativeView(internalWrapper);
		}

		@Override
		public void processProperties(KrollDict d)
		{
			super.processProperties(d);
		}
	}

	@Override
	public TiUIView createView(Activity activity)
	{
		TiUIView view = new ExampleView(this);
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}

	@Override
	public void handleCreationDict(KrollDict options)
	{
		// The superclass processes the options before the "message" key is logged; it is not kept.
		super.handleCreationDict(options);
		if( options.containsKey("message") ) {
			Log.d(TAG, "example created with message: " + options.get("message"));
		}
	}

	public void printMessage(String message)
	{
		Log.d(TAG, "printing message: " + message);
	}

	public String getMessage()
	{
		// Constant result; setMessage only logs and changes nothing.
		return "Hello World from my module";
	}

	public void setMessage(String message)
	{
		Log.d(TAG, "Tried setting module message to: " + message);
	}

}
