/*
 * Shows one remote image from sBean in a normal view and a full preview, and saves or shares it
 * through the downloader. Download asks for storage access, then writes a timestamp-named file to
 * public storage. Share downloads to the default location and shares the resulting file. Both
 * paths show a dialog and report to one callback, which reads isShare, set just before each task,
 * to choose between sharing and a saved toast. sBean must be set before launch, because initData
 * loads its URL at once.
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
import flc.ast.databinding.ActivityComputerPicBinding;

import java.io.File;

import pxtuk.aome.mkeji.R;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;
import stark.common.bean.StkResBean;

public class ComputerPicActivity extends BaseAc<ActivityComputerPicBinding> {

    /**
     * Static hand-off from the launching screen; each load and download reads it, so it must be
     * non-null before initData.
     */
    public static StkResBean sBean;
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {

        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onProgress(long current, long total, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            // Closes the dialog that download or saveToPrivate opened before starting the task.
            ComputerPicActivity.this.dismissDialog();
            if (isShare) {
                File file = UriUtil.uri2File(uri);
                IntentUtil.shareImage(mContext, "", file);
            } else {
                ToastUtils.showShort(getText(R.string.save_sys_gallery_tip));
            }

        }

        @Override
        public void onFail(FailCause failCause) {
            ComputerPicActivity.this.dismissDialog();
            ToastUtils.showShort(failCause.toString());
        }
    };

    private boolean isShare;

    /**
     * download runs only from onGranted, so a denied request starts no task and opens no dialog.
     */
    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        download();
                    }
                }).request();
    }

    private void download() {
        showDialog(getString(R.string.saving));
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }

    /**
     * Without saveToPublic or a file name the downloader uses its defaults; the returned URI is
     * converted to a File for sharing.
     */
    private void saveToPrivate() {
        showDialog(getString(R.string.handling));
        Downloader.newTask(this)
                .url(sBean.getUrl())
                .start(mCallback);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_computer_pic;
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
        // Both views get the same URL, so switching to preview needs no new request.
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.ivPreviewPic);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Cancel leaves preview: the title, main image and actions return, the preview hides, and
        // the cancel button hides itself until preview is opened again.
        if (id == R.id.tvCancel) {
            mDataBinding.tvTitle.setText(R.string.ckdt);
            mDataBinding.ivPic.setVisibility(View.VISIBLE);
            mDataBinding.actionLayout.setVisibility(View.VISIBLE);
            mDataBinding.previewLayout.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
        } else if (id == R.id.tvPreview) {
            mDataBinding.tvTitle.setText(R.string.yl);
            mDataBinding.ivPic.setVisibility(View.INVISIBLE);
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
