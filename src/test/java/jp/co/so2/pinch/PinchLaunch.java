/*
 * A manual runner and a shared helper. run starts YuActivity and prints a script's value. eval,
 * which PinchTest also uses, evaluates script text in the single global scope RhinoRuntime keeps,
 * so a variable from one eval is seen by the next.
 */
package jp.co.so2.pinch;

import com.fennoro.yufree.YuActivity;
import com.fennoro.yufree.YuLaunch;

import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.Robolectric;

/**
 * Runs the script given as -Dscript in the started app, against the pinch module as the Rhino
 * runtime binds it, and prints its result. Surefire runs it only when named:
 * mvn -q test -Dtest=PinchLaunch -Dscript='var v = pinch.createPinchView({}); v.curZoomValue'
 */
@RunWith(YuLaunch.Runner.class)
public class PinchLaunch {

	@Test
	public void run() {
		Robolectric.buildActivity(YuActivity.class).setup();
		System.out.println(Context.toString(eval(System.getProperty("script"))));
	}

	/**
	 * Binds the module as "pinch" in the runtime's global scope and evaluates the script there.
	 */
	static Object eval(String script) {
		Context cx = Context.enter();
		try {
			// Level -1 makes Rhino interpret scripts instead of compiling them to JVM classes,
			// which Android cannot load.
			cx.setOptimizationLevel(-1);
			// Runs before the proxy is made, since createRhinoProxy needs a prototype class
			// registered under the PinchModule class name.
			pinchGeneratedBindings.init();
			Scriptable scope = RhinoRuntime.getGlobalScope();
			// Rebinding pinch on each call makes a new module object each time, while v and other
			// script globals persist.
			scope.put("pinch", scope, ProxyFactory.createRhinoProxy(cx, scope, "jp.co.so2.pinch.PinchModule", new Object[0]));
			return cx.evaluateString(scope, script, "script", 1, null);
		} finally {
			// Pairs with enter even when the script throws, so the thread is never left inside a
			// Rhino context.
			Context.exit();
		}
	}
}
