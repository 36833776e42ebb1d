/*
 * Turns an image into a two-state button. A press swaps in the down drawable, any release puts
 * back the up drawable, and a click, as ClickListener judges it, calls the caller's onUp. The
 * one-region constructor uses the same region for both states, so the look never changes, and
 * places the button at (0, 0) at the region's own size.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * An image button that shows down while pressed and calls onUp once for a release over it. Its
 * origin is its centre, so scale actions zoom it in place.
 */
public class MyButtonV6 extends Image {
	Drawable up, down;

	public MyButtonV6(TextureRegion region, onClickListener listener) {
		this(region, region, region.getRegionWidth(), region.getRegionHeight(), 0, 0, listener);
	}

	public MyButtonV6(TextureRegion up, TextureRegion down, float width, float height, float x, float y,
			final onClickListener listener) {
		super(up);
		// Keeps the Drawable that super built from the up region, so touchUp can restore it later.
		this.up = getDrawable();
		this.down = new TextureRegionDrawable(down);
		setBounds(x, y, width, height);
		setOrigin(width / 2, height / 2);
		addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				setDrawable(MyButtonV6.this.down);
				// Calling super keeps ClickListener's own press tracking, which it needs before it
				// reports a click.
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The up look comes back on every release, even one off the button that does not
				// count as a click.
				setDrawable(MyButtonV6.this.up);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				listener.onUp();
			}
		});
	}

	public interface onClickListener {
		void onUp();
	}
}
