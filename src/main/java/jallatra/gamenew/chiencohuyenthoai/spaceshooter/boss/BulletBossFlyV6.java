/*
 * Boss bullet that flies along its angle and can be shot down. set() gives its damage, size, state
 * and a random gift. update moves it, and draw shows a rotating animation while alive or an
 * explosion frame after.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class BulletBossFlyV6 extends BulletV6 {

	TextureRegion region;
	float sttime;
	public float time_remove;
	public float blood=35;
	public int gift,type;
	public Animation anim;
	public BulletBossFlyV6() {

	}	
	/**
	 * Must run before use, since it sets the state to LIFE and the height that sets the speed.
	 */
	public void set() {
		type=1;
		damge=10;
		state=STATE.LIFE;
		    width=25;
		    height=39;
			// MathUtils.random with ints includes both ends, so gift is 1, 2, 3 or 4.
			gift=MathUtils.random(1, 4);
	}
	@Override
	public void update(float delta) {
		super.update(delta);
		
		// The heading is -90 minus angle degrees, so angle 0 moves straight down. With height 39
		// the speed is 39 times 5, or 195 pixels per second.
		x+=Math.cos(Math.toRadians(-90-angle))*height*delta*5;
		y+=Math.sin(Math.toRadians(-90-angle))*height*delta*5;
}
	public void draw(SpriteBatch batch,boolean running,BossFlyV6 boss) {
		if(running)
			sttime+=Gdx.graphics.getDeltaTime();
			if(state==STATE.LIFE)
			{
			// anim must be assigned before a live bullet is drawn; it is used here without a
			// check.
			region=anim.getKeyFrame(sttime, true);	
			batch.draw(region,x, y, region.getRegionWidth()/2,region.getRegionHeight()/2,region.getRegionWidth(),region.getRegionHeight()
					, 1, 1, -angle);
			}
			else {
			// After leaving LIFE, the explosion frame follows time_remove rather than sttime, and
			// the image is shifted by 30 and 40 pixels to sit over the bullet.
			region=LoadAnimationTextureV6.explosion.getKeyFrame(time_remove, true);	
			batch.draw(region,x-30, y-40);
		}
}
}
