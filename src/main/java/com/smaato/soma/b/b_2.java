/*
 * Checked exception built either from a cause alone or from a message alone.
 */
package com.smaato.soma.b;

public class b_2 extends Exception{

    public b_2(Throwable throwable) {
        super(throwable);
    }

    public b_2(String message) {
        super(message);
    }
}
