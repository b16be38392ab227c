/*
 * Read-only holder for the config response: the fields have getters but no setters or constructor,
 * and toString lists all five fields.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import java.util.Map;

/**
 * Answer of the config request: obj holds the string settings of the asked key.
 */
public class AdConfigModel {
    private int code;
    private String msg;
    private Map<String, String> obj;
    /**
     * Both are plain ints, so they read 0 unless something sets them.
     */
    private int closeAd;
    private int vacation;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    @Override
    public String toString() {
        return "AdConfigModel(code=" + code + ", msg=" + msg + ", obj=" + obj + ", closeAd=" + closeAd
                + ", vacation=" + vacation + ")";
    }
}
