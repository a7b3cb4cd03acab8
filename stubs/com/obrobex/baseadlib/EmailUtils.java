// Stand-in for the ad mediation library's EmailUtils.
package com.obrobex.baseadlib;

import android.app.Activity;

public class EmailUtils {

    public static void sendEmail(Activity activity, String subject, int color, String address) {
        MailHelper.sendMail(activity, subject, color, address);
    }
}
