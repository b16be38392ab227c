package jzfd.gyrktz.bbfuhlr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Merges a picture with its strokes and writes the result as a PNG file.
 */
public class BitmapSaver {

    /**
     * A copy of the picture, at its own size, with the strokes layer stretched over all of it.
     */
    public static Bitmap mergeWithPaint(Bitmap picture, Bitmap paint) {
        Bitmap result = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect whole = new Rect(0, 0, picture.getWidth(), picture.getHeight());
        canvas.drawBitmap(picture, null, whole, null);
        canvas.drawBitmap(paint, null, whole, null);
        return result;
    }

    /**
     * Writes the bitmap into the folder under a new name; returns its path, or null when it
     * cannot be written.
     */
    public static String saveToFile(Context context, Bitmap bitmap, String folder) {
        File file = new File(folder, "work_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
