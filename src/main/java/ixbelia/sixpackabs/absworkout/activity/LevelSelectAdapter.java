/*
 * Fills the rows of the level-select list from WorkoutRecord items, using each record's id to look
 * up the title, images and description through LevelFactory. The activity's useCustomToolbar flag
 * decides which views are filled. When FeatureFlags.isDefaultOn holds, the start label is chosen
 * from the activity's progress lookup and from whether LevelUtils reports the level as finished.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.LevelUtils;

import java.util.List;

import ixbelia.sixpackabs.absworkout.common.adapter.BaseListAdapter;
import ixbelia.sixpackabs.absworkout.common.adapter.ViewHolder;
import ixbelia.sixpackabs.absworkout.helper.LevelFactory;
import ixbelia.sixpackabs.absworkout.model.WorkoutRecord;
import ixbelia.sixpackabs.absworkout.views.WorkoutPagerAdapter.WorkoutItem;
import ixbelia.sixpackabs.absworkout.R;

/**
 * Binds one level row, in either a detailed layout or a compact one depending on useCustomToolbar.
 */
class LevelSelectAdapter extends BaseListAdapter<WorkoutRecord> {
    /**
     * Owning screen; it is read for strings, the layout flag, the theme flag and level progress on
     * every bind.
     */
    final LevelSelectActivity activity;

    LevelSelectAdapter(LevelSelectActivity activity, Context context, List<WorkoutRecord> list, int layoutId) {
        super(context, list, layoutId);
        this.activity = activity;
    }

    @Override
    public void bindView(ViewHolder holder, WorkoutRecord item) {
        // A null item or a null holder binds nothing, and the row keeps whatever it showed before.
        if (item != null) {
            if (holder != null) {
                int id = item.id;
                ImageView img;
                // Detailed layout. The title is set outside the try, so only the image and
                // description lookups are guarded; a Throwable there is printed, and the rest of
                // the row still binds.
                if (this.activity.useCustomToolbar) {
                    img = (ImageView)holder.findView(R.id.iv_level);
                    ImageView img_lv = (ImageView)holder.findView(R.id.iv_bg);
                    TextView tv_describe = (TextView)holder.findView(R.id.tv_level);
                    TextView tv_title = (TextView)holder.findView(R.id.tv_title);
                    tv_title.setText(this.activity.getString(LevelFactory.getTitleRes(id)));

                    try {
                        img.setImageResource(LevelFactory.getDetailImageRes(id));
                        img_lv.setImageResource(LevelFactory.getDetailLevelImageRes(id));
                        tv_describe.setText(LevelFactory.getDescription(id));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    // Compact layout. It has no description, and here the view lookups for the two
                    // images sit inside the try along with the resource lookups.
                    TextView tv_title = (TextView)holder.findView(R.id.tv_title);
                    tv_title.setText(this.activity.getString(LevelFactory.getTitleRes(id)));

                    try {
                        img = (ImageView)holder.findView(R.id.iv_level);
                        img.setImageResource(LevelFactory.getImageRes(id));
                        ImageView img_lv = (ImageView)holder.findView(R.id.iv_bg);
                        img_lv.setImageResource(LevelFactory.getLevelImageRes(id));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                if (FeatureFlags.isDefaultOn(this.activity)) {
                    // Progress only gates the label. A null progress item or a missing tv_start
                    // view leaves the label as the layout set it.
                    WorkoutItem progressItem = this.activity.getLevelProgress(item.id);
                    TextView tv_ready = (TextView)holder.findView(R.id.tv_start);
                    if (progressItem != null && tv_ready != null) {
                        // An unfinished level shows start in the dark theme and btn_go otherwise.
                        // A finished level shows continue_text.
                        if (!LevelUtils.isLevelFinished(this.activity, item.id)) {
                            if (this.activity.isDarkTheme) {
                                tv_ready.setText(this.activity.getString(R.string.start));
                            } else {
                                tv_ready.setText(this.activity.getString(R.string.btn_go));
                            }
                        } else {
                            tv_ready.setText(this.activity.getString(R.string.continue_text));
                        }
                    }
                }
            }
        }
    }
}
