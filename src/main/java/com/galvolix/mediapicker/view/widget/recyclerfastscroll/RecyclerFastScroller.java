/*
 * Shows a small rounded handle at the end edge that tracks a RecyclerView's vertical scroll
 * position and, when dragged, scrolls the list to the matching point. attachRecyclerView must be
 * called first: drag moves are skipped without a list, and the handle is placed only from the
 * list's scroll callback. Both directions map the handle's travel, which is the view height minus
 * the handle height, linearly onto the list's scroll range.
 */
package com.galvolix.mediapicker.view.widget.recyclerfastscroll;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A handle beside a RecyclerView that follows its scrolling and scrolls it when dragged. */
public class RecyclerFastScroller extends FrameLayout {

    private final View handle;
    private RecyclerView recyclerView;
    private OnTouchListener handleTouchListener;

    public RecyclerFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handle = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0x99000000);
        shape.setCornerRadius(3 * density);
        handle.setBackground(shape);
        addView(handle, new LayoutParams(Math.round(6 * density), Math.round(48 * density), Gravity.END));
        handle.setVisibility(INVISIBLE);
        handle.setOnTouchListener(new OnTouchListener() {
            private float grabOffset;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The extra listener sees every event, but its result is ignored; the handle
                // always consumes the touch.
                if (handleTouchListener != null) {
                    handleTouchListener.onTouch(v, event);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // Remembers where inside the handle the finger landed, so the handle does not
                    // jump to put its top under the finger.
                    grabOffset = event.getY();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && recyclerView != null) {
                    float track = getHeight() - handle.getHeight();
                    float y = handle.getY() + event.getY() - grabOffset;
                    // Example: a 500px view and a 50px handle give a track of 450; a handle top at
                    // 225 means fraction 0.5.
                    float fraction = track > 0 ? Math.max(0f, Math.min(1f, y / track)) : 0f;
                    int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
                    // Scrolls by the difference between the target and the current offset; with
                    // range 2000 the target is 1000. The resulting onScrolled then moves the
                    // handle.
                    recyclerView.scrollBy(0, Math.round(fraction * range) - recyclerView.computeVerticalScrollOffset());
                }
                return true;
            }
        });
    }

    public void setOnHandleTouchListener(OnTouchListener listener) {
        handleTouchListener = listener;
    }

    public void attachRecyclerView(RecyclerView view) {
        recyclerView = view;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateHandle();
            }
        });
    }

    private void updateHandle() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        // Content that fits on screen has no scroll range, so the handle is hidden.
        if (range <= 0) {
            handle.setVisibility(INVISIBLE);
            return;
        }
        handle.setVisibility(VISIBLE);
        handle.setY((getHeight() - handle.getHeight()) * recyclerView.computeVerticalScrollOffset() / (float) range);
    }
}
