/*
 * Builds a 480x800 options panel parked below the view at y -800, with a background image and
 * seven image buttons inside an inner group at 40,120. Buttons are built from the menu skin using
 * up and down names, and clicklistener attaches their listeners once every field is set. Most
 * buttons only play the click sound. The two volume buttons share a position and swap visibility
 * to toggle the saved sound setting and the menu music.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;

public class OptionsMenuV6 extends Group{
	Group options;
	Image label;
	
	ImageButton down,money,achi,help,info,volOn,volOff;
	public OptionsMenuV6() {
		this.setSize(480, 800);
		this.setPosition(0, -800);
		
		
		options = new Group();
		// Children are placed in this group's coordinates, so a button at x 270 lands at 310 on
		// the panel. The group's 246 width does not clip them.
		options.setPosition(40, 120);
		options.setSize(246,287);
		addActor(options);
		
		label = new Image(AssetsV6.atlasMenu.findRegion("back"));
		options.addActor(label);
		
		down = AssetsV6.createImageButton("down1","down2", AssetsV6.skinMenu);
		down.setPosition(46, 164);
		options.addActor(down);
		
		money = AssetsV6.createImageButton("money1","money2", AssetsV6.skinMenu);
		money.setPosition(270, 163);
		options.addActor(money);
		
		achi= AssetsV6.createImageButton("danhhieu1","danhhieu2", AssetsV6.skinMenu);
		achi.setPosition(43, 282);
		options.addActor(achi);
		
		help= AssetsV6.createImageButton("help1","help2", AssetsV6.skinMenu);
		help.setPosition(270, 282);
		options.addActor(help);
		
		info= AssetsV6.createImageButton("info1","info2", AssetsV6.skinMenu);
		info.setPosition(47, 44);
		options.addActor(info);
		
		// volOff and volOn share 270,44. The block below shows only the one that matches the saved
		// setting.
		volOff = AssetsV6.createImageButton("vl1","vl2", AssetsV6.skinMenu);
		volOff.setPosition(270, 44);
		options.addActor(volOff);
		
		
		volOn = AssetsV6.createImageButton("vl3","vl4", AssetsV6.skinMenu);
		volOn.setPosition(270, 44);
		options.addActor(volOn);
		
		if(SettingGameV6.getVolume()){
			volOn.setVisible(true);
			volOff.setVisible(false);
		}
		else{
			volOn.setVisible(false);
			volOff.setVisible(true);
		}
		// Called last because the listeners are added to button fields that would still be null
		// any earlier.
		clicklistener();
	}
	private void clicklistener() {

		// This listener and the next four only play the click sound.
		down.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				AssetsV6.playsound(AssetsV6.clicked, 1f);

			}
		});
		money.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				AssetsV6.playsound(AssetsV6.clicked, 1f);

			}
		});
		achi.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				AssetsV6.playsound(AssetsV6.clicked, 1f);
			}
		});

		help.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				AssetsV6.playsound(AssetsV6.clicked, 1f);

			}
		});

		info.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				AssetsV6.playsound(AssetsV6.clicked, 1f);

			}
		});
		volOn.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				// Saves sound as off, stops the menu music and shows volOff. volOff's listener
				// does the reverse and restarts the music looping.
				SettingGameV6.setVolume(false);
				AssetsV6.stopMusic(AssetsV6.mainMenu);
				AssetsV6.playsound(AssetsV6.clicked, 1f);
				volOn.setVisible(false);
				volOff.setVisible(true);
			}
		});
		volOff.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				SettingGameV6.setVolume(true);
				AssetsV6.playMusic(AssetsV6.mainMenu,true);
				AssetsV6.playsound(AssetsV6.clicked, 1f);

				volOn.setVisible(true);
				volOff.setVisible(false);
			}
		});

	}
}
