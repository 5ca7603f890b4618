/*
 * Binds a small news-feed row: setters record changed variables as bits in a dirty mask, and
 * executeBindings reads a snapshot of that mask to update only the views that depend on what
 * changed. The view content comes from the card's first item (title, image, publisher, time,
 * likes, comments, follow state), while click listeners and fonts are applied only on a full
 * invalidation. Every click is routed through one numbered callback method that reads the current
 * listener, card and position at click time. This means a new listener or position takes effect
 * without re-attaching any click handler.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;
import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.calvetec.newsfeedsdk.model.feeds.Content;
import com.calvetec.newsfeedsdk.model.feeds.Item;

import java.util.List;

public class ItemNewsFeedSmallBindingImpl extends ItemNewsFeedSmallBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the layout's views that carry no binding expression to slots 20–28 of the bindings array,
   * so mapBindings can place them beside the bound views in slots 0–19.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlYoutube, 20);
    sViewsWithIds.put(R.id.ivYouTubeThumbnail, 21);
    sViewsWithIds.put(R.id.news_item_category, 22);
    sViewsWithIds.put(R.id.news_item_share_small, 23);
    sViewsWithIds.put(R.id.news_item_whatsapp_share_small, 24);
    sViewsWithIds.put(R.id.llComment, 25);
    sViewsWithIds.put(R.id.ivComment, 26);
    sViewsWithIds.put(R.id.divider, 27);
    sViewsWithIds.put(R.id.divider2, 28);
  }
  /**
   * Dirty bits: 0x1 card, 0x2 listener, 0x8 position, 0x10 full invalidation. Starting at -1L
   * marks everything dirty until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bound views with no public field: slot 4 gets the publisher listener, and slot 8 is the hidden
   * report text.
   */
  private final android.widget.LinearLayout mboundView4;
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;
  /**
   * One click handler per clickable view; the number given to each constructor is the source ID
   * that _internalCallbackOnClick switches on.
   */
  private final android.view.View.OnClickListener mCallback39;
  private final android.view.View.OnClickListener mCallback43;
  private final android.view.View.OnClickListener mCallback42;
  private final android.view.View.OnClickListener mCallback44;
  private final android.view.View.OnClickListener mCallback40;
  private final android.view.View.OnClickListener mCallback38;
  private final android.view.View.OnClickListener mCallback41;

  public ItemNewsFeedSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Allocates 29 slots (indexes 0–28), covering the 20 bound views plus the 9 ID-only views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot of the bindings array to the widget type the parent constructor expects, in
   * its parameter order; for example, slot 27 becomes divider and slot 2 becomes tvPublisherImage.
   */
  private ItemNewsFeedSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
    // Clearing each bound view's tag removes the markers that mapBindings used to find it, leaving
    // the tags free for other code.
    this.ivLike.setTag(null);
    this.ivPlatform.setTag(null);
    this.ivPlayVideo.setTag(null);
    this.ivPlayVideoBg.setTag(null);
    this.ivShare.setTag(null);
    this.ivWahtsApp.setTag(null);
    this.llLike.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.newsItemImage.setTag(null);
    this.newsItemLogo.setTag(null);
    this.newsItemMoreOption.setTag(null);
    this.newsItemPostedOn.setTag(null);
    this.newsItemPublisherName.setTag(null);
    this.newsItemTitle.setTag(null);
    this.tvComments.setTag(null);
    this.tvFollow.setTag(null);
    this.tvLikes.setTag(null);
    this.tvPublisherImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 2);
    mCallback43 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 6);
    mCallback42 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 5);
    mCallback44 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 7);
    mCallback40 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 3);
    mCallback38 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
    mCallback41 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 4);
    // Marks everything dirty so the first binding pass sets listeners, fonts and content together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit; since 0x10 falls inside both the 0x11 and 0x1b
        // masks, this one bit still makes every block of executeBindings run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including the initial -1L, means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void setCard(com.calvetec.newsfeedsdk.model.feeds.Card Card) {
    this.mCard = Card;
    synchronized(this) {
      // Bit 0x1 reruns every card-derived view (mask 0x11) and the publisher listener (mask 0x1b).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.card);
    super.requestRebind();
  }
  public void setListener(com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 falls only inside mask 0x1b, so a new listener refreshes only the publisher
      // listener on slot 4; the click callbacks already read mListener when they fire.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  public void setPosition(java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x8 also falls only inside mask 0x1b; for example, setPosition(3) gives 0x8 & 0x11 ==
      // 0, so the item views are skipped and only setPublisherListener runs again with 3.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an ID this layout does not declare, so a caller can tell that the variable
    // was ignored.
    boolean variableSet = true;
    if (BR.card == variableId) {
      setCard((com.calvetec.newsfeedsdk.model.feeds.Card) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener) variable);
    }
    else if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no observable fields, so no field change ever asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the mask under the lock, so a setter called during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Card card = mCard;
    PostViewsClickListener listener = mListener;
    Integer position = mPosition;

    boolean cardBooleanFalseCardIsVideo = false;
    List<Item> cardGetItems = null;
    Item cardItemsItem = null;
    boolean cardItemsItemPublishedOnNull = false;
    String cardItemsItemReactedItemReacted = null;
    String cardItemsItemPlatformItemPlatform = null;
    Item.ReactionsCount cardItemsItemReactionsCount = null;
    int androidxDatabindingViewDataBindingSafeUnboxCardGetItemsSize = 0;
    String cardItemsItemPublisherProfilePicItemPublisherProfilePic = null;
    Boolean cardItemsItemFollowingPublisherBoxed = null;
    boolean cardItemsItemFollowingPublisher = false;
    Boolean cardItemsItemVideo = null;
    String cardItemsItemPublishedOnItemPublishedOn = null;
    String cardItemsItemPublisherNameItemPublisherName = null;
    String cardItemsItemPublishedOnCardPublishedOnItemPublishedOn = null;
    Content cardItemsItemContent = null;
    Integer cardItemsItemAppComments = null;
    String stringValueOfCardItemsItemAppComments = null;
    String cardItemsItemContentMediaList0 = null;
    String cardItemsItemContentTitle = null;
    String cardItemsItemContentDescription = null;
    int cardItemsItemReactionsCountLikeCount = 0;
    int cardItemsItemReactionsCountSadCount = 0;
    int fontRobotoMedium = 0;
    int fontRobotoRegular = 0;

    // 0x1b matches any of card, listener, position or full invalidation; the first item and the
    // unboxed position are needed by the final publisher-listener block in every one of those
    // cases.
    if ((dirtyFlags & 0x1bL) != 0) {
        if (card != null) {
            // read card.getItems()
            cardGetItems = card.getItems();
        }
        // A null position unboxes to 0.
        androidxDatabindingViewDataBindingSafeUnboxCardGetItemsSize = ViewDataBinding.safeUnbox(position);
        if (cardGetItems != null) {
            // read cardGetItems.get(0)
            cardItemsItem = ViewDataBinding.getFromList(cardGetItems, 0);
        }

        // Item fields are read only when the card changed or everything is invalid, which is the
        // same mask used for applying them further down.
        if ((dirtyFlags & 0x11L) != 0) {
            if (cardItemsItem != null) {
                cardItemsItemReactionsCount = cardItemsItem.getReactionsCount();
                cardItemsItemPublisherProfilePicItemPublisherProfilePic = cardItemsItem.getPublisherProfilePic();
                cardItemsItemPlatformItemPlatform = cardItemsItem.getPlatform();
                cardItemsItemReactedItemReacted = cardItemsItem.isReacted();
                cardItemsItemContent = cardItemsItem.getContent();
                cardItemsItemAppComments = cardItemsItem.getAppComments();
                cardItemsItemFollowingPublisherBoxed = cardItemsItem.isFollowingPublisher();
                cardItemsItemVideo = cardItemsItem.isVideo();
                cardItemsItemPublisherNameItemPublisherName = cardItemsItem.getPublisherName();
                cardItemsItemPublishedOnItemPublishedOn = cardItemsItem.getPublishedOn();
            }

            // read the like and sad counts, and the first media, title and description
            if (cardItemsItemReactionsCount != null) {
                cardItemsItemReactionsCountLikeCount = cardItemsItemReactionsCount.getLikeCount();
                cardItemsItemReactionsCountSadCount = cardItemsItemReactionsCount.getSadCount();
            }
            if (cardItemsItemContent != null) {
                // Only the first media entry is used, for the large image; an empty media list
                // leaves it null.
                cardItemsItemContentMediaList0 = ViewDataBinding.getFromList(cardItemsItemContent.getMediaList(), 0);
                cardItemsItemContentTitle = cardItemsItemContent.getTitle();
                cardItemsItemContentDescription = cardItemsItemContent.getDescription();
            }

            // read String.valueOf(cardItemsItemAppComments)
            stringValueOfCardItemsItemAppComments = cardItemsItemAppComments != null ? cardItemsItemAppComments.toString() : null;
            // Missing Boolean flags unbox to false: not following, not a video.
            cardItemsItemFollowingPublisher = ViewDataBinding.safeUnbox(cardItemsItemFollowingPublisherBoxed);
            cardBooleanFalseCardIsVideo = ViewDataBinding.safeUnbox(cardItemsItemVideo);
            cardItemsItemPublishedOnNull = cardItemsItemPublishedOnItemPublishedOn == null;
            // These two bits live only in the local copy and record which branch the published-on
            // expression takes below.
            if (cardItemsItemPublishedOnNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
    }
    // Font resource IDs never change, so they are resolved only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {
        fontRobotoMedium = R.font.roboto_medium;
        fontRobotoRegular = R.font.roboto_regular;
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // read cardItemsItemPublishedOnNull ? "" : cardItemsItemPublishedOnItemPublishedOn
        cardItemsItemPublishedOnCardPublishedOnItemPublishedOn = ((cardItemsItemPublishedOnNull) ? ("") : (cardItemsItemPublishedOnItemPublishedOn));
    }
    if ((dirtyFlags & 0x11L) != 0) {
        Card.setLiked(this.ivLike, cardItemsItemReactedItemReacted);
        Card.setPlatform(this.ivPlatform, cardItemsItemPlatformItemPlatform);
        // The play icon and its background get the same video flag and platform, so they appear or
        // hide together.
        Card.setYoutubeView(this.ivPlayVideo, cardBooleanFalseCardIsVideo, cardItemsItemPlatformItemPlatform);
        Card.setYoutubeView(this.ivPlayVideoBg, cardBooleanFalseCardIsVideo, cardItemsItemPlatformItemPlatform);
        Card.loadImage(this.newsItemImage, cardItemsItemContentMediaList0, false, null);
        Card.loadImage(this.newsItemLogo, cardItemsItemPublisherProfilePicItemPublisherProfilePic, R.id.tvPublisherImage, cardItemsItemPublisherNameItemPublisherName);
        Card.setFormattedTime(this.newsItemPostedOn, cardItemsItemPublishedOnCardPublishedOnItemPublishedOn);
        TextViewBindingAdapter.setText(this.newsItemPublisherName, cardItemsItemPublisherNameItemPublisherName);
        Card.setTitle(this.newsItemTitle, cardItemsItemContentTitle, cardItemsItemContentDescription);
        TextViewBindingAdapter.setText(this.tvComments, stringValueOfCardItemsItemAppComments);
        Card.setFollowing(this.tvFollow, cardItemsItemFollowingPublisher);
        // Only the like and sad counts reach the likes text; the other four reaction slots are
        // passed as zero.
        Card.setPostLikes(this.tvLikes, cardItemsItemReactionsCountLikeCount, 0, 0, 0, cardItemsItemReactionsCountSadCount, 0);
    }
    // Click handlers, fixed visibilities and fonts are set once per full invalidation, because
    // nothing they depend on changes between passes.
    if ((dirtyFlags & 0x10L) != 0) {
        this.ivShare.setOnClickListener(this.mCallback43);
        this.ivWahtsApp.setOnClickListener(this.mCallback44);
        this.llLike.setOnClickListener(this.mCallback42);
        this.mboundView0.setOnClickListener(this.mCallback38);
        // The report text in slot 8 stays hidden while the follow text stays visible; both are
        // fixed states applied here.
        Item.setVisibility(this.mboundView8, false);
        this.mboundView8.setOnClickListener(this.mCallback40);
        Card.setFontFamily(this.mboundView8, fontRobotoRegular, false);
        this.newsItemMoreOption.setOnClickListener(this.mCallback41);
        Card.setFontFamily(this.newsItemPostedOn, fontRobotoMedium, false);
        Card.setFontFamily(this.newsItemPublisherName, fontRobotoMedium, false);
        Card.setFontFamily(this.newsItemTitle, fontRobotoMedium, false);
        Card.setFontFamily(this.tvComments, fontRobotoRegular, false);
        this.tvFollow.setOnClickListener(this.mCallback39);
        Item.setVisibility(this.tvFollow, true);
        Card.setFontFamily(this.tvFollow, fontRobotoRegular, false);
        Card.setFontFamily(this.tvLikes, fontRobotoRegular, false);
        Card.setFontFamily(this.tvPublisherImage, fontRobotoMedium, false);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        // Runs on any card, listener or position change, because the publisher listener needs all
        // three: the item, the position (0 when null) and the listener.
        Card.setPublisherListener(this.mboundView4, cardItemsItem, androidxDatabindingViewDataBindingSafeUnboxCardGetItemsSize, listener);
    }
  }

  /**
   * Source IDs map to views as 1 root row, 2 follow, 3 report text, 4 more options, 5 like, 6
   * share, 7 WhatsApp share. Each case copies the fields into locals first and ignores the click
   * when no listener is set; the position may reach the listener as null.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onFollowClicked(callbackArg_0, position);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Both share buttons call the same method, and the last argument tells them apart:
            // false here for the plain share, true in case 7.
            listener.onSharePost(callbackArg_0, position, card, false);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onLikeClicked(callbackArg_0, position, card);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onSharePost(callbackArg_0, position, card, true);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // The report call passes an empty reason string.
            listener.onReportClicked(callbackArg_0, position, card, "");
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onPostClicked(callbackArg_0, position);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onMoreOptionsClicked(callbackArg_0, position);
        }
        break;
      }
    }
  }
}
