/*
 * Runs an air-racing game inside one Android View. paint draws each frame and also moves the game
 * on: counters, scrolling, collision checks and stage changes all happen there, once for each
 * timer tick. The key and touch handlers only change the shared int and boolean fields that paint
 * reads on the next frame. In course mode the player's plane flies through pylon gates down the
 * course and back, and must beat a qualifying time. In wager mode the code rolls random odds,
 * takes stakes from a balance, races six computer planes and pays out on the winner. Scores and
 * pilot tallies go back to midlet as strings joined with '|', and global scores are fetched or
 * submitted over HTTP on a new thread.
 */
package com.BrabeRia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.graphics.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Key-driven screen state machine. While ingame is 0, midlet.a selects the menu screen
 * that reads keys. While ingame is 1, levelchange selects the in-race step.
 */
public class IntroView480 extends View {

	/**
	 * Runs on the Timer's own thread, so it asks for a redraw with postInvalidate instead of
	 * invalidate. While paused is 1 it requests nothing. Since every race step is advanced by
	 * paint, pausing this way freezes the whole game. The handlers that toggle pause call
	 * postInvalidate themselves, so the screen still shows the change.
	 */
	public class RepaintTask extends TimerTask {
		public void run() {
			if (IntroView480.this.paused == 0)
				IntroView480.this.postInvalidate();
		}
	}

	static Bitmap loading;
	/**
	 * One Paint is shared by every draw call in this class and by the static helpers at the end.
	 * onDraw creates it on the first draw. Colour, style and text alignment stay set on it between
	 * calls, so each drawing step must set the ones it needs first; otherwise it inherits whatever
	 * the previous step left.
	 */
	public static Paint paint = null;
	/**
	 * Used for gate widths, cloud drift, hundredths digits, odds and plane speeds. Values are
	 * taken as Math.abs(nextInt() % n), which always lands in 0 to n-1, because the remainder of a
	 * negative int is never below -(n-1).
	 */
	static Random mRandom = new Random();
	int bgx;
	int bgxm;
	int bgxm2;
	int bgxms;
	int bgy;
	int bkst;
	boolean checkPause;
	int count;
	/**
	 * Number of gates missed in the current course run. Each miss also adds 4 to time straight
	 * away, so the scorecard subtracts cp * 4 to show the flying time without penalties.
	 */
	int cp;
	int crt;
	/**
	 * Pylon bob in the wager race. It steps from 0 up to 3 and back down, and cyt holds the
	 * direction (0 rising, 1 falling).
	 */
	int cy;
	int cyt;
	Bitmap[] fire;
	/**
	 * Exhaust phase for the player's plane. With no boost, 0 shows smoke and 1 plays the fade
	 * after a boost. While boosted, 0 is the ramp-up and 1 the flicker. firett counts frames
	 * within the phase.
	 */
	int firet;
	int firett;
	int gamePaint;
	int gamemode;
	int gametime;
	/**
	 * Frame counter. playagain resets it to 0 and it wraps back to 0 after 10000. Race timing is
	 * taken from its remainders: course time ticks every 10 frames, the wager countdown steps
	 * every 15, plane speeds are rerolled every 20 and drifts every 15.
	 */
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
	/**
	 * Stage of the current race. In course mode: -1 instructions, 0 qualifying box, 1 run-up to
	 * the start line, 2 outbound leg, 3 turn-around, 4 return leg, 5 finished. In wager mode: -1
	 * (skipped at once), 0 countdown, 1 racing, 2 photo finish, 3 ranking, 4 result.
	 */
	int go;
	int gover;
	int gprsst;
	int gsSelectIndex;
	int hm;
	boolean ht;
	int ilevel;
	int ingame;
	/**
	 * In-race step codes used by paint and the handlers. 22 sets up a race and leads to 221 (plane
	 * choice) or 222 (betting table). 2210 and 2220 load sprites, 0 runs the race, 2011 records a
	 * course score and 1 shows the course scorecard.
	 */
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
	/**
	 * 0 while running and 1 while paused. It is toggled by releasing the back key, or by tapping
	 * the pause control, and only while levelchange is 0 inside a race.
	 */
	int paused;
	/**
	 * Boost offset added to the plane's drawn y: 3 on the outbound leg, -3 on the return and 0
	 * otherwise. Any nonzero value also makes firingd and firingu draw flame instead of smoke.
	 */
	int pfy;
	Bitmap[] planeb;
	Bitmap planed;
	Bitmap[] planedl;
	Bitmap[] planedr;
	Bitmap planeu;
	Bitmap[] planeul;
	Bitmap[] planeur;
	String plstore;
	/**
	 * 1 while a steering input is held. A new bank is started only when it is 0. In the frame
	 * after a bank starts, it decides whether the one-frame banking pose turns into a sustained
	 * turn (1) or goes back to straight flight (0).
	 */
	int pressed;
	/**
	 * Qualifying time in whole seconds. It is 150 in round one and drops by 5 for each round
	 * passed. A run whose time, penalties included, goes over it earns nothing and ends course
	 * mode.
	 */
	int ptime;
	/**
	 * Sub-stage of wager racing: 0 while the planes fly, 1 for the single frame that freezes their
	 * positions once one reaches the finish, and 2 while getover sorts them into finishing order.
	 */
	int rcpart;
	/**
	 * In course mode this is the points total. In wager mode it is the cash balance: a stake is
	 * taken from it as soon as it is placed, and the winner's return is added back after the race.
	 */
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
	/**
	 * Plane pose and steering state in course mode. 2 and 8 fly straight up or down. 24, 26, 84
	 * and 86 are one-frame banking poses. 244, 266, 844 and 866 are sustained turns that call
	 * moveleft or moveright every frame. 100 plays the turn-around animation.
	 */
	int st;
	/**
	 * True while the stake of row stkslc is being edited in the betting table. While it is true,
	 * up and down change money instead of moving the row selection.
	 */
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
	/**
	 * In course mode, elapsed race time in whole seconds plus 4 for each missed gate. In wager
	 * mode it is reused as the countdown step 0 to 3 that indexes nt.
	 */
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
	/**
	 * Unscaled gate positions. playagain rebuilds checkpointx and checkpointy from these on every
	 * restart by multiplying by 172 and dividing by 143. Because the working arrays are never
	 * scaled in place, they cannot drift over repeated races.
	 */
	int[] checkpointxx;
	int[] checkpointyy;
	int[] checkpointx;
	int[] checkpointy;
	/**
	 * Half-gap of each of the 25 gates. playagain rerolls it to 16 to 26. The gate drawing places
	 * the two pylons by this amount, and the hit test in paint is sized from it.
	 */
	int[] dst;
	/**
	 * Gate results: 0 not yet judged, 1 passed, -1 missed. Slots 0 to 24 hold the outbound leg and
	 * slots 49 down to 25 the return. Once a slot is nonzero it is never tested again, so each
	 * gate is judged once per leg.
	 */
	int[] dp;
	/**
	 * Per-pilot tallies copied from midlet in the constructor. They go up by one after each wager
	 * race, through list[0] and list[1], and are written back inside the history string passed to
	 * SaveGamehistory.
	 */
	public int[] secondplaces;
	public int[] wins;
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
	/**
	 * Starts as plane names, but getoddsp overwrites every slot with odds text such as 5/2 before
	 * the betting table draws the Odds column.
	 */
	String[] odds;
	String[][] item1;
	String[][] item2;
	/**
	 * Snapshot of each wager plane's x at the finish. getover sorts it together with list, so
	 * thx[i] always stays the x of plane list[i].
	 */
	int[] thx;
	/**
	 * x of each wager plane, moved by planemoving. hy gives each of the six lanes a fixed base y
	 * 50 px apart, and hyy adds a bob of up to ±3 during the countdown and ±5 while racing.
	 */
	int[] hx;
	int[] hy;
	int[] hyy;
	int[] hyst;
	/**
	 * Odds numerator and denominator for each plane, filled by getodds. calstart and
	 * calplanemoving take remainders by oddsx and calreturn divides by oddsy, so both must be
	 * nonzero before a race starts or a bet is priced.
	 */
	int[] oddsx;
	int[] oddsy;
	/**
	 * Stake on each plane, changed in steps of 10. betreturn holds the payout stake * oddsx /
	 * oddsy + stake, computed by calreturn for the row being confirmed.
	 */
	int[] betstake;
	int[] betreturn;
	int[] shx;
	/**
	 * Current per-frame speed of each wager plane. calstart gives 2 to 4, and every reroll in
	 * calplanemoving leaves 3, 4 or 5.
	 */
	int[] ha;
	int[] tmpx;
	int[] tmpxx;
	int[] tmpa;
	int[] tmpaa;
	int[] smokex;
	int[] smokey;
	/**
	 * Animation frame of each smoke puff. playagain sets them to 0..5 and then 0..5 again, so
	 * neighbouring puffs are out of step. Every update wraps them after 5 because the smoke array
	 * has six frames.
	 */
	int[] smokett;
	/**
	 * Plane numbers in finishing order once getover has run, with list[0] the winner. It must
	 * start as 0..5 for thx and list to line up, and the wager setup at levelchange 22 restores
	 * that before every race.
	 */
	int[] list;
	int tpy;
	/**
	 * Scroll offset of each racer's name in the betting table. Only the highlighted row advances,
	 * and every change of selection resets all six to 0.
	 */
	int[] nx;
	String temptxt1;
	String temptxt2;

	/**
	 * Copies the saved balance, the race count and the per-pilot tallies from midlet, takes the
	 * screen size from it, and starts the repaint timer. midlet.pastlevel and midlet.alltime must
	 * hold plain decimal integers, or parseInt throws and no view is created.
	 */
	public IntroView480(Context context, BrabeRia midlet) {
		super(context);
		this.voLevel = 5;
		this.menu = new String[] { "Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard",
				"About Fugumobile", "Exit" };
		this.tmpmenu = new String[] { "Continue", "New Game", "Main Menu", "Exit" };
		this.level = new String[] { "Race mode", "Wager mode" };
		// startx and starty place the row of twelve start tiles. The course run-up (go 1) ends
		// once the plane's y reaches starty minus the scroll, and the return leg uses starty again
		// to tell when the plane has passed the start line.
		this.startx = 131;
		this.starty = 60;
		// Height of one group of background tiles. The course is four groups, so the outbound
		// scroll stops once bgy reaches hd * 4 - h, that is 3248 - h.
		this.hd = 812;
		// Length of the wager course. The nine pylon pairs stand at steps of distance / 10 (250
		// px), the finish line at distance, and the progress chart maps this length onto 260 px.
		this.distance = 2500;
		// Spacing between repeats of the three-building backdrop in the wager race.
		this.buildingdt = 180;
		this.checkpointxx = new int[] { 92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158,
				130, 85, 120, 122, 82, 150, 138, 93 };
		this.checkpointyy = new int[] { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500,
				1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600 };
		this.checkpointx = new int[] { 92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158,
				130, 85, 120, 122, 82, 150, 138, 93 };
		this.checkpointy = new int[] { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500,
				1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600 };
		this.dst = new int[25];
		this.dp = new int[50];
		this.secondplaces = new int[6];
		this.wins = new int[6];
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
		this.hy = new int[] { 50, 100, 150, 200, 250, 300 };
		this.hyy = new int[] { 0, 0, 0, 0, 0, 0 };
		this.hyst = new int[] { 0, 0, 0, 0, 0, 0 };
		this.oddsx = new int[] { 0, 0, 0, 0, 0, 0 };
		this.oddsy = new int[] { 0, 0, 0, 0, 0, 0 };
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
		// Vertical shift applied to the whole photo-finish scene by showfinal, which leaves room
		// for the title bar above it.
		this.tpy = 28;
		this.nx = new int[6];
		this.temptxt1 = "Select and press 0";
		this.temptxt2 = "to see Pilot history";
		this.midlet = midlet;

		// Both saved values must parse as decimal integers. pastlevel becomes the starting wager
		// balance when it is above 10, and alltime is the race count shown on every pilot card.
		this.pastlevel = Integer.parseInt(this.midlet.pastlevel);
		this.alltime = Integer.parseInt(this.midlet.alltime);
		// Only six entries are copied, so midlet.secondplaces and midlet.wins need at least six. Later
		// writes to this view's arrays do not touch midlet's.
		for (int i = 0; i < 6; i++) {
			this.secondplaces[i] = this.midlet.secondplaces[i];
			this.wins[i] = this.midlet.wins[i];
		}

		// w and h come from midlet instead of from this view's measured size, so every layout in
		// paint and every touch bound uses those numbers.
		w = this.midlet.w;
		h = this.midlet.h;

		// A view must be focusable to receive hardware key events, so onKeyDown and onKeyUp depend
		// on this call.
		setFocusable(true);
		// First draw after 100 ms, then one every 100 ms. Race steps are counted in frames, so
		// this rate sets the game speed: for example, course time gains about one second for every
		// ten draws.
		new Timer().schedule(new RepaintTask(), 100, 100);
	}

	// Collision test; the first box is 4 pixels wide, the second is dst * 2 wide.
	public boolean hit(Canvas g, Bitmap bmp1, Bitmap bmp2, int x1, int y1, int x2, int y2, int dst) {
		boolean overlap = false;
		int width1 = 4;
		int height1 = bmp1.getHeight();

		int width2 = dst * 2;
		int height2 = bmp2.getHeight();

		// x1 is the plane's centre, so moving it left by 2 makes the 4 px box straddle that
		// centre.
		x1 -= 2;

		// The boxes overlap when each box's start is at or before the other's end on both axes, so
		// touching edges count. Example: x1 100 gives 98..102, and with x2 90 and dst 8 the second
		// box is 90..106, so they overlap.
		if (x1 + width1 >= x2 && x1 <= x2 + width2)

			if (y2 + height2 >= y1 && y1 + height1 >= y2)
				overlap = true;
		return overlap;
	}

	// Collision test of the first bitmap against a screen-sized box.
	public boolean hitf(Canvas g, Bitmap bmp1, Bitmap bmp2, int x1, int y1, int x2, int y2) {
		boolean overlap = false;
		int width1 = bmp1.getWidth();
		int height1 = bmp1.getHeight();

		// The second box takes the screen size from midlet. For a plane on screen the test then
		// mostly asks whether bmp1's right edge has reached x2.
		int width2 = midlet.w;
		int height2 = midlet.h;

		if (x1 + width1 >= x2 && x1 <= x2 + width2)

			if (y2 + height2 >= y1 && y1 + height1 >= y2)
				overlap = true;
		return overlap;
	}
	/**
	 * The shared Paint is created here on the first draw. The static colour and shape helpers
	 * therefore work only from inside a draw, once this has run.
	 */
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if(paint == null)paint = new Paint();
		paint(canvas);
	}

	/**
	 * The owning BrabeRia. This view reads its screen size, its sound flag, its sound players and
	 * its saved score strings, and writes midlet.a to move between menu screens.
	 */
	BrabeRia midlet;
	int pastlevel;
	int alltime;
	int w;
	int h;

    /**
     * Draws one frame and advances the game by one step. The outer switch picks menu screens or
     * race steps by ingame. Every case leaves through a labelled break, so no case runs into the
     * next one.
     */
    public void paint(Canvas g) {
        // All text in this view is drawn at 18 px; nothing else changes the size.
        paint.setTextSize(18.0F);
        screenSwitch: switch (ingame) {
            case 0:
                switch (this.midlet.a) {
                    case 0:
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 0, 0, 480, 860);
                        g.drawBitmap(BrabeRia.loading, w / 2 - BrabeRia.loading.getWidth() / 2,
                                h / 2 - BrabeRia.loading.getHeight() / 2, paint);
                        doSetColorRgb(255, 0, 0);
                        // The bar's width is count, which grows by 5 each frame up to 120. The
                        // loading screen therefore lasts 24 frames, about 2.4 s, before the sound
                        // prompt.
                        fillRect(g, w / 2 - 60, h - 15, count, 10);
                        doSetColorRgb(0, 0, 0);
                        drawRect(g, w / 2 - 60, h - 15, 120, 10);
                        if (count < 120) {//延时
                            count += 5;
                            break screenSwitch;
                        }
                        count = 0;//循环复位
                        // Screen 11 is the sound prompt. Its yes and no buttons set midlet.sound
                        // and move on to screen 1.
                        this.midlet.a = 11;
                        break screenSwitch;
                    case 1:
                        // In this code sound 0 means on. start is called on every frame this
                        // screen is shown, so the intro track resumes whenever a menu appears.
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.intro, 0.0F, 0.0F, paint);
                        break screenSwitch;
                    case 2:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        if (ilevel != 0) {
                            ilevel = 0;
                        }
                        // menu[0] becomes Continue when a race is left without ending it
                        // (totpmenu, win, or Main Menu in the pause menu). lose and tosubmit set
                        // it back to Start Game. The first button image follows that text, not a
                        // separate flag.
                        if (menu[0].equals("Start Game")) {
                            g.drawBitmap(BrabeRia.btn_startgame0, 52.0F, 150.0F, paint);
                        } else {
                            g.drawBitmap(BrabeRia.btn_continue0, 52.0F, 150.0F, paint);
                        }
                        g.drawBitmap(BrabeRia.btn_instructions0, 52.0F, 190.0F, paint);
                        if (menu[2].equals("Sound On")) {
                            g.drawBitmap(BrabeRia.btn_soundon0, 52.0F, 230.0F, paint);
                        } else {
                            g.drawBitmap(BrabeRia.btn_soundoff0, 52.0F, 230.0F, paint);
                        }
                        g.drawBitmap(BrabeRia.btn_topscore0, 52.0F, 270.0F, paint);
                        g.drawBitmap(BrabeRia.btn_globalscorecard0, 52.0F, 310.0F, paint);
                        g.drawBitmap(BrabeRia.btn_about0, 52.0F, 350.0F, paint);
                        g.drawBitmap(BrabeRia.btn_exit0, 52.0F, 390.0F, paint);
                        // The highlighted copy is drawn over the plain button at the same spot,
                        // for the row chosen by the keys or last touched.
                        switch (menuSelectIndex) {
                            case 0:
                                if (menu[0].equals("Start Game")) {
                                    g.drawBitmap(BrabeRia.btn_startgame1, 52.0F, 150.0F, paint);
                                    break screenSwitch;
                                }
                                g.drawBitmap(BrabeRia.btn_continue1, 52.0F, 150.0F, paint);
                                break screenSwitch;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_instructions1, 52.0F, 190.0F, paint);
                                break screenSwitch;
                            case 2:
                                if (menu[2].equals("Sound On")) {
                                    g.drawBitmap(BrabeRia.btn_soundon1, 52.0F, 230.0F, paint);
                                    break screenSwitch;
                                }
                                g.drawBitmap(BrabeRia.btn_soundoff1, 52.0F, 230.0F, paint);
                                break screenSwitch;
                            case 3:
                                g.drawBitmap(BrabeRia.btn_topscore1, 52.0F, 270.0F, paint);
                                break screenSwitch;
                            case 4:
                                g.drawBitmap(BrabeRia.btn_globalscorecard1, 52.0F, 310.0F, paint);
                                break screenSwitch;
                            case 5:
                                g.drawBitmap(BrabeRia.btn_about1, 52.0F, 350.0F, paint);
                                break screenSwitch;
                            case 6:
                                g.drawBitmap(BrabeRia.btn_exit1, 52.0F, 390.0F, paint);
                                break screenSwitch;
                            default:
                                break screenSwitch;
                        }
                    case 9:
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        paint.setTextAlign(Paint.Align.CENTER);
                        doSetColorRgb(255, 255, 255);
                        g.drawText("Game Over", w / 2, 250.0F, paint);
                        break screenSwitch;
                    case 11://enable sound?
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 0, 0, 480, 860);
                        g.drawBitmap(BrabeRia.ensound, w / 2 - BrabeRia.ensound.getWidth() / 2,
                                h / 2 - BrabeRia.ensound.getHeight() / 2, paint);
                        g.drawBitmap(BrabeRia.btn_yes0, 0.0F, h - BrabeRia.btn_yes0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(),
                                h - BrabeRia.btn_yes0.getHeight(), paint);
                        break screenSwitch;
                    case 13:
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        text = new String[]{"Submit your", "score to compete", "with gamers all", "round the globe.",
                                "(This feature", "will depend on", "carrier networks", "and handset", "compatibility.)"};
                        doSetColorRgb(255, 255, 255);
                        // drawstr shows page one of the lines, up to 20 to a page, centred on the
                        // screen and 20 px apart from y 210.
                        drawstr(g, text, this.midlet.w / 2, 210, 20, 20, 1);
                        g.drawBitmap(BrabeRia.btn_yes0, 0.0F, h - BrabeRia.btn_yes0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(),
                                h - BrabeRia.btn_yes0.getHeight(), paint);
                        break screenSwitch;
                    case 20:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_race0, 70.0F, 215.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 70.0F, 280.0F, paint);
                        switch (ilevel) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_race1, 70.0F, 215.0F, paint);
                                break screenSwitch;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_wager1, 70.0F, 280.0F, paint);
                                break screenSwitch;
                            default:
                                break screenSwitch;
                        }
                    case 21:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_instructions1, 52.0F, 150.0F, paint);
                        g.drawBitmap(BrabeRia.btn_race0, 70.0F, 215.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 70.0F, 280.0F, paint);
                        switch (ilevel) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_race1, 70.0F, 215.0F, paint);
                                break screenSwitch;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_wager1, 70.0F, 280.0F, paint);
                                break screenSwitch;
                            default:
                                break screenSwitch;
                        }
                    case 23:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_topscore1, 52.0F, 150.0F, paint);
                        g.drawBitmap(BrabeRia.btn_race0, 70.0F, 215.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 70.0F, 280.0F, paint);
                        switch (ilevel) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_race1, 70.0F, 215.0F, paint);
                                break screenSwitch;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_wager1, 70.0F, 280.0F, paint);
                                break screenSwitch;
                            default:
                                break screenSwitch;
                        }
                    case 24:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_globalscorecard1, 52.0F, 150.0F, paint);
                        text = new String[]{"Retrieval of", "Global Scorecard", "will depend on", "carrier networks",
                                "and handset", "compatibility"};
                        doSetColorRgb(255, 255, 255);
                        drawstr(g, text, this.midlet.w / 2, 210, 20, 20, 1);
                        g.drawBitmap(BrabeRia.btn_yes0, 0.0F, h - BrabeRia.btn_yes0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(),
                                h - BrabeRia.btn_yes0.getHeight(), paint);
                        break screenSwitch;
                    case 25:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_about1, 52.0F, 150.0F, paint);
                        text = new String[]{"Did you know that Fugu", "is a fatal delicacy?", "Now experience the",
                                "same heart pounding", "but yet deliciously", "prepared menu of games",
                                "@ www.skylinegames.example.", "What are you waiting", "for? Get Hooked!"};
                        doSetColorRgb(255, 255, 255);
                        drawstr(g, text, this.midlet.w / 2, 210, 20, 20, 1);
                        break screenSwitch;
                    case 26://exit
                        // Exit is driven by drawing: the first frame that sees screen 26 calls
                        // midlet.onDestroy. Both the menu's Exit entry and the pause menu's Exit
                        // entry reach it.
                        this.midlet.onDestroy();
                        break screenSwitch;
                    case 100:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        if (ilevel != 0) {
                            ilevel = 0;
                        }
                        g.drawBitmap(BrabeRia.btn_continue0, 52.0F, 200.0F, paint);
                        g.drawBitmap(BrabeRia.btn_newgame0, 52.0F, 240.0F, paint);
                        g.drawBitmap(BrabeRia.btn_main0, 52.0F, 280.0F, paint);
                        g.drawBitmap(BrabeRia.btn_exit0, 52.0F, 320.0F, paint);
                        switch (tmpmenuSelectIndex) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_continue1, 52.0F, 200.0F, paint);
                                break screenSwitch;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_newgame1, 52.0F, 240.0F, paint);
                                break screenSwitch;
                            case 2:
                                g.drawBitmap(BrabeRia.btn_main1, 52.0F, 280.0F, paint);
                                break screenSwitch;
                            case 3:
                                g.drawBitmap(BrabeRia.btn_exit1, 52.0F, 320.0F, paint);
                                break screenSwitch;
                            default:
                                break screenSwitch;
                        }
                    case 210:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.introduction0, 0.0F, 0.0F, paint);
                        break screenSwitch;
                    case 211:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.introduction1, 0.0F, 0.0F, paint);
                        break screenSwitch;
                    case 230:
                    case 231:
                        {
                            if (this.midlet.sound == 0) {
                                try {
                                    this.midlet.introsound.start();
                                } catch (Exception e) {}
                            }
                            g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                            g.drawBitmap(BrabeRia.btn_topscore1, 52.0F, 150.0F, paint);
                            // Rows start 235 px down and step 22 px, and each row's divider is
                            // drawn 20 px above its text.
                            int strHeight = 235;
                            paint.setTextAlign(Paint.Align.LEFT);
                            doSetColorRgb(255, 255, 255);
                            g.drawText("Top5", 50.0F, 210.0F, paint);
                            g.drawText("Score", 140.0F, 210.0F, paint);
                            for (int k = 0; k < 5; k++) {
                                g.drawText("" + (k + 1), 50.0F, strHeight, paint);
                                // One block serves both top-score screens: 230 shows the course
                                // list and 231 the wager list, the two lists that 2011 and win
                                // save to.
                                switch (this.midlet.a) {
                                    case 230:
                                        g.drawText(this.midlet.topscore1[k], 140.0F, strHeight, paint);
                                        break;
                                    case 231:
                                        g.drawText(this.midlet.topscore2[k], 140.0F, strHeight, paint);
                                        break;
                                    default:
                                        break;
                                }
                                doSetColorRgb(255, 255, 255);
                                g.drawLine(30.0F, strHeight - 20, this.midlet.w - 40, strHeight - 20, paint);
                                strHeight += 22;
                            }
                            break screenSwitch;
                        }
                    case 240:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_globalscorecard1, 52.0F, 150.0F, paint);
                        g.drawBitmap(BrabeRia.btn_race0, 70.0F, 215.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 70.0F, 280.0F, paint);
                        switch (ilevel) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_race1, 70.0F, 215.0F, paint);
                                break screenSwitch;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_wager1, 70.0F, 280.0F, paint);
                                break screenSwitch;
                            default:
                                break screenSwitch;
                        }
                    case 244:
                        {
                            if (this.midlet.sound == 0) {
                                this.midlet.introsound.start();
                            }
                            g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                            g.drawBitmap(BrabeRia.btn_globalscorecard1, 52.0F, 150.0F, paint);
                            int strHeight = 260;
                            for (int i = 0; i < 5; i++) {
                                doSetColorRgb(255, 255, 255);
                                paint.setTextAlign(Paint.Align.CENTER);
                                // Shows five of the fetched entries starting at gsSelectIndex. The
                                // arrows keep that index in 0..5, so the last index read is at
                                // most 9, the size of strglobe.
                                g.drawText("" + strglobe[gsSelectIndex + i], this.midlet.w / 2, strHeight, paint);
                                g.drawLine(10.0F, strHeight, this.midlet.w - 10, strHeight, paint);
                                strHeight += 22;
                            }
                            // An arrow is shown only in a direction the list can still scroll.
                            if (gsSelectIndex > 0) {
                                g.drawBitmap(BrabeRia.arru, w / 2 - BrabeRia.arru.getWidth() / 2, 200.0F, paint);
                            }
                            if (gsSelectIndex < 5) {
                                g.drawBitmap(BrabeRia.arrd, w / 2 - BrabeRia.arrd.getWidth() / 2, 425.0F, paint);
                            }
                            break screenSwitch;
                        }
                    // Starts course mode: round 1, zero score, 150 s to qualify. It then hands
                    // over to race step 22, which leads to the plane choice, and sets ingame so
                    // the next frame draws race code.
                    case 7778:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.pause();
                        }
                        levelgame = 1;
                        score = 0;
                        ptime = 150;
                        gamemode = 1;
                        playagain();
                        levelchange = 22;
                        if (this.midlet.sound == 0) {
                            try {
                                this.midlet.introsound.pause();
                            } catch (Exception e) {}
                        }
                        ingame = 1;
                        break screenSwitch;
                    // Starts wager mode. score is cleared here, but step 22 replaces it with the
                    // saved balance, or with 500.
                    case 7779:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.pause();
                        }
                        levelgame = 1;
                        score = 0;
                        gamemode = 2;
                        playagain();
                        levelchange = 22;
                        if (this.midlet.sound == 0) {
                            try {
                                this.midlet.introsound.pause();
                            } catch (Exception e) {}
                        }
                        ingame = 1;
                        break screenSwitch;
                    default:
                        break screenSwitch;
                }
            case 1:
                // The intro track is paused on every race frame while sound is on, so it never
                // plays under a race.
                if (this.midlet.sound == 0) {
                    this.midlet.introsound.pause();
                }
                switch (levelchange) {
                    case 0:
                        // The game track is started on every race frame while sound is on; any
                        // exception from the player is ignored.
                        if (this.midlet.sound == 0) {
                            try {
                                this.midlet.gamesound.start();
                            } catch (Exception e) {}
                        }
                        modeSwitch: switch (gamemode) {
                            case 1:
                                {
                                    int i;
                                    // background tiles, drawn only where they overlap the screen
                                    for (i = 0; i < 4; i++) {
                                        // Each group stacks four rows of tiles, with left and
                                        // right halves meeting at w / 2 - bgx. A row is drawn only
                                        // when its top lies less than one screen height above or
                                        // below the view.
                                        if (0 - bgy + hd * i > -h && 0 - bgy + hd * i < h) {
                                            g.drawBitmap(BrabeRia.bg1, w / 2 - BrabeRia.bg1.getWidth() - bgx,
                                                    0 - bgy + hd * i, paint);
                                            g.drawBitmap(BrabeRia.bg2, w / 2 - bgx, 0 - bgy + hd * i, paint);
                                        }
                                        if (BrabeRia.bg1.getHeight() - bgy + hd * i > -h
                                                && BrabeRia.bg1.getHeight() - bgy + hd * i < h) {
                                            g.drawBitmap(BrabeRia.bg3, w / 2 - BrabeRia.bg3.getWidth() - bgx,
                                                    BrabeRia.bg1.getHeight() - bgy + hd * i, paint);
                                            g.drawBitmap(BrabeRia.bg4, w / 2 - bgx,
                                                    BrabeRia.bg1.getHeight() - bgy + hd * i, paint);
                                        }
                                        if (BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy + hd * i > -h
                                                && BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy + hd * i
                                                < h) {
                                            g.drawBitmap(BrabeRia.bg5, w / 2 - BrabeRia.bg5.getWidth() - bgx,
                                                    BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy + hd * i,
                                                    paint);
                                            g.drawBitmap(BrabeRia.bg6, w / 2 - bgx,
                                                    BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy + hd * i,
                                                    paint);
                                        }
                                        if (BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()
                                                + BrabeRia.bg5.getHeight() - bgy + hd * i > -h
                                                && BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()
                                                + BrabeRia.bg5.getHeight() - bgy + hd * i < h) {
                                            g.drawBitmap(BrabeRia.bg7, w / 2 - BrabeRia.bg7.getWidth() - bgx,
                                                    BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()
                                                    + BrabeRia.bg5.getHeight() - bgy + hd * i, paint);
                                            g.drawBitmap(BrabeRia.bg8, w / 2 - bgx,
                                                    BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()
                                                    + BrabeRia.bg5.getHeight() - bgy + hd * i, paint);
                                        }
                                    }
                                    // Gates are placed at their course x, shifted so the
                                    // background's centre line sits at w / 2. The pylons' outer
                                    // edges lie dst[i] either side of x + 29, so dst[i] sets the
                                    // width of the gap.
                                    for (i = 0; i < checkpointx.length; i++) {
                                        if (checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight()
                                                && checkpointy[i] - bgy < h) {
                                            g.drawBitmap(BrabeRia.checkpoint1,
                                                    checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2),
                                                    checkpointy[i] - bgy, paint);
                                            g.drawBitmap(BrabeRia.checkpoint2,
                                                    checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2) + 29
                                                    - dst[i], checkpointy[i] - bgy - 1, paint);
                                            g.drawBitmap(BrabeRia.checkpoint2,
                                                    checkpointx[i] - BrabeRia.checkpoint2.getWidth() - bgx
                                                    - (BrabeRia.bg1.getWidth() - w / 2) + 29 + dst[i],
                                                    checkpointy[i] - bgy - 1, paint);
                                        }
                                    }
                                    // Twelve start tiles side by side form the start line at
                                    // startx, starty.
                                    for (i = 0; i < 12; i++) {
                                        if (starty - bgy > 0 - BrabeRia.start.getHeight() && starty - bgy < h) {
                                            g.drawBitmap(BrabeRia.start,
                                                    startx - bgx - (BrabeRia.bg1.getWidth() - w / 2)
                                                    + BrabeRia.start.getWidth() * i, starty - bgy, paint);
                                        }
                                    }
                                    for (i = 0; i < cloudx1.length; i++) {
                                        if (cloudy[i] - bgy > -h && cloudy[i] - bgy < h) {
                                            g.drawBitmap(BrabeRia.cloud, cloudx1[i] - bgx, cloudy[i] - bgy, paint);
                                        }
                                        if (cloudy1[i] - bgy > -h && cloudy1[i] - bgy < h) {
                                            g.drawBitmap(BrabeRia.cloud, cloudx2[i] - bgx, cloudy1[i] - bgy, paint);
                                        }
                                        // clouds drift right and wrap around once the race has started
                                        if (go > 0) {
                                            if (cloudx1[i] < BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth()) {
                                                // Each frame a cloud moves 2 to 6 px right. Once it
                                                // passes the width of both background halves, it
                                                // restarts just off the left edge.
                                                cloudx1[i] += Math.abs(mRandom.nextInt() % 5) + 2;
                                            } else {
                                                cloudx1[i] = -BrabeRia.cloud.getWidth();
                                            }
                                            if (cloudx2[i] < BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth()) {
                                                cloudx2[i] += Math.abs(mRandom.nextInt() % 5) + 2;
                                            } else {
                                                cloudx2[i] = -BrabeRia.cloud.getWidth();
                                            }
                                        }
                                    }
                                    // Banking poses 24, 26, 84 and 86 last one frame. If the input
                                    // is still held (pressed 1) they become the matching sustained
                                    // turn; otherwise the plane goes back to straight flight (2
                                    // up, 8 down).
                                    steerSwitch: switch (st) {
                                        case 2:
                                            // Shadow and exhaust are drawn before the plane so the
                                            // plane covers them.
                                            shadowu(g);
                                            firingu(g);
                                            g.drawBitmap(planeu, mx - planeu.getWidth() / 2, my + pfy, paint);
                                            break;
                                        case 8:
                                            shadowd(g);
                                            firingd(g);
                                            g.drawBitmap(planed, mx - planed.getWidth() / 2, my + pfy, paint);
                                            break;
                                        case 24:
                                            shadowu(g);
                                            firingu(g);
                                            g.drawBitmap(planeul[0], mx - planeul[0].getWidth() / 2, my + pfy, paint);
                                            switch (pressed) {
                                                case 0:
                                                    st = 2;
                                                    break steerSwitch;
                                                case 1:
                                                    st = 244;
                                                    break steerSwitch;
                                                default:
                                                    break steerSwitch;
                                            }
                                        case 26:
                                            shadowu(g);
                                            firingu(g);
                                            g.drawBitmap(planeur[0], mx - planeur[0].getWidth() / 2, my + pfy, paint);
                                            switch (pressed) {
                                                case 0:
                                                    st = 2;
                                                    break steerSwitch;
                                                case 1:
                                                    st = 266;
                                                    break steerSwitch;
                                                default:
                                                    break steerSwitch;
                                            }
                                        case 84:
                                            shadowd(g);
                                            firingd(g);
                                            g.drawBitmap(planedl[0], mx - planedl[0].getWidth() / 2, my + pfy, paint);
                                            switch (pressed) {
                                                case 0:
                                                    st = 8;
                                                    break steerSwitch;
                                                case 1:
                                                    st = 844;
                                                    break steerSwitch;
                                                default:
                                                    break steerSwitch;
                                            }
                                        case 86:
                                            shadowd(g);
                                            firingd(g);
                                            g.drawBitmap(planedr[0], mx - planedr[0].getWidth() / 2, my + pfy, paint);
                                            switch (pressed) {
                                                case 0:
                                                    st = 8;
                                                    break steerSwitch;
                                                case 1:
                                                    st = 866;
                                                    break steerSwitch;
                                                default:
                                                    break steerSwitch;
                                            }
                                        case 100:
                                            // turn-around animation at the end of the course
                                            if (bkst <= 7) {
                                                g.drawBitmap(planeb[bkst], mx - planeb[bkst].getWidth() / 2, my + pfy,
                                                        paint);
                                            }
                                            // planeb has eight frames and bkst walks 0 to 7. The
                                            // plane moves down 2 px during the first two frames.
                                            // On the frame that shows frame 7, the return leg
                                            // starts with boost and exhaust cleared and speed back
                                            // to 4.
                                            if (bkst < 7) {
                                                if (bkst < 2) {
                                                    my += 2;
                                                }
                                                bkst++;
                                                break;
                                            }
                                            pressed = 0;
                                            firet = 0;
                                            firett = 0;
                                            smoket = 0;
                                            speed = 4;
                                            // go 4 with st 24 and pressed 0 makes the next frame
                                            // settle into straight upward flight (st 2).
                                            go = 4;
                                            st = 24;
                                            break;
                                        case 244:
                                            shadowu(g);
                                            firingu(g);
                                            g.drawBitmap(planeul[1], mx - planeul[1].getWidth() / 2, my + pfy, paint);
                                            moveleft();
                                            break;
                                        case 266:
                                            shadowu(g);
                                            firingu(g);
                                            g.drawBitmap(planeur[0], mx - planeur[0].getWidth() / 2, my + pfy, paint);
                                            moveright();
                                            break;
                                        case 844:
                                            shadowd(g);
                                            firingd(g);
                                            g.drawBitmap(planedl[1], mx - planedl[1].getWidth() / 2, my + pfy, paint);
                                            moveleft();
                                            break;
                                        case 866:
                                            shadowd(g);
                                            firingd(g);
                                            g.drawBitmap(planedr[0], mx - planedr[0].getWidth() / 2, my + pfy, paint);
                                            moveright();
                                            break;
                                        default:
                                            break;
                                    }
                                    switch (go) {
                                        case -1:
                                            doSetColorRgb(255, 255, 255);
                                            // Instruction box for go -1. A tap, or the centre key,
                                            // moves on to the qualifying box.
                                            fillRect(g, 10, 50, w - 20, 150);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 12, 52, w - 24, 144);
                                            g.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(),
                                                    52.0F, paint);
                                            text = new String[]{"Navigate through the", "pylons and complete",
                                                    "the course in the", "minumum time.", "Press + for an extra",
                                                    "burst of turbo speed."};
                                            doSetColorRgb(255, 255, 255);
                                            drawstr(g, text, w / 2, 77, 6, 20, 1);
                                            break;
                                        case 0:
                                            doSetColorRgb(255, 255, 255);
                                            fillRect(g, 10, 40, w - 20, 90);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 12, 42, w - 24, 86);
                                            doSetColorRgb(106, 20, 20);
                                            fillRect(g, 12, 42, w - 24, 30);
                                            g.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(),
                                                    42.0F, paint);
                                            paint.setTextAlign(Paint.Align.CENTER);
                                            doSetColorRgb(255, 255, 255);
                                            g.drawText("Round " + levelgame, w / 2, 62.0F, paint);
                                            g.drawText("Qualifying Time", this.midlet.w / 2, 100.0F, paint);
                                            // Qualifying time as mm:ss with a fixed :99 tail. For
                                            // example, ptime 150 gives 02:30:99, 45 gives 00:45:99
                                            // and 5 gives 00:05:99.
                                            if (ptime < 60) {
                                                if (ptime < 10) {
                                                    g.drawText("00:0" + ptime + ":99", this.midlet.w / 2, 120.0F, paint);
                                                    break;
                                                }
                                                g.drawText("00:" + ptime + ":99", this.midlet.w / 2, 120.0F, paint);
                                                break;
                                            }
                                            if (ptime - ptime / 60 * 60 < 10) {
                                                g.drawText("0" + ptime / 60 + ":0" + (ptime - ptime / 60 * 60) + ":99",
                                                        this.midlet.w / 2, 120.0F, paint);
                                                break;
                                            }
                                            g.drawText("0" + ptime / 60 + ":" + (ptime - ptime / 60 * 60) + ":99",
                                                    this.midlet.w / 2, 120.0F, paint);
                                            break;
                                        case 1:
                                            // Run-up to the start line: start3 stays on screen.
                                            // The plane first flies down by itself until it is a
                                            // quarter of the way down the screen; after that the
                                            // background scrolls instead.
                                            g.drawBitmap(BrabeRia.start3, w / 2 - BrabeRia.start3.getWidth() / 2,
                                                    h / 2 - BrabeRia.start3.getHeight() / 2 - 15, paint);
                                            // Once one more step would pass the start line, the
                                            // outbound leg (go 2) begins and the clock starts.
                                            if (my + pfy + speed < starty - bgy) {
                                                if (my + pfy + speed < h / 4) {
                                                    my += speed;
                                                    break;
                                                }
                                                bgy += speed;
                                                break;
                                            }
                                            go = 2;
                                            break;
                                        case 2:
                                            // outbound leg: flying down the course
                                            mr1 = Math.abs(mRandom.nextInt() % 10);
                                            mr2 = Math.abs(mRandom.nextInt() % 10);
                                            // Only gates on screen are hit-tested. The plane is a
                                            // 4 px strip at mx, tested against a box that starts 2
                                            // px inside the left pylon and is 2 * (dst - 4) wide.
                                            // A hit marks the gate passed and lights the pass
                                            // lamp.
                                            for (i = 0; i < checkpointx.length; i++) {
                                                if (checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight()
                                                        && checkpointy[i] - bgy < h) {
                                                    ht = hit(g, planed, BrabeRia.checkpoint2, mx, my + pfy,
                                                            checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2)
                                                            + 29 - dst[i] + 2, checkpointy[i] - bgy - 1, dst[i] - 4);
                                                    if (ht && dp[i] == 0) {
                                                        dp[i] = 1;
                                                        throught = 0;
                                                        through = 1;
                                                    }
                                                }
                                                // A gate not yet hit counts as missed once the
                                                // plane's y passes the pylon's bottom edge. The 4 s
                                                // penalty goes straight into time and the miss lamp
                                                // lights.
                                                if (dp[i] == 0 && my + pfy
                                                        > checkpointy[i] - bgy - 1 + BrabeRia.checkpoint2.getHeight()) {
                                                    dp[i] = -1;
                                                    throught = 0;
                                                    through = -1;
                                                    cp++;
                                                    time += 4;
                                                }
                                            }
                                            // Movement follows the run-up pattern. The plane
                                            // descends to a quarter of the screen, then the
                                            // background scrolls until the bottom of the course
                                            // (hd * 4 - h) is in view, then the plane flies on
                                            // alone to just past the last gate, where the
                                            // turn-around (go 3, st 100) begins.
                                            if (my + pfy + speed < h / 4) {
                                                my += speed;
                                                break;
                                            }
                                            if (bgy + speed < hd * 4 - h) {
                                                bgy += speed;
                                                break;
                                            }
                                            // With the last gate scaled to 2600 * 172 / 143 = 3127
                                            // and a course of 4 * 812 = 3248, the limit is h - 121
                                            // plus three pylon heights.
                                            if (my + pfy < h - (hd * 4 - checkpointy[24])
                                                    + BrabeRia.checkpoint1.getHeight() * 3) {
                                                my += speed;
                                                break;
                                            }
                                            go = 3;
                                            st = 100;
                                            break;
                                        case 3:
                                            mr1 = Math.abs(mRandom.nextInt() % 10);
                                            mr2 = Math.abs(mRandom.nextInt() % 10);
                                            break;
                                        case 4:
                                            // return leg: flying back up, gates tracked in the upper half of dp
                                            mr1 = Math.abs(mRandom.nextInt() % 10);
                                            mr2 = Math.abs(mRandom.nextInt() % 10);
                                            for (i = 0; i < checkpointx.length; i++) {
                                                if (checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight()
                                                        && checkpointy[i] - bgy < h) {
                                                    ht = hit(g, planeu, BrabeRia.checkpoint2, mx, my + pfy,
                                                            checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2)
                                                            + 29 - dst[i] + 2, checkpointy[i] - bgy - 1, dst[i] - 4);
                                                    // Return gates use dp[49 - i], so gate 0 maps to
                                                    // slot 49 and gate 24 to slot 25, kept apart from
                                                    // the outbound results in 0..24.
                                                    if (ht && dp[49 - i] == 0) {
                                                        dp[49 - i] = 1;
                                                        throught = 0;
                                                        through = 1;
                                                    }
                                                }
                                                // On the way up, a gate is missed once the plane's
                                                // bottom edge rises above the pylon's top.
                                                if (dp[49 - i] == 0
                                                        && my + pfy + planeu.getHeight() < checkpointy[i] - bgy - 1) {
                                                    dp[49 - i] = -1;
                                                    throught = 0;
                                                    through = -1;
                                                    cp++;
                                                    time += 4;
                                                }
                                            }
                                            // The plane climbs to three quarters of the screen,
                                            // then the background scrolls back to 0, then the
                                            // plane climbs past the start line. At that point the
                                            // Finished banner (go 5) begins.
                                            if (my + pfy + speed > h * 3 / 4) {
                                                my -= speed;
                                                break;
                                            }
                                            if (bgy - speed > 0) {
                                                bgy -= speed;
                                                break;
                                            }
                                            if (my + pfy > starty + BrabeRia.start.getHeight()) {
                                                my -= speed;
                                                break;
                                            }
                                            my -= speed;
                                            go = 5;
                                            break;
                                        case 5:
                                            doSetColorRgb(255, 255, 255);
                                            fillRect(g, 10, 40, w - 20, 100);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 12, 42, w - 24, 96);
                                            paint.setTextAlign(Paint.Align.CENTER);
                                            doSetColorRgb(255, 255, 255);
                                            g.drawText("Finished", w / 2, 100.0F, paint);
                                            // The Finished box stays while the plane climbs off
                                            // the top. After that the level score is added once,
                                            // and the step moves to 2011 to record it.
                                            if (my + pfy + planed.getHeight() > 0) {
                                                my -= speed;
                                                break;
                                            }
                                            // Only a run inside the qualifying time scores, at
                                            // 1150 points per spare second. ptime 150 and time 130
                                            // give 20 * 1150 = 23000, while time 151 gives
                                            // nothing.
                                            if (ptime >= time) {
                                                lvscore = (ptime - time) * 1150;
                                                score = lvscore + score;
                                            }
                                            levelchange = 2011;
                                            break;
                                        default:
                                            break;
                                    }
                                    g.drawBitmap(BrabeRia.light0, 0.0F, 0.0F, paint);
                                    // The clock runs only while the plane is on a leg or turning
                                    // (go 2 to 4). It gains one second every 10 frames, and each
                                    // missed gate has already added 4 more.
                                    if (go >= 2 && go <= 4) {
                                        if (gc < 10000) {
                                            gc++;
                                        } else {
                                            gc = 0;
                                        }
                                        if (gc % 10 == 0) {
                                            time++;
                                        }
                                        // through is 1 after a passed gate and -1 after a miss.
                                        // Its lamp shows while throught counts from 0 to 15, 16
                                        // frames in all, and then both are cleared.
                                        switch (through) {
                                            case -1:
                                                g.drawBitmap(BrabeRia.light2, 13.0F, 1.0F, paint);
                                                if (throught < 15) {
                                                    throught++;
                                                    break;
                                                }
                                                through = 0;
                                                throught = 0;
                                                break;
                                            case 1:
                                                g.drawBitmap(BrabeRia.light1, 13.0F, 1.0F, paint);
                                                if (throught < 15) {
                                                    throught++;
                                                    break;
                                                }
                                                through = 0;
                                                throught = 0;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    doSetColorRgb(0, 0, 0);
                                    // The bottom panel, from y 447 down, holds the two clocks:
                                    // elapsed time at x 260 and the qualifying time at x 5, both
                                    // drawn from digit images.
                                    fillRect(g, 0, 447, w, h - 447);
                                    g.drawBitmap(BrabeRia.panel1, 0.0F, 447.0F, paint);
                                    drawtime(g, 260, 454);
                                    drawptime(g, 5, 454);
                                    // The boost button shows its other image while speed is 8,
                                    // that is while boosted.
                                    if (speed == 4) {
                                        g.drawBitmap(BrabeRia.btn_fire1, w / 2 - BrabeRia.btn_fire0.getWidth() / 2,
                                                428.0F, paint);
                                    } else {
                                        g.drawBitmap(BrabeRia.btn_fire0, w / 2 - BrabeRia.btn_fire1.getWidth() / 2,
                                                428.0F, paint);
                                    }
                                    g.drawBitmap(BrabeRia.navigation, 80.0F, 435.0F, paint);
                                    // Arrows on the pad show only during a sustained turn on the
                                    // current leg: 844 and 866 outbound, 244 and 266 on the
                                    // return.
                                    navSwitch: switch (go) {
                                        case 2:
                                            switch (st) {
                                                case 844:
                                                    g.drawBitmap(BrabeRia.nal, 99.0F, 443.0F, paint);
                                                    break navSwitch;
                                                case 866:
                                                    g.drawBitmap(BrabeRia.nar, 202.0F, 443.0F, paint);
                                                    break navSwitch;
                                                default:
                                                    break navSwitch;
                                            }
                                        case 4:
                                            switch (st) {
                                                case 244:
                                                    g.drawBitmap(BrabeRia.nal, 99.0F, 443.0F, paint);
                                                    break navSwitch;
                                                case 266:
                                                    g.drawBitmap(BrabeRia.nar, 202.0F, 443.0F, paint);
                                                    break navSwitch;
                                                default:
                                                    break navSwitch;
                                            }
                                        default:
                                            break;
                                    }
                                    // The back and pause controls sit at x 253 and 287 at the top;
                                    // while paused only the play image is drawn. These spots match
                                    // the touch boxes in onTouchEvent.
                                    switch (paused) {
                                        case 0:
                                            g.drawBitmap(BrabeRia.btn_back0, 253.0F, 0.0F, paint);
                                            g.drawBitmap(BrabeRia.btn_pause0, 287.0F, 0.0F, paint);
                                            break modeSwitch;
                                        case 1:
                                            g.drawBitmap(BrabeRia.btn_play0, 287.0F, 0.0F, paint);
                                            break modeSwitch;
                                        default:
                                            break modeSwitch;
                                    }
                                }
                            case 2:
                                {
                                    // Wager race scene. Sky, then clouds scrolled by bgxm2, then
                                    // buildings and ground scrolled by bgxm + bgxms. Tiles are
                                    // drawn only where they overlap the screen, apart from the
                                    // building row, which is drawn in full.
                                    doSetColorRgb(102, 204, 255);
                                    fillRect(g, 0, 0, w, h);
                                    int i;
                                    for (i = 0; i < w / BrabeRia.sky.getWidth() + 1; i++) {
                                        g.drawBitmap(BrabeRia.sky, BrabeRia.sky.getWidth() * i + 0, 0.0F, paint);
                                    }
                                    for (i = 0; i < distance / w + 2; i++) {
                                        if (bgxm2 + 0 + w * i > -w && bgxm2 + 0 + w * i < w) {
                                            g.drawBitmap(BrabeRia.cloud3, bgxm2 + 161 + w * i, 72.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud2, bgxm2 + 22 + w * i, 57.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud3, bgxm2 + 103 + w * i, 43.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud1, bgxm2 + 129 + w * i, 36.0F, paint);
                                        }
                                    }
                                    for (i = 0; i < distance / BrabeRia.bbg2.getWidth() + 3; i++) {
                                        if (bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i > -w
                                                && bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i < w) {
                                            g.drawBitmap(BrabeRia.bbg2,
                                                    bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i,
                                                    320 - BrabeRia.bbg2.getHeight(), paint);
                                        }
                                    }
                                    for (i = 0; i < distance / buildingdt + 3; i++) {
                                        g.drawBitmap(BrabeRia.bbg3, bgxm + bgxms + 0 + buildingdt * i,
                                                320 - BrabeRia.bbg3.getHeight(), paint);
                                        g.drawBitmap(BrabeRia.bbg4,
                                                bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2 + buildingdt * i,
                                                320 - BrabeRia.bbg4.getHeight(), paint);
                                        g.drawBitmap(BrabeRia.bbg5,
                                                bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2
                                                + BrabeRia.bbg4.getWidth() + 2 + buildingdt * i,
                                                320 - BrabeRia.bbg5.getHeight(), paint);
                                    }
                                    for (i = 0; i < distance / BrabeRia.bbg1.getWidth() + 3; i++) {
                                        if (bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i > -w
                                                && bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i < w) {
                                            g.drawBitmap(BrabeRia.bbg1,
                                                    bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i,
                                                    h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2.getHeight(),
                                                    paint);
                                        }
                                    }
                                    // nine pylon pairs, then the finish line
                                    for (i = 0; i < 10; i++) {
                                        // Pylon pair k, for k 1 to 9, stands at distance / 10 * k
                                        // plus the scroll and 138 px; with distance 2500 that is
                                        // every 250 px. The tenth slot draws the finish line as
                                        // seven start tiles stacked from y 327.
                                        if (i >= 0) {
                                            if (i < 9) {
                                                g.drawBitmap(BrabeRia.checkpoint3,
                                                        distance / 10 * (i + 1) + bgxm + bgxms - 5 + 138, 330 - cy,
                                                        paint);
                                                g.drawBitmap(BrabeRia.checkpoint3,
                                                        distance / 10 * (i + 1) + bgxm + bgxms + 5 + 138, cy + 370,
                                                        paint);
                                            } else {
                                                for (int j = 0; j < 7; j++) {
                                                    g.drawBitmap(BrabeRia.start,
                                                            distance + bgxm + bgxms - BrabeRia.start.getWidth() / 2
                                                            + 138, BrabeRia.start.getHeight() * j + 327, paint);
                                                }
                                            }
                                        }
                                    }
                                    raceSwitch: switch (go) {
                                        case -1:
                                            // Wager mode has no instruction box: go -1 moves
                                            // straight to the countdown on the next frame.
                                            go = 0;
                                            break;
                                        case 0:
                                            // countdown before the race
                                            for (i = 0; i < oddsx.length; i++) {
                                                switch (i) {
                                                    case 0:
                                                        g.drawBitmap(BrabeRia.p10, hx[i],
                                                                hy[i] + hyy[i] - BrabeRia.p10.getHeight() / 2, paint);
                                                        break;
                                                    case 1:
                                                        g.drawBitmap(BrabeRia.p20, hx[i],
                                                                hy[i] + hyy[i] - BrabeRia.p20.getHeight() / 2, paint);
                                                        break;
                                                    case 2:
                                                        g.drawBitmap(BrabeRia.p30, hx[i],
                                                                hy[i] + hyy[i] - BrabeRia.p30.getHeight() / 2, paint);
                                                        break;
                                                    case 3:
                                                        g.drawBitmap(BrabeRia.p40, hx[i],
                                                                hy[i] + hyy[i] - BrabeRia.p40.getHeight() / 2, paint);
                                                        break;
                                                    case 4:
                                                        g.drawBitmap(BrabeRia.p50, hx[i],
                                                                hy[i] + hyy[i] - BrabeRia.p50.getHeight() / 2, paint);
                                                        break;
                                                    case 5:
                                                        g.drawBitmap(BrabeRia.p60, hx[i],
                                                                hy[i] + hyy[i] - BrabeRia.p60.getHeight() / 2, paint);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                            // On each countdown frame every plane picks a random
                                            // drift (0 hold, 1 down, 2 up), and its bob hyy is
                                            // kept within ±3.
                                            for (i = 0; i < hyst.length; i++) {
                                                hyst[i] = Math.abs(mRandom.nextInt() % 3);
                                            }
                                            for (i = 0; i < hyy.length; i++) {
                                                switch (hyst[i]) {
                                                    case 1:
                                                        if (hyy[i] < 3) {
                                                            hyy[i]++;
                                                        }
                                                        break;
                                                    case 2:
                                                        if (hyy[i] > -3) {
                                                            hyy[i]--;
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                            // cy swings from 0 to 3 and back, moving the upper and
                                            // lower pylons apart and together by up to 3 px each.
                                            switch (cyt) {
                                                case 0:
                                                    if (cy < 3) {
                                                        cy++;
                                                        break;
                                                    }
                                                    cyt = 1;
                                                    break;
                                                case 1:
                                                    if (cy > 0) {
                                                        cy--;
                                                        break;
                                                    }
                                                    cyt = 0;
                                                    break;
                                                default:
                                                    break;
                                            }
                                            for (i = 0; i < oddsx.length; i++) {
                                                // Twelve smoke puffs trail each plane, mostly 6 px
                                                // apart behind it, each on its own animation frame
                                                // from smokett.
                                                g.drawBitmap(smoke[smokett[0]],
                                                        hx[i] - smoke[smokett[0]].getWidth() - 10 - 6,
                                                        hy[i] - smoke[smokett[0]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[1]],
                                                        hx[i] - smoke[smokett[1]].getWidth() - 10 - 12,
                                                        hy[i] - smoke[smokett[1]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[2]],
                                                        hx[i] - smoke[smokett[2]].getWidth() - 10 - 18,
                                                        hy[i] - smoke[smokett[2]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[3]],
                                                        hx[i] - smoke[smokett[3]].getWidth() - 10 - 24,
                                                        hy[i] - smoke[smokett[3]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[4]],
                                                        hx[i] - smoke[smokett[4]].getWidth() - 10 - 30,
                                                        hy[i] - smoke[smokett[4]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[5]],
                                                        hx[i] - smoke[smokett[5]].getWidth() - 10 - 36,
                                                        hy[i] - smoke[smokett[5]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[6]],
                                                        hx[i] - smoke[smokett[6]].getWidth() - 10 - 42,
                                                        hy[i] - smoke[smokett[6]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[7]],
                                                        hx[i] - smoke[smokett[7]].getWidth() - 10 - 48,
                                                        hy[i] - smoke[smokett[7]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[8]],
                                                        hx[i] - smoke[smokett[8]].getWidth() - 10 - 5,
                                                        hy[i] - smoke[smokett[8]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[9]],
                                                        hx[i] - smoke[smokett[9]].getWidth() - 10 - 60,
                                                        hy[i] - smoke[smokett[9]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smokett[10]],
                                                        hx[i] - smoke[smokett[10]].getWidth() - 10 - 66,
                                                        hy[i] - smoke[smokett[10]].getHeight() / 2 + hyy[i], paint);
                                                g.drawBitmap(smoke[smoket], hx[i] - smoke[smoket].getWidth() - 10,
                                                        hy[i] - smoke[smoket].getHeight() / 2 + hyy[i], paint);
                                            }
                                            // Advance every puff's frame, wrapping after 5 to stay
                                            // inside the six-frame smoke array.
                                            for (i = 0; i < smokett.length; i++) {
                                                if (smokett[i] < 5) {
                                                    smokett[i]++;
                                                } else {
                                                    smokett[i] = 0;
                                                }
                                            }
                                            if (smoket < 5) {
                                                smoket++;
                                            } else {
                                                smoket = 0;
                                            }
                                            if (gc < 10000) {
                                                gc++;
                                            } else {
                                                gc = 0;
                                            }
                                            // In this mode nt holds the four countdown images, and
                                            // time steps every 15 frames. gc increments first, so
                                            // time reaches 3 at gc 45 and the next frame shows the
                                            // last image and starts the race. That is about 46
                                            // frames, with gc reset so the 20-frame speed rerolls
                                            // begin cleanly.
                                            g.drawBitmap(nt[time], w / 2 - nt[time].getWidth() / 2,
                                                    h / 2 - nt[time].getHeight() / 2, paint);
                                            if (time >= 3) {
                                                calstart();
                                                go = 1;
                                                gc = 0;
                                            }
                                            if (gc % 15 == 0 && time < 3) {
                                                time++;
                                            }
                                            // An arrow marks each plane the player has staked on.
                                            for (i = 0; i < oddsx.length; i++) {
                                                if (betstake[i] > 0) {
                                                    g.drawBitmap(BrabeRia.arl, hx[i] + BrabeRia.p10.getWidth() + 5,
                                                            hy[i] - BrabeRia.p10.getHeight() / 2 + hyy[i], paint);
                                                }
                                            }
                                            // The scenery already scrolls during the countdown.
                                            // bgxms keeps that shift apart from bgxm, which
                                            // planemoving advances and the progress chart
                                            // measures.
                                            bgxms -= 3;
                                            bgxm2--;
                                            break;
                                        case 1:
                                            switch (rcpart) {
                                                case 0:
                                                    // planemoving moves and draws the planes; smoke is
                                                    // drawn afterwards, so it overlays them.
                                                    planemoving(g);
                                                    switch (cyt) {
                                                        case 0:
                                                            if (cy < 3) {
                                                                cy++;
                                                                break;
                                                            }
                                                            cyt = 1;
                                                            break;
                                                        case 1:
                                                            if (cy > 0) {
                                                                cy--;
                                                                break;
                                                            }
                                                            cyt = 0;
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                    for (i = 0; i < oddsx.length; i++) {
                                                        g.drawBitmap(smoke[smokett[0]],
                                                                hx[i] - smoke[smokett[0]].getWidth() - 10 - 6,
                                                                hy[i] - smoke[smokett[0]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[1]],
                                                                hx[i] - smoke[smokett[1]].getWidth() - 10 - 12,
                                                                hy[i] - smoke[smokett[1]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[2]],
                                                                hx[i] - smoke[smokett[2]].getWidth() - 10 - 18,
                                                                hy[i] - smoke[smokett[2]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[3]],
                                                                hx[i] - smoke[smokett[3]].getWidth() - 10 - 24,
                                                                hy[i] - smoke[smokett[3]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[4]],
                                                                hx[i] - smoke[smokett[4]].getWidth() - 10 - 30,
                                                                hy[i] - smoke[smokett[4]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[5]],
                                                                hx[i] - smoke[smokett[5]].getWidth() - 10 - 36,
                                                                hy[i] - smoke[smokett[5]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[6]],
                                                                hx[i] - smoke[smokett[6]].getWidth() - 10 - 42,
                                                                hy[i] - smoke[smokett[6]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[7]],
                                                                hx[i] - smoke[smokett[7]].getWidth() - 10 - 48,
                                                                hy[i] - smoke[smokett[7]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[8]],
                                                                hx[i] - smoke[smokett[8]].getWidth() - 10 - 5,
                                                                hy[i] - smoke[smokett[8]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[9]],
                                                                hx[i] - smoke[smokett[9]].getWidth() - 10 - 60,
                                                                hy[i] - smoke[smokett[9]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[10]],
                                                                hx[i] - smoke[smokett[10]].getWidth() - 10 - 66,
                                                                hy[i] - smoke[smokett[10]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smoket],
                                                                hx[i] - smoke[smoket].getWidth() - 10,
                                                                hy[i] - smoke[smoket].getHeight() / 2 + hyy[i], paint);
                                                    }
                                                    for (i = 0; i < smokett.length; i++) {
                                                        if (smokett[i] < 5) {
                                                            smokett[i]++;
                                                        } else {
                                                            smokett[i] = 0;
                                                        }
                                                    }
                                                    if (smoket < 5) {
                                                        smoket++;
                                                    } else {
                                                        smoket = 0;
                                                    }
                                                    // The race ends for every plane once any plane's
                                                    // right edge, measured with p10's width, reaches a
                                                    // point one start-tile width past the finish line's
                                                    // centre.
                                                    for (i = 0; i < hx.length; i++) {
                                                        ht = hitf(g, BrabeRia.p10, BrabeRia.start, hx[i],
                                                                hy[i] + hyy[i],
                                                                distance + bgxm + bgxms + 138
                                                                + BrabeRia.start.getWidth(), 0);
                                                        if (ht) {
                                                            rcpart = 1;
                                                        }
                                                    }
                                                    break raceSwitch;
                                                case 1:
                                                    // Freezes the positions: thx gets each plane's x in
                                                    // plane order. This lines up with list only because
                                                    // list starts as 0..5.
                                                    for (i = 0; i < list.length; i++) {
                                                        switch (i) {
                                                            case 0:
                                                                g.drawBitmap(BrabeRia.p10, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p10.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 1:
                                                                g.drawBitmap(BrabeRia.p20, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p20.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 2:
                                                                g.drawBitmap(BrabeRia.p30, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p30.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 3:
                                                                g.drawBitmap(BrabeRia.p40, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p40.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 4:
                                                                g.drawBitmap(BrabeRia.p50, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p50.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 5:
                                                                g.drawBitmap(BrabeRia.p60, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p60.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        thx[i] = hx[i];
                                                        // rcpart becomes 2 on the last pass of the loop, so
                                                        // sorting starts on the next frame.
                                                        if (i == list.length - 1) {
                                                            rcpart = 2;
                                                        }
                                                    }
                                                    for (i = 0; i < oddsx.length; i++) {
                                                        g.drawBitmap(smoke[smokett[0]],
                                                                hx[i] - smoke[smokett[0]].getWidth() - 10 - 6,
                                                                hy[i] - smoke[smokett[0]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[1]],
                                                                hx[i] - smoke[smokett[1]].getWidth() - 10 - 12,
                                                                hy[i] - smoke[smokett[1]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[2]],
                                                                hx[i] - smoke[smokett[2]].getWidth() - 10 - 18,
                                                                hy[i] - smoke[smokett[2]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[3]],
                                                                hx[i] - smoke[smokett[3]].getWidth() - 10 - 24,
                                                                hy[i] - smoke[smokett[3]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[4]],
                                                                hx[i] - smoke[smokett[4]].getWidth() - 10 - 30,
                                                                hy[i] - smoke[smokett[4]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[5]],
                                                                hx[i] - smoke[smokett[5]].getWidth() - 10 - 36,
                                                                hy[i] - smoke[smokett[5]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[6]],
                                                                hx[i] - smoke[smokett[6]].getWidth() - 10 - 42,
                                                                hy[i] - smoke[smokett[6]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[7]],
                                                                hx[i] - smoke[smokett[7]].getWidth() - 10 - 48,
                                                                hy[i] - smoke[smokett[7]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[8]],
                                                                hx[i] - smoke[smokett[8]].getWidth() - 10 - 5,
                                                                hy[i] - smoke[smokett[8]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[9]],
                                                                hx[i] - smoke[smokett[9]].getWidth() - 10 - 60,
                                                                hy[i] - smoke[smokett[9]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[10]],
                                                                hx[i] - smoke[smokett[10]].getWidth() - 10 - 66,
                                                                hy[i] - smoke[smokett[10]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smoket],
                                                                hx[i] - smoke[smoket].getWidth() - 10,
                                                                hy[i] - smoke[smoket].getHeight() / 2 + hyy[i], paint);
                                                    }
                                                    break raceSwitch;
                                                case 2:
                                                    for (i = 0; i < list.length; i++) {
                                                        switch (i) {
                                                            case 0:
                                                                g.drawBitmap(BrabeRia.p10, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p10.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 1:
                                                                g.drawBitmap(BrabeRia.p20, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p20.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 2:
                                                                g.drawBitmap(BrabeRia.p30, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p30.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 3:
                                                                g.drawBitmap(BrabeRia.p40, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p40.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 4:
                                                                g.drawBitmap(BrabeRia.p50, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p50.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            case 5:
                                                                g.drawBitmap(BrabeRia.p60, hx[i],
                                                                        hy[i] + hyy[i] - BrabeRia.p60.getHeight() / 2,
                                                                        paint);
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                    }
                                                    for (i = 0; i < oddsx.length; i++) {
                                                        g.drawBitmap(smoke[smokett[0]],
                                                                hx[i] - smoke[smokett[0]].getWidth() - 10 - 6,
                                                                hy[i] - smoke[smokett[0]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[1]],
                                                                hx[i] - smoke[smokett[1]].getWidth() - 10 - 12,
                                                                hy[i] - smoke[smokett[1]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[2]],
                                                                hx[i] - smoke[smokett[2]].getWidth() - 10 - 18,
                                                                hy[i] - smoke[smokett[2]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[3]],
                                                                hx[i] - smoke[smokett[3]].getWidth() - 10 - 24,
                                                                hy[i] - smoke[smokett[3]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[4]],
                                                                hx[i] - smoke[smokett[4]].getWidth() - 10 - 30,
                                                                hy[i] - smoke[smokett[4]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[5]],
                                                                hx[i] - smoke[smokett[5]].getWidth() - 10 - 36,
                                                                hy[i] - smoke[smokett[5]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[6]],
                                                                hx[i] - smoke[smokett[6]].getWidth() - 10 - 42,
                                                                hy[i] - smoke[smokett[6]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[7]],
                                                                hx[i] - smoke[smokett[7]].getWidth() - 10 - 48,
                                                                hy[i] - smoke[smokett[7]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[8]],
                                                                hx[i] - smoke[smokett[8]].getWidth() - 10 - 5,
                                                                hy[i] - smoke[smokett[8]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[9]],
                                                                hx[i] - smoke[smokett[9]].getWidth() - 10 - 60,
                                                                hy[i] - smoke[smokett[9]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smokett[10]],
                                                                hx[i] - smoke[smokett[10]].getWidth() - 10 - 66,
                                                                hy[i] - smoke[smokett[10]].getHeight() / 2 + hyy[i],
                                                                paint);
                                                        g.drawBitmap(smoke[smoket],
                                                                hx[i] - smoke[smoket].getWidth() - 10,
                                                                hy[i] - smoke[smoket].getHeight() / 2 + hyy[i], paint);
                                                    }
                                                    // One sort pass runs per frame. The planes stay
                                                    // drawn where they stopped until the order is
                                                    // settled and the photo finish appears.
                                                    getover();
                                                    break raceSwitch;
                                                default:
                                                    break raceSwitch;
                                            }
                                        case 2:
                                            // showfinal leaves every scroll value alone, so the
                                            // photo-finish picture holds still until a tap moves
                                            // on to the ranking.
                                            showfinal(g);
                                            break;
                                        case 3:
                                            // Ranking table: a header row and six 30 px rows from
                                            // y 80, listing place, plane number and pilot, with an
                                            // arrow on each staked plane.
                                            doSetColorRgb(255, 255, 255);
                                            fillRect(g, 18, 48, w - 40 + 4, 214);
                                            doSetColorRgb(106, 20, 20);
                                            fillRect(g, 20, 50, w - 40, 30);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 20, 80, w - 40, 30);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 20, 110, w - 40, 30);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 20, 140, w - 40, 30);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 20, 170, w - 40, 30);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 20, 200, w - 40, 30);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 20, 230, w - 40, 30);
                                            doSetColorRgb(255, 255, 255);
                                            paint.setTextAlign(Paint.Align.CENTER);
                                            g.drawText("RANKING", w / 2, 73.0F, paint);
                                            g.drawBitmap(BrabeRia.imgmode0, 25.0F, 53.0F, paint);
                                            g.drawBitmap(BrabeRia.close, w + 20 - 40 - BrabeRia.close.getWidth(),
                                                    53.0F, paint);
                                            paint.setTextAlign(Paint.Align.LEFT);
                                            for (i = 0; i < list.length; i++) {
                                                // list[i] is the plane in place i; plane numbers are
                                                // shown counting from 1.
                                                g.drawText(" " + (i + 1) + ":  No" + (list[i] + 1) + " " + name[list[i]],
                                                        25.0F, i * 30 + 80 + 18 + 5, paint);
                                                if (betstake[list[i]] > 0) {
                                                    g.drawBitmap(BrabeRia.arl, w - 20 - 10 - BrabeRia.arl.getWidth(),
                                                            i * 30 + 80 + 4 + 8, paint);
                                                }
                                            }
                                            break;
                                        case 4:
                                            doSetColorRgb(255, 255, 255);
                                            fillRect(g, 18, 48, w - 40 + 4, 154);
                                            doSetColorRgb(106, 20, 20);
                                            fillRect(g, 20, 50, w - 40, 30);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 20, 80, w - 40, 30);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 20, 110, w - 40, 30);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 20, 140, w - 40, 30);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 20, 170, w - 40, 30);
                                            doSetColorRgb(255, 255, 255);
                                            paint.setTextAlign(Paint.Align.CENTER);
                                            g.drawText("RESULT", w / 2, 73.0F, paint);
                                            g.drawBitmap(BrabeRia.imgmode0, 25.0F, 53.0F, paint);
                                            g.drawBitmap(BrabeRia.close, w + 20 - 40 - BrabeRia.close.getWidth(),
                                                    53.0F, paint);
                                            // The result shows the winner's stake and return. That
                                            // return is what gets added to the balance when this
                                            // screen is dismissed.
                                            g.drawText("Winner is No" + (list[0] + 1), w / 2, 103.0F, paint);
                                            g.drawText("Name: " + name[list[0]], w / 2, 133.0F, paint);
                                            g.drawText("Your stake: " + betstake[list[0]], w / 2, 163.0F, paint);
                                            g.drawText("Your Return: " + betreturn[list[0]], w / 2, 193.0F, paint);
                                            break;
                                        default:
                                            break;
                                    }
                                    // The progress chart is hidden during the photo finish, which
                                    // draws its own frame over the whole screen.
                                    if (go != 2) {
                                        // progress chart: one marker per racer
                                        g.drawBitmap(BrabeRia.panel2, 0.0F, h - BrabeRia.panel2.getHeight(), paint);
                                        doSetColorRgb(0, 0, 0);
                                        g.drawLine(30.0F, 440.0F, 30.0F, 470.0F, paint);
                                        g.drawLine(56.0F, 440.0F, 56.0F, 470.0F, paint);
                                        g.drawLine(82.0F, 440.0F, 82.0F, 470.0F, paint);
                                        g.drawLine(108.0F, 440.0F, 108.0F, 470.0F, paint);
                                        g.drawLine(134.0F, 440.0F, 134.0F, 470.0F, paint);
                                        g.drawLine(160.0F, 440.0F, 160.0F, 470.0F, paint);
                                        g.drawLine(186.0F, 440.0F, 186.0F, 470.0F, paint);
                                        g.drawLine(212.0F, 440.0F, 212.0F, 470.0F, paint);
                                        g.drawLine(238.0F, 440.0F, 238.0F, 470.0F, paint);
                                        g.drawLine(264.0F, 440.0F, 264.0F, 470.0F, paint);
                                        g.drawLine(290.0F, 440.0F, 290.0F, 470.0F, paint);
                                        doSetColorRgb(0, 0, 0);
                                        g.drawLine(30.0F, 445.0F, 290.0F, 445.0F, paint);
                                        g.drawLine(30.0F, 450.0F, 290.0F, 450.0F, paint);
                                        g.drawLine(30.0F, 455.0F, 290.0F, 455.0F, paint);
                                        g.drawLine(30.0F, 460.0F, 290.0F, 460.0F, paint);
                                        g.drawLine(30.0F, 465.0F, 290.0F, 465.0F, paint);
                                        doSetColorRgb(255, 51, 0);
                                        // Markers move along a 260 px track. -bgxm * 260 /
                                        // distance grows as bgxm drops by 8 a frame: with distance
                                        // 2500, a bgxm of -1250 puts every marker 130 px in, at
                                        // 155, and shx adds each plane's own lead.
                                        fillRect(g, 25 - bgxm * 260 / distance + shx[0], 440, 5, 5);
                                        doSetColorRgb(51, 51, 153);
                                        fillRect(g, 25 - bgxm * 260 / distance + shx[1], 445, 5, 5);
                                        doSetColorRgb(0, 0, 0);
                                        fillRect(g, 25 - bgxm * 260 / distance + shx[2], 450, 5, 5);
                                        doSetColorRgb(51, 204, 4);
                                        fillRect(g, 25 - bgxm * 260 / distance + shx[3], 455, 5, 5);
                                        doSetColorRgb(255, 0, 204);
                                        fillRect(g, 25 - bgxm * 260 / distance + shx[4], 460, 5, 5);
                                        doSetColorRgb(255, 204, 0);
                                        fillRect(g, 25 - bgxm * 260 / distance + shx[5], 465, 5, 5);
                                    }
                                    break;
                                }
                            default:
                                break;
                        }
                        // Drawn after either mode's scene so the controls stay on top.
                        switch (paused) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_back0, 253.0F, 0.0F, paint);
                                g.drawBitmap(BrabeRia.btn_pause0, 287.0F, 0.0F, paint);
                                break screenSwitch;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_play0, 287.0F, 0.0F, paint);
                                break screenSwitch;
                            default:
                                break screenSwitch;
                        }
                    // Course scorecard. time already includes the penalties, so time - cp * 4 is
                    // the flying time. time 130 with 2 misses shows 02:02, a penalty of 00:08:00
                    // and a total of 02:10; the hundredths are the last mr1 and mr2 rolled.
                    case 1:
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        paint.setTextAlign(Paint.Align.CENTER);
                        doSetColorRgb(255, 255, 255);
                        g.drawText("SCORECARD", w / 2, 170.0F, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        doSetColorRgb(255, 255, 255);
                        g.drawText("Time:", this.midlet.w / 2 - 90, 210.0F, paint);
                        if (time - cp * 4 < 60) {
                            if (time - cp * 4 < 10) {
                                g.drawText("00:0" + (time - cp * 4) + ":" + mr1 + mr2, this.midlet.w / 2 + 25, 210.0F,
                                        paint);
                            } else {
                                g.drawText("00:" + (time - cp * 4) + ":" + mr1 + mr2, this.midlet.w / 2 + 25, 210.0F,
                                        paint);
                            }
                        } else if (time - cp * 4 - (time - cp * 4) / 60 * 60 < 10) {
                            g.drawText("0" + (time - cp * 4) / 60 + ":0" + (time - cp * 4 - (time - cp * 4) / 60 * 60)
                                    + ":" + mr1 + mr2, this.midlet.w / 2 + 25, 210.0F, paint);
                        } else {
                            g.drawText("0" + (time - cp * 4) / 60 + ":" + (time - cp * 4 - (time - cp * 4) / 60 * 60)
                                    + ":" + mr1 + mr2, this.midlet.w / 2 + 25, 210.0F, paint);
                        }
                        g.drawText("Gates Missed:", this.midlet.w / 2 - 90, 230.0F, paint);
                        g.drawText("" + cp, this.midlet.w / 2 + 25, 230.0F, paint);
                        g.drawText("Penalty:", this.midlet.w / 2 - 90, 250.0F, paint);
                        if (cp * 4 < 60) {
                            if (cp * 4 < 10) {
                                g.drawText("00:0" + cp * 4 + ":00", this.midlet.w / 2 + 25, 250.0F, paint);
                            } else {
                                g.drawText("00:" + cp * 4 + ":00", this.midlet.w / 2 + 25, 250.0F, paint);
                            }
                        } else if (cp * 4 - cp * 4 / 60 * 60 < 10) {
                            g.drawText("0" + cp * 4 / 60 + ":0" + (cp * 4 - cp * 4 / 60 * 60) + ":00",
                                    this.midlet.w / 2 + 25, 250.0F, paint);
                        } else {
                            g.drawText("0" + cp * 4 / 60 + ":" + (cp * 4 - cp * 4 / 60 * 60) + ":00",
                                    this.midlet.w / 2 + 25, 250.0F, paint);
                        }
                        g.drawText("Total Time:", this.midlet.w / 2 - 90, 270.0F, paint);
                        if (time < 60) {
                            if (time < 10) {
                                g.drawText("00:0" + time + ":" + mr1 + mr2, this.midlet.w / 2 + 25, 270.0F, paint);
                            } else {
                                g.drawText("00:" + time + ":" + mr1 + mr2, this.midlet.w / 2 + 25, 270.0F, paint);
                            }
                        } else if (time - time / 60 * 60 < 10) {
                            g.drawText("0" + time / 60 + ":0" + (time - time / 60 * 60) + ":" + mr1 + mr2,
                                    this.midlet.w / 2 + 25, 270.0F, paint);
                        } else {
                            g.drawText("0" + time / 60 + ":" + (time - time / 60 * 60) + ":" + mr1 + mr2,
                                    this.midlet.w / 2 + 25, 270.0F, paint);
                        }
                        g.drawText("Level Score:", this.midlet.w / 2 - 90, 290.0F, paint);
                        g.drawText("" + lvscore, this.midlet.w / 2 + 25, 290.0F, paint);
                        g.drawText("Total Score:", this.midlet.w / 2 - 95, 310.0F, paint);
                        g.drawText("" + score, this.midlet.w / 2 + 25, 310.0F, paint);
                        doSetColorRgb(255, 0, 0);
                        paint.setTextAlign(Paint.Align.CENTER);
                        // Qualified when time, penalties included, does not exceed ptime. The next
                        // tap or key applies the same test to choose between the next round and
                        // the submit screen.
                        if (ptime >= time) {
                            g.drawText("You have qualified", w / 2, 340.0F, paint);
                            g.drawText("for the next round", w / 2, 360.0F, paint);
                            break screenSwitch;
                        }
                        g.drawText("You are disqualified.", w / 2, 340.0F, paint);
                        g.drawText("Game Over", w / 2, 360.0F, paint);
                        break screenSwitch;
                    // Setup for a new race. Course mode clears the name scroll and goes to the
                    // plane choice. Wager mode clears all per-plane state, restores list to 0..5,
                    // rolls odds and sets the balance before showing the betting table.
                    case 22:
                        switch (gamemode) {
                            case 1:
                                for (int i = 0; i < nx.length; i++) {
                                    nx[i] = 0;
                                }
                                levelchange = 221;
                                break screenSwitch;
                            case 2:
                                for (int i = 0; i < betstake.length; i++) {
                                    betstake[i] = 0;
                                    betreturn[i] = 0;
                                    oddsx[i] = 0;
                                    oddsy[i] = 0;
                                    hx[i] = 0;
                                    hyst[i] = 0;
                                    hyy[i] = 0;
                                    thx[i] = 0;
                                    shx[i] = 0;
                                    ha[i] = 0;
                                    tmpx[i] = 0;
                                    tmpxx[i] = 0;
                                    tmpa[i] = 0;
                                    list[i] = i;
                                }
                                gets = 1;
                                temh = 320;
                                timeh = 0;
                                txtdn = false;
                                playagain();
                                getodds();
                                // A saved balance above 10 carries over. Otherwise the player
                                // restarts with 500 and the intro box (showsc 0) shows again. With
                                // a carried-over balance showsc keeps its value, so once dismissed
                                // the box is skipped.
                                if (pastlevel > 10) {
                                    if (score != pastlevel) {
                                        score = pastlevel;
                                    }
                                } else {
                                    pastlevel = 500;
                                    score = 500;
                                    showsc = 0;
                                }
                                levelchange = 222;
                                break screenSwitch;
                            default:
                                break screenSwitch;
                        }
                    case 221:
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, 0, w, h);
                        doSetColorRgb(102, 102, 102);
                        fillRect(g, 0, 32, w, 65);
                        paint.setTextAlign(Paint.Align.CENTER);
                        doSetColorRgb(255, 0, 0);
                        g.drawText("CHOOSE RACER", w / 2, 20.0F, paint);
                        // slide animation to the next plane
                        switch (crt) {
                            case 0:
                                g.drawBitmap(BrabeRia.sp[selectplane], 95.0F, 42.0F, paint);
                                break;
                            case 1:
                                // Each slide frame moves the current plane right by a quarter
                                // screen and draws the next one a full screen to its left. At crt
                                // 4 the next plane lands at w + 23 - w + 32 + 40 = 95, the resting
                                // x, and becomes selectplane. The else branches wrap from plane 5
                                // to plane 0.
                                if (selectplane < 5) {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w / 4 + 23 + 32 + 40, 42.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[selectplane + 1], w / 4 + 23 - w + 32 + 40, 42.0F, paint);
                                } else {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w / 4 + 23 + 32 + 40, 42.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[0], w / 4 + 23 - w + 32 + 40, 42.0F, paint);
                                }
                                crt = 2;
                                break;
                            case 2:
                                if (selectplane < 5) {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w / 2 + 23 + 32 + 40, 42.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[selectplane + 1], w / 2 + 23 - w + 32 + 40, 42.0F, paint);
                                } else {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w / 2 + 23 + 32 + 40, 42.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[0], w / 2 + 23 - w + 32 + 40, 42.0F, paint);
                                }
                                crt = 3;
                                break;
                            case 3:
                                if (selectplane < 5) {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w * 3 / 4 + 23 + 32 + 40, 42.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[selectplane + 1], w * 3 / 4 + 23 - w + 32 + 40, 42.0F,
                                            paint);
                                } else {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w * 3 / 4 + 23 + 32 + 40, 42.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[0], w * 3 / 4 + 23 - w + 32 + 40, 42.0F, paint);
                                }
                                crt = 4;
                                break;
                            case 4:
                                if (selectplane < 5) {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w + 23 + 32 + 40, 42.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[selectplane + 1], w + 23 - w + 32 + 40, 42.0F, paint);
                                } else {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w + 23 + 32 + 40, 42.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[0], w + 23 - w + 32 + 40, 42.0F, paint);
                                }
                                // selectplane wraps at sp.length - 1. item1, item2 and the sprite
                                // switch in 2210 are read at that same index, so they need a row
                                // for every image in sp.
                                if (selectplane < BrabeRia.sp.length - 1) {
                                    selectplane++;
                                } else {
                                    selectplane = 0;
                                }
                                crt = 0;
                                break;
                            default:
                                break;
                        }
                        doSetColorRgb(255, 255, 255);
                        // One line for each of the chosen plane's rows. The label and
                        // value columns meet at w / 2, and lines are 30 px apart from y 160.
                        for (int i = 0; i < item1[selectplane].length; i++) {
                            paint.setTextAlign(Paint.Align.RIGHT);
                            g.drawText(item1[selectplane][i], w / 2 - 5, i * 30 + 160, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            g.drawText(item2[selectplane][i], w / 2 + 5, i * 30 + 160, paint);
                        }
                        g.drawBitmap(BrabeRia.btn_select0, 0.0F, h - BrabeRia.btn_select0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_next0, w - BrabeRia.btn_next0.getWidth(),
                                h - BrabeRia.btn_next0.getHeight(), paint);
                        break screenSwitch;
                    // Betting table: balance at top right, a header, and six 30 px rows from y 70,
                    // each with a colour swatch matching that plane's marker in the progress
                    // chart. There are four columns, each (w - 30) / 4 wide, starting at x 30.
                    case 222:
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 0, 0, w, 30);
                        doSetColorRgb(0, 0, 0);
                        paint.setTextAlign(Paint.Align.RIGHT);
                        g.drawText("Balance: $" + score, w - 5, 23.0F, paint);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, 30, w, 30);
                        paint.setTextAlign(Paint.Align.LEFT);
                        doSetColorRgb(255, 255, 255);
                        g.drawText("Name", 30.0F, 53.0F, paint);
                        g.drawText("Odds", (w - 30) / 4 + 30, 53.0F, paint);
                        g.drawText("Stake", (w - 30) / 4 * 2 + 30, 53.0F, paint);
                        g.drawText("Return", (w - 30) / 4 * 3 + 30, 53.0F, paint);
                        doSetColorRgb(168, 168, 168);
                        fillRect(g, 0, 60, w, 10);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, 68, w, 2);
                        doSetColorRgb(255, 255, 239);
                        fillRect(g, 0, 70, w, 180);
                        doSetColorRgb(255, 51, 0);
                        fillRect(g, 0, 70, 30, 30);
                        doSetColorRgb(51, 51, 153);
                        fillRect(g, 0, 100, 30, 30);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, 130, 30, 30);
                        doSetColorRgb(51, 204, 4);
                        fillRect(g, 0, 160, 30, 30);
                        doSetColorRgb(255, 0, 204);
                        fillRect(g, 0, 190, 30, 30);
                        doSetColorRgb(255, 204, 0);
                        fillRect(g, 0, 220, 30, 30);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, 250, w, 2);
                        doSetColorRgb(255, 255, 239);
                        fillRect(g, 0, 252, w, h - 252);
                        // When not editing, the selected row is highlighted and its name scrolls.
                        // While editing, the selected row's stake cell is tinted as well and every
                        // name stays still.
                        if (!stakeslc) {
                            for (int i = 0; i < name.length; i++) {
                                if (i == stkslc) {
                                    doSetColorRgb(0, 211, 255);
                                    fillRect(g, 30, i * 30 + 70, w - 30, 30);
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    g.drawText("" + (i + 1), 7.0F, i * 30 + 70 + 18 + 5, paint);
                                    doSetColorRgb(0, 0, 0);
                                    // The clip keeps names inside the name column. setClip saves
                                    // the canvas state, so restoreSetClip must follow before
                                    // anything outside the column is drawn.
                                    setClip(g, 30, 70, (w - 30) / 4, 180);
                                    // scrolling name of the selected racer
                                    g.drawText(name[i], (w - 30) / 4 + 30 - nx[i], i * 30 + 70 + 18 + 5, paint);
                                    // The name enters from the column's right edge and slides left
                                    // 2 px a frame until it has moved its own width plus the
                                    // column width, then restarts. measureText uses the shared
                                    // paint's 18 px size.
                                    if (nx[i] < paint.measureText(name[i]) + (w - 30) / 4) {
                                        nx[i] += 2;
                                    } else {
                                        nx[i] = 0;
                                    }
                                    restoreSetClip(g);
                                    doSetColorRgb(0, 0, 0);
                                    fillRect(g, 1, i * 30 + 100, w, 1);
                                    g.drawText("" + betstake[i], (w - 30) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                                    g.drawText("" + betreturn[i], (w - 30) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5,
                                            paint);
                                    g.drawText("" + odds[i], (w - 30) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                                } else {
                                    doSetColorRgb(255, 255, 255);
                                    g.drawText("" + (i + 1), 7.0F, i * 30 + 70 + 18 + 5, paint);
                                    doSetColorRgb(0, 0, 0);
                                    setClip(g, 30, 70, (w - 30) / 4, 180);
                                    g.drawText(name[i], 32.0F, i * 30 + 70 + 18 + 5, paint);
                                    restoreSetClip(g);
                                    doSetColorRgb(0, 0, 0);
                                    fillRect(g, 1, i * 30 + 100, w, 1);
                                    g.drawText("" + betstake[i], (w - 30) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                                    g.drawText("" + betreturn[i], (w - 30) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5,
                                            paint);
                                    g.drawText("" + odds[i], (w - 30) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                                }
                            }
                        } else {
                            for (int i = 0; i < name.length; i++) {
                                if (i == stkslc) {
                                    doSetColorRgb(0, 211, 255);
                                    fillRect(g, 30, i * 30 + 70, w - 30, 30);
                                    doSetColorRgb(21, 255, 0);
                                    fillRect(g, (w - 30) / 4 * 2 + 30, i * 30 + 70, (w - 30) / 4, 30);
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    g.drawText("" + (i + 1), 7.0F, i * 30 + 70 + 18 + 5, paint);
                                    doSetColorRgb(0, 0, 0);
                                    setClip(g, 30, 70, (w - 30) / 4, 180);
                                    g.drawText(name[i], 32.0F, i * 30 + 70 + 18 + 5, paint);
                                    restoreSetClip(g);
                                    doSetColorRgb(0, 0, 0);
                                    fillRect(g, 1, i * 30 + 100, w, 1);
                                    g.drawText("" + betstake[i], (w - 30) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                                    g.drawText("" + betreturn[i], (w - 30) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5,
                                            paint);
                                    g.drawText("" + odds[i], (w - 30) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                                } else {
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    g.drawText("" + (i + 1), 7.0F, i * 30 + 70 + 18 + 5, paint);
                                    doSetColorRgb(0, 0, 0);
                                    setClip(g, 30, 70, (w - 30) / 4, 180);
                                    g.drawText(name[i], 32.0F, i * 30 + 70 + 18 + 5, paint);
                                    restoreSetClip(g);
                                    doSetColorRgb(0, 0, 0);
                                    fillRect(g, 1, i * 30 + 100, w, 1);
                                    g.drawText("" + betstake[i], (w - 30) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                                    g.drawText("" + betreturn[i], (w - 30) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5,
                                            paint);
                                    g.drawText("" + odds[i], (w - 30) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                                }
                            }
                        }
                        //left
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 30, 70, 1, 180);
                        fillRect(g, (w - 30) / 4 * 1 + 30, 70, 1, 180);
                        fillRect(g, (w - 30) / 4 * 2 + 30, 70, 1, 180);
                        fillRect(g, (w - 30) / 4 * 3 + 30, 70, 1, 180);
                        //bot
                        doSetColorRgb(0, 0, 0);
                        // Totals under the table. ttstake and mxreturn are updated only when a
                        // stake edit is confirmed, not on each change of 10.
                        g.drawText("Total Stake:", 3.0F, 275.0F, paint);
                        g.drawText("Max Return:", w / 2, 275.0F, paint);
                        g.drawText("$" + ttstake, 3.0F, 295.0F, paint);
                        g.drawText("$" + mxreturn, w / 2, 295.0F, paint);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, h - BrabeRia.btn_save1.getHeight(), w, BrabeRia.btn_save1.getHeight());
                        BrabeRia.fontclass.setColor(1);
                        g.drawBitmap(BrabeRia.btn_save1, 0.0F, h - BrabeRia.btn_save1.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_bet1, w - BrabeRia.btn_bet1.getWidth(),
                                h - BrabeRia.btn_bet1.getHeight(), paint);
                        // The stake editor shows while a row is being edited, unless the
                        // minimum-bet warning is up.
                        if (stakeslc && showhint1 == 0) {
                            dobet(g);
                        }
                        // With showsc 0 the intro box is drawn instead of the overlays. The first
                        // tap, or centre key, sets showsc to 1.
                        if (showsc == 1) {
                            if (showhint1 > 0) {
                                hint1(g);
                            }
                            if (showhint2 > 0) {
                                hint2(g);
                            }
                            if (showhst > 0) {
                                showhistory(g);
                            }
                            // ts is 1 after playagain, and hint clears it on the first betting
                            // frame drawn after the intro box is gone.
                            if (ts > 0) {
                                hint(g);
                            }
                            break screenSwitch;
                        }
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 10, 74, w - 20, 247);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 12, 76, w - 24, 243);
                        g.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 76.0F, paint);
                        text = new String[]{"Race for glory and", "reward at the Air", "Racing championships.",
                                "Study the pilots,", "their history and the", "odds to bet on the",
                                "winners and collect", "more virtual cash", "than any other punter.",
                                "Watch out, here come", "the planes"};
                        doSetColorRgb(255, 255, 255);
                        drawstr(g, text, w / 2, 104, 11, 20, 1);
                        break screenSwitch;
                    // Records a finished course run. If score beats the fifth entry it replaces
                    // that entry, the list is re-sorted high to low and saved as five '|'-joined
                    // values, and then the scorecard (step 1) is shown.
                    case 2011:
                        if (this.midlet.sound == 0) {
                            try {
                                this.midlet.gamesound.pause();
                            } catch (Exception e) {}
                        }
                        // The stored scores are strings, and parseInt needs each to be a decimal
                        // integer; the new score always goes into the lowest slot before sorting.
                        if (score > Integer.parseInt(this.midlet.topscore1[4])) {
                            this.midlet.topscore1[4] = "" + score;
                            Sorting1();
                            String scoreRecord = this.midlet.topscore1[0] + "|" + this.midlet.topscore1[1]
                                    + "|" + this.midlet.topscore1[2] + "|"
                                    + this.midlet.topscore1[3] + "|"
                                    + this.midlet.topscore1[4];
                            this.midlet.SaveGamedata1(scoreRecord);
                        }
                        levelchange = 1;
                        break screenSwitch;
                    case 2210:
                        // load the sprites for the course race
                        smoke = new Bitmap[6];
                        planeb = new Bitmap[8];
                        planedl = new Bitmap[2];
                        planedr = new Bitmap[2];
                        planeul = new Bitmap[2];
                        planeur = new Bitmap[2];
                        fire = new Bitmap[10];
                        nq = new Bitmap[11];
                        nt = new Bitmap[11];
                        smoke[0] = BrabeRia.smoke0;
                        smoke[1] = BrabeRia.smoke1;
                        smoke[2] = BrabeRia.smoke2;
                        smoke[3] = BrabeRia.smoke3;
                        smoke[4] = BrabeRia.smoke4;
                        smoke[5] = BrabeRia.smoke5;
                        fire[0] = BrabeRia.fire0;
                        fire[1] = BrabeRia.fire1;
                        fire[2] = BrabeRia.fire2;
                        fire[3] = BrabeRia.fire3;
                        fire[4] = BrabeRia.fire4;
                        fire[5] = BrabeRia.fire5;
                        fire[6] = BrabeRia.fire6;
                        fire[7] = BrabeRia.fire7;
                        fire[8] = BrabeRia.fire8;
                        fire[9] = BrabeRia.fire9;
                        nq[0] = BrabeRia.q0;
                        nq[1] = BrabeRia.q1;
                        nq[2] = BrabeRia.q2;
                        nq[3] = BrabeRia.q3;
                        nq[4] = BrabeRia.q4;
                        nq[5] = BrabeRia.q5;
                        nq[6] = BrabeRia.q6;
                        nq[7] = BrabeRia.q7;
                        nq[8] = BrabeRia.q8;
                        nq[9] = BrabeRia.q9;
                        nq[10] = BrabeRia.q10;
                        nt[0] = BrabeRia.t0;
                        nt[1] = BrabeRia.t1;
                        nt[2] = BrabeRia.t2;
                        nt[3] = BrabeRia.t3;
                        nt[4] = BrabeRia.t4;
                        nt[5] = BrabeRia.t5;
                        nt[6] = BrabeRia.t6;
                        nt[7] = BrabeRia.t7;
                        nt[8] = BrabeRia.t8;
                        nt[9] = BrabeRia.t9;
                        nt[10] = BrabeRia.t10;
                        // Sprites for the chosen plane: eight turn-around frames, straight up and
                        // down, and two banking frames per direction. The firstbanking frame
                        // (index 0) is the one-frame pose; index 1 is the sustained turn.
                        switch (selectplane) {
                            case 0:
                                planeb[0] = BrabeRia.p0planeb1;
                                planeb[1] = BrabeRia.p0planeb2;
                                planeb[2] = BrabeRia.p0planeb3;
                                planeb[3] = BrabeRia.p0planeb4;
                                planeb[4] = BrabeRia.p0planeb5;
                                planeb[5] = BrabeRia.p0planeb6;
                                planeb[6] = BrabeRia.p0planeb7;
                                planeb[7] = BrabeRia.p0planeb8;
                                planed = BrabeRia.p0planed;
                                planeu = BrabeRia.p0planeu;
                                planedl[0] = BrabeRia.p0planedl1;
                                planedl[1] = BrabeRia.p0planedl2;
                                planedr[0] = BrabeRia.p0planedr1;
                                planedr[1] = BrabeRia.p0planedr2;
                                planeul[0] = BrabeRia.p0planeul1;
                                planeul[1] = BrabeRia.p0planeul2;
                                planeur[0] = BrabeRia.p0planeur1;
                                planeur[1] = BrabeRia.p0planeur2;
                                break;
                            case 1:
                                planeb[0] = BrabeRia.p1planeb1;
                                planeb[1] = BrabeRia.p1planeb2;
                                planeb[2] = BrabeRia.p1planeb3;
                                planeb[3] = BrabeRia.p1planeb4;
                                planeb[4] = BrabeRia.p1planeb5;
                                planeb[5] = BrabeRia.p1planeb6;
                                planeb[6] = BrabeRia.p1planeb7;
                                planeb[7] = BrabeRia.p1planeb8;
                                planed = BrabeRia.p1planed;
                                planeu = BrabeRia.p1planeu;
                                planedl[0] = BrabeRia.p1planedl1;
                                planedl[1] = BrabeRia.p1planedl2;
                                planedr[0] = BrabeRia.p1planedr1;
                                planedr[1] = BrabeRia.p1planedr2;
                                planeul[0] = BrabeRia.p1planeul1;
                                planeul[1] = BrabeRia.p1planeul2;
                                planeur[0] = BrabeRia.p1planeur1;
                                planeur[1] = BrabeRia.p1planeur2;
                                break;
                            case 2:
                                planeb[0] = BrabeRia.p2planeb1;
                                planeb[1] = BrabeRia.p2planeb2;
                                planeb[2] = BrabeRia.p2planeb3;
                                planeb[3] = BrabeRia.p2planeb4;
                                planeb[4] = BrabeRia.p2planeb5;
                                planeb[5] = BrabeRia.p2planeb6;
                                planeb[6] = BrabeRia.p2planeb7;
                                planeb[7] = BrabeRia.p2planeb8;
                                planed = BrabeRia.p2planed;
                                planeu = BrabeRia.p2planeu;
                                planedl[0] = BrabeRia.p2planedl1;
                                planedl[1] = BrabeRia.p2planedl2;
                                planedr[0] = BrabeRia.p2planedr1;
                                planedr[1] = BrabeRia.p2planedr2;
                                planeul[0] = BrabeRia.p2planeul1;
                                planeul[1] = BrabeRia.p2planeul2;
                                planeur[0] = BrabeRia.p2planeur1;
                                planeur[1] = BrabeRia.p2planeur2;
                                break;
                            case 3:
                                planeb[0] = BrabeRia.p3planeb1;
                                planeb[1] = BrabeRia.p3planeb2;
                                planeb[2] = BrabeRia.p3planeb3;
                                planeb[3] = BrabeRia.p3planeb4;
                                planeb[4] = BrabeRia.p3planeb5;
                                planeb[5] = BrabeRia.p3planeb6;
                                planeb[6] = BrabeRia.p3planeb7;
                                planeb[7] = BrabeRia.p3planeb8;
                                planed = BrabeRia.p3planed;
                                planeu = BrabeRia.p3planeu;
                                planedl[0] = BrabeRia.p3planedl1;
                                planedl[1] = BrabeRia.p3planedl2;
                                planedr[0] = BrabeRia.p3planedr1;
                                planedr[1] = BrabeRia.p3planedr2;
                                planeul[0] = BrabeRia.p3planeul1;
                                planeul[1] = BrabeRia.p3planeul2;
                                planeur[0] = BrabeRia.p3planeur1;
                                planeur[1] = BrabeRia.p3planeur2;
                                break;
                            case 4:
                                planeb[0] = BrabeRia.p4planeb1;
                                planeb[1] = BrabeRia.p4planeb2;
                                planeb[2] = BrabeRia.p4planeb3;
                                planeb[3] = BrabeRia.p4planeb4;
                                planeb[4] = BrabeRia.p4planeb5;
                                planeb[5] = BrabeRia.p4planeb6;
                                planeb[6] = BrabeRia.p4planeb7;
                                planeb[7] = BrabeRia.p4planeb8;
                                planed = BrabeRia.p4planed;
                                planeu = BrabeRia.p4planeu;
                                planedl[0] = BrabeRia.p4planedl1;
                                planedl[1] = BrabeRia.p4planedl2;
                                planedr[0] = BrabeRia.p4planedr1;
                                planedr[1] = BrabeRia.p4planedr2;
                                planeul[0] = BrabeRia.p4planeul1;
                                planeul[1] = BrabeRia.p4planeul2;
                                planeur[0] = BrabeRia.p4planeur1;
                                planeur[1] = BrabeRia.p4planeur2;
                                break;
                            case 5:
                                planeb[0] = BrabeRia.p5planeb1;
                                planeb[1] = BrabeRia.p5planeb2;
                                planeb[2] = BrabeRia.p5planeb3;
                                planeb[3] = BrabeRia.p5planeb4;
                                planeb[4] = BrabeRia.p5planeb5;
                                planeb[5] = BrabeRia.p5planeb6;
                                planeb[6] = BrabeRia.p5planeb7;
                                planeb[7] = BrabeRia.p5planeb8;
                                planed = BrabeRia.p5planed;
                                planeu = BrabeRia.p5planeu;
                                planedl[0] = BrabeRia.p5planedl1;
                                planedl[1] = BrabeRia.p5planedl2;
                                planedr[0] = BrabeRia.p5planedr1;
                                planedr[1] = BrabeRia.p5planedr2;
                                planeul[0] = BrabeRia.p5planeul1;
                                planeul[1] = BrabeRia.p5planeul2;
                                planeur[0] = BrabeRia.p5planeur1;
                                planeur[1] = BrabeRia.p5planeur2;
                                break;
                            default:
                                break;
                        }
                        for (int i = 0; i < cloudx1.length; i++) {
                            cloudx1[i] = cloudx[i];
                            cloudx2[i] = Math.abs(mRandom.nextInt() % 340);
                            if (i < cloudx1.length - 1 - 1) {
                                cloudy1[i] = cloudy[i] + (cloudy[i + 1] - cloudy[i]) / 2;
                            } else {
                                cloudy1[i] = Math.abs(mRandom.nextInt() % (hd * 4));
                            }
                        }
                        // playagain resets the race state and rebuilds gate and cloud positions.
                        // levelchange 0 then starts drawing the race from go -1.
                        playagain();
                        levelchange = 0;
                        break screenSwitch;
                    case 2220:
                        // load the sprites for the wager race
                        smoke = new Bitmap[6];
                        // In this mode nt holds only the four countdown images, indexed by time
                        // 0..3. drawtime, which reads nt up to index 10, is called only from the
                        // course branch.
                        nt = new Bitmap[4];
                        smoke[0] = BrabeRia.smoke0;
                        smoke[1] = BrabeRia.smoke1;
                        smoke[2] = BrabeRia.smoke2;
                        smoke[3] = BrabeRia.smoke3;
                        smoke[4] = BrabeRia.smoke3;
                        smoke[5] = BrabeRia.smoke4;
                        nt[0] = BrabeRia.start0;
                        nt[1] = BrabeRia.start1;
                        nt[2] = BrabeRia.start2;
                        nt[3] = BrabeRia.start3;
                        playagain();
                        levelchange = 0;
                        break screenSwitch;
                    default:
                        break screenSwitch;
                }
            default:
                break;
        }
        if (paused == 1) {
            doSetColorRgb(0, 0, 0);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

	// one bubble-sort pass per call; sets go = 2 once nothing was swapped
	void getover() {

		int i = 0;

		if (i < thx.length) {
			xch1 = 0;
			// Swaps neighbours so the larger x comes first, moving list entries with them. After
			// enough frames list[0] is the plane furthest right, the winner, and list[1] the
			// runner-up.
			for (int j = 0; j < thx.length - i - 1; j++) {
				if (thx[j] < thx[j + 1])// order by biggest to smallest
				{
					temp = thx[j];
					temp1 = list[j];

					thx[j] = thx[j + 1];

					list[j] = list[j + 1];

					thx[j + 1] = temp;

					list[j + 1] = temp1;

					xch1++;
				}

			}

			if (xch1 == 0) {
				go = 2;

			}

		}

	}

	/**
	 * Steers left while keeping the plane near the centre. At or left of centre the background
	 * scrolls by mspeed until its left edge would show, and then the plane itself moves until it
	 * is half its width from the screen edge. Right of centre the plane simply moves back, 3 px a
	 * frame with the mspeed set by playagain.
	 */
	void moveleft() {

		if (mx <= w / 2) {
			if (bgx - mspeed > w / 2
					- BrabeRia.bg1.getWidth()) {
				bgx -= mspeed;
			} else if (mx - mspeed > planed.getWidth() / 2) {
				mx -= mspeed;
			}
		} else
			mx -= mspeed;

	}

	/**
	 * Mirror of moveleft. bgx scrolls right until bg1's width minus w / 2, and then the plane
	 * moves until it is half its width from the right edge.
	 */
	void moveright() {

		if (mx >= w / 2) {
			if (bgx + mspeed < (BrabeRia.bg1.getWidth() - w
					/ 2)) {
				bgx += mspeed;
			} else if (mx + mspeed < w - planed.getWidth() / 2) {
				mx += mspeed;
			}
		} else
			mx += mspeed;

	}

	/**
	 * Drop shadow 20 px right of and 18 px below the plane's drawn position; shadowu does the same
	 * for the upward sprite.
	 */
	void shadowd(Canvas canvas) {
		// downside shadow
		canvas.drawBitmap(BrabeRia.shadowd, mx + 20
				- planed.getWidth() / 2, my + pfy + 18, paint);
	}

	void shadowu(Canvas canvas) {
		// upside shadow
		canvas.drawBitmap(BrabeRia.shadowu, mx + 20 - planeu.getWidth()
				/ 2, my + pfy + 18, paint);
	}

	/**
	 * Exhaust for the downward plane, drawn above it. Without boost it shows smoke, or just after
	 * a boost fire frames 9 down to 5 as firett counts back. With boost it ramps through fire
	 * frames 0 to 4 and then flickers between 3 and 4 on gc's parity.
	 */
	void firingd(Canvas canvas) {

		// down fire
		if (pfy == 0) {
			switch (firet) {
			case 0:
				// smoke
				for (int j = 0; j < smokett.length; j++) {
					canvas.drawBitmap(smoke[smokett[0]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[0]].getHeight() + pfy
							- 1 - 66, paint);
					canvas.drawBitmap(smoke[smokett[1]], mx
							- smoke[smokett[1]].getWidth() / 2, my
							- smoke[smokett[1]].getHeight() + pfy
							- 1 - 60, paint);
					canvas.drawBitmap(smoke[smokett[2]], mx
							- smoke[smokett[2]].getWidth() / 2, my
							- smoke[smokett[2]].getHeight() + pfy
							- 1 - 54, paint);
					canvas.drawBitmap(smoke[smokett[3]], mx
							- smoke[smokett[3]].getWidth() / 2, my
							- smoke[smokett[3]].getHeight() + pfy
							- 1 - 48, paint);
					canvas.drawBitmap(smoke[smokett[4]], mx
							- smoke[smokett[4]].getWidth() / 2, my
							- smoke[smokett[4]].getHeight() + pfy
							- 1 - 42, paint);
					canvas.drawBitmap(smoke[smokett[5]], mx
							- smoke[smokett[5]].getWidth() / 2, my
							- smoke[smokett[5]].getHeight() + pfy
							- 1 - 36, paint);
					canvas.drawBitmap(smoke[smokett[6]], mx
							- smoke[smokett[6]].getWidth() / 2, my
							- smoke[smokett[6]].getHeight() + pfy
							- 1 - 30, paint);
					canvas.drawBitmap(smoke[smokett[7]], mx
							- smoke[smokett[7]].getWidth() / 2, my
							- smoke[smokett[7]].getHeight() + pfy
							- 1 - 24, paint);
					canvas.drawBitmap(smoke[smokett[8]], mx
							- smoke[smokett[8]].getWidth() / 2, my
							- smoke[smokett[8]].getHeight() + pfy
							- 1 - 18, paint);
					canvas.drawBitmap(smoke[smokett[9]], mx
							- smoke[smokett[9]].getWidth() / 2, my
							- smoke[smokett[9]].getHeight() + pfy
							- 1 - 12, paint);
					canvas.drawBitmap(smoke[smokett[10]], mx
							- smoke[smokett[10]].getWidth() / 2, my
							- smoke[smokett[10]].getHeight() + pfy
							- 1 - 6, paint);
					if (smokett[j] < 5) {
						smokett[j]++;
					} else {
						smokett[j] = 0;
					}
				}
				canvas.drawBitmap(smoke[smoket], mx
						- smoke[smoket].getWidth() / 2, my + pfy
						+ 1 - smoke[smoket].getHeight(), paint);
				if (smoket < 5) {
					smoket++;
				} else {
					smoket = 0;
				}
				break;
			case 1:
				// fire
				canvas.drawBitmap(fire[firett + 5], mx
						- fire[firett + 5].getWidth() / 2, my
						+ pfy + 1 - fire[firett + 5].getHeight(),
						paint);
				// When firett reaches 0 the fade is over, and smoke resumes from its first frame.
				if (firett > 0) {
					firett--;
				} else {
					smoket = 0;
					firet = 0;
				}
				break;
			}

		} else {
			switch (firet) {
			case 0:
				// fire
				canvas.drawBitmap(fire[firett], mx
						- fire[firett].getWidth() / 2, my + pfy
						+ 1 - fire[firett].getHeight(), paint);
				if (firett < 4) {
					firett++;
				} else {
					firet = 1;
				}
				break;
			case 1:
				// alternate the last two fire frames
				if (gc % 2 == 0) {
					canvas.drawBitmap(fire[3], mx
							- fire[3].getWidth() / 2, my + pfy
							+ 1 - fire[3].getHeight(), paint);
				} else {
					canvas.drawBitmap(fire[4], mx
							- fire[4].getWidth() / 2, my + pfy
							+ 1 - fire[4].getHeight(), paint);
				}
				break;
			}
		}

	}

	/**
	 * Exhaust for the upward plane, drawn below it, in the same phases as firingd. While boosted
	 * it ramps through fire frames 5 to 9 and then flickers between 8 and 9; after release it
	 * fades through frames 9 down to 5.
	 */
	void firingu(Canvas canvas) {

		// up fire
		if (pfy == 0) {
			switch (firet) {
			case 0:
				// smoke
				for (int j = 0; j < smokett.length; j++) {
					canvas.drawBitmap(smoke[smokett[0]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[0]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 66, paint);
					canvas.drawBitmap(smoke[smokett[1]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[1]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 60, paint);
					canvas.drawBitmap(smoke[smokett[2]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[2]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 54, paint);
					canvas.drawBitmap(smoke[smokett[3]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[3]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 48, paint);
					canvas.drawBitmap(smoke[smokett[4]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[4]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 42, paint);
					canvas.drawBitmap(smoke[smokett[5]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[5]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 36, paint);
					canvas.drawBitmap(smoke[smokett[6]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[6]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 30, paint);
					canvas.drawBitmap(smoke[smokett[7]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[7]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 24, paint);
					canvas.drawBitmap(smoke[smokett[8]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[8]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 18, paint);
					canvas.drawBitmap(smoke[smokett[9]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[9]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 12, paint);
					canvas.drawBitmap(smoke[smokett[10]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[10]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 6, paint);
					if (smokett[j] < 5) {
						smokett[j]++;
					} else {
						smokett[j] = 0;
					}
				}
				canvas.drawBitmap(smoke[smoket], mx
						- smoke[smoket].getWidth() / 2, my + pfy
						+ 1 + planeu.getHeight(), paint);
				if (smoket < 5) {
					smoket++;
				} else {
					smoket = 0;
				}
				break;
			case 1:
				// fire
				canvas.drawBitmap(fire[firett + 5], mx
						- fire[firett + 5].getWidth() / 2, my
						+ pfy + 1 + planeu.getHeight(), paint);
				if (firett > 0) {
					firett--;
				} else {
					smoket = 0;
					firet = 0;
				}
				break;
			}

		} else {
			switch (firet) {
			case 0:
				// fire
				canvas.drawBitmap(fire[firett + 5], mx
						- fire[firett + 5].getWidth() / 2, my
						+ pfy + 1 + planeu.getHeight(), paint);
				if (firett < 4) {
					firett++;
				} else {
					firet = 1;
				}
				break;
			case 1:
				// alternate the last two fire frames
				if (gc % 2 == 0) {
					canvas.drawBitmap(fire[8], mx
							- fire[8].getWidth() / 2, my + pfy
							+ 1 + planeu.getHeight(), paint);
				} else {
					canvas.drawBitmap(fire[9], mx
							- fire[9].getWidth() / 2, my + pfy
							+ 1 + planeu.getHeight(), paint);
				}
				break;
			}
		}

	}

	/**
	 * One racing frame for the wager planes. It scrolls ground and clouds, rerolls speeds every 20
	 * frames and drifts every 15, and bobs each plane. Then it either moves every plane forward by
	 * its speed or, once the leader is past mid-screen, slides them back by their last change.
	 * Last it places the stake arrows and chart offsets.
	 */
	void planemoving(Canvas canvas) {

		// Ground moves 8 px a frame and clouds 3 px; bgxm also drives the progress chart.
		bgxm -= 8;
		bgxm2 -= 3;

		int i;

		if (gc % 20 == 0) { // calculate plane anim delta
			// calplanemoving rerolls all six speeds at once, so tmpa keeps them all from before;
			// tmpaa[i] is plane i's speed change, 0 to 2.
			System.arraycopy(ha, 0, tmpa, 0, tmpa.length);
			calplanemoving();
			for (i = 0; i < tmpa.length; i++) {
				tmpaa[i] = Math.abs(tmpa[i] - ha[i]);
			}
		}
		getmaxhxm();

		// Every 15 frames each plane picks a drift: 0 holds, 1 moves down, 2 moves up.
		if (gc % 15 == 0) {
			for (i = 0; i < hyst.length; i++) {
				hyst[i] = Math.abs(mRandom.nextInt() % 3);
			}
		}

		// plane vertical movement
		for (i = 0; i < hyy.length; i++) {
			switch (hyst[i]) {
			case 1:
				if (hyy[i] < 5) {
					hyy[i]++;
				}
				break;
			case 2:
				if (hyy[i] > -5) {
					hyy[i]--;
				}
				break;
			}
		}

		// leader still in the left half: planes advance
		if (maxhxm <= (w / 2)) {

			// playagain sets hm to 1 and nothing else in this class changes it, so in a race these
			// branches always draw the planes.
			switch (hm) {
			case 1:
				for (i = 0; i < oddsx.length; i++) {
					// Example: speeds 4, 3 and 2 move three planes 4, 3 and 2 px this frame, so
					// faster planes pull ahead while the leader is in the left half.
					hx[i] = hx[i] + ha[i];

					switch (i) {
					case 0:
						canvas.drawBitmap(BrabeRia.p10, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p10.getHeight() / 2, paint);
						break;
					case 1:
						canvas.drawBitmap(BrabeRia.p20, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p20.getHeight() / 2, paint);
						break;
					case 2:
						canvas.drawBitmap(BrabeRia.p30, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p30.getHeight() / 2, paint);
						break;
					case 3:
						canvas.drawBitmap(BrabeRia.p40, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p40.getHeight() / 2, paint);
						break;
					case 4:
						canvas.drawBitmap(BrabeRia.p50, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p50.getHeight() / 2, paint);
						break;
					case 5:
						canvas.drawBitmap(BrabeRia.p60, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p60.getHeight() / 2, paint);
						break;
					}

				}
				break;
			}

		} else {

			switch (hm) {
			case 1:
				for (i = 0; i < oddsx.length; i++) {
					// Once the leader passes the midpoint, planes slide left by their last speed
					// change instead of advancing. tmpa and ha only change every 20 frames, so
					// this step stays constant in between.
					tmpaa[i] = Math.abs(tmpa[i] - ha[i]);
					hx[i] = hx[i] - tmpaa[i];

					switch (i) {
					case 0:
						canvas.drawBitmap(BrabeRia.p10, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p10.getHeight() / 2, paint);
						break;
					case 1:
						canvas.drawBitmap(BrabeRia.p20, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p20.getHeight() / 2, paint);
						break;
					case 2:
						canvas.drawBitmap(BrabeRia.p30, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p30.getHeight() / 2, paint);
						break;
					case 3:
						canvas.drawBitmap(BrabeRia.p40, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p40.getHeight() / 2, paint);
						break;
					case 4:
						canvas.drawBitmap(BrabeRia.p50, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p50.getHeight() / 2, paint);
						break;
					case 5:
						canvas.drawBitmap(BrabeRia.p60, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p60.getHeight() / 2, paint);
						break;
					}

				}
				break;

			}

		}

		// arrow
		for (i = 0; i < oddsx.length; i++) {
			// Besides the arrow, this loop sets each plane's chart offset shx to hx * w / distance
			// + 1. For example, hx 200 with w 480 and distance 2500 gives 38 + 1 = 39 px on top of
			// the shared progress.
			if (betstake[i] > 0) {
				// The arrow marks planes with a stake and uses p10's size in every lane.
				canvas.drawBitmap(BrabeRia.arl,
						hx[i] + BrabeRia.p10.getWidth() + 5, hy[i]
								+ hyy[i] - BrabeRia.p10.getHeight()
								/ 2, paint);
			}

			// shadow
			shx[i] = hx[i] * w / distance + 1;

		}

	}

	/**
	 * Rerolls all six speeds from the odds. A good roll steps a plane up: to 4 from 2 or 3, to 5
	 * from 4 or 5. A poor roll uses a coin flip to pick between 3 and 4. After any reroll a speed
	 * is 3, 4 or 5.
	 */
	void calplanemoving() {
		for (int i = 0; i < oddsx.length; i++) {

			// oddsx[i] must be nonzero or the remainder throws; abs of the remainder keeps tmpx
			// in 0..|oddsx|-1.
			tmpx[i] = Math.abs(mRandom.nextInt() % oddsx[i]);
			// A roll below oddsy counts as good, so a small oddsx relative to oddsy makes it
			// likelier; at 3/1, only tmpx 0 of 0..2 qualifies.
			if (tmpx[i] >= 0 && tmpx[i] <= oddsy[i] - 1) {
				// Example: a plane at 4 or 5 goes to 5 on a good roll, and one at 0, 2 or 3 goes
				// to 4.
				if (ha[i] != 4 && ha[i] != 5) {
					ha[i] = 4;
				} else {
					ha[i] = 5;

				}
			} else {
				tmpxx[i] = Math.abs(mRandom.nextInt() % 2);
				// Poor roll: from 2 either branch gives 3, from 3 or 4 the coin picks 4 or 3, and
				// from 5 it picks 3 or 4.
				switch (tmpxx[i]) {
				case 0:
					if (ha[i] != 4 && ha[i] != 3) {
						ha[i] = 3;
					} else {
						ha[i] = 4;
					}
					break;
				case 1:
					if (ha[i] != 4 && ha[i] != 3
							&& ha[i] != 2) {
						ha[i] = 4;
					} else {
						ha[i] = 3;
					}
					break;
				}
			}
		}
	}

	/**
	 * Starting speeds use the same odds test as calplanemoving: 4 on a good roll, otherwise 3 or
	 * 2.
	 */
	void calstart() {
		for (int i = 0; i < oddsx.length; i++) {
			// For example, odds 4/1 give tmpx 0..3 and a good roll only on 0, one chance in four.
			tmpx[i] = Math.abs(mRandom.nextInt() % oddsx[i]);
			if (tmpx[i] >= 0 && tmpx[i] <= oddsy[i] - 1) {
				ha[i] = 4;
			} else {
				tmpxx[i] = Math.abs(mRandom.nextInt() % 2);
				switch (tmpxx[i]) {
				case 0:
					ha[i] = 3;
					break;
				case 1:
					ha[i] = 2;
					break;
				}
			}
		}
	}

	/**
	 * Also stores the result in maxhxm, which planemoving reads right after this call.
	 */
	int getmaxhxm() {
		maxhxm = hx[0];
		for (int i = 0; i < hx.length; i++) {
			if (hx[i] > maxhxm) {
				maxhxm = hx[i];
			}
		}
		return maxhxm;
	}

	/**
	 * Rolls odds for the six planes in slot order. getodds6 runs after the others because it
	 * copies one of them, and may reroll it first; getoddsp then writes the odds text for the
	 * table.
	 */
	void getodds() {
		getodds1();
		getodds2();
		getodds3();
		getodds4();
		getodds5();
		getodds6();

		getoddsp();
	}

	void getoddsp() {
		// Overwrites the names in odds with "oddsx/oddsy" text for each lane.
		strodds1 = "" + oddsx[0] + "/" + oddsy[0];
		strodds2 = "" + oddsx[1] + "/" + oddsy[1];
		strodds3 = "" + oddsx[2] + "/" + oddsy[2];
		strodds4 = "" + oddsx[3] + "/" + oddsy[3];
		strodds5 = "" + oddsx[4] + "/" + oddsy[4];
		strodds6 = "" + oddsx[5] + "/" + oddsy[5];

		odds[0] = strodds1;
		odds[1] = strodds2;
		odds[2] = strodds3;
		odds[3] = strodds4;
		odds[4] = strodds5;
		odds[5] = strodds6;
	}

	/**
	 * Prices the bet on row stkslc and refreshes mxreturn. It runs when a stake edit is confirmed,
	 * right after ttstake is summed.
	 */
	void calreturn() {
		if (betstake[stkslc] > 0) {
			// Multiplying before dividing loses less to integer division: a stake of 10 at 5/2
			// returns 10*5/2+10 = 35. oddsy must be nonzero.
			betreturn[stkslc] = oddsx[stkslc]
					* betstake[stkslc] / oddsy[stkslc]
					+ betstake[stkslc];
		} else {
			betreturn[stkslc] = 0;
		}

		getmxreturn();
	}

	/**
	 * Largest single return across the six bets, shown as Max Return, the most that one winner can
	 * pay.
	 */
	int getmxreturn() {
		mxreturn = betreturn[0];
		for (int i = 0; i < betreturn.length; i++) {
			if (betreturn[i] > mxreturn) {
				mxreturn = betreturn[i];
			}
		}
		return mxreturn;
	}
	
	
	/**
	 * Resets everything a race uses in both modes: stage, counters, scroll, steering, boost,
	 * smoke, totals, gate widths and results, and gate and cloud positions rebuilt from their
	 * unscaled copies. score, stakes, odds, list and the chosen plane are left alone, so callers
	 * set those themselves.
	 */
	public void playagain()
	{
		go=-1;
		gc=0;
		gover=0;
		speed=4;

		// The plane starts at the horizontal centre and the top of the screen, facing down (st 8),
		// with steering speed 3.
		mx=w/2; my=0 ;
		pressed=0;	st=8;
		mspeed=3;bkst=0;
		
		
		time=0;
		hm=1;
		bgxm=0;
		bgxm2=0;
		mr1=0;
		mr2=0;
		cy=0;
		cyt=0;
		
		bgxms=0;
		bgx=0;
		bgy=0;
		
		maxhxm=0;
		pfy=0;
		firet=0;
		firett=0;
		smoket=0;
		
		rcpart=0;
		ts=1;
		lvscore=0;
		txtpy=0;
		
		smokect=0;
		crt=0;
		
		cp=0;
		through=0;
		
		throught=0;
		
		
		ttstake=0;
		mxreturn=0;
		// Gate half-gaps come out between 16 and 26 px, so a roll of 0 gives the narrowest gate,
		// 16.
		for(int i=0;i<dst.length;i++)
			dst[i]=Math.abs(mRandom.nextInt()%11)+16;
		
		// All 50 gate results are cleared, both legs.
		for(int i=0;i<dp.length;i++)
			dp[i]=0;
		
		
		
		
		for(int i=0;i<smokex.length;i++)
		{smokex[i]=0;smokey[i]=-h;if(i<=5)  smokett[i]=i; else smokett[i]=i-6;}
		
		
		// Scaled by 172/143 with integer division: 130 becomes 156 and 2600 becomes 3127.
		for(int i=0;i<checkpointx.length;i++)
		{
			checkpointx[i]=checkpointxx[i]*172/143;
			checkpointy[i]=checkpointyy[i]*172/143;
		}
		
		for(int i=0;i<cloudx1.length;i++)
		{
			cloudx1[i]=cloudxx1[i]*172/143;
			cloudx2[i]=cloudxx2[i]*172/143;
			cloudy[i]=cloudyy[i]*172/143;
			cloudy1[i]=cloudyy1[i]*172/143;
			cloudx[i]=cloudxx[i]*172/143;
		}
	
	}
	
	/**
	 * Draws time as mm:ss:hh from digit images in nt at (x, y): two minute digits, two second
	 * digits, then mr1 and mr2, with nt[10] as separators 1 px lower. time 75 shows 01:15. It
	 * needs the 11-image nt from the course setup and minutes below 100.
	 */
	public void drawtime(Canvas g,int x,int y)
	{
		int min=time/60;
		int sec=time-min*60;
		
		g.drawBitmap(nt[10],(x+9)+9,(y+1),paint);
		g.drawBitmap(nt[10],((x+9)+9+3+9)+9,(y+1),paint);
		
		
		if(min<10)
		{
			g.drawBitmap(nt[0],(x),(y),paint);
			g.drawBitmap(nt[min],(x+9),(y),paint);
		}
		else
		{
			g.drawBitmap(nt[min/10],(x),(y),paint);
			g.drawBitmap(nt[min-(min/10)*10],(x+9),(y),paint);
		}
		
		if(sec<10)
		{
			g.drawBitmap(nt[0],((x+9)+9+3),(y),paint);
			g.drawBitmap(nt[sec],((x+9)+9+3+9),(y),paint);
		}
		else
		{
			g.drawBitmap(nt[sec/10],((x+9)+9+3),(y),paint);
			g.drawBitmap(nt[sec-(sec/10)*10],((x+9)+9+3+9),(y),paint);
		}
		
		g.drawBitmap(nt[mr1],(((x+9)+9+3+9)+9+3),(y),paint);
		g.drawBitmap(nt[mr2],(((x+9)+9+3+9)+9+3+9),(y),paint);
	}
	
	/**
	 * Pilot card for row stkslc, drawn over the betting table: name, aircraft, a fixed biography,
	 * and wins, second places and the race count. The race count is alltime, the same for every
	 * pilot. The portrait also follows stkslc.
	 */
	void showhistory(Canvas g)
	{
		doSetColorRgb(0,0,0);
		fillRect(g,10,23,(w-20),355);
		doSetColorRgb(106, 20, 20);
		fillRect(g, 12, 25, (w-24), 351);
		doSetColorRgb(255, 255, 234);
		fillRect(g, 12, 49, (w-24), 326);
		
		
		doSetColorRgb(255, 255, 255);
		g.drawBitmap(BrabeRia.close, (w+12-34)-BrabeRia.close.getWidth(),15, paint);
		
		paint.setTextAlign(Paint.Align.CENTER);
		
		doSetColorRgb(255,255,255);
		g.drawText(name[stkslc], w/2, 43,paint);
		
		
		paint.setTextAlign(Paint.Align.LEFT);
		doSetColorRgb(0,0,0);
		g.drawText("Aircraft: "+item2[stkslc][0], 15, 68,paint);
		doSetColorRgb(0,0,0);
		paint.setTextAlign(Paint.Align.CENTER);
		
		switch(stkslc)
		{
		case 0: g.drawText("Speed had a promising", midlet.w/2,txtpy+95,paint);
				g.drawText("start to his rookie", midlet.w/2,txtpy+115,paint);
				g.drawText("season, grabbing a", midlet.w/2,txtpy+135,paint);
	    g.drawText("sensational fourth place", midlet.w/2,txtpy+155,paint);
		g.drawText("in his second race in", midlet.w/2,txtpy+175,paint);
		g.drawText("Budapest and taking 10th", midlet.w/2,txtpy+195,paint);
		g.drawText("place in the overall", midlet.w/2,txtpy+215,paint);
		g.drawText("standings. But the young", midlet.w/2,txtpy+235,paint);
		g.drawText("American has often failed", midlet.w/2,txtpy+255,paint);
		g.drawText("to duplicate his strong", midlet.w/2,txtpy+275,paint);
		g.drawText("performances on race day.", midlet.w/2,txtpy+295,paint);
		break;
		
		case 1: 
			g.drawText("Arguably, one of the most", midlet.w/2,txtpy+135,paint);
			g.drawText("famous pilots of his", midlet.w/2,txtpy+155,paint);
			g.drawText("generation, Zack has won", midlet.w/2,txtpy+175,paint);
			g.drawText("many awards in flying -", midlet.w/2,txtpy+195,paint);
			g.drawText("but one still eludes him:", midlet.w/2,txtpy+215,paint);
			g.drawText("The Air Race World Series.", midlet.w/2,txtpy+235,paint);

		break;
		case 2: 
			g.drawText("Winner of the last season,", midlet.w/2,txtpy+135,paint);
			g.drawText("Scott has started this", midlet.w/2,txtpy+155,paint);
			g.drawText("year with impressive wins", midlet.w/2,txtpy+175,paint);
			g.drawText("in Rio, Rotterdam and San", midlet.w/2,txtpy+195,paint);
			g.drawText("heaviest planes, Scott shows", midlet.w/2,txtpy+215,paint);
			g.drawText("true spirit behind the throttle", midlet.w/2,txtpy+235,paint);
			
		break;
		case 3: 
				g.drawText("Sergei has struggled", midlet.w/2,txtpy+115,paint);
				g.drawText("with the Viking in", midlet.w/2,txtpy+135,paint);
				g.drawText("windy conditions, but", midlet.w/2,txtpy+155,paint);
				g.drawText("on a calm day, his", midlet.w/2,txtpy+175,paint);
				g.drawText("performance cannot be", midlet.w/2,txtpy+195,paint);
				g.drawText("touched and has been", midlet.w/2,txtpy+215,paint);
				g.drawText("so capably demonstrated", midlet.w/2,txtpy+235,paint);
				g.drawText("in the past.", midlet.w/2,txtpy+255,paint);
		 
		 break;
		case 4: 
			g.drawText("Adam Ansell had a roller-", midlet.w/2,txtpy+115,paint);
			g.drawText("coaster ride last season,", midlet.w/2,txtpy+135,paint);
			g.drawText("winning in spectacular", midlet.w/2,txtpy+155,paint);
			g.drawText("fashion in Bahrain but", midlet.w/2,txtpy+175,paint);
			g.drawText("finishing last in London", midlet.w/2,txtpy+195,paint);
			g.drawText("and crashing so heavily", midlet.w/2,txtpy+215,paint);
			g.drawText("into a pylon at San Diego", midlet.w/2,txtpy+235,paint);
			g.drawText("that he was forced to", midlet.w/2,txtpy+255,paint);
			g.drawText("retire from that race", midlet.w/2,txtpy+275,paint);

		break;
		case 5: 
			g.drawText("Johnny Midnight, one of", midlet.w/2,txtpy+95,paint);
			g.drawText("the rising stars of the", midlet.w/2,txtpy+115,paint);
			g.drawText("world circuit is also", midlet.w/2,txtpy+135,paint);
			g.drawText("the reigning World Poker", midlet.w/2,txtpy+155,paint);
			g.drawText("champion, highlighting", midlet.w/2,txtpy+175,paint);
			g.drawText("his varied interests and", midlet.w/2,txtpy+195,paint);
			g.drawText("talents. Johnny brings", midlet.w/2,txtpy+215,paint);
			g.drawText("the attitude to Air", midlet.w/2,txtpy+235,paint);
			g.drawText("Racing as he does to", midlet.w/2,txtpy+255,paint);
			g.drawText("the poker table.", midlet.w/2,txtpy+275,paint);
			g.drawText("He gambles and wins.", midlet.w/2,txtpy+295,paint);
		break;
		
		}
		
		doSetColorRgb(0,0,0);
		fillRect(g,48,303,(w-100)+4,64);
		doSetColorRgb(92,92,92);
		fillRect(g,48+2,303+2,(w-100),60);

		doSetColorRgb(255,255,255);
		g.drawLine(48+2,325,(w-50),325, paint);
		g.drawLine(48+2,345,(w-50),345, paint);

		paint.setTextAlign(Paint.Align.LEFT);
		
		g.drawText("No of Wins : "+wins[stkslc], 48+2+5,303+2+16,paint);  
		g.drawText("No of Seconds : "+secondplaces[stkslc] ,48+2+5,303+2+16+20,paint);
		g.drawText("No of Races : "+alltime, 48+2+5,303+2+16+40,paint);
		
		
		switch(stkslc)
		{
		 case 0: g.drawBitmap(BrabeRia.pil0, 12,25,paint);
				break;
		 case 1: g.drawBitmap(BrabeRia.pil1, 12,25,paint);
					break;
		 case 2: g.drawBitmap(BrabeRia.pil2, 12,25,paint);
					break;
		 case 3: g.drawBitmap(BrabeRia.pil3, 12,25,paint);
					break;
		 case 4: g.drawBitmap(BrabeRia.pil4, 12,25,paint);
					break;
		 case 5: g.drawBitmap(BrabeRia.pil5, 12,25,paint);
		 			break;
		}
	}
	
	
	
	
	/**
	 * Uses up the one-time ts flag set by playagain and resets gets and txtdn. It draws nothing on
	 * the canvas.
	 */
	void hint(Canvas g) {
		txtdn = false;
		ts = 0;
		gets = 1;

	}
	

	/**
	 * Stake editor: a 180 by 120 box at (70, 140). The up arrow shows only if the balance allows
	 * another 10, the down arrow only if the stake has 10 to give back, and the stake is drawn as
	 * six digit images. 4/5 is integer division and adds 0.
	 */
	void dobet(Canvas g)
	{

		doSetColorRgb(0,0,0);
		fillRect(g,70,4/5+140,180,120);
		doSetColorRgb(255,255,234);
		fillRect(g,72,4/5+142,176,116);
		
	
		if(betstake[stkslc]-10>=0)
			g.drawBitmap(BrabeRia.betard,w/2-BrabeRia.betard.getWidth()/2,258-BrabeRia.betard.getHeight()-2,paint);
								
		if(score-10>=0)
			g.drawBitmap(BrabeRia.betaru,w/2-BrabeRia.betaru.getWidth()/2,4/5+144,paint);
						
		
		drawyourbet(g, BrabeRia.n, betstake[stkslc],100,(4/5+186),(20));
		g.drawBitmap(BrabeRia.close,246-BrabeRia.close.getWidth(),4/5+144, paint);
		
		
	}
	
	
	
	

	/**
	 * Minimum-bet warning. Pressing bet with nothing staked and no edit open toggles it.
	 */
	void hint1(Canvas g) {
		
		
		doSetColorRgb(0,0,0);
		fillRect(g,37,4/5+43,246,184);
		doSetColorRgb(92,92,92);
		fillRect(g,39,4/5+45,242,180);	
		doSetColorRgb(255,255,234);
		fillRect(g,39,4/5+70,242,155);
		
		
		doSetColorRgb(255, 255, 255);
		
		paint.setTextAlign(Paint.Align.CENTER);
		
		doSetColorRgb(255,255,255);
		g.drawText("MINIMUM BET LIMIT", w/2,4/5+64,paint);
		doSetColorRgb(0,0,0);
		BrabeRia.fontclass.setColor(3);
		g.drawText("Insufficient bet amount.", w/2,4/5+95,paint);
		g.drawText("MINIMUM BET LIMIT", w/2,4/5+115,paint);
		g.drawText("Your bet must be greater", w/2,4/5+135,paint);
		g.drawText("than the minimum bet", w/2,4/5+155,paint);
		g.drawText("amount of 10" , w/2,4/5+175,paint);

	
		g.drawBitmap(BrabeRia.close,281-BrabeRia.close.getWidth(),4/5+45, paint);

	}

	
	
	/**
	 * Warning shown when bet is pressed while a stake is still being edited; the same press again
	 * hides it.
	 */
	void hint2(Canvas g) {
		
		doSetColorRgb(0,0,0);
		fillRect(g,37,4/5+43,246,124);
		doSetColorRgb(92,92,92);
		fillRect(g,39,4/5+45,242,120);	
		doSetColorRgb(255,255,234);
		fillRect(g,39,4/5+70,242,95);
		
		
		doSetColorRgb(255, 255, 255);
		
		paint.setTextAlign(Paint.Align.CENTER);
		
		doSetColorRgb(255,255,255);
		g.drawText("AFFIRM YOUR BET", w/2,4/5+64,paint);
		doSetColorRgb(0,0,0);
		BrabeRia.fontclass.setColor(3);
		g.drawText("Please affirm", w/2,4/5+115,paint);
		g.drawText("your bet first.", w/2,4/5+135,paint);

		g.drawBitmap(BrabeRia.close,281-BrabeRia.close.getWidth(),4/5+45, paint);

	}

	
	/**
	 * Draws a value from 0 to 999999 as six zero-padded digit images, spacing px apart from x; 250
	 * gives 0 0 0 2 5 0. Negative or larger values draw nothing. bt needs ten images, indexed by
	 * digit.
	 */
	public void drawyourbet(Canvas g, Bitmap bt[], int tabledigits, int x,int y,int spacing)
	{

if(tabledigits>=0 && tabledigits<=9)
{

	int fnt1 = (tabledigits );
	g.drawBitmap(bt[0], x,(y), paint);
	g.drawBitmap(bt[0], (x+spacing),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*2),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*3),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*4),(y), paint);
	g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);
}
else if(tabledigits>=10 && tabledigits<=99)
{
	int fnt2 = (tabledigits / 10) ;
	int fnt1 = (tabledigits - (fnt2 * 10));
	
	g.drawBitmap(bt[0], x,(y), paint);
	g.drawBitmap(bt[0], (x+spacing),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*2),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*3),(y), paint);
	g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);

	
}else
if(tabledigits>=100 && tabledigits<=999)
{
	int fnt3 = (tabledigits / 100);
	int fnt2 = ((tabledigits- (fnt3 * 100)) / 10);
	int fnt1 = (tabledigits - (fnt2 * 10) - (fnt3 * 100));

	g.drawBitmap(bt[0], x,(y), paint);
	g.drawBitmap(bt[0], (x+spacing),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*2),(y), paint);
	g.drawBitmap(bt[fnt3], (x+spacing*3),(y), paint);
	g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);
}else 

if(tabledigits>=1000&&tabledigits<=9999)
{
	int fnt4 = (tabledigits / 1000);
	int fnt3 = ((tabledigits- (fnt4 * 1000)) / 100);
	int fnt2 = ((tabledigits- (fnt4 * 1000) - (fnt3 * 100)) / 10);
	int fnt1 = (tabledigits - (fnt2 * 10) - (fnt3 * 100) - (fnt4 * 1000));
	
	g.drawBitmap(bt[0], x,(y), paint);
	g.drawBitmap(bt[0], (x+spacing),(y), paint);
	g.drawBitmap(bt[fnt4], (x+spacing*2),(y), paint);
	g.drawBitmap(bt[fnt3], (x+spacing*3),(y), paint);
	g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);
	
}
else
if(tabledigits>=10000 && tabledigits<=99999)
{   
	   int fnt5 = (tabledigits / 10000);
	   int fnt4 = ((tabledigits- (fnt5 * 10000)) / 1000);
	   int fnt3 = ((tabledigits- (fnt5 * 10000) - (fnt4 * 1000)) / 100);
	   int fnt2 = ((tabledigits- (fnt5 * 10000) - (fnt4 * 1000) - (fnt3 * 100)) / 10);
	   int fnt1 = (tabledigits - (fnt2 * 10) - (fnt3 * 100) - (fnt4 * 1000) - (fnt5 * 10000));

	   
	   g.drawBitmap(bt[0], x,(y), paint);
	   g.drawBitmap(bt[fnt5], (x+spacing),(y), paint);
	   g.drawBitmap(bt[fnt4], (x+spacing*2),(y), paint);
	   g.drawBitmap(bt[fnt3], (x+spacing*3),(y), paint);
	   g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	   g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);

}
else if(tabledigits>=100000 && tabledigits<=999999)
{
	     int fnt6 = (tabledigits / 100000);
	     int fnt5 = ((tabledigits-100000*fnt6) / 10000);
	     int fnt4 = ((tabledigits-100000*fnt6- (fnt5 * 10000)) / 1000);
	     int fnt3 = ((tabledigits-100000*fnt6- (fnt5 * 10000) - (fnt4 * 1000)) / 100);
	     int fnt2 = ((tabledigits-100000*fnt6- (fnt5 * 10000) - (fnt4 * 1000) - (fnt3 * 100)) / 10);
	     int fnt1 = (tabledigits -100000*fnt6- (fnt2 * 10) - (fnt3 * 100) - (fnt4 * 1000) - (fnt5 * 10000));

	     g.drawBitmap(bt[fnt6], x,(y), paint);
	     g.drawBitmap(bt[fnt5], (x+spacing),(y), paint);
	     g.drawBitmap(bt[fnt4], (x+spacing*2),(y), paint);
	     g.drawBitmap(bt[fnt3], (x+spacing*3),(y), paint);
	     g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	     g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);
}
}

	/**
	 * Same layout as drawtime, but for ptime, using nq images and a fixed 99 in the hundredths;
	 * ptime 145 draws 02:25:99.
	 */
	public void drawptime(Canvas g, int x, int y) {
		int m, s;
		m = ptime / 60;

		s = ptime - m * 60;
		g.drawBitmap(nq[10], x + 9 + 9, y + 1, paint);
		g.drawBitmap(nq[10], x + 9 + 9 + 3 + 9 + 9, y + 1, paint);
		if (m < 10) {
			g.drawBitmap(nq[0], x, y, paint);
			g.drawBitmap(nq[m], x + 9, y, paint);
		} else {
			g.drawBitmap(nq[m / 10], x, y, paint);
			g.drawBitmap(nq[m - m / 10 * 10], x + 9, y, paint);
		}
		if (s < 10) {
			g.drawBitmap(nq[0], x + 9 + 9 + 3, y, paint);
			g.drawBitmap(nq[s], x + 9 + 9 + 3 + 9, y, paint);
		} else {
			g.drawBitmap(nq[s / 10], x + 9 + 9 + 3, y, paint);
			g.drawBitmap(nq[s - s / 10 * 10], x + 9 + 9 + 3 + 9, y,
					paint);
		}

		g.drawBitmap(nq[9], x + 9 + 9 + 3 + 9 + 9 + 3, y, paint);
		g.drawBitmap(nq[9], x + 9 + 9 + 3 + 9 + 9 + 3 + 9, y, paint);
	}

	/**
	 * Photo-finish frame. It redraws the wager scene tpy px lower, with the planes frozen at their
	 * sorted finish positions, then a white and black frame with the title and a close image. No
	 * scroll or smoke value changes here, so the picture holds still.
	 */
	void showfinal(Canvas g) {
		{
			doSetColorRgb(255, 255, 255);
			fillRect(g, 0, 0, w, 10);

			int i=0;
			// the sky
			for (i = 0; i < w / BrabeRia.sky.getWidth() + 1; i++) {
				g.drawBitmap(BrabeRia.sky, 0 + BrabeRia.sky.getWidth() * i,
						0 + tpy, paint);
			}
			{
				// the clouds
				for (i = 0; i < distance / w + 3; i++) {
					if ((bgxm2 + 0+ w * i) > -w
							&& (bgxm2 + 0 + w * i) < w) {
						g.drawBitmap(BrabeRia.cloud3, bgxm2 + 161
								+ w * i, 72 + tpy, paint);
						g.drawBitmap(BrabeRia.cloud2, bgxm2 + 22
								+ w * i, 57 + tpy, paint);
						g.drawBitmap(BrabeRia.cloud3, bgxm2 + 103
								+ w * i, 43 + tpy, paint);
						g.drawBitmap(BrabeRia.cloud1, bgxm2 + 129
								+ w * i, 36 + tpy, paint);
					}
				}
			}
			// the building 1
			for (i = 0; i < distance / BrabeRia.bbg2.getWidth() + 3; i++) {
				if ((bgxm+bgxms + 0 + BrabeRia.bbg2.getWidth() * i) > -w
						&& (bgxm+bgxms + 0 + BrabeRia.bbg2.getWidth() * i) < w) {
					g.drawBitmap(BrabeRia.bbg2, bgxm+bgxms + 0 + BrabeRia.bbg2.getWidth()
							* i, (320 - BrabeRia.bbg2.getHeight())
							+ tpy, paint);
				}
			}
			// the building2
			for (i = 0; i < distance / buildingdt + 3; i++) {

				g.drawBitmap(BrabeRia.bbg3, (bgxm+bgxms) + 0 + buildingdt
						* i, (320 - BrabeRia.bbg3.getHeight())
						+ tpy, paint);

				g.drawBitmap(BrabeRia.bbg4, (bgxm+bgxms) + 0
						+ BrabeRia.bbg3.getWidth() + 2 + buildingdt * i,
						(320 - BrabeRia.bbg4.getHeight()) + tpy,
						paint);

				g.drawBitmap(BrabeRia.bbg5, (bgxm+bgxms) + 0
						+ BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2
						+ buildingdt * i, (320 - BrabeRia.bbg5.getHeight())
						+ tpy, paint);

			}
			// the ground strip above the panel
			for (i = 0; i < distance / BrabeRia.bbg1.getWidth() + 3; i++) {

				if ((bgxm+bgxms + 0 + BrabeRia.bbg1.getWidth() * i) > -w
						&& (bgxm+bgxms + 0 + BrabeRia.bbg1.getWidth() * i) < w) {
					g.drawBitmap(BrabeRia.bbg1, (bgxm+bgxms) + 0 + BrabeRia.bbg1.getWidth() * i,
							(h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2
									.getHeight())
									+ tpy, paint);
				}
			}
			// the checkpoints and the finish line
			int j;
			for (i = 0; i < 10; i++) {
				if (i >= 0) {
					if (i < 9) {
						g.drawBitmap(BrabeRia.checkpoint3, (distance / 10) * (i + 1)
								+ (bgxm+bgxms) - 5 + 138, (330 - cy)
								+ tpy, paint);
						g.drawBitmap(BrabeRia.checkpoint3, (distance / 10) * (i + 1)
								+ (bgxm+bgxms) + 5 + 138, (370 + cy)
								+ tpy, paint);
					} else {
						for (j = 0; j < 7; j++) {
							g
									.drawBitmap(BrabeRia.start, (distance)
											+ (bgxm+bgxms)
											- (BrabeRia.start.getWidth() / 2) + 138,
											(327 + BrabeRia.start.getHeight()
													* j)
													+ tpy, paint);

						}
					}
				}

			}

			// the planes in finishing order, each with its smoke trail
			for (i = 0; i < list.length; i++) {

				// thx[i] and list[i] were swapped together, so plane list[i] is drawn at its own
				// finish x and in its own lane.
				switch (list[i]) {
				case 0:
					g.drawBitmap(BrabeRia.p10,thx[i],
							(hy[list[i]] + hyy[list[i]])+tpy-BrabeRia.p10
									.getHeight()/2, paint);
					break;
				case 1:
					g.drawBitmap(BrabeRia.p20, thx[i],
									(hy[list[i]] + hyy[list[i]])+tpy-BrabeRia.p20
											.getHeight()/2, paint);
					break;
				case 2:
					g.drawBitmap(BrabeRia.p30, thx[i],
							(hy[list[i]] + hyy[list[i]])+tpy-BrabeRia.p30
									.getHeight()/2, paint);
					break;
				case 3:
					g.drawBitmap(BrabeRia.p40,thx[i], (hy[list[i]] + hyy[list[i]])+tpy-BrabeRia.p40
									.getHeight()/2, paint);
					break;
				case 4:
					g.drawBitmap(BrabeRia.p50, thx[i],
							(hy[list[i]] + hyy[list[i]])+tpy-BrabeRia.p50
									.getHeight()/2, paint);
					break;
				case 5:
					g.drawBitmap(BrabeRia.p60, thx[i],
							(hy[list[i]] + hyy[list[i]])+tpy-BrabeRia.p60
									.getHeight()/2, paint);
					break;
				}
				g.drawBitmap(smoke[smokett[0]], thx[i]
						- smoke[smokett[0]].getWidth() - 10 - 6,  hy[list[i]]-smoke[smokett[0]].getHeight() / 2 + hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[1]], thx[i]
						- smoke[smokett[1]].getWidth() - 10 - 12, hy[list[i]]-smoke[smokett[1]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[2]], thx[i]
						- smoke[smokett[2]].getWidth() - 10 - 18, hy[list[i]]-smoke[smokett[2]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[3]], thx[i]
						- smoke[smokett[3]].getWidth() - 10 - 24, hy[list[i]]-smoke[smokett[3]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[4]], thx[i]
						- smoke[smokett[4]].getWidth() - 10 - 30, hy[list[i]]-smoke[smokett[4]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[5]], thx[i]
						- smoke[smokett[5]].getWidth() - 10 - 36, hy[list[i]]-smoke[smokett[5]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[6]], thx[i]
						- smoke[smokett[6]].getWidth() - 10 - 42, hy[list[i]]-smoke[smokett[6]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[7]], thx[i]
						- smoke[smokett[7]].getWidth() - 10 - 48, hy[list[i]]-smoke[smokett[7]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[8]], thx[i]
						- smoke[smokett[8]].getWidth() - 10 - 5, hy[list[i]]-smoke[smokett[8]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[9]], thx[i]
						- smoke[smokett[9]].getWidth() - 10 - 60, hy[list[i]]-smoke[smokett[9]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[10]], thx[i]
						- smoke[smokett[10]].getWidth() - 10 - 66, hy[list[i]]-smoke[smokett[10]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smoket], thx[i]
						- smoke[smoket].getWidth()-10, hy[list[i]]-smoke[smoket].getHeight() / 2+ hyy[list[i]]+tpy,paint);
			}

			// draw the gui
			doSetColorRgb(255, 255, 255);
			fillRect(g, 0, 0, w, 25);
			fillRect(g, 0, h - 5, 176, 5);

			fillRect(g, 0, 0, 7, h);
			fillRect(g, (w - 7), 0, 7, h);

			fillRect(g, 4, (h - 23), (w - 7),
					26);

			doSetColorRgb(255, 255, 255);
			fillRect(g, 4, 4, (w - 8),
					15);
			// the black frame
			doSetColorRgb(0, 0, 0);
			fillRect(g, 0, h-2, w, 2);
			fillRect(g, 0, 0, 2, h);
			fillRect(g, (w - 2), 0, 2, h);

			doSetColorRgb(0, 0, 0);
			fillRect(g, 7, 7, (w - 14),
					23);
			fillRect(g, 7, 7, 2, h - 29);

			fillRect(g, (w - 14 + 7 - 2),
					7, 2, h - 29);

			fillRect(g, 7,
					(h - 23), (w - 14),
					2);
			doSetColorRgb(255, 255, 255);
			paint.setTextAlign(Paint.Align.CENTER);
			g.drawText("PHOTO FINISH", w / 2, 23 + 3, paint);

			g.drawBitmap(BrabeRia.close, w / 2
					- (BrabeRia.close.getWidth() / 2),
					h - BrabeRia.close.getHeight(),paint);
		}
	}

	/**
	 * Slot 0 odds: 2/1, 3/1 or 4/1, each with one chance in three.
	 */
	void getodds1() {
		getx1 = Math.abs(mRandom.nextInt() % 3);
		switch (getx1) {
		case 0:
			oddsx[0] = 2;
			oddsy[0] = 1;
			break;
		case 1:
			oddsx[0] = 3;
			oddsy[0] = 1;
			break;
		case 2:
			oddsx[0] = 4;
			oddsy[0] = 1;
			break;
		}
	}

	/**
	 * Slot 1 odds over 2: 3/2, 4/2, 5/2 or 7/2.
	 */
	void getodds2() {
		getx2 = Math.abs(mRandom.nextInt() % 4);
		switch (getx2) {
		case 0:
			oddsx[1] = 3;
			oddsy[1] = 2;
			break;
		case 1:
			oddsx[1] = 4;
			oddsy[1] = 2;
			break;
		case 2:
			oddsx[1] = 5;
			oddsy[1] = 2;
			break;
		case 3:
			oddsx[1] = 7;
			oddsy[1] = 2;
			break;
		}
	}

	/**
	 * Slot 2 odds over 1. A roll r of 1..19 gives r + 1, so 2/1 to 20/1, and r = 0 gives 3/1,
	 * which makes 3/1 twice as likely as any other value.
	 */
	void getodds3() {
		getx3 = Math.abs(mRandom.nextInt() % 20);
		if (getx3 != 0) {
			oddsx[2] = getx3 + 1;
			oddsy[2] = 1;
		} else {
			oddsx[2] = 3;
			oddsy[2] = 1;
		}
	}

	/**
	 * Slot 3 odds over 2, always with an odd numerator. Even rolls 2..18 round up (2 to 3, 18 to
	 * 19), odd rolls stay, 0 gives 5 and 1 gives 9, so numerators run 3 to 19.
	 */
	void getodds4() {
		getx4 = Math.abs(mRandom.nextInt() % 19);
		if (getx4 > 1) {
			if (getx4 % 2 == 0) {
				oddsx[3] = getx4 + 1;
				oddsy[3] = 2;
			} else {
				oddsx[3] = getx4;
				oddsy[3] = 2;
			}
		} else {
			if (getx4 == 0) {
				oddsx[3] = 5;
				oddsy[3] = 2;
			} else if (getx4 == 1) {
				oddsx[3] = 9;
				oddsy[3] = 2;
			}
		}
	}

	/**
	 * Slot 4: a coin flip picks denominator 4 or 5, and then the matching numerator roll.
	 */
	void getodds5() {
		gety5 = Math.abs(mRandom.nextInt() % 2);
		switch (gety5) {
		case 0:
			oddsy[4] = 4;
			getx5y4();
			break;
		case 1:
			oddsy[4] = 5;
			getx5y5();
			break;
		}
	}

	/**
	 * Cases 0–3 re-roll that slot, so the slot's own oddsx changes too and slot 5 copies the new
	 * value. Cases 4 and 5 overwrite oddsx[4] without touching oddsy[4].
	 */
	void getodds6() {
		gety6 = Math.abs(mRandom.nextInt() % 6);
		switch (gety6) {
		case 0:
			getodds1();
			oddsx[5] = oddsx[0];
			oddsy[5] = 1;
			break;
		case 1:
			getodds2();
			oddsx[5] = oddsx[1];
			oddsy[5] = 2;
			break;
		case 2:
			getodds3();
			oddsx[5] = oddsx[2];
			oddsy[5] = 1;
			break;
		case 3:
			getodds4();
			oddsx[5] = oddsx[3];
			// oddsy[1] is 2 only once getodds2 has run.
			oddsy[5] = oddsy[1];
			break;

		case 4:
			getx5y4();
			oddsy[5] = 4;
			oddsx[5] = oddsx[4];
			break;
		case 5:
			getx5y5();
			oddsy[5] = 5;
			oddsx[5] = oddsx[4];
			break;
		}
	}

	/**
	 * Numerator for x/4: one of 6, 7, 9, 11, 13, 15, 17 or 19, each with one chance in eight.
	 */
	void getx5y4() {
		getx5 = Math.abs(mRandom.nextInt() % 8);
		switch (getx5) {
		case 0:
			oddsx[4] = 6;
			break;
		case 1:
			oddsx[4] = 7;
			break;
		case 2:
			oddsx[4] = 9;
			break;
		case 3:
			oddsx[4] = 11;
			break;
		case 4:
			oddsx[4] = 13;
			break;
		case 5:
			oddsx[4] = 15;
			break;
		case 6:
			oddsx[4] = 17;
			break;
		case 7:
			oddsx[4] = 19;
			break;
		}
	}

	/**
	 * Numerator for x/5. Rolls above 5 other than 10 and 15 stand, and the rest map into 11..19,
	 * so the result is 6 to 19 and never divisible by 5. For example, roll 3 gives 14.
	 */
	void getx5y5() {
		getx5 = Math.abs(mRandom.nextInt() % 19);
		if (getx5 > 5 && getx5 != 10 && getx5 != 15) {
			oddsx[4] = getx5;
		} else {
			switch (getx5) {
			case 0:
				oddsx[4] = 11;
				break;
			case 1:
				oddsx[4] = 12;
				break;
			case 2:
				oddsx[4] = 13;
				break;
			case 3:
				oddsx[4] = 14;
				break;
			case 4:
				oddsx[4] = 16;
				break;
			case 5:
				oddsx[4] = 17;
				break;
			case 10:
				oddsx[4] = 18;
				break;
			case 15:
				oddsx[4] = 19;
				break;
			}
		}
	}

	/**
	 * Key releases. The back key toggles pause during a race and is always consumed. Releasing
	 * left or right ends a held turn, and releasing the centre key ends the boost (speed 4, no
	 * offset).
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// the back key toggles pause while racing
			switch (ingame) {
			case 1:
				switch (levelchange) {
				case 0:
					switch (paused) {
					case 0:
						paused = 1;
						break;
					case 1:
						paused = 0;
						break;
					}
					break;
				}
				break;
			}
			// Forces one redraw, because the timer stops invalidating while paused.
			postInvalidate();
			return true;
		} else {
			switch (ingame) {

			case 1:
				switch (levelchange) {
				case 0:
					if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
						switch (gamemode) {
						case 1:
							switch (go) {
							case 2:
								// A move is taken only while pressed is 1. Clearing it makes
								// further releases do nothing until it is set again.
								if (pressed == 1) {
									pressed = 0;
									st = 84;
								}
								break;
							case 4:
								if (pressed == 1) {
									pressed = 0;
									st = 24;
								}
								break;
							}
							break;
						}
						// Left and right releases are consumed in race step 0 even when nothing
						// changes.
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
						switch (gamemode) {
						case 1:
							switch (go) {
							case 2:
								if (pressed == 1) {
									pressed = 0;
									st = 86;
								}
								break;
							case 4:
								if (pressed == 1) {
									pressed = 0;
									st = 26;
								}
								break;
							}
							break;
						}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
						switch (gamemode) {
						case 1:
							switch (go) {
							case 2:
							case 4:
								speed = 4;
								pfy = 0;
								break;
							}
							break;
						}
						return true;
					}
					break;
				}
				break;
			}
			return super.onKeyUp(keyCode, msg);
		}
	}

	/**
	 * Touch input. A press on a menu screen is handled by midlet.a and y bands that match the
	 * drawn buttons; in a race by levelchange and the stage. A release only ends steering and
	 * boost. Touches outside 0..w by 0..h are ignored.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		float event_x = event.getX();
		float event_y = event.getY();
		if (event_x >= 0 && event_x <= w &&
				event_y >= 0 && event_y <= h) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:

				switch(ingame){
				case 0:
					switch(midlet.a){
					// Screens that only show something return to the main menu on any tap.
					case 9:case 1:case 25:case 230:case 231:case 210:case 211:
						midlet.a=2;break;
					case 2:
						// Menu rows are 40 px bands from y 150, matching where paint draws the
						// seven buttons.
						if (event_y >= 150 && event_y < 190) {
							menuSelectIndex = 0;
							// With a race in progress, the first button resumes it as it was,
							// without any reset.
							if(menu[0].equals("Continue")){
								if(midlet.sound==0) try{ midlet.introsound.pause();}catch(Exception e){} 		
								ingame = 1;								
								return true;
							}else{ midlet.a=20; return true; }							
						}
						if (event_y >= 190 && event_y < 230) {
							menuSelectIndex = 1;
							midlet.a = 21; //instruction
							return true;
						}
						if (event_y >= 230 && event_y < 270) { 
							menuSelectIndex = 2;
							// Toggles sound: 1 marks it off and 0 on. The label in menu[2] is what
							// paint checks to choose the button image.
							if(menu[2].equals("Sound On")){
								try{ midlet.introsound.pause();}catch(Exception e){}
								menu[2]="Sound Off";
								midlet.sound = 1;							
								return true;
							}
							if(menu[2].equals("Sound Off")){
								 try{ midlet.introsound.start();}catch(Exception e){}  
								 menu[2]="Sound On";
								 midlet.sound = 0;
								 return true;
							}					

						}
						if (event_y >= 270 && event_y < 310) { 
							menuSelectIndex = 3;
							midlet.a = 23;
							return true;				
						}
						if (event_y >= 310 && event_y < 350) { 
							menuSelectIndex = 4;					
							midlet.a = 24;
							return true;
						}
						if (event_y >= 350 && event_y < 390) { 
							menuSelectIndex = 5;
							midlet.a = 25;
							return true;				
						}
						if (event_y >= 390 && event_y < 430) { 
							menuSelectIndex = 6;
							midlet.a = 26;
							return true;				
						} 
						break;
					case 20: //play game
						if (event_y >= 215 && event_y < 215+BrabeRia.btn_race0.getHeight()){
							ilevel = 0;
							midlet.a = 7778;
							return true;						
						}
						if (event_y >= 280 && event_y < 280+BrabeRia.btn_wager0.getHeight()){
							ilevel = 1;
							midlet.a = 7779;
							return true;							
						}						
						break;
					case 21: //instruction
						if (event_y >= 215 && event_y < 215+BrabeRia.btn_race0.getHeight()){
							ilevel = 0;
							// Instruction pages are screens 210 and 211, one per mode; top-score
							// lists below use 230 and 231 the same way.
							midlet.a = ilevel+210;
							return true;						
						}
						if (event_y >= 280 && event_y < 280+BrabeRia.btn_wager0.getHeight()){
							ilevel = 1;
							midlet.a = ilevel+210;
							return true;							
						}						
						break;
					case 23: //top score
						if (event_y >= 215 && event_y < 215+BrabeRia.btn_race0.getHeight()){
							ilevel = 0;
							midlet.a = ilevel+230;
							return true;						
						}
						if (event_y >= 280 && event_y < 280+BrabeRia.btn_wager0.getHeight()){
							ilevel = 1;
							midlet.a = ilevel+230;
							return true;							
						}						
						break;
					case 24: //global scorecard confirm
						if (Rect.isPointInRect(event_x, event_y, 0, h-BrabeRia.btn_yes0.getHeight(), BrabeRia.btn_yes0.getWidth(), BrabeRia.btn_yes0.getHeight()   )){
							gprsst = 0;
							midlet.a = 240;
							return true; 
						}
						if (Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_no0.getWidth(), h-BrabeRia.btn_no0.getHeight(), BrabeRia.btn_no0.getWidth(), BrabeRia.btn_no0.getHeight()  )){ 
							midlet.a = 2;	
							return true; 
						}
						break;
					case 240: //global score
						// Only while gprsst is 0; getScore sets it to 1 as soon as a fetch begins.
						if(gprsst==0){
							if (event_y >= 215 && event_y < 215+BrabeRia.btn_race0.getHeight()){
								ilevel = 0;
								dogetscore();
								return true;					
							}
							if (event_y >= 280 && event_y < 280+BrabeRia.btn_wager0.getHeight()){
								ilevel = 1;
								dogetscore();
								return true;						
							}
						}
						break;
					case 244:	
						if (Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.arru.getWidth()/2) , 200, BrabeRia.arru.getWidth(), BrabeRia.arru.getHeight() )){
							if (gsSelectIndex >0){ gsSelectIndex -=1;
							}				
							return true; 
						}
						if (Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.arrd.getWidth()/2) , 425, BrabeRia.arrd.getWidth(), BrabeRia.arrd.getHeight()  )){
							if (gsSelectIndex < 5){ gsSelectIndex +=1;
							}				
							return true; 
						}
						// Any tap outside the two arrows leaves the global list.
						midlet.a = 2;		
						break;					
					case 13:	
						if (Rect.isPointInRect(event_x, event_y, 0, h-BrabeRia.btn_yes0.getHeight(), BrabeRia.btn_yes0.getWidth(), BrabeRia.btn_yes0.getHeight()   )){
							midlet.showDialog(BrabeRia.DIALOG3);
							return true; 
						}
						if (Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_no0.getWidth(), h-BrabeRia.btn_no0.getHeight(), BrabeRia.btn_no0.getWidth(), BrabeRia.btn_no0.getHeight()  )){ 
							midlet.a = 2;	
							return true; 
						}
						break;		
					case 11:	
						if (Rect.isPointInRect(event_x, event_y, 0, h-BrabeRia.btn_yes0.getHeight(), BrabeRia.btn_yes0.getWidth(), BrabeRia.btn_yes0.getHeight()   )){
							midlet.sound = 0; menu[2]="Sound On";midlet.a = 1; return true; 
						}
						if (Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_no0.getWidth(), h-BrabeRia.btn_no0.getHeight(), BrabeRia.btn_no0.getWidth(), BrabeRia.btn_no0.getHeight()  )){
							midlet.sound = 1; menu[2]="Sound Off";midlet.a = 1; return true; 
						}
						break;					
					case 100:					
						if (event_y >= 200 && event_y < 240) { 
							tmpmenuSelectIndex = 0;
							if(midlet.sound==0) try{ midlet.introsound.pause();}catch(Exception e){} 									
							ingame = 1;
							return true;
						}
						if (event_y >= 240 && event_y < 280) { 
							tmpmenuSelectIndex = 1;					
							midlet.a = 20;
							return true;
						}
						if (event_y >= 280 && event_y < 320) { 
							// Main Menu keeps the race alive: menu[0] becomes Continue, so the
							// first menu button resumes it.
							tmpmenuSelectIndex = 2;					
							menu[0] = "Continue";
							midlet.a = 2;
							return true;
						}
						if (event_y >= 320 && event_y < 360) { 
							tmpmenuSelectIndex = 3;					
							midlet.a = 26;
							return true;
						}
						break;
					}							
					break;
				case 1:
					switch(levelchange){
					case 0:
						// Top-bar controls. Back at x 253 opens the pause menu, but only when not
						// paused. The control at x 287 toggles pause and forces a redraw, since
						// the timer has stopped.
						if( Rect.isPointInRect(event_x, event_y, 253 , 0, BrabeRia.btn_back0.getWidth(), BrabeRia.btn_back0.getHeight()) ){
							if(paused==0) totpmenu();
						}else if(  Rect.isPointInRect(event_x, event_y, 287 , 0, BrabeRia.btn_back0.getWidth(), BrabeRia.btn_back0.getHeight()) ){
								switch(paused){
									case 0: paused = 1; break;
									case 1: paused = 0; break;
								}
								postInvalidate();
								
						}else{

						switch(gamemode){
						case 1:
							switch(go) {
							// A tap anywhere else steps past the instruction box and then the
							// qualifying box.
							case -1: go = 0; break; 
							case 0: go = 1; break;
							case 2:
								// The steering pads are 55 by 41 boxes at x 80 and 185, y 435,
								// over the navigation image. A press starts a bank only if no turn
								// is held.
								if( Rect.isPointInRect(event_x, event_y, 80 , 435, 55, 41) ){
									if(pressed ==0){ 
										pressed=1;

										st = 84; return true; }
								}else if( Rect.isPointInRect(event_x, event_y, 185 , 435, 55, 41) ){
									if(pressed ==0){pressed=1;

										st = 86; return true; }
								}else if( Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.btn_fire0.getWidth()/2), 428, BrabeRia.btn_fire0.getWidth(), BrabeRia.btn_fire0.getHeight()) ){
									// Boost: the plane is drawn 3 px lower and speed doubles from
									// 4 to 8 until release.
									pfy = 3; if(speed == 4) speed *= 2;
									return true;
								}
								break;
							case 4:
								if( Rect.isPointInRect(event_x, event_y, 80 , 435, 55, 41) ){
									if(pressed ==0){ 
										pressed=1;
										st = 24; return true; }
								}else if( Rect.isPointInRect(event_x, event_y, 185 , 435, 55, 41) ){
									if(pressed ==0){ pressed=1;
										st = 26; return true; }
								}else if( Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.btn_fire0.getWidth()/2), 428, BrabeRia.btn_fire0.getWidth(), BrabeRia.btn_fire0.getHeight()) ){
									pfy = -3; if(speed == 4) speed *= 2; return true;

								}
								break;
							case 5:
								// Skips the climb-out after Finished. It scores the same way paint
								// does, and the change of step keeps the score from being added
								// twice.
								if(midlet.sound==0) try{ midlet.gamesound.pause(); }catch(Exception e){} 	
								if (ptime>=time ){ 
									lvscore = (ptime-time) * 1150;
									score = score+lvscore;
								}								
								levelchange = 2011;
								break;
							}	
							break;
						case 2:
							switch(go) {
							case -1: go = 0; break;
							// Wager stages move on with taps: from photo finish to ranking, then
							// the tallies are updated, then the payout.
							case 2: go = 3; break;
							case 3:
								alltime++;
								// list[0] and list[1] index the six-slot wins and secondplaces arrays, so
								// each must be 0 to 5.
								wins[list[0]] += 1;
								secondplaces[list[1]] += 1;
								go = 4;
								break;
							case 4:
							{
								if(midlet.sound==0) try{ midlet.gamesound.pause(); }catch(Exception e){}
								// Stakes were taken out when they were placed, so adding the
								// winner's return settles the race. A plane with no stake has a
								// return of 0.
								score += betreturn[list[0]];
								pastlevel = score;
								// history record: six secondplaces, six wins, race count, last score
								String plstore = secondplaces[0]+"|"+ secondplaces[1]+"|"+ secondplaces[2]+"|"+ secondplaces[3]+"|"+ secondplaces[4]+"|"+ secondplaces[5]+"|"+
										wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+
										alltime+"|"+pastlevel;
								midlet.SaveGamehistory(plstore);
								// With more than 10 left, play goes on with a new betting round;
								// otherwise the game ends.
								if(score > 10){ playagain(); levelchange = 22; }
								else lose();
								break;
							}
							}
							break;
						}
						}
						break;

					case 1:
						// A tap on the scorecard sends a qualified run to the next round, with 5 s
						// less to qualify and a fresh sprite load; any other run goes to the
						// submit screen.
						if (time<=ptime ){
							levelgame ++;
							ptime -= 5;
							levelchange = 2210;}
						else{tosubmit();						
						}						
						break;
					case 221:
						// Select works only when no slide is running (crt 0).
						if (Rect.isPointInRect(event_x, event_y, 0, h-BrabeRia.btn_select0.getHeight(), BrabeRia.btn_select0.getWidth(), BrabeRia.btn_select0.getHeight()   )){
							if (crt==0){
								levelchange = 2210;								
							}
							return true;
						}
						if (Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_next0.getWidth(), h-BrabeRia.btn_next0.getHeight(), BrabeRia.btn_next0.getWidth(), BrabeRia.btn_next0.getHeight()  )){
							if (crt==0) crt = 1;
							return true; 
						}		
						break;
					case 222:	//--- bet
						// The first tap only dismisses the intro box.
						if(showsc==0){showsc = 1; break;}
						if (showhst==1){showhst=0;}
						else
						if(stakeslc){
							if(showhint2==1){showhint2=0;}
							else{
							//add
							if( Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.betaru.getWidth()/2),144  , BrabeRia.betaru.getWidth(), BrabeRia.betaru.getHeight()) ) {
								// Adding and removing 10 moves money between the balance and the
								// stake, so the balance plus all stakes stays the same while
								// editing.
								if((score-10)>=0){ score-=10; betstake[stkslc] += 10; return true;}	
							}							
							//minus
							else if( Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.betard.getWidth()/2), 256-BrabeRia.betard.getHeight()  , BrabeRia.betard.getWidth(), BrabeRia.betard.getHeight()) ) {
								if((betstake[stkslc]-10)>=0){ score+=10;betstake[stkslc]-=10; return true;}
							}
							else if( Rect.isPointInRect(event_x, event_y, 70, 140, 180, 120) ) {
								// A tap elsewhere inside the editor box confirms the edit: totals
								// are recomputed and the row's return is priced.
								ttstake = betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5];
								calreturn(); 
								stakeslc = false;								
							}
							}
						}
						else
						{//unselect all
							if(ttstake==0&&showhint1==1){showhint1=0; }
						// Rows are 30 px bands from y 70, and picking one resets every name
						// scroll.
						if(event_y>=70 && event_y<100 ){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 0;
						}
						else if(event_y>=100 && event_y<130){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 1;
						}							
						else if(event_y>=130 && event_y<160){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 2;
						}							
						else if(event_y>=160 && event_y<190){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 3;
						}							
						else if(event_y>=190 && event_y<220){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 4;
						}							
						else if(event_y>=220 && event_y<250){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 5;
						}							
							
						if(event_y>=70 && event_y<250){
						// A tap on the name column toggles the pilot card; a tap on the stake
						// column starts editing that row.
						if(event_x>=30 && event_x<=(((w-30)/4)+30) )
						{if(showsc==1){
								txtpy = 0;
							if(showhst==0) showhst=1;
							else showhst=0;									
						}						
						} else{
						if(event_x>=(((w-30)/4)*2)+30 && event_x<=(((w-30)/4)*3)+30 ) 
						{ 								
							if (stakeslc==false){ stakeslc= true;
								
							
							return true;}								
						}
						}}	
						}
						// Save ends the wager session with the current balance, unless the
						// minimum-bet warning is up.
						if( Rect.isPointInRect(event_x, event_y, 0 , h-BrabeRia.btn_save1.getHeight(), BrabeRia.btn_save1.getWidth(), BrabeRia.btn_save1.getHeight()) ) {
							if (showsc==1){if (showhint1==0){win();	}}
							return true;	}
						if( Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_bet1.getWidth() , h-BrabeRia.btn_bet1.getHeight(), BrabeRia.btn_bet1.getWidth(), BrabeRia.btn_bet1.getHeight()) ) {
							if (showsc==1){
								// Bet starts the race only when no edit is open and something is
								// staked; the balance saved at that moment is already net of
								// stakes. Otherwise it toggles the matching warning.
								if(stakeslc==false && ttstake>0){
									pastlevel = score;  			
									String plstore = secondplaces[0]+"|"+ secondplaces[1]+"|"+ secondplaces[2]+"|"+ secondplaces[3]+"|"+ secondplaces[4]+"|"+ secondplaces[5]+"|"+
											wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+
											alltime+"|"+pastlevel;									
									midlet.SaveGamehistory(plstore);
									levelchange=2220; 
								}
								if (stakeslc==false&&ttstake==0){
									if(showhint1==1){showhint1=0;}
									else{showhint1=1;}
								}
								if(stakeslc){

									if(showhint2==1){showhint2=0;}
									else{showhint2=1;}

								}
							}	return true; 	}
						break;
					}
					break;				

				}
				break;

			case  MotionEvent.ACTION_MOVE:			
			break;
			// Release turns a sustained turn back into its one-frame banking pose, which paint
			// then straightens because pressed is 0. It also ends any boost.
			case  MotionEvent.ACTION_UP:
				switch(ingame){
				case 1:
					switch(levelchange){
					case 0:						
							switch(gamemode){
							case 1:	
								switch(go) {
								case 2: pressed=0;
									
									switch(st){
										case 844: st = 84; break;
										case 866: st = 86; break;
									}

									if(pfy != 0) {pfy = 0; speed = 4; return true;}
									break;
								case 4: pressed=0;
							
									switch(st){
										case 244: st = 24; break;
										case 266: st = 26; break;
									}
							
									if(pfy != 0) {pfy = 0; speed = 4; return true;}				
									break;						
								}	
							}
											break;
					}
				}
			}
		}

		return super.onTouchEvent(event);
		}
	
	/**
	 * Runs the score submission on its own thread so the blocking request stays off the drawing
	 * thread. Any exception it lets through returns to the main menu.
	 */
	class dosubscore implements Runnable {
		public dosubscore() 
	    {
	    }

	    @Override
	    public void run() 
	    {
	      sendGetRequest();
	    }

	    public void sendGetRequest() {
	      try
	      {
	        subscore();
	      }
	      catch (Exception e)
	      {
	        midlet.a = 2;
	      }
	    }
	}
	
	/**
	 * Same wrapper for fetching the global list.
	 */
	class dogetscore implements Runnable {
	    public dogetscore() 
	    {
	    }

	    @Override
	    public void run() 
	    {
	      sendGetRequest();
	    }

	    public void sendGetRequest() {
	      try
	      {
	        getScore();
	      }
	      catch (Exception e)
	      {
	        midlet.a = 2;
	      }
	    }
	}
	
	/**
	 * Starts the submission thread. If starting it throws, the view falls back to the main menu.
	 */
	void dosubscore() {
	    try {
	      new Thread(new dosubscore()).start();
	    }
	    catch (Exception e) {
	      midlet.a = 2;
	      e.printStackTrace();
	    }
	  }
	
	/**
	 * Starts the fetch thread. getScore sets gprsst to 1 once it runs, which blocks further taps
	 * on screen 240.
	 */
	void dogetscore() {
	    try {
	      new Thread(new dogetscore()).start();
	    }
	    catch (Exception e) {
	      midlet.a = 2;
	      e.printStackTrace();
	    }
	  }
	
	/**
	 * Ends a wager session that has run out of money: Game Over screen, menu back to Start Game,
	 * game track paused, menu mode on.
	 */
	void lose() {
		menu[0] = "Start Game";
		midlet.a = 9;
		if (midlet.sound == 0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) {

			}
		}
		
		ingame = 0;
	}

	/**
	 * Leaves a running race for the pause menu (screen 100) without resetting it. Continue there
	 * sets ingame back to 1 and the race resumes where it stopped.
	 */
	void totpmenu() {
		if (midlet.sound == 0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) {

			}
		}
		menu[0] = "Continue";
		tmpmenuSelectIndex = 0;
		midlet.a = 100;
		ingame = 0;
	}

	/**
	 * Saves a wager session. If the balance beats the fifth-best entry it joins the wager list,
	 * which is sorted and saved, and then the submit prompt appears. menu[0] becomes Continue, so
	 * the betting table can be resumed.
	 */
	void win()
	{
		if (score > Integer.parseInt(midlet.topscore2[4]))
		{
			midlet.topscore2[4] = score + "";
			Sorting2();
			String s = midlet.topscore2[0] + "|" + midlet.topscore2[1] + "|" + midlet.topscore2[2] + "|" + midlet.topscore2[3] + "|" + midlet.topscore2[4];
			midlet.SaveGamedata2(s);
		}
		menu[0] = "Continue";
		midlet.a = 13;
		if (midlet.sound == 0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) {

			}
		}
		
		ingame = 0;
	}
	
	/**
	 * Key presses, handled the same way as touch. The back key is always consumed on press, so
	 * only its release acts. Keys the current screen does not use fall through to View.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		else {
		switch (ingame) {
		case 0:
			switch (midlet.a) {
			case 1:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
				{
					midlet.a = 2;
					return true;
				}
				break;
			case 2:
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// Up and down wrap around the seven entries; up from 0 goes to 6.
					if (menuSelectIndex >= menu.length - 1) {
						menuSelectIndex = 0;
					} else {
						menuSelectIndex++;

					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (menuSelectIndex <= 0) {
						menuSelectIndex = menuSelectIndex + (menu.length - 1);
					} else {
						menuSelectIndex--;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					
					
					// Centre on entries 1 and 3 to 6 opens screen index + 20: 21 instructions, 23
					// top score, 24 global scorecard, 25 about, 26 exit. Entry 2 toggles sound in
					// place.
					if (menuSelectIndex > 0) {
						if (menuSelectIndex == 2) {
							if (menu[2].equals("Sound On")) {
								try {
									midlet.introsound.pause();
								} catch (Exception e) {
								}
								menu[2] = "Sound Off";
								midlet.sound = 1;
								return true; 
							} else if (menu[2].equals("Sound Off")) {
								try {
									midlet.introsound.start();
								} catch (Exception e) {
								}
								menu[2] = "Sound On";
								midlet.sound = 0;
								return true; 
							}
							break;
						
						}
						else
						{
							midlet.a = menuSelectIndex + 20;
							return true;
						}
					} else {
						if (menu[0].equals("Start Game")) {
							midlet.a = 20;
							return true;
						} else if (menu[0].equals("Continue")) {
							if (midlet.sound == 0) {
								try {
									midlet.introsound.pause();
								} catch (Exception e) {
								}
							}
							ingame = 1;
							return true;
						}
					}
					
				}
				break;
			case 20:
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel < 1) {
						ilevel++;
					} else {
						ilevel = 0;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel > 0) {
						ilevel--;
					} else {
						ilevel = 1;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					switch (ilevel) {
					case 0:
						midlet.a = 7778;
						break;
					case 1:
						midlet.a = 7779;
						break;
					}
					return true;
				}
				break;
			case 11:// sound options
				// Up answers yes to sound and down answers no; both then move on to screen 1.
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					midlet.sound = 0;
					
					menu[2] = "Sound On";
					midlet.a = 1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					midlet.sound = 1;
					
					menu[2] = "Sound Off";
					midlet.a = 1;
					return true;
				}
				break;
			case 100://ingame list
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (tmpmenuSelectIndex >= tmpmenu.length - 1) {
						tmpmenuSelectIndex = 0;
					} else {
						tmpmenuSelectIndex++;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (tmpmenuSelectIndex <= 0) {
						tmpmenuSelectIndex = tmpmenuSelectIndex
								+ (tmpmenu.length - 1);
					} else {
						tmpmenuSelectIndex--;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					switch (tmpmenuSelectIndex) {
						case 0:// Continue
							if (midlet.sound == 0) {
								try {
									midlet.introsound.pause();
								} catch (Exception e) {
								}
							}
							ingame = 1;
							break;
						case 1:// new game
							midlet.a = 20;
							break;
						case 2:// main menu
							menu[0] = "Continue";
							midlet.a = 2;
							break;
						case 3:// exit
							midlet.a = 26;
							break;
					}
					
					return true;
				}
				break;
			case 9:
			case 25:
			case 210:
			case 211:
			case 230:
			case 231:
				// any key returns to the main menu
				midlet.a = 2;
				break;
			case 21:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.a = ilevel + 210;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel < 1) {
						ilevel++;
					} else {
						ilevel = 0;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel > 0) {
						ilevel--;
					} else {
						ilevel = 1;
					}
					return true;
				}
				break;
			case 24:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					gprsst = 0;
					midlet.a = 240;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					midlet.a = 2;
					return true;
				}
				break;
			case 23:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// ilevel picks the list (230 course, 231 wager) and is then cleared for the
					// next visit.
					midlet.a = ilevel + 230;
					ilevel = 0;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel < 1) {
						ilevel++;
					} else {
						ilevel = 0;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel > 0) {
						ilevel--;
					} else {
						ilevel = 1;
					}
					return true;
				}
				break;
			case 240:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					dogetscore();
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel < 1) {
						ilevel++;
					} else {
						ilevel = 0;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel > 0) {
						ilevel--;
					} else {
						ilevel = 1;
					}
					return true;
				}
				break;
			case 13:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					midlet.showDialog(BrabeRia.DIALOG3);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					midlet.a = 2;
					return true;
				}
				break;
			case 244:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.a = 2;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (gsSelectIndex < 5)
						gsSelectIndex++;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (gsSelectIndex > 0)
						gsSelectIndex--;
					return true;
				}
				break;
			}
			break;
		case 1:
			switch (levelchange) 
			{
			case 0:
				// The menu key opens the pause menu unless the race is paused.
				if (keyCode == KeyEvent.KEYCODE_MENU)
				{
					if(paused==0) totpmenu();
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
				{
					switch (gamemode) 
					{
					case 1:
						switch (go) 
						{
							case 2:
								// A press starts a bank only when no turn is held; the release
								// clears pressed again.
								if (pressed == 0) 
								{
									pressed = 1;
									st = 84;
								}
								return true;
							case 4:
								if (pressed == 0) 
								{
									pressed = 1;
									st = 24;
								}
								return true;
						}
						return true;
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
				{
					switch (gamemode) 
					{
					case 1:

						switch (go) 
						{
							case 2:
								if (pressed == 0) 
								{
									pressed = 1;
									st = 86;
								}
								return true;
							case 4:
								if (pressed == 0) 
								{
									pressed = 1;
									st = 26;
								}
								return true;
						}
						return true;
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) 
				{
					switch (gamemode) 
					{
					case 1:
						switch (go) 
						{
							case -1:
								go = 0;
								break;
							case 2:
								pfy = 3;
								if (speed == 4)
									speed = speed * 2; 
								break;
							case 4:
								pfy = -3;
								if (speed == 4)
									speed = speed * 2; 
								break;
							case 5:
								if (midlet.sound == 0) 
								{
									try {
										midlet.gamesound.pause();
									} 
									catch (Exception e) 
									{
		
									}
								}
								if (ptime >= time) 
								{
									lvscore = (ptime - time) * 1150;
									score = lvscore + score;
								}
								levelchange = 2011;
								break;
							case 0:
								go = 1;
								break;
						}
						break;
					case 2:
						switch (go) 
						{
							case -1:
								go = 0;
								break;
							case 2:
								go = 3;
								break;
							case 3:
								alltime++;
								wins[list[0]] = wins[list[0]] + 1;
								secondplaces[list[1]] = secondplaces[list[1]] + 1;
								go = 4;
								break;
							case 4:
									if (midlet.sound == 0) 
									{
										try 
										{
											midlet.gamesound.pause();
										} 
										catch (Exception e) 
										{
		
										}
									}
		
									score = score + betreturn[list[0]];
									pastlevel = score;
									// 14 fields: six secondplaces counts, six wins counts, alltime, then
									// pastlevel.
									String plstore = secondplaces[0] + "|" + secondplaces[1] + "|" + secondplaces[2] + "|" + secondplaces[3] + "|" + 
												secondplaces[4] + "|" + secondplaces[5] + "|" +
												wins[0] + "|" +wins[1] + "|" +wins[2] + "|" + wins[3] + "|" + 
												wins[4] + "|" +wins[5] + "|" +
												alltime + "|" + pastlevel;
									midlet.SaveGamehistory(plstore);
									
									if (score > 10)
									{
										playagain();
										levelchange = 22;
									}
									else
									{
										lose();
									}
								break;
						}
						break;
					}
					return true;
				}
				break;
			case 1:
				// Any key leaves the scorecard, using the same qualifying test as a tap.
				if (time <= ptime) 
				{
					levelgame = levelgame + 1;
					ptime = ptime - 5;
					levelchange = 2210;
				} else 
				{
					tosubmit();
				}
				break;
			case 221:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
				{
					if (crt == 0) 
					{
						levelchange = 2210;
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
				{
					if (crt == 0) 
					{
						crt = 1;
					}
					return true;
				}
				break;
			case 222:
				// Space toggles the pilot card for the selected row once the intro box is gone.
				if (keyCode == KeyEvent.KEYCODE_SPACE)
				{
					if (showsc == 1) 
					{
						txtpy = 0;
						for (int i = 0; i < nx.length; i++) 
						{
							nx[i] = 0;
						}
						if (showhst == 0) 
						{
							showhst = 1;
						}
						else
						{
							showhst = 0;
						}
					}
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
				{
					if (showsc == 1 && showhint1 == 0) 
					{
						win();
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
				{
					if (showsc == 1) 
					{
						if (!stakeslc && ttstake > 0) 
						{
							pastlevel = score;
							String plstore = 
									secondplaces[0] + "|" + secondplaces[1] + "|" + secondplaces[2] + "|" + secondplaces[3] + "|" + 
									secondplaces[4] + "|" + secondplaces[5] + "|" +
									wins[0] + "|" +wins[1] + "|" +wins[2] + "|" + wins[3] + "|" + 
									wins[4] + "|" +wins[5] + "|" +
									alltime + "|" + pastlevel;
							midlet.SaveGamehistory(plstore);
							levelchange = 2220;
						} 
						else if (!stakeslc && ttstake == 0)
						{
							if (showhint1 == 1) 
							{
								showhint1 = 0;
							} 
							else 
							{
								showhint1 = 1;
							}
						}
						if (stakeslc) 
						{
							if (showhint2 == 1) 
							{
								showhint2 = 0;
							} 
							else 
							{
								showhint2 = 1;
							}
						}
						if (showhst == 1) 
						{
							showhst = 0;
						}
					}
					return true;
		
				} 
				else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) 
				{
					// Up and down move the row selection, wrapping over six rows, or while editing
					// change the stake by 10 between balance and stake. They do nothing while a
					// card or warning is open.
					if (showsc == 1 && showhint1 == 0 && showhint2 == 0 && showhst == 0) 
					{
						for (int i = 0; i < nx.length; i++)
						{
							nx[i] = 0;
						}
						if (!stakeslc) 
						{
							if (stkslc <= 0) 
							{
								stkslc = stkslc + (name.length - 1);
							} 
							else 
							{
								stkslc--;
							}
							return true;
						}
		
						if (stakeslc && score - 10 >= 0) 
						{
							score = score - 10;
							betstake[stkslc] = (betstake[stkslc] + 10);
						}
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) 
				{
					if (showsc == 1 && showhint1 == 0 && showhint2 == 0 && showhst == 0) 
					{
						for (int i = 0; i < nx.length; i++) 
						{
							nx[i] = 0;
						}
						if (!stakeslc) 
						{
							if (stkslc >= name.length - 1) 
							{
								stkslc = 0;
							} 
							else 
							{
								stkslc++;

							}
							return true;
						}
		
						if (stakeslc && betstake[stkslc] - 10 >= 0) 
						{
							score = score + 10;
							betstake[stkslc] = (betstake[stkslc] - 10);
						}
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) 
				{
					// Centre opens the editor, or confirms it like a tap on the box. With a
					// warning or card open it clears both warnings instead.
					if (showsc == 1) 
					{
						for (int i = 0; i < nx.length; i++) 
						{
							nx[i] = 0;
						}
						if (showhint1 == 0 && showhint2 == 0 && showhst == 0) 
						{
							if (!stakeslc) 
							{
								stakeslc = true;
							} 
							else 
							{
								ttstake = betstake[0] + betstake[1] + betstake[2] + betstake[3] + betstake[4] + betstake[5];
								calreturn();
								stakeslc = false;
							}
							return true;
						} 
						else 
						{
							showhint1 = 0;
							showhint2 = 0;

						}
					} 
					else 
					{
						showsc = 1;
					}
					return true;
				}
				break;
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Ends course mode after a failed qualification: submit prompt (13), menu reset to Start Game,
	 * game track paused.
	 */
	void tosubmit() {
		menu[0] = "Start Game";
		midlet.a = 13;
		if (midlet.sound == 0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) {

			}
		}
		ingame = 0;
	}

	/**
	 * Bubble sort of the course top scores, highest first, comparing parsed values and stopping
	 * after a pass with no swap. 900,700,500,300,600 becomes 900,700,600,500,300 after two passes
	 * that swap.
	 */
	public void Sorting1()
	{
		for (int i = 0; i < midlet.topscore1.length; i++)
		{
			xh1 = 0;
			for (int j = 0; j < midlet.topscore1.length - i - 1; j++)
			{
				if (Integer.parseInt(midlet.topscore1[j]) < Integer.parseInt(midlet.topscore1[j + 1])) 
				{
					tmp = midlet.topscore1[j];
					midlet.topscore1[j] = midlet.topscore1[j + 1];
					midlet.topscore1[j + 1] = tmp;
					xh1++;
				}
			}
			if (xh1 == 0)
				break;
		}
	}

	/**
	 * The same sort for the wager list in topscore2.
	 */
	public void Sorting2()
	{
		for (int i = 0; i < midlet.topscore2.length; i++) 
		{
			xh2 = 0;
			for (int j = 0; j < midlet.topscore2.length - i - 1; j++) 
			{
				if (Integer.parseInt(midlet.topscore2[j]) < Integer.parseInt(midlet.topscore2[j + 1])) 
				{
					tmp = midlet.topscore2[j];
					midlet.topscore2[j] = midlet.topscore2[j + 1];
					midlet.topscore2[j + 1] = tmp;
					xh2++;
				}
			}
			if (xh2 == 0)
				break;
		}
	}

	/**
	 * Saves the canvas state before clipping to the rectangle. It must be paired with
	 * restoreSetClip, which goes back to that saved state.
	 */
	public static void setClip(Canvas g, int x, int y, int w, int h) {
		g.save();
		g.clipRect(x, y, x + w, y + h);
	}

	public static void restoreSetClip(Canvas g) {
		g.restore();
	}

	
	/**
	 * Sets the shared paint's colour, fully opaque; it stays in force for every later draw until
	 * changed.
	 */
	public static void doSetColorRgb(int red, int green, int blue)
	{
		paint.setColor(Color.rgb(red, green, blue));
	}

	/**
	 * Takes width and height, not right and bottom edges, and leaves the shared paint in fill
	 * style.
	 */
	public static void fillRect(Canvas g, int x, int y, int w, int h) 
	{
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(x, y, x + w, y + h, paint);
	}

	/**
	 * Outline version. It leaves the paint in stroke style until fillRect sets fill again, and
	 * text drawn meanwhile is stroked too.
	 */
	public static void drawRect(Canvas g, int x, int y, int w, int h) 
	{
		paint.setStyle(Paint.Style.STROKE);
		g.drawRect(x, y, x + w, y + h, paint);
	}

	// draws one page of centered lines, pagestr lines per page

	public void drawstr(Canvas g, String[] str1, int mx, int my, int pagestr,
			int rows, int flag) {

		// The page count rounds up: 9 lines at 20 per page is 1 page, and 40 lines would be 2.
		if (str1.length % pagestr == 0)
		{
			strPages = str1.length / pagestr;
		} else {
			strPages = (str1.length / pagestr) + 1;
		}

		// page is a field clamped to 1..strPages, so the same page number carries over from one
		// text to the next.
		if (page < 1) {
			page = 1;
		}
		if (page > strPages) {
			page = strPages;
		}
		BrabeRia.fontclass.setColor(flag);
		for (int i = page * pagestr - pagestr; i < page * pagestr; i++) {
			paint.setTextAlign(Paint.Align.CENTER);
			g.drawText(str1[i], mx, my
					+ (i - page * pagestr + pagestr) * rows, paint);
			// stop after the last line
			if (i == str1.length - 1) {
				i = 100;
			}
		}
	}
	

	/**
	 * Submits the score, with the player's name and email, as an HTTP GET. gprsst is set first,
	 * and the screen goes back to the main menu whether the request succeeds or fails.
	 */
	public void subscore()
	{

		gprsst = 1;

		BufferedReader in = null;
		try {

			// The request address is the braberia.scoreserver system property, or the built-in
			// default, plus the game id with gamemode appended. Spaces in the name become
			// underscores before UTF-8 URL encoding.
			HttpClient httpclient = new DefaultHttpClient();

			// Prepare a request object
			HttpGet httpget = new HttpGet(System.getProperty("braberia.scoreserver", "http://www.racing-scores.example") + "/backend/scoresubmission.asp?game=AndroidBrabeRia" + gamemode
					+ "&name=" + URLEncoder.encode(midlet.gname.replace(' ', '_'), "UTF-8")
					+ "&email=" + URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8")
					+ "&score=" + score);
			
			
			// Execute the request
			HttpResponse response;
			// execute blocks until the server answers, which is why this runs on a worker thread.
			response = httpclient.execute(httpget);

			// Get hold of the response entity
			HttpEntity entity = response.getEntity();

			InputStream instream = entity.getContent();

			in = new BufferedReader(new InputStreamReader(instream));

			// Close the connection
			httpclient.getConnectionManager().shutdown();
			midlet.a = 2;
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		} catch (Exception ex) {
			midlet.a = 2;
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}

		} finally {

			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

	}
	
	
	
	/**
	 * Fetches the global list for the chosen mode, with ilevel + 1 in the game id. It reads the
	 * whole reply into one string and hands it to formatScore, which switches to the list screen.
	 * Any failure returns to the main menu.
	 */
	public void getScore() {

		
		gprsst = 1;
		
		BufferedReader in = null;
		
		try {

		 HttpClient	 httpclient = new DefaultHttpClient();

			// Prepare a request object
			 HttpGet httpget = new HttpGet(System.getProperty("braberia.scoreserver", "http://www.racing-scores.example") + "/backend/globalhighscore1.asp?game=AndroidBrabeRia" + (ilevel+1)
					 + "&name=" + URLEncoder.encode(String.valueOf(midlet.gname), "UTF-8")
					 + "&email=" + URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8"));
			
			// Execute the request
			 HttpResponse response;
				response = httpclient.execute(httpget);

				// Get hold of the response entity
				HttpEntity entity = response.getEntity();

				InputStream instream = entity.getContent();
				
				in = new BufferedReader(new InputStreamReader(instream));

				 StringBuffer sb = new StringBuffer("");
			        String line = "";
				
			        // Lines are joined without separators, so entries must be marked with ~~
			        // within the text itself.
			        while ((line = in.readLine()) != null) {
			            sb.append(line);
			        }
			        

					// Close the connection
					httpclient.getConnectionManager().shutdown();
			        
			        strr = sb.toString();
			        
			        formatScore();

		} catch (Exception ex) {

			midlet.a = 2;
			if (in != null){
                try {
                in.close();
            } catch (IOException e) {
            }
			}
		} finally{

		    if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
		}
		
	}
	
	/**
	 * Splits strr into entries at each ~~ and drops any text after the last one. When nine entries
	 * are stored the screen switches to 244, at the top of the list. A tenth entry fills
	 * strglobe[9], and later ones overwrite it because index stops at 9.
	 */
	private void formatScore(){
        try {

            // A new array for each fetch, so entries from an earlier fetch never show again.
            strglobe = new String[10];
            int index = 0;
            
            while (strr.indexOf("~~") != -1) // Have not reached the
            // end
            {

                // Cut one entry off the front of the score data
                strglobe[index] = strr.substring(0, strr
                        .indexOf("~~")); // Substring up to the "~~" separator
                strr = strr.substring(strr
                        .indexOf("~~") + 2);

                
                if(index < 10 -1)
                {
                	index ++;
                	
                	
                	if (index == 10-1)
                	{
                        gsSelectIndex = 0;
                        midlet.a = 244;
                	}
                	
                   
                }
            }

            for ( int i = 0; i < 10; i++)
            {
            }
            
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
