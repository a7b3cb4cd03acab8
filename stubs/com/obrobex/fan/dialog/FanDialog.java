// Stand-in for the Audience Network adapters' dialog shown around a full-screen ad.
package com.obrobex.fan.dialog;

import android.app.Dialog;
import android.content.Context;

public class FanDialog extends Dialog {
    public FanDialog(Context context) {
        super(context);
    }
}
