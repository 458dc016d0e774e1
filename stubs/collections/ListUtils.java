package collections;

import java.util.List;

/** Stand-in for the Kotlin standard library's list helpers that the listeners call. */
public final class ListUtils {
    public static <T> T getOrNull(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
