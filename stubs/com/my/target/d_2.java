// Stand-in for myTarget's internal base of the steps run on a parsed response.
package com.my.target;

import android.content.Context;

public abstract class d_2<T> {

    public abstract T a(T response, a_2 config, Context context);
}
