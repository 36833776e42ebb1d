package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * An empty group; MenuV6 adds it to the stage and calls update every draw. It is parked below the
 * view at y -800 until a screen slides it up.
 */
public class NapXuV6 extends Group {
	public NapXuV6() {
		setPosition(0, -800);
	}
	public void update() {
	}
}
