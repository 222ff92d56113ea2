// Stand-in for mobile-ffmpeg's LogCallback.
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
