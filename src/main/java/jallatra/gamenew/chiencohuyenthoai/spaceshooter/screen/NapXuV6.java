package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * An empty group; MenuV6 adds it to the stage and calls update every draw.
 */
public class NapXuV6 extends Group {
	public NapXuV6() {
	}
	public void update() {
	}
}
