/*
 * A log record that cannot be changed after it is built, holding a tag, a message, a numeric
 * level, a kind and an optional throwable. d_2 reads the level to filter records and the kind to
 * pick the Log call.
 */
package com.smaato.soma.a;

public class e_2 {

	private String a;

	private String b;

	private int c;

	private a_2 d;

	private Throwable e;

	/**
	 * Leaves the throwable null, so an EXCEPTION record built with this constructor logs no stack
	 * trace.
	 */
	public e_2(String tag, String message, int level, a_2 type) {
		this.a = tag;
		this.b = message;
		this.c = level;
		this.d = type;
	}

	public final int c() {
		return this.c;
	}

	public final a_2 a() {
		return this.d;
	}

	public final String e() {
		return this.a;
	}

	public final String d() {
		return this.b;
	}
	
	public Throwable b() {
		return this.e;
	}

	public e_2(String tag, String message, int level, a_2 type,
			Throwable throwable) {
		this.a = tag;
		this.b = message;
		this.c = level;
		this.d = type;
		this.e = throwable;
	}
	

}
