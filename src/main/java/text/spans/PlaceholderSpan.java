/*
 * Reserves an empty box of computed width and height in text without drawing anything. getSize
 * caches the paint's font metrics, sets both sizes by rounding up from zero, and raises the line's
 * ascent to fit the height; getHeight refuses to answer before getSize has run.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    public boolean laidOut;
    public int width;
    /**
     * Null until the first getSize call; getFontMetrics throws until then.
     */
    public Paint.FontMetricsInt fontMetrics;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            // the call above always throws
            throw null;
        }
        return fontMetricsInt;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Set first so the getHeight calls below do not throw.
        this.laidOut = true;
        float fontSize = paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent is normally negative, so descent must lie strictly below it or the line height
        // would be zero or negative.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
        }
        float rawWidth = 0.0f;
        this.width = (int) ((float) Math.ceil((float) rawWidth));
        float rawHeight = 0.0f;
        this.height = (int) ((float) Math.ceil((float) rawHeight));
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            // Lifts ascent so the line holds the height above the baseline; ascent -10 with height
            // 14 becomes -14, while height 0 leaves it unchanged.
            if (fm.ascent > (-getHeight())) {
                fm.ascent = -getHeight();
            }
            // top and bottom are widened so they never fall inside the adjusted ascent or descent.
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }
        if (!this.laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
