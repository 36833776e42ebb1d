/*
 * A single map tile that moves down the screen each update by the shared AssetsV6.speedBackground
 * and draws one of five textures across the full 480x800 world at its current y. Its y and id can
 * be read back through gety and getid.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.background;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

/**
 * One 480x800 tile of the scrolling map. id 0 to 4 picks LoadAnimationTextureV6.background1 to 5.
 */
public class BackgroundV6 {
	float y;
	int id;

	public BackgroundV6(float y, int id) {
		this.y = y;
		this.id = id;
	}

	/**
	 * Moves down by AssetsV6.speedBackground per call; 0 stops the map.
	 */
	public void update() {
		// The step is a fixed amount per call, not scaled by frame time, so the scroll speed
		// depends on how often update runs.
		y -= AssetsV6.speedBackground;
	}

	public void draw(SpriteBatch batch) {
		Texture texture;
		switch (id) {
		case 0:
			texture = LoadAnimationTextureV6.background1;
			break;
		case 1:
			texture = LoadAnimationTextureV6.background2;
			break;
		case 2:
			texture = LoadAnimationTextureV6.background3;
			break;
		case 3:
			texture = LoadAnimationTextureV6.background4;
			break;
		// Any id outside 0 to 3, negatives included, falls through to the fifth texture.
		default:
			texture = LoadAnimationTextureV6.background5;
			break;
		}
		// The tile always starts at x 0 and spans the full width, so only y places it; a y of -800
		// puts it wholly below the view.
		batch.draw(texture, 0, y, 480, 800);
	}

	public float gety() {
		return y;
	}

	public int getid() {
		return id;
	}
}
