/*
 * Base for fragments that inflates the subclass layout, binds views, and offers a one-time
 * first-load hook and a loading tip dialog. onCreateView inflates and binds before calling
 * onViewInflated. onViewCreated then calls onFirstLoad only for the first view this instance
 * creates.
 */
package com.rentara.jpqio.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * descrption: Fragment基类,简化代码操作,`protected`变量均在子类可以访问
 */

public abstract class BaseFragment extends QMUIFragment {
   
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    private boolean firstLoad = true;

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so the root layout params from the XML are not applied
        // against a container.
        View root = LayoutInflater.from(getActivity()).inflate(getContentLayoutId(), null);
        ButterKnife.bind(this, root);
        onViewInflated();
        return root;
    }

    protected abstract int getContentLayoutId();


    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (firstLoad) {
            onFirstLoad();
            // The flag lives on the fragment, not the view, so a recreated view does not trigger
            // onFirstLoad again. It becomes false only after the hook returns, so an exception
            // from the hook leaves it true.
            firstLoad = false;
        }
    }

    protected void onViewInflated() {

    }

    protected void onFirstLoad() {

    }

   
    public void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    
    public void showTipDialog(String tip) {
        // A tip already on screen is dismissed before the new one replaces it.
        dismissTipDialog();
        QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(getActivity());
        // 加载中图标
        tipBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        tipBuilder.setTipWord(tip);
        tipDialog = tipBuilder.create();
        tipDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
         
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
