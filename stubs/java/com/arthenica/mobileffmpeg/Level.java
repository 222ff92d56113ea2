// Stand-in for mobile-ffmpeg's Level: the log level of a line of ffmpeg's output.
package com.arthenica.mobileffmpeg;

public enum Level {
    AV_LOG_QUIET, AV_LOG_PANIC, AV_LOG_FATAL, AV_LOG_ERROR, AV_LOG_WARNING, AV_LOG_INFO, AV_LOG_VERBOSE, AV_LOG_DEBUG, AV_LOG_TRACE;

    /** The level that ffmpeg's "-loglevel level" prefix names, e.g. "error" or "warning". */
    static Level from(String name) {
        for (Level level : values()) {
            if (level.name().substring(7).equalsIgnoreCase(name)) {
                return level;
            }
        }
        return AV_LOG_INFO;
    }
}
