/*
 * Base binding for fragment_mine, holding final references to one ImageView, one TextView and
 * three ConstraintLayouts. The constructor receives these views already looked up and only stores
 * them. Callers must therefore pass non-null views in the fixed argument order the subclass uses.
 */
package com.app.petfans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clSet;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvName, ConstraintLayout clOrder, ConstraintLayout clCollect,
      ConstraintLayout clSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.clOrder = clOrder;
    this.clCollect = clCollect;
    this.clSet = clSet;
  }
}
