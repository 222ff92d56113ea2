// Stand-in for the QQ SDK's IUiListener: how a QQ authorization ends.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
