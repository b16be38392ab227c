/*
 * Reports the screen size in pixels by choosing a lookup per API level: real metrics from API 17,
 * a reflective raw-size call on 14 to 16, and the app's display metrics if that call fails. Width
 * and height repeat the same steps independently, and the ratio calls both, so it fetches the
 * display twice.
 */
package cc.shinichi.library.e.d

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager

/**
 * Real screen size helpers; older API levels fall back to reflection, then to the plain display metrics.
 */
object a {

    private val TAG = "a"

    fun getPhoneWid(context: Context): Int {

        val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        val mDisplay = mWindowManager.defaultDisplay
        var mScreenWidth = 0
        // On API levels below 14 neither branch runs, and the method returns 0.
        if (Build.VERSION.SDK_INT >= 17) {
            val dm = DisplayMetrics()
            mDisplay.getRealMetrics(dm)
            mScreenWidth = dm.widthPixels
        } else if (Build.VERSION.SDK_INT >= 14) {
            try {
                val mGetRawW = Display::class.java.getMethod("getRawWidth")
                mScreenWidth = mGetRawW.invoke(mDisplay) as Int
            } catch (e: Exception) {
                // getMetrics reports the area available to the app, which can be smaller than the
                // real screen when system bars take up space.
                val dm = DisplayMetrics()
                mDisplay.getMetrics(dm)
                mScreenWidth = dm.widthPixels
            }

        }
        Log.d(TAG, "getPhoneWid: $mScreenWidth")
        return mScreenWidth
    }

    fun getPhoneHei(context: Context): Int {

        val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        val mDisplay = mWindowManager.defaultDisplay
        var mScreenHeight = 0
        if (Build.VERSION.SDK_INT >= 17) {
            val dm = DisplayMetrics()
            mDisplay.getRealMetrics(dm)
            mScreenHeight = dm.heightPixels
        } else if (Build.VERSION.SDK_INT >= 14) {
            try {
                val mGetRawH = Display::class.java.getMethod("getRawHeight")
                mScreenHeight = mGetRawH.invoke(mDisplay) as Int
            } catch (e: Exception) {
                val dm = DisplayMetrics()
                mDisplay.getMetrics(dm)
                mScreenHeight = dm.heightPixels
            }

        }
        Log.d(TAG, "getPhoneHei: $mScreenHeight")
        return mScreenHeight
    }

    fun getPhoneRatio(context: Context): Float {
        // Height is divided by width, so a portrait 1080x2340 screen gives 2340 / 1080 ≈ 2.1667,
        // and the same screen held in landscape gives about 0.46.
        val ratio = getPhoneHei(context).toFloat() / getPhoneWid(context).toFloat()
        Log.d(TAG, "getPhoneRatio: $ratio")
        return ratio
    }
}
