// Stand-in for QMUI's QMUITipDialog (QMUI's widgets need resources Debian's aapt rejects):
// a plain dialog that shows a spinner for the loading icon type and its tip word.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a vertical layout with 48-pixel padding and sets it as the dialog's content. The layout
 * holds a spinner only when the icon type is ICON_TYPE_LOADING, followed by the tip text.
 */
public class QMUITipDialog extends Dialog {

    QMUITipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;

        private final Context context;
        private int iconType;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(48, 48, 48, 48);
            if (iconType == ICON_TYPE_LOADING) {
                content.addView(new ProgressBar(context));
            }
            TextView word = new TextView(context);
            word.setText(tipWord);
            content.addView(word);
            dialog.setContentView(content);
            return dialog;
        }
    }
}
