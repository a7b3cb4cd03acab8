/*
 * A mutable holder for one parsed ad response that implements La, with a getter and a setter for
 * most fields. Until they are set, the status is ERROR, the error code is NO_ERROR and the format
 * is UNDEFINED, while every other field is null or false. The field letters do not match the
 * accessor letters: for example, g(String) writes field l, which d() returns, and f(String) writes
 * g, which j() returns.
 */
package com.smaato.soma.c;

import com.smaato.soma.La;
import com.smaato.soma.e.w;
import com.smaato.soma.i_2;
import com.smaato.soma.ka;

import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

public class d_2 implements La {
    private String c;
    private String e;
    private i_2 d;
    /**
     * Stays ERROR until a(b_2) stores the parsed status.
     */
    private com.smaato.soma.bannerutilities.a.b_2 a = com.smaato.soma.bannerutilities.a.b_2.ERROR;
    private ka b = ka.NO_ERROR;
    private List<String> i;
    private String g;
    private String h;
    private String f;
    private String l;
    private String r;
    private com.smaato.soma.e.a_2 p  = com.smaato.soma.e.a_2.UNDEFINED;
    private Vector<String> j;
    private TreeMap<Integer, w> q;
    private com.smaato.soma.c.d.a_2 n;
    private List<com.smaato.soma.c.c.a_2> k;
    private com.smaato.soma.c.i.d_2 m;
    /**
     * Stays false until a(boolean) sets it; h() reads it.
     */
    private boolean o;
    @Override
    public void a(boolean value) {
        o = value;
    }

    @Override
    public void b(String rawResponse) {
        this.r = rawResponse;
    }

    @Override
    public final i_2 c() {
        return this.d;
    }

    @Override
    public final String d() {
        return this.l;
    }

    /**
     * Writes c, which b() returns.
     */
    public final void e(String value) {
        this.c = value;
    }

    /**
     * Writes g, which j() returns.
     */
    public final void f(String value) {
        this.g = value;
    }

    public final void g(String value) {
        this.l = value;
    }

    @Override
    public boolean h() {
        return o;
    }

    @Override
    public String i() {
        return this.r;
    }

    @Override
    public final String j() {
        return this.g;
    }

    @Override
    public final String k() {
        return this.h;
    }

    @Override
    public com.smaato.soma.c.d.a_2 l() {
        return n;
    }

    @Override
    public List<com.smaato.soma.c.c.a_2> m() {
        return this.k;
    }

    @Override
    public com.smaato.soma.e.a_2 n() {
        return p;
    }

    @Override
    public final String o() {
        return this.f;
    }

    /**
     * Returns the stored map itself and not a copy, so changes the caller makes show up in this
     * object.
     */
    @Override
    public TreeMap<Integer,w> p(){
        return q;
    }

    @Override
    public String q() {
        return this.e;
    }

    @Override
    public void a(com.smaato.soma.e.a_2 adFormat) {
        this.p = adFormat;
    }

    @Override
    public final String b() {
        return this.c;
    }

    /**
     * Writes e, which q() returns.
     */
    @Override
    public void c(String id) {
        this.e = id;
    }

    /**
     * Writes h, which k() returns.
     */
    public final void d(String value) {
        this.h = value;
    }

    @Override
    public Vector<String> e() {
        return j;
    }

    @Override
    public final ka f() {
        return this.b;
    }

    @Override
    public final List<String> g() {
        return this.i;
    }

    @Override
    public final com.smaato.soma.bannerutilities.a.b_2 a() {
        return this.a;
    }

    /**
     * Writes f, which o() returns.
     */
    @Override
    public final void a(String value) {
        this.f = value;
    }


    /**
     * Writes k, which m() returns.
     */
    public void b(List<com.smaato.soma.c.c.a_2> creatives) {
        this.k = creatives;
    }

    @Override
    public final void a(com.smaato.soma.bannerutilities.a.b_2 status) {
        this.a = status;
    }

    @Override
    public final void a(i_2 adType) {
        this.d = adType;
    }

    /**
     * Writes i, which g() returns; a Vector argument binds to the more specific a(Vector) overload
     * instead and is stored in j.
     */
    public final void a(List<String> values) {
        this.i = values;
    }

    @Override
    public final void a(ka errorCode) {
        this.b = errorCode;
    }

    public void a(com.smaato.soma.c.i.d_2 info) {
        this.m = info;
    }

    @Override
    public void a(com.smaato.soma.c.d.a_2 responseData) {
        this.n = responseData;
    }

    @Override
    public void a(TreeMap<Integer,w> events) {
        this.q = events;
    }

    /**
     * Writes j, which e() returns.
     */
    public void a(Vector<String> values) {
        this.j = values;
    }
}
