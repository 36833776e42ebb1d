/*
 * Builds an enemy's flight path from an integer path code: each case fills a list of control
 * points, and the constructor passes that list to a BenzierV6. EnemyV6 steps that BenzierV6 each
 * frame and reads its position and angle from it. Codes 10 to 13 pick their end coordinates at
 * random once, when the object is built. A code with no case leaves points null, and that null is
 * what BenzierV6 receives.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.enemy;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs.BenzierV6;

public class AirLineV6 {
    /**
     * The control-point list for the chosen code. It is only filled in the constructor, and only
     * benzier reads it.
     */
    Vector2[] points;
    /**
     * Public so the enemy can call update on it and read x, y and the angle after each step.
     */
    public BenzierV6 benzier;
    public AirLineV6(int typeairline){
        //***************************enemy******************************************
        switch (typeairline){
            case 1:
                // Six points that run from y 850 at the top down to y -100, below the bottom edge.
                // The x values swing between 0 and 500, which gives an S-shaped weave.
                points=new Vector2[]{new Vector2(50, 850), new Vector2(400, 650),
                        new Vector2(500, 450), new Vector2(0, 250),
                        new Vector2(100, 0),new Vector2(400,-100)};
                break;
            case 6:
                // Twelve points that begin and end at y 400. They swing out to x -200 and x 680,
                // and reach y -100 and y 800, so the curve loops beyond every side.
                points=new Vector2[]{new Vector2(500, 400), new Vector2(0, 400),
                        new Vector2(-100, 100), new Vector2(240, -100),
                        new Vector2(680, 100), new Vector2(480, 400),new Vector2(-200,400),new Vector2(-100,600),
                        new Vector2(240,800),new Vector2(480,600),new Vector2(480,400),
                        new Vector2(-100,400)};
                break;
            case 8:
                // Eight points with a first swing out to x 1000 and x -300, ending at (380, 900)
                // above the top.
                points=new Vector2[]{new Vector2(0, 200), new Vector2(1000, 200),
                        new Vector2(-300, 1000), new Vector2(-200, 0),
                        new Vector2(700, 0), new Vector2(480, 0),new Vector2(380,500),new Vector2(380,900)};
                break;
            case 10:
                // Top to bottom. Both x values are drawn separately by MathUtils.random(0, 400),
                // which includes both ends, so the line is usually slanted. For example, x values
                // 100 and 350 give a path from (100, 800) to (350, -50).
                points=new Vector2[]{new Vector2(MathUtils.random(0,400), 800), new Vector2(MathUtils.random(0,400), -50)};
                break;
            case 11:
                // The same as code 10, but it runs from the bottom (y -50) up to the top (y 800).
                points=new Vector2[]{new Vector2(MathUtils.random(0,400), -50), new Vector2(MathUtils.random(0,400), 800)};
                break;
            case 12://từ trái qua phải
                // Left to right, from x -50 to x 480. The two y values are drawn separately from 0
                // to 750, so the path may climb or fall.
                points=new Vector2[]{new Vector2(-50, MathUtils.random(0,750)), new Vector2(480, MathUtils.random(0,750))};
                break;
            case 13://từ phải sang trái
                // The mirror of code 12: from x 480 to x -50, with two separate random heights.
                points=new Vector2[]{new Vector2(480, MathUtils.random(0,750)), new Vector2(-50, MathUtils.random(0,750))};
                break;

            case 201://đường 1
                // Codes 201 to 203 share the start (200, 800) and the second point's x value. Each
                // one puts its last three points 200 lower than the code before it (y 600, 400 and
                // 200 for the second point), so the planes turn back at three different depths and
                // leave at x -100.
                points=new Vector2[]{new Vector2(200, 800), new Vector2(240, 600),new Vector2( 100,400), new Vector2(-100,750)};
                break;
            case 202://đường 2
                points=new Vector2[]{new Vector2(200, 800), new Vector2(240, 400),new Vector2( 100,200), new Vector2(-100,550)};
                break;
            case 203://đường 3
                points=new Vector2[]{new Vector2(200, 800), new Vector2(240, 200),new Vector2( 100,0), new Vector2(-100,350)};
                break;
            case 204://đường 1
                // Codes 204 to 206 follow 201 to 203 but start at x 280 and bend to the right.
                // They leave at x 550 instead of x -100, at the same three depths.
                points=new Vector2[]{new Vector2(280, 800), new Vector2(240, 600),new Vector2( 380,400), new Vector2(550,750)};
                break;
            case 205://đường 2
                points=new Vector2[]{new Vector2(280, 800), new Vector2(240, 400),new Vector2( 380,200), new Vector2(550,550)};
                break;
            case 206://đường 3
                points=new Vector2[]{new Vector2(280, 800), new Vector2(240, 200),new Vector2( 380,0), new Vector2(550,350)};
                break;

            case 301:
                // Nine points that include (-600, -400) far outside the others. That point pulls
                // the middle of the curve well off to the lower left before the path ends at (550,
                // 300).
                points=new Vector2[]{new Vector2(50, 800), new Vector2(0, -100),new Vector2( 550,0), new Vector2(550,900)
                        ,new Vector2(-100,700),new Vector2(-600,-400) ,new Vector2(100,100),new Vector2(200,200),new Vector2(550,300)};
                break;
            case 302:
                points=new Vector2[]{new Vector2(500, 400), new Vector2(0, 400),
                        new Vector2(100, 800), new Vector2(300, 800),new Vector2(300, 500)};
                break;

            case 401:
                // A straight drop at x 50 from y 800 to y 0. Codes 402 to 404 keep the same first
                // two points and then veer right to different exits.
                points=new Vector2[]{new Vector2(50, 800), new Vector2(50, 0)};
                break;
            case 402:
                points=new Vector2[]{new Vector2(50, 800), new Vector2(50, 600),new Vector2( 150,200), new Vector2(350,0)};
                break;
            case 403:
                points=new Vector2[]{new Vector2(50, 800), new Vector2(50, 600),new Vector2( 150,200), new Vector2(480,100)};
                break;
            case 404:
                points=new Vector2[]{new Vector2(50, 800), new Vector2(50, 600),new Vector2( 100,300), new Vector2(480,250)};
                break;
            case 405:
                // A straight climb at x 380 from y 0 to y 800. Codes 406 to 408 share its first
                // two points and then veer left.
                points=new Vector2[]{new Vector2(380, 0), new Vector2(380, 800)};
                break;
            case 406:
                points=new Vector2[]{new Vector2(380, 0), new Vector2(380, 200),new Vector2( 50,300), new Vector2(0,600)};
                break;
            case 407:
                points=new Vector2[]{new Vector2(380, 0), new Vector2(380, 200),new Vector2( 100,300), new Vector2(100,800)};
                break;
            case 408:
                points=new Vector2[]{new Vector2(380, 0), new Vector2(380, 200),new Vector2( 200,300), new Vector2(200,800)};
                break;
          case 901:
              // Codes 901 and 902 are mirror zigzags down the screen, starting at the left and
              // right top corners.
              points=new Vector2[]{new Vector2(0, 800), new Vector2(400, 600),
                      new Vector2(0, 400), new Vector2(300, 0)};
              break;
            case 902:
                points=new Vector2[]{new Vector2(480, 800), new Vector2(80, 600),
                        new Vector2(480, 400), new Vector2(100, 0)};
                break;

        }
        // Built once for each object. Calling EnemyV6.set again creates a new path, with new
        // random values for codes 10 to 13.
        benzier=new BenzierV6(points);
    }
}
