/*
 * Enemy tank that, while alive, moves along the path held by its AirLineV6, draws its hull turned
 * to the path's heading and draws a gun turret turned toward the player's centre. After death it
 * shows an explosion over its wreck for one second, then leaves the wreck alone. draw both
 * advances movement and renders, so it must run every frame. update only moves a dead tank.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

public class TankV6 extends GameObjectV6 {

    public STATEENEMYTANK state;
    public float timeremove;
    public boolean particle;
    public float blood;
    public boolean bullet;
    AirLineV6 airline;
    TextureRegion region;
    public boolean isKilled;
    public float time_draw;
    public float time_bullet_enemy;
    float anglegun;
    public Vector2 vecP, vecG;
    public int score;
    public enum STATEENEMYTANK {
        LIFE,
        DIE
    }



    /**
     * Starts in LIFE. width and height come from the tankmini region, so LoadAnimationTextureV6
     * must already hold its textures. score is a random int from 50 to 70 inclusive.
     */
    public TankV6(float x, float y, float blood, boolean bullet) {

        this.x = x;
        this.y = y;
        this.state = STATEENEMYTANK.LIFE;
        this.blood = blood;
        this.bullet = bullet;
        this.airline = new AirLineV6(10);
        this.score = MathUtils.random(50,70);

        this.region = LoadAnimationTextureV6.tankmini;
        width = region.getRegionWidth();
        height = region.getRegionHeight();

        vecP = new Vector2();
        vecG = new Vector2();

    }

    public void draw(SpriteBatch batch, float delta, boolean running, PlayerV6 player) {


        switch (state) {
            case LIFE:
                if (running) {
                    // Position follows the path only while running, so pausing freezes the tank
                    // but still draws it.
                    airline.benzier.update(delta);
                    x = airline.benzier.x;
                    y = airline.benzier.y;
                }

                // aim the gun turret at the player's centre
                vecP.set(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
                vecG.set(x + 16, y + 11);
                // sub changes vecP in place, which is harmless because it is set again each frame.
                // angle() gives degrees counterclockwise from +x, so a player straight above the
                // gun base gives 90 + 90 = 180.
                anglegun = vecP.sub(vecG).angle() + 90;
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, airline.benzier.getAngle());

                batch.draw(LoadAnimationTextureV6.guntankmini, 3 + x, y - 7, 8, 28, LoadAnimationTextureV6.guntankmini.getRegionWidth(), LoadAnimationTextureV6.guntankmini.getRegionHeight(), 1, 1, anglegun);

                break;
            case DIE:
                // This timer uses the global frame delta, not the delta argument.
                if (running)
                    timeremove += Gdx.graphics.getDeltaTime();
                // During the first second the explosion frame is picked by elapsed time and drawn
                // 50 left and 40 below the tank's position.
                if (timeremove < 1) {


                    batch.draw(LoadAnimationTextureV6.tankminidie, x, y);
                    batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(timeremove), x - 50, y - 40);
                } else {
                    batch.draw(LoadAnimationTextureV6.tankminidie, x, y);
                }
                break;
        }
    }

    public void update(float delta, boolean running) {


        // A dead tank drops one unit per call while running, so its sinking speed follows the
        // call rate, not delta.
        if (state == STATEENEMYTANK.DIE && running) {

            this.y -= 1;
        }
    }
}
