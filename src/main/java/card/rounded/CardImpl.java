/*
 * Implements the card backend by delegating to the card's background, which must be a
 * RoundRectDrawable. Setters for radius, shadow size, maximum shadow size and corner padding push
 * the value into the drawable, then resync the card's minimum size and content padding from it.
 * initializeStatic installs a painter that fills a rounded rectangle from four quarter-circle
 * wedges and three rectangles.
 */
package card.rounded;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

class CardImpl implements CardBackend {

 /**
  * Casts without a check, so a card whose background is not a RoundRectDrawable throws
  * ClassCastException here.
  */
 private RoundRectDrawable getRoundRectDrawable(CardHolder card) {
  return (RoundRectDrawable) card.getCardBackground();
 }

 @Override
 public float getRadius(CardHolder card) {
  return getRoundRectDrawable(card).getCornerRadius();
 }

 @Override
 public ColorStateList getBackgroundColor(CardHolder card) {
  return getRoundRectDrawable(card).getColor();
 }

 @Override
 public void setRadius(CardHolder card, float radius) {
  // The corner radius changes the drawable's padding and minimum size, so both are recomputed.
  getRoundRectDrawable(card).setCornerRadius(radius);
  updatePadding(card);
 }

 @Override
 public void initialize(CardHolder card) {

 }

 /**
  * Reads the drawable's padding into a fresh Rect, rounds the minimum width and height up to whole
  * pixels, and applies the padding as the card's content padding; setBackgroundColor does not call
  * this.
  */
 public void updatePadding(CardHolder card) {
  Rect shadowPadding = new Rect();
  getRoundRectDrawable(card).getPadding(shadowPadding);
  card.setMinSize((int) Math.ceil(getMinWidth(card)),
          (int) Math.ceil(getMinHeight(card)));
  card.setContentPadding(shadowPadding.left, shadowPadding.top,
          shadowPadding.right, shadowPadding.bottom);
 }

 @Override
 public float getMinHeight(CardHolder card) {
  return getRoundRectDrawable(card).getMinHeight();
 }

 @Override
 public float getElevation(CardHolder card) {
  return getRoundRectDrawable(card).getShadowSize();
 }

 @Override
 public float getMinWidth(CardHolder card) {
  return getRoundRectDrawable(card).getMinWidth();
 }

 @Override
 public void setElevation(CardHolder card, float elevation) {
  getRoundRectDrawable(card).setShadowSize(elevation);
  updatePadding(card);
 }

 @Override
 public void onCompatPaddingChanged(CardHolder card) {
  getRoundRectDrawable(card)
          .setAddPaddingForCorners(card.getUseCompatPadding());
  updatePadding(card);
 }

 @Override
 public float getMaxElevation(CardHolder card) {
  return getRoundRectDrawable(card).getMaxShadowSize();
 }

 /**
  * Reused by the painter on each draw instead of allocating; it belongs to this instance, which
  * the painter captures.
  */
 final RectF arcRect = new RectF();

 @Override
 public void initializeStatic() {
  // Stores the painter in a static field of RoundRectDrawable, so it is shared by all instances of
  // that class and a later call replaces it.
  RoundRectDrawable.painter = new RoundRectDrawable.RoundRectPainter() {
   @Override
   public void draw(Canvas canvas, RectF bounds, float cornerRadius,
           Paint paint) {
    final float inset = cornerRadius + .5f;
    // Example: bounds 100 by 60 with radius 10 give inset 10.5 and edge lengths 79 and 39.
    float drawHorizontalEdgeWidth = bounds.width() - (2 * cornerRadius) - 1;
    float drawVerticalEdgeHeight = bounds.height() - (2 * cornerRadius) - 1;
    if (cornerRadius >= 1) {
     arcRect.set(-inset, -inset, inset, inset);
     final int saved = canvas.save();
     canvas.translate(bounds.left + inset, bounds.top + inset);
     canvas.drawArc(arcRect, 180, 90, true, paint);
     // Each translate runs along the rotated x axis: the centre moves from (10.5,10.5) to
     // (89.5,10.5), down 39 to (89.5,49.5), then left 79 to (10.5,49.5), and each turn aims the
     // wedge at its corner.
     canvas.translate(drawHorizontalEdgeWidth, 0);
     canvas.rotate(90);
     canvas.drawArc(arcRect, 180, 90, true, paint);
     canvas.translate(drawVerticalEdgeHeight, 0);
     canvas.rotate(90);
     canvas.drawArc(arcRect, 180, 90, true, paint);
     canvas.translate(drawHorizontalEdgeWidth, 0);
     canvas.rotate(90);
     canvas.drawArc(arcRect, 180, 90, true, paint);
     // Returns to bounds coordinates before the edge strips, which overlap the wedges by one pixel
     // at each end to leave no gap.
     canvas.restoreToCount(saved);
     //draw edges of the center rectangle
     canvas.drawRect(bounds.left + inset - 1,
             bounds.top,
             bounds.right - inset + 1,
             bounds.top + inset, paint);
     canvas.drawRect(bounds.left + inset - 1,
             bounds.bottom - inset,
             bounds.right - inset + 1,
             bounds.bottom, paint);
    }
    // center rect
    canvas.drawRect(bounds.left, bounds.top + cornerRadius, bounds.right,
            bounds.bottom - cornerRadius, paint);
   }

  };
 }

 @Override
 public void setMaxElevation(CardHolder card, float maxElevation) {
  getRoundRectDrawable(card).setMaxShadowSize(maxElevation);
  updatePadding(card);
 }

 @Override
 public void setBackgroundColor(CardHolder card, ColorStateList color) {
  getRoundRectDrawable(card).setBackgroundColor(color);
 }
}
