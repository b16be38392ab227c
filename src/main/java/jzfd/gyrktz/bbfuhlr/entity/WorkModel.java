package jzfd.gyrktz.bbfuhlr.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved work: the path of a picture the user drew or painted on.
 */
public class WorkModel extends LitePalSupport {
    private long id;
    private String path;

    public WorkModel() {
    }

    public WorkModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
