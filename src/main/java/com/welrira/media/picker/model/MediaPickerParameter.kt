package com.welrira.media.picker.model

import com.welrira.media.picker.R
import java.io.Serializable

/**
 * What the picker lists (type 1 pictures, 2 videos) and how its grid selects: the maximum, the
 * preview and numbering modes, the badge border and audio icon colours. The request code comes
 * back in the result.
 */
class MediaPickerParameter : Serializable {
    var type = 1
    var max = 1
    var needPreview = true
    var showNum = true
    var numBorderColorRes = android.R.color.white
    var audioIconColorRes = R.color.mediaPicker_audioIcon
    var requestCode = 0

    fun picture() = apply { type = 1 }

    fun video() = apply { type = 2 }

    fun requestCode(requestCode: Int) = apply { this.requestCode = requestCode }
}
