/*
 * Keeps a T, four strings and an int, and a(output) forwards them to Ja.a together with f.p.a and
 * f.w, writing nothing itself.
 */
package com.crashlytics.android.c;

import java.io.IOException;

class z implements T.b_2
{

    final T f;
    final String a;
    final String b;
    final String c;
    final String d;
    final int e;

    z(T outer, String first, String second, String third, String fourth, int value)
    {
        f = outer;
        a = first;
        b = second;
        c = third;
        d = fourth;
        e = value;
    }

    @Override
    public void a(h output) throws IOException
    {
        // Argument order matters here: f.p.a sits between a and b, and f.w comes last.
        Ja.a(output, a, f.p.a, b, c, d, e, f.w);
    }
}
