/*
 * Builds the intent that starts MediaPickerActivity with the parameter under the PARAMETER key,
 * and turns the intent it returns into a PickerMediaResult. The picker screen reads and writes its
 * extras under the companion's keys, so those names must match on both sides.
 */
package com.welrira.media.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welrira.media.picker.activity.MediaPickerActivity
import com.welrira.media.picker.model.MediaModel
import com.welrira.media.picker.model.MediaPickerParameter

/**
 * Opens the picker screen with a parameter and reads back what was chosen. A result succeeds when
 * the screen confirmed at least one item.
 */
class PickerMediaContract : ActivityResultContract<MediaPickerParameter, PickerMediaResult>() {

    override fun createIntent(context: Context, input: MediaPickerParameter): Intent =
        Intent(context, MediaPickerActivity::class.java).putExtra(PARAMETER, input)

    override fun parseResult(resultCode: Int, intent: Intent?): PickerMediaResult {
        @Suppress("UNCHECKED_CAST")
        val data = intent?.getSerializableExtra(RESULT) as? ArrayList<MediaModel> ?: ArrayList()
        // A missing intent or list gives an empty list and request code 0, and RESULT_OK with no
        // items still counts as failure.
        return PickerMediaResult(
            resultCode == Activity.RESULT_OK && data.isNotEmpty(),
            intent?.getIntExtra(REQUEST_CODE, 0) ?: 0,
            data
        )
    }

    companion object {
        const val PARAMETER = "MediaPickerParameter"
        const val RESULT = "MediaPickerResult"
        const val REQUEST_CODE = "MediaPickerRequestCode"
    }
}
