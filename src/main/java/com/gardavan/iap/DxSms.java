/*
 * Wraps the EgamePay SDK for SMS purchases, a more-games page and an exit dialog, all run against
 * the shared UnityActivity.unityActivity. pay chooses the item from the static
 * UnityActivity.PropID. On success, it sends PropID to the Unity object GameIap through IAPSucceed
 * and shows a toast. Failure and cancel only show a toast. Exit reports the user's choice back
 * through SDK.IsQuitGame.
 */
package com.gardavan.iap;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unity3d.player.UnityPlayer;
import com.gardavan.GamePropInfo;
import com.gardavan.SDK;
import com.gardavan.UnityActivity;
import com.gardavan.util.GardavanMessageTipUtil;

import java.util.HashMap;
import java.util.Map;

public class DxSms {

	public void Init() {
		EgamePay.init(UnityActivity.unityActivity);
	}

	public void pay() {
		HashMap<String, String> payParams = new HashMap<String, String>();
		// The alias is the DXpayID entry at index PropID, so PropID must be a valid index into
		// that array.
		payParams.put("toolsAlias", GamePropInfo.DXpayID[UnityActivity.PropID]);
		payParams.put("priority", "sms");
		DxPay(payParams);
	}

	private void DxPay(HashMap<String, String> payParams) {
		EgamePay.pay(UnityActivity.unityActivity, payParams,
				new EgamePayListener() {
					@Override
					public void paySuccess(Map<String, String> paramMap) {
						// PropID is read again when the callback runs, so the id reported is
						// whatever PropID holds at that moment.
						UnityPlayer.UnitySendMessage("GameIap", "IAPSucceed",
								String.valueOf(UnityActivity.PropID));
						GardavanMessageTipUtil.ShowTip("购买成功");
					}

					@Override
					public void payFailed(Map<String, String> paramMap,
							int paramInt) {
						GardavanMessageTipUtil.ShowTip("支付失败");
					}

					@Override
					public void payCancel(Map<String, String> paramMap) {
						GardavanMessageTipUtil.ShowTip("支付取消");
					}
				});
	}

	public void MoreGame() {
		EgamePay.moreGame(UnityActivity.unityActivity);
	}

	public void Exit() {
		EgamePay.exit(UnityActivity.unityActivity, new EgameExitListener() {
			public void exit() {
				// A confirmed exit reports "0" and a cancelled one reports "1".
				SDK.IsQuitGame("0");
			}

			public void cancel() {
				SDK.IsQuitGame("1");
			}
		});
	}
}
