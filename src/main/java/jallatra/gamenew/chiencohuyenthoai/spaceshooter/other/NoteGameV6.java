/*
 * Floating text that rises one unit per draw call while its font scale grows for 0.4 seconds and
 * then shrinks. It sets complate when finished, and the owner is expected to drop the note then.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.other;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.game.GameObjectV6;

public class NoteGameV6 extends GameObjectV6 {
    float time;
    float timescale;
    boolean uptime = true;
    public boolean complate = false;

    String content;
    BitmapFont font;

    public NoteGameV6(float x, float y, String content, BitmapFont font) {
        this.x = x;
        this.y = y;
        this.content = content;
        this.font = font;
        this.font.setScale(1f);
    }

    public void draw(SpriteBatch batch,float delta) {
        time += delta;
        y += 1;
        // Growing at 4 per second for about 0.4 s brings timescale to roughly 1.6. Shrinking at
        // the same rate reaches 1 about 0.15 s later, which ends the note.
        if(time>0.4f) uptime= false;
        // grow for a short while, then shrink until the note is done
        if(uptime) {
            timescale += delta * 4f;
            // x moves left while the scale grows and right while it shrinks, so the text stays
            // roughly centred as it changes size.
            x -=timescale;
        }
        else {
            timescale -=delta*4f;
            x +=timescale;
            if(timescale<=1f) complate =true;
        }


        // The scale is set on the font object passed in, so anything else drawing with that font
        // sees this scale until it is set again.
        font.setScale(timescale);
        font.draw(batch, content, x , y);

    }

    public float getFontScale(){
        return font.getScaleX();
    }
    public void setFontScale(float scale){
        font.setScale(scale);
    }
}
