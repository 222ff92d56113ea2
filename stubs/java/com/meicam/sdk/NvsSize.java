// Stand-in for the Meishe SDK's NvsSize (the engine is not rebuilt): a width and height in pixels.
package com.meicam.sdk;

public class NvsSize {
    public int width;
    public int height;

    public NvsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
