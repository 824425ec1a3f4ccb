/*
 * Stand-in for Titanium's older configuration flags, the same as org.appcelerator.kroll.common.TiConfig.
 */
package org.appcelerator.titanium.util;

public class TiConfig extends org.appcelerator.kroll.common.TiConfig {
}
