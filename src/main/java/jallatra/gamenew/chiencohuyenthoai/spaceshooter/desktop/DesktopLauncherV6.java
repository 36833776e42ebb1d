package jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.MainGameV6;

/**
 * Starts the game in a 480x800 window with the desktop's platform handle.
 */
public class DesktopLauncherV6 {
	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Space Shooter";
		config.width = 480;
		config.height = 800;
		// The 480x800 images are not powers of two.
		config.useGL20 = true;
		// Leaving the game is a normal end, not the exit code -1 that a forced exit gives.
		config.forceExit = false;
		new LwjglApplication(new MainGameV6(new DesktopHandleV6()), config);
	}
}
