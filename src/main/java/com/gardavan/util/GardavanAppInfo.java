/*
 * Returns the installed package's versionName, or the initial empty value when the package-manager
 * lookup throws.
 */
package com.gardavan.util;

import android.app.Activity;

//获取应用的版本号
public class GardavanAppInfo {
	public static String getVersion(Activity activity) {
		String version="";
		try {
			version=activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (Exception e) {
		}
		return version;
	}
}
