// Stand-in for Smaato's extra info of a response.
package com.smaato.soma.c.i;

public class d_2 {
}
