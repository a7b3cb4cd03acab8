/*
 * Generic list adapter backed by a plain List. It answers count, item and id straight from that
 * list. For each row it gets a new or recycled ViewHolder, looks up the item at that position and
 * hands both to the subclass's bindView, which fills the row.
 */
package ixbelia.sixpackabs.absworkout.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> items;
    protected Context context;
    protected final int layoutResId;
    protected LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> items, int layoutResId) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutResId = layoutResId;
    }

    private ViewHolder getHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(context, convertView, parent, layoutResId, position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes whenever the list is reordered or
        // an item is inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position is passed as the holder's layoutId argument; the layout resource comes from
        // layoutResId.
        ViewHolder holder = getHolder(position, convertView, parent);
        T t = getItem(position);
        bindView(holder, t);
        // The root view carries its holder as a tag, so when the list hands it back as convertView
        // the holder is reused instead of inflating again.
        return holder.getRootView();
    }

    public abstract void bindView(ViewHolder holder, T item);
}
