// Stand-in for myTarget's internal parser of a section's own settings, which it has none of here.
package com.my.target;

import org.json.JSONObject;

public class el {

    public static el cQ() {
        return new el();
    }

    public void a(JSONObject section, dd target) {
    }
}
