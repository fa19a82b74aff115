/*
 * Draws a TextView whose text is cut at the end of the last allowed line and ended with "...", in
 * place of TextView's own ellipsizing, and tells listeners when the cut state flips. onTextChanged
 * keeps the full text and marks an update, and setMaxLines also marks one. The next onDraw
 * measures the full text with a StaticLayout built from the view's paint, inner width and line
 * spacing. It then shortens the text and sets it with ignoreTextChange raised, so the full text is
 * not overwritten.
 */
package com.galvolix.savefiledialog;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EllipsizingTextView extends TextView {

    private final List<EllipsizeListener> listeners = new ArrayList<>();

    /**
     * The full text last set from outside. ellipsize() always starts from it, so raising the line
     * limit after a cut brings back the text that was removed.
     */
    private String originalText;
    private boolean needsUpdate;
    private boolean ellipsized;
    /**
     * Raised only around ellipsize()'s own setText, so onTextChanged ignores the shortened text.
     */
    private boolean ignoreTextChange;
    /**
     * -1, or TextView's default Integer.MAX_VALUE, means no line limit. getMaxLines() returns this
     * field, so only setMaxLines() on this class changes it. These initializers run after
     * TextView's constructor has applied the layout's line limit and spacing, so they start from
     * TextView's values.
     */
    private int maxLinesValue = super.getMaxLines();
    /**
     * Kept here because buildLayout must measure with the same spacing the view draws with;
     * setLineSpacing updates both.
     */
    private float lineSpacingMult = getLineSpacingMultiplier();
    private float lineSpacingExtra = getLineSpacingExtra();

    public interface EllipsizeListener {
        void onEllipsizeChanged(boolean isEllipsized);
    }

    public EllipsizingTextView(Context context) {
        super(context);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The width is the view's inner width, so the measurement is only meaningful once the view has
     * a size, as it does in onDraw.
     */
    private Layout buildLayout(String text) {
        return new StaticLayout(text, getPaint(),
            getWidth() - getPaddingLeft() - getPaddingRight(),
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMult,
            lineSpacingExtra,
            false);
    }

    private void ellipsize() {
        int maxLines = getMaxLines();
        String workText = originalText;
        boolean changed = false;

        if (maxLines != -1) {
            Layout currentLayout = buildLayout(workText);
            if (currentLayout.getLineCount() > maxLines) {
                // Example with maxLines 2 and four laid-out lines: getLineEnd(1) is the offset
                // just past the second line, so the cut keeps exactly the first two lines.
                workText = originalText.substring(0, currentLayout.getLineEnd(maxLines - 1)).trim();
                // Appending "..." can push the last word onto a new line, so whole words are
                // dropped from the end until the result fits. If no space is left, the loop stops
                // and keeps what remains.
                while (buildLayout(workText + "...").getLineCount() > maxLines) {
                    int lastSpace = workText.lastIndexOf(' ');
                    if (lastSpace == -1) {
                        break;
                    }
                    workText = workText.substring(0, lastSpace);
                }
                workText = workText + "...";
                changed = true;
            }
        }

        // setText is skipped when the shown text already equals the result.
        if (!workText.equals(getText())) {
            ignoreTextChange = true;
            try {
                setText(workText);
            } finally {
                ignoreTextChange = false;
            }
        }

        needsUpdate = false;
        // Listeners hear only transitions: two passes that both cut the text notify once.
        if (changed != ellipsized) {
            ellipsized = changed;
            for (EllipsizeListener listener : listeners) {
                listener.onEllipsizeChanged(changed);
            }
        }
    }

    @Override
    public int getMaxLines() {
        return maxLinesValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clears any ellipsizing set on TextView directly before the custom pass runs, so only one
        // of them shortens the text.
        if (needsUpdate) {
            super.setEllipsize(null);
            ellipsize();
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (!ignoreTextChange) {
            originalText = text.toString();
            needsUpdate = true;
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // always use custom ellipsizing
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        lineSpacingExtra = add;
        lineSpacingMult = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        // getMaxLines() reads this stored value, and the recalculation waits for the next onDraw.
        maxLinesValue = maxLines;
        needsUpdate = true;
    }
}
