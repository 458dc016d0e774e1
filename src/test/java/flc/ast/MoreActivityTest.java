/*
 * Exercises MoreActivity's paged list against the local server. open sets the static title, tag
 * and orientation fields, builds the activity, and then keeps its list, HomeAdapter and refresh
 * layout. The tests check a first page of 20 items and a load-more page that adds 4. They also
 * check that a pull-to-refresh goes back to 20, that failures show a toast and retry the failed
 * page, and which picture screen an item opens.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.ComputerPicActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.PhonePicActivity;
import flc.ast.adapter.HomeAdapter;
import pxtuk.aome.mkeji.R;

public class MoreActivityTest extends AppTest {
    private static final String FILES = "http://resapi.example/files/";

    private MoreActivity more;
    private RecyclerView list;
    private HomeAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * The fields are static, so each open overwrites the values left by the previous test or the
     * previous call.
     */
    private void open(String tag, boolean vertical) {
        MoreActivity.sTitle = "All of " + tag;
        MoreActivity.sHashId = tag;
        MoreActivity.isVertical = vertical;
        more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        list = more.findViewById(R.id.rvList);
        adapter = (HomeAdapter) list.getAdapter();
        refreshLayout = more.findViewById(R.id.refreshLayout);
    }

    /**
     * A down at y 50, then a move to y 400 within 100 ms, with no up event; the next assertion
     * shows this is enough to start a refresh.
     */
    private void pullDown() {
        long now = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 50, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
    }

    @Test
    public void refreshesAndPages() throws Exception {
        open("ZDBXUFTFQVN", true);
        assertEquals("All of ZDBXUFTFQVN", ((TextView) more.findViewById(R.id.tvTitle)).getText().toString());
        // Item index i carries file i + 1; for example index 19 has 20.png.
        waitUntil(() -> adapter.getItemCount() == 20 && refreshLayout.mState == RefreshState.None);
        assertEquals(FILES + "ZDBXUFTFQVN/20.png", adapter.getItem(19).getUrl());

        // Scrolling far past the end starts load-more at once, so Loading can be checked right
        // away.
        list.scrollBy(0, 100_000);
        assertEquals(RefreshState.Loading, refreshLayout.mState);
        // The next page adds 4 items, and the numbering continues at 21.png for index 20.
        waitUntil(() -> adapter.getItemCount() == 24 && refreshLayout.mState == RefreshState.None);
        assertEquals(FILES + "ZDBXUFTFQVN/21.png", adapter.getItem(20).getUrl());

        list.scrollBy(0, -100_000);
        pullDown();
        assertEquals(RefreshState.Refreshing, refreshLayout.mState);
        // Child 0 of the refresh layout is visible while refreshing and gone once it ends, and the
        // refresh drops the list back to 20 items with mPage at 0.
        assertEquals(View.VISIBLE, refreshLayout.getChildAt(0).getVisibility());
        waitUntil(() -> adapter.getItemCount() == 20 && refreshLayout.mState == RefreshState.None);
        assertEquals(View.GONE, refreshLayout.getChildAt(0).getVisibility());
        assertEquals(0, more.mPage);
    }

    @Test
    public void failuresEndTheRequestAndToast() throws Exception {
        // An unknown tag fails: the toast names it and the layout returns to None instead of
        // staying in a loading state.
        open("unknown", true);
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(ShadowToast.showedCustomToast("No resources for tag unknown", android.R.id.message));
        assertEquals(RefreshState.None, refreshLayout.mState);

        open("c0k6ZZqyB9T", false);
        waitUntil(() -> adapter.getItemCount() == 20 && refreshLayout.mState == RefreshState.None);
        // With the server stopped, load-more fails and shows a second toast, and the 20 loaded
        // items stay.
        server.stop(0);
        list.scrollBy(0, 100_000);
        waitUntil(() -> ShadowToast.shownToastCount() == 2 && refreshLayout.mState == RefreshState.None);
        assertEquals(20, adapter.getItemCount());

        // The next load-more asks again for the page that failed.
        startServer();
        // Scrolls up a little and then back to the end to start another load-more.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100_000);
        waitUntil(() -> adapter.getItemCount() == 24 && refreshLayout.mState == RefreshState.None);
        assertEquals(FILES + "c0k6ZZqyB9T/21.png", adapter.getItem(20).getUrl());
    }

    @Test
    public void itemTapOpensTheScreenIsVerticalPicks() throws Exception {
        open("hdWrVnc4RvS", true);
        waitUntil(() -> list.getChildCount() > 0);
        // Child 3 of a vertical list has file 04 and opens the phone screen.
        list.getChildAt(3).performClick();
        assertEquals(PhonePicActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FILES + "hdWrVnc4RvS/04.png", PhonePicActivity.sBean.getUrl());

        open("TirVuwPQwDC", false);
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(1).performClick();
        assertEquals(ComputerPicActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FILES + "TirVuwPQwDC/02.png", ComputerPicActivity.sBean.getUrl());
        // The horizontal mode uses the wide row layout, so a row is wider than it is tall.
        assertTrue(list.getChildAt(1).getHeight() < list.getChildAt(1).getWidth());
    }
}
