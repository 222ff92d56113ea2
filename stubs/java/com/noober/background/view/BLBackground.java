// Stand-in for BackgroundLibrary: builds a view's background from its bl_* attributes
// (corners, solid or left-to-right gradient fill, stroke, and a fill for the selected, checked or disabled state).
package com.noober.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.R;

final class BLBackground {
    private BLBackground() {
    }

    static void apply(View view, Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.background);
        try {
            if (a.getIndexCount() == 0) {
                return;
            }
            GradientDrawable normal = shape(a, a.getColor(R.styleable.background_bl_solid_color, 0));
            if (a.hasValue(R.styleable.background_bl_gradient_startColor)) {
                // The gradient is always left to right, and only its start and end colours are
                // read; BackgroundLibrary also takes an angle and a centre colour for the
                // gradient.
                normal.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                normal.setColors(new int[]{a.getColor(R.styleable.background_bl_gradient_startColor, 0),
                        a.getColor(R.styleable.background_bl_gradient_endColor, 0)});
            }
            StateListDrawable states = new StateListDrawable();
            addState(states, a, R.styleable.background_bl_unEnabled_solid_color, -android.R.attr.state_enabled);
            addState(states, a, R.styleable.background_bl_selected_solid_color, android.R.attr.state_selected);
            addState(states, a, R.styleable.background_bl_checked_solid_color, android.R.attr.state_checked);
            states.addState(new int[0], normal);
            view.setBackground(states);
        } finally {
            a.recycle();
        }
    }

    private static void addState(StateListDrawable states, TypedArray a, int index, int state) {
        if (a.hasValue(index)) {
            states.addState(new int[]{state}, shape(a, a.getColor(index, 0)));
        }
    }

    private static GradientDrawable shape(TypedArray a, int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(a.getDimension(R.styleable.background_bl_corners_radius, 0));
        if (a.hasValue(R.styleable.background_bl_stroke_color)) {
            d.setStroke(a.getDimensionPixelSize(R.styleable.background_bl_stroke_width, 0),
                    a.getColor(R.styleable.background_bl_stroke_color, 0));
        }
        return d;
    }
}
