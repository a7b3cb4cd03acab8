/*
 * Checked exception that carries a reason message together with the cause it wraps.
 */
package com.smaato.soma.b;

public class a_2 extends Exception {
	
	public a_2(String reason, Throwable throwable) {
		super(reason, throwable);
	}

}
