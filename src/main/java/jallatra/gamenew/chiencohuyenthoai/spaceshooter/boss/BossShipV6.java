/*
 * A boss hull that slides down into place carrying six destructible gun turrets and a seventh gun
 * drawn only while the boss lives. Each update moves the hull, applies player bullet and rocket
 * hits to the six turrets, moves all seven guns to their offsets on the hull and fires bullets
 * aimed at the player on a repeating two-second cycle through the play screen. Once six turrets
 * have died the boss switches to DIE. Drawing then swaps in the wrecked hull image and plays
 * explosions for 1.5 seconds.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletPlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.RocketV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6;

public class BossShipV6 extends BossV6 {
TextureRegion region;
/**
 * Holds only gun1 to gun6, so gun7 is never hit-tested and never counts toward the six deaths that
 * end the boss.
 */
Array<GunShipV6> arrGunship; 
GunShipV6 gun1,gun2,gun3,gun4,gun5,gun6,gun7;
float time_explosion2; 
public float time_bossshipdie;
/**
 * Becomes true once the hull stops moving; until then the fire timer does not advance, and each
 * gun's draw receives it.
 */
boolean gunreadly;
float time_bullet;
/**
 * Grows by one per turret as it goes from LIFE to DIE, so at most six while the list holds six
 * guns.
 */
int countdie;
float time_boss_exp;

	public BossShipV6() {
		boss_state=BOSS_STATE.LIFE;
		x=133;
		y=-358;
		dy=2;
		score=300;
		region=AssetsV6.atlasMap.findRegion("bossship");
		arrGunship=new Array<>();
		// These offsets must match the ones passed to each gun's update below, or a gun jumps on
		// the first frame.
		gun1=new GunShipV6(x+14,y+213,AssetsV6.atlasMap.findRegion("gunship2"),AssetsV6.atlasMap.findRegion("gun2shipdie"),AssetsV6.atlasMap.findRegion("gunship2overlaps"));
		gun2=new GunShipV6(x+181,y+213,AssetsV6.atlasMap.findRegion("gunship2"),AssetsV6.atlasMap.findRegion("gun2shipdie"),AssetsV6.atlasMap.findRegion("gunship2overlaps"));
	
		gun3=new GunShipV6(x+14,y+288,AssetsV6.atlasMap.findRegion("gunship2"),AssetsV6.atlasMap.findRegion("gun2shipdie"),AssetsV6.atlasMap.findRegion("gunship2overlaps"));
		gun4=new GunShipV6(x+179,y+288,AssetsV6.atlasMap.findRegion("gunship2"),AssetsV6.atlasMap.findRegion("gun2shipdie"),AssetsV6.atlasMap.findRegion("gunship2overlaps"));
	
		gun5=new GunShipV6(x+92,y+35,AssetsV6.atlasMap.findRegion("gunship1"),AssetsV6.atlasMap.findRegion("gun1shipdie"),AssetsV6.atlasMap.findRegion("gunship1overlaps"));	
		// Only the two centre turrets get their blood set here, to 300.
		gun5.blood=300;
		gun6=new GunShipV6(x+90,y+106,AssetsV6.atlasMap.findRegion("gunship1"),AssetsV6.atlasMap.findRegion("gun1shipdie"),AssetsV6.atlasMap.findRegion("gunship1overlaps"));
		gun6.blood=300;
		gun7=new GunShipV6(x+81,y+252,AssetsV6.atlasMap.findRegion("gunship3"),AssetsV6.atlasMap.findRegion("gunship2"),AssetsV6.atlasMap.findRegion("gunship1overlaps"));
	
		arrGunship.add(gun1);
		arrGunship.add(gun2);
		arrGunship.add(gun3);
		arrGunship.add(gun4);
		arrGunship.add(gun5);
		arrGunship.add(gun6);
	}

	public void update(float delta, boolean running, PlayScreenV6 playscreen) {
		y+=dy;
		// Starting at -358 with dy 2, y reaches 360 after 359 updates, which is the first value
		// above 358, and the hull stays there.
		if(y>358){dy=0;gunreadly=true;}
		if(running) {
			time_explosion2+=Gdx.graphics.getDeltaTime();
			for(GunShipV6 gun:arrGunship) {
				for(BulletPlayerV6 bullet:playscreen.arrBulletPlayer) {
					// A hit needs both a live bullet and a live gun; switching the bullet to
					// EXPLOSION stops one bullet from damaging again on later frames.
					if(gun.Bounds().overlaps(bullet.Bounds()))
						if(bullet.state==BulletV6.STATE.LIFE&&gun.state==GunShipV6.Gunship.LIFE) {
							bullet.state=BulletV6.STATE.EXPLOSION;
							gun.blood-=bullet.damge;gun.isoverlaps=true;
						}
				}
				for(RocketV6 rocket:playscreen.arrRocket) {
					if(gun.Bounds().overlaps(rocket.Bounds())) {
						// Rockets do no harm on contact; a gun loses 100 blood only while an
						// overlapping rocket is exploding and its timeremove is past 0.99.
						if(rocket.rocket_state==RocketV6.ROCKET_STATE.EXPLOSION&&rocket.timeremove>0.99f) {
							gun.blood-=100;gun.isoverlaps=true;
						}
					}
				}
				// The LIFE check makes the count go up once per gun, even if blood keeps dropping
				// below zero.
				if(gun.blood<=0&&gun.state==GunShipV6.Gunship.LIFE) {gun.state=GunShipV6.Gunship.DIE;countdie++;}

			}
		}
		// Runs every frame, even when not running, so the guns stay fixed to the moving hull.
		gun1.update(x+14,y+213);
		gun2.update(x+181,y+213);
		gun3.update(x+14,y+288);
		gun4.update(x+179,y+288);
		gun5.update(x+92,y+35);
		gun6.update(x+90,y+106);
		gun7.update(x+81,y+252);
		// The timer only advances while the game runs and the boss has settled, so the firing
		// checks below cannot trigger before then.
		if(running&&gunreadly) 
			time_bullet+=delta;
		// Each live gun fires once per cycle when the timer passes its own threshold: gun1 at 0.5
		// s, gun3 at 0.7, gun4 at 0.9, gun2 at 1.2, gun6 at 1.3, gun5 at 1.5. Bullets aim at the
		// player's centre.
		if(time_bullet>0.5f&&gun1.state==GunShipV6.Gunship.LIFE&&gun1.creatbullet==false) {
			playscreen.creatbulletBossShip(x+25,y+228,
					playscreen.player.getX()+playscreen.player.getWidth()/2,
					playscreen.player.getY()+playscreen.player.getHeight()/2);
			gun1.creatbullet=true;
		}
		if(time_bullet>1.2f&&gun2.state==GunShipV6.Gunship.LIFE&&gun2.creatbullet==false) {
			playscreen.creatbulletBossShip(x+190,y+228,
					playscreen.player.getX()+playscreen.player.getWidth()/2,
					playscreen.player.getY()+playscreen.player.getHeight()/2);
			gun2.creatbullet=true;
		}
		if(time_bullet>0.7f&&gun3.state==GunShipV6.Gunship.LIFE&&gun3.creatbullet==false) {
			playscreen.creatbulletBossShip(x+25,y+299,
					playscreen.player.getX()+playscreen.player.getWidth()/2,
					playscreen.player.getY()+playscreen.player.getHeight()/2);
			gun3.creatbullet=true;
		}
		if(time_bullet>0.9f&&gun4.state==GunShipV6.Gunship.LIFE&&gun4.creatbullet==false) {
			playscreen.creatbulletBossShip(x+190,y+299,
					playscreen.player.getX()+playscreen.player.getWidth()/2,
					playscreen.player.getY()+playscreen.player.getHeight()/2);
			gun4.creatbullet=true;
		}
		// The centre turrets fire a pair, one aimed 16 pixels left and one 16 pixels right of the
		// player's centre, and set the flag their draw uses for the firing frame.
		if(time_bullet>1.5&&gun5.state==GunShipV6.Gunship.LIFE&&gun5.creatbullet==false) {
			gun5.draw_creat_bullet=true;
			playscreen.creatbulletBossShip(x+87,y+52,
					playscreen.player.getX()+playscreen.player.getWidth()/2-16,
					playscreen.player.getY()+playscreen.player.getHeight()/2);
			playscreen.creatbulletBossShip(x+116,y+52,
					playscreen.player.getX()+playscreen.player.getWidth()/2+16,
					playscreen.player.getY()+playscreen.player.getHeight()/2);
			gun5.creatbullet=true;
		}
		if(time_bullet>1.3&&gun6.state==GunShipV6.Gunship.LIFE&&gun6.creatbullet==false) {
			gun6.draw_creat_bullet=true;
			playscreen.creatbulletBossShip(x+90,y+132,
					playscreen.player.getX()+playscreen.player.getWidth()/2-16,
					playscreen.player.getY()+playscreen.player.getHeight()/2);
			playscreen.creatbulletBossShip(x+120,y+132,
					playscreen.player.getX()+playscreen.player.getWidth()/2+16,
					playscreen.player.getY()+playscreen.player.getHeight()/2);
			gun6.creatbullet=true;
		}
		// Past 2 seconds the cycle restarts and every firing flag clears, so each live gun can
		// fire again.
		if(time_bullet>2) {time_bullet=0;gun1.creatbullet=false;gun2.creatbullet=false;gun3.creatbullet=false;gun4.creatbullet=false;
		gun5.creatbullet=false;gun5.draw_creat_bullet=false;gun6.creatbullet=false;gun6.draw_creat_bullet=false;
		}
		
		// Six dead turrets means every gun in the list is gone; gun7 plays no part.
		if(countdie>=6)
			boss_state=BOSS_STATE.DIE;
		if(boss_state==BOSS_STATE.DIE)
		{	
			region=LoadAnimationTextureV6.bossshipdie;
			// Clearing the list ends all further hit checks, so countdie no longer grows.
			arrGunship.clear();
		}
	}

	public void draw(SpriteBatch batch,PlayerV6 player,boolean running) {
		batch.draw(region, x, y);
		gun1.draw(batch,16,25,player,gunreadly);
		gun2.draw(batch, 16, 25, player,gunreadly);
		gun3.draw(batch, 16, 25, player,gunreadly);
		gun4.draw(batch, 16, 25, player,gunreadly);
		gun5.draw(batch, 19, 30, player,gunreadly);
		gun6.draw(batch, 19, 30, player,gunreadly);
		// While alive, gun7 is drawn; after death it disappears and three explosions play over the
		// hull.
		if(boss_state==BOSS_STATE.LIFE)
			gun7.draw(batch, 27, 26, player,gunreadly,running);
		else {
			// Uses the frame delta, so the explosion runs even when running is false, and stops
			// drawing after 1.5 seconds.
			time_boss_exp+=Gdx.graphics.getDeltaTime();
			if(time_boss_exp<1.5f)
			{batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_boss_exp,false), x+69, y+74);
			batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_boss_exp,true), x-50, y+100);
			batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_boss_exp,false), x+32, y+290);}
		}
	
	}

}
