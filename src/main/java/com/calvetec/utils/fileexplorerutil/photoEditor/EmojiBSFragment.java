/*
 * Shows a bottom sheet holding a five-column grid of emoji. The hex code-point strings from a
 * string-array resource are turned into emoji text once, when the adapter is built, and are not
 * converted again on each bind. A tap passes that emoji to the listener set through
 * setEmojiListener and then dismisses the sheet. The listener may be left unset; in that case the
 * sheet still closes.
 */
package com.calvetec.utils.fileexplorerutil.photoEditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.utils.fileexplorerutil.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The emoji sheet: a grid of the emoji in R.array.photo_editor_emoji (code points written as
 * "0x1F600"); a tap closes the sheet and passes the emoji on.
 */
public class EmojiBSFragment extends BottomSheetDialogFragment {

    public interface EmojiListener {
        void onEmojiClick(String emojiUnicode);
    }

    /**
     * This is held only in the fragment instance and is kept neither in its arguments nor in saved
     * state, so a fragment that the system recreates has no listener until one is set again.
     */
    private EmojiListener mEmojiListener;

    public void setEmojiListener(EmojiListener emojiListener) {
        mEmojiListener = emojiListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        // The grid shows five emoji per row.
        rvEmoji.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        rvEmoji.setAdapter(new EmojiAdapter(getResources().getStringArray(R.array.photo_editor_emoji)));
    }

    private class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {
        private final String[] emojis;

        EmojiAdapter(String[] codePoints) {
            emojis = new String[codePoints.length];
            for (int i = 0; i < codePoints.length; i++) {
                // substring(2) drops the two-character prefix, so "0x1F600" gives "1F600", which
                // parses as hex to 128512. Character.toChars then yields a surrogate pair for any
                // code point above 0xFFFF. An entry that lacks the prefix or has non-hex digits
                // throws NumberFormatException while the view is being created.
                emojis[i] = new String(Character.toChars(Integer.parseInt(codePoints[i].substring(2), 16)));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtEmoji.setText(emojis[position]);
            holder.itemView.setOnClickListener(v -> {
                if (mEmojiListener != null) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so the emoji reported matches the row this holder shows at that
                    // moment.
                    mEmojiListener.onEmojiClick(emojis[holder.getAdapterPosition()]);
                }
                // The sheet is dismissed whether or not a listener is set.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return emojis.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView txtEmoji;

            ViewHolder(View itemView) {
                super(itemView);
                txtEmoji = itemView.findViewById(R.id.txtEmoji);
            }
        }
    }
}
