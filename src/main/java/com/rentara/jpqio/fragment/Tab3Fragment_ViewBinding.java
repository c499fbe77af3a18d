/*
 * Binds Tab3Fragment's three view fields to views looked up by id in the given root view, and
 * clears them again on unbind. findRequiredViewAsType receives a field description that is used in
 * its error when a view is missing or has a different type.
 */
package com.rentara.jpqio.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rentara.jpqio.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Fragment_ViewBinding implements Unbinder {

    private Tab3Fragment target;

    public Tab3Fragment_ViewBinding(Tab3Fragment fragment, View view) {
        this.target = fragment;
        fragment.topBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        fragment.list1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        fragment.list2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the binding stops
        // referencing the fragment while its view fields are still nulled.
        Tab3Fragment fragment = target;
        target = null;
        fragment.topBar = null;
        fragment.list1 = null;
        fragment.list2 = null;
    }
}
