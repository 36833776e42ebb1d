/*
 * Enemy bullet aimed once at a point, usually the player's centre, which then flies in a straight
 * line. Each set overload fills target and the start position cur, takes the sprite angle from the
 * line between them and clears finish. updateMoveTo fixes a step on its first call and adds it to
 * cur on each call. draw picks texture and damage from type.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.CannonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.EnemyBoatV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

public class BulletEnemyV6 extends BulletV6
{
	public int type;

	public float time_remove_bulletenemy;

	public Vector2 target;

	public Vector2 cur;

	Vector2 dir = new Vector2();

	boolean finish;

	Vector2 velocity = new Vector2();

	public float speed;

	TextureRegion region;

	public BulletEnemyV6()
	{
		this.state = STATE.LIFE;
	}

	/**
	 * Starts at e's horizontal centre on its bottom edge. The angle is the direction from cur to
	 * target in degrees plus 90, so a target straight below (vector 0,-d, angle 270) gives 360.
	 */
	public void set(GameObjectV6 e, PlayerV6 p)
	{
		target = new Vector2(p.getX() + p.getWidth() / 2, p.getY() + p.getHeight() / 2);
		cur = new Vector2(e.getX() + e.getWidth() / 2, e.getY());

		angle = target.cpy().sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}

	public void set(EnemyBoatV6 e, PlayerV6 p)
	{
		target = new Vector2(p.getX() + p.getWidth() / 2, p.getY() + p.getHeight() / 2);
		// Starts from the boat's vecG point rather than from its bounds.
		cur = new Vector2(e.vecG.x, e.vecG.y);

		angle = target.cpy().sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}

	public void set(float startX, float startY, float targetX, float targetY)
	{
		target = new Vector2(targetX, targetY);
		cur = new Vector2(startX, startY);

		angle = target.cpy().sub(cur).angle() + 90;
		dir = new Vector2();
		velocity = new Vector2();
		finish = false;
	}

	public void set(CannonV6 e, PlayerV6 p, int i)
	{

		// i of 1 aims 10 units left of the player's centre and i of 2 aims 10 units right; any
		// other i leaves the previous aim in place.
		if (i == 1)
		{
			target = new Vector2(p.getX() + p.getWidth() / 2 - 10, p.getY() + p.getHeight() / 2);
			cur = new Vector2(e.vecG.x, e.vecG.y);
			angle = target.cpy().sub(cur).angle() + 90;
			dir = new Vector2();
			velocity = new Vector2();
			finish = false;
		}
		if (i == 2)
		{
			target = new Vector2(p.getX() + p.getWidth() / 2 + 10, p.getY() + p.getHeight() / 2);
			cur = new Vector2(e.vecG.x, e.vecG.y);
			angle = target.cpy().sub(cur).angle() + 90;
			dir = new Vector2();
			velocity = new Vector2();
			finish = false;
		}

	}

	public void updateMoveTo()
	{

		speed = 350;

		// the direction towards the target is fixed on the first call only
		if (!finish)
		{
			dir.set(target).sub(cur).nor();
			// The step uses the delta time of this first call, so each later call moves cur by
			// that same amount whatever the frame time.
			velocity.set(dir).scl(speed * Gdx.graphics.getDeltaTime());

			finish = true;
		}

		// Only cur moves; x and y, which draw uses, are not changed here.
		cur.add(velocity);
	}

	public void draw(SpriteBatch batch)
	{
		// A type outside 1 to 4 keeps the region and damage chosen by an earlier call.
		switch (type)
		{
		case 1:
			region = LoadAnimationTextureV6.bulletEnemy2;
			damge = 5f;
			break;
		case 2:
			region = LoadAnimationTextureV6.bulletEnemy1;
			damge = 5f;
			break;
		case 3:
			region = LoadAnimationTextureV6.bulletEnemy2;
			damge = 5f;
			break;
		case 4:
			region = LoadAnimationTextureV6.bulletEnemy2;
			damge = 5f;
			break;
		}
		batch.draw(region, getX(), getY(), region.getRegionWidth() / 2, region.getRegionHeight() / 2,
				region.getRegionWidth(), region.getRegionHeight(), 1, 1, angle);
	}

	@Override
	public void draw(SpriteBatch batch, TextureRegion region)
	{
		super.draw(batch, region);
		// Draws the given region centred on x and y.
		batch.draw(region, x - region.getRegionWidth() / 2, y - region.getRegionHeight() / 2);
	}

}
