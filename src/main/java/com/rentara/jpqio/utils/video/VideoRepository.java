package com.rentara.jpqio.utils.video;

import com.rentara.jpqio.App;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Lists the lessons shipped as the app's assets.
 */
public class VideoRepository {

    private static final VideoRepository INSTANCE = new VideoRepository();

    public static VideoRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Lists the assets under dir (ending in "/") on a background thread and calls back there with
     * one item each, in name order.
     */
    public void load(String dir, Consumer<List<VideoItem>> callback) {
        new Thread(() -> callback.accept(list(dir))).start();
    }

    private List<VideoItem> list(String dir) {
        String[] names;
        try {
            // AssetManager.list takes the folder without its trailing slash; dir keeps the slash
            // for the URL below.
            names = App.getInstance().getAssets().list(dir.replaceAll("/$", ""));
        } catch (IOException e) {
            // Thrown on the load thread, so the callback is never called when listing fails.
            throw new UncheckedIOException(e);
        }
        // Names sort as text, so only zero-padded numbers keep lessons in order.
        Arrays.sort(names);
        List<VideoItem> items = new ArrayList<>();
        for (String name : names) {
            // dot > 0 keeps a name that starts with a dot whole: "a.mp4" gives "a", but ".mp4"
            // stays ".mp4".
            int dot = name.lastIndexOf('.');
            items.add(new VideoItem(dot > 0 ? name.substring(0, dot) : name, "file:///android_asset/" + dir + name));
        }
        return items;
    }
}
