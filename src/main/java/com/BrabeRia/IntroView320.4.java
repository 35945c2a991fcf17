package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

/**
 * Draws the pilot biography, bet and hint panels and holds per-race state. playagain() resets that
 * state and reads w and h, so both must be set before it is called.
 */
public class IntroView320 extends View {

	public static Paint paint = null;
	static Random mRandom = new Random();
	int bgx;
	int bgxm;
	int bgxm2;
	int bgxms;
	int bgy;
	int bkst;
	int cp;
	int crt;
	int cy;
	int cyt;
	int firet;
	int firett;
	int gc;
	int gets;
	int go;
	int gover;
	int hm;
	int lvscore;
	int maxhxm;
	int mr1;
	int mr2;
	int mspeed;
	int mx;
	int mxreturn;
	int my;
	Bitmap[] nt;
	int pfy;
	int pressed;
	int rcpart;
	int score;
	int smokect;
	int smoket;
	int speed;
	int st;
	int stkslc;
	int temh;
	int through;
	int throught;
	int time;
	int ts;
	int ttstake;
	boolean txtdn;
	int txtpy;
	int[] dst = new int[25];
	int[] dp = new int[50];
	public int[] str = new int[6];
	public int[] scr = new int[6];
	String[] name = { "Malcom Speed", "Zack Ovlander", "Scott Spirit",
			"Sergei Ivanov", "Adam Ansell", "Johnny Midnight" };
	int[] betstake = new int[6];
	int[] smokex = new int[12];
	int[] smokey = new int[12];
	int[] smokett = new int[12];
	BrabeRia midlet;
	int alltime;
	int w;
	int h;

	public void playagain() {
		go = -1;
		gc = 0;
		gover = 0;
		speed = 4;
		// Starts at the horizontal centre. w must already be set.
		mx = (w / 2);
		my = 0;
		pressed = 0;
		st = 8;
		mspeed = 3;
		bkst = 0;
		time = 0;
		hm = 1;
		bgxm = (0);
		bgxm2 = (0);
		mr1 = 0;
		mr2 = 0;
		cy = (0);
		cyt = (0);
		bgxms = (0);
		bgx = (0);
		bgy = (0);
		maxhxm = 0;
		pfy = 0;
		firet = 0;
		firett = 0;
		smoket = 0;
		rcpart = 0;
		ts = 1;
		lvscore = 0;
		txtpy = 0;

		smokect = 0;
		crt = 0;
		cp = 0;
		through = 0;
		throught = 0;
		ttstake = 0;
		mxreturn = 0;

		for (int i = 0; i < dst.length; i++) {

			// The % keeps the sign of nextInt(), so abs is needed to get 0..10. Each entry
			// therefore lands in 16..26.
			dst[i] = (Math.abs(mRandom.nextInt() % 11) + 16);
		}

		for (int j = 0; j < dp.length; j++)
			dp[j] = 0;

		for (int m = 0; m < smokex.length; m++) {
			smokex[m] = (0);
			// -h places every smoke puff one screen height above the top edge, so none is visible
			// at the start.
			smokey[m] = (-h);

			// Entries 0..5 and 6..11 both get the timer offsets 0..5, which gives two groups
			// staggered the same way.
			if (m <= 5)
				smokett[m] = (m);
			else
				smokett[m] = (m - 6);

		}
	}

	/**
	 * Draws time as MM then SS, followed by the two digits mr1 and mr2, each group split by the
	 * nt[10] bitmap. Digits step 9 px and separators take 3 px. Each minute digit indexes nt, so
	 * time must stay below 6000 (100 minutes). For example, time=125 gives t1=2 and t2=5, drawn as
	 * "02", "05".
	 */
	public void drawtime(Canvas g, int x, int y) {

		int t1 = time / 60;
		int t2 = time - t1 * 60;

		// The separators go at fixed offsets before the digits. The second one sits after two more
		// digits: 9+9+3+9+9.
		g.drawBitmap(nt[10], x + 9 + 9, y + 1, paint);

		g.drawBitmap(nt[10], x + 9 + 9 + 3 + 9 + 9, y + 1, paint);

		if (t1 < 10) {
			g.drawBitmap(nt[0], x, y, paint);
			g.drawBitmap(nt[t1], x + 9, y, paint);
		} else {
			g.drawBitmap(nt[t1 / 10], x, y, paint);
			g.drawBitmap(nt[t1 - t1 / 10 * 10], x + 9, y, paint);

		}

		if (t2 < 10) {
			g.drawBitmap(nt[0], x + 9 + 9 + 3, y, paint);
			g.drawBitmap(nt[t2], x + 9 + 9 + 3 + 9, y, paint);
		} else {
			g.drawBitmap(nt[t2 / 10], x + 9 + 9 + 3, y, paint);
			g.drawBitmap(nt[t2 - t2 / 10 * 10], x + 9 + 9 + 3 + 9,
					y, paint);
		}

		// mr1 and mr2 each index nt directly, so they must stay within 0..9.
		g.drawBitmap(nt[mr1], x + 9 + 9 + 3 + 9 + 9 + 3, y,
				paint);
		g.drawBitmap(nt[mr2], x + 9 + 9 + 3 + 9 + 9 + 3 + 9, y,
				paint);

	}

	/**
	 * stkslc must be 0..5, because it indexes name, item2, scr and str without a check.
	 * Out-of-range values would fail before the switches reach their empty defaults.
	 */
	void showhistory(Canvas g) {
		doSetColorRgb(0, 0, 0);
		fillRect(g, 10, 13, w - 20, 280);
		doSetColorRgb(106, 20, 20);
		fillRect(g, 12, 15, w - 24, 276);
		doSetColorRgb(255, 255, 234);
		fillRect(g, 12, 39, w - 24, 251);
		doSetColorRgb(255, 255, 255);
		// w+12-24 equals w-12, the right edge of the inner panel that spans 12..w-12. The close
		// bitmap is right-aligned there.
		g.drawBitmap(BrabeRia.close, w + 12 - 24
				- BrabeRia.close.getWidth(), 15, paint);
		doSetColorRgb(255, 255, 255);
		BrabeRia.fontclass.setColor(1);
		BrabeRia.fontclass.drawString(g, name[stkslc], w / 2, 20, 17);
		doSetColorRgb(0, 0, 0);
		BrabeRia.fontclass.setColor(3);
		BrabeRia.fontclass.drawString(g, "Aircraft: " + item2[stkslc][0],
				15, 40, 20);
		doSetColorRgb(0, 0, 0);
		BrabeRia.fontclass.setColor(3);

		// Biography text of the selected pilot
		switch (stkslc) {
		// txtpy shifts every biography line by the same amount. Lines are 15 px apart, and each
		// pilot's text starts at its own offset.
		case 0:
			BrabeRia.fontclass.drawString(g, "Speed had a promising", midlet.w / 2, txtpy + 55, 17);
			BrabeRia.fontclass.drawString(g, "start to his rookie", midlet.w / 2, txtpy + 70, 17);
			BrabeRia.fontclass.drawString(g, "season, grabbing a", midlet.w / 2, txtpy + 85, 17);
			BrabeRia.fontclass.drawString(g, "sensational fourth place", midlet.w / 2, txtpy + 100, 17);
			BrabeRia.fontclass.drawString(g, "in his second race in", midlet.w / 2, txtpy + 115, 17);
			BrabeRia.fontclass.drawString(g, "Budapest and taking 10th", midlet.w / 2, txtpy + 130, 17);
			BrabeRia.fontclass.drawString(g, "place in the overall", midlet.w / 2, txtpy + 145, 17);
			BrabeRia.fontclass.drawString(g, "standings. But the young", midlet.w / 2, txtpy + 160, 17);
			BrabeRia.fontclass.drawString(g, "American has often failed", midlet.w / 2, txtpy + 175, 17);
			BrabeRia.fontclass.drawString(g, "to duplicate his strong", midlet.w / 2, txtpy + 190, 17);
			BrabeRia.fontclass.drawString(g, "performances on race day.", midlet.w / 2, txtpy + 205, 17);
			break;
		case 1:
			BrabeRia.fontclass.drawString(g, "Arguably, one of the most", midlet.w / 2, txtpy + 85, 17);
			BrabeRia.fontclass.drawString(g, "famous pilots of his", midlet.w / 2, txtpy + 100, 17);
			BrabeRia.fontclass.drawString(g, "generation, Zack has won", midlet.w / 2, txtpy + 115, 17);
			BrabeRia.fontclass.drawString(g, "many awards in flying -", midlet.w / 2, txtpy + 130, 17);
			BrabeRia.fontclass.drawString(g, "but one still eludes him:", midlet.w / 2, txtpy + 145, 17);
			BrabeRia.fontclass.drawString(g, "The Air Race World Series.", midlet.w / 2, txtpy + 160, 17);
			break;
		case 2:
			BrabeRia.fontclass.drawString(g, "Winner of the last season,", midlet.w / 2, txtpy + 85, 17);
			BrabeRia.fontclass.drawString(g, "Scott has started this", midlet.w / 2, txtpy + 100, 17);
			BrabeRia.fontclass.drawString(g, "year with impressive wins", midlet.w / 2, txtpy + 115, 17);
			BrabeRia.fontclass.drawString(g, "in Rio, Rotterdam and San", midlet.w / 2, txtpy + 130, 17);
			BrabeRia.fontclass.drawString(g, "heaviest planes, Scott shows", midlet.w / 2, txtpy + 145, 17);
			BrabeRia.fontclass.drawString(g, "true spirit behind the throttle", midlet.w / 2, txtpy + 160, 17);
			break;
		case 3:
			BrabeRia.fontclass.drawString(g, "Sergei has struggled", midlet.w / 2, txtpy + 70, 17);
			BrabeRia.fontclass.drawString(g, "with the Viking in", midlet.w / 2, txtpy + 85, 17);
			BrabeRia.fontclass.drawString(g, "windy conditions, but", midlet.w / 2, txtpy + 100, 17);
			BrabeRia.fontclass.drawString(g, "on a calm day, his", midlet.w / 2, txtpy + 115, 17);
			BrabeRia.fontclass.drawString(g, "performance cannot be", midlet.w / 2, txtpy + 130, 17);
			BrabeRia.fontclass.drawString(g, "touched and has been", midlet.w / 2, txtpy + 145, 17);
			BrabeRia.fontclass.drawString(g, "so capably demonstrated", midlet.w / 2, txtpy + 160, 17);
			BrabeRia.fontclass.drawString(g, "in the past.", midlet.w / 2, txtpy + 175, 17);
			break;
		case 4:
			BrabeRia.fontclass.drawString(g, "Adam Ansell had a roller-", midlet.w / 2, txtpy + 70, 17);
			BrabeRia.fontclass.drawString(g, "coaster ride last season,", midlet.w / 2, txtpy + 85, 17);
			BrabeRia.fontclass.drawString(g, "winning in spectacular", midlet.w / 2, txtpy + 100, 17);
			BrabeRia.fontclass.drawString(g, "fashion in Bahrain but", midlet.w / 2, txtpy + 115, 17);
			BrabeRia.fontclass.drawString(g, "finishing last in London", midlet.w / 2, txtpy + 130, 17);
			BrabeRia.fontclass.drawString(g, "and crashing so heavily", midlet.w / 2, txtpy + 145, 17);
			BrabeRia.fontclass.drawString(g, "into a pylon at San Diego", midlet.w / 2, txtpy + 160, 17);
			BrabeRia.fontclass.drawString(g, "that he was forced to", midlet.w / 2, txtpy + 175, 17);
			BrabeRia.fontclass.drawString(g, "retire from that race", midlet.w / 2, txtpy + 190, 17);
			break;
		case 5:
			BrabeRia.fontclass.drawString(g, "Johnny Midnight, one of", midlet.w / 2, txtpy + 55, 17);
			BrabeRia.fontclass.drawString(g, "the rising stars of the", midlet.w / 2, txtpy + 70, 17);
			BrabeRia.fontclass.drawString(g, "world circuit is also", midlet.w / 2, txtpy + 85, 17);
			BrabeRia.fontclass.drawString(g, "the reigning World Poker", midlet.w / 2, txtpy + 100, 17);
			BrabeRia.fontclass.drawString(g, "champion, highlighting", midlet.w / 2, txtpy + 115, 17);
			BrabeRia.fontclass.drawString(g, "his varied interests and", midlet.w / 2, txtpy + 130, 17);
			BrabeRia.fontclass.drawString(g, "talents. Johnny brings", midlet.w / 2, txtpy + 145, 17);
			BrabeRia.fontclass.drawString(g, "the attitude to Air", midlet.w / 2, txtpy + 160, 17);
			BrabeRia.fontclass.drawString(g, "Racing as he does to", midlet.w / 2, txtpy + 175, 17);
			BrabeRia.fontclass.drawString(g, "the poker table.", midlet.w / 2, txtpy + 190, 17);
			BrabeRia.fontclass.drawString(g, "He gambles and wins.", midlet.w / 2, txtpy + 205, 17);
			break;
		default:
			break;
		}

		// Statistics box
		doSetColorRgb(0, 0, 0);
		// The statistics box uses fixed coordinates rather than w, unlike the panel above it.
		fillRect(g, 60, 225, 120, 47);
		doSetColorRgb(92, 92, 92);
		fillRect(g, 62, 242, 116, 13);
		doSetColorRgb(255, 255, 255);
		g.drawLine(62, 241, 178, 241, paint);
		g.drawLine(62, 256, 178, 256, paint);

		switch (stkslc) {
		case 0:
			g.drawBitmap(BrabeRia.pil0, 12, 15, paint);
			break;
		case 1:
			g.drawBitmap(BrabeRia.pil1, 12, 15, paint);
			break;
		case 2:
			g.drawBitmap(BrabeRia.pil2, 12, 15, paint);
			break;
		case 3:
			g.drawBitmap(BrabeRia.pil3, 12, 15, paint);
			break;
		case 4:
			g.drawBitmap(BrabeRia.pil4, 12, 15, paint);
			break;
		case 5:
			g.drawBitmap(BrabeRia.pil5, 12, 15, paint);
			break;
		default:
			break;
		}

		BrabeRia.fontclass.setColor(1);
		BrabeRia.fontclass.drawString(g, "No of Wins : " + scr[stkslc], 67, 230, 20);
		BrabeRia.fontclass.drawString(g, "No of Seconds : " + str[stkslc], 67, 245, 20);
		// alltime is shared by all pilots. Wins and seconds are per pilot.
		BrabeRia.fontclass.drawString(g, "No of Races : " + alltime, 67, 261, 20);
	}

	void hint(Canvas g) {
		// The flags change only when temh is exactly 320. For any other value this does nothing.
		if (temh == 320) {
			txtdn = false;
			ts = 0;
			gets = 1;
		}
	}

	/**
	 * The panel spans x 30..210. The inner area ends at 208, which is why close is placed at 206
	 * minus its width.
	 */
	void dobet(Canvas g) {
		doSetColorRgb(0, 0, 0);
		fillRect(g, 30, 100, 180, 120);
		doSetColorRgb(255, 255, 234);
		fillRect(g, 32, 102, 176, 116);

		// betard is drawn only when betstake[stkslc] is at least 10, so taking 10 from the stake
		// would not go below zero.
		if (betstake[stkslc] - 10 >= 0)
			g.drawBitmap(BrabeRia.betard, w / 2
					- BrabeRia.betard.getWidth() / 2,
					218 - BrabeRia.betard.getHeight() - 2, paint);

		// betaru is drawn only when score is at least 10.
		if (score - 10 >= 0)
			g.drawBitmap(BrabeRia.betaru, w / 2
					- BrabeRia.betaru.getWidth() / 2, 104, paint);

		// The stake is drawn as six zero-padded digits, 20 px apart, starting at x=60.
		drawyourbet(g, BrabeRia.n,
				betstake[stkslc], 60, 146, 20);
		g.drawBitmap(BrabeRia.close, 206 - BrabeRia.close.getWidth(),
				104, paint);

	}

	/**
	 * Uses the same frame as hint2: black border, grey title bar, light body. The inner panel ends
	 * at x 39+162=201, so close is right-aligned there.
	 */
	void hint1(Canvas g) {

		doSetColorRgb(0, 0, 0);
		fillRect(g, 37, 43, 166, 124);
		doSetColorRgb(92, 92, 92);
		fillRect(g, 39, 45, 162, 120);
		doSetColorRgb(255, 255, 234);
		fillRect(g, 39, 70, 162, 95);
		doSetColorRgb(255, 255, 255);

		BrabeRia.fontclass.setColor(0);
		BrabeRia.fontclass.drawString(g, "MINIMUM BET LIMIT", 41, 52, 20);
		doSetColorRgb(0, 0, 0);
		BrabeRia.fontclass.setColor(3);
		BrabeRia.fontclass.drawString(g, "Insufficient bet amount.",
				w / 2, 78, 17);
		BrabeRia.fontclass.drawString(g, "Your bet must be greater",
				w / 2, 93, 17);
		BrabeRia.fontclass.drawString(g, "than the minimum bet",
				w / 2, 108, 17);
		// This text names 10 as the minimum, the same step that dobet tests against.
		BrabeRia.fontclass.drawString(g, "amount of 10",
				w / 2, 123, 17);
		g.drawBitmap(BrabeRia.close, 201
				- BrabeRia.close.getWidth(), 45, paint);

	}

	void hint2(Canvas g) {

		doSetColorRgb(0, 0, 0);
		fillRect(g, 37, 43, 166, 124);
		doSetColorRgb(92, 92, 92);
		fillRect(g, 39, 45, 162, 120);
		doSetColorRgb(255, 255, 234);
		fillRect(g, 39, 70, 162, 95);
		doSetColorRgb(255, 255, 255);
		doSetColorRgb(255, 255, 255);
		BrabeRia.fontclass.setColor(0);
		BrabeRia.fontclass.drawString(g, "AFFIRM YOUR BET", 41, 52, 20);
		doSetColorRgb(0, 0, 0);
		BrabeRia.fontclass.setColor(3);
		BrabeRia.fontclass.drawString(g, "Please affirm",
				w / 2, 93, 17);
		BrabeRia.fontclass.drawString(g, "your bet first.",
				w / 2, 108, 17);
		g.drawBitmap(BrabeRia.close,
				201 - BrabeRia.close.getWidth(), 45, paint);

	}

	// Draws pt as six zero-padded digit bitmaps, spread pixels apart
	public void drawyourbet(Canvas g, Bitmap n[], int pt, int x, int y,
			int spread) {
		if (pt >= 0 && pt <= 9) {
			int n1 = pt;
			g.drawBitmap(n[0], x, y, paint);

			g.drawBitmap(n[0], x + spread, y, paint);

			g.drawBitmap(n[0], x + spread * 2, y, paint);

			g.drawBitmap(n[0], x + spread * 3, y, paint);
			g.drawBitmap(n[0], x + spread * 4, y, paint);
			g.drawBitmap(n[n1], x + spread * 5, y, paint);

		} else if (pt >= 10 && pt <= 99) {

			int n2 = pt / 10;
			int n1 = pt - n2 * 10;

			g.drawBitmap(n[0], x, y, paint);

			g.drawBitmap(n[0], x + spread, y, paint);

			g.drawBitmap(n[0], x + spread * 2, y, paint);

			g.drawBitmap(n[0], x + spread * 3, y, paint);

			g.drawBitmap(n[n2], x + spread * 4, y, paint);

			g.drawBitmap(n[n1], x + spread * 5, y, paint);
		} else if (pt >= 100 && pt <= 999) {
			int n3 = pt / 100;
			int n2 = (pt - n3 * 100) / 10;
			int n1 = pt - n2 * 10 - n3 * 100;

			g.drawBitmap(n[0], x, y, paint);

			g.drawBitmap(n[0], x + spread, y, paint);

			g.drawBitmap(n[0], x + spread * 2, y, paint);

			g.drawBitmap(n[n3], x + spread * 3, y, paint);

			g.drawBitmap(n[n2], x + spread * 4, y, paint);

			g.drawBitmap(n[n1], x + spread * 5, y, paint);
		} else if (pt >= 1000 && pt <= 9999) {
			int n4 = pt / 1000;
			int n3 = (pt - n4 * 1000) / 100;
			int n2 = (pt - n4 * 1000 - n3 * 100) / 10;
			int n1 = pt - n2 * 10 - n3 * 100 - n4 * 1000;

			g.drawBitmap(n[0], x, y, paint);

			g.drawBitmap(n[0], x + spread, y, paint);

			g.drawBitmap(n[n4], x + spread * 2, y, paint);

			g.drawBitmap(n[n3], x + spread * 3, y, paint);

			g.drawBitmap(n[n2], x + spread * 4, y, paint);

			g.drawBitmap(n[n1], x + spread * 5, y, paint);
		}

		else if (pt >= 10000 && pt <= 99999) {
			int n5 = pt / 10000;
			int n4 = (pt - n5 * 10000) / 1000;
			int n3 = (pt - n5 * 10000 - n4 * 1000) / 100;
			int n2 = (pt - n5 * 10000 - n4 * 1000 - n3 * 100) / 10;
			int n1 = pt - n2 * 10 - n3 * 100 - n4 * 1000 - n5 * 10000;

			g.drawBitmap(n[0], x, y, paint);

			g.drawBitmap(n[n5], x + spread, y, paint);

			g.drawBitmap(n[n4], x + spread * 2, y, paint);

			g.drawBitmap(n[n3], x + spread * 3, y, paint);

			g.drawBitmap(n[n2], x + spread * 4, y, paint);

			g.drawBitmap(n[n1], x + spread * 5, y, paint);
		} else if (pt >= 100000 && pt <= 999999) {
			int n6 = pt / 100000;
			int n5 = (pt - n6 * 100000) / 10000;
			int n4 = (pt - n6 * 100000 - n5 * 10000) / 1000;
			int n3 = (pt - n6 * 100000 - n5 * 10000 - n4 * 1000) / 100;
			int n2 = (pt - n6 * 100000 - n5 * 10000 - n4 * 1000 - n3 * 100)
					/ 10;
			int n1 = (pt - n6 * 100000 - n5 * 10000 - n4 * 1000 - n3 * 100 - n2 * 10);

			g.drawBitmap(n[n6], x, y, paint);

			g.drawBitmap(n[n5], x + spread, y, paint);

			g.drawBitmap(n[n4], x + spread * 2, y, paint);

			g.drawBitmap(n[n3], x + spread * 3, y, paint);

			g.drawBitmap(n[n2], x + spread * 4, y, paint);

			g.drawBitmap(n[n1], x + spread * 5, y, paint);
		}

	}

}
