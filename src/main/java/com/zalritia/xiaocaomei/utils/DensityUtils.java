package com.zalritia.xiaocaomei.utils;

import android.content.Context;

public class DensityUtils {

    /**
     * dp to px on this screen, rounded to the nearest pixel.
     */
    public static int dpTopx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
