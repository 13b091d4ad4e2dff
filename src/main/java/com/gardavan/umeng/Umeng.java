/*
 * Static wrapper over the Umeng game analytics, update and push SDKs. Each method forwards one
 * call using the activity or values it is given. Init sets debug mode, initialises UMGameAgent,
 * records a resume, requests an update check, and then enables push and reports app start.
 * onResume and onPause mark the activity's foreground periods. onKillProcess also ends the profile
 * session.
 */
package com.gardavan.umeng;

import android.app.Activity;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.update.UmengUpdateAgent;

public class Umeng {
	
	public static void Init(Activity activite,boolean debug){
		UMGameAgent.setDebugMode(debug);
		UMGameAgent.init(activite);
		// Init records the first resume itself, so the opening foreground period is counted
		// without a separate onResume call.
		onResume(activite);
		UmengUpdateAgent.update(activite);
		PushAgent.getInstance(activite).enable();
		PushAgent.getInstance(activite).onAppStart();
	}
	
	public static void onProfileSignIn(String Provider,String ID){
		UMGameAgent.onProfileSignIn(Provider, ID);
	}
	
	public static void onProfileSignOff(){
		UMGameAgent.onProfileSignOff();
	}
	
	public static String GetRegistrationId(Activity activite){
		return UmengRegistrar.getRegistrationId(activite);
	}
	
	public static void onResume(Activity activite){
		UMGameAgent.onResume(activite);
	}
	
	public static void onPause(Activity activite){
		UMGameAgent.onPause(activite);
	}
	
	public static void onKillProcess(Activity activite){
		UMGameAgent.onKillProcess(activite);
		// The sign-off comes after the kill is reported, so the signed-in profile is cleared as
		// the process ends.
		onProfileSignOff();
	}
	
	public static void SetPlayerLevel(int level){
		UMGameAgent.setPlayerLevel(level);
	}
	
	public static void StartLevel(String level){
		UMGameAgent.startLevel(level);
	}
	
	public static void FailLevel(String level){
		UMGameAgent.failLevel(level);
	}
	
	public static void FinishLevel(String level){
		UMGameAgent.finishLevel(level);
	}
	
	public static void Pay(int number,int price,int PayChannel){
		// The wrapper takes number then price but passes them to the SDK as price then number, so
		// callers must keep this wrapper's order.
		UMGameAgent.pay(price, number, PayChannel);
	}
	
	public static void Pay(int number,int price,int Gold,String propName,int PayChannel){
		// The SDK receives price, propName, number, Gold and PayChannel in that order, which
		// differs from this wrapper's parameter order.
		UMGameAgent.pay(price, propName, number, Gold, PayChannel);
	}
	
	public static void BuyProp(String item,int number,int price){
		UMGameAgent.buy(item, number, price);
	}
	
	public static void UseProp(String item,int number,int price){
		UMGameAgent.use(item, number, price);
	}
	
	public static void Bonus(double coin,int Channel){
		UMGameAgent.bonus(coin, Channel);
	}
	
	public static void Bonus(String item,int number,int price,int Channel){
		UMGameAgent.bonus(item, number, price, Channel);
	}
}
