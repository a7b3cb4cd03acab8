// Stand-in for the ad mediation library's BaseAdActivity, the screen of a full-screen ad.
package com.obrobex.baseadlib.ads.activity;

import android.app.Activity;

public class BaseAdActivity extends Activity {
}
