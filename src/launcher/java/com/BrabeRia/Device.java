// Device stand-in: Robolectric plays the device that starts BrabeRia (the host side, not the game).
package com.BrabeRia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.lang.reflect.Field;
import java.util.TimerTask;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's part under Robolectric: starts BrabeRia on a portrait mdpi screen of one of the
 * four heights, with its two tracks known to the media player, delivers keys and taps to the game
 * view, draws the view when it asks to be redrawn, and takes screenshots. The launcher and the
 * tests both drive the game through it.
 */
public class Device {

	public final BrabeRia game;
	/** The game view that the activity built for this height. */
	public final View view;
	public final int width, height;
	/**
	 * The view class's nested RepaintTask, built in the constructor. frame calls its run on the
	 * caller's thread, so these ticks happen when a caller asks for them.
	 */
	private final TimerTask repaintTask;
	/**
	 * The bitmap that frame draws into. It keeps the last drawn frame between calls, and
	 * screenshot copies it.
	 */
	private final Bitmap screen;

	public Device(int height) {
		this.height = height;
		// The width follows from the height alone: 320 gives 240, 480 gives 320, and 800, 854 or
		// any other height gives 480.
		width = height == 320 ? 240 : height == 480 ? 320 : 480;
		game = start(width, height);
		// The game view is the first child of the content frame. If the activity added no view,
		// this is null and the reflective lookup below fails.
		view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		try {
			// The inner class is found by the view's runtime class name plus $RepaintTask and is
			// built with the view as its outer instance. Each view class therefore needs such a
			// class with that constructor; if it is missing, the result is IllegalStateException.
			repaintTask = (TimerTask) Class.forName(view.getClass().getName() + "$RepaintTask")
					.getConstructor(view.getClass()).newInstance(view);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// The bitmap matches the screen size, so pixel positions in screenshots are screen
		// coordinates one to one.
		screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/** Starts BrabeRia on a portrait mdpi screen of that size. */
	public static BrabeRia start(int width, int height) {
		// Both tracks are registered before the activity exists, because ShadowMediaPlayer refuses
		// a data source it has no info for. Each gets a 500 ms duration and no preparation delay.
		for (int track : new int[] {R.raw.introsound, R.raw.gamesound}) {
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://com.BrabeRia/" + track),
					new ShadowMediaPlayer.MediaInfo(500, 0));
		}
		// The qualifiers are set before building so the activity sees this size when it makes its
		// view. For example, 320 by 480 gives w320dp-h480dp-port-mdpi, and at mdpi one dp is one
		// pixel.
		RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp-port-mdpi");
		// setup runs create, start, resume and visible, so the view is in place when this returns.
		return Robolectric.buildActivity(BrabeRia.class).setup().get();
	}

	/**
	 * One tick of the view's RepaintTask; the view is drawn if it asked to be redrawn, by that
	 * tick or by a key handler. Returns whether it was drawn.
	 */
	public boolean frame() {
		repaintTask.run();
		// Idling the main looper delivers whatever the tick posted before the dirty check looks at
		// the view.
		ShadowLooper.idleMainLooper();
		// Drawing clears the dirty flags, so a view that asked for nothing new since the last draw
		// is not drawn, and screen keeps the previous frame.
		if (!view.isDirty()) {
			return false;
		}
		view.draw(new Canvas(screen));
		return true;
	}

	/** A field of the game view; the four view classes keep the game's state under the same names. */
	public Object field(String name) {
		try {
			// getDeclaredField looks only at the view's own class, not its superclasses.
			// setAccessible reaches private fields, and int fields come back boxed.
			Field field = view.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(view);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs n ticks. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/** A key press: key down, then key up. */
	public void key(int keyCode) {
		key(keyCode, 0);
	}

	/** A key held down for that many frames. */
	public void key(int keyCode, int frames) {
		// Down and up share one timestamp. The held frames run between them, so the view sees the
		// key still down during those ticks.
		long now = SystemClock.uptimeMillis();
		view.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
		ShadowLooper.idleMainLooper();
		frames(frames);
		view.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
		ShadowLooper.idleMainLooper();
	}

	/** A tap at x, y: touch down, then up. */
	public void tap(float x, float y) {
		tap(x, y, 0);
	}

	/** A touch at x, y held down for that many frames. */
	public void tap(float x, float y, int frames) {
		long now = SystemClock.uptimeMillis();
		// Down then up, at the same x, y and time. Frames run only after the down, so the touch
		// stays pressed for that many ticks.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
			view.dispatchTouchEvent(e);
			// The event goes back to the pool once dispatched.
			e.recycle();
			ShadowLooper.idleMainLooper();
			if (action == MotionEvent.ACTION_DOWN) {
				frames(frames);
			}
		}
	}

	/** The dialog on screen, or null. */
	public Dialog dialog() {
		// Robolectric still returns the last dialog after it is dismissed, so isShowing filters
		// out a closed one.
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Types text into the field with that id (R.id.username_edit, ...) of the open dialog. */
	public void type(int fieldId, String text) {
		((EditText) dialog().findViewById(fieldId)).setText(text);
	}

	/**
	 * Presses a button of the open dialog: DialogInterface.BUTTON_POSITIVE (OK) or
	 * BUTTON_NEGATIVE (Cancel, and the only button of a notice).
	 */
	public void press(int which) {
		((AlertDialog) dialog()).getButton(which).performClick();
		// Idling runs the click's handlers, including a dialog that opens in reply, before the
		// caller looks.
		ShadowLooper.idleMainLooper();
	}

	/** The last frame drawn, with the open dialog, if any, drawn centred over it. */
	public Bitmap screenshot() {
		// Drawing on a mutable copy leaves screen holding the game's frame alone.
		Bitmap shot = screen.copy(Bitmap.Config.ARGB_8888, true);
		Dialog d = dialog();
		if (d != null) {
			View decor = d.getWindow().getDecorView();
			// AT_MOST lets the dialog take its natural size up to the screen. The translate then
			// centres it: a 200-wide dialog on a 320-wide screen starts at x 60.
			decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
			decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
			Canvas c = new Canvas(shot);
			c.translate((width - decor.getWidth()) / 2f, (height - decor.getHeight()) / 2f);
			decor.draw(c);
		}
		return shot;
	}
}
