/*
 * Wraps one Android Dialog that shows an animated loading image and a line of text. The dialog is
 * built once in the constructor and tied to a LifecycleOwner. Every show overload funnels into
 * showProgressDialog(boolean, String), which sets cancelability and text and shows the dialog only
 * if it is hidden, while dismissProgressDialog hides it. When the owner reaches ON_DESTROY, the
 * dialog is cancelled and the field nulled, after which every show and dismiss call returns
 * immediately.
 */
package com.pribevia.haoying.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pribevia.haoying.common.R;
import com.bumptech.glide.Glide;

public class LoadingDialogHolder {

    /**
     * Set by initLoading and cleared on ON_DESTROY; once it is null, show and dismiss do nothing.
     */
    private Dialog progressDialog;

    public LoadingDialogHolder(@NonNull Context context, LifecycleOwner lifecycleOwner) {

        // The observer removes itself after handling ON_DESTROY, so it runs its cleanup at most
        // once and is not kept alive by the lifecycle afterwards.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override public void onStateChanged(@NonNull LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    progressDialog = null;
                    source.getLifecycle().removeObserver(this);
                }
            }
        });

        initLoading(context);
    }

    private void initLoading(@NonNull Context context) {
        View loading = LinearLayout.inflate(context, R.layout.ui_layout_progress, null);


        TextView tvContent = loading.findViewById(R.id.tv_content);
        ImageView ivGif = loading.findViewById(R.id.iv_gif);

        // A Glide failure is only logged, so the dialog is still built, just without the
        // animation.
        try {
            Glide.with(context).load(R.drawable.ui_loading).into(ivGif);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvContent.setText("正在处理中...");

        progressDialog = new Dialog(context);
        progressDialog.setContentView(loading);

        progressDialog.getWindow().setBackgroundDrawableResource(R.drawable.ui_bg_dialog_fbfbfb);
    }


    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String content) {
        showProgressDialog(true, content);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(cancelable, "");
    }


    /**
     * An empty or null content falls back to the default text, so the no-argument overload gives a
     * cancelable dialog with that text. Calling again while the dialog is showing only updates its
     * text and cancelability.
     */
    public void showProgressDialog(boolean cancelable, String content) {
        if (progressDialog == null) {
            return;
        }
        progressDialog.setCancelable(cancelable);

        TextView tvContent = progressDialog.findViewById(R.id.tv_content);
        if (tvContent != null) {
            tvContent.setText(TextUtils.isEmpty(content) ? "正在处理中..." : content);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        synchronized (LoadingDialogHolder.class) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

}
