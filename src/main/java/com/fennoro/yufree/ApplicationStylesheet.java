/*
 * Empty TiStylesheet subclass that YuApplication installs as the app stylesheet.
 */
package com.fennoro.yufree;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

	public ApplicationStylesheet() {
		super();
	}
}
