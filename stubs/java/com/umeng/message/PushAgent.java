package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for Umeng's push service, which no registry serves and whose server is not reached:
 * enable() registers this device once, keeping a new random token in the app's preferences, where
 * UmengRegistrar reads it. Calls are written to the log (tag "PushAgent").
 */
public class PushAgent {
	static final String TAG = "PushAgent";
	static final String PREFS = "umeng_push", TOKEN = "registration_id";
	private final Context context;

	private PushAgent(Context context) {
		this.context = context.getApplicationContext();
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void enable() {
		String token = UmengRegistrar.getRegistrationId(context);
		if (token.isEmpty()) {
			token = UUID.randomUUID().toString().replace("-", "");
			prefs(context).edit().putString(TOKEN, token).apply();
		}
		Log.i(TAG, "enable " + token);
	}

	public void onAppStart() {
		Log.i(TAG, "onAppStart");
	}
}
