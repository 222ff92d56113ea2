// Stand-in for VerticalTabLayout's ITabView: the title, badge and icon that a tab shows.
package q.rorbin.verticaltablayout.widget;

/**
 * The library's ITabView is what a tab view implements, with setters and getters for its badge,
 * icon, title and background; this stub declares no methods and only holds the three classes.
 */
public interface ITabView {

    /** Icons are not drawn by this stand-in; adapters answer null. */
    class TabIcon {
    }

    class TabTitle {
        final int colorSelected;
        final int colorNormal;
        final int textSize;
        final String content;

        TabTitle(Builder b) {
            colorSelected = b.colorSelected;
            colorNormal = b.colorNormal;
            textSize = b.textSize;
            content = b.content;
        }

        public static class Builder {
            private int colorSelected = 0xFFFF4081;
            private int colorNormal = 0xFF757575;
            private int textSize = 16;
            private String content = "";

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sp) {
                textSize = sp;
                return this;
            }

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    class TabBadge {
        final int textColor;
        final int backgroundColor;
        final int textSize;
        int number;

        TabBadge(Builder b) {
            textColor = b.textColor;
            backgroundColor = b.backgroundColor;
            textSize = b.textSize;
            number = b.number;
        }

        public static class Builder {
            private int textColor = 0xFFFFFFFF;
            private int backgroundColor = 0xFFE74C3C;
            private int textSize = 11;
            private int number;

            public Builder setBadgeTextColor(int color) {
                textColor = color;
                return this;
            }

            public Builder setBackgroundColor(int color) {
                backgroundColor = color;
                return this;
            }

            public Builder setBadgeTextSize(int sp) {
                textSize = sp;
                return this;
            }

            /** The badge is drawn flat; a shadow is not drawn. */
            public Builder setShowShadow(boolean show) {
                return this;
            }

            public Builder setBadgeNumber(int number) {
                this.number = number;
                return this;
            }

            public TabBadge build() {
                return new TabBadge(this);
            }
        }
    }
}
