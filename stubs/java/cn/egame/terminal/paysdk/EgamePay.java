package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for China Telecom's Egame SMS billing SDK, which no registry serves. No SMS is sent and
 * nothing is charged: every purchase answers unpaid through payFailed. Only a test's own call may set
 * {@link #answer} to PAID or CANCELLED. Requests are written to the log (tag "EgamePay"); the
 * more-games page is not rebuilt; the quit question is a plain dialog.
 */
public class EgamePay {
	static final String TAG = "EgamePay";
	public static final int FAILED = 0, PAID = 1, CANCELLED = 2;
	/** Set by tests only. */
	public static int answer = FAILED;

	public static void init(Activity activity) {
		Log.i(TAG, "init " + activity.getPackageName());
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i(TAG, "pay " + params);
		if (answer == PAID) {
			listener.paySuccess(params);
		} else if (answer == CANCELLED) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}

	public static void moreGame(Activity activity) {
		Log.i(TAG, "moreGame");
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		Log.i(TAG, "exit");
		new AlertDialog.Builder(activity)
				.setMessage("确定要退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.exit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.cancel();
					}
				})
				.setCancelable(false)
				.show();
	}
}
