/*
 * Declares the card operations, each taking the CardHolder it acts on, so one backend can serve
 * many cards; only initializeStatic takes no card. CardImpl implements them over the card's
 * background drawable.
 */
package card.rounded;

import android.content.res.ColorStateList;

interface CardBackend {

 float getRadius(CardHolder cardView);

 ColorStateList getBackgroundColor(CardHolder cardView);

 void setRadius(CardHolder cardView, float radius);

 void initialize(CardHolder cardView);

 float getMinHeight(CardHolder cardView);

 float getMinWidth(CardHolder cardView);

 float getElevation(CardHolder cardView);

 void setElevation(CardHolder cardView, float elevation);

 void onCompatPaddingChanged(CardHolder cardView);

 float getMaxElevation(CardHolder cardView);

 void initializeStatic();

 void setMaxElevation(CardHolder cardView, float maxElevation);

 void setBackgroundColor(CardHolder cardView, ColorStateList color);

}
