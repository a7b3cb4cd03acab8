/*
 * Shows the weight and BMI part of a workout result screen: it inflates a layout, binds its views,
 * and lets the user type a weight in pounds or kilograms, recomputing BMI from the saved height on
 * each text change. Weight is held internally in pounds and converted for display through
 * UnitConverter according to mUnitMode (0 for lb, 1 for kg). The input and profile dialogs report
 * back through the callback methods, which update the saved values, redraw the weight and ask the
 * hosting ExerciseResultActivity to refresh its time and calories. Each lifecycle entry point
 * builds an AspectJ JoinPoint and then either calls a static helper directly or, when the subclass
 * carries c_2, passes that helper as a closure to b_2.c(); subclasses supply the abstract hooks
 * that createContentView calls in a fixed order.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.b_2;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.activity.ExerciseResultActivity;
import ixbelia.sixpackabs.absworkout.inputdialog.InputWeightHeightDialog;
import ixbelia.sixpackabs.absworkout.inputdialog.ProfileDialog;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;
import ixbelia.sixpackabs.absworkout.units.UnitPrefs;
import ixbelia.sixpackabs.absworkout.resultpage.view.BMIView;

public abstract class BaseResultFragment extends Fragment implements InputWeightHeightDialog.Callback, ProfileDialog.OnSelectedListener {
    /**
     * Static join-point descriptors filled once by initJoinPoints from the static initializer, so
     * they are set before any constructor or lifecycle method reads them.
     */
    private static JoinPoint.StaticPart constructorPart;
    private static JoinPoint.StaticPart createViewPart;
    private static JoinPoint.StaticPart attachPart;
    private static JoinPoint.StaticPart resumePart;
    protected TextView doneTitle;
    protected long mStartTime;
    protected int mStartValue;
    protected int mEndValue;
    protected FrameLayout normalLayout;
    protected View bottomLine;
    protected int mUnitMode;
    /**
     * Saved weight in pounds, the unit that displayWeight and calculateBmi expect.
     */
    protected double mSavedWeight;
    /**
     * Saved height, divided by 100 in calculateBmi to get meters; values below 0.001 count as
     * unset.
     */
    protected double mSavedHeight;
    protected int mAge;
    protected int mGender;
    protected long mBirthday;
    protected View congratulationsLayout;
    protected View userStatsLayout;
    protected View caloriesLayout;
    protected View workoutInfoLayout;
    protected View bmiContainer;
    protected View backgroundView;
    protected View feelLayout;
    protected TextView congratulationsTitle;
    protected TextView congratulationsContent;
    protected View scrollContent;
    protected SwitchCompat unitSwitch;
    double mLastWeight;
    String mLastWeightText;
    protected ViewStub weightStub;
    private View rootView;
    public NestedScrollView scrollView;
    public Activity mActivity;
    public LinearLayout mainLayout;
    protected View bgLayout;
    protected boolean mAltStyle;
    /**
     * Holds the weight text with its unit label, for example "70.00 kg"; parseWeightText strips
     * the label before parsing.
     */
    EditText weightInput;
    private View.OnClickListener radioClickListener;
    private RelativeLayout kgLayout;
    private TextView kgText;
    private RelativeLayout lbLayout;
    private TextView lbText;
    private TextView bmiTitle;
    private LinearLayout bmiLayout;
    private BMIView bmiView;
    boolean mHasProfile;
    /**
     * Last computed BMI; 0 means weight or height was missing when it was last calculated.
     */
    private double mBmi;
    protected Button backButton;
    protected Button shareButton;
    protected Button saveButton;
    protected RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton radioButton5;
    private TextView bmiHint;
    private TextView emptyView;
    int mSelectedIndex;
    protected RelativeLayout nextLayout;

    /**
     * Field defaults are set in initFields rather than in declarations, so both the direct path
     * and the closure path run the same initialization.
     */
    public BaseResultFragment() {
        JoinPoint joinPoint = Factory.makeJP(constructorPart, this, this);
        if (this.getClass().isAnnotationPresent(c_2.class)) {
            b_2.c().a(new BmiInitTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } else {
            initFields(this, joinPoint);
        }
    }

    /**
     * Alternate styling is applied only while the fragment is attached, because getResources needs
     * a host.
     */
    private void applyAltStyle() {
        if (!this.isAdded()) return;
        if (this.mAltStyle) {
            int color = this.getResources().getColor(R.color.color_f3f6f5);
            this.bmiTitle.setTextColor(color);
            this.bmiHint.setTextColor(color);
            this.emptyView.setTextColor(color);
            this.saveButton.setTextColor(color);
            this.nextLayout.setBackgroundResource(R.drawable.bg_goal_btn_item);
        }

    }

    private void refreshBmi() {
        this.mSavedWeight = this.getCurrentWeight();
        double ft = getCurrentHeight();
        calculateBmi(this.mSavedWeight, ft);
    }

    /**
     * Chooses between the BMI widgets and the prompt to set a height; a height below 0.001 shows
     * the prompt instead.
     */
    final void showBmi() {
        this.bmiTitle.setText(this.mActivity.getString(R.string.tag_bmi));
        boolean unsetHeight = this.isHeightUnset();
        if (unsetHeight) {
            this.emptyView.setVisibility(View.VISIBLE);//显示去设置身高
            this.bmiLayout.setVisibility(View.GONE);
            this.bmiView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.bmiLayout.setVisibility(View.VISIBLE);
            this.bmiView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides the keyboard first so the dialog is not covered. An IllegalStateException from show is
     * caught and printed, and the dialog is then not shown.
     */
    private void showProfileDialog() {
        try {
            ((InputMethodManager)this.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.weightInput.getWindowToken(), 0);
            ProfileDialog dialog = new ProfileDialog();
            dialog.configure(this.mGender, this.mBirthday, this);
            dialog.show(((androidx.appcompat.app.AppCompatActivity)this.mActivity).getSupportFragmentManager(), "ProfileDialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Mode 1 highlights the kg box and mode 0 highlights the lb box; any other mode only hides the
     * keyboard and clears focus, leaving the colors unchanged.
     */
    final void updateUnitButtons() {
        ((InputMethodManager)this.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.weightInput.getWindowToken(), 0);
        this.weightInput.clearFocus();
        int unit = this.mUnitMode;
        if (unit != 0) {
            if (unit == 1) {
                this.kgText.setTextColor(Color.parseColor("#FFFFFF"));
                this.kgText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                if (this.mAltStyle) {
                    this.kgText.setBackgroundColor(getResources().getColor(R.color.color_f3f6f5));
                }

                this.lbText.setTextColor(Color.parseColor("#FFFFFF"));
                this.lbText.setBackgroundColor(-4802891);
            }
        } else {
            this.lbText.setTextColor(Color.parseColor("#FFFFFF"));
            this.lbText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            if (this.mAltStyle) {
                this.lbText.setBackgroundColor(getResources().getColor(R.color.color_f3f6f5));
            }

            this.kgText.setTextColor(Color.parseColor("#FFFFFF"));
            this.kgText.setBackgroundColor(-4802891);
        }
    }

    private void updateHintVisibility() {
        if (this.isHeightUnset()) {
            this.bmiHint.setVisibility(View.GONE);
        } else {
            this.bmiHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from the static block, once per class load, and records signatures for the constructor,
     * onCreateView, onAttach and onResume.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseResultFragment.java", BaseResultFragment.class);
        BaseResultFragment.constructorPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.resultpage.frag.BaseResultFragment", "", "", ""), 66);
        BaseResultFragment.createViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "ixbelia.sixpackabs.absworkout.resultpage.frag.BaseResultFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 139);
        BaseResultFragment.attachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "ixbelia.sixpackabs.absworkout.resultpage.frag.BaseResultFragment", "android.app.Activity", "activity", "", "void"), 157);
        BaseResultFragment.resumePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "ixbelia.sixpackabs.absworkout.resultpage.frag.BaseResultFragment", "", "", "", "void"), 592);
    }

    /**
     * When the text still matches mLastWeightText, the cached mLastWeight is converted instead of
     * re-parsing the text; otherwise the text is parsed and converted to pounds.
     */
    double getInputValue() {
        String txt = this.weightInput.getText().toString().trim();
        if (this.mLastWeightText.compareTo(txt) == 0) {
            return UnitConverter.toPounds(this.mLastWeight, this.mUnitMode);
        }
        return this.parseWeightText(txt);
    }

    /**
     * Hides the BMI widgets and the set-height prompt together and shows the unknown-BMI title
     * instead.
     */
    void showEmptyState() {
        this.bmiLayout.setVisibility(View.GONE);
        this.bmiView.setVisibility(View.GONE);
        this.bmiTitle.setText(this.mActivity.getString(R.string.tag_unknown_bmi));
        this.emptyView.setVisibility(View.GONE);
    }

    /**
     * Returns early when detached; otherwise the subclass binds its text first, then the base
     * class wires the weight listeners and BMI display.
     */
    private void setupContent() {
        if (!this.isAdded()) {
            return;
        }

        this.bindTextViews();
        this.bindListeners();
    }

    private void prepareData() {
        this.resetState();
        this.loadData();
    }

    /**
     * Uses 0.001 as the threshold so that a zero or tiny height counts as not entered.
     */
    private boolean isHeightUnset() {
        return Double.compare(getCurrentHeight(), 0.001) < 0;
    }

    /**
     * Any exception, including a ClassCastException when the host is not an
     * ExerciseResultActivity, is printed and ignored.
     */
    private void refreshParent() {
        try {
            ((ExerciseResultActivity)this.getActivity()).refreshTimeAndCalories();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void bindListeners() {
        // The weight is written before the text watcher is added, so this first setText does not
        // trigger refreshBmi or refreshParent.
        this.displayWeight(this.mSavedWeight);
        this.weightInput.addTextChangedListener(new BaseResultFragment.InputTextWatcher());//输入框监听
        this.weightInput.setOnTouchListener(new WeightTouchListener(this));
        this.weightInput.setOnFocusChangeListener(new WeightFocusListener(this));
        this.kgLayout.setOnClickListener(new KgUnitClickListener(this));
        this.lbLayout.setOnClickListener(new LbUnitClickListener(this));
        this.mHasProfile = UnitPrefs.isBmiShown(this.mActivity);
        if (this.mHasProfile) {
            double bmi = this.mBmi;
            // Shows the BMI only when it is still 0 or lies within 15 to 40 inclusive; for
            // example, 42 or 12.5 falls through to the unknown-BMI state.
            if (bmi == 0 || bmi >= 15 && bmi <= 40) {
                this.showBmi();
            } else {
                this.showEmptyState();
            }
        } else {
            this.showEmptyState();
        }

        this.bmiTitle.setOnClickListener(new BmiToggleClickListener(this));
        this.bmiView.setViewBackGroundColor("#00000000");
        this.bmiView.setUnitTextColor("#00000000");
        // Recomputes the BMI from the text that displayWeight has just written, so mBmi reflects
        // the current input even though the range check above used the earlier value.
        this.refreshBmi();
        this.updateHintVisibility();
    }

    @Override
    public void onAttach(Activity activity) {
        JoinPoint joinPoint = Factory.makeJP(attachPart, this, this, activity);
        if (this.getClass().isAnnotationPresent(c_2.class)) {
            b_2.c().b(new BmiAttachTask(new Object[]{this, activity, joinPoint}).linkClosureAndJoinPoint(69648));
        } else {
            attachActivity(this, activity, joinPoint);
        }
    }

    @Override
    public void onCancel() {
        this.refreshParent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(createViewPart, this, this, new Object[]{inflater, container, savedInstanceState});
        if (this.getClass().isAnnotationPresent(c_2.class)) {
            return (View) b_2.c().d((new BmiCreateViewTask(new Object[]{this, inflater, container, savedInstanceState, joinPoint})).linkClosureAndJoinPoint(69648));
        }
        return createContentView(this, inflater, container, savedInstanceState, joinPoint);
    }

    @Override
    public void onResume() {
        JoinPoint joinPoint = Factory.makeJP(resumePart, this, this);
        if (this.getClass().isAnnotationPresent(c_2.class)) {
            b_2 rigger = b_2.c();
            BmiStopTask closure = new BmiStopTask(new Object[]{this, joinPoint});
            rigger.g(closure.linkClosureAndJoinPoint(69648));
        } else {
            resumeFragment(this, joinPoint);
        }
    }

    /**
     * Must run after bindViews, because it attaches listeners to views that bindViews looks up;
     * loadData from the subclass runs before the unit buttons are styled.
     */
    protected void setupUi() {
        this.getActivity().getWindow().setSoftInputMode(3);

        this.prepareData();

        this.updateUnitButtons();
        this.bmiHint.setOnClickListener(new BmiEditClickListener(this));
        this.emptyView.setText(Html.fromHtml(this.mActivity.getString(R.string.tag_empty_state)));
        this.emptyView.setOnClickListener(new HeightClickListener(this));

        this.radioButton1.setOnClickListener(this.radioClickListener);
        this.radioButton2.setOnClickListener(this.radioClickListener);
        this.radioButton3.setOnClickListener(this.radioClickListener);
        this.radioButton4.setOnClickListener(this.radioClickListener);
        this.radioButton5.setOnClickListener(this.radioClickListener);
        this.applyAltStyle();
    }

    public void showWeightDialog() {
        this.showInputDialog(0);
    }

    /**
     * Mode 0 gives the lb label and any other mode gives the kg label.
     */
    final String getUnitLabel(int mode) {
        return this.mActivity.getString(mode == 0 ? R.string.tag_base_result_frag_lb : R.string.tag_base_result_frag_kg);
    }

    @Override
    public void onDone() {
        this.showWeightDialog();
    }

    /**
     * Passes the dialog the current weight in pounds parsed from the text, together with mAge, the
     * saved height and this fragment as the callback; focusTarget is forwarded unchanged.
     */
    public void showInputDialog(int focusTarget) {
        try {
            ((InputMethodManager)this.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.weightInput.getWindowToken(), 0);
            InputWeightHeightDialog wd = new InputWeightHeightDialog();
            wd.setFocusTarget(focusTarget);
            wd.configure(this.mUnitMode, this.getCurrentWeight(), this.mAge, this.mSavedHeight, this);
            wd.show(((AppCompatActivity)this.mActivity).getSupportFragmentManager(), "InputWeightHeightDialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the visible text each time, so the result follows whatever the user has typed,
     * converted to pounds by the current unit mode.
     */
    public double getCurrentWeight() {
        String raw = this.weightInput.getText().toString().trim();
        return this.parseWeightText(raw);
    }


    /**
     * 计算BMI
     *
     * @param weight 体重
     * @param height 身高
     */
    private void calculateBmi(double weight, double height) {
        // A missing weight or height stores a BMI of 0 and does not switch the visibility.
        if (weight <= 0 || height <= 0) {
            this.mBmi = 0;
            this.bmiView.setBMIValue(this.mBmi);
        } else {
            // Converts pounds to kilograms and centimeters to meters. Example: 154.32 lb gives
            // about 70 kg, 175 cm gives 1.75 m, and 70 / 3.0625 gives a BMI of about 22.86.
            double kg = weight / 2.2046226218488;
            double meters = height / 100;
            if (meters != 0) {
                this.mBmi = kg / (meters * meters);
                this.bmiView.setBMIValue(this.mBmi);
            }
            if (this.mHasProfile) {
                this.showBmi();
            }
        }
    }

    /**
     * mSelectedIndex -1 matches the no-button result of getRadioIndex. The radio click listener is
     * created here so that setupUi can attach it to all five buttons.
     */
    static final void initFields(BaseResultFragment fragment, JoinPoint joinPoint) {
        fragment.mHasProfile = true;
        fragment.mSelectedIndex = -1;
        fragment.mStartTime = 0;
        fragment.mStartValue = 0;
        fragment.mEndValue = 0;
        fragment.mUnitMode = 0;
        fragment.mSavedWeight = 0;
        fragment.mSavedHeight = 0;
        fragment.mAge = 0;
        fragment.mBirthday = 0;
        fragment.mLastWeightText = "";
        fragment.radioClickListener = new RadioCheckListener(fragment);
    }

    protected double getCurrentHeight() {
        return this.mSavedHeight;
    }

    /**
     * Maps the five radio button ids to 0 through 4 and any other id to -1.
     */
    protected int getRadioIndex(int id) {
        int idx = -1;
        if (id == R.id.radio_btn_1) {
            idx = 0;
        } else if (id == R.id.radio_btn_2) {
            idx = 1;
        } else if (id == R.id.radio_btn_3) {
            idx = 2;
        } else if (id == R.id.radio_btn_4) {
            idx = 3;
        } else if (id == R.id.radio_btn_5) {
            idx = 4;
        }

        return idx;
    }

    /**
     * Calls super.onResume through a private bridge method, because a static method cannot call
     * super itself; the subclass then refreshes its data.
     */
    static final void resumeFragment(BaseResultFragment fragment, JoinPoint joinPoint) {
        fragment.superOnResume();
        fragment.refreshData();
    }

    @Override
    public void onPrimaryUnitSelected(int tag) {
        // The value received is stored as mAge, which is later passed to the weight and height
        // dialog.
        this.mAge = tag;
    }

    /**
     * 重量单位改变操作
     *
     * @param selectedIndex 选择的是第几个
     */
    @Override
    public void onSecondaryUnitSelected(int selectedIndex) {
        // The weight is read before mUnitMode changes, because getCurrentWeight parses the text
        // with the old mode. Reading it after the change would misconvert it, for example treating
        // "70.00 kg" as 70 lb.
        if (this.mUnitMode != selectedIndex) {
            //选择的是lb
            if (selectedIndex == 0) {
                double weight = this.getCurrentWeight();
                this.mUnitMode = 0;
                // setText fires the text watcher, which recomputes the BMI and refreshes the
                // parent activity.
                this.weightInput.setText(UnitConverter.formatDecimal(2, UnitConverter.fromPounds(weight, this.mUnitMode)) + " " + this.getUnitLabel(this.mUnitMode));
                this.updateUnitButtons();//更新Kg和lb的显示
            } else if (selectedIndex == 1) {//选择的是kg
                double weight = this.getCurrentWeight();
                this.mUnitMode = 1;
                this.weightInput.setText(UnitConverter.formatDecimal(2, UnitConverter.fromPounds(weight, this.mUnitMode)) + " " + this.getUnitLabel(this.mUnitMode));
                this.updateUnitButtons();
            }
        }
    }

    /**
     * 创建页面布局并初始化
     */
    static final View createContentView(BaseResultFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        // mActivity must be set before bindViews, which builds BMIView with it.
        fragment.mActivity = fragment.getActivity();//赋值FragmentActivity
        fragment.mAltStyle = FeatureFlags.isNewStyleEnabled(fragment.getActivity());
        // The layout is inflated without a parent; getLayoutId lets subclasses supply a different
        // layout.
        fragment.rootView = inflater.inflate(fragment.getLayoutId(), null);//实例化页面布局
        fragment.bindViews(fragment.rootView);//绑定所有的控件
        // The order matters: views are bound first, then content and listeners, the subclass's
        // view content, UI wiring, extra views and finally a data refresh.
        fragment.setupContent();
        fragment.initViewContent();
        fragment.setupUi();//设置布局显示
        fragment.setupExtraViews();
        fragment.refreshData();
        return fragment.rootView;
    }

    static final void attachActivity(BaseResultFragment fragment, Activity activity, JoinPoint joinPoint) {
        fragment.superOnAttach(activity);
        fragment.mActivity = activity;
    }

    /**
     * 绑定所有的控件
     */
    protected void bindViews(View view) {
        this.mainLayout = (LinearLayout)view.findViewById(R.id.main_layout);
        this.scrollView = (NestedScrollView)view.findViewById(R.id.id_nestedscrollview);
        this.doneTitle = (TextView)view.findViewById(R.id.done_title);
        this.bgLayout = view.findViewById(R.id.bg_layout);
        this.backButton = view.findViewById(R.id.back_icon);
        this.weightInput = view.findViewById(R.id.weight_tv);//单位框输入内容
        this.kgLayout = view.findViewById(R.id.weight_unit_kg_layout);
        this.kgText = view.findViewById(R.id.kg_tv);
        this.lbLayout = view.findViewById(R.id.weight_unit_lb_layout);
        this.lbText = view.findViewById(R.id.lb_tv);
        this.bmiTitle = view.findViewById(R.id.bmi_title);//bmi标题根据用户数据切换显示
        this.bmiLayout = view.findViewById(R.id.bmi_layout);//显示bmi值界面
        // BMIView is built in code and added to bmi_layout, so it is not found through
        // findViewById.
        this.bmiView = new BMIView(this.mActivity);//实例化bmi界面控件
        this.bmiLayout.addView(this.bmiView);//添加进界面
        this.normalLayout = view.findViewById(R.id.flLayout_Normal);
        this.bottomLine = view.findViewById(R.id.line_bottom);
        this.shareButton = view.findViewById(R.id.button_share);
        this.saveButton = view.findViewById(R.id.save_button);
        this.radioGroup = view.findViewById(R.id.rgp_unit);
        this.radioButton1 = view.findViewById(R.id.radio_btn_1);
        this.radioButton2 = view.findViewById(R.id.radio_btn_2);
        this.radioButton3 = view.findViewById(R.id.radio_btn_3);
        this.radioButton4 = view.findViewById(R.id.radio_btn_4);
        this.radioButton5 = view.findViewById(R.id.radio_btn_5);
        this.bmiHint = view.findViewById(R.id.bmi_hint);//bmi旁边问号提示
        this.emptyView = view.findViewById(R.id.empty_view);//根据bmi判断是否去填写身高
        this.nextLayout = view.findViewById(R.id.btn_next);
        this.congratulationsLayout = view.findViewById(R.id.congratulations_layout);
        this.userStatsLayout = view.findViewById(R.id.user_stats_layout);
        this.caloriesLayout = view.findViewById(R.id.calories_layout);
        this.workoutInfoLayout = view.findViewById(R.id.workout_info_layout);
        // bmiContainer, backgroundView and scrollContent look up the same ids as bmiLayout,
        // bgLayout and scrollView, so each pair refers to one view.
        this.bmiContainer = view.findViewById(R.id.bmi_layout);
        this.backgroundView = view.findViewById(R.id.bg_layout);
        this.feelLayout = view.findViewById(R.id.feel_layout);
        this.congratulationsTitle = view.findViewById(R.id.congratulations_title);
        this.congratulationsContent = view.findViewById(R.id.congratulations_content);
        this.scrollContent = view.findViewById(R.id.id_nestedscrollview);
        this.unitSwitch = view.findViewById(R.id.sw_switch);
        this.weightStub = view.findViewById(R.id.weight_stub_view);
    }



    /**
     * The value handed to fromPounds is in pounds, the unit mSavedWeight is kept in. It is shown
     * with two decimals followed by a space and the unit label.
     */
    private void displayWeight(double weight) {
        // Example: with mUnitMode 1 and a saved weight near 154.32 lb, the text shows about
        // "70.00" followed by the kg label.
        double kg = UnitConverter.fromPounds(weight, this.mUnitMode);
        this.weightInput.setText(UnitConverter.formatDecimal(2, kg) + " " + this.getUnitLabel(this.mUnitMode));
    }


    /**
     * Strips both unit labels and trims the result. Empty text or a lone "." counts as 0, and any
     * other unparsable text prints the exception and returns 0. The number is converted to pounds
     * using the current mode.
     */
    private double parseWeightText(String raw) {
        double weight = 0;
        try {
            String cleaned = raw.replace(this.mActivity.getString(R.string.tag_base_result_frag_kg), "")
                    .replace(this.mActivity.getString(R.string.tag_base_result_frag_lb), "");
            cleaned = cleaned.trim();
            if (cleaned.equals("") || cleaned.equals(".")) {
                cleaned = "0";
            }
            weight = UnitConverter.toPounds(Double.parseDouble(cleaned), this.mUnitMode);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return weight;
    }

    @Override
    public void onValuesChanged(double weight, double height) {
        // Only positive values replace the saved weight or height, so a zero from the dialog keeps
        // the old value. The display and the BMI below use the saved values.
        if (Double.compare(weight, 0.0d) > 0) {
            this.mSavedWeight = weight;
        }
        if (Double.compare(height, 0.0d) > 0) {
            this.mSavedHeight = height;
        }
        // displayWeight fires the text watcher, which also recomputes the BMI; calculateBmi then
        // runs again explicitly with the saved height.
        this.updateUnitButtons();
        this.displayWeight(this.mSavedWeight);
        this.calculateBmi(this.mSavedWeight, this.mSavedHeight);
        // After weight and height are saved, the profile dialog opens next to collect gender and
        // birthday.
        this.showProfileDialog();
        this.updateHintVisibility();
        this.refreshParent();
    }

    @Override
    public void onSelected(int mGender, long mBirthday) {
        this.mGender = mGender;
        this.mBirthday = mBirthday;
        this.refreshParent();
    }

    private void resetState() {
    }

    @Override
    public void onCancelled() {
    }

    protected int getLayoutId() {
        return R.layout.frag_base_result;
    }

    /**
     * Subclass hooks called from createContentView and onResume; refreshData runs both when the
     * view is created and on every resume.
     */
    protected abstract void initViewContent();

    protected abstract void loadData();

    protected abstract void bindTextViews();

    protected abstract void refreshData();

    protected abstract String getScreenName();

    protected void onShowResult() {
    }

    protected void onResultShown() {
    }

    protected void onHideResult() {
    }

    protected void onResultHidden() {
    }

    protected abstract void setupExtraViews();

    static {
        BaseResultFragment.initJoinPoints();
    }

    /**
     * Each edit recomputes the BMI from the current text and asks the host activity to refresh its
     * time and calories.
     */
    class InputTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshBmi();
            refreshParent();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void superOnResume() {
        super.onResume();
    }

    /**
     * Bridges to super.onAttach for the static attachActivity helper, which then stores the
     * activity in mActivity.
     */
    private void superOnAttach(Activity activity) {
        super.onAttach(activity);
    }
}
