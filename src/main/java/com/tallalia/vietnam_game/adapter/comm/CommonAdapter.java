/*
 * Binds a list of rows to a single inflated layout. onCreateViewHolder inflates layoutId,
 * onBindViewHolder hands the row at each position to the subclass's convert, and getItemCount
 * follows the internal list. setDates and addDates both change that list and then redraw
 * everything.
 */
package com.tallalia.vietnam_game.adapter.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over one item layout; subclasses fill each row in convert.
 * The adapter keeps its own copy of the rows: setDates replaces them, addDates appends.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    private final int layoutId;
    /**
     * addAll copies the elements in, so later additions to or removals from the caller's list do
     * not reach the adapter.
     */
    private final List<T> datas = new ArrayList<>();

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    public void setDates(List<T> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // notifyDataSetChanged redraws every row, even when rows are only appended.
        notifyDataSetChanged();
    }

    public void addDates(List<T> list) {
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView lays the row out with
        // the parent's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Adapter position indexes the list directly: with 3 rows, positions 0 to 2 map to datas 0
        // to 2.
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
