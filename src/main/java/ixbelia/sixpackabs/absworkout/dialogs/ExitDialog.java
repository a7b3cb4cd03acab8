/*
 * Confirmation dialog pinned to the bottom of the screen at full width, showing a message and a
 * banner ad. Tapping the message or pressing back dismisses it and runs the CloseCallback. Back is
 * handled in two places: the content view's DialogKeyListener and onKeyDown. The ad is placed in
 * the ad container only when the context is an Activity.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.cylalor.thirtydaylib.ads.BannerAdManager;

import ixbelia.sixpackabs.absworkout.R;

/***
 * 底部弹出的对话框
 */
public class ExitDialog extends AlertDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Runs after the dialog has been dismissed by a message tap or a back press.
     */
    public interface CloseCallback {
        void close();
    }

    ExitDialog.CloseCallback closeCallback;
    TextView messageText;
    ViewGroup container;

    public ExitDialog(Context context, ExitDialog.CloseCallback listener) {
        super(context);
        closeCallback = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        // 处理返回键事件
        view.setOnKeyListener(new DialogKeyListener(this, closeCallback));
        // Views must be bound first, because initListeners uses both messageText and container.
        bindViews(view);
        initListeners(context);
        setView(view);
        // The dialog registers itself, so its own onDismiss runs when it closes.
        setOnDismissListener(this);
    }

    private void initListeners(Context context) {
        messageText.setOnClickListener(this);
        if (context instanceof Activity) {
            BannerAdManager.getInstance().showAd((Activity) context, container);
        }
    }

    private void bindViews(View view) {
        messageText = view.findViewById(R.id.tv_message);
        container = view.findViewById(R.id.ad_container);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (closeCallback != null) {
            closeCallback.close();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After the first dismissal the dialog drops itself as dismiss listener, so dismissing it
        // again skips this method.
        this.setOnDismissListener(null);
    }

    /***
     * 重写 Dialog 返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike DialogKeyListener, this doesn't check the key action. Without a callback it falls
        // through to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                this.dismiss();
                if (closeCallback != null) {
                    closeCallback.close();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // This runs in onStart, once the window exists, so the dialog spans the screen width
            // and takes its content's height.
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // A colour resource used as a drawable gives the window a plain white background.
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.white));
        }
    }

}
