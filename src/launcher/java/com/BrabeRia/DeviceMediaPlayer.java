// Device stand-in: the device's media player under Robolectric (the host side, not the game).
package com.BrabeRia;

import android.media.MediaPlayer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's media player, playing a track on as a device does, for a session of any length.
 * Set in robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class DeviceMediaPlayer extends ShadowMediaPlayer {

	/** start() on a playing track leaves it playing; the views call it on every frame. */
	@Implementation
	@Override
	protected void start() {
		// Only a track that is not playing is passed on to Robolectric's start, so the per-frame
		// calls leave a playing track's state as it is.
		if (!isPlaying()) {
			super.start();
		}
	}

	/**
	 * Robolectric restarts a looping track at its end and then schedules the next playback event
	 * a second time, doubling the events queued at every loop: the one still queued is replaced.
	 */
	@Override
	public void postEventDelayed(MediaEvent e, long delay) {
		// removeMessages matches both the message code and the event object, so only an earlier
		// posting of this same event is dropped, and one copy at most stays queued.
		getHandler().removeMessages(MEDIA_EVENT, e);
		super.postEventDelayed(e, delay);
	}
}
