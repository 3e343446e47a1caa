/*
 * Gives typed access to the order detail screen: two TextViews for user info and address, a
 * RecyclerView of goods, and the pay button, which is a TextView rather than a Button. The
 * constructor stores each reference once, and the fields stay final.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_order_detail: the order's receiver, goods and pay button.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUserInfo;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, RecyclerView rvData, TextView tvAddress, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.rvData = rvData;
    this.tvAddress = tvAddress;
    this.tvUserInfo = tvUserInfo;
  }
}
