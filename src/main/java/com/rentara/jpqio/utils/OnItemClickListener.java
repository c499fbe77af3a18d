/*
 * Callback for a list item click that supplies the item's position and the clicked view.
 */
package com.rentara.jpqio.utils;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(int position, View view);
}
