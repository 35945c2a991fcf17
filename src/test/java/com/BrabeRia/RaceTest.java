/*
 * Flies races in race mode at each height, with the view's random generator seeded so every run
 * gets the same gates, and checks the race fields, the score and the saved top five. start reaches
 * the racer choice; fly then takes the race to its end, either with a pilot that steers and uses
 * turbo or flying straight. The pilot plans afresh on every frame: nextGate chooses the next gate
 * by dynamic programming over the gates ahead, and leg estimates the frames between two ranges.
 * hold and press send raw key downs and ups with no frames, so keys stay held across the frames
 * fly runs.
 */
package com.BrabeRia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

/** Job 5: race mode, at each of the four screen heights. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RaceTest {

	@Parameters(name = "height {0}")
	public static Collection<Object[]> heights() {
		return Arrays.asList(new Object[][] {{320}, {480}, {800}, {854}});
	}

	private static final int LEFT = KeyEvent.KEYCODE_DPAD_LEFT, RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT,
			CENTER = KeyEvent.KEYCODE_DPAD_CENTER;

	private final int height;
	/** The view's own round-1 qualifying time, scaled with its course. */
	private final int limit;
	private Device device;
	/** The steering key held down (0 for none), and whether centre (turbo) is held. */
	private int steering;
	private boolean turbo;
	/** Frames on which the race clock ran. */
	private int ticks;

	public RaceTest(int height) {
		this.height = height;
		// The limit is 120 at height 320, 150 at 480, and 240 at 800 or 854.
		limit = height == 320 ? 120 : height == 480 ? 150 : 240;
	}

	@Test
	public void rightSlidesRoundTheSixPlanesAndLeftTakesTheOneShown() {
		start();
		Bitmap choice = device.screenshot();
		boolean title = false;
		for (int x = 0; x < device.width; x++) {
			// The title counts as shown if any pixel of row 12 has red above 200.
			title |= Color.red(choice.getPixel(x, 12)) > 200;
		}
		assertTrue("CHOOSE RACER shows", title);
		// the seventh of the plane's rows, Roll Rate, under Top Speed
		int row = height == 320 ? 240 : height == 480 ? 322 : 392;
		boolean rollRate = false;
		for (int y = row; y < row + 20; y++) {
			for (int x = 0; x < device.width; x++) {
				rollRate |= Color.green(choice.getPixel(x, y)) > 200;
			}
		}
		assertTrue("Roll Rate shows", rollRate);
		for (int plane = 1; plane <= 6; plane++) {
			device.key(RIGHT);
			// After RIGHT and four frames the slide must be over: one more frame leaves the
			// screenshot unchanged. plane % 6 makes the sixth press wrap back to 0.
			device.frames(4);
			Bitmap slideEnd = device.screenshot();
			device.frame();
			assertEquals(plane % 6, get("selectplane"));
			assertTrue("the slide ends where plane " + (plane % 6) + " rests",
					device.screenshot().sameAs(slideEnd));
		}
		device.key(RIGHT);
		device.frames(5);
		// LEFT takes the plane showing after the extra slide, and planed must then be p1planed.
		device.key(LEFT);
		device.frame();
		assertEquals(0, get("levelchange"));
		assertSame(BrabeRia.p1planed, field("planed"));
	}

	@Test
	public void aRaceEndsOnTheScorecardScoredFromItsTimeAndGatesThenGoesOnToTheNextRound() {
		start();
		device.key(LEFT);
		assertEquals(limit, get("ptime"));
		fly(true);
		int time = get("time"), missed = get("cp");
		// The time is the counted clock frames divided by 10, plus 4 s for each missed gate. For
		// example, 1203 ticks and 2 misses give 120 + 8 = 128.
		assertEquals(ticks / 10 + 4 * missed, time);
		int[] gates = (int[]) field("dp");
		assertEquals(missed, count(gates, -1));
		// dp's entries of -1 and 1 together number 50.
		assertEquals(50, count(gates, -1) + count(gates, 1));
		assertTrue("qualified in " + time + " s", time <= limit);
		// The score is the time under the limit times 1150: a limit of 150 and a time of 128 give
		// 22 × 1150 = 25300.
		assertEquals((limit - time) * 1150, get("lvscore"));
		assertEquals(get("lvscore"), get("score"));
		device.key(CENTER);
		device.frame();
		assertEquals(0, get("levelchange"));
		assertEquals(2, get("levelgame"));
		// The next round's limit is 5 less than this one's.
		assertEquals(limit - 5, get("ptime"));
		assertEquals(-1, get("go"));
	}

	@Test
	public void aDisqualifiedRaceAsksWhetherToSubmitTheScore() {
		start();
		device.key(LEFT);
		fly(false);
		assertTrue(get("time") > limit);
		assertEquals(0, get("score"));
		device.key(CENTER);
		device.frame();
		assertEquals(13, device.game.a);
		assertEquals(0, get("ingame"));
	}

	@Test
	public void aBetterScoreSortsIntoTheTopFiveAndTopScoreShowsItAfterARestart() {
		// A score S between 2 and 800000 sorts in third, so 900000|800000|2|1|0 becomes
		// 900000|800000|S|2|1.
		save("900000|800000|2|1|0");
		start();
		device.key(LEFT);
		fly(true);
		String top = "900000|800000|" + get("score") + "|2|1";
		assertEquals(top, saved());
		// The new Device keeps the preferences of this test's application, as after a restart.
		device = new Device(height);
		device.frames(30);
		device.key(KeyEvent.KEYCODE_DPAD_DOWN);
		device.frame();
		device.key(CENTER);
		device.frame();
		for (int i = 0; i < 3; i++) {
			device.key(KeyEvent.KEYCODE_DPAD_DOWN);
		}
		device.key(CENTER); // Top Score
		device.frame();
		device.key(CENTER); // race
		device.frame();
		assertEquals(230, device.game.a);
		assertArrayEquals(top.split("\\|"), device.game.topscore1);
	}

	@Test
	public void aScoreThatDoesNotBeatTheFifthStaysOut() {
		// The race cannot beat 500000, so the saved list stays as it was.
		save("900000|800000|700000|600000|500000");
		start();
		device.key(LEFT);
		fly(true);
		assertTrue(get("score") > 0);
		assertEquals("900000|800000|700000|600000|500000", saved());
	}

	/**
	 * From the start to the racer choice, without sound. The gates' widths are random; the seed
	 * makes every run fly the same race.
	 */
	private void start() {
		device = new Device(height);
		((Random) field("mRandom")).setSeed(5);
		device.frames(30);
		// DOWN answers the sound question with no.
		device.key(KeyEvent.KEYCODE_DPAD_DOWN);
		device.frame();
		device.key(CENTER);
		device.frame();
		device.key(CENTER);
		device.frame();
		device.key(CENTER);
		device.frames(3);
		assertEquals(221, get("levelchange"));
	}

	/**
	 * From the racer taken to the scorecard. The pilot steers through the gates and holds turbo
	 * wherever the next gate can still be reached at turbo speed; without it the plane flies
	 * straight at normal speed.
	 */
	private void fly(boolean pilot) {
		device.frame();
		device.key(CENTER);
		device.frame();
		device.key(CENTER);
		ticks = 0;
		for (int n = 0; get("levelchange") == 0; n++) {
			assertTrue("the race ends", n < 5000);
			int go = get("go");
			// The pilot plans only while go is 2 or 4; nextGate reads the gates forward for 2 and
			// backward for 4.
			int[] gate = pilot && (go == 2 || go == 4) ? nextGate(go) : null;
			int mx = get("mx");
			// The plane steers toward the aim and stops within 1 px of it. With no gate, no
			// steering key is held.
			hold(gate == null || Math.abs(gate[3] - mx) < 2 ? 0 : gate[3] > mx ? RIGHT : LEFT);
			// Turbo is wanted when the frames to the gate at turbo speed reach the frames steering
			// needs. Turbo speed is speed while turbo is on and twice speed otherwise. For
			// example, distance 120 and speed 4 with turbo off give 120 / 8 = 15 frames; a gap of
			// 30 needs (30 + 2) / 3 + 1 = 11, so turbo goes on.
			boolean fast = gate != null
					&& gate[2] / (turbo ? get("speed") : 2 * get("speed"))
							>= (Math.max(0, Math.max(gate[0] - mx, mx - gate[1])) + 2) / 3 + 1;
			if (fast) {
				// While turbo is wanted, a key down is sent on every frame. A key up goes only
				// when turbo was on and is no longer wanted.
				press(KeyEvent.ACTION_DOWN, CENTER);
			} else if (turbo) {
				press(KeyEvent.ACTION_UP, CENTER);
			}
			turbo = fast;
			device.frame();
			go = get("go");
			// Frames count toward ticks only when go is between 2 and 4 after the frame; the
			// scoring test matches this count to the clock.
			if (go >= 2 && go <= 4) {
				ticks++;
			}
		}
		device.frames(3);
		assertEquals(1, get("levelchange"));
	}

	/**
	 * The gate to make for on this leg, as {left, right, distance, aim}: the range of mx that flies
	 * through it, the pixels left until it is passed, and the mx to make for in that range on the
	 * way to the gate after it. The gates to fly through are chosen for the least time, a gate
	 * left out counting 4 s (40 frames); null once no gate is left.
	 */
	private int[] nextGate(int go) {
		int[] x = (int[]) field("checkpointx"), y = (int[]) field("checkpointy");
		int[] done = (int[]) field("dp"), half = (int[]) field("dst");
		int mx = get("mx"), my = get("my") + get("pfy"), bgy = get("bgy");
		int origin = get("bgx") + BrabeRia.bg1.getWidth() - device.width / 2 - 29;
		// slow is the speed without turbo, halved back when turbo is on.
		int slow = turbo ? get("speed") / 2 : get("speed");
		// the gates still ahead, in the order they come
		int[] left = new int[25], right = new int[25], distance = new int[25];
		int m = 0;
		for (int k = 0; k < 25; k++) {
			int i = go == 2 ? k : 24 - k;
			int d = go == 2 ? y[i] - bgy + 6 - my : my + 24 - y[i] + bgy;
			// Gate i uses dp[i] on leg 2 and dp[49 - i] on leg 4, so entries 0 to 24 serve one leg
			// and 25 to 49 the other. A negative d means the gate is behind and is dropped.
			if (done[go == 2 ? i : 49 - i] == 0 && d >= 0) {
				left[m] = x[i] - origin - half[i] + 2;
				right[m] = x[i] - origin + half[i] - 6;
				distance[m++] = d;
			}
		}
		// frames[j]: the least frames from gate j to the end of the leg, next[j]: the gate after
		double[] frames = new double[m];
		int[] next = new int[m];
		// Backward over the gates: frames[j] starts as skipping every later gate at 40 each, and
		// improves by flying on to some k, skipping the k - j - 1 gates between. With m = 3,
		// frames[2] is 0 and frames[1] is the lesser of 40 and the leg from 1 to 2.
		for (int j = m - 1; j >= 0; j--) {
			frames[j] = 40 * (m - j - 1);
			next[j] = -1;
			for (int k = j + 1; k < m; k++) {
				double f = leg(left[j], right[j], left[k], right[k], distance[k] - distance[j], slow)
						+ frames[k] + 40 * (k - j - 1);
				if (f < frames[j]) {
					frames[j] = f;
					next[j] = k;
				}
			}
		}
		int first = -1;
		// least starts with every gate skipped. first stays -1 unless flying to some gate is
		// strictly better, and then there is no gate to make for.
		double least = 40 * m;
		for (int k = 0; k < m; k++) {
			double f = leg(mx, mx, left[k], right[k], distance[k], slow) + frames[k] + 40 * k;
			if (f < least) {
				least = f;
				first = k;
			}
		}
		if (first < 0) {
			return null;
		}
		// The aim clamps mx into the following gate's range, then into this gate's range. With
		// this gate at 10..40, the next at 50..80 and mx at 20, the aim becomes 50, then 40.
		int aim = next[first] < 0 ? mx : Math.max(left[next[first]], Math.min(right[next[first]], mx));
		return new int[] {left[first], right[first], distance[first],
				Math.max(left[first], Math.min(right[first], aim))};
	}

	/**
	 * The frames to fly dy pixels from the range of mx fromLeft..fromRight into left..right, at
	 * turbo speed as far as the steering (3 px a frame) allows; infinite when out of reach even at
	 * normal speed.
	 */
	private static double leg(int fromLeft, int fromRight, int left, int right, int dy, int slow) {
		// Steering takes the gap over 3 px a frame, plus 2. If that exceeds the frames at normal
		// speed, the gate is out of reach; otherwise the result is the larger of the turbo frames
		// and the steering frames. For example, gap 30, dy 100 and slow 4 give steer 12 and 25
		// normal frames, so the result is max(12.5, 12) = 12.5.
		double steer = Math.max(0, Math.max(left - fromRight, fromLeft - right)) / 3.0 + 2;
		return steer > dy / (double) slow ? Double.POSITIVE_INFINITY : Math.max(dy / (2.0 * slow), steer);
	}

	/** Holds down the steering key code (0 for none), letting go of the one held before. */
	private void hold(int code) {
		// Keys are sent only when the wanted key changes, so a held key stays down across frames.
		if (code != steering) {
			if (steering != 0) {
				press(KeyEvent.ACTION_UP, steering);
			}
			if (code != 0) {
				press(KeyEvent.ACTION_DOWN, code);
			}
			steering = code;
		}
	}

	private void press(int action, int code) {
		long now = SystemClock.uptimeMillis();
		// The key goes straight to the view, with no looper idle and no frames, unlike Device.key.
		device.view.dispatchKeyEvent(new KeyEvent(now, now, action, code, 0));
	}

	private static int count(int[] values, int value) {
		int n = 0;
		for (int v : values) {
			n += v == value ? 1 : 0;
		}
		return n;
	}

	/** A field of the view: the race state that the screen shows, or the plane chosen. */
	private Object field(String name) {
		return device.field(name);
	}

	private int get(String name) {
		return (Integer) field(name);
	}

	private static void save(String top) {
		// commit writes synchronously, so the list is stored before the Device is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit()
				.putString("gamemode1", top).commit();
	}

	private static String saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0)
				.getString("gamemode1", null);
	}
}
