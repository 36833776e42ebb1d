/*
 * Drives FeeScreenV6's upgrade panel: paging between planes, buying a plane only after the one
 * before it and with enough coins, raising damage to its cap, and starting play with the chosen
 * plane's stats copied into AssetsV6. It also checks that Back and the close button lead to map
 * select once the top-up panel is shut.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static jallatra.gamenew.chiencohuyenthoai.spaceshooter.desktop.GameRunnerV6.*;
import static org.junit.Assert.*;

import org.junit.Test;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;

public class UpgradeTest {

	/**
	 * Opens screen 3 and waits 0.6 s for its panels to slide in.
	 */
	static FeeScreenV6 fee() {
		open(3);
		FeeScreenV6 fee = (FeeScreenV6) screen();
		seconds(0.6f);
		return fee;
	}

	/** Buy planes in order with enough coins, raise a stat to its cap, start with it. */
	@Test
	public void buyRaiseAndStart() throws Exception {
		run(() -> {
			cleanSettings();
			AssetsV6.mapID = 1;
			AssetsV6.loadMapinfo();
			FeeScreenV6 fee = fee();
			UpgradeV6 upgrade = fee.upgrade;
			// Each arrow scrolls one 480 px page.
			click(upgrade.right);
			seconds(1);
			assertEquals(480, upgrade.scroll.getScrollX(), 0);
			UpgradeObjectV6 plane2 = upgrade.upgradeObject2, plane3 = upgrade.upgradeObject3;
			// With the starting coins plane 2 is refused, and the top-up panel slides in.
			click(plane2.buy);
			assertEquals("You haven't enough money, let's recharge", plane2.notification.getText().toString());
			seconds(0.6f);
			assertEquals(0, fee.napxu.getY(), 0);
			SettingGameV6.addMoney(20000);
			click(upgrade.right);
			seconds(1);
			// Plane 3 is refused until plane 2 is owned, even with enough coins.
			click(plane3.buy);
			assertEquals("You have to buy aircraft previously", plane3.notification.getText().toString());
			click(upgrade.left);
			seconds(1);
			click(plane2.buy);
			assertEquals(2, SettingGameV6.getplayer());
			assertEquals(15000, SettingGameV6.getmoney());
			frames(1);
			assertTrue(plane2.btnstart.isVisible() && !plane2.buy.isVisible());
			// each level costs level*450+1000, up to level 4
			int[] prices = {1000, 1450, 1900, 2350, 0};
			// The fifth click, at level 4, costs nothing and the level stays 4.
			for (int level = 0; level < 5; level++) {
				int money = SettingGameV6.getmoney();
				click(plane2.adddamage.background);
				assertEquals(money - prices[level], SettingGameV6.getmoney());
				assertEquals(Math.min(level + 1, 4), SettingGameV6.getDamage(2));
			}
			frames(1);
			assertEquals("limit", plane2.adddamage.name.getText().toString());
			click(plane2.addhealth.background);
			click(plane2.btnstart);
			assertEquals(2, AssetsV6.type_player);
			// Damage is 8 plus 2 a level, 16 at level 4; the single health upgrade adds 20 to a
			// base of 220.
			assertEquals(8 + 2 * 4, AssetsV6.damage_bullet, 0);
			assertEquals(220 + 20, AssetsV6.blood_player, 0);
			until(PlayScreenV6.class);
		});
	}

	/** Back returns to map select, but first closes the top-up panel if it is up; so does x. */
	@Test
	public void backAndCloseReturnToMapSelect() throws Exception {
		run(() -> {
			cleanSettings();
			fee();
			back();
			until(SelectMapV6.class);
			FeeScreenV6 fee = fee();
			// The coin counter opens the top-up panel; Back then closes only that panel and the
			// screen stays.
			click(fee.upgrade.mymoney.background);
			seconds(0.6f);
			back();
			seconds(0.6f);
			assertEquals(-800, fee.napxu.getY(), 0);
			assertSame(fee, screen());
			click(fee.upgrade.close.background);
			until(SelectMapV6.class);
		});
	}
}
