package cn.egame.terminal.paysdk;

/** Part of the Egame billing stand-in (see EgamePay): the player's answer to the quit dialog. */
public interface EgameExitListener {
	void exit();

	void cancel();
}
