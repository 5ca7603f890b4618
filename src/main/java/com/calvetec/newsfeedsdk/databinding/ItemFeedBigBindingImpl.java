/*
 * Binds a Card, a click listener and a list position to the large feed item layout, and routes the
 * layout's clicks back to that listener. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits, reads the card's first item,
 * and rewrites only the views whose inputs changed. Fonts, fixed visibility and the click
 * listeners are applied only on a full refresh (bit 0x10). The click objects built in the
 * constructor each carry a source id, and _internalCallbackOnClick maps that id to a listener
 * method, passing the current position and card.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;

/**
 * Implementing OnClickListener.Listener lets the per-view click objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class ItemFeedBigBindingImpl extends ItemFeedBigBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag get slots 20 to 28, after the tagged views in
     * slots 0 to 19; mapBindings stores each such view at the index given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * One click object per clickable view. Field suffixes and source ids differ (mCallback11
     * carries id 7, mCallback5 id 1), so pair them through the constructor calls, not the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemFeedBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover the 20 tagged views plus the 9 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemFeedBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent constructor's parameters by position; for example slot
        // 27 becomes divider, slot 26 ivComment and slot 1 newsItemLogo, so a wrong index here
        // casts the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only views mapped through binding tags have their tags cleared; the id-only views in
        // slots 20 to 28 are left untouched.
        this.ivLike.setTag(null);
        this.ivPlatform.setTag(null);
        this.ivPlayVideo.setTag(null);
        this.ivPlayVideoBg.setTag(null);
        this.ivShare.setTag(null);
        this.ivWahtsApp.setTag(null);
        this.llLike.setTag(null);
        // The root (slot 0), the publisher area (slot 4) and the report text (slot 8) are bound
        // but not exposed by the parent, so they are kept in private fields.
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
        mCallback11 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 3);
        // This runs after every click object exists because the first rebind attaches them; it
        // also replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed, because every mask executeBindings tests
                // (0x1b, 0x11, 0x10) includes 0x10, so card, listener and position views are all
                // redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setCard(@Nullable com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 is the only variable bit in mask 0x11, so a card change is what rebuilds all
            // card-derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A new listener only causes setPublisherListener to rerun, because the click objects
            // read mListener when a click happens rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the listener, a new position only reruns setPublisherListener, since click
            // callbacks read mPosition when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Card, listener and position are plain fields, not observables, so nothing ever marks bits
     * through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter called mid-pass sets a
            // fresh bit that gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same card,
        // listener and position even if a setter runs meanwhile.
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.Integer position = mPosition;
        int roboto_medium = 0;
        java.lang.String cardCardType = null;
        java.lang.String cardPublisherProfilePic = null;
        java.lang.String cardPlatform = null;
        java.lang.String cardIsReacted = null;
        java.lang.String cardPublisherName = null;
        java.lang.String cardPublishedOn = null;
        com.calvetec.newsfeedsdk.model.feeds.Item itemsCardJavaUtilListItem0ItemsNull = null;
        boolean safeUnboxCardIsFollowing = false;
        com.calvetec.newsfeedsdk.model.feeds.Item.ReactionsCount cardReactionsCount = null;
        int cardReactionsCountLikeCount = 0;
        int cardReactionsCountSadCount = 0;
        java.lang.String cardContentMediaList0 = null;
        java.lang.String cardContentTitle = null;
        java.lang.String cardContentDescription = null;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> itemsCardGetItemsJavaLangObjectNull = null;
        int roboto_regular = 0;
        boolean safeUnboxCardIsVideo = false;
        com.calvetec.newsfeedsdk.model.feeds.Content cardContent = null;
        java.lang.Integer cardAppComments = null;
        java.lang.String cardAppCommentsString = null;
        java.lang.Boolean cardIsFollowing = null;
        java.lang.Boolean cardIsVideo = null;

        // 0x1b is card, listener, position or full refresh, the inputs of the publisher listener.
        // Example: after only setListener, dirtyFlags is 0x2, so this block and
        // setPublisherListener run, but 0x2 & 0x11 is 0, so the card-derived reads and view
        // updates are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (card != null) {
                    // read card.items
                    itemsCardGetItemsJavaLangObjectNull = card.getItems();
                }

            // read position.safeUnbox()
            androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);


                // getFromList returns null for an empty list, so a card with no items leaves every
                // item-derived value below at its default: null strings, zero counts and false
                // flags.
                if (itemsCardGetItemsJavaLangObjectNull != null) {
                    // read card.items.get(0)
                    itemsCardJavaUtilListItem0ItemsNull = androidx.databinding.ViewDataBinding.getFromList(itemsCardGetItemsJavaLangObjectNull, 0);
                }
        // Card-derived values are read only on a card change or a full refresh; this block sits
        // inside the 0x1b block because it needs the first item read above.
        if ((dirtyFlags & 0x11L) != 0) {

                if (card != null) {
                    // read card.cardType
                    cardCardType = card.getCardType();
                }


                // Item fields are read only when a first item exists; otherwise the strings stay
                // null and reactionsCount stays null.
                if (itemsCardJavaUtilListItem0ItemsNull != null) {
                    // read card.items.get(0).publisherName
                    cardPublisherName = itemsCardJavaUtilListItem0ItemsNull.getPublisherName();
                    // read card.items.get(0).content
                    cardContent = itemsCardJavaUtilListItem0ItemsNull.getContent();
                    // read card.items.get(0).publisherProfilePic
                    cardPublisherProfilePic = itemsCardJavaUtilListItem0ItemsNull.getPublisherProfilePic();
                    // read card.items.get(0).platform
                    cardPlatform = itemsCardJavaUtilListItem0ItemsNull.getPlatform();
                    // read card.items.get(0).isReacted
                    cardIsReacted = itemsCardJavaUtilListItem0ItemsNull.isReacted();
                    // read card.items.get(0).reactionsCount
                    cardReactionsCount = itemsCardJavaUtilListItem0ItemsNull.getReactionsCount();
                }


                // A missing reactionsCount leaves both counts at 0, so the likes text is built
                // from zeros.
                if (cardReactionsCount != null) {
                    // read card.items.get(0).reactionsCount.likeCount and .sadCount
                    cardReactionsCountLikeCount = cardReactionsCount.getLikeCount();
                    cardReactionsCountSadCount = cardReactionsCount.getSadCount();
                }

                // getFromList also returns null for an empty media list, so the item image URL
                // passed to loadImage can be null.
                if (cardContent != null) {
                    // read card.items.get(0).content.mediaList.get(0), .title and .description
                    cardContentMediaList0 = androidx.databinding.ViewDataBinding.getFromList(cardContent.getMediaList(), 0);
                    cardContentTitle = cardContent.getTitle();
                    cardContentDescription = cardContent.getDescription();
                }


                if (itemsCardJavaUtilListItem0ItemsNull != null) {
                    // read card.items.get(0).appComments
                    cardAppComments = itemsCardJavaUtilListItem0ItemsNull.getAppComments();
                    // read card.items.get(0).isFollowingPublisher
                    cardIsFollowing = itemsCardJavaUtilListItem0ItemsNull.isFollowingPublisher();
                    // read card.items.get(0).isVideo
                    cardIsVideo = itemsCardJavaUtilListItem0ItemsNull.isVideo();
                    // read card.items.get(0).publishedOn
                    cardPublishedOn = itemsCardJavaUtilListItem0ItemsNull.getPublishedOn();
                }


                // The comment text stays null when appComments is null; otherwise 12, for example,
                // becomes "12".
                if (cardAppComments != null) {
                    cardAppCommentsString = cardAppComments.toString();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(card.isFollowing)
                safeUnboxCardIsFollowing = androidx.databinding.ViewDataBinding.safeUnbox(cardIsFollowing);

                // read androidx.databinding.ViewDataBinding.safeUnbox(card.video)
                safeUnboxCardIsVideo = androidx.databinding.ViewDataBinding.safeUnbox(cardIsVideo);
        }
        }
        // Font resource ids are constants, so they are read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            roboto_medium = com.calvetec.newsfeedsdk.R.font.roboto_medium;
            roboto_regular = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        // On a card change or full refresh every card-derived view is rewritten, even when there
        // is no first item; the calls then receive nulls, zeros and false rather than being
        // skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            com.calvetec.newsfeedsdk.model.feeds.Card.setLiked(this.ivLike, cardIsReacted);
            com.calvetec.newsfeedsdk.model.feeds.Card.setPlatform(this.ivPlatform, cardPlatform);
            com.calvetec.newsfeedsdk.model.feeds.Card.setYoutubeView(this.ivPlayVideo, safeUnboxCardIsVideo, cardPlatform);
            com.calvetec.newsfeedsdk.model.feeds.Card.setYoutubeView(this.ivPlayVideoBg, safeUnboxCardIsVideo, cardPlatform);
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemImage, cardContentMediaList0, true, cardCardType);
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemLogo, cardPublisherProfilePic, R.id.tvPublisherImage, cardPublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFormattedTime(this.newsItemPostedOn, cardPublishedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsItemPublisherName, cardPublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setTitle(this.newsItemTitle, cardContentTitle, cardContentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, cardAppCommentsString);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFollowing(this.tvFollow, safeUnboxCardIsFollowing);
            // Only the like and sad counts come from the item; the other four count arguments are
            // fixed at 0.
            com.calvetec.newsfeedsdk.model.feeds.Card.setPostLikes(this.tvLikes, cardReactionsCountLikeCount, 0, 0, 0, cardReactionsCountSadCount, 0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The position arrives unboxed, so a null position is passed as 0, and the listener is
            // passed as is, which may be null.
            com.calvetec.newsfeedsdk.model.feeds.Card.setPublisherListener(this.mboundView4, itemsCardJavaUtilListItem0ItemsNull, androidxDatabindingViewDataBindingSafeUnboxPosition, listener);
        }
        // Click listeners, fixed visibility and fonts depend on no variable, so they are set only
        // on a full refresh; because the click objects read mListener at click time, a later
        // listener change needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivShare.setOnClickListener(mCallback10);
            this.ivWahtsApp.setOnClickListener(mCallback11);
            this.llLike.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback5);
            // The report text view is hidden here, yet it still receives the report click object
            // on the next line.
            com.calvetec.newsfeedsdk.model.feeds.Item.setVisibility(this.mboundView8, false);
            this.mboundView8.setOnClickListener(mCallback7);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView8, roboto_regular, false);
            this.newsItemMoreOption.setOnClickListener(mCallback8);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPostedOn, roboto_medium, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPublisherName, roboto_medium, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemTitle, roboto_medium, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvComments, roboto_regular, false);
            this.tvFollow.setOnClickListener(mCallback6);
            com.calvetec.newsfeedsdk.model.feeds.Item.setVisibility(this.tvFollow, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvFollow, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvLikes, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvPublisherImage, roboto_medium, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // card
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;



        // Dispatches on the source id each click object was built with. Every case ignores the
        // click when the listener is null and passes the boxed position, which can be null, unlike
        // the unboxed 0 the publisher listener receives. An id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPostClicked(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onFollowClicked(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onReportClicked(callbackArg_0, position, card, "");
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMoreOptionsClicked(callbackArg_0, position);
                }
                break;
            }
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Like clicks also pass the card as it stands when the click happens.
                    listener.onLikeClicked(callbackArg_0, position, card);
                }
                break;
            }
            case 6: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Ids 6 and 7 both go to onSharePost; the last argument is false for ivShare
                    // and true for ivWahtsApp.
                    listener.onSharePost(callbackArg_0, position, card, false);
                }
                break;
            }
            case 7: {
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
        flag 1 (0x2L): listener
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
