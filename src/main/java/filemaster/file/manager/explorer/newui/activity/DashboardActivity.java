package filemaster.file.manager.explorer.newui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import filemaster.file.manager.explorer.AppConfig;
import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.adapters.HomePagerAdapter;
import filemaster.file.manager.explorer.databinding.FragmentHomeAcbBinding;
import filemaster.file.manager.explorer.newui.fragment.AppsFragment;
import filemaster.file.manager.explorer.newui.fragment.HomeScreenFragment;
import filemaster.file.manager.explorer.newui.fragment.NewsFragment;
import filemaster.file.manager.explorer.ui.activities.superclasses.PermissionsActivity;
import filemaster.file.manager.explorer.newui.fragment.VaultFragment;

/**
 * The app's home: a bottom navigation over the pages, one menu item a page, in the same order.
 */
public class DashboardActivity extends PermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHomeAcbBinding binding = FragmentHomeAcbBinding.bind(
                getLayoutInflater().inflate(R.layout.fragment_home_acb, null));
        setContentView(binding.getRoot());
        AppConfig.getInstance().setMainActivityContext(this);
        requestStoragePermission();

        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(new HomeScreenFragment());
        pages.add(new AppsFragment());
        pages.add(new VaultFragment());
        pages.add(new NewsFragment());
        binding.layoutHomeViewPager.setAdapter(new HomePagerAdapter(this, pages));
        binding.layoutHomeBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            binding.layoutHomeViewPager.setCurrentItem(item.getOrder());
            return true;
        });
        binding.layoutHomeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.layoutHomeBottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });
    }
}
