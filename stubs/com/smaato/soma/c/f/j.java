// Stand-in for Smaato's request logger.
package com.smaato.soma.c.f;

public class j {
}
