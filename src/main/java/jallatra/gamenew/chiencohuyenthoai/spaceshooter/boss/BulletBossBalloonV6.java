/*
 * Boss bullet that deals 100 damage and is drawn with one fixed image. Each update runs the base
 * bullet update, then drops it 10 pixels.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class BulletBossBalloonV6 extends BulletV6 {
TextureRegion region;
	public BulletBossBalloonV6(float x,float y) {
		this.x=x;
		this.y=y;
		damge=100;
		region=LoadAnimationTextureV6.tenluakkc;
	}
	@Override
	public void update(float delta) {
		super.update(delta);
		// Moves a fixed 10 pixels per call whatever delta is, so speed follows the frame rate.
		y-=10;
	}
	public void draw(SpriteBatch batch) {
		batch.draw(region, x, y);
	}
	
}
