/*
 * A straight-flying turret bullet that moves along its angle and draws its texture rotated about
 * its centre.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class LadeV6 extends BulletV6 {
    public float time_bullet_player_remove;
    public TextureRegion anim;
    public float speed1;
    float timetexture;

    public LadeV6() {
        super();
        damge = AssetsV6.damage_bullet;
        state = STATE.LIFE;
        speed1 = 25;
        anim = LoadAnimationTextureV6.lade;
    }

    @Override
    public void update(float delta) {
        // Distance per second is height times 25, along angle plus 90, so an angle of -180 gives
        // -90 and straight-down travel. height is only set in draw, and GunBlockHouseV6 calls
        // update before draw, so the first step uses the height the bullet already had.
        x += Math.cos(Math.toRadians(angle + 90)) * height * delta * speed1;
        y += Math.sin(Math.toRadians(angle + 90)) * height * delta * speed1;
    }

    public void draw(SpriteBatch batch) {
        timetexture += Gdx.graphics.getDeltaTime();
        width = anim.getRegionWidth();
        height = anim.getRegionHeight();
        batch.draw(anim, x, y, anim.getRegionWidth() / 2, anim.getRegionHeight() / 2, anim.getRegionWidth(), anim.getRegionHeight(), 1, 1, angle);
    }
}
