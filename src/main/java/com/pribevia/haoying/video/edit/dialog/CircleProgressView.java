/*
 * Draws a circular progress ring: a full grey track, with a gradient arc on top that sweeps
 * clockwise from the top in proportion to progress over max progress. Optionally a white
 * percentage label sits in the middle. Layout attributes read in the constructor set the ring
 * width and whether the label shows. Callers set progress and max through the setters, and onDraw
 * reads both each time the view draws.
 */
package com.pribevia.haoying.video.edit.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.pribevia.haoying.editor.R;

public class CircleProgressView extends View {

    /**
     * Converts dp to pixels with the system display density, adding 0.5 before truncating so the
     * result rounds; 6 dp at density 3 gives 18.5, which truncates to 18.
     */
    private static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private final RectF mRectF;
    private final Paint mPaint;
    private final Paint mTxtPaint;
    private float mWidth;
    private float mHeight;
    /**
     * Two gradient colours for the progress arc, blended from the top of the view to the bottom.
     */
    private int[] RATE_COLORS = {0xFFBD10E0, 0xFFF50D86};

    private int mCircleLineStrokeWidth = 16;
    private int mTxtStrokeWidth = 10;
    private float mProgress;
    private float mMaxProgress;
    private int mRectFPadding = 100;
    private boolean mIfDrawText = true;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditorCircleProgressView);
        // The ring width falls back to 6 when the attribute is unset, and is passed through dp2px
        // below.
        float progress_line_width = typedArray.getDimension(R.styleable.EditorCircleProgressView_ui_progress_line_width, 6);
        int visibility = typedArray.getInt(R.styleable.EditorCircleProgressView_ui_progress_text_visibility, 0);
        // A text visibility of 0 draws the label and any other value hides it.
        mIfDrawText = visibility == 0;
        typedArray.recycle();
        mRectF = new RectF();
        mPaint = new Paint();
        mTxtPaint = new Paint();
        mCircleLineStrokeWidth = CircleProgressView.dp2px(progress_line_width);
        mTxtStrokeWidth = CircleProgressView.dp2px(10);
        mRectFPadding = CircleProgressView.dp2px(20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = this.getMeasuredWidth();
        mHeight = this.getMeasuredHeight();
        // Software rendering is set so the BlurMaskFilter applied to the progress arc below takes
        // effect.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Each edge is inset by half the stroke plus the padding, so the centred stroke stays
        // inside the view; the integer division drops the odd pixel of an odd stroke.
        mRectF.left = (mCircleLineStrokeWidth / 2) + mRectFPadding;
        mRectF.top = (mCircleLineStrokeWidth / 2) + mRectFPadding;
        mRectF.right = mWidth - (mCircleLineStrokeWidth / 2) - mRectFPadding;
        mRectF.bottom = mHeight - (mCircleLineStrokeWidth / 2) - mRectFPadding;

        if (mIfDrawText) {
            mTxtPaint.setAntiAlias(true);
            mTxtPaint.setStrokeWidth(mTxtStrokeWidth);
            mTxtPaint.setTypeface(Typeface.DEFAULT);
            String text = ((int) mProgress) + "%";
            // Text size scales with height: a 600 px tall view gets 100 px text, and its baseline
            // is drawn 33 px below centre, because drawText positions by baseline and this roughly
            // centres the digits vertically.
            float txtSize = mHeight / 6;
            mTxtPaint.setTextSize(txtSize);
            int txtWidth = (int) mTxtPaint.measureText(text, 0, text.length());
            mTxtPaint.setStyle(Paint.Style.FILL);
            mTxtPaint.setColor(0xFFFFFFFF);
            canvas.drawText(text, mWidth / 2 - txtWidth / 2, mHeight / 2 + txtSize / 3, mTxtPaint);
        }

        mPaint.setAntiAlias(true);
        //画背景灰底色
        mPaint.setColor(Color.parseColor("#979797"));
        mPaint.setStrokeWidth(mCircleLineStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The same Paint is reused for both arcs, so the mask filter and shader left from the
        // previous frame's progress arc must be cleared before drawing the grey track.
        mPaint.setMaskFilter(null);
        mPaint.setShader(null);
        canvas.drawArc(mRectF, -90, 360, false, mPaint);

        float red_start_angle = -90f;
        //画红色 和 阴影
        float red_sweep_angle = mProgress / mMaxProgress * 360;
        mPaint.setColor(0xFFFF0000);
        // The shader supplies the arc's colours, so the solid colour set just above does not show
        // as a hue.
        LinearGradient mLinearGradient = new LinearGradient(mWidth / 2, 0, mWidth / 2, mHeight, RATE_COLORS, null, Shader.TileMode.MIRROR);
        mPaint.setShader(mLinearGradient);
        BlurMaskFilter filter = new BlurMaskFilter(8, BlurMaskFilter.Blur.SOLID);
        mPaint.setMaskFilter(filter);
        canvas.drawArc(mRectF, red_start_angle, red_sweep_angle, false, mPaint);
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float mProgress) {
        this.mProgress = mProgress;
    }

    public float getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(float mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }

}
