/*
 * Lists episode titles and highlights the row whose data index equals selectedPosition.
 */
package com.rentara.jpqio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentara.jpqio.R;
import com.rentara.jpqio.util.model.HomeModel;

/**
 * descrptiom:选集列表适配器
 */
public class VideoListAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {
    /**
     * Read only when a row is bound, so after changing it the caller must refresh the affected
     * rows for the highlight to move.
     */
    public int selectedPosition = 0; // 当前选中的位置

    public VideoListAdapter() {
        super(R.layout.video_item_ui);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        if (getItemPosition(item) == selectedPosition) {
            helper.setBackgroundColor(R.id.layout, 0xDDDDDDDD);
        } else {
            helper.setBackgroundColor(R.id.layout, 0);
        }


    }
}
