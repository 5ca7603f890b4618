/*
 * Maps this module's Android layout resources to their data binding classes for the androidx data
 * binding runtime. A layout resource id is first translated through a static table into a private
 * index from 1 to 75. getDataBinder then picks one of two switch helpers from that index, and the
 * helper checks the root view's tag string before constructing the matching binding. getLayoutId
 * runs the reverse path, turning a tag string back into a resource id, and convertBrIdToString
 * names bindable property ids. Every table is static, filled once in a static initializer and only
 * read afterwards.
 */
package com.calvetec.newsfeedsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.databinding.CryptoRatingCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemAdLayoutBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemAdLayoutLargeBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemAddInterestBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemAlertSelectBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemBallBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemChooseInterestBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCoinLinksBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCoinMarketBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCoinOverviewBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCommentaryBallByBallBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCommentaryOverBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCommentaryTabBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCricketHomeViewBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCricketTabBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCryptoAlertListBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCryptoGainersBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCryptoLearnTabBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCryptoPodcastsBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCryptoSearchBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCryptoTabBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemCryptoWatchlistBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemDescriptionBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemEmptyBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedBigBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedCovidTrackerBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedHashtagsBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedInterestBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedLanguageBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedPostCategoryBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedPostsCategoryCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedReelsCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedReportIssueBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedVideoBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedVideoHorizontalBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemFeedVideosHorizontalCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemHashtagsCircleBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemHashtagsPlatformBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemInterestBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemInterestsCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemLanguageCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemLanguagesBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemLiveMatchBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemLiveMatchesViewBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemLoadMoreBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemMediaImageBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemMediaPodcastBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemNewsFeedSmallBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemPastMatchBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemPlayerCommentaryBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemPlayerRankingBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemPlayerScoreBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemPopularAccountBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemPopularAccountCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemPreferenceBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemRatingCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemReelBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemRelatedNativePostBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemSearchFeedBigBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemSearchFeedSmallBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemSearchStickyHeaderBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemSearchStickyIconBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemShareCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemTableTitleBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemTelegramCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemTitleBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemTitleIconBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemTrendingPostCardBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemTrendingPostsBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemUpcomingMatchBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ItemVideoBigBindingImpl;
import com.calvetec.newsfeedsdk.databinding.LayoutCryptoGainersBindingImpl;
import com.calvetec.newsfeedsdk.databinding.LayoutCryptoWatchlistBindingImpl;
import com.calvetec.newsfeedsdk.databinding.ListItemStateCovidTrackerBindingImpl;
import com.calvetec.newsfeedsdk.databinding.RowPlayerRankingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances answer identically from the static tables.
 * Four pieces must stay in step for each layout: an index constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that the index selects, and a tag entry in
 * InnerLayoutIdLookup spelled exactly as the helper's equals test.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as an unknown layout. A layout stored with index 0 could therefore
   * never be reached. The constants run without gaps from 1 to 75, in the same order as the static
   * block and the switch cases.
   */
  private static final int LAYOUT_CRYPTORATINGCARD = 1;

  private static final int LAYOUT_ITEMADLAYOUT = 2;

  private static final int LAYOUT_ITEMADLAYOUTLARGE = 3;

  private static final int LAYOUT_ITEMADDINTEREST = 4;

  private static final int LAYOUT_ITEMALERTSELECT = 5;

  private static final int LAYOUT_ITEMBALL = 6;

  private static final int LAYOUT_ITEMCHOOSEINTEREST = 7;

  private static final int LAYOUT_ITEMCOINLINKS = 8;

  private static final int LAYOUT_ITEMCOINMARKET = 9;

  private static final int LAYOUT_ITEMCOINOVERVIEW = 10;

  private static final int LAYOUT_ITEMCOMMENTARYBALLBYBALL = 11;

  private static final int LAYOUT_ITEMCOMMENTARYOVER = 12;

  private static final int LAYOUT_ITEMCOMMENTARYTAB = 13;

  private static final int LAYOUT_ITEMCRICKETHOMEVIEW = 14;

  private static final int LAYOUT_ITEMCRICKETTAB = 15;

  private static final int LAYOUT_ITEMCRYPTOALERTLIST = 16;

  private static final int LAYOUT_ITEMCRYPTOGAINERS = 17;

  private static final int LAYOUT_ITEMCRYPTOLEARNTAB = 18;

  private static final int LAYOUT_ITEMCRYPTOPODCASTS = 19;

  private static final int LAYOUT_ITEMCRYPTOSEARCH = 20;

  private static final int LAYOUT_ITEMCRYPTOTAB = 21;

  private static final int LAYOUT_ITEMCRYPTOWATCHLIST = 22;

  private static final int LAYOUT_ITEMDESCRIPTION = 23;

  private static final int LAYOUT_ITEMEMPTY = 24;

  private static final int LAYOUT_ITEMFEEDBIG = 25;

  private static final int LAYOUT_ITEMFEEDCOVIDTRACKER = 26;

  private static final int LAYOUT_ITEMFEEDHASHTAGS = 27;

  private static final int LAYOUT_ITEMFEEDINTEREST = 28;

  private static final int LAYOUT_ITEMFEEDLANGUAGE = 29;

  private static final int LAYOUT_ITEMFEEDPOSTCATEGORY = 30;

  private static final int LAYOUT_ITEMFEEDPOSTSCATEGORYCARD = 31;

  private static final int LAYOUT_ITEMFEEDREELSCARD = 32;

  private static final int LAYOUT_ITEMFEEDREPORTISSUE = 33;

  private static final int LAYOUT_ITEMFEEDVIDEO = 34;

  private static final int LAYOUT_ITEMFEEDVIDEOHORIZONTAL = 35;

  private static final int LAYOUT_ITEMFEEDVIDEOSHORIZONTALCARD = 36;

  private static final int LAYOUT_ITEMHASHTAGSCIRCLE = 37;

  private static final int LAYOUT_ITEMHASHTAGSPLATFORM = 38;

  private static final int LAYOUT_ITEMINTEREST = 39;

  private static final int LAYOUT_ITEMINTERESTSCARD = 40;

  private static final int LAYOUT_ITEMLANGUAGECARD = 41;

  private static final int LAYOUT_ITEMLANGUAGES = 42;

  private static final int LAYOUT_ITEMLIVEMATCH = 43;

  private static final int LAYOUT_ITEMLIVEMATCHESVIEW = 44;

  private static final int LAYOUT_ITEMLOADMORE = 45;

  private static final int LAYOUT_ITEMMEDIAIMAGE = 46;

  private static final int LAYOUT_ITEMMEDIAPODCAST = 47;

  private static final int LAYOUT_ITEMNEWSFEEDSMALL = 48;

  private static final int LAYOUT_ITEMPASTMATCH = 49;

  /**
   * Index 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 under
   * integer division.
   */
  private static final int LAYOUT_ITEMPLAYERCOMMENTARY = 50;

  /**
   * Index 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Moving a layout across this boundary means moving its case between the two helpers too.
   */
  private static final int LAYOUT_ITEMPLAYERRANKING = 51;

  private static final int LAYOUT_ITEMPLAYERSCORE = 52;

  private static final int LAYOUT_ITEMPOPULARACCOUNT = 53;

  private static final int LAYOUT_ITEMPOPULARACCOUNTCARD = 54;

  private static final int LAYOUT_ITEMPREFERENCE = 55;

  private static final int LAYOUT_ITEMRATINGCARD = 56;

  private static final int LAYOUT_ITEMREEL = 57;

  private static final int LAYOUT_ITEMRELATEDNATIVEPOST = 58;

  private static final int LAYOUT_ITEMSEARCHFEEDBIG = 59;

  private static final int LAYOUT_ITEMSEARCHFEEDSMALL = 60;

  private static final int LAYOUT_ITEMSEARCHSTICKYHEADER = 61;

  private static final int LAYOUT_ITEMSEARCHSTICKYICON = 62;

  private static final int LAYOUT_ITEMSHARECARD = 63;

  private static final int LAYOUT_ITEMTABLETITLE = 64;

  private static final int LAYOUT_ITEMTELEGRAMCARD = 65;

  private static final int LAYOUT_ITEMTITLE = 66;

  private static final int LAYOUT_ITEMTITLEICON = 67;

  private static final int LAYOUT_ITEMTRENDINGPOSTCARD = 68;

  private static final int LAYOUT_ITEMTRENDINGPOSTS = 69;

  private static final int LAYOUT_ITEMUPCOMINGMATCH = 70;

  private static final int LAYOUT_ITEMVIDEOBIG = 71;

  private static final int LAYOUT_LAYOUTCRYPTOGAINERS = 72;

  private static final int LAYOUT_LAYOUTCRYPTOWATCHLIST = 73;

  private static final int LAYOUT_LISTITEMSTATECOVIDTRACKER = 74;

  /**
   * 75 is the highest index and matches the capacity given to both lookup tables. A layout given
   * 76 through 100 would still land in helper 1, but 101 gives (101 - 1) / 50 = 2, for which
   * getDataBinder has no branch and returns null.
   */
  private static final int LAYOUT_ROWPLAYERRANKINGVIEW = 75;

  /**
   * Keyed by the resource id from R.layout, valued by the private index constants above. Its
   * initial capacity is sized for the 75 put calls in the static block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each resource
    // id appears once here; a repeated put for the same key would replace the earlier index
    // instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crypto_rating_card, LAYOUT_CRYPTORATINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_layout, LAYOUT_ITEMADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_layout_large, LAYOUT_ITEMADLAYOUTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_interest, LAYOUT_ITEMADDINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_select, LAYOUT_ITEMALERTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ball, LAYOUT_ITEMBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_interest, LAYOUT_ITEMCHOOSEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_links, LAYOUT_ITEMCOINLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_market, LAYOUT_ITEMCOINMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_overview, LAYOUT_ITEMCOINOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commentary_ball_by_ball, LAYOUT_ITEMCOMMENTARYBALLBYBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commentary_over, LAYOUT_ITEMCOMMENTARYOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commentary_tab, LAYOUT_ITEMCOMMENTARYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cricket_home_view, LAYOUT_ITEMCRICKETHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cricket_tab, LAYOUT_ITEMCRICKETTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_alert_list, LAYOUT_ITEMCRYPTOALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_gainers, LAYOUT_ITEMCRYPTOGAINERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_learn_tab, LAYOUT_ITEMCRYPTOLEARNTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_podcasts, LAYOUT_ITEMCRYPTOPODCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_search, LAYOUT_ITEMCRYPTOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_tab, LAYOUT_ITEMCRYPTOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_watchlist, LAYOUT_ITEMCRYPTOWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description, LAYOUT_ITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_big, LAYOUT_ITEMFEEDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_covid_tracker, LAYOUT_ITEMFEEDCOVIDTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_hashtags, LAYOUT_ITEMFEEDHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_interest, LAYOUT_ITEMFEEDINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_language, LAYOUT_ITEMFEEDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_post_category, LAYOUT_ITEMFEEDPOSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_posts_category_card, LAYOUT_ITEMFEEDPOSTSCATEGORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_reels_card, LAYOUT_ITEMFEEDREELSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_report_issue, LAYOUT_ITEMFEEDREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_video, LAYOUT_ITEMFEEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_video_horizontal, LAYOUT_ITEMFEEDVIDEOHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_videos_horizontal_card, LAYOUT_ITEMFEEDVIDEOSHORIZONTALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hashtags_circle, LAYOUT_ITEMHASHTAGSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hashtags_platform, LAYOUT_ITEMHASHTAGSPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interests_card, LAYOUT_ITEMINTERESTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_card, LAYOUT_ITEMLANGUAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_languages, LAYOUT_ITEMLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match, LAYOUT_ITEMLIVEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_matches_view, LAYOUT_ITEMLIVEMATCHESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_image, LAYOUT_ITEMMEDIAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_podcast, LAYOUT_ITEMMEDIAPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_small, LAYOUT_ITEMNEWSFEEDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_match, LAYOUT_ITEMPASTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_commentary, LAYOUT_ITEMPLAYERCOMMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_ranking, LAYOUT_ITEMPLAYERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_score, LAYOUT_ITEMPLAYERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_account, LAYOUT_ITEMPOPULARACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_account_card, LAYOUT_ITEMPOPULARACCOUNTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preference, LAYOUT_ITEMPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_card, LAYOUT_ITEMRATINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reel, LAYOUT_ITEMREEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_native_post, LAYOUT_ITEMRELATEDNATIVEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_feed_big, LAYOUT_ITEMSEARCHFEEDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_feed_small, LAYOUT_ITEMSEARCHFEEDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sticky_header, LAYOUT_ITEMSEARCHSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sticky_icon, LAYOUT_ITEMSEARCHSTICKYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_card, LAYOUT_ITEMSHARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_title, LAYOUT_ITEMTABLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telegram_card, LAYOUT_ITEMTELEGRAMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_icon, LAYOUT_ITEMTITLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_post_card, LAYOUT_ITEMTRENDINGPOSTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_posts, LAYOUT_ITEMTRENDINGPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_match, LAYOUT_ITEMUPCOMINGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_big, LAYOUT_ITEMVIDEOBIG);
    // These two resources share names with item_crypto_gainers and item_crypto_watchlist apart
    // from the prefix. They are separate R.layout ids with their own indices, 72 and 73, and are
    // not aliases of 17 and 22.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_gainers, LAYOUT_LAYOUTCRYPTOGAINERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crypto_watchlist, LAYOUT_LAYOUTCRYPTOWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_state_covid_tracker, LAYOUT_LISTITEMSTATECOVIDTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_player_ranking_view, LAYOUT_ROWPLAYERRANKINGVIEW);
  }

  /**
   * Handles indices 1 through 50. Each case accepts only the exact tag string registered for its
   * layout, then constructs the binding from the given component and root view. Any other tag,
   * including a non-String object, fails equals and throws IllegalArgumentException naming the
   * layout and the tag received. Calling equals on the literal rather than on tag keeps a null tag
   * from raising NullPointerException here, though getDataBinder already rejects null first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: R.layout.crypto_rating_card maps to index 1, and (1 - 1) / 50 = 0 selects
      // this helper. A root tag of exactly "layout/crypto_rating_card_0" then yields a
      // CryptoRatingCardBindingImpl.
      case  LAYOUT_CRYPTORATINGCARD: {
        if ("layout/crypto_rating_card_0".equals(tag)) {
          return new CryptoRatingCardBindingImpl(component, view);
        }
        // A mismatched tag means the view passed in does not carry this layout's tag, for example
        // a view from item_ad_layout sent with crypto_rating_card's id. Failing here stops this
        // binding class from being built over a view hierarchy with another tag.
        throw new IllegalArgumentException("The tag for crypto_rating_card is invalid. Received: " + tag);
      }
      // The comparison is whole-string and case-sensitive, so "layout/item_ad_layout_large_0" does
      // not satisfy this case even though it starts with the same letters. Each of the two ad
      // layouts has its own index (2 and 3) and its own binding class.
      case  LAYOUT_ITEMADLAYOUT: {
        if ("layout/item_ad_layout_0".equals(tag)) {
          return new ItemAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADLAYOUTLARGE: {
        if ("layout/item_ad_layout_large_0".equals(tag)) {
          return new ItemAdLayoutLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_layout_large is invalid. Received: " + tag);
      }
      // item_add_interest and item_ad_layout differ by one letter in the resource name. The tag
      // test keeps them apart, and a typo in either literal would send valid views to the
      // exception below.
      case  LAYOUT_ITEMADDINTEREST: {
        if ("layout/item_add_interest_0".equals(tag)) {
          return new ItemAddInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTSELECT: {
        if ("layout/item_alert_select_0".equals(tag)) {
          return new ItemAlertSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALL: {
        if ("layout/item_ball_0".equals(tag)) {
          return new ItemBallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ball is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEINTEREST: {
        if ("layout/item_choose_interest_0".equals(tag)) {
          return new ItemChooseInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINLINKS: {
        if ("layout/item_coin_links_0".equals(tag)) {
          return new ItemCoinLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINMARKET: {
        if ("layout/item_coin_market_0".equals(tag)) {
          return new ItemCoinMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINOVERVIEW: {
        if ("layout/item_coin_overview_0".equals(tag)) {
          return new ItemCoinOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_overview is invalid. Received: " + tag);
      }
      // The three commentary layouts at indices 11, 12 and 13 each test their own full tag. A
      // ball-by-ball view sent with the over or tab layout id throws rather than binding.
      case  LAYOUT_ITEMCOMMENTARYBALLBYBALL: {
        if ("layout/item_commentary_ball_by_ball_0".equals(tag)) {
          return new ItemCommentaryBallByBallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commentary_ball_by_ball is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTARYOVER: {
        if ("layout/item_commentary_over_0".equals(tag)) {
          return new ItemCommentaryOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commentary_over is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTARYTAB: {
        if ("layout/item_commentary_tab_0".equals(tag)) {
          return new ItemCommentaryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commentary_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRICKETHOMEVIEW: {
        if ("layout/item_cricket_home_view_0".equals(tag)) {
          return new ItemCricketHomeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_home_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRICKETTAB: {
        if ("layout/item_cricket_tab_0".equals(tag)) {
          return new ItemCricketTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cricket_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRYPTOALERTLIST: {
        if ("layout/item_crypto_alert_list_0".equals(tag)) {
          return new ItemCryptoAlertListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto_alert_list is invalid. Received: " + tag);
      }
      // Index 17 is distinct from LAYOUT_LAYOUTCRYPTOGAINERS (72), which the other helper handles.
      // A view from layout_crypto_gainers carries a different tag and would throw here if sent
      // with this layout's id.
      case  LAYOUT_ITEMCRYPTOGAINERS: {
        if ("layout/item_crypto_gainers_0".equals(tag)) {
          return new ItemCryptoGainersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto_gainers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRYPTOLEARNTAB: {
        if ("layout/item_crypto_learn_tab_0".equals(tag)) {
          return new ItemCryptoLearnTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto_learn_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRYPTOPODCASTS: {
        if ("layout/item_crypto_podcasts_0".equals(tag)) {
          return new ItemCryptoPodcastsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto_podcasts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRYPTOSEARCH: {
        if ("layout/item_crypto_search_0".equals(tag)) {
          return new ItemCryptoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRYPTOTAB: {
        if ("layout/item_crypto_tab_0".equals(tag)) {
          return new ItemCryptoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRYPTOWATCHLIST: {
        if ("layout/item_crypto_watchlist_0".equals(tag)) {
          return new ItemCryptoWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crypto_watchlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDESCRIPTION: {
        if ("layout/item_description_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      // item_feed_big here and item_search_feed_big in the second helper are separate layouts.
      // Only the tag spelled with the exact name of the layout whose id was passed gets through.
      case  LAYOUT_ITEMFEEDBIG: {
        if ("layout/item_feed_big_0".equals(tag)) {
          return new ItemFeedBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_big is invalid. Received: " + tag);
      }
      // Index 26 is separate from list_item_state_covid_tracker at 74, which the second helper
      // serves with its own tag.
      case  LAYOUT_ITEMFEEDCOVIDTRACKER: {
        if ("layout/item_feed_covid_tracker_0".equals(tag)) {
          return new ItemFeedCovidTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_covid_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDHASHTAGS: {
        if ("layout/item_feed_hashtags_0".equals(tag)) {
          return new ItemFeedHashtagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_hashtags is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDINTEREST: {
        if ("layout/item_feed_interest_0".equals(tag)) {
          return new ItemFeedInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDLANGUAGE: {
        if ("layout/item_feed_language_0".equals(tag)) {
          return new ItemFeedLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDPOSTCATEGORY: {
        if ("layout/item_feed_post_category_0".equals(tag)) {
          return new ItemFeedPostCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_post_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDPOSTSCATEGORYCARD: {
        if ("layout/item_feed_posts_category_card_0".equals(tag)) {
          return new ItemFeedPostsCategoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_posts_category_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDREELSCARD: {
        if ("layout/item_feed_reels_card_0".equals(tag)) {
          return new ItemFeedReelsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_reels_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDREPORTISSUE: {
        if ("layout/item_feed_report_issue_0".equals(tag)) {
          return new ItemFeedReportIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_report_issue is invalid. Received: " + tag);
      }
      // Three video layouts sit at indices 34, 35 and 36 with tags that share a prefix. Because
      // equals compares the full string, "layout/item_feed_video_horizontal_0" matches only case
      // 35 and never this one.
      case  LAYOUT_ITEMFEEDVIDEO: {
        if ("layout/item_feed_video_0".equals(tag)) {
          return new ItemFeedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDVIDEOHORIZONTAL: {
        if ("layout/item_feed_video_horizontal_0".equals(tag)) {
          return new ItemFeedVideoHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_video_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDVIDEOSHORIZONTALCARD: {
        if ("layout/item_feed_videos_horizontal_card_0".equals(tag)) {
          return new ItemFeedVideosHorizontalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_videos_horizontal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAGSCIRCLE: {
        if ("layout/item_hashtags_circle_0".equals(tag)) {
          return new ItemHashtagsCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtags_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAGSPLATFORM: {
        if ("layout/item_hashtags_platform_0".equals(tag)) {
          return new ItemHashtagsPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtags_platform is invalid. Received: " + tag);
      }
      // item_interest (39) and item_interests_card (40) differ only by "s_card". Each case names
      // its own tag, so swapping the literals between them would make both layouts throw.
      case  LAYOUT_ITEMINTEREST: {
        if ("layout/item_interest_0".equals(tag)) {
          return new ItemInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTSCARD: {
        if ("layout/item_interests_card_0".equals(tag)) {
          return new ItemInterestsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interests_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGECARD: {
        if ("layout/item_language_card_0".equals(tag)) {
          return new ItemLanguageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGES: {
        if ("layout/item_languages_0".equals(tag)) {
          return new ItemLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_languages is invalid. Received: " + tag);
      }
      // item_live_match (43) and item_live_matches_view (44) are adjacent but distinct layouts; a
      // view tagged for one fails the other's case.
      case  LAYOUT_ITEMLIVEMATCH: {
        if ("layout/item_live_match_0".equals(tag)) {
          return new ItemLiveMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMATCHESVIEW: {
        if ("layout/item_live_matches_view_0".equals(tag)) {
          return new ItemLiveMatchesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_matches_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADMORE: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAIMAGE: {
        if ("layout/item_media_image_0".equals(tag)) {
          return new ItemMediaImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAPODCAST: {
        if ("layout/item_media_podcast_0".equals(tag)) {
          return new ItemMediaPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSFEEDSMALL: {
        if ("layout/item_news_feed_small_0".equals(tag)) {
          return new ItemNewsFeedSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_feed_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASTMATCH: {
        if ("layout/item_past_match_0".equals(tag)) {
          return new ItemPastMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_past_match is invalid. Received: " + tag);
      }
      // Index 50 is the last case of this helper; index 51 onward goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMPLAYERCOMMENTARY: {
        if ("layout/item_player_commentary_0".equals(tag)) {
          return new ItemPlayerCommentaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_commentary is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 cases. From getDataBinder that cannot
    // happen, because index 0 is filtered out and every value 1 to 50 has a case. A null here
    // therefore means the helper was called with an index outside its range.
    return null;
  }

  /**
   * Handles indices 51 through 75 with the same tag check and exception as the first helper.
   * Worked example: R.layout.item_player_ranking maps to 51, and (51 - 1) / 50 = 1 routes here.
   * The tag "layout/item_player_ranking_0" then produces an ItemPlayerRankingBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // This layout is not row_player_ranking_view at index 75 further down; the two have
      // different tags and binding classes.
      case  LAYOUT_ITEMPLAYERRANKING: {
        if ("layout/item_player_ranking_0".equals(tag)) {
          return new ItemPlayerRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSCORE: {
        if ("layout/item_player_score_0".equals(tag)) {
          return new ItemPlayerScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_score is invalid. Received: " + tag);
      }
      // item_popular_account (53) and item_popular_account_card (54) share a prefix. Only the full
      // tag decides which case accepts a view.
      case  LAYOUT_ITEMPOPULARACCOUNT: {
        if ("layout/item_popular_account_0".equals(tag)) {
          return new ItemPopularAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARACCOUNTCARD: {
        if ("layout/item_popular_account_card_0".equals(tag)) {
          return new ItemPopularAccountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_account_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREFERENCE: {
        if ("layout/item_preference_0".equals(tag)) {
          return new ItemPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATINGCARD: {
        if ("layout/item_rating_card_0".equals(tag)) {
          return new ItemRatingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_card is invalid. Received: " + tag);
      }
      // item_reel here (57) and item_feed_reels_card (32) in the first helper are different
      // layouts, served by different helpers with different tags.
      case  LAYOUT_ITEMREEL: {
        if ("layout/item_reel_0".equals(tag)) {
          return new ItemReelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDNATIVEPOST: {
        if ("layout/item_related_native_post_0".equals(tag)) {
          return new ItemRelatedNativePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_native_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFEEDBIG: {
        if ("layout/item_search_feed_big_0".equals(tag)) {
          return new ItemSearchFeedBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_feed_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFEEDSMALL: {
        if ("layout/item_search_feed_small_0".equals(tag)) {
          return new ItemSearchFeedSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_feed_small is invalid. Received: " + tag);
      }
      // The sticky header (61) and sticky icon (62) layouts each require their own tag. The shared
      // "item_search_sticky_" prefix is not enough to match.
      case  LAYOUT_ITEMSEARCHSTICKYHEADER: {
        if ("layout/item_search_sticky_header_0".equals(tag)) {
          return new ItemSearchStickyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_sticky_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSTICKYICON: {
        if ("layout/item_search_sticky_icon_0".equals(tag)) {
          return new ItemSearchStickyIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_sticky_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARECARD: {
        if ("layout/item_share_card_0".equals(tag)) {
          return new ItemShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLETITLE: {
        if ("layout/item_table_title_0".equals(tag)) {
          return new ItemTableTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTELEGRAMCARD: {
        if ("layout/item_telegram_card_0".equals(tag)) {
          return new ItemTelegramCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telegram_card is invalid. Received: " + tag);
      }
      // item_title (66), item_title_icon (67) and item_table_title (64) are three separate
      // layouts. An exact tag match is required for each.
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEICON: {
        if ("layout/item_title_icon_0".equals(tag)) {
          return new ItemTitleIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_icon is invalid. Received: " + tag);
      }
      // item_trending_post_card (68) and item_trending_posts (69) differ after
      // "item_trending_post". Each accepts only its own tag.
      case  LAYOUT_ITEMTRENDINGPOSTCARD: {
        if ("layout/item_trending_post_card_0".equals(tag)) {
          return new ItemTrendingPostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_post_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDINGPOSTS: {
        if ("layout/item_trending_posts_0".equals(tag)) {
          return new ItemTrendingPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGMATCH: {
        if ("layout/item_upcoming_match_0".equals(tag)) {
          return new ItemUpcomingMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBIG: {
        if ("layout/item_video_big_0".equals(tag)) {
          return new ItemVideoBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_big is invalid. Received: " + tag);
      }
      // Index 72 is the crypto gainers layout without the item_ prefix. Its tag begins
      // "layout/layout_", so a view tagged for item_crypto_gainers would throw here.
      case  LAYOUT_LAYOUTCRYPTOGAINERS: {
        if ("layout/layout_crypto_gainers_0".equals(tag)) {
          return new LayoutCryptoGainersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_crypto_gainers is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCRYPTOWATCHLIST: {
        if ("layout/layout_crypto_watchlist_0".equals(tag)) {
          return new LayoutCryptoWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_crypto_watchlist is invalid. Received: " + tag);
      }
      // Index 74 is a different layout from item_feed_covid_tracker (26). A view tagged
      // "layout/item_feed_covid_tracker_0" fails this case.
      case  LAYOUT_LISTITEMSTATECOVIDTRACKER: {
        if ("layout/list_item_state_covid_tracker_0".equals(tag)) {
          return new ListItemStateCovidTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_state_covid_tracker is invalid. Received: " + tag);
      }
      // Index 75 is the highest in use. A layout appended after it belongs in this helper up to
      // index 100.
      case  LAYOUT_ROWPLAYERRANKINGVIEW: {
        if ("layout/row_player_ranking_view_0".equals(tag)) {
          return new RowPlayerRankingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_player_ranking_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 75. getDataBinder never passes one, because
    // every index it routes here has a case above.
    return null;
  }

  /**
   * Resolves a binding for a single root view. The resource id is mapped to a private index; an id
   * missing from the table gives 0, and the method returns null without reading the view. For a
   * known layout the root must carry a tag, or a RuntimeException is thrown before any helper
   * runs. The chosen helper then throws IllegalArgumentException if the tag is present but wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why every valid index is at least
    // 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index is between 1 and 75, so this test excludes only the missing-key case.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the helper compares the same object that
      // was just checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a RuntimeException, not the helpers'
        // IllegalArgumentException. The two failures can be told apart by type and message.
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1 and each helper covers a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For indices 1 to 75 the result is always 0 or 1, so these two branches cover every known
      // layout. For example, index 30 gives 29 / 50 = 0, and index 75 gives 74 / 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in this mapper's table, that is when localizedLayoutId is
    // 0.
    return null;
  }

  /**
   * Variant that takes several root views under one layout id. Null or empty input returns null at
   * once. For a layout in the table, the first view must carry a tag, or a RuntimeException is
   * thrown. Apart from that check no binding is built for any layout, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout id it names, complementing
   * getDataBinder. For example, "layout/item_reel_0" gives R.layout.item_reel, which getDataBinder
   * maps to index 57 and routes to the second helper, whose case checks for that same tag. A null
   * tag or an unknown string returns 0 instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first initializes that nested class, so its map is built on
    // the first call rather than when this class loads. The null check guards the unboxing in the
    // return, since HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Only ids 0 and 1 are
   * registered, giving "_all" and "menuClicked". Any other id returns null, because
   * SparseArray.get yields null for an absent key. The first call initializes the nested class
   * that holds the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a single-element list holding the base adapters mapper from the androidx data binding
   * library, letting a caller that walks dependencies consult that mapper too. A new list and a
   * new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id names. As a static nested class it is initialized only on first
   * access, which happens in convertBrIdToString. The SparseArray is sized 2 for its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only ones convertBrIdToString can name; "_all" sits at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "menuClicked");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId, built lazily on first access like
   * InnerBrLookup. Its 75 keys are the same strings the two helpers compare against, one per index
   * constant. A renamed layout needs both places changed, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key has the form "layout/" + resource name + "_0", the same literal the matching
      // switch case tests. This first entry pairs with index 1 in internalGetViewDataBinding0.
      sKeys.put("layout/crypto_rating_card_0", R.layout.crypto_rating_card);
      sKeys.put("layout/item_ad_layout_0", R.layout.item_ad_layout);
      sKeys.put("layout/item_ad_layout_large_0", R.layout.item_ad_layout_large);
      sKeys.put("layout/item_add_interest_0", R.layout.item_add_interest);
      sKeys.put("layout/item_alert_select_0", R.layout.item_alert_select);
      sKeys.put("layout/item_ball_0", R.layout.item_ball);
      sKeys.put("layout/item_choose_interest_0", R.layout.item_choose_interest);
      sKeys.put("layout/item_coin_links_0", R.layout.item_coin_links);
      sKeys.put("layout/item_coin_market_0", R.layout.item_coin_market);
      sKeys.put("layout/item_coin_overview_0", R.layout.item_coin_overview);
      sKeys.put("layout/item_commentary_ball_by_ball_0", R.layout.item_commentary_ball_by_ball);
      sKeys.put("layout/item_commentary_over_0", R.layout.item_commentary_over);
      sKeys.put("layout/item_commentary_tab_0", R.layout.item_commentary_tab);
      sKeys.put("layout/item_cricket_home_view_0", R.layout.item_cricket_home_view);
      sKeys.put("layout/item_cricket_tab_0", R.layout.item_cricket_tab);
      sKeys.put("layout/item_crypto_alert_list_0", R.layout.item_crypto_alert_list);
      sKeys.put("layout/item_crypto_gainers_0", R.layout.item_crypto_gainers);
      sKeys.put("layout/item_crypto_learn_tab_0", R.layout.item_crypto_learn_tab);
      sKeys.put("layout/item_crypto_podcasts_0", R.layout.item_crypto_podcasts);
      sKeys.put("layout/item_crypto_search_0", R.layout.item_crypto_search);
      sKeys.put("layout/item_crypto_tab_0", R.layout.item_crypto_tab);
      sKeys.put("layout/item_crypto_watchlist_0", R.layout.item_crypto_watchlist);
      sKeys.put("layout/item_description_0", R.layout.item_description);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_feed_big_0", R.layout.item_feed_big);
      sKeys.put("layout/item_feed_covid_tracker_0", R.layout.item_feed_covid_tracker);
      sKeys.put("layout/item_feed_hashtags_0", R.layout.item_feed_hashtags);
      sKeys.put("layout/item_feed_interest_0", R.layout.item_feed_interest);
      sKeys.put("layout/item_feed_language_0", R.layout.item_feed_language);
      sKeys.put("layout/item_feed_post_category_0", R.layout.item_feed_post_category);
      sKeys.put("layout/item_feed_posts_category_card_0", R.layout.item_feed_posts_category_card);
      sKeys.put("layout/item_feed_reels_card_0", R.layout.item_feed_reels_card);
      sKeys.put("layout/item_feed_report_issue_0", R.layout.item_feed_report_issue);
      sKeys.put("layout/item_feed_video_0", R.layout.item_feed_video);
      sKeys.put("layout/item_feed_video_horizontal_0", R.layout.item_feed_video_horizontal);
      sKeys.put("layout/item_feed_videos_horizontal_card_0", R.layout.item_feed_videos_horizontal_card);
      sKeys.put("layout/item_hashtags_circle_0", R.layout.item_hashtags_circle);
      sKeys.put("layout/item_hashtags_platform_0", R.layout.item_hashtags_platform);
      sKeys.put("layout/item_interest_0", R.layout.item_interest);
      sKeys.put("layout/item_interests_card_0", R.layout.item_interests_card);
      sKeys.put("layout/item_language_card_0", R.layout.item_language_card);
      sKeys.put("layout/item_languages_0", R.layout.item_languages);
      sKeys.put("layout/item_live_match_0", R.layout.item_live_match);
      sKeys.put("layout/item_live_matches_view_0", R.layout.item_live_matches_view);
      sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
      sKeys.put("layout/item_media_image_0", R.layout.item_media_image);
      sKeys.put("layout/item_media_podcast_0", R.layout.item_media_podcast);
      sKeys.put("layout/item_news_feed_small_0", R.layout.item_news_feed_small);
      sKeys.put("layout/item_past_match_0", R.layout.item_past_match);
      sKeys.put("layout/item_player_commentary_0", R.layout.item_player_commentary);
      // From this entry on, the layouts are those handled by internalGetViewDataBinding1 (indices
      // 51 to 75). The map itself is flat and does not depend on which helper serves a layout.
      sKeys.put("layout/item_player_ranking_0", R.layout.item_player_ranking);
      sKeys.put("layout/item_player_score_0", R.layout.item_player_score);
      sKeys.put("layout/item_popular_account_0", R.layout.item_popular_account);
      sKeys.put("layout/item_popular_account_card_0", R.layout.item_popular_account_card);
      sKeys.put("layout/item_preference_0", R.layout.item_preference);
      sKeys.put("layout/item_rating_card_0", R.layout.item_rating_card);
      sKeys.put("layout/item_reel_0", R.layout.item_reel);
      sKeys.put("layout/item_related_native_post_0", R.layout.item_related_native_post);
      sKeys.put("layout/item_search_feed_big_0", R.layout.item_search_feed_big);
      sKeys.put("layout/item_search_feed_small_0", R.layout.item_search_feed_small);
      sKeys.put("layout/item_search_sticky_header_0", R.layout.item_search_sticky_header);
      sKeys.put("layout/item_search_sticky_icon_0", R.layout.item_search_sticky_icon);
      sKeys.put("layout/item_share_card_0", R.layout.item_share_card);
      sKeys.put("layout/item_table_title_0", R.layout.item_table_title);
      sKeys.put("layout/item_telegram_card_0", R.layout.item_telegram_card);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_title_icon_0", R.layout.item_title_icon);
      sKeys.put("layout/item_trending_post_card_0", R.layout.item_trending_post_card);
      sKeys.put("layout/item_trending_posts_0", R.layout.item_trending_posts);
      sKeys.put("layout/item_upcoming_match_0", R.layout.item_upcoming_match);
      sKeys.put("layout/item_video_big_0", R.layout.item_video_big);
      sKeys.put("layout/layout_crypto_gainers_0", R.layout.layout_crypto_gainers);
      sKeys.put("layout/layout_crypto_watchlist_0", R.layout.layout_crypto_watchlist);
      sKeys.put("layout/list_item_state_covid_tracker_0", R.layout.list_item_state_covid_tracker);
      // Last of the 75 entries. A duplicate key added later would overwrite the existing value in
      // the HashMap instead of adding a new one.
      sKeys.put("layout/row_player_ranking_view_0", R.layout.row_player_ranking_view);
    }
  }
}
