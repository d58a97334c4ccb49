// Stand-in for AndroidX WorkManager's Constraints.
package androidx.work;

public class Constraints {
    boolean batteryNotLow;
    NetworkType networkType;

    public static class Builder {
        private final Constraints constraints = new Constraints();

        public Builder setRequiresBatteryNotLow(boolean batteryNotLow) {
            constraints.batteryNotLow = batteryNotLow;
            return this;
        }

        public Builder setRequiredNetworkType(NetworkType networkType) {
            constraints.networkType = networkType;
            return this;
        }

        /**
         * Unlike AndroidX, returns one shared mutable instance, not a new one.
         */
        public Constraints build() {
            return constraints;
        }
    }
}
