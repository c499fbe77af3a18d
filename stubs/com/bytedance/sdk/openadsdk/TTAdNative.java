// Stand-in for the Pangle (TT) ad SDK's TTAdNative: loads on the spot with no network; a slot
// without a code id fails, as the SDK does.
package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each load call answers its listener before returning: a slot whose code id is null or empty gets
 * error 40004, any other slot gets one ad.
 */
public class TTAdNative {

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (lacksCodeId(slot)) {
            listener.onError(40004, "code id is empty");
        } else {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        }
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (lacksCodeId(slot)) {
            listener.onError(40004, "code id is empty");
        } else {
            List<FilterWord> words = Arrays.asList(new FilterWord("1", "不感兴趣"), new FilterWord("2", "重复出现"));
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(new DislikeInfo(words))));
        }
    }

    private static boolean lacksCodeId(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }
}
