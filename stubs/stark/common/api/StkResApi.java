/*
 * Each call runs on its own thread, so the answers of separate calls may arrive in any order. The
 * params are appended in map order. A code other than 0 fails with the answer's msg, and an I/O or
 * JSON error fails with the exception text.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * Stand-in for the stark SDK's resource API client. It GETs a tag's resource list with the page
 * params, reads the JSON answer ({"code":0,"msg":...,"data":[{"thumbUrl":...,"url":...}]}) and hands
 * the result to the callback on the main thread while the owner is alive. It keeps no cache.
 */
public final class StkResApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Page is zero-based. */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback<List<StkResBean>> callback) {
        new Thread(() -> {
            boolean success = false;
            String msg;
            List<StkResBean> data = null;
            try {
                StringBuilder query = new StringBuilder(url);
                for (Map.Entry<String, String> param : params.entrySet()) {
                    query.append(query.indexOf("?") < 0 ? '?' : '&').append(param.getKey()).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
                InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                msg = answer.optString("msg");
                if (answer.optInt("code", -1) == 0) {
                    JSONArray items = answer.getJSONArray("data");
                    data = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        data.add(new StkResBean(item.getString("thumbUrl"), item.getString("url")));
                    }
                    success = true;
                }
            } catch (IOException | JSONException e) {
                msg = e.toString();
            }
            boolean result = success;
            String message = msg;
            List<StkResBean> items = data;
            MAIN.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(result, message, items);
                }
            });
        }).start();
    }
}
