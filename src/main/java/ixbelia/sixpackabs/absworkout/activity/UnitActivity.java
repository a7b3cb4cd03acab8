/*
 * Shows the current weight and height units and opens a single-choice dialog to change either one.
 * The labels come from the weight_unit_options and height_unit_options arrays, indexed by the
 * stored unit codes. initData fills both text fields from the two label methods, and the dialog
 * listeners receive the new choice.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylalor.thirtydaylib.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;

/**
 * Weight unit (0 lb, 1 kg) and height unit (0 cm, 3 ft and in) for the reports and the weight
 * dialogs. distanceText shows the weight unit and weightText the height unit, as the dialog
 * listeners fill them.
 */
public class UnitActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static join point part for the constructor, set once in the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    RelativeLayout rootLy;
    TextView distanceText;
    TextView weightText;

    static {
        Factory factory = new Factory("UnitActivity.java", UnitActivity.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.activity.UnitActivity", "", "", ""), 0);
    }

    public UnitActivity() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // With c_2 present, the empty initState body is passed to a_2.c() as a closure instead of
        // being run here.
        if (UnitActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2.c().a(new UnitActivityTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        initState(this, joinPoint);
    }

    static final void initState(UnitActivity activity, JoinPoint joinPoint) {
    }

    /**
     * Only code 1 maps to the second label. Any other stored value, such as 0, shows the first, so
     * an unknown code falls back to lb.
     */
    String getWeightUnitLabel() {
        return getResources().getStringArray(R.array.weight_unit_options)[SettingsPrefs.getWeightUnit(this) == 1 ? 1 : 0];
    }

    String getDistanceUnitLabel() {
        // Code 3 maps to the second label and every other value to the first; for example, 0 gives
        // index 0, the cm label.
        return getResources().getStringArray(R.array.height_unit_options)[SettingsPrefs.getHeightUnit(this) == 3 ? 1 : 0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit;
    }

    @Override
    public void initViews() {
        distanceText = findViewById(R.id.tv_weight_unit);
        weightText = findViewById(R.id.tv_height_unit);
    }

    @Override
    public void initData() {
        distanceText.setText(getWeightUnitLabel());
        weightText.setText(getDistanceUnitLabel());
    }

    @Override
    public void initListeners() {
        findViewById(R.id.ly_weight_unit).setOnClickListener(this);
        findViewById(R.id.ly_height_unit).setOnClickListener(this);
        getSupportActionBar().setTitle(getString(R.string.action_unit));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // One builder serves both rows. Any click that is not ly_weight_unit is taken as the
        // height row, because only those two views get this listener.
        DatePickerDialogBuilder builder = new DatePickerDialogBuilder(this);
        if (v.getId() == R.id.ly_weight_unit) {
            // The checked row uses the same mapping as the labels, so the dialog opens on the unit
            // already shown.
            builder.setSingleChoiceItems(R.array.weight_unit_options, SettingsPrefs.getWeightUnit(this) == 1 ? 1 : 0,
                    new UnitActivityDialogClickListener(this));
        } else {
            builder.setSingleChoiceItems(R.array.height_unit_options, SettingsPrefs.getHeightUnit(this) == 3 ? 1 : 0,
                    new UnitActivityDialogClickListenerB(this));
        }
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenName() {
        return "单位设置页面";
    }
}
