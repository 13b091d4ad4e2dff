/*
 * Builds the player in onCreate and makes it the content view with focus, so key input reaches it;
 * the later callbacks assume onCreate has already set mUnityPlayer.
 */
package com.gardavan.fkns;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity player: shows its view and hands it the activity's resume, pause and destroy.
 */
public class UnityPlayerNativeActivity extends Activity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	protected void onDestroy() {
		// The player quits before the activity's own teardown runs.
		mUnityPlayer.quit();
		super.onDestroy();
	}
}
