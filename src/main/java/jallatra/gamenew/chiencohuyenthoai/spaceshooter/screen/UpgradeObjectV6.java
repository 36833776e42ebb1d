/*
 * Builds one ship's card on an upgrade screen: artwork, a price or equipped label, buy and start
 * buttons, and three stat rows for damage, health and bullet time, each with a level bar and an
 * add button. Ownership comes from comparing the card's id with the player value stored by
 * SettingGameV6, and the stat levels are per-id values kept there too. clickListener wires the
 * buttons. Buying charges pricetag and records the ship, each add button charges a price derived
 * from the current level, and start folds the ship's levels into the shared AssetsV6 stats before
 * asking the fee screen's movescreen to switch. draw() must be called to turn these stored values
 * into visibility, bar widths and button prices.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.GroupButtonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.HStringV6;

public class UpgradeObjectV6 extends Group{
    Image banner;
    public Image maybay;
    public Image name;
    public Label price;
    public ImageButton buy;
    ImageButton btnstart;
    public Label damage;
    public Label health;
    public Label time_use;
    public GroupButtonV6 adddamage;
    public GroupButtonV6 addhealth;
    public GroupButtonV6 addtime;
    public Image non1;
    public Image non2;
    public Image non3;
    public Image bardam;
    public Image barheal;
    public Image bartime;
    public Image block;
    public int id;
    /**
     * Coin cost of buying this ship; the buy button charges it and the price label shows it until
     * the ship is owned.
     */
    public int pricetag;
    public Label des;
    Label notification;
    /**
     * Set in the constructor and in draw, but draw only ever sets it to true, never back to false.
     */
    public boolean isBought;
    /**
     * Health gained per level when the start button is used: 20 for ids 1 and 2, 30 for id 3 and
     * 40 for id 4. Other ids keep the last value set, which is 0 at first.
     */
    float hesocongmau;
    public UpgradeObjectV6(int id, TextureRegion name, int price,TextureRegion maybay,final FeeScreenV6 feescreen) {
        this.id = id;
        setPosition(0, 180);
        setWidth(480);
        setHeight(400 + 50);
        pricetag = price;
        // banner
        banner = new Image(AssetsV6.atlasUpgrade.findRegion("upgradebanner"));
        banner.setPosition(40, 162);
        addActor(banner);

        // ship
        this.maybay = new Image(maybay);
        this.maybay.setPosition(120, 146);
        addActor(this.maybay);

        // name panel
        this.name = new Image(name);
        this.name.setPosition(50, 413);
        addActor(this.name);

        // price / equipped label
        if (id <= SettingGameV6.getplayer())
        {
            isBought = true;
        }
        else
            isBought = false;

        if (isBought)
        {
            this.price = new Label(" EQUIPED ", feescreen.pricestyle);
        }
        else
            this.price = new Label(" " + HStringV6.MoneyFomat(pricetag) + "$", feescreen.pricestyle);
        this.price.setPosition(70,181);
        addActor(this.price);

        // buy
        buy = AssetsV6.createImageButton("buy1", "buy2",AssetsV6.skinUpgrade);
        // buy and btnstart sit almost on the same spot; draw shows only one of them, depending on
        // isBought.
        buy.setBounds(320, 172, 80, 40);
        addActor(buy);

        // start
        btnstart = AssetsV6.createImageButton("start1", "start2",AssetsV6.skinUpgrade);
        btnstart.setBounds(330, 172, 100, 50);
        addActor(btnstart);

        // status
        damage = new Label("damage", feescreen.labelStyle);
        damage.setPosition(45, 112);
        addActor(damage);

        health = new Label("health", feescreen.labelStyle);
        health.setPosition(45, 62);
        addActor(health);

        time_use = new Label("time bullet", feescreen.labelStyle);
        time_use.setPosition(35, 8);
        addActor(time_use);

        // level
        adddamage = new GroupButtonV6(AssetsV6.atlasUpgrade.findRegion("add2"), AssetsV6.atlasUpgrade.findRegion("add1"), "1000", new GroupButtonV6.onClickListener() {
            @Override
            public void onUp() {

            }
        }, feescreen.pricestyle);
        adddamage.setPosition(325, 100);
        addActor(adddamage);

        addhealth = new GroupButtonV6(AssetsV6.atlasUpgrade.findRegion("add2"), AssetsV6.atlasUpgrade.findRegion("add1"), "1000", new GroupButtonV6.onClickListener() {
            @Override
            public void onUp() {

            }
        }, feescreen.pricestyle);
        addhealth.setPosition(325, 50);
        addActor(addhealth);

        addtime = new GroupButtonV6(AssetsV6.atlasUpgrade.findRegion("add2"), AssetsV6.atlasUpgrade.findRegion("add1"), "1000", new GroupButtonV6.onClickListener() {
            @Override
            public void onUp() {

            }
        }, feescreen.pricestyle);
        addtime.setPosition(325, 0);
        addActor(addtime);

        // empty bars
        non1 = new Image(AssetsV6.atlasUpgrade.findRegion("bar1"));
        non1.setPosition(155, 110);
        addActor(non1);

        non2 = new Image(AssetsV6.atlasUpgrade.findRegion("bar1"));
        non2.setPosition(155, 60);
        addActor(non2);

        non3 = new Image(AssetsV6.atlasUpgrade.findRegion("bar1"));
        non3.setPosition(155, 8);
        addActor(non3);

        // bar
        bardam = new Image(AssetsV6.atlasUpgrade.findRegion("bar2"));
        bardam.setPosition(155, 110);
        addActor(bardam);

        barheal = new Image(AssetsV6.atlasUpgrade.findRegion("bar2"));
        barheal.setPosition(155, 60);
        addActor(barheal);

        bartime = new Image(AssetsV6.atlasUpgrade.findRegion("bar2"));
        bartime.setPosition(155, 8);
        addActor(bartime);

        // Added after the bars so it covers the stat rows, from y -5 to 145, while the ship is
        // unowned; the buy handler and draw hide it.
        block = new Image(AssetsV6.atlasUpgrade.findRegion("blockupgrade"));
        block.setPosition(35, -5);
        block.setWidth(410);
        block.setHeight(150);
        addActor(block);

        // notification
        notification = new Label("", feescreen.labelStyle);
        notification.setPosition(55, 230);
        addActor(notification);

        clickListener(feescreen);
    }

    /**
     * Called once from the constructor. Each handler reads this card's id and pricetag, and the
     * values in SettingGameV6, at click time rather than at wiring time.
     */
    private void clickListener(final FeeScreenV6 feescreen){

        btnstart.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                AssetsV6.playsound(AssetsV6.clicked, 1);
                // Selects this ship and adds its stored levels on top of the current AssetsV6
                // stats; the += adds to whatever AssetsV6 already holds rather than resetting it.
                AssetsV6.type_player = id;
                AssetsV6.setPlayer(id);
                if (id == 1)
                {
                    // The damage bonus is the level for ship 1 and twice the level otherwise, e.g.
                    // level 3 adds 3 on ship 1 but 6 on ship 2.
                    AssetsV6.damage_bullet += SettingGameV6.getDamage(id);
                }
                else
                {
                    AssetsV6.damage_bullet += 2 * SettingGameV6.getDamage(id);
                }
                switch (id)
                {
                    case 1:
                        hesocongmau = 20;
                        break;
                    case 2:
                        hesocongmau = 20;
                        break;
                    case 3:
                        hesocongmau = 30;
                        break;
                    case 4:
                        hesocongmau = 40;
                        break;
                }
                // The health bonus is the level times hesocongmau, e.g. health level 2 on ship 3
                // adds 2 * 30 = 60.
                AssetsV6.blood_player += SettingGameV6.getHealth(id) * hesocongmau;

                // Bullet time gains two per level for every ship, e.g. level 4 adds 8.
                AssetsV6.time_bullet += 2 * SettingGameV6.getTime(id);

                // Same hand-off as on the other screens: movescreen jumps to the origin and gets
                // load type 4 and unload type 3. isLoad is set last, once both types are in place.
                feescreen.movescreen.addAction(Actions.moveTo(0, 0));
                feescreen.movescreen.typeScreenLoad = 4;
                feescreen.movescreen.typeScreenUnLoad = 3;
                feescreen.movescreen.isLoad = true;
            }
        });

        buy.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                notification.setText("");
                // Money is checked first, then purchase order. A ship can be bought only if its id
                // is at most one past the highest owned, so with ships 1 and 2 owned, id 3 is
                // allowed and id 4 gets the notification.
                if (SettingGameV6.getmoney() >= pricetag)
                {
                    if (id <= SettingGameV6.getplayer() + 1)
                    {
                        // On success the buy button and the lock overlay are hidden at once, the
                        // coins are taken, and the ship is selected in AssetsV6 and recorded
                        // through addplayer. isBought itself changes on the next draw().
                        buy.setVisible(false);
                        SettingGameV6.addMoney(-pricetag);
                        block.setVisible(false);
                        AssetsV6.type_player = id;
                        MainGameV6.handle.sendEvent("upgrade screen","buy plane "+id,"price "+pricetag);
                        AssetsV6.setPlayer(id);
                        SettingGameV6.addplayer(id);
                        notification.setText("");
                    }
                    else
                    {
                        notification.setText("You have to buy aircraft previously");
                    }

                } else {
                    notification.setText("You haven't enough money, let's recharge");
                    feescreen.napxu.addAction(Actions.moveTo(0,0,0.5f, Interpolation.circle));
                }
            }
        });

        adddamage.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // The price grows with the current level as level * 450 + 1000, e.g. 1000 at level
                // 0, 1900 at level 2 and 2350 at level 3. The cap of 4 is checked only after the
                // money test, so at the cap a click with enough coins does nothing.
                if (SettingGameV6.getmoney() >= SettingGameV6.getDamage(id) * 450 + 1000) {
                    if (SettingGameV6.getDamage(id) < 4)
                    {
                        // The charge, the analytics event and the floating note all compute the
                        // price from the level before addDamage raises it, so the three amounts
                        // match. Calling addDamage earlier would report the next level's price.
                        SettingGameV6.addMoney(-((SettingGameV6.getDamage(id) * 450) + 1000));
                        MainGameV6.handle.sendEvent("upgrade screen","upgrade damage"+ id,"price "+((SettingGameV6.getDamage(id) * 450) + 1000));
                        // The note is placed 20 px to the right of the upgrade screen's money
                        // label, at y = 100.
                        feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + ((SettingGameV6.getDamage(id) * 450) + 1000) + " $");

                        SettingGameV6.addDamage(id);
                    }
                } else {
                    feescreen.napxu.addAction(Actions.moveTo(0,0,0.5f, Interpolation.circle));
                }
            }
        });

        addhealth.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Same pricing and cap as damage, using the health level; level 1, for example,
                // costs 1450.
                if (SettingGameV6.getmoney() >= SettingGameV6.getHealth(id) * 450 + 1000) {
                    if (SettingGameV6.getHealth(id) < 4)
                    {
                        SettingGameV6.addMoney(-((SettingGameV6.getHealth(id) * 450) + 1000));
                        MainGameV6.handle.sendEvent("upgrade screen","upgrade health"+ id,"price "+((SettingGameV6.getHealth(id) * 450) + 1000));
                        feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + ((SettingGameV6.getHealth(id) * 450) + 1000) + " $");

                        // Raised last, so the charged and reported prices use the level before the
                        // upgrade.
                        SettingGameV6.addHealth(id);
                    }
                } else {
                    feescreen.napxu.addAction(Actions.moveTo(0,0,0.5f, Interpolation.circle));
                }
            }
        });

        addtime.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Same pricing and cap, using the bullet-time level; a level of 4 or more blocks
                // the upgrade.
                if (SettingGameV6.getmoney() >= SettingGameV6.getTime(id) * 450 + 1000) {
                    if (SettingGameV6.getTime(id) < 4)
                    {
                        SettingGameV6.addMoney(-((SettingGameV6.getTime(id) * 450) + 1000));
                        MainGameV6.handle.sendEvent("upgrade screen","upgrade time bullet"+ id,"price "+((SettingGameV6.getTime(id) * 450) + 1000));
                        feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + ((SettingGameV6.getTime(id) * 450) + 1000) + " $");

                        SettingGameV6.addTime(id);
                    }
                } else {
                    feescreen.napxu.addAction(Actions.moveTo(0,0,0.5f, Interpolation.circle));
                }
            }
        });

    }

    /**
     * A plain method, not scene2d's draw(Batch, float). It renders nothing itself and only
     * refreshes the card's state from SettingGameV6.
     */
    public void draw ()
    {
        // isBought is only promoted here, never cleared, so a card stays owned once the stored
        // player value reaches its id.
        if (id <= SettingGameV6.getplayer())
        {
            isBought = true;
        }

        if (isBought)
        {
            block.setVisible(false);
            buy.setVisible(false);
            price.setText(" EQUIPED");
            btnstart.setVisible(true);
            buy.setVisible(false);
        }
        else
        {
            // For an unowned card the price text is shown, buy is visible and start is hidden; the
            // lock overlay is not touched in this branch.
            price.setText("" + HStringV6.MoneyFomat(pricetag));
            btnstart.setVisible(false);
            buy.setVisible(true);
        }

        // Each level adds 40 px of filled bar, so the cap of 4 gives 160 px.
        bardam.setWidth(SettingGameV6.getDamage(id) * 40);
        barheal.setWidth(SettingGameV6.getHealth(id) * 40);
        bartime.setWidth(SettingGameV6.getTime(id) * 40);

        // Writes the next upgrade price into each add button's name, e.g. "1900" at level 2. The
        // checks below replace it with "limit" once a level reaches 4.
        adddamage.setName(""+(SettingGameV6.getDamage(id) * 450 + 1000));
        addhealth.setName(""+ (SettingGameV6.getHealth(id) * 450 + 1000));
        addtime.setName(""+ (SettingGameV6.getTime(id) * 450 + 1000));

        if (SettingGameV6.getDamage(id) >= 4)
        {
            adddamage.setName("limit");
        }
        if (SettingGameV6.getHealth(id) >= 4)
        {
            addhealth.setName("limit");
        }
        if (SettingGameV6.getTime(id) >= 4)
        {
            addtime.setName("limit");
        }
    }

}
