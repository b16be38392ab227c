/*
 * Lists device videos through VideoLoader in a RecyclerView and keeps the one the adapter reports
 * as selected. The "flag" and "yinping" extras are read in initViews, and the top-bar right button
 * then forwards the selected video's path with yinping to DubActivity. loadVideos runs during init
 * and again from onPermissionCheck when the check there passes.
 */
package jzfd.gyrktz.bbfuhlr.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welrira.media.picker.MediaFile
import com.welrira.media.picker.VideoLoader
import e.c.a.j_2
import jzfd.gyrktz.bbfuhlr.R
import ads.AdActivity
import jzfd.gyrktz.bbfuhlr.adapter.SelectVideoAdapter
import kotlinx.android.synthetic.main.activity_select_video.*

/**
 * 选择视频
 */
class SelectVideoActivity : AdActivity(),
        SelectVideoAdapter.OnSelectListener{
    // Stays -1 when the "flag" extra is missing; only 13 leads anywhere in openDubbing.
    private var flag = -1
    // Passed unchanged to DubActivity; it becomes null if the extra is absent.
    private var yinping: String? = ""

    private lateinit var adapter: SelectVideoAdapter
    // Null until the adapter reports a pick; the null check before openDubbing is what keeps the
    // !! on its path from throwing.
    private var selectVideo: MediaFile? = null

    override fun initViews() {
        //============================ Top Bar ============================//
        topBar.setTitle("视频选择")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightImageButton(2131493041, 2131231386).setOnClickListener {
            when {
                selectVideo != null -> openDubbing(flag, title as String)
                else -> showToast("未选择视频")
            }
        }

        //============================ Main ============================//
        flag = intent.getIntExtra("flag", flag)
        intent.getStringExtra("title")
        yinping = intent.getStringExtra("yinping")

        // Starts empty and is filled by loadVideos.
        adapter = SelectVideoAdapter(ArrayList())
            .apply {
                setOnSelectListener(this@SelectVideoActivity)
            }

        recycler_picker_video.layoutManager = LinearLayoutManager(this)
        recycler_picker_video.adapter = adapter
        (recycler_picker_video.itemAnimator as SimpleItemAnimator)
            .apply { supportsChangeAnimations = false }

        loadVideos()
    }

    override fun onPermissionCheck() {
        super.onPermissionCheck()

        if (j_2.d(this, "android.permission.WRITE_EXTERNAL_STORAGE")) loadVideos()
    }

    /**
     * 加载视频
     */
    private fun loadVideos() {
        empty_view.hide()
        VideoLoader.load(this, object : VideoLoader.Callback {
            override fun onLoaded(videoList: ArrayList<MediaFile>) {
                empty_view.hide()
                adapter.setNewInstance(videoList)
                // The empty image shows only when the loaded list has no items.
                iv_empty.setVisibility(if (adapter.itemCount > 0) View.GONE else View.VISIBLE)
            }
        })
    }

    private fun openDubbing(flag: Int, title: String){
        // Only flag 13 opens DubActivity; finish then removes this screen from the back stack.
        if (flag == 13) {
            val intent = Intent(activity, DubActivity::class.java)
            intent.putExtra("path", selectVideo!!.path)
            intent.putExtra("yinping", yinping)
            startActivity(intent)
            finish()
        }

    }

    // A null video is stored as is, so the right button shows the "no video" toast again.
    override fun onItemSelected(video: MediaFile?) {
        this.selectVideo = video
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_video
    }
}
