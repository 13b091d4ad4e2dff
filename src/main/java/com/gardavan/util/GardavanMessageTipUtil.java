/*
 * Shows toasts and debug log lines for the activity and debug flag that Init stores in static
 * fields. ShowTip does nothing until Init has set an activity. ShowDebugTip also needs debug to be
 * true. ShowLog depends only on debug, under the tag "gardavan".
 */
package com.gardavan.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class GardavanMessageTipUtil {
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
	
	public static void ShowTip(final String tip){
		if(null==unityActivity){
			return;
		}
		// Each runnable shows its own text, so tips posted in quick succession all show.
		tipMessage=tip;
		// Toasts must be created on the UI thread, so callers on other threads, such as SDK
		// callbacks, can still use this method.
		unityActivity.runOnUiThread(new Runnable()  
	    {
	        @Override  
	        public void run()  
	        {
	        	Toast.makeText(unityActivity, tip, Toast.LENGTH_SHORT).show();
	        }
	    });
	}
	
	public static void ShowDebugTip(final String tip){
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
	        	Toast.makeText(unityActivity, tip, Toast.LENGTH_SHORT).show();
	        }
	    });
	}
}
