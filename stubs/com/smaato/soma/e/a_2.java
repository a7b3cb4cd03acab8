// Stand-in for Smaato's ad formats.
package com.smaato.soma.e;

public enum a_2 {
    UNDEFINED
}
