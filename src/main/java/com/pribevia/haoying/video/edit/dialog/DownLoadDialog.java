/*
 * Full-screen, non-cancellable dialog that shows download progress on a CircleProgressView with a
 * message line and an optional cancel button. Progress updates go through a Handler, which applies
 * them on the thread that built the dialog. The cancel button shows only while a listener is set;
 * clicking it resets the ring, notifies the listener, then dismisses.
 */
package com.pribevia.haoying.video.edit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribevia.haoying.common.R;

public class DownLoadDialog extends Dialog {

    private static final int NORMAL_PROGRESS_DIALOG = 2;

    private TextView messageTv;
    private CircleProgressView progressBar;
    private TextView cancelTv;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the dialog, so
     * setProgress may be called from other threads.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NORMAL_PROGRESS_DIALOG:
                    // The cast relies on setProgress boxing its int argument into the message.
                    progressBar.setProgress((Integer) msg.obj);
                    break;
            }
        }
    };
    private DownLoadListener mListener;

    public DownLoadDialog(Context context, DownLoadListener listener) {
        super(context, R.style.MSActivityStyle_Fullscreen_Translucent);
        mListener = listener;
        // The context must be an Activity, since init casts it to read display metrics and set the
        // owner.
        init((Activity) context);
    }

    /**
     * Views exist only after init, which the constructor runs, so the null check here never fails
     * after construction.
     */
    public void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMaxProgress(max);
        }
    }

    public void setProgress(int progress) {
        Message progressMessage = mHandler.obtainMessage(NORMAL_PROGRESS_DIALOG, progress);
        mHandler.sendMessage(progressMessage);
    }

    public void setMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            messageTv.setText(msg);
        }
    }

    @Override
    public void cancel() {
        // Both close methods act only while showing and swallow any exception from the framework,
        // so repeated or late calls are ignored.
        if (isShowing()) {
            try {
                super.cancel();
            } catch (Exception e) {
                //ignore
            }
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                //ignore
            }
        }
    }

    private void init(Activity activity) {
        setContentView(com.pribevia.haoying.editor.R.layout.editor_dialog_download_view);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
        // The window is sized to the display's full pixel width and height, giving a full-screen
        // overlay.
        windowManagerParams.width = outMetrics.widthPixels;
        windowManagerParams.height = outMetrics.heightPixels;
        windowManagerParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(windowManagerParams);

        progressBar = findViewById(com.pribevia.haoying.editor.R.id.progress_bar);
        // The max of 100 makes a progress value of 60 read as "60%" and sweep 216 degrees.
        progressBar.setMaxProgress(100);
        messageTv = findViewById(com.pribevia.haoying.editor.R.id.messageTv);
        cancelTv = findViewById(com.pribevia.haoying.editor.R.id.cancelTv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
                if (mListener != null) {
                    mListener.clickCancel();
                }
                dismiss();
            }
        });

        cancelTv.setVisibility(mListener == null ? View.GONE : View.VISIBLE);
        // Back presses cannot close the dialog, so it closes only through the cancel button or a
        // direct dismiss or cancel call.
        setCancelable(false);
        setOwnerActivity(activity);
    }

    public void setListener(DownLoadListener listener) {
        mListener = listener;
        cancelTv.setVisibility(mListener == null ? View.GONE : View.VISIBLE);
    }


    public interface DownLoadListener {
        void clickCancel();
    }
}
