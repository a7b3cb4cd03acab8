/*
 * Kinds of log message; d_2 turns each one into a matching android.util.Log call, and EXCEPTION
 * logs a throwable.
 */
package com.smaato.soma.a;

public enum a_2 {
    DEBUG, ERROR, INFO, VERVOSE, WARNING, EXCEPTION
}
