/*
 * Shows one remote image from sBean with a full-screen preview mode, and either saves it to public
 * storage or downloads it for sharing. The download button requests storage access and only then
 * starts a public, timestamp-named download; the share button downloads without that step. Both
 * tasks report to mCallback, which closes the dialog and uses isShare, set just before the task,
 * to either share the file or show a saved toast. sBean has to be set before launch, because
 * initData loads its URL.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhonePicBinding;

import java.io.File;

import pxtuk.aome.mkeji.R;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;
import stark.common.bean.StkResBean;

public class PhonePicActivity extends BaseAc<ActivityPhonePicBinding> {

    /**
     * Set by the caller before startActivity; read in initData and by every download.
     */
    public static StkResBean sBean;
    /**
     * True for the share button and false for download; read only in onComplete.
     */
    private boolean isShare;

    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onProgress(long current, long total, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            PhonePicActivity.this.dismissDialog();
            if (isShare) {
                File file = UriUtil.uri2File(uri);
                IntentUtil.shareImage(mContext, "", file);
            } else {
                ToastUtils.showShort(getText(R.string.save_sys_gallery_tip));
            }
        }

        @Override
        public void onFail(FailCause failCause) {
            PhonePicActivity.this.dismissDialog();
            // A failure closes the dialog and shows the FailCause text; nothing is retried.
            ToastUtils.showShort(failCause.toString());
        }
    };

    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Reached only when permission is granted; a refusal starts no download.
                        download();
                    }
                }).request();
    }

    /**
     * Each save gets its own file name from the current time in milliseconds plus .jpg.
     */
    private void download() {
        showDialog(getString(R.string.saving));
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }

    private void saveToPrivate() {
        showDialog(getString(R.string.handling));
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .start(mCallback);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_phone_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.setClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.ivPic);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            mDataBinding.headerLayout.setVisibility(View.VISIBLE);
            mDataBinding.actionLayout.setVisibility(View.VISIBLE);
            mDataBinding.previewLayout.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
        } else if (id == R.id.tvPreview) {
            // Preview hides the header and action bar and reveals tvCancel as the way back; cancel
            // undoes each of these changes.
            mDataBinding.headerLayout.setVisibility(View.INVISIBLE);
            mDataBinding.actionLayout.setVisibility(View.INVISIBLE);
            mDataBinding.previewLayout.setVisibility(View.VISIBLE);
            mDataBinding.tvCancel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvShare) {
            isShare = true;
            saveToPrivate();
        } else if (id == R.id.tvDownload) {
            isShare = false;
            checkPermissions();
        }
    }

}
