/*
 * Drives the phone and computer picture screens through Robolectric against sample image URLs. It
 * checks that preview and cancel swap views, that back finishes the screen, that share hands the
 * downloaded file to a chooser, that download asks for storage permission before saving, and that
 * a failed download shows a toast. Every test goes through open, which sets the shared static bean
 * before the screen is built. Asserts that depend on background work are reached only after
 * waitUntil returns.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.ComputerPicActivity;
import flc.ast.activity.PhonePicActivity;
import pxtuk.aome.mkeji.R;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class PicActivityTest extends AppTest {
    /**
     * The tests expect this file to download; the failure test swaps in 99.png, which is expected
     * to answer HTTP 404.
     */
    private static final String PIC = "http://resources.example/files/ZDBXUFTFQVN/01.png";

    /**
     * setup() takes the activity through create, start and resume, so the bean must already be set
     * for the screen to find its URL while it starts.
     */
    private BaseAc<?> open(Class<? extends BaseAc<?>> screen, String url) {
        // The chained assignment gives both screen classes the same bean, with the URL passed as
        // both constructor arguments.
        PhonePicActivity.sBean = ComputerPicActivity.sBean = new StkResBean(url, url);
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static int visibility(BaseAc<?> screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void previewAndCancelSwapTheViews() throws Exception {
        BaseAc<?> computer = open(ComputerPicActivity.class, PIC);
        // The computer screen has two image views, and preview is only exercised once both have
        // loaded.
        waitUntil(() -> loaded(computer.findViewById(R.id.ivImage), computer.findViewById(R.id.ivImage1)));
        TextView title = computer.findViewById(R.id.tvTitle);
        // Preview swaps the title to the yl string, hides the main image and shows the foreground;
        // cancel is expected to undo exactly that.
        computer.findViewById(R.id.tvPreview).performClick();
        assertEquals(computer.getString(R.string.yl), title.getText().toString());
        assertEquals(View.INVISIBLE, visibility(computer, R.id.ivImage));
        assertEquals(View.VISIBLE, visibility(computer, R.id.ivForeground));
        computer.findViewById(R.id.tvCancel).performClick();
        assertEquals(computer.getString(R.string.ckdt), title.getText().toString());
        assertEquals(View.VISIBLE, visibility(computer, R.id.ivImage));
        // Cancel also hides its own button, so it is only reachable while a preview is showing.
        assertEquals(View.INVISIBLE, visibility(computer, R.id.tvCancel));

        // The phone screen has no title change; its preview hides the top bar and the function row
        // instead.
        BaseAc<?> phone = open(PhonePicActivity.class, PIC);
        waitUntil(() -> loaded((ImageView) phone.findViewById(R.id.ivImage)));
        phone.findViewById(R.id.tvPreview).performClick();
        assertEquals(View.INVISIBLE, visibility(phone, R.id.flTop));
        assertEquals(View.INVISIBLE, visibility(phone, R.id.llFun));
        assertEquals(View.VISIBLE, visibility(phone, R.id.ivForeground));
        assertEquals(View.VISIBLE, visibility(phone, R.id.tvCancel));
        phone.findViewById(R.id.tvCancel).performClick();
        assertEquals(View.VISIBLE, visibility(phone, R.id.flTop));
        assertEquals(View.INVISIBLE, visibility(phone, R.id.ivForeground));

        phone.findViewById(R.id.ivBack).performClick();
        assertTrue(phone.isFinishing());
    }

    @Test
    public void shareStartsTheChooserWithTheDownloadedFile() throws Exception {
        for (Class<? extends BaseAc<?>> type : java.util.List.of(PhonePicActivity.class, ComputerPicActivity.class)) {
            BaseAc<?> screen = open(type, PIC);
            screen.findViewById(R.id.tvShare).performClick();
            // The progress dialog is expected to be up right after the click, while the download
            // still runs.
            assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
            Intent[] chooser = new Intent[1];
            // The one-element array lets the lambda store the intent, because
            // getNextStartedActivity consumes the intent it returns.
            waitUntil(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
            assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            // The file provider's download path maps to filesDir/download, and the file name comes
            // from the URL's last segment, 01.png.
            assertEquals(Uri.parse("content://pxtuk.aome.mkeji.fileprovider/download/01.png"),
                    send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(new File(screen.getFilesDir(), "download/01.png").length() > 0);
        }
    }

    @Test
    public void downloadAsksForThePermissionThenSaves() throws Exception {
        BaseAc<?> phone = open(PhonePicActivity.class, PIC);
        // Without the permission granted, the click starts the permission helper's activity
        // instead of saving.
        phone.findViewById(R.id.tvDownload).performClick();
        Intent request = shadowOf(phone).getNextStartedActivity();
        // The helper is built from the captured intent so that its explanation dialog and its
        // request can be played through.
        StkPermissionHelper.PermissionActivity asking =
                Robolectric.buildActivity(StkPermissionHelper.PermissionActivity.class, request).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(phone.getString(R.string.req_storage_permission), shadowOf(dialog).getMessage().toString());
        // The positive button makes the helper request permissions from the system, with
        // READ_MEDIA_IMAGES first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String[] asked = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(asking).getNextStartedActivity().getAction());

        // Denying both entries finishes the helper, and no toast is shown, so nothing was saved.
        asking.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(asking.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        // Once the permission is granted application-wide, the computer screen saves directly and
        // starts no helper activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        BaseAc<?> computer = open(ComputerPicActivity.class, PIC);
        computer.findViewById(R.id.tvDownload).performClick();
        assertNull(shadowOf(computer).getNextStartedActivity());
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(ShadowToast.showedCustomToast(computer.getString(R.string.save_sys_gallery_tip), android.R.id.message));
        // The save is expected to produce exactly one file in the public Pictures folder, with a
        // numeric name ending in .jpg.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.jpg") && saved[0].length() > 0);
    }

    @Test
    public void failedDownloadToastsTheCause() throws Exception {
        String missing = "http://resources.example/files/ZDBXUFTFQVN/99.png";
        // The share path is used here only to trigger a download that fails.
        BaseAc<?> screen = open(ComputerPicActivity.class, missing);
        screen.findViewById(R.id.tvShare).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        // The toast text is the HTTP status followed by the URL, and the progress dialog must
        // already be closed.
        assertTrue(ShadowToast.showedCustomToast("HTTP 404 for " + missing, android.R.id.message));
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
