/*
 * Handles a tap on an exercise list row. It logs the tapped position to both analytics trackers
 * and opens ActionPreviewActivity, passing that position and the fragment's whole items list.
 */
package com.cylalor.thirtydaylib.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cylalor.thirtydaylib.activity.ActionPreviewActivity;
import com.cylalor.thirtydaylib.common.SafeItemClickListener;
import com.cylalor.thirtydaylib.model.TrainingSettings;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class ExerciseItemClickListener extends SafeItemClickListener {
    final ExerciseListFragment fragment;

    ExerciseItemClickListener(ExerciseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeItemClick(AdapterView<?> parent, View view, int position, long id) {
        AnalyticsTracker.sendEvent(fragment.getActivity(), "exercise list页面", "点击第" + position + "项", "");
        AnalyticsHub.logClick(fragment.getActivity(), "exercise list页面-点击第" + position + "项");
        TrainingSettings actionItem = (TrainingSettings) fragment.items.get(position);

        Intent intent2 = new Intent(fragment.getActivity(), ActionPreviewActivity.class);
        // The position indexes into the list sent as action_list, so both extras must come from
        // the same fragment.items.
        intent2.putExtra("pos", position);
        intent2.putExtra("action_list", fragment.items);
        fragment.startActivity(intent2);

    }
}
