/*
 * Stand-in for the bootstrap of the outside module ti.imagefactory (image processing). The V8 engine is not rebuilt,
 * so nothing runs a bootstrap.
 */
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageFactoryBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
