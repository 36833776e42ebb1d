/*
 * Static fields hold the game's shared texture regions, animations and background textures, and
 * separate loader methods fill them. loadplay reads the play atlas in AssetsV6. loadMap reads the
 * map atlas and fills the enemy table. loadenemy then copies five enemy sprites out of that table
 * according to the map id, and loadbackground reads five JPEG backgrounds from a folder named by
 * the map field. Because loadenemy copies entries of enemy, loadMap has to run before it, and the
 * AssetsV6 atlases have to be loaded before either loader; until its loader runs, each field stays
 * null.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadAnimationTextureV6 {
    /**
     * Single-image sprites looked up by name with findRegion, which returns null when the atlas
     * has no region of that name, so a misspelt name only shows up once the field is used.
     */
    public static TextureRegion
            thuyen1 , thuyen1die, gunBoat,
            phao , daudanphao , sungphao,tenluakkc, canhquat,
            locot_vongdo, lade, bossshipdie,bossdie,
            enemyshadow,missiontank,missiontau,missionplane,missionlocot,missionplane2,missionlocot2,missiontau2,missiontank2,background3d,blood,star1,star2,star3,
            enemy1,enemy2,enemy3,enemy4,enemy5,player1,player2,player3,player4, khungmau,khungmau2,blood1,
            gift,kidshadow,bloodBoss,nonBloodboss,break1,break2,break3,
            bars1,barsplane,vetbanboss, tankmini, guntankmini, tankminidie,
             clound1 ,clound2, hieuungmua, hieuungtuyet, enemygift, playershadow, kid,
            giftUSD, giftDetu,giftHP,giftbulletM,giftbulletS,giftbulletL, giftBaove, giftBom,giftTenlua,giftStar,giftin,gifton,
            bulletEnemy1,bulletEnemy2,bulletEnemy3,sapchet
                    ;
    /**
     * Animations built with a frame duration in seconds. Those made from findRegions cycle through
     * every region sharing that name in index order; those made from one findRegion have a single
     * frame.
     */
    public static Animation bullet1,duoi_player,bullet2,bullet3,bullet4,explosion,expbullet,
            bulletboss1,bullet5,playerleft,playerright,playerrightcomplate,playerleftcomplate,smok,
            bulletboss2,rocketbossblockhouse1,boss1,bossShadow,
            wave1,vongxoay,explosion2,fire1,hieuungsunglocot5;
    /**
     * Enemy sprites indexed by enemy number: loadMap fills slots 1 to 32 from regions enemy1 to
     * enemy32, and slot 0 is never filled.
     */
    public static TextureRegion [] enemy = new TextureRegion[33];
    /**
     * Folder name under images/background that loadbackground builds its paths from, so it must be
     * set before that call.
     */
    public static String map = "";

    public static TextureRegion scanskill;
    public static void loadMenu(){

    }

    /**
     * Reads everything from AssetsV6.atlastPlay, which must already be loaded: mission icons,
     * player sprites and turn animations, bullets, gifts, health bars, stars, clouds and weather
     * overlays.
     */
    public static void loadplay(){
        missionplane = AssetsV6.atlastPlay.findRegion("missionplane");
        missionlocot = AssetsV6.atlastPlay.findRegion("missionlocot");
        missiontau = AssetsV6.atlastPlay.findRegion("missionboat");
        missiontank = AssetsV6.atlastPlay.findRegion("missiontank");
        missionplane2 = AssetsV6.atlastPlay.findRegion("missionplane2");
        missionlocot2 = AssetsV6.atlastPlay.findRegion("missionlocot2");
        missiontau2 = AssetsV6.atlastPlay.findRegion("missionboat2");
        missiontank2 = AssetsV6.atlastPlay.findRegion("missiontank2");
        background3d =AssetsV6.atlastPlay.findRegion("background3D");
        enemygift = AssetsV6.atlastPlay.findRegion("enemygift");
        giftin =AssetsV6.atlastPlay.findRegion("rouin");
        gifton =AssetsV6.atlastPlay.findRegion("rouon");
        player1 = AssetsV6.atlastPlay.findRegion("mb1");
        player2 = AssetsV6.atlastPlay.findRegion("mb2");
        player3 = AssetsV6.atlastPlay.findRegion("mb3");
        player4 = AssetsV6.atlastPlay.findRegion("mb4");
        duoi_player = new Animation(0.1f,AssetsV6.atlastPlay.findRegions("sm"));
        playershadow = AssetsV6.atlastPlay.findRegion("playershadow");
        kid = AssetsV6.atlastPlay.findRegion("kid");
        kidshadow = AssetsV6.atlastPlay.findRegion("kidshadow");
        playerleft = new Animation(0.1f,AssetsV6.atlastPlay.findRegions("playerLeft"));
        playerleftcomplate = new Animation(0.1f,AssetsV6.atlastPlay.findRegions("playerLeftComplate"));
        playerright = new Animation(0.1f,AssetsV6.atlastPlay.findRegions("playerRight"));
        playerrightcomplate = new Animation(0.1f,AssetsV6.atlastPlay.findRegions("playerRightComplate"));
        scanskill =AssetsV6.atlastPlay.findRegion("huydiet");
        // Each of these bullets wraps one region, so at 0.1 s per frame it always shows the same
        // image; bullet5 instead cycles through every region named la.
        bullet1 = new Animation(0.1f,AssetsV6.atlastPlay.findRegion("bullet"));
        bullet2 = new Animation(0.1f,AssetsV6.atlastPlay.findRegion("bullet2"));
        bullet3 = new Animation(0.1f,AssetsV6.atlastPlay.findRegion("bullet3"));
        bullet4 = new Animation(0.1f,AssetsV6.atlastPlay.findRegion("bullet4"));
        bullet5 = new Animation(0.1f,AssetsV6.atlastPlay.findRegions("la"));
        expbullet = AssetsV6.loadAnimation(0.1f,"expbullet", 1, 4,AssetsV6.atlastPlay);
        bulletEnemy1 = AssetsV6.atlastPlay.findRegion("enemybullet1");
        bulletEnemy2 = AssetsV6.atlastPlay.findRegion("enemybullet2");
        bulletEnemy3 = AssetsV6.atlastPlay.findRegion("slow");
        // At 0.03 s per frame the explosion plays faster than the 0.1 s animations here; with 10
        // regions named exp1 it would last 0.3 s.
        explosion = new Animation(0.03f,AssetsV6.atlastPlay.findRegions("exp1"));
        khungmau =AssetsV6.atlastPlay.findRegion("khungmau");
        khungmau2 = AssetsV6.atlastPlay.findRegion("khungmau2");
        blood = AssetsV6.atlastPlay.findRegion("blood");
        blood1 = AssetsV6.atlastPlay.findRegion("blood2");
        giftHP = AssetsV6.atlastPlay.findRegion("iconHP");
        giftbulletM = AssetsV6.atlastPlay.findRegion("iconM");
        giftbulletS = AssetsV6.atlastPlay.findRegion("iconS");
        giftUSD = AssetsV6.atlastPlay.findRegion("iconUSD");
        giftDetu = AssetsV6.atlastPlay.findRegion("detu");
        giftBaove = AssetsV6.atlastPlay.findRegion("skillshieldicon");
        giftBom  = AssetsV6.atlastPlay.findRegion("bom");
        giftTenlua = AssetsV6.atlastPlay.findRegion("rocketicon");
        gift = AssetsV6.atlastPlay.findRegion("gift");
        bloodBoss = AssetsV6.atlastPlay.findRegion("bloodboss");
        nonBloodboss = AssetsV6.atlastPlay.findRegion("nonbloodboss");
        break1 = AssetsV6.atlastPlay.findRegion("break1");
        break2 = AssetsV6.atlastPlay.findRegion("break2");
        break3 = AssetsV6.atlastPlay.findRegion("break3");
        sapchet = AssetsV6.atlastPlay.findRegion("sapchet");
        bars1 = AssetsV6.atlastPlay.findRegion("bars");
        barsplane = AssetsV6.atlastPlay.findRegion("bars2");
        star1 =AssetsV6.atlastPlay.findRegion("star1");
        star2 = AssetsV6.atlastPlay.findRegion("star2");
        star3 = AssetsV6.atlastPlay.findRegion("star3");
        clound1 = AssetsV6.atlastPlay.findRegion("clound1");
        clound2 = AssetsV6.atlastPlay.findRegion("clound2");
        smok = AssetsV6.loadAnimation(0.1f,"smok", 1, 12,AssetsV6.atlastPlay);
        hieuungmua = AssetsV6.atlastPlay.findRegion("blur2");
        hieuungtuyet = AssetsV6.atlastPlay.findRegion("blur");

    }

    /**
     * Loads map1.jpg to map5.jpg from images/background/<map>/ into five new Texture objects and
     * replaces the five fields; the folder comes from the static map field.
     */
    public static void loadbackground(int mapid) {
        background1 = new Texture(Gdx.files.internal("images/background/"+map+"/map1.jpg"));
        // Linear filtering for both shrinking and enlarging smooths the background when it is
        // scaled to the screen.
        background1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        background2 = new Texture(Gdx.files.internal("images/background/"+map+"/map2.jpg"));
        background2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        background3 = new Texture(Gdx.files.internal("images/background/"+map+"/map3.jpg"));
        background3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        background4 = new Texture(Gdx.files.internal("images/background/"+map+"/map4.jpg"));
        background4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        background5 = new Texture(Gdx.files.internal("images/background/"+map+"/map5.jpg"));
        background5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public static Texture background1,background2, background3,background4,background5;

    /**
     * Reads AssetsV6.atlasMap, which must already be loaded: boss, boat, cannon, rotor, laser and
     * mini-tank sprites, effect animations, and the enemy table that loadenemy reads afterwards.
     */
    public static void loadMap(){
        boss1 = new Animation(0.2f,AssetsV6.atlasMap.findRegions("boss1"));
        bossShadow = new Animation(0.2f,AssetsV6.atlasMap.findRegions("bossShadow"));
        vetbanboss =AssetsV6.atlasMap.findRegion("dom");
        bossdie = AssetsV6.atlasMap.findRegion("boss1die");
        fire1 = AssetsV6.loadAnimation(0.1f,"fire1",1,12,AssetsV6.atlasMap);
        bulletboss1 = AssetsV6.loadAnimation(0.1f,"missile",1,6,AssetsV6.atlasMap);
        bulletboss2 = new Animation(0.1f,AssetsV6.atlasMap.findRegion("rocket2"));
        rocketbossblockhouse1 = new Animation(0.1f,AssetsV6.atlasMap.findRegion("danlocot1"));
        // i runs from 1 up to 32, so regions enemy1 to enemy32 fill slots 1 to 32 of the 33-slot
        // array.
        for (int i = 1;i<33;i++)
            enemy[i] =AssetsV6.atlasMap.findRegion("enemy"+i);
        enemyshadow =AssetsV6.atlasMap.findRegion("enemyshadow");
        thuyen1 = AssetsV6.atlasMap.findRegion("thuyen1");
        thuyen1die = AssetsV6.atlasMap.findRegion("thuyen1die");
        gunBoat = AssetsV6.atlasMap.findRegion("gunBoat");
        wave1 = new Animation(0.05f,AssetsV6.atlasMap.findRegions("wave1"));
        phao = AssetsV6.atlasMap.findRegion("phao1");
        sungphao = AssetsV6.atlasMap.findRegion("sungphao1");
        daudanphao = AssetsV6.atlasMap.findRegion("danphao1");
        explosion2 = new Animation(0.05f,AssetsV6.atlasMap.findRegions("exp2"));
        bossshipdie = AssetsV6.atlasMap.findRegion("bossshipdie");
        canhquat = AssetsV6.atlasMap.findRegion("canhquat");
        tenluakkc = AssetsV6.atlasMap.findRegion("tenluakkc");
        vongxoay = new Animation(0.1f,AssetsV6.atlasMap.findRegions("vongxoay"));
        locot_vongdo =AssetsV6.atlasMap.findRegion("locotas");
        lade = AssetsV6.atlasMap.findRegion("lade");
        hieuungsunglocot5 = new Animation(0.05f,AssetsV6.atlasMap.findRegions("hieuungsunglocot5"));
        tankmini = AssetsV6.atlasMap.findRegion("tankmini");
        guntankmini = AssetsV6.atlasMap.findRegion("guntankmini");
        tankminidie = AssetsV6.atlasMap.findRegion("tankminidie");

    }

    /**
     * Picks five enemy sprites for a map from the enemy table by mapid range. The ranges do not
     * overlap, so at most one block runs, and ids below 1 or above 99 match none and leave enemy1
     * to enemy5 as they were. Some ranges repeat a slot, e.g. ids 1 to 3 set enemy4 and enemy5
     * both to enemy[7]. If loadMap has not run, every pick is null.
     */
    public static void loadenemy(int mapid){
        if (mapid >= 1 &&  mapid < 4) {

            enemy1 = enemy[1];
            enemy2 = enemy[2];
            enemy3 = enemy[3];
            enemy4 = enemy[7];
            enemy5 = enemy[7];
        }
        if (mapid >= 4 &&  mapid < 8) {

            enemy1 = enemy[4];
            enemy2 = enemy[5];
            enemy3 = enemy[6];
            enemy4 = enemy[8];
            enemy5 = enemy[11];
        }
        if (mapid >= 8 &&  mapid < 12) {

            enemy1 = enemy[1];
            enemy2 = enemy[6];
            enemy3 = enemy[7];
            enemy4 = enemy[8];
            enemy5 = enemy[12];
        }
        if (mapid >= 12 &&  mapid < 16) {

            enemy1 = enemy[2];
            enemy2 = enemy[9];
            enemy3 = enemy[10];
            enemy4 = enemy[15];
            enemy5 = enemy[15];
        }
        if (mapid >= 16 &&  mapid < 20) {

            enemy1 = enemy[3];
            enemy2 = enemy[12];
            enemy3 = enemy[15];
            enemy4 = enemy[8];
            enemy5 = enemy[11];
        }
        if (mapid >= 20 &&  mapid < 24) {

            enemy1 = enemy[5];
            enemy2 = enemy[12];
            enemy3 = enemy[13];
            enemy4 = enemy[16];
            enemy5 = enemy[17];
        }
        // This range spans six ids (24 to 29) and the later ones span ten, while from 4 to 23 each
        // range spans four; e.g. mapid 25 gives enemy1 = enemy[13] and enemy2 = enemy[17].
        if (mapid >= 24 &&  mapid < 30) {

            enemy1 = enemy[13];
            enemy2 = enemy[17];
            enemy3 = enemy[18];
            enemy4 = enemy[7];
            enemy5 = enemy[19];
        }
        if (mapid >= 30 &&  mapid < 40) {

            enemy1 = enemy[15];
            enemy2 = enemy[16];
            enemy3 = enemy[19];
            enemy4 = enemy[11];
            enemy5 = enemy[20];
        }
        if (mapid >= 40 &&  mapid < 50) {

            enemy1 = enemy[21];
            enemy2 = enemy[22];
            enemy3 = enemy[23];
            enemy4 = enemy[9];
            enemy5 = enemy[23];
        }
        if (mapid >= 50 &&  mapid < 60) {

            enemy1 = enemy[21];
            enemy2 = enemy[24];
            enemy3 = enemy[17];
            enemy4 = enemy[23];
            enemy5 = enemy[21];
        }
        if (mapid >= 60 &&  mapid < 70) {

            enemy1 = enemy[22];
            enemy2 = enemy[25];
            enemy3 = enemy[25];
            enemy4 = enemy[10];
            enemy5 = enemy[11];
        }
        if (mapid >= 70 &&  mapid < 80) {

            enemy1 = enemy[26];
            enemy2 = enemy[28];
            enemy3 = enemy[27];
            enemy4 = enemy[29];
            enemy5 = enemy[21];
        }
        if (mapid >= 80 &&  mapid < 90) {

            enemy1 = enemy[27];
            enemy2 = enemy[30];
            enemy3 = enemy[31];
            enemy4 = enemy[25];
            enemy5 = enemy[29];
        }
        // The last range covers ids 90 to 99, and enemy4 and enemy5 both take enemy[32], the
        // highest slot loadMap fills.
        if (mapid >= 90 &&  mapid < 100) {

            enemy1 = enemy[31];
            enemy2 = enemy[17];
            enemy3 = enemy[22];
            enemy4 = enemy[32];
            enemy5 = enemy[32];
        }

    }
}
