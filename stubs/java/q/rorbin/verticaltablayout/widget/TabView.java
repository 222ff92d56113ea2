// Stand-in for VerticalTabLayout's TabView: one tab, a centred title with a number badge at its top right.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout implements ITabView {
    private final TextView title;
    private final TextView badge;
    private TabTitle tabTitle = new TabTitle.Builder().build();
    private TabBadge tabBadge;

    public TabView(Context context) {
        super(context);
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        badge = new TextView(context);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        badge.setPadding(pad, 0, pad, 0);
        badge.setVisibility(GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public TabView setTitle(TabTitle t) {
        tabTitle = t == null ? tabTitle : t;
        title.setText(tabTitle.content);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTitle.textSize);
        title.setTextColor(isChecked() ? tabTitle.colorSelected : tabTitle.colorNormal);
        return this;
    }

    public TabView setBadge(TabBadge b) {
        tabBadge = b;
        if (b != null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(b.backgroundColor);
            bg.setCornerRadius(100);
            badge.setBackground(bg);
            badge.setTextColor(b.textColor);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.textSize);
            setBadgeNumber(b.number);
        }
        return this;
    }

    public void setBadgeNumber(int number) {
        if (tabBadge == null) {
            setBadge(new TabBadge.Builder().build());
        }
        tabBadge.number = number;
        badge.setText(String.valueOf(number));
        // A negative number hides the badge here, where the library's badge shows a plain dot for
        // it.
        badge.setVisibility(number > 0 ? VISIBLE : GONE);
    }

    public boolean isChecked() {
        return isSelected();
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        title.setTextColor(checked ? tabTitle.colorSelected : tabTitle.colorNormal);
    }
}
