package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;

import org.junit.Test;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;

public class StartTest {

	/** Splash, the loading view with a tip, then the menu once both managers are done. */
	@Test
	public void splashThenLoadingThenMenu() throws Exception {
		run(() -> {
			cleanSettings();
			game.create();
			LoadingAssetsScreenV6 loading = (LoadingAssetsScreenV6) screen();
			frames(1);
			assertTrue(loading.time < 2);
			// past the 2 s splash, the loading view with its tip (here loading ends sooner)
			loading.time = 2;
			frames(1);
			assertNotNull(loading.tip);
			assertFalse(loading.text.trim().isEmpty());
			until(MenuV6.class);
			assertEquals(0, LoadingAssetsScreenV6.manage.getQueuedAssets());
			assertEquals(0, LoadingAssetsScreenV6.manage1.getQueuedAssets());
			assertTrue(AssetsV6.mainMenu.isPlaying());
		});
	}

	/** What a player changes is on disk for the next run, and the next start keeps it. */
	@Test
	public void progressIsKeptBetweenRuns() throws Exception {
		run(() -> {
			cleanSettings();
			open(1);
			MenuV6 menu = (MenuV6) screen();
			seconds(1.2f);
			click(menu.volOn.background);
			SettingGameV6.addMap(12);
			open(3);
			FeeScreenV6 fee = (FeeScreenV6) screen();
			frames(40);
			click(fee.upgrade.upgradeObject1.adddamage.background);
			SettingGameV6.load();
		});
		Preferences disk = new LwjglPreferences("jallatra.gamenew.banmaybay.skiesofwar.preference");
		assertFalse(disk.getBoolean("volume"));
		assertEquals(12, disk.getInteger("map"));
		assertEquals(1, disk.getInteger("damage1"));
		assertEquals(2000, disk.getInteger("money"));
	}
}
