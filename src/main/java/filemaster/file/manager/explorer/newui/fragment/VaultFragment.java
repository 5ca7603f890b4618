/*
 * Builds a plain vertical list in code and refills it on each resume with four vault items from
 * VaultUtils: images, videos, audio and documents, in that order. A tap opens VaultActivity for
 * the tapped item's collection type. The adapter is made in onCreateView and reused by onResume,
 * so loading relies on the view having been created first.
 */
package filemaster.file.manager.explorer.newui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import filemaster.file.manager.explorer.model.VaultItem;
import filemaster.file.manager.explorer.utils.VaultUtils;
import filemaster.file.manager.explorer.vault.VaultActivity;
import filemaster.file.manager.explorer.vault.VaultAdapter;

/**
 * The Dashboard's Vault page: the hidden photos, videos, audio and documents, up to three of each
 * shown; a tap opens the collection.
 */
public class VaultFragment extends Fragment implements VaultAdapter.VaultAdapterCallbacks {

    private VaultAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made here rather than in onResume, because onResume only refills this same adapter.
        adapter = new VaultAdapter(this);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }

    // Loaded on every return, so files moved in meanwhile show.
    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so the four items are replaced on each return instead of being added
        // again.
        adapter.clearListData();
        adapter.addItem(VaultUtils.INSTANCE.loadImages());
        adapter.addItem(VaultUtils.INSTANCE.loadVideos());
        adapter.addItem(VaultUtils.INSTANCE.loadAudio());
        // The number 5 is the type VaultCollectionFragment uses for documents.
        adapter.addItem(VaultUtils.INSTANCE.loadFiles(5));
    }

    @Override
    public void onVaultItemClick(@NonNull VaultItem vaultItem) {
        // true opens the files already hidden in that collection, not the picker for adding more.
        VaultActivity.start(requireContext(), vaultItem.getCollectionType(), true);
    }
}
