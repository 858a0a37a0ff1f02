/*
 * Draws up to three colored dots in a row, centered under a line of text, one dot per color in the
 * given list.
 */
package com.garsalio.balancebenefits.helpers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import java.util.ArrayList;

public class MultipleDotDecorator implements LineBackgroundSpan {
	private final float radius = 10;
	private final ArrayList<Integer> colors;
	private final int dots;

	public MultipleDotDecorator(ArrayList<Integer> c){
		colors = c;
		// Colors after the third are ignored; an empty list gives zero dots, so nothing is drawn.
		dots = c.size() > 3 ? 3 : c.size();
	}

	@Override
	public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {
		int oldColor = paint.getColor();
		int cx = (left + right) / 2;
		int cy = bottom + (int) radius;

		float step = dots % 2 == 0 ? radius * (float) 1.5 : radius * (float) 2.2;

		// Dots are placed symmetrically around cx: with 3 dots, beginning runs -1, 0, 1 at spacing
		// 22, giving cx-22, cx, cx+22; with 2 dots it runs -1, 1 at spacing 15, giving cx-15,
		// cx+15.
		int beginning = -(dots / 2);

		for (int i = 0; i < dots; i++) {
			paint.setColor(colors.get(i));
			canvas.drawCircle(cx + step * beginning, cy, radius, paint);
			if (dots % 2 == 0) {
				beginning += 2;
			} else {
				beginning++;
			}
		}
		// Restores the caller's Paint color so later drawing with the same Paint is unaffected.
		paint.setColor(oldColor);
	}
}
