/*
 * Shows a four-column grid of the device's pictures or videos and returns the selection to the
 * caller. On create it reads the parameter from the intent, builds the top bar and adapter, then
 * asks for the read permission through PermissionHelper; loadMedia queries MediaStore and fills
 * the adapter only once that is granted. The adapter reports preview taps and a full selection
 * through MediaPickerListener, and confirm writes its selection and the request code under
 * PickerMediaContract's keys before finishing.
 */
package com.welrira.media.picker.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.qmuiteam.qmui.arch.QMUIActivity
import com.welrira.media.picker.PermissionHelper
import com.welrira.media.picker.PickerMediaContract
import com.welrira.media.picker.R
import com.welrira.media.picker.adapter.MediaPickerAdapter
import com.welrira.media.picker.adapter.MediaPickerListener
import com.welrira.media.picker.model.MediaModel
import com.welrira.media.picker.model.MediaPickerParameter
import com.welrira.media.picker.model.MediaPickerPreviewParameter
import kotlinx.android.synthetic.main.activity_media_picker.*
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * The picker screen: a grid of the device's pictures or videos from MediaStore, newest first.
 * The grid previews and selects as the parameter says; the top bar's confirm button hands the
 * selection back (see PickerMediaContract).
 */
class MediaPickerActivity : QMUIActivity(), MediaPickerListener {
    private lateinit var mParameter: MediaPickerParameter
    private lateinit var mAdapter: MediaPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_picker)
        // A missing or wrong-typed extra falls back to a default parameter, which lists pictures
        // with a maximum of one.
        mParameter = intent.getSerializableExtra(PickerMediaContract.PARAMETER) as? MediaPickerParameter
            ?: MediaPickerParameter()
        mediaPicker_topBar.setTitle(getString(if (mParameter.type == 2) R.string.mediaPicker_videos else R.string.mediaPicker_pictures))
        mediaPicker_topBar.addLeftBackImageButton().setOnClickListener { finish() }
        mediaPicker_topBar.addRightTextButton(R.string.mediaPicker_confirm, R.id.mediaPicker_confirm)
            .setOnClickListener { confirm() }
        mAdapter = MediaPickerAdapter(mParameter, this)
        mediaPicker_list.layoutManager = GridLayoutManager(this, 4)
        mediaPicker_list.adapter = mAdapter
        // From API 33 storage reads are split by media type, so the permission follows the
        // parameter's type; below that one storage permission covers both.
        val permission = when {
            Build.VERSION.SDK_INT < 33 -> Manifest.permission.READ_EXTERNAL_STORAGE
            mParameter.type == 2 -> Manifest.permission.READ_MEDIA_VIDEO
            else -> Manifest.permission.READ_MEDIA_IMAGES
        }
        // If the user denies, the storage message is toasted and the grid stays empty.
        PermissionHelper.request(supportFragmentManager, this, getString(R.string.storage_permission),
            { loadMedia() }, permission)
    }

    private fun loadMedia() {
        val video = mParameter.type == 2
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = if (video)
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION)
        else
            arrayOf(MediaStore.MediaColumns.DATA)
        val data = ArrayList<MediaModel>()
        contentResolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use {
            val pathColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            // The picture projection has no duration column, so getColumnIndex returns -1 and each
            // picture gets duration 0.
            val durationColumn = it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
            while (it.moveToNext()) {
                val duration = if (durationColumn < 0) 0 else it.getLong(durationColumn)
                data.add(MediaModel(it.getString(pathColumn), mParameter.type, duration))
            }
        }
        mAdapter.setNewInstance(data)
    }

    private fun confirm() {
        // The selection is copied into an ArrayList so it can travel as a Serializable extra; an
        // empty selection makes parseResult report failure.
        setResult(RESULT_OK, Intent()
            .putExtra(PickerMediaContract.RESULT, ArrayList(mAdapter.mSelectedData))
            .putExtra(PickerMediaContract.REQUEST_CODE, mParameter.requestCode))
        finish()
    }

    override fun onPreviewClick(view: View, item: MediaModel) {
        val parameter = MediaPickerPreviewParameter(item.path, File(item.path).name)
        // Videos open through PreviewVideoActivity's own start method; every other type opens the
        // image preview with the parameter under its extra key.
        if (item.type == 2) {
            PreviewVideoActivity.start(this, parameter)
        } else {
            startActivity<PreviewImageActivity>("MediaPickerPreviewOptions" to parameter)
        }
    }

    override fun onMaxSelected() {
        Toast.makeText(this, getString(R.string.mediaPicker_max, mParameter.max), Toast.LENGTH_SHORT).show()
    }
}
