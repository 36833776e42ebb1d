package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import org.junit.Test;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BossV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.map.LoadMapV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6.GAME_STATE;

public class BossTest {

	static PlayScreenV6 bossComes(int mapID) {
		PlayScreenV6 play = play(mapID, true);
		play.player.blood = play.bloodplayer = 100000;
		play.timegame = 119.99f;
		frames(2);
		assertFalse(play.boss);
		return play;
	}

	/**
	 * Shoots the given points of the boss (offsets from its position) every 10 frames until it
	 * dies, then checks it is scored in row 4 and the level ends 2 s later.
	 */
	static void beat(PlayScreenV6 play, BossV6 boss, float... offsets) {
		for (int i = 0; i < 3000 && boss.boss_state == BossV6.BOSS_STATE.LIFE; i++) {
			if (i % 10 == 0) {
				for (int p = 0; p < offsets.length; p += 2) {
					shoot(play, boss.getX() + offsets[p], boss.getY() + offsets[p + 1], 1000);
				}
			}
			frames(1);
		}
		assertEquals(BossV6.BOSS_STATE.DIE, boss.boss_state);
		assertEquals(1, play.numEnemy[4]);
		assertEquals(boss.score, play.scoreEnemy[4]);
		seconds(1.9f);
		assertEquals(GAME_STATE.RUNNING, play.gameState);
		seconds(0.2f);
		assertEquals(GAME_STATE.COMPLATED, play.gameState);
	}

	/** Each of the four bosses comes at 120 s on its map, can be beaten and ends the level. */
	@Test
	public void bossesAreBeatable() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = bossComes(9);
			beat(play, play.loadmap.bossShip, 24, 223, 191, 223, 24, 298, 189, 298, 102, 45, 100, 116);
			play = bossComes(19);
			beat(play, play.loadmap.bossBlockHouse, 14, 135, 324, 128, 30, 275, 309, 275, 173, 200);
			play = bossComes(99);
			beat(play, play.loadmap.bossBalloon, 15, 15, 173, 15, 47, 92, 65, 108, 136, 108, 152, 96, -60, 135, 187, 135);
			play = bossComes(29);
			seconds(8.1f);
			assertTrue(play.loadmap.arrbulletbossFly.size > 0);
			assertEquals(2, play.loadmap.arrrocketboss.size);
			beat(play, play.loadmap.bossFly, 175, 115);
		});
	}

	/** The boss of each boss map, and the end of the plane waves when it comes. */
	@Test
	public void eachBossOnItsMaps() throws Exception {
		run(() -> {
			cleanSettings();
			int[] maps = {9, 79, 89, 19, 39, 49, 29, 59, 69, 99};
			for (int i = 0; i < maps.length; i++) {
				LoadMapV6 loadmap = bossComes(maps[i]).loadmap;
				assertEquals(i < 3, loadmap.bossShip != null);
				assertEquals(i >= 3 && i < 6, loadmap.bossBlockHouse != null);
				assertEquals(i >= 6 && i < 9, loadmap.bossFly != null);
				assertEquals(i == 9, loadmap.bossBalloon != null);
			}
			PlayScreenV6 play = (PlayScreenV6) screen();
			int spawned = play.count_enemy;
			org.lwjgl.openal.AL10.alGetError();
			seconds(20);
			assertEquals(spawned, play.count_enemy);
			// the balloon's bullets cost blood, not the maximum
			assertEquals(100000, play.player.blood, 0);
			assertTrue(play.bloodplayer < 100000);
			// the level music fades out to silence, never to a volume OpenAL refuses
			assertEquals(org.lwjgl.openal.AL10.AL_NO_ERROR, org.lwjgl.openal.AL10.alGetError());
		});
	}

	/** The flying boss's bullets and rockets cost blood only while the shield is off. */
	@Test
	public void bossFireSparesTheShield() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = bossComes(29);
			play.arrEnemy.clear();
			play.arrBulletEnemy.clear();
			float blood = play.bloodplayer;
			for (int i = 0; i < 600; i++) {
				play.timebaove = 0;
				frames(1);
			}
			assertEquals(blood, play.bloodplayer, 0);
			play.checkbaove = false;
			seconds(10);
			assertTrue(play.bloodplayer < blood);
		});
	}
}
