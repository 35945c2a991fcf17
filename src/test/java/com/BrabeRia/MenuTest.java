/*
 * Drives the main menu and its screens at each of the four heights, by keys and by taps, and
 * checks the value of device.game.a, view fields read by reflection, which track is playing, and
 * what the screenshot shows. Taps are aimed by finding a button bitmap's exact pixels in the
 * screenshot, so a button not drawn exactly as that bitmap cannot be tapped. Each test starts with
 * start or toMenu, which build a new Device. press and tap run two frames after their input so the
 * next check sees a drawn result. exits swaps in a SecurityManager that catches the exit call.
 */
package com.BrabeRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import java.security.Permission;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * Jobs 2, 3, 4, 7, 8, 11 and 12: the main menu, sound, Instructions and About, pause, Top Score,
 * Game Over and Exit, by keys and by taps on the buttons where they are drawn.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MenuTest {

	@Parameters(name = "height {0}")
	public static Collection<Object[]> heights() {
		return Arrays.asList(new Object[][] {{320}, {480}, {800}, {854}});
	}

	private static final int UP = KeyEvent.KEYCODE_DPAD_UP, DOWN = KeyEvent.KEYCODE_DPAD_DOWN,
			LEFT = KeyEvent.KEYCODE_DPAD_LEFT, RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT,
			CENTER = KeyEvent.KEYCODE_DPAD_CENTER, MENU = KeyEvent.KEYCODE_MENU,
			BACK = KeyEvent.KEYCODE_BACK;

	private final int height;
	private Device device;

	public MenuTest(int height) {
		this.height = height;
	}

	/** A new activity through the loading bar to the sound question. */
	private void start() {
		device = new Device(height);
		// Thirty frames carry the new view through the loading bar.
		device.frames(30);
		assertEquals(11, device.game.a);
	}

	/** The sound question answered by key (UP yes, DOWN no), then the intro and the menu. */
	private void toMenu(int answer) {
		start();
		// UP answers yes, DOWN no.
		press(answer);
		assertEquals(1, device.game.a);
		press(CENTER);
		assertEquals(2, device.game.a);
	}

	/** From the main menu (Start Game selected) into a race, past the choice of racer. */
	private void toRace() throws Exception {
		press(CENTER);
		press(CENTER);
		press(LEFT);
		assertEquals(1, view("ingame"));
		assertEquals(0, view("levelchange"));
	}

	private void press(int key) {
		device.key(key);
		// The two frames let the view handle and draw the change before the assertions and pixel
		// searches.
		device.frames(2);
	}

	/** Taps the middle of bmp where it is drawn, then runs two frames. */
	private void tap(Bitmap bmp) {
		touch(bmp);
		device.frames(2);
	}

	private void touch(Bitmap bmp) {
		int[] at = find(bmp);
		assertNotNull("not on screen", at);
		device.tap(at[0] + bmp.getWidth() / 2, at[1] + bmp.getHeight() / 2);
	}

	/** The top-left corner where bmp is drawn on the last frame, or null. */
	private int[] find(Bitmap bmp) {
		// Brute-force search: for every top-left corner where bmp fits, every pixel is compared
		// exactly, alpha included, and the first match in row-major order wins. For example, a 40
		// by 20 button on a 320 by 480 screen is tried at 281 by 461 corners. A button drawn
		// scaled, blended or partly covered is not found.
		int w = device.width, bw = bmp.getWidth(), bh = bmp.getHeight();
		int[] screen = pixels(device.screenshot()), img = pixels(bmp);
		for (int y = 0; y + bh <= device.height; y++) {
			// The labelled continue jumps to the next x at the first mismatching pixel.
			next: for (int x = 0; x + bw <= w; x++) {
				for (int j = 0; j < bh; j++) {
					for (int i = 0; i < bw; i++) {
						if (screen[(y + j) * w + x + i] != img[j * bw + i]) {
							continue next;
						}
					}
				}
				return new int[] {x, y};
			}
		}
		return null;
	}

	/** Whether the screen shows the top-left part of the full-screen page bmp. */
	private boolean showsPage(Bitmap bmp) {
		Bitmap shot = device.screenshot();
		// createBitmap crops bmp from its top-left to the screen size, which needs bmp at least
		// that large; then every pixel must match.
		return Arrays.equals(pixels(shot), pixels(Bitmap.createBitmap(bmp, 0, 0, device.width, device.height)));
	}

	private static int[] pixels(Bitmap bmp) {
		int[] p = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getPixels(p, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
		return p;
	}

	private Object view(String field) throws Exception {
		return device.field(field);
	}

	private boolean intro() {
		return device.game.introsound.isPlaying();
	}

	private boolean game() {
		return device.game.gamesound.isPlaying();
	}

	@Test
	public void mainMenuMovesWithWrapAndOpensByKeyAndTap() {
		toMenu(UP);
		int[] top = find(BrabeRia.btn_startgame1);
		press(UP);
		int[] exit = find(BrabeRia.btn_exit1);
		// UP from Start Game wraps to Exit, drawn lower down, and Start Game's selected form is
		// then gone from the screen.
		assertTrue(exit[1] > top[1]);
		assertNull(find(BrabeRia.btn_startgame1));
		press(DOWN);
		assertEquals(top[1], find(BrabeRia.btn_startgame1)[1]);
		// Instructions, Top Score, Global Scorecard and About by key, then by tap; each back.
		int[][] rows = {{1, 21}, {3, 23}, {4, 24}, {5, 25}};
		Bitmap[] buttons = {BrabeRia.btn_instructions0, BrabeRia.btn_topscore0,
				BrabeRia.btn_globalscorecard0, BrabeRia.btn_about0};
		for (int r = 0; r < rows.length; r++) {
			// DOWN is pressed at most 7 times, so a row never reached fails at the following
			// assert instead of looping forever.
			for (int k = 0; k < 7 && menuIndex() != rows[r][0]; k++) {
				press(DOWN);
			}
			press(CENTER);
			assertEquals(rows[r][1], device.game.a);
			backToMenu();
			// UP moves the selection off the row, so its button is drawn as the bitmap tapped
			// next.
			press(UP);
			tap(buttons[r]);
			assertEquals(rows[r][1], device.game.a);
			backToMenu();
		}
		tap(BrabeRia.btn_startgame0);
		assertEquals(20, device.game.a);
	}

	private int menuIndex() {
		try {
			// Reflection errors become AssertionError, so callers need no throws clause.
			return (Integer) view("menuSelectIndex");
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private void backToMenu() {
		// For 21 and 23 the switch's CENTER and the one after it make two presses. 24 takes one
		// RIGHT and skips the final assert. Any other value takes one CENTER.
		switch (device.game.a) {
		case 21:
		case 23:
			press(CENTER);
			break;
		case 24:
			press(RIGHT);
			return;
		}
		press(CENTER);
		assertEquals(2, device.game.a);
	}

	@Test
	public void soundQuestionAndMenuToggleSwitchTheIntroMusic() throws Exception {
		toMenu(UP);
		assertTrue(intro());
		assertNotNull(find(BrabeRia.btn_soundon0));
		// Each toMenu builds a new Device, so the answer given here alone decides the intro music.
		toMenu(DOWN);
		assertFalse(intro());
		assertNotNull(find(BrabeRia.btn_soundoff0));
		start();
		tap(BrabeRia.btn_yes0);
		assertEquals(1, device.game.a);
		assertTrue(intro());
		start();
		tap(BrabeRia.btn_no0);
		assertEquals(1, device.game.a);
		assertFalse(intro());
		press(CENTER);
		// Two DOWN presses reach index 2, whose toggle button the next asserts find.
		press(DOWN);
		press(DOWN);
		press(CENTER);
		assertTrue(intro());
		assertNotNull(find(BrabeRia.btn_soundon1));
		press(CENTER);
		assertFalse(intro());
		assertNotNull(find(BrabeRia.btn_soundoff1));
		tap(BrabeRia.btn_soundoff1);
		assertTrue(intro());
		tap(BrabeRia.btn_soundon1);
		assertFalse(intro());
		assertNotNull(find(BrabeRia.btn_soundoff1));
		// With sound off a race plays no music.
		press(UP);
		press(UP);
		toRace();
		assertFalse(game());
		assertFalse(intro());
	}

	/** A whole race with sound on: the views start the music on every frame; it plays to the end. */
	@Test
	public void raceMusicPlaysWhileSoundIsOnUntilTheRaceEnds() throws Exception {
		toMenu(UP);
		toRace();
		press(CENTER);
		press(CENTER);
		// The race gets up to 5000 frames. On every frame before levelchange turns nonzero, the
		// game track must be playing.
		for (int n = 0; (Integer) view("levelchange") == 0; n++) {
			assertTrue("the race ends", n < 5000);
			assertTrue(game());
			device.frame();
		}
		// Three more frames let the race's end take effect before the checks.
		device.frames(3);
		assertEquals(1, view("levelchange"));
		assertFalse(game());
		assertFalse(intro());
	}

	@Test
	public void instructionsAndAboutShowTheirPageUntilAnyKeyOrTap() {
		toMenu(UP);
		press(DOWN);
		press(CENTER);
		press(CENTER);
		assertEquals(210, device.game.a);
		assertTrue(showsPage(BrabeRia.introduction0));
		press(LEFT);
		assertEquals(2, device.game.a);
		tap(BrabeRia.btn_instructions1);
		tap(BrabeRia.btn_wager0);
		assertEquals(211, device.game.a);
		assertTrue(showsPage(BrabeRia.introduction1));
		// A tap in the middle of the screen, on no particular button, leaves the page.
		device.tap(device.width / 2, device.height / 2);
		device.frames(2);
		assertEquals(2, device.game.a);
		tap(BrabeRia.btn_about0);
		assertEquals(25, device.game.a);
		assertNotNull(find(BrabeRia.btn_about1));
		press(UP);
		assertEquals(2, device.game.a);
		press(CENTER);
		assertEquals(25, device.game.a);
		// A tap at 1, 1, away from any button, is enough to leave.
		device.tap(1, 1);
		device.frames(2);
		assertEquals(2, device.game.a);
	}

	@Test
	public void topScoreShowsTheSavedTopFiveAlsoAfterARestart() {
		toMenu(DOWN);
		tap(BrabeRia.btn_topscore0);
		tap(BrabeRia.btn_wager0);
		assertEquals(231, device.game.a);
		// This screenshot is taken with nothing saved, for comparison with the screens after
		// saving.
		int[] zeros = pixels(device.screenshot());
		// The scores are saved through the game's own methods; toMenu then builds a new Device
		// that reads them back, as after a restart.
		device.game.SaveGamedata1("4600|2300|1150|0|0");
		device.game.SaveGamedata2("900|700|500|0|0");
		toMenu(DOWN);
		for (int i = 0; i < 3; i++) {
			press(DOWN);
		}
		press(CENTER);
		press(CENTER);
		assertEquals(230, device.game.a);
		assertEquals("[4600, 2300, 1150, 0, 0]", Arrays.toString(device.game.topscore1));
		int[] race = pixels(device.screenshot());
		press(CENTER);
		assertEquals(2, device.game.a);
		tap(BrabeRia.btn_topscore1);
		tap(BrabeRia.btn_wager0);
		assertEquals(231, device.game.a);
		assertEquals("[900, 700, 500, 0, 0]", Arrays.toString(device.game.topscore2));
		int[] wager = pixels(device.screenshot());
		// All three screens must differ from one another, so the drawn numbers follow the saved
		// values.
		assertFalse(Arrays.equals(zeros, race) || Arrays.equals(zeros, wager) || Arrays.equals(race, wager));
		device.tap(1, 1);
		device.frames(2);
		assertEquals(2, device.game.a);
	}

	@Test
	public void pauseMenuContinuesStartsAnewOrLeavesToTheMenuAndBackPauses() throws Exception {
		toMenu(UP);
		toRace();
		assertTrue(game());
		assertFalse(intro());
		press(MENU);
		assertEquals(100, device.game.a);
		assertNotNull(find(BrabeRia.btn_continue1));
		assertFalse(game());
		press(CENTER);
		assertEquals(1, view("ingame"));
		assertTrue(game());
		assertFalse(intro());
		press(MENU);
		press(DOWN);
		press(DOWN);
		press(CENTER);
		assertEquals(2, device.game.a);
		assertNotNull(find(BrabeRia.btn_continue1));
		press(CENTER);
		assertEquals(1, view("ingame"));
		press(BACK);
		// frame returning false shows that the paused view asked for no redraw.
		assertFalse(device.frame());
		assertEquals(1, view("paused"));
		// MENU while paused sets up no pause menu that can't be drawn.
		press(MENU);
		assertEquals(1, view("ingame"));
		assertEquals(1, view("paused"));
		press(BACK);
		assertTrue(device.frame());
		assertEquals(0, view("paused"));
		press(MENU);
		press(DOWN);
		press(CENTER);
		assertEquals(20, device.game.a);
		// The same by taps: the race's Back and Pause buttons, then the pause menu's buttons.
		press(CENTER);
		press(LEFT);
		tap(BrabeRia.btn_pause0);
		assertEquals(1, view("paused"));
		assertFalse(device.frame());
		tap(BrabeRia.btn_play0);
		assertEquals(0, view("paused"));
		tap(BrabeRia.btn_back0);
		assertEquals(100, device.game.a);
		tap(BrabeRia.btn_continue1);
		assertEquals(1, view("ingame"));
		tap(BrabeRia.btn_back0);
		tap(BrabeRia.btn_main0);
		assertEquals(2, device.game.a);
		tap(BrabeRia.btn_continue1);
		assertEquals(1, view("ingame"));
		tap(BrabeRia.btn_back0);
		tap(BrabeRia.btn_newgame0);
		assertEquals(20, device.game.a);
	}

	@Test
	public void gameOverGoesBackToTheMenuOnAnyKeyOrTap() throws Exception {
		toMenu(UP);
		java.lang.reflect.Method lose = device.view.getClass().getDeclaredMethod("lose");
		// Two rounds: the first leaves Game Over by RIGHT, the second by a tap.
		for (int i = 0; i < 2; i++) {
			press(CENTER);
			press(DOWN);
			press(CENTER);
			assertEquals(222, view("levelchange"));
			lose.invoke(device.view);
			device.frames(2);
			assertEquals(9, device.game.a);
			// The Game Over screen must match neither the menu background nor a screen showing
			// Start Game.
			assertFalse(showsPage(BrabeRia.menubg));
			assertNull(find(BrabeRia.btn_startgame0));
			if (i == 0) {
				press(RIGHT);
			} else {
				device.tap(device.width / 2, device.height / 2);
				device.frames(2);
			}
			assertEquals(2, device.game.a);
			assertNotNull(find(BrabeRia.btn_startgame1));
		}
	}

	/** Runs the frames that follow Exit; the exit the activity asks for is refused and recorded. */
	private void exits() {
		// The previous manager is restored in finally, so later tests run without the refusing
		// one.
		SecurityManager before = System.getSecurityManager();
		int[] status = {-1};
		System.setSecurityManager(new SecurityManager() {
			// Every other permission check passes, so only the exit is refused.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				// The code is recorded before throwing; -1 means checkExit was never called.
				status[0] = code;
				throw new SecurityException("exit");
			}
		});
		try {
			device.frames(2);
			// fail throws AssertionError, not SecurityException, so it passes through the catch
			// and fails the test.
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals(0, status[0]);
		} finally {
			System.setSecurityManager(before);
		}
		// Both players must be STOPPED after the exit attempt.
		assertEquals(State.STOPPED, shadowOf(device.game.introsound).getState());
		assertEquals(State.STOPPED, shadowOf(device.game.gamesound).getState());
	}

	@Test
	public void exitFromTheMenuAndThePauseMenuStopsTheMusicAndEnds() throws Exception {
		toMenu(UP);
		assertTrue(intro());
		press(UP);
		// device.key runs no frames, unlike press, so the exit comes during the frames that exits
		// runs.
		device.key(CENTER);
		assertEquals(26, device.game.a);
		exits();
		toMenu(UP);
		// touch runs no frames, unlike tap, so the exit comes during the frames that exits runs.
		touch(BrabeRia.btn_exit0);
		exits();
		toMenu(UP);
		toRace();
		press(MENU);
		press(UP);
		device.key(CENTER);
		exits();
		toMenu(UP);
		toRace();
		tap(BrabeRia.btn_back0);
		touch(BrabeRia.btn_exit0);
		exits();
	}
}
