/*
 * Gives callers direct, final references to the dialog's seven views: a title, a close ImageView,
 * a price, add and reduce views around a count, and a pay view, all TextViews except the close
 * icon. A subclass looks the views up and passes them to the constructor, which stores them after
 * ViewDataBinding is set up.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_join_car.
 */
public abstract class DialogJoinCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView btnPay;

  protected DialogJoinCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivClose, TextView tvPrice, TextView tvAdd, TextView tvCount,
      TextView tvReduce, TextView btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvPrice = tvPrice;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvReduce = tvReduce;
    this.btnPay = btnPay;
  }
}
