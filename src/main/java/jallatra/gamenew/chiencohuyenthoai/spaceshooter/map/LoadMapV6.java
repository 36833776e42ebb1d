package jallatra.gamenew.chiencohuyenthoai.spaceshooter.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BossBalloonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BossBlockHouseV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BossFlyV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BossShipV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BossV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BulletBossFlyV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletPlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.RocketBossV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.SelectMapV6;

import java.util.Iterator;

/**
 * The level script: the plane waves of each map, the boss of mission 9 and the end of the level.
 * PlayScreenV6 hands it every frame.
 */
public class LoadMapV6 {
	public BossFlyV6 bossFly;
	public Array<BulletBossFlyV6> arrbulletbossFly = new Array<BulletBossFlyV6>();
	public BossShipV6 bossShip;
	public BossBlockHouseV6 bossBlockHouse;
	public BossBalloonV6 bossBalloon;
	public Array<RocketBossV6> arrrocketboss = new Array<RocketBossV6>();
	float time_bulletboss, time_rocketboss;
	boolean bossKilled;
	int cycle = -1;

	/**
	 * One wave a row, replayed every 60 s: second of the cycle it starts, AirLineV6 path,
	 * enemytype, planes, seconds between planes, blood, 1 if the planes shoot, speed along the
	 * path in hundredths. Each wave spawns in its own slot, its row number plus 1.
	 */
	static final int[][] WAVES = {
			{0, 201, 1, 2, 1, 10, 0, 12}, {0, 204, 1, 2, 1, 10, 0, 12},
			{6, 10, 2, 3, 1, 15, 1, 10},
			{14, 12, 3, 1, 2, 15, 0, 8}, {14, 13, 3, 1, 2, 15, 0, 8},
			{21, 405, 4, 2, 1, 20, 0, 15},
			{27, 901, 1, 3, 1, 10, 1, 10}, {27, 902, 1, 3, 1, 10, 0, 10},
			{34, 402, 2, 2, 1, 15, 0, 10}, {34, 403, 2, 2, 1, 15, 0, 10},
			{38, 11, 5, 2, 1, 25, 0, 12},
			{40, 1, 3, 2, 1, 15, 0, 8}, {42, 406, 4, 1, 2, 20, 0, 10},
			{45, 6, 5, 1, 2, 25, 1, 5}, {45, 8, 4, 1, 2, 20, 0, 6},
			{48, 301, 2, 1, 1, 15, 0, 6}, {48, 302, 3, 1, 1, 15, 0, 8},
			{50, 407, 1, 1, 1, 10, 0, 12}, {50, 408, 1, 1, 1, 10, 0, 12},
			{51, 202, 2, 1, 1, 15, 0, 12}, {51, 205, 2, 1, 1, 15, 0, 12},
			{52, 203, 3, 1, 1, 15, 0, 12}, {52, 206, 3, 1, 1, 15, 0, 12}, {52, 404, 5, 1, 1, 25, 0, 10}};

	/**
	 * Runs every frame of play. The waves come until the level ends; on a map whose mission is 9
	 * they stop when the boss comes at 120 s.
	 */
	public void Sort(int mapID, float timegame, float delta, PlayScreenV6 playscreen) {
		if (mapID % 10 == 9) {
			if (timegame >= 120) {
				if (playscreen.boss) {
					creatboss(mapID);
					playscreen.boss = false;
				}
				return;
			}
		} else if (AssetsV6.killPercen) {
			if (playscreen.numEnemy[0] >= SelectMapV6.numfly && playscreen.numEnemy[1] >= SelectMapV6.numtank
					&& playscreen.numEnemy[2] >= SelectMapV6.numboat && playscreen.numEnemy[3] >= SelectMapV6.numcannon) {
				complate(playscreen);
			}
		} else if (timegame > (mapID % 10 < 4 ? 90 : 160)) {
			complate(playscreen);
		}
		// Each map starts the cycle at its own point, so the maps differ in their order of waves.
		float time = timegame + mapID * 7;
		if ((int) (time / 60) != cycle) {
			cycle = (int) (time / 60);
			for (int i = 0; i < WAVES.length; i++) {
				playscreen.count[i + 1] = 0;
			}
		}
		time %= 60;
		for (int i = 0; i < WAVES.length; i++) {
			int[] w = WAVES[i];
			float end = w[0] + (w[3] + AssetsV6.HESO_SOLUONG + 1) * w[4];
			// Planes that come up from the bottom are announced 2 s before the first one.
			if (w[1] == 11 || w[1] >= 405 && w[1] <= 408) {
				if (time >= w[0] - 2 && time < end) {
					playscreen.warning(w[1] == 11 ? 200 : 330, 30, timegame - time + w[0] + w[4]);
				}
			}
			if (time >= w[0] && time < end) {
				playscreen.creatEnemy(w[1], i + 1, w[5], 5, w[2] % 4 + 1, 20, w[2], w[4], w[3], w[7] / 100f,
						w[6] == 1, delta);
			}
		}
	}

	private void creatboss(int mapID) {
		switch (mapID) {
		case 9:
		case 79:
		case 89:
			bossShip = new BossShipV6();
			break;
		case 19:
		case 39:
		case 49:
			bossBlockHouse = new BossBlockHouseV6();
			break;
		case 29:
		case 59:
		case 69:
			bossFly = new BossFlyV6();
			break;
		case 99:
			bossBalloon = new BossBalloonV6();
			break;
		}
	}

	private void complate(PlayScreenV6 playscreen) {
		if (playscreen.gameState == PlayScreenV6.GAME_STATE.RUNNING) {
			playscreen.gameState = PlayScreenV6.GAME_STATE.COMPLATED;
		}
	}

	/**
	 * Moves the boss and lets it be hit. Once it dies it is scored in row 4, and the level ends
	 * 2 s later.
	 */
	public void boss(float delta, PlayScreenV6 playscreen, boolean running) {
		BossV6 boss = null;
		float time_die = 0;
		if (bossShip != null) {
			bossShip.update(delta, running, playscreen);
			if (bossShip.boss_state == BossV6.BOSS_STATE.DIE) {
				time_die = bossShip.time_bossshipdie += delta;
			}
			boss = bossShip;
		}
		if (bossBlockHouse != null) {
			bossBlockHouse.update(delta, playscreen);
			if (bossBlockHouse.boss_state == BossV6.BOSS_STATE.DIE) {
				time_die = bossBlockHouse.time_boss_blockhouse_die += delta;
			}
			boss = bossBlockHouse;
		}
		if (bossBalloon != null) {
			bossBalloon.update(delta, playscreen);
			if (bossBalloon.boss_state == BossV6.BOSS_STATE.DIE) {
				time_die = bossBalloon.time_boss_balloon_die += delta;
			}
			boss = bossBalloon;
		}
		if (bossFly != null) {
			bossFly.update(delta);
			for (BulletPlayerV6 bullet : playscreen.arrBulletPlayer) {
				if (bullet.state == BulletV6.STATE.LIFE && bossFly.boss_state == BossV6.BOSS_STATE.LIFE
						&& bullet.Bounds().overlaps(bossFly.Bounds())) {
					bullet.state = BulletV6.STATE.EXPLOSION;
					bossFly.blood -= bullet.damge;
				}
			}
			if (bossFly.blood <= 0) {
				bossFly.boss_state = BossV6.BOSS_STATE.DIE;
				if (bossFly.addparticle) {
					playscreen.addParticle(playscreen.poolparticleSmoke, bossFly);
					bossFly.addparticle = false;
				}
				time_die = bossFly.time_remove += delta;
			}
			boss = bossFly;
		}
		if (boss != null && boss.boss_state == BossV6.BOSS_STATE.DIE) {
			if (!bossKilled) {
				PlayScreenV6.SCORE += boss.score;
				playscreen.scoreEnemy[4] += boss.score;
				playscreen.numEnemy[4]++;
				bossKilled = true;
			}
			if (time_die > 2) {
				complate(playscreen);
			}
		}
	}

	public void drawboss(SpriteBatch batch, boolean running, float delta, PlayerV6 player, PlayScreenV6 playscreen) {
		if (bossShip != null) {
			bossShip.draw(batch, player, running);
		}
		if (bossBlockHouse != null) {
			bossBlockHouse.draw(batch, playscreen, delta);
		}
		if (bossBalloon != null) {
			bossBalloon.draw(batch, playscreen);
		}
		if (bossFly != null) {
			bossFly.draw(batch, running, delta);
		}
	}

	/**
	 * While the flying boss lives it fires a volley of three every 3 s, the middle one aimed at
	 * the player. A bullet that reaches the player costs blood unless the shield is on.
	 */
	public void bulletboss(PlayScreenV6 playscreen, float delta) {
		PlayerV6 player = playscreen.player;
		if (bossFly != null && bossFly.boss_state == BossV6.BOSS_STATE.LIFE) {
			time_bulletboss += delta;
			if (time_bulletboss > 3) {
				float x = bossFly.getX() + bossFly.getWidth() / 2, y = bossFly.getY();
				float aim = -90 - MathUtils.atan2(player.getY() + player.getHeight() / 2 - y,
						player.getX() + player.getWidth() / 2 - x) * MathUtils.radiansToDegrees;
				for (int i = -1; i <= 1; i++) {
					BulletBossFlyV6 bul = new BulletBossFlyV6();
					bul.set();
					bul.anim = LoadAnimationTextureV6.bulletboss1;
					bul.setPos(x, y);
					bul.angle = aim + i * 15;
					arrbulletbossFly.add(bul);
				}
				time_bulletboss = 0;
			}
		}
		Iterator<BulletBossFlyV6> iterator = arrbulletbossFly.iterator();
		while (iterator.hasNext()) {
			BulletBossFlyV6 bul = iterator.next();
			if (bul.state == BulletV6.STATE.LIFE) {
				bul.update(delta);
				if (bul.Bounds().overlaps(player.Bounds())) {
					bul.state = BulletV6.STATE.EXPLOSION;
					if (!playscreen.checkbaove) {
						playscreen.bloodplayer -= bul.damge;
					}
				} else if (bul.getY() < -100 || bul.getX() < -100 || bul.getX() > 580) {
					iterator.remove();
				}
			} else {
				bul.time_remove += delta;
				if (bul.time_remove > 0.39f) {
					iterator.remove();
				}
			}
		}
	}

	public void drawbulletboss(SpriteBatch batch, boolean running) {
		for (BulletBossFlyV6 bul : arrbulletbossFly) {
			bul.draw(batch, running, bossFly);
		}
	}

	/**
	 * While the flying boss lives it launches a pair of rockets every 8 s. A rocket explodes at
	 * the end of its path or on the player, whom it hurts once unless the shield is on.
	 */
	public void rocketboss(SpriteBatch batch, float delta, boolean running, PlayScreenV6 playscreen) {
		if (running && bossFly != null && bossFly.boss_state == BossV6.BOSS_STATE.LIFE) {
			time_rocketboss += delta;
			if (time_rocketboss > 8) {
				arrrocketboss.add(new RocketBossV6(playscreen.player, bossFly, 1));
				arrrocketboss.add(new RocketBossV6(playscreen.player, bossFly, 2));
				time_rocketboss = 0;
			}
		}
		Iterator<RocketBossV6> iterator = arrrocketboss.iterator();
		while (iterator.hasNext()) {
			RocketBossV6 rocket = iterator.next();
			if (running) {
				rocket.time_draw += rocket.speed * delta;
			}
			rocket.draw(batch, rocket.time_draw, running);
			if (rocket.rocket_state == RocketBossV6.ROCKETBOSS_STATE.LIFE) {
				if (rocket.Bounds().overlaps(playscreen.player.Bounds())) {
					rocket.rocket_state = RocketBossV6.ROCKETBOSS_STATE.EXPLOSION;
					if (!playscreen.checkbaove) {
						playscreen.bloodplayer -= 50;
					}
				} else if (rocket.time_draw >= 1) {
					rocket.rocket_state = RocketBossV6.ROCKETBOSS_STATE.EXPLOSION;
				}
			} else {
				rocket.timeremove += Gdx.graphics.getDeltaTime();
				if (rocket.timeremove > 0.99f) {
					iterator.remove();
				}
			}
		}
	}
}
