package com.BrabeRia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class IntroView480 extends View {

	public class RepaintTask extends TimerTask {
		public void run() {
			// Runs on the Timer thread, so it asks for a redraw with postInvalidate, which may be
			// called off the UI thread. Any nonzero paused skips the frame.
			if (IntroView480.this.paused == 0)
				IntroView480.this.postInvalidate();
		}
	}

	static Bitmap loading;
	public static Paint paint = null;
	static Random mRandom = new Random();
	int bgx;
	int bgxm;
	int bgxm2;
	int bgxms;
	int bgy;
	int bkst;
	boolean checkPause;
	int count;
	int cp;
	int crt;
	int cy;
	int cyt;
	Bitmap[] fire;
	int firet;
	int firett;
	int gamePaint;
	int gamemode;
	int gametime;
	int gc;
	String gemail;
	int gets;
	int getx1;
	int getx2;
	int getx3;
	int getx4;
	int getx5;
	int gety5;
	int gety6;
	String gname;
	int go;
	int gover;
	int gprsst;
	int gsSelectIndex;
	int hm;
	boolean ht;
	int ilevel;
	int ingame;
	int levelchange;
	int levelgame;
	int lvscore;
	int maxhxm;
	int menuSelectIndex;
	int mr1;
	int mr2;
	int mspeed;
	int mx;
	int mxreturn;
	int my;
	Bitmap[] nq;
	Bitmap[] nt;
	int page;
	int paused;
	int pfy;
	Bitmap[] planeb;
	Bitmap planed;
	Bitmap[] planedl;
	Bitmap[] planedr;
	Bitmap planeu;
	Bitmap[] planeul;
	Bitmap[] planeur;
	String plstore;
	int pressed;
	int ptime;
	int rcpart;
	int score;
	int selectplane;
	int showhint1;
	int showhint2;
	int showhst;
	int showsc;
	Bitmap[] smoke;
	int smokect;
	int smoket;
	int speed;
	int st;
	boolean stakeslc;
	int stkslc;
	int strPages;
	String[] strglobe;
	String strodds1;
	String strodds2;
	String strodds3;
	String strodds4;
	String strodds5;
	String strodds6;
	String strr;
	String strwinnerodds;
	int temh;
	int temp;
	int temp1;
	String[] text;
	int through;
	int throught;
	int time;
	int timeh;
	String tmp;
	int tmpmenuSelectIndex;
	int ts;
	int ttstake;
	boolean txtdn;
	int txtpy;
	String winnername;
	int xch1;
	int xh1;
	int xh2;
	int voLevel;
	String[] menu;
	String[] tmpmenu;
	String[] level;
	int startx;
	int starty;
	int hd;
	int distance;
	int buildingdt;
	int[] checkpointxx;
	int[] checkpointyy;
	int[] checkpointx;
	int[] checkpointy;
	int[] dst;
	int[] dp;
	public int[] str;
	public int[] scr;
	int[] cloudx1;
	int[] cloudx2;
	int[] cloudxx1;
	int[] cloudxx2;
	int[] cloudy;
	int[] cloudy1;
	int[] cloudyy;
	int[] cloudyy1;
	int[] cloudxx;
	int[] cloudx;
	String[] pname;
	String[] name;
	String[] odds;
	String[][] item1;
	String[][] item2;
	int[] thx;
	int[] hx;
	int[] hy;
	int[] hyy;
	int[] hyst;
	int[] stakex;
	int[] stakey;
	int[] betstake;
	int[] betreturn;
	int[] shx;
	int[] ha;
	int[] tmpx;
	int[] tmpxx;
	int[] tmpa;
	int[] tmpaa;
	int[] smokex;
	int[] smokey;
	int[] smokett;
	int[] list;
	int tpy;
	int[] nx;
	String temptxt1;
	String temptxt2;

	/**
	 * Copies the saved progress from midlet and starts the repaint timer.
	 */
	public IntroView480(Context context, BrabeRia midlet) {
		super(context);
		this.voLevel = 5;
		this.menu = new String[] { "Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard",
				"About Fugumobile", "Exit" };
		this.tmpmenu = new String[] { "Continue", "New Game", "Main Menu", "Exit" };
		this.level = new String[] { "Race mode", "Wager mode" };
		this.startx = 131;
		this.starty = 60;
		this.hd = 812;
		this.distance = 2500;
		this.buildingdt = 180;
		// There are 25 checkpoints, the same length as dst. checkpointx and checkpointy start with
		// the same values.
		this.checkpointxx = new int[] { 92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158,
				130, 85, 120, 122, 82, 150, 138, 93 };
		// The Y values rise along the course from 130 to 2600.
		this.checkpointyy = new int[] { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500,
				1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600 };
		this.checkpointx = new int[] { 92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158,
				130, 85, 120, 122, 82, 150, 138, 93 };
		this.checkpointy = new int[] { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500,
				1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600 };
		this.dst = new int[25];
		this.dp = new int[50];
		this.str = new int[6];
		this.scr = new int[6];
		// There are 16 clouds. The x and y cloud arrays line up by index.
		this.cloudx1 = new int[] { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
		this.cloudx2 = new int[] { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
		this.cloudxx1 = new int[] { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
		this.cloudxx2 = new int[] { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
		this.cloudy = new int[] { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394,
				2570 };
		this.cloudy1 = new int[] { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394,
				2570 };
		this.cloudyy = new int[] { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394,
				2570 };
		this.cloudyy1 = new int[] { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394,
				2570 };
		this.cloudxx = new int[] { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
		this.cloudx = new int[] { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
		this.pname = new String[] { "Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis" };
		this.name = new String[] { "Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell",
				"Johnny Midnight" };
		this.odds = new String[] { "Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis" };
		this.item1 = new String[][] { { "Plane 1:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:",
				"Roll Rate:" }, { "Plane 2:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
				{ "Plane 3:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
				{ "Plane 4:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
				{ "Plane 5:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
				{ "Plane 6:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" } };
		this.item2 = new String[][] {
				{ "Hunter", "6.70 m", "8.00 m", "550 kg", "340 HP", "407 km/h", "360 degrees/second" },
				{ "Bull Dog", "6.30 m", "7.34 m", "530 kg", "340 HP", "426 km/h", "320 degrees/second" },
				{ "Saturn", "7.10 m", "6.24 m", "590 kg", "365 HP", "445 km/h", "300 degrees/second" },
				{ "Viking", "6.40 m", "7.08 m", "520 kg", "345 HP", "420 km/h", "335 degrees/second" },
				{ "Air Wing", "6.60 m", "7.20 m", "545 kg", "335 HP", "430 km/h", "320 degrees/second" },
				{ "Nemesis", "7.05 m", "8.10 m", "570 kg", "370 HP", "480 km/h", "290 degrees/second" } };
		this.thx = new int[6];
		this.hx = new int[] { 0, 0, 0, 0, 0, 0 };
		// There are six rows, 50 pixels apart, one for each entry of pname.
		this.hy = new int[] { 50, 100, 150, 200, 250, 300 };
		this.hyy = new int[] { 0, 0, 0, 0, 0, 0 };
		this.hyst = new int[] { 0, 0, 0, 0, 0, 0 };
		this.stakex = new int[] { 0, 0, 0, 0, 0, 0 };
		this.stakey = new int[] { 0, 0, 0, 0, 0, 0 };
		this.betstake = new int[] { 0, 0, 0, 0, 0, 0 };
		this.betreturn = new int[] { 0, 0, 0, 0, 0, 0 };
		this.shx = new int[] { 0, 0, 0, 0, 0, 0 };
		this.ha = new int[] { 0, 0, 0, 0, 0, 0 };
		this.tmpx = new int[] { 0, 0, 0, 0, 0, 0 };
		this.tmpxx = new int[] { 0, 0, 0, 0, 0, 0 };
		this.tmpa = new int[] { 0, 0, 0, 0, 0, 0 };
		this.tmpaa = new int[] { 0, 0, 0, 0, 0, 0 };

		this.smokex = new int[12];
		this.smokey = new int[12];
		this.smokett = new int[12];

		this.list = new int[] { 0, 1, 2, 3, 4, 5 };
		this.tpy = 28;
		this.nx = new int[6];
		this.temptxt1 = "Select and press 0";
		this.temptxt2 = "to see Pilot history";
		this.midlet = midlet;

		// midlet.pastlevel and midlet.alltime must hold decimal integer text, or parseInt throws
		// NumberFormatException and the view is not built. midlet must be set on the line above
		// first.
		this.pastlevel = Integer.parseInt(this.midlet.pastlevel);
		this.alltime = Integer.parseInt(this.midlet.alltime);
		// Only six entries are copied, so midlet.str and midlet.scr need at least six. Later
		// writes to this view's arrays do not touch midlet's.
		for (int i = 0; i < 6; i++) {
			this.str[i] = this.midlet.str[i];
			this.scr[i] = this.midlet.scr[i];
		}

		w = this.midlet.w;
		h = this.midlet.h;

		setFocusable(true);
		// The first redraw comes after 100 ms and then every 100 ms, about ten frames a second,
		// while paused is 0.
		new Timer().schedule(new RepaintTask(), 100, 100);
	}

	// Collision test; the first box is 4 pixels wide, the second is dst * 2 wide.
	public boolean hit(Canvas g, Bitmap bmp1, Bitmap bmp2, int x1, int y1, int x2, int y2, int dst) {
		boolean st = false;
		int width1 = 4;
		int height1 = bmp1.getHeight();

		// The second box starts at x2 and is 2 * dst wide: dst = 10 gives x2 to x2 + 20.
		int width2 = dst * 2;
		int height2 = bmp2.getHeight();

		// Shifting left by 2 centres the 4-pixel box on x1: x1 = 100 tests 98 to 102.
		x1 -= 2;

		// The comparisons are inclusive, so boxes whose edges only touch still count as a hit.
		if (x1 + width1 >= x2 && x1 <= x2 + width2)

			if (y2 + height2 >= y1 && y1 + height1 >= y2)
				st = true;
		return st;
	}

	// Collision test of the first bitmap against a screen-sized box.
	public boolean hitf(Canvas g, Bitmap bmp1, Bitmap bmp2, int x1, int y1, int x2, int y2) {
		boolean st = false;
		int width1 = bmp1.getWidth();
		int height1 = bmp1.getHeight();

		// The screen size is read from midlet on each call, not from the w and h copied in the
		// constructor.
		int width2 = midlet.w;
		int height2 = midlet.h;

		if (x1 + width1 >= x2 && x1 <= x2 + width2)

			if (y2 + height2 >= y1 && y1 + height1 >= y2)
				st = true;
		return st;
	}
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// paint is static, so every instance shares it. It is created on the first draw.
		if(paint == null)paint = new Paint();
		paint(canvas);
	}

	BrabeRia midlet;
	int pastlevel;
	int alltime;
	int w;
	int h;
}
