/*
 * Shows workout history in a vertical RecyclerView, fed by WorkoutDbUtils.getWorkoutPage in pages
 * of pageSize records. initData loads one page from header, offset and pageSize, and findHeader
 * moves header to that page's last WorkoutRange. It then puts a value-0 WorkoutRange ahead of the
 * records and binds items through HistoryAdapter with a HistoryScrollListener attached. The
 * constructor sets the paging start through initState, either directly or through an AspectJ
 * closure. Up and hardware back both log an event and leave through goBack.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.model.RecordBase;
import com.cylalor.thirtydaylib.model.WorkoutRange;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import ixbelia.sixpackabs.absworkout.NewIndexActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.a_2;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.level.HistoryAdapter;

public class LWHistoryActivity extends BaseActivity {

    private RecyclerView historyList;
    HistoryAdapter adapter;

    /**
     * pageSize and offset are passed with header to getWorkoutPage; initState sets them to 5 and
     * 0.
     */
    private int pageSize;
    int offset;

    /**
     * Backing list handed to HistoryAdapter; its first entry is the value-0 WorkoutRange that
     * initData adds.
     */
    ArrayList<RecordBase> items;

    /**
     * Paging cursor passed to getWorkoutPage; it stays null until findHeader finds a WorkoutRange
     * in a loaded page.
     */
    WorkoutRange header;

    /**
     * Static part of the constructor-execution join point, built once in the static block and
     * reused by every constructor call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("LWHistoryActivity.java", LWHistoryActivity.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.activity.LWHistoryActivity", "", "", ""), 30);
    }

    public LWHistoryActivity() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // If the class carries c_2, the constructor wraps this and the join point in an
        // LWHistoryInvoker, passes it to a_2.c().a, and returns without calling initState itself.
        if (LWHistoryActivity.class.isAnnotationPresent(c_2.class)) {
            a_2.c().a(new LWHistoryInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        initState(this, joinPoint);
    }

    /**
     * Paging starts at the first block of five, with an empty list.
     */
    static final void initState(LWHistoryActivity activity, JoinPoint joinPoint) {
        activity.pageSize = 5;
        activity.offset = 0;
        activity.items = new ArrayList<>();
    }

    @Override
    public String getScreenName() {
        return "LWHistoryActivity";
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_lw_history;
    }

    @Override
    public void initViews() {
        historyList = findViewById(R.id.history_list);
    }

    @Override
    public void initListeners() {
        getSupportActionBar().setTitle(getResources().getString(R.string.workout_history));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // On the first call header is still null, and offset and pageSize hold their initState
        // values.
        List<RecordBase> historyList = WorkoutDbUtils.getWorkoutPage(this, header, offset, pageSize);
        findHeader(historyList);


        // Because the value-0 WorkoutRange goes in first, items always has one entry more than the
        // page returned; an empty page still gives a one-entry list.
        RecordBase separator = new WorkoutRange();
        separator.setValue(0);
        items.add(separator);
        items.addAll(historyList);

        setupList();

        if (useCustomToolbar) {
            applyToolbarDivider();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the up press as handled, so super is not asked to handle it as
            // well.
            AnalyticsTracker.sendEvent(this, "LWHistoryActivity", "点击返回", "左上角");
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key after logging; goBack decides where to go instead of the
            // default back behaviour.
            AnalyticsTracker.sendEvent(this, "LWHistoryActivity", "点击返回", "硬件返回");
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        // With the custom toolbar it reopens the index screen on tab 1; otherwise it opens
        // LWCalendarActivity with a slide-down close animation. Both paths finish this activity.
        if (useCustomToolbar) {
            NewIndexActivity.startWithTab(this, 1);
            finish();
            return;
        }

        Intent intent = new Intent(this, LWCalendarActivity.class);
        startActivity(intent);
        // Called right after startActivity, so the slide animation applies to this transition.
        overridePendingTransition(R.anim.no_anim, R.anim.lw_close_slide_bottom);
        finish();
    }

    private void setupList() {
        adapter = new HistoryAdapter(this, items);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setAdapter(adapter);
        historyList.addOnScrollListener(new HistoryScrollListener(this));
    }

    // Keeps the last header of the page as the cursor for the next page
    void findHeader(List<RecordBase> items) {
        // A null or empty page leaves header unchanged, and so does a page with no WorkoutRange.
        if (items == null || items.size() <= 0) {
            return;
        }
        // Scans backwards, so with WorkoutRange items at indexes 0 and 3 of a five-item page,
        // header becomes the one at index 3.
        for (int i = items.size() - 1; i >= 0; i--) {
            RecordBase item = items.get(i);
            if (item instanceof WorkoutRange) {
                header = (WorkoutRange) item;
                break;
            }
        }
    }

    boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // Compares the visible extent plus the scroll offset with the full range. For example, 800
        // + 1200 >= 2000 is true. A list shorter than the view also counts as at the bottom, since
        // 0 + extent >= range.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }
}
