// Stand-in for AndroidX WorkManager's Data.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public class Data {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Live, mutable map here; AndroidX's is unmodifiable.
     */
    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    public static class Builder {
        private final Data data = new Data();

        public Builder putString(String key, String value) {
            data.values.put(key, value);
            return this;
        }

        public Data build() {
            return data;
        }
    }
}
