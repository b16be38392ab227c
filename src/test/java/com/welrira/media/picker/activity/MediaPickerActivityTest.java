/*
 * Drives the media picker under Robolectric. open inserts named files into the emulated
 * MediaStore, records each one's assigned path in paths, and launches MediaPickerActivity through
 * PickerMediaContract. tap clicks one view in a grid cell and returns any screen it started.
 * confirm presses the confirm button and decodes the result through the same contract. The tests
 * cover numbering and limits in three selection modes, returning the chosen file, image and video
 * previews, and rebinding a recycled cell. paths is filled by open and read by the assertions, so
 * a name must be opened before its path is looked up.
 */
package com.welrira.media.picker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrira.media.picker.PickerMediaContract;
import com.welrira.media.picker.PickerMediaResult;
import com.welrira.media.picker.R;
import com.welrira.media.picker.adapter.MediaPickerAdapter;
import com.welrira.media.picker.model.MediaModel;
import com.welrira.media.picker.model.MediaPickerParameter;
import com.welrira.media.picker.model.MediaPickerPreviewParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {

    /**
     * The assertions take grid positions 0, 1 and 2 to be these three names in this order.
     */
    private static final String[] PICTURES = {"a.jpg", "b.jpg", "c.jpg"};
    /**
     * The path that MediaStore gave each inserted name.
     */
    private final Map<String, String> paths = new HashMap<>();

    @Test
    public void numberBadgesFollowTheSelectionRules() {
        // Preview mode with numbers: the number badge is both the tap target and the mark.
        checkSelectionRules(true, true, R.id.mediaPicker_previewNum, R.id.mediaPicker_previewNum);
    }

    @Test
    public void checkBoxesFollowTheSelectionRules() {
        // Preview mode without numbers: the tap lands on the check layout and the mark is read
        // from the check box.
        checkSelectionRules(true, false, R.id.mediaPicker_checkLayout, R.id.mediaPicker_check);
    }

    @Test
    public void imageTapsFollowTheSelectionRules() {
        // Without preview, tapping the image itself selects, and the cell's own number shows the
        // order.
        checkSelectionRules(false, true, R.id.mediaPicker_image, R.id.mediaPicker_num);
    }

    @Test
    public void listsMediaStorePicturesAndReturnsTheChosenOne() {
        // The request code 1 must come back unchanged in the result.
        MediaPickerParameter parameter = new MediaPickerParameter().picture().requestCode(1);
        MediaPickerActivity picker = open(parameter, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PICTURES);
        RecyclerView list = picker.findViewById(R.id.mediaPicker_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Confirming with nothing selected still finishes the picker but reports no success.
        assertFalse(confirm(picker).isSuccess());

        // open with no names inserts nothing, so this second picker lists the same three rows as
        // the first.
        picker = open(parameter, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Position 1 is b.jpg, the second newest.
        tap(picker, 1, R.id.mediaPicker_previewNum);
        PickerMediaResult result = confirm(picker);
        assertTrue(result.isSuccess());
        assertEquals(1, result.getRequestCode());
        assertEquals(1, result.getResultData().size());
        // The returned path is the one MediaStore assigned to b.jpg when it was inserted.
        assertEquals(paths.get("b.jpg"), result.getResultData().get(0).getPath());
    }

    @Test
    public void previewsAPicture() throws Exception {
        MediaPickerActivity picker = open(new MediaPickerParameter().picture(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "p.png");
        // A tap on the image starts PreviewImageActivity, and the intent carries the file path
        // under MediaPickerPreviewOptions.
        Intent intent = tap(picker, 0, R.id.mediaPicker_image);
        assertEquals(PreviewImageActivity.class.getName(), intent.getComponent().getClassName());
        File picture = new File(paths.get("p.png"));
        assertEquals(picture.getPath(), intent.<MediaPickerPreviewParameter>getParcelableExtra("MediaPickerPreviewOptions").getPath());
        // An 8 by 8 PNG is written at the recorded path, so the preview has a real image to
        // decode.
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        ImageView content = Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get()
                .findViewById(R.id.ivContent);
        awaitDrawable(content);
    }

    @Test
    public void previewsAVideo() {
        MediaPickerActivity picker = open(new MediaPickerParameter().video(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v.mp4");
        // open stores a DURATION of 65000 ms on every row, which is 65 s and is shown as 01:05.
        assertEquals("01:05", ((TextView) cell(picker, 0).findViewById(R.id.mediaPicker_duration)).getText().toString());
        Intent intent = tap(picker, 0, R.id.mediaPicker_image);
        String path = paths.get("v.mp4");
        assertEquals(path, intent.<MediaPickerPreviewParameter>getParcelableExtra("MediaPickerPreviewOptions").getPath());
        JzvdStd video = Robolectric.buildActivity(PreviewVideoActivity.class, intent).setup().get()
                .findViewById(R.id.mediaPicker_video);
        // The player receives the same path as its URL and the file's name as its title.
        assertEquals(path, video.jzDataSource.getCurrentUrl());
        assertEquals(new File(path).getName(), video.titleTextView.getText().toString());
    }

    @Test
    public void aRecycledCellShowsOnlyWhatItsNewItemHas() throws Exception {
        MediaPickerParameter parameter = new MediaPickerParameter();
        parameter.setAudioIconColorRes(android.R.color.black);
        // No names are inserted here; the adapter's data is replaced by hand below.
        RecyclerView list = open(parameter, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).findViewById(R.id.mediaPicker_list);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        MediaPickerAdapter adapter = (MediaPickerAdapter) list.getAdapter();
        // One item is named a.mp3 and the other points at the cached PNG, so a single holder can
        // be bound to each kind in turn.
        adapter.setNewInstance(Arrays.asList(new MediaModel("a.mp3", 3, 1000), new MediaModel(picture.getPath(), 1, 0)));
        settle();
        // The holder laid out for position 0 is reused for both items, as a recycled cell would
        // be.
        BaseViewHolder holder = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);
        ImageView image = holder.itemView.findViewById(R.id.mediaPicker_image);
        View play = holder.itemView.findViewById(R.id.mediaPicker_playIcon);

        // Binding through the adapter directly, rather than scrolling, forces the same holder to
        // be reused.
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertNotNull(image.getColorFilter());
        // the audio cell now shows a picture: no play icon, no tint, its thumbnail
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, play.getVisibility());
        assertNull(image.getColorFilter());
        awaitDrawable(image);
        // and back to audio: the picture's thumbnail goes
        adapter.bindViewHolder(holder, 0);
        assertNull(image.getDrawable());
    }

    /**
     * One selection mode: its grid selects by tapping tapId and marks the choice on markId.
     */
    private void checkSelectionRules(boolean needPreview, boolean showNum, int tapId, int markId) {
        MediaPickerParameter parameter = new MediaPickerParameter();
        parameter.setNeedPreview(needPreview);
        parameter.setShowNum(showNum);
        // A maximum of 2 with three pictures leaves the third tap to test the limit.
        parameter.setMax(2);
        MediaPickerActivity picker = open(parameter, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PICTURES);
        tap(picker, 0, tapId);
        tap(picker, 1, tapId);
        // Marks are listed in grid order and numbered in selection order; a check box only shows
        // whether a cell is selected.
        assertMarks(picker, markId, "1", "2", "");
        tap(picker, 2, tapId);
        // The refused third tap shows the max toast with the limit formatted in, and it changes no
        // marks.
        assertEquals(picker.getString(R.string.mediaPicker_max, 2), ShadowToast.getTextOfLatestToast());
        assertMarks(picker, markId, "1", "2", "");
        // removing the first renumbers the rest
        tap(picker, 0, tapId);
        assertMarks(picker, markId, "", "1", "");
        // c.jpg is added after b.jpg, so it comes back at index 1: results follow selection order,
        // not grid position.
        tap(picker, 2, tapId);
        assertEquals(paths.get("c.jpg"), confirm(picker).getResultData().get(1).getPath());

        // a maximum of one swaps the choice
        parameter.setMax(1);
        // The same parameter object now carries max 1, and opening with no names reuses the three
        // rows already inserted.
        picker = open(parameter, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        tap(picker, 0, tapId);
        tap(picker, 1, tapId);
        assertMarks(picker, markId, "", "1", "");
    }

    /**
     * Adds the named files to MediaStore (the first as the newest) and opens the picker on them.
     */
    private MediaPickerActivity open(MediaPickerParameter parameter, Uri uri, String... names) {
        // Image and video read permissions are both granted on every call, whichever collection
        // uri is passed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < names.length; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, names[i]);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
            // DURATION is put on pictures too; previewsAVideo expects it shown as 01:05.
            values.put(MediaStore.Video.VideoColumns.DURATION, 65_000L);
            Uri item = resolver.insert(uri, values);
            values.clear();
            // With n names, names[i] gets n - i, so the first name is the newest: three names are
            // dated 3, 2 and 1.
            values.put(MediaStore.MediaColumns.DATE_ADDED, names.length - i);
            resolver.update(item, values, null, null);
            try (Cursor cursor = resolver.query(item, null, null, null, null)) {
                cursor.moveToFirst();
                // DATA holds the file path MediaStore assigned; opening the same name again
                // overwrites its entry in paths.
                paths.put(names[i], cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
            }
        }
        // The launch intent comes from PickerMediaContract, the same class confirm uses to parse
        // the result.
        Intent intent = new PickerMediaContract().createIntent(RuntimeEnvironment.getApplication(), parameter);
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().get();
        // Running 100 ms of main-looper time gives the grid its cells before callers look them up.
        settle();
        return picker;
    }

    private static View cell(MediaPickerActivity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.mediaPicker_list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws if the grid has not settled.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a view of one cell and returns the screen it started, if any.
     */
    private static Intent tap(MediaPickerActivity picker, int position, int id) {
        cell(picker, position).findViewById(id).performClick();
        settle();
        // For a selection tap this is null, because nothing was started.
        return shadowOf(picker).getNextStartedActivity();
    }

    private static void assertMarks(MediaPickerActivity picker, int markId, String... marks) {
        for (int i = 0; i < marks.length; i++) {
            View mark = cell(picker, i).findViewById(markId);
            // A check box carries no number, so an empty mark means unchecked and any other mark
            // means checked.
            if (mark instanceof CheckBox) {
                assertEquals(!marks[i].isEmpty(), ((CheckBox) mark).isChecked());
            } else {
                // A badge that is not VISIBLE counts as empty, whatever text it still holds.
                assertEquals(marks[i], mark.getVisibility() == View.VISIBLE ? ((TextView) mark).getText().toString() : "");
            }
        }
    }

    private static PickerMediaResult confirm(MediaPickerActivity picker) {
        picker.findViewById(R.id.mediaPicker_confirm).performClick();
        // Every confirm must finish the picker, even one with no selection.
        assertTrue(picker.isFinishing());
        // The shadow's result code and intent are decoded by the contract into a
        // PickerMediaResult.
        return new PickerMediaContract().parseResult(shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Waits for Glide to show a picture in the view.
     */
    private static void awaitDrawable(ImageView view) throws InterruptedException {
        // Up to 500 rounds, 10 ms apart, draining the main looper each round so a load that
        // completes on another thread can deliver its drawable.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms, running any task posted with a delay up to
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
