/*
 * Confirmation dialog with a title, a message and two buttons, built from a fixed popup layout and
 * dialog style. Callers construct it, set the click listeners and then call showDialog, which
 * shows the dialog and only afterwards inflates and fills its content. Listeners set after
 * showDialog are not attached, and empty text arguments keep whatever text the layout defines.
 */
package com.cylalor.thirtydaylib.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylalor.thirtydaylib.R;

public class ConfirmDialog extends Dialog {
    private View contentView;
    private Context context;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    private int layoutId;
    private String title, message, leftText, rightText;
    private boolean leftVisible;

    /**
     * When leftVisible is false the left button is set to GONE and shows only the right one.
     */
    public ConfirmDialog(Context context, String title, String message, String leftText, String rightText, boolean leftVisible) {
        super(context, R.style.td_dialog);
        this.context = context;
        this.layoutId = R.layout.td_popup_common;
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftVisible = leftVisible;
    }

    public void setLeftClickListener(View.OnClickListener l) {
        this.leftClickListener = l;
    }

    public void setRightClickListener(View.OnClickListener l) {
        this.rightClickListener = l;
    }

    public void setOutsideTouchCancelable(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    /**
     * The content is built after show(), and each call inflates a fresh view that replaces the
     * previous one.
     */
    public void showDialog() {
        show();
        initViews();
    }

    public void initViews() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        this.setContentView(contentView);

        TextView titleTv = contentView.findViewById(R.id.tv_pop_title);
        TextView contentTv = contentView.findViewById(R.id.tv_pop_content);
        Button leftBtn = contentView.findViewById(R.id.btn_left);
        Button rightBtn = contentView.findViewById(R.id.btn_right);
        LinearLayout btnLayout = contentView.findViewById(R.id.ly_btn);
        // Stack the buttons vertically when their labels are too long for one row
        if ((leftText + rightText).length() > 30) {
            btnLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        // For empty or null text the layout's own text is kept rather than blanked.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            contentTv.setText(message);
        }

        if (!TextUtils.isEmpty(leftText)) {
            leftBtn.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            rightBtn.setText(rightText);
        }

        if (leftClickListener != null) {
            leftBtn.setOnClickListener(leftClickListener);
        }

        if (rightClickListener != null) {
            rightBtn.setOnClickListener(rightClickListener);
        }

        leftBtn.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
    }
}
