/*
 * Applies a given Typeface to a stretch of text: both the drawing and the measuring passes set it
 * on the paint, so the text is laid out and painted in the same font.
 */
package app.main.common;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws and measures its text in the given typeface, such as a font loaded
 * from the assets, instead of looking a family up by name.
 */
public class CustomTypefaceSpan extends TypefaceSpan
{
    private final Typeface newType;

    /**
     * The family string only goes to TypefaceSpan; the typeface that is used comes from type and
     * is never looked up by that name.
     */
    public CustomTypefaceSpan(String family, Typeface type)
    {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint paint)
    {
        paint.setTypeface(newType);
    }

    /**
     * Measuring must use the same typeface as drawing, or line widths and wrapping would be worked
     * out for another font than the one painted.
     */
    @Override
    public void updateMeasureState(TextPaint paint)
    {
        paint.setTypeface(newType);
    }
}
