/*
 * Global static store for asset handles and session settings. load and the loadX methods take
 * already loaded atlases, music and sounds from LoadingAssetsScreenV6's managers and wrap the
 * atlases in Skins. setPlayer, loadMapinfo and thoitiet fill player stats, per-map coefficients
 * and weather flags that other classes read directly. The sound, music and vibrate helpers check
 * SettingGameV6 first. load must run before stopAllMusic or destroyMusic, because both dereference
 * every audio field.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.LoadingAssetsScreenV6;

public class AssetsV6 {
    /**
     * Current map number. loadMapinfo and thoitiet branch on it in bands of ten.
     */
    public static int mapID=1;
    public static int speedBackground=1;
    public static TextureAtlas atlasMenu,atlasSelectmap,atlasUpgrade,atlastPlay,atlasMap;
    public static Skin skinMenu,skinSelectmap,skinUpgrade,skinNapxu,skinPlay,skinMap;
    public static Music mainMenu,explosion, boss,exp2,exp3,maybayplayer,rainmusic,windmusic,manchoi1,manchoi2,manchoi3;
    public static Sound anvatpham,enemydie,phongtenlua,clicked,fire,maybaygan,maybayto,maybayxa,radio;
    /**
     * Per-map coefficients written by loadMapinfo. Their starting zeros equal the values for mapID
     * below 10.
     */
    public static int HESOMAU = 0;
    public static int HESODAMGE = 0;
    public static int HESO_SOLUONG=0;
    public static int HESO_BLOOD_MINISTER=0;
    /**
     * Player stats filled by setPlayer.
     */
    public static float damage_bullet,time_bullet;
    public  static float blood_player;
    public static boolean halfBlood,killPercen,hotong;
    /**
     * Weather flags. After thoitiet, at most one of them is true.
     */
    public static boolean rain=false,snow=false,clound=false;
    public static int thoitiet,countDETU=0,countTenLua=1,type_player=1;

    /**
     * Reads settings first, then the menu atlas from manage and every audio asset from manage1,
     * then applies the stats for the current type_player.
     */
    public static void load() {
        SettingGameV6.load();

        atlasMenu = LoadingAssetsScreenV6.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);
        //sound
        mainMenu=LoadingAssetsScreenV6.manage1.get("sound/Mainmenu.ogg",Music.class);
        anvatpham=LoadingAssetsScreenV6.manage1.get("sound/anvatpham.ogg",Sound.class);
        explosion = LoadingAssetsScreenV6.manage1.get("sound/explosion.ogg",Music.class);
        exp2 = LoadingAssetsScreenV6.manage1.get("sound/exp2.ogg",Music.class);
        exp3 = LoadingAssetsScreenV6.manage1.get("sound/exp3.ogg",Music.class);
        phongtenlua=LoadingAssetsScreenV6.manage1.get("sound/Phongtenlua.ogg",Sound.class);
        clicked=LoadingAssetsScreenV6.manage1.get("sound/click.mp3",Sound.class);
        fire=LoadingAssetsScreenV6.manage1.get("sound/fire.ogg",Sound.class);
        rainmusic=LoadingAssetsScreenV6.manage1.get("sound/rain.mp3",Music.class);
        windmusic=LoadingAssetsScreenV6.manage1.get("sound/wind.mp3",Music.class);
        enemydie=LoadingAssetsScreenV6.manage1.get("sound/unitchet.mp3",Sound.class);
        manchoi1=LoadingAssetsScreenV6.manage1.get("sound/manchoi.ogg",Music.class);
        manchoi2=LoadingAssetsScreenV6.manage1.get("sound/manchoi2.mp3",Music.class);
        manchoi3=LoadingAssetsScreenV6.manage1.get("sound/manchoi3.mp3",Music.class);
        boss=LoadingAssetsScreenV6.manage1.get("sound/boss.ogg",Music.class);
        maybayplayer=LoadingAssetsScreenV6.manage1.get("sound/maybayplayer.ogg",Music.class);
        maybaygan=LoadingAssetsScreenV6.manage1.get("sound/Maybaygan.mp3",Sound.class);
        maybayto=LoadingAssetsScreenV6.manage1.get("sound/Maybayto.mp3",Sound.class);
        maybayxa=LoadingAssetsScreenV6.manage1.get("sound/Maybayxa.mp3",Sound.class);
        radio=LoadingAssetsScreenV6.manage1.get("sound/Radio.mp3",Sound.class);

        // Passes the static type_player, which defaults to 1, so a fresh load gives blood 160,
        // damage 5 and time_bullet 10.
        setPlayer(type_player);
    }

    public static void loadMenu() {
        atlasMenu = LoadingAssetsScreenV6.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);
    }
    public static void loadSelectMap(){
        atlasSelectmap=LoadingAssetsScreenV6.manage.get("images/selectmap/selectmap.pack");
        skinSelectmap=new Skin(atlasSelectmap);

    }
    public static void loadUpgrade() {
        atlasUpgrade=LoadingAssetsScreenV6.manage.get("images/upgrade/upgrade.pack");
        skinUpgrade=new Skin(atlasUpgrade);
    }
    /**
     * The map atlas path is fixed to map1 whatever mapID holds.
     */
    public static  void  loadPlay(){
        atlastPlay=LoadingAssetsScreenV6.manage.get("images/play/play.pack");
        skinPlay=new Skin(atlastPlay);
        atlasMap=LoadingAssetsScreenV6.manage.get("images/map1/map1.pack");
        skinMap=new Skin(atlasMap);
    }
    /**
     * Only types 1 to 4 are handled. Any other value leaves the previous blood, damage and
     * fire-time values as they were. The parameter shadows the static field of the same name,
     * which this method does not update.
     */
    public static void setPlayer(int type_player){
        switch (type_player){
            case 1:
                blood_player=160;
                damage_bullet=5f;
                time_bullet=10f;
                break;
            case 2:
                blood_player=220;
                damage_bullet=8f;
                time_bullet=10f;
                break;
            case 3:
                blood_player=250;
                damage_bullet=11;
                time_bullet=10f;
                break;
            case 4:
                blood_player=250;
                damage_bullet=13;
                time_bullet=10f;
                break;
        }
    }
    /**
     * Bands are open at both ends. mapID 15 falls in the 10–20 band and gets blood 5, damage 2 and
     * minister 20. Exactly 10, 20 and so on up to 90, or anything from 100 up, matches no branch,
     * so the previous values and map name stay. Bands above 40 never write HESO_BLOOD_MINISTER, so
     * it keeps whatever an earlier call left, or 0 at start.
     */
    public  static void  loadMapinfo(){
        if (AssetsV6.mapID < 10) {
            AssetsV6.HESOMAU = 0;
            AssetsV6.HESODAMGE = 0;
            AssetsV6.HESO_SOLUONG=0;
            AssetsV6.HESO_BLOOD_MINISTER=0;
            LoadAnimationTextureV6.map = "mapocean";
        }
        if (AssetsV6.mapID > 10 && AssetsV6.mapID < 20) {
            AssetsV6.HESOMAU = 5;
            AssetsV6.HESODAMGE = 2;
            AssetsV6.HESO_SOLUONG=0;
            AssetsV6.HESO_BLOOD_MINISTER=20;
            LoadAnimationTextureV6.map = "mapforestday";
        }
        if (AssetsV6.mapID > 20 && AssetsV6.mapID < 30) {
            AssetsV6.HESOMAU = 10;
            AssetsV6.HESODAMGE = 5;
            AssetsV6.HESO_SOLUONG=1;
            AssetsV6.HESO_BLOOD_MINISTER=30;
            LoadAnimationTextureV6.map = "mapcitynight";
        }
        if (AssetsV6.mapID > 30 && AssetsV6.mapID < 40) {
            AssetsV6.HESOMAU = 15;
            AssetsV6.HESODAMGE = 10;
            AssetsV6.HESO_SOLUONG=1;
            AssetsV6.HESO_BLOOD_MINISTER=40;
            LoadAnimationTextureV6.map = "mapsamac";
        }
        if (AssetsV6.mapID > 40 && AssetsV6.mapID < 50) {
            AssetsV6.HESOMAU = 20;
            AssetsV6.HESODAMGE = 12;
            AssetsV6.HESO_SOLUONG=1;
            LoadAnimationTextureV6.map = "mapforestnight";
        }
        if (AssetsV6.mapID > 50 && AssetsV6.mapID < 60) {
            AssetsV6.HESOMAU = 20;
            AssetsV6.HESODAMGE = 12;
            AssetsV6.HESO_SOLUONG=1;
            LoadAnimationTextureV6.map =  "maptuyet";
        }
        if (AssetsV6.mapID > 60 && AssetsV6.mapID < 70) {
            AssetsV6.HESOMAU = 20;
            AssetsV6.HESODAMGE = 12;
            AssetsV6.HESO_SOLUONG=1;
            LoadAnimationTextureV6.map =  "mapcityday";
        }
        if (AssetsV6.mapID > 70 && AssetsV6.mapID < 80) {
            AssetsV6.HESOMAU = 25;
            AssetsV6.HESODAMGE = 12;
            AssetsV6.HESO_SOLUONG=2;
            LoadAnimationTextureV6.map = "mapoceanstone";
        }
        // Maps 81–89 reuse the background name of maps 1–9, and maps 91–99 reuse that of maps
        // 31–39.
        if (AssetsV6.mapID > 80 && AssetsV6.mapID < 90) {
            AssetsV6.HESOMAU = 25;
            AssetsV6.HESODAMGE = 12;
            AssetsV6.HESO_SOLUONG=3;
            LoadAnimationTextureV6.map = "mapocean";
        }
        if (AssetsV6.mapID > 90 && AssetsV6.mapID < 100) {
            AssetsV6.HESOMAU = 25;
            AssetsV6.HESODAMGE = 13;
            AssetsV6.HESO_SOLUONG=3;
            LoadAnimationTextureV6.map =  "mapsamac";
        }
    }
    /**
     * Draws 1 to 5 inclusive. Rain, cloud and snow each have a one-in-five chance, and both 4 and
     * 5 clear all three, so clear weather has two-in-five odds.
     */
    public static  void  thoitiet(){
        thoitiet= MathUtils.random(1,5);
        switch (thoitiet){
            case 1:
                rain=true;
                clound=false;
                snow=false;
                break;
            case 2:
                rain=false;
                clound=true;
                snow=false;
                break;
            case 3:
                rain=false;
                clound=false;
                snow=true;
                break;
            case 4:
                rain=false;
                clound=false;
                snow=false;
                break;
            case 5:
                rain=false;
                clound=false;
                snow=false;
                break;
        }
        // On maps 31–39 rain and snow are cleared afterwards while cloud is kept, so those maps
        // are clear four times in five.
        if(mapID>30&&mapID<40){
            rain=false;
            snow=false;
        }
    }
    /**
     * Builds a button whose up and down images are the skin drawables with the two given names.
     */
    public static ImageButton createImageButton(String RegionImg1,String RegionImg2,Skin skin){
        ImageButton.ImageButtonStyle style=new ImageButton.ImageButtonStyle();
        style.up=skin.getDrawable(RegionImg1);
        style.down=skin.getDrawable(RegionImg2);
        return new ImageButton(style);
    }
    /**
     * Cuts the atlas region into a rows-by-cols grid and flattens it row by row, so the frame
     * index is i * cols + j. A 512x256 region with rows 2 and cols 4 gives 128x128 cells and 8
     * frames. Integer division drops leftover pixels when the size does not divide evenly.
     */
    private static TextureRegion[] loadTextureRegionBox(String region, int rows, int cols, TextureAtlas atlas) {
        int id=0;

        TextureRegion TTR=atlas.findRegion(region);
        TextureRegion[][] frame1 = TTR.split( TTR.getRegionWidth()/cols, TTR.getRegionHeight()/rows);
        TextureRegion[] keyFrame = new TextureRegion[rows*cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                keyFrame[id]=frame1[i][j];
                id++;
            }
        }
        return keyFrame;
    }
    /**
     * Each frame of the returned Animation lasts timeframe seconds.
     */
    public static Animation loadAnimation(float timeframe, String region, int rows, int cols,TextureAtlas atlas) {
        return new Animation(timeframe,loadTextureRegionBox(region,rows,cols,atlas));
    }
    /**
     * Vibrates for the given milliseconds, but only when the vibrate setting is on.
     */
    public static void vibrate(int miniseconds) {
        if (SettingGameV6.getVibrate()) {
            Gdx.input.vibrate(miniseconds);
        }
    }

    /**
     * With sound on, a track that is already playing is not restarted; only its looping flag is
     * updated. With sound off the track is paused and keeps its position.
     */
    public static void playMusic(Music music, boolean loop) {
        if (SettingGameV6.getVolume()) {
            if (!music.isPlaying()) {
                music.play();

            }
            if (loop) {
                music.setLooping(true);
            } else {
                music.setLooping(false);
            }

        } else {
            music.pause();
        }
    }
    public static void stopMusic(Music music){
        music.pause();
    }
    /**
     * Pauses every audio field, Sound instances as well as Music tracks.
     */
    public static void stopAllMusic(){
        mainMenu.pause();
        anvatpham.pause();
        explosion.pause();
        phongtenlua.pause();
        clicked.pause();
        fire.pause();
        rainmusic.pause();
        windmusic.pause();
        enemydie.pause();
        manchoi1.pause();
        manchoi2.pause();
        manchoi3.pause();
        boss.pause();
        maybayplayer.pause();
        exp2.pause();
        exp3.pause();
        maybaygan.pause();
        maybayto.pause();
        maybayxa.pause();
        radio.pause();
    }
    /**
     * Stops every audio field instead of pausing it, so Music tracks start from the beginning when
     * played again.
     */
    public static void destroyMusic(){
        mainMenu.stop();
        anvatpham.stop();
        explosion.stop();
        phongtenlua.stop();
        clicked.stop();
        fire.stop();
        rainmusic.stop();
        windmusic.stop();
        enemydie.stop();
        manchoi1.stop();
        manchoi2.stop();
        manchoi3.stop();
        boss.stop();
        maybayplayer.stop();
        exp2.stop();
        exp3.stop();
        maybaygan.stop();
        maybayto.stop();
        maybayxa.stop();
        radio.stop();
    }
    /**
     * Plays one shot at the given volume, which libGDX takes in the range 0 to 1. It does nothing
     * when sound is off.
     */
    public static void playsound(Sound sound,float volume) {
        if (SettingGameV6.getVolume()) {
            sound.play(volume);

        }
    }
}
