package com.welrira.media.picker.model

import java.io.Serializable

/**
 * One media item: its path, its type (1 picture, 2 video, 3 audio) and its duration in ms.
 */
class MediaModel(val path: String, val type: Int, val duration: Long = 0) : Serializable {

    /**
     * The duration as mm:ss, or h:mm:ss from one hour on.
     */
    val durationTransform: String
        get() {
            val seconds = duration / 1000
            return if (seconds >= 3600)
                String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
            else
                String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
}
