/*
 * An enemy plane that can be set up again by calling set. set picks a path, adds base stats from
 * AssetsV6, and chooses a sprite. In LIFE, each draw steps the path while running, copies its
 * position into x and y, and draws the plane turned to the path's angle. A gift plane also moves
 * and draws the screen's two shared actors in and on over itself. The two draw overloads are the
 * same except that the play-screen one adds a shadow. In DIE, an explosion plays as timeremove
 * grows. update only hands off to the superclass, so all the moving happens in draw.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.HelpScreenV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6;

public class EnemyV6 extends GameObjectV6 {
    TextureRegion region;
    public float time_draw,damge,speed,time_remove,blood;
    public int gift,typebulletenemy,score,enemytype,playsound;
    public boolean creatGift=false,creatNote=true,isKilled,creatbul,playsounddie=false;
    AirLineV6 airline;
    public float time_bullet_enemy;
    public STATEENEMY state;
    float timeupdate,timeremove;

    public void set(int typeairline, float blood, float damge, int typeBulletenemy, int score, int enemytype, boolean creatbul){
        state=STATEENEMY.LIFE;
        // MathUtils.random(1, 8) includes both ends, so a value of 2, which makes a gift plane,
        // comes up about one time in eight.
        this.gift= MathUtils.random(1,8);
        airline=new AirLineV6(typeairline);
        // The passed blood and damge are added to the AssetsV6 base values. Damage adds half of
        // HESODAMGE.
        this.blood=AssetsV6.HESOMAU+blood;
        this.damge=AssetsV6.HESODAMGE/2+damge;
        typebulletenemy=typeBulletenemy;
        // The score is drawn at random from 20 to 30, both included.
        this.score=MathUtils.random(20,30);
        this.enemytype=enemytype;
        // A gift plane always uses the gift sprite, whatever its enemytype.
        if(gift==2){
            region= LoadAnimationTextureV6.enemygift;
        }else {
            // A type outside 1 to 5 keeps the sprite from an earlier set call. Width and height
            // are then read from that sprite.
            switch (this.enemytype){
                case 1:
                    region= LoadAnimationTextureV6.enemy1;
                    break;
                case 2:
                    region= LoadAnimationTextureV6.enemy2;
                    break;
                case 3:
                    region= LoadAnimationTextureV6.enemy3;
                    break;
                case 4:
                    region= LoadAnimationTextureV6.enemy4;
                    break;
                case 5:
                    region= LoadAnimationTextureV6.enemy5;
                    break;
            }
        }
        width=region.getRegionWidth();
        height=region.getRegionHeight();
        this.creatbul=creatbul;
    }
    public enum STATEENEMY{
        LIFE,DIE
    }
    public void draw(SpriteBatch batch, float delta, boolean running,PlayScreenV6 playscreen){
        switch (state){
            case LIFE:
                // Only while running is the path stepped and its point copied into x and y, where
                // collision code can read it.
                if(running){
                    airline.benzier.update(delta);
                    x=airline.benzier.x;
                    y=airline.benzier.y;
                }
                //đổ bóng cho máy bay
                batch.draw(LoadAnimationTextureV6.enemyshadow,airline.benzier.x+60,airline.benzier.y-30,
                        region.getRegionWidth()/2,region.getRegionHeight()/2,50,29,1,1,airline.
                        benzier.getAngle());

                batch.draw(region,x,y,region.getRegionWidth()/2,region.getRegionHeight()/2,
                        region.getRegionWidth(),region.getRegionHeight(),
                        1,1,airline.benzier.getAngle());
                if(gift==2){
                    // in and on belong to the screen, so each gift plane moves them and steps them
                    // by a fixed 0.05. With two gift planes on screen, they step 0.1 per frame and
                    // are drawn once over each plane.
                    playscreen.in.setPosition(x-26,y-28);
                    playscreen.on.setPosition(x-26,y-28);
                    playscreen.in.act(0.05f);
                    playscreen.on.act(0.05f);
                    playscreen.in.draw(batch,1f);
                    playscreen.on.draw(batch,1f);
                }
                break;
            case DIE:
                if(running)
                    timeremove += Gdx.graphics.getDeltaTime();
                // The explosion is drawn 60 left and 64 below the last position. Nothing in this
                // class resets timeremove to zero when set is called again.
                batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(timeremove),x-60,y-64);
                break;
        }
    }
    /**
     * The help-screen version of the draw method above, with no shadow.
     */
    public void draw(SpriteBatch batch, float delta, boolean running,HelpScreenV6 playscreen){
        switch (state){
            case LIFE:
                if(running){
                    airline.benzier.update(delta);
                    x=airline.benzier.x;
                    y=airline.benzier.y;
                }
                batch.draw(region,x,y,region.getRegionWidth()/2,region.getRegionHeight()/2,
                        region.getRegionWidth(),region.getRegionHeight(),
                        1,1,airline.benzier.getAngle());
                if(gift==2){
                    playscreen.in.setPosition(x-26,y-28);
                    playscreen.on.setPosition(x-26,y-28);
                    playscreen.in.act(0.05f);
                    playscreen.on.act(0.05f);
                    playscreen.in.draw(batch,1f);
                    playscreen.on.draw(batch,1f);
                }
                break;
            case DIE:
                if(running)
                    timeremove += Gdx.graphics.getDeltaTime();
                batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(timeremove),x-60,y-64);
                break;
        }
    }
    @Override
    public void update(float delta) {
        // Movement is not done here; it comes from stepping the path in draw.
        super.update(delta);
    }
}
