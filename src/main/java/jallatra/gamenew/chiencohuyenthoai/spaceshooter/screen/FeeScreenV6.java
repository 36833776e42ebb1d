/*
 * Upgrade screen. On show it loads two fonts and adds three stage actors: the UpgradeV6 panel
 * (slid in over half a second), a NapXuV6 panel and a MoveScreenV6 actor. It also wires arrows
 * that page the panel's scroll pane in steps of 480. Each frame it updates those actors, draws the
 * background, the stage and then the floating notes, snaps the scroll to whole pages when no drag
 * or fling is active, and hides each arrow at its end of the pages.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.MainGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.other.NoteGameV6;

import java.util.Iterator;

public class FeeScreenV6 extends BaseScreenV6
{
public Label.LabelStyle labelStyle,pricestyle;
    Array<NoteGameV6> arrNote;
    TextureRegion backgr;
    UpgradeV6 upgrade;
    public NapXuV6 napxu;
    MoveScreenV6 movescreen;
    public BitmapFont font_fee,font_price;
   /**
    * Page the scroll is snapped to, 0 to 3. Page n sits at scroll x n*480.
    */
   int currentPage;
    public FeeScreenV6(Game game)
    {
        super(game);
    }

    @Override
    public void show()
    {
        super.show();
        MainGameV6.handle.sendScreen("Upgrade screen");

        backgr = AssetsV6.atlasUpgrade.findRegion("menuBG");
        font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font_price = new BitmapFont(Gdx.files.internal("font/fontprice.fnt"), false);
        font_price.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        arrNote = new Array<>();
        labelStyle = new Label.LabelStyle(font_fee, font_fee.getColor());
        pricestyle = new Label.LabelStyle(font_price, font_price.getColor());
        upgrade = new UpgradeV6(this);
        stage.addActor(upgrade);
        upgrade.addAction(Actions.moveTo(0,0,0.5f, Interpolation.circle));
        currentPage = 0;
        upgrade.left.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Scrolls one page left before decrementing; from page 2 it scrolls to 480 and
                // currentPage becomes 1.
                upgrade.scroll.setScrollX(currentPage*480 - 480);
                currentPage--;
            }
        });
        upgrade.right.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Scrolls one page right before incrementing; from page 1 it scrolls to 960 and
                // currentPage becomes 2.
                upgrade.scroll.setScrollX(currentPage*480 + 480);
                currentPage++;
            }
        });
        napxu = new NapXuV6();
        stage.addActor(napxu);
        movescreen =new MoveScreenV6();
        stage.addActor(movescreen);
    }

    public void creatnote(float x,float y,String content)
    {
        // Notes draw with font_fee, which exists only after show() has run.
        NoteGameV6 note = new NoteGameV6(x,y,content,font_fee);
        arrNote.add(note);
    }
    private void drawNote(float delta)
    {
        Iterator<NoteGameV6> iterator = arrNote.iterator();
        while (iterator.hasNext())
        {
            NoteGameV6 note = iterator.next();
            note.draw(batch,delta);
            // Removing through the iterator lets finished notes be dropped during the loop.
            if(note.complate) iterator.remove();
        }
    }
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.BACK)
        {

            // napxu counts as open while it sits above y -100, and back closes it by sliding it to
            // -800.
            if(napxu.getY() > -100){
                napxu.addAction(Actions.moveTo(0,-800,0.5f));
            }
            else if(movescreen.getY() < -100){
                movescreen.addAction(Actions.moveTo(0,0));
                movescreen.typeScreenLoad =2;
                movescreen.typeScreenUnLoad =3;

                movescreen.isLoad = true;
            }
        }
        // Returning false reports the key as not handled.
        return false;

    }
    @Override
    void draw(float delta)
    {
        // All three actors are updated before anything is drawn in the frame.
        movescreen.update(game);
        napxu.update();
        upgrade.update();

        batch.begin();
        batch.draw(backgr, 0, 0);
        // The batch is ended before stage.draw() and begun again after it, so the background sits
        // under the stage and the notes above it.
        batch.end();
        stage.act();
        stage.draw();
        batch.begin();
        drawNote(delta);
        batch.end();
        // snap the scroll to whole pages once the user lets go
        if( upgrade.scroll.isFlinging() || upgrade.scroll.isPanning()){

        }
        else {
            // Released at scroll 600 on page 1 (480), 480 < 600, so it jumps to 960 and page 2.
            // Any drift right of the page advances a whole page.
            if(currentPage*480 < upgrade.scroll.getScrollX()){
                upgrade.scroll.setScrollX(currentPage*480 + 480);
                currentPage++;
            }

            // After a forward snap, page*480 equals the scroll, so this fires only when the scroll
            // was left of the page to begin with.
            if(currentPage*480 > upgrade.scroll.getScrollX()){
                upgrade.scroll.setScrollX(currentPage*480 - 480);
                currentPage--;
            }
        }
        // Left is hidden on page 0 and right on page 3, which limits paging to four pages.
        if(currentPage <=0)
            upgrade.left.setVisible(false);
        else
            upgrade.left.setVisible(true);
        if(currentPage >=3)
            upgrade.right.setVisible(false);
        else
            upgrade.right.setVisible(true);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // The fonts are created in show(), so this assumes show() has run.
        font_fee.dispose();
        font_price.dispose();
        movescreen.dispose();
    }
}
