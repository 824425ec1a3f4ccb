/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo; each getter
 * returns a constant, and the constructor ignores the application it receives. YuApplication
 * creates an instance in onCreate and stores it as appInfo before postAppInfo runs.
 */
package com.fennoro.yufree;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class YuAppInfo implements ITiAppInfo {

	private static final String LCAT = "AppInfo";

	public YuAppInfo(TiApplication app) {}

	@Override
	public String getDeployType() {
		// Fixed to production regardless of how the app was built.
		return "production";
	}

	@Override
	public String getId() {
		return "com.fennoro.yufree";
	}
	
	@Override
	public String getName() {
		return "yu";
	}

	@Override
	public String getVersion() {
		return "4.9.5";
	}
	
	@Override
	public String getPublisher() {
		return "jdoe";
	}
	
	@Override
	public String getUrl() {
		return "http://";
	}

	@Override
	public String getCopyright() {
		return "2012 by jdoe";
	}

	@Override
	public String getDescription() {
		return "not specified";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

    @Override
    public boolean isAnalyticsEnabled() {
      return false;
    }

	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
