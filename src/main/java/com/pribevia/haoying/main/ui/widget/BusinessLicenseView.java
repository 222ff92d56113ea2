/*
 * Renders a license image by decoding the R.drawable.img template and writing party B details,
 * authorization fields and start date onto it at fixed pixel positions. The result is then scaled
 * to the requested size. Callers set the text fields first, because each render reads them at that
 * moment. They then call inflaterTemplate once the view has a non-zero size; onDraw only paints
 * the bitmap cached by that call. The public no-argument createTemplateBitmap renders at the
 * template's own decoded size and returns the bitmap without caching it.
 */
package com.pribevia.haoying.main.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.pribevia.haoying.main.R;

import java.util.Locale;

public class BusinessLicenseView extends View {

    /**
     * Positions are in pixels of the decoded template, not of the view, because text is drawn
     * before scaling; each is a text baseline, and the START_*_RIGHT_X values are right edges
     * while the rest are left edges.
     */
    public final static int PARTY_B_X = 316;
    public final static int PARTY_B_Y = 414;
    public final static int AUTHORIZATION_CONTENT_X = 284;
    public final static int AUTHORIZATION_CONTENT_Y = 985;
    public final static int AUTHORIZATION_CODE_X = 284;
    public final static int AUTHORIZATION_CODE_Y = 1036;
    public final static int AUTHORIZATION_DATE_LIMIT_X = 350;
    public final static int AUTHORIZATION_DATE_LIMIT_Y = 1084;
    public final static int AUTHORIZATION_START_YEAR_RIGHT_X = 680;
    public final static int AUTHORIZATION_START_YEAR_RIGHT_Y = 1304;
    public final static int AUTHORIZATION_START_MONTH_RIGHT_X = 775;
    public final static int AUTHORIZATION_START_MONTH_RIGHT_Y = 1304;
    public final static int AUTHORIZATION_START_DAY_RIGHT_X = 865;
    public final static int AUTHORIZATION_START_DAY_RIGHT_Y = 1304;

    /**
     * One paint serves every field: 9sp text in #333333, converted to pixels once in the
     * constructor.
     */
    private final Paint paint;

    private String partyBName;
    private String partyBId;

    /**
     * Not initialised in the constructor, so it stays null until setTiktokId runs;
     * TextUtils.isEmpty treats null as empty and the line is then skipped.
     */
    private String tiktokId;
    private String authorizationContent;
    private String authorizationCode;
    private String authorizationLimit;
    private String authorizationStartYear;
    private String authorizationStartMonth;
    private String authorizationStartDay;
    /**
     * Null until inflaterTemplate renders at a non-zero size, and reset to null if it runs at zero
     * size.
     */
    private Bitmap showBitmap;

    public BusinessLicenseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setTextSize(SizeUtils.sp2px(9));
        paint.setColor(Color.parseColor("#333333"));

        partyBName = "";
        partyBId = "";
        authorizationContent = "";
        authorizationCode = "";
        authorizationLimit = "";
        authorizationStartYear = "";
        authorizationStartMonth = "";
        authorizationStartDay = "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap can no longer be drawn, so it is skipped just like a missing one.
        if (showBitmap != null && !showBitmap.isRecycled()) {
            canvas.drawBitmap(showBitmap, 0, 0, null);
        }

    }

    public void setPartyBName(String partyBName) {
        // Null becomes "" because Canvas.drawText and Paint.measureText need a non-null string.
        if (partyBName == null) {
            partyBName = "";
        }
        this.partyBName = partyBName;
    }

    public void setPartyBId(String partyBId) {
        if (partyBId == null) {
            partyBId = "";
        }
        this.partyBId = partyBId;
    }

    public void setTiktokId(String tiktokId) {
        if (tiktokId == null) {
            tiktokId = "";
        }
        this.tiktokId = tiktokId;
    }

    public void setAuthorizationContent(String authorizationContent) {
        if (authorizationContent == null) {
            authorizationContent = "";
        }
        this.authorizationContent = authorizationContent;
    }

    public void setAuthorizationCode(String authorizationCode) {
        if (authorizationCode == null) {
            authorizationCode = "";
        }
        this.authorizationCode = authorizationCode;
    }

    public void setAuthorizationLimit(String authorizationLimit) {
        if (authorizationLimit == null) {
            authorizationLimit = "";
        }
        this.authorizationLimit = authorizationLimit;
    }

    public void setAuthorizationStartYear(String authorizationStartYear) {
        if (authorizationStartYear == null) {
            authorizationStartYear = "";
        }
        this.authorizationStartYear = authorizationStartYear;
    }

    public void setAuthorizationStartMonth(String authorizationStartMonth) {
        if (authorizationStartMonth == null) {
            authorizationStartMonth = "";
        }
        this.authorizationStartMonth = authorizationStartMonth;
    }

    public void setAuthorizationStartDay(String authorizationStartDay) {
        if (authorizationStartDay == null) {
            authorizationStartDay = "";
        }
        this.authorizationStartDay = authorizationStartDay;
    }

    public void inflaterTemplate() {
        // Uses the current view size, so a call before layout stores null and onDraw paints
        // nothing; a setter alone does not re-render, so this must run again after field changes.
        showBitmap = createTemplateBitmap(getWidth(), getHeight());
    }

    private Bitmap createTemplateBitmap(int width, int height) {
        // A zero dimension returns null before any decoding, since createScaledBitmap rejects zero
        // sizes.
        if (width == 0 || height == 0) {
            return null;
        }
        // A copy of the template; RGB_565 has no alpha channel and uses half the memory of ARGB_8888.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img).copy(Bitmap.Config.RGB_565, true);
        Canvas canvas = new Canvas(bitmap);

        // One line height from ascent to descent; the next two party B lines sit one and two
        // heights below PARTY_B_Y, each plus 2dp, e.g. with a height of 30 and 2dp of 6 the
        // baselines are 414, 450 and 480.
        int textHeight = (int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        canvas.drawText(partyBName, PARTY_B_X, PARTY_B_Y, paint);
        canvas.drawText(partyBId, PARTY_B_X, PARTY_B_Y + textHeight + SizeUtils.dp2px(2), paint);
        if (!TextUtils.isEmpty(tiktokId)) {
            canvas.drawText(String.format(Locale.getDefault(), "%s(抖音号)", tiktokId), PARTY_B_X, PARTY_B_Y + textHeight * 2 + SizeUtils.dp2px(2), paint);
        }

        canvas.drawText(authorizationContent, AUTHORIZATION_CONTENT_X, AUTHORIZATION_CONTENT_Y, paint);
        canvas.drawText(authorizationCode, AUTHORIZATION_CODE_X, AUTHORIZATION_CODE_Y, paint);

        canvas.drawText(authorizationLimit, AUTHORIZATION_DATE_LIMIT_X, AUTHORIZATION_DATE_LIMIT_Y, paint);

        int authorizationStartYearWidth = (int) paint.measureText(authorizationStartYear);
        int authorizationStartMonthWidth = (int) paint.measureText(authorizationStartMonth);
        int authorizationStartDayWidth = (int) paint.measureText(authorizationStartDay);

        // Subtracting the measured width right-aligns each part so its end lands on the _RIGHT_X
        // value, e.g. a year measuring 60px starts at 620 and ends at 680.
        canvas.drawText(authorizationStartYear, AUTHORIZATION_START_YEAR_RIGHT_X - authorizationStartYearWidth, AUTHORIZATION_START_YEAR_RIGHT_Y, paint);
        canvas.drawText(authorizationStartMonth, AUTHORIZATION_START_MONTH_RIGHT_X - authorizationStartMonthWidth, AUTHORIZATION_START_MONTH_RIGHT_Y, paint);
        canvas.drawText(authorizationStartDay, AUTHORIZATION_START_DAY_RIGHT_X - authorizationStartDayWidth, AUTHORIZATION_START_DAY_RIGHT_Y, paint);

        // filter false scales without bilinear filtering.
        Bitmap result = Bitmap.createScaledBitmap(bitmap, width, height, false);
        return result;
    }

    public Bitmap createTemplateBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image bounds into outWidth and outHeight without
        // allocating pixels, so the render matches the size decodeResource produces for the
        // template.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.img, options);
        return createTemplateBitmap(options.outWidth, options.outHeight);
    }
}
