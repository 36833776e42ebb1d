package jallatra.gamenew.chiencohuyenthoai.spaceshooter.hs;

import java.util.Locale;

public class HStringV6 {
	/**
	 * The amount with its digits grouped in threes: 50000 gives "50,000".
	 */
	public static String MoneyFomat(int money) {
		return String.format(Locale.US, "%,d", money);
	}
}
