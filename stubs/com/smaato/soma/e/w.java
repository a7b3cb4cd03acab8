// Stand-in for Smaato's tracking event of a response.
package com.smaato.soma.e;

public class w {
}
