// Stand-in for myTarget's internal ad config of one slot.
package com.my.target;

public class a_2 {
    private final int slotId;
    private final String format;
    private long cachePeriod;
    private boolean autoLoadImages = true;
    private boolean mediationEnabled = true;

    public a_2(int slotId, String format) {
        this.slotId = slotId;
        this.format = format;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getFormat() {
        return format;
    }

    public long getCachePeriod() {
        return cachePeriod;
    }

    public boolean isAutoLoadImages() {
        return autoLoadImages;
    }

    public boolean isMediationEnabled() {
        return mediationEnabled;
    }
}
