/*
 * Binds one search result card, the larger variant, to its item view. The setters store a Card, a
 * PostViewsClickListener and a position, set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the first item of the card and pushes its publisher, platform, video
 * state, image, time and title into the views through Card's static helpers. Three click callbacks
 * share this object and report clicks on the body, the like row and the share icon back to the
 * stored listener, reading the fields only when the click happens. Bit 0x1 tracks the card and bit
 * 0x10 a full pass, which the constructor requests first.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;

public class ItemSearchFeedBigBindingImpl extends ItemSearchFeedBigBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 20 for views that are only looked up by id; slots 0 to 14 hold
     * the views this class writes to.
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
     * mboundView0 is the root card in slot 0, and mboundView1 is the body row in slot 1, which
     * receives the post click callback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * mCallback55, mCallback56 and mCallback57 carry source ids 1, 2 and 3, which
     * _internalCallbackOnClick maps to the post, like and share clicks.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;

    /**
     * Collects the root and its child views into a 21-slot array through mapBindings and hands
     * that array to the private constructor.
     */
    public ItemSearchFeedBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSearchFeedBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views from their slots to the base class in the order its constructor declares
        // them; slots 15 to 20 are the ones found through sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other code.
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
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with every view bound, even while the card, listener and
        // position are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone marks a full pass, and because 0x10 & 0x11
                // is nonzero, the card block in executeBindings also runs on that pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; only executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type makes the cast throw ClassCastException.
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

    /**
     * Sets bit 0x1, so the next executeBindings rereads the card and rebinds its views. It skips
     * the block with fonts and click listeners, because 0x1 & 0x10 is zero.
     */
    public void setCard(@Nullable com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings. The click callbacks read mListener when a click
     * arrives, so a new listener applies from the next click on.
     */
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * The position is also read only at click time; bit 0x8 keeps hasPendingBindings true until
     * the next pass.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, since zero local fields were passed to the base, so this
     * never asks for a rebind.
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
        // Reads and clears the flags under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts as null, false or 0 and stays that way when any link from card
        // to items[0] to content is missing, so the helpers below receive null instead of the code
        // throwing.
        java.lang.String cardItemsGet0PublisherProfilePic = null;
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.model.feeds.Content cardItems0Content = null;
        java.lang.String cardItemsGet0PublishedOn = null;
        java.lang.String cardItems0Platform = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardItems0IsVideo = false;
        java.lang.String cardItems0IsReacted = null;
        int androidxDatabindingViewDataBindingSafeUnboxCardFontFamilyInlineRegular = 0;
        java.lang.String cardItemsGet0PublisherName = null;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardItems = null;
        java.lang.Boolean cardItems0IsVideo = null;
        com.calvetec.newsfeedsdk.model.feeds.Item cardItemsGet0 = null;
        java.lang.String cardItems0ContentMediaList0 = null;
        java.lang.String cardItems0ContentTitle = null;
        java.lang.String cardItems0ContentDescription = null;

        // Entered when the card changed or on a full pass; for example dirtyFlags 0x1 gives 0x1 &
        // 0x11 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x11L) != 0) {



                if (card != null) {
                    // read card.items
                    cardItems = card.getItems();
                }


                // getFromList returns null for an empty list instead of throwing, so a card with
                // no items binds like a null card.
                if (cardItems != null) {
                    // read card.items.get(0)
                    cardItemsGet0 = androidx.databinding.ViewDataBinding.getFromList(cardItems, 0);
                }


                // Only the first item of the list is read; this view shows no later items.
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
                // safeUnbox above turns a null isVideo into false. The image URL is the first
                // entry of the media list, and it is null when that list is empty.
                if (cardItems0Content != null) {
                    // read card.items.get(0).content.mediaList.get(0), .title and .description
                    cardItems0ContentMediaList0 = androidx.databinding.ViewDataBinding.getFromList(cardItems0Content.getMediaList(), 0);
                    cardItems0ContentTitle = cardItems0Content.getTitle();
                    cardItems0ContentDescription = cardItems0Content.getDescription();
                }
        }
        // The font resource depends on no variable, so it is assigned only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxCardFontFamilyInlineRegular = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        // Both play icons receive the same video flag and platform. The logo call is also given
        // the id of tvPublisherImage and the publisher name.
        if ((dirtyFlags & 0x11L) != 0) {

            com.calvetec.newsfeedsdk.model.feeds.Card.setLiked(this.ivLike, cardItems0IsReacted);
            com.calvetec.newsfeedsdk.model.feeds.Card.setPlatform(this.ivPlatform, cardItems0Platform);
            com.calvetec.newsfeedsdk.model.feeds.Card.setYoutubeView(this.ivPlayVideo, androidxDatabindingViewDataBindingSafeUnboxCardItems0IsVideo, cardItems0Platform);
            com.calvetec.newsfeedsdk.model.feeds.Card.setYoutubeView(this.ivPlayVideoBg, androidxDatabindingViewDataBindingSafeUnboxCardItems0IsVideo, cardItems0Platform);
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemImage, cardItems0ContentMediaList0, false, null);
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.newsItemLogo, cardItemsGet0PublisherProfilePic, com.calvetec.newsfeedsdk.R.id.tvPublisherImage, cardItemsGet0PublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFormattedTime(this.newsItemPostedOn, cardItemsGet0PublishedOn);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which avoids a needless relayout on a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsItemPublisherName, cardItemsGet0PublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setTitle(this.newsItemTitle, cardItems0ContentTitle, cardItems0ContentDescription);
        }
        // Click listeners and fonts are attached only on a full pass; the callbacks fetch the
        // current card, listener and position themselves, so a later setCard does not need to
        // reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivShare.setOnClickListener(mCallback57);
            this.llLike.setOnClickListener(mCallback56);
            this.mboundView1.setOnClickListener(mCallback55);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemCategory, androidxDatabindingViewDataBindingSafeUnboxCardFontFamilyInlineRegular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPostedOn, androidxDatabindingViewDataBindingSafeUnboxCardFontFamilyInlineRegular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemPublisherName, androidxDatabindingViewDataBindingSafeUnboxCardFontFamilyInlineRegular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.newsItemTitle, androidxDatabindingViewDataBindingSafeUnboxCardFontFamilyInlineRegular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvPublisherImage, androidxDatabindingViewDataBindingSafeUnboxCardFontFamilyInlineRegular, true);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed in the constructor: 1 is the body row, 2 the like row
        // and 3 the share icon.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // position
            java.lang.Integer position1 = mPosition;
            // listener
            com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener3 = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull1 = false;


            // A click before setListener is ignored. A null position is passed on unchanged.
            listenerJavaLangObjectNull1 = (listener3) != (null);




            if ((listenerJavaLangObjectNull1)) {



                listener3.onPostClicked(callbackArg_0, position1);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // card
            com.calvetec.newsfeedsdk.model.feeds.Card card3 = mCard;
            // position
            java.lang.Integer position3 = mPosition;
            // listener
            com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener6 = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull3 = false;


            listenerJavaLangObjectNull3 = (listener6) != (null);




            if ((listenerJavaLangObjectNull3)) {


                // The card passed here is mCard at click time, which can be newer than the card
                // last drawn if setCard ran after the last pass.
                listener6.onLikeClicked(callbackArg_0, position3, card3);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // card
            com.calvetec.newsfeedsdk.model.feeds.Card card1 = mCard;
            // position
            java.lang.Integer position2 = mPosition;
            // listener
            com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener2 = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull2 = false;


            listenerJavaLangObjectNull2 = (listener2) != (null);




            if ((listenerJavaLangObjectNull2)) {


                // Share receives the same card and position as like, with false as its last
                // argument.
                listener2.onSharePost(callbackArg_0, position2, card1, false);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
