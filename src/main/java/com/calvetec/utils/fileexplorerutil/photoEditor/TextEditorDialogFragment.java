/*
 * show puts the starting text and colour into the fragment's arguments and displays it under TAG.
 * onViewCreated reads them back into the EditText and mColorCode. Each swatch tap then updates
 * mColorCode and the text colour at once, and Done reports the final pair. The starting values
 * survive recreation because they live in arguments, while the listener does not.
 */
package com.calvetec.utils.fileexplorerutil.photoEditor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.utils.fileexplorerutil.R;

/**
 * Asks for a text and its colour, starting from the given ones. Done closes the dialog and, when
 * the text isn't empty, passes both to the listener.
 */
public class TextEditorDialogFragment extends DialogFragment {

    public interface TextEditor {
        void onDone(String inputText, int colorCode);
    }

    private static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";

    private TextEditor mTextEditor;
    /**
     * Holds the colour currently chosen: it starts from the argument, is replaced by each swatch
     * tap, and is read when Done is pressed.
     */
    private int mColorCode;

    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity) {
        // The defaults are empty text in white.
        return show(appCompatActivity, "", Color.WHITE);
    }

    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity, @NonNull String inputText, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        // mTextEditor is read only when Done is tapped, so setting the listener on the returned
        // fragment after this call still takes effect.
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_text_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText editText = view.findViewById(R.id.add_text_edit_text);
        // requireArguments throws if the fragment has no arguments, so it must be created through
        // show.
        editText.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        mColorCode = requireArguments().getInt(EXTRA_COLOR_CODE);
        editText.setTextColor(mColorCode);

        RecyclerView colorPicker = view.findViewById(R.id.add_text_color_picker_recycler_view);
        colorPicker.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        colorPicker.setAdapter(new ColorPickerAdapter(requireContext(), colorCode -> {
            mColorCode = colorCode;
            editText.setTextColor(colorCode);
        }));

        // The dialog is dismissed before the text is read, which still works because editText is
        // held in this lambda. Empty text closes without a callback, but whitespace alone is not
        // empty and is passed on.
        view.findViewById(R.id.add_text_done_tv).setOnClickListener(v -> {
            dismiss();
            String inputText = editText.getText().toString();
            if (!inputText.isEmpty() && mTextEditor != null) {
                mTextEditor.onDone(inputText, mColorCode);
            }
        });
    }
}
