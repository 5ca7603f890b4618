/*
 * Binds the first item of a feed Card to a video post row: publisher name and picture, posted
 * time, title, video source, like and comment counts, follow state and platform icon, and it wires
 * nine click targets to a PostViewsClickListener. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Bit 0x40 means a full refresh and is
 * part of every mask, so the invalidateAll call in the constructor makes the first pass set fonts,
 * click listeners and all data. Clicks come back through _internalCallbackOnClick, which reads the
 * position, card and listener as they are at click time.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;

/**
 * Public view fields and the bindable variables live in ItemFeedVideoBinding. Implementing the
 * click Listener lets every view's OnClickListener route back here with its source id.
 */
public class ItemFeedVideoBindingImpl extends ItemFeedVideoBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to fixed slots in the bindings array, so
     * mapBindings can still place them; for example R.id.mute goes to slot 24 and reaches the
     * superclass as bindings[24].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mute, 24);
        sViewsWithIds.put(R.id.playController, 25);
        sViewsWithIds.put(R.id.playVideo, 26);
        sViewsWithIds.put(R.id.backwardVideo, 27);
        sViewsWithIds.put(R.id.forwardVideo, 28);
        sViewsWithIds.put(R.id.seekbar, 29);
        sViewsWithIds.put(R.id.iv, 30);
        sViewsWithIds.put(R.id.iv_play_video_bg, 31);
        sViewsWithIds.put(R.id.iv_play_video, 32);
        sViewsWithIds.put(R.id.unavailable, 33);
        sViewsWithIds.put(R.id.ivComment, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids are kept here by slot: slot 1 gets the post click, 5 the publisher
     * listener, 9 the report click and a hidden visibility, and 14 and 15 only fonts; slot 0 is
     * the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each callback field carries one source id from 1 to 9, set in the constructor; for example
     * mCallback65 carries id 8 and executeBindings attaches it to ivShare.
     */
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Fills a 35-slot array from the root's view tree (slot 34, ivComment, is the highest used)
     * and hands it to the private constructor.
     */
    public ItemFeedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0, meaning no observable fields are watched, and hands views
     * to the superclass from fixed slots in the order its constructor declares them.
     */
    private ItemFeedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Once a view has been mapped into the bindings array, its tag is cleared to null.
        this.duration.setTag(null);
        this.ivLike.setTag(null);
        this.ivPlatform.setTag(null);
        this.ivShare.setTag(null);
        this.ivWahtsApp.setTag(null);
        this.llComment.setTag(null);
        this.llLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newsItemLogo.setTag(null);
        this.newsItemMoreOption.setTag(null);
        this.newsItemPostedOn.setTag(null);
        this.newsItemPublisherName.setTag(null);
        this.newsItemTitle.setTag(null);
        this.newsItemVideo.setTag(null);
        this.tvComments.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLikes.setTag(null);
        this.tvPublisherImage.setTag(null);
        this.ytLayout.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback65 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 8);
        // The id given with this binding must match a case in _internalCallbackOnClick, or clicks
        // on that view do nothing.
        mCallback64 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 7);
        mCallback66 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 9);
        mCallback59 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 4);
        // Runs last because the rebind it requests touches every view and callback field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it in; that is enough, because every mask tested
                // in executeBindings includes 0x40, so all branches run.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass share one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes are waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter and returns false for ids this layout
        // does not declare; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.calvetec.newsfeedsdk.model.feeds.Card) variable);
        }
        else if (BR.onAttachedListener == variableId) {
            setOnAttachedListener((com.calvetec.newsfeedsdk.callbacks.OnViewAttachedToWindow) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener) variable);
        }
        else if (BR.onDetachedListener == variableId) {
            setOnDetachedListener((com.calvetec.newsfeedsdk.callbacks.OnViewDetachedFromWindow) variable);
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
        // The field is stored before its bit is set, so the pass that sees the bit also sees the
        // new value; setCard then setPosition before a pass gives flags 0x21 and one refresh.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setOnAttachedListener(@Nullable com.calvetec.newsfeedsdk.callbacks.OnViewAttachedToWindow OnAttachedListener) {
        this.mOnAttachedListener = OnAttachedListener;
        synchronized(this) {
            // Bit 0x2 marks the attach listener; it only feeds the Card.setListener call on
            // newsItemVideo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAttachedListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks the click listener; it feeds setPublisherListener, while the click
            // callbacks read mListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setOnDetachedListener(@Nullable com.calvetec.newsfeedsdk.callbacks.OnViewDetachedFromWindow OnDetachedListener) {
        this.mOnDetachedListener = OnDetachedListener;
        synchronized(this) {
            // Bit 0x10 marks the detach listener, used together with the attach listener on
            // newsItemVideo.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onDetachedListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x20 marks the position, which feeds both setPublisherListener and
            // Card.setListener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.callbacks.OnViewAttachedToWindow onAttachedListener = mOnAttachedListener;
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;
        com.calvetec.newsfeedsdk.callbacks.OnViewDetachedFromWindow onDetachedListener = mOnDetachedListener;
        java.lang.Integer position = mPosition;
        // These defaults (null, 0, false) remain whenever a branch below is skipped or the card
        // data is missing, and the view helpers receive them as they are.
        com.calvetec.newsfeedsdk.model.feeds.Item cardItemsItemZero = null;
        java.lang.String cardItemsItemZeroPlatform = null;
        java.lang.String cardItemsItemZeroPostId = null;
        java.lang.String cardItemsItemZeroPublisherName = null;
        java.lang.String cardItemsItemZeroPublisherProfilePic = null;
        java.lang.String cardItemsItemZeroIsReacted = null;
        java.lang.String cardItemsItemZeroPublishedOn = null;
        java.lang.String stringValueOfCardItemsItemZeroAppComments = null;
        java.lang.String cardItemsItemZeroContentMediaList0 = null;
        java.lang.String cardItemsItemZeroContentTitle = null;
        java.lang.String cardItemsItemZeroContentDescription = null;
        int cardItemsItemZeroReactionsCountLikeCount = 0;
        int cardItemsItemZeroReactionsCountSadCount = 0;
        boolean cardItemsItemZeroShortVideo = false;
        boolean safeUnboxCardItemsItemZeroIsFollowingPublisher = false;
        int robotoMedium = 0;
        int robotoRegular = 0;
        int safeUnboxPosition = 0;

        // Mask 0x65 is card, listener, position or full refresh; the first item is read here
        // rather than under 0x41 because setPublisherListener also needs it when only the listener
        // or position changed.
        if ((dirtyFlags & 0x65L) != 0) {
                // read card.items
                java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardItems = null;
                if (card != null) {
                    // read card.getItems()
                    cardItems = card.getItems();
                }
                if (cardItems != null) {
                    // read card.getItems().get(0)
                    cardItemsItemZero = androidx.databinding.ViewDataBinding.getFromList(cardItems, 0);
                }

                // Mask 0x41 is card or full refresh; only then are the item's display fields read.
                if ((dirtyFlags & 0x41L) != 0) {
                    com.calvetec.newsfeedsdk.model.feeds.Item.ReactionsCount cardItemsItemZeroReactionsCount = null;
                    com.calvetec.newsfeedsdk.model.feeds.Content cardItemsItemZeroContent = null;
                    java.lang.Boolean cardItemsItemZeroIsFollowingPublisher = null;
                    java.lang.Integer cardItemsItemZeroAppComments = null;

                    if (cardItemsItemZero != null) {
                        // read card.items.get(0).reactionsCount
                        cardItemsItemZeroReactionsCount = cardItemsItemZero.getReactionsCount();
                        // read card.items.get(0).platform
                        cardItemsItemZeroPlatform = cardItemsItemZero.getPlatform();
                        // read card.items.get(0).content
                        cardItemsItemZeroContent = cardItemsItemZero.getContent();
                        // read card.items.get(0).shortVideo
                        cardItemsItemZeroShortVideo = cardItemsItemZero.getShortVideo();
                        // read card.items.get(0).postId
                        cardItemsItemZeroPostId = cardItemsItemZero.getPostId();
                        // read card.items.get(0).isFollowingPublisher()
                        cardItemsItemZeroIsFollowingPublisher = cardItemsItemZero.isFollowingPublisher();
                        // read card.items.get(0).publisherName
                        cardItemsItemZeroPublisherName = cardItemsItemZero.getPublisherName();
                        // read card.items.get(0).publisherProfilePic
                        cardItemsItemZeroPublisherProfilePic = cardItemsItemZero.getPublisherProfilePic();
                        // read card.items.get(0).isReacted
                        cardItemsItemZeroIsReacted = cardItemsItemZero.isReacted();
                        // read card.items.get(0).appComments
                        cardItemsItemZeroAppComments = cardItemsItemZero.getAppComments();
                        // read card.items.get(0).publishedOn
                        cardItemsItemZeroPublishedOn = cardItemsItemZero.getPublishedOn();
                    }
                    // A missing reactions object leaves both counts at 0.
                    if (cardItemsItemZeroReactionsCount != null) {
                        // read card.items.get(0).reactionsCount.likeCount and .sadCount
                        cardItemsItemZeroReactionsCountLikeCount = cardItemsItemZeroReactionsCount.getLikeCount();
                        cardItemsItemZeroReactionsCountSadCount = cardItemsItemZeroReactionsCount.getSadCount();
                    }
                    if (cardItemsItemZeroContent != null) {
                        // read card.items.get(0).content.mediaList.get(0), .title and .description
                        cardItemsItemZeroContentMediaList0 = androidx.databinding.ViewDataBinding.getFromList(cardItemsItemZeroContent.getMediaList(), 0);
                        cardItemsItemZeroContentTitle = cardItemsItemZeroContent.getTitle();
                        cardItemsItemZeroContentDescription = cardItemsItemZeroContent.getDescription();
                    }
                    // read card.items.get(0).isFollowingPublisher
                    safeUnboxCardItemsItemZeroIsFollowingPublisher = androidx.databinding.ViewDataBinding.safeUnbox(cardItemsItemZeroIsFollowingPublisher);
                    // read card.items.get(0).appComments.toString()
                    stringValueOfCardItemsItemZeroAppComments = cardItemsItemZeroAppComments != null ? cardItemsItemZeroAppComments.toString() : null;
                }
        }
        // Font resource ids are needed only on a full refresh, the only time fonts are applied.
        if ((dirtyFlags & 0x40L) != 0) {
            robotoMedium = R.font.roboto_medium;
            robotoRegular = R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x77L) != 0) {
            // read position
            safeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }

        // One-time setup on a full refresh only: fonts, click listeners and the two fixed
        // visibilities, so setting a new card does not reattach listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.duration, robotoRegular, false);
            this.ivShare.setOnClickListener(mCallback65);
            this.ivWahtsApp.setOnClickListener(mCallback66);
            this.llComment.setOnClickListener(mCallback64);
            this.llLike.setOnClickListener(mCallback63);
            this.mboundView1.setOnClickListener(mCallback58);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView14, robotoMedium, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView15, robotoMedium, false);
            // Item.setVisibility gets false for the report text in slot 9 and true for tvFollow;
            // both values are fixed, not read from the card.
            com.calvetec.newsfeedsdk.model.feeds.Item.setVisibility(this.mboundView9, false);
            this.mboundView9.setOnClickListener(mCallback60);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView9, robotoRegular, false);
            this.newsItemMoreOption.setOnClickListener(mCallback61);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPostedOn, robotoMedium, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPublisherName, robotoMedium, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemTitle, robotoMedium, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvComments, robotoMedium, false);
            this.tvFollow.setOnClickListener(mCallback59);
            com.calvetec.newsfeedsdk.model.feeds.Item.setVisibility(this.tvFollow, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvFollow, robotoRegular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvLikes, robotoMedium, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvPublisherImage, robotoMedium, false);
            this.ytLayout.setOnClickListener(mCallback62);
        }
        // Data-driven views refresh when the card changes or on a full refresh, all from the first
        // item's values read above.
        if ((dirtyFlags & 0x41L) != 0) {
            com.calvetec.newsfeedsdk.model.feeds.Card.setLiked(this.ivLike, cardItemsItemZeroIsReacted);
            com.calvetec.newsfeedsdk.model.feeds.Card.setPlatform(this.ivPlatform, cardItemsItemZeroPlatform);
            // The avatar call also gets the tvPublisherImage id and the publisher name along with
            // the picture URL.
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemLogo, cardItemsItemZeroPublisherProfilePic, R.id.tvPublisherImage, cardItemsItemZeroPublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFormattedTime(this.newsItemPostedOn, cardItemsItemZeroPublishedOn);
            TextViewBindingAdapter.setText(this.newsItemPublisherName, cardItemsItemZeroPublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setVideoTitle(this.newsItemTitle, cardItemsItemZeroContentTitle, cardItemsItemZeroContentDescription, cardItemsItemZeroPublisherName, cardItemsItemZeroPlatform);
            // The video call gets the first media entry, the ids of the unavailable, ytLayout,
            // mute and playController views, the post id and the short-video flag.
            com.calvetec.newsfeedsdk.model.feeds.Card.setVideoUrl(this.newsItemVideo, cardItemsItemZeroContentMediaList0, R.id.unavailable, R.id.ytLayout, R.id.mute, R.id.playController, cardItemsItemZeroPostId, cardItemsItemZeroShortVideo);
            TextViewBindingAdapter.setText(this.tvComments, stringValueOfCardItemsItemZeroAppComments);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFollowing(this.tvFollow, safeUnboxCardItemsItemZeroIsFollowingPublisher);
            // Only the like and sad counts come from the item; the other four count arguments are
            // passed as 0.
            com.calvetec.newsfeedsdk.model.feeds.Card.setPostLikes(this.tvLikes, cardItemsItemZeroReactionsCountLikeCount, 0, 0, 0, cardItemsItemZeroReactionsCountSadCount, 0);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Re-run when card, listener or position changes, since it takes all three.
            com.calvetec.newsfeedsdk.model.feeds.Card.setPublisherListener(this.mboundView5, cardItemsItemZero, safeUnboxPosition, listener);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Mask 0x72 is attach listener, detach listener, position or full refresh; a card
            // change alone (0x1) does not re-run this.
            com.calvetec.newsfeedsdk.model.feeds.Card.setListener(this.newsItemVideo, onDetachedListener, onAttachedListener, safeUnboxPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Every case reads its
        // fields at click time, so a click sees values set after the last pass, does nothing while
        // the listener is null, and passes the position boxed, which may be null.
        switch(sourceId) {
            // Id 1, the row in slot 1, opens the post.
            case 1: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPostClicked(callbackArg_0, position);
                }
                break;
            }
            // Id 2, tvFollow.
            case 2: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFollowClicked(callbackArg_0, position);
                }
                break;
            }
            // Id 3, the slot 9 text, reports the post and also passes the card.
            case 3: {
                // localize variables for thread safety
                com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onReportClicked(callbackArg_0, position, card, "");
                }
                break;
            }
            // Id 4, newsItemMoreOption.
            case 4: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMoreOptionsClicked(callbackArg_0, position);
                }
                break;
            }
            // Id 5, ytLayout, calls the same onPostClicked as ids 1 and 7.
            case 5: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPostClicked(callbackArg_0, position);
                }
                break;
            }
            // Id 6, llLike, passes the card along with view and position.
            case 6: {
                // localize variables for thread safety
                com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLikeClicked(callbackArg_0, position, card);
                }
                break;
            }
            // Id 7, llComment, also routes to onPostClicked.
            case 7: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPostClicked(callbackArg_0, position);
                }
                break;
            }
            // Id 8, ivShare, shares with the last argument false.
            case 8: {
                // localize variables for thread safety
                com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSharePost(callbackArg_0, position, card, false);
                }
                break;
            }
            // Id 9, ivWahtsApp, shares with the last argument true; it differs from id 8 only in
            // that flag.
            case 9: {
                // localize variables for thread safety
                com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
                java.lang.Integer position = mPosition;
                com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

                // mListener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSharePost(callbackArg_0, position, card, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
