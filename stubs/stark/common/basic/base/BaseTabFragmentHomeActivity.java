package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.listener.ClickListener;

/**
 * Stand-in for the stark SDK's tab home screen: one tab view a fragment. It shows the first tab's
 * fragment; a tap on a tab view selects it and shows its fragment, made the first time it is shown.
 */
public abstract class BaseTabFragmentHomeActivity extends FragmentActivity {

    /** Binds a tab view, by its id, to the fragment it shows. */
    public static class FragmentViewBinder {
        public final int tabViewId;
        public final Class<? extends Fragment> fragmentClass;

        public FragmentViewBinder(int tabViewId, Class<? extends Fragment> fragmentClass) {
            this.tabViewId = tabViewId;
            this.fragmentClass = fragmentClass;
        }
    }

    private List<FragmentViewBinder> mBinders;
    private Fragment mShown;

    protected abstract int getLayoutId();

    protected abstract int getFragmentContainerId();

    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mBinders = getFragmentViewBinders();
        for (FragmentViewBinder binder : mBinders) {
            findViewById(binder.tabViewId).setOnClickListener(new ClickListener(this, binder));
        }
        handleTabViewClick(this, mBinders.get(0), findViewById(mBinders.get(0).tabViewId));
    }

    public static void handleTabViewClick(BaseTabFragmentHomeActivity activity, FragmentViewBinder binder, View tabView) {
        for (FragmentViewBinder other : activity.mBinders) {
            activity.findViewById(other.tabViewId).setSelected(false);
        }
        tabView.setSelected(true);
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(binder.fragmentClass.getName());
        FragmentTransaction transaction = manager.beginTransaction();
        if (activity.mShown != null) {
            transaction.hide(activity.mShown);
        }
        if (fragment == null) {
            fragment = manager.getFragmentFactory().instantiate(activity.getClassLoader(), binder.fragmentClass.getName());
            transaction.add(activity.getFragmentContainerId(), fragment, binder.fragmentClass.getName());
        } else {
            transaction.show(fragment);
        }
        transaction.commitNow();
        activity.mShown = fragment;
    }
}
