/*
 * Drives HomeActivity under Robolectric against the local resource server. It checks that tab taps
 * switch fragments and selection. It checks that each tab's thumbnails load and open the right
 * picture screen with the right bean. It also checks that more-buttons pass a title, tag and
 * orientation to MoreActivity, and that failed loads show toasts and leave the thumbnails inert.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.ComputerPicActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.PhonePicActivity;
import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.GameFragment;
import pxtuk.aome.mkeji.R;
import server.ResourceServer;

public class HomeActivityTest extends AppTest {
    /**
     * The URL prefix the home tabs' beans carry; each expected URL is this plus a tag and a file
     * name, and MoreActivityTest expects a different host.
     */
    private static final String FILES = "http://resources.example/files/";

    private HomeActivity home;

    /**
     * Finds a fragment by a tag equal to its class name; the tests rely on the tab base adding
     * fragments under that tag.
     */
    private Fragment fragment(Class<?> type) {
        return home.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private <T extends View> T view(Class<?> type, int id) {
        return fragment(type).requireView().findViewById(id);
    }

    /** Whether the tab's thumbnails image1 to image8 have loaded. */
    private boolean loaded(Class<?> type) {
        int[] ids = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7, R.id.image8};
        for (int id : ids) {
            if (!loaded((ImageView) view(type, id))) {
                return false;
            }
        }
        return true;
    }

    /** Taps the view and gives the class name of the screen it started. */
    private String tap(View view) {
        view.performClick();
        // Throws if the tap started nothing, because getNextStartedActivity then returns null; it
        // also removes the intent it returns, so one tap never sees an earlier tap's screen.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabTapShowsItsFragment() {
        // setup() takes the activity through create, start and resume, so the first tab's fragment
        // is attached and visible.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(fragment(GameFragment.class).isVisible());
        assertTrue(home.findViewById(R.id.tvGame).isSelected());

        home.findViewById(R.id.tvCartoon).performClick();
        assertTrue(fragment(CartoonFragment.class).isVisible());
        assertFalse(fragment(GameFragment.class).isVisible());
        assertTrue(home.findViewById(R.id.tvCartoon).isSelected());
        assertFalse(home.findViewById(R.id.tvGame).isSelected());

        home.findViewById(R.id.tvGame).performClick();
        assertTrue(fragment(GameFragment.class).isVisible());
        assertFalse(fragment(CartoonFragment.class).isVisible());
    }

    @Test
    public void gameTabLoadsAndOpensItsItems() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView strip = view(GameFragment.class, R.id.rvList);
        // Waits for both the eight thumbnails and at least one laid-out strip row before tapping
        // either.
        waitUntil(() -> loaded(GameFragment.class) && strip.getChildCount() > 0);
        assertEquals(8, strip.getAdapter().getItemCount());

        // Each tap leaves the tapped bean in the opened screen's static sBean, so its URL
        // identifies which item was opened.
        assertEquals(PhonePicActivity.class.getName(), tap(view(GameFragment.class, R.id.image7)));
        assertEquals(FILES + "ZDBXUFTFQVN/03.png", PhonePicActivity.sBean.getUrl());
        assertEquals(ComputerPicActivity.class.getName(), tap(view(GameFragment.class, R.id.image4)));
        assertEquals(FILES + "c0k6ZZqyB9T/02.png", ComputerPicActivity.sBean.getUrl());

        // ivMore2 passes the dnbz title, the c0k6ZZqyB9T tag and a horizontal layout through
        // MoreActivity's static fields.
        assertEquals(MoreActivity.class.getName(), tap(view(GameFragment.class, R.id.ivMore2)));
        assertEquals(home.getString(R.string.dnbz), MoreActivity.sTitle);
        assertEquals("c0k6ZZqyB9T", MoreActivity.sHashId);
        assertFalse(MoreActivity.isVertical);

        // Strip row 1 opens the phone screen with file 02 of the ppfxt08xPEq tag.
        assertEquals(PhonePicActivity.class.getName(), tap(strip.getChildAt(1)));
        assertEquals(FILES + "ppfxt08xPEq/02.png", PhonePicActivity.sBean.getUrl());
    }

    @Test
    public void cartoonTabLoadsAndOpensItsItems() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The cartoon tab is selected before waiting, since its thumbnails are checked only after
        // the tap.
        home.findViewById(R.id.tvCartoon).performClick();
        waitUntil(() -> loaded(CartoonFragment.class));

        assertEquals(PhonePicActivity.class.getName(), tap(view(CartoonFragment.class, R.id.image8)));
        assertEquals(FILES + "hdWrVnc4RvS/04.png", PhonePicActivity.sBean.getUrl());
        assertEquals(ComputerPicActivity.class.getName(), tap(view(CartoonFragment.class, R.id.image5)));
        assertEquals(FILES + "TirVuwPQwDC/03.png", ComputerPicActivity.sBean.getUrl());

        assertEquals(MoreActivity.class.getName(), tap(view(CartoonFragment.class, R.id.ivMore1)));
        assertEquals(home.getString(R.string.jxecy), MoreActivity.sTitle);
        assertEquals("hdWrVnc4RvS", MoreActivity.sHashId);
        assertTrue(MoreActivity.isVertical);
    }

    @Test
    public void failedRequestsToastTheirMessage() throws Exception {
        // Replaces the server with one over an empty directory, so the tag requests made here
        // fail.
        server.stop(0);
        File empty = new File("target/no-data");
        empty.mkdirs();
        server = ResourceServer.start(empty);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Three failures come from the start screen, and each toast text names the tag that
        // failed.
        waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertTrue(ShadowToast.showedCustomToast("No resources for tag ppfxt08xPEq", android.R.id.message));

        // A thumbnail whose row failed opens nothing.
        view(GameFragment.class, R.id.image1).performClick();
        // Like image1, image3 is tapped after its row failed, so no screen should start.
        view(GameFragment.class, R.id.image3).performClick();
        home.findViewById(R.id.tvCartoon).performClick();
        // Selecting the cartoon tab adds two more failure toasts, taking the count from 3 to 5.
        waitUntil(() -> ShadowToast.shownToastCount() == 5);
        view(CartoonFragment.class, R.id.image8).performClick();
        view(CartoonFragment.class, R.id.image6).performClick();
        // None of the four thumbnail taps started a screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
