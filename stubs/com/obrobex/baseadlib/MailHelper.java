// Stand-in for the ad mediation library's MailHelper: opens a mail app on a new message.
package com.obrobex.baseadlib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MailHelper {

    public static void sendMail(Activity activity, String subject, int color, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
