/*
 * Declares the views and variables of a live match card that a concrete binding fills. The
 * subclass constructor hands in the six views once, and they stay fixed. The card, position and
 * listener are set later through the three abstract setters.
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

/**
 * Base of a live match card binding: series, both teams and their scores.
 */
public abstract class ItemLiveMatchBinding extends ViewDataBinding {
  /**
   * Card whose first item supplies the series, team and score texts.
   */
  @Bindable
  protected Card mCard;
  /**
   * Adapter position that is reported to the listener when the card is tapped.
   */
  @Bindable
  protected Integer mPosition;
  /**
   * Receives the tap; it may be null, and no call is made while it is.
   */
  @Bindable
  protected MatchSelectedListener mListener;
  @NonNull
  public final CardView cvMain;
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
  /**
   * The subclass passes the views in after mapping the layout; the fields are final, so they
   * cannot be swapped after construction.
   */
  protected ItemLiveMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, AppCompatTextView tvScoreOne, AppCompatTextView tvScoreTwo,
      AppCompatTextView tvSeriesName, AppCompatTextView tvTeamA, AppCompatTextView tvTeamB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.tvScoreOne = tvScoreOne;
    this.tvScoreTwo = tvScoreTwo;
    this.tvSeriesName = tvSeriesName;
    this.tvTeamA = tvTeamA;
    this.tvTeamB = tvTeamB;
  }
  public abstract void setCard(@Nullable Card Card);
  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setListener(@Nullable MatchSelectedListener Listener);
}
