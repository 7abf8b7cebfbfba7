/*
 * Lists PuzzleLayouts for choosing. Each row is inflated from layoutId, its root is cast to
 * PuzzleView, and on bind it is given the row's layout. A tap passes the position and the layout
 * to the listener. setListDatas replaces the list and rebinds every row.
 */
package com.valtaza.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists templates to choose from. Each row is inflated from the given layout, whose root is a
 * PuzzleView showing the template; tapping it reports the template to the listener.
 */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, PuzzleLayout puzzleLayout);
    }

    private final int layoutId;
    /**
     * The list given to setListDatas is stored as given, not copied.
     */
    private List<PuzzleLayout> listDatas = new ArrayList<>();
    /**
     * While this is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public PuzzleLayoutAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void setListDatas(List<PuzzleLayout> listDatas) {
        this.listDatas = listDatas;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of layoutId must be a PuzzleView, or the cast in onBindViewHolder throws
        // ClassCastException.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PuzzleLayout puzzleLayout = listDatas.get(position);
        ((PuzzleView) holder.itemView).setPuzzleLayout(puzzleLayout);
        // The listener is read at tap time, so calling setListener after binding still works.
        // getAdapterPosition gives the position at the moment of the click, while the layout is
        // the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition(), puzzleLayout);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listDatas.size();
    }
}
