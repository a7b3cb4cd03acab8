/*
 * List adapter over GuideTipItem rows whose convert writes each item's id and name into the row's
 * title view.
 */
package com.cylalor.thirtydaylib.activity;

import android.content.Context;

import com.zj.lib.guidetips.GuideTipItem;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.common.adapter.BaseListAdapter;
import com.cylalor.thirtydaylib.common.adapter.ViewHolder;

import java.util.List;

class ExerciseIconAdapter extends BaseListAdapter<GuideTipItem>
{

    final AllExerciseActivity activity;

    /**
     * Context, list and layout id go straight to BaseListAdapter; the activity is stored alongside
     * them.
     */
    ExerciseIconAdapter(AllExerciseActivity allexerciseactivity, Context context, List list, int i)
    {
        super(context, list, i);
        activity = allexerciseactivity;
    }

    public void convert(ViewHolder viewholder, GuideTipItem guidetipitem, int i)
    {
        // Null items are skipped, leaving the row's views as they were.
        if(guidetipitem == null)
        {
            return;
        }
        android.widget.ImageView imageview = (android.widget.ImageView)viewholder.findView(R.id.iv_action_icon);
        // The title reads id, underscore, name; id 12 with name "Squat" becomes "12_Squat".
        viewholder.setText2(R.id.tv_title, (new StringBuilder()).append(guidetipitem.id).append("_").append(guidetipitem.name).toString());
    }
}
