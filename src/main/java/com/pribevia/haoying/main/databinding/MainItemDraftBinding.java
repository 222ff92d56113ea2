package com.pribevia.haoying.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_item_draft: a draft's cover, its time, size and duration, the more button and
 * the edit-mode selector. DraftAdapter reaches the same views by id.
 */
public abstract class MainItemDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  protected MainItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView duration, ImageView more, ImageView selector, TextView size, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.duration = duration;
    this.more = more;
    this.selector = selector;
    this.size = size;
    this.time = time;
  }
}
