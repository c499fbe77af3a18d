// Stand-in for the Pangle (TT) ad SDK's TTAdManager: it downloads nothing, so the network types
// are not used.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void setDirectDownloadNetworkType(int... types) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
