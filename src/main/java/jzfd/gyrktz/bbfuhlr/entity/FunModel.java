/*
 * Holds an image resource id with a title. getFun builds the fixed set of function entries.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import java.util.ArrayList;
import java.util.List;

public class FunModel {
    public int img;
    public String title;

    public FunModel(int img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Builds a new ten-entry list on each call; every title is an empty string rather than null.
     */
    public static List<FunModel> getFun() {
        List<FunModel> batteryList = new ArrayList<>();
        batteryList.add(new FunModel(2131492994, ""));
        batteryList.add(new FunModel(2131492995, ""));
        batteryList.add(new FunModel(2131492996, ""));
        batteryList.add(new FunModel(2131492997, ""));
        batteryList.add(new FunModel( 2131492998, ""));
        batteryList.add(new FunModel(2131492999, ""));
        batteryList.add(new FunModel(2131493000, ""));
        batteryList.add(new FunModel(2131493001, ""));
        batteryList.add(new FunModel(2131493002, ""));
        batteryList.add(new FunModel(2131493003, ""));
        return batteryList;
    }
}
