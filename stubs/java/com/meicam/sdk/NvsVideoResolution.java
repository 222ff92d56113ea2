// Stand-in for the Meishe SDK's NvsVideoResolution (the engine is not rebuilt): a timeline's picture size.
package com.meicam.sdk;

public class NvsVideoResolution {
    public int imageWidth;
    public int imageHeight;
    public NvsRational imagePAR;
}
