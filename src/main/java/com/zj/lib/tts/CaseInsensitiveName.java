/*
 * Wraps a name so that equality, hashing and ordering all ignore letter case, which lets it work
 * as a key in hash or sorted collections; the type value is stored but takes no part in any of
 * them.
 */
package com.zj.lib.tts;

public class CaseInsensitiveName implements Comparable<CaseInsensitiveName> {
    private final String name;
    private final int type;

    public CaseInsensitiveName(String name) {
        this(name, 0);
    }

    public CaseInsensitiveName(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof CaseInsensitiveName)) {
            return false;
        }
        if (compareTo((CaseInsensitiveName) o) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Lower-casing keeps hashing in step with the case-insensitive compareTo, so "Voice" and
        // "voice" are equal and hash alike; a null name throws NullPointerException here.
        return this.name.toLowerCase().hashCode();
    }

    @Override
    public int compareTo(CaseInsensitiveName another) {
        return this.name.compareToIgnoreCase(another.name);
    }
}
