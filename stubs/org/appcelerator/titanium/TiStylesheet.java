/*
 * Stand-in for Titanium's application stylesheet: the base class that the app's stylesheet extends.
 */
package org.appcelerator.titanium;

public class TiStylesheet {
}
