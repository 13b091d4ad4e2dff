/*
 * Finds Android resource ids by name through reflection on the app's generated R class, then reads
 * string resources as text, boolean or int. getRes builds the nested class name: package
 * com.example with type string gives com.example.R$string. Any lookup failure returns -1 and logs
 * through GardavanMessageTipUtil.ShowLog.
 */
package com.gardavan.util;

import android.app.Activity;

import java.lang.reflect.Field;

public class GardavanGetResIdUtil {

	private static final int getRes(String packageName, String resType, String resName) {
        String className = packageName + ".R$" + resType;
        int resId = -1;
        try {
            Class<?> resClass = Class.forName(className);
            Field resField = resClass.getDeclaredField(resName);
            // Resource ids are static fields, so no instance is needed to read them.
            resId = resField.getInt(null);
        } catch (Exception e) {
            GardavanMessageTipUtil.ShowLog("Resource " + resName + "is not found");
        }
        return resId;
    }
    
    public final static int getResString(String packageName, String resName) {
        return getRes(packageName, "string", resName);
    }
    
    public final static String getResString(Activity activity, String resName) {
        // If the name is not found, getString receives -1 and throws Resources.NotFoundException.
        return activity.getString(getResString(activity.getPackageName(), resName));
    }
    
    public final static boolean getResStringToBoolean(Activity activity, String resName) {
        // Only the exact text "false" yields false; "False", "0" or an empty string all yield
        // true.
        if(activity.getString(getResString(activity.getPackageName(), resName)).equals("false")){
			return false;
		}
        return true;
    }
    
    public final static int getResStringToInt(Activity activity, String resName) {
    	String result=activity.getString(getResString(activity.getPackageName(), resName));
        // Throws NumberFormatException unless the string is a plain decimal integer, for example
        // "12".
        return Integer.parseInt(result);
    }
    
}
