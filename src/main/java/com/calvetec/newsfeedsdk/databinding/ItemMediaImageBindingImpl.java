/*
 * Fills a media-image feed card from the first Item in the bound Card and routes five view clicks
 * to a PostViewsClickListener. setCard, setPosition and setListener each store a value, set a
 * dirty bit and request a rebind; executeBindings later takes a snapshot of the bits and updates
 * only the views whose inputs changed. Card data is read through a null-checked chain (card,
 * items[0], then content or reaction counts), so any missing link leaves defaults. Clicks go
 * through shared OnClickListener objects whose source ids select a case in
 * _internalCallbackOnClick, which reads position, card and listener as they are at tap time.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;

public class ItemMediaImageBindingImpl extends ItemMediaImageBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 19 to 26, after the 19
        // expression-bound views in slots 0 to 18, which gives the 27 slots mapBindings is asked
        // for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlYoutube, 19);
        sViewsWithIds.put(R.id.ivYouTubeThumbnail, 20);
        sViewsWithIds.put(R.id.news_item_share_small, 21);
        sViewsWithIds.put(R.id.news_item_whatsapp_share_small, 22);
        sViewsWithIds.put(R.id.llComment, 23);
        sViewsWithIds.put(R.id.ivComment, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.divider2, 26);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public ItemMediaImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemMediaImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices pick each view for the base constructor in its parameter order; for
        // example, slot 14 becomes ivLike and slot 13 becomes llLike, the view that receives like
        // clicks.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only views with binding expressions have their tags cleared; views found through the id
        // table keep theirs.
        this.ivLike.setTag(null);
        this.ivPlatform.setTag(null);
        this.ivPlayVideo.setTag(null);
        this.ivPlayVideoBg.setTag(null);
        this.ivShare.setTag(null);
        this.ivWahtsApp.setTag(null);
        this.llLike.setTag(null);
        // The root LinearLayout sits in slot 0 and later receives the whole-post click listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsItemCategory.setTag(null);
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
        mCallback19 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 2);
        // Each source id selects a case in _internalCallbackOnClick: 1 for the whole post, 2 for
        // more options, 3 for like, 4 for share with false and 5 for share with true.
        mCallback21 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        // Listeners are built first because the first pass, run under flag 0x8, attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, yet the 0x9 checks in executeBindings still match, so a
                // full invalidation also re-reads the card: 0x8 & 0x9 = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than card, position and listener return false; a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (BR.card == variableId) {
            setCard((com.calvetec.newsfeedsdk.model.feeds.Card) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        // Sets bit 0x1, which is inside the 0x9 mask, so the next pass redraws every card-driven
        // view but leaves listeners and fonts untouched.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 falls in neither mask used by executeBindings (0x2 & 0x9 = 0, 0x2 & 0x8 =
            // 0), so a new position changes no view and only matters when a click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // As with position, bit 0x4 triggers no view update; the listener is read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while views are
            // being updated sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        // Every value starts at a null, false or 0 default, which is what the views receive when
        // any link of the card chain is missing.
        boolean cardGetItemsIIsVideoSafeUnbox = false;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardGetItems = null;
        com.calvetec.newsfeedsdk.model.feeds.Item cardGetItemsI = null;
        com.calvetec.newsfeedsdk.model.feeds.Item.ReactionsCount cardGetItemsIGetReactionsCounts = null;
        java.lang.String cardGetItemsIGetPublisherProfilePic = null;
        java.lang.String cardGetItemsIGetPlatform = null;
        java.lang.String cardGetItemsIIsReacted = null;
        com.calvetec.newsfeedsdk.model.feeds.Content cardGetItemsIGetContent = null;
        java.lang.Integer cardGetItemsCommentsSize = null;
        java.lang.String cardGetItemsCommentsSizeToString = null;
        java.lang.Boolean cardGetItemsIIsVideo = null;
        java.lang.String cardGetItemsIPublisherName = null;
        java.lang.String cardGetItemsIGetPublishedOn = null;
        java.lang.String cardGetItemsIGetContentMediaList0 = null;
        java.lang.String cardGetItemsIGetContentTitle = null;
        java.lang.String cardGetItemsIGetContentDescription = null;
        int cardGetItemsIGetReactionsCountsLikeCount = 0;
        int cardGetItemsIGetReactionsCountsSadCount = 0;
        int roboto_regular = 0;

        // Card-driven values are read when the card changed (0x1) or on full invalidation (0x8);
        // otherwise they stay at their defaults, and the same mask skips the view writes below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (card != null) {
                    // read card.items
                    cardGetItems = card.getItems();
                }
                // getFromList yields null for an empty or too-short list, so a card with no items
                // leaves every item value at its default.
                if (cardGetItems != null) {
                    // read card.items[0]
                    cardGetItemsI = androidx.databinding.ViewDataBinding.getFromList(cardGetItems, 0);
                }
                if (cardGetItemsI != null) {
                    // read card.items[0].reactionsCount
                    cardGetItemsIGetReactionsCounts = cardGetItemsI.getReactionsCount();
                    // read card.items[0].publisherProfilePic
                    cardGetItemsIGetPublisherProfilePic = cardGetItemsI.getPublisherProfilePic();
                    // read card.items[0].platform
                    cardGetItemsIGetPlatform = cardGetItemsI.getPlatform();
                    // read card.items[0].isReacted
                    cardGetItemsIIsReacted = cardGetItemsI.isReacted();
                    // read card.items[0].content
                    cardGetItemsIGetContent = cardGetItemsI.getContent();
                    // read card.items[0].appComments
                    cardGetItemsCommentsSize = cardGetItemsI.getAppComments();
                    // read card.items[0].isVideo
                    cardGetItemsIIsVideo = cardGetItemsI.isVideo();
                    // read card.items[0].publisherName
                    cardGetItemsIPublisherName = cardGetItemsI.getPublisherName();
                    // read card.items[0].publishedOn
                    cardGetItemsIGetPublishedOn = cardGetItemsI.getPublishedOn();
                }
                // Without reaction counts, both counts stay 0 and the likes view gets zeros.
                if (cardGetItemsIGetReactionsCounts != null) {
                    // read card.items[0].reactionsCount.likeCount and .sadCount
                    cardGetItemsIGetReactionsCountsLikeCount = cardGetItemsIGetReactionsCounts.getLikeCount();
                    cardGetItemsIGetReactionsCountsSadCount = cardGetItemsIGetReactionsCounts.getSadCount();
                }
                if (cardGetItemsIGetContent != null) {
                    // read card.items[0].content.mediaList[0], .title and .description
                    cardGetItemsIGetContentMediaList0 = androidx.databinding.ViewDataBinding.getFromList(cardGetItemsIGetContent.getMediaList(), 0);
                    cardGetItemsIGetContentTitle = cardGetItemsIGetContent.getTitle();
                    cardGetItemsIGetContentDescription = cardGetItemsIGetContent.getDescription();
                }
                // appComments is an Integer shown as text; null leaves the comments text null.
                if (cardGetItemsCommentsSize != null) {
                    // read card.items[0].appComments.toString()
                    cardGetItemsCommentsSizeToString = cardGetItemsCommentsSize.toString();
                }
                // safeUnbox turns a null isVideo into false, which both play views then receive.
                cardGetItemsIIsVideoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cardGetItemsIIsVideo);
        }
        // The font resource id does not depend on any variable, so it is read only on full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @font/roboto_regular
            roboto_regular = R.font.roboto_regular;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // isReacted is passed on as the String the item returns.
            com.calvetec.newsfeedsdk.model.feeds.Card.setLiked(this.ivLike, cardGetItemsIIsReacted);
            com.calvetec.newsfeedsdk.model.feeds.Card.setPlatform(this.ivPlatform, cardGetItemsIGetPlatform);
            // The play icon and its background get identical arguments, so they stay in step.
            com.calvetec.newsfeedsdk.model.feeds.Card.setYoutubeView(this.ivPlayVideo, cardGetItemsIIsVideoSafeUnbox, cardGetItemsIGetPlatform);
            com.calvetec.newsfeedsdk.model.feeds.Card.setYoutubeView(this.ivPlayVideoBg, cardGetItemsIIsVideoSafeUnbox, cardGetItemsIGetPlatform);
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemImage, cardGetItemsIGetContentMediaList0, false, null);
            // The logo loader also gets the tvPublisherImage view id and the publisher name, while
            // the main image gets false and null for those inputs.
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemLogo, cardGetItemsIGetPublisherProfilePic, R.id.tvPublisherImage, cardGetItemsIPublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFormattedTime(this.newsItemPostedOn, cardGetItemsIGetPublishedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsItemPublisherName, cardGetItemsIPublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setTitle(this.newsItemTitle, cardGetItemsIGetContentTitle, cardGetItemsIGetContentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, cardGetItemsCommentsSizeToString);
            // setPostLikes takes six counts; only the first (likes) and the fifth (sad) come from
            // the item, and the rest are always 0 here.
            com.calvetec.newsfeedsdk.model.feeds.Card.setPostLikes(this.tvLikes, cardGetItemsIGetReactionsCountsLikeCount, 0, 0, 0, cardGetItemsIGetReactionsCountsSadCount, 0);
        }
        // Click listeners and fonts depend on no variable, so they are applied once per full
        // invalidation, not on every card change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivShare.setOnClickListener(mCallback21);
            this.ivWahtsApp.setOnClickListener(mCallback22);
            this.llLike.setOnClickListener(mCallback20);
            this.mboundView0.setOnClickListener(mCallback18);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemCategory, roboto_regular, true);
            this.newsItemMoreOption.setOnClickListener(mCallback19);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPostedOn, roboto_regular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPublisherName, roboto_regular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemTitle, roboto_regular, true);
            // The last argument is true for the header and title views and false for the comment,
            // follow and likes texts.
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvComments, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvFollow, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvLikes, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvPublisherImage, roboto_regular, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // card
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

        // The switch uses values current at tap time, not at bind time, so a card replaced after
        // binding is the one reported.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Whole-post taps pass only the view and the position, with no card.
                    listener.onPostClicked(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMoreOptionsClicked(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLikeClicked(callbackArg_0, position, card);
                }
                break;
            }
            case 4: {
                // listener == null
                listenerJavaLangObjectNull = (listener) == (null);
                // The inverted test still calls onSharePost only when a listener is set, as in
                // every other case.
                if (!listenerJavaLangObjectNull) {
                    // The boolean tells the two share buttons apart: false here for ivShare, true
                    // in case 5 for ivWahtsApp.
                    listener.onSharePost(callbackArg_0, position, card, false);
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSharePost(callbackArg_0, position, card, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
