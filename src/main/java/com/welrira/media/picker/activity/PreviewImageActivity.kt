/*
 * Shows one image full screen, taken from a preview parameter in the launching intent, and closes
 * itself when the image is tapped.
 */
package com.welrira.media.picker.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.arch.SwipeBackLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.welrira.media.picker.R
import com.welrira.media.picker.model.MediaPickerPreviewParameter
import kotlinx.android.synthetic.main.activity_preview_image.*

class PreviewImageActivity : QMUIActivity() {
    private lateinit var mParameter: MediaPickerPreviewParameter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_image)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // A missing extra falls back to a default parameter instead of failing, so the screen
        // still opens with whatever path that default holds.
        mParameter = intent.getParcelableExtra(
            "MediaPickerPreviewOptions"
        ) ?: MediaPickerPreviewParameter()
        // Swipe-back is turned off when the content is wrapped in a SwipeBackLayout
        if ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) is SwipeBackLayout) {
            ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) as SwipeBackLayout)
                .setEnableSwipeBack(false)
        }
        // The match is exact and case-sensitive. Only "Dark" picks QMUI's light status-bar mode
        // (dark icons), and any other value picks dark mode.
        if (mParameter.statusTheme == "Dark") {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }
        Glide.with(this).load(mParameter.path).into(ivContent)
        ivContent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // finishAfterTransition plays the reverse shared-element transition when the
                // activity was opened with one; otherwise it just finishes.
                ActivityCompat.finishAfterTransition(this@PreviewImageActivity)
            }
        })
    }

}
