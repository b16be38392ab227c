/*
 * Covers the 创作 tab: grid items open detail exactly once even on a double tap, the more button and
 * the first drawing entry open their screens, and a picture chosen through the media picker
 * reaches PsGraffitiActivity as a file path. The picker runs as its own activity, and its result
 * is handed back to the main screen.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrira.media.picker.activity.MediaPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.activity.DetailActivity;
import jzfd.gyrktz.bbfuhlr.activity.DrawActivity;
import jzfd.gyrktz.bbfuhlr.activity.PsGraffitiActivity;
import jzfd.gyrktz.bbfuhlr.activity.TypesActivity;
import jzfd.gyrktz.bbfuhlr.data.DataRepository;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class Tab1FragmentTest {

    @Before
    public void grantStorage() {
        // Runs before each test, so the storage checks on these screens pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void gridMoreAndDrawingEntryOpenTheirScreens() throws Exception {
        View tab = MainTabs.open("创作", Tab1Fragment.class).requireView();
        // a double tap opens the item once, and nothing else
        View item = MainTabs.loaded(tab.findViewById(R.id.rv1)).findViewHolderForAdapterPosition(0).itemView;
        item.performClick();
        Intent detail = MainTabs.tap(item);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first grid item is expected to be getAll entry 4.
        assertEquals(DataRepository.getAll().get(4).getTitle(),
                ((DataModel) detail.getSerializableExtra("model")).getTitle());
        // A second started screen would show here, so null proves the repeat click was ignored.
        assertNull(shadowOf(MainTabs.main).getNextStartedActivity());

        Intent more = MainTabs.tap(tab.findViewById(R.id.qib_3));
        assertEquals(TypesActivity.class.getName(), more.getComponent().getClassName());
        // The more button opens TypesActivity with type 1.
        assertEquals(1, more.getIntExtra("type", -1));

        Intent draw = MainTabs.tapItem(tab.findViewById(R.id.rv), 0);
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());
    }

    @Test
    public void aPictureChosenInThePickerOpensGraffitiWithItsPath() {
        ContentValues values = new ContentValues();
        // Inserts a picture into the MediaStore of the test environment and reads back its DATA
        // column, the path that PsGraffitiActivity must receive.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.jpg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
        Uri photo = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(photo, null, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        }

        View tab = MainTabs.open("创作", Tab1Fragment.class).requireView();
        RecyclerView types = tab.findViewById(R.id.rv);
        // The second entry of the type row starts the media picker for a result.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        MainTabs.idle();
        ShadowActivity.IntentForResult pick = shadowOf(MainTabs.main).getNextStartedActivityForResult();
        assertEquals(MediaPickerActivity.class.getName(), pick.intent.getComponent().getClassName());

        // The picker is built from the intent the tab sent, so it runs with the tab's settings.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick.intent).setup().get();
        MainTabs.idle();
        RecyclerView grid = picker.findViewById(com.welrira.media.picker.R.id.mediaPicker_list);
        // Tapping this view in the first grid cell selects the inserted picture before confirm.
        grid.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.welrira.media.picker.R.id.mediaPicker_previewNum).performClick();
        picker.findViewById(com.welrira.media.picker.R.id.mediaPicker_confirm).performClick();
        // The result is handed to the main screen by hand, with the picker's result code and data,
        // as if the picker had returned.
        shadowOf(MainTabs.main).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        MainTabs.idle();

        Intent graffiti = shadowOf(MainTabs.main).getNextStartedActivity();
        assertEquals(PsGraffitiActivity.class.getName(), graffiti.getComponent().getClassName());
        // The graffiti screen gets the file path, not the content URI.
        assertEquals(path, graffiti.getStringExtra("Picture"));
    }
}
