/*
 * Shows a list of CategoryItem values as grid cells, each with an icon and a name, and passes taps
 * to the subclass. onCreateViewHolder inflates a cell and sets its click listener once per holder,
 * onBindViewHolder refills that cell whenever it is recycled for another position, and
 * getItemCount gives the list size.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.CategoryItem;
import promo.LayoutResIds;
import promo.ViewIds;

/**
 * Grid of categories; a tap on a cell (viewAltE) calls onItemClick with that cell.
 */
public abstract class CategoryGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final ArrayList items;

    public CategoryGridAdapter(Context context, ArrayList items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public abstract void onItemClick(int position, View view);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(inflater.inflate(LayoutResIds.categoryCell, parent, false)) {
        };
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, because a recycled holder may now
                // show a different row than the one it was created for.
                onItemClick(holder.getAdapterPosition(), view);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Elements must be CategoryItem; anything else fails this cast.
        CategoryItem item = (CategoryItem) items.get(position);
        ((ImageView) holder.itemView.findViewById(ViewIds.categoryIcon)).setImageResource(item.iconRes);
        ((TextView) holder.itemView.findViewById(ViewIds.categoryName)).setText(item.name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
