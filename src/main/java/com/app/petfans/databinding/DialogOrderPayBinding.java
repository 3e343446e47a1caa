/*
 * Gives callers final references to the twelve views of the dialog, which a subclass finds and
 * passes to the constructor in declaration order. Three of them, layerAddress, layerWechat and
 * layerZfb, are typed as plain View, so only View methods such as click listeners or visibility
 * apply to them without a cast.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_order_pay.
 */
public abstract class DialogOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View layerAddress;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvAddress;

  /**
   * A ConstraintLayout Group; its visibility setting applies to every view it references.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final View layerWechat;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final View layerZfb;

  @NonNull
  public final ImageView ivCheckZfb;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final ImageView ivClose;

  /**
   * Argument order matters here: several Views and TextViews share types, so swapped arguments
   * compile and bind the wrong views.
   */
  protected DialogOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, View layerAddress, TextView tvAddressTips, TextView tvUserInfo,
      TextView tvAddress, Group groupAddress, View layerWechat, ImageView ivCheckWechat,
      View layerZfb, ImageView ivCheckZfb, TextView tvPay, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.layerAddress = layerAddress;
    this.tvAddressTips = tvAddressTips;
    this.tvUserInfo = tvUserInfo;
    this.tvAddress = tvAddress;
    this.groupAddress = groupAddress;
    this.layerWechat = layerWechat;
    this.ivCheckWechat = ivCheckWechat;
    this.layerZfb = layerZfb;
    this.ivCheckZfb = ivCheckZfb;
    this.tvPay = tvPay;
    this.ivClose = ivClose;
  }
}
