/*
 * A scene2d group used as a button. Its background Image shows the down drawable while a touch is
 * pressed inside it and returns to up when the touch drags out or lifts. A release inside calls
 * onUp on the listener given to the constructor. Hit tests multiply the local touch coordinates by
 * ConfigV6.RATE_X and RATE_Y before comparing them with the background size. The constructor
 * taking a star count builds a level tile: it overlays a lock image when close is true and up to
 * three stars, and uses setlistener2, which unlike setlistener reacts to every pointer.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.Config.ConfigV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;

public class GroupButtonV6 extends Group {
	public Drawable up, down;
	public boolean isChecked;
	public Image background;
	public Label name;
	onClickListener listener;
	onClickListener2 listener2;
	Image imgClose,star1,star2,star3;
	public boolean close = true;
	int numstar;

	public GroupButtonV6(TextureRegion down, TextureRegion up,
			onClickListener listener) {
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(up);
		background = new Image(up);
		addActor(background);
		this.listener = listener;
		setlistener();
	}
	/**
	 * Same as the plain button, plus a text label placed at (45, 10) inside the group.
	 */
	public GroupButtonV6(TextureRegion down, TextureRegion up, String name, onClickListener listener,Label.LabelStyle labelstyle) {
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(up);
		background = new Image(up);
		addActor(background);
		
		this.name = new Label(name, labelstyle);
		this.name.setPosition(45,10);
		addActor(this.name);
		
		this.listener = listener;
		setlistener();
	}

	public GroupButtonV6(TextureRegion down, TextureRegion up, boolean close,
			int numstar, onClickListener2 listener) {
		this.close = close;
		this.numstar = numstar;
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(up);
		background = new Image(up);
		addActor(background);
		// The lock image is built either way but only added as a child when close is true.
		imgClose = new Image(AssetsV6.atlasSelectmap.findRegion("block"));
		imgClose.setSize(81, 105);
		if (close) {
			addActor(imgClose);
		}
		star1 = new Image(AssetsV6.atlasSelectmap.findRegion("star"));
		star1.setPosition(1, 2);
		star2 = new Image(AssetsV6.atlasSelectmap.findRegion("star"));
		star2.setPosition(28, 2);
		star3 = new Image(AssetsV6.atlasSelectmap.findRegion("star"));
		star3.setPosition(54, 2);
		// Stars are cumulative at x 1, 28 and 54; a count outside 1 to 3 shows none.
		if (this.numstar == 1) {
			addActor(star1);
		}
		if (this.numstar == 2) {
			addActor(star1);
			addActor(star2);
		}
		if (this.numstar == 3) {
			addActor(star1);
			addActor(star2);
			addActor(star3);
		}
		this.listener2 = listener;
		setlistener2();
	}

	public GroupButtonV6(TextureRegion down, TextureRegion up, boolean tb,
			onClickListener listener) {
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(up);
		background = new Image(up);
		addActor(background);
		this.listener = listener;
		setlistener();
	}

	/**
	 * Both drawables come from down and no listener is attached, so this button never changes look
	 * or reports clicks; the label sits at (40, 20).
	 */
	public GroupButtonV6(TextureRegion down, String name,
			Label.LabelStyle labelstyle) {
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(down);
		background = new Image(up);
		addActor(background);

		this.name = new Label(name, labelstyle);
		this.name.setPosition(40, 20);
		addActor(this.name);
	}

	/**
	 * Stores the count only; star images already added in the constructor are left as they are.
	 */
	public void setStar(int star) {
		this.numstar = star;

	}
	/**
	 * The label exists only for the constructors that take a name; otherwise name is null.
	 */
	public void setName(String name) {
		this.name.setText(name);
		
	}

	private void setlistener() {
		background.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only pointer 0, the first finger, changes the look; further touches pass
				// straight to ClickListener.
				if (pointer < 1) {
					// Example: with RATE_X 2 and a background 100 wide, x 40 maps to 80 and counts
					// as inside, while x 50 maps to 100 and does not.
					if (ConfigV6.RATE_X * x >= 0
							&& ConfigV6.RATE_X * x < background.getWidth()
							&& ConfigV6.RATE_Y * y >= 0
							&& ConfigV6.RATE_Y * y < background.getHeight()) {
						background.setDrawable(down);
						background.setScale(1f);
					}

				}
				// The value from ClickListener decides whether this listener keeps receiving the
				// drag and up events of this touch.
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				if (pointer < 1) {

					if (ConfigV6.RATE_X * x >= 0
							&& ConfigV6.RATE_X * x < background.getWidth()
							&& ConfigV6.RATE_Y * y >= 0
							&& ConfigV6.RATE_Y * y < background.getHeight()) {
						background.setDrawable(down);
						background.setScale(1f);
					} else {
						background.setDrawable(up);
						background.setScale(1f);
					}

				}
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (pointer < 1) {

					if (ConfigV6.RATE_X * x >= 0
							&& ConfigV6.RATE_X * x < background.getWidth()
							&& ConfigV6.RATE_Y * y >= 0
							&& ConfigV6.RATE_Y * y < background.getHeight()) {
						background.setDrawable(up);
						background.setScale(1f);
						// onUp fires only for a release inside the bounds, after the up drawable
						// is restored.
						listener.onUp();
					}

				}
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}

	private void setlistener2() {
		background.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// There is no pointer check here, so a second finger can press or release the tile
				// too.
				if (ConfigV6.RATE_X * x >= 0
						&& ConfigV6.RATE_X * x < background.getWidth()
						&& ConfigV6.RATE_Y * y >= 0
						&& ConfigV6.RATE_Y * y < background.getHeight()) {
					background.setDrawable(down);
					background.setScale(1f);
				}

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				if (ConfigV6.RATE_X * x >= 0
						&& ConfigV6.RATE_X * x < background.getWidth()
						&& ConfigV6.RATE_Y * y >= 0
						&& ConfigV6.RATE_Y * y < background.getHeight()) {
					background.setDrawable(down);
					background.setScale(1f);
				} else {
					background.setDrawable(up);
					background.setScale(1f);
				}

				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (ConfigV6.RATE_X * x >= 0
						&& ConfigV6.RATE_X * x < background.getWidth()
						&& ConfigV6.RATE_Y * y >= 0
						&& ConfigV6.RATE_Y * y < background.getHeight()) {
					background.setDrawable(up);
					background.setScale(1f);
					listener2.onUp();
				}
				// always release the pressed state, even when released outside
				super.touchUp(event, x, y, pointer, button);

			}
		});

	}

	public interface onClickListener {
		public void onUp();
	}

	/**
	 * Only the level-tile constructor takes this type, and setlistener2 is its only caller.
	 */
	public interface onClickListener2 {
		public void onUp();
	}
}
