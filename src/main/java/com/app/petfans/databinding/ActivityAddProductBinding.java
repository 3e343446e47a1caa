/*
 * Holds the add-goods form's views as public final fields: three constraint rows, three text
 * inputs, the image list, the send label and the type value label. The Impl subclass sets them
 * once, and clRoot is the layout's root view itself, not a child.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_add_product: the add-goods form; the root is the popup anchor.
 */
public abstract class ActivityAddProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Same object as the binding's root view, so callers can use it wherever the root is needed.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Nine views plus the standard binding arguments; the order is alphabetical by field, and the
   * subclass's casts must match it exactly.
   */
  protected ActivityAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrice, ConstraintLayout clRoot, ConstraintLayout clType, EditText etDetail,
      EditText etName, EditText etPrice, RecyclerView rvImg, TextView tvSend,
      TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrice = clPrice;
    this.clRoot = clRoot;
    this.clType = clType;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPrice = etPrice;
    this.rvImg = rvImg;
    this.tvSend = tvSend;
    this.tvTypeValue = tvTypeValue;
  }
}
