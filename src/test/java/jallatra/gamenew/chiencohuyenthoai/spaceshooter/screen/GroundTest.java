package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.background.HD981V6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.CannonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.EnemyBoatV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.TankV6;

public class GroundTest {

	/** On an ocean map rigs and boats come; bullets wreck the rig, a boat counts in row 2. */
	@Test
	public void rigsAndBoatsOnOceanMaps() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = play(1, true);
			play.player.blood = play.bloodplayer = 100000;
			seconds(4);
			assertEquals(1, play.arrhd981.size);
			assertTrue(play.arrBoat.size > 0);
			HD981V6 rig = play.arrhd981.first();
			shoot(play, rig.getX() + 20, rig.getY() + 20, 7);
			frames(1);
			assertEquals(493, rig.blood, 0);
			int particles = play.arrparticle.size;
			rig.blood = 0;
			frames(1);
			assertEquals(particles + 1, play.arrparticle.size);
			// a particle that runs out below the view goes, and it alone
			play.addParticle(play.poolparticleSmoke, 100, -300, 0);
			for (int i = 0; i < 20; i++) {
				play.arrparticle.peek().update(1);
			}
			assertTrue(play.arrparticle.peek().isFinish());
			frames(1);
			assertEquals(particles + 1, play.arrparticle.size);
			EnemyBoatV6 boat = play.arrBoat.first();
			// the gun's muzzle lies on the line from the gun to the player
			assertEquals(boat.vecP.angle(), new Vector2(boat.getG).sub(boat.vecG).angle(), 0.1);
			boat.blood = 0;
			frames(1);
			assertEquals(1, play.numEnemy[2]);
			assertEquals(boat.score, play.scoreEnemy[2]);
			assertEquals(0, play.arrCannon.size + play.arrTank.size);
		});
	}

	/** Cannons come on their maps and count in row 3, tanks on theirs in row 1. */
	@Test
	public void cannonsAndTanksOnTheirMaps() throws Exception {
		run(() -> {
			cleanSettings();
			PlayScreenV6 play = play(11, true);
			play.player.blood = play.bloodplayer = 100000;
			seconds(6.5f);
			assertTrue(play.arrCannon.size > 0);
			assertEquals(0, play.arrTank.size + play.arrBoat.size + play.arrhd981.size);
			CannonV6 cannon = play.arrCannon.first();
			cannon.blood = 0;
			frames(1);
			assertEquals(1, play.numEnemy[3]);
			play = play(31, true);
			play.player.blood = play.bloodplayer = 100000;
			seconds(3.5f);
			assertTrue(play.arrTank.size > 0);
			assertEquals(0, play.arrCannon.size);
			TankV6 tank = play.arrTank.first();
			tank.blood = 0;
			frames(1);
			assertEquals(1, play.numEnemy[1]);
			assertEquals(tank.score, play.scoreEnemy[1]);
		});
	}
}
