/*
 * A splash, then a loading screen showing a random gameplay tip while two AssetManagers load the
 * menu atlas and the sounds. show creates this screen's own textures, atlas and font, picks the
 * tip and queues every asset. draw polls both managers each frame; once both finish, it calls
 * AssetsV6.load, switches to MenuV6, and posts this screen's disposal to the next frame.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;

public class LoadingAssetsScreenV6 extends BaseScreenV6{

	float time;
	Animation anim;
	Texture bg,splay;
	TextureRegion tip;
	
	public TextureAtlas loading;
	BitmapFont font_mission;
	/**
	 * Static, so the loaded assets stay reachable through the class after this screen is gone;
	 * dispose here does not release them.
	 */
	public static AssetManager manage,manage1;
	int t;
	String text="";
	public LoadingAssetsScreenV6(Game game) {
		super(game);
	}
	
	@Override
	public void show() {
		super.show();
		loading =new TextureAtlas(Gdx.files.internal("images/loading/loading.pack"));
		bg=new Texture(Gdx.files.internal("images/loading/loading.jpg"));
		splay=new Texture(Gdx.files.internal("images/loading/splay.jpg"));
        // Frames named "ld" play at 0.1 s each and loop on the screen's elapsed time.
        anim=new Animation(.1f, loading.findRegions("ld"));
        tip=loading.findRegion("tip");
		font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),false);
		// Linear filtering smooths glyphs drawn at scaled sizes.
		font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Both bounds are inclusive, so each tip from 1 to 5 can be chosen.
		t=MathUtils.random(1,5);
		switch (t) {
		case 1:
			text="Enemy weapons have side effects, be careful." ;
			break;
		case 2:
			text="Boss has its own weaknesses, let's attack on this.";
			break;
		case 3:
			text="Upgrade health make you survive longer.";
			break;
		case 4:
			text="Each weapon have different characteristics, choose with care.";
			break;
		case 5:
			text=" Distribute all skill points to attack is two-edge knife, be careful with your selection.";
			break;
		default:
			break;
		}
		manage=new AssetManager();
		manage.load("images/menu/menu.pack", TextureAtlas.class);
		manage1=new AssetManager();
		// Entries loaded as Music are streamed on play, while those loaded as Sound are held fully
		// in memory.
		manage1.load("sound/Mainmenu.ogg",Music.class);
		manage1.load("sound/click.mp3",Sound.class);
		manage1.load("sound/anvatpham.ogg",Sound.class);
		
		manage1.load("sound/explosion.ogg", Music.class);
		manage1.load("sound/exp2.ogg", Music.class);
		manage1.load("sound/exp3.ogg", Music.class);
		
		manage1.load("sound/Phongtenlua.ogg", Sound.class);
		manage1.load("sound/fire.ogg", Sound.class);
		manage1.load("sound/Maybaygan.mp3",Sound.class);

		
		
		manage1.load("sound/Maybayto.mp3",Sound.class);
		manage1.load("sound/Maybayxa.mp3",Sound.class);
		manage1.load("sound/Radio.mp3",Sound.class);
		manage1.load("sound/rain.mp3",Music.class);
		manage1.load("sound/wind.mp3",Music.class);	
		manage1.load("sound/unitchet.mp3",Sound.class);
		
		manage1.load("sound/manchoi.ogg", Music.class);
		manage1.load("sound/manchoi2.mp3", Music.class);
		manage1.load("sound/manchoi3.mp3", Music.class);
		manage1.load("sound/boss.ogg", Music.class);
		manage1.load("sound/maybayplayer.ogg",Music.class);
		
	}
	
	@Override
	void draw(float delta) {
		time+=delta;
		// Each update() loads a step and returns true once its queue is done. With &&, manage1 is
		// not updated until manage has finished.
		if (manage.update()&&manage1.update()) {
			AssetsV6.load();

			// The rest of this frame still draws with this screen's resources, which is why
			// disposal is deferred.
			game.setScreen(new MenuV6(game));
			// This screen is freed once the rest of this frame has been drawn.
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					dispose();
				}
			});
		}
		//----Draw----
		batch.begin();
		// The splash shows for the first 2 seconds, though the switch to the menu can happen
		// earlier if loading finishes first.
		if (time<2) {
			batch.draw(splay, 0,0,480,800);
		}
		else
		{
           batch.draw(bg, 0,0);
           batch.draw(anim.getKeyFrame(time, true),160, 600);
           batch.draw(tip, 7, 50);
		   // The tip wraps within a 460-wide box starting at x 10, centred on each line.
		   font_mission.drawWrapped(batch, text, 10, 95,460, BitmapFont.HAlignment.CENTER);
		}
		
		batch.end();
	}

	@Override
	public void dispose() {
		// Only this screen's atlas, textures and font are freed; the two managers keep their
		// assets.
		super.dispose();
		loading.dispose();
		bg.dispose();
		splay.dispose();
		font_mission.dispose();
	}

}
