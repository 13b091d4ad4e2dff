/*
 * Drives the Unity-facing entry points of SDK inside Robolectric and checks them only through what
 * the stub libraries write to the log, the latest toast and the shown dialogs. Each test starts
 * from a freshly set-up UnityActivity. Helpers filter ShadowLog by tag so that assertions compare
 * ordered message lists. The statics SDK.payTime and EgamePay.answer are reset first because
 * several tests change them.
 */
package com.gardavan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import cn.egame.terminal.paysdk.EgamePay;
import com.gardavan.fkns.egame.R;
import com.gardavan.util.GardavanGetResIdUtil;
import com.gardavan.util.GardavanMessageTipUtil;
import com.gardavan.util.GardavanMobilePhoneUtil;
import com.gardavan.util.GardavanProcessManager;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test for each thing that Android and Unity's scripts ask of this code, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	ActivityController<UnityActivity> controller;
	UnityActivity activity;

	@Before
	public void start() {
		// A payTime of 0 opens the five-second pay gate, and FAILED restores the stub's default
		// after tests that set PAID or CANCELLED.
		SDK.payTime = 0;
		EgamePay.answer = EgamePay.FAILED;
		// This is the subscriber ID that startsTheGameActivity expects getSimType() to report as
		// 1.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSubscriberId("460030000000000");
		// setup() runs create, start, resume and visible, so the Unity log already holds "resume"
		// when a test begins.
		controller = Robolectric.buildActivity(UnityActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Returns the messages logged under one tag, in the order they were written, as plain strings
	 * for list comparison.
	 */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	static List<String> sentToUnity() {
		List<String> sent = new ArrayList<String>();
		for (String message : logs("Unity")) {
			// 17 is the length of "UnitySendMessage " with its space, so "UnitySendMessage
			// GameIap.IAPSucceed(23)" becomes "GameIap.IAPSucceed(23)"; other Unity lines such as
			// "resume" are dropped.
			if (message.startsWith("UnitySendMessage ")) sent.add(message.substring(17));
		}
		return sent;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startsTheGameActivity() {
		assertSame(activity, SDK.unityActivity);
		assertSame(activity, SDK.unityClass);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
		assertEquals(1, SDK.getSimType());
		assertEquals(Arrays.asList("init com.gardavan.fkns.egame"), logs("EgamePay"));
		// "resume" was logged by setup(); pause and destroy add the last two entries, and stop
		// adds nothing.
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("resume", "pause", "quit"), logs("Unity"));
	}

	@Test
	public void initStartsAnalyticsAndPush() {
		// This is empty before Init because no push token has been stored yet.
		assertEquals("", SDK.getDeviceToken());
		SDK.Init(activity);
		assertEquals(Arrays.asList("setDebugMode [true]", "init [com.gardavan.fkns.egame]", "onResume []"), logs("UMGameAgent"));
		assertEquals(Arrays.asList("update: no update"), logs("UmengUpdateAgent"));
		String token = SDK.getDeviceToken();
		assertFalse(token.isEmpty());
		// The token logged by enable must be the one getDeviceToken returns, and enable must come
		// before onAppStart.
		assertEquals(Arrays.asList("enable " + token, "onAppStart"), logs("PushAgent"));
	}

	@Test
	public void reportsPaymentsAndProps() {
		SDK.UmengPay(10, 6);
		SDK.UmengPay(2, 6, 300, "周卡");
		SDK.BuyProp("周卡", 1, 300);
		SDK.UseProp("复活", 2, 50);
		SDK.Bonus(12.5, 3);
		assertEquals("通过3额外获得12.5金砖", toast());
		SDK.Bonus("复活", 1, 50, 3);
		// UmengPay(10, 6) must arrive as "pay [6, 10, 5]": the two numbers swap places and a
		// source of 5 is appended. The prop form likewise puts 6 first and 5 last.
		assertEquals(Arrays.asList("pay [6, 10, 5]", "pay [6, 周卡, 2, 300, 5]", "buy [周卡, 1, 300]",
				"use [复活, 2, 50]", "bonus [12.5, 3]", "bonus [复活, 1, 50, 3]"), logs("UMGameAgent"));
		assertEquals("通过3额外获得复活x1单价50金砖", toast());
	}

	@Test
	public void reportsPlayerProgress() {
		SDK.SetPlayerLevel(3);
		SDK.StartLevel("1-1");
		SDK.FailLevel("1-1");
		SDK.FinishLevel("1-2");
		assertEquals(Arrays.asList("setPlayerLevel [3]", "startLevel [1-1]", "failLevel [1-1]", "finishLevel [1-2]"), logs("UMGameAgent"));
		assertEquals("完成关卡1-2", toast());
	}

	@Test
	public void sessionsAndProfile() {
		SDK.onResume();
		SDK.onPause();
		SDK.onKillProcess();
		SDK.GameUserId(42);
		assertEquals(42, SDK.UserId);
		assertEquals(Arrays.asList("onResume []", "onPause []", "onKillProcess []", "onProfileSignOff []",
				"onProfileSignIn [egame, 42]"), logs("UMGameAgent"));
	}

	@Test
	public void payAsksEgameOnceInFiveSeconds() {
		// The pay request is the second EgamePay line, after init. The default FAILED answer gives
		// the failure toast and sends nothing to Unity.
		SDK.Pay(6, 2);
		assertEquals(2, UnityActivity.PropPrice);
		List<String> egame = logs("EgamePay");
		assertEquals(2, egame.size());
		assertTrue(egame.get(1).contains("toolsAlias=TOOL10"));
		assertTrue(egame.get(1).contains("priority=sms"));
		assertEquals("支付失败", toast());
		assertTrue(sentToUnity().isEmpty());

		// Within five seconds of the last request the call is turned away with a toast, EgamePay
		// is not asked, and PropID keeps 6.
		SDK.Pay(7, 4);
		assertEquals("正在处理,请稍后再试", toast());
		assertEquals(2, logs("EgamePay").size());
		assertEquals(6, UnityActivity.PropID);

		// Moving the last pay time back by 5001 ms puts it just past the 5000 ms window, so the
		// same call now goes through with alias TOOL11.
		SDK.payTime -= 5001;
		SDK.Pay(7, 4);
		assertEquals(3, logs("EgamePay").size());
		assertTrue(logs("EgamePay").get(2).contains("toolsAlias=TOOL11"));
	}

	@Test
	public void paidAndCancelledAnswers() {
		EgamePay.answer = EgamePay.PAID;
		SDK.Pay(23, 6);
		// A PAID answer tells Unity's GameIap object IAPSucceed with the prop ID.
		assertEquals(Arrays.asList("GameIap.IAPSucceed(23)"), sentToUnity());
		assertEquals("购买成功", toast());

		// This reset lets the second purchase past the five-second gate. The count then stays at 1
		// because a cancel sends nothing to Unity.
		SDK.payTime = 0;
		EgamePay.answer = EgamePay.CANCELLED;
		SDK.Pay(22, 6);
		assertEquals("支付取消", toast());
		assertEquals(1, sentToUnity().size());
	}

	@Test
	public void paySucceedReachesUnity() {
		SDK.PaySucceed("3");
		assertEquals(Arrays.asList("GameIap.IAPSucceed(3)"), sentToUnity());
	}

	@Test
	public void quitDialogAnswersTheObject() {
		// onQuitGame returns true at once; its answer reaches Unity only after the player presses
		// a button.
		assertTrue(SDK.onQuitGame("Menu"));
		assertFalse(SDK.QuitGameShowPause());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Dialog button listeners are delivered through a message on the main looper, so idle()
		// runs them before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		SDK.onQuitGame("Pause");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming sends 0 to the named object and cancelling sends 1.
		assertEquals(Arrays.asList("Menu.IsQuitGame(0)", "Pause.IsQuitGame(1)"), sentToUnity());
	}

	@Test
	public void moreGames() {
		assertTrue(SDK.IsShowMoreGame());
		SDK.ShowMoreGame();
		// The index is 1 because init logged first.
		assertEquals("moreGame", logs("EgamePay").get(1));
	}

	@Test
	public void channelSettings() {
		assertEquals(1, SDK.getPayType());
		assertTrue(SDK.isChannel());
		assertEquals("egame", SDK.getChannelName());
		assertEquals(1, SDK.getChannelId());
		assertTrue(SDK.GetServerAddress());
	}

	@Test
	public void simTypeAndPhone() {
		TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
		shadowOf(telephony).setLine1Number("13800000000");
		// GetIsCheckPayWay returns the sim type as text, followed by the line number.
		assertArrayEquals(new String[] {"1", "13800000000"}, SDK.GetIsCheckPayWay());
		shadowOf(telephony).setSubscriberId("460010000000000");
		assertEquals("460010000000000", GardavanMobilePhoneUtil.GetIMSI(activity));
		assertEquals(2, GardavanMobilePhoneUtil.CheckSimType(activity));
		shadowOf(telephony).setSubscriberId("460000000000000");
		assertEquals(0, GardavanMobilePhoneUtil.CheckSimType(activity));
		shadowOf(telephony).setSubscriberId(null);
		// A null subscriber ID falls back to type 0 instead of throwing.
		assertEquals(0, GardavanMobilePhoneUtil.CheckSimType(activity));
	}

	@Test
	public void infoWithDisclaimer() {
		String[] info = SDK.GetInfo();
		assertEquals("免责声明", info[0]);
		assertTrue(info[1].startsWith("游戏名称：射击游戏\n版本号：1.0\n\n游戏类型：射击\n公司名称：示例公司"));
		assertTrue(info[1].endsWith("\n\n客服信箱：service@example.com\n\n免责声明：本游戏仅供娱乐。"));
	}

	@Test
	public void tipsAndDebugOff() {
		SDK.ShowTip01("你好");
		assertEquals("你好", toast());
		GardavanMessageTipUtil.Init(activity, false);
		SDK.StartLevel("2-1");
		GardavanMessageTipUtil.ShowLog("hidden");
		// The count is still 1: with debug off, neither StartLevel's tip nor ShowLog shows a toast
		// or writes under "gardavan".
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(logs("gardavan").isEmpty());
		GardavanMessageTipUtil.Init(null, true);
		SDK.ShowTip01("无");
		// Init with a null activity leaves ShowTip01 without a toast, even with debug on.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void stopIapLoginAndHttpCallback() {
		SDK.IsStopIap();
		assertTrue(SDK.StopIap);
		assertEquals("", SDK.ChannelAccountsLogin());
		// HttpCallBack passes as long as it does not throw.
		SDK.HttpCallBack("ok");
	}

	@Test
	public void processes() throws Exception {
		RunningAppProcessInfo first = new RunningAppProcessInfo("a", 1, new String[] {"com.a"});
		RunningAppProcessInfo foreground = new RunningAppProcessInfo("b", 2, new String[] {"com.b", "com.c"});
		// processState has no public setter, so reflection sets it on the second process only;
		// that process's first package is the one expected back.
		RunningAppProcessInfo.class.getDeclaredField("processState").setInt(foreground, 2);
		shadowOf(activity.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(first, foreground));
		assertEquals("com.b", GardavanProcessManager.getSelfPackageName(activity));
		// Each process contributes only its first package followed by "|", so com.c is absent and
		// the string ends with the separator.
		assertEquals("com.a|com.b|", GardavanProcessManager.getRunProcessNameArry(activity));
	}

	@Test
	public void propTablesStayParallel() {
		for (String[] table : new String[][] {GamePropInfo.propName, GamePropInfo.propDes, GamePropInfo.propPayWay,
				GamePropInfo.MGpayID, GamePropInfo.LTpayID, GamePropInfo.DXpayID}) {
			// All six tables must have 24 entries, because one prop index selects a row in each of
			// them.
			assertEquals(24, table.length);
		}
	}

	@Test
	public void resourceLookup() {
		assertEquals(R.string.Pay_Type, GardavanGetResIdUtil.getResString(activity.getPackageName(), "Pay_Type"));
		// An unknown name gives -1 and logs a line starting "Resource Missing" under "gardavan".
		assertEquals(-1, GardavanGetResIdUtil.getResString(activity.getPackageName(), "Missing"));
		assertTrue(logs("gardavan").get(0).startsWith("Resource Missing"));
		assertFalse(GardavanGetResIdUtil.getResStringToBoolean(activity, "Gardavan_Quit_Game_Pause"));
		// Channel_Id's value counts as true and parses to 1, while Gardavan_Quit_Game_Pause reads
		// as false, which matches QuitGameShowPause.
		assertTrue(GardavanGetResIdUtil.getResStringToBoolean(activity, "Channel_Id"));
		assertEquals(1, GardavanGetResIdUtil.getResStringToInt(activity, "Channel_Id"));
	}
}
