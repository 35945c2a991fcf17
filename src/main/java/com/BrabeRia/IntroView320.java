/*
 * Runs a two-mode air-racing game inside one Android view. A Timer asks for a redraw every 100 ms
 * unless the game is paused, and onDraw passes each frame to paint, so the timer sets the game's
 * step rate. Key and touch handlers mostly change fields (screen codes, race phase, steering,
 * stakes), and the next frame acts on them. Race mode flies a plane down a pylon course and back
 * against a qualifying time. Wager mode stakes virtual cash on six computer planes whose speeds
 * follow random odds. Results go to the host's save methods, and background threads fetch or
 * submit global scores over HTTP.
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
 * One view draws every screen of the game. paint() branches on ingame, then on midlet.a for menus
 * or on levelchange for play. Counters, positions and timers live in fields, so each call draws
 * one frame and also advances the animation and game state by one step.
 *
 * Draws the pilot biography, bet and hint panels and holds per-race state. playagain() resets that
 * state and reads w and h, so both must be set before it is called.
 */
public class IntroView320 extends View {

	/**
	 * Runs on the Timer's own thread, which is why it asks for a redraw with postInvalidate
	 * instead of invalidate. paint also moves positions, counters and timers forward, so skipping
	 * the request while paused is 1 freezes the whole game, not just the picture. The handlers
	 * that unpause call postInvalidate themselves, so the change shows at once.
	 */
	public class RepaintTask extends TimerTask {
		 @Override
		 public void run() {
			 if (paused==0) {
	        	 postInvalidate();
	         }
		 }
	 }
	static Bitmap loading;
	/**
	 * Shared by every drawing call and by the static helpers doSetColorRgb, fillRect and drawRect,
	 * which change its colour and style in place. Each draw therefore uses whatever colour and
	 * style was set last. Because it is static, all instances of this view share one colour state.
	 * onDraw creates it on the first frame, and the helpers must not run before that or they would
	 * dereference null.
	 */
	public static Paint paint=null;
	/**
	 * All randomness comes from here: cloud drift, gate widths, odds, race speeds and the two fake
	 * hundredths digits. The code takes Math.abs(nextInt() % n), which gives 0..n-1 because a Java
	 * remainder keeps the sign of the dividend and has a magnitude below n. Example: nextInt() =
	 * -17 with n = 5 gives -2, then 2.
	 */
	static Random mRandom = new Random();
	/**
	 * 1 selects the pylon race branch of paint and the steering input, 2 the wager race. It is set
	 * when menu codes 7778 or 7779 start a game, and changes only when another game is started.
	 */
	int gamemode;
	/**
	 * Main-menu row 0..6, in the order of menu. The key handler wraps it at both ends. The centre
	 * key turns rows other than 0 and 2 into midlet.a = row + 20, so rows 1, 3, 4, 5 and 6 open
	 * codes 21, 23, 24, 25 and 26.
	 */
	int menuSelectIndex;
	/**
	 * First of the five strglobe entries listed on screen 244. Both the key path and the tap path
	 * clamp it to 0..5, so index + 4 never passes 9, the last slot of the ten-entry array.
	 */
	int gsSelectIndex;
	int voLevel = 5;
	/**
	 * page is the 1-based text page drawstr shows, and strPages is the page count it last
	 * computed. drawstr clamps page into 1..strPages on every call, so a page number left over
	 * from a longer text is pulled back for a shorter one.
	 */
	int page;
	int strPages;
	/**
	 * txtpy shifts the biography text in showhistory and is reset to 0 whenever the history opens.
	 * pfy is the extra vertical offset of the plane sprite: 3 while boosting on the way down, -3
	 * while boosting on the way back, 0 otherwise. firingd and firingu also branch on it, showing
	 * smoke at 0 and flame otherwise.
	 */
	int txtpy, pfy;
	/**
	 * Raw body of the global-score response. formatScore cuts entries off its front, so after
	 * parsing it holds only the text that followed the last separator.
	 */
	String strr;
	String[] text;
	/**
	 * Ten slots, filled by formatScore on the network thread and read five at a time by paint in
	 * state 244. Slots the response did not fill stay null.
	 */
	String[] strglobe;
	/**
	 * gc counts frames during timed phases and wraps from 10000 back to 0. The race timer, wager
	 * countdown, speed rerolls and flame flicker all test it with %. gets is set to 1 by the wager
	 * setup and by hint.
	 */
	int gets,gc;
	/**
	 * Last raw draws of the odds generators, kept only as fields. getodds6 reruns one generator,
	 * so each field holds the most recent draw.
	 */
	int getx1, getx2, getx3, getx4, getx5, gety5, gety6;
	String gname, gemail;
	/**
	 * Entries 0 and 2 also hold state. menu[0] switches between "Start Game" and "Continue",
	 * menu[2] between "Sound On" and "Sound Off", and paint and both handlers compare these exact
	 * strings to choose bitmaps and actions. Any change to the wording must be made in every
	 * comparison too.
	 */
	String[] menu = {"Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard", "About Skyward Studio", "Exit"};
	/**
	 * temp and temp1 are swap scratch for getover. tmpmenuSelectIndex is the highlighted row 0..3
	 * of the pause menu, and totpmenu sets it to 0 each time that menu opens.
	 */
	int temp1, temp, tmpmenuSelectIndex;
	/**
	 * Only its length is read, to wrap tmpmenuSelectIndex across four rows. The rows themselves
	 * are drawn from fixed bitmaps.
	 */
	String[] tmpmenu = { "Continue", "New Game", "Main Menu", "Exit"};
	String[] level = {"Race mode", "Wager mode"};
	/**
	 * temh is set to 320 by the wager setup, and hint acts only when it equals 320. mxreturn holds
	 * the largest single betreturn; getmxreturn recomputes it and the table shows it as Max
	 * Return.
	 */
	int temh, timeh, mxreturn;
	/**
	 * bgx pans the race course sideways and is clamped by moveleft and moveright. bgy is how far
	 * the view has scrolled down the course. Both start at 0 in playagain. startx and starty place
	 * the start row in course coordinates, measured from the left edge of bg1 and from the course
	 * top.
	 */
	int bgx, bgy, startx=109, starty=50;
	/**
	 * hd is the height of one background repeat, and the race course is four repeats, 2704 px,
	 * which bounds bgy. distance is the wager course length in px, buildingdt the spacing of
	 * building groups and cp the count of missed gates. through holds the last gate result (-1
	 * miss, 1 pass, 0 none) and throught the frames it has been shown.
	 */
	int hd=676, distance=2500, buildingdt=180, cp, through, throught;
	/**
	 * Twenty-five gates in course coordinates, ordered by increasing y, so index order is the
	 * order they are met on the way down. The last y, 2600, also decides where the descent ends
	 * and the turn-around starts.
	 */
	int[] checkpointx = {92,72,158,158,100,130,122,96,78,155,130,85,115,122,85,85,158,130,85,120,122,82,150,138,93};
	int[] checkpointy = {130,205,306,384,510,615,720,810,895,988,1105,1200,1300,1400,1500,1585,1668,1780,1880,1955,2076,2207,2335,2450,2600};
	/**
	 * Per-gate spread of 16..26 px, rerolled by playagain each round. paint places the two gate
	 * images dst either side of the gate point, and the hit test is given 2 * (dst - 4) as the gap
	 * width.
	 */
	int[] dst = new int[25];
	/**
	 * Gate results: 0 unset, 1 passed, -1 missed. Slots 0..24 hold the descent, and slot 49 - i
	 * holds gate i on the way back, so each gate is scored once per direction. playagain clears
	 * all 50.
	 */
	int[] dp = new int[50];
	/**
	 * Straight-down and straight-up sprites of the chosen plane, set in state 2210. moveleft,
	 * moveright and the shadows also use their sizes.
	 */
	Bitmap planed, planeu;
	/**
	 * mspeed is the sideways step (3) and speed the vertical step (4, doubled to 8 by a boost).
	 * rcpart is the wager finish sub-phase (0 racing, 1 snapshot, 2 sorting), and bkst is the
	 * turn-around frame 0..7.
	 */
	int mspeed, speed, rcpart, bkst;
	/**
	 * Per-pilot counts copied from the host at construction. Wager results add to them, and every
	 * history save writes them back in index order.
	 */
	public int[] secondplaces = new int[6];
	public int[] wins = new int[6];
	/**
	 * cloudx is the untouched template. cloudx1 and cloudx2 are the drifting x of two cloud layers
	 * at heights cloudy and cloudy1. State 2210 reloads cloudx1 from cloudx, rerolls cloudx2 and
	 * recomputes cloudy1 before every round, so no race frame uses the starting values of cloudy1.
	 */
	int[] cloudx1 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
	int[] cloudx2 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
	int[] cloudy = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
	int[] cloudy1 = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
	int[] cloudx = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
	/**
	 * mx is the plane's horizontal centre and my its top on screen. mr1 and mr2 are random digits
	 * 0..9 drawn as the last two timer digits. pressed is 1 while a steering direction is held, so
	 * another press cannot restart the banking state. score holds race points, or the cash balance
	 * in wager mode.
	 */
	int mx, my, mr1, mr2, pressed, score;
	String[] pname = {"Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis"};
	/**
	 * Six pilot names. Index i here is the same plane index used by odds, oddsx, betstake,
	 * betreturn, wins, secondplaces, hy and the p10..p60 sprites, so every per-plane array must
	 * keep this order.
	 */
	String[] name = {"Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"};
	/**
	 * getoddsp overwrites these with x/y strings in the wager setup before the betting table is
	 * first drawn, so the table does not show these initial strings.
	 */
	String[] odds = {"Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis"};
	/**
	 * Left-hand spec labels per plane for the racer-select screen. The drawing loop takes its
	 * bound from this row and reads item2 at the same index, so each row must have as many entries
	 * as its item2 row.
	 */
	String[][] item1 = {{"Plane 1:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 2:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 3:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 4:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 5:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 6:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" }};
	/**
	 * Spec values per plane. Entry 0 is the aircraft name, which showhistory also shows for the
	 * pilot at the same index, so the row order must match name.
	 */
	String[][] item2 = {{"Hunter", "6.70 m", "8.00 m", "550 kg", "340 HP", "407 km/h", "360 degrees/second"},
						{"Bull Dog", "6.30 m", "7.34 m", "530 kg", "340 HP", "426 km/h", "320 degrees/second"},
						{"Saturn", "7.10 m", "6.24 m", "590 kg", "365 HP", "445 km/h", "300 degrees/second"},
						{"Viking", "6.40 m", "7.08 m", "520 kg", "345 HP", "420 km/h", "335 degrees/second"},
						{"Air Wing", "6.60 m", "7.20 m", "545 kg", "335 HP", "430 km/h", "320 degrees/second"},
						{"Nemesis", "7.05 m", "8.10 m", "570 kg", "370 HP", "480 km/h", "290 degrees/second"}};
	String strodds1, strodds2, strodds3, strodds4, strodds5, strodds6;
	String strwinnerodds;
	int[] thx = new int[6];
	/**
	 * hx is each wager plane's screen x, and hy gives the six lane centres, 30 px apart. hyy is
	 * the bob offset (±3 during the countdown, ±5 while racing), and hyst is its direction this
	 * frame: 1 moves down, 2 moves up, 0 holds.
	 */
	int[] hx = new int[6];
	int[] hy = {20, 50, 80, 110, 140, 170};
	int[] hyy = new int[6];
	int[] hyst = new int[6];
	/**
	 * The odds of plane i are oddsx[i]/oddsy[i]. Besides being displayed, they drive the race:
	 * calstart and calplanemoving draw 0..oddsx-1 and pick a faster speed when the draw is below
	 * oddsy, so planes with short odds win more often.
	 */
	int[] oddsx = new int[6];
	int[] oddsy = new int[6];
	/**
	 * betstake moves in steps of 10 taken from score, so score has already lost every stake.
	 * betreturn is stake * oddsx / oddsy + stake, the amount added back to score when that plane
	 * wins.
	 */
	int[] betstake = new int[6];
	int[] betreturn = new int[6];
	int xh1, xh2, xch1;
	/**
	 * Per-plane offset of the progress-panel marker, set by planemoving as hx * w / distance + 1.
	 */
	int[] shx = new int[6];
	/**
	 * Per-plane horizontal step per frame: calstart gives 2..4 and calplanemoving gives 3..5.
	 */
	int[] ha = new int[6];
	/**
	 * tmpx holds the odds draw and tmpxx the coin flip from the last roll. tmpa is ha just before
	 * a reroll, and tmpaa is the size of each plane's change, which planemoving uses once the
	 * leader passes screen centre.
	 */
	int[] tmpx = new int[6];
	int[] tmpxx = new int[6];
	int[] tmpa = new int[6];
	int[] tmpaa = new int[6];
	/**
	 * Qualifying time in seconds. It is 120 when a race-mode game starts and drops by 5 after each
	 * round passed, so round 3 must finish within 110.
	 */
	int ptime;
	/**
	 * ttstake is the total of all stakes, recomputed only when a stake edit is confirmed. ts is
	 * set by playagain and cleared by hint. stkslc is the selected table row 0..5.
	 */
	int ttstake, ts, stkslc;
	/**
	 * stakeslc is true while the selected row's stake is being edited through the dobet popup.
	 * Both input handlers branch on it to decide whether up and down move the selection or the
	 * money.
	 */
	boolean txtdn, stakeslc;
	Bitmap[] planeb;
	/**
	 * crt is the racer-select slide step 0..4, and cy and cyt bounce the wager pylons 0..3 and
	 * back. go is the race phase, st the plane sprite state and selectplane the chosen plane 0..5.
	 * gprsst becomes 1 once a score request starts; the tap handler on screen 240 only starts a
	 * fetch while it is 0.
	 */
	int crt, cy, cyt, go, st, selectplane, gprsst;
	String tmp;
	int smokect, smoket;
	/**
	 * smokett holds twelve frame indexes 0..5. playagain seeds it as 0..5 twice, so neighbouring
	 * puffs show different frames. smokex and smokey are only reset, by playagain.
	 */
	int[] smokex = new int[12];
	int[] smokey = new int[12];
	int[] smokett = new int[12];
	/**
	 * Wager scroll offsets. bgxm moves the scenery 8 px per racing frame, bgxms another 3 px per
	 * countdown frame, and bgxm2 moves the clouds (1 px in the countdown, 3 px while racing). All
	 * three only decrease during a race, so the finish at distance + 138 slides in from the right.
	 */
	int bgxm, bgxm2, bgxms;
	Bitmap[] planedr, planedl, planeul, planeur, smoke;
	/**
	 * time is race seconds including penalties in race mode, and the countdown index 0..3 in wager
	 * mode. ingame 0 selects menu screens and 1 selects gameplay. count is the loading-bar width,
	 * 0..120.
	 */
	int time, gametime, ingame, gamePaint, count;
	/**
	 * State 2210 fills nt with eleven bitmaps indexed by digit, with index 10 drawn between
	 * fields. State 2220 replaces them with four countdown images. drawtime is only called from
	 * the race branch, which is reached after 2210 has loaded the eleven images.
	 */
	Bitmap[] nt, fire;
	Bitmap[] nq;
	/**
	 * firet is the exhaust phase and firett the flame frame 0..4. playagain and the end of the
	 * turn-around both reset them.
	 */
	int firet, firett;
	/**
	 * Mode highlighted on the submenus, 0 race and 1 wager. It also picks the top-score list (230
	 * + ilevel) and the game number that getScore sends.
	 */
	int ilevel;
	int paused;
	boolean ht;
	/**
	 * levelgame is the race round shown on the round card, and levelchange is the gameplay
	 * sub-state paint switches on. pastlevel is the wager balance written to the history record,
	 * and alltime counts completed wager races.
	 */
	int levelgame, levelchange, pastlevel, alltime;
	String plstore, winnername;
	boolean checkPause;
	/**
	 * list starts as plane indexes 0..5, and getover reorders it alongside thx, so after a race
	 * list[0] is the winner and list[1] the runner-up. The wager setup resets it to identity.
	 * lvscore is the last race round's points, and maxhxm is the largest hx.
	 */
	int list[] = {0, 1, 2, 3, 4, 5}, lvscore, maxhxm, gover;
	/**
	 * 0 shows the betting introduction panel over the table. The first tap or centre press sets it
	 * to 1, and most table input is ignored until then.
	 */
	int showsc;
	BrabeRia midlet;
	/**
	 * Copied from the host once, in the constructor. The layout and playagain use these copies.
	 */
	int w, h;
	/**
	 * Vertical shift of the whole photo-finish scene, which leaves room for the title bar.
	 */
	int tpy=28;
	/**
	 * Scroll offset of each row's name in the betting table. Every change of selection resets all
	 * six, so the newly selected name starts scrolling from the column edge.
	 */
	int[] nx = new int[6];
	/**
	 * Popup flags on the betting table: showhint1 for the minimum-bet notice, showhint2 for the
	 * confirm-your-bet notice, showhst for the pilot history panel. Input toggles each one, and
	 * they are drawn only once showsc is 1.
	 */
	int showhint1, showhint2, showhst;
	/**
	 * playagain sets it to 1, and planemoving only moves and draws the planes when it is 1.
	 */
	int hm;
	String temptxt1="Select and press 0", temptxt2="to see Pilot history";
	/**
	 * Integer.parseInt throws NumberFormatException unless the host's pastlevel and alltime
	 * strings are plain integers, so the host must fill them before building this view.
	 */
	public IntroView320(Context context, BrabeRia midlet) {
		super(context);
		this.midlet=midlet;
		pastlevel = Integer.parseInt(midlet.pastlevel);
		alltime = Integer.parseInt(midlet.alltime);
		// Copies six entries, so midlet.secondplaces and midlet.wins need at least six elements.
		for(int ii=0; ii<6; ii++){
			secondplaces[ii]=midlet.secondplaces[ii];
			wins[ii]=midlet.wins[ii];
		}
		// hitf and a few draws read midlet.w and midlet.h directly, while the rest of the code
		// uses these copies, so both pairs must agree.
		w=midlet.w;
		h=midlet.h;
		setFocusable(true);
		// Each view starts its own Timer thread, with the first tick after 100 ms and then one
		// every 100 ms. The task only posts invalidates, so paint itself runs on the UI thread, as
		// the input handlers do.
		new Timer().schedule(new RepaintTask(), 100, 100);
	}
	   
	/**
	 * Overlap test for a plane passing a gate gap. The plane box is 4 px wide, starts 2 px left of
	 * x1 (mx is the sprite centre) and is as tall as i1. The gap box starts at x2, is 2 * dst wide
	 * and is as tall as i2. The comparisons use >= and <=, so touching edges count. Example: a
	 * gate drawn at x 80 with dst[i] 20 gives x2 = 80 + 29 - 20 + 2 = 91 and width 32, so a plane
	 * at mx 100 (box 98..102) passes if the rows overlap.
	 */
	public boolean hit (Canvas g, Bitmap i1, Bitmap i2, int x1, int y1, int x2, int y2, int dst) { 
	    //compare image1 (x1, y1) with image2(width, height)
    	int  w1, h1, w2, h2;
    	boolean chk;
    	w1 = 4;
    	h1 = i1.getHeight();
    	w2 = dst*2;
    	h2 = i2.getHeight();
    	chk=false;
     		if(
     			(x1-2+w1 >= x2 && x1-2 <= x2+w2 && y2+h2 >= y1 && y1+h1 >= y2)
    			)
    		{
     			chk=true;
    		}
	    return chk;
	    }  // hit

	/**
	 * Used for the wager finish. The target box starts at (x2, y2) and has the host's full screen
	 * size. With x2 at the finish column and y2 at 0, it reports true once sprite i1, boxed by its
	 * own width and height at (x1, y1), reaches that x while still on screen vertically.
	 */
	public boolean hitf (Canvas g, Bitmap i1, Bitmap i2, int x1, int y1, int x2, int y2) { 
	    //checks images falling outside of area
	    	int  w1, h1, w2, h2;
	    	boolean chk;
	    	w1 = i1.getWidth();
	    	h1 = i1.getHeight();
	    	w2 = midlet.w;
	    	h2 = midlet.h;
	    	chk=false;
	     		if((
	     			(x1+w1) >= x2 && (x1) <= x2+w2 && y2+h2 >= y1 && y1+h1 >= y2)
	    			)
	    		{
	     			chk=true;
	    		}
		    return chk;
		    } //hitf

	/**
	 * The shared Paint must exist before paint or any static helper runs, so it is created here on
	 * the first frame, after the view's own drawing through super.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (paint==null) {paint=new Paint();}
		paint(canvas);
	}

    /**
     * Flow of states: ingame 0 draws the menu picked by midlet.a, and codes 7778 and 7779 switch
     * to ingame 1 with levelchange 22. A race-mode game then runs 22 setup, 221 plane choice, 2210
     * sprite load, 0 flying, 2011 record, 1 scorecard, then 2210 again. Wager mode runs 22, 222
     * betting, 2220 load, 0 racing, then 22 again. Most of these moves happen inside paint, so
     * each setup state lasts one frame.
     */
    public void paint(Canvas g) {
        // Every nested case uses this label to leave the whole frame. Cases 2, 20, 21, 23, 100 and
        // 240 end in inner switches whose every branch breaks to it, which keeps them from falling
        // into the next case.
        screen: switch (ingame) {
            case 0:
                switch (this.midlet.a) {
                    case 0:
                        // loading screen with progress bar
                        doSetColorRgb(255, 255, 255);
                        // count grows by 5 per frame up to 120, the width of the outline, so the
                        // bar fills in 24 frames, about 2.4 s at the 100 ms timer. The sound
                        // question (code 11) follows, and count returns to 0.
                        fillRect(g, 0, 0, w, h);
                        g.drawBitmap(BrabeRia.loading, w / 2 - BrabeRia.loading.getWidth() / 2,
                                h / 2 - BrabeRia.loading.getHeight() / 2, paint);
                        doSetColorRgb(255, 0, 0);
                        fillRect(g, w / 2 - 60, h - 15, count, 10);
                        doSetColorRgb(0, 0, 0);
                        drawRect(g, w / 2 - 60, h - 15, 120, 10);
                        if (count < 120) {
                            count += 5;
                            break screen;
                        }
                        count = 0;
                        this.midlet.a = 11;
                        break screen;
                    case 1:
                        // sound 0 means sound on throughout this class. The intro sound is started
                        // on every frame this screen is drawn. The sound toggle always flips sound
                        // and menu[2] together.
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.intro, 0.0F, 0.0F, paint);
                        break screen;
                    case 2:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        // ilevel is forced back to 0 while the main menu shows, so each mode
                        // submenu opens with Race highlighted.
                        if (ilevel != 0) {
                            ilevel = 0;
                        }
                        // menu[0] reads Continue after a game is paused or saved, so the top
                        // button offers a resume. lose and tosubmit set it back to Start Game.
                        if (menu[0].equals("Start Game")) {
                            g.drawBitmap(BrabeRia.btn_startgame0, 13.0F, 70.0F, paint);
                        } else {
                            g.drawBitmap(BrabeRia.btn_continue0, 13.0F, 70.0F, paint);
                        }
                        g.drawBitmap(BrabeRia.btn_instructions0, 13.0F, 103.0F, paint);
                        if (menu[2].equals("Sound On")) {
                            g.drawBitmap(BrabeRia.btn_soundon0, 13.0F, 136.0F, paint);
                        } else {
                            g.drawBitmap(BrabeRia.btn_soundoff0, 13.0F, 136.0F, paint);
                        }
                        g.drawBitmap(BrabeRia.btn_topscore0, 13.0F, 169.0F, paint);
                        g.drawBitmap(BrabeRia.btn_globalscorecard0, 13.0F, 202.0F, paint);
                        g.drawBitmap(BrabeRia.btn_about0, 13.0F, 235.0F, paint);
                        g.drawBitmap(BrabeRia.btn_exit0, 13.0F, 268.0F, paint);
                        // The selected row is drawn again over its plain button, using the
                        // highlighted bitmap.
                        switch (menuSelectIndex) {
                            case 0:
                                if (menu[0].equals("Start Game")) {
                                    g.drawBitmap(BrabeRia.btn_startgame1, 13.0F, 70.0F, paint);
                                    break screen;
                                }
                                g.drawBitmap(BrabeRia.btn_continue1, 13.0F, 70.0F, paint);
                                break screen;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_instructions1, 13.0F, 103.0F, paint);
                                break screen;
                            case 2:
                                if (menu[2].equals("Sound On")) {
                                    g.drawBitmap(BrabeRia.btn_soundon1, 13.0F, 136.0F, paint);
                                    break screen;
                                }
                                g.drawBitmap(BrabeRia.btn_soundoff1, 13.0F, 136.0F, paint);
                                break screen;
                            case 3:
                                g.drawBitmap(BrabeRia.btn_topscore1, 13.0F, 169.0F, paint);
                                break screen;
                            case 4:
                                g.drawBitmap(BrabeRia.btn_globalscorecard1, 13.0F, 202.0F, paint);
                                break screen;
                            case 5:
                                g.drawBitmap(BrabeRia.btn_about1, 13.0F, 235.0F, paint);
                                break screen;
                            case 6:
                                g.drawBitmap(BrabeRia.btn_exit1, 13.0F, 268.0F, paint);
                                break screen;
                            default:
                                break screen;
                        }
                    case 9:
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        BrabeRia.fontclass.setColor(1);
                        BrabeRia.fontclass.drawString(g, "Game Over", w / 2, 140, BrabeRia.HCENTER | BrabeRia.TOP);
                        break screen;
                    case 11:
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 0, 0, w, h);
                        g.drawBitmap(BrabeRia.ensound, w / 2 - BrabeRia.ensound.getWidth() / 2,
                                h / 2 - BrabeRia.ensound.getHeight() / 2, paint);
                        // Yes sits at the bottom left and no at the bottom right. Taps test these
                        // same boxes, and on this screen DPAD up and down stand for yes and no.
                        g.drawBitmap(BrabeRia.btn_yes0, 0.0F, h - BrabeRia.btn_yes0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(),
                                h - BrabeRia.btn_yes0.getHeight(), paint);
                        break screen;
                    case 13:
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        // Nine lines at nine per page make one page, so drawstr draws no page
                        // marks.
                        text = new String[]{"Submit your", "score to compete", "with gamers all", "round the globe.",
                                "(This feature", "will depend on", "carrier networks", "and handset", "compatibility.)"};
                        drawstr(g, text, this.midlet.w / 2, 120, 9, 12, 1);
                        g.drawBitmap(BrabeRia.btn_yes0, 0.0F, h - BrabeRia.btn_yes0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(),
                                h - BrabeRia.btn_yes0.getHeight(), paint);
                        break screen;
                    case 20:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        // Race and wager buttons sit at y 130 and 185. The tap handlers test these
                        // same y bands using each button's height, and ilevel chooses which one is
                        // highlighted.
                        g.drawBitmap(BrabeRia.btn_race0, 25.0F, 130.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 25.0F, 185.0F, paint);
                        switch (ilevel) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_race1, 25.0F, 130.0F, paint);
                                break screen;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_wager1, 25.0F, 185.0F, paint);
                                break screen;
                            default:
                                break screen;
                        }
                    case 21:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_instructions1, 13.0F, 70.0F, paint);
                        g.drawBitmap(BrabeRia.btn_race0, 25.0F, 130.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 25.0F, 185.0F, paint);
                        switch (ilevel) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_race1, 25.0F, 130.0F, paint);
                                break screen;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_wager1, 25.0F, 185.0F, paint);
                                break screen;
                            default:
                                break screen;
                        }
                    case 23:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_topscore1, 13.0F, 70.0F, paint);
                        g.drawBitmap(BrabeRia.btn_race0, 25.0F, 130.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 25.0F, 185.0F, paint);
                        switch (ilevel) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_race1, 25.0F, 130.0F, paint);
                                break screen;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_wager1, 25.0F, 185.0F, paint);
                                break screen;
                            default:
                                break screen;
                        }
                    case 24:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_globalscorecard1, 13.0F, 70.0F, paint);
                        // Six lines at twelve per page: drawstr counts 6 / 12 = 0 full pages plus
                        // one for the remainder, so one page. Its loop would run to index 11, but
                        // it leaves after index 5, the last line, so no missing entry is read.
                        text = new String[]{"Retrieval of", "Global Scorecard", "will depend on", "carrier networks",
                                "and handset", "compatibility"};
                        drawstr(g, text, this.midlet.w / 2, 140, 12, 15, 1);
                        g.drawBitmap(BrabeRia.btn_yes0, 0.0F, h - BrabeRia.btn_yes0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(),
                                h - BrabeRia.btn_yes0.getHeight(), paint);
                        break screen;
                    case 25:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_about1, 13.0F, 70.0F, paint);
                        // Nine lines at twelve per page fit on one page, and drawstr stops after
                        // the ninth.
                        text = new String[]{"Did you know that Brightwave", "is a fatal delicacy?", "Now experience the",
                                "same heart pounding", "but yet deliciously", "prepared menu of games",
                                "@ www.brightwave.example.", "What are you waiting", "for? Get Hooked!"};
                        drawstr(g, text, this.midlet.w / 2, 140, 12, 15, 1);
                        break screen;
                    case 26:
                        // Reached from the Exit row. The host's onDestroy is called on every frame
                        // while midlet.a stays 26.
                        this.midlet.onDestroy();
                        break screen;
                    case 100:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        // ilevel is forced to 0 while the pause menu shows, so choosing New Game
                        // opens the mode menu with Race highlighted.
                        if (ilevel != 0) {
                            ilevel = 0;
                        }
                        g.drawBitmap(BrabeRia.btn_continue0, 13.0F, 120.0F, paint);
                        g.drawBitmap(BrabeRia.btn_newgame0, 13.0F, 155.0F, paint);
                        g.drawBitmap(BrabeRia.btn_main0, 13.0F, 190.0F, paint);
                        g.drawBitmap(BrabeRia.btn_exit0, 13.0F, 225.0F, paint);
                        switch (tmpmenuSelectIndex) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_continue1, 13.0F, 120.0F, paint);
                                break screen;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_newgame1, 13.0F, 155.0F, paint);
                                break screen;
                            case 2:
                                g.drawBitmap(BrabeRia.btn_main1, 13.0F, 190.0F, paint);
                                break screen;
                            case 3:
                                g.drawBitmap(BrabeRia.btn_exit1, 13.0F, 225.0F, paint);
                                break screen;
                            default:
                                break screen;
                        }
                    case 210:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.introduction0, 0.0F, 0.0F, paint);
                        break screen;
                    case 211:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.introduction1, 0.0F, 0.0F, paint);
                        break screen;
                    case 230:
                    case 231:
                        {
                            if (this.midlet.sound == 0) {
                                try {
                                    this.midlet.introsound.start();
                                } catch (Exception e) {}
                            }
                            g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                            g.drawBitmap(BrabeRia.btn_topscore1, 13.0F, 70.0F, paint);
                            // Five rows 15 px apart from y 155. Each row's text is drawn at +2 and
                            // its white rule at -2, so the rule sits 4 px above the text.
                            int strHeight = 155;
                            BrabeRia.fontclass.setColor(1);
                            BrabeRia.fontclass.drawString(g, "Top5", 30, 140, BrabeRia.LEFT | BrabeRia.TOP);
                            BrabeRia.fontclass.drawString(g, "Score", 100, 140, BrabeRia.LEFT | BrabeRia.TOP);
                            for (int k = 0; k < 5; k++) {
                                BrabeRia.fontclass.drawString(g, "" + (k + 1), 35, strHeight + 2, BrabeRia.LEFT | BrabeRia.TOP);
                                // State 230 lists topscore1, written by race games, and 231 lists
                                // topscore2, written by win in wager mode. Both arrays need at
                                // least five entries.
                                switch (this.midlet.a) {
                                    case 230:
                                        BrabeRia.fontclass.drawString(g, this.midlet.topscore1[k], 100, strHeight + 2,
                                                BrabeRia.LEFT | BrabeRia.TOP);
                                        break;
                                    case 231:
                                        BrabeRia.fontclass.drawString(g, this.midlet.topscore2[k], 100, strHeight + 2,
                                                BrabeRia.LEFT | BrabeRia.TOP);
                                        break;
                                    default:
                                        break;
                                }
                                doSetColorRgb(255, 255, 255);
                                g.drawLine(10.0F, strHeight - 2, this.midlet.w - 10, strHeight - 2, paint);
                                strHeight += 15;
                            }
                            break screen;
                        }
                    case 240:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        g.drawBitmap(BrabeRia.btn_globalscorecard1, 13.0F, 70.0F, paint);
                        g.drawBitmap(BrabeRia.btn_race0, 25.0F, 130.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 25.0F, 185.0F, paint);
                        switch (ilevel) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_race1, 25.0F, 130.0F, paint);
                                break screen;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_wager1, 25.0F, 185.0F, paint);
                                break screen;
                            default:
                                break screen;
                        }
                    case 244:
                        {
                            if (this.midlet.sound == 0) {
                                this.midlet.introsound.start();
                            }
                            g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                            g.drawBitmap(BrabeRia.btn_globalscorecard1, 13.0F, 70.0F, paint);
                            int strHeight2 = 160;
                            for (int i = 0; i < 5; i++) {
                                // Shows slots gsSelectIndex to gsSelectIndex + 4. formatScore
                                // switches to this screen only after filling slots 0..8, so a null
                                // slot 9 would print as "null" through string concatenation.
                                BrabeRia.fontclass.drawString(g, "" + strglobe[gsSelectIndex + i], this.midlet.w / 2,
                                        strHeight2 + 2, BrabeRia.HCENTER | BrabeRia.TOP);
                                doSetColorRgb(255, 255, 255);
                                g.drawLine(10.0F, strHeight2 - 2 + 15, this.midlet.w - 10, strHeight2 - 2 + 15, paint);
                                strHeight2 += 15;
                            }
                            // Each arrow appears only when that direction can still move, matching
                            // the 0..5 clamp in both input handlers.
                            if (gsSelectIndex > 0) {
                                g.drawBitmap(BrabeRia.arru, w / 2 - BrabeRia.arru.getWidth() / 2, 115.0F, paint);
                            }
                            if (gsSelectIndex < 5) {
                                g.drawBitmap(BrabeRia.arrd, w / 2 - BrabeRia.arrd.getWidth() / 2, 265.0F, paint);
                            }
                            break screen;
                        }
                    case 7778:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.pause();
                        }
                        // Race mode starts at round 1 with 0 points and a 120 s qualifying time.
                        // ptime is set here because playagain does not touch it. Setting
                        // levelchange 22 and ingame 1 hands the next frame to the gameplay switch.
                        levelgame = 1;
                        score = 0;
                        ptime = 120;
                        gamemode = 1;
                        playagain();
                        levelchange = 22;
                        if (this.midlet.sound == 0) {
                            try {
                                this.midlet.introsound.pause();
                            } catch (Exception e) {}
                        }
                        ingame = 1;
                        break screen;
                    case 7779:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.pause();
                        }
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.pause();
                        }
                        // Wager mode leaves ptime alone. The balance comes from pastlevel during
                        // the 22 setup on the next frame, so the 0 score set here lasts one frame.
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
                        break screen;
                    default:
                        break screen;
                }
            case 1:
                switch (levelchange) {
                    case 0:
                        if (this.midlet.sound == 0) {
                            try {
                                this.midlet.gamesound.start();
                            } catch (Exception e) {}
                        }
                        mode: switch (gamemode) {
                            case 1:
                                {
                                    // race mode: scrolling course drawn in four repeated segments
                                    int i;
                                    // Four repeats of four tile rows. Each row is split at screen
                                    // centre: a left tile that ends at w/2 - bgx and a right tile
                                    // that starts there. Row tops follow the running sum of the
                                    // bg1, bg3 and bg5 heights plus hd per repeat, minus bgy. A
                                    // row is skipped unless its top lies strictly between -h and
                                    // h.
                                    for (i = 0; i < 4; i++) {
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
                                    // A gate is drawn when its top is between minus one pylon
                                    // height and h. Course x becomes screen x by subtracting bgx
                                    // and (bg1 width - w/2), which puts course x 0 at bg1's left
                                    // edge. The two checkpoint2 images sit around the point 29 px
                                    // right of the gate: one starts dst left of it, the other ends
                                    // dst right of it.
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
                                    // The start row is ten start tiles laid edge to edge from
                                    // startx. All ten share one y, so the visibility test gives
                                    // the same answer for each.
                                    for (i = 0; i < 10; i++) {
                                        if (starty - bgy > 0 - BrabeRia.start.getHeight() && starty - bgy < h) {
                                            g.drawBitmap(BrabeRia.start,
                                                    startx - bgx - (BrabeRia.bg1.getWidth() - w / 2)
                                                    + BrabeRia.start.getWidth() * i, starty - bgy, paint);
                                        }
                                    }
                                    // Both cloud layers are drawn at x - bgx, without the bg1
                                    // offset the gates use. Each cloud is skipped when its top
                                    // lies outside -h..h of the view.
                                    for (i = 0; i < cloudx1.length; i++) {
                                        if (cloudy[i] - bgy > -h && cloudy[i] - bgy < h) {
                                            g.drawBitmap(BrabeRia.cloud, cloudx1[i] - bgx, cloudy[i] - bgy, paint);
                                        }
                                        if (cloudy1[i] - bgy > -h && cloudy1[i] - bgy < h) {
                                            g.drawBitmap(BrabeRia.cloud, cloudx2[i] - bgx, cloudy1[i] - bgy, paint);
                                        }
                                        // Clouds drift only once go > 0, that is, after the
                                        // instruction panel is dismissed. Each moves 2..6 px right
                                        // per frame and, once past the combined width of bg1 and
                                        // bg2, jumps to one cloud width left of x 0.
                                        if (go > 0) {
                                            if (cloudx1[i] < BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth()) {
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
                                    // st: plane sprite state (2 up, 8 down, 24/26/84/86 banking, 100 turn-around)
                                    planeState: switch (st) {
                                        case 2:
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
                                            // The inner switches break to the planeState label; a
                                            // plain break would only leave the inner switch and
                                            // fall into the next case. With pressed 1, a banked
                                            // pose turns into its moving state on the next frame
                                            // (24 to 244, 26 to 266, 84 to 844, 86 to 866). With
                                            // pressed 0 it returns to the straight pose.
                                            switch (pressed) {
                                                case 0:
                                                    st = 2;
                                                    break planeState;
                                                case 1:
                                                    st = 244;
                                                    break planeState;
                                                default:
                                                    break planeState;
                                            }
                                        case 26:
                                            shadowu(g);
                                            firingu(g);
                                            g.drawBitmap(planeur[0], mx - planeur[0].getWidth() / 2, my + pfy, paint);
                                            switch (pressed) {
                                                case 0:
                                                    st = 2;
                                                    break planeState;
                                                case 1:
                                                    st = 266;
                                                    break planeState;
                                                default:
                                                    break planeState;
                                            }
                                        case 84:
                                            shadowd(g);
                                            firingd(g);
                                            g.drawBitmap(planedl[0], mx - planedl[0].getWidth() / 2, my + pfy, paint);
                                            switch (pressed) {
                                                case 0:
                                                    st = 8;
                                                    break planeState;
                                                case 1:
                                                    st = 844;
                                                    break planeState;
                                                default:
                                                    break planeState;
                                            }
                                        case 86:
                                            shadowd(g);
                                            firingd(g);
                                            g.drawBitmap(planedr[0], mx - planedr[0].getWidth() / 2, my + pfy, paint);
                                            switch (pressed) {
                                                case 0:
                                                    st = 8;
                                                    break planeState;
                                                case 1:
                                                    st = 866;
                                                    break planeState;
                                                default:
                                                    break planeState;
                                            }
                                        // Turn-around at the bottom of the course. Frames
                                        // planeb[0..7] play one per frame, and the plane drops 2
                                        // px on each of the first two. After the eighth frame,
                                        // pressed, the exhaust and the speed are reset, go becomes
                                        // 4 for the climb and st becomes 24. Because pressed is 0,
                                        // st 24 turns into the straight-up pose on the next frame.
                                        case 100:
                                            if (bkst <= 7) {
                                                g.drawBitmap(planeb[bkst], mx - planeb[bkst].getWidth() / 2, my + pfy,
                                                        paint);
                                            }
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
                                    // go is the race phase: -1 instructions, 0 round card, 1
                                    // flying to the start line, 2 descent, 3 turn-around, 4 climb
                                    // back, 5 finished. Input moves -1 to 0 and 0 to 1. The later
                                    // steps are taken here, as the plane reaches each point.
                                    switch (go) {
                                        case -1:
                                            doSetColorRgb(255, 255, 255);
                                            fillRect(g, 10, 40, w - 20, 100);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 12, 42, w - 24, 96);
                                            g.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(),
                                                    42.0F, paint);
                                            text = new String[]{"Navigate through the", "pylons and complete",
                                                    "the course in the", "minumum time.", "Press + for an extra",
                                                    "burst of turbo speed."};
                                            drawstr(g, text, w / 2, 50, 6, 14, 1);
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
                                            BrabeRia.fontclass.setColor(1);
                                            BrabeRia.fontclass.drawString(g, "Round " + levelgame, w / 2, 50, BrabeRia.HCENTER | BrabeRia.TOP);
                                            BrabeRia.fontclass.setColor(1);
                                            // ptime is shown as minutes:seconds with a fixed :99
                                            // tail. Example: 120 gives "0" + 2 + ":0" + 0 =
                                            // 02:00:99, 75 gives 01:15:99 and 45 gives 00:45:99.
                                            if (ptime < 60) {
                                                if (ptime < 10) {
                                                    BrabeRia.fontclass.drawString(g, "Qualifying Time",
                                                            this.midlet.w / 2, 90, BrabeRia.HCENTER | BrabeRia.TOP);
                                                    BrabeRia.fontclass.drawString(g, "00:0" + ptime + ":99",
                                                            this.midlet.w / 2, 105, BrabeRia.HCENTER | BrabeRia.TOP);
                                                    break;
                                                }
                                                BrabeRia.fontclass.drawString(g, "Qualifying Time", this.midlet.w / 2,
                                                        90, BrabeRia.HCENTER | BrabeRia.TOP);
                                                BrabeRia.fontclass.drawString(g, "00:" + ptime + ":99",
                                                        this.midlet.w / 2, 105, BrabeRia.HCENTER | BrabeRia.TOP);
                                                break;
                                            }
                                            if (ptime - ptime / 60 * 60 < 10) {
                                                BrabeRia.fontclass.drawString(g, "Qualifying Time", this.midlet.w / 2,
                                                        90, BrabeRia.HCENTER | BrabeRia.TOP);
                                                BrabeRia.fontclass.drawString(g,
                                                        "0" + ptime / 60 + ":0" + (ptime - ptime / 60 * 60) + ":99",
                                                        this.midlet.w / 2, 105, BrabeRia.HCENTER | BrabeRia.TOP);
                                                break;
                                            }
                                            BrabeRia.fontclass.drawString(g, "Qualifying Time", this.midlet.w / 2, 90,
                                                    BrabeRia.HCENTER | BrabeRia.TOP);
                                            BrabeRia.fontclass.drawString(g,
                                                    "0" + ptime / 60 + ":" + (ptime - ptime / 60 * 60) + ":99",
                                                    this.midlet.w / 2, 105, BrabeRia.HCENTER | BrabeRia.TOP);
                                            break;
                                        // Approach to the start. While the start line is still
                                        // below the plane, the plane moves down the screen until
                                        // it reaches h/4, and then the course scrolls instead,
                                        // keeping the plane at that height. Once the next step
                                        // would reach the line, go becomes 2 and the timer starts.
                                        case 1:
                                            g.drawBitmap(BrabeRia.start3, w / 2 - BrabeRia.start3.getWidth() / 2,
                                                    h / 2 - BrabeRia.start3.getHeight() / 2 - 15, paint);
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
                                            // flying down the course: check gates passed or missed
                                            mr1 = Math.abs(mRandom.nextInt() % 10);
                                            mr2 = Math.abs(mRandom.nextInt() % 10);
                                            // Each gate is checked on every frame. An on-screen
                                            // gate that overlaps the plane is marked passed the
                                            // first time. Separately, any gate still unset once
                                            // the plane's top has moved below the gate's bottom
                                            // counts as missed: it adds 4 s to time and increments
                                            // cp. Either way each gate is decided once on the
                                            // descent.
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
                                                if (dp[i] == 0 && my + pfy
                                                        > checkpointy[i] - bgy - 1 + BrabeRia.checkpoint2.getHeight()) {
                                                    dp[i] = -1;
                                                    throught = 0;
                                                    through = -1;
                                                    cp++;
                                                    time += 4;
                                                }
                                            }
                                            // Scrolling for the descent. The plane first moves
                                            // down to h/4. The course then scrolls until bgy would
                                            // reach 4 * hd - h, which puts the bottom of the last
                                            // repeat at the screen bottom. After that the plane
                                            // moves again over the last stretch.
                                            if (my + pfy + speed < h / 4) {
                                                my += speed;
                                                break;
                                            }
                                            if (bgy + speed < hd * 4 - h) {
                                                bgy += speed;
                                                break;
                                            }
                                            // The plane stops below the last gate. With h = 320,
                                            // bgy ends within one step of 2384, which puts gate 24
                                            // at screen y 2600 - 2384 = 216. The threshold is 320
                                            // - (2704 - 2600) = 216 plus three pylon heights, so
                                            // the turn starts about three pylon heights below that
                                            // gate's top.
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
                                            // flying back up: gates are tracked in the upper half of dp
                                            mr1 = Math.abs(mRandom.nextInt() % 10);
                                            mr2 = Math.abs(mRandom.nextInt() % 10);
                                            for (i = 0; i < checkpointx.length; i++) {
                                                if (checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight()
                                                        && checkpointy[i] - bgy < h) {
                                                    ht = hit(g, planeu, BrabeRia.checkpoint2, mx, my + pfy,
                                                            checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2)
                                                            + 29 - dst[i] + 2, checkpointy[i] - bgy - 1, dst[i] - 4);
                                                    // On the climb the same gates use slots 49 - i, so a
                                                    // gate already passed on the descent can still be
                                                    // passed or missed separately going up.
                                                    if (ht && dp[49 - i] == 0) {
                                                        dp[49 - i] = 1;
                                                        throught = 0;
                                                        through = 1;
                                                    }
                                                }
                                                // Going up, an unset gate counts as missed once the
                                                // plane's bottom (its top plus the planeu height)
                                                // rises above the gate's top.
                                                if (dp[49 - i] == 0
                                                        && my + pfy + planeu.getHeight() < checkpointy[i] - bgy - 1) {
                                                    dp[49 - i] = -1;
                                                    throught = 0;
                                                    through = -1;
                                                    cp++;
                                                    time += 4;
                                                }
                                            }
                                            // Mirror of the descent. The plane climbs on screen
                                            // until it is above 3h/4, the course then scrolls back
                                            // while bgy stays positive, and the plane finally
                                            // climbs to the start row. The last step moves the
                                            // plane once more before go becomes 5.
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
                                        // Finished: the plane keeps climbing until the whole
                                        // sprite is above the screen top, then the round is scored
                                        // and paint moves to 2011. A tap or centre press during go
                                        // 5 scores at once instead. Whichever runs first leaves
                                        // levelchange 0, so the round is scored once.
                                        case 5:
                                            doSetColorRgb(255, 255, 255);
                                            fillRect(g, 10, 40, w - 20, 100);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 12, 42, w - 24, 96);
                                            BrabeRia.fontclass.setColor(1);
                                            BrabeRia.fontclass.drawString(g, "Finished", w / 2, 90, BrabeRia.HCENTER | BrabeRia.TOP);
                                            if (my + pfy + planed.getHeight() > 0) {
                                                my -= speed;
                                                break;
                                            }
                                            // Points are given only when the total time, penalties
                                            // included, is within the qualifying time. Example:
                                            // ptime 120 and time 95 give (120 - 95) * 1150 =
                                            // 28750.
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
                                    // The timer runs only in phases 2 to 4. time gains one second
                                    // every ten frames, roughly once a second at the 100 ms timer
                                    // rate.
                                    if (go >= 2 && go <= 4) {
                                        if (gc < 10000) {
                                            gc++;
                                        } else {
                                            gc = 0;
                                        }
                                        if (gc % 10 == 0) {
                                            time++;
                                        }
                                        // A pass or a miss shows light1 or light2 for 16 frames.
                                        // throught counts 0..15, and the frame where it reaches 15
                                        // is the last one drawn.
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
                                    // Bottom HUD from y 287: the elapsed time at y 305 with nt
                                    // digits and the qualifying time at y 292 with nq digits.
                                    doSetColorRgb(0, 0, 0);
                                    fillRect(g, 0, 287, w, h - 287);
                                    drawtime(g, 5, 305);
                                    drawptime(g, 5, 292);
                                    // btn_fire1 shows at normal speed and btn_fire0 while boosted.
                                    if (speed == 4) {
                                        g.drawBitmap(BrabeRia.btn_fire1, 128.0F, 268.0F, paint);
                                    } else {
                                        g.drawBitmap(BrabeRia.btn_fire0, 128.0F, 268.0F, paint);
                                    }
                                    g.drawBitmap(BrabeRia.navigation, 75.0F, 275.0F, paint);
                                    // A direction arrow lights only in the moving turn states of
                                    // the current leg: 844 and 866 on the descent, 244 and 266 on
                                    // the climb.
                                    arrows: switch (go) {
                                        case 2:
                                            switch (st) {
                                                case 844:
                                                    g.drawBitmap(BrabeRia.nal, 93.0F, 283.0F, paint);
                                                    break arrows;
                                                case 866:
                                                    g.drawBitmap(BrabeRia.nar, 196.0F, 283.0F, paint);
                                                    break arrows;
                                                default:
                                                    break arrows;
                                            }
                                        case 4:
                                            switch (st) {
                                                case 244:
                                                    g.drawBitmap(BrabeRia.nal, 93.0F, 283.0F, paint);
                                                    break arrows;
                                                case 266:
                                                    g.drawBitmap(BrabeRia.nar, 196.0F, 283.0F, paint);
                                                    break arrows;
                                                default:
                                                    break arrows;
                                            }
                                        default:
                                            break;
                                    }
                                    // break mode leaves the mode switch, so race mode does not
                                    // fall into the wager branch. The paused switch that follows
                                    // draws the same buttons again for both modes.
                                    switch (paused) {
                                        case 0:
                                            g.drawBitmap(BrabeRia.btn_back0, 173.0F, 0.0F, paint);
                                            g.drawBitmap(BrabeRia.btn_pause0, 207.0F, 0.0F, paint);
                                            break mode;
                                        case 1:
                                            g.drawBitmap(BrabeRia.btn_play0, 207.0F, 0.0F, paint);
                                            break mode;
                                        default:
                                            break mode;
                                    }
                                }
                            case 2:
                                {
                                    // wager mode: side-scrolling race of six planes
                                    doSetColorRgb(102, 204, 255);
                                    fillRect(g, 0, 0, w, h);
                                    int i;
                                    // Sky tiles cover the width, with one extra tile to fill the
                                    // remainder.
                                    for (i = 0; i < w / BrabeRia.sky.getWidth() + 1; i++) {
                                        g.drawBitmap(BrabeRia.sky, BrabeRia.sky.getWidth() * i + 0, 0.0F, paint);
                                    }
                                    // Clouds repeat every w px from bgxm2 and are drawn only when
                                    // their group's origin lies strictly between -w and w.
                                    for (i = 0; i < distance / w + 2; i++) {
                                        if (bgxm2 + 0 + w * i > -w && bgxm2 + 0 + w * i < w) {
                                            g.drawBitmap(BrabeRia.cloud3, bgxm2 + 134 + w * i, 49.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud2, bgxm2 + 19 + w * i, 34.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud3, bgxm2 + 86 + w * i, 20.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud1, bgxm2 + 108 + w * i, 13.0F, paint);
                                        }
                                    }
                                    // The background layers scroll together by bgxm + bgxms. Each
                                    // strip repeats past distance with three spare tiles, so it
                                    // still covers the screen near the finish.
                                    for (i = 0; i < distance / BrabeRia.bbg2.getWidth() + 3; i++) {
                                        if (bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i > -w
                                                && bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i < w) {
                                            g.drawBitmap(BrabeRia.bbg2,
                                                    bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i, 193.0F, paint);
                                        }
                                    }
                                    // Building groups repeat every buildingdt (180) px, with 2 px
                                    // gaps between bbg3, bbg4 and bbg5 and their bottoms at y 193.
                                    // Unlike the strips, they are drawn without a visibility test.
                                    for (i = 0; i < distance / buildingdt + 3; i++) {
                                        g.drawBitmap(BrabeRia.bbg3, bgxm + bgxms + 0 + buildingdt * i,
                                                193 - BrabeRia.bbg3.getHeight(), paint);
                                        g.drawBitmap(BrabeRia.bbg4,
                                                bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2 + buildingdt * i,
                                                193 - BrabeRia.bbg4.getHeight(), paint);
                                        g.drawBitmap(BrabeRia.bbg5,
                                                bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2
                                                + BrabeRia.bbg4.getWidth() + 2 + buildingdt * i,
                                                193 - BrabeRia.bbg5.getHeight(), paint);
                                    }
                                    for (i = 0; i < distance / BrabeRia.bbg1.getWidth() + 3; i++) {
                                        if (bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i > -w
                                                && bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i < w) {
                                            g.drawBitmap(BrabeRia.bbg1,
                                                    bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i,
                                                    h - BrabeRia.bbg1.getHeight() - 50, paint);
                                        }
                                    }
                                    // Nine pylon pairs at 250 * (i + 1) + 138 plus the scroll
                                    // offset, the top pylon 5 px left of that point and the bottom
                                    // one 5 px right. The top pylon sits at 203 - cy and the
                                    // bottom one at cy + 230, so as cy bounces 0..3 the pair opens
                                    // and closes by up to 6 px. The tenth position instead stacks
                                    // five start tiles as the finish at distance + 138.
                                    for (i = 0; i < 10; i++) {
                                        if (i >= 0) {
                                            if (i < 9) {
                                                g.drawBitmap(BrabeRia.checkpoint3,
                                                        distance / 10 * (i + 1) + bgxm + bgxms - 5 + 138, 203 - cy,
                                                        paint);
                                                g.drawBitmap(BrabeRia.checkpoint3,
                                                        distance / 10 * (i + 1) + bgxm + bgxms + 5 + 138, cy + 230,
                                                        paint);
                                            } else {
                                                for (int j = 0; j < 5; j++) {
                                                    g.drawBitmap(BrabeRia.start,
                                                            distance + bgxm + bgxms - BrabeRia.start.getWidth() / 2
                                                            + 138, BrabeRia.start.getHeight() * j + 201, paint);
                                                }
                                            }
                                        }
                                    }
                                    // Wager phases: -1 is skipped at once, then 0 countdown, 1
                                    // racing, 2 photo finish, 3 ranking, 4 result. Taps and the
                                    // centre key move 2 to 3 and 3 to 4, and settle the bets from
                                    // 4.
                                    racePhase: switch (go) {
                                        // Wager mode has no instruction panel, so -1 passes
                                        // straight to the countdown.
                                        case -1:
                                            go = 0;
                                            break;
                                        case 0:
                                            // countdown before the start
                                            for (i = 0; i < oddsx.length; i++) {
                                                // Each plane i is drawn in lane hy[i], shifted by
                                                // its bob, using its own sprite.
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
                                            // Bob directions are redrawn on every countdown frame,
                                            // and here the planes bob within ±3 px.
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
                                            // cy walks 0..3 and back, turning at either end, which
                                            // makes the pylon pairs pulse.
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
                                            // Eleven trail puffs go behind each plane at 6 px
                                            // steps (one at 5 px), using frames from smokett, plus
                                            // the head puff from smoket next to the plane.
                                            for (i = 0; i < oddsx.length; i++) {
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
                                            // Each frame index cycles 0..5. Because playagain
                                            // seeded smokett as 0..5 twice, neighbouring puffs
                                            // stay out of step.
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
                                            // gc paces the countdown and is reset to 0 when the
                                            // race starts.
                                            if (gc < 10000) {
                                                gc++;
                                            } else {
                                                gc = 0;
                                            }
                                            // In wager mode nt holds the four countdown images
                                            // from state 2220, indexed by time 0..3.
                                            g.drawBitmap(nt[time], w / 2 - nt[time].getWidth() / 2,
                                                    h / 2 - nt[time].getHeight() / 2, paint);
                                            // time rises when gc reaches 15, 30 and 45. On the
                                            // frame after gc 45 the last image shows, calstart
                                            // sets the opening speeds and go becomes 1, about 46
                                            // frames or 4.6 s after the countdown began.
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
                                            // During the countdown the scenery creeps 3 px per
                                            // frame and the clouds 1 px, so bgxms is how far the
                                            // finish has already moved when the race starts.
                                            bgxms -= 3;
                                            bgxm2--;
                                            break;
                                        case 1:
                                            // rcpart 0 races until a plane reaches the finish.
                                            // Part 1 freezes the planes and copies hx into thx in
                                            // plane order, since list is still 0..5 from the
                                            // setup. Part 2 sorts them in getover. The planes stop
                                            // moving after part 0 because only that part calls
                                            // planemoving.
                                            switch (rcpart) {
                                                case 0:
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
                                                    // A plane finishes when its sprite box reaches the
                                                    // finish column plus one start-tile width. Every
                                                    // plane is tested, and any hit ends the racing part.
                                                    for (i = 0; i < hx.length; i++) {
                                                        ht = hitf(g, BrabeRia.p10, BrabeRia.start, hx[i],
                                                                hy[i] + hyy[i],
                                                                distance + bgxm + bgxms + 138
                                                                + BrabeRia.start.getWidth(), 0);
                                                        if (ht) {
                                                            rcpart = 1;
                                                        }
                                                    }
                                                    break racePhase;
                                                case 1:
                                                    // Snapshot: thx[i] takes plane i's x, and rcpart
                                                    // moves on once the loop reaches the last plane.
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
                                                    break racePhase;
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
                                                    // Planes are still drawn at their frozen hx while
                                                    // getover sorts, so the scene holds still until the
                                                    // photo finish replaces it.
                                                    getover();
                                                    break racePhase;
                                                default:
                                                    break racePhase;
                                            }
                                        // The photo finish stays until a tap or centre press moves
                                        // go to 3. The progress panel is skipped for this phase
                                        // because showfinal draws its own frame.
                                        case 2:
                                            showfinal(g);
                                            break;
                                        // Ranking panel: six rows 16 px apart from y 56, on
                                        // alternating grey and black bands.
                                        case 3:
                                            doSetColorRgb(255, 255, 255);
                                            fillRect(g, 10, 22, w - 20, 127);
                                            doSetColorRgb(106, 20, 20);
                                            fillRect(g, 11, 23, w - 22, 29);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 11, 52, w - 22, 16);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 11, 68, w - 22, 16);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 11, 84, w - 22, 16);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 11, 100, w - 22, 16);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 11, 116, w - 22, 16);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 11, 132, w - 22, 16);
                                            BrabeRia.fontclass.setColor(1);
                                            BrabeRia.fontclass.drawString(g, "RANKING", w / 2, 30, BrabeRia.HCENTER | BrabeRia.TOP);
                                            g.drawBitmap(BrabeRia.imgmode0, 17.0F, 26.0F, paint);
                                            g.drawBitmap(BrabeRia.close, w + 11 - 22 - BrabeRia.close.getWidth(),
                                                    26.0F, paint);
                                            // Row i shows the plane in place i, numbered list[i] +
                                            // 1, with its pilot, and an arrow marks the rows the
                                            // player staked on.
                                            for (i = 0; i < list.length; i++) {
                                                BrabeRia.fontclass.setColor(1);
                                                BrabeRia.fontclass.drawString(g,
                                                        " " + (i + 1) + ":  No" + (list[i] + 1) + " " + name[list[i]],
                                                        20, i * 16 + 52 + 4, BrabeRia.LEFT | BrabeRia.TOP);
                                                if (betstake[list[i]] > 0) {
                                                    g.drawBitmap(BrabeRia.arl, w - 22 - 2 - BrabeRia.arl.getWidth(),
                                                            i * 16 + 52 + 4, paint);
                                                }
                                            }
                                            break;
                                        // Result panel for the winner list[0], showing its stake
                                        // and its return, which is the amount added to the balance
                                        // on the next tap.
                                        case 4:
                                            doSetColorRgb(255, 255, 255);
                                            fillRect(g, 10, 22, w - 20, 95);
                                            doSetColorRgb(106, 20, 20);
                                            fillRect(g, 11, 23, w - 22, 29);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 11, 52, w - 22, 16);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 11, 68, w - 22, 16);
                                            doSetColorRgb(109, 109, 109);
                                            fillRect(g, 11, 84, w - 22, 16);
                                            doSetColorRgb(0, 0, 0);
                                            fillRect(g, 11, 100, w - 22, 16);
                                            BrabeRia.fontclass.setColor(1);
                                            BrabeRia.fontclass.drawString(g, "RESULT", w / 2, 30, BrabeRia.HCENTER | BrabeRia.TOP);
                                            g.drawBitmap(BrabeRia.imgmode0, 17.0F, 26.0F, paint);
                                            g.drawBitmap(BrabeRia.close, w + 11 - 22 - BrabeRia.close.getWidth(),
                                                    26.0F, paint);
                                            BrabeRia.fontclass.setColor(1);
                                            BrabeRia.fontclass.drawString(g, "Winner is No" + (list[0] + 1), w / 2, 56,
                                                    BrabeRia.HCENTER | BrabeRia.TOP);
                                            BrabeRia.fontclass.drawString(g, "Name: " + name[list[0]], w / 2, 72, BrabeRia.HCENTER | BrabeRia.TOP);
                                            BrabeRia.fontclass.drawString(g, "Your stake: " + betstake[list[0]], w / 2,
                                                    88, BrabeRia.HCENTER | BrabeRia.TOP);
                                            BrabeRia.fontclass.drawString(g, "Your Return: " + betreturn[list[0]],
                                                    w / 2, 104, BrabeRia.HCENTER | BrabeRia.TOP);
                                            break;
                                        default:
                                            break;
                                    }
                                    if (go != 2) {
                                        // progress panel: one marker per plane along the course
                                        g.drawBitmap(BrabeRia.panel2, 0.0F, h - BrabeRia.panel2.getHeight(), paint);
                                        doSetColorRgb(0, 0, 0);
                                        // Eleven vertical ticks 16 px apart from x 41 to 201 and
                                        // five horizontal rules 4 px apart split the panel into
                                        // one 4 px lane per plane, matching the marker rows at y
                                        // 282 to 302.
                                        g.drawLine(41.0F, 283.0F, 41.0F, 306.0F, paint);
                                        g.drawLine(57.0F, 283.0F, 57.0F, 306.0F, paint);
                                        g.drawLine(73.0F, 283.0F, 73.0F, 306.0F, paint);
                                        g.drawLine(89.0F, 283.0F, 89.0F, 306.0F, paint);
                                        g.drawLine(105.0F, 283.0F, 105.0F, 306.0F, paint);
                                        g.drawLine(121.0F, 283.0F, 121.0F, 306.0F, paint);
                                        g.drawLine(137.0F, 283.0F, 137.0F, 306.0F, paint);
                                        g.drawLine(153.0F, 283.0F, 153.0F, 306.0F, paint);
                                        g.drawLine(169.0F, 283.0F, 169.0F, 306.0F, paint);
                                        g.drawLine(185.0F, 283.0F, 185.0F, 306.0F, paint);
                                        g.drawLine(201.0F, 283.0F, 201.0F, 306.0F, paint);
                                        doSetColorRgb(0, 0, 0);
                                        g.drawLine(41.0F, 286.0F, 201.0F, 286.0F, paint);
                                        g.drawLine(41.0F, 290.0F, 201.0F, 290.0F, paint);
                                        g.drawLine(41.0F, 294.0F, 201.0F, 294.0F, paint);
                                        g.drawLine(41.0F, 298.0F, 201.0F, 298.0F, paint);
                                        g.drawLine(41.0F, 302.0F, 201.0F, 302.0F, paint);
                                        doSetColorRgb(255, 51, 0);
                                        // Each marker sits at 5 - bgxm * 160 / distance + shx +
                                        // 32. Example with w = 240: after 100 racing frames bgxm
                                        // is -800, giving 800 * 160 / 2500 = 51. A plane at hx 120
                                        // has shx = 120 * 240 / 2500 + 1 = 12, so its marker sits
                                        // at 5 + 51 + 12 + 32 = 100. The colours match the
                                        // betting-table swatches, in the same order.
                                        fillRect(g, 5 - bgxm * 160 / distance + shx[0] + 32, 282, 4, 4);
                                        doSetColorRgb(51, 51, 153);
                                        fillRect(g, 5 - bgxm * 160 / distance + shx[1] + 32, 286, 4, 4);
                                        doSetColorRgb(0, 0, 0);
                                        fillRect(g, 5 - bgxm * 160 / distance + shx[2] + 32, 290, 4, 4);
                                        doSetColorRgb(51, 204, 4);
                                        fillRect(g, 5 - bgxm * 160 / distance + shx[3] + 32, 294, 4, 4);
                                        doSetColorRgb(255, 0, 204);
                                        fillRect(g, 5 - bgxm * 160 / distance + shx[4] + 32, 298, 4, 4);
                                        doSetColorRgb(255, 204, 0);
                                        fillRect(g, 5 - bgxm * 160 / distance + shx[5] + 32, 302, 4, 4);
                                    }
                                    break;
                                }
                            default:
                                break;
                        }
                        // Shared tail for levelchange 0. The back and pause buttons (or play,
                        // while paused) are drawn at x 173 and 207, the positions the touch
                        // handler tests.
                        switch (paused) {
                            case 0:
                                g.drawBitmap(BrabeRia.btn_back0, 173.0F, 0.0F, paint);
                                g.drawBitmap(BrabeRia.btn_pause0, 207.0F, 0.0F, paint);
                                break screen;
                            case 1:
                                g.drawBitmap(BrabeRia.btn_play0, 207.0F, 0.0F, paint);
                                break screen;
                            default:
                                break screen;
                        }
                    case 1:
                        // scorecard after a race round
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        BrabeRia.fontclass.setColor(1);
                        BrabeRia.fontclass.drawString(g, "SCORECARD", this.midlet.w / 2, 110, BrabeRia.HCENTER | BrabeRia.TOP);
                        BrabeRia.fontclass.setColor(1);
                        BrabeRia.fontclass.drawString(g, "Time:", this.midlet.w / 2 - 65, h / 2 - 20 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        // Time is shown without penalties, as time - cp * 4. Example: time 95 with
                        // cp 3 gives 83, over a minute with 23 s left, drawn as 01:23 followed by
                        // mr1 and mr2.
                        if (time - cp * 4 < 60) {
                            if (time - cp * 4 < 10) {
                                BrabeRia.fontclass.drawString(g, "00:0" + (time - cp * 4) + ":" + mr1 + mr2,
                                        this.midlet.w / 2 + 20, h / 2 - 20 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                            } else {
                                BrabeRia.fontclass.drawString(g, "00:" + (time - cp * 4) + ":" + mr1 + mr2,
                                        this.midlet.w / 2 + 20, h / 2 - 20 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                            }
                        } else if (time - cp * 4 - (time - cp * 4) / 60 * 60 < 10) {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + (time - cp * 4) / 60 + ":0" + (time - cp * 4 - (time - cp * 4) / 60 * 60)
                                    + ":" + mr1 + mr2, this.midlet.w / 2 + 20, h / 2 - 20 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        } else {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + (time - cp * 4) / 60 + ":" + (time - cp * 4 - (time - cp * 4) / 60 * 60) + ":"
                                    + mr1 + mr2, this.midlet.w / 2 + 20, h / 2 - 20 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        }
                        BrabeRia.fontclass.drawString(g, "Gates Missed:", this.midlet.w / 2 - 65, h / 2 - 5 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "" + cp, this.midlet.w / 2 + 20, h / 2 - 5 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "Penalty:", this.midlet.w / 2 - 65, h / 2 + 10 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        // The penalty is cp * 4 s. Example: cp 3 gives 00:12:00, and cp 16 gives
                        // 64 s, past a minute, drawn as 01:04:00.
                        if (cp * 4 < 60) {
                            if (cp * 4 < 10) {
                                BrabeRia.fontclass.drawString(g, "00:0" + cp * 4 + ":00", this.midlet.w / 2 + 20,
                                        h / 2 + 10 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                            } else {
                                BrabeRia.fontclass.drawString(g, "00:" + cp * 4 + ":00", this.midlet.w / 2 + 20,
                                        h / 2 + 10 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                            }
                        } else if (cp * 4 - cp * 4 / 60 * 60 < 10) {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + cp * 4 / 60 + ":0" + (cp * 4 - cp * 4 / 60 * 60) + ":00",
                                    this.midlet.w / 2 + 20, h / 2 + 10 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        } else {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + cp * 4 / 60 + ":" + (cp * 4 - cp * 4 / 60 * 60) + ":00",
                                    this.midlet.w / 2 + 20, h / 2 + 10 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        }
                        BrabeRia.fontclass.drawString(g, "Total Time:", this.midlet.w / 2 - 65, h / 2 + 25 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        // Total time is time as counted, penalties included, and it is the value
                        // compared with ptime.
                        if (time < 60) {
                            if (time < 10) {
                                BrabeRia.fontclass.drawString(g, "00:0" + time + ":" + mr1 + mr2,
                                        this.midlet.w / 2 + 20, h / 2 + 25 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                            } else {
                                BrabeRia.fontclass.drawString(g, "00:" + time + ":" + mr1 + mr2,
                                        this.midlet.w / 2 + 20, h / 2 + 25 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                            }
                        } else if (time - time / 60 * 60 < 10) {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + time / 60 + ":0" + (time - time / 60 * 60) + ":" + mr1 + mr2,
                                    this.midlet.w / 2 + 20, h / 2 + 25 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        } else {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + time / 60 + ":" + (time - time / 60 * 60) + ":" + mr1 + mr2,
                                    this.midlet.w / 2 + 20, h / 2 + 25 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        }
                        // lvscore shows 0 when the round did not qualify, because playagain
                        // cleared it before the round and it is set only when the round qualifies.
                        BrabeRia.fontclass.drawString(g, "Level Score:", this.midlet.w / 2 - 65, h / 2 + 40 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "" + lvscore, this.midlet.w / 2 + 20, h / 2 + 40 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "Total Score:", this.midlet.w / 2 - 65, h / 2 + 55 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "" + score, this.midlet.w / 2 + 20, h / 2 + 55 + 20, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.setColor(2);
                        // Uses the same ptime >= time rule as the scoring. The next key or tap
                        // uses time > ptime to choose between the submit screen and the next
                        // round, so the message and the outcome agree.
                        if (ptime >= time) {
                            BrabeRia.fontclass.drawString(g, "You have qualified", w / 2, h / 2 + 70 + 30, BrabeRia.HCENTER | BrabeRia.TOP);
                            BrabeRia.fontclass.drawString(g, "for the next round", w / 2, h / 2 + 80 + 30, BrabeRia.HCENTER | BrabeRia.TOP);
                            break screen;
                        }
                        BrabeRia.fontclass.drawString(g, "You are disqualified.", w / 2, h / 2 + 70 + 30, BrabeRia.HCENTER | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "Game Over", w / 2, h / 2 + 80 + 30, BrabeRia.HCENTER | BrabeRia.TOP);
                        break screen;
                    // One-frame setup per mode. It runs when a game starts and, in wager mode,
                    // after every settled race.
                    case 22:
                        switch (gamemode) {
                            case 1:
                                // Race mode only clears the name scroll offsets and goes to plane
                                // choice, because playagain already ran when the game started.
                                for (int i = 0; i < nx.length; i++) {
                                    nx[i] = 0;
                                }
                                levelchange = 221;
                                break screen;
                            case 2:
                                // Wager mode zeroes every per-plane array and resets list to 0..5,
                                // so the previous race's stakes, returns and finishing order do
                                // not carry into the next one.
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
                                // restarts with 500 and sees the introduction panel again.
                                // Example: a game lost at a balance of 5 saves pastlevel 5, so the
                                // next wager game opens with 500.
                                if (pastlevel > 10) {
                                    if (score != pastlevel) {
                                        score = pastlevel;
                                    }
                                } else {
                                    pastlevel = 500;
                                    score = 500;
                                    showsc = 0;
                                }
                                // getodds has filled oddsx, oddsy and the odds strings by this
                                // point, so the table shows this race's odds.
                                levelchange = 222;
                                break screen;
                            default:
                                break screen;
                        }
                    case 221:
                        // racer selection with a sliding animation between planes
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, 0, w, h);
                        doSetColorRgb(102, 102, 102);
                        fillRect(g, 0, 22, w, 65);
                        BrabeRia.fontclass.setColor(2);
                        BrabeRia.fontclass.drawString(g, "CHOOSE RACER", w / 2, 5, BrabeRia.HCENTER | BrabeRia.TOP);
                        // crt 1..4 slides the current plane right by w/4 per frame while the next
                        // one enters from the left, a full width behind. With w = 240 the pair
                        // starts at 115 and -125 and ends at 295 and 55. 55 is the resting x used
                        // at crt 0, so the picture lines up when selectplane advances at step 4.
                        switch (crt) {
                            case 0:
                                g.drawBitmap(BrabeRia.sp[selectplane], 55.0F, 32.0F, paint);
                                break;
                            case 1:
                                if (selectplane < 5) {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w / 4 + 23 + 32, 32.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[selectplane + 1], w / 4 + 23 - w + 32, 32.0F, paint);
                                } else {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w / 4 + 23 + 32, 32.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[0], w / 4 + 23 - w + 32, 32.0F, paint);
                                }
                                crt = 2;
                                break;
                            case 2:
                                if (selectplane < 5) {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w / 2 + 23 + 32, 32.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[selectplane + 1], w / 2 + 23 - w + 32, 32.0F, paint);
                                } else {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w / 2 + 23 + 32, 32.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[0], w / 2 + 23 - w + 32, 32.0F, paint);
                                }
                                crt = 3;
                                break;
                            case 3:
                                if (selectplane < 5) {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w * 3 / 4 + 23 + 32, 32.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[selectplane + 1], w * 3 / 4 + 23 - w + 32, 32.0F, paint);
                                } else {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w * 3 / 4 + 23 + 32, 32.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[0], w * 3 / 4 + 23 - w + 32, 32.0F, paint);
                                }
                                crt = 4;
                                break;
                            case 4:
                                if (selectplane < 5) {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w + 23 + 32, 32.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[selectplane + 1], w + 23 - w + 32, 32.0F, paint);
                                } else {
                                    g.drawBitmap(BrabeRia.sp[selectplane], w + 23 + 32, 32.0F, paint);
                                    g.drawBitmap(BrabeRia.sp[0], w + 23 - w + 32, 32.0F, paint);
                                }
                                // Wraps at the length of the sprite array. The specs index item1
                                // and item2, which have six rows, so BrabeRia.sp must hold six
                                // entries.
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
                        BrabeRia.fontclass.setColor(1);
                        // Spec rows 20 px apart from y 120, labels anchored RIGHT at centre - 5
                        // and values anchored LEFT at centre + 5.
                        for (int i = 0; i < item1[selectplane].length; i++) {
                            BrabeRia.fontclass.drawString(g, item1[selectplane][i], w / 2 - 5, i * 20 + 120, BrabeRia.RIGHT | BrabeRia.TOP);
                            BrabeRia.fontclass.drawString(g, item2[selectplane][i], w / 2 + 5, i * 20 + 120, BrabeRia.LEFT | BrabeRia.TOP);
                        }
                        // Select sits bottom left and next bottom right. Both handlers ignore them
                        // mid-slide because they require crt 0.
                        g.drawBitmap(BrabeRia.btn_select0, 0.0F, h - BrabeRia.btn_select0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_next0, w - BrabeRia.btn_next0.getWidth(),
                                h - BrabeRia.btn_next0.getHeight(), paint);
                        break screen;
                    case 222:
                        // betting table
                        doSetColorRgb(168, 168, 168);
                        fillRect(g, 0, 0, w, h);
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 2, 3, w - 4, 22);
                        doSetColorRgb(0, 0, 0);
                        BrabeRia.fontclass.setColor(3);
                        BrabeRia.fontclass.drawString(g, "Balance: $" + score, w - 4, 4, BrabeRia.RIGHT | BrabeRia.TOP);
                        fillRect(g, 2, 24, w - 2, 22);
                        doSetColorRgb(0, 0, 0);
                        // The table body is six 20 px rows from h/6 + 7; with h = 320 that is y 60
                        // to 180. Columns: number 2..13, name 15..62, odds from 65, stake
                        // 120..177, return from 180. The tap handler uses the same bands.
                        fillRect(g, 0, h / 6 + 5, w, 123);
                        doSetColorRgb(255, 255, 234);
                        fillRect(g, 2, h / 6 + 7, w - 4, 118);
                        doSetColorRgb(242, 248, 241);
                        fillRect(g, 13, h / 6 + 7, 50, 118);
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 120, h / 6 + 7, 60, 118);
                        doSetColorRgb(168, 168, 168);
                        BrabeRia.fontclass.setColor(1);
                        BrabeRia.fontclass.drawString(g, "Name", 15, 28, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "Odds", 65, 28, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "Stake", 120, 28, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "Return", 180, 28, BrabeRia.LEFT | BrabeRia.TOP);
                        doSetColorRgb(255, 51, 0);
                        // Six colour swatches, one per row, in the same colours and order as the
                        // progress-panel markers, so a plane can be matched to its row.
                        fillRect(g, 2, h / 6 + 7, 11, 19);
                        doSetColorRgb(51, 51, 153);
                        fillRect(g, 2, h / 6 + 27, 11, 19);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 2, h / 6 + 47, 11, 19);
                        doSetColorRgb(51, 204, 4);
                        fillRect(g, 2, h / 6 + 67, 11, 19);
                        doSetColorRgb(255, 0, 204);
                        fillRect(g, 2, h / 6 + 87, 11, 19);
                        doSetColorRgb(255, 204, 0);
                        fillRect(g, 2, h / 6 + 107, 11, 19);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, h / 6 + 127, w, h - h / 6 - 128);
                        doSetColorRgb(255, 255, 234);
                        fillRect(g, 2, h / 6 + 129, w - 4, h - h / 6 - 132);
                        // While not editing, the selected row is highlighted and its name scrolls.
                        // Other rows show their names from x 15, cut at the column edge by the
                        // clip.
                        if (!stakeslc) {
                            for (int i = 0; i < name.length; i++) {
                                if (i == stkslc) {
                                    doSetColorRgb(0, 211, 255);
                                    fillRect(g, 14, h / 6 + 7 + i * 20, w - 16, 18);
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    BrabeRia.fontclass.drawString(g, "" + (i + 1), 4, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    doSetColorRgb(0, 0, 0);
                                    // The clip is narrowed to the 47 px name column
                                    // (x 15 to 62). The scrolling name is cut at the column edges,
                                    // and restoreSetClip() must run before the rest of the row is
                                    // drawn.
                                    setClip(g, 15, h / 6 + 7, 47, 124);
                                    BrabeRia.fontclass.setColor(3);
                                    // the selected pilot's name scrolls inside the clipped column
                                    BrabeRia.fontclass.drawString(g, name[i], 63 - nx[i], i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    // Per-row limits are 120, 130, 120, 130, 110 and 150 px, after
                                    // which nx returns to 0. The name starts at x 63, just outside
                                    // the clip, and moves 1 px left per frame, so it crosses the
                                    // column and starts again.
                                    switch (i) {
                                        case 0:
                                            if (nx[i] < 120) {
                                                nx[i]++;
                                                break;
                                            }
                                            nx[i] = 0;
                                            break;
                                        case 1:
                                            if (nx[i] < 130) {
                                                nx[i]++;
                                                break;
                                            }
                                            nx[i] = 0;
                                            break;
                                        case 2:
                                            if (nx[i] < 120) {
                                                nx[i]++;
                                                break;
                                            }
                                            nx[i] = 0;
                                            break;
                                        case 3:
                                            if (nx[i] < 130) {
                                                nx[i]++;
                                                break;
                                            }
                                            nx[i] = 0;
                                            break;
                                        case 4:
                                            if (nx[i] < 110) {
                                                nx[i]++;
                                                break;
                                            }
                                            nx[i] = 0;
                                            break;
                                        case 5:
                                            if (nx[i] < 150) {
                                                nx[i]++;
                                                break;
                                            }
                                            nx[i] = 0;
                                            break;
                                        default:
                                            break;
                                    }
                                    restoreSetClip(g);
                                    fillRect(g, 2, h / 6 + 25 + i * 20, w - 4, 2);
                                    doSetColorRgb(0, 0, 0);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, "" + betstake[i], 120, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    BrabeRia.fontclass.drawString(g, "" + betreturn[i], 180, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    BrabeRia.fontclass.drawString(g, "" + odds[i], 65, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                } else {
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    BrabeRia.fontclass.drawString(g, "" + (i + 1), 4, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    doSetColorRgb(0, 0, 0);
                                    setClip(g, 15, h / 6 + 7, 47, 124);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, name[i], 15, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    restoreSetClip(g);
                                    fillRect(g, 2, h / 6 + 25 + i * 20, w - 4, 2);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, "" + betstake[i], 120, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    BrabeRia.fontclass.drawString(g, "" + betreturn[i], 180, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    BrabeRia.fontclass.drawString(g, "" + odds[i], 65, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                }
                            }
                        } else {
                            // While a stake is being edited, the selected row's stake cell is
                            // highlighted green and no name scrolls.
                            for (int i = 0; i < name.length; i++) {
                                if (i == stkslc) {
                                    doSetColorRgb(0, 211, 255);
                                    fillRect(g, 14, h / 6 + 7 + i * 20, w - 16, 18);
                                    doSetColorRgb(21, 255, 0);
                                    fillRect(g, 119, h / 6 + 7 + i * 20, 60, 18);
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    BrabeRia.fontclass.drawString(g, "" + (i + 1), 4, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    doSetColorRgb(0, 0, 0);
                                    setClip(g, 15, h / 6 + 7, 47, 124);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, name[i], 15, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    restoreSetClip(g);
                                    fillRect(g, 2, h / 6 + 25 + i * 20, w - 4, 2);
                                    BrabeRia.fontclass.setColor(2);
                                    BrabeRia.fontclass.drawString(g, "" + betstake[i], 120, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, "" + betreturn[i], 180, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    BrabeRia.fontclass.drawString(g, "" + odds[i], 65, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                } else {
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    BrabeRia.fontclass.drawString(g, "" + (i + 1), 4, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    doSetColorRgb(0, 0, 0);
                                    setClip(g, 15, h / 6 + 7, 47, 124);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, name[i], 15, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    restoreSetClip(g);
                                    fillRect(g, 2, h / 6 + 25 + i * 20, w - 4, 2);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, "" + betstake[i], 120, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    BrabeRia.fontclass.drawString(g, "" + betreturn[i], 180, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                    BrabeRia.fontclass.drawString(g, "" + odds[i], 65, i * 20 + (h / 6 + 10), BrabeRia.LEFT | BrabeRia.TOP);
                                }
                            }
                        }
                        // Black rules at x 13, 63, 118 and 178 mark the column edges over the
                        // rows.
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 13, h / 6 + 7, 1, 118);
                        fillRect(g, 63, h / 6 + 7, 1, 118);
                        fillRect(g, 118, h / 6 + 7, 1, 118);
                        fillRect(g, 178, h / 6 + 7, 1, 118);
                        doSetColorRgb(11, 90, 36);
                        BrabeRia.fontclass.setColor(3);
                        // Total Stake and Max Return show ttstake and mxreturn, which change only
                        // when a stake edit is confirmed, so they lag behind the stakes during
                        // editing.
                        BrabeRia.fontclass.drawString(g, "Total Stake:", 3, h / 6 + 135, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "Max Return:", w / 2, h / 6 + 135, BrabeRia.LEFT | BrabeRia.TOP);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, h - BrabeRia.btn_save1.getHeight(), w, BrabeRia.btn_save1.getHeight());
                        BrabeRia.fontclass.setColor(1);
                        g.drawBitmap(BrabeRia.btn_save1, 0.0F, h - BrabeRia.btn_save1.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_bet1, w - BrabeRia.btn_bet1.getWidth(),
                                h - BrabeRia.btn_bet1.getHeight(), paint);
                        doSetColorRgb(0, 0, 0);
                        BrabeRia.fontclass.setColor(3);
                        BrabeRia.fontclass.drawString(g, "$" + ttstake, 3, h / 6 + 157, BrabeRia.LEFT | BrabeRia.TOP);
                        BrabeRia.fontclass.drawString(g, "$" + mxreturn, w / 2, h / 6 + 157, BrabeRia.LEFT | BrabeRia.TOP);
                        // The stake popup shows while editing, unless the minimum-bet hint is
                        // open.
                        if (stakeslc && showhint1 == 0) {
                            dobet(g);
                        }
                        // Popups are drawn in this order, later ones on top: minimum-bet hint,
                        // confirm hint, history. They are considered only once the introduction
                        // panel has been dismissed.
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
                            if (ts > 0) {
                                hint(g);
                            }
                            break screen;
                        }
                        // Introduction panel, shown while showsc is 0. Eleven lines at eleven per
                        // page make one page.
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 10, 74, w - 20, 147);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 12, 76, w - 24, 143);
                        g.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 76.0F, paint);
                        text = new String[]{"Race for glory and", "reward at the Air", "Racing championships.",
                                "Study the pilots,", "their history and the", "odds to bet on the",
                                "winners and collect", "more virtual cash", "than any other punter.",
                                "Watch out, here come", "the planes"};
                        drawstr(g, text, w / 2, 84, 11, 12, 1);
                        break screen;
                    case 2011:
                        // end of a race round: store the score in the top list if it qualifies
                        if (this.midlet.sound == 0) {
                            try {
                                this.midlet.gamesound.pause();
                            } catch (Exception e) {}
                        }
                        // A race score enters the top five when it beats the fifth entry, which is
                        // overwritten and then sorted into place. Example: 900, 800, 700, 600, 500
                        // with a score of 750 become 900, 800, 750, 700, 600. parseInt needs the
                        // stored entries to be integers.
                        if (score > Integer.parseInt(this.midlet.topscore1[4])) {
                            this.midlet.topscore1[4] = "" + score;
                            Sorting1();
                            String scoreRecord = this.midlet.topscore1[0] + "|" + this.midlet.topscore1[1]
                                    + "|" + this.midlet.topscore1[2] + "|"
                                    + this.midlet.topscore1[3] + "|"
                                    + this.midlet.topscore1[4];
                            this.midlet.SaveGamedata1(scoreRecord);
                        }
                        // Goes to the scorecard. The next input there chooses between the next
                        // round and the submit screen.
                        levelchange = 1;
                        break screen;
                    case 2210:
                        // load sprites for race mode and the selected plane
                        smoke = new Bitmap[6];
                        planeb = new Bitmap[8];
                        planedl = new Bitmap[2];
                        planedr = new Bitmap[2];
                        planeul = new Bitmap[2];
                        planeur = new Bitmap[2];
                        // Ten flame frames. The descending exhaust uses 0..4; the climbing exhaust
                        // and the wind-down after a boost use 5..9.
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
                        // selectplane must be 0..5. Any other value keeps the plane sprites from
                        // the previous selection.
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
                        // second cloud layer sits halfway between the fixed clouds
                        for (int i = 0; i < cloudx1.length; i++) {
                            // cloudy1 falls halfway to the next cloud. Example: cloudy 120 and 151
                            // give 120 + 31 / 2 = 135. The last two clouds get a random height
                            // inside the four-repeat course instead, and cloudx2 is 0..282.
                            cloudx1[i] = cloudx[i];
                            cloudx2[i] = Math.abs(mRandom.nextInt() % 283);
                            if (i < cloudx1.length - 1 - 1) {
                                cloudy1[i] = cloudy[i] + (cloudy[i + 1] - cloudy[i]) / 2;
                            } else {
                                cloudy1[i] = Math.abs(mRandom.nextInt() % (hd * 4));
                            }
                        }
                        // Every round resets the race state here, with new gate widths and cleared
                        // gate results, before flying starts.
                        playagain();
                        levelchange = 0;
                        break screen;
                    case 2220:
                        // load sprites for wager mode
                        smoke = new Bitmap[6];
                        // The countdown images replace the race digits in nt, and paint indexes
                        // them by the countdown time 0..3.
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
                        break screen;
                    default:
                        break screen;
                }
            default:
                break;
        }
        // After any frame, a paused game only changes the shared Paint's colour and text alignment
        // here. The play button itself was drawn by the paused switch above.
        if (paused == 1) {
            doSetColorRgb(0, 0, 0);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }
	
	// one bubble-sort pass per call; go becomes 2 once a pass makes no swap
	void getover(){
		// i is 0, so this is one pass over all five neighbour pairs, ordering thx from high to low
		// and moving list with it, which leaves the plane furthest right at index 0. Six entries
		// need at most five swapping passes plus one clean pass, so the sort takes up to six
		// frames.
		int i=0;
		if (i<thx.length){
			xch1=0;
			for (int j=0;j<thx.length-i-1;j++){
				if ( thx[j] < thx[j+1] ) {
					temp = thx[j];
					temp1 = list[j];
					thx[j]=thx[j+1];
					list[j]=list[j+1];
					thx[j+1] = temp;
					list[j+1] = temp1;
					xch1++;
				}
			}
			if(xch1==0){
				go=2;
			}
		}
	}
	
	/**
	 * At or left of screen centre the course pans first: bgx decreases by mspeed until it would
	 * pass w/2 - bg1 width. After that the plane itself moves, stopping half a sprite width from
	 * the left edge. Right of centre, the plane moves back toward the centre first.
	 */
	void moveleft(){
		if(mx<=w/2){
			if(bgx-mspeed>(w/2-BrabeRia.bg1.getWidth())){
				bgx=bgx-mspeed;
			}else{
				if (mx-mspeed>planed.getWidth()/2){
					mx=mx-mspeed;
				}
			}
		}else{
			mx=mx-mspeed;
		}
	}

	/**
	 * Mirror of moveleft. It pans bgx up to bg1 width - w/2, then moves the plane until it is half
	 * a sprite width from the right edge.
	 */
	void moveright(){
		if(mx>=w/2){
			if(bgx+mspeed<(BrabeRia.bg1.getWidth()-w/2)){
				bgx=bgx+mspeed;
			}else{
				if(mx+mspeed<w-planed.getWidth()/2){
					mx=mx+mspeed;
				}
			}
		}else{
			mx=mx+mspeed;
		}
	}
	
	/**
	 * The shadow is placed 20 px right of the sprite's left edge and 18 px below its top, and it
	 * follows the boost offset pfy.
	 */
	void shadowd(Canvas canvas){
		canvas.drawBitmap(BrabeRia.shadowd,mx+20-planed.getWidth()/2,my+pfy+18, paint);
	}

	/**
	 * Same placement as shadowd, measured from the climbing sprite's width.
	 */
	void shadowu(Canvas canvas){
		canvas.drawBitmap(BrabeRia.shadowu,mx+20-planeu.getWidth()/2,my+pfy+18, paint);
	}
	
	/**
	 * Exhaust for the descending plane, drawn above it. Without a boost (pfy 0), phase 0 draws the
	 * smoke trail and phase 1 winds a flame down. While boosting, phase 0 grows the flame through
	 * fire[0..4] and phase 1 flickers between fire[3] and fire[4] on gc parity.
	 */
	void firingd(Canvas canvas){
		if (pfy==0){
			// Smoke trail of eleven puffs stacked upward at 6 px steps above the sprite, each
			// showing the frame in its smokett slot, with each pass advancing one slot.
			switch (firet){
			case 0:
				for(int i=0;i<smokett.length;i++){
					canvas.drawBitmap(smoke[smokett[0]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[0]].getHeight()+pfy-1-66,paint);
					canvas.drawBitmap(smoke[smokett[1]],mx-smoke[smokett[1]].getWidth()/2,my-smoke[smokett[1]].getHeight()+pfy-1-60,paint);
					canvas.drawBitmap(smoke[smokett[2]],mx-smoke[smokett[2]].getWidth()/2,my-smoke[smokett[2]].getHeight()+pfy-1-54,paint);
					canvas.drawBitmap(smoke[smokett[3]],mx-smoke[smokett[3]].getWidth()/2,my-smoke[smokett[3]].getHeight()+pfy-1-48,paint);
					canvas.drawBitmap(smoke[smokett[4]],mx-smoke[smokett[4]].getWidth()/2,my-smoke[smokett[4]].getHeight()+pfy-1-42,paint);
					canvas.drawBitmap(smoke[smokett[5]],mx-smoke[smokett[5]].getWidth()/2,my-smoke[smokett[5]].getHeight()+pfy-1-36,paint);
					canvas.drawBitmap(smoke[smokett[6]],mx-smoke[smokett[6]].getWidth()/2,my-smoke[smokett[6]].getHeight()+pfy-1-30,paint);
					canvas.drawBitmap(smoke[smokett[7]],mx-smoke[smokett[7]].getWidth()/2,my-smoke[smokett[7]].getHeight()+pfy-1-24,paint);
					canvas.drawBitmap(smoke[smokett[8]],mx-smoke[smokett[8]].getWidth()/2,my-smoke[smokett[8]].getHeight()+pfy-1-18,paint);
					canvas.drawBitmap(smoke[smokett[9]],mx-smoke[smokett[9]].getWidth()/2,my-smoke[smokett[9]].getHeight()+pfy-1-12,paint);
					canvas.drawBitmap(smoke[smokett[10]],mx-smoke[smokett[10]].getWidth()/2,my-smoke[smokett[10]].getHeight()+pfy-1-6,paint);
					if(smokett[i]<5){
						smokett[i]++;
					}else{
						smokett[i]=0;
					}
				}
				// Head puff just above the plane, cycling smoket through 0..5.
				canvas.drawBitmap(smoke[smoket],mx-smoke[smoket].getWidth()/2,my+pfy+1-smoke[smoket].getHeight(),paint);
				if(smoket<5){
					smoket++;
				}else{
					smoket=0;
				}
				break;
			case 1:
				// Wind-down after a boost. pfy has returned to 0 while firet is still 1 and firett
				// is 4, so fire[9], [8], [7], [6] and [5] play as firett counts 4 down to 0, then
				// the smoke trail resumes.
				canvas.drawBitmap(fire[firett+5],mx-fire[firett+5].getWidth()/2,my+pfy+1-fire[firett+5].getHeight(),paint);
				if(firett>0){
					firett--;
				}else{
					smoket=0;
					firet=0;
				}
				break;
			}
		}else{
			// Boost: firett climbs 0..4, showing fire[0..4], then firet 1 keeps the flicker until
			// the boost ends.
			switch (firet){
			case 0:
				canvas.drawBitmap(fire[firett],mx-fire[firett].getWidth()/2,my+pfy+1-fire[firett].getHeight(),paint);
				if(firett<4){
					firett++;
				}else{
					firet=1;
				}
				break;
			case 1:
				if(gc % 2==0){
					canvas.drawBitmap(fire[3],mx-fire[3].getWidth()/2,my+pfy+1-fire[3].getHeight(),paint);
				}else{
					canvas.drawBitmap(fire[4],mx-fire[4].getWidth()/2,my+pfy+1-fire[4].getHeight(),paint);
				}
				break;
			}
		}
	}
	
	/**
	 * Same exhaust logic for the climbing plane, drawn below it, past the planeu height. Here the
	 * boost grows through fire[5..9] and flickers between fire[8] and fire[9].
	 */
	void firingu(Canvas canvas){
		if (pfy==0){
			switch (firet){
			case 0:
				for(int i=0;i<smokett.length;i++){
					canvas.drawBitmap(smoke[smokett[0]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[0]].getHeight()+pfy+1+planeu.getHeight()+66,paint);
					canvas.drawBitmap(smoke[smokett[1]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[1]].getHeight()+pfy+1+planeu.getHeight()+60,paint);
					canvas.drawBitmap(smoke[smokett[2]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[2]].getHeight()+pfy+1+planeu.getHeight()+54,paint);
					canvas.drawBitmap(smoke[smokett[3]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[3]].getHeight()+pfy+1+planeu.getHeight()+48,paint);
					canvas.drawBitmap(smoke[smokett[4]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[4]].getHeight()+pfy+1+planeu.getHeight()+42,paint);
					canvas.drawBitmap(smoke[smokett[5]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[5]].getHeight()+pfy+1+planeu.getHeight()+36,paint);
					canvas.drawBitmap(smoke[smokett[6]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[6]].getHeight()+pfy+1+planeu.getHeight()+30,paint);
					canvas.drawBitmap(smoke[smokett[7]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[7]].getHeight()+pfy+1+planeu.getHeight()+24,paint);
					canvas.drawBitmap(smoke[smokett[8]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[8]].getHeight()+pfy+1+planeu.getHeight()+18,paint);
					canvas.drawBitmap(smoke[smokett[9]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[9]].getHeight()+pfy+1+planeu.getHeight()+12,paint);
					canvas.drawBitmap(smoke[smokett[10]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[10]].getHeight()+pfy+1+planeu.getHeight()+6,paint);
				
					if(smokett[i]<5){
						smokett[i]++;
					}else{
						smokett[i]=0;
					}
				}
				canvas.drawBitmap(smoke[smoket],mx-smoke[smoket].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				if(smoket<5){
					smoket++;
				}else{
					smoket=0;
				}
				break;
			case 1:
				canvas.drawBitmap(fire[firett+5],mx-fire[firett+5].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				if(firett>0){
					firett--;
				}else{
					smoket=0;
					firet=0;
				}
				break;
			}
		}else{
			switch (firet){
			case 0:
				canvas.drawBitmap(fire[firett+5],mx-fire[firett+5].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				if(firett<4){
					firett++;
				}else{
					firet=1;
				}
				break;
			case 1:
				if(gc % 2==0){
					canvas.drawBitmap(fire[8],mx-fire[8].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				}else{
					canvas.drawBitmap(fire[9],mx-fire[9].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				}
				break;
			}
		}
	}
	
	/**
	 * One racing frame of the wager planes: scroll the scenery and clouds, possibly reroll speeds
	 * and bob directions, move and draw the six planes, then mark staked planes and update the
	 * progress offsets.
	 */
	void planemoving(Canvas canvas){
		// The scenery moves 8 px left per frame and the clouds 3 px, so the finish comes closer at
		// a fixed rate whatever the planes' speeds.
		bgxm -= 8;
		bgxm2 -= 3;
		int i;
			if((gc % 20)==0){
				// Every 20 frames calplanemoving re-rolls all six speeds once. tmpaa[i] keeps the
				// size of racer i's change.
				System.arraycopy(ha, 0, tmpa, 0, tmpa.length);
				calplanemoving();
				for(i=0;i<tmpa.length;i++){
					tmpaa[i]=Math.abs(tmpa[i]-ha[i]);
				}
			}
			// Refreshes maxhxm, the x of the leading plane, which picks the movement rule below.
			getmaxhxm();
			if((gc % 15)==0){
				for(i=0;i<hyst.length;i++){
					hyst[i]=Math.abs(mRandom.nextInt()%3);
				}
			}
			// Each bob offset moves 1 px per frame in the current direction, capped at ±5.
			for(i=0;i<hyy.length;i++){
				switch(hyst[i]){
				case 1:
					if(hyy[i]<5){
						hyy[i]++;
					}
					break;
				case 2:
					if(hyy[i]>-5){
						hyy[i]--;
					}
					break;
				}
			}
			// While the leader is in the left half, each plane advances by its own step ha (2..5
			// px), so faster planes pull ahead on screen. Once the leader passes w/2, planes
			// instead move left by tmpaa, the size of their last speed change, while the scenery
			// keeps scrolling.
			if (maxhxm<=w/2){
				switch (hm){
				case 1:
					for(i=0;i<oddsx.length;i++){
						hx[i]=hx[i]+ha[i];
						switch(i){
						case 0:
							canvas.drawBitmap(BrabeRia.p10,hx[i],hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2,paint);
							break;
						case 1:
							canvas.drawBitmap(BrabeRia.p20,hx[i],hy[i]+hyy[i]-BrabeRia.p20.getHeight()/2,paint);
							break;
						case 2:
							canvas.drawBitmap(BrabeRia.p30,hx[i],hy[i]+hyy[i]-BrabeRia.p30.getHeight()/2,paint);
							break;
						case 3:
							canvas.drawBitmap(BrabeRia.p40,hx[i],hy[i]+hyy[i]-BrabeRia.p40.getHeight()/2,paint);
							break;
						case 4:
							canvas.drawBitmap(BrabeRia.p50,hx[i],hy[i]+hyy[i]-BrabeRia.p50.getHeight()/2,paint);
							break;
						case 5:
							canvas.drawBitmap(BrabeRia.p60,hx[i],hy[i]+hyy[i]-BrabeRia.p60.getHeight()/2,paint);
							break;
						}
					}
					break;
				}
			}else{
				switch (hm){
				case 1:
					for(i=0;i<oddsx.length;i++){
						tmpaa[i]=Math.abs(tmpa[i]-ha[i]);
						hx[i]=hx[i]-tmpaa[i];
						switch(i){
						case 0:
							canvas.drawBitmap(BrabeRia.p10,hx[i],hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2,paint);
							break;
						case 1:
							canvas.drawBitmap(BrabeRia.p20,hx[i],hy[i]+hyy[i]-BrabeRia.p20.getHeight()/2,paint);
							break;
						case 2:
							canvas.drawBitmap(BrabeRia.p30,hx[i],hy[i]+hyy[i]-BrabeRia.p30.getHeight()/2,paint);
							break;
						case 3:
							canvas.drawBitmap(BrabeRia.p40,hx[i],hy[i]+hyy[i]-BrabeRia.p40.getHeight()/2,paint);
							break;
						case 4:
							canvas.drawBitmap(BrabeRia.p50,hx[i],hy[i]+hyy[i]-BrabeRia.p50.getHeight()/2,paint);
							break;
						case 5:
							canvas.drawBitmap(BrabeRia.p60,hx[i],hy[i]+hyy[i]-BrabeRia.p60.getHeight()/2,paint);
							break;
						}
					}
					break;
				}
			}
			// shx maps screen x to the progress panel. With w = 240 and distance 2500, x 120 gives
			// 120 * 240 / 2500 + 1 = 12.
			for (i=0;i<oddsx.length;i++){
				if(betstake[i]>0){
					canvas.drawBitmap(BrabeRia.arl,hx[i]+BrabeRia.p10.getWidth()+5,hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2,paint);
				}
				shx[i]=(hx[i]*w/distance)+1;
			}
	}
	
	/**
	 * Rerolls each plane's step. The fast branch raises 4 or 5 to 5 and anything else to 4. The
	 * slow branch flips a coin: on 0 it keeps 3 or 4 at 4 and drops the others to 3; on 1 it sets
	 * 2, 3 or 4 to 3 and 5 to 4. Example: a plane at 5 with odds 7/2 stays at 5 with chance 2/7
	 * and otherwise ends at 3 or 4.
	 */
	void calplanemoving(){
		for (int i=0;i<oddsx.length;i++){
			// oddsx[i] must be nonzero or the remainder throws. The abs of the remainder is
			// 0..oddsx[i]-1, so the first branch is taken with chance about oddsy/oddsx. At
			// odds 5/2 that is 2 in 5.
			tmpx[i]=Math.abs(mRandom.nextInt()%oddsx[i]);
			if (tmpx[i]>=0 && tmpx[i]<=oddsy[i]-1){
				switch(ha[i]){
				case 4:
				case 5:
					ha[i]=5;
					break;
				default:
					ha[i]=4;
					break;
				}
			}else{
				tmpxx[i]=Math.abs(mRandom.nextInt()%2);
				switch (tmpxx[i]){
				case 0:
					switch(ha[i]){
					case 4:
					case 3:
						ha[i]=4;
						break;
					default:
						ha[i]=3;
						break;
					}
					break;
				case 1:
					switch(ha[i]){
					case 4:
					case 3:
					case 2:
						ha[i]=3;
						break;
					default:
						ha[i]=4;
						break;
					}
					
					break;
				}
			}
		}
	}

	/**
	 * Opening steps. The fast branch (chance oddsy / oddsx) gives 4, otherwise a coin gives 3 or
	 * 2. oddsx must be nonzero, and the getodds generators only produce values of 2 or more.
	 */
	void calstart(){
		for (int i=0;i<oddsx.length;i++){
			tmpx[i]=Math.abs(mRandom.nextInt()%oddsx[i]);
			if (tmpx[i]>=0 && tmpx[i]<=oddsy[i]-1){
				ha[i]=4;
			}else{
				tmpxx[i]=Math.abs(mRandom.nextInt()%2);
				switch (tmpxx[i]){
				case 0:
					ha[i]=3;
					break;
				case 1:
					ha[i]=2;
					break;
				}
			}
		}
	}
	
	/**
	 * Stores the leader's x in maxhxm and returns it. planemoving reads the field, not the return
	 * value.
	 */
	int getmaxhxm(){
		maxhxm=hx[0];
		for(int i=0;i<hx.length;i++){
			if(hx[i]>maxhxm){
			maxhxm=hx[i];
		}
	}
	return maxhxm;
}
	
	/**
	 * Fills all six slots, then slot 5 reruns one earlier generator, so that slot's odds can
	 * change after being filled once. getoddsp then turns the final values into the odds strings.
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
	 * Formats each slot as x/y for the table without reducing the fraction. Example: oddsx 4 and
	 * oddsy 2 show as 4/2.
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
	 * Only the selected row's return is recomputed. Example: a stake of 30 at 7/2 gives 7 * 30 / 2
	 * + 30 = 135, and a stake of 10 at 7/4 gives 70 / 4 = 17 (integer division) + 10 = 27. A stake
	 * of 0 clears the return.
	 */
	void calreturn(){
		// stkslc must be 0..5, and oddsy at that index must be nonzero.
		if(betstake[stkslc]>0){
			betreturn[stkslc]=oddsx[stkslc]*betstake[stkslc]/oddsy[stkslc]+betstake[stkslc];
		}else{
			betreturn[stkslc]=0;
		}
		getmxreturn();
	}
	
	/**
	 * Largest single return rather than a sum, since only the winner's return is paid.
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
	 * Resets the per-race state for either mode. It leaves score, ptime, levelgame and the stake
	 * arrays alone but zeroes ttstake and mxreturn.
	 */
	public void playagain() {
		// go -1 starts race mode at the instruction panel, which wager mode skips at once. st 8 is
		// the straight-down pose.
		go = -1;
		gc = 0;
		gover = 0;
		speed = 4;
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

		// Gate spreads of 16..26 px, new each round.
		for (int i = 0; i < dst.length; i++) {

			dst[i] = (Math.abs(mRandom.nextInt() % 11) + 16);
		}

		for (int j = 0; j < dp.length; j++)
			dp[j] = 0;

		// smokey starts a full screen above the top, and smokett is seeded 0..5 and then 0..5
		// again.
		for (int m = 0; m < smokex.length; m++) {
			smokex[m] = (0);
			smokey[m] = (-h);

			if (m <= 5)
				smokett[m] = (m);
			else
				smokett[m] = (m - 6);

		}
	}

	/**
	 * Elapsed time as nt bitmaps 9 px apart: two minute digits, a separator, two second digits,
	 * another separator, then mr1 and mr2. The separators are nt[10], drawn 1 px lower, with 3 px
	 * gaps around them. Example: time 75 gives minutes 01 and seconds 15.
	 */
	public void drawtime(Canvas g, int x, int y) {

		int t1 = time / 60;
		int t2 = time - t1 * 60;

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

		// mr1 and mr2 come from % 10 draws, so they are 0..9 and within nt's eleven entries.
		g.drawBitmap(nt[mr1], x + 9 + 9 + 3 + 9 + 9 + 3, y,
				paint);
		g.drawBitmap(nt[mr2], x + 9 + 9 + 3 + 9 + 9 + 3 + 9, y,
				paint);

	}

	/**
	 * stkslc must be 0..5, because it indexes name, item2, wins and secondplaces without a check.
	 * Out-of-range values would fail before the switches reach their empty defaults.
	 */
	void showhistory(Canvas g) {
		// The panel fills y 13 to 293. The pilot picture sits at the top left, the biography below
		// the aircraft line, and a three-line stats box at y 225.
		doSetColorRgb(0, 0, 0);
		fillRect(g, 10, 13, w - 20, 280);
		doSetColorRgb(106, 20, 20);
		fillRect(g, 12, 15, w - 24, 276);
		doSetColorRgb(255, 255, 234);
		fillRect(g, 12, 39, w - 24, 251);
		doSetColorRgb(255, 255, 255);
		g.drawBitmap(BrabeRia.close, w + 12 - 24
				- BrabeRia.close.getWidth(), 15, paint);
		doSetColorRgb(255, 255, 255);
		BrabeRia.fontclass.setColor(1);
		BrabeRia.fontclass.drawString(g, name[stkslc], w / 2, 20, BrabeRia.HCENTER | BrabeRia.TOP);
		doSetColorRgb(0, 0, 0);
		BrabeRia.fontclass.setColor(3);
		BrabeRia.fontclass.drawString(g, "Aircraft: " + item2[stkslc][0],
				15, 40, BrabeRia.LEFT | BrabeRia.TOP);
		doSetColorRgb(0, 0, 0);
		BrabeRia.fontclass.setColor(3);

		// Biography text of the selected pilot
		switch (stkslc) {
		// Each biography starts at its own y so that shorter texts sit lower in the panel. All of
		// them move together by txtpy.
		case 0:
			BrabeRia.fontclass.drawString(g, "Speed had a promising", midlet.w / 2, txtpy + 55, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "start to his rookie", midlet.w / 2, txtpy + 70, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "season, grabbing a", midlet.w / 2, txtpy + 85, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "sensational fourth place", midlet.w / 2, txtpy + 100, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "in his second race in", midlet.w / 2, txtpy + 115, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "Budapest and taking 10th", midlet.w / 2, txtpy + 130, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "place in the overall", midlet.w / 2, txtpy + 145, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "standings. But the young", midlet.w / 2, txtpy + 160, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "American has often failed", midlet.w / 2, txtpy + 175, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "to duplicate his strong", midlet.w / 2, txtpy + 190, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "performances on race day.", midlet.w / 2, txtpy + 205, BrabeRia.HCENTER | BrabeRia.TOP);
			break;
		case 1:
			BrabeRia.fontclass.drawString(g, "Arguably, one of the most", midlet.w / 2, txtpy + 85, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "famous pilots of his", midlet.w / 2, txtpy + 100, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "generation, Zack has won", midlet.w / 2, txtpy + 115, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "many awards in flying -", midlet.w / 2, txtpy + 130, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "but one still eludes him:", midlet.w / 2, txtpy + 145, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "The Air Race World Series.", midlet.w / 2, txtpy + 160, BrabeRia.HCENTER | BrabeRia.TOP);
			break;
		case 2:
			BrabeRia.fontclass.drawString(g, "Winner of the last season,", midlet.w / 2, txtpy + 85, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "Scott has started this", midlet.w / 2, txtpy + 100, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "year with impressive wins", midlet.w / 2, txtpy + 115, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "in Rio, Rotterdam and San", midlet.w / 2, txtpy + 130, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "heaviest planes, Scott shows", midlet.w / 2, txtpy + 145, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "true spirit behind the throttle", midlet.w / 2, txtpy + 160, BrabeRia.HCENTER | BrabeRia.TOP);
			break;
		case 3:
			BrabeRia.fontclass.drawString(g, "Sergei has struggled", midlet.w / 2, txtpy + 70, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "with the Viking in", midlet.w / 2, txtpy + 85, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "windy conditions, but", midlet.w / 2, txtpy + 100, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "on a calm day, his", midlet.w / 2, txtpy + 115, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "performance cannot be", midlet.w / 2, txtpy + 130, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "touched and has been", midlet.w / 2, txtpy + 145, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "so capably demonstrated", midlet.w / 2, txtpy + 160, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "in the past.", midlet.w / 2, txtpy + 175, BrabeRia.HCENTER | BrabeRia.TOP);
			break;
		case 4:
			BrabeRia.fontclass.drawString(g, "Adam Ansell had a roller-", midlet.w / 2, txtpy + 70, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "coaster ride last season,", midlet.w / 2, txtpy + 85, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "winning in spectacular", midlet.w / 2, txtpy + 100, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "fashion in Bahrain but", midlet.w / 2, txtpy + 115, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "finishing last in London", midlet.w / 2, txtpy + 130, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "and crashing so heavily", midlet.w / 2, txtpy + 145, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "into a pylon at San Diego", midlet.w / 2, txtpy + 160, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "that he was forced to", midlet.w / 2, txtpy + 175, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "retire from that race", midlet.w / 2, txtpy + 190, BrabeRia.HCENTER | BrabeRia.TOP);
			break;
		case 5:
			BrabeRia.fontclass.drawString(g, "Johnny Midnight, one of", midlet.w / 2, txtpy + 55, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "the rising stars of the", midlet.w / 2, txtpy + 70, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "world circuit is also", midlet.w / 2, txtpy + 85, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "the reigning World Poker", midlet.w / 2, txtpy + 100, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "champion, highlighting", midlet.w / 2, txtpy + 115, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "his varied interests and", midlet.w / 2, txtpy + 130, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "talents. Johnny brings", midlet.w / 2, txtpy + 145, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "the attitude to Air", midlet.w / 2, txtpy + 160, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "Racing as he does to", midlet.w / 2, txtpy + 175, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "the poker table.", midlet.w / 2, txtpy + 190, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "He gambles and wins.", midlet.w / 2, txtpy + 205, BrabeRia.HCENTER | BrabeRia.TOP);
			break;
		default:
			break;
		}

		// Statistics box
		doSetColorRgb(0, 0, 0);
		// Stats box, 120 by 47 at x 60 and y 225, with a grey band behind the middle row.
		fillRect(g, 60, 225, 120, 47);
		doSetColorRgb(92, 92, 92);
		fillRect(g, 62, 242, 116, 13);
		doSetColorRgb(255, 255, 255);
		g.drawLine(62, 241, 178, 241, paint);
		g.drawLine(62, 256, 178, 256, paint);

		// The picture is chosen by the same stkslc index as the name.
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
		BrabeRia.fontclass.drawString(g, "No of Wins : " + wins[stkslc], 67, 230, BrabeRia.LEFT | BrabeRia.TOP);
		BrabeRia.fontclass.drawString(g, "No of Seconds : " + secondplaces[stkslc], 67, 245, BrabeRia.LEFT | BrabeRia.TOP);
		// alltime counts all wager races, so every pilot shows the same race count.
		BrabeRia.fontclass.drawString(g, "No of Races : " + alltime, 67, 261, BrabeRia.LEFT | BrabeRia.TOP);
	}

	/**
	 * Clears ts, txtdn and sets gets once temh is 320, the value the wager setup gives it. paint
	 * calls this while ts > 0 once the introduction is gone, so it acts on the first such frame.
	 */
	void hint(Canvas g) {
		if (temh == 320) {
			txtdn = false;
			ts = 0;
			gets = 1;
		}
	}

	/**
	 * Stake popup at 30,100, sized 180 by 120. A tap inside it that misses both arrows confirms
	 * the stake, so the popup box also serves as the confirm area.
	 */
	void dobet(Canvas g) {
		doSetColorRgb(0, 0, 0);
		fillRect(g, 30, 100, 180, 120);
		doSetColorRgb(255, 255, 234);
		fillRect(g, 32, 102, 176, 116);

		// The down arrow appears only when the stake can drop by 10, and the up arrow only when
		// the balance can give 10, matching the checks in both handlers. The down arrow's top, 216
		// minus its height, is the box the tap handler tests.
		if (betstake[stkslc] - 10 >= 0)
			g.drawBitmap(BrabeRia.betard, w / 2
					- BrabeRia.betard.getWidth() / 2,
					218 - BrabeRia.betard.getHeight() - 2, paint);

		if (score - 10 >= 0)
			g.drawBitmap(BrabeRia.betaru, w / 2
					- BrabeRia.betaru.getWidth() / 2, 104, paint);

		// The stake drawn as six bitmap digits 20 px apart from x 60, y 146.
		drawyourbet(g, BrabeRia.n,
				betstake[stkslc], 60, 146, 20);
		g.drawBitmap(BrabeRia.close, 206 - BrabeRia.close.getWidth(),
				104, paint);

	}

	/**
	 * Shown when the bet button is pressed with nothing staked. The same button, a tap on the
	 * table or the centre key closes it.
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
		BrabeRia.fontclass.drawString(g, "MINIMUM BET LIMIT", 41, 52, BrabeRia.LEFT | BrabeRia.TOP);
		doSetColorRgb(0, 0, 0);
		BrabeRia.fontclass.setColor(3);
		BrabeRia.fontclass.drawString(g, "Insufficient bet amount.",
				w / 2, 78, BrabeRia.HCENTER | BrabeRia.TOP);
		BrabeRia.fontclass.drawString(g, "Your bet must be greater",
				w / 2, 93, BrabeRia.HCENTER | BrabeRia.TOP);
		BrabeRia.fontclass.drawString(g, "than the minimum bet",
				w / 2, 108, BrabeRia.HCENTER | BrabeRia.TOP);
		BrabeRia.fontclass.drawString(g, "amount of 10",
				w / 2, 123, BrabeRia.HCENTER | BrabeRia.TOP);
		g.drawBitmap(BrabeRia.close, 201
				- BrabeRia.close.getWidth(), 45, paint);

	}

	/**
	 * Shown when the bet button is pressed while a stake is still being edited. The next tap, the
	 * bet button again or the centre key closes it.
	 */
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
		BrabeRia.fontclass.drawString(g, "AFFIRM YOUR BET", 41, 52, BrabeRia.LEFT | BrabeRia.TOP);
		doSetColorRgb(0, 0, 0);
		BrabeRia.fontclass.setColor(3);
		BrabeRia.fontclass.drawString(g, "Please affirm",
				w / 2, 93, BrabeRia.HCENTER | BrabeRia.TOP);
		BrabeRia.fontclass.drawString(g, "your bet first.",
				w / 2, 108, BrabeRia.HCENTER | BrabeRia.TOP);
		g.drawBitmap(BrabeRia.close,
				201 - BrabeRia.close.getWidth(), 45, paint);

	}

	// Draws pt as six zero-padded digit bitmaps, spread pixels apart
	public void drawyourbet(Canvas g, Bitmap n[], int pt, int x, int y,
			int spread) {
		// Example: pt 1234 falls in 1000..9999 and draws 0, 0, 1, 2, 3, 4. Negative values and
		// values above 999999 draw nothing. n needs at least ten entries because the digits index
		// it.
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
	
	/**
	 * Slot 0 gets 2/1, 3/1 or 4/1, each with equal chance.
	 */
	void getodds1(){
		getx1= Math.abs(mRandom.nextInt()%3);//0-2 randomly
		switch(getx1){
		
		case 0 : oddsx[0] = 2;
		oddsy[0] = 1;
		break;
		case 1 : oddsx[0] = 3;
		oddsy[0] = 1;
		break;
		case 2 :oddsx[0] = 4;
		oddsy[0] = 1;
		break;
		}


	}
	
	/**
	 * Slot 1 gets 3/2, 4/2, 5/2 or 7/2, so oddsy[1] is always 2.
	 */
	void getodds2(){
		getx2= Math.abs(mRandom.nextInt()%4);

		switch(getx2){

		case 0 : oddsx[1] = 3;
		oddsy[1] = 2;
		
		break;
		case 1 : oddsx[1] = 4;
		oddsy[1] = 2;
		break;
		case 2 :oddsx[1] = 5;
		oddsy[1] = 2;
		break;
		case 3 :oddsx[1] = 7;
		oddsy[1] = 2;
		break;
		}
	
		
	}
	
	
	void getodds3(){
		// A nonzero draw gives oddsx 2 to 20, and a zero draw gives 3.
		getx3= Math.abs(mRandom.nextInt()%20);
		if(getx3 != 0){
		oddsx[2] = getx3+1;
		oddsy[2] = 1;

		}
		else{
			oddsx[2] = 3;
			oddsy[2] = 1;
			
		}
	
		
	
	}
	
	void getodds4(){
		// Odd results of 3 or more are kept, even ones are bumped up by one, and 0 and 1 map to 5
		// and 9. oddsx[3] is therefore always odd, from 3 to 19.
		getx4= Math.abs(mRandom.nextInt()%19);//0-18
		if(getx4> 1){
		if(getx4%2 == 0){
			oddsx[3] = getx4 + 1;
			oddsy[3] = 2;
			
		}
		else{
			oddsx[3] = getx4;
			oddsy[3] = 2;
		}
		}
		else if(getx4 == 0){
			oddsx[3] = 5;
			oddsy[3] = 2;
		}
		else if(getx4 == 1){
			oddsx[3] = 9;
			oddsy[3] = 2;
		}
	}
	
	/**
	 * Slot 4 first picks oddsy 4 or 5, then the matching x generator, giving 6..19 over 4 or 6..19
	 * over 5.
	 */
	void getodds5(){
		gety5= Math.abs(mRandom.nextInt()%2);
		
		switch(gety5){
		case 0 :  oddsy[4] = 4;
					getx5y4();
					break;
	
		case 1:  oddsy[4] = 5 ;
					getx5y5();
					break;
		}
	}
	
	
	// picks odds for the last slot by reusing one of the other generators
	void getodds6(){
		gety6= Math.abs(mRandom.nextInt()%6);
		
		switch(gety6){
		
		// Cases 0 to 3 rerun one generator and copy its result, so slot 5 gets the same fraction
		// as that slot; oddsy[1] and oddsy[3] are both always 2.
		case 0 :  getodds1();
					oddsx[5] = oddsx[0];
					oddsy[5] = 1 ;
					break;
		case 1 :  getodds2();
					oddsx[5] = oddsx[1];
					oddsy[5] = 2 ;
					break;
		case 2 :  getodds3();
				oddsx[5] = oddsx[2];
				oddsy[5] = 1 ;
				break;
		case 3 :  getodds4();
					oddsx[5] = oddsx[3];
					// getodds4 does not set oddsy[1], so this copies whatever getodds2 last left
					// there.
					oddsy[5] = oddsy[1] ;
					break;
				
		// Cases 4 and 5 redraw oddsx[4] but leave oddsy[4], so slot 4 can end up pairing an x
		// drawn for the other y.
		case 4 :  getx5y4();
					oddsy[5] = 4;
					oddsx[5] = oddsx[4];
					break;
		case 5 :  getx5y5();
					oddsy[5] = 5;
					oddsx[5] = oddsx[4] ;
					break;
		
		}
	}
	


	/**
	 * oddsx[4] over 4 is one of 6, 7, 9, 11, 13, 15, 17 or 19, each with equal chance.
	 */
	void getx5y4(){
		getx5= Math.abs(mRandom.nextInt()%8);//0-7
				switch(getx5){
				
			case 0 :  oddsx[4] = 6 ;
					break;
			case 1 :  oddsx[4] = 7;
					break;
			case 2 :  oddsx[4] = 9 ;
					break;
			case 3 :  oddsx[4] = 11 ;
					break;
					
			case 4 :  oddsx[4] = 13 ;
					break;
					
			case 5 :  oddsx[4] = 15 ;
					break;
			case 6 : oddsx[4] = 17;
					break;
			case 7 : oddsx[4] = 19;
					break;
		}
	}
	
	void getx5y5(){
		// Draws 0 to 5, 10 and 15 are remapped. The rest (6 to 9, 11 to 14, 16 to 18) are used as
		// they are, so oddsx[4] ends up between 6 and 19.
		getx5= Math.abs(mRandom.nextInt()%19);//0-18
		
		if( getx5<= 5 || getx5 ==10 || getx5 == 15){
			switch(getx5){
				
				case 0 :  oddsx[4] = 11 ;
						break;
				case 1 :  oddsx[4] = 12;
						break;
				case 2 :  oddsx[4] = 13 ;
						break;
				case 3 :  oddsx[4] = 14 ;
						break;
						
				case 4 :  oddsx[4] = 16 ;
						break;
				case 5 :  oddsx[4] = 17 ;
						break;
				case 10 :  oddsx[4] = 18 ;
				break;
				case 15 :  oddsx[4] = 19 ;
				break;
			}
		}
		else{
			oddsx[4] = getx5;
		}
		
	}
		
	// draws ptime as two-digit minutes and seconds with separators, followed by two fixed digits
	public void drawptime(Canvas g, int x,int y){
		int t1 = ptime /60;
		int t2 = ptime - t1 * 60;

		g.drawBitmap(nq[10],x+9+9,y+1,paint);
		g.drawBitmap(nq[10],x+9+9+3+9+9,y+1,paint);

		if(t1 < 10){
		g.drawBitmap(nq[0],x,y,paint);
		g.drawBitmap(nq[t1],x+9,y,paint);
		}else{

			g.drawBitmap(nq[t1/10],x,y,paint);
		g.drawBitmap(nq[t1-(t1/10)*10],x+9,y,paint);

		}


		if(t2 < 10){
			g.drawBitmap(nq[0],x+9+9+3,y,paint);
			g.drawBitmap(nq[t2],x+9+9+3+9,y,paint);
		}else{

		g.drawBitmap(nq[t2/10],x+9+9+3,y,paint);
			g.drawBitmap(nq[t2-(t2/10)*10],x+9+9+3+9,y,paint);
		}
		g.drawBitmap(nq[9],x+9+9+3+9+9+3,y,paint);
		g.drawBitmap(nq[9],x+9+9+3+9+9+3+9,y,paint);
	}
	
	
	void showfinal(Canvas g) {
		//draw background
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, 10);
		{	for(int i=0;i<w/BrabeRia.sky.getWidth()+1;i++){
			g.drawBitmap(BrabeRia.sky, BrabeRia.sky.getWidth()*i+0,tpy+0, paint);
		}}

		for(int i=0;i<distance/w+3;i++){
			if(bgxm2+0+w*i<=-w || bgxm2+0+w*i>=w) continue;
			g.drawBitmap(BrabeRia.cloud3, bgxm2+134+w*i,tpy+49, paint);
			g.drawBitmap(BrabeRia.cloud2, bgxm2+19+w*i,tpy+34, paint);
			g.drawBitmap(BrabeRia.cloud3, bgxm2+86+w*i,tpy+20, paint);
			g.drawBitmap(BrabeRia.cloud1, bgxm2+108+w*i,tpy+13,paint);
		}

		for(int i=0;i<distance/BrabeRia.bbg2.getWidth()+3;i++){
			if(bgxm+bgxms+0+BrabeRia.bbg2.getWidth()*i<=-w || bgxm+bgxms+0+BrabeRia.bbg2.getWidth()*i>=w)continue;
			g.drawBitmap(BrabeRia.bbg2,bgxm+bgxms+0+BrabeRia.bbg2.getWidth()*i,tpy+193-BrabeRia.bbg2.getHeight(), paint);
		}
		for(int i=0;i<distance/buildingdt+3;i++){
			g.drawBitmap(BrabeRia.bbg3,bgxm+bgxms+0+buildingdt*i,193-BrabeRia.bbg3.getHeight()+tpy, paint);
			g.drawBitmap(BrabeRia.bbg4,bgxm+bgxms+0+BrabeRia.bbg3.getWidth()+2+buildingdt*i,193-BrabeRia.bbg4.getHeight()+tpy, paint);
			g.drawBitmap(BrabeRia.bbg5,bgxm+bgxms+0+BrabeRia.bbg3.getWidth()+2+BrabeRia.bbg4.getWidth()+2+buildingdt*i,193-BrabeRia.bbg5.getHeight()+tpy, paint);
		}
		for(int i=0;i<distance/BrabeRia.bbg1.getWidth()+3;i++){
			if(bgxm+bgxms+0+BrabeRia.bbg1.getWidth()*i<=-w || bgxm+bgxms+0+BrabeRia.bbg1.getWidth()*i>=w)continue;
			g.drawBitmap(BrabeRia.bbg1, bgxm+bgxms+0+BrabeRia.bbg1.getWidth()*i, h-BrabeRia.bbg1.getHeight()-50+tpy, paint);
		}
		for(int i=0;i<10;i++){
			if(i<0)continue;
			if(i<9){
				g.drawBitmap(BrabeRia.checkpoint3, distance/10*(i+1)+bgxm+bgxms-5+138,203-cy+tpy, paint);
				g.drawBitmap(BrabeRia.checkpoint3, distance/10*(i+1)+bgxm+bgxms+5+138,cy+230+tpy, paint);
			}else{
				for(int j=0;j<5;j++)
					g.drawBitmap(BrabeRia.start, distance+bgxm+bgxms-BrabeRia.start.getWidth()/2+138,BrabeRia.start.getHeight()*j+201+tpy, paint);
			}
		}
		
		for(int i=0;i<list.length;i++){
			switch(list[i]){
			
			case 0 :   g.drawBitmap(BrabeRia.p10, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p10.getHeight()/2, paint);
							break;
		
			case 1:		g.drawBitmap(BrabeRia.p20, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p20.getHeight()/2, paint);
							break;
			
			case 2:		g.drawBitmap(BrabeRia.p30, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p30.getHeight()/2, paint);
							break;
			case 3:		g.drawBitmap(BrabeRia.p40, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p40.getHeight()/2, paint);
			
							break;
			case 4:		g.drawBitmap(BrabeRia.p50, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p50.getHeight()/2, paint);
							break;
			case 5:		g.drawBitmap(BrabeRia.p60, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p60.getHeight()/2, paint);
							break;
			}
			g.drawBitmap(smoke[smokett[0]], thx[i]-smoke[smokett[0]].getWidth()-10-6,hy[list[i]]-smoke[smokett[0]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[1]], thx[i]-smoke[smokett[1]].getWidth()-10-12,hy[list[i]]-smoke[smokett[1]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[2]], thx[i]-smoke[smokett[2]].getWidth()-10-18,hy[list[i]]-smoke[smokett[2]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[3]], thx[i]-smoke[smokett[3]].getWidth()-10-24,hy[list[i]]-smoke[smokett[3]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[4]], thx[i]-smoke[smokett[4]].getWidth()-10-30,hy[list[i]]-smoke[smokett[4]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[5]], thx[i]-smoke[smokett[5]].getWidth()-10-36,hy[list[i]]-smoke[smokett[5]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[6]], thx[i]-smoke[smokett[6]].getWidth()-10-42,hy[list[i]]-smoke[smokett[6]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[7]], thx[i]-smoke[smokett[7]].getWidth()-10-48,hy[list[i]]-smoke[smokett[7]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[8]], thx[i]-smoke[smokett[8]].getWidth()-10-5,hy[list[i]]-smoke[smokett[8]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[9]], thx[i]-smoke[smokett[9]].getWidth()-10-60,hy[list[i]]-smoke[smokett[9]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[10]], thx[i]-smoke[smokett[10]].getWidth()-10-66,hy[list[i]]-smoke[smokett[10]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smoket], thx[i]-smoke[smoket].getWidth()-10,hy[list[i]]-smoke[smoket].getHeight()/2+hyy[list[i]]+tpy, paint);

		}
		// outer frame

		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, 25);

		fillRect(g, 0, h - 5, 176, 5);
		fillRect(g, 0, 0, 7, h);
		fillRect(g, w-7, 0, 7, h);

		fillRect(g, 4, h-23, w-7, 26);

		doSetColorRgb(255, 255, 255);

		fillRect(g, 4, 4, w-8, 15);

		// outer border
		doSetColorRgb(0, 0, 0);
		fillRect(g, 0, h - 2, w, 2);
		fillRect(g, 0, 0, 2, h);
		fillRect(g, w-2, 0, 2, h);

		// main outline
		doSetColorRgb(0, 0, 0);
		fillRect(g, 7, 7, w-14, 23);
		fillRect(g, 7, 7, 2, h - 29);
		fillRect(g, w - 14 + 7 - 2, 7, 2, h - 29);
		fillRect(g, 7, h - 23, w-14, 2);

		// draw title text
		BrabeRia.fontclass.setColor(1);
		BrabeRia.fontclass.drawString(g, "PHOTO FINISH", w/2, 12, BrabeRia.HCENTER | BrabeRia.TOP);

		g.drawBitmap(BrabeRia.close, w/2-BrabeRia.close.getWidth()/2, h-BrabeRia.close.getHeight(), paint);

	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event){
		switch(keyCode){
	        case KeyEvent.KEYCODE_BACK:
	            switch (ingame) {
	            case 1:
	                switch (this.levelchange) {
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
	            postInvalidate();
	            return true;
	        default : break;
		}	
		
		switch (ingame) {
		case 1:
			switch (this.levelchange) {
         case 0:
		/* processes the buttons when the game is running */
	           switch(keyCode)
	           {
	               case KeyEvent.KEYCODE_DPAD_LEFT:
                       switch(gamemode) {
    				   case 1:
    				   switch(go){
							case 2:
								if (pressed == 1) {
									pressed = 0;
									st=84;
								}
								break;
							case 4:
								if (pressed == 1) {
									pressed = 0;
									st=24;
								}
								break;
    				   }
    				   break;
                       }
	                   return true;
	               case KeyEvent.KEYCODE_DPAD_RIGHT:
	            	   switch(gamemode) {
    				   case 1:
    				   switch(go){
							case 2:
								if (pressed == 1) {
									pressed = 0;
									st=86;
								}
								break;
							case 4:
								if (pressed == 1) {
									pressed = 0;
									st=26;
								}
								break;
    				   }
    				   break;
	            	   }
	                   return true;
	
	               case KeyEvent.KEYCODE_DPAD_CENTER:
	            	   	switch(gamemode) {
	    				   case 1:
	    					   switch(go){
	    						  case 2:
	    						  case 4:
	    							  pfy=0;
	    							  speed=4;
	    							  break;
	    					   }    				   
	    				   break;
	    		   	}
	                    return true;
	               default:
	                       break;
	               }
		        }
			break;
			}
		
		
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		float xt = e.getX();
		float yt = e.getY();

		if(xt >= 0 && xt <= w && yt >= 0 && yt <= h){
			int ev = e.getAction();
			switch(ev){
			case MotionEvent.ACTION_DOWN:
				// When ingame is 0, midlet.a selects the menu screen that receives the
				// tap.
				switch(ingame){
				case 0:
					switch(midlet.a){
					case 1:
					case 9:
					case 25:	
					case 210:
					case 231:
					case 230:
					case 211:{midlet.a = 2;
					}break;
					case 2:{
						if(yt >= 70 && yt < 103){// Start Game
							menuSelectIndex = 0;
							if(menu[0].equals("Continue")){
								if(midlet.sound == 0)try{midlet.introsound.pause();}catch(Exception f){}	
								ingame = 1;return true;
							}else{
								midlet.a = 20;return true;	
							}
							
						}else if(yt >= 103  && yt < 136 ){// Instructions
							menuSelectIndex = 1;
							midlet.a = 21;return true;			
						}else if(yt >=  136 && yt <  169){// Sound On,
							menuSelectIndex = 2;
							if(menu[2].equals("Sound On")){
								try{midlet.introsound.pause();}catch(Exception f){}
								menu[2] = "Sound Off";
								midlet.sound = 1;return true;
							}else if(menu[2].equals("Sound Off")){	
								try{midlet.introsound.start();}catch(Exception f){}
								menu[2] = "Sound On";
								midlet.sound = 0;return true;
							}	
						}else if(yt >=  169 && yt < 202){// Top Score
							menuSelectIndex = 3;
							midlet.a = 23;return true;

						}else if(yt >= 202 && yt < 235){// Global Score
							menuSelectIndex = 4;
							midlet.a = 24;return true;
						}else if(yt >= 235 && yt < 268){// About
							menuSelectIndex = 5;
							midlet.a = 25;return true;
						}else if(yt >= 268&& yt <  301){// Exit
							menuSelectIndex = 6;
							midlet.a = 26;return true;	
						}
					}break;
					case 20:{
						if(yt >= 130 && yt < 130 + BrabeRia.btn_race0.getHeight() ){
							ilevel = 0;
							midlet.a = 7778;return true;
						}else if(yt >= 185&& yt < 185+ BrabeRia.btn_wager0.getHeight() ){
							ilevel = 1;
							midlet.a = 7779;return true;
						}

					}break;
					case 21:{
						if(yt >= 130 && yt < 130 + BrabeRia.btn_race0.getHeight() ){
							ilevel = 0;
							midlet.a = 210 + ilevel;return true;
						}else if(yt >= 185 && yt < 185+ BrabeRia.btn_wager0.getHeight() ){
							ilevel = 1;
							midlet.a = 210 + ilevel;return true;
						}
					}
					break;
					case 23:{//Top Score 
						if(yt >= 130 && yt < 130 + BrabeRia.btn_race0.getHeight() ){
							ilevel = 0;
							midlet.a = 230 + ilevel;return true;
						}else if(yt >= 185 && yt < 185+ BrabeRia.btn_wager0.getHeight() ){
							ilevel = 1;
							midlet.a = 230 + ilevel;return true;
						}	
					}break;
					case 24:{
						if (Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())){
							gprsst = 0;
							midlet.a = 240;
							return true;
						}else if (Rect.isPointInRect(xt,yt,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())){
							midlet.a = 2;
							return true;	
						}	
					}break;
					case 240:{
						if(gprsst == 0){	
							if(yt >= 130 && yt < 130 + BrabeRia.btn_race0.getHeight() ){
								ilevel = 0;	
								dogetscore();
								return true;
							}else if(yt >= 185&& yt < 185+ BrabeRia.btn_wager0.getHeight() ){		
								ilevel = 1;	
								dogetscore();
								return true;
							}
						}
					}break;
					case 244:{
						if(Rect.isPointInRect(xt,yt,w/2-BrabeRia.arru.getWidth()/2,115,BrabeRia.arru.getWidth() ,BrabeRia.arru.getHeight() ) ){
							if(gsSelectIndex > 0)gsSelectIndex --;
							return true;
						}else if(Rect.isPointInRect(xt,yt,w/2-BrabeRia.arrd.getWidth()/2,265,BrabeRia.arrd.getWidth(),BrabeRia.arrd.getHeight())){
							if(gsSelectIndex < 5)gsSelectIndex ++;						
							return true;
						}						
						midlet.a = 2;
					}break;
					case 100:{
						if(yt >= 120 && yt < 155){
							tmpmenuSelectIndex = 0;
							if(midlet.sound == 0)try{midlet.introsound.pause();}catch(Exception f){}
							ingame = 1;return true;
						}else if(yt >= 155 && yt < 190){
							tmpmenuSelectIndex = 1;
							midlet.a = 20;return true;
						}else if(yt >= 190 && yt < 225){
							tmpmenuSelectIndex = 2;
							menu[0] = "Continue";
							midlet.a = 2;return true;
						}else if(yt >= 225 && yt < 260){
							tmpmenuSelectIndex = 3;
							midlet.a = 26;return true;
						}
					}break;

					case 11:{
						if(Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())){
							midlet.sound = 0;
							menu[2] = "Sound On";
							midlet.a = 1;return true;
						}else if(Rect.isPointInRect(xt,yt,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())){
							midlet.sound = 1;
							menu[2] = "Sound Off";
							midlet.a = 1;return true;
						}
					}break;
					case 13:{
						if(Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())){
							midlet.showDialog(BrabeRia.DIALOG3);
							return true;
						}else if(Rect.isPointInRect(xt,yt,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())){
							midlet.a = 2;
							return true;
						}	
					}break;

					}
					break;
				case 1:
					switch(levelchange){
					case 0:
						if (Rect.isPointInRect(xt,yt,173,0,BrabeRia.btn_back0.getWidth(),BrabeRia.btn_back0.getHeight())){
							if(paused == 0) totpmenu();
							break;
						}else if (Rect.isPointInRect(xt,yt,207,0,BrabeRia.btn_back0.getWidth(),BrabeRia.btn_back0.getHeight())){
							switch(paused){

							case 0:
								paused = 1;
								break;
							case 1:
								paused = 0;
								break;
							}
							postInvalidate();
							break;	
						}else{
							switch(gamemode){
							case 1:
								switch(go){
								case -1:
									go = 0;
									break;
								case 0:
									go = 1;
									break;
								case 2:
									if (Rect.isPointInRect(xt,yt,75,275,55,41)){
										if(pressed == 0){
											pressed = 1;
											st = 84;
											return true;
										}
									}else if (Rect.isPointInRect(xt,yt,180,275,55,41)){ 
										if(pressed == 0){
											pressed = 1;
											st = 86;
											return true;
										}
									}else if(Rect.isPointInRect(xt,yt,128,268,BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight()) ){
										pfy= 3;
										if(speed == 4)speed *= 2;
										return true;
									}
									break; 				  	  	    
								case 4: 
									if (Rect.isPointInRect(xt,yt,75,275,55,41)){ 
										if(pressed == 0){
											pressed = 1;
											st = 24;
											return true;
										}

									}else if (Rect.isPointInRect(xt,yt,180,275,55,41)){ 	
										if(pressed == 0){
											pressed = 1;
											st = 26;
											return true;
										}
									}else if(Rect.isPointInRect(xt,yt,128,268,BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight()) ){
										pfy= -3;
										if(speed == 4)speed *= 2;
										return true;
									}
									break;
								case 5:// Current level completed
									if(midlet.sound == 0)try{midlet.gamesound.pause();}catch(Exception f){}
									if(ptime >= time){
										lvscore = (ptime-time)*1150;
										score += lvscore;
									}
									levelchange = 2011;
									break;
								}
								break;
							case 2:
								switch(go){
								case -1:
									go = 0;
									break;
								case 2:
									go = 3;
									break;
								case 3:
									alltime++;
									wins[list[0]] += 1;
									secondplaces[list[1]] += 1;
									go = 4;

									break;
								case 4:
									if(midlet.sound == 0)try{midlet.gamesound.pause();}catch(Exception f){}
									score += betreturn[list[0]];
									pastlevel = score;
									// This local shadows the field. The saved record is 14
									// pipe-separated fields: six secondplaces, six wins, alltime, pastlevel.
									String plstore =secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]+"|"
									+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+alltime+"|"+pastlevel;

									midlet.SaveGamehistory(plstore);

									if(score > 10){
										playagain();
										levelchange = 22;
									}else lose();

									break;
								}
								break;
							}
						}
						break;
					case 1:
						if(time > ptime)tosubmit();
						else {
							levelgame++;
							ptime -= 5;
							levelchange = 2210;}
						break;
					case 221:	
						if (Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_select0.getHeight(),BrabeRia.btn_select0.getWidth(),BrabeRia.btn_select0.getHeight())){
							if(crt == 0){
								levelchange = 2210;
							}						
							return true;
						}else if (Rect.isPointInRect(xt,yt,w-BrabeRia.btn_next0.getWidth(),h-BrabeRia.btn_next0.getHeight(),BrabeRia.btn_next0.getWidth(),BrabeRia.btn_next0.getHeight())){
							if(crt == 0){
								crt = 1;
								
							}
							return true;
						}
						break;
					case 222:
						if(showsc == 0){
							showsc = 1;	
							break;
						}else{
							if(showhst == 1)showhst = 0;
							if(stakeslc){
								if (showhint2 ==1){
									showhint2 = 0;
								}else if (Rect.isPointInRect(xt,yt,((w>>1)-(BrabeRia.betaru.getWidth()>>1)), 104,BrabeRia.betaru.getWidth(),BrabeRia.betaru.getHeight())){
									if(score-10 >= 0){
										score -=10;
										betstake[stkslc] += 10;
										return true;
									}
								}else if (Rect.isPointInRect(xt,yt,((w>>1)-(BrabeRia.betard.getWidth()>>1)), 216-BrabeRia.betard.getHeight(),BrabeRia.betard.getWidth(),BrabeRia.betard.getHeight())){

									if(betstake[stkslc]-10 >= 0){
										score += 10;
										betstake[stkslc] -=10;
										return true;

									}
								}else if (Rect.isPointInRect(xt,yt,30,100,180,120)){
									ttstake = (betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5]);
									calreturn();
									stakeslc = false;
								}
							}else{
								if(ttstake == 0 && showhint1 ==1)showhint1 = 0;
								if(yt >= h/6+7 && yt < h/6+7 +20 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =0;
								}else if(yt >= h/6+7 + 20 && yt < h/6+7 +40 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =1;
								}else if(yt >= h/6+7 + 40 && yt < h/6+7 +60 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =2;
								}else if(yt >= h/6+7 + 60 && yt < h/6+7 +80 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =3;
								}else if(yt >= h/6+7+80 && yt < h/6+7+100 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =4;
								}else if(yt >= h/6+7+100 && yt < h/6+7+120 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									} 
									stkslc =5;
								}
								if(xt  >= 15 && xt <= 62 && yt >= h/6+7 && yt < h/6+7 +120 ){	
									if(showsc==1){
										txtpy = 0;
										if(showhst == 0)showhst = 1;
										else showhst = 0;
									}

								}else if(xt  >= 120 && xt <= 180 && yt >= h/6+7 && yt < h/6+7 +120 && !stakeslc){
									stakeslc = true;
									return true;
								}

							}
						}	
						if (Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_save1.getHeight(),BrabeRia.btn_save1.getWidth(),BrabeRia.btn_save1.getHeight())){
							//save game
							if(showsc == 1 && showhint1 ==0)win();
							return true;
						}else if (Rect.isPointInRect(xt,yt,w-BrabeRia.btn_bet1.getWidth(),h-BrabeRia.btn_bet1.getHeight(),BrabeRia.btn_bet1.getWidth(),BrabeRia.btn_bet1.getHeight())){
							//Bet
							if(showsc == 1){
								if(!stakeslc){
									if(ttstake > 0){	
										pastlevel = score;
										String plstore =secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]+"|"
										+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+alltime+"|"+pastlevel;
										midlet.SaveGamehistory(plstore);
										levelchange = 2220;
									}
								}
								if(!stakeslc && ttstake == 0){
									if(showhint1 == 1)showhint1 = 0;
									else showhint1 = 1;
								}
								if(stakeslc){
									if (showhint2 ==1){
										showhint2 = 0;
									}else showhint2 = 1;
								}
							
						}
							return true;
						}
						break;
					default:
						break;
					}break;

				}break;
			case MotionEvent.ACTION_UP:
				switch(ingame){
				case 0:

					break;

				case 1:
					switch(levelchange){
					case 0:
						switch(gamemode){  
						case 1:  	  	    
							switch(go){ 												
							case 2:
								pressed = 0;
								switch(st){	
								case 844:
									st = 84;
									break;
								case 866:
									st = 86;
									break;
								}
								if (pfy != 0) {pfy = 0; speed= 4; return true;}   
								break;	
							case 4: 
								pressed = 0;
								switch(st){
								case 244:
									st = 24;
									break;
								case 266:
									st = 26;
									break;
								}
								if (pfy != 0) {pfy = 0; speed= 4; return true;}
								break;
							}
							break;
						}
						break;
					}break;
				}
				break;
			}
		}
		return super.onTouchEvent(e);
	}

    // midlet.a holds the current screen state; ingame selects menu screens (0) or gameplay (1)
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        switch (ingame) {
            case 0:
                switch (midlet.a) {
                    case 11:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            menu[2] = "Sound On";
                            midlet.sound = 0;
                            midlet.a = 1;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            menu[2] = "Sound Off";
                            midlet.sound = 1;
                            midlet.a = 1;
                            return true;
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
                    case 244:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            midlet.a = 2;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (gsSelectIndex < 5)
                                gsSelectIndex++;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            if (gsSelectIndex > 0)
                                gsSelectIndex--;
                            return true;
                        }
                        break;
                    case 1:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            midlet.a = 2;
                            return true;
                        }
                        break;
                    case 2:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            menuSelectIndex = menuSelectIndex >= menu.length-1 ? 0 : menuSelectIndex+1;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            menuSelectIndex = menuSelectIndex <= 0 ? menuSelectIndex + menu.length - 1 : menuSelectIndex - 1;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            if (menuSelectIndex > 0) {
                                if (menuSelectIndex == 2)
                                {
                                    if (menu[2].equals("Sound On")) {
                                        try {
                                            midlet.introsound.pause();
                                        } catch (Exception e) {
                                        }
                                        menu[2] = "Sound Off";
                                        midlet.sound = 1;
                                        return true;
                                    }
                                    if (menu[2].equals("Sound Off")) {
                                        try {
                                            midlet.introsound.start();
                                        } catch (Exception e) {
                                        }
                                        menu[2] = "Sound On";
                                        midlet.sound = 0;
                                        return true;
                                    }
                                }
                                else {
                                    midlet.a = menuSelectIndex + 20;
                                    return true;
                                }
                            } else if (menu[0].equals("Start Game")) {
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
                        break;
                    case 9: case 25: case 210: case 211: case 230: case 231:
                        midlet.a = 2;
                    break;
                    case 20:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (ilevel < 1)
                                ilevel++;
                            else
                                ilevel = 0;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            if (ilevel > 0)
                                ilevel--;
                            else
                                ilevel = 1;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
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
                            // 210 or 211 depending on ilevel. Both of those states return to 2 on
                            // the next key.
                            midlet.a = 210 + ilevel;
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (ilevel < 1)
                                ilevel++;
                            else
                                ilevel = 0;
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            if (ilevel > 0)
                                ilevel--;
                            else
                                ilevel = 1;
                            return true;
                        }
                        break;
                    case 23:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            midlet.a = ilevel + 230;
                            ilevel = 0;
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (ilevel < 1)
                                ilevel++;
                            else
                                ilevel = 0;
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            if (ilevel > 0)
                                ilevel--;
                            else
                                ilevel = 1;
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
                    case 240:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            dogetscore();
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (ilevel < 1)
                                ilevel++;
                            else
                                ilevel = 0;
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            if (ilevel > 0)
                                ilevel--;
                            else
                                ilevel = 1;
                            return true;
                        }
                        break;
                    case 100:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            tmpmenuSelectIndex = tmpmenuSelectIndex >= tmpmenu.length-1 ? 0 : tmpmenuSelectIndex+1;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            tmpmenuSelectIndex = tmpmenuSelectIndex <= 0 ? tmpmenuSelectIndex + tmpmenu.length - 1 : tmpmenuSelectIndex - 1;
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            switch (tmpmenuSelectIndex) {
                                case 0:
                                    if (midlet.sound == 0) {
                                        try {
                                            midlet.introsound.pause();
                                        } catch (Exception e) {
                                        }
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
                }
                break;
            case 1:
                switch (levelchange) {
                    case 1:
                        if(time > ptime) {
                            tosubmit();
                        }
                        else{
                            levelgame++;
                            ptime = ptime - 5;
                            levelchange = 2210;
                        }
                        break;
                    case 221:
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            if(crt == 0){levelchange = 2210;}
                            return true;
                        }else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            if(crt == 0){ crt = 1; }
                            return true;
                        }
                        break;
                    case 222:
                        if (keyCode == KeyEvent.KEYCODE_SPACE)
                        {
                            if(showsc == 1) {
                                txtpy = 0;
                                for (int i = 0; i < nx.length; i++) { nx[i] = 0; }
                                if(showhst == 0) {showhst = 1;}else{showhst = 0;}
                            }
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            if(showsc == 1) {
                                if (showhint1 == 0) {
                                    win();
                                }
                            }
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            if(showsc == 1) {
                                if (stakeslc == false && ttstake >0) {
                                    pastlevel = score;
                                    // Record layout is 14 pipe-separated fields: secondplaces[0..5],
                                    // wins[0..5], alltime, pastlevel. It must match the layout
                                    // written at the end of a race.
                                    String plstore = "" + secondplaces[0] + "|" + secondplaces[1] + "|" + secondplaces[2] + "|" + secondplaces[3] + "|" + secondplaces[4] + "|" + secondplaces[5] + "|" + wins[0] + "|" + wins[1] + "|" + wins[2] + "|" + wins[3] + "|" + wins[4] + "|" + wins[5] + "|" + alltime + "|" + pastlevel;
                                    midlet.SaveGamehistory(plstore);
                                    levelchange = 2220;
                                } else if (stakeslc == false && ttstake == 0) {
                                    if(showhint1 == 1){showhint1 = 0;}else{showhint1 = 1;}
                                }

                                if(stakeslc == true){
                                    if(showhint2 == 1){showhint2 = 0;}else{showhint2 = 1;}
                                }
                                if(showhst == 1) {showhst = 0;}
                            }
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            if (showsc == 1 && showhint1 == 0 && showhint2 == 0 && showhst == 0 ) {
                                for (int i = 0; i < nx.length; i++) { nx[i] = 0; }
                                if (!stakeslc) {
                                    stkslc = stkslc <= 0 ? stkslc + name.length - 1 : stkslc - 1;
                                    return true;
                                }else{
                                    if(stakeslc == true && score - 10 >= 0){
                                        score = score - 10;
                                        betstake[stkslc] = betstake[stkslc] + 10;
                                    }return true;
                                }
                            }
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (showsc == 1 && showhint1 == 0 && showhint2 == 0 && showhst == 0 ) {
                                for (int i = 0; i < nx.length; i++) { nx[i] = 0; }
                                if (!stakeslc) {
                                    stkslc = stkslc >= name.length-1 ? 0 : stkslc+1;
                                    return true;
                                }else{
                                    if(stakeslc == true && betstake[stkslc] - 10 >= 0){
                                        score = score + 10;
                                        betstake[stkslc] = betstake[stkslc] - 10;
                                    }return true;
                                }
                            }
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            if(showsc == 1) {
                                for (int i = 0; i < nx.length; i++) {
                                    nx[i] = 0;
                                }
                                if (showhint1 == 0 && showhint2 == 0 && showhst == 0) {
                                    if (!stakeslc) {
                                        stakeslc = true;
                                        return true;
                                    } else {
                                        ttstake = betstake[0] + betstake[1] + betstake[2] + betstake[3] + betstake[4] + betstake[5];
                                        calreturn();
                                        stakeslc = false;
                                        return true;
                                    }

                                } else {
                                    showhint1 = 0;
                                    showhint2 = 0;
                                }
                            }else{
                                showsc = 1;
                            }
                            return true;
                        }
                        break;
                    case 0:
                        if (keyCode == KeyEvent.KEYCODE_MENU)
                        {
                            if(paused == 0) totpmenu();
                            return true;
                        }
                        else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            switch (gamemode){
                                case 1:
                                    switch (go) {
                                        case 2:
                                            if(pressed == 0) {
                                                pressed = 1;
                                                st = 84;
                                            }
                                            break;
                                        case 4:
                                            if(pressed == 0) {
                                                pressed = 1;
                                                st = 24;
                                            }
                                            break;
                                    }
                                    break;
                                case 2:
                                    break;
                            }
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            switch (gamemode){
                                case 1:
                                    switch (go) {
                                        case 2:
                                            if(pressed == 0) {
                                                pressed = 1;
                                                st = 86;
                                            }
                                            break;
                                        case 4:
                                            if(pressed == 0) {
                                                pressed = 1;
                                                st = 26;
                                            }
                                            break;
                                    }
                                    break;
                                case 2:
                                    break;
                            }
                            return true;
                        }else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            switch (gamemode){
                                case 1:
                                    switch (go) {
                                        case 0:
                                            go = 1;
                                            break;
                                        case -1:
                                            go = 0;
                                            break;
                                        case 2:
                                            pfy = 3;
                                            if(speed == 4){speed = speed * 2;}
                                            break;
                                        case 4:
                                            pfy = -3;
                                            if(speed == 4){speed = speed * 2;}
                                            break;
                                        case 5:
                                            if (midlet.sound == 0){
                                                try
                                                {
                                                    midlet.gamesound.pause();
                                                } catch (Exception e) {}
                                            }
                                            // remaining time becomes bonus score
                                            if(ptime >= time){
                                                lvscore = (ptime - time) * 1150;
                                                score = lvscore + score;
                                            }
                                            levelchange = 2011;
                                            break;
                                    }
                                    break;
                                case 2:
                                    switch (go) {
                                        case -1:
                                            go = 0;
                                            break;
                                        case 2:
                                            go = 3;
                                            break;
                                        case 3:
                                            // list[0] indexes wins and list[1] indexes secondplaces, so both
                                            // must be in 0..5, matching the six names.
                                            alltime++;
                                            wins[list[0]] = wins[list[0]] +1;
                                            secondplaces[list[1]] = secondplaces[list[1]] +1;
                                            go = 4;
                                            break;
                                        case 4:
                                            if (midlet.sound == 0){
                                                try 	{ midlet.gamesound.pause(); }
                                                catch (Exception e) 		{  }
                                            }
                                            score = score + betreturn[list[0]];
                                            pastlevel = score;
                                            String plstore = ""+secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]+"|"+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]+"|"+wins[5]+"|"+alltime+"|"+pastlevel;
                                            midlet.SaveGamehistory(plstore);
                                            if(score > 10) {
                                                playagain();
                                                levelchange = 22;
                                            }else{lose();
                                                }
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

        return super.onKeyDown(keyCode, event);
    }

    void lose(){
        menu[0] = "Start Game";
        midlet.a = 9;
        if (midlet.sound == 0){
            try    {
                midlet.gamesound.pause();
            } catch (Exception e) {}
        }
        ingame = 0;
    }


    void totpmenu(){
        if (midlet.sound == 0){
            try
            {
                midlet.gamesound.pause();
            } catch (Exception e) {}
        }
        menu[0] = "Continue";
        tmpmenuSelectIndex = 0;
        midlet.a = 100;
        ingame = 0;
    }


    void win(){
        if(score > Integer.parseInt(midlet.topscore2[4])) {
            midlet.topscore2[4] = score + "";
            Sorting2();
            String record = "" + midlet.topscore2[0] + "|" + midlet.topscore2[1] + "|" + midlet.topscore2[2]+ "|" + midlet.topscore2[3]+ "|" + midlet.topscore2[4];
            midlet.SaveGamedata2(record);
        }
        menu[0] = "Continue";
        midlet.a = 13;
        if (midlet.sound == 0){
            try
            {
                midlet.gamesound.pause();
            } catch (Exception e) {}
        }
        ingame = 0;
    }

    void tosubmit(){
        menu[0] = "Start Game";
        midlet.a = 13;
        if (midlet.sound == 0){
            try
            {
                midlet.gamesound.pause();
            } catch (Exception e) {}
        }
        ingame = 0;
    }


    // bubble sort, descending, stops early when a pass makes no swap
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


    class dogetscore implements Runnable {
        public dogetscore() {}
        @Override
        public void run() {
            sendGetRequest();
        }
        public void sendGetRequest() {
            try {
                getScore();
            } catch (Exception e) {
                midlet.a = 2;
            }
        }
    }

    public static void setClip(Canvas canvas, int x, int y, int width, int height) {
        canvas.save();
        canvas.clipRect(x, y, x + width, y + height);
    }
    public static void restoreSetClip(Canvas canvas) {
        canvas.restore();
    }

    public static void doSetColorRgb(int red, int green, int blue) {
        paint.setColor(Color.rgb(red, green, blue));
    }

    public static void fillRect(Canvas canvas, int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public static void drawRect(Canvas canvas, int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

	void dosubscore() {
		try {
			dosubscore task = new dosubscore();
			new Thread(task).start();
		} catch (Exception e) {
			midlet.a = 2;
			e.printStackTrace();
		}
	}

	void dogetscore() {
		try {
			dogetscore task = new dogetscore();
			new Thread(task).start();
		} catch (Exception e) {
			midlet.a = 2;
			e.printStackTrace();
		}
	}

	class dosubscore implements Runnable {
		/** Class constructor. */
		public dosubscore() {

		}

		public void run() {
			sendGetRequest();
		}

		/**
		 * Submits the score to the global score board.
		 */
		public void sendGetRequest() {
			try {
				subscore();
			} catch (Exception e) {
				midlet.a = 2;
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
			BrabeRia.fontclass.drawString(g, strToDraw[i], x, y + (i - page * strPars + strPars) * strSpace, BrabeRia.HCENTER | BrabeRia.TOP);
			if (i == strToDraw.length + -1) {
				i = 100;
			}
		}
		if (page == 1 && strPages != 1) {
			BrabeRia.fontclass.drawString(g, "}", w / 2, h - 12, BrabeRia.HCENTER | BrabeRia.TOP);
		} else if (page == strPages && strPages != 1) {
			BrabeRia.fontclass.drawString(g, "{", w / 2, h - 12, BrabeRia.HCENTER | BrabeRia.BOTTOM);
		} else if (strPages > 1) {
			BrabeRia.fontclass.drawString(g, "}", w / 2, h - 12, BrabeRia.HCENTER | BrabeRia.TOP);
			BrabeRia.fontclass.drawString(g, "{", w / 2, h - 12, BrabeRia.HCENTER | BrabeRia.BOTTOM);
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
					System.getProperty("braberia.scoreserver", "http://www.highscores.example") + "/backend/scoresubmission.asp?" +
				      "game=AndroidBrabeRia" + gamemode +
				      "&name=" + URLEncoder.encode(midlet.gname.replace(' ', '_'), "UTF-8") + 
				      "&email=" + URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8") +
				      "&score=" + score);
	        // Issue the GET.
			org.apache.http.HttpResponse response = null;
			response = httpClient.execute(httpGet);
			HttpEntity entity = response.getEntity();
			InputStream is = entity.getContent();
			in = new BufferedReader(new InputStreamReader(is));
			httpClient.getConnectionManager().shutdown();
			midlet.a = 2;
		} catch (Exception e) {
			midlet.a = 2;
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
					System.getProperty("braberia.scoreserver", "http://www.highscores.example") + "/backend/globalhighscore1.asp?" +
				      "game=AndroidBrabeRia" + (ilevel + 1) +
				      "&name=" + URLEncoder.encode(String.valueOf(midlet.gname).replace(' ', '_'), "UTF-8") +
				      "&email=" + URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8"));
	        // Issue the GET.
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
			midlet.a = 2;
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
						midlet.a = 244;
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
