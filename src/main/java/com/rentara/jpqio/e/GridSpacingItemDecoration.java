package com.rentara.jpqio.e;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid's columns and rows by the given pixels, between items only.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Columns follow from the position, so every row must be full except the last.
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up an equal share of the gaps, so all columns keep one width.
        outRect.left = column * horizontalSpacing / spanCount;
        // With 2 columns and 16 px: column 0 gets 0 left and 8 right, and column 1 gets 8 left and
        // 0 right.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // No gap above the first row and none below the last.
        outRect.top = position < spanCount ? 0 : verticalSpacing;
    }
}
