/*
 * Abstract RecyclerView adapter base that also makes subclasses implement onItemClick.
 */
package com.rentara.jpqio.utils;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements OnItemClickListener {
}
