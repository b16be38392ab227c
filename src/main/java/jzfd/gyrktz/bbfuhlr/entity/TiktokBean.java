/*
 * Short-video record persisted through LitePal and also Serializable. It can be built in bulk from
 * a JSON array.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class TiktokBean extends LitePalSupport implements Serializable {
    public String authorName;
    public String title;
    public String videoTime;
    public String movUrl;
    public String smallUrl;
    public List<String> tags;
    public String statDataTypeKey;

    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        // The TypeToken keeps the element type, so Gson builds TiktokBean objects rather than
        // generic maps.
        Type listType = new TypeToken<ArrayList<TiktokBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Joins the tags with no separator, so ["a", "b"] gives "ab" and an empty list gives "". tags
     * must be non-null, or the loop throws.
     */
    public String gettagsstr() {

        String result = "";
        for (String s : tags) {
            result += s;
        }

        return result;

    }
}
