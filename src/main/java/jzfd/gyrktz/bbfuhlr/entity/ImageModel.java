/*
 * Row type persisted through LitePal, which maps the class to a table and its fields to columns.
 * It is also Serializable, so instances can be passed whole. It stores one image's links, tags and
 * two type strings.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ImageModel extends LitePalSupport implements Serializable {

    private String gifUrl;
    /**
     * LitePal treats a field named id as the row's primary key.
     */
    private long id;
    private String moveUrl;
    private String smallUrl;
    /**
     * Tags are kept as a single string here, not as a list.
     */
    private String tags;
    private String type1;
    private String type2;

    public String getGifUrl() {
        return gifUrl;
    }

    public long getId() {
        return id;
    }

    public String getMoveUrl() {
        return moveUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getTags() {
        return tags;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMoveUrl(String moveUrl) {
        this.moveUrl = moveUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }
}
