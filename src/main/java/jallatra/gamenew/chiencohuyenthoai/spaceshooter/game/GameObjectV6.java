package jallatra.gamenew.chiencohuyenthoai.spaceshooter.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of every object in play: a position, a size, a per-update step (dx, dy) and a hit box.
 * update and draw are hooks that subclasses call through super before their own work, so the base
 * draws nothing.
 */
public class GameObjectV6 {
	protected float x, y, width, height, dx, dy;
	protected Rectangle bounds = new Rectangle();

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setPos(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setY(float y) {
		this.y = y;
	}

	/**
	 * Refreshes and returns the same Rectangle on every call.
	 */
	public Rectangle Bounds() {
		bounds.set(x, y, width, height);
		return bounds;
	}

	public void update(float delta) {
	}

	public void draw(SpriteBatch batch, TextureRegion region) {
	}
}
