/*
 * Builds the main menu on show: an airplane image looping in place, buttons that slide in from x
 * -100, a pair of volume buttons, hidden overlays, and a MoveScreenV6 cover that hands off to the
 * map selection screen. Play sets the cover's fields, and draw calls movescreen.update every frame
 * before acting and drawing the stage, so the switch starts on the next render. The quit flag is
 * shared by the achievements button and keyDown, and it decides whether Back opens the exit dialog
 * or closes the overlays. All fields are filled in show, so keyDown and draw rely on show having
 * run first.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.MainGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.GroupButtonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.HAnimationV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.HButtonAnimationV6;

public class MenuV6 extends BaseScreenV6 {
	public Label.LabelStyle labelStyle;
	BitmapFont font_fee;
	float statetime;
	Image maybay, information;
	HAnimationV6 playanim;
	HButtonAnimationV6 play;
	GroupButtonV6 down, achi, volOn, volOff;
	AchiV6 danhhieu;
	/**
	 * True while no overlay is open. The achievements button clears it, and keyDown sets it back
	 * after fading the overlays out.
	 */
	boolean quit = true;
	MoveScreenV6 movescreen;
	public MenuV6(Game g) {
		super(g);
		
	}

	public void show() {
		super.show();
		AssetsV6.playMusic(AssetsV6.mainMenu, true);
		MainGameV6.handle.RequestAds2();
		MainGameV6.handle.sendScreen("Menu Screen");
		font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),false);
		font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
		labelStyle = new Label.LabelStyle(font_fee, font_fee.getColor());

		maybay = new Image(AssetsV6.atlasMenu.findRegion("maybay1"));
		maybay.setPosition(-120, 100);
		// Loops forever around a 20-unit square spanning x -160 to -140 and y 100 to 120, one
		// second per leg and four seconds per lap. The first leg runs from the start x of -120 to
		// -160.
		maybay.addAction(forever(sequence(moveTo(-160, 100, 1),
				moveTo(-160, 120, 1), moveTo(-140, 120, 1), moveTo(-140, 100,
						1))));
		stage.addActor(maybay);
		playanim = new HAnimationV6(0.1f,
				AssetsV6.atlasMenu.findRegions("play"));
		play = new HButtonAnimationV6(playanim, true);
		play.setPosition(-100, 160);
		// Slides in from off screen, from x -100 to 22, over 0.3 s. The other buttons do the same
		// with their own end x and duration.
		play.addAction(moveTo(22, 160, 0.3f, Interpolation.bounceOut));
		stage.addActor(play);
		play.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				AssetsV6.playsound(AssetsV6.clicked, 1f);
				// moveTo with no duration puts the cover at 0,0 at once, hiding the menu and
				// lifting its y above -100, so keyDown ignores Back after this. Load type 2 queues
				// the select map atlas and unload type 1 drops the menu atlas. isLoad is set last
				// so that the next movescreen.update starts the switch.
				movescreen.addAction(moveTo(0, 0));
				movescreen.typeScreenLoad = 2;
				movescreen.typeScreenUnLoad = 1;
				movescreen.isLoad = true;
			}
		});
		down = new GroupButtonV6(
				AssetsV6.atlasMenu.findRegion("down2"),
				AssetsV6.atlasMenu.findRegion("down1"),
				new GroupButtonV6.onClickListener() {
					public void onUp() {
						AssetsV6.playsound(AssetsV6.clicked, 1f);
						MainGameV6.handle.more();
					}
				});
		down.setPosition(-100, 86);
		down.addAction(moveTo(17, 86, 0.3f, Interpolation.bounceOut));
		stage.addActor(down);
		achi = new GroupButtonV6(
				AssetsV6.atlasMenu.findRegion("achi2"),
				AssetsV6.atlasMenu.findRegion("achi1"),true,
				new GroupButtonV6.onClickListener() {
					public void onUp() {
						AssetsV6.playsound(AssetsV6.clicked, 1f);
						danhhieu.setVisible(true);
						// Fades in over 2 s from the alpha 0 set when danhhieu was built. Clearing
						// quit makes Back close it instead of asking to exit.
						danhhieu.addAction(alpha(1, 2));
						quit = false;
					}
				});
		achi.setPosition(-100, 20);
		achi.addAction(moveTo(30, 20, 1,Interpolation.circle));
		stage.addActor(achi);

		// volOff and volOn sit at the same spot and only one is visible at a time. Each click
		// saves the new setting and swaps them. Turning sound on restarts the menu music before
		// the click sound plays.
		volOff = new GroupButtonV6(
				AssetsV6.atlasMenu.findRegion("vl1"),
				AssetsV6.atlasMenu.findRegion("vl2"),
				new GroupButtonV6.onClickListener() {
					public void onUp() {
						SettingGameV6.setVolume(true);
						AssetsV6.playMusic(AssetsV6.mainMenu,true);
						AssetsV6.playsound(AssetsV6.clicked, 1f);
						volOn.setVisible(true);
						volOff.setVisible(false);
					}
				});
		volOff.setPosition(-100, 20);
		volOff.addAction(moveTo(100, 20, 1, Interpolation.circle));
		stage.addActor(volOff);
		volOn = new GroupButtonV6(
				AssetsV6.atlasMenu.findRegion("vl3"),
				AssetsV6.atlasMenu.findRegion("vl4"),
				new GroupButtonV6.onClickListener() {
					public void onUp() {
						SettingGameV6.setVolume(false);
						AssetsV6.stopMusic(AssetsV6.mainMenu);
						AssetsV6.playsound(AssetsV6.clicked, 1f);
						volOn.setVisible(false);
						volOff.setVisible(true);
					}
				});
		volOn.setPosition(-100, 20);
		volOn.addAction(moveTo(100, 20, 1, Interpolation.circle));
		stage.addActor(volOn);
		// Shows the button that matches the saved setting, so a visible volOn means sound is
		// currently on.
		if(SettingGameV6.getVolume()){
			volOn.setVisible(true);
			volOff.setVisible(false);
		}
		else{
			volOn.setVisible(false);
			volOff.setVisible(true);
		}
		
		information = new Image(AssetsV6.atlasMenu.findRegion("information"));
		information.setPosition(0, 0);
		// Starts fully transparent as well as hidden, so a later alpha action fades it up from 0.
		information.addAction(alpha(0));
		information.setVisible(false);
		stage.addActor(information);
		
		danhhieu = new AchiV6(this);
		danhhieu.setVisible(false);
		danhhieu.addAction(alpha(0));
		stage.addActor(danhhieu);
		napxu = new NapXuV6();
		// Actors draw in the order they are added, so the cover draws above the menu buttons and
		// danhhieu, and napxu draws above the cover.
		movescreen = new MoveScreenV6();
		stage.addActor(movescreen);
		stage.addActor(napxu);
	}

	NapXuV6 napxu;

	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			// The cover rests at y -800 and jumps to 0 once Play is pressed, so Back only acts
			// while the cover is still parked below the view.
			if(movescreen.getY() < -100){
				if (quit)
					MainGameV6.handle.showExitDialogGame();
				else {
					// Each overlay fades first and is hidden only when its fade ends, through the
					// run at the end of the sequence. napxu slides back to its parked y of -800.
					danhhieu.addAction(sequence(alpha(0, 0.5f),
							run(new Runnable(){public void run() {
								danhhieu.setVisible(false);
							}})));
					information.addAction(sequence(alpha(0, 1),
							run(new Runnable(){public void run() {
								information.setVisible(false);
							}})));
					napxu.addAction(moveTo(0, -800, 0.5f));
					quit = true;
				}
			}
		}

		// Always returns false, so the Back key is reported as not handled here.
		return false;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return super.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	void draw(float delta) {
		// Polled every frame: it queues the pending loads and switches screens once the asset
		// manager reports them finished.
		movescreen.update(game);
		statetime += delta;
		napxu.update();
		batch.begin();
		// The background is drawn with the batch before stage.draw, so every actor appears above
		// it.
		batch.draw(AssetsV6.atlasMenu.findRegion("menuBG"), 0, 0);
		batch.end();
		stage.act();
		stage.draw();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Frees the font made in show along with the cover's two textures.
		font_fee.dispose();
		movescreen.dispose();
	}

}
