package com.BrabeRia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class IntroView800 extends View {
	BrabeRia midlet;
	static Bitmap loading;
	static Random mRandom = new Random();
	String menu[] = { "Start Game", "Instructions", "Sound On", "Top Score",
			"Global Scorecard", "About Example Studio", "Exit" };
	String tmpmenu[] = { "Continue", "New Game", "Main Menu", "Exit" };
	String level[] = { "Race mode", "Wager mode" };
	public static Paint paint = null;
	Bitmap smoke[];
	int smokect;
	int smoket;
	Bitmap nt[];
	Bitmap nq[];
	Bitmap fire[];
	int firet;
	int firett;

	int ingame;
	int gamePaint;
	int menuSelectIndex;

	int levelgame;
	int temp;
	int temp1;
	int temh;
	int pressed;
	int rcpart;
	int xch1;
	int xh1;
	int xh2;
	int levelchange;
	int startx = 218;
	int starty = 100;
	int hd = 1352;
	int distance = 2500;
	int time;
	int timeh;
	int ptime;
	int alltime;
	int ilevel;
	int pastlevel;
	boolean checkPause;
	int gamemode;
	int gametime;
	int checkpointx[] = { 92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130,
			85, 115, 122, 85, 85, 158, 130, 85, 120, 122, 82, 150, 138, 93 };
	int checkpointyy[] = { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988,
			1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076,
			2207, 2335, 2450, 2600 };
	/**
	 * Starts with the same 25 values as checkpointyy; both have the same length as checkpointx,
	 * checkpointxx and dst.
	 */
	int checkpointy[] = { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988,
			1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076,
			2207, 2335, 2450, 2600 };
	int dst[] = new int[25];
	int dp[] = new int[50];
	boolean stakeslc;
	int stkslc;
	boolean ht;
	int maxhxm;
	int cloudx1[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	int cloudx2[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	int cloudxx1[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	int cloudxx2[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	/**
	 * The cloud y tables have 16 entries, the same as the cloud x tables.
	 */
	int cloudy[] = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548,
			1872, 2142, 2178, 2394, 2570 };
	int cloudy1[] = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548,
			1872, 2142, 2178, 2394, 2570 };
	int cloudyy[] = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548,
			1872, 2142, 2178, 2394, 2570 };
	int cloudyy1[] = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548,
			1872, 2142, 2178, 2394, 2570 };
	int cy;
	int cyt;
	int crt;
	int cloudxx[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	int cloudx[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72,
			36, 120 };

	// string data
	String pname[] = { "Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing",
			"Nemesis" };
	String name[] = { "Malcom Speed", "Zack Ovlander", "Scott Spirit",
			"Sergei Ivanov", "Adam Ansell", "Johnny Midnight" };
	String odds[] = { "Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing",
			"Nemesis" };
	String item1[][] = { { "Plane 1:", "Length:", "Wing Span:", "Weight:",
			"Power:", "Top Speed:", "Roll Rate:" }, { "Plane 2:", "Length:",
			"Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
			{ "Plane 3:", "Length:", "Wing Span:", "Weight:", "Power:",
					"Top Speed:", "Roll Rate:" }, { "Plane 4:", "Length:",
					"Wing Span:", "Weight:", "Power:", "Top Speed:",
					"Roll Rate:" }, { "Plane 5:", "Length:", "Wing Span:",
					"Weight:", "Power:", "Top Speed:", "Roll Rate:" },
			{ "Plane 6:", "Length:", "Wing Span:", "Weight:", "Power:",
					"Top Speed:", "Roll Rate:" } };
	String item2[][] = { { "Hunter", "6.70 m", "8.00 m", "550 kg", "340 HP",
			"407 km/h", "360 degrees/second" }, { "Bull Dog", "6.30 m",
			"7.34 m", "530 kg", "340 HP", "426 km/h", "320 degrees/second" },
			{ "Saturn", "7.10 m", "6.24 m", "590 kg", "365 HP", "445 km/h",
					"300 degrees/second" }, { "Viking", "6.40 m", "7.08 m",
					"520 kg", "345 HP", "420 km/h", "335 degrees/second" },
			{ "Air Wing", "6.60 m", "7.20 m", "545 kg", "335 HP", "430 km/h",
					"320 degrees/second" }, { "Nemesis", "7.05 m", "8.10 m",
					"570 kg", "370 HP", "480 km/h", "290 degrees/second" } };

	int showsc;
	int showhst;
	String tmp;
	int mspeed;

	int bkst;
	int getx1;
	int getx2;
	int getx3;
	int getx4;
	int getx5;
	int gety5;
	int gety6;
	int checkpointxx[] = { 92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130,
			85, 115, 122, 85, 85, 158, 130, 85, 120, 122, 82, 150, 138, 93 };

	int showhint1;
	int showhint2;

	String strodds1;
	String strodds2;
	String strodds3;
	String strodds4;
	String strodds5;
	String strodds6;
	int strPages;
	String strglobe[];
	String strr;

	int gprsst;
	String gname;
	String gemail;
	int gets;
	int gc;
	int go;
	int gover;
	int page;
	int paused;
	int pfy;
	int cp;
	int st;

	int ts;
	int ttstake;
	int buildingdt = 180;

	String strwinnerodds;
	String winnername;
	int through;
	int throught;

	public int[] str = new int[6];
	public int[] scr = new int[6];
	String plstore;
	String[] text;

	Bitmap planeu;
	Bitmap planeul[];
	Bitmap planed;
	Bitmap planedl[];
	Bitmap planedr[];
	Bitmap planeur[];
	Bitmap planeb[];

	int mr1;
	int mr2;
	int hm;
	int mx;
	int my;

	int mxreturn;
	int speed;

	int bgx;
	int bgxm;
	int bgxm2;
	int bgxms;
	int bgy;
	int txtpy;

	int count;
	boolean txtdn;
	// sound options
	int voLevel = 5;
	int tmpmenuSelectIndex;
	int score;
	int lvscore;
	int selectplane;
	int gsSelectIndex;

	int h, w;
	int list[] = { 0, 1, 2, 3, 4, 5, };
	int tpy = 28;
	int nx[] = new int[6];
	int hyst[] = new int[6];
	String temptxt1 = "Select and press 0", temptxt2 = "to see Pilot history";
	int stakex[] = new int[6];
	int stakey[] = new int[6];
	int betstake[] = new int[6];
	int betreturn[] = new int[6];

	int thx[] = new int[6];
	int hx[] = new int[6];
	int[] hy = { 100, 150, 200, 250, 300, 350 };

	int[] hyy = new int[6];
	int shx[] = new int[6];
	int ha[] = new int[6];
	int tmpx[] = new int[6];
	int tmpxx[] = new int[6];
	int tmpa[] = new int[6];
	int tmpaa[] = new int[6];
	int smokex[] = new int[12];
	int smokey[] = new int[12];
	int smokett[] = new int[12];


	/**
	 * Needs a host whose pastlevel and alltime parse as integers, or Integer.parseInt throws
	 * NumberFormatException, and whose str and scr arrays hold at least six entries.
	 */
	public IntroView800(Context context, BrabeRia midlet1) {
		super(context);

		midlet = midlet1;
		pastlevel = Integer.parseInt(midlet.pastlevel);
		alltime = Integer.parseInt(midlet.alltime);
		for (int i = 0; i < 6; i++) {
			str[i] = midlet.str[i];
			scr[i] = midlet.scr[i];
		}
		w = midlet.w;
		h = midlet.h;

		setFocusable(true);
		// Redraws about ten times a second, starting 100 ms after construction.
		new Timer().schedule(new RepaintTask(), 100L, 100L);

	}

	/**
	 * Runs on the Timer thread, not the UI thread, so it calls postInvalidate rather than
	 * invalidate; any nonzero paused stops the redraws.
	 */
	public class RepaintTask extends TimerTask {
		@Override
		public void run() {
			if (paused == 0) {
				postInvalidate();

			}
		}
	}

	/**
	 * Box test where the first box is 4 px wide, shifted 2 px left so it centres on x1, and as
	 * tall as im1; the second box is 2 * dst wide and as tall as im2. Touching edges count as a
	 * hit. For example, x1 = 100 spans 98 to 102, and x2 = 95 with dst = 3 spans 95 to 101, so
	 * they overlap.
	 */
	public boolean hit(Canvas g, Bitmap im1, Bitmap im2, int x1, int y1, int x2,
			int y2, int dst) {

		int s1x1 = 0;
		int s1x2 = 4;
		int s1y1 = 0;
		int s1y2 = im1.getHeight();
		int s2x1 = 0;
		int s2x2 = 2 * dst;
		int s2y1 = 0;
		int s2y2 = im2.getHeight();
		int xch = -2;
		x1 = x1 + xch;

		if ((((x1 + (s1x2 - s1x1)) >= x2) && (x1 <= x2 + (s2x2 - s2x1)))
				&& (((y2 + (s2y2 - s2y1)) >= y1) && (((y1 + (s1y2 - s1y1)) >= y2)))) {
			return true;

		} else {
			return false;

		}

	}

	/**
	 * True when im1 placed at (x1, y1) overlaps or touches a screen-sized box (midlet.w by
	 * midlet.h) at (x2, y2).
	 */
	public boolean hitf(Canvas g, Bitmap im1, Bitmap im2, int x1, int y1, int x2,
			int y2) {

		int s1x1 = 0;
		int s1x2 = im1.getWidth();
		int s1y1 = 0;
		int s1y2 = im1.getHeight();
		int s2x1 = 0;
		int s2x2 = midlet.w;
		int s2y1 = 0;
		int s2y2 = midlet.h;
		if ((((x1 + (s1x2 - s1x1)) >= x2) && (x1 <= x2 + (s2x2 - s2x1)))
				&& (((y2 + (s2y2 - s2y1)) >= y1) && (((y1 + (s1y2 - s1y1)) >= y2)))) {
			return true;

		} else {
			return false;

		}

	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		// One Paint is created on the first draw and shared by every instance through the static
		// field.
		if (paint == null)
			paint = new Paint();
		paint(canvas);

	}

}
