/*
 * Banner mediation adapter that only adds a loaded flag to its base class.
 */
package com.obrobex.vk;

import com.obrobex.baseadlib.ads.mediation.BannerMediation;

public class VkBanner extends BannerMediation {

    boolean loaded = false;
}
