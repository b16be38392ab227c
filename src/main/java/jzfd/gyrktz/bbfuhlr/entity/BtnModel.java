/*
 * Button data with two separate shapes: a normal/selected image pair, or one image with a title.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {
    public int imgNor;
    public int imgSel;

    public int img;
    public String title;
    public String image;
    public String title2;
    /**
     * Sets only the image pair; img stays 0 and all strings stay null.
     */
    public BtnModel(int imgNor, int imgSel) {
        this.imgNor = imgNor;
        this.imgSel = imgSel;
    }


    public BtnModel( int img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Returns a new list of three image-pair entries on each call.
     */
    public static List<BtnModel> getData1() {
        List<BtnModel> datas = new ArrayList<>();
        datas.add(new BtnModel( 2131493074, 2131493068));
        datas.add(new BtnModel( 2131493075, 2131493069));
        datas.add(new BtnModel( 2131493076,  2131493070));

        return datas;
    }


}
