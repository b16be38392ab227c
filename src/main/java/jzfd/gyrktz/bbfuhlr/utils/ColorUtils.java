package jzfd.gyrktz.bbfuhlr.utils;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

/**
 * The brush colours of the drawing page. Values are distinct, as the colour list finds a cell by
 * its value; the last cell is the eraser.
 */
public class ColorUtils {

    public static List<Integer> getColor() {
        return Arrays.asList(Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
                Color.CYAN, Color.BLUE, 0xFF9C27B0, 0xFFFF69B4, Color.WHITE, Color.TRANSPARENT);
    }
}
