/*
 * Reads the display metrics from a context's resources and gives the screen's width and height in
 * pixels, or a pixel size turned into dp by dividing by the density.
 */
package ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and in dp.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Example: a 1080 px wide screen at density 3.0 gives 360 dp.
     */
    public static float getDpWidth(Context context) {
        return getScreenWidth(context) / metrics(context).density;
    }

    public static float getDpHeight(Context context, int heightPx) {
        return heightPx / metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
