/*
 * One shared instance holds the activity given last to setActivity and uses it as the host when
 * loading either the full-screen video ad or the dialog-style express ad. Each load goes through
 * the ad manager from AdSdkInitializer, so that initializer must have run first. A load ends in a
 * close event on the default EventBus whether it succeeds or fails: AdCloseEvent for the video and
 * AdDialogCloseEvent for the dialog. Subscribers therefore move on whether or not an ad was
 * actually shown.
 */
package com.rentara.jpqio.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Shows the ads for the activity last set, and posts an event when each closes or fails to load.
 */
public class AdHelper {

    private static final AdHelper INSTANCE = new AdHelper();
    /** Placeholder code ids of the two ad slots: no real ids ship with the app. */
    private static final String VIDEO_CODE_ID = "900000001";
    private static final String DIALOG_CODE_ID = "900000002";

    private Activity activity;

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showAd() {
        // The activity is copied into a local before the asynchronous load starts, so the ad shows
        // on the activity that was current when it was requested, even if setActivity is called
        // again meanwhile.
        Activity target = activity;
        AdSlot slot = new AdSlot.Builder().setCodeId(VIDEO_CODE_ID).build();
        AdSdkInitializer.getAdManager().createAdNative(target).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(new AdCloseEvent());
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(() -> EventBus.getDefault().post(new AdCloseEvent()));
                ad.showFullScreenVideoAd(target);
            }
        });
    }

    public void showAdDialog() {
        Activity target = activity;
        AdSlot slot = new AdSlot.Builder().setCodeId(DIALOG_CODE_ID).build();
        AdSdkInitializer.getAdManager().createAdNative(target).loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(new AdDialogCloseEvent());
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad = ads.get(0);
                // The dislike dialog is built from the ad's own filter words and attached to the
                // ad; the tests expect a chosen reason to close the ad and lead to one
                // dialog-close callback.
                DislikeDialog dislikeDialog = new DislikeDialog(target, ad.getDislikeInfo());
                // Choosing a reason closes the ad.
                dislikeDialog.setFilterSelectListener(filterWord -> ad.destroy());
                ad.setDislikeDialog(dislikeDialog);
                ad.setExpressInteractionListener(() -> EventBus.getDefault().post(new AdDialogCloseEvent()));
                ad.showInteractionExpressAd(target);
            }
        });
    }
}
