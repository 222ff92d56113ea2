package com.pribevia.haoying.video.edit.bean;

import java.io.Serializable;

/** The story a Builder carries. */
public class Story implements Serializable {
}
