package cn.egame.terminal.paysdk;

import java.util.Map;

/** Part of the Egame billing stand-in (see EgamePay): the answer to one purchase. */
public interface EgamePayListener {
	void paySuccess(Map<String, String> params);

	void payFailed(Map<String, String> params, int errorCode);

	void payCancel(Map<String, String> params);
}
