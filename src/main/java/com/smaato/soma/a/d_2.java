/*
 * Writes SDK log messages to Android's log. a(e_2) drops any message whose level is above the
 * static threshold a, and b sends each remaining message to the Log method that matches its a_2
 * kind, putting "SOMA_" in front of every tag. a(Object) runs b_2 for the caller only when the
 * threshold is exactly 3.
 */
package com.smaato.soma.a;

import android.util.Log;

public class d_2 {

	/**
	 * Public and mutable, so the filtering can change at runtime; with a = 1, a level-1 message is
	 * written and a level-2 message is dropped.
	 */
	public static int a = 1;
	static String b = "SOMA_";

	private static void b(e_2 logMessage) {
		switch (logMessage.a()) {

		case DEBUG:
			Log.d(b + logMessage.e(),
					logMessage.d());
			break;

		case ERROR:
			Log.e(b + logMessage.e(),
					logMessage.d());
			break;

		case EXCEPTION:
			// Passes an empty message and the record's throwable, so the text from d() is not
			// written for EXCEPTION records.
			Log.e(b + logMessage.e(), "",
					logMessage.b());
			break;

		case INFO:
			Log.i(b + logMessage.e(),
					logMessage.d());
			break;

		case VERVOSE:
			Log.v(b + logMessage.e(),
					logMessage.d());
			break;

		case WARNING:
			Log.w(b + logMessage.e(),
					logMessage.d());
			break;

		default:
			Log.w(b + "DEBUG", "Should not happen !!");
			break;
		}
	}

	public static final void a(e_2 logMessage) {
		if (logMessage.c() <= a) {
			b(logMessage);
		}
	}
	
	public static void a(Object caller) {
		if (a == 3){
            (new b_2(caller)).a();
        }
	}
}
