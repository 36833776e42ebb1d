/*
 * Evaluates a degree-n Bézier curve over control points p, with binomial weights computed once.
 * Each update(t) stores the curve point in x, y and the step from the previous point in cur, from
 * which getAngle derives a heading.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs;

import com.badlogic.gdx.math.Vector2;

public class BenzierV6 {
	public float x,y;
	Vector2 cur = new Vector2();
	Vector2 old = new Vector2();
	Vector2[] p;
	int n;
	float[] param;
	
	public BenzierV6(Vector2[] p){
		this.p = p;
		n = p.length - 1;
		param = getParamBenzier(n);
	}
	
	private float[] getParamBenzier(int n){
		float[] val = new float[n+1];
		for (int i = 0; i <=n; i++) {
			val[i] = MathOptionV6.binomial(n, i);
		}
		return val;
	}
	
	public void update(float t){
		old.set(x, y);
		float x = 0,y=0;
		for (int i = 0; i <= n; i++) {
			float a = param[i];
			x += a*Math.pow(1-t, n-i)*Math.pow(t, i)*p[i].x;
			y += a*Math.pow(1-t, n-i)*Math.pow(t, i)*p[i].y;
		}
		this.x = x;
		this.y = y;
		cur.set(this.x, this.y).sub(old);
	}
	
	public float getAngle(){
		// Adds 90 degrees, so a step straight along +x gives 90.
		return cur.angle()+90;
	}

}
