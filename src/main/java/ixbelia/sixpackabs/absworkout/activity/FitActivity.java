/*
 * Shows two rows, gender and birth date, read from AppPrefs into a list of ProgressStats that
 * OptionAdapter displays. A tap on the gender row opens a single-choice list handled by
 * FitGenderDialogListener; any other row opens a DatePickerDialog handled by FitValueListener.
 * populateItems rebuilds the rows inside the same list the adapter holds.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.utils.AppPrefs;

import java.text.DateFormat;
import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.level.OptionAdapter;
import ixbelia.sixpackabs.absworkout.model.ProgressStats;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialog;

/**
 * Health data: the gender (1 male, 2 female) and birth date that the calorie count and Google Fit
 * use.
 */
public class FitActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView listView;
    OptionAdapter adapter;
    /**
     * Final and shared with the adapter, so populateItems clears and refills it rather than
     * replacing it.
     */
    final ArrayList<ProgressStats> items = new ArrayList<>();

    final void populateItems() {
        items.clear();
        ProgressStats gender = new ProgressStats();
        gender.setType(0);
        gender.setId(R.string.gender);
        gender.setTitle(getString(R.string.gender));
        int genderCode = AppPrefs.getInt(this, "user_gender", 0);
        // Code 1 maps to the first entry of gender_options and 2 to the second; the default 0, or
        // any other code, shows a blank detail.
        gender.setDetail(genderCode == 1 || genderCode == 2 ? getResources().getStringArray(R.array.gender_options)[genderCode - 1] : "");
        items.add(gender);

        ProgressStats birthDate = new ProgressStats();
        birthDate.setType(0);
        birthDate.setId(R.string.birth_date);
        birthDate.setTitle(getString(R.string.birth_date));
        long birth = AppPrefs.getLong(this, "user_birth_date", 0L);
        // A birth date of 0 or less, the default, shows blank; any other value uses the default
        // locale's date format.
        birthDate.setDetail(birth > 0 ? DateFormat.getDateInstance().format(birth) : "");
        items.add(birthDate);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are told apart by the id set in populateItems, not by their position.
        if (items.get(position).getId() == R.string.gender) {
            DatePickerDialogBuilder builder = new DatePickerDialogBuilder(this);
            // The preselected index is the code minus one: code 2 gives 1, and an unset 0 gives
            // -1.
            builder.setSingleChoiceItems(R.array.gender_options, AppPrefs.getInt(this, "user_gender", 0) - 1,
                    new FitGenderDialogListener(this));
            builder.show();
        } else {
            DatePickerDialog dialog = new DatePickerDialog();
            // An unset birth date passes 0 as the starting value.
            dialog.setSelectedMillis(AppPrefs.getLong(this, "user_birth_date", 0L));
            dialog.setTimeSetListener(new FitValueListener(this));
            dialog.show(getSupportFragmentManager(), "DatePickerDialog");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fit;
    }

    @Override
    public void initViews() {
        listView = findViewById(R.id.list_view);
    }

    @Override
    public void initData() {
        // The rows are built before the adapter is created, so it starts with both.
        populateItems();
        adapter = new OptionAdapter(this, items);
        listView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        listView.setOnItemClickListener(this);
        getSupportActionBar().setTitle(getString(R.string.health_data));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        return "健康数据页面";
    }
}
