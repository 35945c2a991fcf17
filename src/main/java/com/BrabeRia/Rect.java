/*
 * Tests whether a point lies strictly inside a rectangle; points on an edge count as outside.
 */
package com.BrabeRia;

public class Rect {
	public static boolean isPointInRect(float pointX, float pointY, int rectX,
			int rectY, int rectW, int rectH) {
		return (pointX > rectX && pointX < rectX + rectW && pointY > rectY && pointY < rectY
				+ rectH);
	}

}
