package jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * One effect taken from a pool. type tells the play screen how to move it.
 */
public class Particlev6 {
	public int type;
	ParticleEffectPool.PooledEffect effect;
	float x, y;

	public Particlev6(ParticleEffectPool pool) {
		effect = pool.obtain();
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		effect.setPosition(x, y);
	}

	public float getY() {
		return y;
	}

	public void update(float delta) {
		effect.update(delta);
	}

	public void draw(SpriteBatch batch) {
		effect.draw(batch);
	}

	public boolean isFinish() {
		return effect.isComplete();
	}

	/**
	 * Gives the effect back to its pool.
	 */
	public void dispose() {
		effect.free();
	}
}
