// Stand-in for Smaato's request pipeline interface.
package com.smaato.soma.c.e;

public interface u {
}
