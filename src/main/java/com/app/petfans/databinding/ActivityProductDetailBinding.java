/*
 * Collects the goods detail screen's views into typed fields: a banner RecyclerView with its
 * BannerIndicatorView, back and collect ImageViews, and seven TextViews. This class neither reads
 * nor writes the views. The constructor stores each one once, and the fields stay final.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tj.library.ui.widget.BannerIndicatorView;

/**
 * Binding for R.layout.activity_product_detail: the goods detail page with its banner and buy bar.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerIndicatorView indicatorBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayCount;

  /**
   * Parameters run in alphabetical order of field name, and the subclass relies on that order when
   * it passes the mapped views. Swapping two parameters of the same type would still compile but
   * would wire the wrong view.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerIndicatorView indicatorBanner, ImageView ivBack, ImageView ivCollect,
      RecyclerView rvBanner, TextView tvCar, TextView tvContent, TextView tvDetail, TextView tvNum,
      TextView tvPay, TextView tvPayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorBanner = indicatorBanner;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.rvBanner = rvBanner;
    this.tvCar = tvCar;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPayCount = tvPayCount;
  }
}
