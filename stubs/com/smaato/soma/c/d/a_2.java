// Stand-in for Smaato's response data of a response.
package com.smaato.soma.c.d;

public class a_2 {
}
