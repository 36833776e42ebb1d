/*
 * Boss type that adds nothing to BossV6's score and state.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

public class BossTankV6 extends BossV6 {

	public BossTankV6() {
	}

}
