/*
 * Loads a bitmap font from a raw resource and draws strings with it. The resource holds a height
 * byte, then 4-byte glyph records up to the PNG signature, then the PNG sheet itself. When a color
 * list is given, one bitmap is decoded per palette set by recoloring the PNG through
 * ColorProcessor; setColor picks the set that drawString uses. drawString places the text through
 * Drawer's anchor helpers, then clips to each glyph's cell and draws the whole sheet shifted so
 * that glyph falls inside the clip.
 */
package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

public class FontClass extends Drawer {

	private Bitmap img_font[];
	private int[][] color;
	private int currentColor;
	private final int height;
	private final int[][] location;

	public static FontClass factory(int resourceId, int[][] color)
			throws IOException {
		return new FontClass(resourceId, color);
	}

	private FontClass(int resourceId, int[][] color) throws IOException {

		try {

			InputStream is = BrabeRia.context.getResources().openRawResource(
					resourceId);
			if (is == null) {
				throw new IOException();
			}
			int len = 0;

			try {
				len = is.available();
			} catch (IOException e1) {

				e1.printStackTrace();
			}

			// The buffer is sized from available() and filled by a single read call.
			byte[] temp = new byte[len];

			try {
				is.read(temp);
			} catch (IOException e) {

				e.printStackTrace();
			}

			if (is != null)
				try {
					is.close();
				} catch (IOException e) {

					e.printStackTrace();
				}

			// Height is a signed byte, so stored values above 127 become negative.
			height = temp[0];
			int i = 1;
			location = new int[255][];
			// glyph table entries of 4 bytes until the PNG signature
			while (!((temp[i] & 0xFF) == 137 && (temp[i + 1] & 0xFF) == 80
					&& (temp[i + 2] & 0xFF) == 78 && (temp[i + 3] & 0xFF) == 71)) {
				// Chars with no entry stay null, and codes from 255 up lie past the table. Drawing
				// and measuring skip both through the caught exceptions.
				location[temp[i] & 0xFF] = new int[3];
				// Entry 0 is the glyph's x in the sheet, 1 its width, and 2 its row, which drawSLT
				// multiplies by height.
				location[temp[i] & 0xFF][0] = temp[i + 1] & 0xFF;
				location[temp[i] & 0xFF][1] = temp[i + 2] & 0xFF;
				location[temp[i] & 0xFF][2] = temp[i + 3] & 0xFF;
				i += 4;

			}

			byte[] PNGbyte = new byte[len - i];

			// Everything from the signature on is the PNG file.
			System.arraycopy(temp, i, PNGbyte, 0, len - i);
			if (color != null) {
				img_font = new Bitmap[color.length];
				this.color = color;

				for (int j = 0; j < img_font.length; j++) {
					// Recoloring writes into PNGbyte itself, so each set is applied on top of the
					// palette the set before it left behind.
					img_font[j] = setColor(PNGbyte, color[j]);
				}

			} else {

				img_font = new Bitmap[1];
				img_font[0] = BitmapFactory.decodeByteArray(PNGbyte, 0,
						PNGbyte.length);

			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Error = " + e.toString());
			throw new IOException();
		}

	}

	private Bitmap setColor(byte[] PNGbyte, int[] color) {
		try {
			// When the number of colors doesn't match the palette size, the exception is dropped
			// and the PNG decodes unchanged.
			ColorProcessor.ChangeColor(PNGbyte, color);
		} catch (IndexOutOfBoundsException e) {
		}

		return BitmapFactory.decodeByteArray(PNGbyte, 0, PNGbyte.length);

	}

	public void setColor(int[] color) {

		for (int i = 0; i < this.color.length; i++) {
			// The match is by reference, so the caller must pass the very array given to factory;
			// an equal copy throws.
			if (color == this.color[i]) {
				currentColor = i;
				return;
			}
		}
		throw new IndexOutOfBoundsException();

	}

	public void setColor(int id) {
		// When the font was built without colors, color is null and this check throws
		// NullPointerException.
		if (id >= color.length || id < 0) {
			throw new IndexOutOfBoundsException();
		}
		currentColor = id;
	}

	public void drawString(Canvas g, String string, int x, int y, int Anchor) {
		drawString(g, string, x, y, Anchor, 1);
	}

	public void drawString(Canvas g, String string, int x, int y, int Anchor,
			int separ) {

		testAnchor(Anchor);
		// For a text width of 20 with anchor bit 1, x moves by -10.
		x += getDX(getWidth(string, separ), Anchor);
		y += getDY(height, Anchor);
		drawSLT(g, string, x, y, separ);

	}

	private void drawSLT(Canvas g, String string, int x, int y, int separ)
			throws NullPointerException {
		int stringW = 0;

		for (int i = 0; i < string.length(); i++) {

			try {

				// With entry {30,6,1}, height 10 and pen x 5, the clip is x 5 to 11, and the sheet
				// is drawn at x -25 and y-10. Sheet columns 30 to 35 of row 1 then show through
				// the clip.
				setClip(g, x + stringW, y, location[string.charAt(i)][1],
						height);
				g.drawBitmap(img_font[currentColor], x + stringW
						- location[string.charAt(i)][0], y
						- location[string.charAt(i)][2] * height,
						BrabeRia.paint);

				// Characters that throw skip this advance, so they take no space.
				stringW += location[string.charAt(i)][1] + separ;

				restoreSetClip(g);
			} catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
			}
		}

	}

	public static void setClip(Canvas c, int x, int y, int width, int height) {

		c.save();
		c.clipRect(x, y, x + width, y + height);
	}

	public static void restoreSetClip(Canvas c) {

		try {
			// Any exception from restore is ignored.
			c.restore();
		} catch (Exception e) {
		}

	}

	public int getWidth(String string, int separ) {
		int res = 0;
		for (int i = 0; i < string.length(); i++) {

			try {
				res += location[string.charAt(i)][1] + separ;
			} catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
			}

		}
		// The trailing separator is removed, so an empty string measures -separ.
		return res - separ;
	}

	public int getHeight() {
		return height;
	}
}
