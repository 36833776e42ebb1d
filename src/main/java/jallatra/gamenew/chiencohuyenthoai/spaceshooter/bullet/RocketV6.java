/*
 * Player rocket that curves from the player's top centre to a fixed point and then shows an
 * explosion. It works like the boss rocket: the constructor builds three curve points for
 * BenzierV6, draw advances and renders, and the caller sets rocket_state. With up false, both
 * clocks and the position stay frozen.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.BenzierV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

public class RocketV6 extends GameObjectV6
{
	public float speed;

	/**
	 * Flight animation clock, advanced only while up is true.
	 */
	public float time_draw;

	public float time_exp;

	public float timeremove;

	float damage;

	public ROCKET_STATE rocket_state;

	public BenzierV6 benzier;

	Vector2[] points;

	TextureRegion region;

	public int type;

	public enum ROCKET_STATE
	{
		LIFE, EXPLOSION
	}

	/**
	 * Launches from the player's top centre and curves left (type 1) toward (100, 600) or right
	 * (type 2) toward (300, 700). Any other type leaves points unset.
	 */
	public RocketV6(PlayerV6 pl, int type)
	{
		this.type = type;
		rocket_state = ROCKET_STATE.LIFE;
		switch (type)
		{
		case 1:
			points = new Vector2[] { new Vector2(pl.getX() + pl.getWidth() / 2, pl.getY() + pl.getHeight()),
					new Vector2(pl.getX() - 200, pl.getY() + 300), new Vector2(100, 600) };
			break;
		case 2:
			points = new Vector2[] { new Vector2(pl.getX() + pl.getWidth() / 2, pl.getY() + pl.getHeight()),
					new Vector2(pl.getX() + 250, pl.getY() + 300), new Vector2(300, 700) };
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
				// Animation time uses Gdx's frame delta, while the curve moves by the deltaTime
				// argument.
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

			// A 400-unit square offset 150 down and left spans x-150 to x+250, so it is not
			// centred on x; width and height grow to match.
			batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_exp, true), x - 150, y - 150, 400, 400);
			width = 400;
			height = 400;

			break;
		}
	}

}
