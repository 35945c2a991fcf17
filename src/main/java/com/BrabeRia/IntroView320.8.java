package com.BrabeRia;
import android.graphics.Canvas;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class IntroView320 extends View {
	int gamemode;
	/** Set to 1 once a network request has been started. */
	int gprsst;
	int gsSelectIndex;
	int ilevel;
	int page;
	/** Repainting only happens while this is 0. */
	int paused;
	int score;
	int strPages;
	String[] strglobe;
	String strr;
	public int[] str = new int[6];
	/** The controlling game object. */
	BrabeRia midlet;
	int w;
	int h;

	public class RepaintTask extends TimerTask {

		public void run() {
			if (paused == 0) postInvalidate();
		}
	}

	void dosubscore() {
		try {
			dosubscore b1 = new dosubscore();
			new Thread(b1).start();
		} catch (Exception e) {
			midlet.unusedFlag = 2;
			e.printStackTrace();
		}
	}

	void dogetscore() {
		try {
			dogetscore b1 = new dogetscore();
			new Thread(b1).start();
		} catch (Exception e) {
			midlet.unusedFlag = 2;
			e.printStackTrace();
		}
	}

	class dosubscore implements Runnable {
		/** Class constructor. */
		public dosubscore() {

		}

		public void run() {
			sendPostRequest();
		}

		/**
		 * Submits the score to the global score board.
		 */
		public void sendPostRequest() {
			try {
				subscore();
			} catch (Exception e) {
				midlet.unusedFlag = 2;
			}
		}
	}

	class dogetscore implements Runnable {
		/** Class constructor. */
		public dogetscore() {

		}

		public void run() {
			sendPostRequest();
		}

		/**
		 * Fetches the global score board.
		 */
		public void sendPostRequest() {
			try {
				getScore();
			} catch (Exception e) {
				midlet.unusedFlag = 2;
			}

		}
	}

	public void drawstr(Canvas g, String[] strToDraw, int x, int y, int strPars,
			int strSpace, int plannedcolor) {
		if (strToDraw.length % strPars == 0)
			strPages = strToDraw.length / strPars;
		else
			strPages = strToDraw.length / strPars + 1;
		if (page < 1)
			page = 1;
		if (page > strPages)
			page = strPages;
		BrabeRia.fontclass.setColor(plannedcolor);
		for (int i = page * strPars - strPars; i < page * strPars; i++) {
			BrabeRia.fontclass.drawString(g, strToDraw[i], x, y + (i - page * strPars + strPars) * strSpace, 17);
			if (i == strToDraw.length + -1) {
				i = 100;
			}
		}
		if (page == 1 && strPages != 1) {
			BrabeRia.fontclass.drawString(g, "}", w / 2, h - 12, 17);
		} else if (page == strPages && strPages != 1) {
			BrabeRia.fontclass.drawString(g, "{", w / 2, h - 12, 33);
		} else if (strPages > 1) {
			BrabeRia.fontclass.drawString(g, "}", w / 2, h - 12, 17);
			BrabeRia.fontclass.drawString(g, "{", w / 2, h - 12, 33);
		}
	}

	/** Subs score to global score board. */
	public void subscore() {
		gprsst = 1;
		BufferedReader in = null;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			// Prepare a request object
			org.apache.http.client.methods.HttpGet httpGet = new HttpGet(
					"http://www.highscores.example/backend/scoresubmission.asp?" +
				      "game=AndroidBrabeRia" + gamemode +
				      "&name=" + URLEncoder.encode(midlet.gname.replace(' ', '_'), "UTF-8") + 
				      "&email=" + URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8") +
				      "&score=" + score);
	        // Issue the GET.
	        httpClient.execute(httpGet);
			org.apache.http.HttpResponse response = null;
			response = httpClient.execute(httpGet);
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();
			in = new BufferedReader(new InputStreamReader(is));
			httpClient.getConnectionManager().shutdown();
			midlet.unusedFlag = 2;
		} catch (Exception e) {
			midlet.unusedFlag = 2;
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			} // Ignore
		}
	}

	public void getScore() {
		gprsst = 1;
		BufferedReader in = null;
		try {
			HttpClient httpClient = new DefaultHttpClient();
			// Prepare a request object
			org.apache.http.client.methods.HttpGet httpGet = new HttpGet(
					"http://www.highscores.example/backend/globalhighscore1.asp?" +
				      "game=AndroidBrabeRia" + (ilevel + 1) +
				      "&name=" + URLEncoder.encode(String.valueOf(midlet.gname).replace(' ', '_'), "UTF-8") +
				      "&email=" + URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8"));
	        // Issue the GET.
	        httpClient.execute(httpGet);
			org.apache.http.HttpResponse response = null;
			response = httpClient.execute(httpGet);
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();
			in = new BufferedReader(new InputStreamReader(is));
			StringBuffer sb = new StringBuffer("");
			String l = "";
			while ((l = in.readLine()) != null) {
				sb.append(l);
			}
			httpClient.getConnectionManager().shutdown();
			strr = sb.toString();
			formatScore();
		} catch (Exception e) {
			midlet.unusedFlag = 2;
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			} // Ignore
		}
	}

	/** Splits the fetched score text on "~~" into at most ten entries. */
	private void formatScore() {
		try {
			int strlength = 10;
			strglobe = new String[strlength];
			int i = 0;
			while (strr.indexOf("~~") != -1) {
				strglobe[i] = strr.substring(0, strr.indexOf("~~"));
				strr = strr.substring(strr.indexOf("~~") + 2);
				if (i < strlength - 1) {
					i = i + 1;
					if (i == strlength - 1) {
						gsSelectIndex = 0;
						midlet.unusedFlag = 244;
					}
				}
			}

			for (int o = 0; o < strlength; o++) {
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
