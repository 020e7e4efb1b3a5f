/*
 * Binds the QR-scan screen layout: inflate loads R.layout.qrcode_scan_layout, and bind resolves
 * the scanner surface, the title bar and the viewfinder overlay by id into public final fields,
 * throwing on the first one that is absent.
 */
package com.android.pops_base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.pops_base.R;
import com.android.popsapp.tools.qrcode.zxing.view.ViewfinderView;
import com.android.popsapp.widget.TitleBar;

public final class QrcodeScanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private QrcodeScanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView scannerView, @NonNull TitleBar titlebar,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.titlebar = titlebar;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added explicitly
    // on the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.qrcode_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run scanner_view, titlebar, viewfinder_content; the first null breaks out with id
    // still set to that view's id, so the thrown message names it.
    missingId: {
      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // Casts the root, so bind only accepts a view whose root is a ConstraintLayout.
      return new QrcodeScanLayoutBinding((ConstraintLayout) rootView, scannerView, titlebar,
          viewfinderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
