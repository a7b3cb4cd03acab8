/*
 * Shortens the description once infoText has been laid out. If the text wraps to more than two
 * lines, infoText gets the summary capped at two lines. countText then appears, showing a blue "x"
 * plus the hint, or empty text for seconds-based actions.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.Html;
import android.view.View;

class DescriptionUpdater implements Runnable {

    final ActionFragment2 fragment;
    final String summary;
    final String hint;

    /**
     * The arguments come as hint then summary, the reverse of the field order.
     */
    DescriptionUpdater(ActionFragment2 fragment, String hint, String summary) {
        this.fragment = fragment;
        this.hint = hint;
        this.summary = summary;
    }

    @Override
    public void run() {
        if (fragment.infoText.getLineCount() > 2) {
            String hintString = fragment.actionData.isSecondsBased() ? "" : "<font color= '#0086ff'>&nbsp;<small>x</small> " + hint + "</font>";
            fragment.infoText.setText(summary);
            fragment.infoText.setMaxLines(2);
            fragment.countText.setText(Html.fromHtml(hintString));
            fragment.countText.setVisibility(View.VISIBLE);
        }
    }
}
