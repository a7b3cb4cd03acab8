// Stand-in for Smaato's response reader.
package com.smaato.soma.c.f;

public class f_2 {
}
