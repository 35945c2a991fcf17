/*
 * Runs the game's start on a simulated Device at heights 320, 480, 800 and 854. It checks the font
 * height before any frame, the loading bar after three frames, and the sound question's Yes button
 * thirty frames later.
 */
package com.BrabeRia;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** Job 1: the start, at each of the four screen heights. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StartTest {

	@Parameters(name = "height {0}")
	public static Collection<Object[]> heights() {
		return Arrays.asList(new Object[][] {{320}, {480}, {800}, {854}});
	}

	private final int height;

	public StartTest(int height) {
		this.height = height;
	}

	@Test
	public void showsTheLoadingBarThenTheSoundQuestion() {
		Device device = new Device(height);
		assertEquals(12, BrabeRia.fontclass.getHeight());
		device.frames(3);
		assertEquals(0, device.game.a);
		// A red pixel 58 to the left of the centre and 10 above the bottom edge is expected at
		// every height while game.a still reads 0.
		assertEquals(Color.RED, device.screenshot().getPixel(device.width / 2 - 58, height - 10));
		device.frames(30);
		assertEquals(11, device.game.a);
		// The question's Yes button, in the bottom left corner.
		Bitmap yes = BrabeRia.btn_yes0;
		// Both sides of the check take the pixel two in from a bottom-left corner, the bitmap's
		// own and the screen's, so it holds whatever size the Yes bitmap has.
		assertEquals(yes.getPixel(2, yes.getHeight() - 2), device.screenshot().getPixel(2, height - 2));
	}
}
