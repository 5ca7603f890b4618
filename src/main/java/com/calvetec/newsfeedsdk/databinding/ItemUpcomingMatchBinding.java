/*
 * Declares the card and listener variables and the eleven views of an upcoming match card. These
 * are the container, two flag images, a live label, a match description, two scores, a series
 * name, two team names and a live indicator view. The concrete binding supplies the views through
 * the constructor and implements the three setters.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUpcomingMatchBinding extends ViewDataBinding {
  @Bindable
  protected Card mCard;
  @Bindable
  protected MatchSelectedListener mListener;
  @NonNull
  public final CardView cvMain;
  @NonNull
  public final CircleImageView ivFlagOne;
  @NonNull
  public final CircleImageView ivFlagTwo;
  @NonNull
  public final AppCompatTextView tvLive;
  @NonNull
  public final AppCompatTextView tvMatchDescription;
  @NonNull
  public final AppCompatTextView tvScoreOne;
  @NonNull
  public final AppCompatTextView tvScoreTwo;
  @NonNull
  public final AppCompatTextView tvSeriesName;
  @NonNull
  public final AppCompatTextView tvTeamA;
  @NonNull
  public final AppCompatTextView tvTeamB;
  @NonNull
  public final View viewLive;
  /**
   * Views are stored in the order they are passed, and _localFieldCount is handed on to
   * ViewDataBinding.
   */
  protected ItemUpcomingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, CircleImageView ivFlagOne, CircleImageView ivFlagTwo, AppCompatTextView tvLive,
      AppCompatTextView tvMatchDescription, AppCompatTextView tvScoreOne, AppCompatTextView tvScoreTwo,
      AppCompatTextView tvSeriesName, AppCompatTextView tvTeamA, AppCompatTextView tvTeamB, View viewLive
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivFlagOne = ivFlagOne;
    this.ivFlagTwo = ivFlagTwo;
    this.tvLive = tvLive;
    this.tvMatchDescription = tvMatchDescription;
    this.tvScoreOne = tvScoreOne;
    this.tvScoreTwo = tvScoreTwo;
    this.tvSeriesName = tvSeriesName;
    this.tvTeamA = tvTeamA;
    this.tvTeamB = tvTeamB;
    this.viewLive = viewLive;
  }
  public abstract void setCard(@Nullable Card Card);
  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setListener(@Nullable MatchSelectedListener Listener);
}
