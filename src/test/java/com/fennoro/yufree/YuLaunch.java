/*
 * Starts the app once with its log printed, so the start sequence can be watched by hand.
 */
package com.fennoro.yufree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android would, from its manifest, with the log on standard
 * output. Surefire runs it only when named: mvn -q test -Dtest=YuLaunch
 */
@RunWith(YuLaunch.Runner.class)
public class YuLaunch {

	/**
	 * Has Robolectric set ShadowLog.stream to standard output before it creates the application.
	 */
	public static class Runner extends RobolectricTestRunner {
		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass);
			// Set in the constructor, ahead of any test setup; PinchLaunch uses this runner to get
			// the same output.
			System.setProperty("robolectric.logging", "stdout");
		}
	}

	@Test
	public void start() {
		// setup takes the activity through create, start and resume, so the whole start sequence
		// is logged.
		Robolectric.buildActivity(YuActivity.class).setup();
	}
}
