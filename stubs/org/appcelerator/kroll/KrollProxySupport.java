/*
 * Stand-in for Titanium's type of the native side of a script object.
 */
package org.appcelerator.kroll;

public interface KrollProxySupport {
}
