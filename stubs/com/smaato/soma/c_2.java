// Stand-in for Smaato's ad dimensions.
package com.smaato.soma;

public enum c_2 {
    DEFAULT
}
