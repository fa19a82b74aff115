/*
 * Tests CardImpl against a plain FrameLayout that implements CardHolder. The backend writes the
 * minimum size and padding into the view, so the tests read them back from the view itself. One
 * test checks the numbers for elevation, compat padding and radius. The other renders a card with
 * native graphics and samples pixels for the fill colour, the transparent corner and the shadow.
 */
package card.rounded;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardImplTest {
    /**
     * One backend instance per test. drawsCard calls initializeStatic before using it.
     */
    private final CardImpl backend = new CardImpl();

    // a card view: the backend's size and padding become the view's own
    static class Card extends FrameLayout implements CardHolder {
        /**
         * Read by getUseCompatPadding. The test flips it and then calls onCompatPaddingChanged so
         * the backend recomputes the padding.
         */
        boolean compatPadding;

        Card(Drawable background) {
            super(RuntimeEnvironment.getApplication());
            setBackground(background);
        }

        @Override public Drawable getCardBackground() { return getBackground(); }
        @Override public void setMinSize(int width, int height) { setMinimumWidth(width); setMinimumHeight(height); }
        @Override public void setContentPadding(int l, int t, int r, int b) { setPadding(l, t, r, b); }
        @Override public boolean getUseCompatPadding() { return compatPadding; }
    }

    /**
     * All four paddings are expected to be equal, and so are the minimum width and height.
     */
    private static void assertSizeAndPadding(Card card, int minSize, int padding) {
        assertEquals(minSize, card.getMinimumWidth());
        assertEquals(minSize, card.getMinimumHeight());
        assertEquals(padding, card.getPaddingLeft());
        assertEquals(padding, card.getPaddingTop());
        assertEquals(padding, card.getPaddingRight());
        assertEquals(padding, card.getPaddingBottom());
    }

    @Test
    public void elevationRadiusAndCompatPaddingGiveSizeAndPaddingThatFitTheShadow() {
        Card card = new Card(new RoundRectDrawable(ColorStateList.valueOf(Color.RED), 8, 2, 2));
        // Setting the elevation to 6 also makes the maximum elevation 6, as the next two
        // assertions show.
        backend.setElevation(card, 6);
        assertEquals(6, backend.getElevation(card), 0);
        assertEquals(6, backend.getMaxElevation(card), 0);
        assertSizeAndPadding(card, 28, 6); // 2 * (radius + shadow)
        card.compatPadding = true;
        backend.onCompatPaddingChanged(card);
        assertSizeAndPadding(card, 28, 9); // 6 + 8 * (1 - cos 45°), rounded up
        // Lowering the maximum to 4.2 also lowers the current elevation to 4.2.
        backend.setMaxElevation(card, 4.2f);
        assertEquals(4.2f, backend.getElevation(card), 0);
        // Traced: 2 × (8 + 4.2) = 24.4, rounded up to 25. Padding is 4.2 + 8 × (1 − 0.7071) ≈
        // 6.54, rounded up to 7.
        assertSizeAndPadding(card, 25, 7);
        backend.setRadius(card, 12);
        assertSizeAndPadding(card, 33, 8); // 2 * (12 + 4.2) and 4.2 + 12 * (1 - cos 45°), rounded up
    }

    @Test
    public void drawsCard() throws Exception {
        backend.initializeStatic();
        Card card = new Card(new RoundRectDrawable(ColorStateList.valueOf(Color.BLUE), 4, 8, 8));
        int orange = Color.rgb(0xFF, 0x98, 0);
        backend.setRadius(card, 16);
        backend.setBackgroundColor(card, ColorStateList.valueOf(orange));
        // Lays the card out at 200×120 so (100, 60) is its centre.
        card.layout(0, 0, 200, 120);
        Bitmap bitmap = AppStart.screenshot(card, "card");
        // The centre takes the colour set through setBackgroundColor, not the drawable's initial
        // blue.
        assertEquals(orange, bitmap.getPixel(100, 60));
        assertEquals(orange, bitmap.getPixel(10, 60)); // left edge, clear of the corners
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1)); // outside the rounded corner's shadow
        // Six pixels above the bottom edge, where a grey with equal red and blue below 255 is
        // expected rather than the orange fill.
        int shadow = bitmap.getPixel(100, 114);
        assertTrue(Color.red(shadow) < 0xFF && Color.red(shadow) == Color.blue(shadow));
    }
}
