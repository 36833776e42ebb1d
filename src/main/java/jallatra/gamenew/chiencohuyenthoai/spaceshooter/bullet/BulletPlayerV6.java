/*
 * Player bullet that moves along its angle and draws a looping animation rotated about its centre;
 * draw also records the current frame's size, which update then uses as a step factor.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;

public class BulletPlayerV6 extends BulletV6
{
	public float speed1;

	public float time_bullet_player_remove;

	public Animation anim;

	float timetexture;

	public BulletPlayerV6()
	{
		damge = AssetsV6.damage_bullet;
		state = STATE.LIFE;
	}

	@Override
	public void update(float deltaTime)
	{
		// The direction is angle plus 90 degrees, so angle 0 flies straight up. The step scales
		// with sprite height: height 40, speed1 2 and delta 0.016 add 1.28 to y.
		x += Math.cos(Math.toRadians(angle + 90)) * height * deltaTime * speed1;
		y += Math.sin(Math.toRadians(angle + 90)) * height * deltaTime * speed1;
	}

	public void draw(SpriteBatch batch)
	{
		timetexture = timetexture + Gdx.graphics.getDeltaTime();

		width = anim.getKeyFrame(timetexture, true).getRegionWidth();
		height = anim.getKeyFrame(timetexture, true).getRegionHeight();
		batch.draw(anim.getKeyFrame(timetexture, true), x, y, anim.getKeyFrame(timetexture, true).getRegionWidth() / 2,
				anim.getKeyFrame(timetexture, true).getRegionHeight() / 2,
				anim.getKeyFrame(timetexture, true).getRegionWidth(),
				anim.getKeyFrame(timetexture, true).getRegionHeight(), 1, 1, angle);
	}
}
