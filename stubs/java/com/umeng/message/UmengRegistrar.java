package com.umeng.message;

import android.content.Context;

/** Part of the Umeng push stand-in (see PushAgent): the token that enable() registered, "" before. */
public class UmengRegistrar {
	public static String getRegistrationId(Context context) {
		return PushAgent.prefs(context).getString(PushAgent.TOKEN, "");
	}
}
