/*
 * Declares the binding for one interest tile: three views from the layout (an image, a
 * LinearLayout container and a text label) plus three bindable inputs (the Interest, its position
 * and a click listener), which subclasses receive through the abstract setters.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.InterestClickListener;
import com.calvetec.newsfeedsdk.model.Interest;

/**
 * Base of an interest tile binding: picture, background and label of one interest.
 */
public abstract class ItemPreferenceBinding extends ViewDataBinding {
  @Bindable
  protected Interest mInterest;
  /**
   * Boxed Integer, so the position can be null before a setter supplies it.
   */
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected InterestClickListener mListener;
  @NonNull
  public final AppCompatImageView ivInterest;
  @NonNull
  public final LinearLayout llFeedCategory;
  @NonNull
  public final AppCompatTextView tvInterest;
  /**
   * The views arrive already found in the inflated layout and are assigned once; they never change
   * for the life of the binding.
   */
  protected ItemPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivInterest,
      LinearLayout llFeedCategory,
      AppCompatTextView tvInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInterest = ivInterest;
    this.llFeedCategory = llFeedCategory;
    this.tvInterest = tvInterest;
  }
  public abstract void setInterest(@Nullable Interest Interest);
  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setListener(@Nullable InterestClickListener Listener);
}
