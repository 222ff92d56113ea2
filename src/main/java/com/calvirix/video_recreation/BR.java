package com.calvirix.video_recreation;

/**
 * The binding ids of the video_recreation layouts, which declare no variables.
 */
public class BR {
  public static final int _all = 0;
}
