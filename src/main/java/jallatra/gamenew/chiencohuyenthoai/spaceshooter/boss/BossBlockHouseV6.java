/*
 * A boss made of five GunBlockHouseV6 parts that slides down one unit per update until it stops
 * below y 380 and halts the scrolling background. Once it stops, it repeatedly raises the fifth
 * part, waits a second, fires five RocketBossBlockhouseV6 of types 1 to 5 at the player, and
 * lowers the part again. update moves the body, places every part at its offset and applies player
 * bullet and rocket damage to the parts. The boss turns DIE only after all five parts have died.
 * draw renders the body or its wreck, then the parts, then moves and draws the boss rockets
 * through rocketboss, which also charges rocket hits to the player.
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

import java.util.Iterator;

public class BossBlockHouseV6 extends BossV6 {
	/**
	 * Holds the same five objects as sung1 to sung5, so the damage loop and the direct field calls
	 * act on the same parts.
	 */
	Array<GunBlockHouseV6> arrGun;
	GunBlockHouseV6 sung5,sung1,sung2,sung3,sung4;
	public float time_boss_blockhouse_die;
	float time_boss_exp;
	TextureRegion region,regiondie;
	float time_rungmanhinh;
	/**
	 * Becomes true once the body has stopped and never goes back to false; until then parts 1 to 4
	 * ignore player bullets.
	 */
	boolean drawlade;
	float time_sung5_readly,y_sung5;
	float time_sung5fire,anim_sung5;
	boolean down_sung5,sung5_fire;
	/**
	 * Each part adds one here at most, because the increment requires the part to still be in
	 * LIFE.
	 */
	int countdie;
	Array<RocketBossBlockhouseV6> arrrocketboss;
	public BossBlockHouseV6(){
		boss_state = BOSS_STATE.LIFE;
		x = 80;
		y = 810;
		dy = -1;
		score = MathUtils.random(200,300);
		region = AssetsV6.atlasMap.findRegion("locot");
		regiondie = AssetsV6.atlasMap.findRegion("locotdie");
		arrGun = new Array<GunBlockHouseV6>();
		arrrocketboss = new Array<RocketBossBlockhouseV6>();
		// Every part starts at the boss start position; update moves each one to its own offset on
		// every call.
		sung1 = new GunBlockHouseV6(x, y, 1, AssetsV6.atlasMap.findRegion("sunglocot1"), AssetsV6.atlasMap.findRegion("sunglocot1d"), AssetsV6.atlasMap.findRegion("sunglocot1s"),200);
		sung2 = new GunBlockHouseV6(x, y, 2, AssetsV6.atlasMap.findRegion("sunglocot2"), AssetsV6.atlasMap.findRegion("sunglocot2d"), AssetsV6.atlasMap.findRegion("sunglocot2s"),300);
		sung3 = new GunBlockHouseV6(x, y, 3, AssetsV6.atlasMap.findRegion("sunglocot3"), AssetsV6.atlasMap.findRegion("sunglocot3d"), AssetsV6.atlasMap.findRegion("sunglocot3s"),400);
		sung4 = new GunBlockHouseV6(x, y, 4, AssetsV6.atlasMap.findRegion("sunglocot4"), AssetsV6.atlasMap.findRegion("sunglocot4d"), AssetsV6.atlasMap.findRegion("sunglocot4s"),200);
		sung5 = new GunBlockHouseV6(x, y, 5, AssetsV6.atlasMap.findRegion("sunglocot5"), AssetsV6.atlasMap.findRegion("sunglocot5d"), AssetsV6.atlasMap.findRegion("sunglocot5s"),700);
		arrGun.add(sung1);
		arrGun.add(sung2);
		arrGun.add(sung3);
		arrGun.add(sung4);
		arrGun.add(sung5);
	}
	/**
	 * Rockets requested after the boss has died are silently skipped.
	 */
	private void creatrocketboss(int type,PlayScreenV6 playscreen) {
		if(boss_state == BOSS_STATE.LIFE){
			RocketBossBlockhouseV6 rocket = new RocketBossBlockhouseV6(playscreen.player, this, type);
			arrrocketboss.add(rocket);
		}
	}
	/**
	 * Uses an explicit iterator so that finished rockets can be removed during the walk. Rockets
	 * are drawn even while paused, but their time_draw advances, scaled by their own speed, only
	 * while running.
	 */
	public void rocketboss(SpriteBatch batch,float delta,boolean running,PlayScreenV6 playscreen) {
		Iterator<RocketBossBlockhouseV6> iterator = arrrocketboss.iterator();
		while(iterator.hasNext()){
			RocketBossBlockhouseV6 rocket = iterator.next();
			if(running) rocket.time_draw += rocket.speed * delta;
			rocket.draw(batch,rocket.time_draw, running);
			// A rocket outside x -100..680 or y -100..800 is switched to EXPLOSION, so off-screen
			// rockets are removed by the same delay as exploded ones.
			if(rocket.getY() <= - 100 || rocket.getY() >= 800 || rocket.getX() < -100 || rocket.getX() >680) rocket.rocket_state = RocketBossBlockhouseV6.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			if(rocket.rocket_state == RocketBossBlockhouseV6.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION){
				rocket.timeremove += Gdx.graphics.getDeltaTime();
				// A rocket is dropped once more than 0.99 s has piled up in EXPLOSION.
				if(rocket.timeremove > 0.99f) iterator.remove();
			}
			// The LIFE check and the switch to EXPLOSION mean each rocket costs the player 50
			// blood at most once.
			if(rocket.Bounds().overlaps(playscreen.player.Bounds()) && rocket.rocket_state == RocketBossBlockhouseV6.ROCKETBOSSBLOCKHOUSE_STATE.LIFE){
				playscreen.bloodplayer -= 50;
				rocket.rocket_state = RocketBossBlockhouseV6.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			}
		}
	}
	public void update(float delta, PlayScreenV6 playScreen) {
		playScreen.creatlocot = false;
		if(playScreen.running) time_rungmanhinh += delta;
		y += dy;
		// From y 810 at dy -1, y is 810 - n after n updates, so the body first passes this test
		// after 431 updates, at y 379, where dy 0 holds it.
		if(y < 380){
			drawlade = true;
			if(playScreen.running) time_sung5_readly += delta;
			dy = 0;
			AssetsV6.speedBackground = 0;
			// After 5 running seconds the live fifth part rises 1 per update from y+43 until it
			// passes y+100. That takes 58 updates, from 422 to 480 with y at 379, and it is then
			// clamped to 479 and marked ready to fire.
			if(time_sung5_readly > 5 && sung5.state == GunBlockHouseV6.BlockHouseGun.LIFE){
				y_sung5 += 1;
				if(y_sung5 > y + 100){
					y_sung5 = y + 100;
					sung5_fire = true;
				}
			}
			if(sung5_fire){
				time_sung5fire += delta;
				// After one second raised, all five rocket types spawn at once, and every timer
				// resets so the next cycle starts from zero.
				if(time_sung5fire > 1 && sung5.state == GunBlockHouseV6.BlockHouseGun.LIFE){
					creatrocketboss(1,playScreen);
					creatrocketboss(2,playScreen);
					creatrocketboss(3,playScreen);
					creatrocketboss(4,playScreen);
					creatrocketboss(5,playScreen);
					sung5_fire = false;
					anim_sung5 = 0;
					time_sung5fire = 0;
					time_sung5_readly = 0;
					down_sung5 = true;
				}
			}
			// Sinks 1 per update back to y+43, where it rests until the readiness timer passes 5
			// again.
			if(down_sung5){
				y_sung5 -= 1;
				if(y_sung5 < y + 43){
					y_sung5 = y + 43;
					down_sung5 = false;
				}
			}
		}else y_sung5 = y+ 43;
		sung1.update(delta, x - 16, y - 5, playScreen,drawlade);
		sung2.update(delta, x + 184, y -2, playScreen,drawlade);

		sung3.update(delta, x, y + 180, playScreen,drawlade);
		sung4.update(delta, x + 279, y + 180, playScreen,drawlade);
		sung5.update(delta, x + 93, y_sung5, playScreen,drawlade);
		for(GunBlockHouseV6 gun: arrGun){
			for(BulletPlayerV6 bullet : playScreen.arrBulletPlayer){
				// Parts 1 to 4 can be hit only after the body has stopped, and part 5 only while
				// it is raised. Switching the bullet to EXPLOSION keeps it from hurting a second
				// part.
				if(gun.Bounds().overlaps(bullet.Bounds()) && bullet.state == BulletV6.STATE.LIFE && gun.state == GunBlockHouseV6.BlockHouseGun.LIFE && gun.type != 5 && drawlade){
					bullet.state = BulletV6.STATE.EXPLOSION;
					gun.blood-= bullet.damge;
					gun.isoverlaps = true;
				}
				if(gun.Bounds().overlaps(bullet.Bounds()) && bullet.state == BulletV6.STATE.LIFE && gun.state == GunBlockHouseV6.BlockHouseGun.LIFE && gun.type == 5 && sung5_fire){
					bullet.state = BulletV6.STATE.EXPLOSION;
					gun.blood-= bullet.damge;
					gun.isoverlaps = true;
				}
			}
			for(RocketV6 rocket : playScreen.arrRocket){
				// A player rocket hurts a part only in its late explosion stage, after timeremove
				// passes 0.99, taking 100 blood from each overlapping part on every update in that
				// stage.
				if(rocket.Bounds().overlaps(gun.Bounds()) && rocket.rocket_state == RocketV6.ROCKET_STATE.EXPLOSION && rocket.timeremove > 0.99f){
					gun.blood -= 100;
				}
			}
			if(gun.blood <= 0 && gun.state == GunBlockHouseV6.BlockHouseGun.LIFE){
				gun.state = GunBlockHouseV6.BlockHouseGun.DIE;
				countdie ++;
			}

		}
		if(countdie >=5)boss_state = BOSS_STATE.DIE;
	}

	public void draw(SpriteBatch batch, PlayScreenV6 playScreen,float delta) {
		switch (boss_state) {
		case LIFE:
			batch.draw(region,x , y);

			break;
		case DIE:
			// The wreck is drawn at the live body's region size, with scale 1 and no rotation.
			batch.draw(regiondie,x , y,1,1,region.getRegionWidth(),region.getRegionHeight(),1,1,0);
			time_boss_exp += Gdx.graphics.getDeltaTime();
			// The three explosion animations play only during the first 1.5 s after death; after
			// that only the wreck remains.
			if(time_boss_exp < 1.5f){
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_boss_exp, true), x + 69,y + 74);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_boss_exp, true), x + 50,y + 100);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_boss_exp, true), x + 32,y + 290);
			}
			break;

		default:
			break;
		}
		// The parts are drawn after the body so they appear on top of it, and part 5 is drawn
		// first so the others cover it.
		sung5.draw(batch, playScreen,delta);
		sung1.draw(batch, playScreen,delta);
		sung2.draw(batch, playScreen,delta);
		sung3.draw(batch, playScreen,delta);
		sung4.draw(batch, playScreen,delta);
		// Boss rockets are moved and checked against the player here in draw, not in update.
		rocketboss(batch,delta,playScreen.running,playScreen);
		if(sung5_fire){
			anim_sung5+= delta;
			batch.draw(LoadAnimationTextureV6.hieuungsunglocot5.getKeyFrame(anim_sung5,true), x + 32, y + 94);
		}
	}

}
