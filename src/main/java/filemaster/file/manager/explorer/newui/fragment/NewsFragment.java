package filemaster.file.manager.explorer.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.calvetec.newsfeedsdk.FeedSdk;
import com.calvetec.newsfeedsdk.activity.FeedLanguageActivity;
import com.calvetec.newsfeedsdk.apicalls.ApiPersonalizationOptions;
import com.calvetec.newsfeedsdk.customview.CricketHomeView;
import com.calvetec.newsfeedsdk.customview.LiveMatchesView;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;

/**
 * The Dashboard's News page: starts the news feed SDK for this app's user (the device's id for the
 * app) and holds the SDK's views, one under the other: the live matches, then, once the feed's
 * languages and interests are loaded, the cricket home. While the user has no feed languages, it
 * then opens the language picker.
 */
public class NewsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String userId = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        FeedSdk.initialize(requireContext(), userId, getString(R.string.app_name), DashboardActivity.class.getName());
        FeedSdk.Companion.setMFirebaseDynamicLink(getString(R.string.feed_dynamic_link_domain));
        ScrollView page = new ScrollView(requireContext());
        LinearLayout feed = new LinearLayout(requireContext());
        feed.setOrientation(LinearLayout.VERTICAL);
        page.addView(feed);
        feed.addView(new LiveMatchesView(requireContext(), null));
        new ApiPersonalizationOptions().load(() -> {
            if (isAdded()) feed.addView(new CricketHomeView(requireContext(), null));
            if (FeedSdk.Companion.getLanguagesList().isEmpty() && isAdded()) {
                startActivity(new Intent(requireContext(), FeedLanguageActivity.class));
            }
            return kotlin.Unit.INSTANCE;
        });
        return page;
    }
}
