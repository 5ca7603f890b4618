package filemaster.file.manager.explorer.newui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.shareme.adapter.SelectAppAdapter;
import com.calvetec.shareme.adapter.SelectFileAdapter;
import com.calvetec.shareme.fragment.SelectImageFragment;
import com.calvetec.shareme.fragment.SelectMusicFragment;
import com.calvetec.shareme.fragment.SelectVideoFragment;
import com.calvetec.shareme.listeners.OnFileItemClick;
import com.calvetec.shareme.listeners.OnPathItemClick;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.adapters.HomePagerAdapter;
import filemaster.file.manager.explorer.adapters.SelectFilePathAdapter;
import filemaster.file.manager.explorer.databinding.ActivitySelectFilesAcbBinding;
import filemaster.file.manager.explorer.model.AppModel;
import filemaster.file.manager.explorer.model.FilePathModel;
import filemaster.file.manager.explorer.model.Shareable;
import filemaster.file.manager.explorer.newui.util.AppUtils;
import filemaster.file.manager.explorer.newui.util.SharableFiles;
import filemaster.file.manager.explorer.ui.activities.superclasses.PermissionsActivity;

/**
 * Send, step 1: the user picks what to send, on a tab per kind (images, videos, music, apps,
 * files and folders). The pickers keep the picks in SharableFiles; the count shows at the bottom,
 * where each picked thumbnail flies, and Next goes on to the choice of how to send.
 */
public class SelectFilesAcbActivity extends PermissionsActivity {

    private static final int[] TABS = {R.string.pick_images, R.string.pick_videos, R.string.pick_music,
            R.string.pick_apps, R.string.pick_files};

    private ActivitySelectFilesAcbBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectFilesAcbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharableFiles.selectedSharableFiles.clear();
        SharableFiles.onSelectedItemsChangeListener = this::showCount;
        showCount();
        binding.backBtn.setOnClickListener(v -> finish());
        binding.nextButton.setOnClickListener(v -> startActivity(new Intent(this, ShareModeAcbActivity.class)));
        // The pickers fly a thumbnail to the place kept in selectedX and selectedY: the count's.
        binding.filesSelectedCount.post(() -> {
            int[] place = new int[2];
            binding.filesSelectedCount.getLocationOnScreen(place);
            AppUtils.getDefaultPreferences(this).edit()
                    .putFloat("selectedX", place[0]).putFloat("selectedY", place[1]).apply();
        });
        if (hasStoragePermission()) {
            showPages();
        } else {
            requestStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hasStoragePermission() && binding.viewPager.getAdapter() == null) {
            showPages();
        }
    }

    private void showPages() {
        binding.viewPager.setAdapter(new HomePagerAdapter(this, new ArrayList<>(Arrays.asList(
                new SelectImageFragment(), new SelectVideoFragment(), new SelectMusicFragment(),
                new AppsPage(), new FilesPage()))));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(TABS[position])).attach();
    }

    private void showCount() {
        int count = SharableFiles.selectedSharableFiles.size();
        binding.filesSelectedCount.setText(getString(R.string.files_selected, count));
        binding.nextButton.setEnabled(count > 0);
    }

    /** The apps the user installed, by name, each sent as its package file. */
    public static class AppsPage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            PackageManager packageManager = requireContext().getPackageManager();
            ArrayList<AppModel> apps = new ArrayList<>();
            for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && info.sourceDir != null) {
                    String version = "";
                    try {
                        version = packageManager.getPackageInfo(info.packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    apps.add(new AppModel(info.loadLabel(packageManager).toString(), info, version,
                            info.packageName, new File(info.sourceDir)));
                }
            }
            apps.sort((a, b) -> a.friendlyName.compareToIgnoreCase(b.friendlyName));
            RecyclerView list = new RecyclerView(requireContext());
            list.setLayoutManager(new GridLayoutManager(requireContext(), 4));
            list.setAdapter(new SelectAppAdapter(requireActivity(), apps));
            return list;
        }
    }

    /** The storage's folders and files, one folder at a time, under the path that leads to it. */
    public static class FilesPage extends Fragment implements OnFileItemClick, OnPathItemClick {
        private final ArrayList<FilePathModel> paths = new ArrayList<>();
        private SelectFilePathAdapter pathAdapter;
        private SelectFileAdapter fileAdapter;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout page = new LinearLayout(requireContext());
            page.setOrientation(LinearLayout.VERTICAL);
            RecyclerView pathList = new RecyclerView(requireContext());
            pathList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
            pathList.setAdapter(pathAdapter = new SelectFilePathAdapter(requireActivity(), this));
            RecyclerView fileList = new RecyclerView(requireContext());
            fileList.setLayoutManager(new LinearLayoutManager(requireContext()));
            fileList.setAdapter(fileAdapter = new SelectFileAdapter(requireActivity(), this));
            page.addView(pathList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            page.addView(fileList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (paths.isEmpty()) {
                paths.add(new FilePathModel(getString(R.string.pick_storage),
                        Environment.getExternalStorageDirectory().getPath(), true));
            }
            showFolder();
            return page;
        }

        @Override
        public void onClick(RecyclerView.ViewHolder holder, Shareable fileModel, int adapterPosition) {
            paths.add(new FilePathModel(fileModel.fileName, fileModel.path));
            showFolder();
        }

        @Override
        public void onPathClick(FilePathModel filePathModel, int adapterPosition) {
            paths.subList(adapterPosition + 1, paths.size()).clear();
            showFolder();
        }

        /** The last folder of the path: its folders, then its files, each by name; hidden ones left out. */
        private void showFolder() {
            File[] children = new File(paths.get(paths.size() - 1).path).listFiles(file -> !file.isHidden());
            ArrayList<Shareable> files = new ArrayList<>();
            if (children != null) {
                Arrays.sort(children, Comparator.comparing((File file) -> !file.isDirectory())
                        .thenComparing(File::getName, String.CASE_INSENSITIVE_ORDER));
                for (File file : children) {
                    String name = file.getName();
                    Shareable shareable = new Shareable(SharableFiles.uniqueNumber,
                            name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name, name,
                            SharableFiles.getMimeType(file), file.lastModified(), file.length(), Uri.fromFile(file),
                            file.getAbsolutePath(), file.isDirectory());
                    shareable.isSelected = SharableFiles.selectedSharableFiles.contains(shareable);
                    files.add(shareable);
                }
            }
            fileAdapter.setData(files);
            fileAdapter.notifyDataSetChanged();
            pathAdapter.setData(paths);
            pathAdapter.notifyDataSetChanged();
        }
    }
}
