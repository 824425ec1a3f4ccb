/*
 * Declares the app's JPush message permission name as a string constant.
 */
package com.fennoro.yufree;

public final class Manifest {
	
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.fennoro.yufree.permission.JPUSH_MESSAGE";

	}
}
