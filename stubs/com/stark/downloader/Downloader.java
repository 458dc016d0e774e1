/*
 * A Task gathers its settings through chained setters. start picks the target file on the calling
 * thread, then a new thread opens the connection. Each callback is posted to the main looper, and
 * only onComplete and onFail are ever called here.
 */
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the stark downloader: downloads a URL over HTTP into a file on a background thread and
 * reports on the main thread. The file goes to the public Pictures folder with saveToPublic, else to
 * the app's own files; its name is the given one, else the URL's last path segment.
 */
public final class Downloader {

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long current, long total, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause failCause);
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public static final class Task {
        private final Context context;
        private String url;
        private String fileName;
        private boolean saveToPublic;

        private Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : new File(context.getFilesDir(), "download");
            File file = new File(dir, fileName != null ? fileName : Uri.parse(url).getLastPathSegment());
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        main.post(() -> callback.onFail(new FailCause("HTTP " + status + " for " + url)));
                        return;
                    }
                    dir.mkdirs();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        in.transferTo(out);
                    }
                    main.post(() -> callback.onComplete(Uri.fromFile(file)));
                } catch (IOException e) {
                    main.post(() -> callback.onFail(new FailCause(e.toString())));
                }
            }).start();
        }
    }
}
