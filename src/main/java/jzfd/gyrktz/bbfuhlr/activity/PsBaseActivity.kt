package jzfd.gyrktz.bbfuhlr.activity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.FrameLayout
import ads.AdActivity

/**
 * Base of the picture editing screens: the picture comes as a path in the "Picture" extra, and
 * leaving with unsaved work asks whether to save it first.
 */
abstract class PsBaseActivity : AdActivity() {

    /**
     * True when there is no picture to edit; the screen then closes.
     */
    protected fun shouldSkipInit(): Boolean {
        if (intent.getStringExtra("Picture").isNullOrEmpty()) {
            finish()
            return true
        }
        return false
    }

    /**
     * Decodes the picture of the "Picture" extra, then hands it on, or reports that it cannot.
     */
    protected fun loadBitmap(onLoaded: (Bitmap) -> Unit, onError: () -> Unit) {
        val bitmap = intent.getStringExtra("Picture")?.let { BitmapFactory.decodeFile(it) }
        if (bitmap != null) onLoaded(bitmap) else onError()
    }

    protected fun setupAds(vararg containers: FrameLayout) {
        containers.forEach { AdActivity.loadFeed(this, it) }
    }

    /**
     * Offers to save before leaving: saving goes through the interstitial flow, then
     * onResumeDelayed; otherwise the screen closes.
     */
    protected fun showExitDialog() {
        AlertDialog.Builder(this)
            .setMessage("是否保存当前作品？")
            .setPositiveButton("保存") { _, _ -> showInterstitial(this) { onResumeDelayed() } }
            .setNegativeButton("不保存") { _, _ -> finish() }
            .show()
    }

    /**
     * Runs once the ad flow that saving starts is over; subclasses export there.
     */
    protected open fun onResumeDelayed() {
    }
}
