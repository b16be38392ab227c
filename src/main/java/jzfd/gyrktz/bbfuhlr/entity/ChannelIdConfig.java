/*
 * Turns a string read from the app's resources into an integer through a fixed nine-entry table.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import jzfd.gyrktz.bbfuhlr.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8)
            , TuplesKt.to("vivo", 9)
            , TuplesKt.to("xiaomi", 11)
            , TuplesKt.to("oppo", 12)
            , TuplesKt.to("tecent", 13)
            , TuplesKt.to("wandoujia", 14)
            , TuplesKt.to("three", 15)
            , TuplesKt.to("baidu", 16)
            , TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }

    public static final Integer getValue() {
        // The resource is read on every call. An unmatched string yields null, and unboxing that
        // null into an int throws NullPointerException.
        return values.get(App.getContext().getString(2131689509));
    }
}
