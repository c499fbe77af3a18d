/*
 * Base for activities that sets up the layout, view binding and enter/exit animations, and routes
 * ad-close events back to the activity that showed the ad. Each instance registers with the
 * default EventBus in onCreate and unregisters in onDestroy. showAdAndWaitClose and
 * showAdAndMarkClose set a pending marker before asking AdHelper to show an ad. The matching event
 * handler then clears the marker and calls the subclass hook.
 */
package com.rentara.jpqio.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.rentara.jpqio.R;
import com.rentara.jpqio.ad.AdCloseEvent;
import com.rentara.jpqio.ad.AdDialogCloseEvent;
import com.rentara.jpqio.ad.AdHelper;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * descrption: Activity基类,简化代码操作,`protected`变量均在子类可以访问
 */
public abstract class BaseActivity extends QMUIActivity {

    protected Activity activity;// Activity上下文
    protected Context context;// 上下文
    private QMUITipDialog dialog;
    private QMUITipDialog loadingDialog;

    /**
     * Per instance. Every registered activity gets each AdDialogCloseEvent, but only an activity
     * that set this flag calls onAdDialogDismissed, and only once.
     */
    protected boolean adDialogPending = false;
    /**
     * Static and keyed by class name, so all instances share it. If two instances of the same
     * class are alive, whichever receives the event first clears it and gets the callback.
     */
    private static String pendingCloseActivity;

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent closed) {
        if (getClass().getName().equals(pendingCloseActivity)) {
            pendingCloseActivity = null;
            onAdClosedForActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent closed) {
        if (adDialogPending) {
            adDialogPending = false;
            onAdDialogDismissed();
        }
    }

    protected void onAdClosedForActivity() {

    }

    protected void onAdDialogDismissed() {

    }

    /**
     * 展示广告弹窗，关闭后回调onAdDialogDismissed
     */
    protected void showAdAndWaitClose() {
        // The flag is set before the ad is requested, so a close event that arrives right after
        // showing is not ignored.
        adDialogPending = true;
        AdHelper helper = AdHelper.getInstance();
        helper.setActivity(activity);
        helper.showAdDialog();
    }

    /**
     * 展示广告，关闭后回调当前Activity的onAdClosedForActivity
     */
    protected void showAdAndMarkClose() {
        pendingCloseActivity = getClass().getName();
        AdHelper helper = AdHelper.getInstance();
        helper.setActivity(activity);
        helper.showAd();
    }


    /**
     * 抽象方法,填充layout_id
     *
     * @return 返回布局的layout_id
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化相关数据
     */
    protected void initData() {

    }

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // context and activity are assigned before initData and initViews so that subclass hooks
        // can use them.
        context = this;
        activity = this;
        //进入动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        //设置布局文件
        setContentView(getLayoutResId());
        //初始化注入框架
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
