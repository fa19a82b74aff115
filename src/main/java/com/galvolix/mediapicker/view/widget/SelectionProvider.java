package com.galvolix.mediapicker.view.widget;

/** An adapter that keeps a selection of its items. */
public interface SelectionProvider {
}
