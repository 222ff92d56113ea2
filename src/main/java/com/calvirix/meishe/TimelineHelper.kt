/*
 * Builds Meishe NvsTimeline objects from an output size, a frame rate and audio settings. The
 * companion factories work out the size first, either from an aspect ratio and short-edge length
 * or from the first video stream of a file, and pass it to the constructor. The constructor floors
 * the width to a multiple of 4 and the height to a multiple of 2. The chainable setters change the
 * audio sample rate and channel count and must be called before createTimeline. Each
 * createTimeline call reads the current fields into fresh video and audio resolution objects.
 */
package com.calvirix.meishe

import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import kotlin.math.max
import kotlin.math.min

/**
 * 时间轴辅助器
 * 创建时间轴的时候需要配置一桌子东西，辅助器能够方便我们迅速创建一个指定参数的时间轴
 */
class TimelineHelper(
    inputWidth : Int,
    inputHeight : Int ,
    private val frameRate : Int
) {
    companion object {
        /**
         * Defaults stay in effect until setSampleRate or setChannelCount replaces them: 44100 Hz
         * and two channels.
         */
        const val DEFAULT_SAMPLE_RATE = 44100
        const val DEFAULT_CHANNEL_COUNT = 2

        /**
         * 用你的参数创建一个时间轴
         * @param width 时间轴输出宽度
         * @param height 时间轴输出高度
         * @param rate 时间轴帧率
         */
        fun createTimeline(
            width : Int,
            height : Int,
            rate : Int
        ): NvsTimeline {
            // Shortcut with default audio; the constructor still floors the size, so 721x1281
            // becomes 720x1280.
            return TimelineHelper(width , height , rate).createTimeline()
        }

        /**
         * 创建时间轴辅助器
         * @param ratio 时间轴画幅，宽度/高度 表示时间轴的宽度是其高度的多少倍，使用浮点数，
         * @param resolution 用于计算画幅的分辨率，短边长度
         * @param frameRate 帧率
         */
        fun createHelper(ratio : Float , resolution : Int , frameRate : Int = 30) : TimelineHelper {
            // A ratio below 1 means portrait, so resolution becomes the width and the height is
            // derived: ratio 0.5625 and 720 give 720 x (720/0.5625 = 1280).
            if (ratio < 1 ) {
                //以宽度作为实际分辨率
                val width  = resolution / 4 * 4
                val height = ((resolution.toFloat() / ratio).toInt()) / 2 * 2
                return TimelineHelper(width , height , frameRate)
            }
            //以高度作为实际分辨率
            val width = ((resolution.toFloat() * ratio).toInt()) / 4 * 4
            val height = resolution / 2 * 2
            return TimelineHelper(width , height , frameRate)
        }

        /**
         * 计算合成视频的尺寸，以第一个视频片段的尺寸为基础,同时限制了最低和最高分辨率
         * @param video 参与创建合成辅助器的第一个视频片段，可以不是合成的第一个片段，
         * 但是最好是合成的主要片段，用来计算合成视频的比例，否则合成时会裁切画面
         * @param resolution 最低分辨率，为视频的短边的最小值
         */
        fun calComposeVideoSize(video : String , resolution : Int) : VideoSize? {
            // A blank path yields null, so createHelperBySizeWithResolution falls back to its
            // ratio.
            if (video.isBlank()) {
                return null
            }
            //首先拿到视频尺寸
            val videoDimension = NvsStreamingContext.getAVInfoFromFile(video, 0)?.getVideoStreamDimension(0)
            if (videoDimension == null) {
                return null
            }
            val shortEdge = min(videoDimension.width ,videoDimension.height)
            //视频分辨率
            var videoWidth = videoDimension.width
            var videoHeight = videoDimension.height
            // Only upscaling happens here. A short edge already at or above resolution is kept,
            // and only the long-side cap below can shrink it.
            if (shortEdge < resolution) {
                //如果短边小于期望的分辨率，则按比例调整到该分辨率
                if (videoWidth < videoHeight) {
                    //宽是短边
                    videoHeight = (resolution.toFloat() / videoWidth * videoHeight).toInt()
                    videoWidth = resolution
                } else {
                    //高是短边或两者相等
                    videoWidth = (resolution.toFloat() / videoHeight * videoWidth).toInt()
                    videoHeight = resolution
                }
            }
            //最长边调整为16:9像素大小
            val maxSide = resolution *16 /9
            val longSide = max(videoWidth , videoHeight)
            if (longSide > maxSide) {
                if (videoWidth > videoHeight) {
                    videoHeight = (maxSide.toFloat() / videoWidth * videoHeight).toInt()
                    videoWidth = maxSide
                } else {
                    videoWidth= (maxSide.toFloat() / videoHeight * videoWidth).toInt()
                    videoHeight = maxSide
                }
            }

            //视频分辨率，4的倍数
            videoWidth = videoWidth / 4 * 4
            //视频分辨率，2的倍数
            videoHeight = videoHeight / 2 * 2

            return VideoSize(videoWidth, videoHeight)
        }

        /**
         * 创建时间轴辅助器,以第一个视频的比例渲染
         * @param video 参与创建合成辅助器的第一个视频片段，可以不是合成的第一个片段，
         * 但是最好是合成的主要片段，用来计算合成视频的比例，否则合成时会裁切画面
         */
        fun createHelperByVideoSize(video : String , frameRate: Int) : TimelineHelper? {
            // No upscaling or cap is applied, unlike calComposeVideoSize; the file's raw size goes
            // to the constructor, which only aligns it.
            if (video.isBlank()) {
                return null
            }
            val videoDimension = NvsStreamingContext.getAVInfoFromFile(video, 0)?.getVideoStreamDimension(0)
            if (videoDimension == null) {
                return null
            }
            return TimelineHelper(videoDimension.width, videoDimension.height, frameRate)
        }

        /**
         * 创建时间轴辅助器,以第一个视频的比例渲染
         * @param video 参与创建合成辅助器的第一个视频片段，可以不是合成的第一个片段，
         * 但是最好是合成的主要片段，用来计算合成视频的比例，否则合成时会裁切画面
         */
        fun createHelperByVideoSize(
            video : String ,
            frameRate: Int ,
            defaultWidth : Int ,
            defaultHeight : Int
        ) : TimelineHelper {
            // Falls back to the default size when the path is blank or no video dimension is
            // found; the constructor still throws if those defaults are not positive.
            return createHelperByVideoSize(video, frameRate) ?: TimelineHelper(defaultWidth , defaultHeight , frameRate)
        }

        /**
         * 根据第一个合成视频片段的尺寸创建一个时间轴辅助器
         * 注意，这个方法将会把最长边调整到16:9
         * @param video 参与创建合成辅助器的第一个视频片段，可以不是合成的第一个片段，
         * 但是最好是合成的主要片段，用来计算合成视频的比例，否则合成时会裁切画面
         * @param resolution 最低分辨率，为视频的短边的最小值，
         * @param frameRate 帧率
         * @param ratio 如果传递的视频信息出错，将会根据该比例创建一个辅助器
         * 注意，实际创建时时间轴分辨率会根据字节对齐原则，调整到4、2等的倍数
         */
        fun createHelperBySizeWithResolution(
            video : String ,
            resolution : Int ,
            frameRate: Int = 30 ,
            ratio : Float = 0.5625f
        ) : TimelineHelper {
            // The video's size wins when it can be read; otherwise ratio (default 0.5625,
            // portrait) and resolution decide the size.
            val videoSize = calComposeVideoSize(video , resolution)
            if (videoSize != null) {
                return TimelineHelper(videoSize.width , videoSize.height , frameRate)
            }
            return createHelper(ratio , resolution , frameRate)
        }
    }

    //实际长宽
    // 将时间轴的长宽调整为4的倍数,将视频高度调整为2的倍数
    private var width  = (inputWidth  / 4) * 4
    private var height = (inputHeight / 2) * 2

    //采样率
    private var sampleRate: Int = DEFAULT_SAMPLE_RATE

    //通道数
    private var channelCount: Int = DEFAULT_CHANNEL_COUNT

    init {
        // The check runs on the raw inputs after the property initializers above have already
        // computed the aligned size.
        if (inputWidth <= 0 || inputHeight <= 0) {
            throw IllegalArgumentException("时间轴辅助器不允许初始化宽高小于等于0")
        }
    }

    /**
     * Returns this so calls chain, e.g. setSampleRate(48000).setChannelCount(1).createTimeline().
     */
    fun setSampleRate(sampleRate: Int): TimelineHelper {
        this.sampleRate = sampleRate
        return this
    }

    fun setChannelCount(channelCount: Int): TimelineHelper {
        this.channelCount = channelCount
        return this
    }

    private fun createAudioResolution(): NvsAudioResolution {
        val audioResolution = NvsAudioResolution()
        // 采样率
        audioResolution.sampleRate = sampleRate
        // 通道数
        audioResolution.channelCount = channelCount
        return audioResolution
    }

    private fun createVideoResolution(width: Int, height: Int): NvsVideoResolution {
        val videoResolution = NvsVideoResolution()
        // 图像的原始宽度
        videoResolution.imageWidth = width
        // 图像的原始高度
        videoResolution.imageHeight = height
        //图像的像素宽高比
        videoResolution.imagePAR= NvsRational(1, 1)
        return videoResolution
    }

    /**
     * 创建时间轴
     */
    fun createTimeline() : NvsTimeline {
        val videoResolution = createVideoResolution(width, height)
        val audioResolution = createAudioResolution()
        // The frame rate is passed as frameRate/1, so only whole rates are possible; every call
        // returns a new timeline.
        return NvsStreamingContext.getInstance().createTimeline(
            videoResolution ,
            NvsRational(frameRate , 1) ,
            audioResolution
        )
    }
}
