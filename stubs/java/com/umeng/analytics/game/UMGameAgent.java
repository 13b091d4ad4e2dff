/*
 * Every public method is static, returns nothing and only passes its own name and arguments to
 * record, so no session, level or purchase state is kept between calls.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for Umeng's game analytics, which no registry serves and whose server is not reached:
 * each call is recorded in the log (tag "UMGameAgent") as its name and arguments, e.g.
 * "pay [6, 10, 5]".
 */
public class UMGameAgent {
	static final String TAG = "UMGameAgent";

	static void record(String event, Object... args) {
		Log.i(TAG, event + " " + Arrays.toString(args));
	}

	public static void setDebugMode(boolean debugMode) {
		record("setDebugMode", debugMode);
	}

	public static void init(Context context) {
		record("init", context.getPackageName());
	}

	public static void onResume(Context context) {
		record("onResume");
	}

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void onKillProcess(Context context) {
		record("onKillProcess");
	}

	public static void onProfileSignIn(String provider, String id) {
		record("onProfileSignIn", provider, id);
	}

	public static void onProfileSignOff() {
		record("onProfileSignOff");
	}

	public static void setPlayerLevel(int level) {
		record("setPlayerLevel", level);
	}

	public static void startLevel(String level) {
		record("startLevel", level);
	}

	public static void failLevel(String level) {
		record("failLevel", level);
	}

	public static void finishLevel(String level) {
		record("finishLevel", level);
	}

	public static void pay(int money, int coin, int source) {
		record("pay", money, coin, source);
	}

	public static void pay(int money, String item, int number, int price, int source) {
		record("pay", money, item, number, price, source);
	}

	public static void buy(String item, int number, int price) {
		record("buy", item, number, price);
	}

	public static void use(String item, int number, int price) {
		record("use", item, number, price);
	}

	public static void bonus(double coin, int trigger) {
		record("bonus", coin, trigger);
	}

	public static void bonus(String item, int number, int price, int trigger) {
		record("bonus", item, number, price, trigger);
	}
}
