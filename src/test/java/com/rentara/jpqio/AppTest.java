/*
 * Robolectric tests of the app's screens, ads and adapters. Most start the real launcher through
 * AppLauncher and read the pager's fragments, their lists and the dialogs that ShadowDialog has
 * recorded. Others build one activity directly, or a bare activity that hosts a single adapter.
 * Lesson data comes from the app's assets, so the expected titles and counts assume twelve lessons
 * named 第01课 to 第12课 under video/乐理知识/.
 */
package com.rentara.jpqio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.rentara.jpqio.activty.MainActivity;
import com.rentara.jpqio.activty.SimplePlayer;
import com.rentara.jpqio.ad.AdDialogCloseEvent;
import com.rentara.jpqio.ad.DislikeDialog;
import com.rentara.jpqio.adapter.ImgTextAdapter;
import com.rentara.jpqio.adapter.VideoListAdapter;
import com.rentara.jpqio.base.BaseFragment;
import com.rentara.jpqio.entity.ImgTextInfo;
import com.rentara.jpqio.fragment.HomeFragment;
import com.rentara.jpqio.fragment.Tab3Fragment;
import com.rentara.jpqio.util.model.HomeModel;
import com.rentara.jpqio.utils.RoundedCornersTransform;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Starts and then settles, so the background loads have filled the lists before a test reads
     * them.
     */
    private static Activity started() throws Exception {
        Activity main = AppLauncher.start();
        AppLauncher.settle();
        return main;
    }

    private static Fragment tab(Activity main, int position) {
        // Tests read the tab's view from this fragment, so it has to be the one the pager actually
        // shows.
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter()).getItem(position);
    }

    private static RecyclerView list(Activity main, int position, int id) {
        return tab(main, position).getView().findViewById(id);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Every item is read as HomeModel, the base of VideoItem, so the same helper reads the
        // home list and both video-tab lists.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) titles.add(((HomeModel) item).getTitle());
        return titles;
    }

    /** Taps a row and checks that the player is started on that lesson. */
    private static Intent tapOpens(Activity main, RecyclerView list, int position, String lesson) {
        // performClick fires the adapter's item listener. The shadow records the activity that is
        // started instead of launching it, and getNextStartedActivity takes it from that record.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("file:///android_asset/video/乐理知识/" + lesson + ".mp4", intent.getStringExtra("url"));
        assertEquals(lesson, intent.getStringExtra("title"));
        return intent;
    }

    private static int px(float dp) {
        // Uses the system density with Math.round, which for positive values gives the same result
        // as the +0.5 truncation in DensityUtils.dp2px; at density 1.5, for example, 8 dp gives 12
        // px either way.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Test
    public void appStartsWithBothTabs() throws Exception {
        Activity main = AppLauncher.start();
        // Only the launch is checked here, without settling, so the pager's adapter and the tab
        // types must already be fixed once initViews has run.
        assertTrue(((MainActivity) main).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(tab(main, 0) instanceof HomeFragment);
        assertTrue(tab(main, 1) instanceof Tab3Fragment);
    }

    @Test
    public void videoTabSplitsTheLessonsAndATapOpensThePlayer() throws Exception {
        Activity main = started();
        // The video tab holds two lists: list1, a grid, gets the first four lessons and list2, a
        // staggered list, gets the next eight.
        RecyclerView grid = list(main, 1, R.id.list1);
        RecyclerView staggered = list(main, 1, R.id.list2);
        assertEquals(Arrays.asList("第01课", "第02课", "第03课", "第04课"), titles(grid));
        assertEquals(8, titles(staggered).size());
        // The staggered list starts where the grid stops, at the fifth lesson.
        assertEquals("第05课", titles(staggered).get(0));
        // No loading tip may still be showing once the lists are filled.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog instanceof QMUITipDialog && dialog.isShowing());
        tapOpens(main, grid, 1, "第02课");
        tapOpens(main, staggered, 0, "第05课");
    }

    @Test
    public void homeTabListsTheLessonsOnceTheDeferredLoadHasRunAndATapOpensThePlayer() throws Exception {
        Activity main = started();
        RecyclerView list = list(main, 0, R.id.list);
        // The home list holds all twelve lessons in name order, so index 11 is the last one.
        assertEquals(12, titles(list).size());
        assertEquals("第12课", titles(list).get(11));
        tapOpens(main, list, 2, "第03课");
    }

    @Test
    public void thePlayerPlaysTheLessonOnlyOnceItsAdIsDismissed() throws Exception {
        Activity main = started();
        // The first row of the home list yields the intent carrying the real extras, and the
        // player is then built from that intent.
        Intent intent = tapOpens(main, list(main, 0, R.id.list), 0, "第01课");
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals("第01课", ((TextView) player.findViewById(R.id.title)).getText().toString());
        // Right after setup the ad is up and no path has been set, so the video must not be
        // playing yet.
        assertFalse(video.isPlaying());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button of the latest dialog closes the ad; idling then lets the close reach
        // the player before playback is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isPlaying());
        assertEquals(intent.getStringExtra("url"), shadowOf(video).getVideoPath());
    }

    /**
     * MainActivity subclass that counts calls to onAdDialogDismissed, so a test can see how often
     * the dialog ad's close reached the activity.
     */
    public static class WatchedMain extends MainActivity {
        int dialogDismissals;

        @Override
        protected void onAdDialogDismissed() {
            dialogDismissals++;
        }
    }

    @Test
    public void choosingADislikeReasonClosesTheHomeAdAndCallsBackOnce() {
        WatchedMain main = Robolectric.buildActivity(WatchedMain.class).setup().get();
        // The dialog ad shown on opening is the first recorded dialog. Its negative button opens
        // the dislike dialog, which then becomes the latest one.
        AlertDialog ad = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(ad.isShowing());
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Dialog dislike = ShadowDialog.getLatestDialog();
        ((ListView) dislike.findViewById(R.id.lv_dislike_custom)).performItemClick(null, 0, 0);
        // Choosing the first reason destroys the ad. Both dialogs must then be closed and
        // onAdDialogDismissed called exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertFalse(dislike.isShowing());
        assertEquals(1, main.dialogDismissals);
        // A later AdDialogCloseEvent must leave the count at 1, so the activity handles the dialog
        // ad's close only once.
        EventBus.getDefault().post(new AdDialogCloseEvent());
        assertEquals(1, main.dialogDismissals);
    }

    @Test
    public void dislikeDialogListsLeafWordsAndHandsOnTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Builds a two-level tree: plain has no options, while nested holds inner, which holds
        // deep, and also holds leaf. The dialog is expected to flatten this to the leaves plain,
        // deep and leaf in depth-first order.
        FilterWord nested = new FilterWord("2", "nested");
        FilterWord inner = new FilterWord("3", "inner");
        FilterWord deep = new FilterWord("4", "deep");
        inner.addOption(deep);
        nested.addOption(inner);
        nested.addOption(new FilterWord("5", "leaf"));
        DislikeDialog dialog = new DislikeDialog(activity, new DislikeInfo(Arrays.asList(new FilterWord("1", "plain"), nested)));
        List<FilterWord> chosen = new ArrayList<>();
        dialog.setFilterSelectListener(chosen::add);
        dialog.show();
        ListView reasons = dialog.findViewById(R.id.lv_dislike_custom);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < reasons.getCount(); i++) names.add(((FilterWord) reasons.getItemAtPosition(i)).getName());
        assertEquals(Arrays.asList("plain", "deep", "leaf"), names);
        // Position 1 is deep, so that word alone reaches the listener, and the dialog closes
        // itself after the choice.
        reasons.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList(deep), chosen);
        assertFalse(dialog.isShowing());

        // A dialog with no listener set must still close when a reason is tapped.
        DislikeDialog unheard = new DislikeDialog(activity, new DislikeInfo(Arrays.asList(deep)));
        unheard.show();
        ((ListView) unheard.findViewById(R.id.lv_dislike_custom)).performItemClick(null, 0, 0);
        assertFalse(unheard.isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void staggeredHeightsFollowThePositionAndTheGridIsSpacedBetweenItems() throws Exception {
        Activity main = started();
        RecyclerView staggered = list(main, 1, R.id.list2);
        BaseQuickAdapter<?, BaseViewHolder> adapter = (BaseQuickAdapter<?, BaseViewHolder>) staggered.getAdapter();
        // Expected item heights in dp for positions 0 to 7, with 190 at every even position and
        // 140 or 112 at the odd ones; the image inside is expected to be 26 dp taller than its
        // item each time.
        int[] heights = {190, 140, 190, 112, 190, 112, 190, 140};
        for (int position = 0; position < heights.length; position++) {
            // Each position gets a fresh holder bound outside the list, so the heights come from
            // the adapter's binding alone and not from recycled views.
            BaseViewHolder holder = adapter.createViewHolder(staggered, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            assertEquals(px(heights[position]), holder.itemView.getLayoutParams().height);
            assertEquals(px(heights[position] + 26), holder.getView(R.id.iv).getLayoutParams().height);
        }
        RecyclerView grid = list(main, 1, R.id.list1);
        // Expected left, top and right offsets in dp for the first four grid items, with two
        // columns and 16 dp between columns and between rows. Column 0 gets left 0 and right 16 -
        // 16*1/2 = 8; column 1 gets left 16*1/2 = 8 and right 16 - 16*2/2 = 0. The first row gets
        // top 0 and the second row gets 16.
        int[][] offsets = {{0, 0, 8}, {8, 0, 0}, {0, 16, 8}, {8, 16, 0}};
        for (int i = 0; i < 4; i++) {
            Rect rect = new Rect();
            // Passing a null state works here because the decoration reads only the view's adapter
            // position and the span count.
            grid.getItemDecorationAt(0).getItemOffsets(rect, grid.getLayoutManager().findViewByPosition(i), grid, null);
            assertEquals(new Rect(px(offsets[i][0]), px(offsets[i][1]), px(offsets[i][2]), 0), rect);
        }
    }

    @Test
    public void aSecondTipDismissesTheFirst() throws Exception {
        BaseFragment tab = (BaseFragment) tab(AppLauncher.start(), 1);
        tab.showTipDialog("first");
        Dialog first = ShadowDialog.getLatestDialog();
        tab.showTipDialog("second");
        // Showing a second tip must dismiss the first one that is still showing, so no more than
        // one tip is up at a time.
        assertFalse(first.isShowing());
    }

    /**
     * Hosts one adapter in a vertical RecyclerView set as a bare activity's content view; idling
     * the looper lets layout run, so view holders exist for the visible rows.
     */
    private static RecyclerView bind(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void imgTextAdapterShowsTitleAndDescription() {
        ImgTextAdapter adapter = new ImgTextAdapter();
        adapter.setList(Arrays.asList(new ImgTextInfo("t1", "d1", null), new ImgTextInfo("t2", "d2", null)));
        RecyclerView list = bind(adapter);
        BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("t2", ((TextView) row.getView(R.id.title)).getText().toString());
        assertEquals("d2", ((TextView) row.getView(R.id.desc)).getText().toString());
    }

    private static int background(RecyclerView list, int position) {
        return ((ColorDrawable) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout).getBackground()).getColor();
    }

    @Test
    public void videoListAdapterGreysTheSelectedRowOnly() {
        VideoListAdapter adapter = new VideoListAdapter();
        adapter.setList(Arrays.asList(new HomeModel("a", null), new HomeModel("b", null), new HomeModel("c", null)));
        RecyclerView list = bind(adapter);
        // Row 0 starts selected and gets the grey 0xDDDDDDDD background, while row 1 gets colour
        // 0. After selectedPosition becomes 2 and the data is rebound, row 2 is grey and row 0 is
        // back to 0.
        assertEquals(0xDDDDDDDD, background(list, 0));
        assertEquals(0, background(list, 1));
        adapter.selectedPosition = 2;
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, background(list, 0));
        assertEquals(0xDDDDDDDD, background(list, 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedCornersTransformClearsTheCorners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A solid red 100 by 100 bitmap passed through the transform with radius argument 8 must
        // come out with transparent corners at (0,0) and (99,99), while the centre stays red.
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap out = new RoundedCornersTransform(activity, 8)
                .transform(activity, BitmapResource.obtain(source, new BitmapPoolAdapter()), 100, 100).get();
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(0, Color.alpha(out.getPixel(99, 99)));
        assertEquals(Color.RED, out.getPixel(50, 50));
    }
}
