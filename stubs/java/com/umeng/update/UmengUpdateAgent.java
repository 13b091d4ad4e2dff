package com.umeng.update;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng's update check: no update server is reached here, so it reports none. */
public class UmengUpdateAgent {
	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "update: no update");
	}
}
