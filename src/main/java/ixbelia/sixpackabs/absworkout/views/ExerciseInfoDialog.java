/*
 * Dialog fragment that shows one exercise at a time from a list passed through newInstance: a
 * frame animation, name, description, a position counter, and previous, next, close and video
 * buttons. onCreateView sizes the image frame from the screen, binds the views, reads the list and
 * start index from the arguments, and calls showCurrentExercise. Clicks move currentPosition, then
 * redraw through updateNavigationButtons and showCurrentExercise. The constructor, onCreateView
 * and onDestroy each build an AspectJ join point. When the class carries the c_2 annotation, each
 * of them hands a closure to b_2.c() instead of calling its static body directly.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zj.lib.guidetips.GuideTipItem;
import com.cylalor.thirtydaylib.activity.ExerciseInfoActivity;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.utils.ActionPlayer;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.R;

/**
 * 锻炼详情的dialog
 * Show exercise details
 */
public class ExerciseInfoDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Static join point parts for the three wrapped members; they stay null until initJoinPoints
     * runs from the static block, which happens before any instance is built.
     */
    private static JoinPoint.StaticPart constructorPart = null;
    private static JoinPoint.StaticPart onCreateViewPart = null;
    private static JoinPoint.StaticPart onDestroyPart = null;
    /**
     * Bundle keys for the exercise list and the start index; dataKey is also the intent extra name
     * for the single exercise sent to the video screen.
     */
    private static String dataKey = "data";
    private static String positionKey = "pos";

    static {
        initJoinPoints();
    }

    private ImageView exerciseImage;
    private TextView titleView;
    private TextView descriptionView;
    private TextView currentIndexView;
    private TextView totalCountView;

    private ScrollView scrollView;
    private Button closeButton;
    private ImageView previousButton;
    private ImageView nextButton;
    private ImageView videoButton;

    /**
     * Filled from the fragment arguments in onCreateView; showCurrentExercise does nothing while
     * it is null.
     */
    private ArrayList<RangePair> exerciseList;
    /**
     * Index into exerciseList of the shown exercise; updateNavigationButtons clamps it to the list
     * bounds.
     */
    private int currentPosition;

    /**
     * Current frame animation; it is stopped before a new one replaces it and released in
     * onDestroy.
     */
    private ActionPlayer frameAnimator;
    private RangePair currentExercise;
    private GuideTipItem currentTips;

    public ExerciseInfoDialog() {
        JoinPoint joinPoint = Factory.makeJP(constructorPart, this, this);
        // When the annotation is present, the body is handed over inside a closure and the direct
        // call below is skipped.
        if (ExerciseInfoDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] args = {this, joinPoint};
            rigger.a(new ExerciseInfoCtorClosure(args).linkClosureAndJoinPoint(69648));
            return;
        }
        _initializeInstanceFields_aroundBody0(this, joinPoint);
    }

    /**
     * Stores the list as a Serializable and the start index in the fragment arguments. The index
     * must be a valid position, because showCurrentExercise reads the list with it before any
     * clamping.
     */
    public static ExerciseInfoDialog newInstance(ArrayList<RangePair> exerciseList, int initialPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(dataKey, exerciseList);
        bundle.putInt(positionKey, initialPosition);
        ExerciseInfoDialog dialog = new ExerciseInfoDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    // 登记构造、onCreateView、onDestroy的切入点
    private static void initJoinPoints() {
        Factory factory = new Factory("DialogExerciseInfo.java", ExerciseInfoDialog.class);
        constructorPart = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.views.DialogExerciseInfo", "", "", ""), 36);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "ixbelia.sixpackabs.absworkout.views.DialogExerciseInfo",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 80);
        onDestroyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "ixbelia.sixpackabs.absworkout.views.DialogExerciseInfo", "", "", "", "void"),
                116);
    }

    @Override
    public void dismiss() {
        // Routed through the state-loss variant so a close click after the host's state is saved
        // does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // Dismisses only a dialog that exists and is showing, and swallows any exception from
            // the dismissal.
            if (getDialog() != null && getDialog().isShowing()) {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCurrentExercise() {
        // Guards calls made before the fragment is attached or before onCreateView has read the
        // arguments.
        if (!isAdded() || exerciseList == null) {
            return;
        }
        // get throws if currentPosition is outside the list, so callers must keep it in range;
        // onClick relies on updateNavigationButtons clamping first.
        currentExercise = exerciseList.get(currentPosition);
        if (null != currentExercise) {
            // Tips are keyed by the exercise's first value; with no tips or no image frames, the
            // texts and buttons are not updated.
            currentTips = WorkoutResources.getGuideTips(getActivity()).get(currentExercise.first);
            if (null != currentTips) {
                if (null != frameAnimator) {
                    // The old animation is stopped before a new player takes over the same image
                    // view.
                    frameAnimator.stop(false);
                }
                // Height is 40 percent of imageWidth: with a 1080 px wide screen imageWidth is
                // 945, so the image is 378 px tall and the player frames are 315 by 315.
                exerciseImage.getLayoutParams().height = imageWidth * 4 / 10;
                ExerciseList exerciseListData = WorkoutResources.getImageUris(getActivity(), currentExercise.first);
                if (exerciseListData != null) {
                    frameAnimator = new ActionPlayer(getActivity(), exerciseImage, exerciseListData, imageWidth / 3, imageWidth / 3);
                    frameAnimator.showFirstFrame();
                    frameAnimator.setPaused(false);

                    ThirtyDayUtils.setTextOrBlank(titleView, currentTips.name);
                    ThirtyDayUtils.setTextOrBlank(descriptionView, currentTips.introduce);
                    // Shown one-based: position 0 displays as 1, next to a total such as /12.
                    ThirtyDayUtils.setTextOrBlank(currentIndexView, currentPosition + 1 + "");

                    ThirtyDayUtils.setTextOrBlank(totalCountView, "/" + exerciseList.size());

                    // Runs before the listeners are set, so the buttons already show their enabled
                    // or disabled images.
                    updateNavigationButtons();

                    nextButton.setOnClickListener(this);
                    previousButton.setOnClickListener(this);
                    closeButton.setOnClickListener(this);
                    videoButton.setOnClickListener(this);

                    // The video button appears only when the tips carry a non-empty video URL.
                    if (TextUtils.isEmpty(currentTips.videoUrl)) {
                        videoButton.setVisibility(View.GONE);
                    } else {
                        videoButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs even when no exercise was drawn. Screens 480 px wide or narrower keep the scroll
        // bar visible, and every call scrolls back to the top so a new description starts at its
        // first line.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        //窄屏手机不自动隐藏滑动条
        if (metrics.widthPixels <= 480) {
            scrollView.setScrollbarFadingEnabled(false);
        }
        scrollView.scrollTo(0, 0);
    }

    //处理下一首，上一首的图片变化
    private void updateNavigationButtons() {
        // At or before the first item, the index is forced to 0 and previous shows its disabled
        // image; clicks still reach onClick, which decrements and is clamped back here.
        if (currentPosition <= 0) {
            currentPosition = 0;
            previousButton.setImageResource(R.drawable.btn_dialog_previous_disable);
            previousButton.setBackgroundResource(R.color.transparent);
        } else {
            previousButton.setImageResource(R.drawable.btn_dialog_previous);
        }

        // Same clamp at the end: with 12 items, a next click on index 11 makes it 12; this resets
        // it to 11 and shows the disabled image, so index 11 is redrawn.
        if (currentPosition >= exerciseList.size() - 1) {
            currentPosition = exerciseList.size() - 1;
            nextButton.setImageResource(R.drawable.btn_dialog_next_disable);
            nextButton.setBackgroundResource(R.color.transparent);
        } else {
            nextButton.setImageResource(R.drawable.btn_dialog_next);
        }
    }

    //视频，next,preview,跳转到锻炼详情activity等操作
    @Override
    public void onClick(View view) {
        // Ignores clicks after detach or before an exercise has been drawn.
        if (!isAdded()) return;
        if (null == exerciseList || null == currentExercise) {
            return;
        }

        if (view.getId() == R.id.preview) {
            AnalyticsHub.logClick(getActivity(), "DialogExerciseInfo-点击pre");
            // Decrement first, clamp in updateNavigationButtons, then redraw; the clamp must come
            // before showCurrentExercise or get would run with -1.
            currentPosition--;
            updateNavigationButtons();
            showCurrentExercise();
        } else if (view.getId() == R.id.next) {
            AnalyticsHub.logClick(getActivity(), "DialogExerciseInfo-点击next");
            currentPosition++;
            updateNavigationButtons();
            showCurrentExercise();
        } else if (view.getId() == R.id.close) {
            AnalyticsHub.logClick(getActivity(), "DialogExerciseInfo-点击close");
            dismiss();
        } else if (view.getId() == R.id.icon_video) {
            AnalyticsHub.logClick(getActivity(), "DialogExerciseInfo-点击video");

            if (null != exerciseList && null != currentExercise && null != currentTips) {
                // Opens the exercise detail screen on its video view with the current exercise,
                // the list size and the index. The request is started from the host activity, so
                // its result goes to the activity rather than this fragment.
                Intent intent = new Intent(getActivity(), ExerciseInfoActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra(dataKey, currentExercise);
                intent.putExtra("size", exerciseList.size());
                intent.putExtra("index", currentPosition);
                intent.putExtra("show_video", true);
                getActivity().startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same dispatch as the constructor, but the closure's result is the view returned to the
        // framework.
        JoinPoint joinPoint = Factory.makeJP(onCreateViewPart, this, this, new Object[]{inflater, container, savedInstanceState});
        if (ExerciseInfoDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] args = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) rigger.d(new ExerciseInfoViewClosure(args).linkClosureAndJoinPoint(69648));
        }
        return _onCreateView_aroundBody4(this, inflater, container, savedInstanceState, joinPoint);
    }

    //初始化dialog的view
    static final View _onCreateView_aroundBody4(ExerciseInfoDialog dialog, LayoutInflater inflater, ViewGroup container,
                                               Bundle savedInstanceState, JoinPoint joinPoint) {
        // The image frame takes 7/8 of the screen width and 70 percent of its height; a 1080 by
        // 1920 screen gives 945 by 1344.
        DisplayMetrics dm = dialog.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        dialog.imageWidth = width * 7 / 8;
        dialog.imageHeight = height * 70 / 100;

        View view = LayoutInflater.from(dialog.getActivity()).inflate(R.layout.dialog_exercise_info, container);

        // Resize the frame
        LinearLayout imageFrame = (LinearLayout) view.findViewById(R.id.image_frame);
        imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(dialog.imageWidth, dialog.imageHeight));

        // Views must be bound before showCurrentExercise, which dereferences them.
        dialog.bindViews(view);

        //初始化数据
        Bundle bundle = dialog.getArguments();
        // Without arguments, exerciseList stays null and showCurrentExercise returns at once,
        // leaving an empty layout.
        if (bundle != null) {
            dialog.exerciseList = (ArrayList<RangePair>) bundle.getSerializable(dataKey);
            dialog.currentPosition = bundle.getInt(positionKey);
        }

        dialog.showCurrentExercise();

        // Transparent window background and no title bar, so only the inflated layout is visible.
        dialog.getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    /**
     * Looks up every view used by showCurrentExercise and onClick; a missing id leaves a null
     * field that fails on first use.
     */
    private void bindViews(View view) {
        exerciseImage = (ImageView) view.findViewById(R.id.image1);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        descriptionView = (TextView) view.findViewById(R.id.tv_desc);
        currentIndexView = (TextView) view.findViewById(R.id.count);
        totalCountView = (TextView) view.findViewById(R.id.total_count);
        closeButton = (Button) view.findViewById(R.id.close);
        previousButton = (ImageView) view.findViewById(R.id.preview);
        nextButton = (ImageView) view.findViewById(R.id.next);
        videoButton = (ImageView) view.findViewById(R.id.icon_video);
        scrollView = (ScrollView) view.findViewById(R.id.scrollview);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips a null manager and a dialog that is already showing, so a double tap does not add
        // the fragment twice; any exception from showing is printed and dropped.
        if (null == manager || (null != getDialog() && getDialog().isShowing())) return;
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen-derived sizes set in onCreateView; both are 0 until then.
     */
    private int imageWidth, imageHeight;


    @Override
    public void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
        if (ExerciseInfoDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] args = {this, joinPoint};
            rigger.e(new ExerciseInfoDestroyClosure(args).linkClosureAndJoinPoint(69648));
            return;
        }
        _onDestroy_aroundBody8(this, joinPoint);
    }

    //释放动画帧的资源
    static final void _onDestroy_aroundBody8(ExerciseInfoDialog dialog, JoinPoint joinPoint) {
        // Releases the frame player's resources before the fragment's own onDestroy runs.
        if (null != dialog.frameAnimator) {
            dialog.frameAnimator.release();
        }
        // A static method cannot call super, so this goes through an instance helper.
        dialog.callSuperOnDestroy();
    }

    /**
     * Body of the wrapped constructor; it does no work, so both dispatch paths leave the fields at
     * their declared defaults.
     */
    static final void _initializeInstanceFields_aroundBody0(ExerciseInfoDialog dialog, JoinPoint joinPoint) {}

    private void callSuperOnDestroy() {
        super.onDestroy();
    }
}
