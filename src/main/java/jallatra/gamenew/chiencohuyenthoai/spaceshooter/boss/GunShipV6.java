/*
 * A rotating boss gun with two drawing modes: one turns the sprite to face the player and handles
 * the hit flash and the death explosion, the other just spins it. Its position comes from update,
 * which the owner calls to follow the parent.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

public class GunShipV6 extends GameObjectV6 {
    public Gunship state;
    public float anglegun;
    public boolean draw_creat_bullet;
    public TextureRegion region;
    public TextureRegion die;
    public TextureRegion overlaps;
    /**
     * Scratch vectors reused on every aimed draw; after the subtraction vecP holds the offset from
     * the gun's centre to the player's centre.
     */
    public Vector2 vecP;
    public Vector2 vecG;
    public boolean isoverlaps = false;
    public boolean creatbullet;
    public float autoangle;
    float time_gun_die;
    float timeoverlaps;
    float blood;

    public GunShipV6(float x, float y, TextureRegion region, TextureRegion die, TextureRegion overlaps) {
        this.state = Gunship.LIFE;
        this.blood = 200;
        this.x = x;
        this.y = y;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.width = region.getRegionWidth();
        this.height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
    }

    public void update(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Aims only when gunreadly is true, otherwise anglegun keeps its last value. Angle example: a
     * player straight below gives an offset angle of 270, and 270 plus 90 is 360, the same as no
     * rotation, so the unrotated region is the downward aim.
     */
    public void draw(SpriteBatch batch, float originX, float originY, PlayerV6 player, boolean gunreadly) {
        if (gunreadly == true) {
            vecP.set(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
            vecG.set(x + getWidth() / 2, y + getHeight() / 2);
            vecP.sub(vecG);
            anglegun = vecP.angle() + 90;
        }
        switch (state) {
            case LIFE:
                batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1, anglegun);
                if (isoverlaps == true) {
                    batch.draw(overlaps, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1, anglegun);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0;
                    }
                }
                break;
            case DIE:
                time_gun_die += Gdx.graphics.getDeltaTime();
                // The wreck is drawn without rotation, and the 100 by 100 explosion plays only
                // during the first second.
                batch.draw(die, x, y);
                if (time_gun_die < 1) {
                    batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_gun_die, true), x - 35, y - 35, 100, 100);
                }
                break;
        }
    }

    /**
     * Spin mode ignores state, the player and gunreadly. autoangle gains 4 degrees per frame while
     * running, so at 60 frames per second one turn takes 1.5 s. Because 360 is a multiple of 4,
     * the reset to 0 lands exactly on 360.
     */
    public void draw(SpriteBatch batch, float originX, float originY, PlayerV6 player, boolean gunreadly, boolean running) {
        if (running == true) {
            autoangle += 4;
            if (autoangle >= 360) {
                autoangle = 0;
            }
        }
        batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1, autoangle);
    }

    public enum Gunship {
        LIFE, DIE
    }
}
