package com.calvirix.ai_music;

/**
 * The binding ids of the ai_music layouts: the view model variable of the two song forms.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
