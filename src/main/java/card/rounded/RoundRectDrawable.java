/*
 * Draws a card: fading shadow rings inside the bounds, then the coloured fill through the shared
 * painter. maxShadowSize sets how far the card is inset from the bounds and also fixes the
 * reported padding and minimum size, while shadowSize only sets how far the drawn shadow reaches.
 * The setters keep shadowSize at or below maxShadowSize. painter must be set before the first
 * draw.
 */
package card.rounded;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card background: a rounded rect in the card colour over a shadow that fades out around it.
 * Room for the largest shadow is kept on every side, so the card does not move when its elevation
 * changes below that size.
 */
class RoundRectDrawable extends Drawable {

 /**
  * Draws the filled rounded rect; set by CardBackend.initializeStatic.
  */
 static RoundRectPainter painter;

 interface RoundRectPainter {
  void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
 }

 // share of the corner radius that content keeps clear when padding is added for corners (1 - cos 45°)
 private static final float CORNER_PADDING = 1 - (float) Math.cos(Math.toRadians(45));
 // alpha of the shadow right at the card's edge
 private static final int SHADOW_ALPHA = 0x30;

 /**
  * Fills the card; its alpha also scales the shadow's alpha in draw.
  */
 private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
 /**
  * Keeps Paint's default black colour; draw sets only its alpha, once per ring.
  */
 private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
 /**
  * These rects are reused on every draw, so drawing allocates nothing.
  */
 private final RectF cardRect = new RectF();
 private final RectF shadowRect = new RectF();
 private ColorStateList color;
 private float cornerRadius;
 private float shadowSize;
 private float maxShadowSize;
 private boolean addPaddingForCorners;

 RoundRectDrawable(ColorStateList color, float cornerRadius, float shadowSize, float maxShadowSize) {
  this.cornerRadius = cornerRadius;
  // Starts the room no smaller than the shadow, so the shadow fits inside the bounds from the
  // start.
  this.maxShadowSize = Math.max(shadowSize, maxShadowSize);
  this.shadowSize = shadowSize;
  setBackgroundColor(color);
 }

 float getCornerRadius() {
  return cornerRadius;
 }

 void setCornerRadius(float radius) {
  cornerRadius = radius;
  invalidateSelf();
 }

 ColorStateList getColor() {
  return color;
 }

 void setBackgroundColor(ColorStateList color) {
  // A null colour becomes transparent, so getColor never returns null.
  this.color = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
  // The fill takes the colour for the drawable's state at this call, falling back to the default
  // colour.
  paint.setColor(this.color.getColorForState(getState(), this.color.getDefaultColor()));
  invalidateSelf();
 }

 float getShadowSize() {
  return shadowSize;
 }

 // a shadow larger than the room kept for it makes the room grow
 void setShadowSize(float size) {
  shadowSize = size;
  maxShadowSize = Math.max(maxShadowSize, size);
  invalidateSelf();
 }

 float getMaxShadowSize() {
  return maxShadowSize;
 }

 // the shadow never exceeds the room kept for it
 void setMaxShadowSize(float size) {
  maxShadowSize = size;
  shadowSize = Math.min(shadowSize, size);
  invalidateSelf();
 }

 void setAddPaddingForCorners(boolean addPaddingForCorners) {
  this.addPaddingForCorners = addPaddingForCorners;
  invalidateSelf();
 }

 // the shadow on both sides and both rounded corners
 float getMinWidth() {
  // Example: a radius of 8 and a room of 4 give 2 * (8 + 4) = 24.
  return 2 * (cornerRadius + maxShadowSize);
 }

 float getMinHeight() {
  return 2 * (cornerRadius + maxShadowSize);
 }

 @Override
 public boolean getPadding(Rect padding) {
  // Example: a room of 4 and a radius of 10 with corner padding give ceil(4 + 2.93) = 7 on every
  // side; without corner padding, the inset is 4.
  int inset = (int) Math.ceil(maxShadowSize + (addPaddingForCorners ? cornerRadius * CORNER_PADDING : 0));
  padding.set(inset, inset, inset, inset);
  return true;
 }

 @Override
 public void draw(Canvas canvas) {
  Rect bounds = getBounds();
  // The card is inset by the full room, not by the current shadow, so it stays in place when
  // shadowSize changes.
  cardRect.set(bounds.left + maxShadowSize, bounds.top + maxShadowSize,
          bounds.right - maxShadowSize, bounds.bottom - maxShadowSize);
  // one ring a pixel wide per pixel of shadow; the rings overlap, so the shadow darkens toward the card
  int rings = (int) Math.ceil(shadowSize);
  // Rings are drawn from the outermost inward; a shadowSize of 0 gives no rings.
  for (int i = rings; i > 0; i--) {
   // Example: a shadowSize of 2.5 gives 3 rings that grow by 2.5, 1.67 and 0.83.
   float grow = shadowSize * i / rings;
   shadowRect.set(cardRect);
   shadowRect.inset(-grow, -grow);
   // The shadow alpha is split over the rings and scaled by the card alpha, and is never below 1.
   // With alpha 255 and 3 rings, each ring gets 48 * 255 / 255 / 3 = 16.
   shadowPaint.setAlpha(Math.max(1, SHADOW_ALPHA * paint.getAlpha() / 255 / rings));
   // The ring's corner radius grows with the ring, so its outline stays parallel to the card's
   // corners.
   canvas.drawRoundRect(shadowRect, cornerRadius + grow, cornerRadius + grow, shadowPaint);
  }
  // The card is drawn last and covers the parts of the rings that lie under it.
  painter.draw(canvas, cardRect, cornerRadius, paint);
 }

 @Override
 public void setAlpha(int alpha) {
  // Only the fill takes this alpha; the shadow follows it through the per-ring alpha in draw.
  paint.setAlpha(alpha);
  invalidateSelf();
 }

 @Override
 public void setColorFilter(ColorFilter colorFilter) {
  // The filter applies to the card fill only, not to the shadow.
  paint.setColorFilter(colorFilter);
  invalidateSelf();
 }

 @Override
 public int getOpacity() {
  // The shadow and the rounded corners leave partly transparent pixels, so the drawable always
  // reports itself as translucent.
  return PixelFormat.TRANSLUCENT;
 }
}
