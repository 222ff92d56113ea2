// Stand-in for the Meishe SDK's NvsTimelineCaption (the renderer is not rebuilt): a caption's text, time span, place
// and style, kept as the code sets them; captions are not drawn into the compiled file. Its box is worked out from
// the text's length, font size, scale and place, in the timeline's coordinates (origin at the centre, y up).
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

public class NvsTimelineCaption extends NvsFx {
    final String text;
    long inPoint;
    long outPoint;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private final PointF translation = new PointF();
    private NvsColor textColor = new NvsColor(1f, 1f, 1f, 1f);
    private NvsColor backgroundColor = new NvsColor(0f, 0f, 0f, 0f);
    private float fontSize = 48f;
    private boolean bold;
    private boolean italic;
    private boolean underline;

    NvsTimelineCaption(String text, long inPoint, long duration) {
        super("Caption");
        this.text = text;
        this.inPoint = inPoint;
        this.outPoint = inPoint + duration;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long changeOutPoint(long newOutPoint) {
        outPoint = Math.max(inPoint + 1, newOutPoint);
        return outPoint;
    }

    public void movePosition(long offset) {
        inPoint += offset;
        outPoint += offset;
    }

    /** The corners top-left, bottom-left, bottom-right, top-right. */
    public List<PointF> getBoundingRectangleVertices() {
        float halfWidth = text.length() * fontSize * scaleX / 2;
        float halfHeight = fontSize * scaleY / 2;
        float x = translation.x;
        float y = translation.y;
        return Arrays.asList(new PointF(x - halfWidth, y + halfHeight), new PointF(x - halfWidth, y - halfHeight),
                new PointF(x + halfWidth, y - halfHeight), new PointF(x + halfWidth, y + halfHeight));
    }

    public void translateCaption(PointF translation) {
        this.translation.offset(translation.x, translation.y);
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public NvsColor getTextColor() {
        return textColor;
    }

    public void setTextColor(NvsColor textColor) {
        this.textColor = textColor;
    }

    public NvsColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(NvsColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }
}
