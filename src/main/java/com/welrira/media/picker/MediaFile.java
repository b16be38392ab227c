package com.welrira.media.picker;

/**
 * One media file on the device: its name, a short description (the length of a video) and its path.
 */
public class MediaFile {
    private final String name;
    private final String description;
    private final String path;

    public MediaFile(String name, String description, String path) {
        this.name = name;
        this.description = description;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }
}
