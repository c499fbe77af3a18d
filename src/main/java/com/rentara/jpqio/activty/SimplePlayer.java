/*
 * Opens a player screen from an intent that carries "url" and "title" extras. The title shows at
 * once, but the video path is set and playback started only in onAdClosedForActivity, so nothing
 * plays while the ad requested by showAdAndMarkClose is still up.
 */
package com.rentara.jpqio.activty;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.rentara.jpqio.R;
import com.rentara.jpqio.base.BaseActivity;

/**
 * Plays one lesson once the full-screen ad before it has closed.
 */
public class SimplePlayer extends BaseActivity {

    private VideoView videoView;

    /**
     * The extra keys are read back by name in initViews and onAdClosedForActivity, so all three
     * places must use the same strings.
     */
    public static void startPlayer(Activity activity, String url, String title) {
        activity.startActivity(new Intent(activity, SimplePlayer.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));
        videoView = findViewById(R.id.video_view);
        showAdAndMarkClose();
    }

    @Override
    protected void onAdClosedForActivity() {
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
    }
}
