/*
 * Initializes the ad SDK once and hands out its manager. init must run before getAdManager, which
 * throws otherwise. Each getAdManager call also sets the direct-download network types according
 * to AdGate.limitDirectDownload.
 */
package com.rentara.jpqio.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitializer {

    /**
     * Static, so it is set by the first init and shared by every caller after that.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdGate.getAppId())
                .useTextureView(false)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
    }

    private static void initSdk(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig());
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        // The network types are applied again on every call, so a change to
        // AdGate.limitDirectDownload takes effect at the next call.
        TTAdManager adManager = TTAdSdk.getAdManager();
        if (!AdGate.limitDirectDownload) {
            adManager.setDirectDownloadNetworkType(4, 5, 3);
        } else {
            adManager.setDirectDownloadNetworkType(2);
        }
        return adManager;
    }

    public static void init(Context context) {
        initSdk(context);
    }
}
