package com.smaato.soma.a;

import android.util.Log;

import com.smaato.soma.ja;

/**
 * Runs only when d_2.a is exactly 3, through d_2.a(Object).
 */
final class b_2 extends ja<Void> {
	final Object a;

	b_2(Object caller) {
		this.a = caller;
	}

	// Logs the name of the method that encloses the caller's class.
	@Override
	public Void b() {
		// Class.toString gives a tag like "SOMA_class com.example.Foo$1". The caller must be
		// declared inside a method, or getEnclosingMethod returns null.
		Log.d(d_2.b + this.a.getClass(),
				this.a.getClass().getEnclosingMethod().getName() + "");
		return null;
	}
}
