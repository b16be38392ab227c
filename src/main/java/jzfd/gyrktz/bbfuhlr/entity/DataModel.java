/*
 * An immutable value of seven strings that the constructor sets once and getters read. Because it
 * is Serializable, a whole entry can be put into an Intent or Bundle.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import java.io.Serializable;

/**
 * One catalogue entry: a comic, or a wallpaper whose type is its category and whose content is the
 * image to open.
 */
public class DataModel implements Serializable {
    private final String title;
    private final String img;
    private final String type;
    private final String renqi;
    private final String author;
    private final String miaoshu;
    private final String content;

    /**
     * The argument order differs from the field order: img comes second, right after title.
     * DataRepository builds a wallpaper with type equal to its title (the category) and with
     * renqi, author and miaoshu null.
     */
    public DataModel(String title, String img, String type, String renqi, String author,
                     String miaoshu, String content) {
        this.title = title;
        this.img = img;
        this.type = type;
        this.renqi = renqi;
        this.author = author;
        this.miaoshu = miaoshu;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getRenqi() {
        return renqi;
    }

    public String getAuthor() {
        return author;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getContent() {
        return content;
    }
}
