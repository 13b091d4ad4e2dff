/*
 * Acts as a static bridge that the Unity side calls into: analytics-style calls forward to Umeng
 * and echo a debug tip, and configuration queries read string resources by name. Create must run
 * first, because it stores the activity and the UnityActivity that most other methods dereference.
 * Purchases go through Pay, which records the item in UnityActivity's static fields and hands
 * control to UnityActivity.Pay on the UI thread. Results travel back to Unity through
 * UnitySendMessage in PaySucceed and IsQuitGame.
 */
package com.gardavan;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.gardavan.umeng.Umeng;
import com.gardavan.util.GardavanAppInfo;
import com.gardavan.util.GardavanGetResIdUtil;
import com.gardavan.util.GardavanMessageTipUtil;
import com.gardavan.util.GardavanMobilePhoneUtil;

public class SDK {
	/**
	 * Set only by Create; methods that read resources or post to the UI thread throw if called
	 * before it.
	 */
	public static Activity unityActivity;
	public static UnityActivity unityClass;

	/**
	 * Updated by GameUserId and sent to Umeng as the profile sign-in ID.
	 */
	public static int UserId = 0;
	public static void Create(Activity activite ,UnityActivity uclass){
		unityActivity = activite;
		unityClass = uclass;

		GardavanMessageTipUtil.Init(unityActivity, GardavanGetResIdUtil.getResStringToBoolean(unityActivity, "Gardavan_Game_Debug"));
	}

	static boolean debug = true;

	/**
	 * Reads the debug flag from the stored unityActivity, not from the argument, so Create must
	 * have run before this.
	 */
	public static void Init(Activity activite){
		Umeng.Init(activite,GardavanGetResIdUtil.getResStringToBoolean(unityActivity, "Gardavan_Game_Debug"));
	}

	/**
	 * Fixed at 5 and passed to every Umeng.Pay call made here.
	 */
	static int PayChannel = 5;
	public static void UmengPay(int number,int price){
		Umeng.Pay(number, price, PayChannel);
		GardavanMessageTipUtil.ShowDebugTip("使用"+PayChannel+"渠道花费"+price + "元购买"+number+"个金砖");
	}

	public static void UmengPay(int number,int price, int Gold, String propName){
		Umeng.Pay(number, price, Gold, propName, PayChannel);
		GardavanMessageTipUtil.ShowDebugTip("使用"+PayChannel+"渠道花费"+price + "元购买"+number+"个"+propName+"每一个价值"+Gold+"金砖");
	}

	public static void BuyProp(String item,int number, int price){
		Umeng.BuyProp(item, number, price);
		GardavanMessageTipUtil.ShowDebugTip("使用"+price+"金砖 购买了"+number+"个" + item);
	}

	public static void UseProp(String item,int number, int price){
		Umeng.UseProp(item, number, price);
		GardavanMessageTipUtil.ShowDebugTip("使用"+ number + "个"+item + ",每个"+price + "金砖");
	}

	public static void Bonus(double coin, int channel){
		Umeng.Bonus(coin, channel);
		GardavanMessageTipUtil.ShowDebugTip("通过"+ channel + "额外获得" + coin + "金砖");
	}

	public static void Bonus(String item,int number, int price, int channel){
		Umeng.Bonus(item, number, price, channel);
		GardavanMessageTipUtil.ShowDebugTip("通过"+ channel + "额外获得" + item + "x" + number + "单价"+ price+"金砖");
	}

	public static void SetPlayerLevel(int level){
		Umeng.SetPlayerLevel(level);
		GardavanMessageTipUtil.ShowDebugTip("发送玩家等级提升到"+level+"级");
	}

	public static void StartLevel(String level){
		Umeng.StartLevel(level);
		GardavanMessageTipUtil.ShowDebugTip("关卡开始"+level);
	}

	public static void FailLevel(String level){
		Umeng.FailLevel(level);
		GardavanMessageTipUtil.ShowDebugTip("关卡失败"+level);
	}

	public static void FinishLevel(String level){
		Umeng.FinishLevel(level);
		GardavanMessageTipUtil.ShowDebugTip("完成关卡"+level);
	}

	/**
	 * A call is accepted when at least 5001 ms have passed since the last accepted one. For
	 * example, if a call at T is accepted, a call at T+3000 shows the busy tip, and one at T+6000
	 * goes through. Rejected calls do not move payTime, so repeated taps never stretch the window.
	 */
	public static void Pay(int id,int proPrice){
		// ignore repeated pay requests within 5 seconds
		if((System.currentTimeMillis() - payTime)<= 5000){
			GardavanMessageTipUtil.ShowTip("正在处理,请稍后再试");
		}else{
			payTime = System.currentTimeMillis();
			// PropID and PropPrice are written before the Runnable is posted, so UnityActivity.Pay
			// sees this item's values when it runs on the UI thread.
			UnityActivity.PropID = id;
			UnityActivity.PropPrice = proPrice;
			unityActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					unityClass.Pay();
				}
			});
		}
	}
	/**
	 * Starts at 0, so the first Pay after launch always passes the time check.
	 */
	static long payTime = 0;

	public static void PaySucceed(String id){
		UnityPlayer.UnitySendMessage("GameIap", "IAPSucceed", id);
	}

	/**
	 * Only IsStopIap sets this, and nothing shown here sets it back to false.
	 */
	public static boolean StopIap = false;

	public static void IsStopIap() {
		StopIap = true;
	}

	/**
	 * Returns two elements: the SIM type as a decimal string first, then the phone number.
	 */
	public static String[] GetIsCheckPayWay() {
		return new String[] {String.valueOf(GardavanMobilePhoneUtil.CheckSimType(unityActivity)),  GardavanMobilePhoneUtil.GetPhoneNumber(unityActivity)};
	}

	public static void HttpCallBack(String message){
		unityClass.HttpCallBack(message);
	}

	public static void GameUserId(int id){
		UserId = id;
		Umeng.onProfileSignIn(getChannelName(), String.valueOf(UserId));
	}

	/**
	 * Maps the Pay_Type resource "1" to 1 and "2" to 2; any other text, including an empty one,
	 * gives 0.
	 */
	public static int getPayType(){
		String type = unityActivity.getString(GardavanGetResIdUtil.getResString(unityActivity.getPackageName(), "Pay_Type"));
		if(type.equals("1")) return 1;
		else if(type.equals("2")) return 2;
		else return 0;
	}

	/**
	 * True only when the Channel_Have_Game resource is exactly "true" (case-sensitive).
	 */
	public static boolean isChannel(){
		String type = unityActivity.getString(GardavanGetResIdUtil.getResString(unityActivity.getPackageName(), "Channel_Have_Game"));
		return type.equals("true");
	}

	public static String getChannelName(){
		return unityActivity.getString(GardavanGetResIdUtil.getResString(unityActivity.getPackageName(), "Channel_Name"));
	}

	public static int getChannelId(){
		return GardavanGetResIdUtil.getResStringToInt(unityActivity,"Channel_Id");
	}

	public static int getSimType(){
		return UnityActivity.simType;
	}

	/**
	 * Returns true when the Server_Address resource is exactly "0", and false otherwise.
	 */
	public static boolean GetServerAddress(){
		String address = unityActivity.getString(GardavanGetResIdUtil.getResString(unityActivity.getPackageName(), "Server_Address"));
		return address.equals("0");
	}

	public static void onResume(){
		Umeng.onResume(unityActivity);
		GardavanMessageTipUtil.ShowDebugTip("onResume");
	}

	public static void onPause(){
		Umeng.onPause(unityActivity);
		GardavanMessageTipUtil.ShowDebugTip("onPause");
	}

	public static boolean IsShowMoreGame(){
		return GardavanGetResIdUtil.getResStringToBoolean(unityActivity, "Gardavan_More_Game");
	}

	public static void ShowMoreGame() {
		unityClass.ShowMoreGame();
	}

	static String QuitMessageObj;
	/**
	 * Saves the Unity object name that IsQuitGame later messages, so this must be called before
	 * IsQuitGame. The returned flag comes from resources and does not depend on how the quit
	 * dialog ends.
	 */
	public static boolean onQuitGame(String messageObj){
		QuitMessageObj = messageObj;
		unityClass.ShowQuitGame();
		return GardavanGetResIdUtil.getResStringToBoolean(unityActivity, "Gardavan_Quit_Game");
	}

	public static void IsQuitGame(String state){
		UnityPlayer.UnitySendMessage(QuitMessageObj, "IsQuitGame", state);
	}


	public static boolean QuitGameShowPause(){
		return GardavanGetResIdUtil.getResStringToBoolean(unityActivity, "Gardavan_Quit_Game_Pause");
	}

	public static void onKillProcess(){
		Umeng.onKillProcess(unityActivity);
		GardavanMessageTipUtil.ShowDebugTip("onKillProcess");
	}

	public static String getDeviceToken(){
		return Umeng.GetRegistrationId(unityActivity);
	}
	
	public static String ChannelAccountsLogin(){
		return "";
	}
	
	public static void ShowTip01(String tip){
		GardavanMessageTipUtil.ShowTip(tip);
	}
	
	/**
	 * Returns a title and a body. If the disclaimer resource is empty, the title is the contact
	 * heading and the body has no disclaimer line; otherwise the title is the disclaimer heading
	 * and the disclaimer text is appended.
	 */
	public static String[] GetInfo(){
		String disclainmer = GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_disclainmer");
		if("".equals(disclainmer)) {
			return new String[] {
					"联系我们",
					"游戏名称：" + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_name") +
					"\n版本号：" + GardavanAppInfo.getVersion(unityActivity) + "\n\n游戏类型："  + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_type") +
					 "\n公司名称：" + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_company_name") +
					"\n\n客服电话：" + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_service_call_number") +
					"\n\n客服信箱：" + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_service_mail")
			};
		}else{
			return new String[] {
					"免责声明",
					"游戏名称：" + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_name") +
					"\n版本号：" + GardavanAppInfo.getVersion(unityActivity) + "\n\n游戏类型："  + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_type") +
					 "\n公司名称：" + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_company_name") +
					"\n\n客服电话：" + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_service_call_number") +
					"\n\n客服信箱：" + GardavanGetResIdUtil.getResString(unityActivity, "gardavan_game_info_service_mail") +
					"\n\n免责声明：" + disclainmer
			};
		}
	}
}
