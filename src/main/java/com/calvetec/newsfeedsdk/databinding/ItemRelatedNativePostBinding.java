/*
 * Declares the related native post binding, which exposes the description, image, posted-time and
 * two share views for callers to fill and wire themselves. It has no bindable variables.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRelatedNativePostBinding extends ViewDataBinding {

  // views
  public final AppCompatTextView description;
  public final AppCompatImageView image;
  public final AppCompatTextView publisherPostedTime;
  public final AppCompatImageView share;
  public final AppCompatImageView whatsappShare;


  /**
   * Takes the five views in the order the concrete binding reads them from its mapped array and
   * keeps each one as a field.
   */
  protected ItemRelatedNativePostBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView description
      , AppCompatImageView image
      , AppCompatTextView publisherPostedTime
      , AppCompatImageView share
      , AppCompatImageView whatsappShare
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.publisherPostedTime = publisherPostedTime;
    this.share = share;
    this.whatsappShare = whatsappShare;
  }
}
