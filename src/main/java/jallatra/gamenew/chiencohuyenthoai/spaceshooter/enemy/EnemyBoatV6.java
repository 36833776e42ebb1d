/*
 * An enemy boat that moves down the screen with an animated wake and a gun that turns toward the
 * player. In LIFE, draw works out the aim and the muzzle point getG, then draws both wakes, the
 * hull and the gun in that order. In DIE, it shows an explosion over the wreck for the first
 * second and then just the wreck. update moves the boat down by a fixed step on each call, slower
 * once it is dead.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

public class EnemyBoatV6 extends GameObjectV6 {

    /**
     * time_bullet_enemy is not read here, and isKilled and particle are not set here.
     */
    public float blood,timeremove,time_bullet_enemy;
    float time_wave,anglegun;
    public int score;
    public boolean isKilled,particle;
    TextureRegion region;
    public STATEENEMYBOAT state;
    public boolean bullet;
    public Vector2 vecP,vecG,getG;
    /**
     * The bullet flag is only stored in this class.
     */
    public EnemyBoatV6(float x, float y,float blood,boolean bullet){
        this.x=x;
        this.y=y;
        state=STATEENEMYBOAT.LIFE;
        this.blood=blood;
        this.bullet=bullet;
        score=MathUtils.random(50,70);
        region= LoadAnimationTextureV6.thuyen1;
        width=region.getRegionWidth();
        height=region.getRegionHeight();
        vecP=new Vector2();
        vecG=new Vector2();
        getG=new Vector2();
    }
    public enum STATEENEMYBOAT{
        LIFE,DIE
    }
    public void draw(SpriteBatch batch, float delta, boolean running, PlayerV6 player){
        switch (state){
            case LIFE:
                // The wake timer uses the delta passed in and is not gated by running, so the wake
                // keeps animating when the game is not running.
                time_wave+=delta;
                vecP.set(player.getX()+player.getWidth()/2,player.getY()+player.getHeight()/2);
                vecG.set(x+LoadAnimationTextureV6.gunBoat.getRegionWidth()/2,
                        y+region.getRegionHeight()/2-10);
                // Same aiming as the cannon: sub() overwrites vecP, which is reset above every
                // frame. The angle is in degrees; the muzzle lies 68 units along the aim, which is
                // anglegun less the 90 added for drawing.
                anglegun=vecP.sub(vecG).angle()+90;
                getG.set(vecG.x+MathUtils.cosDeg(anglegun-90)*68,vecG.y+MathUtils.sinDeg(anglegun-90)*68);
                // A negative width and height flip the frame. This wake is flipped on both axes,
                // while the next one is flipped only vertically, so the two wakes are mirror
                // images on either side of the hull.
                batch.draw(LoadAnimationTextureV6.wave1.getKeyFrame(time_wave,true),x+70,y+90,-67,-104);
                batch.draw(LoadAnimationTextureV6.wave1.getKeyFrame(time_wave,true),x-40,y+90,67,-104);
                batch.draw(region,x,y);
                // Drawn after the hull so it shows on top. It is centred on the hull and turned by
                // anglegun about a point half the gun's width across and 10 below half the hull's
                // height.
                batch.draw(LoadAnimationTextureV6.gunBoat,
                        x+width/2f-LoadAnimationTextureV6.gunBoat.getRegionWidth()/2,
                        y+height/2f-LoadAnimationTextureV6.gunBoat.getRegionHeight(),
                        LoadAnimationTextureV6.gunBoat.getRegionWidth()/2,region.getRegionHeight()/2-10,
                        LoadAnimationTextureV6.gunBoat.getRegionWidth(),LoadAnimationTextureV6.gunBoat.getRegionHeight(),
                        1,1,anglegun);
                break;
            case DIE:
                // Uses the global frame delta rather than a parameter, and only while running.
                if(running)
                    timeremove += Gdx.graphics.getDeltaTime();

                // At timeremove of 1 second or more, only the wreck frame stays.
                if(timeremove<1){
                    batch.draw(LoadAnimationTextureV6.thuyen1die,x,y);
                    batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(timeremove),x-50,y-40);
                }else     {batch.draw(LoadAnimationTextureV6.thuyen1die,x,y);}

                break;
        }
    }

    @Override
    public void update(float delta) {
        // The boat moves 1.5 units a call while alive and 1 after death, so a wreck falls behind
        // the boats around it.
        super.update(delta);
        if(state==STATEENEMYBOAT.DIE)
            y-=1;
        else {
            y-=1.5;
        }
    }
}
