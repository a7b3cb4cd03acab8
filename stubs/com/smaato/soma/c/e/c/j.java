// Stand-in for Smaato's location helper, with the geocoder interface the first commit implements.
package com.smaato.soma.c.e.c;

import android.content.Context;
import android.location.Address;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

public class j {

    public interface a_2 {
        List<Address> a(double latitude, double longitude, int maxResults) throws IOException;
    }

    final Context context;
    final LocationManager locationManager;
    final a_2 geocoder;

    public j(Context context, LocationManager locationManager, a_2 geocoder) {
        this.context = context;
        this.locationManager = locationManager;
        this.geocoder = geocoder;
    }
}
