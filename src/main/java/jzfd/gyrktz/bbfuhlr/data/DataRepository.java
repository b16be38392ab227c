package jzfd.gyrktz.bbfuhlr.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.entity.DataModel;

/**
 * The catalogue shipped with the app (res/raw/catalogue.txt), read once on first use from any
 * thread. Lines hold '|'-separated fields: a comic has title|type|renqi|author|miaoshu|content|img,
 * a wallpaper category|thumbnail|image; '#' starts a comment. An image without a scheme names one
 * of the app's drawables.
 */
public class DataRepository {
    /**
     * The comics at the head of the catalogue that the banners show.
     */
    private static final int BANNER_COUNT = 30;
    private static List<DataModel> comics;
    private static List<DataModel> wallpapers;

    private static synchronized void load() {
        if (comics != null) {
            return;
        }
        Context context = App.getAppContext();
        String drawables = "android.resource://" + context.getPackageName() + "/drawable/";
        List<DataModel> comicList = new ArrayList<>();
        List<DataModel> wallpaperList = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.catalogue), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|");
                if (f.length == 7) {
                    comicList.add(new DataModel(f[0], image(drawables, f[6]), f[1], f[2], f[3], f[4], f[5]));
                } else {
                    wallpaperList.add(new DataModel(f[0], image(drawables, f[1]), f[0], null, null, null,
                            image(drawables, f[2])));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("catalogue unreadable", e);
        }
        wallpapers = wallpaperList;
        comics = comicList;
    }

    private static String image(String drawables, String name) {
        return name.contains(":") ? name : drawables + name;
    }

    private static List<DataModel> filter(List<DataModel> list, String type) {
        List<DataModel> found = new ArrayList<>();
        for (DataModel model : list) {
            if (model.getType().equals(type)) {
                found.add(model);
            }
        }
        return found;
    }

    /**
     * Every comic, in catalogue order.
     */
    public static List<DataModel> getAll() {
        load();
        return new ArrayList<>(comics);
    }

    public static List<DataModel> getDataList() {
        return getAll();
    }

    public static List<DataModel> getBannerData() {
        return getAll().subList(0, BANNER_COUNT);
    }

    /**
     * The comics of one type; none for a null type.
     */
    public static List<DataModel> getByType(String type) {
        load();
        return filter(comics, type);
    }

    public static List<DataModel> getListByType(String tag) {
        return getByType(tag);
    }

    /**
     * The wallpapers of one category.
     */
    public static List<DataModel> getItemsByCategory(String category) {
        load();
        return filter(wallpapers, category);
    }
}
