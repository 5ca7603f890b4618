/*
 * Holds the four views of a player ranking row (picture, name, team, points) as final public
 * fields, set once by the subclass constructor. No bindable variables are declared, so callers
 * fill these views directly.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a player ranking row: the player's picture, name, team and points, which the ranking
 * adapter fills.
 */
public abstract class ItemPlayerRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlayerImage;
  @NonNull
  public final TextView tvPlayerName;
  @NonNull
  public final TextView tvPlayerTeam;
  @NonNull
  public final TextView tvPoints;
  /**
   * The views arrive already found in the inflated row; the root is passed separately to the base.
   */
  protected ItemPlayerRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPlayerImage,
      TextView tvPlayerName,
      TextView tvPlayerTeam,
      TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerImage = ivPlayerImage;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerTeam = tvPlayerTeam;
    this.tvPoints = tvPoints;
  }
}
