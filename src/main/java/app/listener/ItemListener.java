/*
 * Both methods default to empty, so a rating screen overrides only the result it needs to show.
 */
package app.listener;

// Results for the rating dialog.
public interface ItemListener {

    default void updateRating(String totalRate, String averageRating) {
    }

    default void onRatingResult(String success, String verifyStatus, String message, int rating, String totalRate,
                                String averageRating) {
    }
}
