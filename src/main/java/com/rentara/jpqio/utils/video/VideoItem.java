package com.rentara.jpqio.utils.video;

import com.rentara.jpqio.util.model.HomeModel;

/**
 * A lesson: its title, the address of its video, and the cover that the adapters load.
 */
public class VideoItem extends HomeModel {

    private final String url;

    public VideoItem(String title, String url) {
        // No cover yet: imgUrl stays null until setCover is called.
        super(title, null);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setCover(String cover) {
        setImgUrl(cover);
    }
}
