/*
 * A bottom sheet that forwards brush changes to a single Properties listener. Colour comes from a
 * horizontal ColorPickerAdapter row. Opacity and size come from two seek bars that share this
 * fragment as their change listener and are told apart by view id. While no listener is set, every
 * control does nothing.
 */
package com.calvetec.utils.fileexplorerutil.photoEditor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.utils.fileexplorerutil.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The brush sheet: a colour row, an opacity slider and a size slider. Picking a colour closes the
 * sheet; the sliders report as they move.
 */
public class PropertiesBSFragment extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {

    public interface Properties {
        void onColorChanged(int colorCode);

        void onOpacityChanged(int opacity);

        void onBrushSizeChanged(int brushSize);
    }

    /**
     * This is not kept in arguments or saved state, so after the system recreates the fragment it
     * stays null until set again.
     */
    private Properties mProperties;

    public void setPropertiesChangeListener(Properties properties) {
        mProperties = properties;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_properties_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvColor = view.findViewById(R.id.rvColors);
        rvColor.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Without a listener, a colour tap does nothing at all and the sheet stays open. With one,
        // the sheet is dismissed first and the colour is reported afterwards.
        rvColor.setAdapter(new ColorPickerAdapter(requireContext(), colorCode -> {
            if (mProperties != null) {
                dismiss();
                mProperties.onColorChanged(colorCode);
            }
        }));
        ((SeekBar) view.findViewById(R.id.sbOpacity)).setOnSeekBarChangeListener(this);
        ((SeekBar) view.findViewById(R.id.sbSize)).setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This guard lets the sliders move before setPropertiesChangeListener has been called.
        if (mProperties == null) {
            return;
        }
        // Both seek bars arrive here. The raw progress is passed on, in whatever range the layout
        // gives each bar. fromUser is not checked, so changes made from code are reported as well.
        if (seekBar.getId() == R.id.sbOpacity) {
            mProperties.onOpacityChanged(progress);
        } else if (seekBar.getId() == R.id.sbSize) {
            mProperties.onBrushSizeChanged(progress);
        }
    }

    /**
     * The start and end of a drag need no handling, because every progress step is already
     * reported as it happens.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
