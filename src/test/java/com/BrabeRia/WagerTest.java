/*
 * Drives wager mode on a simulated Device at four screen heights with key presses and taps, and
 * reads the game's fields by name to check balances, stakes and pilots. It also reads the shared
 * preferences file "data" to check the saved history and the top five. toTable brings each new
 * Device from the loading bar to the betting table, and race frames until the photo finish.
 * Preferences written by one Device are read back by the next within the same test, which is how
 * the tests check what a round saves.
 */
package com.BrabeRia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.KeyEvent;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

/** Job 6: wager mode, at each of the four screen heights. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WagerTest {

	@Parameters(name = "height {0}")
	public static Collection<Object[]> heights() {
		return Arrays.asList(new Object[][] {{320}, {480}, {800}, {854}});
	}

	private static final int UP = KeyEvent.KEYCODE_DPAD_UP, DOWN = KeyEvent.KEYCODE_DPAD_DOWN,
			LEFT = KeyEvent.KEYCODE_DPAD_LEFT, RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT,
			CENTER = KeyEvent.KEYCODE_DPAD_CENTER;

	private final int height;

	public WagerTest(int height) {
		this.height = height;
	}

	@Test
	public void aRoundPaysTheWinnersReturnAndTheNextStartReadsTheHistoryBack() {
		Device device = toTable(new Device(height));
		// the selected first row of the betting table is drawn
		int rowTop = height == 320 ? 60 : 70;
		assertEquals(Color.rgb(0, 211, 255), device.screenshot().getPixel(device.width - 5, rowTop + 5));
		device.key(CENTER);
		// Each pass stakes 10 on one pilot and moves DOWN to the next. Starting from 500, six
		// pilots at 10 each leave 440.
		for (int pilot = 0; pilot < 6; pilot++) {
			device.key(CENTER);
			device.key(UP);
			device.key(CENTER);
			device.key(DOWN);
		}
		assertEquals(440, get(device, "score"));
		device.key(RIGHT);
		// The history holds six second-place counts, six win counts, a round count and the
		// balance. Before any race all counts are zero and only the balance, 440, is set.
		assertEquals("0|0|0|0|0|0|0|0|0|0|0|0|0|440", data().getString("history", null));
		race(device);
		device.key(CENTER);
		device.key(CENTER);
		int winner = ints(device, "list")[0], second = ints(device, "list")[1];
		// Only the winner's stake comes back, with its return. The sum multiplies before it
		// divides, in integer arithmetic: with odds 3/2 it is 10*3/2 = 15 plus the stake of 10,
		// giving 465.
		int balance = 440 + 10 * ints(device, "oddsx")[winner] / ints(device, "oddsy")[winner] + 10;
		device.key(CENTER);
		device.frame();
		assertEquals(balance, get(device, "score"));
		assertEquals(222, get(device, "levelchange"));
		int[] wins = new int[6], seconds = new int[6];
		wins[winner] = 1;
		seconds[second] = 1;
		// After one round, exactly one second place and one win are counted, the round count is 1,
		// and the new balance is saved.
		assertEquals(join(seconds) + "|" + join(wins) + "|1|" + balance, data().getString("history", null));

		// A fresh Device reads the saved history, so it should start with that balance and those
		// counts.
		Device next = toTable(new Device(height));
		assertEquals(balance, get(next, "score"));
		assertEquals(1, get(next, "alltime"));
		assertEquals(1, ints(next, "wins")[winner]);
		assertEquals(1, ints(next, "secondplaces")[second]);
	}

	@Test
	public void aBalanceOfTenOrLessAfterTheRaceEndsInGameOver() {
		// The seeded balance of 20 lets the first round stake only 10.
		data().edit().putString("history", "0|0|0|0|0|0|0|0|0|0|0|0|0|20").commit();
		Device device = toTable(new Device(height));
		device.key(CENTER);
		for (int round = 0;; round++) {
			// The bound stops a run of lucky wins on pilot 0 from looping without end.
			assertTrue(round < 20);
			// everything but 10 on the first pilot
			device.key(CENTER);
			// This presses UP (score - 10) / 10 times. With 20 that is one press, so exactly 10
			// stays unstaked.
			for (int stake = get(device, "score") - 10; stake > 0; stake -= 10) {
				device.key(UP);
			}
			device.key(CENTER);
			device.key(RIGHT);
			race(device);
			device.key(CENTER);
			device.key(CENTER);
			int winner = ints(device, "list")[0];
			device.key(CENTER);
			device.frame();
			// When pilot 0 loses, all but 10 is gone, so the loop ends with a balance of 10. A win
			// instead keeps the loop going with a larger balance.
			if (winner != 0) {
				break;
			}
			assertEquals(222, get(device, "levelchange"));
			assertTrue(get(device, "score") > 10);
		}
		assertEquals(9, device.game.a);
		assertTrue(data().getString("history", null).endsWith("|10"));
		// After the game over, a new Device starts again from 500, not from the saved 10.
		assertEquals(500, get(toTable(new Device(height)), "score"));
	}

	@Test
	public void leavingTheTableWithABetterBalanceEntersTheTopFive() {
		// A starting balance of 500 beats the fifth entry, 400, so it should replace it.
		data().edit().putString("gamemode2", "900|800|700|600|400").commit();
		Device device = toTable(new Device(height));
		device.key(CENTER);
		device.key(LEFT);
		assertEquals(13, device.game.a);
		assertEquals("900|800|700|600|500", data().getString("gamemode2", null));
	}

	@Test
	public void savingABalanceThatDoesNotBeatTheFifthLeavesTheTopFive() {
		data().edit().putString("gamemode2", "900|800|700|600|500").commit();
		Device device = toTable(new Device(height));
		// Taps near the top-left and then the bottom-left corner instead of keys. A balance of 500
		// that only ties the fifth entry leaves the list unchanged.
		device.tap(5, 5);
		device.tap(5, height - 5);
		assertEquals(13, device.game.a);
		assertEquals("900|800|700|600|500", data().getString("gamemode2", null));
	}

	@Test
	public void stakesMoveInTensBetweenBalanceAndPilotWithHintsAndHistory() {
		Device device = toTable(new Device(height));
		device.key(CENTER);
		device.key(RIGHT);
		assertEquals(1, get(device, "showhint1"));
		device.key(CENTER);
		device.key(UP);
		assertEquals(5, get(device, "stkslc"));
		// The second SPACE press comes before staking continues.
		device.key(KeyEvent.KEYCODE_SPACE);
		assertEquals(1, get(device, "showhst"));
		device.key(KeyEvent.KEYCODE_SPACE);
		device.key(CENTER);
		device.key(DOWN);
		assertEquals(0, ints(device, "betstake")[5]);
		// Fifty-one UP presses exceed the balance, yet the stake stops at 500 and the balance at
		// 0.
		for (int i = 0; i < 51; i++) {
			device.key(UP);
		}
		assertEquals(500, ints(device, "betstake")[5]);
		assertEquals(0, get(device, "score"));
		device.key(RIGHT);
		assertEquals(1, get(device, "showhint2"));
		device.key(CENTER);
		// DOWN takes 10 back, so 490 stays staked and the balance reads 10. The expected return is
		// 490 * oddsx / oddsy + 490.
		device.key(DOWN);
		device.key(CENTER);
		device.frame();
		assertEquals(10, get(device, "score"));
		assertEquals(490, get(device, "ttstake"));
		assertEquals(490 * ints(device, "oddsx")[5] / ints(device, "oddsy")[5] + 490,
				ints(device, "betreturn")[5]);
	}

	/** From the loading bar, sound off, through Start Game and Wager to the betting table. */
	private static Device toTable(Device device) {
		// The loading bar is given 30 frames. Each later key is followed by a frame, and two more
		// frames follow before the table is checked.
		device.frames(30);
		for (int key : new int[] {DOWN, CENTER, CENTER, DOWN, CENTER}) {
			device.key(key);
			device.frame();
		}
		device.frames(2);
		assertEquals(222, get(device, "levelchange"));
		return device;
	}

	/**
	 * Frames until the race is over and the photo finish shows. Each frame that re-rolls the
	 * speeds must have saved all six from before the re-roll, to measure each change from.
	 */
	private static void race(Device device) {
		int rerolls = 0;
		// The loop fails after 1000 frames if go never reaches 2.
		for (int i = 0; get(device, "go") != 2; i++) {
			assertTrue(i < 1000);
			// The speeds are cloned so the copy keeps them even if the game changes that array in
			// place.
			int[] before = ints(device, "ha").clone();
			device.frame();
			if (!Arrays.equals(before, ints(device, "ha"))) {
				rerolls++;
				assertArrayEquals(before, ints(device, "tmpa"));
			}
		}
		// Every race must re-roll at least once, and one more frame is drawn after go reaches 2.
		assertTrue(rerolls > 0);
		device.frame();
	}

	private static SharedPreferences data() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
	}

	private static String join(int[] counts) {
		StringBuilder s = new StringBuilder();
		for (int count : counts) {
			// The counts are joined with "|" between them, with no leading separator: {0,1,0}
			// gives "0|1|0".
			s.append(s.length() > 0 ? "|" : "").append(count);
		}
		return s.toString();
	}

	private static Object field(Device device, String name) {
		return device.field(name);
	}

	private static int get(Device device, String name) {
		// Unboxes the field. A field of any other type throws ClassCastException.
		return (Integer) field(device, name);
	}

	private static int[] ints(Device device, String name) {
		return (int[]) field(device, name);
	}
}
