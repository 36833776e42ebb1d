/*
 * A boss rocket that flies a curve built from three points chosen by type, then shows a large
 * explosion. The constructor fixes the points from the boss position and, for type 3, the player's
 * position at launch. draw advances BenzierV6 on each running frame and copies its position and
 * angle onto the rocket. This class never switches to EXPLOSION itself; whoever holds the rocket
 * must do that.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.BenzierV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

public class RocketBossBlockhouseV6 extends GameObjectV6 {
    public int type;
    public ROCKETBOSSBLOCKHOUSE_STATE rocket_state;
    public float time_draw;
    public float time_exp;
    public float timeremove;
    public BenzierV6 benzier;
    Vector2[] p;
    public float speed;
    float damage;
    TextureRegion region;

    public RocketBossBlockhouseV6(PlayerV6 player, BossBlockHouseV6 boss, int type) {
        this.type = type;
        rocket_state = ROCKETBOSSBLOCKHOUSE_STATE.LIFE;
        // Each type takes a launch point offset from the boss, a control point, and an end point.
        // Types 1, 2, 4 and 5 end on the y = 0 line at a fixed x. Type 3 ends at the player's
        // centre x and bottom y as they were when the rocket was built, so it does not follow
        // later player moves.
        switch (type) {
            case 1:
                p = new Vector2[]{new Vector2(boss.getX() + 94, boss.getY() + 224),
                        new Vector2(boss.getX() - 200, boss.getY() - 300),
                        new Vector2(200, 0)
                };
                break;
            case 2:
                p = new Vector2[]{new Vector2(boss.getX() + 106, boss.getY() + 181),
                        new Vector2(boss.getX() - 200, boss.getY() - 300),
                        new Vector2(240, 0)
                };
                break;
            case 3:
                p = new Vector2[]{new Vector2(boss.getX() + 184, boss.getY() + 153),
                        new Vector2(boss.getX(), boss.getY()),
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY())
                };
                break;
            case 4:
                p = new Vector2[]{new Vector2(boss.getX() + 249, boss.getY() + 180),
                        new Vector2(boss.getX() + 250, boss.getY() - 300),
                        new Vector2(240, 0)
                };
                break;
            case 5:
                p = new Vector2[]{new Vector2(boss.getX() + 268, boss.getY() + 226),
                        new Vector2(boss.getX() + 250, boss.getY() - 300),
                        new Vector2(380, 0)
                };
                break;
        }
        benzier = new BenzierV6(p);
        this.damage = 100;
        this.speed = 0.1f;
    }

    public void draw(SpriteBatch batch, float delta, boolean running) {
        switch (rocket_state) {
            case LIFE:
                if (running == true) {
                    // The animation clock uses the frame time from Gdx while the curve advances by
                    // the delta argument; both stop while not running, but the rocket is still
                    // drawn at its last spot.
                    time_draw += Gdx.graphics.getDeltaTime();
                    benzier.update(delta);
                    this.x = benzier.x;
                    this.y = benzier.y;
                }
                region = LoadAnimationTextureV6.rocketbossblockhouse1.getKeyFrame(time_draw, true);
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, benzier.getAngle());
                break;
            case EXPLOSION:
                if (running == true) {
                    time_exp += Gdx.graphics.getDeltaTime();
                }
                // Blast example: drawn at x - 150, y - 150 with size 250, so its centre sits at x
                // - 25, y - 25; width and height then take the blast's 250 pixel size.
                batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_exp, true), x - 150, y - 150, 250, 250);
                this.width = 250;
                this.height = 250;
                break;
        }
    }

    public enum ROCKETBOSSBLOCKHOUSE_STATE {
        LIFE, EXPLOSION
    }
}
