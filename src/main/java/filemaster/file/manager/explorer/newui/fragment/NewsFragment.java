package filemaster.file.manager.explorer.newui.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.newsfeedsdk.FeedSdk;
import com.calvetec.newsfeedsdk.activity.FeedLanguageActivity;
import com.calvetec.newsfeedsdk.activity.NewsFeedPageActivity;
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter;
import com.calvetec.newsfeedsdk.apicalls.ApiCommentPost;
import com.calvetec.newsfeedsdk.apicalls.ApiExplore;
import com.calvetec.newsfeedsdk.apicalls.ApiFollowPublihser;
import com.calvetec.newsfeedsdk.apicalls.ApiPersonalizationOptions;
import com.calvetec.newsfeedsdk.apicalls.ApiReactPost;
import com.calvetec.newsfeedsdk.apicalls.ApiReportIssues;
import com.calvetec.newsfeedsdk.apicalls.ReportIssueModel;
import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.Constants;
import com.calvetec.newsfeedsdk.customview.CricketHomeView;
import com.calvetec.newsfeedsdk.customview.LiveMatchesView;
import com.calvetec.newsfeedsdk.databinding.LayoutReportIssueDialogBinding;
import com.calvetec.newsfeedsdk.fragment.CryptoAlertPriceFragment;
import com.calvetec.newsfeedsdk.fragment.FeedMenuBottomSheetFragment;
import com.calvetec.newsfeedsdk.fragment.NonNativeCommentBottomSheet;
import com.calvetec.newsfeedsdk.fragment.ReportBottomSheetFragment;
import com.calvetec.newsfeedsdk.model.FeedComment;
import com.calvetec.newsfeedsdk.model.Post;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.calvetec.newsfeedsdk.model.feeds.Content;
import com.calvetec.newsfeedsdk.model.feeds.Item;
import com.calvetec.newsfeedsdk.utils.SpUtil;
import com.calvetec.newsfeedsdk.utils.TrendingSearchResponseWrapper;
import com.calvetec.newsfeedsdk.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import kotlin.Unit;

/**
 * The Dashboard's News page: starts the news feed SDK for this app's user (the device's id for the
 * app) and holds the SDK's views, one under the other: live matches, trending searches, the
 * explore feed, whose cards' taps it answers (react, comment, share, report, follow, report an
 * issue, a coin's price alert), and, once the feed's languages and interests are loaded, the cricket home.
 * While the user has no feed languages, it then opens the language picker, once the page is shown.
 */
public class NewsFragment extends Fragment implements PostViewsClickListener, FeedMenuBottomSheetFragment.ReportPost {
    private final ArrayList<Card> cards = new ArrayList<>();
    /**
     * The adapter reads this list directly. Explore results are appended to it and then announced.
     */
    private final NewsFeedAdapter feedAdapter = new NewsFeedAdapter(cards, this, "explore", null, null);
    /** The comments sent on each post (by post id) while the page is open. */
    private final Map<String, ArrayList<FeedComment>> comments = new HashMap<>();
    private ReportBottomSheetFragment reportSheet;
    /** Whether the language picker is to open when the page is next shown. */
    private boolean askLanguages;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String userId = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The SDK is started before the calls below, which read its country and languages.
        FeedSdk.initialize(requireContext(), userId, getString(R.string.app_name), DashboardActivity.class.getName());
        FeedSdk.Companion.setMFirebaseDynamicLink(getString(R.string.feed_dynamic_link_domain));
        FrameLayout root = new FrameLayout(requireContext());
        NestedScrollView page = new NestedScrollView(requireContext());
        LinearLayout feed = new LinearLayout(requireContext());
        feed.setOrientation(LinearLayout.VERTICAL);
        page.addView(feed);
        root.addView(page);
        feed.addView(new LiveMatchesView(requireContext(), null));
        LinearLayout trending = new LinearLayout(requireContext());
        trending.setOrientation(LinearLayout.VERTICAL);
        feed.addView(trending);
        RecyclerView explore = new RecyclerView(requireContext());
        explore.setLayoutManager(new LinearLayoutManager(requireContext()));
        // With nested scrolling off, the list lays out all its cards and scrolls with the page,
        // not on its own.
        explore.setNestedScrollingEnabled(false);
        explore.setAdapter(feedAdapter);
        feed.addView(explore);
        // The SDK's crypto screens open over the feed, in this frame.
        FrameLayout screens = new FrameLayout(requireContext());
        // The SDK's crypto screens are added to the view with this id, as onSideTextClicked does.
        screens.setId(com.calvetec.newsfeedsdk.R.id.baseFragment);
        root.addView(screens);
        // Their back arrow closes them all (the alert list opens over the price alert it was saved from).
        SpUtil.Companion.setBackPressListener(() -> {
            // Pops the last screen added, then removes whatever is still in the frame.
            getChildFragmentManager().popBackStackImmediate();
            for (Fragment shown : getChildFragmentManager().getFragments()) {
                if (shown.getId() == com.calvetec.newsfeedsdk.R.id.baseFragment) getChildFragmentManager().beginTransaction().remove(shown).commit();
            }
        });
        // Uses "in" when the SDK has no country. Trending gets the code upper-cased and explore
        // gets it as is; Locale.ROOT makes the case change the same in every device language.
        String country = FeedSdk.Companion.getSdkCountryCode() == null ? "in" : FeedSdk.Companion.getSdkCountryCode();
        TrendingSearchResponseWrapper.load(country.toUpperCase(java.util.Locale.ROOT), searches -> {
            // The searches may arrive after the page is gone, when requireContext would throw.
            if (!isAdded()) return Unit.INSTANCE;
            for (String search : searches) {
                TextView term = new TextView(requireContext());
                term.setText(search);
                trending.addView(term);
            }
            return Unit.INSTANCE;
        });
        new ApiExplore().explore(null, "", country, "", (response, requestUrl, sentTime) -> {
            for (Card card : response.getCards()) {
                // Null cards are dropped, so the adapter sees only real ones.
                if (card != null) cards.add(card);
            }
            feedAdapter.notifyDataSetChanged();
        });
        new ApiPersonalizationOptions().load(() -> {
            // Added after the explore list, so the cricket home comes last, and only while the
            // page is attached.
            if (isAdded()) feed.addView(new CricketHomeView(requireContext(), null));
            // With no languages the picker is due. It opens now if the page is shown, otherwise at
            // the next onResume.
            askLanguages = FeedSdk.Companion.getLanguagesList().isEmpty();
            showLanguagePicker();
            return Unit.INSTANCE;
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLanguagePicker();
    }

    /** The language picker, when it is due and the page is shown. */
    private void showLanguagePicker() {
        if (askLanguages && isResumed()) {
            // Cleared first, so the picker opens once each time it becomes due.
            askLanguages = false;
            startActivity(new Intent(requireContext(), FeedLanguageActivity.class));
        }
    }

    /** The post of a post card (its first item); the page acts only on posts that have an id. */
    private static Item post(Card card) {
        // Throws for a card without items; the handlers assume post cards.
        return card.getItems().get(0);
    }

    /** A tap on the post opens its comments; a comment sent goes to the server and, once taken, into the list. */
    @Override
    public void onPostClicked(View view, int position) {
        Item item = post(cards.get(position));
        // Comments need the post id, so a post without one does nothing.
        if (item.getPostId() == null) return;
        // There is one list per post, kept across openings of the sheet while this fragment lives.
        ArrayList<FeedComment> postComments = comments.computeIfAbsent(item.getPostId(), id -> new ArrayList<>());
        // The listener is built before the sheet exists yet must reach it; the one-element array
        // lets the anonymous class capture it.
        NonNativeCommentBottomSheet[] sheet = new NonNativeCommentBottomSheet[1];
        sheet[0] = new NonNativeCommentBottomSheet(postComments, new NewsFeedPageActivity.BlogDetailsFragmentListener() {
            @Override
            public void onPostComment(@NonNull String comment) {
                new ApiCommentPost().postComment(null, item.getPostId(), "comment", comment, response -> {
                    // The comment is added only after the server answers, and a null count is
                    // taken as 0.
                    postComments.add(new FeedComment(comment, null));
                    item.setAppComments(item.getAppComments() == null ? 1 : item.getAppComments() + 1);
                    feedAdapter.notifyItemChanged(position);
                    // The sheet may be closed by then, leaving no view to update.
                    View shown = sheet[0].getView();
                    if (shown != null) {
                        RecyclerView list = shown.findViewById(com.calvetec.newsfeedsdk.R.id.rv_all_comments);
                        // The new comment is the list's last entry.
                        list.getAdapter().notifyItemInserted(postComments.size() - 1);
                    }
                });
            }

            @Override
            public void onDismissComment() {
            }
        });
        sheet[0].show(getChildFragmentManager(), "comments");
    }

    /** The reactions popup; the one picked goes to the server and counts on the card (sad apart, the others with the likes). */
    @Override
    public void onLikeClicked(View view, int position, Card card) {
        Item item = post(card);
        if (item.getPostId() == null) return;
        ViewExtensionsKt.showReactions(view, new Post(), (post, type) -> {
            // Sent without waiting for an answer; the card's counts change at once.
            new ApiReactPost().reactPost(null, item.getPostId(), type);
            if (item.getReactionsCount() == null) item.setReactionsCount(new Item.ReactionsCount());
            // Only a first reaction adds to a count. Picking again just changes the type kept.
            if (item.isReacted() == null && type == Constants.ReactionType.SAD) {
                item.getReactionsCount().setSadCount(item.getReactionsCount().getSadCount() + 1);
            } else if (item.isReacted() == null) {
                item.getReactionsCount().setLikeCount(item.getReactionsCount().getLikeCount() + 1);
            }
            item.setReacted(type.name());
            feedAdapter.notifyItemChanged(position);
        });
    }

    /** A post's share icons: its title and link, then the app's store link, to WhatsApp or through the chooser. */
    @Override
    public void onSharePost(View view, int position, Card card, boolean isWhatsApp) {
        Item item = post(card);
        if (item.getPostId() == null) return;
        Content content = item.getContent();
        // With no content, only the app's link is shared; otherwise the title, the post link and
        // the app's link go one per line.
        String text = (content == null ? "" : content.getTitle() + "\n" + content.getUrl() + "\n")
                + getString(R.string.dynamic_link_url_suffix2) + requireContext().getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        if (!isWhatsApp) {
            startActivity(Intent.createChooser(share, "Share via"));
            return;
        }
        try {
            // Limited to WhatsApp, so ActivityNotFoundException means it is not installed.
            startActivity(share.setPackage("com.whatsapp"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "WhatsApp is not installed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFollowClicked(View view, int position) {
        Item item = post(cards.get(position));
        // A publisher already followed, or missing, sends nothing. The card shows the follow at
        // once, without waiting.
        if (Boolean.TRUE.equals(item.isFollowingPublisher()) || item.getPublisherId() == null) return;
        new ApiFollowPublihser().followPublisher(null, item.getPublisherId());
        item.setFollowingPublisher(true);
        feedAdapter.notifyItemChanged(position);
    }

    /** The card's menu: reporting the post. */
    @Override
    public void onMoreOptionsClicked(View view, int position) {
        if (post(cards.get(position)).getPostId() == null) return;
        // Kept so that onPostReported can close it.
        reportSheet = ReportBottomSheetFragment.Companion.newInstance(post(cards.get(position)).getPostId(), this);
        reportSheet.show(getChildFragmentManager(), "report");
    }

    @Override
    public void onPostReported() {
        // Null if no report was opened on this page.
        if (reportSheet != null) reportSheet.dismiss();
    }

    /** A post's report, or the report-an-issue card's dialog. */
    @Override
    public void onReportClicked(View view, int position, Card card, String reportType) {
        // On any other card, this is a report of the post.
        if (!"report_issue".equals(card.getCardType())) {
            onMoreOptionsClicked(view, position);
            return;
        }
        LayoutReportIssueDialogBinding binding = LayoutReportIssueDialogBinding.inflate(getLayoutInflater(), null, false);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
        List<Item> issues = card.getItems();
        binding.rvReports.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvReports.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
                CheckedTextView row = (CheckedTextView) holder.itemView;
                Item issue = issues.get(index);
                row.setText(issue.getValue());
                // The ticks live on the card's items, so reopening the dialog shows the earlier
                // picks.
                row.setChecked(issue.getSelected());
                row.setOnClickListener(v -> {
                    issue.setSelected(!issue.getSelected());
                    row.setChecked(issue.getSelected());
                });
            }

            @Override
            public int getItemCount() {
                return issues.size();
            }
        });
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.submit.setOnClickListener(v -> {
            List<String> picked = new ArrayList<>();
            for (Item issue : issues) {
                if (issue.getSelected()) picked.add(issue.getValue());
            }
            // The dialog closes when the call answers, and the ticks stay set.
            new ApiReportIssues().reportIssues(new ReportIssueModel(picked, binding.additional.getText().toString()), dialog::dismiss);
        });
        dialog.show();
    }

    @Override
    public void onPodcastClicked(View view, int position, Card card) {
    }

    @Override
    public void onRatingClicked(View view, int position) {
    }

    /** A coin's alerts card's "add alert": the coin's price alert screen over the feed. */
    @Override
    public void onSideTextClicked(View view, Integer position, Card card) {
        // Only a coin's alerts card with a coin id opens the screen.
        if (!"crypto_alert_list".equals(card.getCardType()) || card.getCoinId() == null) return;
        // The page takes the system Back key while the price screen is open on its back stack.
        getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        // Put on the back stack, so the back listener's pop closes it.
        getChildFragmentManager().beginTransaction()
                .add(com.calvetec.newsfeedsdk.R.id.baseFragment, CryptoAlertPriceFragment.Companion.newInstance(card.getCoinId(),
                        card.getCoinName() == null ? "" : card.getCoinName(), card.getImageLink() == null ? "" : card.getImageLink(), 0.0, null))
                .addToBackStack(null).commit();
    }
}
