/*
 * Callbacks that the platform layer supplies to the shared game code. They cover sharing, rating,
 * purchases, analytics events and screens, score and achievement services, ads and offers, toasts
 * and exit dialogs. The game calls them without knowing how each platform carries them out.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.game;

public interface IHandleV6 {


    void shareFacebook();

    void rate();

    void more();

    void buyLiense();

    void showExitDialogLicense();

    void buyGold(String goldpack);

    void sendEvent(String view, String button, String d);

    void sendScreen(String screenName);

    void getHightScoreGPGS();

    void getAchievementsGPGS();

    void submitScoreGPGS(int highScore);

    void unlockAchievementGPGS(String string);

    void loginGPGS();

    boolean checkAvailableGPGS();

    void shareScoreFacebook();

    void requestTapjoyEarned();

    void showTapjoyFullScreeen();

    void createStartAppBanner();

    void showStartappBaner(boolean check);

    void showToast(String Toast, int length);

    boolean getSignedInGPGS();

    void showStartAppAds();

    void showExitDialogGame();

    void RequestAds2();

    void ShowAds2();

    void showOffers();

}
