package jallatra.gamenew.chiencohuyenthoai.spaceshooter.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6;

/**
 * The oil rig of the ocean maps. It scrolls with the background; player bullets lower its blood,
 * and once that is gone it stays as a burning wreck.
 */
public class HD981V6 extends GameObjectV6 {
	public float blood = 500;
	TextureRegion region, wreck;
	float time_fire;
	boolean addsmoke = true;

	public HD981V6(float x, float y) {
		this.x = x;
		this.y = y;
		region = AssetsV6.atlasMap.findRegion("hd981");
		wreck = AssetsV6.atlasMap.findRegion("hd981die");
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	@Override
	public void update(float delta) {
		super.update(delta);
		y -= AssetsV6.speedBackground;
	}

	public void draw(SpriteBatch batch, PlayScreenV6 playscreen) {
		if (blood > 0) {
			batch.draw(region, x, y);
		} else {
			// The smoke is added once, where the rig went down.
			if (addsmoke) {
				playscreen.addParticle(playscreen.poolparticleSmoke, this);
				addsmoke = false;
			}
			time_fire += Gdx.graphics.getDeltaTime();
			batch.draw(wreck, x, y);
			batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(time_fire, true), x + width / 3, y + height / 3);
		}
	}
}
