package com.rentara.jpqio.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentara.jpqio.R;
import com.rentara.jpqio.util.model.HomeModel;

/**
 * descrption: 主页使用的Adapter
 */
public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeModel item) {
        // The placeholder shows while the image loads. Glide binding to the adapter context ties
        // the request to that lifecycle.
        // Loading into the same ImageView replaces any earlier request for that view, so recycled
        // rows do not show stale images.
        Glide.with(getContext())
                .load(item.getImgUrl())
                .placeholder(R.mipmap.img_default)
                .into((ImageView) helper.getView(R.id.iv));

        helper.setText(R.id.title, item.getTitle());
    }
}
