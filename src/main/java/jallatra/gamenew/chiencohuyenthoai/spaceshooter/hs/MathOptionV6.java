package jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs;

public class MathOptionV6 {
	/**
	 * n choose k, the coefficients of a Bezier curve of degree n.
	 */
	public static long binomial(int n, int k) {
		long value = 1;
		for (int i = 1; i <= k; i++) {
			value = value * (n - k + i) / i;
		}
		return value;
	}

	public static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
}
