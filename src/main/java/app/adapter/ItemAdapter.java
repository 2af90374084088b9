/*
 * Base for RecyclerView adapters that keeps a Context, one LayoutInflater made from it, and an
 * ItemSource, and exposes all three to subclasses through getters.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemSource;

public abstract class ItemAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final ItemSource items;

    public ItemAdapter(Context context, ItemSource category_index) {
        this.context = context;
        // The inflater is built once here, so subclasses reuse it for every row.
        this.inflater = LayoutInflater.from(context);
        this.items = category_index;
    }

    public Context getContext() {
        return context;
    }

    public ItemSource getItems() {
        return items;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
