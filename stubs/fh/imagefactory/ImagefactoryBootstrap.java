/*
 * Stand-in for the bootstrap of the outside module fh.imagefactory (image processing). The V8 engine is not rebuilt,
 * so nothing runs a bootstrap.
 */
package fh.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImagefactoryBootstrap implements KrollExternalModule {
	/**
	 * Empty in this stub; the module's real bootstrap forwards to its native registration.
	 */
	@Override
	public void bootstrap() {
	}
}
