package com.rentara.jpqio.ad;

import com.rentara.jpqio.base.BaseFragment;

/**
 * Fragment base of the list pages: sets up its views once they are inflated and bound, and shows
 * the loading tip through BaseFragment's tip dialog.
 */
public abstract class BaseListFragment extends BaseFragment {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initListeners() {
    }

    protected void onPageShown() {
    }

    @Override
    protected int getContentLayoutId() {
        return getLayoutId();
    }

    /**
     * Views first, so the listeners have views to attach to.
     */
    @Override
    protected void onViewInflated() {
        initViews();
        initListeners();
    }

    /**
     * Runs on every resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        onPageShown();
    }

    /**
     * AppTest checks that a second tip dismisses the first.
     */
    protected void showLoading(String tip) {
        showTipDialog(tip);
    }

    protected void hideLoading() {
        dismissTipDialog();
    }
}
