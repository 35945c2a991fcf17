// The start command: plays BrabeRia under Robolectric, which stands in for the device.
package com.BrabeRia;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import scoreserver.ScoreServer;

/**
 * Starts BrabeRia under Robolectric, which stands in for the device, at the screen height given
 * as the argument (320, 480, 800 or 854), and plays it from commands read from standard input, one
 * a line:
 *
 * <pre>
 * up, down, left, right, center, menu, space, back   a key press (key down, then key up);
 *                                                    with N, held down for N frames
 * tap X Y                                            a tap at x, y; with N, held down for N frames
 * name TEXT, email TEXT                              text into the name and email dialog
 * ok, cancel                                         the open dialog's buttons
 * wait N                                             N frames, 10 ms apart
 * shot FILE.png                                      a screenshot of the screen and any dialog
 * </pre>
 *
 * The program ends when the game exits, or at the end of the input. The score server stand-in
 * runs on a free port of this machine meanwhile, and the game's setting braberia.scoreserver
 * points at it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/**
	 * Both properties are set before the run; play reads the height back through
	 * Integer.getInteger, and the height defaults to 480 with no argument.
	 */
	public static void main(String[] args) throws IOException {
		System.setProperty("braberia.height", args.length > 0 ? args[0] : "480");
		// The score server stand-in, on a free port; the game sends its scores there.
		System.setProperty("braberia.scoreserver", new ScoreServer().address());
		// The session runs as a JUnit test so that RobolectricTestRunner sets up the Android
		// environment. Each failure's trace goes to standard error, and the exit status is 1 if
		// any occurred.
		Result result = new JUnitCore().run(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws IOException {
		// Integer.getInteger returns null for a value that is not a number, and unboxing it then
		// throws.
		Device device = new Device(Integer.getInteger("braberia.height"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The loop reads to the end of input. A command that throws is reported on standard output
		// and the loop goes on, so one bad line does not end the session.
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(device, line.trim());
			} catch (RuntimeException | IOException e) {
				System.out.println("cannot do \"" + line + "\": " + e);
			}
		}
	}

	private static void run(Device device, String line) throws IOException {
		// The split is limited to two parts, so "name Ace #1" keeps its space. An empty line gives
		// an empty first word, which the empty case ignores.
		String[] word = line.split("\\s+", 2);
		String arg = word.length > 1 ? word[1] : "";
		switch (word[0]) {
		case "up": device.key(KeyEvent.KEYCODE_DPAD_UP, held(arg)); break;
		case "down": device.key(KeyEvent.KEYCODE_DPAD_DOWN, held(arg)); break;
		case "left": device.key(KeyEvent.KEYCODE_DPAD_LEFT, held(arg)); break;
		case "right": device.key(KeyEvent.KEYCODE_DPAD_RIGHT, held(arg)); break;
		case "center": device.key(KeyEvent.KEYCODE_DPAD_CENTER, held(arg)); break;
		case "menu": device.key(KeyEvent.KEYCODE_MENU, held(arg)); break;
		case "space": device.key(KeyEvent.KEYCODE_SPACE, held(arg)); break;
		case "back": device.key(KeyEvent.KEYCODE_BACK, held(arg)); break;
		case "tap":
			String[] xy = arg.split("\\s+");
			// An optional third number is the hold. With fewer than two numbers, xy[1] throws and
			// play reports the line.
			device.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), xy.length > 2 ? held(xy[2]) : 0);
			break;
		case "name": device.type(R.id.username_edit, arg); break;
		// The email text goes into the dialog's password_edit field.
		case "email": device.type(R.id.password_edit, arg); break;
		case "ok":
			// With no dialog open, or one that is not an AlertDialog, this throws and play reports
			// the line.
			Button ok = ((AlertDialog) device.dialog()).getButton(DialogInterface.BUTTON_POSITIVE);
			// A notice has one button, Ok, on the negative side.
			device.press(ok.getVisibility() == View.VISIBLE ? DialogInterface.BUTTON_POSITIVE
					: DialogInterface.BUTTON_NEGATIVE);
			break;
		case "cancel": device.press(DialogInterface.BUTTON_NEGATIVE); break;
		case "wait":
			// 10 ms a frame, so that the score server's answers arrive within a few frames.
			for (int i = Integer.parseInt(arg); i > 0; i--) {
				device.frame();
				// parkNanos may return early, so each frame waits at most about 10 ms.
				LockSupport.parkNanos(10_000_000);
			}
			break;
		case "shot":
			// try-with-resources closes the file even when compress fails. PNG is lossless, so the
			// quality of 100 has no effect.
			try (OutputStream out = new FileOutputStream(arg)) {
				device.screenshot().compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			break;
		case "": break;
		default: System.out.println("unknown command: " + line);
		}
	}

	/**
	 * An empty argument means no hold. A non-number throws NumberFormatException, which play
	 * reports.
	 */
	private static int held(String frames) {
		return frames.isEmpty() ? 0 : Integer.parseInt(frames);
	}
}
