package callback;

import androidx.annotation.Nullable;

/** Stand-in for the stark SDK's request callback: the outcome, its message and the data on success. */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
