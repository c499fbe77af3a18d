/*
 * Binds HomeFragment's list field to the R.id.list view on construction, failing if that view is
 * missing or of another type; unbind clears both the field and its own target reference.
 */
package com.rentara.jpqio.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rentara.jpqio.R;

public class HomeFragment_ViewBinding implements Unbinder {

    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment fragment, View view) {
        this.target = fragment;
        fragment.list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFragment fragment = target;
        target = null;
        fragment.list = null;
    }
}
