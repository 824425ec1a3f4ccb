/*
 * Stand-in for Titanium's external module bootstrap type, registered with the V8 runtime.
 */
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
