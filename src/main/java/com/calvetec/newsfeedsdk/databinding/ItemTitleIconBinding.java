/*
 * Declares the binding for one interest title card: an icon image and an add image from the
 * layout, and three bindable inputs (the Card, its position and a PostViewsClickListener), which
 * subclasses take through the abstract setters.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;

/**
 * Base of an interest title card binding: its icon and the mark to add it.
 */
public abstract class ItemTitleIconBinding extends ViewDataBinding {
  @Bindable
  protected Card mCard;
  /**
   * Boxed, so a position may be absent.
   */
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected PostViewsClickListener mListener;
  @NonNull
  public final AppCompatImageView ivAdd;
  @NonNull
  public final AppCompatImageView ivIcon;
  /**
   * Both images come already found in the inflated layout and are fixed for the binding's
   * lifetime.
   */
  protected ItemTitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdd,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
  }
  public abstract void setCard(@Nullable Card Card);
  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setListener(@Nullable PostViewsClickListener Listener);
}
