package jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletPlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.MainGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.MenuV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.MoveScreenV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6;

/**
 * Runs MainGameV6 in one LWJGL window for the whole test run. The window's own loop renders
 * nothing: each test runs on the GL thread and steps the frames itself with a known delta. The
 * IHandleV6 stand-in records its calls, and an exit the game asks for is recorded, not done.
 */
public class GameRunnerV6 {
	public static MainGameV6 game;
	public static final List<String> calls = new ArrayList<String>();
	public static boolean exitAsked;
	static Throwable failure;
	static Thread loop;

	static class Recorder extends DesktopHandleV6 {
		@Override
		void log(String call) {
			calls.add(call);
			super.log(call);
		}
	}

	static synchronized void start() throws InterruptedException {
		if (game != null) {
			return;
		}
		game = new MainGameV6(new Recorder());
		final CountDownLatch ready = new CountDownLatch(1);
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 480;
		config.height = 800;
		config.useGL20 = true;
		config.forceExit = false;
		final LwjglApplication app = new LwjglApplication(new ApplicationListener() {
			public void create() {
				loop = Thread.currentThread();
				final Application app = Gdx.app;
				Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
						new Class<?>[] {Application.class}, (proxy, method, args) -> {
							if (method.getName().equals("exit")) {
								exitAsked = true;
								return null;
							}
							if (method.getName().equals("equals")) {
								return proxy == args[0];
							}
							return method.invoke(app, args);
						});
				game.create();
				try {
					until(MenuV6.class);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				ready.countDown();
			}

			public void resize(int width, int height) {
				game.resize(width, height);
			}

			public void render() {
			}

			public void pause() {
			}

			public void resume() {
			}

			public void dispose() {
			}
		}, config);
		ready.await();
		// The window is closed before the JVM ends, so OpenAL's mixer is not left running.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			app.exit();
			try {
				loop.join(5000);
			} catch (InterruptedException e) {
			}
		}));
	}

	public interface Step {
		void run() throws Exception;
	}

	/**
	 * Runs the step on the GL thread and waits for it; its failure is the test's.
	 */
	public static void run(final Step step) throws Exception {
		start();
		final CountDownLatch done = new CountDownLatch(1);
		failure = null;
		Gdx.app.postRunnable(() -> {
			try {
				// The frame time the game reads from Gdx.graphics is the known delta too.
				Field deltaTime = LwjglGraphics.class.getDeclaredField("deltaTime");
				deltaTime.setAccessible(true);
				deltaTime.setFloat(Gdx.graphics, 1 / 60f);
				step.run();
			} catch (Throwable t) {
				failure = t;
			}
			done.countDown();
		});
		done.await();
		if (failure instanceof Exception) {
			throw (Exception) failure;
		}
		if (failure != null) {
			throw (Error) failure;
		}
	}

	/**
	 * A clean preferences file, seeded the way the game seeds a new one, and the level state a
	 * new run starts with.
	 */
	public static void cleanSettings() {
		SettingGameV6.pref.clear();
		SettingGameV6.pref.flush();
		SettingGameV6.load();
		AssetsV6.countDETU = 0;
		AssetsV6.countTenLua = 1;
		AssetsV6.type_player = 1;
		AssetsV6.setPlayer(1);
		calls.clear();
		exitAsked = false;
	}

	public static Screen screen() {
		return game.getScreen();
	}

	public static void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.getScreen().render(1 / 60f);
		}
	}

	public static void seconds(float seconds) {
		frames((int) (seconds * 60));
	}

	/**
	 * Steps frames until the screen is of the given class, as the loading cover switches it.
	 */
	public static <T extends Screen> T until(Class<T> type) throws InterruptedException {
		for (int i = 0; i < 3000 && !type.isInstance(game.getScreen()); i++) {
			frames(1);
			Thread.sleep(1);
		}
		if (!type.isInstance(game.getScreen())) {
			throw new AssertionError("no " + type.getSimpleName() + ", still " + game.getScreen());
		}
		return type.cast(game.getScreen());
	}

	/**
	 * Opens a screen the way MoveScreenV6 does: 1 menu, 2 map select, 3 upgrade, 4 play.
	 */
	public static void open(int typeScreenLoad) {
		MoveScreenV6 move = new MoveScreenV6();
		move.typeScreenLoad = typeScreenLoad;
		move.isLoad = true;
		Screen before = game.getScreen();
		for (int i = 0; i < 3000 && game.getScreen() == before; i++) {
			move.update(game);
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A touch down and up over the actor's centre, through the screen's input as a player's.
	 */
	public static void click(Actor actor) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		touch(p.x, p.y);
	}

	public static void touch(float x, float y) {
		press(x, y);
		release(x, y);
		frames(1);
	}

	static int sx(float x) {
		return (int) (x * Gdx.graphics.getWidth() / 480);
	}

	static int sy(float y) {
		return (int) ((800 - y) * Gdx.graphics.getHeight() / 800);
	}

	public static void press(float x, float y) {
		Gdx.input.getInputProcessor().touchDown(sx(x), sy(y), 0, 0);
	}

	public static void drag(float x, float y) {
		Gdx.input.getInputProcessor().touchDragged(sx(x), sy(y), 0);
	}

	public static void release(float x, float y) {
		Gdx.input.getInputProcessor().touchUp(sx(x), sy(y), 0, 0);
	}

	/**
	 * A player bullet standing at (x, y) with the given damage, as if it had just flown there.
	 */
	public static void shoot(PlayScreenV6 play, float x, float y, float damage) {
		BulletPlayerV6 bullet = play.poolBulletPlayer.obtain();
		bullet.state = BulletV6.STATE.LIFE;
		bullet.setPos(x, y);
		bullet.angle = 0;
		bullet.speed1 = 0;
		bullet.anim = LoadAnimationTextureV6.bullet1;
		bullet.damge = damage;
		play.arrBulletPlayer.add(bullet);
	}

	/**
	 * Opens the play screen of a map as a picked mission does, and steps it through the
	 * countdown, with the starting shield off unless shield is true.
	 */
	public static PlayScreenV6 play(int mapID, boolean shield) {
		AssetsV6.mapID = mapID;
		AssetsV6.loadMapinfo();
		AssetsV6.killPercen = mapID % 10 == 2 || mapID % 10 == 6;
		PlayScreenV6.SCORE = 0;
		open(4);
		PlayScreenV6 play = (PlayScreenV6) screen();
		seconds(4.1f);
		play.checkbaove = shield;
		return play;
	}

	public static void back() {
		Gdx.input.getInputProcessor().keyDown(Keys.BACK);
		frames(1);
	}
}
