package com.welrira.media.picker

import com.welrira.media.picker.model.MediaModel

/**
 * What the picker handed back: whether items were chosen, the request code of its parameter, and
 * the chosen items in tap order.
 */
class PickerMediaResult(val isSuccess: Boolean, val requestCode: Int, val resultData: List<MediaModel>)
