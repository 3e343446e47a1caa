/*
 * Exposes the goods editor's views as public final fields: two text inputs, three type and price
 * labels, three action labels, an image list and two Layer helpers that group views. The Impl
 * subclass sets each once, and nothing here changes them later.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_goods_edit: the goods editor with its release and edit action layers.
 */
public abstract class ActivityGoodsEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRelease;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText etGoodsDetail;

  @NonNull
  public final EditText etGoodsName;

  /**
   * Layer is a ConstraintLayout helper that applies visibility and transforms to the views it
   * references, so toggling it affects its whole group.
   */
  @NonNull
  public final Layer layerActionEdit;

  @NonNull
  public final Layer layerActionRelease;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceOrigin;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * Eleven views in name order; the subclass's casts must pass them in exactly this sequence.
   */
  protected ActivityGoodsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnRelease, TextView btnUpdate, EditText etGoodsDetail,
      EditText etGoodsName, Layer layerActionEdit, Layer layerActionRelease, RecyclerView rvImage,
      TextView tvGoodsPrice, TextView tvGoodsPriceOrigin, TextView tvGoodsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRelease = btnRelease;
    this.btnUpdate = btnUpdate;
    this.etGoodsDetail = etGoodsDetail;
    this.etGoodsName = etGoodsName;
    this.layerActionEdit = layerActionEdit;
    this.layerActionRelease = layerActionRelease;
    this.rvImage = rvImage;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOrigin = tvGoodsPriceOrigin;
    this.tvGoodsType = tvGoodsType;
  }
}
