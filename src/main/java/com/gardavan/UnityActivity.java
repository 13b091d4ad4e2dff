/*
 * Serves as the Unity host activity. onCreate registers it with SDK, sets up message tips, caches
 * the SIM type and creates the DxSms helper. Purchases, the more-games screen and the quit dialog
 * all reach DxSms through this class: SDK.Pay fills PropID and PropPrice and then calls Pay, and
 * the other two post their DxSms call to the UI thread.
 */
package com.gardavan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gardavan.fkns.UnityPlayerActivity;
import com.gardavan.iap.DxSms;
import com.gardavan.util.GardavanGetResIdUtil;
import com.gardavan.util.GardavanMessageTipUtil;
import com.gardavan.util.GardavanMobilePhoneUtil;

public class UnityActivity extends UnityPlayerActivity{

    public static Activity unityActivity;
	/**
	 * Created in onCreate, so Pay, ShowMoreGame and ShowQuitGame need onCreate to have finished.
	 */
	public static DxSms dxSms;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		unityActivity = this;
		SDK.Create(this,this);
		
		GardavanMessageTipUtil.Init(this,GardavanGetResIdUtil.getResStringToBoolean(unityActivity,"Gardavan_Game_Debug"));
		
		// Cached once at creation; SDK.getSimType returns this value rather than checking again.
		simType = GardavanMobilePhoneUtil.CheckSimType(unityActivity);
		
		dxSms=new DxSms();
		dxSms.Init();
	}

	public void HttpCallBack(String message){

	}

	public void GamePlayerData(String data) {
	}


    @Override
	protected void onResume() {
        super.onResume();
	}

    @Override
	protected void onPause() {
        super.onPause();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Written by SDK.Pay just before it calls Pay, as the item id and price of the purchase in
	 * progress.
	 */
	public static int PropID = 0;
	public static int PropPrice = 0;
	/**
	 * Called from the UI thread by SDK.Pay.
	 */
	public void Pay() {
		dxSms.pay();
	}


	/**
	 * Posts to the UI thread because SDK forwards this call straight from Unity.
	 */
	public void ShowMoreGame() {
		unityActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				dxSms.MoreGame();
			}
		});
	}




	public void ShowQuitGame() {
		unityActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				dxSms.Exit();
			}
		});
		
	}
    
    /**
     * Stays 0 until onCreate sets it from the SIM check.
     */
    public static int simType = 0;
}
