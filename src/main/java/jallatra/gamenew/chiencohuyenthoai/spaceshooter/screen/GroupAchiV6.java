/*
 * One achievement row, 399 by 110: a background, a fill bar over a track at (115,10), a percent
 * label, a reward button and a lock image over that button. Clicking the reward adds the row's
 * money, marks its id as collected, hides the button and shows a toast. AchiV6 sets money, id, bar
 * width, texts and visibility after construction.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.MainGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.GroupButtonV6;

public class GroupAchiV6 extends Group{
    Image close;
    public Image bar1,bar2;
    public Image bg;
    public Label percen;
    public int id,money;
    public boolean isOpened;
    public GroupButtonV6 bonus;

    public GroupAchiV6(TextureRegion region, final MenuV6 menu){
        setBounds(0,20,399,110);

        bg = new Image(region);
        addActor(bg);

        bar2 = new Image(AssetsV6.atlasMenu.findRegion("barachi2"));
        bar2.setPosition(115,10);
        addActor(bar2);

        bar1 = new Image(AssetsV6.atlasMenu.findRegion("barachi1"));
        bar1.setPosition(115,10);
        // Default fill width; AchiV6 overwrites it for every row.
        bar1.setWidth(20);
        addActor(bar1);

        percen = new Label("" ,menu.labelStyle);
        percen.setPosition(115,18);
        addActor(percen);

        // The "1000" text is replaced by AchiV6 with the row's money.
        bonus = new GroupButtonV6(AssetsV6.atlasMenu.findRegion("bonusprice"), AssetsV6.atlasMenu.findRegion("bonuspriced"), "1000" , new GroupButtonV6.onClickListener() {
            @Override
            public void onUp() {
                // money and id are read at click time and default to 0, so they must be set before
                // the button can be clicked.
                SettingGameV6.addMoney(GroupAchiV6.this.money);
                SettingGameV6.setNhanxu(GroupAchiV6.this.id);
                GroupAchiV6.this.bonus.setVisible(false);
                MainGameV6.handle.showToast("Congratulation ! ", 0);
            }
        },menu.labelStyle);

        bonus.setPosition(320,8);
        bonus.name.setPosition(2,2);
        addActor(bonus);

        close = new Image(AssetsV6.atlasMenu.findRegion("bonuspriceclose"));
        // Added after bonus, so it draws on top of the button at the same spot.
        close.setPosition(320,8);
        addActor(close);

    }
}
