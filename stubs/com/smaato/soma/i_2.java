// Stand-in for Smaato's ad types.
package com.smaato.soma;

public enum i_2 {
    IMAGE, TEXT, RICHMEDIA
}
