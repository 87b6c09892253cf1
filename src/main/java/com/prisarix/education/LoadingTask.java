/*
 * Fills a ProgressBar from an AsyncTask and then notifies a listener. doInBackground raises a
 * counter by STEP on the worker thread and publishes each value. onProgressUpdate applies each
 * value to the bar on the main thread, and onPostExecute calls the listener once the loop ends.
 */
package com.prisarix.education;

import android.os.AsyncTask;
import android.widget.ProgressBar;

public class LoadingTask extends AsyncTask<String, Integer, Integer> {

    public interface LoadingTaskFinishedListener {
        void onTaskFinished();
    }

    private static final int STEP = 10;

    private final ProgressBar progressBar;
    private final LoadingTaskFinishedListener finishedListener;

    public LoadingTask(ProgressBar progressBar, LoadingTaskFinishedListener finishedListener) {
        this.progressBar = progressBar;
        this.finishedListener = finishedListener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // No host is contacted: the bar fills in steps up to its maximum, with a short pause each.
        int max = progressBar.getMax();
        int progress = 0;
        while (progress < max) {
            // Math.min clamps the last step, so a max of 25 gives 10, 20 and then 25 rather than
            // 30. A max of zero or less publishes nothing and returns 0.
            progress = Math.min(max, progress + STEP);
            publishProgress(progress);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt stops the filling early, and the value reached so far is returned.
                break;
            }
        }
        return progress;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Integer result) {
        finishedListener.onTaskFinished();
    }
}
