/*
 * Tests the home page and asset list against the served data of fifteen assets, twelve in use and
 * three idle. They check the counters and tiles, and that each tile opens a list of its state with
 * ten rows on the first page. They also cover load-more and pull-to-refresh, opening an asset's
 * detail, an asset without state fields, and the toast shown when the server is down.
 */
package com.galmedex.fixedassets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmedex.fixedassets.activity.MainActivity;
import com.galmedex.fixedassets.fragment.AssetDetailFragment;
import com.galmedex.fixedassets.fragment.AssetListFragment;
import com.galmedex.fixedassets.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {
    @Test
    public void homeShowsServerCountsAndSixTiles() throws Exception {
        MainActivity home = loginToHome();
        // The counts appear only after the statistics request returns, so the total is awaited
        // first; 15, 12 and 3 match the served data.
        waitUntil(() -> "15".equals(text(home.getWindow().getDecorView(), R.id.home_asset_total)));
        assertEquals("12", text(home.getWindow().getDecorView(), R.id.home_asset_inUsed));
        assertEquals("3", text(home.getWindow().getDecorView(), R.id.home_asset_noUsed));
        assertEquals("资产管理", text(home.findViewById(R.id.asset_management), R.id.item_main_text));
        assertEquals("单据审批", text(home.findViewById(R.id.wait_approval), R.id.item_main_text));
        // This only checks that the tile's icon is set.
        assertNotNull(((android.widget.ImageView) home.findViewById(R.id.analysis_report).findViewById(R.id.item_main_img)).getDrawable());
    }

    /**
     * There are two waits: one for the list page to come on top, and one for the first rows, which
     * arrive after the page opens.
     */
    private static RecyclerView openList(MainActivity home, int tile, int rows) throws Exception {
        click(home.findViewById(tile));
        waitUntil(() -> topPage(home) instanceof AssetListFragment);
        RecyclerView list = topPage(home).requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static String stateOfRow(RecyclerView list, int position) {
        // The list is laid out first, because a row has no view holder until it is laid out.
        layOut(list);
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_asset_state);
    }

    @Test
    public void eachTileOpensTheListOfItsStateAndBackReturnsHome() throws Exception {
        MainActivity home = loginToHome();
        // Twelve assets are in use but only ten rows show, the first page; row 9 is the last row
        // on it.
        RecyclerView inUse = openList(home, R.id.usingLayout, 10);
        assertEquals("在用", stateOfRow(inUse, 9));
        // Child 0 of the title bar is taken as its left back control.
        click(((ViewGroup) topPage(home).requireView().findViewById(R.id.asset_list_titlebar)).getChildAt(0));
        waitUntil(() -> topPage(home) instanceof HomeFragment);

        // The three idle assets fit on the first page.
        RecyclerView idle = openList(home, R.id.freeLayout, 3);
        assertEquals("闲置", stateOfRow(idle, 2));
        // The system back press must also return to the home page.
        home.onBackPressed();
        waitUntil(() -> topPage(home) instanceof HomeFragment);

        // The asset management tile also shows ten rows on its first page.
        openList(home, R.id.asset_management, 10);
        home.onBackPressed();
        waitUntil(() -> topPage(home) instanceof HomeFragment);
    }

    @Test
    public void loadMoreAppendsTheNextPageAndPullRefreshesPageOne() throws Exception {
        MainActivity home = loginToHome();
        RecyclerView list = openList(home, R.id.usingLayout, 10);
        SmartRefreshLayout refreshLayout = topPage(home).requireView().findViewById(R.id.refresh_layout);
        // Child 1 of the refresh layout is taken as the load-more footer, which shows only while
        // loading.
        View footer = refreshLayout.getChildAt(1);
        assertEquals(View.GONE, footer.getVisibility());
        assertTrue(refreshLayout.autoLoadMore());
        assertEquals(View.VISIBLE, footer.getVisibility());
        // Load-more appends the two remaining in-use assets: 10 + 2 = 12 rows, and the footer
        // hides again.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, footer.getVisibility());

        long now = SystemClock.uptimeMillis();
        // A drag from y 50 to y 450, 400 pixels down within 100 ms, pulls to refresh; page one
        // then replaces the list, so it drops back to 10 rows.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 50, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 450, 0));
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling the list is expected to pause Glide image loading for its context.
        list.smoothScrollBy(0, 100);
        assertTrue(Glide.with(list.getContext()).isPaused());
    }

    @Test
    public void rowOpensDetailOfThatAsset() throws Exception {
        MainActivity home = loginToHome();
        RecyclerView list = openList(home, R.id.freeLayout, 3);
        // This lays out the list so row 0 has a view holder to click; the returned text is not
        // used.
        stateOfRow(list, 0);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_asset_item));
        waitUntil(() -> topPage(home) instanceof AssetDetailFragment);
        View detail = topPage(home).requireView();
        // Row 0 of the idle list is asset 13, the first idle asset served.
        assertEquals("资产13", text(detail, R.id.asset_name_text));
        assertEquals("ZC013", text(detail, R.id.asset_code));
        assertEquals("闲置", text(detail, R.id.statusText));
        // The status background must be the idle color resource.
        assertEquals(ContextCompat.getColor(home, R.color.asset_status_idel), ((ColorDrawable) detail.findViewById(R.id.statusText).getBackground()).getColor());
        ViewGroup base = detail.findViewById(R.id.baseLayout);
        // In the base group child 0 shows the type; in the other group child 5 shows the purchase
        // date, in the served format.
        assertEquals("电子设备", text(base.getChildAt(0), R.id.assetAttrVal));
        ViewGroup other = detail.findViewById(R.id.otherLayout);
        assertEquals("2023-03-15", text(other.getChildAt(5), R.id.assetAttrVal));
    }

    @Test
    public void assetWithoutStateOpensItsDetail() throws Exception {
        MainActivity home = loginToHome();
        // The server restarts on a new port with one asset that has only a name and a code, to
        // check that the list and the detail accept the missing fields.
        server.stop(0);
        serve("{\"propertyName\":\"资产16\",\"encode\":\"ZC016\"}");
        RecyclerView list = openList(home, R.id.asset_management, 1);
        stateOfRow(list, 0);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_asset_item));
        waitUntil(() -> topPage(home) instanceof AssetDetailFragment);
        assertEquals("资产16", text(topPage(home).requireView(), R.id.asset_name_text));
    }

    @Test
    public void failedListRequestToastsItsMessage() throws Exception {
        MainActivity home = loginToHome();
        // With the server stopped the request fails, and the test expects the error toast to
        // mention the local host address.
        server.stop(0);
        click(home.findViewById(R.id.usingLayout));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
    }
}
