/*
 * Player ship whose sprite is chosen from AssetsV6.type_player each time it is drawn. It moves by
 * a horizontal delta plus an absolute y and exposes an enlarged touch rectangle around itself.
 * Construction starts the ship music looping and copies the starting blood from the assets.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.AssetsV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;
import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.LoadAnimationTextureV6;

public class PlayerV6 extends GameObjectV6
{
    public boolean isaddParticle,istouch=false;

    public STATEPlayer state = STATEPlayer.CREAT;
    float time_duoi;
    Rectangle boundtouch;
    public float blood;
    TextureRegion region,shadows;


    public PlayerV6()
    {
        x = 235;
        y = 10;
        width = 85;
        // Height grows with the ship type, e.g. type 2 gives 2*11+20 = 42.
        height = AssetsV6.type_player*11+20;
        boundtouch = new Rectangle();
        shadows = LoadAnimationTextureV6.playershadow;
        blood = AssetsV6.blood_player;
        AssetsV6.playMusic(AssetsV6.maybayplayer,true);
    }


    public void draw(SpriteBatch batch)
    {

        time_duoi += Gdx.graphics.getDeltaTime();
        // A type_player outside 1 to 4 keeps the region from the previous draw.
        switch (AssetsV6.type_player)
        {
            case 1:region = LoadAnimationTextureV6.player1;break;
            case 2:region = LoadAnimationTextureV6.player2;break;
            case 3:region = LoadAnimationTextureV6.player3;break;
            case 4:region = LoadAnimationTextureV6.player4;break;
        }
        // width follows the current sprite, so BoundTouch sizes its area from the sprite last
        // drawn.
        width = region.getRegionWidth();
        batch.draw(region,x,y - 30);
    }
    public void drawShadow(SpriteBatch batch,float x,float y) {
        batch.draw(shadows,x+10,y+10,50,40);
    }
    @Override
    public void update(float delta)
    {
        super.update(delta);
    }
    public void run(float dx,float y)
    {
        x += dx;
        this.y = y;
    }
    public Rectangle BoundTouch()
    {
        // At x 235, y 10, type 1, width 85 and height 31, the area spans x 135 to 440 and y -85 to
        // 146.
        boundtouch.x = x  - 100;
        boundtouch.y = y - 110 + AssetsV6.type_player*15;
        boundtouch.width = width +220;
        boundtouch.height = height + 200;
        return boundtouch;
    }
    public enum STATEPlayer
    {
        CREAT,RUNNING,DIE
    }
}
