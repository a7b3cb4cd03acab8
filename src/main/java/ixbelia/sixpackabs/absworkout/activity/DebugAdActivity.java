/*
 * Lists three ad rows, each showing the current card, banner or full-screen config from AdHelper.
 * A tap opens a multi-choice dialog of that type's ad ids with AdHelper's enabled flags, and
 * DebugAdConfigChoiceListener receives the same flags array, the ids and the row name. The
 * constructor, onCreate and onResume each build an AspectJ join point, then either pass a closure
 * on when the class carries the c_2 annotation or call their own static body.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylalor.thirtydaylib.utils.AdHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;

/**
 * Debug screen: for card, banner and full-screen ads, the ad sources to use; each choice is kept
 * in AdHelper and in the prefs under the row's config name.
 */
public class DebugAdActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Signatures for the constructor, onCreate and onResume, in that order; the static block sets
     * them once, before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    ListView listView;
    ArrayList<String> adItems;
    ArrayAdapter<String> adapter;

    static {
        Factory factory = new Factory("DebugAdActivity.java", DebugAdActivity.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.activity.DebugAdActivity", "", "", ""), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "ixbelia.sixpackabs.absworkout.activity.DebugAdActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "ixbelia.sixpackabs.absworkout.activity.DebugAdActivity", "", "", "", "void"), 0);
    }

    /**
     * adItems has to exist before onCreateBody, which binds the adapter to that very list object.
     */
    public DebugAdActivity() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        if (DebugAdActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2.c().a(new DebugAdActivityTaskA(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        initItems(this, joinPoint);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
        if (DebugAdActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2.c().c(new DebugAdActivityBundleTask(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        onCreateBody(this, savedInstanceState, joinPoint);
    }

    @Override
    protected void onResume() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        if (DebugAdActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2.c().g(new DebugAdActivityTaskB(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        onResumeBody(this, joinPoint);
    }

    static final void initItems(DebugAdActivity activity, JoinPoint joinPoint) {
        activity.adItems = new ArrayList<>();
    }

    static final void onCreateBody(DebugAdActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The superclass onCreate must run before setContentView; the static body reaches it
        // through the private bridge because a static method cannot call super.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_debug_ad);
        activity.listView = activity.findViewById(R.id.list_view);
        // The adapter keeps a reference to adItems, so populateAdItems refills that list in place
        // and notifies rather than replacing it.
        activity.adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.adItems);
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setOnItemClickListener(activity);
    }

    /**
     * The rows are rebuilt on every resume, so coming back to this screen shows AdHelper's current
     * values.
     */
    static final void onResumeBody(DebugAdActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        activity.populateAdItems();
    }

    /**
     * Row order fixes the positions onItemClick maps: 0 card, 1 banner, 2 full-screen.
     */
    final void populateAdItems() {
        adItems.clear();
        adItems.add("CardAds Config " + AdHelper.cardAdsConfig);
        adItems.add("BannerAds Config " + AdHelper.bannerAdsConfig);
        adItems.add("FullAds Config " + AdHelper.fullAdsConfig);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any position other than 0 or 1 falls to full-screen ads; e.g. position 2 picks fullIds,
        // fullAdsEnabled and "FullAds Config", the same prefix that row shows.
        String[] ids = position == 0 ? AdHelper.cardIds : position == 1 ? AdHelper.bannerIds : AdHelper.fullIds;
        // AdHelper's own flags array goes to both the dialog and the listener; no copy is made
        // here.
        boolean[] checked = position == 0 ? AdHelper.cardAdsEnabled : position == 1 ? AdHelper.bannerAdsEnabled : AdHelper.fullAdsEnabled;
        String configName = position == 0 ? "CardAds Config" : position == 1 ? "BannerAds Config" : "FullAds Config";
        DatePickerDialogBuilder builder = new DatePickerDialogBuilder(this);
        builder.setTitle(configName);
        builder.setMultiChoiceItems(ids, checked, new DebugAdConfigChoiceListener(this, checked, ids, configName));
        builder.show();
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onResume() {
        super.onResume();
    }
}
