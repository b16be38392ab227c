/*
 * onDraw builds the gradient shader lazily, and the shader is dropped whenever the colours or the
 * size change, so it always spans the current width. getColor derives the colour from position by
 * linear interpolation between neighbouring colours, which matches the evenly spaced gradient
 * stops. onTouchEvent moves position and reports through the listener.
 */
package jzfd.gyrktz.bbfuhlr.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar blending its colours from left to right; a touch picks the colour under the
 * finger. It starts with the hues and the marker in the middle.
 */
public class ColorPickerView extends View {
    /**
     * Red at both ends closes the hue circle; the seven colours make six segments of equal width.
     */
    private int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    /**
     * Where the marker stands, from 0 (left) to 1 (right).
     */
    private float position = 0.5f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorPickerChangeListener listener;

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);

        void onStartTouch(ColorPickerView picker);

        void onStopTouch(ColorPickerView picker);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4);
        marker.setColor(Color.GRAY);
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The colours to blend; the marker keeps its place.
     */
    public void setColors(int... colors) {
        this.colors = colors;
        paint.setShader(null);
        invalidate();
    }

    /**
     * The colour under the marker.
     */
    public int getColor() {
        // Needs at least two colours. With the default seven colours and position 0.5, at = 3.0, i
        // = 3 and t = 0, which gives CYAN.
        float at = position * (colors.length - 1);
        // Clamping i to length-2 keeps i+1 in range at the right edge: at position 1, at = 6, i =
        // 5 and t = 1, which gives colors[6].
        int i = Math.min((int) at, colors.length - 2);
        float t = at - i;
        int from = colors[i];
        int to = colors[i + 1];
        return Color.argb(mix(Color.alpha(from), Color.alpha(to), t), mix(Color.red(from), Color.red(to), t),
                mix(Color.green(from), Color.green(to), t), mix(Color.blue(from), Color.blue(to), t));
    }

    private static int mix(int from, int to, float t) {
        // For example, going from 255 to 0 at t = 0.25 gives round(191.25) = 191.
        return Math.round(from + (to - from) * t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint.getShader() == null) {
            // Null positions spread the colours evenly, as getColor assumes, and CLAMP repeats the
            // end colours beyond the edges.
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        float x = position * getWidth();
        // An outline about 8 px wide centred on x, with a 2 px inset at top and bottom.
        canvas.drawRect(x - 4, 2, x + 4, getHeight() - 2, marker);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Clearing the shader makes the next onDraw rebuild it for the new width.
        paint.setShader(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // X is divided by the width and clamped to 0..1, so dragging past an edge keeps the end
        // colour; for example, x = -20 gives 0. max(width, 1) avoids dividing by zero before
        // layout.
        position = Math.max(0, Math.min(1, event.getX() / Math.max(getWidth(), 1)));
        invalidate();
        // Without a listener, a touch still moves the marker.
        if (listener == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            listener.onStartTouch(this);
        }
        // Every event reports a colour, ACTION_DOWN and ACTION_UP included; onStartTouch comes
        // before it and onStopTouch after it.
        listener.onColorChanged(this, getColor());
        if (event.getAction() == MotionEvent.ACTION_UP) {
            listener.onStopTouch(this);
        }
        return true;
    }
}
