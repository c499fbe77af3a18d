/*
 * Binds image items into a staggered grid where each row's height depends on its position. convert
 * starts a plain image load. onBindViewHolder then resizes the image view and the row, and loads
 * the image again at the new size.
 */
package com.rentara.jpqio.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentara.jpqio.R;
import com.rentara.jpqio.utils.DensityUtils;
import com.rentara.jpqio.util.model.HomeModel;

public class StaggeredAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {
    public StaggeredAdapter() {
        super(R.layout.item_tab3);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView iv = holder.findView(R.id.iv);

        ViewGroup.LayoutParams imageParams = iv.getLayoutParams();
        // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; any other layout
        // manager gives params of a different type and a ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // 按位置交替使用三种高度
        if (position % 2 == 0) {
             // Even positions get the tallest size. Odd positions fall to position % 3: positions
             // 1, 7 and 13 give 1 and take the middle size, while 3, 5, 9 and 11 give 0 or 2 and
             // take the shortest size. In every branch the image is 26 dp taller than the row
             // height set here.
             imageParams.height = DensityUtils.dp2px(getContext(), 216.0F);
            layoutParams.height = DensityUtils.dp2px(getContext(), 190.0F);
        } else if (position % 3 == 1) {
            imageParams.height = DensityUtils.dp2px(getContext(), 166.0F);
            layoutParams.height = DensityUtils.dp2px(getContext(), 140.0F);
        } else {
            imageParams.height = DensityUtils.dp2px(getContext(), 138.0F);
            layoutParams.height = DensityUtils.dp2px(getContext(), 112.0F);
        }
        iv.setLayoutParams(imageParams);
        holder.itemView.setLayoutParams(layoutParams);
        HomeModel homeModel = getItem(position);
        // The image is loaded again at the size just set; this second load replaces the one
        // started in convert. If imageParams.width is a layout constant such as MATCH_PARENT, that
        // value is what Glide receives.
        Glide.with(getContext())
                .load(homeModel.getImgUrl())
                .override(imageParams.width, imageParams.height)
                .into(iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel item) {
        Glide.with(getContext())
                .load(item.getImgUrl())
                .into((ImageView) helper.findView(R.id.iv));
    }
}
