/*
 * Lists every GPUFilterType as a padded text row in a RecyclerView and keeps one type selected.
 * Binding dims every row except the selected one to half alpha. A tap stores that row's type,
 * rebinds the whole list so the old and new rows swap alpha, then tells itemListener if one is
 * set. Selection starts at NONE and is held only in selectedType.
 */
package com.library.module.gpufilter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.GPUFilterType;

/**
 * One row a filter type; a tap marks it and tells the item listener.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    public final Context context;
    /**
     * Rows follow the enum's declaration order, so a row's position equals its type's ordinal.
     */
    public final GPUFilterType[] items = GPUFilterType.values();
    public GPUFilterType selectedType = GPUFilterType.NONE;
    public ItemListener itemListener;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatTextView textView = new AppCompatTextView(context);
        // 12dp converted to pixels, so a screen of density 2 gets 24 px on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new FilterHolder(textView);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        GPUFilterType type = items[position];
        AppCompatTextView textView = (AppCompatTextView) holder.itemView;
        textView.setText(type.name());
        textView.setAlpha(type == selectedType ? 1f : 0.5f);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedType = type;
                // The whole list is refreshed because the previously selected row's position is
                // not kept anywhere.
                notifyDataSetChanged();
                if (itemListener != null) {
                    itemListener.onItemSelected(type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static final class FilterHolder extends RecyclerView.ViewHolder {
        public FilterHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemListener {
        /**
         * The method has an empty default, so a listener written as a lambda or an anonymous class
         * needs nothing else.
         */
        default void onItemSelected(GPUFilterType type) {
        }
    }
}
