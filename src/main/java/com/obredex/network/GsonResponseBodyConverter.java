/*
 * Converts a response body into T by reading its text once, pulling code, msg and optional
 * log_code with org.json, then parsing the same text with the Gson adapter. A log_code of login
 * instead clears the saved user, opens LoginActivity and throws ResultError; a Gson failure throws
 * ResultError carrying the server's msg and code.
 */
package com.obredex.network;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.obredex.app.login.LoginActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.manager.AppPrefs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Reads the server's code, msg and log_code before parsing the body with Gson.
 */
class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be consumed only once, so its text is kept for both passes.
        String strBody = value.string();
        int errorCode = 0;
        String msg = "";
        String logCode = "";
        try {
            JSONObject jsonObject = new JSONObject(strBody);
            errorCode = jsonObject.getInt("code");
            msg = jsonObject.getString("msg");

            if (jsonObject.has("log_code")) {
                logCode = jsonObject.getString("log_code");
            }
        } catch (Exception e) {
            // Missing fields or non-JSON text are only logged: errorCode stays 0, msg stays empty,
            // and Gson still gets a try.
            LogUtils.e("json 格式错误", e);
        }
        if (!"login".equals(logCode)){
            try {
                // body format
                MediaType contentType = value.contentType();
                // Decoding uses the charset from the Content-Type header, falling back to UTF-8
                // when there is none.
                Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                ByteArrayInputStream inputStream = new ByteArrayInputStream(strBody.getBytes());
                InputStreamReader reader = new InputStreamReader(inputStream, charset);
                JsonReader jsonReader = gson.newJsonReader(reader);
                return adapter.read(jsonReader);
            } catch (Exception e) {
                // A msg of timeout is replaced with a localized message before it reaches the
                // caller.
                if ("timeout".equals(msg)){
                    msg = "连接超时";
                }
                throw new ResultError(msg, errorCode);
            } finally {
                value.close();
            }
        }

        // log_code "login": clear the user and open the login screen
        AppPrefs.clearUser();
        Intent intent = new Intent();
        intent.setClass(ObreDexApplication.getAppContext(), LoginActivity.class);
        // NEW_TASK is needed because the application context, not an Activity, starts
        // LoginActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ObreDexApplication.getAppContext().startActivity(intent);
        throw new ResultError("登录失败", errorCode);
    }
}
