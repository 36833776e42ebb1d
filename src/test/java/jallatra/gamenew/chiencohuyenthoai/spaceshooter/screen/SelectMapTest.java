package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;

public class SelectMapTest {

	static SelectMapV6 select() {
		open(2);
		SelectMapV6 select = (SelectMapV6) screen();
		frames(1);
		return select;
	}

	/** Unlocks and stars from progress, a level's missions, the targets, Back twice. */
	@Test
	public void levelsAndMissions() throws Exception {
		run(() -> {
			cleanSettings();
			SettingGameV6.addMap(12);
			SettingGameV6.addStar(1, 2);
			SelectMapV6 select = select();
			assertTrue(select.levelButtons[2].isVisible());
			assertFalse(select.levelButtons[3].isVisible());
			assertFalse(select.star_ok[3].isVisible());
			// missions up to the one after the last won are open: 13 is, 14 is not
			assertFalse(select.btnmission[2][3].close);
			assertTrue(select.btnmission[2][4].close);
			// the saved stars show: background and two stars
			assertEquals(3, select.btnmission[1][1].getChildren().size);
			click(select.levelButtons[2]);
			seconds(0.6f);
			assertEquals(0, select.mission.getY(), 0);
			assertTrue(select.btnmission[2][1].isVisible());
			assertFalse(select.btnmission[1][1].isVisible());
			click(select.btnmission[2][2].background);
			assertEquals(12, AssetsV6.mapID);
			assertTrue(AssetsV6.killPercen);
			assertTrue(SelectMapV6.numfly >= 55 && SelectMapV6.numfly <= 60);
			assertTrue(SelectMapV6.numcannon >= 10 && SelectMapV6.numcannon <= 15);
			assertEquals(0, SelectMapV6.numtank);
			assertTrue(select.lblfly.isVisible());
			assertEquals("" + SelectMapV6.numfly, select.lblfly.getText().toString());
			click(select.btnmission[2][1].background);
			assertFalse(AssetsV6.killPercen);
			assertFalse(select.lblfly.isVisible());
			back();
			seconds(0.6f);
			assertEquals(-800, select.mission.getY(), 0);
			back();
			until(MenuV6.class);
		});
	}

	/** The menu and map select, once left, free their fonts and covers. */
	@Test
	public void screensLeftAreFreed() throws Exception {
		run(() -> {
			cleanSettings();
			open(1);
			seconds(0.4f);
		});
		final int[] textures = new int[1];
		run(() -> {
			textures[0] = Texture.getNumManagedTextures();
			click(((MenuV6) screen()).play);
			until(SelectMapV6.class);
			back();
			until(MenuV6.class);
		});
		run(() -> assertEquals(textures[0], Texture.getNumManagedTextures()));
	}

	/** Start does nothing until a mission is picked, then opens the upgrade screen. */
	@Test
	public void startNeedsAMission() throws Exception {
		run(() -> {
			cleanSettings();
			SelectMapV6 select = select();
			click(select.levelButtons[1]);
			seconds(0.6f);
			click(select.btnstart);
			frames(5);
			assertSame(select, screen());
			click(select.btnmission[1][1].background);
			click(select.btnstart);
			until(FeeScreenV6.class);
		});
	}

	/** The two map pages snap to whole pages once a drag ends. */
	@Test
	public void pagesSnap() throws Exception {
		run(() -> {
			cleanSettings();
			SelectMapV6 select = select();
			select.scroll.setScrollX(30);
			frames(2);
			assertEquals(480, select.scroll.getScrollX(), 0);
			select.scroll.setScrollX(400);
			frames(2);
			assertEquals(0, select.scroll.getScrollX(), 0);
		});
	}
}
