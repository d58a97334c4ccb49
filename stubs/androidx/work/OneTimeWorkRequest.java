// Stand-in for AndroidX WorkManager's OneTimeWorkRequest.
package androidx.work;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class OneTimeWorkRequest {
    Class<? extends Worker> workerClass;
    long delayMillis;
    Data inputData = new Data.Builder().build();
    Constraints constraints = new Constraints.Builder().build();
    final Set<String> tags = new HashSet<>();

    public static class Builder {
        private final OneTimeWorkRequest request = new OneTimeWorkRequest();

        public Builder(Class<? extends Worker> workerClass) {
            request.workerClass = workerClass;
        }

        public Builder setInitialDelay(long duration, TimeUnit unit) {
            request.delayMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setInputData(Data inputData) {
            request.inputData = inputData;
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            request.constraints = constraints;
            return this;
        }

        public Builder addTag(String tag) {
            request.tags.add(tag);
            return this;
        }

        /**
         * Returns the builder's own request; AndroidX builds a new request with a fresh id on each
         * call.
         */
        public OneTimeWorkRequest build() {
            return request;
        }
    }
}
