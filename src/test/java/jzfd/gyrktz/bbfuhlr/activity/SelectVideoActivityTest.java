/*
 * Serves two fixed video rows through a content provider registered under the MediaStore
 * authority, then starts SelectVideoActivity with audio, flag and title extras. It checks the
 * picker list: durations shown as minutes and seconds, a single choice that moves between rows and
 * can be cleared, a toast when nothing is chosen, and a DubActivity start carrying the chosen path
 * and the audio URL. The test polls until the list is filled, and after each click it runs the
 * looper so rows rebind before their icons are read.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import jzfd.gyrktz.bbfuhlr.R;

@RunWith(RobolectricTestRunner.class)
public class SelectVideoActivityTest {

    /**
     * The device's MediaStore, holding two videos.
     */
    public static class VideoStore extends ContentProvider {
        /**
         * Ignores URI, projection, selection and order, and returns the same two rows of path,
         * display name and duration in milliseconds: 65,000 ms is 1 minute 5 seconds, shown as
         * 01:05.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION});
            cursor.addRow(new Object[]{"/videos/a.mp4", "a.mp4", 65_000L});
            cursor.addRow(new Object[]{"/videos/b.mp4", "b.mp4", 3_000L});
            return cursor;
        }

        /**
         * Returning true reports the provider as started.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void choosingAndUnchoosingAVideo() throws InterruptedException {
        // Any query the activity makes on the MediaStore authority now reaches VideoStore's two
        // rows.
        Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
        // The "yinping" value is checked later to come back out unchanged on the DubActivity
        // intent.
        Intent intent = new Intent().putExtra("yinping", "http://localhost/clip.mp3").putExtra("flag", 13)
                .putExtra("title", "动漫配音");
        SelectVideoActivity screen = Robolectric.buildActivity(SelectVideoActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_picker_video);
        // Polls up to 500 times with a 10 ms real sleep, about five seconds, so work off the main
        // looper has time to post its result before idling runs it.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Gives the RecyclerView time to lay out so view holders exist for both positions.
        layOut();
        assertEquals("01:05", ((TextView) row(list, 0).findViewById(R.id.item_content)).getText().toString());

        // Clicking row 0 then row 1 leaves only row 1 checked, so choosing a row clears the
        // previous choice.
        row(list, 0).performClick();
        row(list, 1).performClick();
        layOut();
        assertEquals(R.mipmap.video_unchecked, checkIcon(list, 0));
        assertEquals(R.mipmap.video_checked, checkIcon(list, 1));

        // Clicking the checked row again clears it, leaving no choice at all.
        row(list, 1).performClick();
        layOut();
        assertEquals(R.mipmap.video_unchecked, checkIcon(list, 1));
        // With no choice the top bar button only shows a toast and starts nothing.
        screen.findViewById(R.id.topbar_button).performClick();
        assertEquals("未选择视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // No layOut between click and button: the click alone must record the choice the button
        // reads.
        row(list, 0).performClick();
        screen.findViewById(R.id.topbar_button).performClick();
        Intent dub = shadowOf(screen).getNextStartedActivity();
        assertEquals(DubActivity.class.getName(), dub.getComponent().getClassName());
        assertEquals("/videos/a.mp4", dub.getStringExtra("path"));
        assertEquals("http://localhost/clip.mp3", dub.getStringExtra("yinping"));
    }

    private static void layOut() {
        // idleFor advances the looper clock, running tasks delayed up to 100 ms that a plain idle
        // would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static android.view.View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads, through the drawable's shadow, which resource the check icon was created from, to
     * compare with the checked and unchecked mipmaps.
     */
    private static int checkIcon(RecyclerView list, int position) {
        ImageView check = row(list, position).findViewById(R.id.iv_check);
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }
}
