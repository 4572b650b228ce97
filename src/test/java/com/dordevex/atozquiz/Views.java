package com.dordevex.atozquiz;

import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

/** Finds a button by its text, for buttons that a layout binds by android:onClick alone. */
final class Views {

	static Button button(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return (Button) found.get(0);
	}
}
