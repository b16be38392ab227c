/*
 * Binds one grid cell per media item: a Glide thumbnail or an audio icon, a duration label, a play
 * icon for audio, and a selection marker shown either as a checkbox or as an order number.
 * Selection lives in the shared ordered list mSelectedData from the base adapter, and a cell's
 * number is its index there plus one. Click handlers add or remove items against mParameter.max
 * and call notifyItemChanged on other cells whose numbers or marks change. needPreview decides
 * whether tapping the image opens a preview through mListener or toggles selection directly.
 */
package com.welrira.media.picker.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.welrira.media.picker.R
import com.welrira.media.picker.model.MediaModel
import com.welrira.media.picker.model.MediaPickerParameter

class MediaPickerAdapter(parameter: MediaPickerParameter, listener: MediaPickerListener) :
    BaseMediaPickerAdapter(parameter, listener, R.layout.item_media_picker) {
    /**
     * Runs on every bind of a recycled holder, so each view's visibility, text and filter is reset
     * below before the item's own state is applied.
     */
    override fun convert(holder: BaseViewHolder, item: MediaModel) {
        val position = getItemPosition(item)
        val imageView = holder.getView<QMUIRadiusImageView2>(R.id.mediaPicker_image)
        // type 3: audio, type 2: video
        if (item.type == 3) {
            // Tinting happens only when a non-default colour is configured. Audio cells are never
            // loaded through Glide, so a recycled holder's thumbnail is cleared.
            Glide.with(context).clear(imageView)
            if (mParameter.audioIconColorRes != R.color.mediaPicker_audioIcon) {
                imageView.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        mParameter.audioIconColorRes
                    )
                )
            }
        } else {
            // Clearing the filter keeps a tint left by an earlier audio bind off an image or video
            // thumbnail.
            imageView.clearColorFilter()
            Glide.with(context)
                .load(item.path)
                .into(imageView)
        }
        if (item.type == 2 || item.type == 3) {
            holder.setText(R.id.mediaPicker_duration, item.durationTransform)
        } else {
            // Blanked for other types, so a recycled holder does not keep a stale duration.
            holder.setText(R.id.mediaPicker_duration, "")
        }
        val cbCheck = holder.getView<CheckBox>(R.id.mediaPicker_check)
        val rlCheck = holder.getView<View>(R.id.mediaPicker_checkLayout)
        val tvNum = holder.getView<TextView>(R.id.mediaPicker_num)
        val ivNum = holder.getView<TextView>(R.id.mediaPicker_previewNum)
        val ivPlay = holder.getView<ImageView>(R.id.mediaPicker_playIcon)
        cbCheck.visibility = View.GONE
        rlCheck.visibility = View.GONE
        cbCheck.isChecked = mSelectedData.contains(item)
        tvNum.visibility = View.GONE
        ivNum.visibility = View.GONE
        ivPlay.visibility = View.GONE
        // With mSelectedData = [A, B, C], binding B gives index 1 and shows "2"; an unselected
        // item gets index -1 and an empty label.
        val index = mSelectedData.indexOf(item)
        tvNum.text = if (index < 0) "" else (index + 1).toString()
        ivNum.text = if (index < 0) "" else (index + 1).toString()
        // The cast requires the badge background to be a GradientDrawable; the stroke is 1 dp in
        // the configured border colour.
        val tvNumBackground = tvNum.background as GradientDrawable
        tvNumBackground.setStroke(
            QMUIDisplayHelper.dp2px(context, 1),
            ContextCompat.getColor(context, mParameter.numBorderColorRes)
        )
        tvNum.background = tvNumBackground

        if (item.type == 3) {
            ivPlay.visibility = View.VISIBLE
            // Only the audio cell whose position matches mPlayPosition shows the pause icon; all
            // other audio cells show play.
            ivPlay.setImageResource(
                if (mPlayPosition == position)
                    R.drawable.mediaPicker_audio_pause
                else
                    R.drawable.mediaPicker_audio_play
            )
        }
        // In preview mode, tapping the image opens the preview, and selection moves to the number
        // label or the checkbox layout.
        if (mParameter.needPreview) {
            imageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mListener.onPreviewClick(imageView, item)
                }
            })
            if (mParameter.showNum) {
                ivNum.visibility = View.VISIBLE
                ivNum.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (mSelectedData.contains(item)) {
                            val itemIndex = mSelectedData.indexOf(item)
                            mSelectedData.removeAt(itemIndex)
                            // Each item after the removed one moves down an index, so each is
                            // redrawn with its new number. Removing A from [A, B, C] refreshes B
                            // and C, which then read 1 and 2.
                            var i = itemIndex
                            val size = mSelectedData.size
                            while (i < size) {
                                notifyItemChanged(getItemPosition(mSelectedData[i]))
                                i++
                            }
                            // The tapped cell is not notified, so its label is cleared directly.
                            ivNum.text = ""
                        } else {
                            if (mSelectedData.size < mParameter.max) {
                                mSelectedData.add(item)
                            } else {
                                // With max 1, a new pick replaces the old one, and only the old
                                // cell is refreshed to drop its mark. With any other max, a full
                                // list reports onMaxSelected and leaves the selection unchanged.
                                if (mParameter.max == 1) {
                                    val oldItemPosition = getItemPosition(mSelectedData[0])
                                    mSelectedData.clear()
                                    mSelectedData.add(item)
                                    notifyItemChanged(oldItemPosition)
                                } else {
                                    mListener.onMaxSelected()
                                    return
                                }
                            }
                            // The new item was appended, so its number equals the list size.
                            ivNum.text = mSelectedData.size.toString()
                        }
                    }
                })
            } else {
                cbCheck.visibility = View.VISIBLE
                rlCheck.visibility = View.VISIBLE
                // Follows the same add and remove rules as the number label, shown through the
                // checkbox state instead.
                rlCheck.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (mSelectedData.contains(item)) {
                            val itemIndex = mSelectedData.indexOf(item)
                            mSelectedData.removeAt(itemIndex)
                            var i = itemIndex
                            val size = mSelectedData.size
                            while (i < size) {
                                notifyItemChanged(getItemPosition(mSelectedData[i]))
                                i++
                            }
                            cbCheck.isChecked = false
                        } else {
                            if (mSelectedData.size < mParameter.max) {
                                mSelectedData.add(item)
                            } else {
                                if (mParameter.max == 1) {
                                    val oldItemPosition = getItemPosition(mSelectedData[0])
                                    mSelectedData.clear()
                                    mSelectedData.add(item)
                                    notifyItemChanged(oldItemPosition)
                                } else {
                                    mListener.onMaxSelected()
                                    return
                                }

                            }
                            cbCheck.isChecked = true
                        }
                    }
                })
            }
        } else {
            // In this mode, when showNum is set, the number badge appears only on selected items;
            // otherwise the checkbox is shown for every item.
            if (mParameter.showNum) {
                if (mSelectedData.contains(item)) {
                    tvNum.visibility = View.VISIBLE
                } else {
                    tvNum.visibility = View.GONE
                }
            } else {
                cbCheck.visibility = View.VISIBLE
            }
            // Here the whole image toggles selection, with the same ordering, renumbering and max
            // rules as the preview-mode controls.
            imageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (mSelectedData.contains(item)) {
                        val itemIndex = mSelectedData.indexOf(item)
                        mSelectedData.removeAt(itemIndex)
                        var i = itemIndex
                        val size = mSelectedData.size
                        while (i < size) {
                            notifyItemChanged(getItemPosition(mSelectedData[i]))
                            i++
                        }
                        cbCheck.isChecked = false
                        tvNum.visibility = View.GONE
                    } else {
                        if (mSelectedData.size < mParameter.max) {
                            mSelectedData.add(item)
                            cbCheck.isChecked = true
                            // The badge text is set even when showNum is off, but the badge stays
                            // hidden in that case.
                            if (mParameter.showNum) tvNum.visibility = View.VISIBLE
                            tvNum.text = mSelectedData.size.toString()
                        } else {
                            if (mParameter.max == 1) {
                                // mSelectedData[0] exists here because the list is full at max 1.
                                val oldItemPosition = getItemPosition(mSelectedData[0])
                                mSelectedData.clear()
                                mSelectedData.add(item)
                                notifyItemChanged(oldItemPosition)
                                cbCheck.isChecked = true
                                if (mParameter.showNum) tvNum.visibility = View.VISIBLE
                                tvNum.text = mSelectedData.size.toString()
                            } else {
                                mListener.onMaxSelected()
                                return
                            }
                        }
                    }
                }

            })

        }
    }
}
