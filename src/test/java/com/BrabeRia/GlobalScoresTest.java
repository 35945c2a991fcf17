/*
 * Runs score submission and the global scorecard against a ScoreServer on a free local port, once
 * for each of the four heights. setUp starts a new server and points braberia.scoreserver at it
 * before building the Device, and tearDown stops the server and clears the property. The tests
 * chain the helpers: submit goes through the name and email dialog, openScorecard walks the menu
 * by keys, and fetchRaceBoard taps the race choice. They then check view fields read by reflection
 * and the game's "data" preferences. waitFor polls while drawing frames, because the requests
 * complete on another thread.
 */
package com.BrabeRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import scoreserver.ScoreServer;

/**
 * Jobs 9 and 10, submitting a score (13) and the global scorecard (24, 240, 244), against the
 * score server stand-in, which the setting braberia.scoreserver points the game at.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GlobalScoresTest {

	/**
	 * Each height is a separate parameter, so every test runs against each of the four view
	 * classes.
	 */
	@Parameters(name = "height {0}")
	public static Collection<Object[]> heights() {
		return Arrays.asList(new Object[][] {{320}, {480}, {800}, {854}});
	}

	private final int height;
	private ScoreServer server;
	private Device device;

	public GlobalScoresTest(int height) {
		this.height = height;
	}

	@Before
	public void setUp() throws IOException {
		server = new ScoreServer();
		System.setProperty("braberia.scoreserver", server.address());
		device = new Device(height);
	}

	@After
	public void tearDown() {
		server.stop();
		System.clearProperty("braberia.scoreserver");
	}

	@Test
	public void aScoreSubmittedThroughTheDialogAppearsInTheFetchedBoard() throws Exception {
		submit();
		SharedPreferences data = device.game.getSharedPreferences("data", 0);
		// After submitting, the typed name and email are stored under these keys of the "data"
		// preferences.
		assertEquals("Ace #1", data.getString("name", null));
		assertEquals("ace@pilot.example", data.getString("email", null));
		waitFor(2);

		openScorecard();
		// Race by tap, which acts after a submission once Yes (by key) was answered.
		fetchRaceBoard();
		String[] board = (String[]) get("strglobe");
		// The stored name comes back with its space shown as an underscore, and the tenth row,
		// which has no score, reads "10. -".
		assertEquals("1. Ace_#1 12345", board[0]);
		assertEquals("10. -", board[9]);
		// Five rows at a time, scrolled within the ten by keys and by taps on the drawn arrows.
		int up = height == 320 ? 115 : height == 480 ? 200 : 340;
		int down = height == 320 ? 265 : height == 480 ? 425 : 565;
		device.tap(device.width / 2, down + 12);
		// One tap on the down arrow moves the index from 0 to 1. The five DOWN keys that follow
		// end at 5, so it does not go past 5 here.
		assertEquals(1, get("gsSelectIndex"));
		for (int i = 0; i < 5; i++) {
			device.key(KeyEvent.KEYCODE_DPAD_DOWN);
		}
		assertEquals(5, get("gsSelectIndex"));
		device.frames(2);
		device.tap(device.width / 2, up + 12);
		device.key(KeyEvent.KEYCODE_DPAD_UP);
		// One tap on the up arrow and one UP key take the index from 5 to 3.
		assertEquals(3, get("gsSelectIndex"));
		assertEquals(244, device.game.a);
		device.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(2, device.game.a);
	}

	@Test
	public void aSubmissionAndABoardFetchEachSendOneRequest() throws Exception {
		// Requests are counted per path in a concurrent map, because the HttpServer handler runs
		// on its own thread. Every path under /backend/ gets the same fixed body repeated ten
		// times.
		Map<String, Integer> requests = new ConcurrentHashMap<>();
		HttpServer counter = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		counter.createContext("/backend/", e -> {
			requests.merge(e.getRequestURI().getPath(), 1, Integer::sum);
			byte[] board = "-~~".repeat(10).getBytes("UTF-8");
			e.sendResponseHeaders(200, board.length);
			e.getResponseBody().write(board);
			e.close();
		});
		counter.start();
		// The property is switched after setUp built the Device, and the requests still arrive at
		// this server.
		System.setProperty("braberia.scoreserver", "http://127.0.0.1:" + counter.getAddress().getPort());
		submit();
		waitFor(2);
		openScorecard();
		fetchRaceBoard();
		counter.stop(0);
		// Exactly one request per path shows that neither the submission nor the fetch is sent
		// twice.
		assertEquals(Map.of("/backend/scoresubmission.asp", 1, "/backend/globalhighscore1.asp", 1), requests);
	}

	@Test
	public void aBoardNameWithALetterTheFontLacksIsDrawn() throws Exception {
		// The server is seeded directly over HTTP, bypassing the dialog, with the name the
		// assertion below expects.
		new URL(server.address() + "/backend/scoresubmission.asp?game=AndroidBrabeRia1&name=%C5%81ukasz"
				+ "&email=l%40pilot.example&score=900").openStream().close();
		// a is given 2, the value the first test waits for before openScorecard.
		device.game.a = 2;
		openScorecard();
		fetchRaceBoard();
		assertEquals("1. \u0141ukasz 900", ((String[]) get("strglobe"))[0]);
		// frame returns true only after a completed draw, so the board with that letter must draw
		// without throwing.
		assertTrue(device.frame());
	}

	@Test
	public void anEmptyFieldBringsTheNoticeWhoseOkReopensTheDialog() {
		device.game.a = 13;
		device.frames(2);
		device.key(KeyEvent.KEYCODE_DPAD_LEFT);
		device.type(R.id.username_edit, "Ace");
		// OK with the email empty brings the notice. Its negative button reopens the name dialog,
		// whose Cancel then closes everything.
		device.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Please fill the fields", shadowOf((AlertDialog) device.dialog()).getTitle());
		device.press(DialogInterface.BUTTON_NEGATIVE);
		assertNotNull(device.dialog().findViewById(R.id.username_edit));
		device.press(DialogInterface.BUTTON_NEGATIVE);
		assertNull(device.dialog());
		// Cancel still stores an empty name, and a keeps its value until RIGHT.
		assertEquals("", device.game.getSharedPreferences("data", 0).getString("name", null));
		assertEquals(13, device.game.a);
		device.key(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(2, device.game.a);
	}

	@Test
	public void withTheServerDownTheScorecardGoesBackToTheMenu() throws Exception {
		// The server is stopped before any request. The whole check is that waitFor(2) sees the
		// failed fetch lead back within 30 s.
		server.stop();
		device.game.a = 2;
		openScorecard();
		device.key(KeyEvent.KEYCODE_DPAD_CENTER);
		waitFor(2);
	}

	/** Score 12345 in race mode, sent through the name and email dialog. */
	private void submit() throws ReflectiveOperationException {
		set("gamemode", 1);
		set("score", 12345);
		device.game.a = 13;
		device.frames(2);
		// LEFT on this screen opens the name and email dialog; the type calls below need it open.
		device.key(KeyEvent.KEYCODE_DPAD_LEFT);
		device.type(R.id.username_edit, "Ace #1");
		device.type(R.id.password_edit, "ace@pilot.example");
		device.press(DialogInterface.BUTTON_POSITIVE);
	}

	/** On the scorecard's level choice, Race by tap; waits for the board. */
	private void fetchRaceBoard() throws InterruptedException {
		// The tap is at mid-width, 5 px below a per-height y.
		device.tap(device.width / 2, (height == 320 ? 130 : height == 480 ? 215 : 380) + 5);
		waitFor(244);
	}

	/** From the menu: Global Scorecard, yes. */
	private void openScorecard() {
		for (int i = 0; i < 4; i++) {
			device.key(KeyEvent.KEYCODE_DPAD_DOWN);
		}
		device.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(24, device.game.a);
		device.key(KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(240, device.game.a);
	}

	/** Draws frames until the request thread has brought the game to that screen, 30 s at most. */
	private void waitFor(int screen) throws InterruptedException {
		// The loop keeps drawing frames, which also idles the looper for posted work, and sleeps 5
		// ms between them. If 30 s pass, the assert reports the value reached.
		long end = System.currentTimeMillis() + 30000;
		while (device.game.a != screen && System.currentTimeMillis() < end) {
			device.frame();
			Thread.sleep(5);
		}
		assertEquals(screen, device.game.a);
	}

	private void set(String field, int value) throws ReflectiveOperationException {
		// Unlike Device.field, this calls no setAccessible, so it works only for int fields this
		// package may already access.
		device.view.getClass().getDeclaredField(field).setInt(device.view, value);
	}

	private Object get(String field) throws ReflectiveOperationException {
		return device.field(field);
	}
}
