/*
 * Runs one level of a vertical scrolling shooter as a libGDX screen: the constructor picks and
 * starts the music, show() builds the player, skill buttons, fonts, particle pools and result
 * popup, and draw(delta) is the per-frame loop. Each frame draw() first renders every object list
 * through drawobject(), then runs the branch for gameState: CREAT counts down, RUNNING calls
 * running() to update the lists, PAUSE slides the shop in, and GAMEOVER and COMPLATED play
 * explosions before filling and raising the popup. The update methods share the object arrays and
 * check them against each other for hits. A hit turns a bullet to EXPLOSION, and the matching draw
 * method plays the blast and later removes it. Player health lives in bloodplayer, measured
 * against player.blood as its maximum, while touch input eases the invisible playerAction actor
 * whose position the player and its followers copy.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.Config.ConfigV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.background.BackgroundV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.background.HD981V6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.boss.BulletBossFlyV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletEnemyV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletPlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.BulletV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.bullet.RocketV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.CannonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.EnemyBoatV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.EnemyV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy.TankV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.MainGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.SettingGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.gift.GiftV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.MathOptionV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.MyButtonV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.Particlev6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.map.LoadMapV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.other.CloundV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.other.NoteGameV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.KidsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.MinisterV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.PlayerV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.player.ScanSkillV6;

import java.util.Iterator;

public class PlayScreenV6 extends BaseScreenV6 {

	public static int levelshow;
	/**
	 * Static, so the total carries from one PlayScreenV6 into the next; the replay button, and the
	 * next button after a loss, set it back to 0, and score() counts the shown value up toward it.
	 */
	public static int SCORE = 0;

	/**
	 * Selects the branch of draw(): CREAT is the opening countdown, RUNNING updates the world,
	 * PAUSE shows the shop, and GAMEOVER and COMPLATED each play 3.8 seconds of explosions before
	 * the popup appears.
	 */
	public enum GAME_STATE {
		CREAT, RUNNING, PAUSE, GAMEOVER, COMPLATED,
	}

	/**
	 * Firing pattern read by bulletplayer(); M, S and L run out after AssetsV6.time_bullet seconds
	 * and fall back to typebulletRencent, and ROCKET reaches the default branch, which fires
	 * nothing.
	 */
	public enum TypeBulletPlayer {
		TWO, M, S, L, ROCKET
	}

	/**
	 * Bullets from planes, boats, tanks, cannons and creatbulletBossShip; bulletEnemy() moves them
	 * and checks hits, and drawbulletEnemy() removes each one 0.2 seconds after it turns to
	 * EXPLOSION.
	 */
	public Array<BulletEnemyV6> arrBulletEnemy;
	/**
	 * Planes made by creatEnemy(), which loadmap.Sort reaches from enemy() every frame; each entry
	 * is removed 0.95 seconds after it turns DIE.
	 */
	public Array<EnemyV6> arrEnemy;
	/**
	 * Five backgrounds stacked 800 units apart; background() moves the bottom one to the top once
	 * it scrolls down to -800.
	 */
	public Array<BackgroundV6> arrBGR;

	/**
	 * Bullets fired by the player and both kids, obtained from poolBulletPlayer and freed back to
	 * it by drawbulletplayer() once their explosion has shown for 0.39 seconds.
	 */
	public Array<BulletPlayerV6> arrBulletPlayer;

	/**
	 * Pickups dropped by planes and boss bullets whose gift value is 2; gift() applies one when it
	 * touches the player.
	 */
	public Array<GiftV6> arrGift;
	public Array<RocketV6> arrRocket;
	/**
	 * Holds at most one ScanSkillV6, because killAll() adds one only when this array is empty.
	 */
	public Array<ScanSkillV6> arrscanskill;
	/**
	 * Topped up to three entries each frame while AssetsV6.clound is set, and an entry is removed
	 * once it falls below y -200.
	 */
	public Array<CloundV6> arrClound;
	public Array<NoteGameV6> arrNote;
	public Array<CannonV6> arrCannon;
	public Array<TankV6> arrTank;
	public Array<EnemyBoatV6> arrBoat;
	/**
	 * Holds at most one HD981V6, because background() only counts toward a new one while this
	 * array is empty.
	 */
	Array<HD981V6> arrhd981;

	public TypeBulletPlayer typebullet;
	/**
	 * Pattern restored when a timed M, S or L pattern runs out; this class sets it only to TWO.
	 */
	public TypeBulletPlayer typebulletRencent;
	public GAME_STATE gameState = GAME_STATE.CREAT;
	/**
	 * Current health; player.blood is the maximum the bar is scaled to and that blood() clamps to,
	 * and reaching 0 or below switches gameState to GAMEOVER.
	 */
	public float bloodplayer;
	public PlayerV6 player;
	/**
	 * Set by a ram, the gift 6 pickup and the end-of-level explosions; camera() shakes for 0.3
	 * seconds and then clears it.
	 */
	public boolean vibrate;

	/**
	 * True while any pointer is down or dragging; bulletplayer() only advances the firing timers
	 * and spawns bullets while it holds.
	 */
	public boolean fire = false;
	/**
	 * Spawn count for each enemy type, indexed by creatEnemy's type argument; loadenemy() sizes it
	 * to 1000, so type must stay below 1000.
	 */
	public int[] count;
	public float[] timeLoop;
	/**
	 * Seconds since the last spawn for each type, sized to 1000 like count.
	 */
	public float[] time_add_enemy;
	/**
	 * Cycles from 0 to 0.4 seconds while health is under 20 percent, and the sapchet overlay shows
	 * during the first 0.2 seconds of each cycle.
	 */
	float time_sapchet;
	boolean sapchet = false;
	// ---------------------------------
	Image backwin;
	Image condauWin;
	Image condauLose;
	ImageButton home;
	ImageButton replay;
	ImageButton next;
	ImageButton share;
	public Image in, on;
	ImageButton btnpause;
	// popup
	Group win;
	/**
	 * Kills by category for the popup and the counter icons: 0 planes, 1 tanks, 2 boats, 3
	 * cannons.
	 */
	public int[] numEnemy;
	/**
	 * Points earned per category, using the same slots as numEnemy.
	 */
	public int[] scoreEnemy;
	public Label.LabelStyle labelStyle;
	/**
	 * Popup labels for the five slots of numEnemy and scoreEnemy, refreshed when the level ends.
	 */
	Label[] lblnumEnemy;
	Label[] lblscoreEnemy;
	public Label totalMoney;
	public Label totalScore;
	Label.LabelStyle totalscoreStyle;

	public BitmapFont font_score;
	public BitmapFont font_note;
	public BitmapFont font_skill;
	public BitmapFont font_mission;
	Image warning;

	// particle
	public ParticleEffectPool poolparticleSmoke;
	public ParticleEffectPool poolparticle;
	public ParticleEffectPool poolparticleWave;
	public ParticleEffectPool poolparticleRain;
	public ParticleEffectPool poolparticleSnow;
	public ParticleEffectPool poolparticleduoinaybay;
	// The effects the pools copy; they own the particle textures.
	ParticleEffect effect, effectsmoke, effectwave, effectrain, effectsnow, effectduoimaybay, bombEffectwin;
	/**
	 * Each list holds one pooled win effect; drawEffectsWin() frees it and removes it when it
	 * completes, so each burst plays once.
	 */
	Array<ParticleEffectPool.PooledEffect> effects;
	Array<ParticleEffectPool.PooledEffect> effects1;
	Array<ParticleEffectPool.PooledEffect> effects2;
	ParticleEffectPool.PooledEffect effectwin;
	ParticleEffectPool.PooledEffect effectwin1;
	ParticleEffectPool.PooledEffect effectwin2;
	Array<Particlev6> arrparticle;
	Array<Particlev6> arrparticleRain;
	/**
	 * Pools.get returns the single libGDX pool for the class, so bullets freed here may come back
	 * on a later screen; creatbullet() therefore resets every field it relies on.
	 */
	public Pool<BulletPlayerV6> poolBulletPlayer = Pools.get(BulletPlayerV6.class);
	/**
	 * Last touch in world units: screen x scaled by RATE_X, and y scaled by RATE_Y and flipped
	 * against an 800-high world.
	 */
	public float xTouch, yTouch;
	public float xMove, yMove;
	float timeMove;
	public float scrollTimer = 0;
	/**
	 * Seconds the current M, S or L pattern has run; picking up gift 3 or 4 restarts it at 0.
	 */
	float timeskill;
	public boolean movePlayer = false;
	/**
	 * Set when the kid button is used; drawplayer() then draws whichever of kid1 and kid2 is still
	 * non-null.
	 */
	boolean kid = false;
	/**
	 * Each becomes null as soon as its blood reaches 0 in bulletEnemy(), which stops both its
	 * drawing and its firing.
	 */
	public KidsV6 kid1, kid2;
	public float time_bullet_player;
	public float time_bullet_kid1;
	public float time_bullet_kid2;
	// skill kids
	MyButtonV6 skillKids;
	MyButtonV6 skillrocket;
	/**
	 * Starts true, so the level opens with hits not lowering bloodplayer; draw() clears it after
	 * more than 10 seconds of timebaove, and gift 7 sets it again with a fresh timer.
	 */
	public boolean checkbaove = true;
	/**
	 * Invisible stage actors moved by Actions; the player and kids copy their positions each
	 * frame, so movement is eased by the stage instead of jumping to the finger.
	 */
	public Actor playerAction, kidAction;
	/**
	 * Gate for cannon spawning in background(); true from the start and public.
	 */
	public boolean creatlocot = true;
	float count_cannon;
	/**
	 * Shared by every cannon: after the fourth volley it passes 3, the cannon firing at that
	 * moment stops and the count resets.
	 */
	int count_bullet_cannon;
	float time_creat_bullet_cannon;
	float count_tank = 1, count_boat = 1;
	/**
	 * Total planes spawned by creatEnemy(), used as the denominator of killpercen.
	 */
	int count_enemy = 0;

	boolean downHPEnemy = false;
	boolean downHPkid1;
	boolean downHPkid2;
	boolean downHPplayer;
	/**
	 * While true, background() may spawn HD981V6 objects and boats on the map ranges that have
	 * them.
	 */
	public boolean boss = true;
	SpriteBatch batch1;
	Image baove;
	MinisterV6 hotong;
	float time_texture_player;
	Image star1, star2, star3;
	/**
	 * One-shot flags: draw() enters the same end branch every frame, and each flag makes its
	 * animation, reward or popup fill happen once.
	 */
	boolean star1actor, star2actor, star3actor, gameoveactor,complateactor;
	boolean condauwinactor;

	MoveScreenV6 movescreen;
	boolean addRain;
	boolean addSnow;
	ShapeRenderer shape;
	float dXcamera;
	boolean showbuttonskill = false;
	TextureRegion TTR_player;
	/**
	 * Width in pixels of the health bar, 132 at full health.
	 */
	float widtblood = 132;
	/**
	 * Seconds of CREAT and RUNNING time; it feeds loadmap.Sort, warning(), the time bar and the
	 * music fade, and stands still in the other states.
	 */
	float timegame;
	/**
	 * Length in seconds the time bar spans: 90 when mapID ends in 1, 2 or 3, otherwise 160.
	 */
	float timelevel;
	float timebaove;
	float xBars = 90;
	float timebar;
	float barMax = 160;
	/**
	 * The shared static region; blood() narrows it every frame, so every other holder of
	 * LoadAnimationTextureV6.blood sees the same width.
	 */
	TextureRegion ttrblood = LoadAnimationTextureV6.blood;
	boolean cameraLeft = true;
	boolean Draweffectwin = false;
	ShopV6 shop;
	NapXuV6 napxu;

	/**
	 * Whole-number percent of spawned planes counted in numEnemy[0]; at the end it picks the
	 * stars: under 70 gives one, 70 to 89 two, 90 or more three.
	 */
	public float killpercen;
	int number_setStar = 0;
	LoadMapV6 loadmap;
	/**
	 * On maps ending in 9, after 120 seconds draw() lowers the level track from 0.4 to 0 at 1/20
	 * per second, and only then raises the boss track at the same rate up to 0.4.
	 */
	float playvolume = 0.4f;
	float bossvolume = 0.0f;
	int nhacmanchoi;
	  
	/**
	 * Loads the map's backgrounds and weather, swaps the menu music for one of three level tracks,
	 * and starts the boss track looping at volume 0 so draw() can fade it in later.
	 */
	public PlayScreenV6(final Game game) {
		super(game);
		loadmap =new LoadMapV6();
		LoadAnimationTextureV6.loadbackground(AssetsV6.mapID);
		AssetsV6.thoitiet();
		AssetsV6.stopMusic(AssetsV6.mainMenu);
		
		// MathUtils.random(int, int) includes both ends, so one of the three cases always runs.
		nhacmanchoi = MathUtils.random(1,3);
		switch (nhacmanchoi) {
		case 1:
			AssetsV6.playMusic(AssetsV6.manchoi1, true);
			AssetsV6.manchoi1.setVolume(playvolume);
			break;
		case 2:
			AssetsV6.playMusic(AssetsV6.manchoi2, true);
			AssetsV6.manchoi2.setVolume(playvolume);
			break;
		case 3:
			AssetsV6.playMusic(AssetsV6.manchoi3, true);
			AssetsV6.manchoi3.setVolume(playvolume);
			break;
		}
		AssetsV6.playMusic(AssetsV6.boss, true);
		AssetsV6.boss.setVolume(0);
		AssetsV6.speedBackground = 1;
	}

	/**
	 * Builds every object the frame loop reads; draw() dereferences these fields, so this has to
	 * run before the first frame.
	 */
	@Override
	public void show() {
		super.show();
		MainGameV6.handle.RequestAds2();
		killpercen = 0;
		batch1 = new SpriteBatch();
		shape = new ShapeRenderer();
		loadBackground();
		player = new PlayerV6();
		player.state = PlayerV6.STATEPlayer.RUNNING;
		playerAction = new Actor();
		playerAction.setPosition(player.getX(), player.getY());
		// playerAction glides to y 280 over 3 seconds, which plays during the four-second CREAT
		// countdown.
		playerAction.addAction(Actions.moveTo(player.getX(), 280, 3f));
		playerAction.setOrigin(playerAction.getWidth() / 2, playerAction.getY());
		stage.addActor(playerAction);

		// Map 97 adds 200 to the maximum and map 98 adds 50.
		if (AssetsV6.mapID == 97) {
			player.blood += 200;
		} else if (AssetsV6.mapID == 98) {
			player.blood += 50;
		}
		// bloodplayer is copied from player.blood after the map bonuses, so the player starts with
		// the bonus too. The halving further down applies to this copy.
		bloodplayer = player.blood;
		// A mapID ending in 4 or 8 adds the MinisterV6 follower, and drawplayer() ends the level
		// when its blood reaches 0.
		if (AssetsV6.mapID % 10 == 4 || AssetsV6.mapID % 10 == 8) {
			AssetsV6.hotong = true;
		}
		// Ending in 3 or 7 lowers starting health: a third off below map 50 and half from 50 up,
		// so 300 becomes 200 or 150 while the maximum stays 300.
		if (AssetsV6.mapID % 10 == 3 || AssetsV6.mapID % 10 == 7) {
			AssetsV6.halfBlood = true;
		}
		if (AssetsV6.hotong) {
			hotong = new MinisterV6(player);
			hotong.addAction(Actions.moveTo(player.getX(), 180, 3f));
			stage.addActor(hotong);
			// Both flags are cleared after use so the next screen decides from its own mapID
			// again.
			AssetsV6.hotong = false;
		}
		if (AssetsV6.halfBlood) {
			if (AssetsV6.mapID < 50) {
				bloodplayer -= bloodplayer / 3;
			} else
				bloodplayer -= bloodplayer / 2;
			AssetsV6.halfBlood = false;
		}

		loadBulletPlayer();
		typebullet = TypeBulletPlayer.TWO;
		typebulletRencent = typebullet;
		arrBoat = new Array<>();
		arrTank = new Array<>();
		loadenemy();
		loadBulletEnemy();
		loadgift();
		arrRocket = new Array<>();
		arrscanskill = new Array<>();
		arrClound = new Array<>();
		arrCannon = new Array<CannonV6>();
		font_score = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
		font_score.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		font_note = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
		font_note.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		font_skill = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
		font_skill.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		font_mission = new BitmapFont(Gdx.files.internal("font/fontmission.fnt"), false);
		font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// Works only while neither kid is alive and AssetsV6.countDETU is above 0; it spends one
		// charge, creates both kids, and starts kidAction below the screen flying to 100 left and
		// 30 below the player.
		skillKids = new MyButtonV6(AssetsV6.atlastPlay.findRegion("btndetu1"), AssetsV6.atlastPlay.findRegion("btndetu2"),
				90, 90, 480, 380, new MyButtonV6.onClickListener() {
					@Override
					public void onUp() {
						if (kid1 == null && kid2 == null) {
							AssetsV6.playsound(AssetsV6.clicked, 1);
							if (AssetsV6.countDETU > 0) {
								AssetsV6.playsound(AssetsV6.radio, 1);
								kidAction = new Actor();
								kidAction.setPosition(player.getX(), -100);
								kidAction.addAction(Actions.moveTo(playerAction.getX() - 100, playerAction.getY() - 30, 1f));
								stage.addActor(kidAction);
								kid1 = new KidsV6();
								kid2 = new KidsV6();
								kid = true;
								AssetsV6.countDETU--;
								hidebuutonskill = true;
							}
						}
					}
				});
		// Both skill buttons slide to x 400 over half a second as the level opens.
		skillKids.addAction(Actions.moveTo(400, 380, 0.5f));
		stage.addActor(skillKids);

		// The launch sound plays on every press, but a charge is spent and the two rockets are
		// created only while countTenLua is above 0; rocket() explodes type 1 at y 500 and type 2
		// at y 600.
		skillrocket = new MyButtonV6(AssetsV6.atlastPlay.findRegion("btnrocket1"), AssetsV6.atlastPlay.findRegion("btnrocket2"),
				90, 90, 480, 280, new MyButtonV6.onClickListener() {
					@Override
					public void onUp() {
						AssetsV6.playsound(AssetsV6.clicked, 1);
						AssetsV6.playsound(AssetsV6.phongtenlua, 0.6f);
						if (AssetsV6.countTenLua > 0) {
							creatRocket(1);
							creatRocket(2);
							AssetsV6.countTenLua--;
							hidebuutonskill = true;
						}
					}
				});
		skillrocket.addAction(Actions.moveTo(400, 280, 0.5f));
		stage.addActor(skillrocket);

		btnpause = AssetsV6.createImageButton("pause", "pauses", AssetsV6.skinPlay);
		btnpause.setPosition(425, 10);
		stage.addActor(btnpause);

		// Blinks forever with 0.3-second fades and waits off screen at x -150 until warning()
		// moves it in.
		warning = new Image(AssetsV6.atlastPlay.findRegion("warning"));
		warning.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(0.3f), Actions.fadeOut(0.3f))));
		warning.setPosition(-150, 100);
		baove = new Image(AssetsV6.atlastPlay.findRegion("baove"));
		baove.setPosition(player.getX(), player.getY() + 20);
		// Size grows with type_player: type 1 gives 165 by 150 and type 2 gives 200 by 160.
		baove.setSize(130 + (AssetsV6.type_player * 35), 150 + ((AssetsV6.type_player - 1) * 10));
		baove.setOrigin(baove.getWidth() / 2, baove.getHeight() / 2);

		// loadeffect

		arrNote = new Array<NoteGameV6>();
		arrparticle = new Array<>();
		arrparticleRain = new Array<>();
		// Each ParticleEffectPool below starts with capacity 1 and keeps at most two freed effects
		// for reuse.
		effect = new ParticleEffect();
		effect.load(Gdx.files.internal("particle/maybay/maybay.p"), Gdx.files.internal("particle/maybay"));
		poolparticle = new ParticleEffectPool(effect, 1, 2);
		effectsmoke = new ParticleEffect();
		effectsmoke.load(Gdx.files.internal("particle/smokeDark.p"), Gdx.files.internal("particle"));
		poolparticleSmoke = new ParticleEffectPool(effectsmoke, 1, 2);
		effectwave = new ParticleEffect();
		effectwave.load(Gdx.files.internal("particle/wave.p"), Gdx.files.internal("particle"));
		poolparticleWave = new ParticleEffectPool(effectwave, 1, 2);
		effectrain = new ParticleEffect();
		effectrain.load(Gdx.files.internal("particle/mua2.p"), Gdx.files.internal("particle"));
		poolparticleRain = new ParticleEffectPool(effectrain, 1, 2);
		effectsnow = new ParticleEffect();
		effectsnow.load(Gdx.files.internal("particle/tuyetroi.p"), Gdx.files.internal("particle"));
		poolparticleSnow = new ParticleEffectPool(effectsnow, 1, 2);
		effectduoimaybay = new ParticleEffect();
		effectduoimaybay.load(Gdx.files.internal("particle/maybay.p"), Gdx.files.internal("particle"));
		poolparticleduoinaybay = new ParticleEffectPool(effectduoimaybay, 1, 2);
		effects = new Array<ParticleEffectPool.PooledEffect>();
		effects1 = new Array<ParticleEffectPool.PooledEffect>();
		effects2 = new Array<ParticleEffectPool.PooledEffect>();
		bombEffectwin = new ParticleEffect();
		bombEffectwin.load(Gdx.files.internal("particle/win.p"), Gdx.files.internal("particle"));
		// The three win bursts come from one local pool and start at 800,800; drawEffectsWin()
		// moves them to random spots before drawing.
		ParticleEffectPool bombEffectPoolwin = new ParticleEffectPool(bombEffectwin, 1, 2);
		effectwin = bombEffectPoolwin.obtain();
		effectwin.setPosition(800, 800);
		effects.add(effectwin);
		effectwin1 = bombEffectPoolwin.obtain();
		effectwin1.setPosition(800, 800);
		effects1.add(effectwin1);
		effectwin2 = bombEffectPoolwin.obtain();
		effectwin2.setPosition(800, 800);
		effects2.add(effectwin2);

		in = new Image(LoadAnimationTextureV6.giftin);
		// in and on spin once every 10 seconds in opposite directions and pulse between scale 0.5
		// and 0.7 every 3 seconds.
		in.addAction(Actions.forever(Actions.rotateBy(360, 10)));
		in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 3), Actions.scaleTo(0.7f, 0.7f, 3))));
		in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);
		on = new Image(LoadAnimationTextureV6.gifton);
		on.addAction(Actions.forever(Actions.rotateBy(-360, 10)));
		on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 3), Actions.scaleTo(0.7f, 0.7f, 3))));
		on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);
		// Weather music follows the AssetsV6 flags, and addRain and addSnow ask running() to add
		// the weather particle once on its first RUNNING frame.
		if (AssetsV6.rain) {
			addRain = true;
			AssetsV6.playMusic(AssetsV6.rainmusic, true);
		} else {
			AssetsV6.stopMusic(AssetsV6.rainmusic);
		}

		if (AssetsV6.snow) {
			addSnow = true;
			AssetsV6.playMusic(AssetsV6.windmusic, true);
		} else {
			AssetsV6.stopMusic(AssetsV6.windmusic);
		}

		// The popup group waits at y -500; GAMEOVER and COMPLATED slide it to 30,135.
		win = new Group();
		win.setPosition(30, -500);
		backwin = new Image(AssetsV6.atlastPlay.findRegion("victoryBG"));
		win.addActor(backwin);
		stage.addActor(win);
		numEnemy = new int[5];
		scoreEnemy = new int[5];
		lblnumEnemy = new Label[5];
		lblscoreEnemy = new Label[5];

		labelStyle = new Label.LabelStyle(font_skill, font_skill.getColor());
		// Rows step down by 40 plus i/2 in integer division, so the five labels sit at y 333, 293,
		// 251, 210 and 165.
		for (int i = 0; i < 5; i++) {
			lblnumEnemy[i] = new Label(numEnemy[i] + "", labelStyle);
			lblnumEnemy[i].setPosition(189, 333 - (40 + (i / 2)) * i);
			win.addActor(lblnumEnemy[i]);
		}

		for (int i = 0; i < 5; i++) {
			lblscoreEnemy[i] = new Label(scoreEnemy[i] + "", labelStyle);
			lblscoreEnemy[i].setPosition(300, 333 - (40 + (i / 2)) * i);
			win.addActor(lblscoreEnemy[i]);
		}

		totalscoreStyle = new Label.LabelStyle(font_score, font_score.getColor());
		totalScore = new Label("Score : " + SCORE, totalscoreStyle);
		totalScore.setPosition(60, 114);
		totalMoney = new Label("Coins : " + SettingGameV6.getmoney(), totalscoreStyle);
		totalMoney.setPosition(60, 62);
		// Both stamps start at three times their size, so the scaleTo(1) in the end branches
		// shrinks them onto the popup.
		condauWin = new Image(AssetsV6.atlastPlay.findRegion("condauwin"));
		condauWin.setBounds(36, 443, condauWin.getWidth(), condauWin.getHeight());
		condauWin.setOrigin(condauWin.getWidth() / 2, condauWin.getHeight() / 2);
		condauWin.setScale(3);
		condauLose = new Image(AssetsV6.atlastPlay.findRegion("condauthua"));
		condauLose.setBounds(36, 443, condauLose.getWidth(), condauLose.getHeight());
		condauLose.setOrigin(condauLose.getWidth() / 2, condauLose.getHeight() / 2);
		condauLose.setScale(3);

		win.addActor(totalScore);
		win.addActor(totalMoney);

		star1 = new Image(AssetsV6.atlastPlay.findRegion("star"));
		star2 = new Image(AssetsV6.atlastPlay.findRegion("star"));
		star3 = new Image(AssetsV6.atlastPlay.findRegion("star"));
		star1.setPosition(109, 801);
		star2.setPosition(172, 801);
		star3.setPosition(236, 801);
		shop = new ShopV6(this);
		stage.addActor(shop);

		home = AssetsV6.createImageButton("home", "home2", AssetsV6.skinPlay);
		home.setPosition(32, -40);
		win.addActor(home);
		// Home, like next, slides movescreen to 0,0 and sets the load and unload types that
		// MoveScreenV6 reads in update(game), which draw() calls every frame.
		home.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MainGameV6.handle.ShowAds2();
				movescreen.addAction(Actions.moveTo(0, 0));
				movescreen.typeScreenLoad = 1;
				movescreen.typeScreenUnLoad = 4;
				movescreen.isLoad=true;
				MainGameV6.handle.showStartAppAds();
			}
		});
		replay = AssetsV6.createImageButton("restart", "restart2", AssetsV6.skinPlay);
		replay.setPosition(122, -40);
		win.addActor(replay);
		// Replay clears both score counters, disposes this screen and sets a new PlayScreenV6,
		// whose constructor loads the map assets again.
		replay.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MainGameV6.handle.ShowAds2();
				SCORE=0;
				recScore = 0;
				dispose();
				game.setScreen(new PlayScreenV6(game));
			}
		});
		share = AssetsV6.createImageButton("share1", "share2", AssetsV6.skinPlay);
		share.setPosition(302, -40);
		win.addActor(share);
		share.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AssetsV6.playsound(AssetsV6.clicked, 1);
				MainGameV6.handle.shareScoreFacebook();
			}
		});

		next = AssetsV6.createImageButton("play", "play2", AssetsV6.skinPlay);
		next.setPosition(212, -40);
		win.addActor(next);
		next.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MainGameV6.handle.ShowAds2();
				AssetsV6.playsound(AssetsV6.clicked, 1);
				// After a loss the score starts over; after a win it carries into the next level.
				if (gameState == GAME_STATE.GAMEOVER) {
					SCORE=0;
					recScore = 0;
				}
				movescreen.addAction(Actions.moveTo(0, 0));
				movescreen.typeScreenLoad = 2;
				movescreen.typeScreenUnLoad = 4;
				movescreen.isLoad=true;
			}
		});
		napxu = new NapXuV6();
		stage.addActor(napxu);
		// Added last, so the stage draws it above every other actor, the popup and shop included.
		movescreen = new MoveScreenV6();
		stage.addActor(movescreen);
		clicklistener();
	}
	
	// click skill
	boolean zoomKid;
	boolean zoomRoc;
	boolean tangMB, tangLC, tangT, tangXT;
	float time_tangMB, time_tangLC, time_tangT, time_tangXT, time_complate;
	float time_effects;
	float time_runningtocomplate;
	boolean hidebuutonskill;
	boolean killAll = false;
	// slide camera
	float xCamera = 240;
	// tank
	float time_add_tank;
	// boat
	float time_add_boat;
	// cannon
	float time_add_cannon;
	// hd981
	float time_add_hd981;
	// vibrate screen
	float time_vibrate;

	/**
	 * The pause button toggles between RUNNING and PAUSE and does nothing in other states;
	 * clearing pauseActor lets the PAUSE branch of draw() slide the shop in once.
	 */
	private void clicklistener() {

		btnpause.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AssetsV6.playsound(AssetsV6.clicked, 1);
				if (gameState == GAME_STATE.RUNNING) {
					pauseActor = false;
					gameState = GAME_STATE.PAUSE;
				} else if (gameState == GAME_STATE.PAUSE) {
					gameState = GAME_STATE.RUNNING;
				}
			}
		});

	}

	/**
	 * False until the PAUSE branch of draw() has started the shop slide, so the slide starts once
	 * per pause.
	 */
	boolean pauseActor;

	/**
	 * The back key only acts while movescreen sits below y -100. From RUNNING it pauses and slides
	 * the shop in; from PAUSE it first closes napxu if open, otherwise slides the shop out and
	 * resumes when the slide ends. It returns false.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			if (movescreen.getY() < -100) {
				if (gameState == GAME_STATE.RUNNING) {
					pauseActor = false;
					gameState = GAME_STATE.PAUSE;
					shop.addAction(Actions.moveTo(0, 0, 0.5f));
				} else if (gameState == GAME_STATE.PAUSE) {

					if (napxu.getY() > -100) {
						napxu.addAction(Actions.moveTo(0, -800, 0.5f));
					} else {
						shop.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								gameState = GAME_STATE.RUNNING;

							}
						})));
					}
				}
			}
		}
		return false;
	}

	/**
	 * Only acts while RUNNING. A drag starts only when the touch lands inside player.BoundTouch();
	 * from then on each call aims playerAction 60 units above the finger, reached in 0.1 seconds,
	 * with the kids and the follower trailing.
	 */
	private void touch(int x, int y) {
		if (gameState == GAME_STATE.RUNNING) {
			xTouch = x * ConfigV6.RATE_X;
			// For example, screen y 100 with RATE_Y 1 becomes world y 700.
			yTouch = 800 - y * ConfigV6.RATE_Y;
			if (player.BoundTouch().contains(xTouch, yTouch)) {
				player.istouch = true;
			}
			if (player.istouch) {
				xMove = xTouch;
				yMove = yTouch + 60;
				kcMove = MathOptionV6.distance(player.getX(), player.getY(), xMove, yMove);
				timeMove = 0.1f;
				playerAction.addAction(Actions.moveTo(xMove, yMove, (timeMove)));
				if (kidAction != null) {
					// The kids trail 100 units left of the finger, taking 0.2 seconds to get
					// there.
					kidAction.addAction(Actions.moveTo(xTouch - 100, yTouch, (timeMove + 0.1f)));
				}
				if (hotong != null) {
					// The follower heads to 100 below the player over one second.
					hotong.addAction(Actions.moveTo(player.getX(), player.getY() - 100, 1f));
				}
			}
		}
	}

	float kcMove;

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Only pointer 0 steers the ship, but any pointer turns fire on.
		fire = true;
		if (pointer < 1)
			touch(x, y);
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		fire = true;
		if (pointer < 1)
			touch(x, y);
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Lifting any pointer clears both fire and the drag.
		fire = false;
		player.istouch = false;
		return false;
	}

	/**
	 * Draws the kids, the follower and the player at their actor positions and checks enemy
	 * bullets against the follower; drawobject() calls it every frame in every state, and CREAT
	 * calls it as well.
	 */
	private void drawplayer(float delta) {// player,kids

		if (kid) {
			if (kid1 != null) {
				kid1.setPos(kidAction.getX(), kidAction.getY());
				kid1.draw(batch, LoadAnimationTextureV6.kid);
				kid1.drawShadow(batch, LoadAnimationTextureV6.kidshadow, kid1.getX() + 40, kid1.getY() - 20);
			}
			if (kid2 != null) {
				kid2.setPos(kidAction.getX() + 155, kidAction.getY());
				kid2.draw(batch, LoadAnimationTextureV6.kid);
				kid2.drawShadow(batch, LoadAnimationTextureV6.kidshadow, kid2.getX() + 40, kid2.getY() - 20);
			}
		}

		if (hotong != null) {
			// A live enemy bullet touching the follower turns to EXPLOSION, so it hits once, and
			// its damage comes off the follower's blood; 0 or below ends the level.
			for (BulletEnemyV6 bulletenemy : arrBulletEnemy) {
				if (bulletenemy.Bounds().overlaps(hotong.bound()) && bulletenemy.state == BulletV6.STATE.LIFE) {
					bulletenemy.state = BulletV6.STATE.EXPLOSION;
					hotong.blood -= bulletenemy.damge;
				}
			}
			if (hotong.blood <= 0) {
				gameState = GAME_STATE.GAMEOVER;
			}
			hotong.draw(batch, this);
		}
		// The player is centred on playerAction's x, and its y is capped at 700.
		player.setPos(playerAction.getX() - player.getWidth() / 2, playerAction.getY());
		if (player.getY() > 700) {
			player.setY(700);
		}
		player.drawShadow(batch, player.getX() + player.getWidth() - 20, player.getY() - 85);
		player.draw(batch);
		// The ship's particle is added once per player; type 4 makes updateParticle() keep it
		// under the ship and drawobject() draw it just before the player.
		if (!player.isaddParticle) {
			addParticle(poolparticleduoinaybay, player.getX() + player.getWidth() / 2 - 60,
					player.getY() - 180 + (AssetsV6.type_player - 1) * 5, 4);
			player.isaddParticle = true;
		}
	}

	/**
	 * Every field is set after obtain() because the pool can return a bullet used before, still
	 * holding its old state, angle and removal timer; damage is read from AssetsV6.damage_bullet
	 * at the moment of firing.
	 */
	private void creatbullet(float x, float y, float angle, Animation anim, float speed) {
		BulletPlayerV6 bullet = poolBulletPlayer.obtain();
		bullet.state = BulletV6.STATE.LIFE;
		bullet.setPos(x, y);
		bullet.angle = angle;
		bullet.anim = anim;
		bullet.speed1 = speed;
		bullet.damge = AssetsV6.damage_bullet;
		bullet.time_bullet_player_remove = 0;
		arrBulletPlayer.add(bullet);
	}

	private void loadBulletPlayer() {
		arrBulletPlayer = new Array<BulletPlayerV6>();
	}

	/**
	 * Ends expired patterns, spawns bullets for the kids and the current pattern, and updates live
	 * bullets. Kids fire one speed-25 bullet each every 0.25 seconds; the player's interval is
	 * 0.25 seconds for TWO, 0.35 for M, 0.5 for S and 0.45 for L.
	 */
	private void bulletplayer(float delta) {
		// Only the timed patterns count timeskill; TWO lasts until a pickup replaces it.
		if (typebullet == TypeBulletPlayer.M || typebullet == TypeBulletPlayer.S || typebullet == TypeBulletPlayer.L) {
			timeskill += Gdx.graphics.getDeltaTime();
			if (timeskill >= AssetsV6.time_bullet) {
				typebullet = typebulletRencent;
				timeskill = 0;
			}
		}
		// The timers only run while fire is set, so a held timer resumes where it stopped on the
		// next touch.
		if (fire) {
			time_bullet_player += Gdx.graphics.getDeltaTime();
			if (kid1 != null) {
				time_bullet_kid1 += Gdx.graphics.getDeltaTime();
				if (time_bullet_kid1 > 0.25f) {
					creatbullet(22 + kid1.getX(), kid1.getY() + 20, 0, LoadAnimationTextureV6.bullet1, 25);
					time_bullet_kid1 = 0;
				}
			}
			if (kid2 != null) {
				time_bullet_kid2 += Gdx.graphics.getDeltaTime();
				if (time_bullet_kid2 > 0.25f) {
					creatbullet(22 + kid2.getX(), kid2.getY() + 20, 0, LoadAnimationTextureV6.bullet1, 25);
					time_bullet_kid2 = 0;
				}
			}

			switch (typebullet) {
			case TWO:
				if (time_bullet_player > 0.25f) {
					// Offsets shift by 10 per type_player; type 2 puts the two TWO bullets 41 and
					// 86 units right of the player's x.
					creatbullet(21 + player.getX() + (AssetsV6.type_player * 10), player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV6.bullet1, 25);
					creatbullet(66 + player.getX() + (AssetsV6.type_player * 10), player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV6.bullet1, 25);
					typebulletRencent = TypeBulletPlayer.TWO;
					time_bullet_player = 0;
				}
				break;
			case M:
				// Five straight speed-10 bullets whose start heights make an arch, the middle one
				// highest.
				if (time_bullet_player > 0.35f) {
					float ybullet = player.getY() + player.getHeight();
					creatbullet(14 + player.getX() + (AssetsV6.type_player * 10), ybullet - 30, 0, LoadAnimationTextureV6.bullet2, 10);
					creatbullet(29 + player.getX() + (AssetsV6.type_player * 10), ybullet - 10, 0, LoadAnimationTextureV6.bullet2, 10);
					creatbullet(47 + player.getX() + (AssetsV6.type_player * 10), ybullet - 0, 0, LoadAnimationTextureV6.bullet2, 10);
					creatbullet(66 + player.getX() + (AssetsV6.type_player * 10), ybullet - 10, 0, LoadAnimationTextureV6.bullet2, 10);
					creatbullet(80 + player.getX() + (AssetsV6.type_player * 10), ybullet - 30, 0, LoadAnimationTextureV6.bullet2, 10);
					time_bullet_player = 0;
				}
				break;
			case S:

				if (time_bullet_player > 0.5f) {
					// Five speed-5 bullets fanned at angles 20, 10, 0, -10 and -20.
					float ybullet = player.getY() + player.getHeight() - 20;
					creatbullet(11 + player.getX() + (AssetsV6.type_player * 10), ybullet, 20, LoadAnimationTextureV6.bullet3, 5);
					creatbullet(29 + player.getX() + (AssetsV6.type_player * 10), ybullet, 10, LoadAnimationTextureV6.bullet3, 5);
					creatbullet(47 + player.getX() + (AssetsV6.type_player * 10), ybullet, 0, LoadAnimationTextureV6.bullet3, 5);
					creatbullet(66 + player.getX() + (AssetsV6.type_player * 10), ybullet, -10, LoadAnimationTextureV6.bullet3, 5);
					creatbullet(83 + player.getX() + (AssetsV6.type_player * 10), ybullet, -20, LoadAnimationTextureV6.bullet3, 5);
					time_bullet_player = 0;
				}
				break;
			case L:
				// A single speed-2 bullet whose x does not shift with type_player.
				if (time_bullet_player > 0.45f) {

					creatbullet(8 + player.getX(), player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV6.bullet5, 2);
					time_bullet_player = 0;
				}
				break;

			default:
				break;
			}
		}

		// Bullets also hit the flying boss's bullets; one whose blood reaches 0 while still LIFE
		// explodes once and may drop a gift.
		for (BulletPlayerV6 bullet : arrBulletPlayer) {
			switch (bullet.state) {
			case LIFE:
				bullet.update(delta);
				if (loadmap.bossFly !=null) {					
					for (BulletBossFlyV6 bul : loadmap.arrbulletbossFly) {
						if (bullet.Bounds().overlaps(bul.Bounds())) {
							bul.blood -= bullet.damge;
							bullet.state = BulletV6.STATE.EXPLOSION;
						}
						if (bul.blood <= 0) {
							if (bul.state == BulletV6.STATE.LIFE) {
								bul.state = BulletV6.STATE.EXPLOSION;
								creatGift(bul);
							}
						}
					}
				}
				break;
			case EXPLOSION:
				bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
				break;
			}
			// Leaving x -150 to 680 or passing y 810 counts as EXPLOSION, so drawbulletplayer()
			// frees the bullet later.
			if (bullet.getX() < -150 || bullet.getX() > 680 || bullet.getY() > 810) {
				bullet.state = BulletV6.STATE.EXPLOSION;
			}
		}
	}

	/**
	 * Draws live bullets and a 50 by 50 explosion for dead ones, freeing each dead bullet to the
	 * pool and removing it once its timer passes 0.39 seconds; bullets set to EXPLOSION anywhere
	 * stay in the array until this runs.
	 */
	private void drawbulletplayer(float delta) {
		Iterator<BulletPlayerV6> iterbulletPlayer = arrBulletPlayer.iterator();
		while (iterbulletPlayer.hasNext()) {
			BulletPlayerV6 bullet = iterbulletPlayer.next();
			switch (bullet.state) {
			case LIFE:
				bullet.draw(batch);
				break;
			case EXPLOSION:
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(bullet.time_bullet_player_remove, true), bullet.getX(), bullet.getY(), 50, 50);
				if (bullet.time_bullet_player_remove > 0.39f) {
					poolBulletPlayer.free(bullet);
					iterbulletPlayer.remove();
					bullet.time_bullet_player_remove = 0;
				}
				break;
			}
		}
	}

	/**
	 * Places five backgrounds at y 0, 800, 1600, 2400 and 3200 with ids 0 to 4.
	 */
	private void loadBackground() {
		arrBGR = new Array<>();
		arrhd981= new Array<>();
		float y = 0;
		for (int i = 0; i < 5; i++) {
			BackgroundV6 bg = new BackgroundV6( y, i);
			y += 800;
			arrBGR.add(bg);
		}
	}

	/**
	 * Scrolls the backgrounds and spawns map-specific ground objects by mapID range: HD981V6 and
	 * boats on 1-9 and 81-89 while boss holds, cannons on 11-19, 41-49, 51-59 and 91-99 while
	 * creatlocot holds, and tanks on 31-39 and 91-99.
	 */
	private void background(float delta) {//background, boat ,tank ,hd981
		for (BackgroundV6 back : arrBGR) {
			back.update();
		}
		
		if (((AssetsV6.mapID > 0 && AssetsV6.mapID < 10) ||(AssetsV6.mapID>80&&AssetsV6.mapID<90)) && boss) {
			if (arrhd981.size < 1) {
				time_add_hd981 += Gdx.graphics.getDeltaTime();
				// A new HD981V6 appears after more than 5 seconds with none present, at a random x
				// from 0 to 140 and y 810.
				if (time_add_hd981 > 5) {
					HD981V6 hd981=new HD981V6(MathUtils.random(0f, 140f),810);
					arrhd981.add(hd981);
					time_add_hd981=0;
				}
			}
			// Called every frame; creatBoat() keeps its own timer and adds one boat every 7
			// seconds.
			creatBoat(MathUtils.random(115, 380), 810, 50, delta, MathUtils.randomBoolean());
		}
		
		// Walked backwards, so removing a rig skips none.
		for (int i = arrhd981.size - 1; i >= 0; i--) {
			HD981V6 hd = arrhd981.get(i);
			hd.update(delta);
			// Removed once it drops below y -500, though the bullet check below still runs for it
			// this frame.
			if(hd.getY()<-500){
				arrhd981.removeIndex(i);
			}
			for (BulletPlayerV6 bullet : arrBulletPlayer) {
				if (bullet.Bounds().overlaps(hd.Bounds()) && bullet.state == BulletV6.STATE.LIFE) {
					// Bullets only hit while the HD981V6 still has blood, so once it is at 0 or
					// below they pass through it.
					if (hd.blood > 0) {
						bullet.state = BulletV6.STATE.EXPLOSION;
						hd.blood -= bullet.damge;
					}
				}
			}
		}

		if (((AssetsV6.mapID > 10 && AssetsV6.mapID < 20) || (AssetsV6.mapID > 40 && AssetsV6.mapID < 50) || (AssetsV6.mapID > 50 && AssetsV6.mapID < 60)
				|| (AssetsV6.mapID > 90 && AssetsV6.mapID < 100)) && creatlocot) {
			creatCannon(MathUtils.randomBoolean());
		}
		if ((AssetsV6.mapID > 30 && AssetsV6.mapID < 40) || (AssetsV6.mapID > 90 && AssetsV6.mapID < 100)) {
			creatTank(MathUtils.random(115, 380), 810, 50, delta, MathUtils.randomBoolean());
		}
		// When the bottom piece reaches -800 it is removed and a new one with the same id goes 800
		// above the current top piece, keeping five in the stack; at most one moves per frame.
		if (arrBGR.get(0).gety() <= -800) {
			int id = arrBGR.get(0).getid();
			arrBGR.removeIndex(0);
			arrBGR.add(new BackgroundV6( arrBGR.get(arrBGR.size - 1).gety() + 800, id));
		}

	}

	/**
	 * Draws backgrounds, then boats, tanks and HD981V6 objects; tank animation time grows by a
	 * tenth of delta, and only while running, so tanks hold still when paused.
	 */
	private void drawbackGround(SpriteBatch batch, float delta) {// background, boat, tank ,hd981
		for (BackgroundV6 back : arrBGR) {
			back.draw(batch);
		}	
		for (EnemyBoatV6 boat : arrBoat) {
			boat.draw(batch, delta, running, player);
		}
		for (TankV6 tank : arrTank) {
			if (running) {
				tank.time_draw += delta / 10;
			}
			tank.draw(batch, tank.time_draw, running, player);
		}
		for (HD981V6 hd : arrhd981) {
			hd.draw(batch, this);
		}
	}

	/**
	 * Called every frame; it adds delta to its timer and adds one tank once the timer passes 7
	 * seconds, then restarts the timer.
	 */
	public void creatTank(float x, float y, float blood, float delta, boolean bullet) {
		time_add_tank += delta;
		if (time_add_tank > 7) {
			TankV6 tank = new TankV6(x, y, blood, bullet);
			count_tank += 1;
			arrTank.add(tank);
			time_add_tank = 0;
		}

	}

	/**
	 * Updates each tank, removes it below y -100, and applies player bullet hits: a bullet not yet
	 * exploding that touches a tank not yet DIE explodes and takes its damage off.
	 */
	private void tank(float delta) {
		Iterator<TankV6> iterator = arrTank.iterator();
		while (iterator.hasNext()) {
			TankV6 tank = iterator.next();
			tank.update(delta, running);
			if (tank.getY() < -100) {
				iterator.remove();
			}
			for (BulletPlayerV6 bullet : arrBulletPlayer) {
				if (bullet.Bounds().overlaps(tank.Bounds()) && bullet.state != BulletV6.STATE.EXPLOSION && tank.state != TankV6.STATEENEMYTANK.DIE) {
					bullet.state = BulletV6.STATE.EXPLOSION;
					tank.blood -= bullet.damge;
				}
			}
			// isKilled makes the kill count, score and tangXT flash happen once per tank.
			if (tank.blood <= 0) {
				if(!tank.isKilled) {
					tank.isKilled=true;
					tank.state = TankV6.STATEENEMYTANK.DIE;
					numEnemy[1]++;
					tangXT = true;
					SCORE += tank.score;
					scoreEnemy[1] += tank.score;							
				}
			}
		}
	}

	/**
	 * Same timer rule as creatTank(): one boat every 7 seconds of accumulated delta.
	 */
	public void creatBoat(float x, float y, float blood, float delta, boolean bullet) {
		time_add_boat += delta;
		if (time_add_boat > 7) {
			EnemyBoatV6 boat = new EnemyBoatV6(x, y, blood, bullet);
			count_boat += 1;
			arrBoat.add(boat);
			time_add_boat = 0;
		}
	}

	/**
	 * Same flow as tank(): removal below y -200, bullet hits, and one-time scoring into slot 2
	 * guarded by isKilled.
	 */
	private void boat(float delta) {
		Iterator<EnemyBoatV6> iterator = arrBoat.iterator();
		while (iterator.hasNext()) {
			EnemyBoatV6 boat = iterator.next();
			boat.update(delta);
			if (boat.getY() < -200) {
				iterator.remove();
			}
			for (BulletPlayerV6 bullet : arrBulletPlayer) {
				if (bullet.Bounds().overlaps(boat.Bounds()) && bullet.state != BulletV6.STATE.EXPLOSION && boat.state != EnemyBoatV6.STATEENEMYBOAT.DIE) {
					bullet.state = BulletV6.STATE.EXPLOSION;
					boat.blood -= bullet.damge;
				}
			}
			if (boat.blood <= 0) {
				if(!boat.isKilled) {
					boat.isKilled=true;
					boat.state = EnemyBoatV6.STATEENEMYBOAT.DIE;
					numEnemy[2]++;
					tangT = true;
					SCORE += boat.score;
					scoreEnemy[2] += boat.score;				
				}
			}
		}
	}

	/**
	 * Every 10 seconds it adds either one cannon anywhere from x 10 to 400 or a pair, one from x
	 * 10 to 180 and one from 240 to 420, each starting between y 810 and 900.
	 */
	public void creatCannon(boolean doublecannon) {
		time_add_cannon += Gdx.graphics.getDeltaTime();
		if (time_add_cannon > 10) {
			if (doublecannon) {
				CannonV6 cannon = new CannonV6(MathUtils.random(10f, 180f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
				count_cannon += 1;
				arrCannon.add(cannon);
				CannonV6 cannon1 = new CannonV6(MathUtils.random(240f, 420f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
				count_cannon += 1;
				arrCannon.add(cannon1);
			} else {
				CannonV6 cannon = new CannonV6(MathUtils.random(10f, 400f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
				count_cannon += 1;
				arrCannon.add(cannon);
			}
			time_add_cannon = 0;
		}

	}

	/**
	 * Same flow as tank(); removal below y -200, and a cannon is scored into slot 3 once because
	 * the LIFE check comes before the switch to DIE.
	 */
	private void cannon(float delta) {
		Iterator<CannonV6> iterator = arrCannon.iterator();
		while (iterator.hasNext()) {
			CannonV6 cannon = iterator.next();
			cannon.update(delta);
			if (cannon.getY() < -200) {
				iterator.remove();
			}
			for (BulletPlayerV6 bullet : arrBulletPlayer) {
				if (bullet.Bounds().overlaps(cannon.Bounds()) && bullet.state != BulletV6.STATE.EXPLOSION && cannon.state != CannonV6.CannonState.DIE) {
					bullet.state = BulletV6.STATE.EXPLOSION;
					cannon.blood -= bullet.damge;
				}
			}
			// The exp2 sound plays once, in the same step that switches the cannon to DIE.
			if (cannon.blood <= 0) {
				if (cannon.state == CannonV6.CannonState.LIFE) {
					numEnemy[3]++;
					tangLC = true;
					SCORE += cannon.score;
					scoreEnemy[3] += cannon.score;
					cannon.state = CannonV6.CannonState.DIE;
					AssetsV6.playMusic(AssetsV6.exp2, false);
				}
			}
		}
	}

	private void drawCannon() {
		for (CannonV6 cannon : arrCannon) {
			cannon.draw(batch, player, running);
		}
	}



	/**
	 * Both per-type arrays have 1000 slots, which bounds the type values loadmap may pass to
	 * creatEnemy().
	 */
	private void loadenemy() {
		arrEnemy = new Array<>();
		time_add_enemy = new float[1000];
		count = new int[1000];
	}

	/**
	 * Called every frame by loadmap.Sort for each spawn type; the type's timer gathers delta and,
	 * past timeadd, adds one plane if fewer than HESO_SOLUONG + counts of that type exist. With
	 * HESO_SOLUONG 2 and counts 5, the seventh plane is that type's last.
	 */
	public void creatEnemy(int typeairline, int type, float blood, float damge, int typeBulletenemy, int score,
			int enemytype, float timeadd, int counts, float speed, boolean creatbul, float delta) {
		time_add_enemy[type] += delta;
		if (time_add_enemy[type] > timeadd) {
			// Once the cap is reached the timer is no longer reset and keeps growing, but nothing
			// more spawns for that type.
			if (count[type] < (AssetsV6.HESO_SOLUONG)+counts) {
				EnemyV6 enemy = new EnemyV6();
				count_enemy++;
				enemy.time_draw = 0;
				enemy.set(typeairline, blood, damge, typeBulletenemy, score, enemytype, creatbul);
				enemy.state = EnemyV6.STATEENEMY.LIFE;
				enemy.speed = speed;
				count[type] += 1;
				// gift is set inside enemy.set(); value 2 also marks the planes that creatGift()
				// turns into pickups.
				if (enemy.gift == 2)
					AssetsV6.playsound(AssetsV6.maybaygan, 0.5f);
				if (enemy.gift == 5)
					AssetsV6.playsound(AssetsV6.maybayxa, 0.5f);
				arrEnemy.add(enemy);
				time_add_enemy[type] = 0;
			}
		}

	}

	/**
	 * Lets loadmap.Sort spawn for the current timegame, then resolves each plane's hits, death,
	 * scoring and removal.
	 */
	private void enemy(SpriteBatch batch, float delta) {
		loadmap.Sort(AssetsV6.mapID, timegame, delta, this);
		Iterator<EnemyV6> iterator = arrEnemy.iterator();
		while (iterator.hasNext()) {
			EnemyV6 enemy = iterator.next();
			for (BulletPlayerV6 bulletPlayer : arrBulletPlayer) {// check enemy vs bullet
				if (bulletPlayer != null) {
					// downHPEnemy carries a hit from the check to the damage step inside the same
					// bullet iteration; the bullet stops being LIFE, so it damages at most once.
					if (enemy.Bounds().overlaps(bulletPlayer.Bounds())  && bulletPlayer.state == BulletV6.STATE.LIFE && enemy.state == EnemyV6.STATEENEMY.LIFE) {
						downHPEnemy = true;
						bulletPlayer.state = BulletV6.STATE.EXPLOSION;
					}
					if (downHPEnemy) {
						enemy.blood -= bulletPlayer.damge;
						downHPEnemy = false;
					}
				}
			}
			// check enemy vs player
			if (enemy.Bounds().overlaps(player.Bounds())  && enemy.state == EnemyV6.STATEENEMY.LIFE) {
				// A ram kills the plane at once and costs the player its damage unless checkbaove
				// is set.
				enemy.state = EnemyV6.STATEENEMY.DIE;
				if (!checkbaove) {
					vibrate = true;
					bloodplayer -= enemy.damge;
				}
			}
			// Only a kill through blood sets isKilled and creatGift; planes ended by ramming,
			// rockets, the scan or leaving the screen die without the score, note or gift.
			if (enemy.blood <= 0 && enemy.state == EnemyV6.STATEENEMY.LIFE) {
				enemy.creatGift = true;
				enemy.isKilled = true;
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}

			if (enemy.state == EnemyV6.STATEENEMY.DIE) {

				if (!enemy.playsounddie) {
					AssetsV6.playsound(AssetsV6.enemydie, 1);
					enemy.playsounddie = true;
				}
				// The death animation gets 0.95 seconds before the plane is removed.
				enemy.time_remove += Gdx.graphics.getDeltaTime();
				// creatNote keeps the score, the plane count, the tangMB flash and the floating
				// note to once per plane.
				if (enemy.creatNote && enemy.isKilled) {
					SCORE += enemy.score;
					numEnemy[0]++;
					tangMB = true;
					scoreEnemy[0] += enemy.score;
					creatnote(enemy.getX(), enemy.getY() + 30, "+" + enemy.score);
					enemy.creatNote = false;
				}
				if (enemy.time_remove > 0.95f) {
					iterator.remove();
					enemy.time_remove = 0;
				}

			}
			// Leaving x -200 to 680 or y -200 to 1000 ends the plane the same way.
			if (enemy.getX() <= -200) {
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}
			if (enemy.getY() >= 1000) {
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}
			if (enemy.getY() <=-200) {
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}
			if (enemy.getX() >= 680) {
				enemy.state = EnemyV6.STATEENEMY.DIE;
			}
			if (enemy.creatGift) {
				creatGift(enemy);
				enemy.creatGift = false;
			}
		}
	}

	/**
	 * Animation time grows by the plane's speed times delta, and only while running.
	 */
	private void drawEnemy(float delta) {
		for (EnemyV6 enemy : arrEnemy) {
			if (running) {
				enemy.time_draw += enemy.speed * delta;
			}
			enemy.draw(batch, enemy.time_draw, running, this);
		}
	}

	private void loadBulletEnemy() {
		arrBulletEnemy = new Array<>();
	}

	/**
	 * Only planes set up with creatbul fire; the bullet takes its type from the plane's
	 * typebulletenemy.
	 */
	private void creatBulletEnemy(float delta, EnemyV6 enemy) {
		if (enemy.creatbul == true) {
			BulletEnemyV6 bulletEnemy = new BulletEnemyV6();
			bulletEnemy.set(enemy, player);
			bulletEnemy.state = BulletV6.STATE.LIFE;
			bulletEnemy.type = enemy.typebulletenemy;
			arrBulletEnemy.add(bulletEnemy);
		}
	}

	private void creatbulletBoat(float delta, EnemyBoatV6 boat) {
		if (boat.bullet == true) {
			BulletEnemyV6 bulletEnemy = new BulletEnemyV6();
			bulletEnemy.set(boat, player);
			bulletEnemy.state = BulletV6.STATE.LIFE;
			bulletEnemy.type = 1;
			arrBulletEnemy.add(bulletEnemy);
		}
	}

	/**
	 * Aims from 10 right and 20 above the tank's corner toward the player's centre.
	 */
	private void creatbulletTank(TankV6 tank) {
		if (tank.bullet == true) {
			BulletEnemyV6 bulletEnemy = new BulletEnemyV6();
			bulletEnemy.set((tank.getX() + 10), tank.getY() + 20, player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
			bulletEnemy.state = BulletV6.STATE.LIFE;
			bulletEnemy.type = 1;
			arrBulletEnemy.add(bulletEnemy);
		}
	}

	/**
	 * Public so code outside this class can add type 1 bullets from one point toward another.
	 */
	public void creatbulletBossShip(float vtx1, float vty1, float vtx2, float vty2) {
		BulletEnemyV6 bulletEnemy = new BulletEnemyV6();
		bulletEnemy.set(vtx1, vty1, vtx2, vty2);
		bulletEnemy.state = BulletV6.STATE.LIFE;
		bulletEnemy.type = 1;
		arrBulletEnemy.add(bulletEnemy);
	}

	/**
	 * Cannon bullets are type 2; the type argument is handed to set() along with the cannon and
	 * player.
	 */
	private void creatbulletCannon(CannonV6 cannon, int type) {
		BulletEnemyV6 bulletEnemy = new BulletEnemyV6();
		bulletEnemy.set(cannon, player, type);
		bulletEnemy.state = BulletV6.STATE.LIFE;
		bulletEnemy.type = 2;
		arrBulletEnemy.add(bulletEnemy);
	}

	/**
	 * Planes, boats and tanks fire every 1.5 seconds while alive. Cannons fire only while their
	 * fire flag is set, one volley every 0.3 seconds from a timer shared by all cannons, and a
	 * type 1 cannon fires two bullets per volley.
	 */
	private void bulletEnemy(float delta, SpriteBatch batch) {
		for (EnemyV6 ene : arrEnemy) {
			ene.time_bullet_enemy += Gdx.graphics.getDeltaTime();
			if (ene.time_bullet_enemy > 1.5f && ene.state == EnemyV6.STATEENEMY.LIFE) {
				creatBulletEnemy(delta, ene);
				ene.time_bullet_enemy = 0;
			}
		}
		for (EnemyBoatV6 boat : arrBoat) {
			boat.time_bullet_enemy += Gdx.graphics.getDeltaTime();
			if (boat.time_bullet_enemy > 1.5f && boat.state == EnemyBoatV6.STATEENEMYBOAT.LIFE) {
				creatbulletBoat(delta, boat);
				boat.time_bullet_enemy = 0;
			}
		}
		for (TankV6 tank : arrTank) {
			tank.time_bullet_enemy += Gdx.graphics.getDeltaTime();
			if (tank.time_bullet_enemy > 1.5f && tank.state == TankV6.STATEENEMYTANK.LIFE) {
				creatbulletTank(tank);
				tank.time_bullet_enemy = 0;
			}
		}
		for (CannonV6 cannon : arrCannon) {
			if (cannon.fire) {
				time_creat_bullet_cannon += delta;
				if (time_creat_bullet_cannon > 0.3F && cannon.state == CannonV6.CannonState.LIFE) {

					if (cannon.type == 1) {
						creatbulletCannon(cannon, 1);
						creatbulletCannon(cannon, 2);
					} else {
						creatbulletCannon(cannon, 1);
					}
					count_bullet_cannon++;
					time_creat_bullet_cannon = 0;
				}
				if (count_bullet_cannon > 3) {
					cannon.time_fire = 0;
					cannon.fire = false;
					count_bullet_cannon = 0;
				}
			}
		}

		// Live bullets step toward their target and copy the new point into their position;
		// exploding ones only age.
		for (BulletEnemyV6 bulletenemy : arrBulletEnemy) {
			switch (bulletenemy.state) {
			case LIFE:
				bulletenemy.updateMoveTo();
				bulletenemy.setPos(bulletenemy.cur.x, bulletenemy.cur.y);
				break;
			case EXPLOSION:
				bulletenemy.time_remove_bulletenemy += Gdx.graphics.getDeltaTime();
				break;
			}
			if (bulletenemy.getX() <= -200 || bulletenemy.getX() >= 700 || bulletenemy.getY() <= -200 || bulletenemy.getY() >= 810) {
				bulletenemy.state = BulletV6.STATE.EXPLOSION;

			}
			// check bullet enemy vs player
			if (bulletenemy.Bounds().overlaps(player.Bounds()) && bulletenemy.state == BulletV6.STATE.LIFE) {
				// A hit always uses up the bullet but lowers bloodplayer only when checkbaove is
				// off.
				bulletenemy.state = BulletV6.STATE.EXPLOSION;
				if (!checkbaove) {
					downHPplayer = true;
				}
			}
			if (downHPplayer) {
				bloodplayer -= bulletenemy.damge;
				downHPplayer = false;
			}

			// check bullet enemy vs kid
			if (kid1 != null) {
				// The kid checks require LIFE, so a bullet already spent on the player cannot hit
				// a kid too; a kid at 0 blood or below becomes null at once.
				if (bulletenemy.Bounds().overlaps(kid1.Bounds()) && bulletenemy.state == BulletV6.STATE.LIFE) {
					bulletenemy.state = BulletV6.STATE.EXPLOSION;
					downHPkid1 = true;
				}
				if (downHPkid1) {
					kid1.blood -= bulletenemy.damge;
					downHPkid1 = false;
				}
				if (kid1.blood <= 0) {
					kid1 = null;
				}
			}
			if (kid2 != null) {
				if (bulletenemy.Bounds().overlaps(kid2.Bounds()) && bulletenemy.state == BulletV6.STATE.LIFE) {
					bulletenemy.state = BulletV6.STATE.EXPLOSION;
					downHPkid2 = true;
				}
				if (downHPkid2) {
					kid2.blood -= bulletenemy.damge;
					downHPkid2 = false;
				}
				if (kid2.blood <= 0) {
					kid2 = null;
				}
			}

		}
	}

	/**
	 * Removes an exploding bullet once its timer passes 0.2 seconds.
	 */
	void drawbulletEnemy(float delta) {
		Iterator<BulletEnemyV6> iterator = arrBulletEnemy.iterator();
		while (iterator.hasNext()) {
			BulletEnemyV6 bulletenemy = iterator.next();
			switch (bulletenemy.state) {
			case LIFE:
				bulletenemy.draw(batch);
				break;
			case EXPLOSION:
				bulletenemy.draw(batch, LoadAnimationTextureV6.explosion.getKeyFrame(bulletenemy.time_remove_bulletenemy, true));
				if (bulletenemy.time_remove_bulletenemy > 0.2f) {
					iterator.remove();
					bulletenemy.time_remove_bulletenemy = 0;
				}
				break;
			}
		}
	}

	private void loadgift() {
		arrGift = new Array<>();
	}

	/**
	 * Only gift value 2 drops a pickup, and its type is random from 1 to 8 inclusive with equal
	 * odds.
	 */
	private void creatGift(EnemyV6 enemy) {
		if (enemy.gift == 2) {
			GiftV6 gift = new GiftV6();
			gift.setPos(enemy.getX(), enemy.getY());
			gift.type = MathUtils.random(1, 8);
			arrGift.add(gift);
		}
	}

	private void creatGift(BulletBossFlyV6 bulboss) {
		if (bulboss.gift == 2) {
			GiftV6 gift = new GiftV6();
			gift.setPos(bulboss.getX(), bulboss.getY());
			gift.type = MathUtils.random(1, 8);
			arrGift.add(gift);
		}

	}

	/**
	 * Applies a touched pickup: 1 adds 40 health, later clamped by blood(); 2 and 8 add a kid or
	 * rocket charge and pulse that button; 3 and 4 switch to M or S and restart timeskill; 5 adds
	 * 100 coins; 6 queues a scan and a shake; 7 sets checkbaove with a fresh 10 seconds.
	 */
	private void gift(float delta) {
		Iterator<GiftV6> iterator = arrGift.iterator();
		while (iterator.hasNext()) {
			GiftV6 gift = iterator.next();
			// Pickups are ignored while the player is in the DIE state.
			if (gift.Bounds().overlaps(player.Bounds()) && player.state != PlayerV6.STATEPlayer.DIE) {
				AssetsV6.playsound(AssetsV6.anvatpham, 1);
				switch (gift.type) {
				case 1:
					bloodplayer += 40;
					creatnote(gift.getX(), gift.getY() + 30, "+ 40 HP");
					break;
				case 2:
					AssetsV6.countDETU++;
					zoomKid = true;
					break;
				case 3:
					typebullet = TypeBulletPlayer.M;
					timeskill = 0;
					break;
				case 4:
					typebullet = TypeBulletPlayer.S;
					timeskill = 0;
					break;
				case 5:
					creatnote(gift.getX(), gift.getY() + 30, "+ 100 $");
					SettingGameV6.addMoney(100);
					break;
				case 6:
					killAll = true;
					vibrate = true;
					break;
				case 7:
					checkbaove = true;
					timebaove = 0;
					creatnote(gift.getX(), gift.getY() + 30, "PROTECTED");
					break;
				case 8:
					AssetsV6.countTenLua++;
					zoomRoc = true;
					break;

				}
				iterator.remove();
			}
			// Pickups that fall below y -100 are removed unused.
			if (gift.getY() <= -100) {
				iterator.remove();
			}
			gift.update(delta);
		}
		// The pulse scales the button to 1.5 over one second and back over another.
		if (zoomKid) {
			skillKids.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1f), Actions.scaleTo(1f, 1f, 1f)));
			zoomKid = false;
		}
		if (zoomRoc) {
			skillrocket.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1f), Actions.scaleTo(1f, 1f, 1f)));
			zoomRoc = false;
		}
	}

	private void drawGift(float delta) {
		for (GiftV6 gift : arrGift) {
			gift.draw(batch);
		}
	}

	/**
	 * The boss logic lives in LoadMapV6; these pass this screen, the batch and the running flag
	 * along to it.
	 */
	private void boss(float delta) {
			loadmap.boss(delta, this, running);
	}

	private void drawboss(float delta) {
			loadmap.drawboss(batch, running, delta, player, this);
	}

	private void bulletboss(float delta) {
			loadmap.bulletboss(this, delta);
	}

	private void drawbulletboss(float delta) {
			loadmap.drawbulletboss(batch, running);
	}

	/**
	 * Shown score, starting at SCORE so carried points are not counted again; score() raises it by
	 * 1 per frame, so a 50-point kill counts up over 50 frames.
	 */
	public int recScore = SCORE;
	public long subScore;
	private void score() {
		if (recScore < SCORE) {
			recScore += 1;
		}
		font_score.drawMultiLine(stageBatch, "SCORE : " + recScore, 88, 757, 200, BitmapFont.HAlignment.LEFT);
	}

	/**
	 * Draws the HUD frame, health bar, time bar and score, then checks for death. It ends batch
	 * and begins stageBatch, then begins batch again, so it must be called between batch.begin()
	 * and batch.end().
	 */
	private void blood() {
		if (AssetsV6.mapID % 10 == 3 || AssetsV6.mapID % 10 == 2 || AssetsV6.mapID % 10 == 1) {
			timelevel = 90;
		} else {
			timelevel = 160;
		}
		// For example, 150 health of 300 gives a 66-pixel bar.
		widtblood = (bloodplayer * 132) / player.blood;
		ttrblood.setRegionWidth((int) widtblood);
		timebar = timegame;
		if (timebar > timelevel) {
			timebar = timelevel;
		}
		// The plane marker moves from x 70 to 230 as timegame goes from 0 to timelevel; 45 of 90
		// seconds puts it at 150.
		xBars = ((timebar * barMax) / timelevel) + 70;
		batch.end();
		stageBatch.begin();
		stageBatch.draw(LoadAnimationTextureV6.background3d, 0, 0);
		// The frame texture switches at half health or less.
		if (((bloodplayer / player.blood) <= 0.5f)) {
			stageBatch.draw(LoadAnimationTextureV6.khungmau2, 5, 715);
		} else {
			stageBatch.draw(LoadAnimationTextureV6.khungmau, 5, 715);
		}
		stageBatch.draw(LoadAnimationTextureV6.blood1, 118, 764);
		stageBatch.draw(ttrblood, 118, 764);
		stageBatch.draw(LoadAnimationTextureV6.bars1, 90, 722);
		stageBatch.draw(LoadAnimationTextureV6.barsplane, xBars, 723);
		score();
		stageBatch.end();
		batch.begin();
		// Death is checked before the clamp, and the clamp keeps healing pickups from pushing
		// health past the maximum.
		if (bloodplayer <= 0) {
			gameState = GAME_STATE.GAMEOVER;
		}
		if (bloodplayer >= player.blood) {
			bloodplayer = player.blood;
		}
	}

	private void creatRocket(int type) {
		RocketV6 rocket = new RocketV6(player, type);
		arrRocket.add(rocket);
	}

	/**
	 * Called from drawobject(), so it both draws and updates rockets every frame; only their
	 * animation clock waits for running.
	 */
	private void rocket(float delta) {
		Iterator<RocketV6> iterator = arrRocket.iterator();
		while (iterator.hasNext()) {
			RocketV6 rocket = iterator.next();
			if (running) {
				rocket.time_draw += rocket.speed * delta;
			}
			rocket.draw(batch, rocket.time_draw, running);
			// Type 1 explodes on reaching y 500 and type 2 on reaching y 600.
			switch (rocket.type) {
			case 1:
				if (rocket.getY() >= 500) {
					rocket.rocket_state = RocketV6.ROCKET_STATE.EXPLOSION;
				}
				break;
			case 2:
				if (rocket.getY() >= 600) {
					rocket.rocket_state = RocketV6.ROCKET_STATE.EXPLOSION;
				}
				break;
			}
			if (rocket.rocket_state == RocketV6.ROCKET_STATE.EXPLOSION) {
				AssetsV6.playMusic(AssetsV6.explosion, false);
				rocket.timeremove += Gdx.graphics.getDeltaTime();
				if (rocket.timeremove > 0.99f) {
					iterator.remove();
				}
			}

			// Any living plane touching a rocket dies and adds to numEnemy[0], but without score,
			// because isKilled stays false.
			for (EnemyV6 ene : arrEnemy) {
				if (ene.Bounds().overlaps(rocket.Bounds()) && ene.state == EnemyV6.STATEENEMY.LIFE) {
					ene.state = EnemyV6.STATEENEMY.DIE;
					numEnemy[0]++;
				}
			}
			// A rocket takes 100 off the flying boss only when it overlaps it in the frame its
			// explosion timer passes 0.99 seconds.
			if (loadmap.bossFly !=null) {
				if (rocket.Bounds().overlaps(loadmap.bossFly.Bounds())) {
					if (rocket.rocket_state == RocketV6.ROCKET_STATE.EXPLOSION && rocket.timeremove > 0.99f) {
						loadmap.bossFly.blood -= 100;
					}
				}
			}

		}
	}

	/**
	 * Turns the pending killAll flag into a single scan and waits while one is still present.
	 */
	private void killAll() {
		if (killAll && arrscanskill.size < 1) {
			ScanSkillV6 scan = new ScanSkillV6();
			AssetsV6.playsound(AssetsV6.maybayto, 1);
			arrscanskill.add(scan);
			killAll = false;
		}
	}

	/**
	 * Each scan runs until its y passes 800; anything it touches ends: planes die and count, enemy
	 * and boss bullets explode, and boats die without score.
	 */
	private void scanskill(float delta) {
		Iterator<ScanSkillV6> iterator = arrscanskill.iterator();
		while (iterator.hasNext()) {
			ScanSkillV6 scan = iterator.next();
			scan.update(delta);
			for (EnemyV6 ene : arrEnemy) {
				if (scan.Bound().overlaps(ene.Bounds())) {
					if (ene.state != EnemyV6.STATEENEMY.DIE) {
						ene.state = EnemyV6.STATEENEMY.DIE;
						numEnemy[0]++;
					}
				}
			}
			for (BulletEnemyV6 bul : arrBulletEnemy) {
				if (scan.Bound().overlaps(bul.Bounds())) {
					if (bul.state != BulletV6.STATE.EXPLOSION) {
						bul.state = BulletV6.STATE.EXPLOSION;
					}
				}
			}
			for (BulletBossFlyV6 bul : loadmap.arrbulletbossFly) {
				if (scan.Bound().overlaps(bul.Bounds())) {
					if (bul.state != BulletV6.STATE.EXPLOSION) {
						bul.state = BulletV6.STATE.EXPLOSION;
					}
				}
			}
			for (EnemyBoatV6 boat : arrBoat) {
				if (scan.Bound().overlaps(boat.Bounds())) {
					if (boat.state != EnemyBoatV6.STATEENEMYBOAT.DIE) {
						boat.state = EnemyBoatV6.STATEENEMYBOAT.DIE;
					}
				}
			}

			if (scan.getY() > 800) {
				iterator.remove();
			}
		}
	}

	private void drawscanskill() {
		for (ScanSkillV6 scan : arrscanskill) {
			scan.draw(batch);
		}
	}

	/**
	 * Adds one cloud per call while fewer than three exist.
	 */
	private void creatClound() {
		if (arrClound.size < 3) {
			CloundV6 clound = new CloundV6();
			arrClound.add(clound);
		}
	}

	private void clound(float delta) {
		if (AssetsV6.clound) {
			creatClound();
		}
		Iterator<CloundV6> iterator = arrClound.iterator();
		while (iterator.hasNext()) {
			CloundV6 clound = iterator.next();
			clound.update(delta);
			if (clound.getY() < -200) {
				iterator.remove();
			}
		}
	}

	private void drawclound() {
		for (CloundV6 clound : arrClound) {
			clound.draw(batch);
		}
	}

	/**
	 * While vibrate holds, the camera steps 5 units per frame between x 235 and 245 for 0.3
	 * seconds. Otherwise it drifts 1 unit per frame toward 190 while the player is at x 50 or
	 * less, toward 290 at 300 or more, and back toward 240 in between.
	 */
	private void camera() {
		if (vibrate) {
			time_vibrate += Gdx.graphics.getDeltaTime();
			if (cameraLeft) {
				dXcamera = 5;
				cameraLeft = false;
			}
			if (xCamera >= 245 && !cameraLeft) {
				dXcamera = -5;
			}
			if (xCamera <= 235 && !cameraLeft) {
				dXcamera = 5;
				cameraLeft = true;
			}
			xCamera += dXcamera;
			camera.position.set(xCamera, 400, 0);
			if (time_vibrate > 0.3f) {
				vibrate = false;
				time_vibrate = 0;
			}
		} else {
			// Each side is clamped after the position is set, so the clamped value takes effect on
			// the next call.
			if (player.getX() <= 50) {
				xCamera -= 1;
				camera.position.set(xCamera, 400, 0);
				if (xCamera <= 190) {
					xCamera = 190;
				}
			}
			if (player.getX() >= 300) {
				xCamera += 1;
				camera.position.set(xCamera, 400, 0);
				if (xCamera >= 290) {
					xCamera = 290;
				}
			}
			if (player.getX() > 50 && player.getX() < 300) {
				if (camera.position.x < 240) {
					xCamera += 1;
					if (camera.position.x >= 240) {
						xCamera = 240;
					}
				}
				if (camera.position.x > 240) {
					xCamera -= 1;
					if (camera.position.x <= 240) {
						xCamera = 240;
					}
				}
				camera.position.set(xCamera, 400, 0);
			}

		}
	}

	/**
	 * Shows the warning at x,y while timegame is at most time, then parks it at x -150.
	 */
	public void warning(float x, float y, float time) {
		if (timegame <= time) {
			warning.setPosition(x, y);
		}
		if (timegame > time) {
			warning.setPosition(-150, y);
		}
	}

	/**
	 * Notes draw with font_note and drawNote() removes each once its complate flag is set.
	 */
	private void creatnote(float x, float y, String content) {
		NoteGameV6 note = new NoteGameV6(x, y, content, font_note);
		arrNote.add(note);
	}

	private void drawNote(float delta) {
		Iterator<NoteGameV6> iterator = arrNote.iterator();
		while (iterator.hasNext()) {
			NoteGameV6 note = iterator.next();
			note.draw(batch, delta);
			if (note.complate) {
				iterator.remove();
			}
		}
	}

	// particle
	public void addParticle(ParticleEffectPool pool, GameObjectV6 object) {
		Particlev6 particle = new Particlev6(pool);
		particle.setPosition(object.getX(), object.getY());
		arrparticle.add(particle);
	}

	/**
	 * type tells updateParticle() how to move the particle: 2 follows boats and ends when one
	 * dies, 4 follows the player and is drawn separately by drawobject().
	 */
	public void addParticle(ParticleEffectPool pool, float x, float y, int type) {
		Particlev6 particle = new Particlev6(pool);
		particle.setPosition(x, y);
		particle.type = type;
		arrparticle.add(particle);
	}

	/**
	 * Ends particles when they finish, when a tracked boat dies, or below y -200, and moves types
	 * 2 and 4 to their targets.
	 */
	private void updateParticle(float delta) {
		Iterator<Particlev6> iteratorparticle = arrparticle.iterator();
		// Each particle is removed at most once, and given back to its pool when it is.
		particles: while (iteratorparticle.hasNext()) {
			Particlev6 particle = iteratorparticle.next();
			particle.update(delta);
			if (particle.isFinish()) {
				particle.dispose();
				iteratorparticle.remove();
				continue;
			}

			for (EnemyBoatV6 boat : arrBoat) {
				if (particle.type == 2) {
					particle.setPosition(boat.getX() + boat.getWidth() / 2, boat.getY() - 10);
					if (boat.state == EnemyBoatV6.STATEENEMYBOAT.DIE) {
						particle.dispose();
						iteratorparticle.remove();
						continue particles;
					}
				}
			}
			if (particle.getY() < -200) {
				particle.dispose();
				iteratorparticle.remove();
				continue;
			}
			if (particle.type == 4) {
				particle.setPosition(player.getX() + player.getWidth() / 2 - 30, player.getY() + 10 + (AssetsV6.type_player - 1) * 10);
			}
		}
	}

	/**
	 * Skips type 4, which drawobject() draws later, just before the player.
	 */
	private void drawParticel() {
		Iterator<Particlev6> iteratorparticle = arrparticle.iterator();
		while (iteratorparticle.hasNext()) {
			Particlev6 particle = iteratorparticle.next();
			if (particle.type != 4) {
				particle.draw(batch);
			}
		}
	}

	/**
	 * Weather particles live in their own list so drawRain() can draw them above every other
	 * object.
	 */
	private void addRain(ParticleEffectPool poolparticleRain, float x, float y, int type) {
		Particlev6 particle = new Particlev6(poolparticleRain);
		particle.setPosition(x, y);
		particle.type = type;
		arrparticleRain.add(particle);
	}

	/**
	 * A weather particle is only removed when it finishes.
	 */
	private void updateRain(float delta) {
		Iterator<Particlev6> iteratorparticle = arrparticleRain.iterator();
		while (iteratorparticle.hasNext()) {
			Particlev6 particle = iteratorparticle.next();
			particle.update(delta);
			if (particle.isFinish()) {
				particle.dispose();
				iteratorparticle.remove();
			}
		}
	}

	private void drawRain() {
		Iterator<Particlev6> iteratorparticle = arrparticleRain.iterator();
		while (iteratorparticle.hasNext()) {
			Particlev6 particle = iteratorparticle.next();
			particle.draw(batch);
		}
	}

	/**
	 * Update order for one RUNNING frame: weather once, ground objects, the HUD, player bullets,
	 * planes, enemy bullets, pickups, the boss, the scan and the effects.
	 */
	private void running(float delta) {
		if (addRain) {
			addRain(poolparticleRain, 10, 0, 1);
			addRain = false;
		}
		if (addSnow) {
			addRain(poolparticleSnow, 10, 0, 1);
			addSnow = false;
		}
		background(delta);
		boat(delta);
		tank(delta);
		cannon(delta);
		// blood() draws the HUD, so it runs inside the batch that draw() began.
		blood();
		bulletplayer(delta);
		enemy(batch, delta);
		bulletEnemy(delta, batch);
		gift(delta);
		boss(delta);
		bulletboss(delta);
		killAll();
		scanskill(delta);
		updateParticle(delta);
		updateRain(delta);
		clound(delta);
	}

	/**
	 * Back to front: backgrounds and ground objects, particles, cannons, the boss, enemy bullets,
	 * boss bullets, clouds, the type 4 particle, the player, rockets, player bullets, planes,
	 * pickups, notes, the scan and weather.
	 */
	private void drawobject(float delta) {
		drawbackGround(batch, delta);
		drawParticel();
		drawCannon();
		drawboss(delta);
		drawbulletEnemy(delta);
		drawbulletboss(delta);
		drawclound();
		// The type 4 particle is drawn here so it sits just under the player.
		Iterator<Particlev6> iteratorparticle = arrparticle.iterator();
		while (iteratorparticle.hasNext()) {
			Particlev6 particle = iteratorparticle.next();
			if (particle.type == 4) {
				particle.draw(batch);
			}
		}

		drawplayer(delta);
		rocket(delta);
		loadmap.rocketboss(batch, delta, running, this);
		drawbulletplayer(delta);
		drawEnemy(delta);
		drawGift(delta);
		drawNote(delta);
		drawscanskill();
		drawRain();
	}

	/**
	 * typewin is the star count: 1 plays the first burst after 0.2 seconds, 2 adds the second
	 * after 0.6, 3 the third after 1.0; it is 0 until a win sets the stars, and 0 matches no case.
	 * Each burst moves to a random spot every frame.
	 */
	private void drawEffectsWin(float delta, int typewin) {//show effect win
		switch (typewin) {
		case 1:
			time_effects += Gdx.graphics.getDeltaTime();
			if (time_effects > 0.2f) {
				for (int i = effects.size - 1; i >= 0; i--) {
					ParticleEffectPool.PooledEffect effect = effects.get(i);
					effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
					effect.draw(batch, delta);
					if (effect.isComplete()) {
						effect.free();
						effects.removeIndex(i);
					}
				}
			}
			break;
		case 2:

			time_effects += Gdx.graphics.getDeltaTime();
			if (time_effects > 0.2f) {
				for (int i = effects.size - 1; i >= 0; i--) {
					ParticleEffectPool.PooledEffect effect = effects.get(i);
					effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
					effect.draw(batch, delta);
					if (effect.isComplete()) {
						effect.free();
						effects.removeIndex(i);
					}
				}
			}
			if (time_effects > 0.6f) {
				for (int i = effects1.size - 1; i >= 0; i--) {
					ParticleEffectPool.PooledEffect effect = effects1.get(i);
					effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
					effect.draw(batch, delta);
					if (effect.isComplete()) {
						effect.free();
						effects1.removeIndex(i);
					}
				}
			}
			break;
		case 3:

			time_effects += Gdx.graphics.getDeltaTime();
			if (time_effects > 0.2f) {
				for (int i = effects.size - 1; i >= 0; i--) {
					ParticleEffectPool.PooledEffect effect = effects.get(i);
					effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
					effect.draw(batch, delta);
					if (effect.isComplete()) {
						effect.free();
						effects.removeIndex(i);
					}
				}
			}
			if (time_effects > 0.6f) {
				for (int i = effects1.size - 1; i >= 0; i--) {
					ParticleEffectPool.PooledEffect effect = effects1.get(i);
					effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
					effect.draw(batch, delta);
					if (effect.isComplete()) {
						effect.free();
						effects1.removeIndex(i);
					}
				}
			}
			if (time_effects > 1.0f) {
				for (int i = effects2.size - 1; i >= 0; i--) {
					ParticleEffectPool.PooledEffect effect = effects2.get(i);
					effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
					effect.draw(batch, delta);
					if (effect.isComplete()) {
						effect.free();
						effects2.removeIndex(i);
					}
				}
			}
			break;
		}
	}

	/**
	 * Per-frame entry: updates the overlays, fades music, draws the world and runs the state
	 * branch inside batch, draws the warning with batch1, the baove image, the stage and the win
	 * effects, and finally moves the camera.
	 */
	@Override
	void draw(float delta) {
		movescreen.update(game);
		napxu.update();
		shop.update();
		// Maps ending in 9 start the music handover after 120 seconds of play.
		if(AssetsV6.mapID % 10==9 && timegame >120){
			playvolume -= delta / 20f;
			if(playvolume <= 0){
				playvolume =0;
				bossvolume += delta / 20f;
			}
			AssetsV6.manchoi1.setVolume(playvolume);
			AssetsV6.manchoi2.setVolume(playvolume);
			AssetsV6.manchoi3.setVolume(playvolume);
			if(bossvolume >= 0.4f){
				bossvolume = 0.4f;
			}
			AssetsV6.boss.setVolume(bossvolume);
		}
		
		// Skipped while no plane has spawned; 17 kills of 20 planes gives 85.
		if(count_enemy!=0){
			killpercen =(int) ((numEnemy[0]/(float)count_enemy) * 100);
		}
	
		// running is read by many draw calls to decide whether animation clocks advance.
		if (gameState == GAME_STATE.RUNNING) {
			running = true;
		} else {
			running = false;
		}
		batch.begin();
		// The world is drawn in every state; updates come only in the RUNNING branch below, so
		// each frame shows the state left by the previous one.
		drawobject(delta);
		switch (gameState) {
		// countdown starts at 4 and, truncated, shows 3, 2 and 1, then GO !!! once it drops to 1
		// or below; the state turns RUNNING when timegame reaches 4.
		case CREAT:
			timegame += Gdx.graphics.getDeltaTime();
			background(delta);
			drawbackGround(batch, delta);
			// background() and drawbackGround() run here too, so the ground scrolls during the
			// countdown.
			countdown -= delta;
			drawplayer(delta);
			if (countdown > 1) {
				font_score.draw(batch, (int) countdown + "", 240, 450);
			} else {
				font_score.draw(batch, "GO !!!", 220, 450);
			}
			if (timegame >= 4)
				gameState = GAME_STATE.RUNNING;
			baove.act(delta);
			stage.act();
			break;
		case RUNNING:
			timegame += Gdx.graphics.getDeltaTime();
			running(delta);
			stageBatch.begin();

			// Crack overlays build up as health falls below 70, 60, 30 and 20 percent of the
			// maximum.
			if (bloodplayer / player.blood < 0.7f) {
				stageBatch.draw(LoadAnimationTextureV6.break1, 81, 60);
			}
			if (bloodplayer / player.blood < 0.6f) {
				stageBatch.draw(LoadAnimationTextureV6.break1, 81, 60);
				stageBatch.draw(LoadAnimationTextureV6.break1, 330, 185);
			}
			if (bloodplayer / player.blood < 0.3f) {
				stageBatch.draw(LoadAnimationTextureV6.break1, 81, 60);
				stageBatch.draw(LoadAnimationTextureV6.break1, 330, 185);
				stageBatch.draw(LoadAnimationTextureV6.break2, 165, 414);
			}
			// Under 20 percent the sapchet overlay flashes on a 0.4-second cycle driven by
			// time_sapchet.
			if (bloodplayer / player.blood < 0.2f) {
				time_sapchet+= delta;
				if(time_sapchet < 0.4f && time_sapchet > 0.2f) {
					sapchet = false;
				}else if(time_sapchet <= 0.2f) {
					sapchet = true;
				}
				if(time_sapchet >= 0.4f) {
					time_sapchet=0;
				}
				stageBatch.draw(LoadAnimationTextureV6.break1, 81, 60);
				stageBatch.draw(LoadAnimationTextureV6.break1, 330, 185);
				stageBatch.draw(LoadAnimationTextureV6.break2, 165, 414);
				stageBatch.draw(LoadAnimationTextureV6.break3, 0, 0);
				if(sapchet) {
					stageBatch.draw(LoadAnimationTextureV6.sapchet, 0, 0);
				}
			}
			// Charge counts for the kid and rocket buttons.
			font_skill.drawMultiLine(stageBatch, AssetsV6.countDETU + "", 435, 418, 20, BitmapFont.HAlignment.CENTER);
			font_skill.drawMultiLine(stageBatch, AssetsV6.countTenLua + "", 435, 317, 20, BitmapFont.HAlignment.CENTER);

			// Each counter icon shows its kills against the SelectMapV6 target and flashes for 0.3
			// seconds after its flag is set: planes, cannons, boats, then tanks.
			if (AssetsV6.killPercen) {
				if (tangMB) {
					time_tangMB += delta;
					stageBatch.draw(LoadAnimationTextureV6.missionplane2, 268, 756);
					if (time_tangMB > 0.3f) {
						tangMB = false;
						time_tangMB = 0;
					}
				} else {
					stageBatch.draw(LoadAnimationTextureV6.missionplane, 270, 760);
				}
				font_mission.draw(stageBatch, numEnemy[0] + " / " + SelectMapV6.numfly, 270, 755);

				if (tangLC) {
					time_tangLC += delta;
					stageBatch.draw(LoadAnimationTextureV6.missionlocot2, 326, 756);
					if (time_tangLC > 0.3f) {
						tangLC = false;
						time_tangLC = 0;
					}
				} else {
					stageBatch.draw(LoadAnimationTextureV6.missionlocot, 330, 760);
				}
				font_mission.draw(stageBatch, numEnemy[3] + " / " + SelectMapV6.numcannon, 330, 755);
				
				if (tangT) {
					time_tangT += delta;
					stageBatch.draw(LoadAnimationTextureV6.missiontau2, 386, 756);
					if (time_tangT > 0.3f) {
						tangT = false;
						time_tangT = 0;
					}
				} else {
					stageBatch.draw(LoadAnimationTextureV6.missiontau, 390, 760);
				}
				font_mission.draw(stageBatch, numEnemy[2] + " / " + SelectMapV6.numboat, 390, 755);

				if (tangXT) {
					time_tangXT += delta;
					stageBatch.draw(LoadAnimationTextureV6.missiontank2, 426, 755);
					if (time_tangXT > 0.3f) {
						tangXT = false;
						time_tangXT = 0;
					}
				} else {
					stageBatch.draw(LoadAnimationTextureV6.missiontank, 430, 760);
				}
				font_mission.draw(stageBatch, numEnemy[1] + " / " + SelectMapV6.numtank, 430, 755);
			}
			// Full-screen weather overlays drawn on top of the HUD.
			if (AssetsV6.rain) {
				stageBatch.draw(LoadAnimationTextureV6.hieuungmua, -50, 0);
			}
			if (AssetsV6.snow) {
				stageBatch.draw(LoadAnimationTextureV6.hieuungtuyet, -50, 0);
			}
			stageBatch.end();

			baove.act(delta);
			
			stage.act();
			break;
		// pauseActor keeps the shop slide and its follow-up ad request to once per pause.
		case PAUSE:
			if (!pauseActor) {
				shop.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.5f, Interpolation.circle), Actions.run(new Runnable() {
					@Override
					public void run() {
					MainGameV6.handle.showStartAppAds();
					
					}
				})));
				pauseActor = true;
			}
			stage.act();
			break;
		// 3.8 seconds of explosions and shaking, then once: 100 coins, the popup with the
		// condauLose stamp, charges reset to 0 kids and 1 rocket, and the popup labels filled.
		case GAMEOVER:
			time_runningtocomplate += delta;
			if (time_runningtocomplate < 3.8f) {
				vibrate = true;
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 0);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);
			} else {
				// gameoveactor keeps the coin award and popup setup to once.
				if (!gameoveactor) {
					SettingGameV6.addMoney(100);
					MainGameV6.handle.showToast("You have got 100 coints", 1);
					win.addAction(Actions.sequence(Actions.moveTo(30, 135, 0.5f, Interpolation.circle), Actions.run(new Runnable() {
						@Override
						public void run() {
							condauLose.addAction(Actions.scaleTo(1, 1, 0.1f));
							MainGameV6.handle.showStartAppAds();
						}
					})));
					win.addActor(condauLose);
					// The charge counts are static on AssetsV6, so this reset carries into the
					// next screen.
					AssetsV6.countDETU = 0;
					AssetsV6.countTenLua = 1;
					totalScore.setText("Score : " + SCORE);
					totalMoney.setText("Coins : " + SettingGameV6.getmoney());
					for (int i = 0; i < 5; i++) {
						lblnumEnemy[i].setText(numEnemy[i] + "");
						lblscoreEnemy[i].setText(scoreEnemy[i] + "");
					}
					gameoveactor = true;
				}
			}
			stage.act();
			break;
		// For 3.8 seconds killAll is kept set so a scan keeps sweeping the screen; afterwards the
		// object lists are cleared once, the stars are worked out and saved, progress is recorded
		// and the popup is filled.
		case COMPLATED:
			time_runningtocomplate += delta;
			if (time_runningtocomplate < 3.8f) {
				killAll = true;
				vibrate = true;
				killAll();
				scanskill(delta);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 0);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
				batch.draw(LoadAnimationTextureV6.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
				batch.draw(LoadAnimationTextureV6.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);
			} else {
				// time_complate drives the staggered stars and the coin award below.
				time_complate += delta;
				if (!complateactor) {
					// Clearing once stops any leftover object from being drawn or hit behind the
					// popup.
					arrBulletPlayer.clear();
					arrBulletEnemy.clear();
					arrEnemy.clear();
					arrBoat.clear();
					arrCannon.clear();
					arrTank.clear();
					arrhd981.clear();
					// For example, killpercen 85 gives two stars.
					if(killpercen<70) {
						number_setStar =1;
					}
					if(killpercen>=70 && killpercen<90) {
						number_setStar =2;
					}
					if(killpercen>=90 && killpercen<=100) {
						number_setStar =3;
					}
					SettingGameV6.addStar(AssetsV6.mapID, number_setStar);
					// A map ending in 9 passes mapID + 1 to addMap; every other map passes its own
					// id.
					if ((AssetsV6.mapID % 10) == 9) {
						SettingGameV6.addMap(AssetsV6.mapID + 1);
					} else {
						SettingGameV6.addMap(AssetsV6.mapID);
					}
					win.addAction(Actions.moveTo(30, 135, 0.5f, Interpolation.circle));
					totalScore.setText("Score : " + SCORE);
					// Maps ending in 2 or 6 show kills against their SelectMapV6 targets; the
					// others show bare counts.
					if ((AssetsV6.mapID % 10) == 2 || (AssetsV6.mapID % 10) == 6) {
						lblnumEnemy[0].setText(numEnemy[0] + "/" + SelectMapV6.numfly);
						lblnumEnemy[1].setText(numEnemy[1] + "/" + SelectMapV6.numtank);
						lblnumEnemy[2].setText(numEnemy[2] + "/" + SelectMapV6.numboat);
						lblnumEnemy[3].setText(numEnemy[3] + "/" + SelectMapV6.numcannon);
						lblnumEnemy[4].setText(numEnemy[4] + "");
						lblscoreEnemy[0].setText(scoreEnemy[0] + "");
						lblscoreEnemy[1].setText(scoreEnemy[1] + "");
						lblscoreEnemy[2].setText(scoreEnemy[2] + "");
						lblscoreEnemy[3].setText(scoreEnemy[3] + "");
						lblscoreEnemy[4].setText(scoreEnemy[4] + "");
					} else {
						for (int i = 0; i < 5; i++) {
							lblnumEnemy[i].setText(numEnemy[i] + "");
							lblscoreEnemy[i].setText(scoreEnemy[i] + "");
						}
					}
					complateactor = true;
				}

				// Stars drop in at 0.7, 1.2 and 1.7 seconds, and the coins come after the last
				// star for the count: 200 for one star at 1.2, 300 for two at 1.7, 400 for three
				// at 2.2.
				if (time_complate > 0.7f) {
					switch (number_setStar) {
					case 1:
						win.addActor(star1);
						if(time_complate > 1.2f){
							if(!condauwinactor){
								SettingGameV6.addMoney(200);
								MainGameV6.handle.showToast("You have got 200 coints", 1);
								condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										MainGameV6.handle.showStartAppAds();
									}
								})));
								condauwinactor = true;
								Draweffectwin = true;
							}
						}
						break;
					case 2:
						win.addActor(star2);
						win.addActor(star1);
						if(time_complate > 1.7f){
							if(!condauwinactor){
								SettingGameV6.addMoney(300);
								MainGameV6.handle.showToast("You have got 300 coints", 1);
								condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										MainGameV6.handle.showStartAppAds();
									}
								})));
								condauwinactor = true;
								Draweffectwin = true;
							}
						}
						break;
					case 3:
						win.addActor(star3);
						win.addActor(star2);
						win.addActor(star1);
						if(time_complate > 2.2f){
							if(!condauwinactor){
								SettingGameV6.addMoney(400);
								MainGameV6.handle.showToast("You have got 400 coints", 1);
								condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										MainGameV6.handle.showStartAppAds();
									}
								})));
								condauwinactor = true;
								Draweffectwin = true;
							}
						}
						break;
					}
					win.addActor(condauWin);
					if (!star1actor) {
						star1.addAction(Actions.moveTo(111, 421, 0.5f, Interpolation.bounceOut));
						star1actor = true;
					}
				}
				if (time_complate > 1.2f) {
					if (!star2actor) {
						star2.addAction(Actions.moveTo(174, 421, 0.5f, Interpolation.bounceOut));
						star2actor = true;
					}
				}

				if (time_complate > 1.7f) {
					if (!star3actor) {
						star3.addAction(Actions.moveTo(237, 420, 0.5f, Interpolation.bounceOut));
					}
					star3actor = true;
				}
			}
			
			// Refreshed every frame so a coin award shows as soon as it lands.
			totalMoney.setText("Coins : " + SettingGameV6.getmoney());
			stage.act();
			break;
		}
		// The warning is drawn with batch1, between two sections of the main batch.
		warning.act(delta);
		batch.end();
		batch1.begin();
		warning.draw(batch1, 1);
		batch1.end();
		batch.begin();
		// While checkbaove holds, the baove image is drawn and timebaove runs; past 10 seconds
		// both reset.
		if (checkbaove) {
			baove.draw(batch, 1);
			timebaove += Gdx.graphics.getDeltaTime();
		}
		if (timebaove > 10) {
			checkbaove = false;
			timebaove = 0;
		}
		// The image follows the player with an offset that grows with type_player.
		baove.setPosition(player.getX() - 20 - (AssetsV6.type_player * 5), player.getY() - 60);
		batch.end();
		// The stage draws after the world, so buttons, popup and shop cover it; win effects draw
		// after the stage, over the popup.
		stage.draw();
		batch.begin();
		drawEffectsWin(delta, number_setStar);
		batch.end();
		// The camera moves last, so the change shows from the next frame.
		camera();
	}

	/**
	 * Mirrors gameState == RUNNING, set at the start of each draw().
	 */
	public boolean running;

	/**
	 * A system pause turns RUNNING or CREAT into PAUSE, and the PAUSE branch then slides the shop
	 * in.
	 */
	@Override
	public void pause() {
		super.pause();
		if (gameState == GAME_STATE.RUNNING || gameState == GAME_STATE.CREAT) {
			pauseActor = false;
			gameState = GAME_STATE.PAUSE;
		}
	}

	/**
	 * On resume, RUNNING and CREAT are moved to PAUSE as well.
	 */
	@Override
	public void resume() {
		super.resume();
		if (gameState == GAME_STATE.RUNNING) {
			gameState = GAME_STATE.PAUSE;
		}
		if (gameState == GAME_STATE.CREAT) {
			gameState = GAME_STATE.PAUSE;
		}
	}

	/**
	 * Frees the batches, the shape renderer, the fonts, the effect templates, movescreen and the
	 * map's five backgrounds, then empties the main lists.
	 */
	@Override
	public void dispose() {
		super.dispose();
		batch1.dispose();
		shape.dispose();
		font_score.dispose();
		font_note.dispose();
		font_skill.dispose();
		font_mission.dispose();
		effect.dispose();
		effectsmoke.dispose();
		effectwave.dispose();
		effectrain.dispose();
		effectsnow.dispose();
		effectduoimaybay.dispose();
		bombEffectwin.dispose();
		movescreen.dispose();
		// The map's five backgrounds, which the constructor had loaded.
		LoadAnimationTextureV6.background1.dispose();
		LoadAnimationTextureV6.background2.dispose();
		LoadAnimationTextureV6.background3.dispose();
		LoadAnimationTextureV6.background4.dispose();
		LoadAnimationTextureV6.background5.dispose();
		arrBGR.clear();
		arrBulletEnemy.clear();
		arrBulletPlayer.clear();
		arrEnemy.clear();
		arrGift.clear();
		// The per-type arrays are dropped, so creatEnemy() must not be called after dispose().
		count = null;
		time_add_enemy = null;
	}

	/**
	 * Seconds left on the CREAT countdown, starting at 4.
	 */
	float countdown = 4;

}
