/*
 * Shifts the drawing of an ellipsized last line to the right by the padding totals from
 * BrewComposables, without reserving any margin.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // No margin is reserved, so line width stays unchanged and only the canvas translation
        // moves the text.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int ellipsisLine;
        // Runs only when layout and paint are given and the span starts on the layout's last line.
        if (layout != null && p != null && (ellipsisLine = layout.getLineForOffset(start)) == layout.getLineCount() - 1) {
            // only the last line, when ellipsized, is shifted
            if (layout.getEllipsisCount(ellipsisLine) > 0) {
                float left = brew.ui.BrewComposables.getEllipsizedLeftPadding(layout, ellipsisLine, p);
                float right = brew.ui.BrewComposables.getEllipsizedRightPadding(layout, ellipsisLine, p);
                // For example left padding 6 and right 4 translate by 10; a zero total leaves the
                // canvas as is.
                float totalWidth = left + right;
                if (!(totalWidth == 0.0f)) {
                    Canvas canvas = c;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(canvas);
                    canvas.translate(totalWidth, 0.0f);
                }
            }
        }
    }
}
