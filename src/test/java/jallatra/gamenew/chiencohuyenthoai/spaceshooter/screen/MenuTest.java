package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import org.junit.Test;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;

public class MenuTest {

	static MenuV6 menu() throws Exception {
		open(1);
		MenuV6 menu = (MenuV6) screen();
		seconds(1.2f);
		return menu;
	}

	/** Sound off and on is saved and applied to the music; "more" calls the handle. */
	@Test
	public void soundSwitchAndMore() throws Exception {
		run(() -> {
			cleanSettings();
			MenuV6 menu = menu();
			click(menu.volOn.background);
			assertFalse(SettingGameV6.getVolume());
			assertFalse(AssetsV6.mainMenu.isPlaying());
			assertTrue(menu.volOff.isVisible() && !menu.volOn.isVisible());
			// a menu opened with sound off shows the switch that turns it on
			menu = menu();
			assertTrue(menu.volOff.isVisible() && !menu.volOn.isVisible());
			click(menu.volOff.background);
			assertTrue(SettingGameV6.getVolume());
			assertTrue(AssetsV6.mainMenu.isPlaying());
			click(menu.down.background);
			assertTrue(calls.contains("more"));
		});
	}

	/** Progress for each 10 maps; an opened entry pays once and is remembered. */
	@Test
	public void achievementsPayOpenedEntriesOnce() throws Exception {
		run(() -> {
			cleanSettings();
			SettingGameV6.addMap(25);
			MenuV6 menu = menu();
			click(menu.achi.background);
			seconds(2.1f);
			AchiV6 panel = menu.danhhieu;
			assertTrue(panel.isVisible());
			assertTrue(panel.achi[1].isOpened && panel.achi[2].isOpened && !panel.achi[3].isOpened);
			assertEquals("55 %", panel.achi[3].percen.getText().toString());
			assertEquals(100, panel.achi[3].bar1.getWidth(), 0);
			assertEquals(0, panel.achi[4].bar1.getWidth(), 0);
			// a locked entry's reward lies under its lock and pays nothing
			click(panel.achi[3].bonus.background);
			assertEquals(3000, SettingGameV6.getmoney());
			click(panel.achi[1].bonus.background);
			assertEquals(4200, SettingGameV6.getmoney());
			assertFalse(panel.achi[1].bonus.isVisible());
			assertTrue(SettingGameV6.getNhanxu(1));
			assertFalse(new AchiV6(menu).achi[1].bonus.isVisible());
			click(panel.close.background);
			seconds(0.6f);
			assertFalse(panel.isVisible());
		});
	}

	/** Back asks for the exit dialog; with the achievements open it closes them instead. */
	@Test
	public void backClosesOverlayThenExits() throws Exception {
		run(() -> {
			cleanSettings();
			MenuV6 menu = menu();
			click(menu.achi.background);
			seconds(2.1f);
			back();
			seconds(0.6f);
			assertFalse(menu.danhhieu.isVisible());
			assertFalse(exitAsked);
			back();
			assertTrue(calls.contains("showExitDialogGame"));
			assertTrue(exitAsked);
		});
	}
}
