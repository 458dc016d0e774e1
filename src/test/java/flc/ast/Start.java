package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.GameFragment;
import pxtuk.aome.mkeji.R;

/**
 * Starts the app (README: the start command): the launcher activity in Robolectric against the
 * stand-in resource server with the sample data. Once both tabs have loaded it saves a screenshot
 * of the home screen to target/home.png and prints its path. Not a test of its own.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvCartoon).performClick();
        for (Class<?> tab : new Class<?>[]{GameFragment.class, CartoonFragment.class}) {
            View view = home.getSupportFragmentManager().findFragmentByTag(tab.getName()).requireView();
            waitUntil(() -> loaded((ImageView) view.findViewById(R.id.image1), view.findViewById(R.id.image6)));
        }
        home.findViewById(R.id.tvGame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/home.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Home screen: " + file);
    }
}
