/*
 * Click listener that reads aloud the text of the tip given at construction, through the TTS
 * library's shared instance.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

import com.zj.lib.guidetips.GuideTipInfo;
import com.zj.lib.tts.Analytics;

class SpeakClickListener
    implements android.view.View.OnClickListener
{

    final ActionPreviewActivity activity;
    final GuideTipInfo tipInfo;

    SpeakClickListener(ActionPreviewActivity actionpreviewactivity, GuideTipInfo guidetipinfo)
    {
        activity = actionpreviewactivity;
        tipInfo = guidetipinfo;
    }

    public void onClick(View view)
    {
        Analytics.getInstance().speak(activity, tipInfo.getText(), true);
    }
}
