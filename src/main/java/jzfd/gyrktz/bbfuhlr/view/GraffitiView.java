/*
 * paths and paints are parallel lists with one entry per stroke. ACTION_DOWN appends a path and a
 * paint built from the current colour, eraser flag and width; ACTION_MOVE extends the last path;
 * onDraw replays them in order. The setters therefore affect only strokes started afterwards. undo
 * drops the last pair, and getPaintBit replays the same strokes onto an offscreen bitmap.
 */
package jzfd.gyrktz.bbfuhlr.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The graffiti layer laid over a picture: each touch draws a stroke with the brush, or clears
 * what is under it with the eraser. The view draws in its own layer, so the eraser clears
 * strokes only.
 */
public class GraffitiView extends View {
    /**
     * Index i of paths and index i of paints belong to the same stroke, so both lists must grow
     * and shrink together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private int color = Color.BLACK;
    private boolean eraser;
    private float graffitiWidth = 10;
    private float eraserWidth = 30;

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setGraffitiWidth(float width) {
        graffitiWidth = width;
    }

    public void setEraserWidth(float width) {
        eraserWidth = width;
    }

    public float getGraffitiWidth() {
        return graffitiWidth;
    }

    public float getEraserWidth() {
        return eraserWidth;
    }

    /**
     * Whether the eraser is on.
     */
    public boolean isEraser() {
        return eraser;
    }

    /**
     * Whether something is drawn.
     */
    public boolean hasStrokes() {
        return !paths.isEmpty();
    }

    /**
     * Undoes the latest stroke.
     */
    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
    }

    /**
     * The strokes alone on a transparent bitmap of the view's size.
     */
    public Bitmap getPaintBit() {
        // Each side is at least 1, because createBitmap rejects a zero size, as happens before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        // onDraw is called directly on a plain bitmap canvas; CLEAR strokes still make earlier
        // strokes transparent there, so erased areas stay transparent in the result.
        onDraw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // The width is fixed when the stroke starts: with the eraser on, the stroke stays 30
            // px even if eraserWidth changes mid-drag.
            paint.setStrokeWidth(eraser ? eraserWidth : graffitiWidth);
            if (eraser) {
                // CLEAR turns covered pixels transparent and ignores colour, which is why no
                // colour is set.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                paint.setColor(color);
            }
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            paths.add(path);
            paints.add(paint);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        // ACTION_UP and other actions add no point, so a stroke ends at its last MOVE.
        invalidate();
        return true;
    }
}
