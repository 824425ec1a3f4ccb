/*
 * Stand-in for Titanium's build configuration flags.
 */
package org.appcelerator.kroll.common;

public class TiConfig {

	public static final boolean LOGD = true;
}
