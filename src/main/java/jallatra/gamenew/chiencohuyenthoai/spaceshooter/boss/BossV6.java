/*
 * Base for bosses, holding a score and a LIFE or DIE state that starts as LIFE.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;

public class BossV6 extends GameObjectV6 {
public int score;
	public enum BOSS_STATE{LIFE,DIE};
	public BOSS_STATE boss_state=BOSS_STATE.LIFE;
	
	public BossV6() {
	}

}
