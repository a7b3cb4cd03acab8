// Stand-in for Smaato's ad response interface (short names as the first commit's files use them).
package com.smaato.soma;

import com.smaato.soma.e.w;

import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

public interface La {
    com.smaato.soma.bannerutilities.a.b_2 a();

    void a(boolean value);

    void a(String value);

    void a(com.smaato.soma.bannerutilities.a.b_2 status);

    void a(i_2 adType);

    void a(ka errorCode);

    void a(com.smaato.soma.e.a_2 adFormat);

    void a(com.smaato.soma.c.d.a_2 responseData);

    void a(TreeMap<Integer, w> events);

    /**
     * The error message.
     */
    String b();

    void b(String rawResponse);

    i_2 c();

    void c(String id);

    String d();

    Vector<String> e();

    /**
     * The error code, NO_ERROR when an ad came.
     */
    ka f();

    List<String> g();

    boolean h();

    String i();

    String j();

    String k();

    com.smaato.soma.c.d.a_2 l();

    List<com.smaato.soma.c.c.a_2> m();

    com.smaato.soma.e.a_2 n();

    String o();

    TreeMap<Integer, w> p();

    String q();
}
