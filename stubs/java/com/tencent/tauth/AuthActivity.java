// Stand-in for QQ's authorization screen: asks the sign-in stand-in server (Java system property haoying.server)
// for an authorization, GET oauth2.0/authorize?response_type=token&client_id=..&scope=.., and returns its JSON
// answer (openid, access_token, expires_in) to the activity that started it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AuthActivity extends Activity {
    static final String EXTRA_APP_ID = "appid";
    static final String EXTRA_SCOPE = "scope";
    static final String EXTRA_RESPONSE = "key_response";
    static final String EXTRA_ERROR_CODE = "key_error_code";
    static final String EXTRA_ERROR_MSG = "key_error_msg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String server = System.getProperty("haoying.server");
        String url = server == null ? null : Uri.parse(server).buildUpon().appendEncodedPath("oauth2.0/authorize")
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("client_id", getIntent().getStringExtra(EXTRA_APP_ID))
                .appendQueryParameter("scope", getIntent().getStringExtra(EXTRA_SCOPE)).build().toString();
        new Thread(() -> {
            Intent result = new Intent();
            try {
                if (url == null) {
                    throw new IllegalStateException("no sign-in server (haoying.server)");
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    result.putExtra(EXTRA_RESPONSE, body.toString("UTF-8"));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                result.putExtra(EXTRA_ERROR_CODE, -1).putExtra(EXTRA_ERROR_MSG, e.toString());
            }
            runOnUiThread(() -> {
                setResult(RESULT_OK, result);
                finish();
            });
        }).start();
    }
}
