/*
 * On create it wires the send, receive and invite buttons and the page's other entries to their
 * screens. On each resume, if the host reports storage permission, showFiles walks external
 * storage and orders the files once by date for the recent rows, then by size for the large rows.
 * It saves the large rows as JSON in SharedPref for DisplayActivity and fills the two lists
 * through show, with rows and json shaping the data for the adapters and for storage.
 */
package filemaster.file.manager.explorer.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.utils.fileexplorerutil.activity.MoreActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.SharedPref;
import filemaster.file.manager.explorer.adapters.HomeLargeAdapter;
import filemaster.file.manager.explorer.adapters.HomeRecentAdapter;
import filemaster.file.manager.explorer.databinding.FragmentHomeScreenAcbBinding;
import filemaster.file.manager.explorer.newui.activity.DisplayActivity;
import filemaster.file.manager.explorer.newui.activity.GuildPermissionActivity;
import filemaster.file.manager.explorer.newui.activity.HotspotConnectionAcbActivity;
import filemaster.file.manager.explorer.newui.activity.LandingAccessbilityActivity;
import filemaster.file.manager.explorer.newui.activity.SelectFilesAcbActivity;
import filemaster.file.manager.explorer.ui.activities.superclasses.PermissionsActivity;

/**
 * The Dashboard's Home page: send, receive and invite, then the storage's most recent files and
 * its largest ones, with all of the large ones a tap away.
 */
public class HomeScreenFragment extends Fragment {

    /**
     * Ten newest files are shown, five largest on the page, and the twenty largest are saved as
     * the large list; every file is saved as the full list.
     */
    private static final int RECENT_COUNT = 10;
    private static final int LARGE_COUNT = 5;
    private static final int LARGE_SAVED = 20;

    /**
     * Kept so showFiles, run from onResume, can reach the two lists.
     */
    private FragmentHomeScreenAcbBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeScreenAcbBinding.bind(
                inflater.inflate(R.layout.fragment_home_screen_acb, container, false));
        binding.getRoot().findViewById(R.id.seeAll).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), DisplayActivity.class)));
        binding.getRoot().findViewById(R.id.profileEntry).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), LandingAccessbilityActivity.class)));
        binding.getRoot().findViewById(R.id.permissionGuideEntry).setOnClickListener(v -> GuildPermissionActivity
                .openActivityGuildPermission(requireContext(), Settings.ACTION_ACCESSIBILITY_SETTINGS));
        binding.getRoot().findViewById(R.id.scanQr).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), com.calvetec.qrscanner.MainActivity.class)));
        binding.sendLayoutButton.setOnClickListener(
                v -> startActivity(new Intent(requireContext(), SelectFilesAcbActivity.class)));
        binding.getRoot().findViewById(R.id.filesEntry).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), MoreActivity.class)));
        binding.receiveLayoutButton.setOnClickListener(v -> startActivity(
                new Intent(requireContext(), HotspotConnectionAcbActivity.class).putExtra("isSender", false)));
        // The invite text is a string resource with this app's package name appended.
        binding.inviteLayoutButton.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.dynamic_link_url_suffix2)
                        + requireContext().getPackageName()), getString(R.string.invite))));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a PermissionsActivity; the scan reruns on every resume, and without
        // permission the lists are left as they were.
        if (((PermissionsActivity) requireActivity()).hasStoragePermission()) {
            showFiles();
        }
    }

    private void showFiles() {
        ArrayList<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        // Newest first; with fewer than ten files the subList takes them all, e.g. 3 files give 3
        // recent rows.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<ArrayList<String>> recent = rows(files.subList(0, Math.min(RECENT_COUNT, files.size())),
                file -> DateFormat.getDateInstance().format(new Date(file.lastModified())));
        // The recent rows must be built before this second sort: ArrayList.sort counts as a
        // change, so using the earlier subList view afterwards would throw
        // ConcurrentModificationException.
        files.sort((a, b) -> Long.compare(b.length(), a.length()));
        ArrayList<ArrayList<String>> large = rows(files,
                file -> Formatter.formatShortFileSize(requireContext(), file.length()));

        SharedPref sharedPref = new SharedPref(requireContext());
        // With 50 files, 20 rows go to the large entry and all 50 to the full one, while the page
        // shows 5.
        sharedPref.setLarge(json(large.subList(0, Math.min(LARGE_SAVED, large.size()))));
        sharedPref.setAll(json(large));
        show(R.id.recentList, new HomeRecentAdapter(requireActivity(), recent));
        // The copy gives the adapter a list of its own instead of a view on large.
        show(R.id.largeList, new HomeLargeAdapter(requireActivity(),
                new ArrayList<>(large.subList(0, Math.min(LARGE_COUNT, large.size())))));
    }

    private void show(int listId, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = binding.getRoot().findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    private static void collect(File folder, List<File> files) {
        // listFiles gives null for a folder it cannot read, which then adds nothing rather than
        // failing.
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A hidden folder is skipped with everything under it.
            if (child.isHidden()) {
                continue;
            }
            // Depth-first: each subfolder is walked fully before the next sibling.
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }

    /** Rows as the home adapters read them: path, name, then the detail text. */
    private static ArrayList<ArrayList<String>> rows(List<File> files, Function<File, String> detail) {
        // Index 0 is the path, 1 the name and 2 the detail; json reads the cells by these
        // positions.
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        for (File file : files) {
            ArrayList<String> row = new ArrayList<>();
            row.add(file.getPath());
            row.add(file.getName());
            row.add(detail.apply(file));
            rows.add(row);
        }
        return rows;
    }

    /** The form in which DisplayActivity keeps and reads the large files. */
    private static String json(List<ArrayList<String>> rows) {
        JSONArray array = new JSONArray();
        try {
            for (ArrayList<String> row : rows) {
                array.put(new JSONObject().put("path", row.get(0)).put("name", row.get(1)).put("size", row.get(2)));
            }
        } catch (JSONException e) {
            // On a JSON error the entries added so far are still returned.
            e.printStackTrace();
        }
        return array.toString();
    }
}
