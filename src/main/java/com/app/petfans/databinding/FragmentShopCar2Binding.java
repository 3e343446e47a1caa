/*
 * Base binding for fragment_shop_car2, exposing eight views as public final fields: three
 * TextViews, two ImageViews, a SmartRefreshLayout, a RecyclerView and a ConstraintLayout Layer
 * helper. The constructor only stores the views it is given, in the argument order the concrete
 * subclass uses, so callers can reach them without findViewById. Because the fields are final, a
 * binding keeps the same view instances for its whole life.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_shop_car2.
 */
public abstract class FragmentShopCar2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvDelOrPay;

  @NonNull
  public final Layer layerDel;

  protected FragmentShopCar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRight, ImageView ivNoData, SmartRefreshLayout refreshLayout, RecyclerView rvData,
      ImageView ivCheck, TextView tvMoney, TextView tvDelOrPay, Layer layerDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRight = tvRight;
    this.ivNoData = ivNoData;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.ivCheck = ivCheck;
    this.tvMoney = tvMoney;
    this.tvDelOrPay = tvDelOrPay;
    this.layerDel = layerDel;
  }
}
