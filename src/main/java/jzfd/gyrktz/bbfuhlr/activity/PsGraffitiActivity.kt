/*
 * Shows a picture for freehand drawing and exports the drawn result as a new image. displayBitmap
 * gives the image and the graffiti overlay the same aspect-fit size once the container is laid
 * out. setupControls connects the color pickers, size bar, undo button and brush/eraser switch to
 * the graffiti view. exportPicture merges the shown bitmap with the overlay's paint bitmap on a
 * worker thread and saves it, then opens PsSaveActivity and closes this screen on the UI thread.
 */
package jzfd.gyrktz.bbfuhlr.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.SeekBar
import jzfd.gyrktz.bbfuhlr.App
import jzfd.gyrktz.bbfuhlr.R
import jzfd.gyrktz.bbfuhlr.util.BitmapSaver
import jzfd.gyrktz.bbfuhlr.view.ColorPickerView
import kotlinx.android.synthetic.main.activity_graffiti.*
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

// 涂鸦
class PsGraffitiActivity : PsBaseActivity() {
    companion object {
        /**
         * Starts this screen with the picture string under the "Picture" extra; a null context
         * starts nothing.
         */
        fun launch(context: Context?, picture: String) {
            context?.startActivity<PsGraffitiActivity>("Picture" to picture)
        }
    }

    /**
     * Cyan; it is applied to the brush once the picture is shown and is used as the middle of the
     * first shade range.
     */
    private val defaultColor = Color.rgb(0, 255, 255) // 默认画笔颜色

    /**
     * 导出图片
     */
    private fun exportPicture() {
        showLoading()
        thread {
            // The cast holds only after displayBitmap has put a bitmap on image; the merge and
            // save run here off the UI thread while the loading dialog stays up.
            val bitmap = (image.drawable as BitmapDrawable).bitmap
            val resultBitmap = BitmapSaver.mergeWithPaint(bitmap, graffiti.paintBit)

            // 保存图片到 File 文件
            val filePath = BitmapSaver.saveToFile(context, resultBitmap, App.getContext().getSavePath())

            // Views and navigation are touched only back on the UI thread; finishing after the
            // launch means going back from the save screen does not return here.
            runOnUiThread {
                dismissLoading()
                PsSaveActivity.launch(activity, filePath)
                finish()
            }
        }
    }

    /**
     * 设置画笔控件
     */
    private fun setupControls() {
        // 画笔颜色选择
        color_picker.setOnColorPickerChangeListener(object : ColorPickerView.OnColorPickerChangeListener {
            override fun onColorChanged(picker: ColorPickerView, color: Int) {
                // The pick becomes the middle of a black-to-white shade range, and the brush takes
                // the color the shade bar then reports rather than the raw pick.
                color_list.setColors(Color.BLACK, color, Color.WHITE)
                graffiti.setColor(color_list.color)
            }

            override fun onStartTouch(picker: ColorPickerView) {}
            override fun onStopTouch(picker: ColorPickerView) {}
        })

        // 画笔颜色深浅选择
        color_list.setColors(Color.BLACK, defaultColor, Color.WHITE)
        color_list.setOnColorPickerChangeListener(object : ColorPickerView.OnColorPickerChangeListener {
            override fun onColorChanged(picker: ColorPickerView, color: Int) {
                graffiti.setColor(color)
            }

            override fun onStartTouch(picker: ColorPickerView) {}
            override fun onStopTouch(picker: ColorPickerView) {}
        })

        // 画笔大小选择
        sb_size.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The bar is offset by 5, so progress 0 shows width 5 and progress 15 shows 20;
                // the same offset is used when widths are applied and read back.
                tv_size.text = "${progress + 5}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The width is applied only when the drag stops, to the eraser width while the
                // eraser is on and otherwise to the brush width.
                if (graffiti.isEraser) graffiti.setEraserWidth((sb_size.progress + 5).toFloat())
                else graffiti.setGraffitiWidth((sb_size.progress + 5).toFloat())
            }
        })

        qib_undo.setOnClickListener {
            graffiti.undo()
        }

        // 画笔橡皮切换
        rg_mode.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                // This branch turns the eraser off, shows both pickers and moves the bar to the
                // brush width minus 5, so width 20 gives progress 15; the other branch does the
                // same for the eraser and hides the pickers while keeping their layout space.
                2131231242 -> {
                    color_picker.visibility = View.VISIBLE
                    color_list.visibility = View.VISIBLE
                    graffiti.setEraser(false)
                    sb_size.progress = graffiti.graffitiWidth.toInt() - 5
                }

                2131231243 -> {
                    color_picker.visibility = View.INVISIBLE
                    color_list.visibility = View.INVISIBLE
                    graffiti.setEraser(true)
                    sb_size.progress = graffiti.eraserWidth.toInt() - 5
                }
            }
        }
    }

    /**
     * 显示传递过来的图片
     */
    private fun displayBitmap(bitmap: Bitmap) {
        // Posted so that the container's width and height are measured before the fit is computed.
        fl_picture.post {
            // 设置背景视图尺寸
            image.layoutParams.apply {
                val viewRatio = fl_picture.width.toFloat() / fl_picture.height.toFloat()
                val bitmapRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
                // For an aspect fit with a 1080x1440 container (ratio 0.75), a 2000x1000 bitmap
                // (ratio 2) gets 1080x540, while a 1000x2000 one (ratio 0.5) gets 720x1440.
                if (bitmapRatio > viewRatio) {
                    width = fl_picture.width
                    height = (width / bitmapRatio).toInt()
                } else {
                    width = (fl_picture.height * bitmapRatio).toInt()
                    height = fl_picture.height
                }

                image.layoutParams = this
            }

            image.setImageBitmap(bitmap)

            // 设置涂鸦视图尺寸
            graffiti.layoutParams.apply {
                // The overlay copies the image's size so that drawing coordinates line up with the
                // picture for the later merge.
                width = image.layoutParams.width
                height = image.layoutParams.height
            }

            // Reassigning the same params object requests a new layout, which changing its fields
            // in place does not.
            graffiti.layoutParams = graffiti.layoutParams
            graffiti.visibility = View.VISIBLE
            // The brush color is set only after the overlay is sized and shown.
            graffiti.setColor(defaultColor)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_graffiti
    }

    override fun initViews() {
        // Returns before any view is set up when the base class says to skip.
        if (shouldSkipInit()) return

        //============================ Top Bar ============================//
        topBar.setTitle("涂鸦")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightImageButton(2131492973, 2131231386).setOnClickListener {
            // With strokes drawn the exit dialog is shown instead of closing at once.
            if (graffiti.hasStrokes()) showExitDialog()
            else finish()
        }

        //============================ Image ============================//
        loadBitmap({ displayBitmap(it) }, { showErrorTip(topBar, "图片错误") })

        //============================ Settings ============================//
        setupControls()
        setupAds(bannerView, bannerView2)
    }

    override fun onResumeDelayed() {
        super.onResumeDelayed()

        // Queued on topBar so that the export runs after work already posted to the UI thread; it
        // runs on every delayed resume.
        topBar.post { exportPicture() }
    }
}
