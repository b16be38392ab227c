package jzfd.gyrktz.bbfuhlr.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing templates: image sources of pictures shipped with the app, usable by Glide and by
 * the content resolver alike.
 */
public class IconModel {
    private static final int TEMPLATE_COUNT = 6;

    private static List<String> templates(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add("android.resource://jzfd.gyrktz.bbfuhlr/mipmap/draw_template_" + i);
        }
        return list;
    }

    /**
     * The templates of the template screen (TuyaActivity).
     */
    public static List<String> getData10() {
        return templates(TEMPLATE_COUNT);
    }

    /**
     * The templates of the drawing page's template tab (Zd3Fragment).
     */
    public static List<String> getDatas9() {
        return templates(TEMPLATE_COUNT);
    }
}
