package com.welrira.media.picker.adapter

import android.view.View
import com.welrira.media.picker.model.MediaModel

/**
 * What the picker grid reports: a tap asking to preview an item, and a choice past the maximum.
 */
interface MediaPickerListener {
    fun onPreviewClick(view: View, item: MediaModel)

    fun onMaxSelected()
}
