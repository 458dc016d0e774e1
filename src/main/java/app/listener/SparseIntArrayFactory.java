package app.listener;

import android.util.SparseIntArray;

import function.NoArgFunction;
import lambda.LambdaBase;

/**
 * Stateless factory. INSTANCE can be shared, and each invoke returns a new, empty SparseIntArray.
 */
public final class SparseIntArrayFactory extends LambdaBase implements NoArgFunction {
    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
