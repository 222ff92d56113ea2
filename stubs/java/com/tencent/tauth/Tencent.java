// Stand-in for the QQ SDK's Tencent (QQ sign-in is not rebuilt): login starts AuthActivity for a result, as the
// SDK starts QQ, and onActivityResultData turns that result into the listener's onComplete, onError or onCancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** The stand-in asks for no device permission, so the answer changes nothing. */
    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** No session is kept between logins: every login asks for a new authorization. */
    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        activity.startActivityForResult(new Intent(activity, AuthActivity.class)
                .putExtra(AuthActivity.EXTRA_APP_ID, appId).putExtra(AuthActivity.EXTRA_SCOPE, scope), REQUEST_LOGIN);
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra(AuthActivity.EXTRA_RESPONSE);
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
        } else if (response == null) {
            listener.onError(new UiError(data.getIntExtra(AuthActivity.EXTRA_ERROR_CODE, -1),
                    data.getStringExtra(AuthActivity.EXTRA_ERROR_MSG), null));
        } else {
            try {
                listener.onComplete(new JSONObject(response));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, e.getMessage(), response));
            }
        }
        return true;
    }
}
