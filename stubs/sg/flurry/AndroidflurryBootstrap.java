/*
 * Stand-in for the bootstrap of the outside module sg.flurry (Flurry analytics). The V8 engine is not rebuilt,
 * so nothing runs a bootstrap.
 */
package sg.flurry;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidflurryBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
