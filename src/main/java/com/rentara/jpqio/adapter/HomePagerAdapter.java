/*
 * Supplies a fixed list of fragments to a view pager, one page per list entry, in list order.
 */
package com.rentara.jpqio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rentara.jpqio.base.BaseFragment;

import java.util.ArrayList;

/**
 * descrption: Home-mainAdapter
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;

    public HomePagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
