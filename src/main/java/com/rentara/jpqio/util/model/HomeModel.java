package com.rentara.jpqio.util.model;

/**
 * An item of the home lists: a title and an image address.
 */
public class HomeModel {

    private final String title;
    /**
     * Not final: VideoItem sets its cover after construction.
     */
    private String imgUrl;

    public HomeModel(String title, String imgUrl) {
        this.title = title;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
