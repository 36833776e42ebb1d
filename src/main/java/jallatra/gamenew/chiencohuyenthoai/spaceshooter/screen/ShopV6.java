/*
 * Builds an in-game shop panel, 480 by 800, that belongs to a PlayScreenV6 and starts 800 px below
 * the screen. Its buy buttons spend the coin balance held by SettingGameV6. Two of them raise the
 * rocket and support counters kept in AssetsV6, and the third restores the player's health. When
 * the balance is short, they slide the play screen's recharge panel into view instead. Three
 * navigation buttons either leave through the play screen's movescreen, rebuild the play screen,
 * or slide the shop away and resume play. The click handlers change only the stored values, so
 * update() must be called to copy them into the labels.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.MainGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.HStringV6;

public class ShopV6 extends Group{
    Image background;
    public ImageButton addxu;
    Label yourmoney;
    Label numrocket;
    Label numkid;
    ImageButton buyrocket;
    ImageButton buykid;
    ImageButton buyHP;
    ImageButton home;
    ImageButton replay;
    ImageButton continu;
    public ShopV6(final PlayScreenV6 playscreen) {
        setWidth(480); setHeight(800);
        // The panel starts below the visible area, at y = -800 for an 800-high panel, and the
        // continue handler slides it back to this same y.
        setPosition(0, -500-300);
        background = new Image(AssetsV6.atlastPlay.findRegion("pauseBG"));
        background.setPosition(12, 153);
        addActor(background);
        addxu = AssetsV6.createImageButton("addxu1", "addxu2",AssetsV6.skinPlay);
        addxu.setPosition(37, 165);
        addActor(addxu);
        addxu.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                // Slides the play screen's recharge panel to the origin over half a second with
                // circular easing. The same action is the fallback in each buy handler when coins
                // run short.
                playscreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
            }
        });
        // The text is a snapshot of the balance at construction, and update() rewrites it later.
        yourmoney = new Label("Your money : "+ HStringV6.MoneyFomat(SettingGameV6.getmoney())+" $ ",playscreen.labelStyle);
        yourmoney.setPosition(90, 172);
        addActor(yourmoney);

        numrocket = new Label(""+ AssetsV6.countTenLua,playscreen.labelStyle);
        numrocket.setPosition(50, 500+60);
        addActor(numrocket);

        numkid = new Label(""+ AssetsV6.countDETU,playscreen.labelStyle);
        numkid.setPosition(50, 500 - 85);
        addActor(numkid);

        buyrocket = AssetsV6.createImageButton("buy1", "buy2",AssetsV6.skinPlay);
        buyrocket.setPosition(310, 500 + 28);
        addActor(buyrocket);
        buyrocket.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                // The >= test allows a purchase with exactly 1000 coins, leaving a balance of 0.
                // The counter is raised before the coins are removed, and neither change reaches
                // the labels until update() runs.
                if (SettingGameV6.getmoney() >= 1000)
                {
                    AssetsV6.countTenLua++;
                    MainGameV6.handle.sendEvent("shop screen","buy rocket","price 1000");
                    SettingGameV6.addMoney(-1000);
                }
                else
                    playscreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
            }
        });

        buykid = AssetsV6.createImageButton("buy1", "buy2",AssetsV6.skinPlay);
        buykid.setPosition(310, 500 - 110);
        addActor(buykid);
        buykid.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                if (SettingGameV6.getmoney() >= 1000)
                {
                    AssetsV6.countDETU++;
                    MainGameV6.handle.sendEvent("shop screen","buy support","price 1000");
                    SettingGameV6.addMoney(-1000);
                }
                else
                    playscreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
            }
        });

        buyHP = AssetsV6.createImageButton("buy1", "buy2",AssetsV6.skinPlay);
        buyHP.setPosition(310, 250);
        addActor(buyHP);
        buyHP.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                if (SettingGameV6.getmoney() >= 2000)
                {
                    // Sets the play screen's current health to the player's blood value rather
                    // than adding a fixed amount. The toast reports that same value, for example
                    // "+ 100 HP" when blood is 100.
                    playscreen.bloodplayer = playscreen.player.blood;
                    MainGameV6.handle.showToast("+ "+playscreen.player.blood+" HP",0);
                    MainGameV6.handle.sendEvent("shop screen","buy health","price 2000");
                    SettingGameV6.addMoney(-2000);
                }
                else
                    playscreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
            }
        });

        home = AssetsV6.createImageButton("home", "home2",AssetsV6.skinPlay);
        home.setPosition(76, 87);
        addActor(home);
        home.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // Snaps movescreen to the origin at once, since moveTo has no duration, then sets
                // load type 1 and unload type 4. isLoad is set after both type fields so they are
                // already in place when it is seen.
                playscreen.movescreen.addAction(Actions.moveTo(0, 0));
                playscreen.movescreen.typeScreenLoad = 1;
                playscreen.movescreen.typeScreenUnLoad = 4;
                playscreen.movescreen.isLoad = true;
                MainGameV6.handle.showStartAppAds();
            }
        });

        replay = AssetsV6.createImageButton("restart", "restart2",AssetsV6.skinPlay);
        replay.setPosition(209, 87);
        addActor(replay);
        replay.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // Disposes the current play screen before a fresh PlayScreenV6 on the same game
                // replaces it; this shop belongs to the disposed screen.
                playscreen.dispose();
                playscreen.game.setScreen(new PlayScreenV6(playscreen.game));
            }
        });

        continu = AssetsV6.createImageButton("play", "play2",AssetsV6.skinPlay);
        continu.setPosition(338, 87);
        addActor(continu);
        continu.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                // Slides the play screen's shop back to y = -800 over 0.5 s. Only then does the
                // trailing run action set the state to RUNNING, so play does not resume while the
                // panel is still moving.
                playscreen.shop.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        playscreen.gameState = PlayScreenV6.GAME_STATE.RUNNING;
                    }
                })));
            }
        });

    }
    /**
     * Copies the rocket and support counters and the formatted coin balance into their labels.
     * Without a call here the labels keep the values from construction.
     */
    public void update(){
        numrocket.setText(""+ AssetsV6.countTenLua );
        numkid.setText(""+ AssetsV6.countDETU );
        yourmoney.setText("Your Coins : "+HStringV6.MoneyFomat(SettingGameV6.getmoney()));
    }
}
