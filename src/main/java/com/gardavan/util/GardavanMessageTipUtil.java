package com.gardavan.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class GardavanMessageTipUtil {
	/**
	 * ShowLog and ShowDebugTip stay silent until Init passes true.
	 */
	static boolean debug=false;
	static String tipMessage;
	static Activity unityActivity;
	public static void Init(Activity activity,boolean isDebug){
		unityActivity=activity;
		debug=isDebug;
	}

	public static void ShowLog(String logtip){
		if(false==debug){
			return;
		}
		Log.d("gardavan",logtip);
	}
	
	public static void ShowTip(String tip){
		// Before Init, tips are dropped silently.
		if(null==unityActivity){
			return;
		}
		// The text is kept in a shared static field and read when the UI thread runs.
		tipMessage=tip;
		// Toasts must be shown on the UI thread.
		unityActivity.runOnUiThread(new Runnable()  
	    {
	        @Override  
	        public void run()  
	        {
	        	Toast.makeText(unityActivity, tipMessage, Toast.LENGTH_SHORT).show();
	        }
	    });
	}
	
	public static void ShowDebugTip(String tip){
		if(null==unityActivity){
			return;
		}
		if(false==debug){
			return;
		}
		tipMessage=tip;
		unityActivity.runOnUiThread(new Runnable()  
	    {
	        @Override  
	        public void run()  
	        {
	        	Toast.makeText(unityActivity, tipMessage, Toast.LENGTH_SHORT).show();
	        }
	    });
	}
}
