package jallatra.gamenew.chiencohuyenthoai.spaceshooter.Config;

/**
 * World units per screen pixel on a 480x800 world. BaseScreenV6 sets them from the window size.
 */
public class ConfigV6 {
	public static float RATE_X = 1, RATE_Y = 1;
}
