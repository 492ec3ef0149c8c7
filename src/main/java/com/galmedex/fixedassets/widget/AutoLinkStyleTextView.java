/*
 * A text view that colors every occurrence of a given substring and makes each one tappable,
 * reporting the tapped match's start index to a listener. setSpecifiedTextsColor finds the
 * matches, wraps each in a color span and a clickable span, and replaces the view's text. The
 * listener set through setOnClickCallBack is read only when a link is tapped, so it can be set
 * before or after the text. The static underline flag is read each time a link is drawn, so it
 * applies to every instance.
 */
package com.galmedex.fixedassets.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

/**
 * @ClassName AutoLinkStyleTextView
 * @Description 可修改后面指定字符串颜色{支持超链点击}
 */
public class AutoLinkStyleTextView extends AppCompatTextView {

    /**
     * Null means taps on links do nothing; it is looked up at click time, not when the spans are
     * built.
     */
    public ClickCallBack clickCallBack;
    /**
     * Static, so changing it affects links in all instances the next time they are drawn.
     */
    public static boolean underlineLinks = true;

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Matches never overlap because each search resumes after the previous match; for text "abcab"
     * and replaceText "ab" the loop records 0, then searches "cab" (found at 1, plus offset 2
     * gives 3), then searches "", giving indices [0, 3].
     */
    public void setSpecifiedTextsColor(String text, String replaceText, int color) {
        ArrayList<Integer> list = new ArrayList<>();
        int fromIndex = 0;
        final int lastLen = replaceText.length();
        String subText = text;
        int index;
        // Collects the start index of every occurrence of replaceText
        do {
            index = subText.indexOf(replaceText);
            if (index != -1) {
                // indexOf ran on the remaining suffix, so the offset of that suffix is added back
                // to get a position in the full text.
                index = index + fromIndex;
                list.add(index);
                fromIndex = index + lastLen;
                subText = text.substring(fromIndex);
            }
        } while (index != -1);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        for (final Integer i : list) {
            style.setSpan(new ForegroundColorSpan(color), i, i + lastLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what routes touches to ClickableSpan; it is installed only
            // when at least one match exists.
            setMovementMethod(LinkMovementMethod.getInstance());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (clickCallBack != null) {
                        // Reports the match's start index in the full text, not its ordinal; in
                        // the "abcab" example the second link reports 3.
                        clickCallBack.onLinkClick(i);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Overrides the default link color with the requested color so both spans
                    // render the same.
                    ds.setColor(color);
                    ds.setUnderlineText(underlineLinks);
                }
            };
            style.setSpan(clickableSpan, i, i + lastLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(style);
    }

    public void setOnClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ClickCallBack {
        void onLinkClick(int param);
    }
}
