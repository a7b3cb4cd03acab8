/*
 * Row holder that inflates a layout once and stores itself as the root view's tag. It caches child
 * views by id, so repeated lookups skip findViewById. get either builds a new holder or recovers
 * the one stored on a recycled view's tag.
 */
package ixbelia.sixpackabs.absworkout.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private Context context;
    private View rootView;
    private final SparseArray<View> views;
    private int layoutId;

    private ViewHolder(Context context, ViewGroup parent, int layoutResId, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        views = new SparseArray<>();
        rootView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        // This tag is what get reads back from a recycled convertView.
        rootView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutResId, int layoutId) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutResId, layoutId);
        } else {
            // This expects convertView to have been inflated here; a view with a different tag
            // fails the cast.
            holder = (ViewHolder) convertView.getTag();
        }
        return holder;
    }

    public View getRootView() {
        return rootView;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            // An id that isn't found caches null, so the next call for that id searches the tree
            // again.
            views.put(viewId, view);
        }
        return (T) view;
    }
}
