/*
 * Lets a card backend read the card's background and hand size and padding back to a card view,
 * without depending on the view class.
 */
package card.rounded;

import android.graphics.drawable.Drawable;

/**
 * A card view as its CardBackend sees it: the background that holds the card state, and the size
 * and padding the backend hands back.
 */
interface CardHolder {

 Drawable getCardBackground();

 void setMinSize(int width, int height);

 void setContentPadding(int left, int top, int right, int bottom);

 boolean getUseCompatPadding();
}
