/*
 * Builds the home tab's lesson list with a tap-to-play listener, then fills it after the first
 * load. onFirstLoad posts a HomeFragmentTask onto the list's message queue, so that work runs
 * after the current layout pass rather than during it.
 */
package com.rentara.jpqio.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rentara.jpqio.R;
import com.rentara.jpqio.activty.SimplePlayer;
import com.rentara.jpqio.ad.BaseListFragment;
import com.rentara.jpqio.adapter.HomeAdapter;
import com.rentara.jpqio.utils.video.VideoItem;
import com.rentara.jpqio.utils.video.VideoRepository;

/**
 * Home tab: the lessons in a list, loaded once the first load's task runs.
 */
public class HomeFragment extends BaseListFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private HomeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        adapter = new HomeAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            VideoItem item = (VideoItem) adapter.getItem(position);
            SimplePlayer.startPlayer(getActivity(), item.getUrl(), item.getTitle());
        });
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    protected void onFirstLoad() {
        list.post(new HomeFragmentTask(this));
    }

    void runDeferred() {
        // The repository calls back on its own background thread, so setList is posted back
        // through the list to run on the main thread.
        VideoRepository.getInstance().load("video/乐理知识/", items -> list.post(() -> adapter.setList(items)));
    }
}
