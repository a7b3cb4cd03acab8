/*
 * Binds TrainingSettings entries into list rows for an ExerciseListFragment. Each row gets the
 * item title and, when an asset icon URI can be resolved, an image loaded through Glide with the
 * fragment's activity.
 */
package com.cylalor.thirtydaylib.fragment;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.common.adapter.BaseListAdapter;
import com.cylalor.thirtydaylib.common.adapter.ViewHolder;
import com.cylalor.thirtydaylib.model.TrainingSettings;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import java.util.List;

class ExerciseIconAdapter extends BaseListAdapter<TrainingSettings> {
    final ExerciseListFragment fragment;

    ExerciseIconAdapter(ExerciseListFragment fragment, Context context, List<TrainingSettings> dates, int itemLayoutId) {
        super(context, dates, itemLayoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, TrainingSettings item, int position) {
        // A null entry leaves the row's views untouched instead of failing.
        if (item == null) {
            return;
        }
        ImageView icon = ((ImageView) holder.findView(R.id.iv_action_icon));
        holder.setText2(R.id.tv_title, item.title);
        Uri imgUri = ThirtyDayUtils.getAssetIconUri(item.imageUrl);
        // With no resolvable URI, no load starts and the icon view is left as it is.
        if (imgUri != null) {
            Glide.with(fragment.getActivity()).load(imgUri).into(icon);
        }
    }
}
