package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6.GAME_STATE;

public class ResultTest {

	/** Wins the map with the given kills of the planes sent, and waits for the whole win panel. */
	static PlayScreenV6 win(int mapID, int killed, int sent) {
		PlayScreenV6 play = play(mapID, true);
		play.player.blood = play.bloodplayer = 100000;
		// the level ends as LoadMapV6 ends it
		play.gameState = GAME_STATE.COMPLATED;
		play.arrEnemy.clear();
		play.numEnemy[0] = killed;
		play.count_enemy = sent;
		seconds(6.3f);
		return play;
	}

	/** Stars and coins from the kill share, star and map saved, the win panel's buttons. */
	@Test
	public void winPanel() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = win(1, 9, 10);
			assertEquals(3, play.number_setStar);
			assertEquals(3400, SettingGameV6.getmoney());
			assertEquals(3, SettingGameV6.getStar(1));
			assertEquals(1, SettingGameV6.getMap());
			click(play.share);
			assertTrue(calls.contains("shareScoreFacebook"));
			PlayScreenV6.SCORE = 50;
			// the screen replaced frees its fonts, particle images, cover and backgrounds
			int textures = Texture.getNumManagedTextures();
			click(play.replay);
			assertNotSame(play, screen());
			assertEquals(textures, Texture.getNumManagedTextures());
			assertEquals(0, PlayScreenV6.SCORE);
			play = win(1, 1, 2);
			click(play.next);
			until(SelectMapV6.class);
			play = win(1, 1, 2);
			click(play.home);
			until(MenuV6.class);
		});
	}

	/** Below 70 % one star and 200 coins, to 89 % two and 300; a boss map opens the next level. */
	@Test
	public void starsFromKillShare() throws Exception {
		run(() -> {
			cleanSettings();
			win(5, 69, 100);
			assertEquals(1, SettingGameV6.getStar(5));
			assertEquals(3200, SettingGameV6.getmoney());
			win(5, 70, 100);
			assertEquals(2, SettingGameV6.getStar(5));
			assertEquals(3500, SettingGameV6.getmoney());
			win(5, 1, 100);
			assertEquals(2, SettingGameV6.getStar(5));
			win(9, 1, 1);
			assertEquals(10, SettingGameV6.getMap());
		});
	}

	/** The loss panel, 100 coins, consumables reset; replay and next start over. */
	@Test
	public void gameOver() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = play(1, false);
			AssetsV6.countDETU = 2;
			AssetsV6.countTenLua = 3;
			PlayScreenV6.SCORE = 40;
			play.bloodplayer = 0;
			frames(1);
			assertEquals(GAME_STATE.GAMEOVER, play.gameState);
			seconds(3.9f);
			assertEquals(3100, SettingGameV6.getmoney());
			assertEquals(0, AssetsV6.countDETU);
			assertEquals(1, AssetsV6.countTenLua);
			assertEquals("Score : 40", play.totalScore.getText().toString());
			seconds(0.6f);
			click(play.next);
			assertEquals(0, PlayScreenV6.SCORE);
			until(SelectMapV6.class);
		});
	}
}
