/*
 * Starts AudioActivity for types 4 to 6 through its start helper. For each type it checks the
 * top-bar title and the clip count against AudioModel's lists, and checks that tapping a clip
 * opens SelectVideoActivity with that clip's url and fixed flag and title extras.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.entity.AudioModel;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {

    @Test
    public void eachTypeShowsItsTitleAndClipsAndATapOpensVideoChoice() {
        // Both lists are indexed by type - 4, so type 4 pairs with the first title and getAudio3,
        // and type 6 with the third title and getAudio5.
        List<String> titles = Arrays.asList("自然", "生活", "人声");
        List<List<AudioModel>> clips = Arrays.asList(AudioModel.getAudio3(), AudioModel.getAudio4(), AudioModel.getAudio5());
        // A bare Activity serves only as the caller, so the intent built by start can be read back
        // from its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        for (int type = 4; type <= 6; type++) {
            AudioActivity.start(caller, type);
            Intent start = shadowOf(caller).getNextStartedActivity();
            AudioActivity screen = Robolectric.buildActivity(AudioActivity.class, start).setup().get();
            QMUITopBarLayout topBar = screen.findViewById(R.id.topBar);
            assertEquals(titles.get(type - 4), topBar.getTopBar().getTitle().toString());
            RecyclerView rv = screen.findViewById(R.id.rv);
            assertEquals(clips.get(type - 4).size(), rv.getAdapter().getItemCount());

            // Position 1 is tapped, so each list needs at least two clips laid out; otherwise the
            // holder lookup returns null.
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent choice = shadowOf(screen).getNextStartedActivity();
            assertEquals(SelectVideoActivity.class.getName(), choice.getComponent().getClassName());
            assertEquals(clips.get(type - 4).get(1).url, choice.getStringExtra("yinping"));
            // flag and title are the same for all three types.
            assertEquals(13, choice.getIntExtra("flag", -1));
            assertEquals("动漫配音", choice.getStringExtra("title"));
        }
    }
}
