package com.calvirix.common.tools.download;

import java.io.File;

import okhttp3.Call;

/**
 * Callbacks of {@link OkhttpUtil}; they run on the main thread.
 */
public class CallBackUtil {

    /**
     * Receives a download saved as destDir/destFileName.
     */
    public abstract static class CallBackFile {
        final String destDir;
        final String destFileName;

        public CallBackFile(String destDir, String destFileName) {
            this.destDir = destDir;
            this.destFileName = destFileName;
        }

        public abstract void onFailure(Call call, Exception e);

        public abstract void onResponse(File response);
    }
}
