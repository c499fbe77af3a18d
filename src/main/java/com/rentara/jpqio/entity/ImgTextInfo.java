/*
 * Immutable holder for a title, a description and an image address, all set once in the
 * constructor; ImgTextAdapter shows the title and description.
 */
package com.rentara.jpqio.entity;

/**
 * An item of the image-text list.
 */
public class ImgTextInfo {

    private final String title;
    private final String desc;
    private final String imgUrl;

    public ImgTextInfo(String title, String desc, String imgUrl) {
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
