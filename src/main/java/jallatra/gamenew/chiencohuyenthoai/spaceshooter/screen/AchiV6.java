/*
 * Builds the achievements panel: ten rows, one per ten maps, filled from the saved map count and
 * reward flags and stacked in a table inside a vertically scrolling pane. Rows up to getMap()/10
 * are unlocked with a full bar, the next row shows partial progress, and later rows are empty and
 * locked. thongbao becomes true if getNhanxu is false for any row. The close button fades the
 * panel out and then hides it.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.GroupButtonV6;

public class AchiV6 extends Group{
    Image bg;
    Table table;
    GroupAchiV6 achi[];
    ScrollPane scroll;
    public boolean thongbao;

    GroupButtonV6 close;

    public AchiV6(final MenuV6 menu){
        setBounds(0,0,480,800);

        bg = new Image(AssetsV6.atlasMenu.findRegion("achiBG"));
        addActor(bg);

        table = new Table();
        // The array has 11 slots but only indices 1 to 10 are filled, so index 0 stays null and
        // each id matches its "0"+i atlas name.
        achi = new GroupAchiV6[11];
        for(int i=1;i<11;i++){
            achi[i] = new GroupAchiV6(AssetsV6.atlasMenu.findRegion("0" + i),menu);
            // The reward grows by 200 per row: row 1 pays 1200 and row 10 pays 3000.
            achi[i].money = i * 200 +1000;
            achi[i].id = i;
            achi[i].bonus.name.setText(achi[i].money+"");

            // every 10 maps completes one achievement
            if(i <= SettingGameV6.getMap() / 10){
                achi[i].isOpened = true;
                achi[i].bar1.setWidth(180);
            }
            else {
                achi[i].isOpened = false;

                // With 27 maps, rows 1 and 2 are open and row 3 shows 7*100/9 = 77 % with a bar
                // 140 wide. A remainder of 9 gives 100 % and the full 180 width.
                if(i == SettingGameV6.getMap() / 10 + 1){
                    achi[i].percen.setText(SettingGameV6.getMap() % 10 * 100 / 9 + " %");
                    achi[i].bar1.setWidth(SettingGameV6.getMap() % 10 * 20);
                    // Puts the percent label right at the end of the filled bar.
                    achi[i].percen.setX(achi[i].bar1.getX() + achi[i].bar1.getWidth());
                } else {
                    achi[i].bar1.setWidth(0);
                }
            }

            if(achi[i].isOpened) {
                // Open rows use the plain region and locked rows the "s" variant. The lock image
                // shows only on locked rows, where it covers the reward button.
                achi[i].bg.setDrawable(new TextureRegionDrawable(AssetsV6.atlasMenu.findRegion("0" + i)));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(AssetsV6.atlasMenu.findRegion("bonuspriced")));
                achi[i].close.setVisible(false);
            }
            else {
                achi[i].bg.setDrawable(new TextureRegionDrawable(AssetsV6.atlasMenu.findRegion("0" + i + "s")));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(AssetsV6.atlasMenu.findRegion("bonusprices")));
                achi[i].close.setVisible(true);
            }

            if(!SettingGameV6.getNhanxu(i)){
                achi[i].bonus.setVisible(true);
                thongbao= true;
            }
            else {
                achi[i].bonus.setVisible(false);
            }

            table.row();
            table.add(achi[i]);
        }

        scroll = new ScrollPane(table);
        scroll.setBounds(42,50,399,550);
        // Horizontal scrolling is disabled and vertical scrolling stays enabled.
        scroll.setScrollingDisabled(true,false);
        addActor(scroll);

        close = new GroupButtonV6(AssetsV6.atlasMenu.findRegion("x2"), AssetsV6.atlasMenu.findRegion("x1"), new GroupButtonV6.onClickListener() {
            @Override
            public void onUp() {
                // Alpha is left at 0 after hiding, so whatever shows the panel again must restore
                // it.
                AchiV6.this.addAction(Actions.sequence(Actions.alpha(0,0.5f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        AchiV6.this.setVisible(false);
                    }
                })));
            }
        });
        close.setPosition(434,720);
        addActor(close);
    }
}
