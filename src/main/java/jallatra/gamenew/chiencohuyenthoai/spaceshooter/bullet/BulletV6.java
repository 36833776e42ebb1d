/*
 * Shared bullet state: life or explosion stage, speed, damage, and rotation angle in degrees.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;

public class BulletV6 extends GameObjectV6 {

	public enum STATE {
		LIFE, EXPLOSION
	}

	public STATE state;

	public float speed;

	public float damge;

	public float angle;

}
