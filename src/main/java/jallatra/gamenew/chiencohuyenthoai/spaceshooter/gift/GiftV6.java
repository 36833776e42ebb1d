/*
 * A falling pickup. update lets the base object advance and then moves it down 130 units per
 * second. draw maps the numeric type to a sprite region held statically by LoadAnimationTextureV6,
 * sizes the object to that region and draws it at x, y.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.gift;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class GiftV6 extends GameObjectV6 {
	TextureRegion region;
	public int type;
	
	public GiftV6(){
		
	}
	
	public void update(float delta){
		super.update(delta);
		y -= 130*delta;
		
	}
	
	public void draw(SpriteBatch batch){
		switch (type) {
		case 1:
			region = LoadAnimationTextureV6.giftHP;
			break;
		case 2:
			region = LoadAnimationTextureV6.giftDetu;
			break;
		case 3:
			region = LoadAnimationTextureV6.giftbulletM;
			break;
		case 4:
			region= LoadAnimationTextureV6.giftbulletS;
			break;
		case 5:
			region = LoadAnimationTextureV6.giftUSD;
			break;
		case 6:
			region = LoadAnimationTextureV6.giftBom;
		break;
		case 7:
			region = LoadAnimationTextureV6.giftBaove;
			break;
		case 8:
			region = LoadAnimationTextureV6.giftTenlua;
		default:
			break;
		}
		// Size follows the current sprite on every draw, so changing type also changes width and
		// height.
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		batch.draw(region,x,y,width,height);
	}

}
