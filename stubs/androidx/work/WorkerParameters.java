// Stand-in for AndroidX WorkManager's WorkerParameters.
package androidx.work;

public class WorkerParameters {
    /**
     * Only input data, unlike AndroidX.
     */
    private final Data inputData;

    WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }
}
