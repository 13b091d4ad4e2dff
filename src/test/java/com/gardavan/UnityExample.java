/*
 * Runs one session the way the scripts would: init, the channel queries, a purchase, a direct
 * success report and a confirmed quit, read back from the toast and the log.
 */
package com.gardavan;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start example: Robolectric launches UnityActivity as Android would, then this plays the part
 * of Unity's scripts, calling SDK and printing what comes back and what reached Unity.
 * Run: mvn -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
		SDK.Init(activity);
		System.out.println("getPayType: " + SDK.getPayType() + ", getChannelName: " + SDK.getChannelName()
				+ ", getChannelId: " + SDK.getChannelId() + ", isChannel: " + SDK.isChannel());
		System.out.println("getDeviceToken: " + SDK.getDeviceToken());
		System.out.println("GetInfo: " + Arrays.toString(SDK.GetInfo()));
		// EgamePay.answer is left at its default, so this purchase fails and the toast printed is
		// the failure text.
		SDK.Pay(6, 2);
		System.out.println("Pay(6, 2): " + ShadowToast.getTextOfLatestToast());
		// PaySucceed reaches Unity directly, without asking EgamePay.
		SDK.PaySucceed("6");
		System.out.println("onQuitGame(\"Menu\"): " + SDK.onQuitGame("Menu") + ", the player confirms");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// This runs the click listener posted to the main looper, so IsQuitGame is logged before
		// the loop prints.
		shadowOf(Looper.getMainLooper()).idle();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Other tags, such as UMGameAgent and PushAgent, are skipped.
			if (item.tag.equals("Unity") || item.tag.equals("EgamePay")) {
				System.out.println(item.tag + ": " + item.msg);
			}
		}
	}
}
