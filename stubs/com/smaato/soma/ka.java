// Stand-in for Smaato's ad error codes.
package com.smaato.soma;

public enum ka {
    NO_ERROR, NO_AD_AVAILABLE
}
