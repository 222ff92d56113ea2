/*
 * Typed holder for main_dialog_business_license: a download button, a BusinessLicenseView and the
 * ScrollView that holds them. Static inflate and bind methods go through the data binding runtime
 * with this layout's id, and each short overload supplies the default component. It declares no
 * variables, so nothing is rebound after creation.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.ui.widget.BusinessLicenseView;

public abstract class MainDialogBusinessLicenseBinding extends ViewDataBinding {

  @NonNull 
  public final TextView btnDownload;

  @NonNull 
  public final BusinessLicenseView businessLicense;

  @NonNull 
  public final ScrollView scrollView;

  /**
   * Called by the concrete subclass with the views it found; the fields are final and set only
   * here.
   */
  protected MainDialogBusinessLicenseBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView btnDownload,
      @NonNull BusinessLicenseView businessLicense, @NonNull ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.businessLicense = businessLicense;
    this.scrollView = scrollView;
  }

  @NonNull
  public static MainDialogBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogBusinessLicenseBinding>inflateInternal(inflater, R.layout.main_dialog_business_license, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<MainDialogBusinessLicenseBinding>inflateInternal(inflater, R.layout.main_dialog_business_license, null, false, component);
  }

  public static MainDialogBusinessLicenseBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogBusinessLicenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout's id and casts it to this type.
    return (MainDialogBusinessLicenseBinding)bind(component, view, R.layout.main_dialog_business_license);
  }
}
