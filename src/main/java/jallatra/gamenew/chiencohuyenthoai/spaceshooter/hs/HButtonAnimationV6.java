/*
 * A scene2d actor that plays an HAnimationV6. draw advances its own stateTime by the frame delta
 * and draws the current key frame at the actor's position, size, origin, scale and rotation,
 * tinted by the actor color times parentAlpha. Size is copied from the animation when it is set,
 * and clicks reach onClickListener.clicked when a listener was given.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class HButtonAnimationV6 extends Actor {
	boolean loop;
	HAnimationV6 animation;
	private float stateTime;

	private onClickListener listener;

	public HButtonAnimationV6() {
		loop = true;
		setWidth(0);
		setHeight(0);
	}

	public HButtonAnimationV6(HAnimationV6 animation, onClickListener listener) {
		this.animation = animation;
		loop = true;
		// loop was just set to true, so this always selects LOOP.
		if (loop)
			animation.setPlayMode(Animation.LOOP);
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
		this.listener = listener;
		setListener();

	}

	public HButtonAnimationV6(HAnimationV6 animation) {
		this.animation = animation;
		loop = true;

		if (loop)
			animation.setPlayMode(Animation.LOOP);
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
		listener = null;
		setListener();

	}

	/**
	 * No click listener is attached here; with loop false, the animation keeps whatever play mode
	 * it already had.
	 */
	public HButtonAnimationV6(HAnimationV6 animation, boolean loop) {
		this.animation = animation;
		this.loop = loop;

		if (loop)
			animation.setPlayMode(Animation.LOOP_PINGPONG);
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());

	}

	/**
	 * Switches to ping-pong playback without resetting stateTime, so the new animation picks up at
	 * the current time.
	 */
	public void setAnimation(HAnimationV6 animation) {
		this.animation = animation;
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
		animation.setPlayMode(Animation.LOOP_PINGPONG);
	}

	public HAnimationV6 getAnimation() {

		return animation;
	}

	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
	}

	private void setListener() {
		addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {

					if (listener != null) {
						setScale(1.0f);
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {

				// ClickListener.clicked runs first; with a null listener a click does nothing
				// more.
				super.clicked(event, x, y);
				if (listener != null) {
					listener.clicked();
					setScale(1.0f);
				}
			}

		});
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {

		// With no animation nothing is drawn, as after the no-argument constructor, which also
		// leaves the size at 0.
		if (animation != null) {
			stateTime += Gdx.graphics.getDeltaTime();
			Color c = getColor();
			batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
			batch.draw(animation.getKeyFrame(stateTime), getX(), getY(),
					getOriginX(), getOriginY(), getWidth(), getHeight(),
					getScaleX(), getScaleY(), getRotation());

		}
	}

	public void debugRender(ShapeRenderer shapeRenderer) {
		// Opens and closes its own Line pass, so call it outside another ShapeRenderer pass; the
		// green box is the unscaled bounds.
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.setColor(0, 1, 0, 1);
		shapeRenderer.rect(getX(), getY(), getWidth(), getHeight());
		shapeRenderer.setColor(1, 0, 0, 1);
		// The red box is the bounds scaled about the origin: x 0, originX 50, scale 2 and width
		// 100 give a box starting at -50 and spanning 200.
		shapeRenderer.rect(getX() + getOriginX() - getOriginX() * getScaleX(),
				getY() + getOriginY() - getOriginY() * getScaleY(), getWidth()
						* getScaleX(), getHeight() * getScaleY());
		shapeRenderer.rect(getX() + getOriginX(), getY() + getOriginY(), 3, 3);
		shapeRenderer.end();
	}

	public interface onClickListener {
		void clicked();
	}

}
