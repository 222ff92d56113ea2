// Stand-in for the Meishe SDK's NvsRational (the engine is not rebuilt): a fraction, as a frame rate or pixel aspect ratio.
package com.meicam.sdk;

public class NvsRational {
    public int num;
    public int den;

    public NvsRational(int num, int den) {
        this.num = num;
        this.den = den;
    }
}
