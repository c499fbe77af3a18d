package com.rentara.jpqio.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentara.jpqio.R;
import com.rentara.jpqio.entity.ImgTextInfo;
import com.rentara.jpqio.utils.RoundedCornersTransform;

/**
 * descrpiton: 图文列表Adapter
 */
public class ImgTextAdapter extends BaseQuickAdapter<ImgTextInfo, BaseViewHolder> {

    public ImgTextAdapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgTextInfo item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.desc, item.getDesc());
        // RoundedCornersTransform receives 5 as its radius argument. The transform replaces the
        // default scaling, so the image is rounded but not otherwise cropped by Glide.
        Glide.with(getContext())
                .load(item.getImgUrl())
                .apply(new RequestOptions().transform(new RoundedCornersTransform(getContext(), 5)))
                .into((ImageView) helper.findView(R.id.iv));

    }

}
