/*
 * A ground cannon that scrolls down with the background and is drawn in one of two looks, chosen
 * at random. In LIFE, draw renders it, counts running time, and after three seconds switches the
 * barrel sprite to its firing frame. For type 1, draw also turns the barrel toward the player's
 * centre. When another part of the code sets state to DIE, draw counts down the removal time and
 * plays an explosion over the wreck for the first second. update only moves it down by
 * AssetsV6.speedBackground each call.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

public class CannonV6 extends GameObjectV6 {
    /**
     * Set once time_fire passes 3 seconds. Nothing in this class sets it back to false.
     */
    public boolean fire=false;
    TextureRegion sung,region;
    public CannonState state=CannonState.LIFE;
    /**
     * time_fire grows only while running. timeremove grows only in DIE while running, and its
     * first second is when the explosion shows.
     */
    public float blood,time_fire,timeremove;
    float anglegun;
    public int type,score;
    TextureRegion locot2die;
    //vecP : vector vị trí người chơi
    //vecG: vector vị trí khẩu súng
    //getG : vector vị trí đầu nòng súng
    public Vector2 vecP,vecG,getG;
    public enum CannonState{
        LIFE,DIE
    }

    public CannonV6(float x, float y,float blood){
        this.x=x;
        this.y=y;
        this.blood=blood;
        // MathUtils.random(1, 2) includes both ends, so each type comes up about half the time.
        // Type 1 uses the phao sprite with a barrel that turns. Type 2 uses locot2 and has its own
        // wreck frame.
        type= MathUtils.random(1,2);
        score=MathUtils.random(30,40);
        if(type==1){
            region= LoadAnimationTextureV6.phao;
        }else {
            region= AssetsV6.atlasMap.findRegion("locot2");
            locot2die=AssetsV6.atlasMap.findRegion("locot2die");
        }
        // The size comes from the chosen sprite, so the two types have different widths and
        // heights.
        width=region.getRegionWidth();
        height=region.getRegionHeight();
        vecP=new Vector2();
        vecG=new Vector2();
        getG=new Vector2();
    }

    public void draw(SpriteBatch batch, PlayerV6 player, boolean running){
        switch (state){
            case LIFE:
                batch.draw(region,x,y);
                if(running){
                    time_fire += Gdx.graphics.getDeltaTime();
                    if(time_fire>3)
                        fire=true;
                }
                //Cannon_delay
                if(fire){
                    sung= LoadAnimationTextureV6.daudanphao;
                }else sung= LoadAnimationTextureV6.sungphao;

                if(type==1){
                    // The player's centre point. The sub call below turns vecP into the offset
                    // from the gun to the player.
                    vecP.set(player.getX()+player.getWidth()/2,player.getY()+player.getHeight()/2);
                    vecG.set(x+LoadAnimationTextureV6.sungphao.getRegionWidth()/2,
                            y+region.getRegionHeight()/2-10);
                    // angle() returns degrees counterclockwise from +x. For a player straight
                    // below the gun, the offset points down: 270 + 90 = 360, which is the same as
                    // 0, so at rotation 0 the barrel sprite points down.
                    anglegun=vecP.sub(vecG).angle()+90;
                    // Turned about the point (29, 50) inside the sprite. Its size always comes
                    // from sungphao, even when the firing frame daudanphao is drawn.
                    batch.draw(sung,x+7,y-20,29,50,
                            LoadAnimationTextureV6.sungphao.getRegionWidth(),
                            LoadAnimationTextureV6.sungphao.getRegionHeight(),1,1,anglegun);
                }else {

                    // Type 2 draws no barrel; only its pivot point is set, at a fixed offset from
                    // the base.
                    vecG.set(x+62,y+64);
                }

                break;
            case DIE:
                if(running)
                    timeremove += Gdx.graphics.getDeltaTime();
                if(type==1){
                    batch.draw(region,x,y);
                    // The explosion loops, but only for its first second. After that only the base
                    // (type 1) or the wreck (type 2) is drawn.
                    if(timeremove<1){
                        batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(timeremove,true),x-30,y-34);
                    }
                }else {
                    batch.draw(locot2die,x,y);
                    if(timeremove<1){
                        batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(timeremove,true),x,y);
                    }
                }

                break;
        }
    }
    @Override
    public void update(float delta) {
        // Moves by a fixed step on each call; delta is not used, so the speed depends on the frame
        // rate.
        y-= AssetsV6.speedBackground;
    }
}
