package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.listener.ClickListener;

/**
 * Stand-in for the stark SDK's permission helper. "stark.permission.ACCESS_IMAGE_VIDEO" stands for
 * Android's permissions to pictures and videos on the running SDK. When they are all granted the
 * callback runs at once; else a see-through activity shows the description in a dialog, whose button
 * asks Android for them, and the callback runs once they are granted.
 */
public final class StkPermissionHelper {
    private static Request sPending;

    public interface ACallback {
        void onGranted();
    }

    public static Request permission(String... names) {
        List<String> permissions = new ArrayList<>();
        for (String name : names) {
            if (!name.equals("stark.permission.ACCESS_IMAGE_VIDEO")) {
                permissions.add(name);
            } else if (Build.VERSION.SDK_INT >= 33) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return new Request(permissions.toArray(new String[0]));
    }

    /** The dialog's button: asks Android for the permissions. */
    public static void handleRequestClick(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest, View view) {
        shouldRequest.start(true);
    }

    public static final class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        private Request(String[] permissions) {
            this.permissions = permissions;
        }

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            Context app = Utils.getApp();
            for (String permission : permissions) {
                if (app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    sPending = this;
                    app.startActivity(new Intent(app, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
            }
            callback.onGranted();
        }
    }

    public static class PermissionActivity extends Activity {
        private Request mRequest;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mRequest = sPending;
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage(mRequest.desc)
                    .setPositiveButton(android.R.string.ok, null).setOnCancelListener(d -> finish()).show();
            PermissionUtils.OnExplainListener.ShouldRequest shouldRequest = goOn -> requestPermissions(mRequest.permissions, 1);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickListener(this, shouldRequest));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finish();
            if (grantResults.length == 0) {
                return;
            }
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            mRequest.callback.onGranted();
        }
    }
}
