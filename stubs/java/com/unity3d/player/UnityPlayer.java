package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player, which is not rebuilt here: a view of one solid colour
 * where the game would draw, its life-cycle calls and UnitySendMessage, each written to the log
 * (tag "Unity") since no C# script runs here.
 */
public class UnityPlayer extends FrameLayout {
	static final String TAG = "Unity";

	public UnityPlayer(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0, 64, 128));
		setFocusable(true);
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void quit() {
		Log.i(TAG, "quit");
	}

	/**
	 * This stub only logs, unlike Unity, which invokes the named method on that GameObject in the
	 * scene.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
	}
}
