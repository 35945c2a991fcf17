/*
 * Recolors the palette chunk of a PNG held in a byte array and recomputes that chunk's CRC-32 so
 * the image still decodes. ChangeColor finds the chunk type, reads the length field stored before
 * it, and writes colors given as packed 0xRRGGBB ints. It then calls writeChunkCrc, which uses the
 * table built once on first use and kept in crc_table.
 */
package com.BrabeRia;

public class ColorProcessor {

	private static int checksum(byte[] buf, int off, int len) {
		// Inverting the result completes standard CRC-32: the register starts at 0xFFFFFFFF and is
		// XORed with all ones at the end.
		return ~update_crc(buf, off, len);
	}

	private static int update_crc(byte[] buf, int off, int len) {
		int c = 0xFFFFFFFF;
		int n;

		if (crc_table == null) {
			make_crc_table();
		}

		for (n = off; n < len + off; n++) {

			// buf[n] is sign-extended, but the & 0xff mask keeps only the low eight bits of c XOR
			// byte as the table index.
			c = crc_table[(c ^ buf[n]) & 0xff] ^ (c >>> 8);
		}

		return c;
	}

	private static void make_crc_table() {
		crc_table = new int[256];
		int n, k;
		int c;
		for (n = 0; n < 256; n++) {
			c = n;
			for (k = 0; k < 8; k++) {
				if ((c & 1) == 1) {
					// 0xedb88320 is the reflected CRC-32 polynomial that PNG uses.
					c = 0xedb88320 ^ (c >>> 1);
				} else {
					c = c >>> 1;
				}
			}

			crc_table[n] = c;
		}
	}

	public static int[] crc_table;

	// Rewrites the CRC of the chunk whose data starts at offset (the CRC covers the 4-byte chunk type too)
	public static byte[] writeChunkCrc(byte[] im, int offset, int length) {

		// Starting four bytes early and adding four to the length puts the chunk type inside the
		// checksum.
		int crc = checksum(im, offset - 4, length + 4);

		// The CRC follows the data directly, written big-endian.
		im[offset + length] = (byte) ((crc >> 24) & 0xFF);

		im[offset + length + 1] = (byte) ((crc >> 16) & 0xFF);

		im[offset + length + 2] = (byte) ((crc >> 8) & 0xFF);

		im[offset + length + 3] = (byte) (crc & 0xFF);

		return im;
	}

	public static byte[] ChangeColor(byte[] ImageData, int[] color)
			throws IndexOutOfBoundsException {
		int offset = 0, length = 0, i;
		byte[] res = null;
		// locate the PNG palette chunk
		for (i = 0; i < ImageData.length; i++) {

			// If no palette chunk is found, offset stays 0 and the length read below throws
			// ArrayIndexOutOfBoundsException.
			if ((ImageData[i] == 'P') && (ImageData[i + 1] == 'L')
					&& (ImageData[i + 2] == 'T') && (ImageData[i + 3] == 'E')) {

				offset = i + 4;
				break;
			}

		}
		for (i = 3; i >= 0; i--) {

			// The length field sits at offset-8 to offset-5, big-endian: i=3 reads offset-8 and
			// shifts it left by 24.
			length |= (ImageData[offset - 5 - i] & 0x000000FF) << (i << 3);
		}

		// Each entry takes three bytes, so a length of 12 needs exactly four colors.
		if (length / 3 != color.length)

			throw new IndexOutOfBoundsException();
		int oldColor[] = new int[color.length];
		for (int j = 0; j < color.length; j++) {
			oldColor[j] = 0;
			oldColor[j] |= (ImageData[j * 3 + offset] & 0xFF) << 16;
			oldColor[j] |= (ImageData[j * 3 + offset + 1] & 0xFF) << 8;
			oldColor[j] |= (ImageData[j * 3 + offset + 2] & 0xFF);
		}
		boolean notChange = true;
		for (i = 0; i < color.length; i++) {
			notChange &= oldColor[i] == color[i];
		}
		if (notChange) {
			// When every color already matches, nothing is written and null is returned.
			return res;
		}
		// ImageData is rewritten in place; writeChunkCrc returns that same array.
		for (i = 0; i < color.length; i++) {

			ImageData[i * 3 + offset] = (byte) ((color[i] >> 16) & 0xFF);
			ImageData[i * 3 + offset + 1] = (byte) ((color[i] >> 8) & 0xFF);
			ImageData[i * 3 + offset + 2] = (byte) (color[i] & 0xFF);
		}

		res = writeChunkCrc(ImageData, offset, length);
		return res;

	}
}
