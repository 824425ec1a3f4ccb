/*
 * Stand-in for Titanium's composite layout: a ViewGroup that keeps its arrangement. No view here adds
 * children to it, so it places none.
 */
package org.appcelerator.titanium.view;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class TiCompositeLayout extends ViewGroup {

	public enum LayoutArrangement { DEFAULT, VERTICAL, HORIZONTAL }

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public boolean autoFillsHeight;
		public boolean autoFillsWidth;

		public LayoutParams() {
			super(WRAP_CONTENT, WRAP_CONTENT);
		}
	}

	private static final String TAG = "TiCompositeLayout";
	private final LayoutArrangement arrangement;

	public TiCompositeLayout(Context context, LayoutArrangement arrangement) {
		super(context);
		this.arrangement = arrangement;
		Log.d(TAG, "arranged " + arrangement);
	}

	public LayoutArrangement getLayoutArrangement() {
		return arrangement;
	}

	/**
	 * Empty here, so no child is placed, unlike Titanium's layout, which positions children by
	 * their arrangement.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}
}
