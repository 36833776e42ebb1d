package jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop;

import com.badlogic.gdx.Gdx;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.IHandleV6;

/**
 * Stand-in for the host platform's services (sharing, rating, purchases, ads, analytics, Google
 * Play Games), which only the Android launcher has and which are not rebuilt here. Every call
 * writes one log line with its arguments and does nothing more: purchases are never paid, nobody
 * is signed in, and the exit dialog ends the app.
 */
public class DesktopHandleV6 implements IHandleV6 {

	void log(String call) {
		Gdx.app.log("IHandleV6", call);
	}

	public void shareFacebook() {
		log("shareFacebook");
	}

	public void rate() {
		log("rate");
	}

	public void more() {
		log("more");
	}

	public void buyLiense() {
		log("buyLiense: not paid");
	}

	public void showExitDialogLicense() {
		log("showExitDialogLicense");
	}

	public void buyGold(String goldpack) {
		log("buyGold " + goldpack + ": not paid");
	}

	public void sendEvent(String view, String button, String d) {
		log("sendEvent " + view + ", " + button + ", " + d);
	}

	public void sendScreen(String screenName) {
		log("sendScreen " + screenName);
	}

	public void getHightScoreGPGS() {
		log("getHightScoreGPGS");
	}

	public void getAchievementsGPGS() {
		log("getAchievementsGPGS");
	}

	public void submitScoreGPGS(int highScore) {
		log("submitScoreGPGS " + highScore);
	}

	public void unlockAchievementGPGS(String string) {
		log("unlockAchievementGPGS " + string);
	}

	public void loginGPGS() {
		log("loginGPGS");
	}

	public boolean checkAvailableGPGS() {
		log("checkAvailableGPGS: false");
		return false;
	}

	public void shareScoreFacebook() {
		log("shareScoreFacebook");
	}

	public void requestTapjoyEarned() {
		log("requestTapjoyEarned");
	}

	public void showTapjoyFullScreeen() {
		log("showTapjoyFullScreeen");
	}

	public void createStartAppBanner() {
		log("createStartAppBanner");
	}

	public void showStartappBaner(boolean check) {
		log("showStartappBaner " + check);
	}

	public void showToast(String Toast, int length) {
		log("showToast " + Toast + ", " + length);
	}

	public boolean getSignedInGPGS() {
		log("getSignedInGPGS: false");
		return false;
	}

	public void showStartAppAds() {
		log("showStartAppAds");
	}

	/**
	 * Stands for the exit dialog answered with yes.
	 */
	public void showExitDialogGame() {
		log("showExitDialogGame");
		Gdx.app.exit();
	}

	public void RequestAds2() {
		log("RequestAds2");
	}

	public void ShowAds2() {
		log("ShowAds2");
	}

	public void showOffers() {
		log("showOffers");
	}
}
