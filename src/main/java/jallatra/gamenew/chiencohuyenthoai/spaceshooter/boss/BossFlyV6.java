/*
 * A flying boss with 1600 blood that descends until y is at most 600 and then patrols sideways,
 * turning back past x 280 and below x 0. update moves it and records the trailing positions used
 * for the flames. draw shows a blood bar with a numeric label, adds cracks and flames as blood
 * falls, and once dead shrinks and drops the sprite while time_remove is at most 2.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class BossFlyV6 extends BossV6{
	/**
	 * Starts true so that the first patrol step sets dx to 1; it becomes true again only at the
	 * left edge, where the next update clears it.
	 */
	boolean moveleft = true;
	float defaulBlood = 1600;
	public float blood,time_remove;
	float widthblood;
	TextureRegion region;
	float xf,yf;
	float time_effects;
	public boolean addparticle = true;
	float statetime;
	// One font for every flying boss, loaded once.
	static BitmapFont font = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
	public BossFlyV6(){
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		score = MathUtils.random(200,300);
		blood = defaulBlood;
		x = 100;
		y = 810;
		width = 350;
		height = 230;
		dx = 0;
		dy = -2;
	}
	@Override
	public void update(float delta) {
		super.update(delta);
		if(y <= 600){
			dy = 0;
			if(moveleft){
				dx = 1;
				moveleft = false;
			}
			if(x > 280 && !moveleft){
				dx = -1;
			}
			if(x < 0 && !moveleft){
				dx = 1;
				moveleft = true;
			}
		}
		// Captured before this step's move, so xf and yf trail the body by one update and seed the
		// flame positions during death.
		xf = x;
		yf = y +15;
		x += dx;
		y += dy;

		
	}
	
	public void draw(SpriteBatch batch,boolean running,float delta) {
		// The bar scales blood onto 52 pixels; for example, 800 blood gives a width of 26.
		widthblood = (blood/defaulBlood) * 52;
		// Animations advance only while running, so they freeze when the game is paused.
		if(running)statetime+= Gdx.graphics.getDeltaTime();
		if(boss_state == BOSS_STATE.DIE){
			// Each draw call lowers the body by 2 and shrinks it by 1 in each dimension, and the
			// flames drift with it and scale to its shrinking size.
			if(time_remove <=2){
				y -= 2;
				width -= 1;
				height -= 1;
				xf -= 0.4;
				yf -= 2.1;
				batch.draw(LoadAnimationTextureV6.boss1.getKeyFrame(0.3f,false), x,y,width,height);
				batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(statetime, true), xf +100, yf +33,width/6.8f,height/1.7f);
				batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(statetime, true), xf + 200, yf + 33,width/6.8f,height/1.7f);
			}
		}else{
			batch.draw(LoadAnimationTextureV6.bossShadow.getKeyFrame(statetime,true), x +40,y - 30);
			batch.draw(LoadAnimationTextureV6.boss1.getKeyFrame(statetime,true), x,y);
			batch.draw(LoadAnimationTextureV6.nonBloodboss, x + 127,y + 100);
			batch.draw(LoadAnimationTextureV6.bloodBoss, x + 128,y + 101,widthblood,8);
			font.draw(batch, (int)blood + "/" + (int)defaulBlood, x + 128, y + 120);
			font.setScale(0.5f);
			// Cracks appear at 1000 blood or less, a first flame at 800 or less and a second flame
			// at 300 or less.
			if(blood <=1000){
				batch.draw(LoadAnimationTextureV6.vetbanboss, x,y);
			}
			if(blood <= 800)batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(statetime, true), x + 100, y + 33);
			if(blood <= 300)batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(statetime, true), x + 200, y + 33);
		}
	}
}
