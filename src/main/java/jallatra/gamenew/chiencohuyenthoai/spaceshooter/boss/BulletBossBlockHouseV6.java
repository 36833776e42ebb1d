/*
 * Bullet type that adds nothing to BulletV6 and has an empty constructor.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;

public class BulletBossBlockHouseV6 extends BulletV6 {


	public BulletBossBlockHouseV6() {
	}

}
