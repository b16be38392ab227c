/*
 * Plays one video full screen from a preview parameter in the intent. The companion start method
 * stores that parameter under the same key that onCreate reads. Playback starts right after setup,
 * pausing the activity releases every Jzvd player, and back presses go to Jzvd first.
 */
package com.welrira.media.picker.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.arch.SwipeBackLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.welrira.media.picker.R
import com.welrira.media.picker.model.MediaPickerPreviewParameter
import kotlinx.android.synthetic.main.activity_preview_video.*
import org.jetbrains.anko.startActivity

class PreviewVideoActivity : QMUIActivity() {
    private lateinit var mParameter: MediaPickerPreviewParameter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_video)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        mParameter = intent.getParcelableExtra(
            "MediaPickerPreviewOptions"
        ) ?: MediaPickerPreviewParameter()
        // Swipe-back is turned off when the content is wrapped in a SwipeBackLayout
        if ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) is SwipeBackLayout) {
            ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) as SwipeBackLayout)
                .setEnableSwipeBack(false)
        }
        // Unlike the image preview, statusTheme is ignored here, and the light status-bar mode is
        // always used.
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        mediaPicker_video.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Glide loads the same path into the poster view, so the player shows an image before
        // playback begins.
        Glide.with(this).load(mParameter.path).into(mediaPicker_video.posterImageView)
        // setUp must come before startVideo, because setUp hands the player the path and title to
        // play.
        mediaPicker_video.setUp(mParameter.path, mParameter.title)
        mediaPicker_video.startVideo()
    }

    override fun onPause() {
        super.onPause()
        // Releasing here stops and frees every Jzvd player when the screen goes to the background,
        // not only this one.
        Jzvd.releaseAllVideos()
    }

    override fun u() {
        // When Jzvd.backPress() returns true, the superclass u() is skipped entirely.
        if (Jzvd.backPress()) {
            return
        }
        super.u()
    }

    companion object {
        fun start(context: Context?, parameter: MediaPickerPreviewParameter) {
            // A null context makes the call do nothing.
            context?.startActivity<PreviewVideoActivity>(
                "MediaPickerPreviewOptions" to parameter
            )
        }
    }
}
