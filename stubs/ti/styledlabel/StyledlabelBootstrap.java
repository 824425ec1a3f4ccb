/*
 * Stand-in for the bootstrap of the outside module ti.styledlabel (HTML and CSS labels). The V8 engine is not rebuilt,
 * so nothing runs a bootstrap.
 */
package ti.styledlabel;

import org.appcelerator.kroll.KrollExternalModule;

public class StyledlabelBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
