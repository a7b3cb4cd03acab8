/*
 * Subclass of BaseAdActivity that adds no members or behavior of its own.
 */
package com.obrobex.fan;

import com.obrobex.baseadlib.ads.activity.BaseAdActivity;

public class FanBaseAdActivity extends BaseAdActivity {
}
