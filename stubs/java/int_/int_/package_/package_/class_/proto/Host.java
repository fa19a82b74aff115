// Stand-in for a class of Google's measurement client that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public class Host {
    MeasurementManager manager;

    public interface ResultCallback {
        void onResult(Object result);
    }

    abstract class Task {
        Object listener;

        protected void onFailure() {
        }

        void execute() {
        }
    }
}
