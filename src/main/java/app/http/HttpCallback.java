package app.http;

import okhttp3.Callback;

/**
 * 包装 OkHttp 的 Callback
 */
public interface HttpCallback extends Callback {

}
