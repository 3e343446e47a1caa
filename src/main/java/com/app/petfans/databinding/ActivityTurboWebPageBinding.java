/*
 * Holds the layout's WebView in a final field that callers use directly. A subclass finds the view
 * and passes it, with the root and field count, through the constructor.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_turbo_web_page: the web page that shows an agreement.
 */
public abstract class ActivityTurboWebPageBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityTurboWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
