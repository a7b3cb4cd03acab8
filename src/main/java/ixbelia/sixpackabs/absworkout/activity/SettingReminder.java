/*
 * Lists the stored reminders, sorted by ReminderComparator, and adds new ones through a time
 * picker. The reminders list is shared with ReminderAdapter: initData hands it to the adapter,
 * onResume refills it from AlarmScheduler, and showTimePicker appends to it, each time sorting it
 * and notifying the adapter. onCreate, onResume and onDestroy each build a join point. When the
 * class carries c_2 they pass their body on as a closure; otherwise they run the static body
 * directly. The bodies reach the superclass through the private super$ wrappers.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TimePicker;

import com.cylalor.thirtydaylib.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Collections;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.helper.ReminderComparator;
import ixbelia.sixpackabs.absworkout.utils.reminder.AlarmScheduler;
import ixbelia.sixpackabs.absworkout.utils.reminder.Reminder;
import ixbelia.sixpackabs.absworkout.utils.reminder.ReminderAdapter;
import ixbelia.sixpackabs.absworkout.utils.reminder.ReminderNotifier;

/**
 * The reminder list: each row edits its time, days and switch in place; the add button starts a
 * new every-day reminder at a picked time. Opened from the settings and from the reminder
 * notification's edit button.
 */
public class SettingReminder extends BaseActivity {
    /**
     * Static join point parts for onCreate, onResume and onDestroy, made once when the class loads
     * and used for the join point of each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    ListView listView;
    ReminderAdapter adapter;
    /**
     * The adapter's backing list. It is refilled in place and never replaced, so the adapter keeps
     * seeing the same object.
     */
    final ArrayList<Reminder> reminders = new ArrayList<>();
    Reminder editingReminder;

    static {
        Factory factory = new Factory("SettingReminder.java", SettingReminder.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "ixbelia.sixpackabs.absworkout.activity.SettingReminder", "android.os.Bundle", "savedInstanceState", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "ixbelia.sixpackabs.absworkout.activity.SettingReminder", "", "", "", "void"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "ixbelia.sixpackabs.absworkout.activity.SettingReminder", "", "", "", "void"), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
        // With c_2 present, the activity, Bundle and join point go into a closure passed to
        // a_2.c(). This method then returns without running the body itself.
        if (SettingReminder.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2.c().c(new SettingReminderBundleTask(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        onCreateBody(this, savedInstanceState, joinPoint);
    }

    @Override
    protected void onResume() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        if (SettingReminder.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2.c().g(new SettingReminderTaskA(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        resetState(this, joinPoint);
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        if (SettingReminder.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2.c().d(new SettingReminderTaskB(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        unregisterReminder(this, joinPoint);
    }

    /**
     * Coming from the notification's edit button, the reminder notification is cleared.
     */
    static final void onCreateBody(SettingReminder activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static body cannot use super, so it calls the private wrapper to run
        // BaseActivity.onCreate first.
        activity.super$onCreate(savedInstanceState);
        // The extra defaults to false, so opening from the settings leaves the notification alone.
        if (activity.getIntent().getBooleanExtra("from_notification", false)) {
            new ReminderNotifier(activity).cancelReminder();
        }
    }

    /**
     * Reloads the list from the stored reminders.
     */
    static final void resetState(SettingReminder activity, JoinPoint joinPoint) {
        // Runs on every resume, so changed reminders show when the screen returns. It uses
        // adapter, so initData must have set it before the first resume.
        activity.super$onResume();
        activity.reminders.clear();
        // clear followed by addAll keeps the same list object the adapter was built with.
        activity.reminders.addAll(AlarmScheduler.getInstance().getReminders(activity));
        Collections.sort(activity.reminders, new ReminderComparator());
        activity.adapter.notifyDataSetChanged();
    }

    static final void unregisterReminder(SettingReminder activity, JoinPoint joinPoint) {
        activity.super$onDestroy();
    }

    /**
     * A new reminder joins the list only once its time is picked.
     */
    static void showTimePicker(SettingReminder activity, Reminder reminder) {
        // The picker opens at 08:00 in 24-hour form. Dismissing it without setting a time leaves
        // the list unchanged.
        new TimePickerDialog(activity, R.style.AppDialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                reminder.hour = hourOfDay;
                reminder.minute = minute;
                // The list is sorted before the adapter saves and redraws it, and the alarms are
                // refreshed last, once the new reminder is in the list.
                activity.reminders.add(reminder);
                Collections.sort(activity.reminders, new ReminderComparator());
                activity.adapter.saveReminders();
                activity.adapter.notifyDataSetChanged();
                AlarmScheduler.getInstance().refreshReminders(activity);
            }
        }, 8, 0, true).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_reminder;
    }

    @Override
    public void initViews() {
        listView = findViewById(R.id.list_view);
    }

    @Override
    public void initData() {
        adapter = new ReminderAdapter(this, reminders);
        listView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.btn_add).setOnClickListener(new ReminderAllDaysClickListener(this));
        getSupportActionBar().setTitle(getString(R.string.setting_reminder));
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
        return "提醒设置页面";
    }

    /**
     * The private wrappers let the static bodies call the superclass versions of the lifecycle
     * methods.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onDestroy() {
        super.onDestroy();
    }
}
