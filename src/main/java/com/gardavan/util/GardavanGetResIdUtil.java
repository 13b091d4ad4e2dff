package com.gardavan.util;

import android.app.Activity;

import java.lang.reflect.Field;

public class GardavanGetResIdUtil {

	/**
	 * Looks up packageName.R$resType.resName by reflection and returns -1 if the class or field is
	 * missing or unreadable.
	 */
	private static final int getRes(String packageName, String resType, String resName) {
        String str = packageName + ".R$" + resType;
        int resId = -1;
        try {
            Class<?> localClass = Class.forName(str);
            Field localField = localClass.getDeclaredField(resName);
            // For a static field the argument to getInt is ignored.
            resId = localField.getInt(localField.getName());
        } catch (Exception e) {
            GardavanMessageTipUtil.ShowLog("Resource " + resName + "is not found");
        }
        return resId;
    }
    
    public final static int getResString(String paramString1, String paramString2) {
        return getRes(paramString1, "string", paramString2);
    }
    
    public final static String getResString(Activity paramContext, String paramString) {
        return paramContext.getString(getResString(paramContext.getPackageName(), paramString));
    }
    
    public final static boolean getResStringToBoolean(Activity paramContext, String paramString) {
        // Only the exact string "false" gives false; any other value, including "False", gives
        // true.
        if(paramContext.getString(getResString(paramContext.getPackageName(), paramString)).equals("false")){
			return false;
		}
        return true;
    }
    
    public final static int getResStringToInt(Activity paramContext, String paramString) {
    	String result=paramContext.getString(getResString(paramContext.getPackageName(), paramString));
		// Throws NumberFormatException when the resource text is not an integer.
		int IntValue=Integer.parseInt(result);
        return IntValue;
    }
    
}
