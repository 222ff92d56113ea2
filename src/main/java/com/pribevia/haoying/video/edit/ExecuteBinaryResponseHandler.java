/*
 * A callback base whose five hooks all do nothing, so a subclass overrides only the events it
 * needs.
 */
package com.pribevia.haoying.video.edit;

public class ExecuteBinaryResponseHandler {
    public void onSuccess(String message) {
    }

    public void onProgress(String message) {
    }

    public void onFailure(String message) {
    }

    public void onStart() {
    }

    public void onFinish() {
    }
}
