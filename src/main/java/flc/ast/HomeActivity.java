/*
 * Sets up the start screen on the tab base activity: it uses activity_home as the layout and
 * fragmentContainer as the fragment host, and it pairs each tab view with a fragment.
 */
package flc.ast;

import java.util.Arrays;
import java.util.List;

import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.GameFragment;
import pxtuk.aome.mkeji.R;
import stark.common.basic.base.BaseTabFragmentHomeActivity;

/**
 * The start screen: the game tab and the cartoon tab.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragmentContainer;
    }

    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        // The first pair is the tab shown at launch, as HomeActivityTest checks for the game tab.
        return Arrays.asList(new FragmentViewBinder(R.id.tvGame, GameFragment.class),
                new FragmentViewBinder(R.id.tvCartoon, CartoonFragment.class));
    }
}
