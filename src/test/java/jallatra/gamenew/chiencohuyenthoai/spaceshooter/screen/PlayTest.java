/*
 * Drives PlayScreenV6 through the GameRunnerV6 helpers: each test resets the saved settings, opens
 * a play screen, then advances frames or game seconds and sets fields or clicks buttons before
 * checking the screen's state, the AssetsV6 stock counters and the SettingGameV6 coins. These
 * values are static and outlive a screen, so every test calls cleanSettings first.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import org.junit.Test;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.EnemyV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.gift.GiftV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6.GAME_STATE;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6.TypeBulletPlayer;

public class PlayTest {

	/** Countdown, drag and fire, planes by the script shot down for score, blood on the HUD. */
	@Test
	public void countdownDragFireAndPlanes() throws Exception {
		run(() -> {
			cleanSettings();
			AssetsV6.mapID = 1;
			AssetsV6.loadMapinfo();
			open(4);
			PlayScreenV6 play = (PlayScreenV6) screen();
			frames(1);
			// On its first frame the screen is still counting down, and after 4.1 s it is running,
			// so the countdown lasts under that.
			assertEquals(GAME_STATE.CREAT, play.gameState);
			seconds(4.1f);
			assertEquals(GAME_STATE.RUNNING, play.gameState);
			press(play.player.getX() + 40, play.player.getY() + 10);
			drag(300, 300);
			seconds(0.5f);
			// The drag centres the plane on the pointer's x, so with (300, 300) the left edge is
			// 300 minus half the width; its y settles at 360, within 1 px.
			assertEquals(300 - play.player.getWidth() / 2, play.player.getX(), 1);
			assertEquals(360, play.player.getY(), 1);
			// Holding the press fires, so bullets exist, and releasing clears the fire flag.
			assertTrue(play.arrBulletPlayer.size > 0);
			release(300, 300);
			assertFalse(play.fire);
			seconds(8);
			assertTrue(play.arrEnemy.size > 0);
			EnemyV6 enemy = play.arrEnemy.first();
			// Zero blood makes the next frame count the plane as shot: it counts in row 0 of
			// numEnemy and adds its score to the static SCORE.
			enemy.blood = 0;
			frames(1);
			assertEquals(1, play.numEnemy[0]);
			assertEquals(enemy.score, PlayScreenV6.SCORE);
			play.bloodplayer = play.player.blood / 2;
			frames(1);
			// The HUD bar is bloodplayer * 132 / full blood, cut to an int, so half blood gives 66
			// px.
			assertEquals((int) (play.bloodplayer * 132 / play.player.blood), LoadAnimationTextureV6.blood.getRegionWidth());
		});
	}

	/** Enemy bullets cost blood while the shield is off and nothing while it is on. */
	@Test
	public void shieldSavesBlood() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = play(1, true);
			// The aim point is the plane's horizontal centre, 10 px above its bottom edge, and the
			// bullet heads from there toward a point 1 px lower.
			float x = play.player.getX() + play.player.getWidth() / 2, y = play.player.getY() + 10;
			float blood = play.bloodplayer;
			play.creatbulletBossShip(x, y, x, y - 1);
			// a bullet flying straight down is drawn unturned
			assertEquals(0, play.arrBulletEnemy.peek().angle % 360, 0.01);
			// The shield is on at the start, so two frames leave blood unchanged; with it off, the
			// same bullet costs 5.
			frames(2);
			assertEquals(blood, play.bloodplayer, 0);
			play.checkbaove = false;
			play.creatbulletBossShip(x, y, x, y - 1);
			frames(2);
			assertEquals(blood - 5, play.bloodplayer, 0);
		});
	}

	/**
	 * Puts a gift of the given type over the player and runs one frame so it is picked up.
	 */
	static void gift(PlayScreenV6 play, int type) {
		GiftV6 gift = new GiftV6();
		gift.type = type;
		gift.setPos(play.player.getX() + 10, play.player.getY() + 5);
		play.arrGift.add(gift);
		frames(1);
	}

	/** Each of the eight gifts does what PlayScreenV6.gift() says. */
	@Test
	public void giftsTakeEffect() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = play(1, false);
			// Starting from 50 shows the heal of type 1 as +40.
			play.bloodplayer = 50;
			gift(play, 1);
			assertEquals(90, play.bloodplayer, 0);
			gift(play, 2);
			assertEquals(1, AssetsV6.countDETU);
			gift(play, 8);
			assertEquals(2, AssetsV6.countTenLua);
			gift(play, 5);
			assertEquals(3100, SettingGameV6.getmoney());
			gift(play, 7);
			assertTrue(play.checkbaove);
			// The type 7 shield is gone again after about 10 s.
			seconds(10.1f);
			assertFalse(play.checkbaove);
			gift(play, 6);
			// The scan skill shows up one frame after its gift.
			frames(1);
			assertEquals(1, play.arrscanskill.size);
			gift(play, 4);
			assertEquals(TypeBulletPlayer.S, play.typebullet);
			// The blood is raised so that the wait for the bullet timer cannot end the game; when
			// time_bullet runs out, M falls back to TWO.
			play.player.blood = play.bloodplayer = 100000;
			gift(play, 3);
			assertEquals(TypeBulletPlayer.M, play.typebullet);
			seconds(AssetsV6.time_bullet + 0.1f);
			assertEquals(TypeBulletPlayer.TWO, play.typebullet);
		});
	}

	/** The support planes and the rocket pair come from their buttons while stocked. */
	@Test
	public void skillButtons() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = play(1, false);
			// With no support planes in stock the button does nothing; with one, it brings kid1
			// and kid2 and uses it up.
			click(play.skillKids);
			assertNull(play.kid1);
			AssetsV6.countDETU = 1;
			click(play.skillKids);
			assertNotNull(play.kid1);
			assertNotNull(play.kid2);
			assertEquals(0, AssetsV6.countDETU);
			// The rocket button fires a pair from stock; with stock at zero, a second click adds
			// none, and the pair is gone within 3 s.
			click(play.skillrocket);
			assertEquals(2, play.arrRocket.size);
			assertEquals(0, AssetsV6.countTenLua);
			click(play.skillrocket);
			assertEquals(2, play.arrRocket.size);
			seconds(3);
			assertEquals(0, play.arrRocket.size);
		});
	}

	/** Rain, snow and clouds by the weather, and a warning before planes from below. */
	@Test
	public void weatherAndWarning() throws Exception {
		run(() -> {
			cleanSettings();
			AssetsV6.mapID = 1;
			AssetsV6.loadMapinfo();
			open(4);
			// Two passes, rain then snow, each on a new screen for the same game.
			for (int weather = 0; weather < 2; weather++) {
				PlayScreenV6 play = new PlayScreenV6(game);
				AssetsV6.rain = weather == 0;
				AssetsV6.snow = weather == 1;
				AssetsV6.clound = true;
				game.setScreen(play);
				seconds(4.2f);
				// Rain and snow each give one effect in arrparticleRain but play different music;
				// clouds give three.
				assertEquals(1, play.arrparticleRain.size);
				assertTrue((weather == 0 ? AssetsV6.rainmusic : AssetsV6.windmusic).isPlaying());
				assertEquals(3, play.arrClound.size);
				if (weather == 1) {
					boolean warned = false;
					// Steps until the warning slides in, with 30 s of game time as a bound.
					while (play.warning.getX() < 0 && play.timegame < 30) {
						frames(1);
					}
					// The warning stops at x 330 and 3 s later is back off screen at -150.
					assertEquals(330, play.warning.getX(), 0);
					seconds(3);
					assertEquals(-150, play.warning.getX(), 0);
				}
			}
		});
	}

	/** Pause, the shop's purchases, the top-up panel when coins are short, continue. */
	@Test
	public void pauseAndShop() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = play(1, false);
			// Back pauses, and a second back resumes once the 0.6 s slide is over.
			back();
			assertEquals(GAME_STATE.PAUSE, play.gameState);
			back();
			seconds(0.6f);
			assertEquals(GAME_STATE.RUNNING, play.gameState);
			click(play.btnpause);
			assertEquals(GAME_STATE.PAUSE, play.gameState);
			seconds(0.6f);
			// A rocket takes the balance to 2000 and full blood takes it to 0; the support plane
			// then fails and slides the top-up panel down to y 0.
			click(play.shop.buyrocket);
			assertEquals(2, AssetsV6.countTenLua);
			assertEquals(2000, SettingGameV6.getmoney());
			play.bloodplayer = 10;
			click(play.shop.buyHP);
			assertEquals(play.player.blood, play.bloodplayer, 0);
			assertEquals(0, SettingGameV6.getmoney());
			click(play.shop.buykid);
			assertEquals(0, AssetsV6.countDETU);
			seconds(0.6f);
			assertEquals(0, play.napxu.getY(), 0);
			// Back closes only the top-up panel, sliding it to -800, and the game stays paused.
			back();
			seconds(0.6f);
			assertEquals(-800, play.napxu.getY(), 0);
			assertEquals(GAME_STATE.PAUSE, play.gameState);
			click(play.shop.continu);
			seconds(0.6f);
			assertEquals(GAME_STATE.RUNNING, play.gameState);
			// The lifecycle pause() pauses the game just as the button does.
			play.pause();
			assertEquals(GAME_STATE.PAUSE, play.gameState);
			seconds(0.6f);
			// Replay swaps in a new PlayScreenV6, so the test takes the new screen and waits out
			// its countdown.
			click(play.shop.replay);
			assertNotSame(play, screen());
			play = (PlayScreenV6) screen();
			seconds(4.1f);
			click(play.btnpause);
			seconds(0.6f);
			click(play.shop.home);
			until(MenuV6.class);
		});
	}
}
