// Stand-in for com.google.android.material.navigation.NavigationView (Material components): inflates app:menu into a real Menu, shows its items and app:headerLayout, and reports the chosen item.
package com.google.android.material.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.internal.q_2;
import com.google.android.material.internal.s_2;

public class NavigationView extends s_2 {
    public interface OnNavigationItemSelectedListener extends f_2 {
    }

    public final q_2 j = new q_2();
    public f_2 k;
    private final PopupMenu popup;
    private final LinearLayout menuView;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new PopupMenu(context, this);
        // A performed item (performIdentifierAction, a click on its row) comes back here.
        popup.setOnMenuItemClickListener(this::select);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        j.c = new LinearLayout(context);
        j.c.setOrientation(LinearLayout.VERTICAL);
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        j.b = menuView;
        root.addView(j.c);
        root.addView(menuView);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only app:menu and app:headerLayout are read here; styling attributes are ignored.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if (res == 0) continue;
            if ("menu".equals(attrs.getAttributeName(i))) {
                inflateMenu(res);
            } else if ("headerLayout".equals(attrs.getAttributeName(i))) {
                LayoutInflater.from(context).inflate(res, j.c, true);
            }
        }
    }

    public void inflateMenu(int resId) {
        popup.getMenuInflater().inflate(resId, popup.getMenu());
        menuView.removeAllViews();
        addRows(popup.getMenu());
    }

    private void addRows(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each item becomes a bare TextView carrying its title, visibility and checked state
            // as activated; Material's rows also show icons.
            TextView row = new TextView(getContext());
            row.setTag(item);
            // A submenu's own row gets no id or click listener, and its items follow flat in the
            // same column.
            if (item.hasSubMenu()) {
                menuView.addView(row);
                addRows(item.getSubMenu());
                continue;
            }
            row.setId(item.getItemId());
            row.setOnClickListener(v -> popup.getMenu().performIdentifierAction(item.getItemId(), 0));
            menuView.addView(row);
        }
        refreshRows();
    }

    private void refreshRows() {
        // Rows catch up with item changes only when the view is next measured, unlike Material,
        // whose menu updates its rows on each change.
        for (int i = 0; i < menuView.getChildCount(); i++) {
            TextView row = (TextView) menuView.getChildAt(i);
            MenuItem item = (MenuItem) row.getTag();
            if (!TextUtils.equals(row.getText(), item.getTitle())) row.setText(item.getTitle());
            int visibility = item.isVisible() ? View.VISIBLE : View.GONE;
            if (row.getVisibility() != visibility) row.setVisibility(visibility);
            row.setActivated(item.isChecked());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The app edits titles and visibility on the items; the rows follow.
        refreshRows();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean select(MenuItem item) {
        boolean handled = k != null && k.onNavigationItemSelected(item);
        if (handled && item.isCheckable()) setCheckedItem(item.getItemId());
        return handled;
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        k = listener;
    }

    public void setCheckedItem(int id) {
        if (popup.getMenu().findItem(id) == null) return;
        for (int i = 0; i < menuView.getChildCount(); i++) {
            MenuItem item = (MenuItem) menuView.getChildAt(i).getTag();
            if (item.getItemId() != id) item.setChecked(false);
        }
        MenuItem item = popup.getMenu().findItem(id);
        item.setCheckable(true);
        item.setChecked(true);
        refreshRows();
    }
}
