// Stand-in for ShapeOfView's RoundRectView: a FrameLayout whose children are clipped to a rectangle
// with the four corner radii of its shape_roundRect_* attributes.
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.florent37.shapeofview.R;

public class RoundRectView extends FrameLayout {
    private final float[] radii = new float[8];
    private final Path path = new Path();

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView);
        // Only the four corner radii are read; ShapeOfView's RoundRectView also draws a border
        // from its shape_roundRect_borderWidth and shape_roundRect_borderColor attributes, which
        // this stub ignores.
        int[] corners = {R.styleable.RoundRectView_shape_roundRect_topLeftRadius, R.styleable.RoundRectView_shape_roundRect_topRightRadius,
                R.styleable.RoundRectView_shape_roundRect_bottomRightRadius, R.styleable.RoundRectView_shape_roundRect_bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = a.getDimension(corners[i], 0);
        }
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        path.addRoundRect(0, 0, w, h, radii, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
