/*
 * Declares the binding for the mime_dlg_customer_service_qrcode layout, which has no variables. It
 * only exposes the image view and the save2Album text view as public fields. The inflate overloads
 * pass this layout to inflateInternal with DataBindingUtil's default component unless one is
 * given. bind wraps a view already inflated from the layout.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MimeDlgCustomerServiceQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView save2Album;

  /**
   * Both views come from the subclass's mapped array: slot 1 is image and slot 2 is save2Album.
   */
  protected MimeDlgCustomerServiceQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView save2Album) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.save2Album = save2Album;
  }

  @NonNull
  public static MimeDlgCustomerServiceQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MimeDlgCustomerServiceQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload is the one the other inflate forms forward to.
    return ViewDataBinding.<MimeDlgCustomerServiceQrcodeBinding>inflateInternal(inflater, R.layout.mime_dlg_customer_service_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static MimeDlgCustomerServiceQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MimeDlgCustomerServiceQrcodeBinding bind(@NonNull View view) {
    return (MimeDlgCustomerServiceQrcodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mime_dlg_customer_service_qrcode);
  }
}
