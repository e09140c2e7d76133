/*
 * Sends form-encoded POST requests asynchronously through a shared OkHttp client. getInstance must
 * run first, as it creates the static instance and client; postForm derives a per-call client with
 * the configured connect timeout in seconds, builds the body and enqueues the call.
 */
package app.http;

import com.submail.onelogin.sdk.utils.Logger;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.config.SdkConfig;

/**
 * 网络请求辅助类，单例持有 OkHttpClient
 */
public class HttpHelper {
    public static HttpHelper instance;
    public static OkHttpClient client;
    private static final MediaType formMediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * 实例或客户端为空时重新创建
     *
     * @return 单例
     */
    public static HttpHelper getInstance() {
        // Either one being null replaces both, so a cleared client also yields a new instance.
        if (instance == null || client == null) {
            synchronized (HttpHelper.class) {
                instance = new HttpHelper();
                client = new OkHttpClient();
            }
        }
        return instance;


    }

    public void postForm(String url, HashMap<String, String> form, HttpCallback callback) {
        try {

            OkHttpClient timedClient = client.newBuilder().connectTimeout(SdkConfig.getInstance().connectTimeout, TimeUnit.SECONDS).build();
            StringBuilder builder = new StringBuilder();
            int index = 0;
            for (String key : form.keySet()) {
                if (index > 0) {
                    builder.append("&");
                }
                // Values, not keys, are URL-encoded as UTF-8, so {name: "a b"} gives name=a+b;
                // pair order follows the HashMap, and a null value throws into the catch below, so
                // the callback is never called.
                builder.append(String.format("%s=%s", key, URLEncoder.encode(form.get(key), "utf-8")));
                index++;
            }
            String body = builder.toString();

            RequestBody requestBody = RequestBody.create(formMediaType, body);

            //请求
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();

            // 提交部分
            timedClient.newCall(request).enqueue(callback);
        } catch (Exception e) {
            Logger.w("HttpHelper", e.getMessage());
            e.printStackTrace();
        }


    }

}
