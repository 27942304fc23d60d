/*
 * Wraps a progress-bar row and, by action code, stores the row's bar in one of several static
 * fields that adapters read later. Because the fields are static, each holds the bar from the most
 * recently created holder for its code and is shared by every adapter that uses that code.
 */
package app.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    public static ProgressBar progressBar,progressBarTwo,progressBarThree,progressBarFour,progressBarFive,progressBarSix,progressBarSeven;

    /**
     * Codes 1, 7 and 9 keep no reference, and any code outside 1 to 9 writes the progressBar
     * field.
     */
    public ProgressViewHolder(View view, int action) {
        super(view);
        switch (action) {
            case 1:
                // looked up without keeping a reference
                view.findViewById(R.id.progressBar);
                break;
            case 2:
                progressBarTwo = view.findViewById(R.id.progressBar);
                break;
            case 3:
                progressBarThree = view.findViewById(R.id.progressBar);
                break;
            case 4:
                progressBarFour = view.findViewById(R.id.progressBar);
                break;
            case 5:
                progressBarFive = view.findViewById(R.id.progressBar);
                break;
            case 6:
                progressBarSix = view.findViewById(R.id.progressBar);
                break;
            case 7:
                view.findViewById(R.id.progressBar);
                break;
            case 8:
                progressBarSeven = view.findViewById(R.id.progressBar);
                break;
            case 9:
                view.findViewById(R.id.progressBar);
                break;
            default:
                progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
