/*
 * A single gun mounted on the balloon boss. It stores the gun's position, hit points, state and
 * textures, and draws the gun for its LIFE or DIE state. The owning boss moves it through update,
 * and the boss also lowers its blood and switches its state; this class only reads those values
 * while drawing. Every animation clock (propeller angle, spinning ring, hit flash and death
 * explosion) advances inside draw from the frame delta, so these clocks only move while the gun is
 * being drawn.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class BossBalloonObjectV6 extends GameObjectV6 {
    /**
     * Only 7 and 8 get the propeller and spinning ring; any other value draws just the gun sprite.
     */
    public int type; // 7: chua canh quat trai;  8: chua canh quat phai;
    public float goc_canhquat;
    float time_vongxoay;
    /**
     * The boss sets this on a bullet or rocket hit; draw then shows the overlaps sprite until more
     * than 0.2 seconds of frame time have passed, and then clears it.
     */
    public boolean isoverlaps;
    float timeoverlaps;
    public TextureRegion region;
    public TextureRegion die;
    public TextureRegion overlaps;
    public TextureRegion tenluakkc;
    float blood; // mau cua tung bong sung
    public BalloonGun state;
    public enum BalloonGun{
        LIFE,DIE;
    }
    float time_gun_die;
    public BossBalloonObjectV6(float x,float y,int type,final TextureRegion region,final TextureRegion die,final TextureRegion overlaps,float blood){
            this.x = x;
            this.y = y;
            this.type = type;
            this.region = region;
            this.die = die;
            this.overlaps = overlaps;
            this.blood = blood;
            this.tenluakkc = AssetsV6.atlasMap.findRegion("tenluakkc");
            this.state = BalloonGun.LIFE;
            // Width and height come from the live sprite: the flash sprite is stretched to this
            // size, while the die sprite is drawn at its own size.
            width = region.getRegionWidth();
            height = region.getRegionHeight();
    }
    /**
     * Only repositions the gun, and delta is unused, because all timing runs in draw.
     */
    public void update(float delta,float x,float y){
        this.x = x;
        this.y = y;
    }
   public void draw(SpriteBatch batch, float originX, float originY){
        switch (state){
            case LIFE:
                // quay 2 canh quat
                time_vongxoay += Gdx.graphics.getDeltaTime();
                // The angle steps a fixed 10 degrees per drawn frame, not per second, so spin
                // speed follows the frame rate. Once the angle passes 360 it wraps to 0; for
                // example 360 becomes 370 and then 0.
                goc_canhquat += 10f;
                if(goc_canhquat > 360){
                    goc_canhquat = 0;
                }
                if(type == 7) {
                    // The propeller rotates around point (46,58) of its region; the left gun
                    // places it 26 units left of the gun, and the right gun 23 units right.
                    batch.draw(LoadAnimationTextureV6.canhquat, this.x - 26, this.y + 29,46,58, LoadAnimationTextureV6.canhquat.getRegionWidth(),
                            LoadAnimationTextureV6.canhquat.getRegionHeight(), 1f, 1f, goc_canhquat);
                }
                if(type == 8) {
                    batch.draw(LoadAnimationTextureV6.canhquat, this.x + 23, this.y + 29,46,58, LoadAnimationTextureV6.canhquat.getRegionWidth(),
                            LoadAnimationTextureV6.canhquat.getRegionHeight(), 1f, 1f, goc_canhquat);
                }
                // ve sung
                batch.draw(this.region,this.x,this.y,originX,originY,this.width,this.height,1f,1f,0);
               // ve vong xoay canh quat
                if(type == 7){
                    batch.draw(LoadAnimationTextureV6.vongxoay.getKeyFrame(time_vongxoay,true),this.x+27,this.y + 4);
                }
                if(type == 8){
                    batch.draw(LoadAnimationTextureV6.vongxoay.getKeyFrame(time_vongxoay,true),this.x+24,this.y + 4);
                }
                // khi dinh dan mau do
                if(isoverlaps){
                    batch.draw(this.overlaps,this.x,this.y,originX,originY,this.width,this.height,1,1,0);
                    timeoverlaps+=Gdx.graphics.getDeltaTime();
                    // At 60 fps each frame adds about 0.0167, so the red flash lasts roughly 13
                    // frames.
                    if(timeoverlaps > 0.2f){
                        isoverlaps = false;
                        timeoverlaps = 0f;
                    }
                }
                break;
            case DIE:
                time_gun_die+=Gdx.graphics.getDeltaTime();
                // ve sung die
                batch.draw(this.die,this.x,this.y);
                //ve animation
                if(time_gun_die<1){
                    // The explosion plays only during the first second after death; afterwards
                    // only the die sprite remains.
                    batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_gun_die,true),this.x-35,this.y-35,100,100);
                }
                break;
        }
    }
}
