/*
 * Balloon boss: a body sprite that sinks and then stops, carrying eight guns that fire and take
 * damage separately. update moves the body, drags every gun to fixed offsets from it, fires on two
 * timers, and moves its own bullets, which hurt the player on contact. draw renders the body and
 * bullets and also applies hits from the player's rockets and bullets to each gun. It marks dead
 * guns and switches the boss to DIE once eight have died, so both methods must run every frame for
 * the fight to progress.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletPlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.RocketV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6;

public class BossBalloonV6 extends BossV6 {
    TextureRegion region, regiondie;
    float count_die; // khi dem so luong sung balloon die
    /**
     * Holds all eight guns in creation order. draw walks this list for hits and rendering, while
     * update reaches the guns through their fields.
     */
    Array<BossBalloonObjectV6> arrSung;
    /**
     * Bullets from guns 3 to 6, which are created, moved, drawn and removed only by this class.
     */
    Array<BulletBossBalloonV6> arrbulboss;

    float time_creat_bul_r; // thoi gian tao bulletboss cua sung 3 4 5 6
    float time_creat_bul_12; // thoi gian tao dan cua sung 1 2

    BossBalloonObjectV6 sung1, sung2, sung3, sung4, sung5, sung6, sung7, sung8; // day la 8 cai sung
    public float time_boss_balloon_die;
    float time_boss_exp;
    public BossBalloonV6(){
        this.boss_state =BOSS_STATE.LIFE;
        this.x = 150;
        this.y = 810;
        // The body sinks one unit per update call, not scaled by delta.
        this.dy = -1f;
        score = 300;
        region = AssetsV6.atlasMap.findRegion("quacau");
        regiondie = AssetsV6.atlasMap.findRegion("quacaudie");

        arrSung = new Array<BossBalloonObjectV6>();
        arrbulboss =new Array<BulletBossBalloonV6>();
        // sung1 totalblood = 100; sung2 totalblood = 150
        sung1 = new BossBalloonObjectV6(x+5,y+5,1,AssetsV6.atlasMap.findRegion("sung4"),AssetsV6.atlasMap.findRegion("sung4d"),AssetsV6.atlasMap.findRegion("sung4s"),100f);
        sung2 = new BossBalloonObjectV6(x+163,y+5,2,AssetsV6.atlasMap.findRegion("sung3"),AssetsV6.atlasMap.findRegion("sung3d"),AssetsV6.atlasMap.findRegion("sung3s"),150f);
        // head quao totalblood =200
        sung3 = new BossBalloonObjectV6(x+17,y+105,3,AssetsV6.atlasMap.findRegion("sungtrai"),AssetsV6.atlasMap.findRegion("sungtraid"),AssetsV6.atlasMap.findRegion("sungtrais"),200);
        sung4 = new BossBalloonObjectV6(x+47,y+105,4,AssetsV6.atlasMap.findRegion("sungtrai"),AssetsV6.atlasMap.findRegion("sungtraid"),AssetsV6.atlasMap.findRegion("sungtrais"),200);
        sung5 = new BossBalloonObjectV6(x+77,y+100,5,AssetsV6.atlasMap.findRegion("sungphai"),AssetsV6.atlasMap.findRegion("sungphaid"),AssetsV6.atlasMap.findRegion("sungphais"),200);
        sung6 = new BossBalloonObjectV6(x+97,y+100,6,AssetsV6.atlasMap.findRegion("sungphai"),AssetsV6.atlasMap.findRegion("sungphaid"),AssetsV6.atlasMap.findRegion("sungphais"),200);
        // totalblood = 300
        sung7 = new BossBalloonObjectV6(x-70,y+125,7,AssetsV6.atlasMap.findRegion("sung1"),AssetsV6.atlasMap.findRegion("sung1d"),AssetsV6.atlasMap.findRegion("sung1s"),300);
        sung8 = new BossBalloonObjectV6(x+177,y+125,8,AssetsV6.atlasMap.findRegion("sung2"),AssetsV6.atlasMap.findRegion("sung2d"),AssetsV6.atlasMap.findRegion("sung2s"),300);

        arrSung.add(sung1);
        arrSung.add(sung2);
        arrSung.add(sung3);
        arrSung.add(sung4);
        arrSung.add(sung5);
        arrSung.add(sung6);
        arrSung.add(sung7);
        arrSung.add(sung8);
    }
    private void creatbulletboss(BossBalloonObjectV6 sung){
        // Spawns the bullet 5 units right of the gun's origin.
        BulletBossBalloonV6 bulletBossBalloon = new BulletBossBalloonV6(sung.getX()+5,sung.getY());
        arrbulboss.add(bulletBossBalloon);
    }
    public void update(float delta,PlayScreenV6 playscreen){
        // From 810 the body drops one unit each update until y first falls below 420. That happens
        // on the 391st update, at y=419; dy is then 0, and nothing in this class changes it again.
        y += dy;
        // The fire timers advance only while the screen is running, so shots don't pile up during
        // a pause; the descent above is not gated this way.
        if(playscreen.running){
            time_creat_bul_r+=delta;
            time_creat_bul_12+=delta;
        }
        if(y < 420){
            dy = 0;
        }
        //update cac sung

        sung1.update(delta,x+5,y+5);
        sung2.update(delta,x+163,y+5);
        sung7.update(delta,x-70,y+125);
        sung8.update(delta,x+177,y+125);

        // Guns 3 to 6 use offsets different from their constructor values, so their real positions
        // come from here.
        sung3.update(delta,x+37,y+82);
        sung4.update(delta,x+55,y+98);
        sung5.update(delta,x+126,y+98);
        sung6.update(delta,x+142,y+86);

        // The timer resets after every check, even when all four guns are dead; a dead gun just
        // skips its shot.
        if(time_creat_bul_r>3){
            if(sung3.state == BossBalloonObjectV6.BalloonGun.LIFE){
                creatbulletboss(sung3);
            }
            if(sung4.state == BossBalloonObjectV6.BalloonGun.LIFE){
                creatbulletboss(sung4);
            }
            if(sung5.state == BossBalloonObjectV6.BalloonGun.LIFE){
                creatbulletboss(sung5);
            }
            if(sung6.state == BossBalloonObjectV6.BalloonGun.LIFE){
                creatbulletboss(sung6);
            }
            time_creat_bul_r = 0f;
        }
        // Guns 1 and 2 fire every half second through the play screen's creatbulletBossShip, with
        // the third argument drawn at random from 0 to 480. The spawn points are fixed offsets
        // from the body, not from the guns' own positions.
        if(time_creat_bul_12>0.5f){
            if(sung1.state == BossBalloonObjectV6.BalloonGun.LIFE){
                playscreen.creatbulletBossShip(x-36,y+135,MathUtils.random(0f,480f),0f);
            }
            if(sung2.state == BossBalloonObjectV6.BalloonGun.LIFE){
                playscreen.creatbulletBossShip(x+216,y+135,MathUtils.random(0f,480f),0f);
            }
            time_creat_bul_12 =0f;
        }

        // update bulboss quao xanh
        // Walked backwards, so removing a bullet skips none.
        for(int i = arrbulboss.size - 1; i >= 0; i--){
            BulletBossBalloonV6 bull = arrbulboss.get(i);
            bull.update(delta);
            if(bull.Bounds().overlaps(playscreen.player.Bounds())){
                // A bullet is not removed when it hits, so it subtracts its damge on every update
                // while it overlaps the player.
                playscreen.bloodplayer-=bull.damge;
            }
            // Bullets are dropped only after reaching y=-20 or below.
            if(bull.getY() <= -20){
                arrbulboss.removeIndex(i);
            }
        }

    }
    public void draw(SpriteBatch batch,PlayScreenV6 playscreen){
        switch (boss_state){
            case LIFE:

                batch.draw(region,x,y,1f,1f,region.getRegionWidth(),region.getRegionHeight(),1f,1f,0f);
                break;
            case DIE:
                // The dead sprite is sized by the live region's dimensions, so both sprites cover
                // the same area.
                batch.draw(regiondie,x,y,1f,1f,region.getRegionWidth(),region.getRegionHeight(),1f,1f,0f);
                time_boss_exp+=Gdx.graphics.getDeltaTime();
                // For the first 1.5 seconds after death, three explosions play at fixed offsets,
                // and the boss bullets are cleared every frame so none outlive the boss.
                if(time_boss_exp<1.5f){
                    batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_boss_exp,false
                            ),x+69,y+74);
                    batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_boss_exp,true
                            ),x-50,y+100);
                    batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_boss_exp,false
                            ),x+32,y+290);
                    arrbulboss.clear();
                }

                break;
        }
        // VE DAN QUAO
        for(BulletBossBalloonV6 bull:arrbulboss){
            bull.draw(batch);
        }
        // VE CAC SUNG
        for(BossBalloonObjectV6 sung:arrSung){
            for(RocketV6 rocket:playscreen.arrRocket){
                // A rocket hurts a gun only once its explosion timer passes 0.99, costing 100
                // blood and flashing the gun; unlike the bullet check, it does not test whether
                // the gun is still alive.
                if(rocket.Bounds().overlaps(sung.Bounds()) && rocket.rocket_state == RocketV6.ROCKET_STATE.EXPLOSION && rocket.timeremove >0.99f){
                    sung.blood-=100;
                    sung.isoverlaps = true;
                }
            }
            for(BulletPlayerV6 bullet:playscreen.arrBulletPlayer){
                if(bullet.Bounds().overlaps(sung.Bounds())){
                    // Only a live bullet hitting a live gun counts. Switching the bullet to
                    // EXPLOSION stops it from hitting again, including any later gun in this loop.
                    if(bullet.state == BulletV6.STATE.LIFE){
                        if(sung.state == BossBalloonObjectV6.BalloonGun.LIFE) {
                            sung.blood -= bullet.damge;
                            sung.isoverlaps = true;
                            bullet.state = BulletV6.STATE.EXPLOSION;
                        }
                    }
                }
            }
            // The LIFE check lets each gun add to count_die only once, so count_die reaches 8
            // only when all eight guns are dead, by bullets or rockets.
            if(sung.blood <=0&&sung.state == BossBalloonObjectV6.BalloonGun.LIFE){
                sung.state = BossBalloonObjectV6.BalloonGun.DIE;
                count_die++;
            }
            // This check runs inside the loop, so the boss switches to DIE in the same frame that
            // the eighth gun dies.
            if(count_die >= 8){
                boss_state = BOSS_STATE.DIE;
            }
            // The gun is drawn after its hits are applied, so its flash or death sprite shows in
            // that same frame.
            sung.draw(batch,1f,1f);
        }
    }
}
