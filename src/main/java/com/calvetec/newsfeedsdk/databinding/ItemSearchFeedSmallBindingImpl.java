/*
 * Binds one search result card, the small variant, to its item view. The setters store a card,
 * click listener and position, mark dirty bits and request a rebind. executeBindings then reads
 * the card's first item and sends its publisher, platform, like state, video flag and time to
 * Card's static helpers. It turns a missing publish time into an empty string first. A full pass,
 * marked by bit 0x10, also sets fonts and the three click callbacks, which read the current fields
 * and forward post, like and share clicks to the listener.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;

public class ItemSearchFeedSmallBindingImpl extends ItemSearchFeedSmallBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the views found only by lookup, placed in slots 15 to 20; slots 0 to 14 are the
     * views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.rlYoutube, 15);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.ivYouTubeThumbnail, 16);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.news_item_share_small, 17);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.news_item_whatsapp_share_small, 18);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.divider, 19);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.divider2, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView0 is the root card and mboundView1 the clickable body row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback13, mCallback14 and mCallback15 carry source ids 1, 2 and 3, which
     * _internalCallbackOnClick maps to post, like and share.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Builds a 21-slot view array with mapBindings and passes it to the private constructor.
     */
    public ItemSearchFeedSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSearchFeedSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here differ from the larger card variant; for example the logo comes from
        // slot 2 and the title from slot 11.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // again.
        this.ivLike.setTag(null);
        this.ivPlatform.setTag(null);
        this.ivPlayVideo.setTag(null);
        this.ivPlayVideoBg.setTag(null);
        this.ivShare.setTag(null);
        this.llLike.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newsItemCategory.setTag(null);
        this.newsItemImage.setTag(null);
        this.newsItemLogo.setTag(null);
        this.newsItemPostedOn.setTag(null);
        this.newsItemPublisherName.setTag(null);
        this.newsItemTitle.setTag(null);
        this.tvPublisherImage.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 2);
        // Requests the first full pass while the variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it; since 0x10 & 0x11 is nonzero, the card block
                // runs on a full pass too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout lacks; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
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

    public void setCard(@Nullable com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 triggers only the card block; 0x1 & 0x10 is zero, so fonts and listeners are
            // left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x2, because the callbacks read mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 is not tested either; the position reaches the listener only through the
            // click callbacks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, false or 0 and keeps that value when the card, its items or
        // the first item is missing.
        java.lang.String cardItemsGet0PublisherProfilePic = null;
        boolean cardItemsGet0PublishedOnJavaLangObjectNull = false;
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.model.feeds.Content cardItems0Content = null;
        java.lang.String cardItems0Platform = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardItems0IsVideo = false;
        java.lang.String cardItems0IsReacted = null;
        int rCFontRobotoRegularRobotoRegular = 0;
        java.lang.Boolean cardItems0IsVideo = null;
        com.calvetec.newsfeedsdk.model.feeds.Item cardItemsGet0 = null;
        java.lang.String cardItemsGet0PublishedOn = null;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardItems = null;
        java.lang.String cardItemsGet0PublisherName = null;

        // Runs on a card change (0x1) or a full pass (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                if (card != null) {
                    // read card.items
                    cardItems = card.getItems();
                }


                // getFromList yields null for an empty list, so a card without items binds like a
                // null card.
                if (cardItems != null) {
                    // read card.items.get(0)
                    cardItemsGet0 = androidx.databinding.ViewDataBinding.getFromList(cardItems, 0);
                }


                // Only the first item is read.
                if (cardItemsGet0 != null) {
                    // read card.items.get(0).publisherProfilePic
                    cardItemsGet0PublisherProfilePic = cardItemsGet0.getPublisherProfilePic();
                    // read card.items.get(0).platform
                    cardItems0Platform = cardItemsGet0.getPlatform();
                    // read card.items.get(0).isReacted()
                    cardItems0IsReacted = cardItemsGet0.isReacted();
                    // read card.items.get(0).content
                    cardItems0Content = cardItemsGet0.getContent();
                    // read card.items.get(0).isVideo()
                    cardItems0IsVideo = cardItemsGet0.isVideo();
                    // read card.items.get(0).publisherName
                    cardItemsGet0PublisherName = cardItemsGet0.getPublisherName();
                    // read card.items.get(0).publishedOn
                    cardItemsGet0PublishedOn = cardItemsGet0.getPublishedOn();
                }



                // read card.items.get(0).isVideo().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxCardItems0IsVideo = androidx.databinding.ViewDataBinding.safeUnbox(cardItems0IsVideo);
            // read (card.items.get(0).publishedOn) == (null)
            cardItemsGet0PublishedOnJavaLangObjectNull = (cardItemsGet0PublishedOn) == (null);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (cardItemsGet0PublishedOnJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (cardItems0Content != null) {
                    // read card.items.get(0).content.mediaList
                    cardItems0Content.getMediaList();
                }
        }
        // The font depends on no variable, so it is set only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {



                rCFontRobotoRegularRobotoRegular = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // Both play icons receive the same video flag, which safeUnbox turns into false when
            // isVideo is null, and the same platform.
            com.calvetec.newsfeedsdk.model.feeds.Card.setLiked(this.ivLike, cardItems0IsReacted);
            com.calvetec.newsfeedsdk.model.feeds.Card.setPlatform(this.ivPlatform, cardItems0Platform);
            com.calvetec.newsfeedsdk.model.feeds.Card.setYoutubeView(this.ivPlayVideo, androidxDatabindingViewDataBindingSafeUnboxCardItems0IsVideo, cardItems0Platform);
            com.calvetec.newsfeedsdk.model.feeds.Card.setYoutubeView(this.ivPlayVideoBg, androidxDatabindingViewDataBindingSafeUnboxCardItems0IsVideo, cardItems0Platform);
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemImage, null, false, null);
            // The logo call also receives the id of tvPublisherImage and the publisher name.
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemLogo, cardItemsGet0PublisherProfilePic, com.calvetec.newsfeedsdk.R.id.tvPublisherImage, cardItemsGet0PublisherName);
            // A null publishedOn reaches setFormattedTime as an empty string; for example an item
            // without a date passes "" instead of null.
            com.calvetec.newsfeedsdk.model.feeds.Card.setFormattedTime(this.newsItemPostedOn, cardItemsGet0PublishedOnJavaLangObjectNull ? "" : cardItemsGet0PublishedOn);
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsItemPublisherName, cardItemsGet0PublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setTitle(this.newsItemTitle, null, null);
        }
        // Listeners and fonts are attached once per full pass; the callbacks read the current
        // card, listener and position at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivShare.setOnClickListener(mCallback15);
            this.llLike.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback13);
            // Unlike the larger variant, the category receives false as the third font argument
            // here.
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemCategory, rCFontRobotoRegularRobotoRegular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPostedOn, rCFontRobotoRegularRobotoRegular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPublisherName, rCFontRobotoRegularRobotoRegular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemTitle, rCFontRobotoRegularRobotoRegular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvPublisherImage, rCFontRobotoRegularRobotoRegular, true);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given in the constructor: 1 is the body row, 2 the like row
        // and 3 the share icon.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // position
            java.lang.Integer position2 = mPosition;
            // listener
            com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener3 = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull2 = false;


            // Without a listener the click is dropped; a null position is forwarded unchanged.
            listenerJavaLangObjectNull2 = (listener3) != (null);




            if ((listenerJavaLangObjectNull2)) {



                listener3.onPostClicked(callbackArg_0, position2);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // card
            com.calvetec.newsfeedsdk.model.feeds.Card card2 = mCard;
            // position
            java.lang.Integer position3 = mPosition;
            // listener
            com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener4 = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull4 = false;


            listenerJavaLangObjectNull4 = (listener4) != (null);




            if ((listenerJavaLangObjectNull4)) {


                // The card passed is mCard at click time, which may be newer than the card last
                // drawn.
                listener4.onLikeClicked(callbackArg_0, position3, card2);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // card
            com.calvetec.newsfeedsdk.model.feeds.Card card1 = mCard;
            // position
            java.lang.Integer position1 = mPosition;
            // listener
            com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener2 = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull1 = false;


            listenerJavaLangObjectNull1 = (listener2) != (null);




            if ((listenerJavaLangObjectNull1)) {


                // Share forwards the same card and position as like, plus false as its last
                // argument.
                listener2.onSharePost(callbackArg_0, position1, card1, false);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
