// Stand-in for the Pangle (TT) ad SDK's TTNativeExpressAd: an interstitial shown as a plain dialog
// whose "不感兴趣" button opens the dislike dialog; it reports dismissal when it closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Any dismissal, destroy() included, calls onAdDismiss. The negative button shows the dislike
 * dialog but leaves the ad open, because its click listener, set after show(), replaces the
 * default one that would close it.
 */
public class TTNativeExpressAd {

    private final DislikeInfo dislikeInfo;
    private TTDislikeDialogAbstract dislikeDialog;
    private AdInteractionListener listener;
    private AlertDialog dialog;

    public interface AdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(DislikeInfo dislikeInfo) {
        this.dislikeInfo = dislikeInfo;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionExpressAd(Activity activity) {
        dialog = new AlertDialog.Builder(activity).setMessage("广告").setPositiveButton("关闭", null)
                .setNegativeButton("不感兴趣", null).create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdDismiss();
        });
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (dislikeDialog != null) dislikeDialog.show();
        });
    }

    public void destroy() {
        if (dialog != null) dialog.dismiss();
    }
}
