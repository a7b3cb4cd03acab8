// Stand-in for Smaato's ad settings: dimension, publisher id and space id.
package com.smaato.soma;

public class g_2 {
    private c_2 dimension = c_2.DEFAULT;
    private long publisherId;
    private long spaceId;

    public void a(c_2 dimension) {
        this.dimension = dimension;
    }

    public void b(long publisherId) {
        this.publisherId = publisherId;
    }

    public void a(long spaceId) {
        this.spaceId = spaceId;
    }
}
