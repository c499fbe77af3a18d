package com.rentara.jpqio.utils;

import android.content.Context;

public class DensityUtils {

    /** Converts dp to whole pixels for the display's density, rounded. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds a non-negative value: 10 dp at density 2.75 is 27.5
        // + 0.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
