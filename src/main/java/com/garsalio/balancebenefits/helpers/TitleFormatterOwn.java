/*
 * Formats the calendar title as a localized month name followed by the year. The month is set in a
 * medium font and the year in a light font, both loaded from assets.
 */
package com.garsalio.balancebenefits.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.garsalio.balancebenefits.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

public class TitleFormatterOwn implements TitleFormatter {

    private final Context mContext;

    public TitleFormatterOwn(Context context) {
        mContext = context;
    }


    @Override
    public CharSequence format(CalendarDay day) {
        // Names come from twelve string resources indexed directly by getMonth, so it must return
        // 0 to 11; other values throw ArrayIndexOutOfBoundsException.
        CharSequence[] nameMonth = {
                mContext.getString(R.string.cal_month_one),
                mContext.getString(R.string.cal_month_two),
                mContext.getString(R.string.cal_month_three),
                mContext.getString(R.string.cal_month_four),
                mContext.getString(R.string.cal_month_five),
                mContext.getString(R.string.cal_month_six),
                mContext.getString(R.string.cal_month_seven),
                mContext.getString(R.string.cal_month_eight),
                mContext.getString(R.string.cal_month_nine),
                mContext.getString(R.string.cal_month_ten),
                mContext.getString(R.string.cal_month_eleven),
                mContext.getString(R.string.cal_month_twelve)
        };
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(nameMonth[day.getMonth()]);
        // Both typefaces are loaded from assets on every call, and a missing font file makes
        // createFromAsset throw.
        Typeface mFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeue-Medium.ttf");
        stringBuilder.setSpan(new CustomTypeFaceSpan(mFont), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // EXCLUSIVE_EXCLUSIVE keeps the month span from growing when text is appended at its end.
        // For a three-letter month, startSpan is 3, and the light span covers the space and year,
        // 3 to 8 for a four-digit year.
        int startSpan = stringBuilder.length();
        stringBuilder.append(" ");
        stringBuilder.append (String.valueOf(day.getYear()));
        mFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeue-Light.ttf");
        stringBuilder.setSpan(new CustomTypeFaceSpan(mFont), startSpan, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }
}
