/*
 * Shows two two-column lists of VideoItem entries, a fixed grid in list1 and a staggered grid in
 * list2, and opens SimplePlayer with the item's url and title when either is tapped. initViews
 * sets up the adapters, layout managers and click handlers before it starts the load, so the
 * adapters exist by the time results arrive. VideoRepository hands the loaded list to
 * onVideosLoaded, which sends the first four items to the grid and the rest to the staggered list.
 * It then gives each item a cover URL by position from hard-coded lists. The adapter updates are
 * posted through topBar so they run on the UI thread, and submitLists hides the loading indicator
 * that loadVideos showed. initViews dereferences topBar, list1 and list2, so it must run after
 * those fields are bound.
 */
package com.rentara.jpqio.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.rentara.jpqio.R;
import com.rentara.jpqio.activty.SimplePlayer;
import com.rentara.jpqio.ad.BaseListFragment;
import com.rentara.jpqio.adapter.HomeAdapter;
import com.rentara.jpqio.adapter.StaggeredAdapter;
import com.rentara.jpqio.e.GridSpacingItemDecoration;
import com.rentara.jpqio.utils.DensityUtils;
import com.rentara.jpqio.utils.video.VideoItem;
import com.rentara.jpqio.utils.video.VideoRepository;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class Tab3Fragment extends BaseListFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    private HomeAdapter gridAdapter;
    private StaggeredAdapter staggeredAdapter;


    /**
     * Assigns the i-th URL to the i-th item, so the list may hold at most four items or covers.get
     * throws IndexOutOfBoundsException. Shorter lists leave the later URLs unused. It is called
     * with the four-item grid slice.
     */
    private void bindFirstCovers(List<VideoItem> list) {
        List<String> covers = new ArrayList<>();
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.musiceol.com%2Fnews%2Fhtml%2F2015-12%2Fimages%2F20151222143345720.png&refer=http%3A%2F%2Fwww.musiceol.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623034716&t=90faa75faf66fba4ed11bf79535e8c3f");
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fztd00.photos.bdimg.com%2Fztd%2Fw%3D700%3Bq%3D50%2Fsign%3Df4d5878b27dda3cc0be4ba2031d2483c%2F5bafa40f4bfbfbed1487286b71f0f736aec31fc3.jpg&refer=http%3A%2F%2Fztd00.photos.bdimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623034716&t=228ce8e915825be8e59b9eafcdd96c39");
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fuploads.xuexila.com%2Fallimg%2F1611%2F884-16112QF047.png&refer=http%3A%2F%2Fuploads.xuexila.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623034716&t=77564d107beb09588888046f18e2704a");
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20190617%2F4db18616740e44e5ae5c43381b1175b4.jpeg&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623034716&t=31d7e6dc1eaaf0c3bb023395abcce5c8");
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCover(covers.get(i));
        }
    }

    /**
     * Uses the same positional rule with eight URLs, so the staggered slice may hold at most eight
     * items. For example, a 12-item load gives items 4..11, which is eight items and uses every
     * URL, while a 13-item load fails at index 8.
     */
    private void bindSecondCovers(List<VideoItem> list) {
        List<String> covers = new ArrayList<>();
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.musiceol.com%2Fnews%2Fhtml%2F2015-12%2Fimages%2F201512211530278671.png&refer=http%3A%2F%2Fwww.musiceol.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623034716&t=b0ca9a4ae2908a0f3bd33e2c18b84d90");
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20181212%2F34d466f51a3346efa152f1e39d52553a.jpeg&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623035439&t=ae38280a274a90db0719c8abbd06a499");
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fkk.51.com%2Frefer%3Furl%3Dhttps%3A%2F%2Fmmbiz.qpic.cn%2Fmmbiz_jpg%2FFSfnicibmGmb09tIofBeeO9e4sGN1V1qHbbX3Kzd0RRRFuHpBOBp62njJ7DYianCluo8nhNgicQ8U2d7szQ9p94duw%2F640%3Fwx_fmt%3Djpeg&refer=http%3A%2F%2Fkk.51.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623035439&t=5e1d016b5c259a70c7ea0b74b3abb367");
        covers.add("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3820455878,1830114737&fm=26&gp=0.jpg");
        covers.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2117615509,1329735820&fm=26&gp=0.jpg");
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.5jjc.net%2Ftu5jJDEwLmFsaWNkbi5jb20vaTEvMjU5MjQwMzY3MC9UQjJKRVJxYkhTWUJ1TmpTc3BmWFhjWkNwWGFfISEyNTkyNDAzNjcwJDk.jpg&refer=http%3A%2F%2Fwww.5jjc.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623035567&t=63ee95f0beb611df427a1daea5c26378");
        covers.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=956050375,1457120080&fm=26&gp=0.jpg");
        covers.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.alicdn.com%2Fi2%2F2592403670%2FO1CN01A1GGC11cyu5Olo6qV_%21%212592403670.jpg&refer=http%3A%2F%2Fimg.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1623035604&t=6b7da04d3c627e8deda83043a8eabee2");
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCover(covers.get(i));
        }
    }

    @Override
    protected void initViews() {
        topBar.setTitle("视频");

        gridAdapter = new HomeAdapter();
        // The item is looked up by adapter position and cast, so every entry in gridAdapter is
        // expected to be a VideoItem.
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoItem item = (VideoItem) gridAdapter.getItem(position);
            SimplePlayer.startPlayer(getActivity(), item.getUrl(), item.getTitle());
        });
        list1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Passes the same column count of 2 as the layout manager, with 16 dp converted to pixels
        // for both spacing arguments.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(getActivity(), 16.0F), DensityUtils.dp2px(getActivity(), 16.0F)));
        list1.setAdapter(gridAdapter);

        staggeredAdapter = new StaggeredAdapter();
        staggeredAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoItem item = (VideoItem) staggeredAdapter.getItem(position);
            SimplePlayer.startPlayer(getActivity(), item.getUrl(), item.getTitle());
        });
        // The staggered list gets no spacing decoration, unlike list1.
        list2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list2.setAdapter(staggeredAdapter);

        // Loading starts last, so the callback never finds an adapter that is still null.
        loadVideos();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onPageShown() {
        topBar.post(() -> {
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    /**
     * subList(0, 4) throws IndexOutOfBoundsException if fewer than four items arrive. Both slices
     * are views over the loaded list, so that list must not be structurally changed afterwards.
     * For example, 10 items give a grid of items 0..3 and a staggered slice of items 4..9. Covers
     * are set before posting, and only the adapter updates go through topBar.post.
     */
    private void onVideosLoaded(List<VideoItem> list) {
        List<VideoItem> gridItems = list.subList(0, 4);
        List<VideoItem> staggeredItems = list.subList(4, list.size());
        bindFirstCovers(gridItems);
        bindSecondCovers(staggeredItems);
        topBar.post(() -> submitLists(gridItems, staggeredItems));
    }


    /**
     * hideLoading runs only after both adapters hold their data, which closes the indicator opened
     * in loadVideos.
     */
    private void submitLists(List<VideoItem> gridItems, List<VideoItem> staggeredItems) {
        gridAdapter.setList(gridItems);
        staggeredAdapter.setList(staggeredItems);
        hideLoading();
    }


    /**
     * Shows the loading indicator with an empty message, then requests the videos under the given
     * path prefix with onVideosLoaded as the callback.
     */
    private void loadVideos() {
        showLoading("");
        VideoRepository.getInstance().load("video/乐理知识/", this::onVideosLoaded);
    }

}
