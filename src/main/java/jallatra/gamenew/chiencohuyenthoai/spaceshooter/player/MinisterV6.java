/*
 * Scene2D actor placed at the given player's x and 100 units below the player. It draws an atlas
 * sprite, its shadow and a blood bar. Its blood starts at the asset constant plus 300 and is kept
 * as the full-bar reference in defaulblood.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6;

public class MinisterV6 extends Actor
{
    public float defaulblood = AssetsV6.HESO_BLOOD_MINISTER + 300;
    public float blood = defaulblood;
    float widthblood;
    Rectangle bounds;
    TextureRegion region;
    TextureRegion shadow;

    public MinisterV6(PlayerV6 player)
    {
        setX(player.getX());
        setY(player.getY()-100);
        bounds = new Rectangle();
        region = AssetsV6.atlastPlay.findRegion("hotong");
        shadow = AssetsV6.atlastPlay.findRegion("hotongshadow");
        setHeight(region.getRegionHeight());
        setWidth(region.getRegionWidth());
    }
    /**
     * Refreshes and returns the same Rectangle on each call, so a caller holding it sees it change
     * on the next call.
     */
    public Rectangle bound()
    {
        bounds.x = getX()  ;
        bounds.y = getY() ;
        bounds.width = getWidth() ;
        bounds.height = getHeight() ;
        return bounds;
    }
    public void draw(SpriteBatch batch, PlayScreenV6 playscreen)
    {
        // blood bar is 52px wide at full health
        widthblood = (blood/(defaulblood))*52;
        batch.draw(region,getX(),getY());
        batch.draw(shadow,getX()+40,getY()-25);
        batch.draw(LoadAnimationTextureV6.nonBloodboss,getX()+29,getY()+10);
        // Drawn after the empty bar so the filled part covers it.
        batch.draw(LoadAnimationTextureV6.bloodBoss,30+getX(),11+getY(),widthblood,8);
    }

}
