package jzfd.gyrktz.bbfuhlr.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdActivity
import jzfd.gyrktz.bbfuhlr.App
import jzfd.gyrktz.bbfuhlr.R
import jzfd.gyrktz.bbfuhlr.entity.ColorAdapter
import jzfd.gyrktz.bbfuhlr.util.BitmapSaver
import kotlinx.android.synthetic.main.activity_draw.*
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

// 画板: draws over a template, or on a blank page when started without one
class DrawActivity : AdActivity() {
    companion object {
        fun start(context: Context?, template: String?) {
            context?.startActivity<DrawActivity>("template" to template)
        }
    }

    /**
     * The template as shown; null for a blank page.
     */
    private var template: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.activity_draw

    override fun initViews() {
        topBar.setTitle("画板")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightTextButton("保存", R.id.topbar_button).setOnClickListener { save() }

        template = intent.getStringExtra("template")?.let { source ->
            contentResolver.openInputStream(Uri.parse(source))?.use { BitmapFactory.decodeStream(it) }
        }
        iv_template.setImageBitmap(template)

        // The colour cells: the last one is the eraser.
        val colors = ColorAdapter()
        rv_colors.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_colors.adapter = colors
        draw_view.setColor(colors.getItem(0))
        colors.setOnItemClickListener { _, _, position ->
            colors.updateCheckPosition(position)
            draw_view.setEraser(position == colors.itemCount - 1)
            draw_view.setColor(colors.getItem(position))
        }
        qib_undo.setOnClickListener { draw_view.undo() }
    }

    /**
     * Writes the template, or a white page of the drawing's size, with the strokes over it, and
     * shows the result.
     */
    private fun save() {
        val page = template ?: Bitmap.createBitmap(draw_view.width, draw_view.height, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.WHITE) }
        val strokes = draw_view.paintBit
        showLoading()
        thread {
            val merged = BitmapSaver.mergeWithPaint(page, strokes)
            val path = BitmapSaver.saveToFile(context, merged, App.getContext().savePath)
            runOnUiThread {
                dismissLoading()
                PsSaveActivity.launch(activity, path)
                finish()
            }
        }
    }
}
