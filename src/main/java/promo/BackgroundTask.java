/*
 * Runs doInBackground on a newly started Thread and then posts onPostExecute to the activity's UI
 * thread, so the two always run in that order. onSetup runs inside this constructor, before any
 * subclass constructor body or field initializer, so it cannot rely on values a subclass sets.
 * Each execute call starts a separate thread.
 */
package promo;

import android.app.Activity;

public abstract class BackgroundTask {
    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
        onSetup();
    }

    private void runInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                doInBackground();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute();
                    }
                });
            }
        }).start();

    }

    public void execute() {
        runInBackground();
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();

    public abstract void onSetup();
}
