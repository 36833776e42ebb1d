/*
 * A boss turret that alternates between waiting and firing, shows a hit flash, and becomes a
 * burning wreck once destroyed. update follows the parent's position and counts the wait in
 * time_readly, but only while the game runs and the caller passes true. draw turns that wait into
 * a firing window by setting the drawlade field. drawlade spawns shots during that window, and on
 * every frame it moves, hit-tests and removes the turret's own LadeV6 bullets. The type value, 1
 * to 5, picks the muzzle offsets, the fire pattern and the hitbox.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.PlayScreenV6;

public class GunBlockHouseV6 extends GameObjectV6 {
    public TextureRegion tenluakkc;
    public TextureRegion region;
    public TextureRegion die;
    public TextureRegion overlaps;
    public int type;
    public BlockHouseGun state;
    /**
     * Bullets this turret owns; creatbullet is the only place that adds them, and drawlade drops
     * each one after its explosion timer passes 0.39 seconds.
     */
    Array<LadeV6> arrLade;
    /**
     * Per-type shot timers; drawlade adds delta to all four while firing but reads and resets only
     * the one that matches type.
     */
    float time_bullet1, time_bullet2, time_bullet3, time_bullet4;
    /**
     * Seconds spent waiting; update grows it, draw opens the firing window once it passes 2 and
     * clears it when that window ends.
     */
    public float time_readly;
    /**
     * True during a firing window; only draw sets or clears it.
     */
    boolean drawlade;
    public float time_fire;
    /**
     * Set true to show the overlaps texture on top; draw clears it again after 0.2 seconds.
     */
    public boolean isoverlaps;
    float timeoverlaps;
    float time_die;
    boolean lade1L, lade2L, lade3L, lade4L;
    float lade1 = -180f, lade2 = -180f, lade3 = -180f, lade4 = -180f;
    public float goc_canhquat;
    float blood;

    /**
     * Starts alive with an empty bullet list; width and height are taken from the living texture.
     */
    public GunBlockHouseV6(float x, float y, int type, TextureRegion region, TextureRegion die, TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;
        this.state = BlockHouseGun.LIFE;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        arrLade = new Array<LadeV6>();
    }

    /**
     * The drawlade parameter here only gates the wait timer and is separate from the field of the
     * same name; passing false freezes time_readly, so the next firing window never opens.
     */
    public void update(float delta, float x, float y, PlayScreenV6 playscreen, boolean drawlade) {
        this.x = x;
        this.y = y;
        if (playscreen.running == true && drawlade == true) {
            time_readly += delta;
        }
    }

    public void draw(SpriteBatch batch, PlayScreenV6 playscreen, float delta) {
        switch (state) {
            case LIFE:
                batch.draw(region, x, y);
                // drawlade runs before the ready check below, so a window opened on this frame
                // starts spawning shots on the next call, and bullets already in flight keep
                // moving outside a window.
                drawlade(batch, drawlade, playscreen, delta);

                if (isoverlaps == true) {
                    batch.draw(overlaps, x, y);
                    // The flash uses the frame time from Gdx rather than the delta argument and is
                    // not gated by running, so it always fades after 0.2 seconds.
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0;
                    }
                }
                // Cycle example: update pushes time_readly past 2 s and the window opens.
                // time_fire then counts up only while running. After more than 3 s both timers
                // reset, which gives about 2 s of waiting and 3 s of firing.
                if (time_readly > 2f) {
                    drawlade = true;
                    if (playscreen.running == true) {
                        time_fire += Gdx.graphics.getDeltaTime();
                        // Types 1 to 4 draw a glow and a looping muzzle animation at their own
                        // offsets; type 5 draws neither and also fires nothing in drawlade.
                        switch (type) {
                            case 1:
                                batch.draw(LoadAnimationTextureV6.locot_vongdo, x + 23, y + 155);
                                batch.draw(LoadAnimationTextureV6.bullet5.getKeyFrame(time_fire, true), x - 10, y + 130);
                                break;
                            case 2:
                                batch.draw(LoadAnimationTextureV6.locot_vongdo, x + 135, y + 150);
                                batch.draw(LoadAnimationTextureV6.bullet5.getKeyFrame(time_fire, true), x + 102, y + 127);
                                break;
                            case 3:
                                batch.draw(LoadAnimationTextureV6.locot_vongdo, x + 24, y + 108);
                                batch.draw(LoadAnimationTextureV6.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                            case 4:
                                batch.draw(LoadAnimationTextureV6.locot_vongdo, x + 24, y + 107);
                                batch.draw(LoadAnimationTextureV6.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                        }
                    }
                    // This check sits outside the running test, so a paused game holds time_fire
                    // and keeps the window open.
                    if (time_fire > 3) {
                        time_readly = 0;
                        time_fire = 0;
                        drawlade = false;
                    }
                }
                break;
            // A destroyed turret shows the die texture with a looping fire animation at the muzzle
            // offsets of types 1 to 4, or at a separate spot for type 5.
            case DIE:
                time_die += Gdx.graphics.getDeltaTime();
                batch.draw(die, x, y);
                switch (type) {
                    case 1:
                        batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(time_die, true), x + 23, y + 155);
                        break;
                    case 2:
                        batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(time_die, true), x + 135, y + 150);
                        break;
                    case 3:
                        batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(time_die, true), x + 24, y + 108);
                        break;
                    case 4:
                        batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(time_die, true), x + 24, y + 107);
                        break;
                    case 5:
                        batch.draw(LoadAnimationTextureV6.fire1.getKeyFrame(time_die, true), x + 67, y + 122);
                        break;
                }
                break;
        }
    }

    /**
     * Shots spawned here start in LIFE with the given angle; the -180 used by drawlade makes
     * LadeV6.update move them straight down.
     */
    private void creatbullet(float x, float y, float angle) {
        LadeV6 lade = new LadeV6();
        lade.state = BulletV6.STATE.LIFE;
        lade.setPos(x, y);
        lade.angle = angle;
        arrLade.add(lade);
    }

    public void drawlade(SpriteBatch batch, boolean drawlade, PlayScreenV6 playScreen, float delta) {
        // Both the argument and the field must be true; draw passes the field itself, so in that
        // call the field alone decides.
        if (drawlade == true && this.drawlade == true) {
            time_bullet3 += delta;
            time_bullet4 += delta;
            time_bullet1 += delta;
            time_bullet2 += delta;
            switch (type) {
                case 1:
                    // Types 1 and 2 stream a LadeV6 every 0.2 s from 100 pixels below the turret;
                    // at 60 frames per second that is one shot about every 12 to 13 frames.
                    if (time_bullet1 > 0.2f) {
                        creatbullet(x + 32, y - 100, -180f);
                        time_bullet1 = 0;
                    }
                    break;
                case 2:
                    if (time_bullet2 > 0.2f) {
                        creatbullet(x + 146, y - 100, -180f);
                        time_bullet2 = 0;
                    }
                    break;
                case 3:
                    if (time_bullet3 > 2.0f) {
                        // Types 3 and 4 fire every 2 s through the play screen, aimed at the
                        // player's horizontal centre and bottom edge, so these shots are never
                        // added to arrLade.
                        playScreen.creatbulletBossShip(x + 32, y + 100, playScreen.player.getX() + playScreen.player.getWidth() / 2, playScreen.player.getY());
                        time_bullet3 = 0.0f;
                    }
                    break;
                case 4:
                    if (time_bullet4 > 2) {
                        playScreen.creatbulletBossShip(x + 32, y + 100, playScreen.player.getX() + playScreen.player.getWidth() / 2, playScreen.player.getY());
                        time_bullet4 = 0.0f;
                    }
                    break;
            }
        }
        // Walked backwards, so removing a bullet skips none.
        for (int i = arrLade.size - 1; i >= 0; i--) {
            LadeV6 lade = arrLade.get(i);
            switch (lade.state) {
                case LIFE:
                    lade.update(delta);
                    lade.draw(batch);
                    // A hit takes 5 from bloodplayer once, because the bullet leaves LIFE in the
                    // same step.
                    if (lade.Bounds().overlaps(playScreen.player.Bounds())&&lade.state==BulletV6.STATE.LIFE) {
                        lade.state = BulletV6.STATE.EXPLOSION;
                        playScreen.bloodplayer -= 5;
                    }
                    break;
                case EXPLOSION:
                    // EXPLOSION bullets are not drawn here; they only wait out the removal timer.
                    lade.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                    if (lade.time_bullet_player_remove > 0.39f) {
                        arrLade.removeIndex(i);
                        lade.time_bullet_player_remove = 0;
                    }
                    break;
            }
            // A bullet leaving x -150..680 or y -10..810 is switched to EXPLOSION, then removed
            // once its timer runs out.
            if (lade.getX() < -150 || lade.getX() > 680 || lade.getY() > 810 || lade.getY() < -10) {
                lade.state = BulletV6.STATE.EXPLOSION;
            }
        }
    }


    @Override
    public Rectangle Bounds() {
        // The hitbox is set per type as an offset from x, y and does not cover the full texture; a
        // type outside 1 to 5 leaves the previous bounds values unchanged.
        switch (type) {
            case 1:
                bounds.x = x;
                bounds.y = y + 110;
                bounds.width = 76;
                bounds.height = 81;
                break;
            case 2:
                bounds.x = x + 113;
                bounds.y = y + 93;
                bounds.width = 76;
                bounds.height = 93;
                break;
            case 3:
                bounds.x = x;
                bounds.y = y + 63;
                bounds.width = 76;
                bounds.height = 77;
                break;
            case 4:
                bounds.x = x;
                bounds.y = y + 63;
                bounds.width = 76;
                bounds.height = 77;
                break;
            case 5:
                bounds.x = x + 20;
                bounds.y = y + 68;
                bounds.width = 144;
                bounds.height = 112;
                break;
        }
        return bounds;
    }

    /**
     * LIFE draws the turret and lets it fire, DIE draws the wreck; this class never switches to
     * DIE itself, since state is public.
     */
    public enum BlockHouseGun {
        LIFE, DIE
    }
}
