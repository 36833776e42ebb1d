/*
 * Game object with a STATE, 20 blood and an 81 by 60 size, starting at y -100. It draws a
 * caller-supplied region at its position and a shadow at a caller-given spot.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;

public class KidsV6 extends GameObjectV6
{
    public STATE state = STATE.CREAT;
    public int blood = 20;


    public KidsV6()
    {
        y = -100;
        width = 81;
        height = 60;
    }


    @Override
    public void draw(SpriteBatch batch, TextureRegion region) {
        super.draw(batch, region);
        batch.draw(region,x,y);
    }
    public void drawShadow(SpriteBatch batch, TextureRegion shadows, float x,float y) {
        // The shadow is stretched to 40 by 29 whatever the shadow region's own size is.
        batch.draw(shadows,x,y,40,29);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }

    public enum STATE
    {
        CREAT,RUNNING,DIE
    }
}
