/*
 * Backs a Titanium view proxy with an empty composite layout and adds message methods that only
 * log or return constant text. createView wraps the inner ExampleView, which reads the "layout"
 * property once, when it is constructed, and chooses an arrangement; the view is then marked to
 * fill its parent's width and height.
 */
package com.fennoro.jpush;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

public class ExampleProxy extends TiViewProxy
{
	// Standard Debugging variables
	private final static String LCAT = "ExampleProxy";
	private final static boolean DBG = TiConfig.LOGD;

	private class ExampleView extends TiUIView
	{

		public ExampleView(TiViewProxy proxy)
		{
			super(proxy);

			TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;

			if (proxy.hasProperty("layout")) {
				String layoutProperty = TiConvert.toString(proxy.getProperty("layout"));
				// The match is exact and case-sensitive; "horizontal" or "vertical" set the
				// arrangement, and anything else leaves DEFAULT.
				if (layoutProperty.equals("horizontal")) {
					arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
				} else if (layoutProperty.equals("vertical")) {
					arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
				}
			}

			// Uses the proxy's activity rather than the activity handed to createView.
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
		// Every view created here gets both auto-fill flags.
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}

	@Override
	public void handleCreationDict(KrollDict options)
	{
		// Options go to the superclass first; "message" is only written to the log.
		super.handleCreationDict(options);

		if(options.containsKey("message")) {
			Log.d(LCAT, "example created with message: " + options.get("message"));
		}
	}

	public void printMessage(String message)
	{
		Log.d(LCAT, "printing message: " + message);
	}

	public String getMessage()
	{
		// The result is a constant, since setMessage never stores its value.
		return "Hello World from my module";
	}

	public void setMessage(String message)
	{
		Log.d(LCAT, "Tried setting module message to: " + message);
	}

}
