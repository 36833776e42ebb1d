/*
 * Saves game progress and options in one libGDX Preferences store: sound, vibration, money,
 * unlocked map and player, stars per map, upgrade levels per id, reward flags and the ad-removal
 * flag. load seeds defaults on first run. Each method that writes to the store also flushes it, so
 * the change is saved at once, and the getters read directly from the store.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingGameV6 {
    /**
     * Created when the class is first used, so that first use must come after the libGDX
     * application has started and Gdx.app is set.
     */
    public static Preferences pref = Gdx.app.getPreferences("jallatra.gamenew.banmaybay.skiesofwar.preference");
    /**
     * Within this class, only removeADS sets this flag.
     */
    public static boolean version_pro;
    public static void load(){
        // Seeding runs if any one of these six keys is missing. Inside the block, volume, vibrate,
        // money, map, player, nhanxu and removeADS are written unconditionally, while the numbered
        // keys are added only if absent. So a store missing only removeADS gets money reset to
        // 3000 but keeps its stars and upgrades.
        if(pref.contains("volume")==false || pref.contains("map")==false
                || pref.contains("vibrate")==false || pref.contains("money")==false
                || pref.contains("player")==false
                || pref.contains("removeADS")==false
                ){
                pref.putBoolean("volume", true);
                pref.putBoolean("vibrate", true);
                pref.putInteger("money",3000);
                pref.putInteger("map",0);
                pref.putInteger("player",1);
                // Keys "0" to "99" hold the star count for each map id, starting at 0.
                for(int i = 0;i<100;i++){
                    if (pref.contains(""+i)==false) pref.putInteger(""+i,0);
                }
                // Damage, health and time upgrade levels for ids 1 to 4, each starting at 0.
                for(int i = 1;i<5;i++){
                    if (pref.contains("damage"+i)==false) pref.putInteger("damage"+i,0);
                    if (pref.contains("health"+i)==false) pref.putInteger("health"+i,0);
                    if (pref.contains("time"+i)==false) pref.putInteger("time"+i,0);                }
                // Reward flags nhanxu1 to nhanxu10, which setNhanxu and getNhanxu read and write
                // by id.
                for(int i = 1;i<11;i++){
                    if (pref.contains("nhanxu"+i)==false) pref.putBoolean("nhanxu"+i,false);

                }
                pref.putBoolean("nhanxu", false);

                pref.putBoolean("removeADS", false);
                pref.flush();
        }

        }
    /**
     * rated is not seeded by load, so GetRated returns false until SetRated has run.
     */
    public static void SetRated(){
        pref.putBoolean("rated", true);
        pref.flush();
    }
    public static boolean GetRated(){
        return pref.getBoolean("rated", false);
    }
    /**
     * getInteger returns 0 for a missing key, so an unseeded id counts from 0; e.g. damage2 at 3
     * becomes 4. The matching div methods subtract 1 with no lower limit, so a level can go below
     * 0.
     */
    public static void addDamage(int id){
        int damage = pref.getInteger("damage"+id);
        damage++;
        pref.putInteger("damage"+id, damage);
        pref.flush();
    }
    public static void divDamage(int id){
        int damage = pref.getInteger("damage"+id);
        damage--;
        pref.putInteger("damage"+id, damage);
        pref.flush();
    }
    public static int getDamage(int id){
        return pref.getInteger("damage"+id);
    }
    public static void addHealth(int id){
        int health = pref.getInteger("health"+id);
        health++;
        pref.putInteger("health"+id, health);
        pref.flush();
    }
    public static void divHealth(int id){
        int health = pref.getInteger("health"+id);
        health--;
        pref.putInteger("health"+id, health);
        pref.flush();
    }
    public static int getHealth(int id){
        return pref.getInteger("health"+id);
    }
    public static void addTime(int id){
        int time = pref.getInteger("time"+id);
        time++;
        pref.putInteger("time"+id, time);
        pref.flush();
    }
    public static void divTime(int id){
        int time = pref.getInteger("time"+id);
        time--;
        pref.putInteger("time"+id, time);
        pref.flush();
    }
    public static int getTime(int id){
        return pref.getInteger("time"+id);
    }
    /**
     * Writes star only if a key for mapid already exists and star is higher than the stored value,
     * so a map's stars never go down: stored 2 and star 3 saves 3, while star 1 keeps 2. load
     * seeds keys only for ids 0 to 99.
     */
    public static void addStar(int mapid,int star){
            for(int i= 0;i<100;i++){
                if (pref.contains(""+mapid)==true){
                    if(SettingGameV6.getStar(mapid)<star) {

                        pref.putInteger("" + mapid, star);
                        pref.flush();
                    }
                }
            }
    }
    public static int getStar(int mapid){

       return pref.getInteger(""+mapid);
    }
    public static void setVolume(boolean vol){
        pref.putBoolean("volume", vol);
        pref.flush();
    }
    public static boolean getVolume(){
        return pref.getBoolean("volume");
    }
    public static void setNhanxu(int id){
        pref.putBoolean("nhanxu"+id, true);
        pref.flush();
    }
    public static boolean getNhanxu(int id){
        return pref.getBoolean("nhanxu"+id);
    }
    public static void setVibrate(boolean vib){
        pref.putBoolean("vibrate",vib);
        pref.flush();
    }
    public static boolean getVibrate(){
        return pref.getBoolean("vibrate");
    }
    /**
     * Keeps the highest map reached: stored 5 stays 5 for addmap 3 and becomes 7 for addmap 7.
     */
    public static void addMap(int addmap) {
        int map = pref.getInteger("map");
        if(map<addmap) map = addmap ;
        pref.putInteger("map", map);
        pref.flush();
    }
    public static int getMap(){
        return pref.getInteger("map");
    }

    /**
     * Adds the amount as given, so a negative value spends money, with no check against going
     * below zero.
     */
    public static void addMoney(int addmoney){
        int money=pref.getInteger("money");
        money = money+addmoney;
        pref.putInteger("money",money);
        pref.flush();
    }
    public static int getmoney(){
        return pref.getInteger("money");
    }

    /**
     * Keeps the highest player number unlocked, in the same way addMap does.
     */
    public static void addplayer(int addplayer) {
        int player = pref.getInteger("player");
        if(player<addplayer) player = addplayer ;
        pref.putInteger("player", player);
        pref.flush();
    }
    public static int getplayer(){
        return pref.getInteger("player");
    }
    public static boolean getADS(){
        return pref.getBoolean("removeADS");
    }
    /**
     * Saves the flag and sets version_pro in the same call.
     */
    public static void removeADS(){
        pref.putBoolean("removeADS",true);
        version_pro = true;
        pref.flush();
    }
}
