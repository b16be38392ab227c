/*
 * Plain holder of five strings, all set by its single constructor.
 */
package jzfd.gyrktz.bbfuhlr.entity;

public class VideoModel  {
    public String img;
    public String title;
    public String time;
    public String url;
    public String tags;

    public VideoModel(String img, String title, String time, String url, String tags) {
        this.img = img;
        this.title = title;
        this.time = time;
        this.url = url;
        this.tags = tags;
    }
}
