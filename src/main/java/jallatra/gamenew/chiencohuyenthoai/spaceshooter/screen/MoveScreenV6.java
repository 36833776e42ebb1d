/*
 * Provides a full-screen cover group that hides the current screen while texture atlases load and
 * then replaces that screen. A screen sets typeScreenLoad and typeScreenUnLoad, moves the cover
 * into view, and sets isLoad. update, polled once per frame, queues the loads and unloads in a
 * single pass, then polls the shared asset manager until it finishes. Types 1 to 4 map to the
 * menu, map selection, upgrade and play screens, and type 4 handles two atlases.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class MoveScreenV6 extends Group {
	/**
	 * Chooses which atlases to queue and which screen to open. Values outside 1 to 4 queue
	 * nothing.
	 */
	public int  typeScreenLoad;
	public int  typeScreenUnLoad;
	/**
	 * isLoad requests the one-time queueing pass. nextScreen stays true while update waits for the
	 * loads to finish.
	 */
	public boolean isLoad,nextScreen;
	Image bg ,load;
	public MoveScreenV6() {
		// Sits a full 800 height below the view, at y -800, until a screen moves it up.
		this.setBounds(0, -800, 480, 800);
		Texture tx = new Texture(Gdx.files.internal("images/napxu/movescreenBG.jpg"));
		tx.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		bg = new Image(tx);
		addActor(bg);
		tx = new Texture(Gdx.files.internal("images/napxu/load.png"));
		tx.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		load = new Image(tx);
		load.setPosition(214, 302);
		// Spins one full turn per second clockwise. The origin set on the next line is the image
		// centre, so it spins in place.
		load.addAction(Actions.forever(Actions.rotateBy(-360, 1)));
		load.setOrigin(load.getWidth()/2, load.getHeight()/2);
		addActor(load);
	}
	public void update(Game game){
		if(isLoad){
			switch (typeScreenLoad) {
			case 1:
				LoadingAssetsScreenV6.manage.load("images/menu/menu.pack", TextureAtlas.class);
				break;
			case 2:
				LoadingAssetsScreenV6.manage.load("images/selectmap/selectmap.pack", TextureAtlas.class);
				break;
			case 3:
				LoadingAssetsScreenV6.manage.load("images/upgrade/upgrade.pack", TextureAtlas.class);
				break;
			case 4:
				LoadingAssetsScreenV6.manage.load("images/play/play.pack", TextureAtlas.class);
				LoadingAssetsScreenV6.manage.load("images/map1/map1.pack", TextureAtlas.class);
				break;
			default:
				break;
			}
			switch (typeScreenUnLoad) {
			case 1:
				LoadingAssetsScreenV6.manage.unload("images/menu/menu.pack");
				break;
			case 2:
				LoadingAssetsScreenV6.manage.unload("images/selectmap/selectmap.pack");
				break;
			case 3:
				LoadingAssetsScreenV6.manage.unload("images/upgrade/upgrade.pack");
				break;
			case 4:
				LoadingAssetsScreenV6.manage.unload("images/play/play.pack");
				LoadingAssetsScreenV6.manage.unload("images/map1/map1.pack");
				break;
			default:
				break;
			}
			// Setting nextScreen in the same call means the manager is first polled right away, in
			// the branch below.
			nextScreen = true;
			isLoad = false;
		}
		// AssetManager.update loads a step and returns true only once its queue is empty, so this
		// branch runs once after every queued atlas is ready.
		if(nextScreen && LoadingAssetsScreenV6.manage.update()){
			nextScreen = false;
			// The screen left is freed once the frame that leaves it has been drawn.
			final Screen left = game.getScreen();
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					left.dispose();
				}
			});
			switch (typeScreenLoad) {
			case 1:
				AssetsV6.loadMenu();
				game.setScreen(new MenuV6(game));
				break;
			case 2:
				AssetsV6.loadSelectMap();
				// A nonzero levelshow is passed to the select map screen. Zero uses its default
				// constructor.
				if(PlayScreenV6.levelshow == 0)
					game.setScreen(new SelectMapV6(game));
				else game.setScreen(new SelectMapV6(game,PlayScreenV6.levelshow));
				break;
			case 3:
				AssetsV6.loadUpgrade();
				game.setScreen(new FeeScreenV6(game));
				break;
			case 4:
				// Play needs its atlas plus the animation, map and enemy textures for the current
				// mapID before the screen is built.
				AssetsV6.loadPlay();
				LoadAnimationTextureV6.loadplay();
				LoadAnimationTextureV6.loadMap();
				LoadAnimationTextureV6.loadenemy(AssetsV6.mapID);
				game.setScreen(new PlayScreenV6(game));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Frees the two textures made in the constructor; the screen that holds the cover calls it.
	 */
	public void dispose() {
		((TextureRegionDrawable) bg.getDrawable()).getRegion().getTexture().dispose();
		((TextureRegionDrawable) load.getDrawable()).getRegion().getTexture().dispose();
	}
}
