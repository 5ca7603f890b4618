/*
 * Supplies a RecyclerView with one swatch for each entry of a fixed table of colour resources.
 * Each swatch's colour is resolved to an ARGB int when its row is bound, and that int goes to the
 * listener given at construction when the row is tapped. The layout manager is left to the caller;
 * both the brush sheet and the text dialog set a horizontal one.
 */
package com.calvetec.utils.fileexplorerutil.photoEditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.utils.fileexplorerutil.R;

/**
 * A row of colour swatches for the brush and the text; a tap passes the colour on.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }

    /**
     * Position n binds COLORS[n] and getItemCount returns this array's length, so the order here
     * is the order shown, and adding an entry is all it takes to show one more swatch.
     */
    private static final int[] COLORS = {R.color.black, R.color.blue_color_picker, R.color.brown_color_picker,
            R.color.green_color_picker, R.color.orange_color_picker, R.color.red_color_picker,
            R.color.red_orange_color_picker, R.color.sky_blue_color_picker, R.color.violet_color_picker,
            R.color.white, R.color.yellow_color_picker, R.color.yellow_green_color_picker};

    private final Context context;
    private final OnColorPickerClickListener listener;

    public ColorPickerAdapter(Context context, OnColorPickerClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.color_picker_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The colour is resolved through ContextCompat against the adapter's context, so the
        // listener receives a colour int rather than the resource id. The click lambda captures
        // this value, and since a new listener is set on every bind, a recycled holder never
        // reports the colour of its earlier row.
        int color = ContextCompat.getColor(context, COLORS[position]);
        holder.colorView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(v -> listener.onColorPickerClickListener(color));
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View colorView;

        ViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);
        }
    }
}
