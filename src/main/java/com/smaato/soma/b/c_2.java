/*
 * Checked exception that carries a reason and can also wrap a cause.
 */
package com.smaato.soma.b;

public class c_2 extends Exception  {
	
	public c_2(String reason) {
		super(reason);
	}
	
	public c_2(String reason, Throwable throwable) {
		super(reason, throwable);
	}

}
