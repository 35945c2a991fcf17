/*
 * Draws every screen of a plane-racing and betting game on one Android View and advances the game
 * inside the same draw pass. A Timer posts an invalidate every 100 ms while unpaused; onDraw hands
 * the canvas to paint, which draws the screen named by the selector fields and moves its counters,
 * scroll offsets and hit tests on by one step. Touch and key handlers only change those selectors
 * and flags, so their effect shows on the next frame. Race mode flies one plane down and back
 * through gates against a qualifying time, while wager mode runs six planes whose speeds come from
 * random odds as the player stakes a carried balance. Top scores and history go back through the
 * host object, and two worker threads fetch or submit global scores over HTTP.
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
 * One View draws every screen. The screen is chosen by ingame, then midlet.a for menus or
 * levelchange in game, and the same call also advances timers, scrolling and collisions.
 *
 * Key handling for the menu screens and the running game; ingame picks the layer, then midlet.a
 * (menus) or levelchange (game) picks the screen.
 */
public class IntroView800 extends View {
	/**
	 * Host object this view shares state with: the code here reads and writes its a field, sound
	 * flag, music players, top-score string arrays, player name and email, and calls its save,
	 * dialog and onDestroy methods. The constructor copies its pastlevel, alltime, secondplaces,
	 * wins, w and h once.
	 */
	BrabeRia midlet;
	static Bitmap loading;
	/**
	 * One generator shared by every instance. The code always takes Math.abs(nextInt() % n), which
	 * yields 0..n-1 because the remainder's magnitude is below n.
	 */
	static Random mRandom = new Random();
	/**
	 * Entries 0 and 2 are rewritten at run time and compared as text: entry 0 switches between
	 * Start Game and Continue, entry 2 between Sound On and Sound Off, and paint picks button
	 * bitmaps from those exact strings. The length, seven, sets the wrap of menuSelectIndex in
	 * onKeyDown.
	 */
	String menu[] = { "Start Game", "Instructions", "Sound On", "Top Score",
			"Global Scorecard", "About Example Studio", "Exit" };
	/**
	 * Only its length is read, to wrap tmpmenuSelectIndex over the four pause-menu buttons.
	 */
	String tmpmenu[] = { "Continue", "New Game", "Main Menu", "Exit" };
	String level[] = { "Race mode", "Wager mode" };
	/**
	 * Single Paint used by every draw call and by the static helpers. onDraw creates it on first
	 * use, so doSetColorRgb, fillRect and drawRect must not run before the first draw. Colour,
	 * style and alignment set anywhere stay in force for whatever is drawn next, which is why most
	 * text blocks set alignment first.
	 */
	public static Paint paint = null;
	/**
	 * Smoke puff frames, six entries, filled by the image-loading cases; smokett and smoket hold
	 * indices into it and are each kept in 0..5.
	 */
	Bitmap smoke[];
	int smokect;
	/**
	 * Frame index of the puff closest to the plane, cycling 0..5 and reset to 0 when a flame
	 * finishes fading.
	 */
	int smoket;
	/**
	 * Digit images for the race clock (nt) and qualifying time (nq), eleven each after the race
	 * loading case; the wager loading case replaces nt with four countdown images.
	 */
	Bitmap nt[];
	Bitmap nq[];
	Bitmap fire[];
	/**
	 * firet picks the exhaust phase in firingd and firingu, 0 for smoke or a growing flame and 1
	 * for a steady or fading flame; firett counts frames within that phase, 0..4.
	 */
	int firet;
	int firett;

	/**
	 * 0 while a menu screen is shown and 1 while a game screen is shown; lose, win, tosubmit and
	 * totpmenu set it back to 0.
	 */
	int ingame;
	int gamePaint;
	/**
	 * Highlighted main-menu row, 0..6; the touch bands and the button positions in paint share the
	 * same 55 px steps from y 260.
	 */
	int menuSelectIndex;

	/**
	 * Race round number, set to 1 by a new race and raised each time the player qualifies; shown
	 * in the qualifying box.
	 */
	int levelgame;
	int temp;
	int temp1;
	int temh;
	/**
	 * 1 while a turn is held. The tilt states 24, 26, 84 and 86 read it to move on to the moving
	 * state or fall back to straight flight, and another turn press is ignored until a release
	 * clears it.
	 */
	int pressed;
	/**
	 * Wager finish phase: 0 while the planes fly, 1 for the single frame that copies positions
	 * into thx, 2 while getover sorts them.
	 */
	int rcpart;
	int xch1;
	int xh1;
	int xh2;
	/**
	 * Game screen selector while ingame is 1: 0 plays, 1 shows the race scorecard, 22 sets up a
	 * mode, 221 picks a plane, 222 is the betting table, 2011 saves the race top score, and 2210
	 * and 2220 load images before play.
	 */
	int levelchange;
	/**
	 * World position of the race start line; unlike the gate and cloud arrays it is not scaled by
	 * playagain.
	 */
	int startx = 218;
	int starty = 100;
	/**
	 * Height of one vertical repeat of the four background rows. The course is four repeats, so
	 * the scroll limits use hd * 4 = 5408.
	 */
	int hd = 1352;
	/**
	 * Length of the wager course in pixels; pylons sit every distance / 10 = 250 and the finish
	 * line at distance, both shifted by 138 px when drawn.
	 */
	int distance = 2500;
	/**
	 * Race clock in whole seconds, raised on every tenth frame of legs 2..4 and by 4 per missed
	 * gate; in wager mode the same field counts the start countdown 0..3.
	 */
	int time;
	int timeh;
	/**
	 * Qualifying time in seconds: 240 for round 1 and 5 less for each later round.
	 */
	int ptime;
	/**
	 * Wager races finished, parsed from the host at construction and saved as the thirteenth
	 * history field.
	 */
	int alltime;
	/**
	 * 0 for race and 1 for wager on the mode-choice screens; getScore sends ilevel + 1 as the game
	 * suffix.
	 */
	int ilevel;
	/**
	 * Wager balance carried between races and saved as the last history field; a value of 10 or
	 * less makes the next wager setup restart the balance at 500.
	 */
	int pastlevel;
	boolean checkPause;
	/**
	 * 1 for race mode and 2 for wager mode; it picks the drawing branch, the input rules and the
	 * game suffix of a submitted score.
	 */
	int gamemode;
	int gametime;
	/**
	 * Working gate x positions, rebuilt by playagain as twice checkpointxx; 25 gates, matching dst
	 * and the first 25 dp slots.
	 */
	int checkpointx[] = { 92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130,
			85, 115, 122, 85, 85, 158, 130, 85, 120, 122, 82, 150, 138, 93 };
	/**
	 * Unscaled gate heights, the source playagain reads to rebuild checkpointy; nothing writes to
	 * them.
	 */
	int checkpointyy[] = { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988,
			1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076,
			2207, 2335, 2450, 2600 };
	/**
	 * Working gate y positions in course pixels, rebuilt from checkpointyy at double scale, so the
	 * last gate sits at 5200 inside the 5408-pixel course.
	 */
	int checkpointy[] = { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988,
			1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076,
			2207, 2335, 2450, 2600 };
	/**
	 * Per-gate half-opening, random 16..26 from playagain; the two posts are drawn dst[i] to
	 * either side of a point 29 px right of the gate x.
	 */
	int dst[] = new int[25];
	/**
	 * Gate result flags: 0 untested, 1 passed, -1 missed. Slots 0..24 record the downward leg by
	 * gate index and slots 49..25 the return leg, gate i using slot 49 - i, so each gate is scored
	 * once per direction.
	 */
	int dp[] = new int[50];
	/**
	 * true while the stake of row stkslc is being edited; in that mode up and down change the
	 * stake by 10 instead of moving the row.
	 */
	boolean stakeslc;
	/**
	 * Selected betting row, 0..5; it indexes name, odds, betstake, betreturn, wins and
	 * secondplaces.
	 */
	int stkslc;
	boolean ht;
	/**
	 * Rightmost plane x, refreshed by getmaxhxm each racing frame; once it passes half the screen
	 * width the planes stop moving right.
	 */
	int maxhxm;
	/**
	 * cloudx1 and cloudx2 are the working cloud x positions that drift during a race; playagain
	 * rebuilds them from cloudxx1 and cloudxx2 at double scale.
	 */
	int cloudx1[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	int cloudx2[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	int cloudxx1[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	int cloudxx2[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	/**
	 * Working cloud heights for the two cloud sets, rebuilt by playagain from cloudyy and cloudyy1
	 * at double scale.
	 */
	int cloudy[] = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548,
			1872, 2142, 2178, 2394, 2570 };
	int cloudy1[] = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548,
			1872, 2142, 2178, 2394, 2570 };
	int cloudyy[] = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548,
			1872, 2142, 2178, 2394, 2570 };
	int cloudyy1[] = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548,
			1872, 2142, 2178, 2394, 2570 };
	/**
	 * cy bobs the wager pylons between 0 and 3 px and cyt is its direction, 0 rising and 1
	 * falling.
	 */
	int cy;
	int cyt;
	/**
	 * Plane-picker slide step: 0 idle, 1..4 draw the slide one step per frame, and step 4 advances
	 * selectplane and returns to 0.
	 */
	int crt;
	int cloudxx[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108,
			72, 36, 120 };
	int cloudx[] = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72,
			36, 120 };

	// string data
	String pname[] = { "Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing",
			"Nemesis" };
	/**
	 * Pilot names, six, indexed by plane number and by list entries in the ranking and result
	 * boxes.
	 */
	String name[] = { "Malcom Speed", "Zack Ovlander", "Scott Spirit",
			"Sergei Ivanov", "Adam Ansell", "Johnny Midnight" };
	/**
	 * Starts as plane names, but getoddsp overwrites every entry with an oddsx/oddsy string before
	 * the betting table is shown.
	 */
	String odds[] = { "Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing",
			"Nemesis" };
	/**
	 * Labels and values for the plane picker, six rows each indexed by selectplane; item2[k][0] is
	 * also the aircraft name in a pilot's history box.
	 */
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

	/**
	 * 0 until the betting table's intro box is dismissed, then 1; while 0 the table ignores every
	 * input except the one that dismisses it.
	 */
	int showsc;
	/**
	 * 1 while the pilot history box is open over the betting table.
	 */
	int showhst;
	String tmp;
	int mspeed;

	/**
	 * Turnaround frame index 0..7 into planeb while st is 100.
	 */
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

	/**
	 * 1 while the minimum-bet notice or the affirm-bet notice is open; each is toggled by the bet
	 * action and closed by a later touch.
	 */
	int showhint1;
	int showhint2;

	String strodds1;
	String strodds2;
	String strodds3;
	String strodds4;
	String strodds5;
	String strodds6;
	int strPages;
	/**
	 * Global score lines filled by formatScore, ten slots; the score screen shows five starting at
	 * gsSelectIndex.
	 */
	String strglobe[];
	String strr;

	/**
	 * 0 when a global-score fetch may start from screen 240; getScore and subscore set it to 1.
	 */
	int gprsst;
	String gname;
	String gemail;
	int gets;
	/**
	 * Frame counter that wraps from 10000 to 0; race timing, exhaust flicker and the wager
	 * countdown test its remainders.
	 */
	int gc;
	/**
	 * Phase of the current race. Race mode: -1 instructions, 0 qualifying time, 1 fly to the
	 * start, 2 down the course, 3 turnaround, 4 back up, 5 finished. Wager mode: 0 countdown, 1
	 * racing, 2 photo finish, 3 ranking, 4 result.
	 */
	int go;
	int gover;
	int page;
	/**
	 * 1 while paused; the repaint timer skips invalidation then, so the game only advances on
	 * frames requested elsewhere, such as by the input handlers.
	 */
	int paused;
	/**
	 * Boost offset added to the plane's screen y: 3 on the downward leg, -3 on the return, 0
	 * without boost. firingd and firingu choose flame or smoke from whether it is 0.
	 */
	int pfy;
	/**
	 * Missed gates in the current race; each already added 4 seconds to time, so the scorecard
	 * shows time - cp * 4 as flying time.
	 */
	int cp;
	/**
	 * Race plane drawing state. The codes follow a key layout: 2 up, 8 down, a trailing 4 or 6 for
	 * a left or right tilt, a doubled last digit while the turn moves the plane, and 100 for the
	 * turnaround.
	 */
	int st;

	/**
	 * Set to 1 by playagain; hint clears it the first time the betting screen runs after the intro
	 * is dismissed.
	 */
	int ts;
	/**
	 * Sum of the six stakes, recomputed when a stake edit is confirmed; the bet action needs it
	 * above 0.
	 */
	int ttstake;
	/**
	 * Spacing of the building group repeated along the wager scenery.
	 */
	int buildingdt = 180;

	String strwinnerodds;
	String winnername;
	/**
	 * through is the last gate outcome, 1 passed, -1 missed, 0 none; throught counts the frames
	 * its light has shown and clears both after 15.
	 */
	int through;
	int throught;

	/**
	 * Per-pilot counts of second places and wins, copied from the host, raised after each wager
	 * result and saved in the history record.
	 */
	public int[] secondplaces = new int[6];
	public int[] wins = new int[6];
	String plstore;
	/**
	 * Lines handed to drawstr for the current text box; each screen that shows text builds a new
	 * array.
	 */
	String[] text;

	/**
	 * Sprites for the chosen plane, set by the 2210 case: planeu and planed fly straight, the l
	 * and r arrays hold the tilt frame at 0 and the turn frame at 1, and planeb holds the eight
	 * turnaround frames.
	 */
	Bitmap planeu;
	Bitmap planeul[];
	Bitmap planed;
	Bitmap planedl[];
	Bitmap planedr[];
	Bitmap planeur[];
	Bitmap planeb[];

	/**
	 * Hundredths digits for the clock, random 0..9 on every frame of legs 2..4; they are not
	 * measured.
	 */
	int mr1;
	int mr2;
	/**
	 * Plane movement mode for planemoving; playagain sets it to 1, the only value that moves and
	 * draws the planes.
	 */
	int hm;
	/**
	 * Screen centre x and top y of the race plane; playagain puts mx at w / 2 and my at 0.
	 */
	int mx;
	int my;

	/**
	 * Largest betreturn, shown as Max Return.
	 */
	int mxreturn;
	/**
	 * Vertical pixels per frame in race mode: 6 normally, 12 while boost is held.
	 */
	int speed;

	/**
	 * Horizontal pan of the race background, kept inside the limits checked by moveleft and
	 * moveright.
	 */
	int bgx;
	/**
	 * Wager scroll offsets: bgxm moves the ground layers 8 px left per racing frame, bgxm2 moves
	 * the clouds, and bgxms adds the 3 px per frame drift of the countdown.
	 */
	int bgxm;
	int bgxm2;
	int bgxms;
	/**
	 * Vertical scroll of the race background, 0 at the start and at most hd * 4 - h.
	 */
	int bgy;
	/**
	 * Vertical text offset for the history box; each path that opens the box resets it to 0.
	 */
	int txtpy;

	/**
	 * Width of the loading bar, grown by 5 per frame up to 120.
	 */
	int count;
	boolean txtdn;
	// sound options
	int voLevel = 5;
	int tmpmenuSelectIndex;
	/**
	 * Race score, or the wager balance in dollars; stakes leave it when placed and the winner's
	 * return comes back after the result.
	 */
	int score;
	/**
	 * Points from the last race, (ptime - time) * 1150 when qualified, else 0.
	 */
	int lvscore;
	/**
	 * Chosen plane 0..5, stepped by the picker and used to load its sprites.
	 */
	int selectplane;
	/**
	 * First global-score line shown, 0..5, so the five visible lines reach index 9 at most.
	 */
	int gsSelectIndex;

	/**
	 * Screen width and height copied from the host; many positions also use fixed pixel values
	 * such as 480, 736 and 440.
	 */
	int h, w;
	/**
	 * Finishing order of the wager planes: 0..5 before the finish, then getover reorders it
	 * together with thx so list[0] is the winner.
	 */
	int list[] = { 0, 1, 2, 3, 4, 5, };
	/**
	 * Downward shift applied to the whole photo-finish scene.
	 */
	int tpy = 28;
	/**
	 * Scroll offset of each row's name in the betting table; reset to 0 whenever the selection
	 * moves.
	 */
	int nx[] = new int[6];
	/**
	 * Per-plane wobble choice 0..2: 0 holds, 1 moves down one pixel, 2 moves up one pixel, within
	 * the current limit.
	 */
	int hyst[] = new int[6];
	String temptxt1 = "Select and press 0", temptxt2 = "to see Pilot history";
	/**
	 * Odds per plane as oddsx to oddsy. calstart and calplanemoving give the fast speed when a
	 * random 0..oddsx-1 falls below oddsy, and calreturn pays oddsx/oddsy of the stake.
	 */
	int oddsx[] = new int[6];
	int oddsy[] = new int[6];
	/**
	 * Stake per plane in steps of 10, and its payout including the stake.
	 */
	int betstake[] = new int[6];
	int betreturn[] = new int[6];

	/**
	 * thx holds finish x positions copied from hx at the finish and then sorted with list; hx is
	 * each plane's screen x; hy is the fixed lane centre, 50 px apart.
	 */
	int thx[] = new int[6];
	int hx[] = new int[6];
	int[] hy = { 100, 150, 200, 250, 300, 350 };

	/**
	 * hyy is the wobble offset from the lane, shx the marker offset on the progress strip, and ha
	 * the speed in pixels per move.
	 */
	int[] hyy = new int[6];
	int shx[] = new int[6];
	int ha[] = new int[6];
	/**
	 * tmpx and tmpxx hold the random draws that pick speeds; tmpa keeps every speed from before
	 * the last redraw and tmpaa each plane's change.
	 */
	int tmpx[] = new int[6];
	int tmpxx[] = new int[6];
	int tmpa[] = new int[6];
	int tmpaa[] = new int[6];
	/**
	 * smokett holds twelve puff phases, set to 0..5 twice by playagain so neighbouring puffs
	 * differ; smokex and smokey are only reset there.
	 */
	int smokex[] = new int[12];
	int smokey[] = new int[12];
	int smokett[] = new int[12];


	/**
	 * Needs a host whose pastlevel and alltime parse as integers, or Integer.parseInt throws
	 * NumberFormatException, and whose secondplaces and wins arrays hold at least six entries.
	 */
	public IntroView800(Context context, BrabeRia midlet1) {
		super(context);

		midlet = midlet1;
		pastlevel = Integer.parseInt(midlet.pastlevel);
		alltime = Integer.parseInt(midlet.alltime);
		// Only six entries are copied, one per pilot.
		for (int i = 0; i < 6; i++) {
			secondplaces[i] = midlet.secondplaces[i];
			wins[i] = midlet.wins[i];
		}
		w = midlet.w;
		h = midlet.h;

		setFocusable(true);
		// First repaint 100 ms after construction, then every 100 ms on the Timer thread.
		// postInvalidate is the View call meant for use off the UI thread, and each resulting
		// onDraw advances the game one step.
		new Timer().schedule(new RepaintTask(), 100L, 100L);

	}

	/**
	 * Requests a redraw unless the game is paused; it changes no game state itself.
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
	 * Box test of a plane against a gate opening. The plane box is 4 px wide, shifted 2 px left of
	 * x1, and as tall as im1; the gate box starts at x2, is 2 * dst wide and as tall as im2;
	 * touching edges count. Example: x1 = 200 gives 198..202, and with x2 = 180 and dst = 16 the
	 * gate spans 180..212, so the x test passes and the result rests on the y ranges.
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
	 * Overlap of im1's box at (x1, y1) with a w by h box at (x2, y2). The wager finish check
	 * passes y2 = 0, so for a plane on screen it is true once the plane's right edge reaches x2,
	 * the finish line plus one tile width.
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

	/**
	 * Creates the shared Paint on the first frame only, then draws and steps the game through
	 * paint.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		if (paint == null)
			paint = new Paint();
		paint(canvas);

	}

	/**
	 * Draws one frame and advances whatever the current screen animates, so every counter here
	 * moves once per repaint, about every 100 ms. Text size is set back to 18 at the start of
	 * every frame.
	 */
	public void paint ( Canvas g )
	{
		//Load text size
		paint.setTextSize( 18 );

		//Select game scene
		switch ( ingame )
		{
			// game menu screens
			case 0:
				switch ( midlet.a )
				{
					case 0:
						//Set background to white
						doSetColorRgb( 255, 255, 255 );
						// A fixed 480 by 860 fill covers the screen; the loading bitmap is centred
						// using w and h.
						fillRect(g, 0, 0, 480, 860 );
						g.drawBitmap( BrabeRia.loading, w/2-BrabeRia.loading.getWidth()/2, h/2-BrabeRia.loading.getHeight()/2, paint );
						//Loading bar in red
						doSetColorRgb( 255, 0, 0 );
						// Bar width equals count, so it fills the 120 px outline in 24 frames
						// before the sound prompt.
						fillRect(g, w/2-60, h-15, count, 10 );
						//Set border color
						doSetColorRgb( 0, 0, 0 );
						drawRect(g, w/2-60, h-15, 120, 10 );
						//Count until the count limit is reached
						if ( count < 120 )
							count = count + 5;
						else
						{
							//Change to the sound prompt
							count = 0;
							// Screen 11 is the sound prompt; its answer sets midlet.sound and
							// moves on to screen 1.
							midlet.a = 11;
						}
						break;

					//Display logo
					case 1:
						// Intro music is started whenever sound is on (sound 0) and a menu screen
						// is drawn; game screens pause it.
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.intro, 0, 0, paint );
						break;

					//Main Menu
					case 2:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						if ( ilevel != 0 )
							ilevel = 0;

						// The first button shows Continue after totpmenu or win set menu[0], so
						// the player can return to a game left through the pause menu or the save
						// action.
						if ( menu[ 0 ].equals( "Start Game" ) )
							g.drawBitmap( BrabeRia.btn_startgame0, 30, 260, paint );
						else
							g.drawBitmap( BrabeRia.btn_continue0, 30, 260, paint );

						g.drawBitmap( BrabeRia.btn_instructions0, 30, 315, paint );

						if ( menu[ 2 ].equals( "Sound On" ) )
							g.drawBitmap( BrabeRia.btn_soundon0, 30, 370, paint );
						else
							g.drawBitmap( BrabeRia.btn_soundoff0, 30, 370, paint );

						g.drawBitmap( BrabeRia.btn_topscore0, 30, 425, paint );
						g.drawBitmap( BrabeRia.btn_globalscorecard0, 30, 480, paint );
						g.drawBitmap( BrabeRia.btn_about0, 30, 535, paint );
						g.drawBitmap( BrabeRia.btn_exit0, 30, 590, paint );

						//Highlight the selected item
						switch ( menuSelectIndex )
						{
							case 0:
								// The pressed bitmap goes over the plain one at the same spot,
								// following the same Start Game or Continue choice.
								if ( menu[ 0 ].equals( "Start Game" ) )
									g.drawBitmap( BrabeRia.btn_startgame1, 30, 260, paint );
								else
									g.drawBitmap( BrabeRia.btn_continue1, 30, 260, paint );
							break;

							case 1:
								g.drawBitmap( BrabeRia.btn_instructions1, 30, 315, paint );
							break;

							case 2:
								if ( menu[ 2 ].equals( "Sound On" ) )
									g.drawBitmap( BrabeRia.btn_soundon1, 30, 370, paint );
								else
									g.drawBitmap( BrabeRia.btn_soundoff1, 30, 370, paint );
							break;

							case 3:
								g.drawBitmap( BrabeRia.btn_topscore1, 30, 425, paint );
							break;

							case 4:
								g.drawBitmap( BrabeRia.btn_globalscorecard1, 30, 480, paint );
							break;

							case 5:
								g.drawBitmap( BrabeRia.btn_about1, 30, 535, paint );
							break;

							case 6:
								g.drawBitmap( BrabeRia.btn_exit1, 30, 590, paint );
							break;
						}
					break;

					// Game over
					case 9:
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						paint.setTextAlign(Paint.Align.CENTER);

						doSetColorRgb( 255, 255, 255 );

						// This screen leaves centre alignment set on the shared Paint.
						g.drawText( "Game Over", w / 2 , 355, paint );
					break;

					//Sound Menu
					case 11:
						doSetColorRgb( 255, 255, 255 );
						fillRect(g, 0, 0, 480, 860 );

						g.drawBitmap( BrabeRia.ensound, w / 2 - BrabeRia.ensound.getWidth() / 2, h / 2 - BrabeRia.ensound.getHeight() / 2, paint );
						g.drawBitmap( BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint );
					break;

					//Submit score prompt
					case 13:
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						text = new String[]
						{
							"Submit your",
							"score to compete",
							"with gamers all",
							"round the globe.",
							"(This feature",
							"will depend on",
							"carrier networks",
							"and handset",
							"compatibility.)"
						};

						doSetColorRgb( 255, 255, 255 );
						// Nine lines with 20 per page fit on one page, so drawstr shows them all,
						// 20 px apart from y 355.
						drawstr( g, text, midlet.w / 2, 355, 20, 20, 1 );
						g.drawBitmap( BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint );
					break;

					//Race or wager choice
					case 20:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						// The choice screens 20, 21, 23 and 240 share this layout: race at y 380
						// and wager at y 480, with ilevel highlighting one; the touch handler
						// tests the same y bands.
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						g.drawBitmap( BrabeRia.btn_race0, 80, 380, paint );
						g.drawBitmap( BrabeRia.btn_wager0, 80, 480, paint );

						if ( ilevel == 0 )
							g.drawBitmap( BrabeRia.btn_race1, 80, 380, paint );

						if ( ilevel == 1 )
							g.drawBitmap( BrabeRia.btn_wager1, 80, 480, paint );
					break;

					//Instructions: race or wager choice
					case 21:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						// The Instructions button is drawn pressed as the title of this choice
						// screen.
						g.drawBitmap( BrabeRia.btn_instructions1, 30, 260, paint );
						g.drawBitmap( BrabeRia.btn_race0, 80, 380, paint );
						g.drawBitmap( BrabeRia.btn_wager0, 80, 480, paint );

						if ( ilevel == 0 )
							g.drawBitmap( BrabeRia.btn_race1, 80, 380, paint );

						if ( ilevel == 1 )
							g.drawBitmap( BrabeRia.btn_wager1, 80, 480, paint );
					break;

					//Top score: race or wager choice
					case 23:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						g.drawBitmap( BrabeRia.btn_topscore1, 30, 260, paint );
						g.drawBitmap( BrabeRia.btn_race0, 80, 380, paint );
						g.drawBitmap( BrabeRia.btn_wager0, 80, 480, paint );

						if ( ilevel == 0 )
							g.drawBitmap( BrabeRia.btn_race1, 80, 380, paint );

						if ( ilevel == 1 )
							g.drawBitmap( BrabeRia.btn_wager1, 80, 480, paint );
					break;

					case 24:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						//Set the background
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						//Global Scorecard
						g.drawBitmap( BrabeRia.btn_globalscorecard1, 30, 260, paint );

						text = new String[]
						{
							"Retrieval of",
							"Global Scorecard",
							"will depend on",
							"carrier networks",
							"and handset",
							"compatibility"
						};

						//Set the text color
						doSetColorRgb( 255, 255, 255 );
						drawstr( g, text, midlet.w / 2, 400, 20, 20, 1 );
						g.drawBitmap( BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint );
					break;

					//About
					case 25:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						g.drawBitmap( BrabeRia.btn_about1, 30, 260, paint );

						text = new String[]
						{
							"Did you know that Fugu",
							"is a fatal delicacy?",
							"Now experience the",
							"same heart pounding",
							"but yet deliciously",
							"prepared menu of games",
							"@ www.acmegames.example.",
							"What are you waiting",
							"for? Get Hooked!"
						};

						doSetColorRgb( 255, 255, 255 );
						drawstr( g, text, midlet.w / 2, 360, 20, 20, 1 );
					break;

					case 26:
						// Reached when midlet.a is 26 from an Exit item; the host's onDestroy is
						// called from this draw, and again on each repaint while a stays 26.
						midlet.onDestroy();
					break;

					//Pause menu
					case 100:
						//Turn on the background music
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						//Set the background
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						// Choice screens opened from here start with race highlighted.
						if ( ilevel != 0 )
							ilevel = 0;

						g.drawBitmap( BrabeRia.btn_continue0, 30, 310, paint );
						g.drawBitmap( BrabeRia.btn_newgame0, 30, 365, paint );
						g.drawBitmap( BrabeRia.btn_main0, 30, 420, paint );
						g.drawBitmap( BrabeRia.btn_exit0, 30, 475, paint );

						switch ( tmpmenuSelectIndex )
						{
							case 0:
								g.drawBitmap( BrabeRia.btn_continue1, 30, 310, paint );
							break;

							case 1:
								g.drawBitmap( BrabeRia.btn_newgame1, 30, 365, paint );
							break;

							case 2:
								g.drawBitmap( BrabeRia.btn_main1, 30, 420, paint );
							break;

							case 3:
								g.drawBitmap( BrabeRia.btn_exit1, 30, 475, paint );
							break;
						}
					break;

					//Instruction pages
					case 210:
						//Turn on the background music
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						// One full-screen page per mode, chosen as 210 + ilevel by the choice
						// screen.
						g.drawBitmap( BrabeRia.introduction0, 0, 0, paint );
					break;

					case 211:
						//Turn on the background music
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.introduction1, 0, 0, paint );
					break;

					//Local top scores
					case 230:
					case 231:
						{
							//Turn on the background music
							if ( midlet.sound == 0 )
							{
								// The start call is wrapped so a failure does not stop the frame.
								try {
									midlet.introsound.start();
								}
								catch ( Exception e )
								{
								}
							}

							//Set background
							g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

							g.drawBitmap( BrabeRia.btn_topscore1, 30, 260, paint );

							// Rows start at y 375 and step 22 px; each separator line sits 20 px
							// above its row's text baseline.
							int strHeight = 375;

							//Score and top 5
							paint.setTextAlign(Paint.Align.LEFT);
							doSetColorRgb( 255, 255, 255 );
							g.drawText( "Top5", 50, 350, paint );
							g.drawText( "Score", 140, 350, paint );

							// Exactly five rows, so topscore1 and topscore2 need at least five
							// entries each.
							for ( int k = 0; k < 5; k++ )
							{
								//Rank
								g.drawText( "" + ( k + 1 ), 50, strHeight, paint );

								switch ( midlet.a )
								{
									case 230:
										g.drawText( midlet.topscore1[ k ], 140, strHeight, paint );
									break;

									case 231:
										g.drawText( midlet.topscore2[ k ], 140, strHeight, paint );
									break;
								}
								doSetColorRgb( 255, 255, 255 );
								g.drawLine( 30, strHeight - 20, midlet.w - 40, strHeight - 20, paint );
								strHeight += 22;
							}
						}
					break;

					case 240:
						//Turn on the background music
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						//Set background
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						g.drawBitmap( BrabeRia.btn_globalscorecard1, 30, 260, paint );
						g.drawBitmap( BrabeRia.btn_race0, 80, 380, paint );
						g.drawBitmap( BrabeRia.btn_wager0, 80, 480, paint );

						if ( ilevel == 0 )
							g.drawBitmap( BrabeRia.btn_race1, 80, 380, paint );

						if ( ilevel == 1 )
							g.drawBitmap( BrabeRia.btn_wager1, 80, 480, paint );
					break;

					//Received global scores
					case 244:
						{
							//Turn on the background music
							if ( midlet.sound == 0 )
								midlet.introsound.start();

							//Set background
							g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

							//Global scorecard
							g.drawBitmap( BrabeRia.btn_globalscorecard1, 30, 260, paint );

							// Rows step 22 px from y 400. A slot formatScore left unset is null
							// and shows as the text null.
							int strHeight2 = 400;

							for ( int i = 0; i < 5; i++ )
							{
								//Set the text color
								doSetColorRgb( 255, 255, 255 );
								paint.setTextAlign(Paint.Align.CENTER);
								//Score
								g.drawText( "" + strglobe[ gsSelectIndex + i ], midlet.w / 2, strHeight2, paint );
								g.drawLine( 10, strHeight2, midlet.w - 10, strHeight2, paint );
								strHeight2 += 22;
							}

							//Up arrow
							if ( gsSelectIndex > 0 )
								g.drawBitmap( BrabeRia.arru, w / 2 - BrabeRia.arru.getWidth() / 2, 340, paint );

							//Down arrow
							if ( gsSelectIndex < 5 )
								g.drawBitmap( BrabeRia.arrd, w / 2 - BrabeRia.arrd.getWidth() / 2, 565, paint );
						}
					break;

					//Start a race
					case 7778:
						//Turn off menu sound
						if ( midlet.sound == 0 )
							midlet.introsound.pause();

						// A race always starts at round 1 with score 0 and the 240-second
						// qualifying time; levelchange 22 then leads to the plane picker.
						levelgame = 1;
						score = 0;

						ptime = 240;
						gamemode = 1;

						// playagain runs here and again when the race images load, so position and
						// timers are reset right before each race.
						playagain();
						levelchange = 22;

						if ( midlet.sound == 0 )
						{
							try {
								midlet.introsound.pause();
							}
							catch ( Exception e )
							{
							}
						}

						//Gameplay
						ingame = 1;
					break;

					//Start wagering
					case 7779:
						//Turn off menu sound
						if ( midlet.sound == 0 )
							midlet.introsound.pause();

						// Wager leaves ptime alone; score is reset here, but the setup case
						// replaces it with the carried balance or 500.
						levelgame = 1;
						score = 0;
						gamemode = 2;

						playagain();
						levelchange = 22;

						if ( midlet.sound == 0 )
						{
							try {
								midlet.introsound.pause();
							}
							catch ( Exception e )
							{
							}
						}

						//Gameplay
						ingame = 1;
					break;
				}
			break;

			//Game screens
			case 1:
				//Turn off the background music
				if ( midlet.sound == 0 )
					midlet.introsound.pause();

				// Intro music was paused just above on every game frame; only case 0 below starts
				// game music.
				switch ( levelchange )
				{
					//Race in progress
					case 0:
						//Turn on game background music
						if ( midlet.sound == 0 )
						{
							try {
								midlet.gamesound.start();
							}
							catch ( Exception e )
							{
							}
						}

						switch ( gamemode )
						{
							//Race mode
							case 1:
								{
									//Background tiles
									for ( int i = 0; i < 4; i++ )
									{
										// A tile row is drawn only when its top lies within one
										// screen height above or below the view; hd * i repeats
										// the four rows down the course. The right column starts
										// at w / 2 - bgx and the left one ends there, so bgx pans
										// both.
										if ( ( ( 0 - bgy ) + hd * i ) > -h && ( ( 0 - bgy ) + hd * i ) < h )
										{
											//First row
											g.drawBitmap( BrabeRia.bg1, w / 2 - BrabeRia.bg1.getWidth() - bgx, ( ( 0 - bgy ) + hd * i ), paint );
											g.drawBitmap( BrabeRia.bg2, w / 2 - bgx, ( ( 0 - bgy ) + hd * i ), paint );
										}

										if ( ( ( BrabeRia.bg1.getHeight() - bgy ) + hd * i ) > -h && ( ( BrabeRia.bg1.getHeight() - bgy ) + hd * i ) < h )
										{
											//Second row
											g.drawBitmap( BrabeRia.bg3, w / 2 - BrabeRia.bg3.getWidth() - bgx, ( ( BrabeRia.bg1.getHeight() - bgy ) + hd * i ), paint );
											g.drawBitmap( BrabeRia.bg4, w / 2 - bgx, ( ( BrabeRia.bg1.getHeight() - bgy ) + hd * i ), paint );
										}

										if ( ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy ) + hd * i ) > -h && ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy ) + hd * i ) < h )
										{
											//Third row
											g.drawBitmap( BrabeRia.bg5, w / 2 - BrabeRia.bg5.getWidth() - bgx, ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy ) + hd * i ), paint );
											g.drawBitmap( BrabeRia.bg6, w / 2 - bgx, ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy ) + hd * i ), paint );
										}

										if ( ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() + BrabeRia.bg5.getHeight() - bgy ) + hd * i ) > -h && ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() + BrabeRia.bg5.getHeight() - bgy ) + hd * i ) < h )
										{
											//Fourth row
											g.drawBitmap( BrabeRia.bg7, w / 2 - BrabeRia.bg7.getWidth() - bgx, ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() + BrabeRia.bg5.getHeight() - bgy ) + hd * i ), paint );
											g.drawBitmap( BrabeRia.bg8, w / 2 - bgx, ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() + BrabeRia.bg5.getHeight() - bgy ) + hd * i ), paint );
										}
									}

									//Draws all the checkpoints for the track
									for ( int i = 0; i < checkpointx.length; i++ )
									{
										// A gate is drawn while its top lies between one gate
										// height above the screen and the bottom edge. Subtracting
										// bg1.getWidth() - w / 2 turns a background x into a
										// screen x, matching where the left background column
										// starts.
										if ( ( checkpointy[ i ] - bgy ) > 0 - BrabeRia.checkpoint1.getHeight() && ( checkpointy[ i ] - bgy ) < h )
										{
											g.drawBitmap( BrabeRia.checkpoint1, checkpointx[ i ] - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ), checkpointy[ i ] - bgy, paint );
											// The left post starts 29 - dst[i] from the gate x and
											// the right post ends at 29 + dst[i], so a larger
											// dst[i] widens the opening.
											g.drawBitmap( BrabeRia.checkpoint2, checkpointx[ i ] - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + 29 - dst[ i ] , checkpointy[ i ] - bgy - 1, paint );
											g.drawBitmap( BrabeRia.checkpoint2, checkpointx[ i ] - BrabeRia.checkpoint2.getWidth() - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + 29 + dst[ i ], checkpointy[ i ] - bgy - 1, paint );
										}
									}

									//Start line
									for ( int i = 0; i < 20; i++ )
									{
										// The test does not depend on i, so all 20 start-line
										// tiles appear or vanish together.
										if ( ( starty - bgy ) > 0 - BrabeRia.start.getHeight() && ( starty - bgy ) < h )
											g.drawBitmap( BrabeRia.start, startx - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + BrabeRia.start.getWidth() * i, starty - bgy, paint );
									}

									for ( int i = 0; i < cloudx1.length; i++ )
									{
										if ( ( cloudy[ i ] - bgy ) > -h && ( cloudy[ i ] - bgy ) < h )
											g.drawBitmap( BrabeRia.cloud, cloudx1[ i ] - bgx, cloudy[ i ] - bgy, paint );

										if ( ( cloudy[ i ] - bgy ) > -h && ( cloudy1[ i ] - bgy ) < h )
											g.drawBitmap( BrabeRia.cloud, cloudx2[ i ] - bgx, cloudy1[ i ] - bgy, paint );

										//Drift the clouds once the race has begun
										if ( go > 0 )
										{
											// Drift is 2..6 px per frame once the race has begun;
											// a cloud past the right end of the two background
											// columns restarts one cloud width left of x 0.
											if ( cloudx1[ i ] < ( BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth() ) )
												cloudx1[ i ] = cloudx1[ i ] + Math.abs( mRandom.nextInt() % 5 ) + 2;
											else
												cloudx1[ i ] = -BrabeRia.cloud.getWidth();

											if ( cloudx2[ i ] < ( BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth() ) )
												cloudx2[ i ] = cloudx2[ i ] + Math.abs( mRandom.nextInt() % 5 ) + 2;
											else
												cloudx2[ i ] = -BrabeRia.cloud.getWidth();
										}
									}

									//Draw the plane for its current state
									switch ( st )
									{
										//flying up
										case 2:
											// Shadow first, then exhaust, then the plane, so the
											// plane is drawn on top.
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeu, mx - planeu.getWidth() / 2, my + pfy, paint );
										break;

										//flying down
										case 8:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planed, mx - planed.getWidth() / 2, my + pfy, paint );
										break;

										//Up left picture
										case 24:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeul[ 0 ], mx - planeul[ 0 ].getWidth() / 2, my + pfy, paint );

											// A tilt state lasts one frame: while the turn is
											// still held it becomes the moving state 244,
											// otherwise it returns to straight flight.
											switch ( pressed )
											{
												//Back to mid
												case 0:
													st = 2;
												break;

												//turn left
												case 1:
													st = 244;
												break;
											}
										break;

										//Up right picture
										case 26:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeur[ 0 ], mx - planeur[ 0 ].getWidth() / 2, my + pfy, paint );

											switch ( pressed )
											{
												//Back to mid
												case 0:
													st = 2;
												break;

												//turn right
												case 1:
													st = 266;
												break;
											}
										break;

										//Down left picture
										case 84:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planedl[ 0 ], mx - planedl[ 0 ].getWidth() / 2, my + pfy, paint );

											switch ( pressed )
											{
												//Back to mid
												case 0:
													st = 8;
												break;

												//turn left
												case 1:
													st = 844;
												break;
											}
										break;

										//Down right picture
										case 86:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planedr[ 0 ], mx - planedr[ 0 ].getWidth() / 2, my + pfy, paint );

											switch ( pressed )
											{
												//Back to mid
												case 0:
													st = 8;
												break;

												//turn right
												case 1:
													st = 866;
												break;
											}
										break;

										//Turning around at the end of the course
										case 100:
											// Each frame draws planeb[bkst] and steps bkst, moving
											// the plane 2 px down during the first two frames. On
											// the frame where bkst has reached 7, exhaust and
											// held-turn state are cleared, speed returns to 6 and
											// go 4 starts the return leg.
											if ( bkst <= 7 )
												g.drawBitmap( planeb[ bkst ], mx - planeb[ bkst ].getWidth() / 2, my + pfy, paint );

											if ( bkst < 7 )
											{
												if ( bkst < 2 )
													my = my + 2;

												bkst++;
											}
											else
											{
												//Reset the flight values for the way back
												pressed = 0;
												firet = 0;
												firett = 0;
												smoket = 0;

												speed = 6;
												go = 4;

												// st 24 is the up-left tilt; with pressed cleared it
												// falls back to straight-up flight on the next
												// frame.
												st = 24;
											}
										break;

										//turn up left
										case 244:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeul[ 1 ], mx - planeul[ 1 ].getWidth() / 2, my + pfy, paint );

											// moveleft and moveright shift the plane or the
											// background by mspeed on every frame the turn is
											// held.
											moveleft();
										break;

										//turn up right
										case 266:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeur[ 0 ], mx - planeur[ 0 ].getWidth() / 2, my + pfy, paint );

											moveright();
										break;

										//turn down left
										case 844:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planedl[ 1 ], mx - planedl[ 1 ].getWidth() / 2, my + pfy, paint );

											moveleft();
										break;

										//turn down right
										case 866:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planedr[ 0 ], mx - planedr[ 0 ].getWidth() / 2, my + pfy, paint );

											moveright();
										break;
									}

									// go is read after the plane is drawn, so the instruction and
									// qualifying boxes cover the plane.
									switch ( go )
									{
										//Instruction box
										case -1:
											doSetColorRgb( 255, 255, 255 );
											// The box stays until a touch or the centre key moves
											// go on to 0.
											fillRect(g, 10, 100, w - 20, 150 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 12, 102, w - 24, 144 );

											g.drawBitmap( BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 102, paint );

											text = new String[]
											{
												"Navigate through the",
												"pylons and complete",
												"the course in the",
												"minumum time.",
												"Press + for an extra",
												"burst of turbo speed."
											};

											doSetColorRgb( 255, 255, 255 );
											drawstr( g, text, w / 2, 127, 6, 20, 1 );
										break;

										//Qualifying time box
										case 0:
											doSetColorRgb( 255, 255, 255 );
											fillRect(g, 10, 90, w - 20, 90 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 12, 92, w - 24, 86 );

											doSetColorRgb( 106, 20, 20 );
											fillRect(g, 12, 92, w - 24, 30 );

											g.drawBitmap( BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 92, paint );

											//Round number
											paint.setTextAlign(Paint.Align.CENTER);
											doSetColorRgb( 255, 255, 255 );
											g.drawText( "Round " + levelgame, w / 2, 112, paint );

											g.drawText( "Qualifying Time", midlet.w / 2 , 150, paint );

											// ptime is shown as minutes:seconds with a fixed :99
											// ending. Example: 240 gives 04:00:99 and 55 gives
											// 00:55:99. Minutes get a single leading 0, so the
											// layout holds below ten minutes.
											if ( ptime < 60 )
											{
												if ( ptime < 10 )
													g.drawText( "00:0" + ptime + ":99", midlet.w / 2 , 170, paint );
												else
													g.drawText( "00:" + ptime + ":99", midlet.w / 2 , 170, paint );
											}
											else
											{
												if ( ptime - ptime / 60 * 60 < 10 )
													g.drawText( "0" + ptime / 60 + ":0" + ( ptime - ptime / 60 * 60 ) + ":99", midlet.w / 2 , 170, paint );
												else
													g.drawText( "0" + ptime / 60 + ":" + ( ptime - ptime / 60 * 60 ) + ":99", midlet.w / 2 , 170, paint );
											}
										break;

										//Fly to the start line
										case 1:
											g.drawBitmap( BrabeRia.start3, w / 2 - BrabeRia.start3.getWidth() / 2, h / 2 - BrabeRia.start3.getHeight() / 2 - 15, paint );

											// The plane moves down the screen until a quarter of
											// the height, then the background scrolls instead; go
											// becomes 2 when the next step would reach the start
											// line's screen y.
											if ( my + pfy + speed < ( starty - bgy ) )
											{
												if ( my + pfy + speed < h / 4 )
													my = my + speed;
												else
													bgy = bgy + speed;
											}
											else
												go = 2;
										break;

										//Flying down the course
										case 2:
											//Hundredths shown in the time
											mr1 = Math.abs( mRandom.nextInt() % 10 );
											mr2 = Math.abs( mRandom.nextInt() % 10 );

											// Every gate is checked each frame, including those
											// off screen, so the miss rule below also applies to
											// gates already scrolled past.
											for ( int i = 0; i < checkpointx.length; i++ )
											{
												if ( ( checkpointy[ i ] - bgy ) > 0 - BrabeRia.checkpoint1.getHeight() && ( checkpointy[ i ] - bgy ) < h )
												{
													// Hit test against the left half of gate i only,
													// inset 2 px and dst[i] - 4 wide, using the same
													// world-to-screen shift as the gate drawing above
													// so the test matches what is shown. planed supplies
													// the sprite size on this leg.
													ht = hit( g, planed, BrabeRia.checkpoint2, mx, my + pfy, ( checkpointx[ i ] - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + 29 - dst[ i ] ) + 2, checkpointy[ i ] - bgy - 1, dst[ i ] - 4 );

													// A gate counts once per leg: dp[i] only changes
													// from 0, so a later overlap or miss on the same
													// gate is ignored.
													if ( ht && dp[ i ] == 0 )
													{
														dp[ i ] = 1;

														throught = 0;
														through = 1;
													}
												}

												//If the player misses the checkpoint
												if ( ( dp[ i ] == 0 ) && ( ( my + pfy ) > ( checkpointy[ i ] - bgy - 1 + BrabeRia.checkpoint2.getHeight() ) ) )
												{
													// Missed once the plane's top passes below the
													// bottom of the post image without a hit; the 4
													// seconds go straight onto time and cp keeps the
													// count for the scorecard.
													dp[ i ] = -1;

													throught = 0;
													through = -1;

													//Add penalty to the time
													cp++;
													time = time + 4;
												}
											}

											// Scrolling order: move the plane to a quarter of the
											// screen height, scroll the course until bgy reaches
											// hd * 4 - h, then move the plane again until it is
											// within h - (5408 - 5200) = h - 208, plus three gate
											// heights; after that the turnaround starts with go 3
											// and st 100.
											if ( ( my + pfy + speed ) < h / 4 )
												my = my + speed;
											else
											{
												if ( bgy + speed < hd * 4 - h )
													bgy = bgy + speed;
												else
												{
													if ( my + pfy < h - ( hd * 4 - checkpointy[ 24 ] ) + BrabeRia.checkpoint1.getHeight() * 3 )
														my = my + speed;
													else
													{
														go = 3;
														st = 100;
													}
												}
											}
										break;

										case 3:
											mr1 = Math.abs( mRandom.nextInt() % 10 );
											mr2 = Math.abs( mRandom.nextInt() % 10 );
										break;

										//Flying back up the course
										case 4:
											mr1 = Math.abs( mRandom.nextInt() % 10 );
											mr2 = Math.abs( mRandom.nextInt() % 10 );

											for ( int i = 0; i < checkpointx.length; i++ )
											{
												if ( ( checkpointy[ i ] - bgy ) > 0 - BrabeRia.checkpoint1.getHeight() && ( checkpointy[ i ] - bgy ) < h )
												{
													ht = hit( g, planeu, BrabeRia.checkpoint2, mx, my + pfy, ( checkpointx[ i ] - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + 29 - dst[ i ] ) + 2, checkpointy[ i ] - bgy - 1, dst[ i ] - 4 );

													if ( ht && dp[ 49 - i ] == 0 )
													{
														dp[ 49 - i ] = 1;

														throught = 0;
														through = 1;
													}
												}

												//If the player misses the checkpoint
												if ( ( dp[ 49 - i ] == 0 ) && ( ( my + pfy + planeu.getHeight() ) < ( checkpointy[ i ] - bgy - 1 ) ) )
												{
													// On the way up a gate is missed once the plane's
													// bottom rises above the top of the post image
													// without a hit.
													dp[ 49 - i ] = -1;

													throught = 0;
													through = -1;

													//Add penalty
													cp++;
													time = time + 4;
												}
											}

											// The return leg mirrors the descent: the plane climbs
											// to three quarters of the height, the course scrolls
											// back until bgy would reach 0, then the plane climbs
											// past the bottom of the start line and go becomes 5.
											if ( ( my + pfy + speed ) > ( h * 3 / 4 ) )
												my = my - speed;
											else
											{
												if ( ( bgy - speed ) > 0 )
													bgy = bgy - speed;
												else if ( ( my + pfy ) > ( starty + BrabeRia.start.getHeight() ) )
													my = my - speed;
												else
												{
													my = my - speed;
													go = 5;
												}
											}
										break;

										case 5:
											//Black text box with white edge
											doSetColorRgb( 255, 255, 255 );
											fillRect(g, 10, 90, w - 20, 100 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 12, 92, w - 24, 96 );

											paint.setTextAlign(Paint.Align.CENTER);
											doSetColorRgb( 255, 255, 255 );

											g.drawText( "Finished", w / 2, 150, paint );

											//Fly off the screen
											if ( ( my + pfy + planed.getHeight() ) > 0 )
												my = my - speed;
											else
											{
												//Update score
												if ( ptime >= time )
												{
													// Score only counts when total time, penalties
													// included, is within ptime. Example: ptime 240 and
													// time 200 give 40 * 1150 = 46000 points.
													lvscore = ( ptime - time ) * 1150;
													score = lvscore + score;
												}

												//Level end
												levelchange = 2011;
											}
										break;
									}

									// light0 covers the top-left corner; light1 or light2 is drawn
									// over it at (13, 1) for a moment after a gate.
									g.drawBitmap( BrabeRia.light0, 0, 0, paint );

									//Race clock and checkpoint lights
									if ( go >= 2 && go <= 4 )
									{
										// The clock runs only from the start line to the end of
										// the return leg; one tick every tenth frame makes time
										// close to seconds at the 100 ms repaint rate.
										if ( gc < 10000 )
											gc++;
										else
											gc = 0;

										if ( gc % 10 == 0 )
											time++;

										// A gate light shows for 16 frames: throught counts 0..15
										// and the frame that finds 15 clears through.
										switch ( through )
										{
											case -1:
												g.drawBitmap( BrabeRia.light2, 13, 1, paint );

												if ( throught < 15 )
													throught++;
												else
												{
													through = 0;
													throught = 0;
												}
											break;

											case 1:
												g.drawBitmap( BrabeRia.light1, 13, 1, paint );

												if ( throught < 15 )
													throught++;
												else
												{
													through = 0;
													throught = 0;
												}
											break;
										}
									}

									//Bottom panel
									doSetColorRgb( 0, 0, 0 );
									// The bottom panel from y 736 to the screen bottom holds the
									// clock at x 359 and the qualifying time at x 10.
									fillRect(g, 0, 736, w, h - 736 );
									g.drawBitmap( BrabeRia.panel1, 0, 736, paint );
									//Draw the time text
									drawtime( g, 359, 747 );
									drawptime( g, 10, 747 );

									//Turbo button
									if ( speed == 6 )
										g.drawBitmap( BrabeRia.btn_fire1, w / 2 - BrabeRia.btn_fire0.getWidth() / 2, 697, paint );
									else
										g.drawBitmap( BrabeRia.btn_fire0, w / 2 - BrabeRia.btn_fire1.getWidth() / 2, 697, paint );

									//Direction
									g.drawBitmap( BrabeRia.navigation, 140, 711, paint );

									// An arrow lights only while the plane is turning on its
									// current leg: 844 and 866 on the way down, 244 and 266 on the
									// way back.
									switch ( go )
									{
										case 2:
											switch ( st )
											{
												case 844:
													g.drawBitmap( BrabeRia.nal, 147, 729, paint );
												break;

												case 866:
													g.drawBitmap( BrabeRia.nar, 294, 729, paint );
												break;
											}
										break;

										case 4:
											switch ( st )
											{
												case 244:
													g.drawBitmap( BrabeRia.nal, 147, 729, paint );
												break;

												case 266:
													g.drawBitmap( BrabeRia.nar, 294, 729, paint );
												break;
											}
										break;
									}

									switch ( paused )
									{
										case 0:
											g.drawBitmap( BrabeRia.btn_back0, 380, 0, paint );
											g.drawBitmap( BrabeRia.btn_pause0, 430, 0, paint );
										break;

										//play button
										case 1:
											g.drawBitmap( BrabeRia.btn_play0, 430, 0, paint );
										break;
									}
								}
								break;

							//Wager mode
							case 2:
								{
									//Background Color
									doSetColorRgb( 102, 204, 255 );
									fillRect(g, 0, 0, w, h );

									// Sky tiles cover the width; the layers below repeat across
									// the whole course and most skip tiles outside the screen.
									for ( int i = 0; i < ( w / BrabeRia.sky.getWidth() + 1 ); i++ )
										g.drawBitmap( BrabeRia.sky, BrabeRia.sky.getWidth() * i + 0, 0, paint );

									//Clouds
									for ( int i = 0; i < ( distance / w + 2 ); i++ )
									{
										// Clouds repeat every screen width and scroll with bgxm2
										// only, slower than the ground layers, which also add
										// bgxms.
										if ( ( bgxm2 + 0 + w * i ) > -w &&
												( bgxm2 + 0 + w * i ) < w )
										{
											g.drawBitmap( BrabeRia.cloud3, bgxm2 + 268 + w * i, 72, paint );
											g.drawBitmap( BrabeRia.cloud2, bgxm2 + 38 + w * i, 57, paint );
											g.drawBitmap( BrabeRia.cloud3, bgxm2 + 172 + w * i, 43, paint );
											g.drawBitmap( BrabeRia.cloud1, bgxm2 + 216 + w * i, 36, paint );
										}
									}

									for ( int i = 0; i < ( distance / BrabeRia.bbg2.getWidth() + 3 ); i++ )
									{
										if ( ( bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i ) > -w &&
												( bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i ) < w )
											g.drawBitmap( BrabeRia.bbg2, bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i, 490 - BrabeRia.bbg2.getHeight(), paint );
									}

									//Buildings
									for ( int i = 0; i < ( distance / buildingdt + 3 ); i++ )
									{
										// Building groups repeat every buildingdt, 180 px, and are
										// drawn without a visibility check.
										g.drawBitmap( BrabeRia.bbg3, bgxm + bgxms + 0 + buildingdt * i, 490 - BrabeRia.bbg3.getHeight(), paint );
										g.drawBitmap( BrabeRia.bbg4, bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2 + buildingdt * i, 490 - BrabeRia.bbg4.getHeight(), paint );
										g.drawBitmap( BrabeRia.bbg5, bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2 + buildingdt * i, 490 - BrabeRia.bbg5.getHeight(), paint );
									}

									for ( int i = 0; i < ( distance / BrabeRia.bbg1.getWidth() + 3 ); i++ )
									{
										if ( ( bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i ) > -w &&
												( bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i ) < w )
											g.drawBitmap( BrabeRia.bbg1, bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i, h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2.getHeight(), paint );
									}

									//Course markers and finish line
									for ( int i = 0; i < 10; i++ )
									{
										if ( i >= 0 )
										{
											if ( i < 9 )
											{
												// Nine pylon pairs at 250, 500, up to 2250 plus the
												// 138 px offset; the upper one rises and the lower
												// one sinks as cy grows, so each pair bobs apart and
												// together.
												g.drawBitmap( BrabeRia.checkpoint3, ( distance / 10 * ( i + 1 ) + bgxm + bgxms - 5 + 138 ), 505 - cy, paint );
												g.drawBitmap( BrabeRia.checkpoint3, ( distance / 10 * ( i + 1 ) + bgxm + bgxms + 5 + 138 ), cy + 620, paint );
											}
											else
											{
												// The tenth position is the finish line: 16 start
												// tiles stacked from y 492, centred on x distance +
												// 138.
												for ( int j = 0; j < 16; j++ )
												{
													g.drawBitmap( BrabeRia.start, distance + bgxm + bgxms - BrabeRia.start.getWidth() / 2 + 138, BrabeRia.start.getHeight() * j + 492, paint );
												}
											}
										}
									}

									switch ( go )
									{
										// Wager mode has no instruction box, so go moves straight
										// on to the countdown.
										case -1:
											go = 0;
										break;

										//Countdown before the race
										case 0:
											for ( int i = 0; i < oddsx.length; i++ )
											{
												switch ( i )
												{
													case 0:
														g.drawBitmap( BrabeRia.p10, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p10.getHeight() / 2, paint );
													break;

													case 1:
														g.drawBitmap( BrabeRia.p20, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p20.getHeight() / 2, paint );
													break;

													case 2:
														g.drawBitmap( BrabeRia.p30, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p30.getHeight() / 2, paint );
													break;

													case 3:
														g.drawBitmap( BrabeRia.p40, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p40.getHeight() / 2, paint );
													break;

													case 4:
														g.drawBitmap( BrabeRia.p50, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p50.getHeight() / 2, paint );
													break;

													case 5:
														g.drawBitmap( BrabeRia.p60, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p60.getHeight() / 2, paint );
													break;
												}
											}

											//Random vertical wobble of the planes
											for ( int i = 0; i < hyst.length; i++ )
											{
												// In the countdown every plane picks hold, down or
												// up on each frame and stays within -3..3;
												// planemoving uses the same scheme with a -5..5
												// limit.
												hyst[ i ] = Math.abs( mRandom.nextInt() % 3 );
											}

											for ( int i = 0; i < hyy.length; i++ )
											{
												switch ( hyst[ i ] )
												{
													case 1:
														if ( hyy[ i ] < 3 )
															hyy[ i ] = hyy[ i ] + 1;
													break;

													case 2:
														if ( hyy[ i ] > -3 )
															hyy[ i ] = hyy[ i ] - 1;
													break;
												}
											}

											//Bob the course markers between 0 and 3
											switch ( cyt )
											{
												case 0:
													if ( cy < 3 )
														cy++;
													else
														cyt = 1;
												break;

												case 1:
													if ( cy > 0 )
														cy--;
													else
														cyt = 0;
												break;
											}

											//Draw the smoke trails
											for ( int i = 0; i < oddsx.length; i++ )
											{
												// Eleven trailing puffs step back 6 px each from 10
												// px behind the plane, using the phases in smokett
												// so neighbouring puffs show different frames; the
												// last draw is the head puff from smoket.
												g.drawBitmap( smoke[ smokett[ 0 ] ], ( hx[ i ] - smoke[ smokett[ 0 ] ].getWidth() - 10 ) - 6, hy[ i ] - smoke[ smokett[ 0 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 1 ] ], ( hx[ i ] - smoke[ smokett[ 1 ] ].getWidth() - 10 ) - 12, hy[ i ] - smoke[ smokett[ 1 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 2 ] ], ( hx[ i ] - smoke[ smokett[ 2 ] ].getWidth() - 10 ) - 18, hy[ i ] - smoke[ smokett[ 2 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 3 ] ], ( hx[ i ] - smoke[ smokett[ 3 ] ].getWidth() - 10 ) - 24, hy[ i ] - smoke[ smokett[ 3 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 4 ] ], ( hx[ i ] - smoke[ smokett[ 4 ] ].getWidth() - 10 ) - 30, hy[ i ] - smoke[ smokett[ 4 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 5 ] ], ( hx[ i ] - smoke[ smokett[ 5 ] ].getWidth() - 10 ) - 36, hy[ i ] - smoke[ smokett[ 5 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 6 ] ], ( hx[ i ] - smoke[ smokett[ 6 ] ].getWidth() - 10 ) - 42, hy[ i ] - smoke[ smokett[ 6 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 7 ] ], ( hx[ i ] - smoke[ smokett[ 7 ] ].getWidth() - 10 ) - 48, hy[ i ] - smoke[ smokett[ 7 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 8 ] ], ( hx[ i ] - smoke[ smokett[ 8 ] ].getWidth() - 10 ) - 5, hy[ i ] - smoke[ smokett[ 8 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 9 ] ], ( hx[ i ] - smoke[ smokett[ 9 ] ].getWidth() - 10 ) - 60, hy[ i ] - smoke[ smokett[ 9 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 10 ] ], ( hx[ i ] - smoke[ smokett[ 10 ] ].getWidth() - 10 ) - 66, hy[ i ] - smoke[ smokett[ 10 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smoket ], ( hx[ i ] - smoke[ smoket ].getWidth() - 10 ), hy[ i ] - smoke[ smoket ].getHeight() / 2 + hyy[ i ], paint );
											}

											//Smoke animation frames
											for ( int i = 0; i < smokett.length; i++ )
											{
												if ( smokett[ i ] < 5 )
													smokett[ i ] = smokett[ i ] + 1;
												else
													smokett[ i ] = 0;
											}

											if ( smoket < 5 )
												smoket++;
											else
												smoket = 0;

											if ( gc < 10000 )
												gc++;
											else
												gc = 0;

											//Countdown numbers
											g.drawBitmap( nt[ time ], w / 2 - nt[ time ].getWidth() / 2, h / 2 - nt[ time ].getHeight() / 2, paint );

											// nt has four entries in wager mode and is indexed by
											// time. gc is raised above before this, so time steps
											// to 1, 2 and 3 at gc 15, 30 and 45; the next frame
											// draws nt[3], sets starting speeds with calstart,
											// starts the race and resets gc.
											if ( time >= 3 )
											{
												calstart();
												go = 1;

												gc = 0;
											}

											if ( gc % 15 == 0 && time < 3 )
												time++;

											//Mark the planes the player bet on
											for ( int i = 0; i < oddsx.length; i++ )
											{
												if ( betstake[ i ] > 0 )
													g.drawBitmap( BrabeRia.arl, hx[ i ] + BrabeRia.p10.getWidth() + 5, hy[ i ] - BrabeRia.p10.getHeight() / 2 + hyy[ i ], paint );
											}

											// During the countdown the ground drifts 3 px and the
											// clouds 1 px left per frame, so the scene moves
											// before the planes do.
											bgxms = bgxms - 3;
											bgxm2 = bgxm2 - 1;
										break;

										//Racing
										case 1:
											switch ( rcpart )
											{
												case 0:
													// planemoving moves and draws the planes before the
													// smoke, so the trails follow the new positions.
													planemoving( g );

													switch ( cyt )
													{
														case 0:
															if ( cy < 3 )
																cy++;
															else
																cyt = 1;
														break;

														case 1:
															if ( cy > 0 )
																cy--;
															else
																cyt = 0;
														break;
													}

													//Draw the smoke trails
													for ( int i = 0; i < oddsx.length; i++ )
													{
														g.drawBitmap( smoke[ smokett[ 0 ] ], ( hx[ i ] - smoke[ smokett[ 0 ] ].getWidth() - 10 ) - 6, hy[ i ] - smoke[ smokett[ 0 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 1 ] ], ( hx[ i ] - smoke[ smokett[ 1 ] ].getWidth() - 10 ) - 12, hy[ i ] - smoke[ smokett[ 1 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 2 ] ], ( hx[ i ] - smoke[ smokett[ 2 ] ].getWidth() - 10 ) - 18, hy[ i ] - smoke[ smokett[ 2 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 3 ] ], ( hx[ i ] - smoke[ smokett[ 3 ] ].getWidth() - 10 ) - 24, hy[ i ] - smoke[ smokett[ 3 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 4 ] ], ( hx[ i ] - smoke[ smokett[ 4 ] ].getWidth() - 10 ) - 30, hy[ i ] - smoke[ smokett[ 4 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 5 ] ], ( hx[ i ] - smoke[ smokett[ 5 ] ].getWidth() - 10 ) - 36, hy[ i ] - smoke[ smokett[ 5 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 6 ] ], ( hx[ i ] - smoke[ smokett[ 6 ] ].getWidth() - 10 ) - 42, hy[ i ] - smoke[ smokett[ 6 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 7 ] ], ( hx[ i ] - smoke[ smokett[ 7 ] ].getWidth() - 10 ) - 48, hy[ i ] - smoke[ smokett[ 7 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 8 ] ], ( hx[ i ] - smoke[ smokett[ 8 ] ].getWidth() - 10 ) - 5, hy[ i ] - smoke[ smokett[ 8 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 9 ] ], ( hx[ i ] - smoke[ smokett[ 9 ] ].getWidth() - 10 ) - 60, hy[ i ] - smoke[ smokett[ 9 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 10 ] ], ( hx[ i ] - smoke[ smokett[ 10 ] ].getWidth() - 10 ) - 66, hy[ i ] - smoke[ smokett[ 10 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smoket ], ( hx[ i ] - smoke[ smoket ].getWidth() - 10 ), hy[ i ] - smoke[ smoket ].getHeight() / 2 + hyy[ i ], paint );
													}

													for ( int i = 0; i < smokett.length; i++ )
													{
														if ( smokett[ i ] < 5 )
															smokett[ i ] = smokett[ i ] + 1;
														else
															smokett[ i ] = 0;
													}

													if ( smoket < 5 )
														smoket++;
													else
														smoket = 0;

													//Has any plane reached the finish line
													for ( int i = 0; i < hx.length; i++ )
													{
														// p10's size stands for every plane; the loop does
														// not stop at the first hit, but any hit moves to
														// rcpart 1.
														ht = hitf( g, BrabeRia.p10, BrabeRia.start, hx[ i ], hy[ i ] + hyy[ i ], ( distance + bgxm + bgxms + 138 ) + BrabeRia.start.getWidth(), 0 );

														if ( ht )
															rcpart = 1;
													}
												break;

												case 1:
													for ( int i = 0; i < list.length; i++ )
													{
														switch ( i )
														{
															case 0:
																g.drawBitmap( BrabeRia.p10, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p10.getHeight() / 2, paint );
															break;

															case 1:
																g.drawBitmap( BrabeRia.p20, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p20.getHeight() / 2, paint );
															break;

															case 2:
																g.drawBitmap( BrabeRia.p30, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p30.getHeight() / 2, paint );
															break;

															case 3:
																g.drawBitmap( BrabeRia.p40, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p40.getHeight() / 2, paint );
															break;

															case 4:
																g.drawBitmap( BrabeRia.p50, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p50.getHeight() / 2, paint );
															break;

															case 5:
																g.drawBitmap( BrabeRia.p60, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p60.getHeight() / 2, paint );
															break;
														}

														//Remember the positions at the finish
														thx[ i ] = hx[ i ];

														// rcpart becomes 2 after the last plane is stored,
														// so the snapshot lasts one frame and hx no longer
														// changes after it.
														if ( i == ( list.length - 1 ) )
															rcpart = 2;
													}

													//Draw the smoke trails
													for ( int i = 0; i < oddsx.length; i++ )
													{
														g.drawBitmap( smoke[ smokett[ 0 ] ], ( hx[ i ] - smoke[ smokett[ 0 ] ].getWidth() - 10 ) - 6, hy[ i ] - smoke[ smokett[ 0 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 1 ] ], ( hx[ i ] - smoke[ smokett[ 1 ] ].getWidth() - 10 ) - 12, hy[ i ] - smoke[ smokett[ 1 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 2 ] ], ( hx[ i ] - smoke[ smokett[ 2 ] ].getWidth() - 10 ) - 18, hy[ i ] - smoke[ smokett[ 2 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 3 ] ], ( hx[ i ] - smoke[ smokett[ 3 ] ].getWidth() - 10 ) - 24, hy[ i ] - smoke[ smokett[ 3 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 4 ] ], ( hx[ i ] - smoke[ smokett[ 4 ] ].getWidth() - 10 ) - 30, hy[ i ] - smoke[ smokett[ 4 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 5 ] ], ( hx[ i ] - smoke[ smokett[ 5 ] ].getWidth() - 10 ) - 36, hy[ i ] - smoke[ smokett[ 5 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 6 ] ], ( hx[ i ] - smoke[ smokett[ 6 ] ].getWidth() - 10 ) - 42, hy[ i ] - smoke[ smokett[ 6 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 7 ] ], ( hx[ i ] - smoke[ smokett[ 7 ] ].getWidth() - 10 ) - 48, hy[ i ] - smoke[ smokett[ 7 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 8 ] ], ( hx[ i ] - smoke[ smokett[ 8 ] ].getWidth() - 10 ) - 5, hy[ i ] - smoke[ smokett[ 8 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 9 ] ], ( hx[ i ] - smoke[ smokett[ 9 ] ].getWidth() - 10 ) - 60, hy[ i ] - smoke[ smokett[ 9 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 10 ] ], ( hx[ i ] - smoke[ smokett[ 10 ] ].getWidth() - 10 ) - 66, hy[ i ] - smoke[ smokett[ 10 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smoket ], ( hx[ i ] - smoke[ smoket ].getWidth() - 10 ), hy[ i ] - smoke[ smoket ].getHeight() / 2 + hyy[ i ], paint );
													}
												break;

												case 2:
													for ( int i = 0; i < list.length; i++ )
													{
														switch ( i )
														{
															case 0:
																g.drawBitmap( BrabeRia.p10, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p10.getHeight() / 2, paint );
															break;

															case 1:
																g.drawBitmap( BrabeRia.p20, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p20.getHeight() / 2, paint );
															break;

															case 2:
																g.drawBitmap( BrabeRia.p30, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p30.getHeight() / 2, paint );
															break;

															case 3:
																g.drawBitmap( BrabeRia.p40, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p40.getHeight() / 2, paint );
															break;

															case 4:
																g.drawBitmap( BrabeRia.p50, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p50.getHeight() / 2, paint );
															break;

															case 5:
																g.drawBitmap( BrabeRia.p60, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p60.getHeight() / 2, paint );
															break;
														}
													}

													//Draw the smoke trails
													for ( int i = 0; i < oddsx.length; i++ )
													{
														g.drawBitmap( smoke[ smokett[ 0 ] ], ( hx[ i ] - smoke[ smokett[ 0 ] ].getWidth() - 10 ) - 6, hy[ i ] - smoke[ smokett[ 0 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 1 ] ], ( hx[ i ] - smoke[ smokett[ 1 ] ].getWidth() - 10 ) - 12, hy[ i ] - smoke[ smokett[ 1 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 2 ] ], ( hx[ i ] - smoke[ smokett[ 2 ] ].getWidth() - 10 ) - 18, hy[ i ] - smoke[ smokett[ 2 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 3 ] ], ( hx[ i ] - smoke[ smokett[ 3 ] ].getWidth() - 10 ) - 24, hy[ i ] - smoke[ smokett[ 3 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 4 ] ], ( hx[ i ] - smoke[ smokett[ 4 ] ].getWidth() - 10 ) - 30, hy[ i ] - smoke[ smokett[ 4 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 5 ] ], ( hx[ i ] - smoke[ smokett[ 5 ] ].getWidth() - 10 ) - 36, hy[ i ] - smoke[ smokett[ 5 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 6 ] ], ( hx[ i ] - smoke[ smokett[ 6 ] ].getWidth() - 10 ) - 42, hy[ i ] - smoke[ smokett[ 6 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 7 ] ], ( hx[ i ] - smoke[ smokett[ 7 ] ].getWidth() - 10 ) - 48, hy[ i ] - smoke[ smokett[ 7 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 8 ] ], ( hx[ i ] - smoke[ smokett[ 8 ] ].getWidth() - 10 ) - 5, hy[ i ] - smoke[ smokett[ 8 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 9 ] ], ( hx[ i ] - smoke[ smokett[ 9 ] ].getWidth() - 10 ) - 60, hy[ i ] - smoke[ smokett[ 9 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 10 ] ], ( hx[ i ] - smoke[ smokett[ 10 ] ].getWidth() - 10 ) - 66, hy[ i ] - smoke[ smokett[ 10 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smoket ], ( hx[ i ] - smoke[ smoket ].getWidth() - 10 ), hy[ i ] - smoke[ smoket ].getHeight() / 2 + hyy[ i ], paint );
													}

													// Sorting runs one pass per frame; the photo finish
													// appears once a pass makes no swap.
													getover();
												break;
											}
										break;

										case 2:
											// showfinal draws its own scene and frame, and the
											// progress panel below is skipped while go is 2.
											showfinal( g );
										break;

										//Ranking list
										case 3:
											// Seven 30 px bands from y 50: a title band, then six
											// rows in alternating grey and black.
											doSetColorRgb( 255, 255, 255 );
											fillRect(g, 18, 48, w - 40 + 4, 214 );

											doSetColorRgb( 106, 20, 20 );
											fillRect(g, 20, 50, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 80, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 110, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 140, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 170, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 200, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 230, w - 40, 30 );

											doSetColorRgb( 255, 255, 255 );

											paint.setTextAlign(Paint.Align.CENTER);
											g.drawText( "RANKING", w / 2, 73, paint );

											g.drawBitmap( BrabeRia.imgmode0, 25, 53, paint );

											//Draw close
											g.drawBitmap( BrabeRia.close, w + 20 - 40 - BrabeRia.close.getWidth(), 53, paint );

											paint.setTextAlign(Paint.Align.LEFT);
											for ( int i = 0; i < list.length; i++ )
											{
												// Rank i shows plane number list[i] + 1 and its
												// pilot, with an arrow when the player staked on
												// that plane.
												g.drawText( " " + ( i + 1 ) + ":  No" + ( list[ i ] + 1 ) + " " + name[ list[ i ] ], 25, i * 30 + 80 + 18 + 5, paint );

												//Mark the planes the player bet on
												if ( betstake[ list[ i ] ] > 0 )
													g.drawBitmap( BrabeRia.arl, w - 20 - 10 - BrabeRia.arl.getWidth(), i * 30 + 80 + 4 + 8, paint );
											}
										break;

										//Result
										case 4:
											doSetColorRgb( 255, 255, 255 );
											fillRect(g, 18, 48, w - 40 + 4, 154 );

											doSetColorRgb( 106, 20, 20 );
											fillRect(g, 20, 50, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 80, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 110, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 140, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 170, w - 40, 30 );

											doSetColorRgb( 255, 255, 255 );

											paint.setTextAlign(Paint.Align.CENTER);
											g.drawText( "RESULT", w / 2, 73, paint );

											g.drawBitmap( BrabeRia.imgmode0, 25, 53, paint );

											//Draw close
											g.drawBitmap( BrabeRia.close, w + 20 - 40 - BrabeRia.close.getWidth(), 53, paint );

											// Only the winner's stake and return are shown; that
											// return is what go 4 adds to the balance.
											g.drawText( "Winner is No" + ( list[ 0 ] + 1 ), w / 2, 103, paint );
											g.drawText( "Name: " + name[ list[ 0 ] ], w / 2, 133, paint );
											g.drawText( "Your stake: " + betstake[ list[ 0 ] ], w / 2, 163, paint );
											g.drawText( "Your Return: " + betreturn[ list[ 0 ] ], w / 2, 193, paint );
										break;
									}

									//Progress panel
									if ( go != 2 )
									{
										g.drawBitmap( BrabeRia.panel2, 0, h - BrabeRia.panel2.getHeight(), paint );

										doSetColorRgb( 0, 0, 0 );
										g.drawLine( 40, 705, 40, 795, paint );
										g.drawLine( 80, 705, 80, 795, paint );
										g.drawLine( 120, 705, 120, 795, paint );
										g.drawLine( 160, 705, 160, 795, paint );
										g.drawLine( 200, 705, 200, 795, paint );
										g.drawLine( 240, 705, 240, 795, paint );
										g.drawLine( 280, 705, 280, 795, paint );
										g.drawLine( 320, 705, 320, 795, paint );
										g.drawLine( 360, 705, 360, 795, paint );
										g.drawLine( 400, 705, 400, 795, paint );
										g.drawLine( 440, 705, 440, 795, paint );

										doSetColorRgb( 0, 0, 0 );
										g.drawLine( 40, 720, 440, 720, paint );
										g.drawLine( 40, 735, 440, 735, paint );
										g.drawLine( 40, 750, 440, 750, paint );
										g.drawLine( 40, 765, 440, 765, paint );
										g.drawLine( 40, 780, 440, 780, paint );

										//One marker per plane
										doSetColorRgb( 255, 51, 0 );
										// Each marker starts at x 25, moves right by -bgxm * 400 /
										// distance as the ground scrolls, and adds the plane's
										// shx. Example: once bgxm reaches -1250 the shared shift
										// is 1250 * 400 / 2500 = 200 px.
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 0 ], 705, 15, 15 );

										doSetColorRgb( 51, 51, 153 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 1 ], 720, 15, 15 );

										doSetColorRgb( 0, 0, 0 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 2 ], 735, 15, 15 );

										doSetColorRgb( 51, 204, 4 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 3 ], 750, 15, 15 );

										doSetColorRgb( 255, 0, 204 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 4 ], 765, 15, 15 );

										doSetColorRgb( 255, 204, 0 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 5 ], 780, 15, 15 );
									}
								}
								break;
						}

						// Both modes end with the back and pause buttons, or the play button while
						// paused, at the top right.
						switch ( paused )
						{
							case 0:
								g.drawBitmap( BrabeRia.btn_back0, 380, 0, paint );
								g.drawBitmap( BrabeRia.btn_pause0, 430, 0, paint );
							break;

							case 1:
								g.drawBitmap( BrabeRia.btn_play0, 430, 0, paint );
							break;
						}
					break;

					//Scorecard screen
					case 1:
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						paint.setTextAlign(Paint.Align.CENTER);
						doSetColorRgb( 255, 255, 255 );

						g.drawText( "SCORECARD", w / 2 , 270, paint );
						paint.setTextAlign(Paint.Align.LEFT);
						doSetColorRgb( 255, 255, 255 );

						g.drawText( "Time:", midlet.w / 2 - 90, 310, paint );

						// time - cp * 4 removes the gate penalties to show flying time; the
						// hundredths are the last mr1 and mr2 drawn.
						if ( ( time - cp * 4 ) < 60 )
						{
							if ( time - cp * 4 < 10 )
								g.drawText( "00:0" + ( time - cp * 4 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 310, paint );
							else
								g.drawText( "00:" + ( time - cp * 4 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 310, paint );
						}
						else if ( ( time - cp * 4 ) - ( time - cp * 4 ) / 60 * 60 < 10 )
							g.drawText( "0" + ( time - cp * 4 ) / 60 + ":0" + ( ( time - cp * 4 ) - ( time - cp * 4 ) / 60 * 60 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 310, paint );
						else
							g.drawText( "0" + ( time - cp * 4 ) / 60 + ":" + ( ( time - cp * 4 ) - ( time - cp * 4 ) / 60 * 60 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 310, paint );

						//Gates missed
						g.drawText( "Gates Missed:", midlet.w / 2 - 90, 330, paint );
						g.drawText( "" + cp, midlet.w / 2 + 25, 330, paint );

						//Penalty
						g.drawText( "Penalty:", midlet.w / 2 - 90, 350, paint );

						// cp * 4 is the penalty in seconds. Example: three missed gates show
						// 00:12:00.
						if ( cp * 4 < 60 )
						{
							if ( cp * 4 < 10 )
								g.drawText( "00:0" + cp * 4 + ":00", midlet.w / 2 + 25, 350, paint );
							else
								g.drawText( "00:" + cp * 4 + ":00", midlet.w / 2 + 25, 350, paint );
						}
						else if ( cp * 4 - cp * 4 / 60 * 60 < 10 )
							g.drawText( "0" + cp * 4 / 60 + ":0" + ( cp * 4 - cp * 4 / 60 * 60 ) + ":00", midlet.w / 2 + 25, 350, paint );
						else
							g.drawText( "0" + cp * 4 / 60 + ":" + ( cp * 4 - cp * 4 / 60 * 60 ) + ":00", midlet.w / 2 + 25, 350, paint );

						//Total time
						g.drawText( "Total Time:", midlet.w / 2 - 90, 370, paint );

						if ( time < 60 )
						{
							if ( time < 10 )
								g.drawText( "00:0" + time + ":" + mr1 + mr2, midlet.w / 2 + 25, 370, paint );
							else
								g.drawText( "00:" + time + ":" + mr1 + mr2, midlet.w / 2 + 25, 370, paint );
						}
						else
						{
							if ( time - time / 60 * 60 < 10 )
								g.drawText( "0" + time / 60 + ":0" + ( time - time / 60 * 60 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 370, paint );
							else
								g.drawText( "0" + time / 60 + ":" + ( time - time / 60 * 60 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 370, paint );
						}

						//Level score
						g.drawText( "Level Score:", midlet.w / 2 - 90, 390, paint );
						g.drawText( "" + lvscore, midlet.w / 2 + 25, 390, paint );

						//Total score
						g.drawText( "Total Score:", midlet.w / 2 - 95, 410, paint );
						g.drawText( "" + score, midlet.w / 2 + 25, 410, paint );

						//Set the color red
						doSetColorRgb( 255, 0, 0 );
						paint.setTextAlign(Paint.Align.CENTER);

						// Same test as the score: qualified when time, penalties included, is at
						// most ptime.
						if ( ptime >= time )
						{
							g.drawText( "You have qualified", w / 2 , 440, paint );
							g.drawText( "for the next round", w / 2 , 460, paint );
						}
						else
						{
							g.drawText( "You are disqualified.", w / 2 , 440, paint );
							g.drawText( "Game Over", w / 2 , 460, paint );
						}
					break;

					//Game setup
					case 22:
						switch ( gamemode )
						{
							case 1:
								// Race setup only clears the name scroll offsets before the plane
								// picker.
								for ( int i = 0; i < nx.length; i++ )
									nx[ i ] = 0;

								levelchange = 221;
							break;

							case 2:
								// Clears every per-plane array and puts list back to 0..5, so the
								// next finish order is sorted from scratch.
								for ( int i = 0; i < betstake.length; i++ )
								{
									betstake[ i ] = 0;
									betreturn[ i ] = 0;

									oddsx[ i ] = 0;
									oddsy[ i ] = 0;

									hx[ i ] = 0;
									hyst[ i ] = 0;

									hyy[ i ] = 0;
									thx[ i ] = 0;

									shx[ i ] = 0;
									ha[ i ] = 0;

									tmpx[ i ] = 0;
									tmpxx[ i ] = 0;
									tmpa[ i ] = 0;

									list[ i ] = i;
								}

								gets = 1;

								temh = 320;

								timeh = 0;

								txtdn = false;

								// playagain resets race state, ttstake and mxreturn; getodds then
								// draws fresh odds and their strings for the table.
								playagain();
								getodds();

								//Carry the balance over from the past race
								if ( pastlevel > 10 )
								{
									// A carried balance above 10 replaces score; otherwise the
									// balance restarts at 500 and the intro box shows again with
									// showsc 0.
									if ( score != pastlevel )
										score = pastlevel;
								}
								else
								{
									pastlevel = 500;
									score = 500;
									showsc = 0;
								}

								levelchange = 222;
							break;
						}
					break;

					//Select aircraft
					case 221:
						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 0, w, h );
						doSetColorRgb( 102, 102, 102 );
						fillRect(g, 0, 32, w, 65 );

						paint.setTextAlign(Paint.Align.CENTER);
						doSetColorRgb( 255, 0, 0 );
						g.drawText( "CHOOSE RACER", w / 2, 20, paint );

						//Slide to the next plane
						switch ( crt )
						{
							case 0:
								// crt 0 draws the plane at rest at x 175. Steps 1..4 slide the
								// current plane right by a quarter width per frame while the next
								// one, plane 0 after plane 5, comes in from the left and reaches x
								// 175 at step 4.
								g.drawBitmap( BrabeRia.sp[ selectplane ], 175, 42, paint );
							break;

							case 1:
								if ( selectplane < 5 )
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w / 4 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ selectplane + 1 ], w / 4 + 23 - w + 32 + 40 + 80, 42, paint );
								}
								else
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w / 4 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ 0 ], w / 4 + 23 - w + 32 + 40 + 80, 42, paint );
								}

								crt = 2;
							break;

							case 2:
								if ( selectplane < 5 )
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w / 2 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ selectplane + 1 ], w / 2 + 23 - w + 32 + 40 + 80, 42, paint );
								}
								else
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w / 2 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ 0 ], w / 2 + 23 - w + 32 + 40 + 80, 42, paint );
								}

								crt = 3;
							break;

							case 3:
								if ( selectplane < 5 )
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w * 3 / 4 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ selectplane + 1 ], w * 3 / 4 + 23 - w + 32 + 40 + 80, 42, paint );
								}
								else
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w * 3 / 4 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ 0 ], w * 3 / 4 + 23 - w + 32 + 40 + 80, 42, paint );
								}

								crt = 4;
							break;

							case 4:
								if ( selectplane < 5 )
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ selectplane + 1 ], w + 23 - w + 32 + 40 + 80, 42, paint );
								}
								else
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ 0 ], w + 23 - w + 32 + 40 + 80, 42, paint );
								}

								//Change to next plane
								if ( selectplane < BrabeRia.sp.length - 1 )
									selectplane = selectplane + 1;
								else
									selectplane = 0;

								// The step-4 frame already shows the next plane at x 175, so
								// advancing selectplane leaves the picture unchanged when crt
								// returns to 0.
								crt = 0;
							break;
						}

						doSetColorRgb( 255, 255, 255 );

						// Labels are right-aligned 5 px left of centre and values left-aligned 5
						// px right of it, 35 px apart from y 200.
						for ( int i = 0; i < item1[ selectplane ].length; i++ )
						{
							paint.setTextAlign(Paint.Align.RIGHT);
							g.drawText( item1[ selectplane ][ i ], w / 2 - 5, i * 35 + 200, paint );
							paint.setTextAlign(Paint.Align.LEFT);
							g.drawText( item2[ selectplane ][ i ], w / 2 + 5, i * 35 + 200, paint );
						}

						//Select and next buttons
						g.drawBitmap( BrabeRia.btn_select0, 0, h - BrabeRia.btn_select0.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_next0, w - BrabeRia.btn_next0.getWidth(), h - BrabeRia.btn_next0.getHeight(), paint );
					break;

					//Betting table
					case 222:
						doSetColorRgb( 255, 255, 255 );
						fillRect(g, 0, 0, w, 30 );

						//Balance
						doSetColorRgb( 0, 0, 0 );
						paint.setTextAlign(Paint.Align.RIGHT);
						g.drawText( "Balance: $" + score, w - 5, 23, paint );

						//Table header
						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 30, w, 30 );
						paint.setTextAlign(Paint.Align.LEFT);
						doSetColorRgb( 255, 255, 255 );
						g.drawText( "Name", 30, 53, paint );
						// Four columns of (w - 30) / 4 after the 30 px colour strip. Example with
						// w 480: Name at 30, Odds at 142, Stake at 254, Return at 366. The touch
						// handler uses the same boundaries.
						g.drawText( "Odds", ( w - 30 ) / 4 + 30, 53, paint );
						g.drawText( "Stake", ( w - 30 ) / 4 * 2 + 30, 53, paint );
						g.drawText( "Return", ( w - 30 ) / 4 * 3 + 30, 53, paint );

						doSetColorRgb( 168, 168, 168 );
						fillRect(g, 0, 60, w, 10 );

						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 68, w, 2 );

						doSetColorRgb( 255, 255, 239 );
						fillRect(g, 0, 70, w, 180 );

						//Plane colors
						doSetColorRgb( 255, 51, 0 );
						// Six 30 px swatches from y 70 give each row its plane colour, the same
						// colours as the progress markers.
						fillRect(g, 0, 70, 30, 30 );

						doSetColorRgb( 51, 51, 153 );
						fillRect(g, 0, 100, 30, 30 );

						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 130, 30, 30 );

						doSetColorRgb( 51, 204, 4 );
						fillRect(g, 0, 160, 30, 30 );

						doSetColorRgb( 255, 0, 204 );
						fillRect(g, 0, 190, 30, 30 );

						doSetColorRgb( 255, 204, 0 );
						fillRect(g, 0, 220, 30, 30 );

						//Separator
						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 250, w, 2 );
						doSetColorRgb( 255, 255, 239 );
						fillRect(g, 0, 252, w, h - 252 );

						if ( !stakeslc )
						{
							for ( int i = 0; i < name.length; i++ )
							{
								// Only the selected row scrolls its name; the others draw it fixed
								// at x 32.
								if ( i == stkslc )
								{
									//Selected row
									doSetColorRgb( 0, 211, 255 );
									fillRect(g, 30, i * 30 + 70, w - 30, 30 );

									doSetColorRgb( 255, 255, 255 );

									BrabeRia.fontclass.setColor( 1 );
									g.drawText( "" + ( i + 1 ), 7, i * 30 + 70 + 18 + 5, paint );
									doSetColorRgb( 0, 0, 0 );

									//Scroll the name inside its column
									// The clip confines the name to its column, x 30 and 180 px
									// tall over rows 70..250, so a scrolling name cannot spill
									// into the odds column.
									setClip( g, 30, 70, ( w - 30 ) / 4, 180 );
									// The name starts at the column's right edge and moves 2 px
									// left per frame until it has travelled its own width plus the
									// column width, then restarts. Example: a 100 px name in a 112
									// px column restarts after 106 frames.
									g.drawText( name[ i ], ( w - 30 ) / 4 + 30 - nx[ i ], i * 30 + 70 + 18 + 5, paint );

									if ( nx[ i ] < ( paint.measureText( name[ i ] ) + ( w - 30 ) / 4 ) )
										nx[ i ] += 2;
									else
										nx[ i ] = 0;

									// setClip saved the canvas state, so this restore must follow
									// every setClip call.
									restoreSetClip( g );

									//Stake, return and odds
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 1, i * 30 + 100, w, 1 );
									g.drawText( "" + betstake[ i ], ( w - 30 ) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + betreturn[ i ], ( w - 30 ) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + odds[ i ], ( w - 30 ) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
								}
								else
								{
									doSetColorRgb( 255, 255, 255 );
									g.drawText( "" + ( i + 1 ), 7, i * 30 + 70 + 18 + 5, paint );
									doSetColorRgb( 0, 0, 0 );

									setClip( g, 30, 70, ( w - 30 ) / 4, 180 );
									g.drawText( name[ i ], 32, i * 30 + 70 + 18 + 5, paint );

									restoreSetClip( g );

									//Stake, return and odds
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 1, i * 30 + 100, w, 1 );
									g.drawText( "" + betstake[ i ], ( w - 30 ) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + betreturn[ i ], ( w - 30 ) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + odds[ i ], ( w - 30 ) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
								}
							}
						}
						else
						{
							for ( int i = 0; i < name.length; i++ )
							{
								if ( i == stkslc )
								{
									//Selected row
									doSetColorRgb( 0, 211, 255 );
									fillRect(g, 30, i * 30 + 70, w - 30, 30 );

									//Stake column being edited
									doSetColorRgb( 21, 255, 0 );
									// In edit mode the selected row's stake cell is filled to show
									// which value the arrows change.
									fillRect(g, ( w - 30 ) / 4 * 2 + 30, i * 30 + 70, ( w - 30 ) / 4, 30 );

									doSetColorRgb( 255, 255, 255 );

									BrabeRia.fontclass.setColor( 1 );
									g.drawText( "" + ( i + 1 ), 7, i * 30 + 70 + 18 + 5, paint );
									doSetColorRgb( 0, 0, 0 );

									setClip( g, 30, 70, ( w - 30 ) / 4, 180 );
									g.drawText( name[ i ], 32, i * 30 + 70 + 18 + 5, paint );
									restoreSetClip( g );

									//Stake, return and odds
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 1, i * 30 + 100, w, 1 );
									g.drawText( "" + betstake[ i ], ( w - 30 ) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + betreturn[ i ], ( w - 30 ) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + odds[ i ], ( w - 30 ) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
								}
								else
								{
									doSetColorRgb( 255, 255, 255 );
									BrabeRia.fontclass.setColor( 1 );
									g.drawText( "" + ( i + 1 ), 7, i * 30 + 70 + 18 + 5, paint );

									doSetColorRgb( 0, 0, 0 );
									setClip( g, 30, 70, ( w - 30 ) / 4, 180 );
									g.drawText( name[ i ], 32, i * 30 + 70 + 18 + 5, paint );
									restoreSetClip( g );

									//Stake, return and odds
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 1, i * 30 + 100, w, 1 );
									g.drawText( "" + betstake[ i ], ( w - 30 ) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + betreturn[ i ], ( w - 30 ) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + odds[ i ], ( w - 30 ) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
								}
							}
						}

						//Columns
						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 30, 70, 1, 180 );
						fillRect(g, ( w - 30 ) / 4 * 1 + 30, 70, 1, 180 );
						fillRect(g, ( w - 30 ) / 4 * 2 + 30, 70, 1, 180 );
						fillRect(g, ( w - 30 ) / 4 * 3 + 30, 70, 1, 180 );

						//Stake info
						doSetColorRgb( 0, 0, 0 );
						// Totals change only when an edit is confirmed, since ttstake and mxreturn
						// are computed then.
						g.drawText( "Total Stake:", 3, 275, paint );
						g.drawText( "Max Return:", w / 2 , 275, paint );
						g.drawText( "$" + ttstake, 3, 295, paint );
						g.drawText( "$" + mxreturn, w / 2 , 295, paint );

						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, h - BrabeRia.btn_save1.getHeight(), w, BrabeRia.btn_save1.getHeight() );
						//Save and bet
						BrabeRia.fontclass.setColor( 1 );
						g.drawBitmap( BrabeRia.btn_save1, 0, h - BrabeRia.btn_save1.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_bet1, w - BrabeRia.btn_bet1.getWidth(), h - BrabeRia.btn_bet1.getHeight(), paint );

						// The stake editor is drawn only while the minimum-bet notice is closed.
						if ( stakeslc && ( showhint1 == 0 ) )
							dobet( g );

						if ( showsc == 1 )
						{
							if ( showhint1 > 0 )
								hint1( g );

							if ( showhint2 > 0 )
								hint2( g );

							if ( showhst > 0 )
								showhistory( g );

							// ts is 1 after playagain, so hint runs once after the intro is
							// dismissed and clears it.
							if ( ts > 0 )
								hint( g );
						}
						else
						{
							//Introduction box
							doSetColorRgb( 255, 255, 255 );
							fillRect(g, 10, 74, w - 20, 247 );

							doSetColorRgb( 0, 0, 0 );
							fillRect(g, 12, 76, w - 24, 243 );

							g.drawBitmap( BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 76, paint );

							text = new String[]
							{
								"Race for glory and",
								"reward at the Air",
								"Racing championships.",
								"Study the pilots,",
								"their history and the",
								"odds to bet on the",
								"winners and collect",
								"more virtual cash",
								"than any other punter.",
								"Watch out, here come",
								"the planes"
							};

							doSetColorRgb( 255, 255, 255 );
							// Eleven lines on one page of 11, 20 px apart from y 104.
							drawstr( g, text, w / 2, 104, 11, 20, 1 );
						}
					break;

					//Race over: save the top score
					case 2011:
						if ( midlet.sound == 0 )
						{
							try {
								midlet.gamesound.pause();
							}
							catch ( Exception e )
							{
							}
						}

						// topscore1 is kept sorted high to low, so index 4 is the lowest of five;
						// a higher score replaces it and Sorting1 moves it up. The entries must
						// parse as integers.
						if ( score > Integer.parseInt( midlet.topscore1[ 4 ] ) )
						{
							midlet.topscore1[ 4 ] = "" + score;
							Sorting1();

							final String scoreRecord = midlet.topscore1[ 0 ] + "|" +
							midlet.topscore1[ 1 ] + "|" +
							midlet.topscore1[ 2 ] + "|" +
							midlet.topscore1[ 3 ] + "|" +
							midlet.topscore1[ 4 ];

							// Saved as the five scores joined by '|', highest first.
							midlet.SaveGamedata1( scoreRecord );
						}

						// The scorecard comes next; from there a touch or key starts the next
						// round or opens the submit prompt.
						levelchange = 1;
					break;

					//Load the race images for the selected plane
					case 2210:
						// New arrays are made on every load; only the chosen plane's slots are
						// filled from the host's static bitmaps.
						smoke = new Bitmap[ 6 ];
						planeb = new Bitmap[ 8 ];
						planedl = new Bitmap[ 2 ];
						planedr = new Bitmap[ 2 ];
						planeul = new Bitmap[ 2 ];
						planeur = new Bitmap[ 2 ];
						fire = new Bitmap[ 10 ];
						// nq and nt hold eleven images each: 0..9 for digits and 10 for the image
						// drawn between digit pairs by drawptime and drawtime.
						nq = new Bitmap[ 11 ];
						nt = new Bitmap[ 11 ];

						smoke[ 0 ] = BrabeRia.smoke0;
						smoke[ 1 ] = BrabeRia.smoke1;
						smoke[ 2 ] = BrabeRia.smoke2;
						smoke[ 3 ] = BrabeRia.smoke3;
						smoke[ 4 ] = BrabeRia.smoke4;
						smoke[ 5 ] = BrabeRia.smoke5;

						fire[ 0 ] = BrabeRia.fire0;
						fire[ 1 ] = BrabeRia.fire1;
						fire[ 2 ] = BrabeRia.fire2;
						fire[ 3 ] = BrabeRia.fire3;
						fire[ 4 ] = BrabeRia.fire4;
						fire[ 5 ] = BrabeRia.fire5;
						fire[ 6 ] = BrabeRia.fire6;
						fire[ 7 ] = BrabeRia.fire7;
						fire[ 8 ] = BrabeRia.fire8;
						fire[ 9 ] = BrabeRia.fire9;

						nq[ 0 ] = BrabeRia.q0;
						nq[ 1 ] = BrabeRia.q1;
						nq[ 2 ] = BrabeRia.q2;
						nq[ 3 ] = BrabeRia.q3;
						nq[ 4 ] = BrabeRia.q4;
						nq[ 5 ] = BrabeRia.q5;
						nq[ 6 ] = BrabeRia.q6;
						nq[ 7 ] = BrabeRia.q7;
						nq[ 8 ] = BrabeRia.q8;
						nq[ 9 ] = BrabeRia.q9;
						nq[ 10 ] = BrabeRia.q10;

						nt[ 0 ] = BrabeRia.t0;
						nt[ 1 ] = BrabeRia.t1;
						nt[ 2 ] = BrabeRia.t2;
						nt[ 3 ] = BrabeRia.t3;
						nt[ 4 ] = BrabeRia.t4;
						nt[ 5 ] = BrabeRia.t5;
						nt[ 6 ] = BrabeRia.t6;
						nt[ 7 ] = BrabeRia.t7;
						nt[ 8 ] = BrabeRia.t8;
						nt[ 9 ] = BrabeRia.t9;
						nt[ 10 ] = BrabeRia.t10;

						// Every case fills all sprite slots, so any selectplane in 0..5 leaves no
						// empty frame.
						switch ( selectplane )
						{
							case 0:
								planeb[ 0 ] = BrabeRia.p0planeb1;
								planeb[ 1 ] = BrabeRia.p0planeb2;
								planeb[ 2 ] = BrabeRia.p0planeb3;
								planeb[ 3 ] = BrabeRia.p0planeb4;
								planeb[ 4 ] = BrabeRia.p0planeb5;
								planeb[ 5 ] = BrabeRia.p0planeb6;
								planeb[ 6 ] = BrabeRia.p0planeb7;
								planeb[ 7 ] = BrabeRia.p0planeb8;
								planed = BrabeRia.p0planed;
								planeu = BrabeRia.p0planeu;
								planedl[ 0 ] = BrabeRia.p0planedl1;
								planedl[ 1 ] = BrabeRia.p0planedl2;
								planedr[ 0 ] = BrabeRia.p0planedr1;
								planedr[ 1 ] = BrabeRia.p0planedr2;
								planeul[ 0 ] = BrabeRia.p0planeul1;
								planeul[ 1 ] = BrabeRia.p0planeul2;
								planeur[ 0 ] = BrabeRia.p0planeur1;
								planeur[ 1 ] = BrabeRia.p0planeur2;
							break;

							case 1:
								planeb[ 0 ] = BrabeRia.p1planeb1;
								planeb[ 1 ] = BrabeRia.p1planeb2;
								planeb[ 2 ] = BrabeRia.p1planeb3;
								planeb[ 3 ] = BrabeRia.p1planeb4;
								planeb[ 4 ] = BrabeRia.p1planeb5;
								planeb[ 5 ] = BrabeRia.p1planeb6;
								planeb[ 6 ] = BrabeRia.p1planeb7;
								planeb[ 7 ] = BrabeRia.p1planeb8;
								planed = BrabeRia.p1planed;
								planeu = BrabeRia.p1planeu;
								planedl[ 0 ] = BrabeRia.p1planedl1;
								planedl[ 1 ] = BrabeRia.p1planedl2;
								planedr[ 0 ] = BrabeRia.p1planedr1;
								planedr[ 1 ] = BrabeRia.p1planedr2;
								planeul[ 0 ] = BrabeRia.p1planeul1;
								planeul[ 1 ] = BrabeRia.p1planeul2;
								planeur[ 0 ] = BrabeRia.p1planeur1;
								planeur[ 1 ] = BrabeRia.p1planeur2;
							break;

							case 2:
								planeb[ 0 ] = BrabeRia.p2planeb1;
								planeb[ 1 ] = BrabeRia.p2planeb2;
								planeb[ 2 ] = BrabeRia.p2planeb3;
								planeb[ 3 ] = BrabeRia.p2planeb4;
								planeb[ 4 ] = BrabeRia.p2planeb5;
								planeb[ 5 ] = BrabeRia.p2planeb6;
								planeb[ 6 ] = BrabeRia.p2planeb7;
								planeb[ 7 ] = BrabeRia.p2planeb8;
								planed = BrabeRia.p2planed;
								planeu = BrabeRia.p2planeu;
								planedl[ 0 ] = BrabeRia.p2planedl1;
								planedl[ 1 ] = BrabeRia.p2planedl2;
								planedr[ 0 ] = BrabeRia.p2planedr1;
								planedr[ 1 ] = BrabeRia.p2planedr2;
								planeul[ 0 ] = BrabeRia.p2planeul1;
								planeul[ 1 ] = BrabeRia.p2planeul2;
								planeur[ 0 ] = BrabeRia.p2planeur1;
								planeur[ 1 ] = BrabeRia.p2planeur2;
							break;

							case 3:
								planeb[ 0 ] = BrabeRia.p3planeb1;
								planeb[ 1 ] = BrabeRia.p3planeb2;
								planeb[ 2 ] = BrabeRia.p3planeb3;
								planeb[ 3 ] = BrabeRia.p3planeb4;
								planeb[ 4 ] = BrabeRia.p3planeb5;
								planeb[ 5 ] = BrabeRia.p3planeb6;
								planeb[ 6 ] = BrabeRia.p3planeb7;
								planeb[ 7 ] = BrabeRia.p3planeb8;
								planed = BrabeRia.p3planed;
								planeu = BrabeRia.p3planeu;
								planedl[ 0 ] = BrabeRia.p3planedl1;
								planedl[ 1 ] = BrabeRia.p3planedl2;
								planedr[ 0 ] = BrabeRia.p3planedr1;
								planedr[ 1 ] = BrabeRia.p3planedr2;
								planeul[ 0 ] = BrabeRia.p3planeul1;
								planeul[ 1 ] = BrabeRia.p3planeul2;
								planeur[ 0 ] = BrabeRia.p3planeur1;
								planeur[ 1 ] = BrabeRia.p3planeur2;
							break;

							case 4:
								planeb[ 0 ] = BrabeRia.p4planeb1;
								planeb[ 1 ] = BrabeRia.p4planeb2;
								planeb[ 2 ] = BrabeRia.p4planeb3;
								planeb[ 3 ] = BrabeRia.p4planeb4;
								planeb[ 4 ] = BrabeRia.p4planeb5;
								planeb[ 5 ] = BrabeRia.p4planeb6;
								planeb[ 6 ] = BrabeRia.p4planeb7;
								planeb[ 7 ] = BrabeRia.p4planeb8;
								planed = BrabeRia.p4planed;
								planeu = BrabeRia.p4planeu;
								planedl[ 0 ] = BrabeRia.p4planedl1;
								planedl[ 1 ] = BrabeRia.p4planedl2;
								planedr[ 0 ] = BrabeRia.p4planedr1;
								planedr[ 1 ] = BrabeRia.p4planedr2;
								planeul[ 0 ] = BrabeRia.p4planeul1;
								planeul[ 1 ] = BrabeRia.p4planeul2;
								planeur[ 0 ] = BrabeRia.p4planeur1;
								planeur[ 1 ] = BrabeRia.p4planeur2;
							break;

							case 5:
								planeb[ 0 ] = BrabeRia.p5planeb1;
								planeb[ 1 ] = BrabeRia.p5planeb2;
								planeb[ 2 ] = BrabeRia.p5planeb3;
								planeb[ 3 ] = BrabeRia.p5planeb4;
								planeb[ 4 ] = BrabeRia.p5planeb5;
								planeb[ 5 ] = BrabeRia.p5planeb6;
								planeb[ 6 ] = BrabeRia.p5planeb7;
								planeb[ 7 ] = BrabeRia.p5planeb8;
								planed = BrabeRia.p5planed;
								planeu = BrabeRia.p5planeu;
								planedl[ 0 ] = BrabeRia.p5planedl1;
								planedl[ 1 ] = BrabeRia.p5planedl2;
								planedr[ 0 ] = BrabeRia.p5planedr1;
								planedr[ 1 ] = BrabeRia.p5planedr2;
								planeul[ 0 ] = BrabeRia.p5planeul1;
								planeul[ 1 ] = BrabeRia.p5planeul2;
								planeur[ 0 ] = BrabeRia.p5planeur1;
								planeur[ 1 ] = BrabeRia.p5planeur2;
							break;
						}

						//Place the second set of clouds between the first ones
						for ( int i = 0; i < cloudx1.length; i++ )
						{
							cloudx1[ i ] = cloudx[ i ];
							cloudx2[ i ] = Math.abs( mRandom.nextInt() % 566 );

							if ( i < cloudx1.length - 1 - 1 )
								cloudy1[ i ] = cloudy[ i ] + ( cloudy[ i + 1 ] - cloudy[ i ] ) / 2;
							else
								cloudy1[ i ] = Math.abs( mRandom.nextInt() % ( hd * 4 ) );
						}

						// playagain resets position and rebuilds the gate and cloud arrays before
						// levelchange 0 starts the race at go -1.
						playagain();
						levelchange = 0;
					break;

					//Load the wager race images
					case 2220:
						smoke = new Bitmap[ 6 ];
						// Four countdown images only; drawtime, which needs eleven, is used only
						// in race mode.
						nt = new Bitmap[ 4 ];

						smoke[ 0 ] = BrabeRia.smoke0;
						smoke[ 1 ] = BrabeRia.smoke1;
						smoke[ 2 ] = BrabeRia.smoke2;
						smoke[ 3 ] = BrabeRia.smoke3;
						smoke[ 4 ] = BrabeRia.smoke3;
						smoke[ 5 ] = BrabeRia.smoke4;

						nt[ 0 ] = BrabeRia.start0;
						nt[ 1 ] = BrabeRia.start1;
						nt[ 2 ] = BrabeRia.start2;
						nt[ 3 ] = BrabeRia.start3;

						// playagain leaves betstake and betreturn alone, so the stakes placed at
						// the table carry into the race.
						playagain();
						levelchange = 0;
					break;
				}
			break;
		}

		// Paused frames only set colour and alignment here; the play button drawn above shows the
		// paused state.
		if ( paused == 1 )
		{
			doSetColorRgb( 0, 0, 0 );
			paint.setTextAlign(Paint.Align.CENTER);
		}
	}



	// one bubble-sort pass per call; go becomes 2 once a pass makes no swap
	void getover(){
		int i=0;
		if(i<thx.length){
			xch1=0;
			// thx is sorted high to low and list moves with it, so list[k] stays the plane whose
			// finish x is thx[k]; the plane furthest right ends at index 0.
			for(int j=0;j<thx.length-i-1;j++){
				if(thx[j]<thx[j+1]){
					temp=thx[j];
					temp1=list[j];
					thx[j]=thx[j+1];
					list[j]=list[j+1];
					thx[j+1]=temp;
					list[j+1]=temp1;
					xch1++;
				}
			}
			if(xch1==0){go=2;}
		}
	}

	/**
	 * Moves the view left by mspeed. At or left of centre the background scrolls until bgx would
	 * pass w / 2 - bg1 width, then the plane moves until it would come within half its width of
	 * the left edge; right of centre the plane moves first. Example: mspeed 3 and mx 250 with w
	 * 480 move the plane to 247.
	 */
	void moveleft(){
		if(mx<=w/2){
			if(bgx-mspeed>w/2-BrabeRia.bg1.getWidth()){
				bgx-=mspeed;
			}else if(mx-mspeed>planed.getWidth()/2){
				mx-=mspeed;
			}
		}else{mx-=mspeed;}
	}

	/**
	 * Mirror of moveleft: at or right of centre the background scrolls until bgx would reach bg1
	 * width - w / 2, then the plane moves until half its width from the right edge.
	 */
	void moveright(){
		if(mx>=w/2){
			if(bgx+mspeed<BrabeRia.bg1.getWidth()-w/2){
				bgx+=mspeed;
			}else if(mx+mspeed<w-planed.getWidth()/2){
				mx+=mspeed;
			}
		}else{mx+=mspeed;}
	}

	/**
	 * Shadows sit 20 px right and 18 px down from the plane's top-left and follow pfy.
	 */
	void shadowd(Canvas canvas){
		canvas.drawBitmap(BrabeRia.shadowd,mx+20-planed.getWidth()/2,my+pfy+18,paint);
	}

	void shadowu(Canvas canvas){
		canvas.drawBitmap(BrabeRia.shadowu,mx+20-planeu.getWidth()/2,my+pfy+18,paint);
	}

	/**
	 * Exhaust for the downward sprite. Without boost, firet 0 draws the smoke trail above the
	 * plane and firet 1 plays the flame back through fire[9]..fire[5] before smoke returns; with
	 * boost, firet 0 grows the flame through fire[0]..fire[4], then firet 1 flickers between
	 * fire[3] and fire[4] on gc parity.
	 */
	void firingd(Canvas canvas){
		if(pfy==0){ 
			switch(firet){
			case 0:
				// Each pass redraws the eleven puffs and then advances phase m, so later passes
				// use partly advanced phases; after the loop all twelve phases have moved on by
				// one, wrapping 5 to 0.
				for(int m=0;m<smokett.length;m++){
					canvas.drawBitmap(smoke[smokett[0]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[0]].getHeight()+pfy-1-66,
							paint);
					canvas.drawBitmap(smoke[smokett[1]],
							mx-smoke[smokett[1]].getWidth()/2,
							my-smoke[smokett[1]].getHeight()+pfy-1-60,
							paint);
					canvas.drawBitmap(smoke[smokett[2]],
							mx-smoke[smokett[2]].getWidth()/2,
							my-smoke[smokett[2]].getHeight()+pfy-1-54,
							paint);
					canvas.drawBitmap(smoke[smokett[3]],
							mx-smoke[smokett[3]].getWidth()/2,
							my-smoke[smokett[3]].getHeight()+pfy-1-48,
							paint);
					canvas.drawBitmap(smoke[smokett[4]],
							mx-smoke[smokett[4]].getWidth()/2,
							my-smoke[smokett[4]].getHeight()+pfy-1-42,
							paint);
					canvas.drawBitmap(smoke[smokett[5]],
							mx-smoke[smokett[5]].getWidth()/2,
							my-smoke[smokett[5]].getHeight()+pfy-1-36,
							paint);
					canvas.drawBitmap(smoke[smokett[6]],
							mx-smoke[smokett[6]].getWidth()/2,
							my-smoke[smokett[6]].getHeight()+pfy-1-30,
							paint);
					canvas.drawBitmap(smoke[smokett[7]],
							mx-smoke[smokett[7]].getWidth()/2,
							my-smoke[smokett[7]].getHeight()+pfy-1-24,
							paint);
					canvas.drawBitmap(smoke[smokett[8]],
							mx-smoke[smokett[8]].getWidth()/2,
							my-smoke[smokett[8]].getHeight()+pfy-1-18,
							paint);
					canvas.drawBitmap(smoke[smokett[9]],
							mx-smoke[smokett[9]].getWidth()/2,
							my-smoke[smokett[9]].getHeight()+pfy-1-12,
							paint);
					canvas.drawBitmap(smoke[smokett[10]],
							mx-smoke[smokett[10]].getWidth()/2,
							my-smoke[smokett[10]].getHeight()+pfy-1-6,
							paint);
					if(smokett[m]<5){
						smokett[m]++;}else{
							smokett[m]=0;
						}
				}
				// The head puff's bottom sits one pixel below the sprite's top.
				canvas.drawBitmap(smoke[smoket],
						mx-smoke[smoket].getWidth()/2,
						my+pfy+1-smoke[smoket].getHeight(),
						paint);
				if(smoket<5){
					smoket++;
				}else{
					smoket=0;}
				break;
			case 1:
				canvas.drawBitmap(fire[firett+5],
						mx-fire[firett+5].getWidth()/2,
						my+pfy+1-fire[firett+5].getHeight(),
						paint);
				// When the flame has faded, smoke restarts from frame 0.
				if(firett>0){firett--;}else{smoket=0;firet=0;}
				break;
			}
		}else{
			switch(firet){
			case 0:
				canvas.drawBitmap(fire[firett],
						mx-fire[firett].getWidth()/2,
						my+pfy+1-fire[firett].getHeight(),
						paint);
				if(firett<4){
					firett++;
				}else{
					firet=1;}
				break;
			case 1:
				if(gc%2==0){
					canvas.drawBitmap(fire[3],
							mx-fire[3].getWidth()/2,
							my+pfy+1-fire[3].getHeight(),
							paint);
					break;
				}else{
					canvas.drawBitmap(fire[4],
							mx-fire[4].getWidth()/2,
							my+pfy+1-fire[4].getHeight(),
							paint);}
				break;
			}
		}
	}

	/**
	 * Upward version of firingd: trail and flame sit below the sprite, offset by planeu's height;
	 * boost grows through fire[5]..fire[9], flickers between fire[8] and fire[9], and fades back
	 * through fire[9]..fire[5].
	 */
	void firingu(Canvas canvas){
		if(pfy==0){
			switch(firet){ 
			case 0:
				for(int x=0;x<smokett.length;x++){
					canvas.drawBitmap(smoke[smokett[0]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[0]].getHeight()+pfy+1+planeu.getHeight()+66,
							paint);
					canvas.drawBitmap(smoke[smokett[1]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[1]].getHeight()+pfy+1+planeu.getHeight()+60,
							paint);
					canvas.drawBitmap(smoke[smokett[2]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[2]].getHeight()+pfy+1+planeu.getHeight()+54,
							paint);
					canvas.drawBitmap(smoke[smokett[3]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[3]].getHeight()+pfy+1+planeu.getHeight()+48,
							paint);
					canvas.drawBitmap(smoke[smokett[4]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[4]].getHeight()+pfy+1+planeu.getHeight()+42,
							paint);
					canvas.drawBitmap(smoke[smokett[5]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[5]].getHeight()+pfy+1+planeu.getHeight()+36,
							paint);
					canvas.drawBitmap(smoke[smokett[6]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[6]].getHeight()+pfy+1+planeu.getHeight()+30,
							paint);
					canvas.drawBitmap(smoke[smokett[7]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[7]].getHeight()+pfy+1+planeu.getHeight()+24,
							paint);
					canvas.drawBitmap(smoke[smokett[8]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[8]].getHeight()+pfy+1+planeu.getHeight()+18,
							paint);
					canvas.drawBitmap(smoke[smokett[9]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[9]].getHeight()+pfy+1+planeu.getHeight()+12,
							paint);
					canvas.drawBitmap(smoke[smokett[10]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[10]].getHeight()+pfy+1+planeu.getHeight()+6,
							paint);
					if(smokett[x]<5){
						smokett[x]++;}else{
							smokett[x]=0;}}
				canvas.drawBitmap(smoke[smoket],
						mx-smoke[smoket].getWidth()/2,
						my+pfy+1+planeu.getHeight(),
						paint);
				if(smoket<5){
					smoket++;
				}else{
					smoket=0;}
				break;
			case 1:
				canvas.drawBitmap(fire[firett+5],
						mx-fire[firett+5].getWidth()/2,
						my+pfy+1+planeu.getHeight(),
						paint);
				if(firett>0){
					firett--;
				}else{
					smoket=0;firet=0;}
				break;}}else{
					switch(firet){
					case 0:
						canvas.drawBitmap(fire[firett+5],
								mx-fire[firett+5].getWidth()/2,
								my+pfy+1+planeu.getHeight(),
								paint);
						if(firett<4){
							firett++;
						}else{
							firet=1;}
						break;
					case 1:
						if(gc%2==0){
							canvas.drawBitmap(fire[8],
									mx-fire[8].getWidth()/2,
									my+pfy+1+planeu.getHeight(),
									paint);
							break;
						}else{
							canvas.drawBitmap(fire[9],
									mx-fire[9].getWidth()/2,
									my+pfy+1+planeu.getHeight(),
									paint);
						}
						break;
					}
				}
	}

	/**
	 * Moves and draws the six wager planes for one racing frame, redrawing speeds when gc is a
	 * multiple of 20 and wobble choices when it is a multiple of 15. While the leader is at most
	 * half the screen across, each plane moves right by its speed ha; after that each moves left
	 * by tmpaa, the size of its last speed change.
	 */
	void planemoving(Canvas canvas){
		// Ground layers move 8 px and clouds 3 px left per frame, the clouds more slowly for
		// depth.
		bgxm-=8;
		bgxm2-=3;
		if(gc%20==0){
			// calplanemoving redraws all six speeds at once, so tmpa keeps them all from before
			// and tmpaa[m] is racer m's change in that one redraw.
			System.arraycopy(ha, 0, tmpa, 0, tmpa.length);
			calplanemoving();
			for(int m=0;m<tmpa.length;m++){
				tmpaa[m]=Math.abs(tmpa[m]-ha[m]);}}		
		getmaxhxm();
		if(gc%15==0){
			for(int i=0;i<hyst.length;i++){
				hyst[i]=Math.abs(mRandom.nextInt()%3);}}
		for(int i=0;i<hyy.length;i++){
			switch(hyst[i]){
			case 1:
				if(hyy[i]<5){hyy[i]++;}
				break;
			case 2:
				if(hyy[i]>-5){hyy[i]--;}
				break;
			}
		}
		// hm is 1 after playagain; no other value moves or draws the planes.
		if(maxhxm<=w/2){
			switch(hm){ 
			case 1:
				for(int m=0;m<oddsx.length;m++){
					hx[m]=hx[m]+ha[m];

					switch(m){
					case 0:
						canvas.drawBitmap(BrabeRia.p10,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p10.getHeight()/2,
								paint);
						break;
					case 1:
						canvas.drawBitmap(BrabeRia.p20,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p20.getHeight()/2,
								paint);
						break;
					case 2:
						canvas.drawBitmap(BrabeRia.p30,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p30.getHeight()/2,
								paint);
						break;
					case 3:
						canvas.drawBitmap(BrabeRia.p40,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p40.getHeight()/2,
								paint);
						break;
					case 4:
						canvas.drawBitmap(BrabeRia.p50,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p50.getHeight()/2,
								paint);
						break;
					case 5:
						canvas.drawBitmap(BrabeRia.p60,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p60.getHeight()/2,
								paint);
						break;
					}
				}
				break;
			}
		}			
		else
		{
			switch(hm){ 
			case 1:
				for(int m=0;m<oddsx.length;m++){
					tmpaa[m]=Math.abs(tmpa[m]-ha[m]);
					hx[m]=hx[m]-tmpaa[m];

					switch(m){
					case 0:
						canvas.drawBitmap(BrabeRia.p10,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p10.getHeight()/2,
								paint);
						break;
					case 1:
						canvas.drawBitmap(BrabeRia.p20,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p20.getHeight()/2,
								paint);
						break;
					case 2:
						canvas.drawBitmap(BrabeRia.p30,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p30.getHeight()/2,
								paint);
						break;
					case 3:
						canvas.drawBitmap(BrabeRia.p40,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p40.getHeight()/2,
								paint);
						break;
					case 4:
						canvas.drawBitmap(BrabeRia.p50,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p50.getHeight()/2,
								paint);
						break;
					case 5:
						canvas.drawBitmap(BrabeRia.p60,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p60.getHeight()/2,
								paint);
						break;
					}
				}
				break;
			}
		}
		// The bet arrow sits 5 px right of the plane, using p10's width for every plane.
		for(int m=0;m<oddsx.length;m++){
			if(betstake[m]>0){
				canvas.drawBitmap(BrabeRia.arl,
						hx[m]+BrabeRia.p10.getWidth()+5,
						hy[m]+hyy[m]-BrabeRia.p10.getHeight()/2,
						paint);}
			// Maps race distance to screen width for the progress strip; with w=480, hx=1250 gives
			// 1250*480/2500+1 = 241.
			shx[m]=hx[m]*w/distance+1;
		}
	}

	/**
	 * Redraws every plane's speed ha from its odds. On the fast draw a plane at 4 or 5 goes to 5
	 * and any other to 4. Otherwise a coin picks one of two rules: the first keeps 4, lifts 3 to 4
	 * and sends 2 or 5 to 3; the second sends 2, 3 or 4 to 3 and 5 to 4. After one redraw every
	 * speed is 3..5.
	 */
	void calplanemoving(){

		for(int r=0;r<oddsx.length;r++)
		{
			// Math.abs of nextInt()%oddsx[r] gives 0..oddsx[r]-1, so oddsx[r] must be positive.
			// The fast branch is taken with chance oddsy/oddsx; at odds 3/1 that is 1 in 3, at
			// 1/2 it is always taken.
			tmpx[r]=Math.abs(mRandom.nextInt()%oddsx[r]);

			if(tmpx[r]>=0&&tmpx[r]<=oddsy[r]-1){
				if(ha[r]==4||ha[r]==5){ha[r]=5;}
				else{ha[r]=4;}
			}else{
				tmpxx[r]=Math.abs(mRandom.nextInt()%2);
				switch(tmpxx[r]){
				case 0:
					if(ha[r]==4||ha[r]==3){ha[r]=4;}
					else{ha[r]=3;}
					break;
				case 1:
					if(ha[r]==4||ha[r]==3||ha[r]==2){ha[r]=3;}
					else{ha[r]=4;}
					break;
				}	
			}
		}
	}

	/**
	 * Gives each plane its first speed, 2..4, when the countdown ends; calplanemoving takes over
	 * from these values.
	 */
	void calstart(){
		for(int r=0;r<oddsx.length;r++)
		{
			tmpx[r]=Math.abs(mRandom.nextInt()%oddsx[r]);

			// Starting speed is 4 with chance oddsy/oddsx, otherwise 2 or 3 evenly.
			if(tmpx[r]>=0&&tmpx[r]<=oddsy[r]-1){
				ha[r]=4;
			}else{
				tmpxx[r]=Math.abs(mRandom.nextInt()%2);
				switch(tmpxx[r]){
				case 0:
					ha[r]=3;
					break;
				case 1:
					ha[r]=2;
					break;
				}	
			}
		}
	}

	/**
	 * Stores and returns the largest hx; planemoving reads the stored maxhxm.
	 */
	int getmaxhxm(){
		maxhxm=hx[0];
		for(int i=0;i<hx.length;i++){
			if(hx[i]>maxhxm){
				maxhxm=hx[i];}
		}
		return maxhxm;}

	/**
	 * Order matters: getodds6 runs after the other generators and may reroll one of the first five
	 * slots before copying it to slot 5, and getoddsp then formats all six.
	 */
	void getodds(){
		getodds1();
		getodds2();
		getodds3();
		getodds4();
		getodds5();
		getodds6();
		getoddsp();
	}

	/**
	 * Formats each plane's odds as oddsx/oddsy, for example 7/2, into odds for the betting table.
	 */
	void getoddsp(){
		strodds1=oddsx[0]+"/"+oddsy[0];
		strodds2=oddsx[1]+"/"+oddsy[1];
		strodds3=oddsx[2]+"/"+oddsy[2];
		strodds4=oddsx[3]+"/"+oddsy[3];
		strodds5=oddsx[4]+"/"+oddsy[4];
		strodds6=oddsx[5]+"/"+oddsy[5];
		odds[0]=strodds1;
		odds[1]=strodds2;
		odds[2]=strodds3;
		odds[3]=strodds4;
		odds[4]=strodds5;
		odds[5]=strodds6;
	}

	/**
	 * Recomputes only the selected row's return, then the largest return over all rows.
	 */
	void calreturn(){
		// Integer division truncates the winnings before the stake is added back. Stake 10 at 5/2
		// returns 25+10 = 35; stake 3 at 5/2 returns 7+3 = 10. oddsy must be nonzero whenever a
		// stake is placed.
		if(betstake[stkslc]>0){betreturn[stkslc]=oddsx[stkslc]*betstake[stkslc]/oddsy[stkslc]+betstake[stkslc];
		}else{betreturn[stkslc]=0;
		}
		getmxreturn();
	}

	/**
	 * Scans all six returns; with no stakes the result is 0.
	 */
	int getmxreturn(){
		mxreturn=betreturn[0];
		for(int i=0;i<betreturn.length;i++){
			if(betreturn[i]>mxreturn){
				mxreturn=betreturn[i];
			}
		}
		return mxreturn;
	}

    /**
     * Resets the per-race state both modes share: go -1, clock, positions, scroll offsets, exhaust
     * and smoke phases, turn and boost state, stake totals and gate flags, and redraws the gate
     * widths. It leaves score, stakes, odds, levelgame and ptime alone.
     */
    public void playagain() {
        go = -1;
        gc = 0;
        gover = 0;
        speed = 6;
        mx = w / 2;
        my = 0;
        pressed = 0;
        // st 8 is straight downward flight, the state for the first leg.
        st = 8;
        mspeed = 3;
        bkst = 0;
        time = 0;
        hm = 1;
        bgxm = 0;
        bgxm2 = 0;
        mr1 = 0;
        mr2 = 0;
        cy = 0;
        cyt = 0;
        bgxms = 0;
        bgx = 0;
        bgy = 0;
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
        int i;
        for (i = 0; i < dst.length; i++) {
            // Each gate's half-opening is redrawn as 16..26 pixels for every race.
            this.dst[i] = Math.abs(mRandom.nextInt() % 11) + 16;
        }
        for (i = 0; i < dp.length; i++) {
            dp[i] = 0;
        }
        // smokey starts one screen height above the top; smokett gets phases 0..5 for entries 0..5
        // and again for 6..11.
        for (i = 0; i < smokex.length; i++) {
            smokex[i] = 0;
            smokey[i] = -h;
            if (i <= 5) {
                smokett[i] = i;
            } else {
                smokett[i] = i - 6;
            }
        }
        // scale the base layout coordinates up by a factor of two
        for (i = 0; i < checkpointx.length; i++) {
            // The working arrays are rebuilt from the unscaled base arrays on every call, so
            // repeated restarts never compound the doubling. For example, 92 becomes 184
            // and the largest y, 2600, becomes 5200, far from int overflow.
            checkpointx[i] = checkpointxx[i] * 286 / 143;
            checkpointy[i] = checkpointyy[i] * 286 / 143;
        }
        for (i = 0; i < cloudx1.length; i++) {
            cloudx1[i] = cloudxx1[i] * 286 / 143;
            cloudx2[i] = cloudxx2[i] * 286 / 143;
            cloudy[i] = cloudyy[i] * 286 / 143;
            cloudy1[i] = cloudyy1[i] * 286 / 143;
            cloudx[i] = cloudxx[i] * 286 / 143;

        }

    }

    /**
     * Draws the race clock as minutes, seconds and two hundredths digits from nt, 17 px per digit
     * with 5 px gaps where nt[10] is drawn 1 px lower between the pairs. nt must hold eleven
     * images, as the race loading case provides.
     */
    public void drawtime(Canvas canvas, int x, int y) {
        // time is split into minutes and seconds. For example, 125 gives 02 and 05. Only
        // two minute digits exist, so the layout holds only while time is below 6000 (99:59).
        int minutes = time / 60;
        int seconds = time - minutes * 60;
        canvas.drawBitmap(nt[10], x + 17 + 17, y + 1, paint);
        canvas.drawBitmap(nt[10], x + 17 + 17 + 5 + 17 + 17, y + 1, paint);
        if (minutes < 10) {
            canvas.drawBitmap(nt[0], x, y, paint);
            canvas.drawBitmap(nt[minutes], x + 17, y, paint);
        } else {
            canvas.drawBitmap(nt[minutes / 10], x, y, paint);
            // minutes - minutes/10*10 is the units digit, the same as minutes % 10.
            canvas.drawBitmap(nt[minutes - minutes / 10 * 10], x + 17, y, paint);
        }
        if (seconds < 10) {
            canvas.drawBitmap(nt[0], x + 17 + 17 + 5, y, paint);
            canvas.drawBitmap(nt[seconds], x + 17 + 17 + 5 + 17, y, paint);
        } else {
            canvas.drawBitmap(nt[seconds / 10], x + 17 + 17 + 5, y, paint);
            canvas.drawBitmap(nt[seconds - seconds / 10 * 10], x + 17 + 17 + 5 + 17, y, paint);
        }
        canvas.drawBitmap(nt[mr1], x + 17 + 17 + 5 + 17 + 17 + 5, y, paint);
        canvas.drawBitmap(nt[mr2], x + 17 + 17 + 5 + 17 + 17 + 5 + 17, y, paint);

    }

    /**
     * Draws the pilot box for row stkslc over the betting table: the name as title, the aircraft
     * from item2, a fixed paragraph per pilot, the wins, second places and races counts, and the
     * pilot picture at the box's top-left.
     */
    void showhistory(Canvas canvas) {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 10, 23, w - 20, 355);
        doSetColorRgb(106, 20, 20);
        fillRect(canvas, 12, 25, w - 24, 351);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 12, 49, w - 24, 326);
        doSetColorRgb(255, 255, 255);
        canvas.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 25, paint);
        this.paint.setTextAlign(Paint.Align.CENTER);
        doSetColorRgb(255, 255, 255);
        // stkslc must be 0..5. It indexes name, wins and secondplaces, which have six entries each.
        canvas.drawText(name[stkslc], w / 2, 43, paint);
        this.paint.setTextAlign(Paint.Align.LEFT);
        doSetColorRgb(0, 0, 0);
        canvas.drawText("Aircraft: " + item2[stkslc][0], 15, 68, paint);
        doSetColorRgb(0, 0, 0);
        paint.setTextAlign(Paint.Align.CENTER);
        switch (stkslc) {
            case 0:
                canvas.drawText("Speed had a promising", midlet.w / 2, txtpy + 95, paint);
                canvas.drawText("start to his rookie", midlet.w / 2, txtpy + 115, paint);
                canvas.drawText("season, grabbing a", midlet.w / 2, txtpy + 135, paint);
                canvas.drawText("sensational fourth place", midlet.w / 2, txtpy + 155, paint);
                canvas.drawText("in his second race in", midlet.w / 2, txtpy + 175, paint);
                canvas.drawText("Budapest and taking 10th", midlet.w / 2, txtpy + 195, paint);
                canvas.drawText("place in the overall", midlet.w / 2, txtpy + 215, paint);
                canvas.drawText("standings. But the young", midlet.w / 2, txtpy + 235, paint);
                canvas.drawText("American has often failed", midlet.w / 2, txtpy + 255, paint);
                canvas.drawText("to duplicate his strong", midlet.w / 2, txtpy + 275, paint);
                canvas.drawText("performances on race day.", midlet.w / 2, txtpy + 295, paint);
                break;
            case 1:
                canvas.drawText("Arguably, one of the most", midlet.w / 2, txtpy + 135, paint);
                canvas.drawText("famous pilots of his", midlet.w / 2, txtpy + 155, paint);
                canvas.drawText("generation, Zack has won", midlet.w / 2, txtpy + 175, paint);
                canvas.drawText("many awards in flying -", midlet.w / 2, txtpy + 195, paint);
                canvas.drawText("but one still eludes him:", midlet.w / 2, txtpy + 215, paint);
                canvas.drawText("The Air Race World Series.", midlet.w / 2, txtpy + 235, paint);

                break;
            case 2:
                canvas.drawText("Winner of the last season,", midlet.w / 2, txtpy + 135, paint);
                canvas.drawText("Scott has started this", midlet.w / 2, txtpy + 155, paint);
                canvas.drawText("year with impressive wins", midlet.w / 2, txtpy + 175, paint);
                canvas.drawText("in Rio, Rotterdam and San", midlet.w / 2, txtpy + 195, paint);
                canvas.drawText("heaviest planes, Scott shows", midlet.w / 2, txtpy + 215, paint);
                canvas.drawText("true spirit behind the throttle", midlet.w / 2, txtpy + 235, paint);

                break;
            case 3:
                canvas.drawText("Sergei has struggled", midlet.w / 2, txtpy + 115, paint);
                canvas.drawText("with the Viking in", midlet.w / 2, txtpy + 135, paint);
                canvas.drawText("windy conditions, but", midlet.w / 2, txtpy + 155, paint);
                canvas.drawText("on a calm day, his", midlet.w / 2, txtpy + 175, paint);
                canvas.drawText("performance cannot be", midlet.w / 2, txtpy + 195, paint);
                canvas.drawText("touched and has been", midlet.w / 2, txtpy + 215, paint);
                canvas.drawText("so capably demonstrated", midlet.w / 2, txtpy + 235, paint);
                canvas.drawText("in the past.", midlet.w / 2, txtpy + 255, paint);
                break;
            case 4:
                canvas.drawText("Adam Ansell had a roller-", midlet.w / 2, txtpy + 115, paint);
                canvas.drawText("coaster ride last season,", midlet.w / 2, txtpy + 135, paint);
                canvas.drawText("winning in spectacular", midlet.w / 2, txtpy + 155, paint);
                canvas.drawText("fashion in Bahrain but", midlet.w / 2, txtpy + 175, paint);
                canvas.drawText("finishing last in London", midlet.w / 2, txtpy + 195, paint);
                canvas.drawText("and crashing so heavily", midlet.w / 2, txtpy + 215, paint);
                canvas.drawText("into a pylon at San Diego", midlet.w / 2, txtpy + 235, paint);
                canvas.drawText("that he was forced to", midlet.w / 2, txtpy + 255, paint);
                canvas.drawText("retire from that race", midlet.w / 2, txtpy + 275, paint);
                break;
            case 5:
                canvas.drawText("Johnny Midnight, one of", midlet.w / 2, txtpy + 95, paint);
                canvas.drawText("the rising stars of the", midlet.w / 2, txtpy + 115, paint);
                canvas.drawText("world circuit is also", midlet.w / 2, txtpy + 135, paint);
                canvas.drawText("the reigning World Poker", midlet.w / 2, txtpy + 155, paint);
                canvas.drawText("champion, highlighting", midlet.w / 2, txtpy + 175, paint);
                canvas.drawText("his varied interests and", midlet.w / 2, txtpy + 195, paint);
                canvas.drawText("talents. Johnny brings", midlet.w / 2, txtpy + 215, paint);
                canvas.drawText("the attitude to Air", midlet.w / 2, txtpy + 235, paint);
                canvas.drawText("Racing as he does to", midlet.w / 2, txtpy + 255, paint);
                canvas.drawText("the poker table.", midlet.w / 2, txtpy + 275, paint);
                canvas.drawText("He gambles and wins.", midlet.w / 2, txtpy + 295, paint);
                break;
        }
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 48, 303, w - 100 + 4, 64);
        doSetColorRgb(92, 92, 92);
        fillRect(canvas, 50, 305, w - 100, 60);
        doSetColorRgb(255, 255, 255);
        canvas.drawLine(50, 325, w - 50, 325, paint);
        canvas.drawLine(50, 345, w - 50, 345, paint);
        this.paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("No of Wins : " + wins[stkslc], 55, 321, paint);
        canvas.drawText("No of Seconds : " + secondplaces[stkslc], 55, 341, paint);
        // alltime counts all finished wager races, not only this pilot's.
        canvas.drawText("No of Races : " + alltime, 55, 361, paint);
        switch (stkslc) {
            case 0:
                canvas.drawBitmap(BrabeRia.pil0, 12, 25, paint);
                break;
            case 1:
                canvas.drawBitmap(BrabeRia.pil1, 12, 25, paint);
                break;
            case 2:
                canvas.drawBitmap(BrabeRia.pil2, 12, 25, paint);
                break;
            case 3:
                canvas.drawBitmap(BrabeRia.pil3, 12, 25, paint);
                break;
            case 4:
                canvas.drawBitmap(BrabeRia.pil4, 12, 25, paint);
                break;
            case 5:
                canvas.drawBitmap(BrabeRia.pil5, 12, 25, paint);
                break;
        }

    }

    /**
     * Draws nothing: it clears ts and txtdn and sets gets to 1, and because ts is cleared it runs
     * once after each playagain.
     */
    void hint(Canvas canvas) {
        txtdn = false;
        ts = 0;
        gets = 1;
    }

    /**
     * Draws the stake editor for row stkslc: the up arrow only when at least 10 of balance
     * remains, the down arrow only when the stake is at least 10, and the stake as six digits from
     * x 180 at 20 px spacing. The touch handler treats a touch inside this 180 by 120 box but off
     * both arrows as confirm.
     */
    void dobet(Canvas canvas) {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 150, 140, 180, 120);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 152, 142, 176, 116);
        if (betstake[stkslc] - 10 >= 0) {
            canvas.drawBitmap(BrabeRia.betard, w / 2
                    - BrabeRia.betard.getWidth() / 2, 258 - BrabeRia.betard.getHeight() - 2, paint);
        }
        if (score - 10 >= 0) {
            canvas.drawBitmap(BrabeRia.betaru, w / 2
                    - BrabeRia.betaru.getWidth() / 2, 144, paint);
        }
        drawyourbet(canvas, BrabeRia.n, betstake[stkslc], 180, 186, 20);
        canvas.drawBitmap(BrabeRia.close, 326 - BrabeRia.close.getWidth(), 144, paint);
    }

    /**
     * Drawn while showhint1 is set, which the bet action toggles when the confirmed total stake is
     * 0.
     */
    void hint1(Canvas canvas) {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 117, 43, 246, 184);
        doSetColorRgb(92, 92, 92);
        fillRect(canvas, 119, 45, 242, 180);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 119, 70, 242, 155);
        doSetColorRgb(255, 255, 255);
        this.paint.setTextAlign(Paint.Align.CENTER);
        doSetColorRgb(255, 255, 255);
        canvas.drawText("MINIMUM BET LIMIT", w / 2, 64, paint);
        doSetColorRgb(0, 0, 0);
        BrabeRia.fontclass.setColor(3);
        canvas.drawText("Insufficient bet amount.", w / 2, 95, paint);
        canvas.drawText("MINIMUM BET LIMIT", w / 2, 115, paint);
        canvas.drawText("Your bet must be greater", w / 2, 135, paint);
        canvas.drawText("than the minimum bet", w / 2, 155, paint);
        canvas.drawText("amount of 10", w / 2, 175, paint);

        canvas.drawBitmap(BrabeRia.close, 361 - BrabeRia.close.getWidth(), 45, paint);

    }

    /**
     * Drawn while showhint2 is set, which the bet action toggles while a stake is still being
     * edited.
     */
    void hint2(Canvas canvas) {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 117, 43, 246, 124);
        doSetColorRgb(92, 92, 92);
        fillRect(canvas, 119, 45, 242, 120);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 119, 70, 242, 95);
        doSetColorRgb(255, 255, 255);
        this.paint.setTextAlign(Paint.Align.CENTER);
        doSetColorRgb(255, 255, 255);
        canvas.drawText("AFFIRM YOUR BET", w / 2, 64, paint);
        doSetColorRgb(0, 0, 0);
        BrabeRia.fontclass.setColor(3);
        canvas.drawText("Please affirm", w / 2, 115, paint);
        canvas.drawText("your bet first.", w / 2, 135, paint);
        canvas.drawBitmap(BrabeRia.close, 361 - BrabeRia.close.getWidth(), 45, paint);

    }

    // Draws the value as six zero-padded digit bitmaps, each "space" pixels apart.
    public void drawyourbet(Canvas canvas, Bitmap digits[], int numdec, int x, int y, int space) {
        // One branch per digit count; a value below 0 or above 999999 draws nothing. Example: 1250
        // draws 0, 0, 1, 2, 5, 0. digits needs ten images, indexed 0..9.
        if (numdec >= 0 && numdec <= 9) {
            int n1 = numdec;

            canvas.drawBitmap(digits[0], x, y,
                    paint);
            canvas.drawBitmap(digits[0], x + space, y,
                    paint);
            canvas.drawBitmap(digits[0], space * 2 + x, y,
                    paint);
            canvas.drawBitmap(digits[0], space * 3 + x, y,
                    paint);
            canvas.drawBitmap(digits[0], space * 4 + x, y,
                    paint);
            canvas.drawBitmap(digits[n1], space * 5 + x, y,
                    paint);
        } else if (numdec >= 10 && numdec <= 99) {
            int n2 = numdec / 10;
            int n1 = numdec - n2 * 10;

            canvas.drawBitmap(digits[0], x, y,
                    paint);
            canvas.drawBitmap(digits[0], x + space, y,
                    paint);
            canvas.drawBitmap(digits[0], 2 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[0], 3 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n2], 4 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n1], 5 * space + x, y,
                    paint);
        } else if (numdec >= 100 && numdec <= 999) {
            int n3 = numdec / 100;
            int n2 = (numdec - n3 * 100) / 10;
            int n1 = (numdec - n2 * 10 - n3 * 100);

            canvas.drawBitmap(digits[0], x, y,
                    paint);
            canvas.drawBitmap(digits[0], x + space, y,
                    paint);
            canvas.drawBitmap(digits[0], 2 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n3], 3 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n2], 4 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n1], 5 * space + x, y,
                    paint);
        } else if (numdec >= 1000 && numdec <= 9999) {
            int n4 = numdec / 1000;
            int n3 = (numdec - n4 * 1000) / 100;
            int n2 = ( numdec - n4 * 1000 - n3 * 100)
                    / 10;
            int n1 = (numdec - n2 * 10 - n3 * 100 - n4 * 1000);

            canvas.drawBitmap(digits[0], x, y,
                    paint);
            canvas.drawBitmap(digits[0], x + space, y,
                    paint);
            canvas.drawBitmap(digits[n4], 2 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n3], 3 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n2], 4 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n1], 5 * space + x, y,
                    paint);
        } else if (numdec >= 10000 && numdec <= 99999) {
            int n5 = numdec / 10000;
            int n4 = (numdec - n5 * 10000) / 1000;
            int n3 = (numdec - n5 * 10000 - n4 * 1000) / 100;
            int n2 = (numdec - n5 * 10000 - n4 * 1000 - n3 * 100) / 10;
            int n1 = numdec - n2 * 10 - n3 * 100 - n4 * 1000 - n5 * 10000;

            canvas.drawBitmap(digits[0], x, y,
                    paint);
            canvas.drawBitmap(digits[n5], x + space, y,
                    paint);
            canvas.drawBitmap(digits[n4], 2 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n3], 3 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n2], 4 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n1], 5 * space + x, y,
                    paint);
        } else if (numdec >= 100000 && numdec <= 999999) {
            int n6 = numdec / 100000;
            int n5 = (numdec - 100000 * n6) / 10000;
            int n4 = (numdec - 100000 * n6 - n5 * 10000) / 1000;
            int n3 = (numdec - 100000 * n6 - n5 * 10000 - n4 * 1000) / 100;
            int n2 = (numdec - 100000 * n6 - n5 * 10000 - n4 * 1000 - n3 * 100) / 10;
            int n1 = numdec - 100000 * n6 - n5 * 10000 - n4 * 1000 - n3 * 100 - n2 * 10;

            canvas.drawBitmap(digits[n6], x, y,
                    paint);
            canvas.drawBitmap(digits[n5], x + space, y,
                    paint);
            canvas.drawBitmap(digits[n4], 2 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n3], 3 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n2], 4 * space + x, y,
                    paint);
            canvas.drawBitmap(digits[n1], 5 * space + x, y,
                    paint);
        }
    }

// ==========================================
// RACE ANIMATION
// ==========================================

public void drawptime(Canvas g, int x, int y) {
	// Same layout as drawtime but from ptime and nq, with both hundredths digits fixed at nq[9].
	// Example: ptime 235 shows 03, 55, 99.
	int minutes = ptime / 60;
	int seconds = ptime - minutes * 60;
	
	g.drawBitmap(nq[10], x + 17 + 17, y + 1, paint);
	g.drawBitmap(nq[10], (x + 17 + 17 + 5) + 17 + 17, y + 1, paint);
	
	if (minutes < 10) {
		g.drawBitmap(nq[0], x, y, paint);
		g.drawBitmap(nq[minutes], x + 17, y, paint);
	} else {
		g.drawBitmap(nq[minutes/10], x, y, paint);
		g.drawBitmap(nq[(minutes - minutes/10 * 10)], x + 17, y, paint);
	}
	
	if (seconds < 10) {
		g.drawBitmap(nq[0], x + 17 + 17 + 5, y, paint);
		g.drawBitmap(nq[seconds], (x + 17 + 17 + 5) + 17, y, paint);
	} else {
		g.drawBitmap(nq[seconds/10], x + 17 + 17 + 5, y, paint);
		g.drawBitmap(nq[(seconds - seconds/10 * 10)], (x + 17 + 17 + 5) + 17, y, paint);
	}
	
	g.drawBitmap(nq[9], (x + 17 + 17 + 5) + 17 + 17 + 5, y, paint);
	g.drawBitmap(nq[9], ((x + 17 + 17 + 5) + 17 + 17 + 5) + 17, y, paint);
}

// ==========================================
// DRAW FINAL RACE SCREEN WITH STAKES
// ==========================================

void showfinal(Canvas g) {
	// Photo finish: redraws the wager scene frozen at its last scroll and shifted down by tpy,
	// then the planes in finishing order, entry i being plane list[i] at thx[i] in its own lane
	// hy[list[i]] with its smoke trail. A white and black frame, the title and the close bitmap at
	// the bottom centre go on top.
	int i, j, k;
	
	// Background
	doSetColorRgb(255, 255, 255);
	fillRect(g, 0, 0, w, 10);
	
	// Sky background
	for (i = 0; i < w / BrabeRia.sky.getWidth() + 1; i++) {
		g.drawBitmap(BrabeRia.sky, 0 + BrabeRia.sky.getWidth() * i, 0 + tpy, paint);
	}
	
	// Clouds
	for (i = 0; i < distance / w + 3; i++) {
		if ((0 + bgxm2 + w * i) > -w && (0 + bgxm2 + w * i) < w) {
			g.drawBitmap(BrabeRia.cloud3, bgxm2 + 268 + w * i, 72 + tpy, paint);
			g.drawBitmap(BrabeRia.cloud2, bgxm2 + 38 + w * i, 57 + tpy, paint);
			g.drawBitmap(BrabeRia.cloud3, bgxm2 + 172 + w * i, 43 + tpy, paint);
			g.drawBitmap(BrabeRia.cloud1, bgxm2 + 216 + w * i, 36 + tpy, paint);
		}
	}
	
	// Dunes
	for (i = 0; i < distance / BrabeRia.bbg2.getWidth() + 3; i++) {
		if ((0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * i) > -w && (0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * i) < w) {
			g.drawBitmap(BrabeRia.bbg2, 0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * i, 490 - BrabeRia.bbg2.getHeight() + tpy, paint);
		}
	}
	
	// Buildings
	for (i = 0; i < distance / buildingdt + 3; i++) {
		g.drawBitmap(BrabeRia.bbg3, 0 + bgxm + bgxms + (buildingdt * i), 490 - BrabeRia.bbg3.getHeight() + tpy, paint);
		g.drawBitmap(BrabeRia.bbg4, (0 + bgxm + bgxms + BrabeRia.bbg3.getWidth() + 2) + (buildingdt * i), 490 - BrabeRia.bbg4.getHeight() + tpy, paint);
		g.drawBitmap(BrabeRia.bbg5, ((0 + bgxm + bgxms + BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2) + (buildingdt * i)), 490 - BrabeRia.bbg5.getHeight() + tpy, paint);
	}
	
	// Horizon/buildings
	for (i = 0; i < distance / BrabeRia.bbg1.getWidth() + 3; i++) {
		if ((0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * i) > -w && (0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * i) < w) {
			g.drawBitmap(BrabeRia.bbg1, 0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * i, (h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2.getHeight()) + tpy, paint);
		}
	}
	
	// Checkpoint flags
	for (i = 0; i < 10; i++) {
		if (i >= 0) {
			if (i < 9) {
				g.drawBitmap(BrabeRia.checkpoint3, ((0 + bgxm + bgxms) + distance / 10 * (1 + i)) - 5 + 138, (505 - cy) + tpy, paint);
				g.drawBitmap(BrabeRia.checkpoint3, ((0 + bgxm + bgxms) + distance / 10 * (1 + i)) + 5 + 138, (620 + cy) + tpy, paint);
			} else {
				for (j = 0; j < 16; j++) {
					g.drawBitmap(BrabeRia.start, ((0 + bgxm + bgxms + distance) - BrabeRia.start.getWidth() / 2) + 138, 492 + (BrabeRia.start.getHeight() * j) + tpy, paint);
				}
			}
		}
	}
	
	// ==========================================
	// DRAW 6 PLANES WITH SMOKE TRAILS
	// ==========================================
	for (i = 0; i < list.length; i++) {
		// list[i] picks the sprite and lane while thx[i] gives the x; getover sorted the two
		// together.
		switch (list[i]) {
			case 0:
				g.drawBitmap(BrabeRia.p10, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p10.getHeight() / 2, paint);
				break;
			case 1:
				g.drawBitmap(BrabeRia.p20, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p20.getHeight() / 2, paint);
				break;
			case 2:
				g.drawBitmap(BrabeRia.p30, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p30.getHeight() / 2, paint);
				break;
			case 3:
				g.drawBitmap(BrabeRia.p40, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p40.getHeight() / 2, paint);
				break;
			case 4:
				g.drawBitmap(BrabeRia.p50, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p50.getHeight() / 2, paint);
				break;
			case 5:
				g.drawBitmap(BrabeRia.p60, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p60.getHeight() / 2, paint);
				break;
		}
		// Smoke trail
		k = 6;
		g.drawBitmap(smoke[smokett[0]], thx[i] - smoke[smokett[0]].getWidth() - 10 - k, hy[list[i]] - smoke[smokett[0]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[1]], thx[i] - smoke[smokett[1]].getWidth() - 10 - k * 2, hy[list[i]] - smoke[smokett[1]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[2]], thx[i] - smoke[smokett[2]].getWidth() - 10 - k * 3, hy[list[i]] - smoke[smokett[2]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[3]], thx[i] - smoke[smokett[3]].getWidth() - 10 - k * 4, hy[list[i]] - smoke[smokett[3]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[4]], thx[i] - smoke[smokett[4]].getWidth() - 10 - k * 5, hy[list[i]] - smoke[smokett[4]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[5]], thx[i] - smoke[smokett[5]].getWidth() - 10 - k * 6, hy[list[i]] - smoke[smokett[5]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[6]], thx[i] - smoke[smokett[6]].getWidth() - 10 - k * 7, hy[list[i]] - smoke[smokett[6]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[7]], thx[i] - smoke[smokett[7]].getWidth() - 10 - k * 8, hy[list[i]] - smoke[smokett[7]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[8]], thx[i] - smoke[smokett[8]].getWidth() - 10 - k + 1, hy[list[i]] - smoke[smokett[8]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[9]], thx[i] - smoke[smokett[9]].getWidth() - 10 - k * 10, hy[list[i]] - smoke[smokett[9]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[10]], thx[i] - smoke[smokett[10]].getWidth() - 10 - k * 11, hy[list[i]] - smoke[smokett[10]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smoket], thx[i] - smoke[smoket].getWidth() - 10, hy[list[i]] - smoke[smoket].getHeight() / 2 + hyy[list[i]] + tpy, paint);
	}

	
	// Frame
	doSetColorRgb(255, 255, 255);
	// The frame is drawn last so it covers the scenery along every edge.
	fillRect(g, 0, 0, w, 25);
	fillRect(g, 0, h - 5, 176, 5);
	fillRect(g, 0, 0, 7, h);
	fillRect(g, w - 7, 0, 7, h);
	fillRect(g, 4, h - 23, w - 7, 26);
	
	doSetColorRgb(255, 255, 255);
	fillRect(g, 4, 4, w - 8, 15);
	
	doSetColorRgb(0, 0, 0);
	fillRect(g, 0, h - 2, w, 2);
	fillRect(g, 0, 0, 2, h);
	fillRect(g, w - 2, 0, 2, h);
	
	doSetColorRgb(0, 0, 0);
	fillRect(g, 7, 7, w - 7 * 2, 23);
	fillRect(g, 7, 7, 2, h - 29);
	fillRect(g, 7 + (w - 7 * 2) - 2, 7, 2, h - 29);
	fillRect(g, 7, h - 23, w - 7 * 2, 2);
	
	doSetColorRgb(255, 255, 255);
	paint.setTextAlign(Paint.Align.CENTER);
	g.drawText("PHOTO FINISH", w / 2, 26, paint);
	
	g.drawBitmap(BrabeRia.close, w / 2 - BrabeRia.close.getWidth() / 2, h - BrabeRia.close.getHeight(), paint);
}

/**
 * Plane 0 gets 2/1, 3/1 or 4/1 with equal chance.
 */
void getodds1() {
	// The remainder is taken before abs, so the result is 0..n-1 with no Integer.MIN_VALUE case.
	// Odds are stored as oddsx:oddsy.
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
 * Plane 1 gets 3/2, 4/2, 5/2 or 7/2 with equal chance; oddsy is always 2.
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
 * Plane 2 gets n/1: a draw of 1..19 gives 2..20 and a draw of 0 gives 3, so 3/1 comes up twice as
 * often as any other value.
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
 * Plane 3 gets an odd numerator over 2: even draws 2..18 round up to 3..19, odd draws 3..17 stay,
 * 0 gives 5 and 1 gives 9. Example: 4 gives 5/2 and 7 gives 7/2.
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
	} else if (getx4 == 0) {
		oddsx[3] = 5;
		oddsy[3] = 2;
	} else if (getx4 == 1) {
		oddsx[3] = 9;
		oddsy[3] = 2;
	}
}

/**
 * Plane 4 gets oddsy 4 or 5 at even chance, then a numerator from getx5y4 or getx5y5.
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

void getodds6() {
	// Each case reruns the chosen slot's generator or helper before copying, so that slot's own
	// odds are rerolled too. Cases 4 and 5 also replace oddsx[4] without changing oddsy[4].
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
			// getodds2 always sets oddsy[1] to 2, the same value getodds4 gives oddsy[3].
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
 * Numerators for a denominator of 4: one of 6, 7, 9, 11, 13, 15, 17, 19 at equal chance.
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
 * Numerators for a denominator of 5, drawn from 0..18: 6..18 stand except 10 and 15, and the rest
 * map into 11..19, so the result is 6..19 and never 10 or 15.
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
 * Handles key releases. Back toggles pause only on the play screen and is always consumed with a
 * redraw request; releasing left or right on race legs 2 and 4 ends a held turn at its tilt frame,
 * and releasing centre ends boost. Other keys go to the View.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		switch (ingame) {
			case 1:
				switch (levelchange) {
					case 0:
						switch (paused) {
							case 1:
								paused = 0;
								break;
							case 0:
								paused = 1;
								break;
						}
						break;
				}
				break;
		}
		postInvalidate();
		return true;
	} else {
		switch (ingame) {
			case 1:
				switch (levelchange) {
					case 0:
						if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
							switch (gamemode) {
								case 0:
									break;
								case 1:
									switch (go) {
										case 2:
											// pressed is cleared so the tilt state falls back to
											// straight flight on the next frame.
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
							return true;
						} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
							switch (gamemode) {
								case 0:
									break;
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
								case 0:
									break;
								case 1:
									switch (go) {
										case 2:
											// Normal speed and no boost offset again.
											pfy = 0;
											speed = 6;
											break;
										case 4:
											pfy = 0;
											speed = 6;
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
	}
	return super.onKeyUp(keyCode, event);
}
	
	/**
	 * Handles touches by screen. Touches outside 0..w by 0..h go straight to the View. A press
	 * picks buttons by fixed y bands or by rectangles matching where paint draws them, and a
	 * release on the race screen ends turns and boost. Handled presses mostly return true; the
	 * rest fall through to super.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float xx = event.getX();
		float yy = event.getY();
		int action;
		if (xx < 0 || xx > w)
			return super.onTouchEvent(event);
		
		if (yy < 0 || yy > h)
			return super.onTouchEvent(event);

		// Only ACTION_DOWN and ACTION_UP are acted on; moves and cancels change nothing.
		action = event.getAction();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			switch (ingame) {
			case 0:
				// midlet.a selects which screen or dialog the touch applies to.
				switch (midlet.a) {
				case 1:
				case 9:
				case 25:
				case 210:
				case 211:
				case 230:
				case 231:
					// Any touch returns to the main menu
					midlet.a = 2;
					break;
				case 2: // Main menu
					// Bands of 55 px from y 260 match the button positions drawn for screen 2; x
					// is not checked.
					if (yy >= 260 && yy < 315) {
						menuSelectIndex = 0;
						// Continue returns to the game screen that was left, without resetting it,
						// since levelchange and go keep their values.
						if (menu[menuSelectIndex].equals("Continue")){
							if(midlet.sound==0){
								try{midlet.introsound.pause();}catch(Exception e){}
							}
							ingame=1;
							return true;
						}
						midlet.a = 20;
						return true;
					}
					if (yy >= 315 && yy < 370) {
						menuSelectIndex = 1;
						midlet.a = 21;
						return true;
					}
					if (yy >= 370 && yy < 425) {
						menuSelectIndex = 2;
						// Each tap swaps between the two texts paint tests to pick the sound
						// button, setting midlet.sound to 0 for on or 1 for off.
						if (menu[menuSelectIndex].equals("Sound Off")) {
							try{midlet.introsound.start();}catch(Exception e){}
							menu[menuSelectIndex] = "Sound On";
							midlet.sound = 0;
							return true;
						}else if (menu[menuSelectIndex].equals("Sound On")) {
							try{midlet.introsound.pause();}catch(Exception e){}
							menu[menuSelectIndex] = "Sound Off";
							midlet.sound = 1;
							return true;
						}
						
					}
					if (yy >= 425 && yy < 480) {
						menuSelectIndex = 3;
						midlet.a = 23;
						return true;
					}
					if (yy >= 480 && yy < 535) {
						menuSelectIndex = 4;
						midlet.a = 24;
						return true;
					}
					if (yy >= 535 && yy < 590) {
						menuSelectIndex = 5;
						midlet.a = 25;
						return true;
					}
					if (yy >= 590 && yy < 645) {
						menuSelectIndex = 6;
						midlet.a = 26;
						return true;
					}
					break;
				case 100: //Pause Menu
					// Pause-menu bands of 55 px from y 310: continue, new game through the mode
					// choice, main menu with Continue offered, and exit.
					if (yy >= 310 && yy < 365) {
						tmpmenuSelectIndex = 0;
						if(midlet.sound==0){
							try{midlet.introsound.pause();}catch(Exception e){}
						}
						ingame=1;
						return true;
					}
					if (yy >= 365 && yy < 420) {
						tmpmenuSelectIndex = 1;
						midlet.a = 20;
						return true;
					}
					if (yy >= 420 && yy < 475) {
						tmpmenuSelectIndex = 2;
						menu[0]="Continue";
						midlet.a =2;
						return true;
					}
					if (yy >= 475 && yy < 530) {
						tmpmenuSelectIndex = 3;
						midlet.a = 26;
						return true;
					}
					break;
				case 11: //Sound on/off is dialog
					// Yes turns sound on and No turns it off; both go to screen 1, where any touch
					// opens the main menu.
					if (Rect.isPointInRect(xx, yy, 0,
							h - BrabeRia.btn_yes0.getHeight(),
							BrabeRia.btn_yes0.getWidth(),
							BrabeRia.btn_yes0.getHeight())) {
						menu[2]="Sound On";
						midlet.sound=0;
						midlet.a=1;
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_no0.getWidth(), h
							- BrabeRia.btn_no0.getHeight(),
							BrabeRia.btn_no0.getWidth(),
							BrabeRia.btn_no0.getHeight())) {
						menu[2]="Sound Off";
						midlet.sound=1;
						midlet.a=1;
						return true;
					}
					break;
				case 13: //Exitbox
					if (Rect.isPointInRect(xx, yy, 0,
							h - BrabeRia.btn_yes0.getHeight(),
							BrabeRia.btn_yes0.getWidth(),
							BrabeRia.btn_yes0.getHeight())) {
						// Yes on the submit prompt asks the host for DIALOG3; No returns to the
						// main menu.
						midlet.showDialog(BrabeRia.DIALOG3);
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_no0.getWidth(), h
							- BrabeRia.btn_no0.getHeight(),
							BrabeRia.btn_no0.getWidth(),
							BrabeRia.btn_no0.getHeight())) {
						midlet.a=2;
						return true;
					}
					break;
				case 20: // Start Game: race or wager
					if (yy >= 380 && yy < 380 + BrabeRia.btn_race0.getHeight()) {
						ilevel = 0;
						midlet.a=7778;
						return true;
					}
					if (yy >= 480 && yy < 480 + BrabeRia.btn_wager0.getHeight()) {
						ilevel = 1;
						midlet.a =7779;
						return true;
					}
					break;
				case 21: // Instructions
					if (yy >= 380 && yy < 380
							+ BrabeRia.btn_race0.getHeight()) {
						ilevel = 0;
						midlet.a = 210 + ilevel;
						return true;
					}
					if (yy >= 480 && yy < 480
							+ BrabeRia.btn_wager0.getHeight()) {
						ilevel = 1;
						midlet.a = 210 + ilevel;
						return true;
					}
					break;
				case 23: // Top score
					if (yy >= 380 && yy < 380
							+ BrabeRia.btn_race0.getHeight()) {
						ilevel = 0;
						midlet.a = 230 + ilevel;
						return true;
					}
					if (yy >= 480 && yy < 480
							+ BrabeRia.btn_wager0.getHeight()) {
						ilevel = 1;
						midlet.a =231;
						return true;
					}
					break;

				case 24: // Global Score
					if (Rect.isPointInRect(xx, yy, 0,
							h - BrabeRia.btn_yes0.getHeight(),
							BrabeRia.btn_yes0.getWidth(),
							BrabeRia.btn_yes0.getHeight())) {
						// gprsst 0 lets screen 240 start one fetch.
						gprsst = 0;
						midlet.a=240;
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_no0.getWidth(), h
							- BrabeRia.btn_no0.getHeight(),
							BrabeRia.btn_no0.getWidth(),
							BrabeRia.btn_no0.getHeight())) {
						midlet.a=2;
						return true;
					}
					break;
					
				case 240: // Global Score
					// After getScore or subscore set gprsst to 1, taps here are ignored until
					// screen 24 resets it.
					if (gprsst == 0) {
						if (yy >= 380 && yy < 380
								+ BrabeRia.btn_race0.getHeight()) {
							ilevel = 0;
							dogetscore();
							return true;
						}
						if (yy >= 480 && yy < 480
								+ BrabeRia.btn_wager0.getHeight()) {
							ilevel = 1;
							dogetscore();
							return true;
						}
					}
					break;
				//For arrow on Global Score
				case 244:
					if (Rect.isPointInRect(xx, yy, w / 2 - BrabeRia.arru.getWidth() / 2, 340, BrabeRia.arru.getWidth(),
							BrabeRia.arru.getHeight())) {

						if (gsSelectIndex > 0) {
							gsSelectIndex--;
						}
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w / 2 - BrabeRia.arrd.getWidth() / 2,
							565, BrabeRia.arrd.getWidth(), BrabeRia.arrd.getHeight())) {

						if (gsSelectIndex < 5) {
							gsSelectIndex++;
						}
						return true;
					}
					// A touch off both arrows returns to the main menu.
					midlet.a=2;
					break;
					

				default:
					break;
				}
				break;
			case 1:
				switch (levelchange) {
				case 0: // Game

					// The back button at x 380 opens the pause menu unless paused; the pause
					// button at x 430 toggles pause and requests a redraw, since the timer stops
					// redrawing while paused. Both rectangles use btn_back0's size.
					if (Rect
							.isPointInRect(xx, yy, 380, 0,
									BrabeRia.btn_back0.getWidth(),
									BrabeRia.btn_back0.getHeight())) {
						switch(paused){
						case 0:
							totpmenu();
							break;
						}
						
					} else if (Rect.isPointInRect(xx, yy, 430, 0,
							BrabeRia.btn_back0.getWidth(),
							BrabeRia.btn_back0.getHeight())) {
						//pause game
						switch(paused){
						case 0:
							paused = 1;
							break;
						case 1:
							paused = 0;
							break;
						}
						postInvalidate();
					}else {
						switch (gamemode) {
						case 1:
							switch(go){
							// The first two taps step past the instructions box and the qualifying
							// box.
							case -1:go = 0;break;
							case 0: go=1;break;
							case 2:
								if (Rect.isPointInRect(xx,yy, 147, 729, BrabeRia.nal.getWidth(),BrabeRia.nal.getHeight())){
									if (pressed == 0) {
										pressed = 1;
										st = 84;
										return true;
									}
								}else if (Rect.isPointInRect(xx,yy, 294, 729, BrabeRia.nar.getWidth(),BrabeRia.nar.getHeight())){
									if (pressed == 0) {
										pressed = 1;
										st = 86;
										return true;
									}
								}else if(Rect.isPointInRect(xx,yy, w / 2 - BrabeRia.btn_fire0.getWidth() / 2, 697, BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight())){
									// Boost: the plane is drawn 3 px lower and speed doubles from
									// 6 to 12 until release.
									pfy=3;
									if (speed == 6){
										speed *= 2;
									}
									return true;
								}
								break;
							case 4:
							if (Rect.isPointInRect(xx,yy, 147, 729, BrabeRia.nal.getWidth(),BrabeRia.nal.getHeight())){
								if (pressed == 0) {
									pressed = 1;
									st = 24;
									return true;
								}
							}else if (Rect.isPointInRect(xx,yy, 294, 729, BrabeRia.nar.getWidth(),BrabeRia.nar.getHeight())){
								if (pressed == 0) {
									pressed = 1;
									st = 26;
									return true;
								}
							}else if(Rect.isPointInRect(xx,yy, w / 2 - BrabeRia.btn_fire0.getWidth() / 2, 697, BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight())){
								// On the return leg the boost offset is -3, in the direction of
								// travel.
								pfy=-3;
								if (speed == 6){
									speed *= 2;
								}
								return true;
							}
							break;
							case 5:
								if (midlet.sound == 0) {
									try {midlet.gamesound.pause();} catch (Exception e) {}
								}
								// A tap during the finish skips the fly-off and scores at once, by
								// the same rule as case 5 in paint.
								if(ptime>=time){
									lvscore = (ptime-time)*1150;
									score = lvscore+score;
								}
								levelchange = 2011;
								break;
							}
							break;
						case 2:
							switch(go){
							case -1:go=0;break;
							// Taps step through the wager result screens: photo finish to ranking,
							// ranking to result, result to the next betting round.
							case 2: go=3;break;
							// list[0] and list[1] index wins and secondplaces, so both must be in 0..5.
							case 3: alltime++;
							wins[list[0]]=wins[list[0]]+1;
							secondplaces[list[1]]=secondplaces[list[1]]+1;
							go=4;break;
								
							case 4: {
							if (midlet.sound == 0) {
								try {midlet.gamesound.pause();} catch (Exception e) {}
							}
							// The winner's return, stake included, is the only payout; stakes on
							// other planes already left score when placed.
							score=score+betreturn[list[0]];pastlevel=score;
							// Pipe-separated history record: six secondplaces counts, six wins counts, round count, balance
							String plstore = secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+
									secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]+"|"+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+
									wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+alltime+"|"+pastlevel;
							
							midlet.SaveGamehistory(plstore);
								// A balance above 10 starts a new betting round through the setup
								// case; otherwise the game ends on the Game Over screen.
								if (score > 10) {
									playagain();
									levelchange = 22;
								} else lose();
							break;
							}
							}
							break;
							
						}
					}
					break;
				case 1:
					
					// A tap on the race scorecard starts the next round with 5 seconds less,
					// keeping the chosen plane, or opens the submit prompt when the race missed
					// its qualifying time.
					if (time <= ptime) {
						levelgame++;
						ptime = ptime - 5;
						levelchange = 2210;
					} else {
						tosubmit();
					}
					break;
				case 221:
					if (Rect.isPointInRect(xx, yy, 0,
							h - BrabeRia.btn_select0.getHeight(),
							BrabeRia.btn_select0.getWidth(),
							BrabeRia.btn_select0.getHeight())) {
						// Select and Next are ignored while the slide runs.
						if (crt == 0) {
							levelchange = 2210;
						}
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_next0.getWidth(), h
							- BrabeRia.btn_next0.getHeight(),
							BrabeRia.btn_next0.getWidth(),
							BrabeRia.btn_next0.getHeight())) {
						if (crt == 0) {
							crt = 1;

						}
						return true;
					}
					break;
				case 222:
					// The first tap only dismisses the intro box.
					if (showsc == 0) {
						//Score Card
						showsc = 1;
						break;
					} else if (showhst == 1) {
						//history
						showhst = 0;
					} else {
						// In edit mode an open affirm notice is closed first; otherwise the arrows
						// move 10 between score and betstake, an arrow that cannot act does
						// nothing, and a tap elsewhere inside the editor box confirms.
						if (stakeslc) {
							if (showhint2 == 1) {
								showhint2 = 0;
							} else if (Rect.isPointInRect(xx, yy, w/2-BrabeRia.betaru.getWidth()/2, 144, BrabeRia.betaru.getWidth(),BrabeRia.betaru.getHeight())){
								//add
								if (score-10>=0){
									score =  score-10;
									betstake[stkslc] = betstake[stkslc]+10;
									return true;
								}
							} else if (Rect.isPointInRect(xx, yy, w/2-BrabeRia.betard.getWidth()/2, 256-BrabeRia.betard.getHeight(), BrabeRia.betard.getWidth(),BrabeRia.betard.getHeight())){
								//remove
								if (betstake[stkslc]-10>=0){
									score = score+10;
									betstake[stkslc] = betstake[stkslc]-10;
									return true;
								}
							}else if (Rect
									.isPointInRect(xx, yy, 150, 140, 180, 120)) {
								//OK button
								ttstake = betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5];
								calreturn();
								stakeslc = false;
							}

						} else {
							if (ttstake == 0 && showhint1 == 1) {
								showhint1 = 0;
							}
							// Row bands of 30 px from y 70 choose stkslc and restart every name
							// scroll.
							if (yy >= 70 && yy < 100) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 0;
							} else if (yy >= 100 && yy < 130) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 1;
							} else if (yy >= 130 && yy < 160) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 2;
							} else if (yy >= 160 && yy < 190) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 3;
							} else if (yy >= 190 && yy < 220) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 4;
							} else if (yy >= 220 && yy < 250) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 5;
							}
							if (yy >= 70 && yy < 250) {
								// A tap in the name column opens or closes the history for the
								// row; a tap in the stake column enters stake editing.
								if (xx >= 30 && xx <= (w - 30) / 4 + 30) {
									if (showsc == 1) {
										txtpy = 0;
										if (showhst == 0) {
											//history button
											showhst = 1;
										} else {
											showhst = 0;
										}
									}
								} else if (xx >= (w - 30) / 4 * 2
										+ 30
										&& xx <= (w - 30) / 4 * 3 + 30) {
									if (!stakeslc) {
										stakeslc = true;
										return true;
									}
								}
							}
						}
					}
					// The Save and Bet buttons are tested after the table; the intro-dismissing
					// tap leaves through break before reaching them.
					if (Rect.isPointInRect(xx, yy, 0, h
							- BrabeRia.btn_save1.getHeight(),
							BrabeRia.btn_save1.getWidth(),
							BrabeRia.btn_save1.getHeight())) {
						// Save
						if (showsc == 1&& showhint1==0) {
							// win records the balance as a wager top score if it beats the lowest
							// one and opens the submit prompt.
							win();
						}
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_bet1.getWidth(), h
							- BrabeRia.btn_bet1.getHeight(),
							BrabeRia.btn_bet1.getWidth(),
							BrabeRia.btn_bet1.getHeight())) {
						// Bet
						if (showsc == 1) {
							// Bet with a confirmed stake saves the history record, pastlevel now
							// being the balance after stakes, and loads the race; with no stake it
							// toggles the minimum-bet notice, and while editing it toggles the
							// affirm notice.
							if (!stakeslc&&ttstake>0) {
								pastlevel = score;
								String plstore = secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+
										secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]+"|"+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+
										wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+alltime+"|"+pastlevel;
								midlet.SaveGamehistory(plstore);
								levelchange = 2220;

							}
							
							if (!stakeslc&&ttstake==0) {
								if (this.showhint1 == 1) {
									showhint1 = 0;
								} else{
									showhint1 = 1;
								}
							}
							if(stakeslc){
								if (this.showhint2 == 1) {
									showhint2 = 0;
								} else{
									showhint2 = 1;
								}
							}
						}
						return true;
					}
					break;
				default:
					break;
				}
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (ingame) {
			case 1:
				switch (levelchange) {
				case 0: // Game
					switch (gamemode) {
					case 1:
						switch(go){
						// Releasing ends the moving turn at its tilt frame and ends boost.
						case 2: pressed=0;
							switch(st){
							case 844: st=84;break;
							case 866: st=86;break;
							}
							if (pfy!=0){
								pfy=0;
								speed = 6;
								return true;
							}
							break;
						case 4: pressed=0;
							switch(st){
							case 244: st=24;break;
							case 266: st=26;break;
							}
							if (pfy!=0){
								pfy=0;
								speed = 6;
								return true;
							}
							break;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
		return super.onTouchEvent(event);
	}
	    
	    /**
	     * Handles key presses by screen, mirroring the touch rules: up and down move selections,
	     * centre confirms, and left and right act as the yes and no buttons. Back is consumed here
	     * and handled on release.
	     */
	    public boolean onKeyDown(int keyCode, KeyEvent msg) {
	    	if (keyCode == KeyEvent.KEYCODE_BACK)
	    		return true;
	    	switch (ingame) {
	    		case 0:
	    	    	switch (midlet.a) {
	    	    		case 1:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
								midlet.a = 2;
			    				return true;
			    			}
	    	    			break;
	    	    		case 2:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			    				menuSelectIndex = (menuSelectIndex >= menu.length - 1) ? 0
			    						: menuSelectIndex + 1;
			    				return true;
			    			} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			    				// Up from row 0 wraps to the last row, 6.
			    				menuSelectIndex = (menuSelectIndex <= 0) ? menuSelectIndex
			    						+ (menu.length - 1)
			    						: menuSelectIndex - 1;
			    				return true;
			    			} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			    				// Rows 1, 3, 4, 5 and 6 open screens 21, 23, 24, 25 and 26 by
			    				// adding 20; row 2 toggles sound and row 0 starts or continues.
			    				if (menuSelectIndex > 0) {
			    					// menu item 2 toggles sound, the others open their screen
			    					if (menuSelectIndex == 2) {
			    						if (menu[2].equals("Sound On")) {
			    							try {
			    								midlet.introsound.pause();
			    							} catch (Exception ex) {}
			    							menu[2] = "Sound Off";
			    							midlet.sound = 1;
			    							return true;
			    						}
			    						if (menu[2].equals("Sound Off")) {
			    							try {
			    								midlet.introsound.start();
			    							} catch (Exception ex) {}
			    							menu[2] = "Sound On";
			    							midlet.sound = 0;
			    							return true;
			    						}
			    					} else {
			    						midlet.a = menuSelectIndex + 20;
			    						return true;
			    					}
			    				} else {
			    					if (menu[0].equals("Start Game")) {
			    						midlet.a = 20;
			    						return true;
			    					} else {
			    						if (menu[0].equals("Continue")) {
			    							if (midlet.sound == 0) {
			    								try {
			    									midlet.introsound.pause();
			    								} catch (Exception ex) {}
			    							}
											ingame = 1;
					    					return true;
										}
									}
								}
			    			}
	    	    			break;
	    	    		case 13:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
								midlet.showDialog(BrabeRia.DIALOG3);
			    				return true;
			    			}
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
								midlet.a = 2;
			    				return true;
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
	    	    		case 21:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
								midlet.a = 210 + ilevel;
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
	    	    		case 23:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
								midlet.a = 230+ilevel;
								// ilevel is reset after choosing, so the next choice screen starts
								// on race.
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
	    	    		case 24:
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
	    	    				gprsst = 0;
	    	    				midlet.a = 240;
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
	    						midlet.a = 2;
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
	    	    		case 100:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			    				tmpmenuSelectIndex = (tmpmenuSelectIndex >= tmpmenu.length - 1) ? 0
			    						: tmpmenuSelectIndex + 1;
			    				return true;
			    			} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			    				tmpmenuSelectIndex = (tmpmenuSelectIndex <= 0) ? tmpmenuSelectIndex
			    						+ (tmpmenu.length - 1)
			    						: tmpmenuSelectIndex - 1;
			    				return true;
			    			}else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			    				switch (tmpmenuSelectIndex) {
			    				case 0:
			    					if (midlet.sound == 0) {
											try {
												midlet.introsound.pause();
											} catch (Exception ex) {}
										}
    									ingame = 1;
		             		        	break;
			    				case 1:
			    					midlet.a = 20;
		             		        break;
		             		    case 2:
		             		    	menu[0] = "Continue";
		             		    	midlet.a = 2;
		             		        break;
		             		    case 3:
		             		    	midlet.a = 26;
			             		    break;
			    				}
		        				return true;
		    				}
	    	    			break;
	    	    		case 244:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
								midlet.a = 2;
			    				return true;
			    			}
	    					if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
	    						if(gsSelectIndex<5)
	    							gsSelectIndex++;
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
	    	    				if(gsSelectIndex>0)
	    	    					gsSelectIndex--;
	    	    				return true;
	    	    			}
	    	    			break;
	    	    		case 9:
	    	    		case 210:
	    	    		case 211:
	    	    		case 230:
		        		case 231:
		        		case 25:
							// Any key on these read-only screens returns to the main menu; the key
							// then also goes to the View.
							midlet.a = 2;
							break;
	    	    		case 11:
	    	    			// Up answers yes and down answers no on the sound prompt.
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
	        					menu[2] = "Sound On";
	        	    			midlet.sound = 0;
								midlet.a = 1;
	        		    		return true;
	        				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
	        					menu[2] = "Sound Off";
	        	    			midlet.sound = 1;
								midlet.a = 1;
	        		    		return true;
	        				}
	    	    			break;
	    	    	}
	    	    	break;
	    		case 1:
	    			switch (levelchange) {
	    	    		case 0:
	    	    			// The menu key opens the pause menu unless paused.
	    	    			if (keyCode == KeyEvent.KEYCODE_MENU) {
	    	    				if (paused == 0) totpmenu();
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
	    	    				switch (gamemode) {
		    	    				case 1:
		    	    					switch (go) {
		    	    						case 2:
				    	    					if (pressed == 0) {
				    	    						pressed = 1;
				    	    						st = 84;
					    			    			}
						    	    			break;
		    	    						case 4:
		    	    							if(pressed==0)
		    	    							{
		    	    								pressed=1;
		    	    								st=24;
		    	    							}
		    	    							break;
		    	    					}
			    	    				break;
		    	    			}
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
	    	    				switch (gamemode) {
		    	    				case 1:
		    	    					switch (go) {
		    	    						case 2:
				    	    					if (pressed == 0) {
				    	    						pressed = 1;
				    	    						st = 86;
					    			    			}
						    	    			break;
		    	    						case 4:
		    	    							if(pressed==0)
		    	    							{
		    	    								pressed=1;
		    	    								st=26;
		    	    							}
		    	    							break;
		    	    					}
			    	    				break;
		    	    			}
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
	    	    				switch (gamemode) {
	    	    					case 1:
	    	    	    			switch (go) {
	    	    	    				case 2:
	    	    	    					pfy = 3;
	    	    	    					if (speed == 6)
	    	    	    						speed *= 2;
											break;
										case 4:
											pfy = -3;
											if (speed == 6)
												speed *= 2;
											break;
	    	    	    				case -1:
	    	    	    					go = 0;
	    	    	    					break;
	    	    	    				case 0:
	    	    	    					go = 1;
	    	    	    					break;
	    	    	    				case 5:
	    	    	    					if (midlet.sound == 0) {
	    	    								try {
	    	    									midlet.gamesound.pause();
	    	    								} catch (Exception e) {}
	    	    							}
	    	    	    					// remaining time is converted into bonus score
	    	    	    					if(ptime>=time)
	    	    	    					{
	    	    	    						lvscore=(ptime-time)*1150;
	    	    	    						score=lvscore+score;
	    	    	    					}
	    	    	    					// levelchange is 0 in this branch, so adding 2011 sets
	    	    	    					// it to 2011, the race top-score step.
	    	    	    					levelchange +=2011;
											break;
										}
		    	    				break;
	            	    			case 2:
				    	    			switch (go) {
					    	    			case -1:
					    	    				go = 0;
					    	    				break;
					    	    			case 2:
					    	    				go =3;
					    	    				break;
					    	    			case 3:
					    	    				alltime++;
					    	    				wins[list[0]]+=1;
					    	    				secondplaces[list[1]]+=1;
					    	    				go =4;
					    	    				break;
					    	    			case 4:
					    	    				if (midlet.sound == 0) {
	    	    									try {
	    	    										midlet.gamesound.pause();
	    	    									} catch (Exception e) {}
	    	    								}
					    	    				score=score+betreturn[list[0]];
					    	    				pastlevel=score;
					    	    				// Field order: six secondplaces values, six wins values,
					    	    				// alltime, pastlevel, joined by '|'. This local
					    	    				// hides the plstore field.
					    	    				String plstore=secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]+"|"+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+alltime+"|"+pastlevel;
	    	    								midlet.SaveGamehistory(plstore);
					    	    				if(score>10)
					    	    				{
					    	    					playagain();
						    	    				levelchange=22;
					    	    				}
					    	    				else lose();
												break;
				    	    				}

	            	    				break;
			    	            	}
	    	    				return true;
	    	    	     		  }
	    	    			break;
	    	    		case 1:
	    	    			if(time<=ptime)
	    	    			{
	    	    				levelgame++;
	    	    				ptime-=5;
	    	    				levelchange=2210;
	    	    			}
	    	    			else tosubmit();
	    	    			break;
	    		  	    case 221:
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
	    		    			if(crt==0)
	    		    				levelchange=2210;
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
	    		    			if(crt==0)
	    		    				crt=1;
	    		    			return true;
	    		    		}
	    		    		break;
	    		  	    case 222:
	    		    		// Space toggles the pilot history for the selected row.
	    		    		if (keyCode == KeyEvent.KEYCODE_SPACE) {
	    		    			if(showsc==1)
	    		    			{
	    		    				txtpy = 0;
		    		    			for (int i = 0; i < nx.length; i++) {
		    							nx[i] = 0;
		    						}
	    		    				if(showhst==0)
		    		    				showhst=1;
	    		    				else showhst=0;
	    		    			}

	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
	    		    			if(showsc==1)
	    		    			{
	    		    				if(showhint1==0)
	    		    					win();
	    		    			}
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
	    		    			if(showsc==1)
	    		    			{
	    		    				if(stakeslc==false&&ttstake>0)
	    		    				{
	    		    					pastlevel=score;
	    		    					String plstore=secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]+"|"+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+alltime+"|"+pastlevel;
	    		    					midlet.SaveGamehistory(plstore);
	    		    					levelchange=2220;
	    		    				}
	    		    				else if(stakeslc==false&&ttstake==0)
	    		    				{
	    		    					if(showhint1==1)
	    		    						showhint1=0;
	    		    					else showhint1=1;
	    		    				}
	    		    				if(stakeslc)
		    		    			{
		    		    				if(showhint2==1)
		    		    					showhint2=0;
		    		    				else showhint2=1;
		    		    			}
	    		    				if(showhst==1)
	    		    					showhst=0;
	    		    			}
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
	    		    			if(showsc==1 && showhint1==0 && showhint2==0 && showhst==0)
	    		    			{
	    		    				for (int i = 0; i < nx.length; i++) {
		    							nx[i] = 0;
		    						}
	    		    				if(!stakeslc)
	    		    				{
		    		    				// Outside edit mode up and down move the row with
		    		    				// wraparound; in edit mode they add or remove 10 of stake,
		    		    				// limited by the balance and by the stake itself.
		    		    				stkslc = (stkslc <= 0) ? stkslc+(name.length - 1)
	              							: stkslc - 1;
	        						
	    		    				}
	    		    				else if (stakeslc) {
										if (score - 10 >= 0) {
											score -= 10;
											betstake[stkslc] += 10;
										}
									}
	    		    			}
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
	    		    			if(showsc==1 && showhint1==0 && showhint2==0 && showhst==0)
	    		    			{
	    		    				for (int i = 0; i < nx.length; i++) {
		    							nx[i] = 0;
		    						}
	    		    				if(!stakeslc)
	    		    				{
	    		    					stkslc = (stkslc >= name.length - 1) ? 0
	              							: stkslc + 1;
			                    			
	    		    				}
	    		    				else if (stakeslc) {
									if (betstake[stkslc] - 10 >= 0) {
										score += 10;
										betstake[stkslc] -= 10;
									}
								}
	    		    			}
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
	    		    			if(showsc==1)
	    		    			{
	    		    				for (int i = 0; i < nx.length; i++) {
		    							nx[i] = 0;
		    						}
	    		    				// Centre enters stake editing, confirms an edit, or closes an
	    		    				// open notice; before the intro is dismissed it only dismisses
	    		    				// it.
	    		    				if(showhint1==0&&showhint2==0&&showhst==0)
	    		    				{
	    		    					if(!stakeslc)
	    		    					{
	    		    						stakeslc=true;
	    		    					}
	    		    					else
	    		    					{
	    		    						ttstake=betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5];
    		    							calreturn();
	    		    						stakeslc=false;
	    		    					}
	    		    				}
	    		    				else {showhint2=0;showhint1=0;}
	    		    			}
	    		    			else showsc=1;
	    		    			return true;
	    		    		}

	    		    		break;

	    			}
	    	    	break;
	    	}
	    	return super.onKeyDown(keyCode, msg);
	    }
	    /**
	     * Ends the wager game: the main menu goes back to Start Game, the Game Over screen shows,
	     * game music pauses and the menu layer takes over.
	     */
	    void lose()
        {
	    	menu[0] = "Start Game";
	    	midlet.a = 9;
			if (midlet.sound == 0) {
				try {
					midlet.gamesound.pause();
				} catch (Exception ex) {}
			}
			ingame = 0;
        }
	    /**
	     * Leaves the game for the pause menu with Continue on the main menu; game state stays as
	     * it was, so Continue resumes it.
	     */
	    void totpmenu()
        {
			if (midlet.sound == 0) {

				try {
					midlet.gamesound.pause();
				} catch (Exception ex) {}
			}
	    	menu[0] = "Continue";
	    	tmpmenuSelectIndex = 0;
	    	midlet.a = 100;
	    	ingame=0;
        }
	    /**
	     * Save action: records the balance in the wager top scores when it beats the fifth, then
	     * opens the submit prompt with Continue offered on the main menu.
	     */
	    void win()
        {
	       	if (score > Integer.parseInt (midlet.topscore2[4])) {
	    		midlet.topscore2[4] = "" + score;
    			Sorting2();
    			String record = midlet.topscore2[0] + "|"
    			+ midlet.topscore2[1] + "|" + midlet.topscore2[2] + "|"
    			+ midlet.topscore2[3] + "|" + midlet.topscore2[4];
    			midlet.SaveGamedata2(record);
    			}
	    	menu[0] = "Continue";
	    	midlet.a = 13;
			if (midlet.sound == 0) {

				try {
					midlet.gamesound.pause();
				} catch (Exception ex) {}
			}
			ingame = 0;
        }
	    /**
	     * Ends a race that missed qualifying: the main menu goes back to Start Game and the submit
	     * prompt opens.
	     */
	    void tosubmit()
        {
	    	menu[0] = "Start Game";
	    	midlet.a = 13;
			if (midlet.sound == 0) {

				try {
					midlet.gamesound.pause();
				} catch (Exception ex) {}
			}
			ingame = 0;
        }
		/**
		 * Bubble sort of the race top scores high to low by integer value, stopping after a pass
		 * with no swap; every entry must parse as an integer.
		 */
		public void Sorting1() {
			for (int i = 0; i < midlet.topscore1.length; i++) {
				xh1 = 0;
				for (int j = 0; j < midlet.topscore1.length - i - 1; j++) {
					if (Integer.parseInt (midlet.topscore1[j]) < Integer.parseInt (midlet.topscore1[j + 1])) {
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
		 * Same sort for the wager top scores.
		 */
		public void Sorting2() {
			for (int i = 0; i < midlet.topscore2.length; i++) {
				xh2 = 0;
				for (int j = 0; j < midlet.topscore2.length - i - 1; j++) {
					if (Integer.parseInt (midlet.topscore2[j]) < Integer.parseInt (midlet.topscore2[j + 1])) {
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
		 * Saves the canvas state before clipping, so each call must be paired with restoreSetClip.
		 */
		public static void setClip(Canvas g, int x, int y, int width, int height) {
			g.save();
			g.clipRect(x, y, x + width, y + height);
		}
		public static void restoreSetClip(Canvas g) {
			g.restore();
		}
		/**
		 * The colour stays on the shared Paint for everything drawn until the next call.
		 */
		public static void doSetColorRgb(int rgb1, int rgb2, int rgb3) {			
			paint.setColor(Color.rgb(rgb1, rgb2, rgb3));
		}
		/**
		 * Sets the shared Paint to fill; the style stays for later drawing, text included, until
		 * drawRect sets stroke.
		 */
		public static void fillRect(Canvas g, int x, int y, int w, int h) {
			paint.setStyle(Paint.Style.FILL);
			g.drawRect(x, y, x + w, y + h, paint);
		}
		public static void drawRect(Canvas g, int x, int y, int w, int h) {
			paint.setStyle(Paint.Style.STROKE);
			g.drawRect(x, y, x + w, y + h, paint);
		}
		/**
		 * Draws page page of the lines, pL per page, pSpace apart from pY and centred on pX; page
		 * is clamped into 1..strPages and the loop ends after the last line by jumping i to 100.
		 * Example: 9 lines with pL 20 make one page drawn at pY, pY + 20, up to pY + 160. color
		 * goes to the host's font helper; the text uses the shared Paint's current colour.
		 */
		public void drawstr(Canvas g, String[] strStr, int pX, int pY, int pL,
				int pSpace, int color) {
			if (strStr.length % pL == 0) {
    			strPages = strStr.length / pL;
    		} else {
    			strPages = strStr.length / pL + 1;
    		}
    		if (page < 1) {
    			page = 1;
    		}
    		if (page > strPages) {
    			page = strPages;
    		}
    		BrabeRia.fontclass.setColor(color);
    		for (int i = page * pL - pL; i < page * pL; i++) {
				paint.setTextAlign(Paint.Align.CENTER);
    			g.drawText(strStr[i], pX, pY + ((i - page * pL + pL) * pSpace),
						paint);
    			if (i == strStr.length - 1) {
    				i = 100;
    			}
    		}
		}
		/**
		 * Runs subscore on a new thread so the HTTP call stays off the drawing thread; a failure
		 * to start returns to the main menu.
		 */
		void dosubscore() {
			try {
				dosubscore dosc = new dosubscore();
				(new Thread(dosc)).start();

			} catch (Exception t) {
				midlet.a = 2;
				t.printStackTrace();
			}
		}
		/**
		 * Runs getScore on a new thread in the same way.
		 */
		void dogetscore() {
			try {
				dogetscore dosc = new dogetscore();
				(new Thread(dosc)).start();
			} catch (Exception t) {
				midlet.a = 2;
				t.printStackTrace();
			}
		}
	/**
	 * Sends the score as an HTTP GET with the game mode, the host's player name with spaces turned
	 * into underscores, the email and the score as query parameters, URL-encoded as UTF-8. The
	 * base address comes from the system property braberia.scoreserver when set. The response body
	 * is opened but not read, and midlet.a returns to the main menu whether the call succeeds or
	 * throws.
	 */
	public void subscore()
	{
		 gprsst=1;
		 BufferedReader reader = null;
		 
		  try {  
           
			  HttpClient httpclient = new DefaultHttpClient();
			  // String.valueOf turns a null email into the text null before encoding; a null name
			  // throws here and the catch returns to the main menu.
			  HttpGet request = new HttpGet(System.getProperty("braberia.scoreserver", 'h'+"ttp://www.game-backend.example")+"/backend/scoresubmission.asp?game=AndroidBrabeRia"+gamemode+"&name="+URLEncoder.encode(midlet.gname.replace(' ', '_'), "UTF-8")+"&email="+URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8")+"&score="+score);           

			  HttpResponse response = httpclient.execute(request);
			  HttpEntity entity = response.getEntity();
			  InputStream is = entity.getContent();
			  reader = new BufferedReader(
		                  new InputStreamReader(is));
			  
			  // The connection manager is shut down once the response stream is open.
			  httpclient.getConnectionManager().shutdown();
			  
			  midlet.a=2;
		      
		  } catch (Exception e) {
		     midlet.a=2;
		  } finally {
			  if (reader != null) {
		          try {
		              reader.close();
		          } catch (IOException e) {
		          }
		       }
		  }

	}

	
	/**
	 * Fetches global scores for ilevel's mode with the same parameters except the score, joins the
	 * response lines and hands the text to formatScore. It runs on the thread started by
	 * dogetscore and writes strglobe and midlet.a, which paint reads on the UI thread.
	 */
	public void getScore(){
		 gprsst=1;
		 BufferedReader reader = null;
		 
		  try {  
			  StringBuffer str = new StringBuffer("");
			 
			  HttpClient httpclient = new DefaultHttpClient();
			  HttpGet request = new HttpGet(System.getProperty("braberia.scoreserver", 'h'+"ttp://www.game-backend.example")+"/backend/globalhighscore1.asp?game=AndroidBrabeRia"+(ilevel+1)+"&name="+URLEncoder.encode(midlet.gname.replace(' ', '_'), "UTF-8")+"&email="+URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8"));          
			  HttpResponse response = httpclient.execute(request);
			  HttpEntity entity = response.getEntity();
			  InputStream is = entity.getContent();
			  reader = new BufferedReader(
		                  new InputStreamReader(is));
			  
			  String line = null;
			  
			  // readLine drops line breaks, so entries are told apart only by the ~~ separators.
			  while ((line = reader.readLine()) != null) {
				  str.append(line);
				 }
			 
			  httpclient.getConnectionManager().shutdown();
			  strr=str.toString();
			  formatScore();
		  } catch (Exception e) {
			 midlet. a=2;
		  } finally {
			  if (reader != null) {
		          try {
		              reader.close();
		          } catch (IOException e) {
		          }
		       }
		  }
	}
	/**
	 * Splits strr on ~~ into up to ten entries; text after the last separator is dropped. Example:
	 * A~~B~~C gives A and B. When the tenth entry is reached it resets gsSelectIndex and shows
	 * screen 244; fewer than ten entries leave the screen unchanged, and entries beyond ten keep
	 * overwriting slot 9.
	 */
	private void formatScore(){
	
		try {
			
			int numScore=10;
			
			// A new array on each call, so no entry from an earlier fetch is shown.
			strglobe= new String[numScore];
			int cScore=0;
			
			// entries are separated by "~~"
			while(strr.indexOf("~~")!=-1)
			{
			
					strglobe[cScore]=strr.substring(0,strr.indexOf("~~"));
					strr=strr.substring(strr.indexOf("~~")+2);
					if(cScore<numScore-1)
					{
					cScore++;
					if(cScore==numScore-1)
					{
						gsSelectIndex=0;
						midlet.a=244;
					}
					}
				
			}
			
			for(int i=0;i<numScore;i++)
			{
				
			}
		
		} catch (Exception e) 
		{
		    e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Runnable for the fetch thread; an exception from getScore returns to the main menu.
	 */
	class dogetscore implements Runnable
    {
          public dogetscore() {}

          public void run()
          {
        	  sendGetRequest();
          }

          public  void sendGetRequest() 
          {
        	  
                try
                {
                      
                	  getScore();
                }
                catch(Exception ex)
                {
                	midlet.a=2;
                }
          }
    }
    
    /**
     * Runnable for the submit thread; an exception from subscore returns to the main menu.
     */
    class dosubscore implements Runnable
    {
          public dosubscore() {}

          public void run()
          {
        	  sendGetRequest();
          }

          public  void sendGetRequest() 
          {
        	  
                try
                {
                      
                	  subscore();
                }
                catch(Exception ex)
                {
                	midlet.a=2;
                }
          }
    }

}
