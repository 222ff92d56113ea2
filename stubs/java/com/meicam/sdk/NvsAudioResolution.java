// Stand-in for the Meishe SDK's NvsAudioResolution (the engine is not rebuilt): a timeline's sample rate and channels.
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
}
