// Stand-in for Smaato's creative of a response.
package com.smaato.soma.c.c;

public class a_2 {
}
