// Stand-in for androidx.appcompat.widget.SearchView (AndroidX appcompat): a query field that reports text changes and submits to its listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.CollapsibleActionView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout implements CollapsibleActionView {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    /** Iconified (collapsed) flag; {@code P} is the same flag under its R8 name. */
    public boolean locked = true;
    public boolean P = true;

    private final ImageView searchButton;
    private final EditText queryText;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        queryText = new EditText(context);
        queryText.setSingleLine(true);
        queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reported on every edit, even when the text equals the previous query; AndroidX
                // reports a change only when the text differs from the last query.
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        queryText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                submit();
                return true;
            }
            return false;
        });
        searchButton = new ImageView(context);
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        searchButton.setOnClickListener(v -> {
            setIconified(false);
            queryText.requestFocus();
        });
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(queryText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        updateViews();
    }

    private void setLocked(boolean iconified) {
        locked = iconified;
        P = iconified;
    }

    private void updateViews() {
        searchButton.setVisibility(locked ? VISIBLE : GONE);
        queryText.setVisibility(locked ? GONE : VISIBLE);
    }

    private void submit() {
        // Blank queries are submitted too, and the listener's return value is ignored; AndroidX
        // skips queries that are empty after trimming and starts its own search when the listener
        // returns false.
        String query = queryText.getText().toString();
        if (listener != null) {
            listener.onQueryTextSubmit(query);
        }
        queryText.clearFocus();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Sets the text; reports it as a change, and as a submit when {@code submit} is true. */
    public void setQuery(CharSequence query, boolean submit) {
        queryText.setText(query);
        if (query != null) {
            queryText.setSelection(query.length());
        }
        if (submit && query != null && query.length() > 0) {
            submit();
        }
    }

    public CharSequence getQuery() {
        return queryText.getText();
    }

    public void setIconified(boolean iconify) {
        if (iconify && !locked) {
            queryText.setText("");
        }
        setLocked(iconify);
        updateViews();
    }

    public boolean isIconified() {
        return locked;
    }

    @Override
    public void onActionViewExpanded() {
        setIconified(false);
        queryText.requestFocus();
    }

    @Override
    public void onActionViewCollapsed() {
        queryText.clearFocus();
        setIconified(true);
    }
}
