package filemaster.file.manager.explorer.newui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.databinding.FragmentHomeScreenAcbBinding;

/**
 * The Dashboard's Home page: send, receive and invite.
 */
public class HomeScreenFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeScreenAcbBinding binding = FragmentHomeScreenAcbBinding.bind(
                inflater.inflate(R.layout.fragment_home_screen_acb, container, false));
        return binding.getRoot();
    }
}
