/*
 * Shows sketch images from the app's assets in a grid and passes taps to the subclass. Each cell's
 * root view is itself the ImageView. onBindViewHolder loads the SketchItem path through
 * BaseApp.loadBitmapFromAssets on every bind, so a recycled cell always gets the picture for its
 * new position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.SketchItem;
import promo.BaseApp;
import promo.LayoutResIds;

/**
 * Grid of sketch assets; a tap on a sketch (viewAltH) calls onItemClick with that image.
 */
public abstract class SketchGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept for inflating cells and for opening assets while binding.
     */
    private final Context context;
    private final ArrayList items;

    public SketchGridAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public abstract void onItemClick(int position, View view);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(LayoutResIds.sketchCell, parent, false)) {
        };
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up at tap time because holders are reused across rows.
                onItemClick(holder.getAdapterPosition(), view);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(BaseApp.loadBitmapFromAssets(context, ((SketchItem) items.get(position)).path));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
