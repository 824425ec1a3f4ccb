/*
 * Stand-in for Titanium's older log helper, the same as org.appcelerator.kroll.common.Log.
 */
package org.appcelerator.titanium.util;

public class Log extends org.appcelerator.kroll.common.Log {
}
