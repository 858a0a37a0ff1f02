// A small stand-in for the ShowMoreTextView library (com.skyhope.showmoretextview), which Maven
// Central doesn't serve. Only what the app calls is here.
package com.skyhope.showmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that folds its text to {@link #setShowingLine(int)} lines, ending in "... more".
 * Tapping "more" shows the whole text followed by "less"; tapping "less" folds it again. Text
 * that fits in the given lines is shown as it is.
 */
public class ShowMoreTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "... ";

    /** The whole text, as last set from outside; the shown text may be folded. */
    private CharSequence fullText;
    private boolean internalChange;
    private int showingLine;
    private boolean expanded;
    private String showMoreText;
    private String showLessText;
    private int showMoreColor;
    private int showLessColor;

    public ShowMoreTextView(Context context) {
        super(context);
        init();
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        showMoreText = "Show more";
        showLessText = "Show less";
        showMoreColor = Color.BLUE;
        showLessColor = Color.BLUE;
        fullText = getText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!internalChange) {
            fullText = text;
            expanded = false;
        }
        super.setText(text, type);
        if (!internalChange && showingLine > 0) {
            foldWhenLaidOut();
        }
    }

    /** Folds the text to this many lines. */
    public void setShowingLine(int lineNumber) {
        if (lineNumber <= 0) {
            return;
        }
        showingLine = lineNumber;
        expanded = false;
        foldWhenLaidOut();
    }

    public void addShowMoreText(String text) {
        showMoreText = text;
    }

    public void addShowLessText(String text) {
        showLessText = text;
    }

    public void setShowMoreColor(int color) {
        showMoreColor = color;
    }

    public void setShowLessTextColor(int color) {
        showLessColor = color;
    }

    private void foldWhenLaidOut() {
        if (getLayout() != null && getWidth() > 0) {
            fold();
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getLayout() == null || getWidth() == 0) {
                    return;
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fold();
            }
        });
    }

    private void fold() {
        if (fullText == null || showingLine <= 0 || expanded) {
            return;
        }
        // Measured on the whole text at the view's width, so an earlier fold does not hide how
        // long it is.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return;
        }
        Layout layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (layout.getLineCount() <= showingLine) {
            setTextInternal(fullText);
            return;
        }
        int end = layout.getLineEnd(showingLine - 1);
        // Room on the last line for the ellipsis and the link.
        end = Math.max(0, end - (ELLIPSIS.length() + showMoreText.length() + 1));
        while (end > 0 && Character.isWhitespace(fullText.charAt(end - 1))) {
            end--;
        }
        SpannableStringBuilder folded = new SpannableStringBuilder(fullText.subSequence(0, end));
        folded.append(ELLIPSIS);
        appendLink(folded, showMoreText, showMoreColor, true);
        setMovementMethod(LinkMovementMethod.getInstance());
        setTextInternal(folded);
    }

    private void expand() {
        expanded = true;
        SpannableStringBuilder whole = new SpannableStringBuilder(fullText);
        whole.append(" ");
        appendLink(whole, showLessText, showLessColor, false);
        setMovementMethod(LinkMovementMethod.getInstance());
        setTextInternal(whole);
    }

    private void appendLink(SpannableStringBuilder builder, String text, final int color, final boolean more) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (more) {
                    expand();
                } else {
                    expanded = false;
                    fold();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setTextInternal(CharSequence text) {
        internalChange = true;
        try {
            setText(text);
        } finally {
            internalChange = false;
        }
    }
}
