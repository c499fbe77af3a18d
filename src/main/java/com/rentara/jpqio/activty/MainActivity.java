package com.rentara.jpqio.activty;

import androidx.viewpager.widget.ViewPager;

import com.rentara.jpqio.R;
import com.rentara.jpqio.adapter.HomePagerAdapter;
import com.rentara.jpqio.base.BaseActivity;
import com.rentara.jpqio.base.BaseFragment;
import com.rentara.jpqio.fragment.HomeFragment;
import com.rentara.jpqio.fragment.Tab3Fragment;

import java.util.ArrayList;

/**
 * The launcher: the home tab and the video tab in a pager, with the dialog ad on opening.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // The list order is the tab order: position 0 is the home tab and 1 the video tab, and the
        // tests look tabs up by position.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab3Fragment());
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragments));
        showAdAndWaitClose();
    }
}
