// Stand-in for Google Fit's Session: one workout with its activity, names and times.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public class Session {

    public static class Builder {
        private String activity;
        private String name;
        private String description;
        private String identifier;
        private long startMillis;
        private long endMillis;

        /**
         * Sets the activity.
         */
        public Builder a(String activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Sets the name.
         */
        public Builder b(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the identifier.
         */
        public Builder c(String identifier) {
            this.identifier = identifier;
            return this;
        }

        /**
         * Sets the description.
         */
        public Builder d(String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets the start time.
         */
        public Builder b(long time, TimeUnit unit) {
            startMillis = unit.toMillis(time);
            return this;
        }

        /**
         * Sets the end time.
         */
        public Builder a(long time, TimeUnit unit) {
            endMillis = unit.toMillis(time);
            return this;
        }

        /**
         * Builds without checks in this stub, unlike Google Fit, whose build throws
         * IllegalStateException when no start time was set or the end time is not after the start
         * time.
         */
        public Session build() {
            return new Session(this);
        }
    }

    private final String activity;
    private final String name;
    private final String description;
    private final String identifier;
    private final long startMillis;
    private final long endMillis;

    private Session(Builder builder) {
        activity = builder.activity;
        name = builder.name;
        description = builder.description;
        identifier = builder.identifier;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public String getActivity() {
        return activity;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }
}
