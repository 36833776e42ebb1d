/*
 * Full-width skill sweep that starts at y -431 and climbs each update, drawing a shadow offset
 * right and below it. Bound() fills the inherited bounds rectangle with a 60-high band 250 units
 * above the object's y, so hits count along that strip rather than at the sprite's origin.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class ScanSkillV6 extends GameObjectV6
{
    TextureRegion shadow;

    public ScanSkillV6()
    {
        x = 0;
        y = -431;
        width = 480;
        height = 60;
        shadow = AssetsV6.atlastPlay.findRegion("huydietshadow");
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Moves 6 units per call, not scaled by delta.
        y += 6;
    }

    public void draw(SpriteBatch batch)
    {
        batch.draw(shadow,x+200,y-100);
        batch.draw(LoadAnimationTextureV6.scanskill,x,y);
    }

    public Rectangle Bound()
    {
        bounds.x = x;
        bounds.y = y + 250;
        bounds.width = width;
        bounds.height = height;
        return bounds;
    }
}
