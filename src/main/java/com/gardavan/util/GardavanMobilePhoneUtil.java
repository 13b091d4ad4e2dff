/*
 * Reads the line number and subscriber id from TelephonyManager and sorts the SIM carrier by IMSI
 * prefix. Each method catches any exception, such as a SecurityException when phone permission is
 * missing. It then falls back to an empty string or 0.
 */
package com.gardavan.util;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

//获取手机的Phone和IMSI，sim卡的类型
public class GardavanMobilePhoneUtil {
	public static String GetPhoneNumber(Activity activity) {
		String phoneNumber="";
		try {
			TelephonyManager telManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			// getLine1Number may return null, which is passed through; only an exception leaves
			// the empty string.
			phoneNumber=telManager.getLine1Number();
		} catch (Exception e) {
		}
		return phoneNumber;
	}

	public static String GetIMSI(Activity activity) {
		String imsi="";
		try {
			TelephonyManager telManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			imsi=telManager.getSubscriberId();
		} catch (Exception e) {
		}
		return imsi;
	}

	// 1：中国电信，2：中国联通，0：未知运营商
	public static int CheckSimType(Activity activity) {
		int simType=0;
		try {
			TelephonyManager telManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			String imsi=telManager.getSubscriberId();
			if (imsi != null) {
				// An IMSI starts with the country and network codes, so 460031234567890 gives 1; a
				// null IMSI or any other prefix leaves 0.
				if (imsi.startsWith("46001")) {
					simType=2;
				} else if (imsi.startsWith("46003")) {
					simType=1;
				}
			} 			
		} catch (Exception e) {
		}
		
		return simType;
	}
}
