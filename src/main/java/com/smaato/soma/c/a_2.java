/*
 * Adapts Android's Geocoder to the j.a_2 callback, which turns coordinates into addresses using a
 * fixed US English locale.
 */
package com.smaato.soma.c;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.smaato.soma.c.e.c.j;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

class a_2 implements j.a_2 {
	final Geocoder a;
	final Context b;
	
	final c_2 c;
	
	a_2(c_2 outer,Context context) {
		this.c = outer;
		this.b = context;
		// The locale is set once here, so every lookup through this adapter asks for addresses in
		// en-US.
		this.a = new Geocoder(this.b, new Locale("en", "US"));
	}
	
	@Override
	public List<Address> a(double latitude, double longitude, int maxResults) throws IOException {
		// A blocking platform lookup; any IOException from Geocoder goes straight to the caller.
		return this.a.getFromLocation(latitude, longitude, maxResults);
	}
}
