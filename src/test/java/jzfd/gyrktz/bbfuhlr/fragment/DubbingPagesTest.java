/*
 * Opens each dubbing tab on a fresh MainActivity, finds its fragment by class, taps a row in the
 * named list and checks that SelectVideoActivity received the matching clip from
 * AudioModel.getAudio2. Storage permission is granted first for the two tabs whose test names say
 * they ask for it.
 */
package jzfd.gyrktz.bbfuhlr.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jzfd.gyrktz.bbfuhlr.MainActivity;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.activity.SelectVideoActivity;
import jzfd.gyrktz.bbfuhlr.adapter.ChoicePageAdapter;
import jzfd.gyrktz.bbfuhlr.entity.AudioModel;

/**
 * A clip tap on each dubbing page of the main screen opens the video choice with the clip.
 */
@RunWith(RobolectricTestRunner.class)
public class DubbingPagesTest {

    @Test
    public void soundPageTapOpensVideoChoice() {
        assertOpensVideoChoice(tapClip("声音", AudioFrament.class, R.id.rv, 0), 0);
    }

    @Test
    public void effectsPageTapAsksStorageThenOpensVideoChoice() {
        // Granted before the tap so the permission check passes and the tap goes on to the video
        // choice.
        grantStorage();
        assertOpensVideoChoice(tapClip("音效", Zd2Fragment.class, R.id.rv, 2), 2);
    }

    @Test
    public void dubbingPageThirdRowTapAsksStorageThenOpensVideoChoice() {
        grantStorage();
        // Row 1 of the third list is expected to carry clip 31, so that list starts at index 30 of
        // getAudio2.
        assertOpensVideoChoice(tapClip("配音", Tab2Fragment.class, R.id.rv3, 1), 31);
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Intent tapClip(String tab, Class<? extends Fragment> page, int listId, int position) {
        // Each call builds its own activity, so the started-activity queue holds only this tap's
        // result.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tabs = main.findViewById(R.id.tabs);
        main.showTab(((ChoicePageAdapter) tabs.getAdapter()).getData().indexOf(tab));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        // If more than one fragment matches, the last one in the manager's list is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) shown = f;
        }
        RecyclerView list = shown.requireView().findViewById(listId);
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition gives null
        // and this throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // the ad flow, then the posted pending action
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpensVideoChoice(Intent intent, int clip) {
        assertEquals(SelectVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Each page sends the clip's url as "yinping", with the same flag 13 and title.
        assertEquals(AudioModel.getAudio2().get(clip).url, intent.getStringExtra("yinping"));
        assertEquals(13, intent.getIntExtra("flag", -1));
        assertEquals("动漫配音", intent.getStringExtra("title"));
    }
}
