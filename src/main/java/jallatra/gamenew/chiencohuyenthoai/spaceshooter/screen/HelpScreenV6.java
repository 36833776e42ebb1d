/*
 * A touch-driven demo round for the ship with scrolling background, auto-fire and one enemy at a
 * time. The ship does not move itself: moveTo actions on an invisible stage Actor move it, and
 * drawplayer copies that Actor's position onto the ship each frame. Touch handlers share the fire
 * flag and the player's istouch flag with the per-frame code. draw first advances the background,
 * bullets and enemy (including hit checks), then renders everything inside one batch begin/end,
 * and finally acts and draws the stage.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.Config.ConfigV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.background.BackgroundV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletPlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.EnemyV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.MathOptionV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;

import java.util.Iterator;

public class HelpScreenV6 extends BaseScreenV6 {

	PlayerV6 player;

	Array<EnemyV6> arrEnemy;

	Array<BackgroundV6> arrBGR;
	Array<BulletPlayerV6> arrBulletPlayer;

	/**
	 * time_add_enemy sums the delta passed in until an enemy spawns; time_bullet_player sums frame
	 * time between volleys.
	 */
	float time_add_enemy, time_bullet_player;

	float xTouch, yTouch;

	float xMove, yMove, timeMove, kcMove;

	boolean fire;

	/**
	 * Carries the ship's motion; touch appends moveTo actions here, and drawplayer reads its x and
	 * y.
	 */
	Actor playerAction;

	/**
	 * Each spins forever, in opposite directions, while pulsing between scale 0.5 and 0.7 on a 6
	 * second cycle.
	 */
	public Image on, in;

	/**
	 * Gates time_draw growth in drawEnemy and is passed to enemy.draw; nothing in this class sets
	 * it false.
	 */
	boolean running = true;

	public HelpScreenV6(Game game) {
		super(game);
	}

	@Override
	public void show() {
		super.show();
		// The map's background textures must be loaded before loadBackground builds the strips.
		LoadAnimationTextureV6.loadbackground(AssetsV6.mapID);
		loadBackground();
		arrBulletPlayer = new Array<BulletPlayerV6>();
		arrEnemy = new Array<EnemyV6>();
		player = new PlayerV6();
		player.state = PlayerV6.STATEPlayer.RUNNING;
		playerAction = new Actor();
		playerAction.setPosition(player.getX(), player.getY());
		// The opening glide lifts the ship to y 280 over 3 seconds.
		playerAction.addAction(Actions.moveTo(player.getX(), 280, 3));
		playerAction.setOrigin(playerAction.getWidth() / 2, playerAction.getY());

		in = new Image(LoadAnimationTextureV6.giftin);
		in.addAction(Actions.forever(Actions.rotateBy(360, 10)));
		in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.5f, .5f, 3), Actions.scaleTo(.7f, .7f, 3))));
		// Centring the origin makes rotation and scaling pivot on the image's middle.
		in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);
		on = new Image(LoadAnimationTextureV6.gifton);
		on.addAction(Actions.forever(Actions.rotateBy(-360, 10)));
		on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.5f, .5f, 3), Actions.scaleTo(.7f, .7f, 3))));
		on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);

		stage.addActor(playerAction);
	}

	private void touch(int screenX, int screenY) {
		// screen coordinates to world coordinates (y axis flipped)
		xTouch = screenX * ConfigV6.RATE_X;
		// A screenY of 0 (top edge) maps to 800, the top of the 800-high world.
		yTouch = 800 - screenY * ConfigV6.RATE_Y;
		// The grab needs a touch inside BoundTouch, but istouch then stays set until touchUp, so
		// drags leaving the bounds still steer.
		if (player.BoundTouch().contains(xTouch, yTouch)) {
			player.istouch = true;
		}
		if (player.istouch) {
			xMove = xTouch;
			// The target sits 60 units above the touch point.
			yMove = yTouch + 60;
			kcMove = MathOptionV6.distance(player.getX(), player.getY(), xMove, yMove);
			timeMove = 0.1f;
			playerAction.addAction(Actions.moveTo(xMove, yMove, timeMove));
		}
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		fire = true;
		// Any pointer turns firing on, but only pointer 0 steers.
		if (pointer < 1) {
			touch(screenX, screenY);
		}
		// Returning false leaves the event unhandled for any other input processor.
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		fire = true;
		if (pointer < 1) {
			touch(screenX, screenY);
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Any pointer lifting stops fire and releases the ship, even with another finger still
		// down.
		fire = false;
		player.istouch = false;
		return false;
	}

	private void drawplayer() {
		// The ship is centred horizontally on the Actor's x, and y is capped at 780.
		player.setPos(playerAction.getX() - player.getWidth() / 2, playerAction.getY());
		if (player.getY() > 780) {
			player.setY(780);
		}
		// The shadow is drawn first, offset right and 85 below, so the ship covers it.
		player.drawShadow(batch, player.getX() + player.getWidth() - 20, player.getY() - 85);
		player.draw(batch);
	}

	private void creatbullet(float x, float y, float angle, Animation anim, float speed) {
		BulletPlayerV6 bulletPlayer = new BulletPlayerV6();
		bulletPlayer.state = BulletV6.STATE.LIFE;
		bulletPlayer.setPos(x, y);
		bulletPlayer.angle = angle;
		bulletPlayer.anim = anim;
		bulletPlayer.speed1 = speed;
		bulletPlayer.damge = AssetsV6.damage_bullet;
		bulletPlayer.time_bullet_player_remove = 0;
		arrBulletPlayer.add(bulletPlayer);
	}

	private void bulletplayer(float delta) {
		if (fire) {
			time_bullet_player += Gdx.graphics.getDeltaTime();
			// One volley is fired each time more than 0.25 s has accumulated: two straight bullets
			// 40 units apart at speed 25.
			if (time_bullet_player > .25f) {
				creatbullet(player.getX() + 26, player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV6.bullet1, 25);
				creatbullet(player.getX() + 66, player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV6.bullet1, 25);
				time_bullet_player = 0;
			}
		}
		for (BulletPlayerV6 bullet : arrBulletPlayer) {
			switch (bullet.state) {
			case LIFE:
				bullet.update(delta);
				break;

			case EXPLOSION:
				bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
				break;
			default:
				break;
			}
			// Leaving x -150..680 or rising past y 810 turns a bullet into EXPLOSION, so
			// drawbulletplayer removes it later.
			if (bullet.getX() < -150 || bullet.getX() > 680 || bullet.getY() > 810)
				bullet.state = BulletV6.STATE.EXPLOSION;
		}
	}

	private void drawbulletplayer(float delta) {
		Iterator<BulletPlayerV6> iterbulletPlayer = arrBulletPlayer.iterator();
		while (iterbulletPlayer.hasNext()) {
			BulletPlayerV6 bullet = iterbulletPlayer.next();
			switch (bullet.state) {
			case LIFE:
				bullet.draw(batch);
				break;
			case EXPLOSION:
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(bullet.time_bullet_player_remove, true), bullet.getX(),
						bullet.getY(), 50, 50);
				// Removal waits until the explosion has played for 0.39 s; the removal happens
				// here, in the draw pass.
				if (bullet.time_bullet_player_remove > 0.39f) {
					iterbulletPlayer.remove();
					bullet.time_bullet_player_remove = 0;
				}
				break;
			default:
				break;
			}
		}
	}

	public void creatEnemy(float speed, boolean creatbul, float delta) {
		time_add_enemy += delta;
		// Only one enemy exists at a time. The timer resets only on spawn, so if an enemy lived 5
		// s the timer is already past 2 and the next spawns as soon as the array empties.
		if (time_add_enemy > 2 && arrEnemy.size < 1) {
			EnemyV6 enemy = new EnemyV6();
			enemy.time_draw = 0;
			enemy.set(10, 0, 0, 1, 0, 1, creatbul);
			enemy.state = EnemyV6.STATEENEMY.LIFE;
			enemy.speed = speed;
			enemy.gift=2;
			arrEnemy.add(enemy);
			time_add_enemy = 0;
		}
	}

	private void enemy(SpriteBatch batch, float delta) {
		creatEnemy(0.1f, false, delta);
		Iterator<EnemyV6> iterator = arrEnemy.iterator();
		while (iterator.hasNext()) {
			EnemyV6 enemy = iterator.next();

			for (BulletPlayerV6 bulletPlayer : arrBulletPlayer) {
				if (bulletPlayer == null)
					continue;
				if (enemy.Bounds().overlaps(bulletPlayer.Bounds())) {
					// Both must be LIFE, so an enemy dies once and a bullet counts for one hit.
					if (bulletPlayer.state == BulletV6.STATE.LIFE && enemy.state == EnemyV6.STATEENEMY.LIFE) {
						bulletPlayer.state = BulletV6.STATE.EXPLOSION;
						enemy.state = EnemyV6.STATEENEMY.DIE;

					}
				}
			}
			if (enemy.state == EnemyV6.STATEENEMY.DIE) {

				// playsounddie makes the death sound play once.
				if (!enemy.playsounddie) {
					AssetsV6.playsound(AssetsV6.enemydie, 1);
					enemy.playsounddie = true;
				}
				enemy.time_remove += Gdx.graphics.getDeltaTime();
				if (enemy.creatNote && enemy.isKilled) {
					enemy.creatNote = false;
				}
				// A dead enemy is removed 0.95 s after dying.
				if (enemy.time_remove > .95f) {
					iterator.remove();
					enemy.time_remove = 0;
				}
			}
			// Leaving the area also marks the enemy DIE, so it plays the death sound and is
			// removed by the same timer.
			if (enemy.getX() <= -200) {
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}
			if (enemy.getY() >= 1000) {
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}
			if (enemy.getY() <= -200) {
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}
			if (enemy.getX() >= 680) {
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}
		}
	}

	private void drawEnemy(float delta) {
		for (EnemyV6 enemy : arrEnemy) {
			if (running) {
				// The drawing clock advances by speed times delta, e.g. 0.1 × 0.016 = 0.0016 per
				// frame at the spawn speed.
				enemy.time_draw += enemy.speed * delta;
			}

			enemy.draw(batch, enemy.time_draw, running, this);
		}
	}

	private void loadBackground() {
		arrBGR = new Array<BackgroundV6>();
		float y = 0;
		// Five strips are stacked at y 0, 800, 1600, 2400 and 3200.
		for (int i = 0; i < 5; i++) {
			BackgroundV6 bg = new BackgroundV6(y, i);
			y += 800.0f;
			arrBGR.add(bg);
		}

	}

	private void background(float delta) {
		for (BackgroundV6 back : arrBGR) {
			back.update();
		}
		// Once the bottom strip is fully off-screen at -800, it is reused on top, 800 above the
		// last strip, keeping its id.
		if (arrBGR.get(0).gety() <= -800.0f) {
			int id = arrBGR.get(0).getid();
			arrBGR.removeIndex(0);
			arrBGR.add(new BackgroundV6(arrBGR.get(arrBGR.size - 1).gety() + 800.0f, id));
		}
	}

	private void drawbackGround(SpriteBatch batch, float delta) {
		for (BackgroundV6 back : arrBGR) {
			back.draw(batch);
		}
	}

	@Override
	void draw(float delta) {
		// State is advanced before the batch opens. The stage is drawn after batch.end, so its
		// actors appear over the sprites.
		background(delta);
		bulletplayer(delta);
		enemy(batch, delta);
		batch.begin();
		drawbackGround(batch, delta);
		drawplayer();
		drawbulletplayer(delta);
		drawEnemy(delta);
		batch.end();
		stage.act();
		stage.draw();
	}

	enum HELP_STATE {
		PAUSE, RUNNING, READLY
	}

}
