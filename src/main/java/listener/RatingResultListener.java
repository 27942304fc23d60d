/*
 * Two-step callback for a rating post: onStart first, then onEnd once.
 */
package listener;

// Result of posting a rating: the new average, the task result, the status and the message.
public interface RatingResultListener {

    void onStart();

    void onEnd(int averageRating, String result, String success, String message);
}
