/*
 * Integer ids for the bindable property names of this module; binding classes compare incoming
 * field ids against them, for example checking for _all (0) to mean every property changed.
 */
package com.pribevia.haoying.pay;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int contentStr = 2;

  public static final int dialog = 3;

  public static final int info = 4;

  public static final int item = 5;

  public static final int leftBtnStr = 6;

  public static final int makeModel = 7;

  public static final int model = 8;

  public static final int rightBtnStr = 9;

  public static final int titleStr = 10;

  public static final int videoUrl = 11;

  public static final int vm = 12;
}
