package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import org.junit.Test;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6.GAME_STATE;

public class MissionTest {

	static PlayScreenV6 playAt(int mapID, float timegame) {
		PlayScreenV6 play = play(mapID, true);
		play.player.blood = play.bloodplayer = 100000;
		play.timegame = timegame;
		frames(1);
		return play;
	}

	/** Missions 1 and 5: lasting out the level time, 90 s or 160 s, wins it. */
	@Test
	public void lastOutTheLevelTime() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = playAt(1, 89.9f);
			assertEquals(GAME_STATE.RUNNING, play.gameState);
			seconds(0.2f);
			assertEquals(GAME_STATE.COMPLATED, play.gameState);
			play = playAt(5, 159.9f);
			assertEquals(GAME_STATE.RUNNING, play.gameState);
			seconds(0.2f);
			assertEquals(GAME_STATE.COMPLATED, play.gameState);
		});
	}

	/** Missions 2 and 6 end only once every target is reached, whatever the time. */
	@Test
	public void reachEveryTarget() throws Exception {
		run(() -> {
			cleanSettings();
			SelectMapV6.numfly = 2;
			SelectMapV6.numboat = 1;
			SelectMapV6.numtank = SelectMapV6.numcannon = 0;
			PlayScreenV6 play = playAt(2, 200);
			play.numEnemy[0] = 2;
			frames(2);
			assertEquals(GAME_STATE.RUNNING, play.gameState);
			play.numEnemy[2] = 1;
			frames(1);
			assertEquals(GAME_STATE.COMPLATED, play.gameState);
		});
	}

	/** Missions 3 and 7 start with a third less blood below map 50, half from 50 on. */
	@Test
	public void startWithLessBlood() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = play(3, true);
			assertEquals(play.player.blood - play.player.blood / 3, play.bloodplayer, 0.01);
			play = play(57, true);
			assertEquals(play.player.blood / 2, play.bloodplayer, 0.01);
		});
	}

	/** Missions 4 and 8 bring the minister; his death is game over. */
	@Test
	public void keepTheMinisterAlive() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = playAt(8, 10);
			assertNotNull(play.hotong);
			play.hotong.blood = 0;
			frames(1);
			assertEquals(GAME_STATE.GAMEOVER, play.gameState);
		});
	}
}
