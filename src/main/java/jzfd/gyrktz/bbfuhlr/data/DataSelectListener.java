package jzfd.gyrktz.bbfuhlr.data;

import jzfd.gyrktz.bbfuhlr.entity.DataModel;

/**
 * Told when an item of a list is chosen.
 */
public interface DataSelectListener {
    void onDataSelected(DataModel dataModel);
}
