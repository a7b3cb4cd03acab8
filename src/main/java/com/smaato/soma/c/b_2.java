/*
 * The fallback banner package that c_2 hands out for types other than IMAGE; its a method returns
 * null for any settings and screen size.
 */
package com.smaato.soma.c;

import com.smaato.soma.La;
import com.smaato.soma.bannerutilities.AbstractBannerPackage;

class b_2 extends AbstractBannerPackage {
	final c_2 o;
    b_2(c_2 outer) {
		this.o = outer;
	}
	
	@Override
	protected String a(La settings, int screenWidth,
			int screenHeight, boolean bIsWifi) {
		return null;
	}
}
