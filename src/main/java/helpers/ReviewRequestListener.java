/*
 * Completion callback for a review request: the ReviewInfo of a successful task goes straight to
 * launchReviewFlow on the same manager and activity.
 */
package helpers;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Launches the review flow when the request succeeded; a failure is only logged.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final Activity activity;
    public final ReviewManager reviewManager;

    public ReviewRequestListener(Activity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // getResult is read only after isSuccessful, because a failed task would throw from it;
        // the failure's exception is logged under tag Review.
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
        } else {
            Log.w("Review", "The review request failed", task.getException());
        }
    }
}
