package com.welrira.media.picker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a preview screen shows: the media path, its title, and the status bar theme ("Dark" for
 * dark status bar icons).
 */
class MediaPickerPreviewParameter(
    var path: String? = null,
    var title: String = "",
    var statusTheme: String = "Light"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(title)
        dest.writeString(statusTheme)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaPickerPreviewParameter> {
        override fun createFromParcel(source: Parcel) =
            MediaPickerPreviewParameter(source.readString(), source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<MediaPickerPreviewParameter>(size)
    }
}
