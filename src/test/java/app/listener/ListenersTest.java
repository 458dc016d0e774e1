/*
 * Checks, under Robolectric, how the click and long-click listener classes turn a holder's adapter
 * position into an item position and where they deliver it. Each test makes holders whose position
 * is fixed by hand. It then calls a listener directly on one of three adapters: a recording binder
 * adapter, a HomeAdapter2 with one header and three beans, or a MultiItemTypeAdapter with one
 * header. Three shared lists record data reads, binder requests and callbacks, and the assertions
 * compare them with the expected sequences. A holder position of -1 is checked to reach nothing.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.adapter.HomeAdapter2;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    /**
     * Robolectric's application, which backs the single View that every holder wraps and every
     * listener receives.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final View view = new View(context);
    /**
     * Indices handed out by the binder adapter's data list, in order; they show which item a
     * listener read and how often.
     */
    private final List<Integer> read = new ArrayList<>();
    /**
     * View types passed to getItemBinder; its size counts how many times a listener asked for a
     * binder.
     */
    private final List<Integer> binderTypes = new ArrayList<>();
    /**
     * Item positions, negated positions for long clicks, and items delivered to the callbacks
     * under test.
     */
    private final List<Object> clicks = new ArrayList<>();

    /**
     * Only getBindingAdapterPosition is overridden, so a holder reports any position, -1 included,
     * without being attached to a RecyclerView.
     */
    private BaseViewHolder holder(int position) {
        return new BaseViewHolder(view) {
            @Override
            public int getBindingAdapterPosition() {
                return position;
            }
        };
    }

    /** A binder adapter of two items that records the data indices read and the binders asked for. */
    private BaseBinderAdapter binderAdapter(int headers) {
        // Overriding get records each index before reading it; the list has two items, so only 0
        // and 1 are valid.
        List<Object> data = new ArrayList<Object>(Arrays.asList("a", "b")) {
            @Override
            public Object get(int index) {
                read.add(index);
                return super.get(index);
            }
        };
        // getItemBinder records the type and returns null, so the assertions pass only if the
        // listeners handle a missing binder without throwing.
        return new BaseBinderAdapter() {
            @Override
            public BaseItemBinder getItemBinder(int viewType) {
                binderTypes.add(viewType);
                return null;
            }

            @Override
            public List<Object> getData() {
                return data;
            }

            @Override
            public int getHeaderLayoutCount() {
                return headers;
            }

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Never reached, because listeners are called directly and never through a
                // RecyclerView.
                throw new UnsupportedOperationException();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            }
        };
    }

    /** The strip's adapter with one header row and three items. */
    private HomeAdapter2 providerAdapter() {
        // One header means holder position p maps to item p - 1, so holder positions 1 to 3 cover
        // the three beans.
        HomeAdapter2 adapter = new HomeAdapter2() {
            @Override
            public int getHeaderLayoutCount() {
                return 1;
            }
        };
        adapter.setList(Arrays.asList(new StkResBean("t0", "u0"), new StkResBean("t1", "u1"), new StkResBean("t2", "u2")));
        return adapter;
    }

    @Test
    public void binderRowsSubtractHeadersAndAskForTheirBinder() {
        // Holder 2 less 1 header gives index 1, which is read twice, and the binder is asked for
        // once.
        new ClickListener(holder(2), binderAdapter(1)).onClick(view);
        assertEquals(Arrays.asList(1, 1), read);
        assertEquals(1, binderTypes.size());
        // With no header, position 2 is past both items: no index is read, yet one more binder
        // request is recorded.
        new ClickListener(holder(2), binderAdapter(0)).onClick(view);
        assertEquals(2, read.size());
        assertEquals(2, binderTypes.size());
        // Position -1 leads to no read and no binder request, and the long click reports it
        // unhandled.
        new ClickListener(holder(-1), binderAdapter(0)).onClick(view);
        assertFalse(new LongClickListener(holder(-1), binderAdapter(0)).onLongClick(view));
        assertEquals(2, binderTypes.size());

        // Holder 1 less 1 header is index 0; this adds a third binder request, and with a null
        // binder the long click returns false.
        assertFalse(new LongClickListener(holder(1), binderAdapter(1)).onLongClick(view));
        assertEquals(3, binderTypes.size());
        new AdapterViewHolderClickListener(holder(1), binderAdapter(1), null).onClick(view);
        assertFalse(new AdapterViewHolderLongClickListener(holder(2), binderAdapter(1), null).onLongClick(view));
        // Since the earlier checks, exactly three reads were added: two of index 0, then one of
        // index 1; the two listeners with no provider add no binder request.
        assertEquals(Arrays.asList(1, 1, 0, 0, 1), read);
        assertEquals(3, binderTypes.size());
    }

    @Test
    public void providerRowsReachTheItemListeners() {
        HomeAdapter2 adapter = providerAdapter();
        // No item listeners are set yet, so the click does nothing and the long click returns
        // false.
        new ClickListener(holder(2), adapter).onClick(view);
        assertFalse(new LongClickListener(holder(2), adapter).onLongClick(view));
        adapter.setOnItemClickListener((a, v, position) -> clicks.add(position));
        // List.add returns true on an ArrayList, so this long-click callback reports the event as
        // handled.
        adapter.setOnItemLongClickListener((a, v, position) -> clicks.add(-position));
        // Holder 3 less the header is item 2, which is recorded as 2.
        new ClickListener(holder(3), adapter).onClick(view);
        // Holder 2 becomes item 1, which is recorded as -1, and the listener passes on the
        // callback's true.
        assertTrue(new LongClickListener(holder(2), adapter).onLongClick(view));
        new ClickListener(holder(-1), adapter).onClick(view);
        assertFalse(new LongClickListener(holder(-1), adapter).onLongClick(view));
        // Neither -1 holder added anything, so only the two delivered events are in the list.
        assertEquals(Arrays.asList(2, -1), clicks);
    }

    @Test
    public void childViewsReachTheProvider() {
        HomeAdapter2 adapter = providerAdapter();
        BaseItemProvider provider = new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return 0;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object data) {
            }

            // Records the item object first and then its position, so the test can check both.
            @Override
            public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View child, Object data, int position) {
                clicks.add(data);
                clicks.add(position);
            }

            @Override
            public boolean onChildLongClick(@NonNull BaseViewHolder holder, @NonNull View child, Object data, int position) {
                clicks.add(position);
                // Handles the long click only for item 0, so the listener's return value follows
                // the provider's answer.
                return position == 0;
            }
        };
        // Holder 3 reaches the provider as item 2, with that exact bean object as data.
        new AdapterViewHolderClickListener(holder(3), adapter, provider).onClick(view);
        assertSame(adapter.getItem(2), clicks.get(0));
        assertEquals(2, clicks.get(1));
        // Holder 1 is item 0, so the provider answers true; holder 2 is item 1 and gets false.
        assertTrue(new AdapterViewHolderLongClickListener(holder(1), adapter, provider).onLongClick(view));
        assertFalse(new AdapterViewHolderLongClickListener(holder(2), adapter, provider).onLongClick(view));
        new AdapterViewHolderClickListener(holder(-1), adapter, provider).onClick(view);
        assertFalse(new AdapterViewHolderLongClickListener(holder(-1), adapter, provider).onLongClick(view));
        // The item, 2, 0 and 1: the -1 holders added nothing.
        assertEquals(4, clicks.size());
    }

    @Test
    public void easyAdapterRowsReachItsListenerLessTheHeaders() {
        // A real laid-out list is needed because MultiItemTypeAdapter's listeners take a holder
        // whose position comes from the RecyclerView it is attached to.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(new View(context));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Measuring and laying out 100 by 100 creates row holders; without layout
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        ViewHolder row = (ViewHolder) list.findViewHolderForAdapterPosition(2);
        // A separate adapter whose only role is the header count of 1; the position still comes
        // from the list's own adapter.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter() {
            @Override
            public int getHeadersCount() {
                return 1;
            }
        };
        // These listeners take the adapter first and the holder second, the reverse of the other
        // constructors; with no listener set nothing is recorded.
        new ClickListener(adapter, row).onClick(view);
        assertFalse(new LongClickListener(adapter, row).onLongClick(view));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                clicks.add(position);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                clicks.add(-position);
                return true;
            }
        });
        new ClickListener(adapter, row).onClick(view);
        assertTrue(new LongClickListener(adapter, row).onLongClick(view));
        // Row 2 less one header gives 1 for the click and -1 for the long click.
        assertEquals(Arrays.asList(1, -1), clicks);
    }
}
