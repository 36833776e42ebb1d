/*
 * Shared lifecycle for the game's screens. show builds a 480x800 camera, a world batch, and a
 * stage whose batch is kept as stageBatch. It then routes input through an Escape adapter, the
 * stage and the screen, in that order. Each render clears to black, updates the camera and hands
 * off to the subclass's draw. resize keeps the stage at 480x800 and stores the world-per-pixel
 * ratios in ConfigV6. Every input callback here returns false, so a subclass overrides only those
 * it needs.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.Config.ConfigV6;

/**
 * Base of the screens: a 480x800 world drawn through camera and batch, and a 480x800 stage whose
 * own batch (stageBatch) draws what must not move with the camera. Input goes to the stage first,
 * then to the screen.
 */
public abstract class BaseScreenV6 implements Screen, InputProcessor {
	Game game;
	OrthographicCamera camera;
	SpriteBatch batch, stageBatch;
	Stage stage;

	public BaseScreenV6(Game game) {
		this.game = game;
	}

	@Override
	public void show() {
		camera = new OrthographicCamera(480, 800);
		// Centring the camera at (240, 400) puts world (0, 0) at the bottom-left corner of the
		// view.
		camera.position.set(240, 400, 0);
		batch = new SpriteBatch();
		stage = new Stage(480, 800, false);
		stageBatch = stage.getSpriteBatch();
		// A desktop has no Back key, so Escape stands for it.
		Gdx.input.setInputProcessor(new InputMultiplexer(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				// Only Escape is turned into Back, and only when the screen's keyDown accepts
				// Back; otherwise the key goes on to the stage and the screen.
				return keycode == Keys.ESCAPE && BaseScreenV6.this.keyDown(Keys.BACK);
			}
		}, stage, this));
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		camera.update();
		// This runs every frame, so batch draws in world units even after the camera changes.
		batch.setProjectionMatrix(camera.combined);
		draw(delta);
	}

	abstract void draw(float delta);

	@Override
	public void resize(int width, int height) {
		stage.setViewport(480, 800, false);
		// For a 960x1600 window, RATE_X is 480 / 960 = 0.5 and RATE_Y is 800 / 1600 = 0.5.
		ConfigV6.RATE_X = 480f / width;
		ConfigV6.RATE_Y = 800f / height;
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// stageBatch belongs to the stage, so only batch is disposed here separately.
		stage.dispose();
		batch.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
