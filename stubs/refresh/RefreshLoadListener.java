package refresh;

import androidx.annotation.NonNull;

import api.RefreshContainer;

/** Stand-in for SmartRefreshLayout's refresh and load-more listener. */
public interface RefreshLoadListener {
    void onRefresh(@NonNull RefreshContainer layout);

    void onLoadMore(@NonNull RefreshContainer layout);
}
