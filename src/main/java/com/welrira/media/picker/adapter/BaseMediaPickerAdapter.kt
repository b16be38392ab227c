package com.welrira.media.picker.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welrira.media.picker.model.MediaModel
import com.welrira.media.picker.model.MediaPickerParameter

/**
 * The picker grid's base: the parameter it follows, the listener it reports to, the selection in
 * tap order, and the position of the playing audio item (-1 when none plays).
 */
abstract class BaseMediaPickerAdapter(
    protected val mParameter: MediaPickerParameter,
    protected val mListener: MediaPickerListener,
    layoutResId: Int
) : BaseQuickAdapter<MediaModel, BaseViewHolder>(layoutResId) {
    val mSelectedData = ArrayList<MediaModel>()
    protected var mPlayPosition = -1
}
