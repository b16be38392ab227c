/*
 * Covers the drawing path. A template tap in TuyaActivity starts DrawActivity with that template.
 * A stroke and a save start PsSaveActivity with the written file. MainActivity's works list then
 * shows that file first and previews it on tap. Saving completes off the main thread, so
 * awaitStarted polls the looper for the next start. The second test saves an older WorkModel
 * first, so the list holds two entries and their order can be checked.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cc.shinichi.library.ImagePreview;
import jzfd.gyrktz.bbfuhlr.MainActivity;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.adapter.Article2Adapter;
import jzfd.gyrktz.bbfuhlr.entity.IconModel;
import jzfd.gyrktz.bbfuhlr.entity.WorkModel;
import jzfd.gyrktz.bbfuhlr.fragment.Page2Fragment;
import jzfd.gyrktz.bbfuhlr.fragment.Ta2Fragment;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    @Test
    public void templateTapOpensDrawingWithThatTemplate() {
        TuyaActivity tuya = Robolectric.buildActivity(TuyaActivity.class).setup().get();
        // The looper is idled so the list has laid out its children before getChildAt(1).
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = tuya.findViewById(R.id.rv);
        rv.getChildAt(1).performClick();

        Intent draw = shadowOf(tuya).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());
        // The extra is the string from IconModel.getData10 at the tapped position.
        assertEquals(IconModel.getData10().get(1), draw.getStringExtra("template"));
    }

    @Test
    public void drawingThenSavingAddsAWorkThatTheWorksListShowsFirst() throws Exception {
        // A work saved beforehand gives the list a second entry, so finding the new work at index
        // 0 proves it sorts ahead.
        new WorkModel("older.png").save();
        Intent start = new Intent().putExtra("template", IconModel.getDatas9().get(0));
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One stroke from (10, 10) to (60, 50); the three events share one timestamp.
        stroke(draw.findViewById(R.id.draw_view));
        draw.findViewById(R.id.topbar_button).performClick();

        Intent saved = awaitStarted(draw);
        assertEquals(PsSaveActivity.class.getName(), saved.getComponent().getClassName());
        String path = saved.getStringExtra("path");
        // Written at the template's own size.
        assertEquals(240, BitmapFactory.decodeFile(path).getWidth());
        // PsSaveActivity is only created, not inspected; the list is checked from a fresh
        // MainActivity.
        Robolectric.buildActivity(PsSaveActivity.class, saved).setup();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Ta2Fragment works = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof Page2Fragment) {
                // The works list is taken as the first child fragment of Page2Fragment; the cast
                // fails if another fragment comes first.
                works = (Ta2Fragment) page.getChildFragmentManager().getFragments().get(0);
            }
        }
        RecyclerView list = works.getView().findViewById(R.id.recycler_yinpinlist);
        assertEquals(path, ((Article2Adapter) list.getAdapter()).getData().get(0).getPath());
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 holds the new work, so its preview must carry the saved path.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreview.PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(path, preview.getStringExtra("image"));
    }

    static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 50, 0));
    }

    /**
     * Saving writes on a worker thread, then starts the next screen from the main thread.
     */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Up to 500 rounds, 10 ms apart, draining the main looper each round so a start posted
        // from the worker can run.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing was started");
    }
}
