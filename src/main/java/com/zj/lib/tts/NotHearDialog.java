/*
 * A dialog fragment that inflates its own layout with a download button and a select button and
 * attaches their click handlers when its view is created. Each lifecycle entry point (the
 * constructor, onAttach, onCreate and onCreateView) first builds a JoinPoint from a static part.
 * If the class carries the checked annotation, it then hands an advice closure over its arguments
 * to the rigger object; otherwise it runs the matching static body directly. Callers supply the
 * two listeners through the setters after construction, because the constructor body clears them.
 */
package com.zj.lib.tts;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotHearDialog extends DialogFragment {
    /**
     * One descriptor per entry point, built once by initStaticParts from the static initializer;
     * every entry point passes its descriptor to Factory.makeJP, so all of them exist before any
     * instance is made.
     */
    private static JoinPoint.StaticPart constructorStaticPart = null;
    private static JoinPoint.StaticPart onAttachStaticPart = null;
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart onCreateViewStaticPart = null;
    private View downloadButton;
    /**
     * Package-private so other classes in this package can read the listener given to
     * setDownloadListener; selectListener below follows the same pattern.
     */
    View.OnClickListener downloadListener;
    private View selectButton;
    View.OnClickListener selectListener;
    /**
     * Set in doAttach to the activity this fragment attaches to.
     */
    private Activity activity;

    static {
        initStaticParts();
    }

    // Each entry point hands its body to Fragment Rigger when the class carries the rigger annotation.
    public NotHearDialog() {
        JoinPoint joinPoint = Factory.makeJP(constructorStaticPart, this, this);
        if (NotHearDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] args = {this, joinPoint};
            // The return keeps the direct call below from also running when the rigger path is
            // taken; the other entry points use the same pattern.
            rigger.a(new ConstructorAdvice(args).linkClosureAndJoinPoint(69648));
            return;
        }
        resetListeners(this, joinPoint);
    }

    private static void initStaticParts() {
        // Each descriptor records the join-point kind and the signature it stands for, including
        // its parameter types and names.
        Factory factory = new Factory("TTSLibNotHearDialog.java", NotHearDialog.class);
        constructorStaticPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.zj.lib.tts.TTSLibNotHearDialog", "", "", ""), 20);
        onAttachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.zj.lib.tts.TTSLibNotHearDialog", "android.app.Activity", "activity", "", "void"), 26);
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zj.lib.tts.TTSLibNotHearDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 32);
        onCreateViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.zj.lib.tts.TTSLibNotHearDialog", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 37);
    }

    /**
     * Exceptions from dismiss() are printed and swallowed, so a failed dismiss does not crash the
     * caller.
     */
    final void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Must run after bindViews; otherwise both button fields are still null and setOnClickListener
     * throws NullPointerException.
     */
    private void setClickListeners() {
        this.downloadButton.setOnClickListener(new DownloadClickListener(this));
        this.selectButton.setOnClickListener(new SelectClickListener(this));
    }

    @Override
    public void onAttach(Activity activity) {
        JoinPoint joinPoint = Factory.makeJP(onAttachStaticPart, this, this, activity);
        if (NotHearDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] args = {this, activity, joinPoint};
            rigger.b(new AttachAdvice(args).linkClosureAndJoinPoint(69648));
            return;
        }
        doAttach(this, activity, joinPoint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
        if (NotHearDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] args = {this, savedInstanceState, joinPoint};
            rigger.c(new CreateAdvice(args).linkClosureAndJoinPoint(69648));
            return;
        }
        doCreate(this, savedInstanceState, joinPoint);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(onCreateViewStaticPart, this, this, new Object[] {inflater, container, savedInstanceState});
        if (NotHearDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] args = {this, inflater, container, savedInstanceState, joinPoint};
            // On this path, the rigger's return value, cast to View, becomes the fragment's view.
            return (View) rigger.d(new CreateViewAdvice(args).linkClosureAndJoinPoint(69648));
        }
        return inflateView(this, inflater, container, savedInstanceState, joinPoint);
    }

    /**
     * Constructor body: it clears both listeners, so they have to be set through the setters once
     * the fragment exists.
     */
    static final void resetListeners(NotHearDialog dialog, JoinPoint joinPoint) {
        dialog.downloadListener = null;
        dialog.selectListener = null;
    }

    public void setDownloadListener(View.OnClickListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setSelectListener(View.OnClickListener selectListener) {
        this.selectListener = selectListener;
    }

    static final void doAttach(NotHearDialog dialog, Activity activity, JoinPoint joinPoint) {
        dialog.superOnAttach(activity);
        dialog.activity = activity;
    }

    static final void doCreate(NotHearDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnCreate(savedInstanceState);
    }

    static final View inflateView(NotHearDialog dialog, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // any container.
        View view = inflater.inflate(R.layout.ttslib_dialog_nothear, null);
        dialog.bindViews(view);
        dialog.setClickListeners();
        // getDialog() is the dialog backing this fragment; it must already exist here, or these
        // window calls throw.
        dialog.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.ttslib_dialog_material_background_light);
        // Window.requestFeature is only accepted before the window content is set, so this call
        // must stay in view creation and not move to a later callback.
        dialog.getDialog().getWindow().requestFeature(1);
        return view;
    }

    private void bindViews(View root) {
        // findViewById returns null when an id is missing from the layout, which would make
        // setClickListeners fail.
        this.downloadButton = root.findViewById(R.id.btn_download_tts);
        this.selectButton = root.findViewById(R.id.btn_select_tts);
    }

    /**
     * These wrappers let the static bodies reach the DialogFragment super methods, since a static
     * method cannot call super itself.
     */
    private void superOnAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
