/*
 * On each view creation it asks PackageManager for every installed application and keeps those
 * without the system flag. It builds a model from each one's icon, label, package name and APK
 * path, sorts them and shows them in a RecyclerView made in code rather than from a layout.
 */
package filemaster.file.manager.explorer.newui.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import filemaster.file.manager.explorer.adapters.AppsAdapter;
import filemaster.file.manager.explorer.model.AppsModel;

/**
 * The Dashboard's Apps page: the apps the user installed, by name.
 */
public class AppsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PackageManager packageManager = requireContext().getPackageManager();
        ArrayList<AppsModel> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // Preinstalled apps, including updated ones, carry FLAG_SYSTEM and are left out.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.add(new AppsModel(info.loadIcon(packageManager), info.loadLabel(packageManager).toString(),
                        info.packageName, info.sourceDir));
            }
        }
        // Case is ignored, so "camera" sorts before "Zoom"; equal titles keep their PackageManager
        // order.
        apps.sort((a, b) -> a.title.compareToIgnoreCase(b.title));
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new AppsAdapter(requireActivity(), apps));
        return list;
    }
}
