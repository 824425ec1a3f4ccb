/*
 * Stand-in for the bootstrap of the outside module tjatse.photo (photo viewer). The V8 engine is not rebuilt,
 * so nothing runs a bootstrap.
 */
package tjatse.photo;

import org.appcelerator.kroll.KrollExternalModule;

public class ViewerBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
