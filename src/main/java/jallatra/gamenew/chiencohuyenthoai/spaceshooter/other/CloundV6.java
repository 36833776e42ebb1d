/*
 * Spawns a cloud at a random x between 0 and 480 at y 900, gives it one of two cloud regions and
 * moves it straight down each update.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.other;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class CloundV6 extends GameObjectV6{
    int type;
    TextureRegion region;
    float speedX,speedY;

    public CloundV6(){
        x = MathUtils.random(0f,480f);
        y = 900;
        // MathUtils.random(int, int) includes both ends, so type is 1 or 2 and one of the two
        // regions is always assigned.
        type = MathUtils.random(1, 2);
        if(type ==1) region = LoadAnimationTextureV6.clound1;
        if(type ==2) region = LoadAnimationTextureV6.clound2;

        speedX = MathUtils.random(-0.5f,0.5f);
        speedY = MathUtils.random(1f,1.5f);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The step is applied per call without delta, so the fall speed per second depends on the
        // frame rate.
        y -= speedY;
    }

    public void draw(SpriteBatch batch){
        batch.draw(region,x,y);
    }
}
