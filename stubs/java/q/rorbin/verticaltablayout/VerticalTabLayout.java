// Stand-in for VerticalTabLayout: a vertical, scrolling list of TabViews made by a TabAdapter, one of them selected.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {
    private final LinearLayout container;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        // The library's own attributes, such as indicator colour and tab height, are not read, and
        // tabs are always 50 dp high.
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        container.removeAllViews();
        selected = -1;
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Icons are not shown and no indicator is drawn, unlike VerticalTabLayout, which draws
            // both.
            TabView tab = new TabView(getContext()).setTitle(adapter.getTitle(i)).setBadge(adapter.getBadge(i));
            if (adapter.getBackground(i) > 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            final int position = i;
            tab.setOnClickListener(v -> setTabSelected(position, true));
            container.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        if (adapter.getCount() > 0) {
            setTabSelected(0, false);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public TabView getTabAt(int position) {
        return (TabView) container.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Selects the tab at position; with notify, the listeners hear of it. */
    public void setTabSelected(int position, boolean notify) {
        TabView tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        boolean reselected = position == selected;
        if (!reselected) {
            if (selected >= 0 && getTabAt(selected) != null) {
                getTabAt(selected).setChecked(false);
            }
            tab.setChecked(true);
            selected = position;
            smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        }
        if (notify) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                if (reselected) {
                    l.onTabReselected(tab, position);
                } else {
                    l.onTabSelected(tab, position);
                }
            }
        }
    }

    public void setTabBadge(int position, int number) {
        TabView tab = getTabAt(position);
        if (tab != null) {
            tab.setBadgeNumber(number);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
