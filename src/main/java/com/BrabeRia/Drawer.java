/*
 * Provides drawing helpers: rectangle intersection, canvas clipping, and the offsets an anchor
 * bitmask implies. testAnchor accepts exactly one horizontal bit (1, 4 or 8) and one vertical bit
 * (2, 16 or 32). getDX and getDY move left or up by the full size or half of it.
 */
package com.BrabeRia;

import android.graphics.Canvas;

public abstract class Drawer {

	public int[] getAnd(int x1, int y1, int w1, int h1, int x2, int y2,
			int w2, int h2) {
		int res[] = new int[4];
		// Gives the intersection as x, y, w, h: (0,0,10,10) with (5,5,10,10) gives (5,5,5,5);
		// disjoint inputs give zero or negative sizes.
		res[0] = x1 > x2 ? x1 : x2;
		res[1] = y1 > y2 ? y1 : y2;
		x1 += w1;
		x2 += w2;
		x1 = x1 < x2 ? x1 : x2;
		y1 += h1;
		y2 += h2;
		y1 = y1 < y2 ? y1 : y2;
		res[2] = x1 - res[0];
		res[3] = y1 - res[1];

		return res;
	}

	public void setClip(Canvas g, int[] bounds) {
		// Every save must be matched by a restore from the caller.
		g.save();
		g.clipRect(bounds[0], bounds[1], bounds[2] + bounds[0], bounds[3]
				+ bounds[1]);
	}

	public void testAnchor(int Anchor) {
		int temp = (Anchor & 8) | (Anchor & 4) | (Anchor & 1);
		switch (temp) {
		case 1:
		case 4:
		case 8:
			break;
		default:
			throw new IllegalArgumentException();

		}
		temp = (Anchor & 16) | (Anchor & 32) | (Anchor & 2);
		switch (temp) {
		case 2:
		case 16:
		case 32:
			break;
		default:
			throw new IllegalArgumentException();
		}

	}

	public int getDX(int x2, int Anchor) {
		int dx = 0;

		if ((Anchor & 8) != 0) {
			dx = -x2;

		} else if ((Anchor & 1) != 0) {
			// Halving by shift rounds down: a width of 9 gives dx of -4.
			dx = -(x2 >> 1);
		}
		return dx;
	}

	public int getDY(int y2, int Anchor) {
		int dy = 0;
		if ((Anchor & 32) != 0) {
			dy = -y2;
		} else if ((Anchor & 2) != 0) {
			dy = -(y2 >> 1);
		}
		return dy;
	}

}
