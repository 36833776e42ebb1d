/*
 * Sets up the game: stores the platform handle in a static field for shared access, catches the
 * back key, and opens the asset loading screen on create.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.screen.LoadingAssetsScreenV6;

public class MainGameV6 extends Game {
    Game game;
   public static IHandleV6 handle;

    public MainGameV6(IHandleV6 ihandle) {
        handle = ihandle;
    }

    @Override
    public void create () {
        Gdx.input.setCatchBackKey(true);
        game =this;
        game.setScreen(new LoadingAssetsScreenV6(this));
    }
}
