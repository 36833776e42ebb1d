/*
 * Boss rocket that flies along a BenzierV6 curve from the boss toward where the player stood at
 * launch, then shows an explosion. The constructor builds the curve's three points. draw both
 * advances and renders the rocket, and the caller switches rocket_state to EXPLOSION. The up flag
 * gates all time and position updates, so with up false the rocket is still drawn but frozen.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BossFlyV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.BenzierV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

public class RocketBossV6 extends GameObjectV6
{
	public float speed;

	/**
	 * Animation clock for the flight frames; it grows only while up is true.
	 */
	public float time_draw;

	public float time_exp;

	public float timeremove;

	float damage;

	public ROCKETBOSS_STATE rocket_state;

	public BenzierV6 benzier;

	/**
	 * Start, bend and end points of the curve, in that order.
	 */
	Vector2[] points;

	TextureRegion region;

	public int type;

	public enum ROCKETBOSS_STATE
	{
		LIFE, EXPLOSION
	}

	/**
	 * type picks the curve. With 1, the control point is 200 left of the boss and 300 up. With 2, it
	 * is 250 right and 300 up. Any other value leaves points unset. The curve ends at the player's
	 * horizontal centre and bottom, taken at creation, so the rocket does not follow later player
	 * moves.
	 */
	public RocketBossV6(PlayerV6 pl, BossFlyV6 boss, int type)
	{
		this.type = type;
		rocket_state = ROCKETBOSS_STATE.LIFE;
		switch (type)
		{
		case 1:
			points = new Vector2[] { new Vector2(boss.getX() + boss.getWidth() / 2, boss.getY()),
					new Vector2(boss.getX() - 200, boss.getY() + 300),
					new Vector2(pl.getX() + pl.getWidth() / 2, pl.getY()) };
			break;
		case 2:
			points = new Vector2[] { new Vector2(boss.getX() + boss.getWidth() / 2, boss.getY()),
					new Vector2(boss.getX() + 250, boss.getY() + 300),
					new Vector2(pl.getX() + pl.getWidth() / 2, pl.getY()) };
			break;
		}

		benzier = new BenzierV6(points);

		damage = 100;

		speed = 0.1f;

	}

	public void draw(SpriteBatch batch, float deltaTime, boolean up)
	{
		switch (rocket_state)
		{
		case LIFE:
			if (up)
			{
				// The animation clock uses Gdx's frame delta, while the curve advances by the
				// deltaTime argument.
				time_draw = time_draw + Gdx.graphics.getDeltaTime();

				benzier.update(deltaTime);

				this.x = benzier.x;
				this.y = benzier.y;

			}

			region = LoadAnimationTextureV6.bulletboss2.getKeyFrame(time_draw, true);
			batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2,
					region.getRegionWidth(), region.getRegionHeight(), 1, 1, benzier.getAngle());

			break;

		case EXPLOSION:
			if (up)
			{
				time_exp = time_exp + Gdx.graphics.getDeltaTime();

			}

			// The 250-unit square is offset 150 down and left, so it spans x-150 to x+100; width
			// and height are set to match.
			batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_exp, true), x - 150, y - 150, 250, 250);
			width = 250;
			height = 250;

			break;
		}
	}

}
