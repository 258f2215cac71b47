/*
 * Converts between dp and pixels using the context's display density.
 */
package com.jcodecraeer.xrecyclerview.Utils;

import android.content.Context;

public class Utils {
	public static int dip2px(final int dpValue, final Context context) {
		// Adds 0.5 to round: 10 dp at density 2.75 gives 28.
		return (int) (dpValue * (context.getResources().getDisplayMetrics().density) + 0.5);
	}
	public static int px2dp(final int pxValue, final Context context) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale);
	}

}
