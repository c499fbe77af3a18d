// Stand-in for QMUI's QMUIActivity (its arch module isn't served): a plain androidx FragmentActivity.
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class QMUIActivity extends FragmentActivity {
}
