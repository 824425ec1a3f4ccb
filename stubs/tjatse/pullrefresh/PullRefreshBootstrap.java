/*
 * Stand-in for the bootstrap of the outside module tjatse.pullrefresh (pull to refresh for table views). The V8 engine is not rebuilt,
 * so nothing runs a bootstrap.
 */
package tjatse.pullrefresh;

import org.appcelerator.kroll.KrollExternalModule;

public class PullRefreshBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
