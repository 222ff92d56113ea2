// Stand-in for mobile-ffmpeg's Statistics: the progress that ffmpeg reports, as far as callers read it.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Output time reached so far, in milliseconds. */
    public int getTime() {
        return time;
    }
}
