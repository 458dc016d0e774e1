/*
 * A zero-argument Kotlin function object that returns a new, empty SparseIntArray on each invoke;
 * INSTANCE can be shared because it holds no state.
 */
package app.listener;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayFactory extends Lambda implements Function0 {
    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
