/*
 * Declares the views of a past-match card (series name, two teams with their flags and scores, a
 * match description and a live indicator) together with the card, listener and position variables
 * the layout binds into them. A concrete subclass supplies each view through the constructor and
 * implements the three setters, which apply the variables to the views. The listener receives the
 * row's selection events, and the position identifies which row raised them.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPastMatchBinding extends ViewDataBinding {
  public final CardView cvMain;

  public final CircleImageView ivFlagOne;

  public final CircleImageView ivFlagTwo;

  public final AppCompatTextView tvLive;

  public final AppCompatTextView tvMatchDescription;

  public final AppCompatTextView tvScoreOne;

  public final AppCompatTextView tvScoreTwo;

  public final AppCompatTextView tvSeriesName;

  public final AppCompatTextView tvTeamA;

  public final AppCompatTextView tvTeamB;

  public final View viewLive;

  /**
   * Source of the match data shown in the card; null leaves the views at their defaults.
   */
  protected Card mCard;

  protected MatchSelectedListener mListener;

  /**
   * Boxed row position, so it can be null until it is set.
   */
  protected Integer mPosition;

  /**
   * Stores each view passed in, already cast to its widget type, and forwards the framework
   * arguments to ViewDataBinding.
   */
  protected ItemPastMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, CircleImageView ivFlagOne, CircleImageView ivFlagTwo,
      AppCompatTextView tvLive, AppCompatTextView tvMatchDescription,
      AppCompatTextView tvScoreOne, AppCompatTextView tvScoreTwo,
      AppCompatTextView tvSeriesName, AppCompatTextView tvTeamA, AppCompatTextView tvTeamB,
      View viewLive) {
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

  /**
   * The setters are abstract; the concrete binding defines how each one schedules the views to be
   * refreshed.
   */
  public abstract void setCard(Card card);

  public abstract void setListener(MatchSelectedListener listener);

  public abstract void setPosition(Integer position);
}
