/*
 * Ends the save flow. launch stores the saved path as a LitePal WorkModel, then opens this screen,
 * which shows the picture from the "path" extra with Glide and loads a feed ad below it.
 */
package jzfd.gyrktz.bbfuhlr.activity

import android.content.Context
import android.widget.Toast
import ads.AdActivity
import com.bumptech.glide.Glide
import jzfd.gyrktz.bbfuhlr.R
import jzfd.gyrktz.bbfuhlr.entity.WorkModel
import kotlinx.android.synthetic.main.activity_ps_save.*
import org.jetbrains.anko.startActivity

// 保存结果
class PsSaveActivity : AdActivity() {
    companion object {
        /**
         * Records the saved picture as a work and shows it.
         */
        fun launch(context: Context?, path: String?) {
            // A null path means the picture could not be written, so no work is stored and no
            // screen opens.
            if (path == null) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                return
            }
            WorkModel(path).save()
            // The work is stored even when context is null; only the screen is skipped then.
            context?.startActivity<PsSaveActivity>("path" to path)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ps_save

    override fun initViews() {
        topBar.setTitle("已保存")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        Glide.with(this).load(intent.getStringExtra("path")).into(iv_result)
        AdActivity.loadFeed(this, fl_feed)
    }
}
