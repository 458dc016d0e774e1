/*
 * Gives each screen one creation sequence. onCreate(Bundle) inflates the layout id returned by the
 * abstract onCreate() through data binding and keeps the binding. It then calls initView and after
 * that initData, so views are set up before data loads. View clicks and adapter item clicks come
 * in through the listener interfaces and go on to callbacks that do nothing unless a subclass
 * overrides them. One progress dialog is built on first use and reused after that.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.event.EventStatProxy;

/**
 * Screen base: sets the layout that onCreate names with its binding, then runs initView and
 * initData. It is the click listener and the adapter item click listener that the screens pass as
 * this.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set to this activity in onCreate and null before it, so startActivity(Class) depends on
     * onCreate having run.
     */
    protected Context mContext;
    /**
     * Assigned before initView runs, so initView and initData both see the inflated binding.
     */
    protected DB mDataBinding;
    private ProgressDialog mDialog;

    /**
     * The layout resource id for this screen; it shares only its name with the lifecycle
     * onCreate(Bundle).
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must come before initView and initData, since any code in them that reads mDataBinding
        // needs it assigned.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showDialog(String text) {
        // Built on the first call only; later calls just change the message and show it again.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            // Back presses cannot close it, so each showDialog needs a matching dismissDialog.
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
