/*
 * Keeps a T, two strings and a long; a(stream) writes the JSON text of an x built over this object
 * into the given stream.
 */
package com.crashlytics.android.c;

import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

class y implements T.e_2
{
    final T d;
    final String a;
    final String b;
    final long c;

    y(T outer, String first, String second, long value)
    {
        d = outer;
        a = first;
        b = second;
        c = value;
    }

    @Override
    public void a(FileOutputStream stream) throws IOException
    {
        // getBytes() encodes with the platform default charset, and the stream is left open for
        // the caller.
        stream.write((new JSONObject(new x(this))).toString().getBytes());
    }
}
