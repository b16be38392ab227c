/*
 * Drives PsGraffitiActivity under Robolectric over a blank 400 by 300 PNG in the cache directory,
 * then checks three things through the views. The colour picker, size bar, eraser and undo buttons
 * must shape the strokes the GraffitiView draws. Saving with strokes must go through a confirm
 * dialog to PsSaveActivity with a file at the picture's size. Leaving with nothing drawn must just
 * finish. Strokes are read back by drawing the view into a throwaway canvas and reading the paints
 * its Robolectric shadow recorded, and stroke and awaitStarted are shared from DrawActivityTest.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static jzfd.gyrktz.bbfuhlr.activity.DrawActivityTest.awaitStarted;
import static jzfd.gyrktz.bbfuhlr.activity.DrawActivityTest.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.io.File;
import java.io.FileOutputStream;

import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.view.GraffitiView;

@RunWith(RobolectricTestRunner.class)
public class PsGraffitiActivityTest {

    /**
     * Writes a fresh blank PNG on every call so the "Picture" extra points at a real file. It
     * builds the activity through setup (create, start, resume), then idles the main looper so
     * tasks posted during startup have run before the caller reads the views.
     */
    private PsGraffitiActivity open() throws Exception {
        File picture = new File(App.getContext().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent start = new Intent().putExtra("Picture", picture.getPath());
        PsGraffitiActivity graffiti = Robolectric.buildActivity(PsGraffitiActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return graffiti;
    }

    /**
     * The strokes as the view draws them.
     */
    private static ShadowLegacyCanvas strokes(GraffitiView view) {
        // The 10 by 10 target size doesn't matter, since the legacy canvas shadow records each
        // drawn path with its paint in draw order; a new canvas per call means the history holds
        // only this one draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }

    @Test
    public void colourSizeEraserAndUndoChangeTheStrokes() throws Exception {
        PsGraffitiActivity activity = open();
        GraffitiView graffiti = activity.findViewById(R.id.graffiti);
        View picker = activity.findViewById(R.id.color_picker);
        // The picture is fitted into the frame: the layer keeps its 4:3 shape.
        assertEquals(View.VISIBLE, graffiti.getVisibility());
        // A delta of 1 allows for integer rounding, e.g. a layer 480 wide must be 360 high.
        assertEquals(graffiti.getWidth() * 3 / 4, graffiti.getHeight(), 1);

        // Picking red at the left end of the hues makes the shade list red in its middle.
        long t = SystemClock.uptimeMillis();
        // x 0 is the picker's left edge and y 5 keeps the touch inside it; only ACTION_DOWN is
        // sent, so the pick has to take effect on the down event alone.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 5, 0));
        SeekBar size = activity.findViewById(R.id.sb_size);
        // setProgress alone is not what the test relies on; the listener's onStopTrackingTouch
        // applies the size, and progress 15 shows as 20, so the shown size is progress plus 5.
        size.setProgress(15);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals("20", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());
        stroke(graffiti);
        // Index 0 is the first stroke; it must carry the red pick and the width from the label.
        Paint brush = strokes(graffiti).getDrawnPathPaint(0);
        assertEquals(Color.RED, brush.getColor());
        assertEquals(20f, brush.getStrokeWidth(), 0);

        // The eraser hides the picker (INVISIBLE keeps its space) and moves the bar to its own
        // size of 25, which by the same plus 5 rule gives the 30 wide eraser path below.
        activity.findViewById(R.id.rb_eraser).performClick();
        assertTrue(graffiti.isEraser());
        assertEquals(View.INVISIBLE, picker.getVisibility());
        assertEquals(25, size.getProgress());
        stroke(graffiti);
        // The eraser stroke is the second recorded path, and its paint has a transfer mode set,
        // unlike the brush.
        Paint eraser = strokes(graffiti).getDrawnPathPaint(1);
        assertNotNull(eraser.getXfermode());
        assertEquals(30f, eraser.getStrokeWidth(), 0);

        // Back on the brush the bar returns to 15, so each tool keeps its own size.
        activity.findViewById(R.id.rb_brush).performClick();
        assertEquals(15, size.getProgress());
        // The first undo removes the eraser stroke, leaving one recorded path; the second leaves
        // none.
        activity.findViewById(R.id.qib_undo).performClick();
        assertEquals(1, strokes(graffiti).getPathPaintHistoryCount());
        activity.findViewById(R.id.qib_undo).performClick();
        assertFalse(graffiti.hasStrokes());
    }

    @Test
    public void savingWritesPictureWithStrokesThenShowsTheResult() throws Exception {
        PsGraffitiActivity activity = open();
        GraffitiView graffiti = activity.findViewById(R.id.graffiti);
        stroke(graffiti);
        // With a stroke on the layer, the top bar button asks before saving; the positive button
        // confirms.
        activity.findViewById(R.id.topbar_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The saved file's location travels in the "path" extra, and decoding it proves a readable
        // image was written.
        Intent saved = awaitStarted(activity);
        assertEquals(PsSaveActivity.class.getName(), saved.getComponent().getClassName());
        Bitmap file = BitmapFactory.decodeFile(saved.getStringExtra("path"));
        // The strokes layer has the view's size; the merge is written at the picture's own size.
        assertEquals(400, file.getWidth());
        assertEquals(300, file.getHeight());
        // The graffiti screen closes itself after handing over to the save screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWithNothingDrawnJustCloses() throws Exception {
        PsGraffitiActivity activity = open();
        activity.findViewById(R.id.topbar_button).performClick();
        assertTrue(activity.isFinishing());
        // Neither a dialog nor a next activity: with an empty layer there is nothing to confirm or
        // save.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
