/*
 * Binds the webview_activity layout and gives typed access to its title bar and WebView. inflate
 * passes the inflated root to bind, which requires both ids to be present. If either is absent,
 * bind throws and names the first one missing.
 */
package com.mivonia.popsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.popsapp.widget.TitleBar;
import com.zalrimex.base.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final WebView webView;

  private WebviewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titlebar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, is returned for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // titlebar is checked before webView, so if both are absent only titlebar is reported.
    missingId: {
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new WebviewActivityBinding((ConstraintLayout) rootView, titlebar, webView);
    }
    // The id left by the break is turned into its package:type/entry name, for example ending in
    // id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
