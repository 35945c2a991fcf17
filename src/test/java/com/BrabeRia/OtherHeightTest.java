/*
 * Builds the activity at 400 by 600, a size outside Device's four, through Device.start directly,
 * and expects the content frame to have no child.
 */
package com.BrabeRia;

import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: a screen height other than the four gets no view. */
@RunWith(RobolectricTestRunner.class)
public class OtherHeightTest {

	@Test
	public void buildsNoView() {
		BrabeRia game = Device.start(400, 600);
		assertNull(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
	}
}
