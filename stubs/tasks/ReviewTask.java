package tasks;

/**
 * Stand-in for the store's review task: it is complete when made, so a listener runs at once.
 */
public class ReviewTask {
    private final boolean successful;
    private final Object result;

    public interface OnCompleteListener {
        void onComplete(ReviewTask task);
    }

    public ReviewTask(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }

    public ReviewTask addOnCompleteListener(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
