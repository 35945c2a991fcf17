/*
 * Runs a two-mode plane racing game inside one view that a 100 ms timer redraws, so each call to
 * paint both draws a frame and moves that frame's state on. Race mode flies the player's plane
 * down a course of 25 pylon gates and back against a qualifying time. Missed gates add time
 * penalties, and the seconds left over become points. Wager mode lets the player stake a cash
 * balance on six computer racers, whose speeds are drawn from their odds, then runs the race,
 * ranks the racers and pays out. The key and touch handlers mostly set phase and input fields for
 * the next frame to act on, while scores, pilot statistics and the balance go back through the
 * owning BrabeRia object's save calls, and the global scoreboard is fetched or submitted over HTTP
 * on a worker thread.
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
import android.graphics.Paint.Align;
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
 * A single custom View that draws every screen of the game and also advances its state. ingame
 * picks front-end screens (0) or the game (1); midlet.a picks the front-end screen; levelchange,
 * gamemode, go and st pick the in-game phase.
 *
 * Six racers share every parallel per-racer array (hx, hy, ha, oddsx, betstake and so on) by
 * index 0..5, so all of them must keep the same length.
 *
 * View that keeps one race's state and draws the pilot history, bet and hint panels. Every draw
 * goes through the shared static paint, so the colour and text alignment set by one call carry
 * over into the next.
 *
 * Touch handler for the menus and the race and wager modes; the screen is picked by ingame, then
 * midlet.a in menus or levelchange in play.
 *
 * Key handling is a state machine. With ingame 0 it dispatches on midlet.a (menus); with ingame 1
 * it dispatches on levelchange (race and betting).
 */
public class IntroView854
        extends View {

    // Requests a redraw on every tick while the view is not paused.
    public class RepaintTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread. postInvalidate is the View call that may be made off
            // the UI thread; onDraw then runs on the UI thread. While paused no frames are
            // requested, so the state that paint advances stays frozen.
            if (paused == 0) {
                postInvalidate();
            }
        }
    }

    static Bitmap loading;

    // painter
    public static Paint paint = null;
    /**
     * One generator for every random choice: odds, racer speeds, gate gaps, cloud drift and the
     * displayed hundredths digits. Draws take the form Math.abs(nextInt() % n), which gives 0..n-1
     * because the remainder's magnitude is always below n.
     */
    static Random mRandom = new Random();

    /**
     * Race-mode horizontal scroll of the course map. moveleft and moveright change it by mspeed
     * and keep it between w/2 - bg1 width and bg1 width - w/2, so the map edge never enters the
     * screen.
     */
    int bgx;
    /**
     * Wager-mode ground scroll. planemoving lowers it by 8 each racing frame, and the progress
     * grid turns it into track distance as -bgxm*400/distance.
     */
    int bgxm;
    /**
     * Wager-mode cloud scroll. It falls by 1 per countdown frame and by 3 per racing frame, so the
     * clouds drift more slowly than the ground.
     */
    int bgxm2;
    /**
     * Extra ground offset that changes only during the wager countdown, by minus 3 per frame.
     * Scenery, pylons and the finish line add it to bgxm; the progress grid does not.
     */
    int bgxms;
    /**
     * Race-mode vertical scroll of the course. It grows on the outbound leg and shrinks on the way
     * back, and it is kept below hd*4 - h and above 0 by the scrolling code.
     */
    int bgy;
    /**
     * Frame index of the eight-frame turnaround animation (st 100). It advances once per frame
     * from 0 to 7, and the return leg starts when it reaches 7.
     */
    int bkst;
    boolean checkPause;
    /**
     * Width in pixels of the red loading bar, stepped by 5 up to its full 120 px outline.
     */
    int count;
    /**
     * Gates missed in the current round. Each miss also adds 4 to time, and the scorecard
     * subtracts cp*4 again to show the clean flying time and the penalty on separate rows.
     */
    int cp;
    /**
     * Carousel frame on the choose-racer screen: 0 is at rest, and 1 to 4 slide the next plane in
     * over four frames. Select and next are honoured only at 0.
     */
    int crt;
    /**
     * Bobbing offset of the wager pylons, moving between 0 and 3. cyt holds the direction, 0
     * rising and 1 falling, and flips at each end.
     */
    int cy;
    int cyt;
    /**
     * Ten flame frames. The downward boost flame uses 0 to 4, and the upward boost flame and the
     * flame that dies away after a boost use 5 to 9.
     */
    Bitmap[] fire;
    /**
     * Flame phase. 0 means smoke without boost or a building flame with boost; 1 means the full
     * flame while boosting or the dying flame after it.
     */
    int firet;
    /**
     * Step within the flame phase. It counts up to 4 while a boost flame builds and back down to 0
     * as it dies away after the boost ends.
     */
    int firett;
    int gamePaint;
    /**
     * 1 is the timed race, 2 is the wager race. Set by the 7778 and 7779 front-end states before
     * play starts.
     */
    int gamemode;
    int gametime;
    /**
     * Frame counter that wraps to 0 after 10000. The race clock adds a second at each multiple of
     * 10, the wager countdown steps at each multiple of 15, and the boost flame alternates on its
     * parity.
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
     * Phase within a round. Race mode: -1 instruction box, 0 round info, 1 run to the start line,
     * 2 outbound leg, 3 turnaround, 4 return leg, 5 finish. Wager mode: -1 passes straight to 0,
     * then 0 countdown, 1 race, 2 photo finish, 3 ranking, 4 result.
     */
    int go;
    int gover;
    /**
     * Set to 1 when a score request starts. The touch handler for the global scoreboard mode
     * screen starts a new request only while it is 0.
     */
    int gprsst;
    /**
     * Index of the first of the five global score rows shown. Kept in 0..5, so the rows read reach
     * index 9 of strglobe at most.
     */
    int gsSelectIndex;
    /**
     * Set to 1 by playagain; planemoving moves and draws the racers only when it is 1.
     */
    int hm;
    /**
     * Result of the latest hit or hitf test, overwritten on each gate or lane check.
     */
    boolean ht;
    /**
     * Highlighted mode button, 0 race and 1 wager, on the mode, instructions, top score and global
     * scoreboard screens. Screen codes are built as 210 + ilevel or 230 + ilevel, and the score
     * request sends ilevel + 1.
     */
    int ilevel;
    int ingame;
    /**
     * In-game screen code: 0 play, 1 race scorecard, 22 mode reset, 221 choose racer, 222 betting
     * table, 2011 save race score, 2210 load race sprites, 2220 load wager sprites.
     */
    int levelchange;
    /**
     * Race round number printed in the round box. It starts at 1 and rises by 1 for each qualified
     * round.
     */
    int levelgame;
    /**
     * Points earned by the last race round, (ptime - time) * 1150 when the round qualified.
     * playagain sets it back to 0 for each new round.
     */
    int lvscore;
    /**
     * Largest racer x, set by getmaxhxm. While it is at most w/2 the racers advance across the
     * screen; past that, planemoving switches to its second movement branch.
     */
    int maxhxm;
    /**
     * Highlighted main menu row 0..6, which the paint code draws in the selected image.
     */
    int menuSelectIndex;
    /**
     * Random digits 0..9 shown after the seconds in the race times. They are redrawn every frame
     * while on the course and stay fixed on the scorecard.
     */
    int mr1;
    int mr2;
    /**
     * Sideways step of a held turn in pixels per frame, 3 after playagain.
     */
    int mspeed;
    /**
     * Player plane's centre x on screen; drawing subtracts half the sprite width from it.
     */
    int mx;
    /**
     * Largest single entry of betreturn, shown as Max Return under the betting table.
     */
    int mxreturn;
    /**
     * Player plane's top y on screen; pfy is added to it whenever the plane, shadow or exhaust is
     * drawn.
     */
    int my;
    /**
     * Qualifying-time digit images: indices 0..9 are digits and 10 is the separator.
     */
    Bitmap[] nq;
    /**
     * In race mode the 11 time digit images, 10 being the separator; in wager mode the 4 countdown
     * images, which 2220 puts in place of them.
     */
    Bitmap[] nt;
    /**
     * Page of text drawstr shows; drawstr clamps it to 1..strPages before drawing.
     */
    int page;
    int paused;
    /**
     * Boost offset in pixels: 3 on the outbound leg, -3 on the return leg and 0 without boost. It
     * shifts the plane drawing and makes the exhaust code draw flames instead of smoke.
     */
    int pfy;
    /**
     * Eight turnaround frames for the chosen plane, loaded in 2210.
     */
    Bitmap[] planeb;
    /**
     * Sprite for flying down the screen. Its width also sets the screen edge margin in moveleft
     * and moveright, and its height is the plane box in the outbound gate test.
     */
    Bitmap planed;
    Bitmap[] planedl;
    Bitmap[] planedr;
    /**
     * Sprite for flying up the screen on the return leg; its height places the trailing smoke and
     * flames below the plane.
     */
    Bitmap planeu;
    Bitmap[] planeul;
    Bitmap[] planeur;
    String plstore;
    /**
     * 1 while a turn input is held. The bank states 24, 26, 84 and 86 move on to the continuous
     * turn states only while it is 1, and a press is ignored while it is already 1.
     */
    int pressed;
    /**
     * Qualifying time in seconds: 240 for round 1, then 5 less for each qualified round.
     */
    int ptime;
    /**
     * Wager race sub-phase: 0 racing, 1 freezing the positions into thx, 2 sorting the finishing
     * order.
     */
    int rcpart;
    /**
     * In race mode the running point total; in wager mode the player's cash balance, which stakes
     * come out of and returns are paid into.
     */
    int score;
    /**
     * Index 0..5 of the racer shown in the carousel. It picks the stats rows on that screen and
     * the sprite set loaded in 2210.
     */
    int selectplane;
    /**
     * Betting-table popups toggled between 0 and 1: showhint1 is the minimum bet notice and
     * showhint2 the notice to confirm the bet first.
     */
    int showhint1, showhint2;
    /**
     * 1 while the history panel for the selected pilot is open.
     */
    int showhst;
    /**
     * 0 shows the wager intro panel; the first tap or center press sets 1 and enables the betting
     * controls.
     */
    int showsc;
    /**
     * Six smoke frames, indexed by the values 0..5 held in smokett and smoket.
     */
    Bitmap[] smoke;
    int smokect;
    /**
     * Frame of the smoke puff closest to the plane, cycling 0..5.
     */
    int smoket;
    /**
     * Pixels moved per frame along the race course: 6, or 12 while boost is held. Boost doubles it
     * only from 6, so a second press cannot raise it further.
     */
    int speed;
    /**
     * Player plane sprite state. 2 and 8 are level flight up and down the screen; 24, 26, 84 and
     * 86 draw the first bank frame; 244, 266, 844 and 866 keep turning each frame; 100 plays the
     * turnaround.
     */
    int st;
    /**
     * True while the stake editor popup is open for row stkslc.
     */
    boolean stakeslc;
    /**
     * Selected row 0..5 of the betting table; it is also the pilot shown in the history panel and
     * the row that calreturn updates.
     */
    int stkslc;
    /**
     * Page count worked out by drawstr for the current text.
     */
    int strPages;
    /**
     * Global score rows filled by formatScore, created with 10 slots each time a reply is parsed.
     */
    String[] strglobe;

    /**
     * Odds text for each racer in the form numerator/denominator, built by getoddsp and copied
     * into odds.
     */
    String strodds1;
    String strodds2;
    String strodds3;
    String strodds4;
    String strodds5;
    String strodds6;

    /**
     * Raw body of the global score reply; formatScore cuts entries off its front until no
     * separator remains.
     */
    String strr;
    String strwinnerodds;
    int temh;
    /**
     * Swap temporaries for the sorting pass in getover.
     */
    int temp, temp1;
    String[] text;
    /**
     * Gate light: 1 shows the passed light, -1 the missed light and 0 none. throught counts the 15
     * frames the light stays on before both reset.
     */
    int through;
    int throught;
    /**
     * In race mode, elapsed seconds plus 4 per missed gate. In wager mode, the countdown step 0..3
     * that picks the countdown image.
     */
    int time, timeh;
    String tmp;
    int tmpmenuSelectIndex;
    int ts;
    /**
     * Sum of the six stakes, refreshed when a stake edit is confirmed. The bet button starts the
     * race only when it is above 0.
     */
    int ttstake;
    boolean txtdn;
    /**
     * Vertical offset of the pilot history text, set back to 0 when the panel opens.
     */
    int txtpy;
    String winnername;
    /**
     * Number of swaps in the latest pass of getover; 0 means the order is settled.
     */
    int xch1;
    /**
     * Swap counts of the current pass in Sorting1 and Sorting2; a pass with none ends the sort
     * early.
     */
    int xh1;
    int xh2;
    int voLevel = 5;

    /**
     * Main menu labels. Entries 0 and 2 also act as state: paint and the input handlers compare
     * them with Start Game or Continue and Sound On or Sound Off to choose images and actions.
     */
    String[] menu = {
            "Start Game",
            "Instructions",
            "Sound On",
            "Top Score",
            "Global Scorecard",
            "About Northwind Apps",
            "Exit"};

    /**
     * Pause menu labels; only the length 4 is read, to wrap the key highlight.
     */
    String[] tmpmenu = {"Continue",
            "New Game",
            "Main Menu",
            "Exit"
    };

    String[] level = {"Race mode",
            "Wager mode",

    };

    /**
     * Start line position in course pixels, before bgx and bgy are subtracted. The line is 20
     * start tiles laid side by side from startx.
     */
    int startx = 218;
    int starty = 100;
    /**
     * Height of one stacked set of the four background bands. The course is four sets long, hd*4 =
     * 5408 px, which also bounds bgy.
     */
    int hd = 1352;
    /**
     * Wager track length in pixels. Pylons stand every distance/10 = 250 px, the finish line is at
     * distance, and the progress grid maps distance onto 400 px.
     */
    int distance = 2500;
    /**
     * Spacing between repeats of the three-building group in the wager scenery.
     */
    int buildingdt = 180;

    /**
     * Master gate positions at half scale. playagain doubles them into checkpointx and checkpointy
     * (286/143 = 2), so y 130 becomes 260 and the last gate 2600 becomes 5200. These must stay 25
     * long to match dst and the two halves of dp.
     */
    int[] checkpointxx = {92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158, 130, 85, 120, 122, 82, 150, 138, 93};
    int[] checkpointyy = {130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600};
    /**
     * Working gate positions used for drawing and hit tests, rewritten from the masters by every
     * playagain.
     */
    int[] checkpointx = {92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158, 130, 85, 120, 122, 82, 150, 138, 93};
    int[] checkpointy = {130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600};
    /**
     * Half gap of each gate, random 16..26 per round. The two pylon halves are drawn dst[i] either
     * side of the gate centre, and the hit box is built from it.
     */
    int[] dst = new int[25];
    /**
     * Gate results: dp[i] for gate i on the way out and dp[49 - i] on the way back. 0 is pending,
     * 1 passed and -1 missed; only pending gates are judged, so each gate counts once per leg.
     */
    int[] dp = new int[50];
    /**
     * Per-racer counts of second places and wins, copied from the midlet at construction and
     * written back in the history record after each race.
     */
    public int[] secondplaces = new int[6];
    public int[] wins = new int[6];

    /**
     * Race-mode cloud positions. The xx and yy arrays are unscaled masters that playagain doubles
     * into the working arrays; cloudx1 and cloudx2 drift right while the plane is flying.
     */
    int[] cloudx1 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudx2 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudxx1 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudxx2 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudy = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudy1 = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudyy = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudyy1 = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudxx = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudx = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};

    String[] pname = {
            "Hunter",
            "Bull Dog",
            "Saturn",
            "Viking",
            "Air Wing",
            "Nemesis"
    };

    /**
     * Pilot names by racer index, used in the betting table, the ranking and the history panel.
     */
    String[] name = {
            "Malcom Speed",
            "Zack Ovlander",
            "Scott Spirit",
            "Sergei Ivanov",
            "Adam Ansell",
            "Johnny Midnight"
    };


    /**
     * Odds column text. It starts out holding plane names, and getoddsp replaces it with the drawn
     * odds before the table is shown.
     */
    String[] odds = {
            "Hunter",
            "Bull Dog",
            "Saturn",
            "Viking",
            "Air Wing",
            "Nemesis"
    };

    /**
     * Stat labels for the carousel, one row per plane; item2 holds the matching values, and row
     * selectplane of each is printed side by side.
     */
    String[][] item1 = {{"Plane 1:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 2:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 3:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 4:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 5:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 6:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"}
    };

    /**
     * Stat values per plane; entry 0 of each row is the aircraft name that the history panel also
     * prints.
     */
    String[][] item2 = {{"Hunter", "6.70 m", "8.00 m", "550 kg", "340 HP", "407 km/h", "360 degrees/second"},
            {"Bull Dog", "6.30 m", "7.34 m", "530 kg", "340 HP", "426 km/h", "320 degrees/second"},
            {"Saturn", "7.10 m", "6.24 m", "590 kg", "365 HP", "445 km/h", "300 degrees/second"},
            {"Viking", "6.40 m", "7.08 m", "520 kg", "345 HP", "420 km/h", "335 degrees/second"},
            {"Air Wing", "6.60 m", "7.20 m", "545 kg", "335 HP", "430 km/h", "320 degrees/second"},
            {"Nemesis", "7.05 m", "8.10 m", "570 kg", "370 HP", "480 km/h", "290 degrees/second"}
    };

    /**
     * Racer x positions frozen at the finish and then sorted together with list, so thx[i] always
     * belongs to racer list[i].
     */
    int[] thx = new int[6];
    /**
     * Racer x positions on screen during the wager race, starting at 0 after the reset in
     * levelchange 22.
     */
    int[] hx = new int[6];
    /**
     * Lane centre y for each racer, 50 px apart from 150 to 400.
     */
    int[] hy = {150, 200, 250, 300, 350, 400};
    /**
     * Random vertical wobble per lane: within -3..3 during the countdown and -5..5 while racing.
     * hyst holds each lane's next step.
     */
    int[] hyy = new int[6];
    /**
     * Wobble step chosen per lane: 0 holds, 1 adds one and 2 subtracts one.
     */
    int[] hyst = new int[6];

    /**
     * Odds numerator and denominator per racer. oddsy/oddsx is also the chance of the fast branch
     * in calstart and calplanemoving, and oddsy is the divisor in calreturn.
     */
    int[] oddsx = new int[6];
    int[] oddsy = new int[6];

    /**
     * Stake on each racer and the amount it would pay back if that racer wins.
     */
    int[] betstake = new int[6];
    int[] betreturn = new int[6];

    /**
     * Racer x scaled to the progress grid as hx*w/distance + 1; the grid adds it to the track
     * offset.
     */
    int[] shx = new int[6];
    /**
     * Racer speed in pixels per frame, from 2 to 5. calstart sets 2 to 4, and calplanemoving moves
     * it among 3 to 5.
     */
    int[] ha = new int[6];
    /**
     * Random draws kept from the last speed update: tmpx decides the fast branch, tmpxx the coin
     * for the slow branch.
     */
    int[] tmpx = new int[6];
    int[] tmpxx = new int[6];
    /**
     * tmpa holds the speeds before the latest update and tmpaa the size of each change;
     * planemoving uses tmpaa once the leader passes the screen middle.
     */
    int[] tmpa = new int[6];
    int[] tmpaa = new int[6];

    int[] smokex = new int[12];
    int[] smokey = new int[12];
    /**
     * Frame index for each of the twelve trailing smoke puffs. playagain staggers them as 0..5
     * then 0..5 again, so neighbouring puffs show different frames.
     */
    int[] smokett = new int[12];

    /**
     * Racer order. The reset in levelchange 22 sets 0..5 and getover sorts it so list[0] is the
     * winner and list[1] the runner-up.
     */
    int[] list;
    /**
     * Downward shift of the whole photo finish scene, leaving room for its title bar.
     */
    int tpy;
    /**
     * Scroll offset of each pilot name in the betting table; input handlers clear all six when the
     * selection changes.
     */
    int[] nx;
    String temptxt1;
    String temptxt2;

    /**
     * Owning object: it supplies the screen size, sounds, screen code a, score tables, saved
     * statistics and the save calls.
     */
    BrabeRia midlet;
    /**
     * Saved wager balance. Above 10 it carries over into the next wager game; 10 or less makes the
     * next game start at 500.
     */
    int pastlevel;
    /**
     * Number of wager races run, shown as No of Races for every pilot.
     */
    int alltime;
    /**
     * Screen size copied from the midlet at construction; all layout uses these copies or midlet.w
     * directly.
     */
    int w;
    int h;

    public IntroView854(Context context, BrabeRia midlet) {
        super(context);
        list = new int[]{0, 1, 2, 3, 4, 5};
        tpy = 28;
        nx = new int[6];
        temptxt1 = "Select and press 0";
        temptxt2 = "to see Pilot history";
        this.midlet = midlet;
        // Integer.parseInt throws NumberFormatException unless the stored strings hold plain
        // integers, so the midlet must provide them before this view is built.
        pastlevel = Integer.parseInt(midlet.pastlevel);
        alltime = Integer.parseInt(midlet.alltime);
        // midlet.secondplaces and midlet.wins must hold at least 6 entries to fill the 6 slots here.
        for (int i = 0; i < 6; i++) {
            secondplaces[i] = midlet.secondplaces[i];
            wins[i] = midlet.wins[i];
        }
        w = midlet.w;
        h = midlet.h;
        // Focusable so that key presses reach onKeyDown and onKeyUp.
        setFocusable(true);
        Timer timer = new Timer();
        // Posts a redraw every 100 ms after a 100 ms delay. Since paint also advances the game,
        // this period sets its speed: the race clock counts one second per 10 frames.
        timer.schedule(new RepaintTask(), 100, 100);
    }

    // Box test where the first box is 4 pixels wide and the second is twice dst wide.
    public boolean hit(Canvas g, Bitmap i1, Bitmap i2, int x1, int y1, int x2, int y2, int dst) {
        int w1 = 4;
        int h1 = i1.getHeight();
        int w2 = dst * 2;
        int h2 = i2.getHeight();
        boolean toret;
        // Shifting by 2 centres the 4 px box on x1, so only the plane's centre column is tested.
        // Example: for dst[i] 20 the caller passes width 2*16 = 32 px, starting 2 px in from the
        // left pylon half's inner offset; the plane passes when x1-2..x1+2 meets that span and the
        // heights overlap.
        int new_x1 = x1 - 2;
        if (((new_x1 + w1) >= x2)
                && (new_x1 <= (x2 + w2))
                && ((y2 + h2) >= y1)
                && ((y1 + h1) >= y2)) {
            toret = true;
        } else {
            toret = false;
        }
        return toret;
    } // hit Method


    // Box test against a box the size of the screen.
    public boolean hitf(Canvas g, Bitmap i1, Bitmap i2, int x1, int y1, int x2, int y2) {

        int w1 = i1.getWidth();
        int h1 = i1.getHeight();
        // Used for the wager finish line: x2 is the finish x plus one start tile and y2 is 0, so
        // the box spans the full screen height and any lane's plane meets it once its right edge
        // reaches x2.
        int w2 = midlet.w;
        int h2 = midlet.h;
        boolean toret;
        if (((x1 + w1) >= x2)
                && (x1 <= (x2 + w2))
                && ((y2 + h2) >= y1)
                && ((y1 + h1) >= y2)) {
            toret = true;
        } else {
            toret = false;
        }
        return toret;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shared static paint is created on the first draw; doSetColorRgb, fillRect and
        // drawRect all rely on it existing.
        if (paint == null) {
            paint = new Paint();
        }
        paint(canvas);
    }
  
    /**
     * Called only from onDraw. Each call draws one frame for the current screen and changes the
     * state that screen advances, so drawing order is also update order.
     */
    public void paint(Canvas g) {
      
      // Text size is reset each frame, but colour, alignment and fill style carry over from
      // whatever the previous frame set last.
      paint.setTextSize(18);
      switch(ingame) {
      case 0:
        switch (midlet.a) {

        // Loading screen shown first after start-up.
        case 0:
            doSetColorRgb(255, 255, 255);
            fillRect(g, 0, 0, 480, 860);
            g.drawBitmap(BrabeRia.loading, (w / 2) - (BrabeRia.loading.getWidth() / 2), (h / 2) - (BrabeRia.loading.getHeight() / 2), paint);

            doSetColorRgb(255, 0, 0);
            fillRect(g, (w / 2) - 60, h - 15, count, 10);

            doSetColorRgb(0, 0, 0);
            drawRect(g, (w / 2) - 60, h - 15, 120, 10);

            // The bar grows 5 px per frame, so it fills after 24 frames; the next frame resets
            // count and moves to the sound prompt (11).
            if(count < 120) {
              count += 5;
            }
            else {
              count = 0;
              midlet.a = 11;
            }
            break;

        case 1:
            // sound 0 means sound on; start is called again on every frame this screen is shown.
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.introb, 0, 0, paint);

            break;

        case 2:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);

            // Resets the mode highlight, so the next mode screen opens with race selected.
            if(ilevel != 0) {
              ilevel = 0;
            }

            // The first button follows menu[0]: totpmenu and win set it to Continue, and lose and
            // tosubmit set it back to Start Game.
            if(menu[0].equals("Start Game")) {
              g.drawBitmap(BrabeRia.btn_startgame0, 30, 260, paint);
            }
            else {
              g.drawBitmap(BrabeRia.btn_continue0, 30, 260, paint);
            }

            g.drawBitmap(BrabeRia.btn_instructions0, 30, 315, paint);

            if(menu[2].equals("Sound On")) {
              g.drawBitmap(BrabeRia.btn_soundon0, 30, 370, paint);
            }
            else {
              g.drawBitmap(BrabeRia.btn_soundoff0, 30, 370, paint);
            }

            g.drawBitmap(BrabeRia.btn_topscore0, 30, 425, paint);
            g.drawBitmap(BrabeRia.btn_globalscorecard0, 30, 480, paint);
            g.drawBitmap(BrabeRia.btn_about0, 30, 535, paint);
            g.drawBitmap(BrabeRia.btn_exit0, 30, 590, paint);

            // The highlighted image of the selected row is drawn over the plain one at the same
            // place.
            switch (menuSelectIndex) {
            case 0:
                if(menu[0].equals("Start Game")) {
                  g.drawBitmap(BrabeRia.btn_startgame1, 30, 260, paint);
                }
                else {
                  g.drawBitmap(BrabeRia.btn_continue1, 30, 260, paint);
                }
                break;
            case 1:
                g.drawBitmap(BrabeRia.btn_instructions1, 30, 315, paint);
                break;
            case 2:
                if(menu[2].equals("Sound On")) {
                  g.drawBitmap(BrabeRia.btn_soundon1, 30, 370, paint);
                }
                else {
                  g.drawBitmap(BrabeRia.btn_soundoff1, 30, 370, paint);
                }
                break;
            case 3:
                g.drawBitmap(BrabeRia.btn_topscore1, 30, 425, paint);
                break;
            case 4:
                g.drawBitmap(BrabeRia.btn_globalscorecard1, 30, 480, paint);
                break;
            case 5:
                g.drawBitmap(BrabeRia.btn_about1, 30, 535, paint);
                break;
            case 6:
                g.drawBitmap(BrabeRia.btn_exit1, 30, 590, paint);
                break;
            }
            break;

        // Game over screen, reached through lose when the wager balance falls to 10 or less; any
        // tap or key returns to the main menu.
        case 9:
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);

            paint.setTextAlign(Align.CENTER);    // centered
            doSetColorRgb(255, 255, 255);
            g.drawText("Game Over", w / 2, 355, paint);
            break;

        // Sound prompt after loading: the yes button or up turns sound on, the no button or down
        // turns it off, and both then show the intro screen (1).
        case 11:
            doSetColorRgb(255, 255, 255);
            fillRect(g, 0, 0, 480, 860);

            g.drawBitmap(BrabeRia.ensound, (w / 2) - (BrabeRia.ensound.getWidth() / 2), (h / 2) - (BrabeRia.ensound.getHeight() / 2), paint);

            g.drawBitmap(BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint);
            g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint);
            break;

        // Score submission prompt reached through win or tosubmit; yes or left opens the midlet's
        // DIALOG3 and no or right returns to the menu.
        case 13:
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            text = new String[]{"Submit your", "score to compete", "with gamers all", "round the globe.", "(This feature", "will depend on", "carrier networks", "and handset", "compatibility.)"};
            doSetColorRgb(255, 255, 255);
            // pageLength 20 is more than the nine lines, so drawstr shows them all on page 1.
            drawstr(g, text, midlet.w / 2, 355, 20, 20, 1);
            g.drawBitmap(BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint);
            g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint);
            break;

        // Mode choice. ilevel picks the highlighted button; race leads to 7778 and wager to 7779.
        case 20:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            g.drawBitmap(BrabeRia.btn_race0, 80, 380, paint);
            g.drawBitmap(BrabeRia.btn_wager0, 80, 480, paint);

            switch(ilevel) {
            case 0:
                g.drawBitmap(BrabeRia.btn_race1, 80, 380, paint);
                break;
            case 1:
                g.drawBitmap(BrabeRia.btn_wager1, 80, 480, paint);
                break;
            }
            break;

        // Instructions mode picker; the choice leads to 210 for race or 211 for wager.
        case 21:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            g.drawBitmap(BrabeRia.btn_instructions1, 30, 260, paint);
            g.drawBitmap(BrabeRia.btn_race0, 80, 380, paint);
            g.drawBitmap(BrabeRia.btn_wager0, 80, 480, paint);

            switch(ilevel) {
            case 0:
                g.drawBitmap(BrabeRia.btn_race1, 80, 380, paint);
                break;
            case 1:
                g.drawBitmap(BrabeRia.btn_wager1, 80, 480, paint);
                break;
            }
            break;

        // Top score mode picker; the choice leads to 230 for race or 231 for wager.
        case 23:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            g.drawBitmap(BrabeRia.btn_topscore1, 30, 260, paint);
            g.drawBitmap(BrabeRia.btn_race0, 80, 380, paint);
            g.drawBitmap(BrabeRia.btn_wager0, 80, 480, paint);

            switch(ilevel) {
            case 0:
                g.drawBitmap(BrabeRia.btn_race1, 80, 380, paint);
                break;
            case 1:
                g.drawBitmap(BrabeRia.btn_wager1, 80, 480, paint);
                break;
            }
            break;

        // Global scoreboard notice; yes sets gprsst to 0 and opens the mode picker 240, no returns
        // to the menu.
        case 24:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            g.drawBitmap(BrabeRia.btn_globalscorecard1, 30, 260, paint);
            text = new String[]{"Retrieval of", "Global Scorecard", "will depend on", "carrier networks", "and handset", "compatibility"};
            doSetColorRgb(255, 255, 255);
            drawstr(g, text, midlet.w / 2, 400, 20, 20, 1);
            g.drawBitmap(BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint);
            g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint);
            break;

        // About screen; the nine lines fit one drawstr page of 20, and any tap or key returns to
        // the menu.
        case 25:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            g.drawBitmap(BrabeRia.btn_about1, 30, 260, paint);
            text = new String[]{"Did you know that Fugu", "is a fatal delicacy?", "Now experience the", "same heart pounding", "but yet deliciously",
              "prepared menu of games", "@ www.brightsoft.example.", "What are you waiting", "for? Get Hooked!"};
            doSetColorRgb(255, 255, 255);
            drawstr(g, text, midlet.w / 2, 360, 20, 20, 1);
            break;

        // Exit: calls the midlet's onDestroy from inside the draw.
        case 26:
            midlet.onDestroy();
            break;

        // Pause menu reached through totpmenu. Game state is kept as it was, so Continue only sets
        // ingame back to 1.
        case 100:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);

            if(ilevel != 0) {
              ilevel = 0;
            }

            g.drawBitmap(BrabeRia.btn_continue0, 30, 310, paint);
            g.drawBitmap(BrabeRia.btn_newgame0, 30, 365, paint);
            g.drawBitmap(BrabeRia.btn_main0, 30, 420, paint);
            g.drawBitmap(BrabeRia.btn_exit0, 30, 475, paint);

            switch (tmpmenuSelectIndex) {
            case 0:
                g.drawBitmap(BrabeRia.btn_continue1, 30, 310, paint);
                break;
            case 1:
                g.drawBitmap(BrabeRia.btn_newgame1, 30, 365, paint);
                break;
            case 2:
                g.drawBitmap(BrabeRia.btn_main1, 30, 420, paint);
                break;
            case 3:
                g.drawBitmap(BrabeRia.btn_exit1, 30, 475, paint);
                break;
            }
            break;

        // Instruction image for race mode; any tap or key returns to the menu.
        case 210:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.introduction0b, 0, 0, paint);
            break;

        case 211:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.introduction1b, 0, 0, paint);
            break;

        // 230 lists the race top scores from topscore1 and 231 the wager top scores from
        // topscore2; both arrays must have at least five entries.
        case 230:
        case 231:
            if (midlet.sound == 0) {
              try {
                midlet.introsound.start();
              }
              catch(Exception e) {}
            }

            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);

            g.drawBitmap(BrabeRia.btn_topscore1, 30, 260, paint);

            // Rows start at baseline 375 and step 22 px, each with a rule 20 px above its
            // baseline.
            int strHeight = 375;

            paint.setTextAlign(Align.LEFT);
            doSetColorRgb(255, 255, 255);
            g.drawText("Top5", 50, 350, paint);
            g.drawText("Score", 140, 350, paint);

            for(int k = 0; k < 5; ++k) {
              g.drawText((k + 1) + "", 50, strHeight, paint);

              switch (midlet.a) {
              case 230:
                  g.drawText(midlet.topscore1[k], 140, strHeight, paint);
                  break;

              case 231:
                  g.drawText(midlet.topscore2[k], 140, strHeight, paint);
                  break;
              }

              doSetColorRgb(255, 255, 255);
              g.drawLine(30, strHeight - 20, midlet.w - 40, strHeight - 20, paint);

              strHeight += 22;
            }
            break;

        // Mode picker for the global scoreboard; the request itself is started by the input
        // handlers through dogetscore.
        case 240:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            g.drawBitmap(BrabeRia.btn_globalscorecard1, 30, 260, paint);
            g.drawBitmap(BrabeRia.btn_race0, 80, 380, paint);
            g.drawBitmap(BrabeRia.btn_wager0, 80, 480, paint);
            switch(ilevel) {
            case 0:
                g.drawBitmap(BrabeRia.btn_race1, 80, 380, paint);
                break;
            case 1:
                g.drawBitmap(BrabeRia.btn_wager1, 80, 480, paint);
                break;
            }
            break;

        // Five rows of strglobe from gsSelectIndex, 22 px apart from y 400, each with a rule drawn
        // along its baseline.
        case 244:
            if (midlet.sound == 0) {
              midlet.introsound.start();
            }

            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            g.drawBitmap(BrabeRia.btn_globalscorecard1, 30, 260, paint);

            int strHeight2 = 400;

            for(int i = 0; i < 5; ++i) {
              doSetColorRgb(255, 255, 255);
              paint.setTextAlign(Align.CENTER);    // centered
              g.drawText(strglobe[gsSelectIndex + i] + "", midlet.w / 2, strHeight2, paint);
              g.drawLine(10, strHeight2, midlet.w - 10, strHeight2, paint);
              strHeight2 += 22;
            }

            // The arrows appear only when scrolling that way is possible, matching the 0..5 range
            // the input handlers keep.
            if(gsSelectIndex > 0) {
              g.drawBitmap(BrabeRia.arru, (w / 2) - (BrabeRia.arru.getWidth() / 2), 340, paint);
            }

            if(gsSelectIndex < 5) {
              g.drawBitmap(BrabeRia.arrd, (w / 2) - (BrabeRia.arrd.getWidth() / 2), 565, paint);
            }
            break;

        // Start of a race game: round 1, score 0, qualifying time 240 s, then levelchange 22
        // routes to the racer carousel. Everything is set before ingame becomes 1, so the next
        // frame already sees the new levelchange.
        case 7778:
            if (midlet.sound == 0) {
              midlet.introsound.pause();
            }
            levelgame = 1;
            score = 0;
            ptime = 240;
            gamemode = 1;
            playagain();
            levelchange = 22;

            if (midlet.sound == 0) {
              try {
                midlet.introsound.pause();
              }
              catch(Exception e) {}
            }
            ingame = 1;
            break;

        // Start of a wager game. ptime is not used in this mode; levelchange 22 loads the balance
        // and draws fresh odds.
        case 7779:
            if (midlet.sound == 0) {
              midlet.introsound.pause();
            }
            levelgame = 1;
            score = 0;
            gamemode = 2;
            playagain();
            levelchange = 22;

            if (midlet.sound == 0) {
              try {
                midlet.introsound.pause();
              }
              catch(Exception e) {}
            }
            ingame = 1;
            break;
        }
        break;
        
      case 1:
            // Intro music is paused on every in-game frame.
            if (midlet.sound == 0) {
              midlet.introsound.pause();
            }

            switch (levelchange) {
            case 0:
              // Game music is started on every play frame while sound is on; exceptions from the
              // player are ignored.
              if (midlet.sound == 0) {
                try {
                  midlet.gamesound.start();
                }
                catch(Exception ext) {}
              }

              switch(gamemode) {
              case 1:
                  int i;

                  // Draws four stacked copies of the course. Each copy is four bands (bg1 with
                  // bg2, then bg3 with bg4, bg5 with bg6, bg7 with bg8), split left and right of
                  // the screen centre and shifted by bgx. A band is drawn only while its top edge
                  // is within -h..h of the screen top.
                  for(i = 0; i < 4; ++i) {
                    if((0 - bgy + (hd * i) > -h) && (0 - bgy + (hd * i) < h)) {
                      g.drawBitmap(BrabeRia.bg1, (w / 2) - BrabeRia.bg1.getWidth() - bgx, 0 - bgy + (hd * i), paint);
                      g.drawBitmap(BrabeRia.bg2, (w / 2) - bgx, 0 - bgy + (hd * i), paint);
                    }
                   if(((BrabeRia.bg1.getHeight() - bgy) + (hd * i)) > -h && ((BrabeRia.bg1.getHeight() - bgy) + (hd * i)) < h) {
                      g.drawBitmap(BrabeRia.bg3, (w / 2) - BrabeRia.bg3.getWidth() - bgx, BrabeRia.bg1.getHeight() - bgy + (hd * i), paint);
                      g.drawBitmap(BrabeRia.bg4, (w / 2) - bgx, BrabeRia.bg1.getHeight() - bgy + (hd * i), paint);
                    }

                   if(((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) - bgy) + (hd * i) > -h && ((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) - bgy) + (hd * i) < h) {
                      g.drawBitmap(BrabeRia.bg5, (w / 2) - BrabeRia.bg5.getWidth() - bgx, (BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) - bgy + (hd * i), paint);
                      g.drawBitmap(BrabeRia.bg6, (w / 2) - bgx, (BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) - bgy + (hd * i), paint);
                    }
                   if((((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) + BrabeRia.bg5.getHeight()) - bgy) + (hd * i) > -h && (((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) + BrabeRia.bg5.getHeight()) - bgy) + (hd * i) < h) {
                      g.drawBitmap(BrabeRia.bg7, (w / 2) - BrabeRia.bg7.getWidth() - bgx, ((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) + BrabeRia.bg5.getHeight()) - bgy + (hd * i), paint);
                      g.drawBitmap(BrabeRia.bg8, (w / 2) - bgx, ((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) + BrabeRia.bg5.getHeight()) - bgy + (hd * i), paint);
                    }
                  }

                  // Each gate is a checkpoint1 base with two checkpoint2 halves placed dst[i]
                  // either side of it. Subtracting bg1 width - w/2 turns course x into screen x,
                  // the same shift the map uses, so gates stay aligned with the map.
                  for(i = 0; i < checkpointx.length; ++i) {
                    if(checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight() && checkpointy[i] - bgy < h) {
                      g.drawBitmap(BrabeRia.checkpoint1, (checkpointx[i] - bgx) - (BrabeRia.bg1.getWidth() - (w / 2)), checkpointy[i] - bgy, paint);
                      g.drawBitmap(BrabeRia.checkpoint2, ((checkpointx[i] - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + 29 - dst[i], checkpointy[i] - bgy - 1, paint);
                      g.drawBitmap(BrabeRia.checkpoint2, (((checkpointx[i] - BrabeRia.checkpoint2.getWidth()) - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + 29 + dst[i], checkpointy[i] - bgy - 1, paint);
                    }
                  }

                  // The start line is 20 start tiles laid across the course at starty.
                  for(i = 0; i < 20; ++i) {
                    if(starty - bgy > 0 - BrabeRia.start.getHeight() && starty - bgy < h) {
                      g.drawBitmap(BrabeRia.start, ((startx - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + (BrabeRia.start.getWidth() * i), starty - bgy, paint);
                    }
                  }

                  // Clouds move with the map. While flying (go above 0) each drifts right 2 to 6
                  // px per frame and restarts just left of the map once past the combined width of
                  // bg1 and bg2.
                  for(i = 0; i < cloudx1.length; ++i) {
                    if(cloudy[i] - bgy > -h && cloudy[i] - bgy < h) {
                      g.drawBitmap(BrabeRia.cloud, cloudx1[i] - bgx, cloudy[i] - bgy, paint);
                    }

                    if(cloudy[i] - bgy > -h && cloudy1[i] - bgy < h) {
                      g.drawBitmap(BrabeRia.cloud, cloudx2[i] - bgx, cloudy1[i] - bgy, paint);
                    }

                    if(go > 0) {
                      if(cloudx1[i] < BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth()) {
                        cloudx1[i] += (Math.abs(mRandom.nextInt() % 5) + 2);
                      }
                      else {
                        cloudx1[i] = -BrabeRia.cloud.getWidth();
                      }

                      if(cloudx2[i] < BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth()) {
                        cloudx2[i] += (Math.abs(mRandom.nextInt() % 5) + 2);
                      }
                      else {
                        cloudx2[i] = -BrabeRia.cloud.getWidth();
                      }
                    }
                  }

                  // Plane drawing by st: the shadow first, then the smoke or flame, then the
                  // sprite, so the sprite ends up on top.
                  switch(st) {
                  case 2:
                      shadowu(g);
                      firingu(g);
                      g.drawBitmap(planeu, (mx - (planeu.getWidth() / 2)), my + pfy, paint);
                      break;

                  case 8:
                      shadowd(g);
                      firingd(g);
                      g.drawBitmap(planed, (mx - (planed.getWidth() / 2)), my + pfy, paint);
                      break;

                  case 24:
                      shadowu(g);
                      firingu(g);
                      g.drawBitmap(planeul[0], (mx - (planeul[0].getWidth() / 2)), my + pfy, paint);

                      // One-frame bank pose: if the turn is still held the state moves on to the
                      // continuous turn, otherwise back to level flight.
                      switch(pressed) {
                      case 0:
                          st = 2;
                          break;
                      case 1:
                          st = 244;
                          break;
                      }
                      break;

                  case 26:
                      shadowu(g);
                      firingu(g);
                      g.drawBitmap(planeur[0], (mx - (planeur[0].getWidth() / 2)), my + pfy, paint);

                      switch(pressed) {
                      case 0:
                          st = 2;
                          break;
                      case 1:
                          st = 266;
                          break;
                      }
                      break;

                  case 84:
                      shadowd(g);
                      firingd(g);
                      g.drawBitmap(planedl[0], (mx - (planedl[0].getWidth() / 2)), my + pfy, paint);

                      switch(pressed) {
                      case 0:
                          st = 8;
                          break;
                      case 1:
                          st = 844;
                          break;
                      }
                      break;

                  case 86:
                      shadowd(g);
                      firingd(g);
                      g.drawBitmap(planedr[0], (mx - (planedr[0].getWidth() / 2)), my + pfy, paint);

                      switch(pressed) {
                      case 0:
                          st = 8;
                          break;
                      case 1:
                          st = 866;
                          break;
                      }
                      break;

                  // Turnaround: shows planeb frames 0 to 7, nudging the plane down 2 px on the
                  // first two. When they are done it clears the press, flame and smoke state, sets
                  // speed 6 and starts the return leg as go 4 with st 24.
                  case 100:
                      if(bkst <= 7) {
                        g.drawBitmap(planeb[bkst], mx - (planeb[bkst].getWidth() / 2), my + pfy, paint);
                      }

                      if(bkst < 7) {
                        if(bkst < 2) {
                          my += 2;
                        }

                        ++bkst;
                      }
                      else {
                        pressed = 0;
                        firet = 0;
                        firett = 0;
                        smoket = 0;
                        speed = 6;
                        go = 4;
                        st = 24;
                      }
                      break;

                  // Continuous turns call moveleft or moveright every frame until a release puts
                  // st back to its bank pose.
                  case 244:
                      shadowu(g);
                      firingu(g);
                      g.drawBitmap(planeul[1], mx - (planeul[1].getWidth() / 2), my + pfy, paint);
                      moveleft();
                      break;

                  case 266:
                      shadowu(g);
                      firingu(g);
                      g.drawBitmap(planeur[0], (mx - (planeur[0].getWidth() / 2)), my + pfy, paint);
                      moveright();
                      break;

                  case 844:
                      shadowd(g);
                      firingd(g);
                      g.drawBitmap(planedl[1], (mx - (planedl[1].getWidth() / 2)), my + pfy, paint);
                      moveleft();
                      break;

                  case 866:
                      shadowd(g);
                      firingd(g);
                      g.drawBitmap(planedr[0], (mx - (planedr[0].getWidth() / 2)), my + pfy, paint);
                      moveright();
                      break;
                  }

                  switch (go) {
                  // Round box with the qualifying time, shown before the run to the start line; a
                  // tap or center press moves to go 1.
                  case 0:
                      doSetColorRgb(255, 255, 255);
                      fillRect(g, 10, 90, w - 20, 90);
                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 12, 92, w - 24, 86);
                      doSetColorRgb(106, 20, 20);
                      fillRect(g, 12, 92, w - 24, 30);

                      g.drawBitmap(BrabeRia.close, 12 + w - 24 - BrabeRia.close.getWidth(), 92, paint);

                      paint.setTextAlign(Align.CENTER);    // centered
                      doSetColorRgb(255, 255, 255);
                      g.drawText("Round " + levelgame, w / 2, 112, paint);
                      g.drawText("Qualifying Time", midlet.w / 2, 150, paint);

                      // Formats ptime as 0M:SS followed by a fixed :99. Example: 240 is 4 minutes
                      // and 0 seconds, printed 04:00:99; 75 prints 01:15:99.
                      if(ptime < 60) {
                        if(ptime < 10) {
                          g.drawText("00:" + ("0" + ptime) + ":" + "99", midlet.w / 2, 170, paint);
                        }
                        else {
                          g.drawText("00:" + ptime + ":" + "99", midlet.w / 2, 170, paint);
                        }
                      }
                      else if(ptime - (ptime / 60) * 60 < 10) {
                        g.drawText("0" + ptime / 60 + ":" + "0" + (ptime - (ptime / 60) * 60) + ":" + "99", midlet.w / 2, 170, paint);
                      }
                      else {
                        g.drawText("0" + ptime / 60 + ":" + (ptime - (ptime / 60) * 60) + ":" + "99", midlet.w / 2, 170, paint);
                      }

                      break;

                  // Runs the plane down to the start line. The plane itself moves until a quarter
                  // of the screen height, then the map scrolls instead; reaching the line starts
                  // the outbound leg (go 2).
                  case 1:
                      g.drawBitmap(BrabeRia.start3, (w / 2) - (BrabeRia.start3.getWidth() / 2), (h / 2) - (BrabeRia.start3.getHeight() / 2) - 15, paint);

                      if((my + pfy) + speed < starty - bgy) {
                        if((my + pfy) + speed < h / 4) {
                          my += speed;
                        }
                        else {
                          bgy += speed;
                        }
                      }
                      else {
                        go = 2;
                      }

                      break;

                  case 2:
                      // New random hundredths digits every frame on the course.
                      mr1 = Math.abs(mRandom.nextInt() % 10);
                      mr2 = Math.abs(mRandom.nextInt() % 10);

                      for(i = 0; i < checkpointx.length; ++i) {
                        if(checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight() && checkpointy[i] - bgy < h) {
                          // Only gates on screen are tested. The target is the gap between the
                          // pylon halves, starting 2 px inside the left half's offset and
                          // 2*(dst[i] - 4) wide.
                          ht = hit(g, planed, BrabeRia.checkpoint2, mx, my + pfy, ((checkpointx[i] - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + 29 - dst[i] + 2, (checkpointy[i] - bgy) - 1, dst[i] - 4);

                          // Only a pending gate can be marked passed, so a plane that stays in the
                          // gap for several frames counts once and lights the pass light once.
                          if(ht && dp[i] == 0) {
                            dp[i] = 1;
                            throught = 0;
                            through = 1;
                          }
                        }

                        // A gate still pending once the plane's top is below the gate's bottom
                        // edge counts as missed: 4 s penalty, the miss light, and cp raised. The
                        // test runs for every gate, on screen or not.
                        if(dp[i] == 0 && (my + pfy) > (checkpointy[i] - bgy) - 1 + BrabeRia.checkpoint2.getHeight()) {
                          dp[i] = -1;
                          throught = 0;
                          through = -1;
                          cp++;
                          time += 4;
                        }
                      }

                      // Same plane-then-map scrolling as the run-up. When the map cannot scroll
                      // further, the plane flies on down until it is three pylon heights past the
                      // point h - (hd*4 - 5200) set by the last gate, and then the turnaround
                      // begins.
                      if((my + pfy) + speed < h / 4) {
                        my += speed;
                      }
                      else if(bgy + speed < (hd * 4) - h) {
                        bgy += speed;
                      }
                      else {
                        if((my + pfy) < (h - ((hd * 4) - checkpointy[24]) + (BrabeRia.checkpoint1.getHeight() * 3))) {
                          my += speed;
                        }
                        else {
                          go = 3;
                          st = 100;    // turn around for the way back
                        }
                      }

                      break;

                  // During the turnaround only the random digits change; the st 100 animation
                  // above moves the phase on to 4.
                  case 3:
                      mr1 = Math.abs(mRandom.nextInt() % 10);
                      mr2 = Math.abs(mRandom.nextInt() % 10);
                      break;

                  case 4:
                      mr1 = Math.abs(mRandom.nextInt() % 10);
                      mr2 = Math.abs(mRandom.nextInt() % 10);

                      // The return leg judges each gate again using the second half of dp. A gate
                      // is missed once the plane's bottom edge is above the gate's top edge.
                      for(i = 0; i < checkpointx.length; ++i) {
                        if(checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight() && checkpointy[i] - bgy < h) {
                          ht = hit(g, planeu, BrabeRia.checkpoint2, mx, my + pfy, ((checkpointx[i] - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + 29 - dst[i] + 2, (checkpointy[i] - bgy) - 1, dst[i] - 4);

                          if(ht && dp[49 - i] == 0) {
                            dp[49 - i] = 1;
                            throught = 0;
                            through = 1;
                          }
                        }

                        if(dp[49 - i] == 0 && (my + pfy) + planeu.getHeight() < (checkpointy[i] - bgy) - 1) {
                          dp[49 - i] = -1;
                          throught = 0;
                          through = -1;
                          cp++;
                          time += 4;
                        }
                      }

                      // Mirror of the outbound scrolling: the plane climbs to the top three
                      // quarters of the screen, then the map scrolls back. At bgy near 0 the plane
                      // climbs on past the start line, and go becomes 5.
                      if((my + pfy) + speed > (h * 3) / 4) {
                        my -= speed;
                      }
                      else if(bgy - speed > 0) {
                        bgy -= speed;
                      }
                      else {
                        if((my + pfy) > starty + BrabeRia.start.getHeight()) {
                          my -= speed;
                        }
                        else {
                          my -= speed;
                          go = 5;
                        }
                      }

                      break;

                  // Finish: the plane keeps climbing under a Finished banner until it is fully
                  // above the screen.
                  case 5:
                      doSetColorRgb(255, 255, 255);
                      fillRect(g, 10, 90, w - 20, 100);
                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 12, 92, w - 24, 96);
                      paint.setTextAlign(Align.CENTER);    // centered
                      doSetColorRgb(255, 255, 255);
                      g.drawText("Finished", w / 2, 150, paint);

                      if((my + pfy) + planed.getHeight() > 0) {
                        my -= speed;
                      }
                      else {
                        // A qualifying time (ptime at least time) scores (ptime - time) * 1150.
                        // Example: ptime 240 and time 200 give 46000; levelchange 2011 then saves
                        // the total.
                        if(ptime >= time) {
                          lvscore = (ptime - time) * 1150;
                          score = lvscore + score;
                        }

                        levelchange = 2011;    // stage cleared
                      }

                      break;
                  // Instruction box; pageLength 6 puts all six lines on one page. A tap or center
                  // press moves on to the round box.
                  case -1:
                      doSetColorRgb(255, 255, 255);
                      fillRect(g, 10, 100, w - 20, 150);
                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 12, 102, w - 24, 144);

                      g.drawBitmap(BrabeRia.close, 12 + w - 24 - BrabeRia.close.getWidth(), 102, paint);
                      text = new String[]{"Navigate through the", "pylons and complete", "the course in the", "minumum time.", "Press + for an extra", "burst of turbo speed."};
                      doSetColorRgb(255, 255, 255);
                      drawstr(g, text, w / 2, 127, 6, 20, 1);
                      break;
                  }

                  // light0 is drawn every frame; light1 or light2 overlays it for 15 frames after
                  // a gate result.
                  g.drawBitmap(BrabeRia.light0, 0, 0, paint);
                  // The clock runs only while on the course (go 2 to 4); the run-up, turnaround
                  // and finish are not timed apart from the turnaround frames counted inside this
                  // range.
                  if(go >= 2 && go <= 4) {
                    if(gc < 10000) {
                      gc++;
                    }
                    else {
                      gc = 0;
                    }
                    if((gc % 10) == 0) {
                      time++;
                    }

                    switch(through) {
                    case 0:
                        break;

                    case 1:
                        g.drawBitmap(BrabeRia.light1, 13, 1, paint);

                        if(throught < 15) {
                          throught++;
                        }
                        else {
                          through = 0;
                          throught = 0;
                        }

                        break;

                    case -1:
                        g.drawBitmap(BrabeRia.light2, 13, 1, paint);

                        if(throught < 15) {
                          throught++;
                        }
                        else {
                          through = 0;
                          throught = 0;
                        }

                        break;
                    }
                  }

                  // Bottom panel: elapsed time drawn at x 359 and qualifying time at x 10, both
                  // from digit images.
                  doSetColorRgb(0, 0, 0);
                  fillRect(g, 0, 790, w, h - 790);
                  g.drawBitmap(BrabeRia.panel1, 0, 790, paint);
                  drawtime(g, 359, 801);
                  drawptime(g, 10, 801);

                  // The fire button image follows whether speed is the normal 6 or boosted.
                  if(speed == 6) {
                    g.drawBitmap(BrabeRia.btn_fire1, (w / 2) - (BrabeRia.btn_fire0.getWidth() / 2), 751, paint);
                  }
                  else {
                    g.drawBitmap(BrabeRia.btn_fire0, (w / 2) - (BrabeRia.btn_fire1.getWidth() / 2), 751, paint);
                  }

                  g.drawBitmap(BrabeRia.navigation, 140, 765, paint);
                  // The arrow on the navigation pad lights only during a continuous turn on the
                  // course.
                  switch(go) {
                  case 2:
                      switch(st) {
                      case 844:
                          g.drawBitmap(BrabeRia.nal, 147, 783, paint);
                          break;

                      case 866:
                          g.drawBitmap(BrabeRia.nar, 294, 783, paint);
                          break;
                      }
                      break;

                  case 4:
                      switch(st) {
                      case 244:
                          g.drawBitmap(BrabeRia.nal, 147, 783, paint);
                          break;

                      case 266:
                          g.drawBitmap(BrabeRia.nar, 294, 783, paint);
                          break;
                      }
                      break;
                  }

                  // Back and pause buttons while running, only play while paused. The touch
                  // handler tests the same x positions, 380 and 430.
                  switch(paused) {
                  case 0:
                      g.drawBitmap(BrabeRia.btn_back0, 380, 0, paint);
                      g.drawBitmap(BrabeRia.btn_pause0, 430, 0, paint);
                      break;

                  case 1:
                      g.drawBitmap(BrabeRia.btn_play0, 430, 0, paint);
                      break;
                  }

                  break;
              case 2:
                  // Sky fill, then the sky bitmap tiled across the screen width.
                  doSetColorRgb(102, 204, 255);
                  fillRect(g, 0, 0, w, h);

                  for(i = 0; i < (w / BrabeRia.sky.getWidth()) + 1; ++i) {
                    g.drawBitmap(BrabeRia.sky, BrabeRia.sky.getWidth() * i + 0, 0, paint);
                  }

                  // One group of four clouds per screen width along the track, shifted by bgxm2
                  // and drawn only while near the screen.
                  for(i = 0; i < (distance / w) + 2; ++i) {
                    if((bgxm2 + 0 + (w * i) > -w) && (bgxm2 + 0 + (w * i) < w)) {
                      g.drawBitmap(BrabeRia.cloud3, bgxm2 + 268 + (w * i), 72, paint);
                      g.drawBitmap(BrabeRia.cloud2, bgxm2 + 38 + (w * i), 57, paint);
                      g.drawBitmap(BrabeRia.cloud3, bgxm2 + 172 + (w * i), 43, paint);
                      g.drawBitmap(BrabeRia.cloud1, bgxm2 + 216 + (w * i), 36, paint);
                    }
                  }

                  // Far mountains, buildings and near mountains all move by bgxm + bgxms; the
                  // mountain layers are drawn only while on screen.
                  for(i = 0; i < (distance / BrabeRia.bbg2.getWidth()) + 3; ++i) {
                    if((bgxm + bgxms + 0 + (BrabeRia.bbg2.getWidth() * i) > -w) && (bgxm + bgxms + 0 + (BrabeRia.bbg2.getWidth() * i) < w)) {
                      g.drawBitmap(BrabeRia.bbg2, bgxm + bgxms + 0 + (BrabeRia.bbg2.getWidth() * i), 554 - BrabeRia.bbg2.getHeight(), paint);
                    }
                  }

                  for(i = 0; i < (distance / buildingdt) + 3; ++i) {
                    g.drawBitmap(BrabeRia.bbg3, bgxm + bgxms + 0 + (buildingdt * i), 554 - BrabeRia.bbg3.getHeight(), paint);
                    g.drawBitmap(BrabeRia.bbg4, bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2 + (buildingdt * i), 554 - BrabeRia.bbg4.getHeight(), paint);
                    g.drawBitmap(BrabeRia.bbg5, bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2 + (buildingdt * i), 554 - BrabeRia.bbg5.getHeight(), paint);
                  }

                  for(i = 0; i < (distance / BrabeRia.bbg1.getWidth() + 3); ++i) {
                    if((bgxm + bgxms + 0 + (BrabeRia.bbg1.getWidth() * i) > -w) && (bgxm + bgxms + 0 + (BrabeRia.bbg1.getWidth() * i) < w)) {
                      g.drawBitmap(BrabeRia.bbg1, bgxm + bgxms + 0 + (BrabeRia.bbg1.getWidth() * i), (h - BrabeRia.bbg1.getHeight()) - BrabeRia.panel2.getHeight(), paint);
                    }
                  }

                  // Nine pylon pairs at every distance/10 px (250, 500, up to 2250) plus 138,
                  // bobbing by cy in opposite directions. The tenth slot is the finish line, 16
                  // start tiles stacked at distance.
                  for(i = 0; i < 10; ++i) {
                    if(i >= 0) {
                      if(i < 9) {
                        g.drawBitmap(BrabeRia.checkpoint3, (((distance / 10) * (i + 1)) + bgxm + bgxms) - 5 + 138, 559 - cy, paint);
                        g.drawBitmap(BrabeRia.checkpoint3, (((distance / 10) * (i + 1)) + bgxm + bgxms) + 5 + 138, (cy + 674), paint);
                      }
                      else {
                        for(int j = 0; j < 16; ++j) {
                          g.drawBitmap(BrabeRia.start, ((distance + bgxm + bgxms - (BrabeRia.start.getWidth() / 2)) + 138), BrabeRia.start.getHeight() * j + 546, paint);
                        }
                      }
                    }
                  }

                  switch(go) {
                  // In wager mode the instruction phase lasts one frame.
                  case -1:
                      go = 0;
                      break;
                  case 0:
                      // Planes wait at hx, 0 after the reset, in their lanes.
                      for(i = 0; i < oddsx.length; ++i) {
                        switch(i) {
                        case 0:
                            g.drawBitmap(BrabeRia.p10, hx[i], hy[i] + hyy[i] - (BrabeRia.p10.getHeight() / 2), paint);
                            break;

                        case 1:
                            g.drawBitmap(BrabeRia.p20, hx[i], hy[i] + hyy[i] - (BrabeRia.p20.getHeight() / 2), paint);
                            break;

                        case 2:
                            g.drawBitmap(BrabeRia.p30, hx[i], hy[i] + hyy[i] - (BrabeRia.p30.getHeight() / 2), paint);
                            break;

                        case 3:
                            g.drawBitmap(BrabeRia.p40, hx[i], hy[i] + hyy[i] - (BrabeRia.p40.getHeight() / 2), paint);
                            break;

                        case 4:
                            g.drawBitmap(BrabeRia.p50, hx[i], hy[i] + hyy[i] - (BrabeRia.p50.getHeight() / 2), paint);
                            break;

                        case 5:
                            g.drawBitmap(BrabeRia.p60, hx[i], hy[i] + hyy[i] - (BrabeRia.p60.getHeight() / 2), paint);
                            break;
                        }
                      }

                      // Every lane picks a new wobble step each countdown frame, held within
                      // -3..3.
                      for(i = 0; i < hyst.length; ++i) {
                        hyst[i] = Math.abs(mRandom.nextInt() % 3);
                      }

                      for(i = 0; i < hyy.length; ++i) {
                        switch(hyst[i]) {
                        case 0:
                            break;
                        case 1:
                            if(hyy[i] < 3) {
                              ++hyy[i];
                            }
                            break;
                        case 2:
                            if(hyy[i] > -3) {
                              --hyy[i];
                            }
                            break;
                        }
                      }

                      // Pylon bob: cy climbs to 3, then falls to 0, reversing through cyt.
                      switch(cyt) {
                      case 0:
                          if(cy < 3) {
                            cy++;
                          }
                          else {
                            cyt = 1;
                          }

                          break;

                      case 1:
                          if(cy > 0) {
                            cy--;
                          }
                          else {
                            cyt = 0;
                          }

                          break;
                      }

                      // Eleven puffs trail each plane at mostly 6 px steps, plus the closest puff
                      // from smoket.
                      for(i = 0; i < oddsx.length; ++i) {
                        g.drawBitmap(smoke[smokett[0]], (hx[i] - smoke[smokett[0]].getWidth()) - 10 - 6, (hy[i] - (smoke[smokett[0]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[1]], (hx[i] - smoke[smokett[1]].getWidth()) - 10 - 12, (hy[i] - (smoke[smokett[1]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[2]], (hx[i] - smoke[smokett[2]].getWidth()) - 10 - 18, (hy[i] - (smoke[smokett[2]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[3]], (hx[i] - smoke[smokett[3]].getWidth()) - 10 - 24, (hy[i] - (smoke[smokett[3]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[4]], (hx[i] - smoke[smokett[4]].getWidth()) - 10 - 30, (hy[i] - (smoke[smokett[4]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[5]], (hx[i] - smoke[smokett[5]].getWidth()) - 10 - 36, (hy[i] - (smoke[smokett[5]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[6]], (hx[i] - smoke[smokett[6]].getWidth()) - 10 - 42, (hy[i] - (smoke[smokett[6]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[7]], (hx[i] - smoke[smokett[7]].getWidth()) - 10 - 48, (hy[i] - (smoke[smokett[7]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[8]], (hx[i] - smoke[smokett[8]].getWidth()) - 10 - 5, (hy[i] - (smoke[smokett[8]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[9]], (hx[i] - smoke[smokett[9]].getWidth()) - 10 - 60, (hy[i] - (smoke[smokett[9]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smokett[10]], (hx[i] - smoke[smokett[10]].getWidth()) - 10 - 66, (hy[i] - (smoke[smokett[10]].getHeight() / 2)) + hyy[i], paint);
                        g.drawBitmap(smoke[smoket], (hx[i] - smoke[smoket].getWidth()) - 10, (hy[i] - (smoke[smoket].getHeight() / 2)) + hyy[i], paint);
                      }

                      // Every smokett entry and smoket step through 0..5 and wrap. Changing the
                      // size of the smoke arrays requires changing the limit 5 here and in the
                      // other smoke loops.
                      for(i = 0; i < smokett.length; ++i) {
                        if(smokett[i] < 5) {
                          smokett[i]++;
                        }
                        else {
                          smokett[i] = 0;
                        }
                      }

                      if(smoket < 5) {
                        smoket++;
                      }
                      else {
                        smoket = 0;
                      }

                      if(gc < 10000) {
                        gc++;
                      }
                      else {
                        gc = 0;
                      }

                      // Shows nt[time]. time steps at each multiple of 15 of gc until it reaches
                      // 3; at 3 starting speeds are drawn and the race begins (go 1, gc 0). time
                      // never passes 3 here, so four images are enough.
                      g.drawBitmap(nt[time], (w / 2) - (nt[time].getWidth() / 2), (h / 2) - (nt[time].getHeight() / 2), paint);

                      if(time >= 3) {
                        calstart();
                        go = 1;
                        gc = 0;
                      }

                      if((gc % 15) == 0 && time < 3) {
                        time++;
                      }

                      // An arrow marks every racer carrying a stake.
                      for(i = 0; i < oddsx.length; ++i) {
                        if(betstake[i] > 0) {
                          g.drawBitmap(BrabeRia.arl, (hx[i] + BrabeRia.p10.getWidth()) + 5, (hy[i] - (BrabeRia.p10.getHeight() / 2)) + hyy[i], paint);
                        }
                      }

                      // Scenery creeps left during the countdown: ground 3 px and clouds 1 px per
                      // frame.
                      bgxms -= 3;
                      bgxm2--;
                      break;
                  case 1:
                      // Running, freezing and sorting the finish take one sub-phase each.
                      switch(rcpart) {
                      case 0:
                          // planemoving moves and draws every racer and scrolls the scenery for
                          // this frame.
                          planemoving(g);

                          switch(cyt) {
                          case 0:
                              if(cy < 3) {
                                cy++;
                              }
                              else {
                                cyt = 1;
                              }

                              break;

                          case 1:
                              if(cy > 0) {
                                cy--;
                              }
                              else {
                                cyt = 0;
                              }

                              break;
                          }

                          for(i = 0; i < oddsx.length; ++i) {
                            g.drawBitmap(smoke[smokett[0]], (hx[i] - smoke[smokett[0]].getWidth()) - 10 - 6, (hy[i] - (smoke[smokett[0]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[1]], (hx[i] - smoke[smokett[1]].getWidth()) - 10 - 12, (hy[i] - (smoke[smokett[1]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[2]], (hx[i] - smoke[smokett[2]].getWidth()) - 10 - 18, (hy[i] - (smoke[smokett[2]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[3]], (hx[i] - smoke[smokett[3]].getWidth()) - 10 - 24, (hy[i] - (smoke[smokett[3]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[4]], (hx[i] - smoke[smokett[4]].getWidth()) - 10 - 30, (hy[i] - (smoke[smokett[4]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[5]], (hx[i] - smoke[smokett[5]].getWidth()) - 10 - 36, (hy[i] - (smoke[smokett[5]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[6]], (hx[i] - smoke[smokett[6]].getWidth()) - 10 - 42, (hy[i] - (smoke[smokett[6]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[7]], (hx[i] - smoke[smokett[7]].getWidth()) - 10 - 48, (hy[i] - (smoke[smokett[7]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[8]], (hx[i] - smoke[smokett[8]].getWidth()) - 10 - 5, (hy[i] - (smoke[smokett[8]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[9]], (hx[i] - smoke[smokett[9]].getWidth()) - 10 - 60, (hy[i] - (smoke[smokett[9]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[10]], (hx[i] - smoke[smokett[10]].getWidth()) - 10 - 66, (hy[i] - (smoke[smokett[10]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smoket], (hx[i] - smoke[smoket].getWidth()) - 10, (hy[i] - (smoke[smoket].getHeight() / 2)) + hyy[i], paint);
                          }

                          for(i = 0; i < smokett.length; ++i) {
                            if(smokett[i] < 5) {
                              smokett[i]++;
                            }
                            else {
                              smokett[i] = 0;
                            }
                          }

                          if(smoket < 5) {
                            smoket++;
                          }
                          else {
                            smoket = 0;
                          }

                          for(i = 0; i < hx.length; ++i) {
                            // Any lane whose plane hits the finish line ends the running phase.
                            // The finish line's x here matches the one drawn in the tenth pylon
                            // slot above plus one start-tile width, so moving the finish line
                            // means changing both expressions together.
                            ht = hitf(g, BrabeRia.p10, BrabeRia.start, hx[i], hy[i] + hyy[i], (distance + bgxm + bgxms + 138) + BrabeRia.start.getWidth(), 0);

                            if(ht) {
                              rcpart = 1;
                            }
                          }
                          break;
                      case 1:
                          // Freezes positions into thx and draws the racers still; the last index
                          // moves to sorting in the same frame.
                          for(i = 0; i < list.length; ++i) {
                            switch(i) {
                            case 0:
                                g.drawBitmap(BrabeRia.p10, hx[i], hy[i] + hyy[i] - (BrabeRia.p10.getHeight() / 2), paint);
                                break;

                            case 1:
                                g.drawBitmap(BrabeRia.p20, hx[i], hy[i] + hyy[i] - (BrabeRia.p20.getHeight() / 2), paint);
                                break;

                            case 2:
                                g.drawBitmap(BrabeRia.p30, hx[i], hy[i] + hyy[i] - (BrabeRia.p30.getHeight() / 2), paint);
                                break;

                            case 3:
                                g.drawBitmap(BrabeRia.p40, hx[i], hy[i] + hyy[i] - (BrabeRia.p40.getHeight() / 2), paint);
                                break;

                            case 4:
                                g.drawBitmap(BrabeRia.p50, hx[i], hy[i] + hyy[i] - (BrabeRia.p50.getHeight() / 2), paint);
                                break;

                            case 5:
                                g.drawBitmap(BrabeRia.p60, hx[i], hy[i] + hyy[i] - (BrabeRia.p60.getHeight() / 2), paint);
                                break;
                            }

                            thx[i] = hx[i];

                            if(i == list.length - 1) {
                              rcpart = 2;
                            }
                          }

                          for(i = 0; i < oddsx.length; ++i) {
                            g.drawBitmap(smoke[smokett[0]], (hx[i] - smoke[smokett[0]].getWidth()) - 10 - 6, (hy[i] - (smoke[smokett[0]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[1]], (hx[i] - smoke[smokett[1]].getWidth()) - 10 - 12, (hy[i] - (smoke[smokett[1]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[2]], (hx[i] - smoke[smokett[2]].getWidth()) - 10 - 18, (hy[i] - (smoke[smokett[2]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[3]], (hx[i] - smoke[smokett[3]].getWidth()) - 10 - 24, (hy[i] - (smoke[smokett[3]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[4]], (hx[i] - smoke[smokett[4]].getWidth()) - 10 - 30, (hy[i] - (smoke[smokett[4]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[5]], (hx[i] - smoke[smokett[5]].getWidth()) - 10 - 36, (hy[i] - (smoke[smokett[5]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[6]], (hx[i] - smoke[smokett[6]].getWidth()) - 10 - 42, (hy[i] - (smoke[smokett[6]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[7]], (hx[i] - smoke[smokett[7]].getWidth()) - 10 - 48, (hy[i] - (smoke[smokett[7]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[8]], (hx[i] - smoke[smokett[8]].getWidth()) - 10 - 5, (hy[i] - (smoke[smokett[8]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[9]], (hx[i] - smoke[smokett[9]].getWidth()) - 10 - 60, (hy[i] - (smoke[smokett[9]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[10]], (hx[i] - smoke[smokett[10]].getWidth()) - 10 - 66, (hy[i] - (smoke[smokett[10]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smoket], (hx[i] - smoke[smoket].getWidth()) - 10, (hy[i] - (smoke[smoket].getHeight() / 2)) + hyy[i], paint);
                          }
                          break;
                      case 2:
                          // Racers stay drawn at hx while getover sorts the order.
                          for(i = 0; i < list.length; ++i) {
                            switch(i) {
                            case 0:
                                g.drawBitmap(BrabeRia.p10, hx[i], hy[i] + hyy[i] - (BrabeRia.p10.getHeight() / 2), paint);
                                break;

                            case 1:
                                g.drawBitmap(BrabeRia.p20, hx[i], hy[i] + hyy[i] - (BrabeRia.p20.getHeight() / 2), paint);
                                break;

                            case 2:
                                g.drawBitmap(BrabeRia.p30, hx[i], hy[i] + hyy[i] - (BrabeRia.p30.getHeight() / 2), paint);
                                break;

                            case 3:
                                g.drawBitmap(BrabeRia.p40, hx[i], hy[i] + hyy[i] - (BrabeRia.p40.getHeight() / 2), paint);
                                break;

                            case 4:
                                g.drawBitmap(BrabeRia.p50, hx[i], hy[i] + hyy[i] - (BrabeRia.p50.getHeight() / 2), paint);
                                break;

                            case 5:
                                g.drawBitmap(BrabeRia.p60, hx[i], hy[i] + hyy[i] - (BrabeRia.p60.getHeight() / 2), paint);
                                break;
                            }
                          }

                          for(i = 0; i < oddsx.length; ++i) {
                            g.drawBitmap(smoke[smokett[0]], (hx[i] - smoke[smokett[0]].getWidth()) - 10 - 6, (hy[i] - (smoke[smokett[0]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[1]], (hx[i] - smoke[smokett[1]].getWidth()) - 10 - 12, (hy[i] - (smoke[smokett[1]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[2]], (hx[i] - smoke[smokett[2]].getWidth()) - 10 - 18, (hy[i] - (smoke[smokett[2]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[3]], (hx[i] - smoke[smokett[3]].getWidth()) - 10 - 24, (hy[i] - (smoke[smokett[3]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[4]], (hx[i] - smoke[smokett[4]].getWidth()) - 10 - 30, (hy[i] - (smoke[smokett[4]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[5]], (hx[i] - smoke[smokett[5]].getWidth()) - 10 - 36, (hy[i] - (smoke[smokett[5]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[6]], (hx[i] - smoke[smokett[6]].getWidth()) - 10 - 42, (hy[i] - (smoke[smokett[6]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[7]], (hx[i] - smoke[smokett[7]].getWidth()) - 10 - 48, (hy[i] - (smoke[smokett[7]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[8]], (hx[i] - smoke[smokett[8]].getWidth()) - 10 - 5, (hy[i] - (smoke[smokett[8]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[9]], (hx[i] - smoke[smokett[9]].getWidth()) - 10 - 60, (hy[i] - (smoke[smokett[9]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smokett[10]], (hx[i] - smoke[smokett[10]].getWidth()) - 10 - 66, (hy[i] - (smoke[smokett[10]].getHeight() / 2)) + hyy[i], paint);
                            g.drawBitmap(smoke[smoket], (hx[i] - smoke[smoket].getWidth()) - 10, (hy[i] - (smoke[smoket].getHeight() / 2)) + hyy[i], paint);
                          }

                          // Each call is one bubble pass; when a pass makes no swap go becomes 2
                          // and the photo finish shows.
                          getover();
                          break;
                      }
                      break;

                  case 2:
                      // Photo finish; a tap or center press moves on to the ranking.
                      showfinal(g);
                      break;

                  case 3:
                      // Ranking table: white frame, title row and six alternating row bands 30 px
                      // tall from y 80.
                      doSetColorRgb(255, 255, 255);
                      fillRect(g, 18, 48, w - 40 + 4, 214);

                      doSetColorRgb(106, 20, 20);
                      fillRect(g, 20, 50, w - 40, 30);

                      doSetColorRgb(109, 109, 109);
                      fillRect(g, 20, 50 + 30, w - 40, 30);

                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 20, 50 + 60, w - 40, 30);

                      doSetColorRgb(109, 109, 109);
                      fillRect(g, 20, 50 + 90, w - 40, 30);

                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 20, 50 + 120, w - 40, 30);

                      doSetColorRgb(109, 109, 109);
                      fillRect(g, 20, 50 + 150, w - 40, 30);

                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 20, 50 + 180, w - 40, 30);

                      doSetColorRgb(255, 255, 255);
                      paint.setTextAlign(Align.CENTER);    // centered
                      g.drawText("RANKING", w / 2, 73, paint);

                      g.drawBitmap(BrabeRia.imgmode0, 25, 53, paint);
                      g.drawBitmap(BrabeRia.close, 20 + w - 40 - BrabeRia.close.getWidth(), 53, paint);

                      paint.setTextAlign(Align.LEFT);

                      // Row i shows racer list[i]. Example: list[0] = 4 prints place 1 as No5
                      // followed by that pilot's name.
                      for(i = 0; i < list.length; ++i) {
                        g.drawText(" " + (i + 1) + ":  No" + (list[i] + 1) + " " + name[list[i]], 25, (i * 30) + 80 + 18 + 5, paint);

                        // An arrow marks any racer the player staked on.
                        if(betstake[list[i]] > 0) {
                          g.drawBitmap(BrabeRia.arl, w - 20 - 10 - BrabeRia.arl.getWidth(), (i * 30) + 80 + 4 + 8, paint);
                        }
                      }
                      break;

                  case 4:
                      // Result card for the winner list[0]. Stake and return are shown here; the
                      // return is paid into the balance on the next tap or center press.
                      doSetColorRgb(255, 255, 255);
                      fillRect(g, 18, 48, w - 40 + 4, 154);

                      doSetColorRgb(106, 20, 20);
                      fillRect(g, 20, 50, w - 40, 30);

                      doSetColorRgb(109, 109, 109);
                      fillRect(g, 20, 50 + 30, w - 40, 30);

                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 20, 50 + 60, w - 40, 30);

                      doSetColorRgb(109, 109, 109);
                      fillRect(g, 20, 50 + 90, w - 40, 30);

                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 20, 50 + 120, w - 40, 30);

                      doSetColorRgb(255, 255, 255);
                      paint.setTextAlign(Align.CENTER);    // centered
                      g.drawText("RESULT", w / 2, 73, paint);
                      g.drawBitmap(BrabeRia.imgmode0, 25, 53, paint);

                      g.drawBitmap(BrabeRia.close, 20 + w - 40 - BrabeRia.close.getWidth(), 53, paint);
                      // Racer numbers are shown 1-based.
                      g.drawText("Winner is No" + (list[0] + 1), w / 2, 103, paint);
                      g.drawText("Name: " + name[list[0]], w / 2, 133, paint);
                      g.drawText("Your stake: " + betstake[list[0]], w / 2, 163, paint);
                      g.drawText("Your Return: " + betreturn[list[0]], w / 2, 193, paint);
                      break;
                  }

                  // The progress grid is hidden on the photo finish, which draws its own frame.
                  if(go != 2) {
                    g.drawBitmap(BrabeRia.panel2, 0, (h - BrabeRia.panel2.getHeight()), paint);

                    // progress grid of the race
                    doSetColorRgb(0, 0, 0);
                    // Eleven columns 40 px apart and six rows 15 px tall, one row per lane.
                    g.drawLine(40, 759, 40, 849, paint);
                    g.drawLine(80, 759, 80, 849, paint);
                    g.drawLine(120, 759, 120, 849, paint);
                    g.drawLine(160, 759, 160, 849, paint);
                    g.drawLine(200, 759, 200, 849, paint);
                    g.drawLine(240, 759, 240, 849, paint);
                    g.drawLine(280, 759, 280, 849, paint);
                    g.drawLine(320, 759, 320, 849, paint);
                    g.drawLine(360, 759, 360, 849, paint);
                    g.drawLine(400, 759, 400, 849, paint);
                    g.drawLine(440, 759, 440, 849, paint);

                    doSetColorRgb(0, 0, 0);
                    g.drawLine(40, 774, 440, 774, paint);
                    g.drawLine(40, 789, 440, 789, paint);
                    g.drawLine(40, 804, 440, 804, paint);
                    g.drawLine(40, 819, 440, 819, paint);
                    g.drawLine(40, 834, 440, 834, paint);

                    doSetColorRgb(255, 51, 0);
                    // Marker x = 25 - bgxm*400/distance + shx. bgxm falls 8 px per racing frame,
                    // so after 125 frames it is -1000 and the track term is 1000*400/2500 = 160.
                    fillRect(g, 25 - (bgxm * 400) / distance + shx[0], 759, 15, 15);

                    doSetColorRgb(51, 51, 153);
                    fillRect(g, 25 - (bgxm * 400) / distance + shx[1], 774, 15, 15);

                    doSetColorRgb(0, 0, 0);
                    fillRect(g, 25 - (bgxm * 400) / distance + shx[2], 789, 15, 15);

                    doSetColorRgb(51, 204, 4);
                    fillRect(g, 25 - (bgxm * 400) / distance + shx[3], 804, 15, 15);

                    doSetColorRgb(255, 0, 204);
                    fillRect(g, 25 - (bgxm * 400) / distance + shx[4], 819, 15, 15);

                    doSetColorRgb(255, 204, 0);
                    fillRect(g, 25 - (bgxm * 400) / distance + shx[5], 834, 15, 15);
                  }
                  break;
              }

              // Back and pause buttons for wager mode, at the same places as in race mode.
              switch(paused) {
              case 0:
                  g.drawBitmap(BrabeRia.btn_back0, 380, 0, paint);
                  g.drawBitmap(BrabeRia.btn_pause0, 430, 0, paint);
                  break;

              case 1:
                  g.drawBitmap(BrabeRia.btn_play0, 430, 0, paint);
                  break;
              }

              break;

            case 1:
                // Race scorecard after a round; any tap or key either starts the next round or
                // ends the game.
                g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);

                paint.setTextAlign(Align.CENTER);    // centered
                doSetColorRgb(255, 255, 255);
                g.drawText("SCORECARD", w / 2, 270, paint);

                paint.setTextAlign(Align.LEFT);
                doSetColorRgb(255, 255, 255);
                g.drawText("Time:", (midlet.w / 2) - 90, 310, paint);

                // time includes 4 s per missed gate, so the first row subtracts them back out.
                // Example: time 130 with cp 2 shows 122 s as 02:02 followed by the two random
                // digits.
                if(time - (cp * 4) < 60) {
                  if(time - (cp * 4) < 10) {
                    g.drawText("00:0" + (time - (cp * 4)) + ":" + mr1 + mr2, (midlet.w / 2) + 25, 310, paint);
                  }
                  else {
                    g.drawText("00:" + (time - (cp * 4)) + ":" + mr1 + mr2, (midlet.w / 2) + 25, 310, paint);
                  }
                }
                else if(time - (cp * 4) - ((time - (cp * 4)) / 60) * 60 < 10) {
                  g.drawText("0" + (time - (cp * 4)) / 60 + ":0" + (time - (cp * 4) - ((time - (cp * 4)) / 60) * 60) + ":" + mr1 + mr2, (midlet.w / 2) + 25, 310, paint);
                }
                else {
                  g.drawText("0" + (time - (cp * 4)) / 60 + ":" + (time - (cp * 4) - ((time - (cp * 4)) / 60) * 60) + ":" + mr1 + mr2, (midlet.w / 2) + 25, 310, paint);
                }

                g.drawText("Gates Missed:", (midlet.w / 2) - 90, 330, paint);
                g.drawText(cp + "", (midlet.w / 2) + 25, 330, paint);

                g.drawText("Penalty:", (midlet.w / 2) - 90, 350, paint);

                // Penalty row: cp * 4 seconds, so 3 misses print 00:12:00.
                if((cp * 4) < 60) {
                  if((cp * 4) < 10) {
                    g.drawText("00:0" + (cp * 4) + ":00", (midlet.w / 2) + 25, 350, paint);
                  }
                  else {
                    g.drawText("00:" + (cp * 4) + ":00", (midlet.w / 2) + 25, 350, paint);
                  }
                }
                else if((cp * 4) - ((cp * 4) / 60) * 60 < 10) {
                  g.drawText("0" + (cp * 4) / 60 + ":0" + ((cp * 4) - ((cp * 4) / 60) * 60) + ":" + "00", (midlet.w / 2) + 25, 350, paint);
                }
                else {
                  g.drawText("0" + (cp * 4) / 60 + ":" + ((cp * 4) - ((cp * 4) / 60) * 60) + ":" + "00", (midlet.w / 2) + 25, 350, paint);
                }

                g.drawText("Total Time:", (midlet.w / 2) - 90, 370, paint);

                // Total time is time itself, penalties included, which is what qualification and
                // points use.
                if(time < 60) {
                  if(time < 10) {
                    g.drawText("00:0" + time + ":" + mr1 + mr2, (midlet.w / 2) + 25, 370, paint);
                  }
                  else {
                    g.drawText("00:" + (time) + ":" + mr1 + mr2, (midlet.w / 2) + 25, 370, paint);
                  }
                }
                else if(time - (time / 60) * 60 < 10) {
                  g.drawText("0" + time / 60 + ":0" + (time - (time / 60) * 60) + ":" + mr1 + mr2, (midlet.w / 2) + 25, 370, paint);
                }
                else {
                  g.drawText("0" + time / 60 + ":" + (time - (time / 60) * 60) + ":" + mr1 + mr2, (midlet.w / 2) + 25, 370, paint);
                }

                g.drawText("Level Score:", (midlet.w / 2) - 90, 390, paint);
                g.drawText(lvscore + "", (midlet.w / 2) + 25, 390, paint);

                g.drawText("Total Score:", (midlet.w / 2) - 95, 410, paint);
                g.drawText(score + "", (midlet.w / 2) + 25, 410, paint);

                doSetColorRgb(255, 0, 0);
                paint.setTextAlign(Align.CENTER);    // centered

                // Same rule as the points: ptime at least time qualifies.
                if(ptime >= time) {
                  g.drawText("You have qualified", w / 2, 440, paint);
                  g.drawText("for the next round", w / 2, 460, paint);
                }
                else {
                  g.drawText("You are disqualified.", w / 2, 440, paint);
                  g.drawText("Game Over", w / 2, 460, paint);
                }
                
                break;

            case 22:
                switch(gamemode) {
                case 1:
                    // Race: only clears the name scroll offsets, then opens the racer carousel.
                    for(int i = 0; i < nx.length; ++i) {
                      nx[i] = 0;
                    }
                    levelchange = 221;
                    break;

                case 2:
                    // Wager: clears all per-racer state, restores list to 0..5, resets the round
                    // through playagain and draws new odds.
                    for(int i = 0; i < betstake.length; ++i) {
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
                      // list must be reset, because getover reordered it in the previous wager
                      // race.
                      list[i] = i;
                    }
                    gets = 1;
                    temh = 320;
                    timeh = 0;
                    txtdn = false;
                    playagain();
                    getodds();

                    // A stored balance above 10 carries over; otherwise a new game starts at 500
                    // and the intro panel shows again (showsc 0).
                    if(pastlevel > 10) {
                      if(score != pastlevel) {
                        score = pastlevel;
                      }
                    }
                    else {
                      pastlevel = 500;
                      score = 500;
                      showsc = 0;
                    }

                    levelchange = 222;
                    break;
                }
                break;

            case 221:
                // Racer carousel: one plane, its stats, and the select and next buttons.
                doSetColorRgb(0, 0, 0);
                fillRect(g, 0, 0, w, h);
                doSetColorRgb(102, 102, 102);
                fillRect(g, 0, 32, w, 65);

                paint.setTextAlign(Align.CENTER);    // centered
                doSetColorRgb(255, 0, 0);
                g.drawText("CHOOSE RACER", w / 2, 20, paint);

                // slides the current racer out and the next one in over several frames
                switch(crt) {
                case 0:
                    // At rest the chosen plane sits at x 175 (23 + 32 + 40 + 80).
                    g.drawBitmap(BrabeRia.sp[selectplane], 175, 42, paint);
                    break;
                case 1:
                    // The plane after index 5 is index 0, so the carousel assumes six planes. The
                    // wrap in case 4 uses sp.length instead; the two limits must agree.
                    if(selectplane < 5) {
                      // Frames 1 to 4 draw the current plane at k*w/4 + 175 and the next one at
                      // k*w/4 + 175 - w for k = 1..4, so both move w/4 right per frame. At frame 4
                      // the next plane reaches 175 and becomes current.
                      g.drawBitmap(BrabeRia.sp[selectplane], w / 4 + 23 + 32 + 40 + 80, 42, paint);
                      g.drawBitmap(BrabeRia.sp[selectplane + 1], w / 4 + 23 - w + 32 + 40 + 80, 42, paint);
                    }
                    else {
                      g.drawBitmap(BrabeRia.sp[selectplane], w / 4 + 23 + 32 + 40 + 80, 42, paint);
                      g.drawBitmap(BrabeRia.sp[0], w / 4 + 23 - w + 32 + 40 + 80, 42, paint);
                    }

                    crt = 2;
                    break;
                case 2:
                    if(selectplane < 5) {
                      g.drawBitmap(BrabeRia.sp[selectplane], w / 2 + 23 + 32 + 40 + 80, 42, paint);
                      g.drawBitmap(BrabeRia.sp[selectplane + 1], w / 2 + 23 - w + 32 + 40 + 80, 42, paint);
                    }
                    else {
                      g.drawBitmap(BrabeRia.sp[selectplane], w / 2 + 23 + 32 + 40 + 80, 42, paint);
                      g.drawBitmap(BrabeRia.sp[0], w / 2 + 23 - w + 32 + 40 + 80, 42, paint);
                    }

                    crt = 3;
                    break;
                case 3:
                    if(selectplane < 5) {
                      g.drawBitmap(BrabeRia.sp[selectplane], (w * 3) / 4 + 23 + 32 + 40 + 80, 42, paint);
                      g.drawBitmap(BrabeRia.sp[selectplane + 1], (w * 3) / 4 + 23 - w + 32 + 40 + 80, 42, paint);
                    }
                    else {
                      g.drawBitmap(BrabeRia.sp[selectplane], (w * 3) / 4 + 23 + 32 + 40 + 80, 42, paint);
                      g.drawBitmap(BrabeRia.sp[0], (w * 3) / 4 + 23 - w + 32 + 40 + 80, 42, paint);
                    }

                    crt = 4;
                    break;
                case 4:
                    if(selectplane < 5) {
                      g.drawBitmap(BrabeRia.sp[selectplane], w + 23 + 32 + 40 + 80, 42, paint);
                      g.drawBitmap(BrabeRia.sp[selectplane + 1], w + 23 - w + 32 + 40 + 80, 42, paint);
                    }
                    else {
                      g.drawBitmap(BrabeRia.sp[selectplane], w + 23 + 32 + 40 + 80, 42, paint);
                      g.drawBitmap(BrabeRia.sp[0], w + 23 - w + 32 + 40 + 80, 42, paint);
                    }

                    // The index wraps back to 0 after the last plane.
                    if(selectplane < BrabeRia.sp.length - 1) {
                      ++selectplane;
                    }
                    else {
                      selectplane = 0;
                    }

                    crt = 0;
                    break;
                }

                doSetColorRgb(255, 255, 255);

                // The rows run over the chosen plane's entries, item1[selectplane][i] and
                // item2[selectplane][i]. Rows are 35 px apart from y = 200, right and left aligned on
                // either side of the centre line.
                for(int i = 0; i < item1[selectplane].length; ++i) {
                  paint.setTextAlign(Align.RIGHT);
                  g.drawText(item1[selectplane][i], w / 2 - 5, i * 35 + 200, paint);
                  paint.setTextAlign(Align.LEFT);
                  g.drawText(item2[selectplane][i], w / 2 + 5, i * 35 + 200, paint);
                }

                // Select loads this plane's sprites (2210); next starts the slide.
                g.drawBitmap(BrabeRia.btn_select0, 0, h - BrabeRia.btn_select0.getHeight(), paint);
                g.drawBitmap(BrabeRia.btn_next0, w - BrabeRia.btn_next0.getWidth(), h - BrabeRia.btn_next0.getHeight(), paint);
                break;

            case 222:

                // Betting table: balance bar, header row, six racer rows, totals and the save and
                // bet buttons.
                doSetColorRgb(255, 255, 255);
                fillRect(g, 0, 0, w, 30);

                doSetColorRgb(0, 0, 0);
                paint.setTextAlign(Align.RIGHT);
                g.drawText("Balance: $" + score, w - 5, 23, paint);

                doSetColorRgb(0, 0, 0);
                fillRect(g, 0, 30, w, 30);

                paint.setTextAlign(Align.LEFT);
                doSetColorRgb(255, 255, 255);
                g.drawText("Name", 30, 53, paint);
                // Columns are a quarter of w - 30 wide, after a 30 px swatch column. With w 480
                // each is 112 px, so Odds starts at 142, Stake at 254 and Return at 366.
                g.drawText("Odds", (w - 30) / 4 + 30, 53, paint);
                g.drawText("Stake", ((w - 30) / 4) * 2 + 30, 53, paint);
                g.drawText("Return", ((w - 30) / 4) * 3 + 30, 53, paint);

                doSetColorRgb(168, 168, 168);
                fillRect(g, 0, 60, w, 10);

                doSetColorRgb(0, 0, 0);
                fillRect(g, 0, 68, w, 2);

                doSetColorRgb(255, 255, 239);
                fillRect(g, 0, 70, w, 180);

                // The lane swatch colours here are the same as the progress marker colours of the
                // race screen. Lane i's swatch is at y = 70 + 30i, matching the table rows, which are
                // 30 px high; 6 rows make up the 180 px table.
                doSetColorRgb(255, 51, 0);
                fillRect(g, 0, 70, 30, 30);

                doSetColorRgb(51, 51, 153);
                fillRect(g, 0, 70 + 30, 30, 30);

                doSetColorRgb(0, 0, 0);
                fillRect(g, 0, 70 + 60, 30, 30);

                doSetColorRgb(51, 204, 4);
                fillRect(g, 0, 70 + 90, 30, 30);

                doSetColorRgb(255, 0, 204);
                fillRect(g, 0, 70 + 120, 30, 30);

                doSetColorRgb(255, 204, 0);
                fillRect(g, 0, 70 + 150, 30, 30);

                doSetColorRgb(0, 0, 0);
                fillRect(g, 0, 70 + 180, w, 2);

                doSetColorRgb(255, 255, 239);
                fillRect(g, 0, 70 + 182, w, h - (70 + 182));

                // Outside the stake editor the selected row's name scrolls; inside it the name
                // stays still and the stake cell is tinted green.
                if(!stakeslc) {
                  for(int i = 0; i < name.length; ++i) {
                    if(i == stkslc) {
                      doSetColorRgb(0, 211, 255);
                      fillRect(g, 30, i * 30 + 70, w - 30, 30);

                      doSetColorRgb(255, 255, 255);
                      BrabeRia.fontclass.setColor(1);
              
                      g.drawText((i + 1) + "", 7, i * 30 + 70 + 18 + 5, paint);

                      // the selected name scrolls through its column
                      doSetColorRgb(0, 0, 0);
                      // Clips to the name column so a scrolling name cannot spill into the odds.
                      // restoreSetClip must follow before the next column is drawn.
                      setClip(g, 30, 70, (w - 30) / 4, 180);
                      g.drawText(name[i], (w - 30) / 4 + 30 - nx[i], i * 30 + 70 + 18 + 5, paint);

                      // The name starts at the column's right edge and moves left 2 px per frame
                      // until it has travelled its own width plus a column width, then starts
                      // again.
                      if(nx[i] < paint.measureText(name[i]) + (w - 30) / 4) {
                        nx[i] += 2;
                      }
                      else {
                        nx[i] = 0;
                      }

                      restoreSetClip(g);

                      doSetColorRgb(0, 0, 0);
                      // Rule along the bottom of each 30 px row.
                      fillRect(g, 1, i * 30 + 100, w, 1);

                      g.drawText("" + betstake[i], ((w - 30) / 4) * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                      g.drawText("" + betreturn[i], ((w - 30) / 4) * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint);

                      g.drawText("" + odds[i], (w - 30) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                    }
                    else {
                      doSetColorRgb(255, 255, 255);
                      g.drawText((i + 1) + "", 7, i * 30 + 70 + 18 + 5, paint);

                      doSetColorRgb(0, 0, 0);
                      setClip(g, 30, 70, (w - 30) / 4, 180);
                      g.drawText(name[i], 30 + 2, i * 30 + 70 + 18 + 5, paint);
                      restoreSetClip(g);

                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 1, i * 30 + 100, w, 1);

                      g.drawText("" + betstake[i], ((w - 30) / 4) * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                      g.drawText("" + betreturn[i], ((w - 30) / 4) * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint);

                      g.drawText("" + odds[i], (w - 30) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                    }
                  }
                }
                else {
                  // Stake editor open: every row is drawn with its name at rest.
                  for(int i = 0; i < name.length; ++i) {
                    if(i == stkslc) {
                      doSetColorRgb(0, 211, 255);
                      fillRect(g, 30, i * 30 + 70, w - 30, 30);

                      doSetColorRgb(21, 255, 0);
                      // The green cell marks the stake being edited.
                      fillRect(g, ((w - 30) / 4) * 2 + 30, i * 30 + 70, (w - 30) / 4, 30);

                      doSetColorRgb(255, 255, 255);
                      BrabeRia.fontclass.setColor(1);
                      
                      g.drawText((i + 1) + "", 7, i * 30 + 70 + 18 + 5, paint);

                      doSetColorRgb(0, 0, 0);
                      setClip(g, 30, 70, (w - 30) / 4, 180);
                      g.drawText(name[i], 30 + 2, i * 30 + 70 + 18 + 5, paint);
                      restoreSetClip(g);

                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 1, i * 30 + 100, w, 1);

                      g.drawText("" + betstake[i], ((w - 30) / 4) * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                      g.drawText("" + betreturn[i], ((w - 30) / 4) * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint);

                      g.drawText("" + odds[i], (w - 30) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                    }
                    else {
                      doSetColorRgb(255, 255, 255);
                      BrabeRia.fontclass.setColor(1);
                      
                      g.drawText((i + 1) + "", 7, i * 30 + 70 + 18 + 5, paint);

                      doSetColorRgb(0, 0, 0);
                      setClip(g, 30, 70, (w - 30) / 4, 180);
                      g.drawText(name[i], 30 + 2, i * 30 + 70 + 18 + 5, paint);
                      restoreSetClip(g);

                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 1, i * 30 + 100, w, 1);

                      g.drawText("" + betstake[i], ((w - 30) / 4) * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                      g.drawText("" + betreturn[i], ((w - 30) / 4) * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                      g.drawText("" + odds[i], (w - 30) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint);
                    }
                  }
                }

                doSetColorRgb(0, 0, 0);
                // Column lines at x 30 and at each quarter of w - 30.
                fillRect(g, 30, 70, 1, 180);
                fillRect(g, ((w - 30) / 4) * 1 + 30, 70, 1, 180);
                fillRect(g, ((w - 30) / 4) * 2 + 30, 70, 1, 180);
                fillRect(g, ((w - 30) / 4) * 3 + 30, 70, 1, 180);
                doSetColorRgb(0, 0, 0);

                // Totals reflect the last confirmed edit; ttstake and mxreturn are recomputed only
                // on confirmation.
                g.drawText("Total Stake:", 3, 275, paint);
                g.drawText("Max Return:", w / 2, 275, paint);

                g.drawText("$" + ttstake, 3, 295, paint);
                g.drawText("$" + mxreturn, w / 2, 295, paint);

                doSetColorRgb(0, 0, 0);
                fillRect(g, 0, h - BrabeRia.btn_save1.getHeight(), w, BrabeRia.btn_save1.getHeight());

                BrabeRia.fontclass.setColor(1);
                g.drawBitmap(BrabeRia.btn_save1, 0, h - BrabeRia.btn_save1.getHeight(), paint);
                g.drawBitmap(BrabeRia.btn_bet1, w - BrabeRia.btn_bet1.getWidth(), h - BrabeRia.btn_bet1.getHeight(), paint);

                // The stake editor is hidden while the minimum bet notice is up.
                if(stakeslc && showhint1 == 0) {
                  dobet(g);
                }

                // Popups are drawn in this order, so the history panel covers the hints.
                if(showsc == 1) {
                  if(showhint1 > 0) {
                    hint1(g);
                  }

                  if(showhint2 > 0) {
                    hint2(g);
                  }

                  if(showhst > 0) {
                    showhistory(g);
                  }

                  // ts is 1 after playagain, so hint runs once on the first table frame after the
                  // intro closes.
                  if(ts > 0) {
                    hint(g);
                  }
                }
                else {
                  // Intro panel before showsc becomes 1; its eleven lines fit one drawstr page of
                  // 11.
                  doSetColorRgb(255, 255, 255);
                  fillRect(g, 10, 74, w - 20, 247);
                  doSetColorRgb(0, 0, 0);
                  fillRect(g, 12, 76, w - 24, 243);
                  g.drawBitmap(BrabeRia.close, 12 + w - 24 - BrabeRia.close.getWidth(), 76, paint);

                  text = new String[]{"Race for glory and", "reward at the Air", "Racing championships.", "Study the pilots,", "their history and the", "odds to bet on the", "winners and collect", "more virtual cash", "than any other punter.", "Watch out, here come", "the planes"};

                  doSetColorRgb(255, 255, 255);
                  drawstr(g, text, w / 2, 104, 11, 20, 1);
                }
                
                break;
                
            case 2011:
                // Game music stops before the scorecard.
                if (midlet.sound == 0) {
                  try {
                    midlet.gamesound.pause();
                  }
                  catch(Exception e) {
                  }
                }

                // Only a score above the fifth entry enters the table: it replaces the fifth,
                // Sorting1 moves it into place, and the five entries are saved joined by '|'. All
                // entries must parse as integers.
                if (score > Integer.parseInt(midlet.topscore1[4])) {
                  midlet.topscore1[4] = "" + score;
                  Sorting1();

                  String scoreRecord = "" + midlet.topscore1[0] + "|" + midlet.topscore1[1] + 
                      "|" + midlet.topscore1[2] + "|" + midlet.topscore1[3] + "|" + midlet.topscore1[4];

                  midlet.SaveGamedata1(scoreRecord);
                }
                
                levelchange = 1;    // show the scorecard
                break;

            case 2210:
                // Builds the race sprite arrays: 6 smoke, 10 flame, 11 qualifying digits and 11
                // time digits, then the chosen plane's frames.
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

                // Each case copies the same frame set for one plane; the indices follow the
                // carousel order 0..5.
                switch(selectplane) {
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
                }

                for(int i = 0; i < cloudx1.length; ++i) {
                  cloudx1[i] = cloudx[i];
                  cloudx2[i] = Math.abs(mRandom.nextInt() % 566);

                  if(i < cloudx1.length - 1 - 1) {
                    cloudy1[i] = cloudy[i] + ((cloudy[i + 1] - cloudy[i]) / 2);
                  }
                  else {
                    cloudy1[i] = Math.abs(mRandom.nextInt() % (hd * 4));     
                  }
                }

                // playagain runs after the sprites are in place and before levelchange 0,
                // resetting the plane, gates, smoke and clouds for the new round.
                playagain();
                levelchange = 0;    // Start game
                break;

            case 2220:
                smoke = new Bitmap[6];
                // The wager countdown needs just four images, which matches the time cap of 3 in
                // the wager countdown.
                nt = new Bitmap[4];

                // smoke3 fills slots 3 and 4, so the wager trail cycles through five distinct
                // images over six slots.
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
                levelchange = 0;    // Start game
                break;

            default:
                break;
            }                
            break;

        default:
            break;
      }
      // After a paused frame the shared paint is left black and centred.
      if (paused == 1) {
        doSetColorRgb(0, 0, 0);
        paint.setTextAlign(Align.CENTER);
      }
      return;
    }

  	// one bubble-sort pass over the finishing positions; go becomes 2 once the order is settled
  	void getover() {
  		// i stays 0, so each call makes exactly one pass over all neighbouring pairs.
  		int i=0;
  		if (i<thx.length){
  			xch1 = 0;
  			for (int j = 0; j < thx.length - i - 1; j++) {
  				// Sorts by descending thx so the rightmost racer moves to the front; list is
  				// swapped in step so thx[j] keeps belonging to list[j]. Example with three
  				// entries: thx 100, 300, 200 and list 0, 1, 2 become 300, 200, 100 and 1, 2, 0 in
  				// one pass.
  				if (thx[j] < thx[j + 1]) {
  					temp = thx[j];
  					temp1 = list[j];
  					thx[j] = thx[j + 1];
  					list[j] = list[j + 1];
  					thx[j + 1] = temp;
  					list[j + 1] = temp1;
  					xch1 = xch1 + 1;
  				}
  			}
  			// A pass with no swap means the order is final; the next frame shows the photo finish.
  			if (xch1==0) {
  				go = 2;
  			}
  			return;
  		}
  	}

    void moveleft(){
    	// Left half: the map scrolls first (bgx falls by mspeed) until it would pass w/2 - bg1
    	// width, then the plane itself moves, stopping half a sprite width from the screen edge.
    	// Right half: the plane moves left until it reaches the middle.
    	if (mx<=w/2){
    		if (bgx-mspeed>w/2-BrabeRia.bg1.getWidth()){
    			//shift bg left
    			bgx=bgx-mspeed;
    		}
    		else{
    			//move left up to left edge of screen
    			if (mx-mspeed>planed.getWidth()/2){
    				mx=mx-mspeed;
    			}
    		}
    	}
    	else{
    		mx=mx-mspeed;
    	}
    }

    void moveright(){
    	// Mirror of moveleft: right half scrolls the map until bgx would reach bg1 width - w/2,
    	// then moves the plane up to half a sprite width from the right edge; the left half moves
    	// the plane only.
    	if (mx>=w/2){
    		if (bgx+mspeed<BrabeRia.bg1.getWidth()-w/2){
    			//shift bg right
    			bgx=bgx+mspeed;
    		}
    		else{
    			//move right up to right edge of screen
    			if (mx+mspeed<w-planed.getWidth()/2){
    				mx=mx+mspeed;
    			}	
    		}
    	}
    	else{
    		mx=mx+mspeed;
    	}
    }

    /**
     * Shadow offset 20 px right and 18 px down from the downward sprite, following the boost
     * offset too.
     */
    void shadowd(Canvas g){
		g.drawBitmap(BrabeRia.shadowd, mx+20-planed.getWidth()/2, my+pfy+18,paint);
    }
    
    /**
     * Same shadow offset for the upward sprite.
     */
    void shadowu(Canvas g){
		g.drawBitmap(BrabeRia.shadowu, mx+20-planeu.getWidth()/2, my+pfy+18,paint);
      }

    /**
     * Exhaust for a plane flying down the screen, drawn above it, since the trail lies behind the
     * direction of flight.
     */
    void firingd(Canvas g){
    	// Without boost: phase 0 draws the smoke trail; phase 1 plays the flame dying away from
    	// fire[firett + 5] while firett counts down, then resets smoke and returns to phase 0.
    	// firett is 4 when the flame reached full size, so the dying flame runs fire[9] down to
    	// fire[5].
    	if (pfy==0){
    		switch (firet) {
    		case 0:
    			// Steps each smokett entry once per call, wrapping after 5; the eleven puffs sit
    			// at 6 px steps above the plane.
    			for (int i=0;i<smokett.length;i ++){
    				g.drawBitmap(smoke[smokett[0]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[0]].getHeight()+pfy-1-66,paint);
    				g.drawBitmap(smoke[smokett[1]], mx-smoke[smokett[1]].getWidth()/2, my-smoke[smokett[1]].getHeight()+pfy-1-60,paint);
        			g.drawBitmap(smoke[smokett[2]], mx-smoke[smokett[2]].getWidth()/2, my-smoke[smokett[2]].getHeight()+pfy-1-54,paint);
        			g.drawBitmap(smoke[smokett[3]], mx-smoke[smokett[3]].getWidth()/2, my-smoke[smokett[3]].getHeight()+pfy-1-48,paint);
        			g.drawBitmap(smoke[smokett[4]], mx-smoke[smokett[4]].getWidth()/2, my-smoke[smokett[4]].getHeight()+pfy-1-42,paint);
        			g.drawBitmap(smoke[smokett[5]], mx-smoke[smokett[5]].getWidth()/2, my-smoke[smokett[5]].getHeight()+pfy-1-36,paint);
        			g.drawBitmap(smoke[smokett[6]], mx-smoke[smokett[6]].getWidth()/2, my-smoke[smokett[6]].getHeight()+pfy-1-30,paint);
        			g.drawBitmap(smoke[smokett[7]], mx-smoke[smokett[7]].getWidth()/2, my-smoke[smokett[7]].getHeight()+pfy-1-24,paint);
        			g.drawBitmap(smoke[smokett[8]], mx-smoke[smokett[8]].getWidth()/2, my-smoke[smokett[8]].getHeight()+pfy-1-18,paint);
        			g.drawBitmap(smoke[smokett[9]], mx-smoke[smokett[9]].getWidth()/2, my-smoke[smokett[9]].getHeight()+pfy-1-12,paint);
        			g.drawBitmap(smoke[smokett[10]], mx-smoke[smokett[10]].getWidth()/2, my-smoke[smokett[10]].getHeight()+pfy-1-6,paint);
        			if (smokett[i] < 5){
    					smokett[i] = smokett[i]+1;
    				}
    				else{
    					smokett[i] = 0;
    				}
    			}
    			// The closest puff uses smoket and is placed just above the plane.
    			g.drawBitmap(smoke[smoket], mx-smoke[smoket].getWidth()/2, my+pfy+1-smoke[smoket].getHeight() ,paint);	
    			if (smoket < 5){
    				smoket = smoket+1;
    				break;
    			}
    			smoket = 0;
    			break;
    		case 1:
    			// Frames 5 to 9 in reverse as firett falls.
    			g.drawBitmap(fire[firett+5], mx-fire[firett+5].getWidth()/2, my+pfy+1-fire[firett+5].getHeight(),paint);			
    			if (firett > 0){
    				firett = firett - 1;
    				break;
    			}
    			smoket = 0;
    			firet = 0;
    			break;
    		default:
    			break;
    		}
    	}
    	else{
    		// With boost: frames 0 to 4 build the flame while phase 0, then frames 3 and 4
    		// alternate on the parity of gc.
    		switch (firet) {
    		case 0:
    			g.drawBitmap(fire[firett], mx-fire[firett].getWidth()/2, my+pfy+1-fire[firett].getHeight(),paint);
    			if (firett < 4){
    				firett = firett + 1;
    			}
    			else{
    				firet = 1;
    			}
    			break;				

    		case 1:	
    			// gc rises by one per course frame, so the two frames swap every frame.
    			if (gc%2==0){
    				g.drawBitmap(fire[3], mx-fire[3].getWidth()/2, my+pfy+1-fire[3].getHeight(),paint);
    			}
    			else{
    				g.drawBitmap(fire[4], mx-fire[4].getWidth()/2, my+pfy+1-fire[4].getHeight(),paint);
    			}
    			break;
    		default:
    			break;
    		}
    	}
    }
  	
    /**
     * Exhaust for the return leg, drawn below the plane at planeu's height; the order of phases
     * matches firingd.
     */
    void firingu(Canvas g){
    	// Without boost: smoke trail, or the dying flame from fire[firett + 5] until firett
    	// reaches 0.
    	if (pfy==0){
    		switch (firet) {
    		case 0:
    			for (int i=0;i<smokett.length;i ++){
    				g.drawBitmap(smoke[smokett[0]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[0]].getHeight()+pfy+1+planeu.getHeight()+66,paint);
    				g.drawBitmap(smoke[smokett[1]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[1]].getHeight()+pfy+1+planeu.getHeight()+60,paint);
    				g.drawBitmap(smoke[smokett[2]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[2]].getHeight()+pfy+1+planeu.getHeight()+54,paint);
    				g.drawBitmap(smoke[smokett[3]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[3]].getHeight()+pfy+1+planeu.getHeight()+48,paint);
    				g.drawBitmap(smoke[smokett[4]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[4]].getHeight()+pfy+1+planeu.getHeight()+42,paint);
    				g.drawBitmap(smoke[smokett[5]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[5]].getHeight()+pfy+1+planeu.getHeight()+36,paint);
    				g.drawBitmap(smoke[smokett[6]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[6]].getHeight()+pfy+1+planeu.getHeight()+30,paint);
    				g.drawBitmap(smoke[smokett[7]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[7]].getHeight()+pfy+1+planeu.getHeight()+24,paint);
    				g.drawBitmap(smoke[smokett[8]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[8]].getHeight()+pfy+1+planeu.getHeight()+18,paint);
    				g.drawBitmap(smoke[smokett[9]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[9]].getHeight()+pfy+1+planeu.getHeight()+12,paint);
    				g.drawBitmap(smoke[smokett[10]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[10]].getHeight()+pfy+1+planeu.getHeight()+6,paint);
    				if (smokett[i] < 5){
    					smokett[i] = smokett[i]+1;
    				}
    				else{
    					smokett[i] = 0;
    				}
    			}
    			g.drawBitmap(smoke[smoket], mx-smoke[smoket].getWidth()/2, my+pfy+1+planeu.getHeight() ,paint);	
    			if (smoket < 5){
    				smoket = smoket+1;
    				break;
    			}
    			smoket = 0;
    			break;
    		case 1:
    			g.drawBitmap(fire[firett+5], mx-fire[firett+5].getWidth()/2, my+pfy+1+planeu.getHeight(),paint);
    			if (firett > 0){
    				firett = firett - 1;
    				break;
    			}
    			smoket = 0;
    			firet = 0;
    			break;
    		default:
    			break;
    		}
    	}
    	else{
    		// With boost: frames 5 to 9 build the flame, then 8 and 9 alternate on the parity of
    		// gc.
    		switch (firet) {    		
    		case 0:
    			g.drawBitmap(fire[firett+5], mx-fire[firett+5].getWidth()/2, my+pfy+1+planeu.getHeight(),paint);
    			if (firett < 4){
    				firett = firett + 1;
    			}
    			else{
    				firet = 1;
    			}
    			break;				

    		case 1:	
    			if (gc%2==0){
    				g.drawBitmap(fire[8], mx-fire[8].getWidth()/2, my+pfy+1+planeu.getHeight(),paint);

    			}
    			else{
    				g.drawBitmap(fire[9], mx-fire[9].getWidth()/2, my+pfy+1+planeu.getHeight(),paint);
    			}
    			break;
    		default:
    			break;
    		}
    	}
    }

  	/**
  	 * One racing frame of the wager race: scrolls scenery, updates speeds and wobble, moves and
  	 * draws the racers, and works out progress grid positions.
  	 */
  	void planemoving(Canvas g){
		// Ground scrolls 8 px and clouds 3 px per frame.
		bgxm = bgxm-8;	
		bgxm2 = bgxm2-3;
		// On frames where gc is a multiple of 20, the old speeds are kept in tmpa, new ones are
		// drawn, and tmpaa holds the size of each change.
		if (gc%20==0){
			System.arraycopy(ha, 0, tmpa, 0, tmpa.length);
			calplanemoving();
			for (int i=0;i<tmpa.length;i++){
				tmpaa[i] = Math.abs(tmpa[i]-ha[i]);
			}
		}
  		// Sets maxhxm, which chooses the movement branch below.
  		getmaxhxm();
  		// New wobble steps whenever gc is a multiple of 15, within -5..5 below.
  		if (gc%15==0){
	  		for (int i=0;i<hyst.length;i++){
	  			hyst[i] = Math.abs(mRandom.nextInt()%3);
	  		}  			
  		}
  		
  		for (int i=0;i<hyy.length;i++){
  			switch (hyst[i]) {		//vertical wobble: 1 = increase offset, 2 = decrease offset, 0 = nothing
			case 1: if (hyy[i]<5){hyy[i] = hyy[i] + 1;}
				break;
			case 2: if (hyy[i]>-5){hyy[i] = hyy[i] - 1;}
				break;
			default:
				break;
			}
  		}
  		
  		// While the leader is in the left half every racer moves right by its speed. After that
  		// each racer's x falls by its last speed change while the scenery keeps scrolling, so the
  		// racers stay near the middle and the finish line scrolls toward them.
  		if (maxhxm<=w/2){
	  		switch (hm) {
			case 1:	 
				for (int i=0;i<oddsx.length;i++){
  					hx[i] = hx[i] + ha[i];
  					switch (i) {
					case 0:
						g.drawBitmap(BrabeRia.p10, hx[i], hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2, paint);
						break;
					case 1:
						g.drawBitmap(BrabeRia.p20, hx[i], hy[i]+hyy[i]-BrabeRia.p20.getHeight()/2, paint);
						break;
					case 2:
						g.drawBitmap(BrabeRia.p30, hx[i], hy[i]+hyy[i]-BrabeRia.p30.getHeight()/2, paint);
						break;
					case 3:
						g.drawBitmap(BrabeRia.p40, hx[i], hy[i]+hyy[i]-BrabeRia.p40.getHeight()/2, paint);
						break;
					case 4:
						g.drawBitmap(BrabeRia.p50, hx[i], hy[i]+hyy[i]-BrabeRia.p50.getHeight()/2, paint);
						break;
					case 5:
						g.drawBitmap(BrabeRia.p60, hx[i], hy[i]+hyy[i]-BrabeRia.p60.getHeight()/2, paint);
						break;
					default:
						break;
					}	  					
				}
				break;	 
			default:
				break;
	  		}				
  		}

  		else{
			// Leader past the middle: tmpaa is recomputed from the stored pair, so it changes only
			// when calplanemoving runs.
			switch (hm) {
			case 1:	 
				for (int i=0;i<oddsx.length;i++){
					tmpaa[i] = Math.abs(tmpa[i]-ha[i]);
  					hx[i] = hx[i] - tmpaa[i];
  					switch (i) {
					case 0:
						g.drawBitmap(BrabeRia.p10, hx[i], hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2, paint);
						break;
					case 1:
						g.drawBitmap(BrabeRia.p20, hx[i], hy[i]+hyy[i]-BrabeRia.p20.getHeight()/2, paint);
						break;
					case 2:
						g.drawBitmap(BrabeRia.p30, hx[i], hy[i]+hyy[i]-BrabeRia.p30.getHeight()/2, paint);
						break;
					case 3:
						g.drawBitmap(BrabeRia.p40, hx[i], hy[i]+hyy[i]-BrabeRia.p40.getHeight()/2, paint);
						break;
					case 4:
						g.drawBitmap(BrabeRia.p50, hx[i], hy[i]+hyy[i]-BrabeRia.p50.getHeight()/2, paint);
						break;
					case 5:
						g.drawBitmap(BrabeRia.p60, hx[i], hy[i]+hyy[i]-BrabeRia.p60.getHeight()/2, paint);
						break;
					default:
						break;
					}	  					
				}
				break;	 
			default:
				break;
	  		}						
  		}
  		
  		
		// An arrow marks each staked racer, placed just right of its plane.
		for (int i=0;i<oddsx.length;i++){    		
    		if (betstake[i]>0){
    			g.drawBitmap(BrabeRia.arl, hx[i]+BrabeRia.p10.getWidth()+5, hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2, paint);	 	  
    		}
    		shx[i] = (hx[i]*w)/distance+1; //position scaled from track length to screen width
      	}
    }
  	
  	void calplanemoving(){
		for (int i=0;i<oddsx.length;i++){			//pick each racer's next speed step from its odds
  			// oddsx must be non-zero or the modulo throws ArithmeticException. The fast branch is
  			// taken with probability oddsy/oddsx, capped at 1.
  			tmpx[i] = Math.abs(mRandom.nextInt()%oddsx[i]);
  			// Fast branch: a racer at 4 or 5 goes to 5, any other speed to 4. Example: odds 3/1
  			// give a one in three chance of this branch at each update.
  			if (tmpx[i]>=0 && tmpx[i]<=oddsy[i]-1){	
  				if (ha[i] == 4 || ha[i] == 5){
  					ha[i] = 5;
  				}
  				else{
  					ha[i] = 4;
  				}
  			}
  			else{
  				// Slow branch, by coin: heads raises 3 to 4, keeps 4, and sets 2 and 5 to 3; tails
  				// sets 2, 3 or 4 to 3 and lowers 5 to 4.
  				tmpxx[i] = Math.abs(mRandom.nextInt()%2);
  	  			switch (tmpxx[i]) {
  				case 0:	
  					if (ha[i]==4 || ha[i]==3){
  						ha[i] = 4;
  					}
					else{
						ha[i] = 3;
					}
  					break;
  				case 1: 
  					if (ha[i]==4 || ha[i]==3 || ha[i]==2){
  						ha[i] = 3;
  					}
					else{
						ha[i] = 4;
					}
  					break;
  				default:
  					break;
  	  			}
  			} 
  		}
  	}
  	
  	/**
  	 * Starting speeds for the wager race, drawn once when the countdown ends.
  	 */
  	void calstart(){
		for (int i=0;i<oddsx.length;i++){			//pick each racer's starting speed from its odds
  			tmpx[i] = Math.abs(mRandom.nextInt()%oddsx[i]);
  			// With chance oddsy/oddsx a racer starts at 4; otherwise at 3 or 2 with equal chance.
  			// Example: odds 7/2 give 2 chances in 7 of the faster start. getodds gives every oddsx
  			// a value of at least 2 before this runs.
  			if (tmpx[i]>=0 && tmpx[i]<=oddsy[i]-1){	
  				ha[i] = 4;
  			}
  			else{
  				tmpxx[i] = Math.abs(mRandom.nextInt()%2);
  	  			switch (tmpxx[i]) {
  				case 0: 
  					ha[i] = 3;
  					break;
  				case 1: 
  					ha[i] = 2;
  					break;
  				default:
  					break;
  	  			}
  			} 
  		}
  	}
  	
    int getmaxhxm(){
     	// Requires a non-empty hx. The result is also kept in maxhxm for planemoving.
     	maxhxm = hx[0];
	for (int i=0;i<hx.length;i++){
    	  if (hx[i]>maxhxm){
    		  maxhxm = hx[i];
    	  }
      }
	return maxhxm;
    }
    
    /**
     * Each racer gets odds from its own table, racer 5 then copies one of the others, and getoddsp
     * writes the text. getodds6 can redraw an earlier racer's odds, so getoddsp must run last.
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
  
    /**
     * Example: oddsx 7 and oddsy 2 give the text 7/2.
     */
    void getoddsp() {	
    	strodds1 = oddsx[0]+"/"+oddsy[0];
    	strodds2 = oddsx[1]+"/"+oddsy[1];
    	strodds3 = oddsx[2]+"/"+oddsy[2];
    	strodds4 = oddsx[3]+"/"+oddsy[3];
    	strodds5 = oddsx[4]+"/"+oddsy[4];
    	strodds6 = oddsx[5]+"/"+oddsy[5];
    	
		odds[0] = strodds1;
		odds[1] = strodds2;
		odds[2] = strodds3;
		odds[3] = strodds4;
		odds[4] = strodds5;	
		odds[5] = strodds6;
    }

    void calreturn() {
    	if (betstake[stkslc]>0){
    		// Return is the stake plus winnings, using integer division. For example, 5/2 odds on
    		// a stake of 10 gives 5*10/2+10 = 35. oddsy must be non-zero.
    		betreturn[stkslc] = (oddsx[stkslc]*betstake[stkslc])/oddsy[stkslc]+betstake[stkslc];
    	}
    	else{
    		betreturn[stkslc]=0;
    	}
      	getmxreturn();	
    } 
    
    /**
     * Starts from entry 0, so when all returns are 0 the result is 0.
     */
    int getmxreturn(){
     	mxreturn = betreturn[0];
     	for (int i=0;i<betreturn.length;i++){
     		if (betreturn[i]>mxreturn){
     			mxreturn = betreturn[i];
     		}
     	}
     	return mxreturn;
     }

    /**
     * Resets per-round state for both modes. It runs when a game starts, before each race round,
     * and before each wager race, including the replay after a payout.
     */
    public void playagain()
    {
        // go -1 opens each round with the race instruction box, or passes straight to the wager
        // countdown.
        go = -1;
        gc = 0;
        gover = 0;
        speed = 6;
       
        // The plane starts centred at the top of the screen.
        mx = w / 2;
        my = 0;
        pressed = 0;
        // Level flight down the screen, the outbound direction.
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
                // ts 1 lets hint run once on the next betting table frame.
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
                // Gate half gaps are random, 16 to 26 px.
                for(i = 0; i < dst.length; i++)
                    dst[i] = Math.abs(mRandom.nextInt() % 11) + 16;

                for(i = 0; i < dp.length; i++)
                    dp[i] = 0;

                // Smoke frames staggered: entries 0..5 get 0..5 and 6..11 get 0..5 again. smokey
                // starts a screen height above the top.
                for(i = 0; i < smokex.length; i++)
                {
                    smokex[i] = 0;
                    smokey[i] = -h;
                    if(i <= 5)
                        smokett[i] = i;
                    else
                        smokett[i] = i - 6;
                }

                // Doubles the master positions (286/143 = 2). Working from the masters means
                // repeated calls never scale twice.
                for(i = 0; i < checkpointx.length; i++)
                {
                    checkpointx[i] = checkpointxx[i] * 286 / 143;
                    checkpointy[i] = checkpointyy[i] * 286 / 143;
                }

                // Clouds are rescaled from their masters the same way.
                for(i = 0; i < cloudx1.length; i++)
                {
                    cloudx1[i] = cloudxx1[i] * 286 / 143;
                    cloudx2[i] = cloudxx2[i] * 286 / 143;
                    cloudy[i] = cloudyy[i] * 286 / 143;
                    cloudy1[i] = cloudyy1[i] * 286 / 143;
                    cloudx[i] = cloudxx[i] * 286 / 143;
                }

    }

    /**
     * Draws time as MM:SS:dd from digit images 17 px wide with 5 px separators: minutes at x and
     * x+17, seconds at x+39 and x+56, then mr1 and mr2 at x+78 and x+95. Example: time 75 gives t1
     * 1 and t2 15, drawn as 0 1, 1 5 and the two random digits.
     */
    public void drawtime(Canvas canvas, int x, int y)
    {
        int t1 = time / 60;
        int t2 = time - t1 * 60;
        // Separators nt[10] sit at x+34 and x+73, 1 px lower than the digits.
        canvas.drawBitmap(nt[10], 17f + (17f + x), 1f + y, paint);
        canvas.drawBitmap(nt[10], (17f + (17f + (5f + (17f + (17f + x))))), 1f + y, paint);
        if(t1 < 10)
        {
            canvas.drawBitmap(nt[0], x, y, paint);
            canvas.drawBitmap(nt[t1], x + 17, y, paint);
        } else
        {
            canvas.drawBitmap(nt[t1 / 10], x, y, paint);
            canvas.drawBitmap(nt[t1 - (t1 / 10) * 10], x + 17, y, paint);
        }
        if(t2 < 10)
        {
            canvas.drawBitmap(nt[0], (17 + (17 + (5 + (x)))), y, paint);
            canvas.drawBitmap(nt[t2], (17 + (17 + (5 + (17 + x)))), y, paint);
        } else
        {
            canvas.drawBitmap(nt[t2 / 10], (17 + (17 + (5 + (x)))), y, paint);
            canvas.drawBitmap(nt[t2 - (t2 / 10) * 10], (17 + (17 + (5 + (17 + (x))))), y, paint);
        }
        // The last two places show the random digits rather than measured time.
        canvas.drawBitmap(nt[mr1], (17 + (17 + (5 + (17 + (17 + (5 + x)))))), y, paint);
        canvas.drawBitmap(nt[mr2], (17 + (17 + (5 + (17 + (17 + (5 + (17 + (x))))))))
                , y, paint);
    }

    /**
     * Pilot card for stkslc: name bar, aircraft from item2, a biography block, a stats box, and
     * the pilot picture drawn last at the top left.
     */
    void showhistory(Canvas canvas)
    {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 10, 23, w - 20, 355);
        doSetColorRgb(106, 20, 20);
        fillRect(canvas, 12, 25, w - 24, 351);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 12, 49, w - 24, 326);
        doSetColorRgb(255, 255, 255);
        canvas.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 25f, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        doSetColorRgb(255, 255, 255);
        canvas.drawText(name[stkslc], w / 2, 43f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        doSetColorRgb(0, 0, 0);
        canvas.drawText("Aircraft: " + item2[stkslc][0], 15f, 68f, paint);
        doSetColorRgb(0, 0, 0);
        paint.setTextAlign(Paint.Align.CENTER);
        // Biography lines are 20 px apart; each pilot's block starts at 95, 115 or 135 px below
        // txtpy.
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
        // Stats box with three rows divided by white rules.
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 48, 303, w - 100 + 4, 64);
        doSetColorRgb(92, 92, 92);
        fillRect(canvas, 50, 305, w - 100, 60);
        doSetColorRgb(255, 255, 255);
        canvas.drawLine(50f, 325f, w - 50, 325f, paint);
        canvas.drawLine(50f, 345f, w - 50, 345f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("No of Wins : " + wins[stkslc], 55f, 321f, paint);
        canvas.drawText("No of Seconds : " + secondplaces[stkslc], 55f, 341f, paint);
        // alltime counts every wager race, so every pilot shows the same number.
        canvas.drawText("No of Races : " + alltime, 55f, 361f, paint);
        switch (stkslc) {
            case 0:
                canvas.drawBitmap(BrabeRia.pil0, 12f, 25f, paint);
                break;

            case 1:
                canvas.drawBitmap(BrabeRia.pil1, 12f, 25f, paint);
                break;

            case 2:
                canvas.drawBitmap(BrabeRia.pil2, 12f, 25f, paint);
                break;

            case 3:
                canvas.drawBitmap(BrabeRia.pil3, 12f, 25f, paint);
                break;

            case 4:
                canvas.drawBitmap(BrabeRia.pil4, 12f, 25f, paint);
                break;

            case 5:
                canvas.drawBitmap(BrabeRia.pil5, 12f, 25f, paint);
                break;
        }
    }

    /**
     * Only clears flags: txtdn off, ts 0 so it does not run again, gets 1.
     */
    void hint(Canvas canvas) {
        txtdn = false;
        ts = 0;
        gets = 1;
    }
    /**
     * Stake editor box at 150, 140, size 180 by 120, with close at its top right. The touch
     * handler uses the same arrow places and treats any other press inside the box as confirm.
     */
    void dobet(Canvas canvas)
    {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 150, 140, 180, 120);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 152, 142, 176, 116);
        // Each arrow appears only when a step of 10 is possible: down needs a stake of at least
        // 10, up a balance of at least 10.
        if (betstake[stkslc] - 10 >= 0)
            canvas.drawBitmap(BrabeRia.betard, (w / 2) - (BrabeRia.betard.getWidth() / 2), (258) - (BrabeRia.betard.getHeight()) - 2, paint);
        if (score - 10 >= 0)
            canvas.drawBitmap(BrabeRia.betaru, (w / 2) - (BrabeRia.betaru.getWidth() / 2), 144f, paint);
        // The stake is drawn as six digits from BrabeRia.n, 20 px apart from x 180.
        drawyourbet(canvas, BrabeRia.n, betstake[stkslc], 180, 186, 20);
        canvas.drawBitmap(BrabeRia.close, 326 - BrabeRia.close.getWidth(), 144f, paint);
    }

    /**
     * Notice shown when bet is pressed with no stake placed. A tap on the racer list or a center
     * press clears it, and while it is up the stake editor and the save button are blocked.
     */
    void hint1(Canvas canvas) {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 117, 43, 246, 184);
        doSetColorRgb(92, 92, 92);
        fillRect(canvas, 119, 45, 242, 180);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 119, 70, 242, 155);
        doSetColorRgb(255, 255, 255);
        paint.setTextAlign(Paint.Align.CENTER);
        doSetColorRgb(255, 255, 255);
        canvas.drawText("MINIMUM BET LIMIT", (w / 2), 64f, paint);
        doSetColorRgb(0, 0, 0);
        BrabeRia.fontclass.setColor(3);
        canvas.drawText("Insufficient bet amount.", (w / 2), 95f, paint);
        canvas.drawText("MINIMUM BET LIMIT", (w / 2), 115f, paint);
        canvas.drawText("Your bet must be greater", (w / 2), 135f, paint);
        canvas.drawText("than the minimum bet", (w / 2), 155f, paint);
        canvas.drawText("amount of 10", (w / 2), 175f, paint);
        canvas.drawBitmap(BrabeRia.close, 361 - BrabeRia.close.getWidth(), 45f, paint);
    }

    /**
     * Notice shown when bet is pressed while a stake is still being edited; it closes on the next
     * tap or center press.
     */
    void hint2(Canvas canvas) {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 117, 43, 246, 124);
        doSetColorRgb(92, 92, 92);
        fillRect(canvas, 119, 45, 242, 120);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 119, 70, 242, 95);
        doSetColorRgb(255, 255, 255);
        paint.setTextAlign(Paint.Align.CENTER);
        doSetColorRgb(255, 255, 255);
        canvas.drawText("AFFIRM YOUR BET", (w / 2), 64f, paint);
        doSetColorRgb(0, 0, 0);
        BrabeRia.fontclass.setColor(3);
        canvas.drawText("Please affirm", (w / 2), 115f, paint);
        canvas.drawText("your bet first.", (w / 2), 135f, paint);

        canvas.drawBitmap(BrabeRia.close, 361 - BrabeRia.close.getWidth(), 45f, paint);
    }

    // Draws the value as six zero-padded digit bitmaps, spaced apart horizontally.
    public void drawyourbet(Canvas canvas, Bitmap digits[], int value, int x, int y, int spacing) {
        int ones = 0;
        int hundreds = 0;
        int tens = 0;
        int thousands = 0;
        int twoDigitTens = 0;
        int twoDigitOnes = 0;
        int tenThousands = 0;
        // Each range pads leading places with digit 0. Example: 1234 gives thousands 1, hundreds
        // 2, tens 3 and ones 4, drawn as 0 0 1 2 3 4. Values below 0 or above 999999 draw nothing,
        // and digits needs at least ten images.
        if (value >= 0 && value <= 9) {
            ones = value;
            canvas.drawBitmap(digits[0], x, y, paint);
            canvas.drawBitmap(digits[0], x + spacing, y, paint);
            canvas.drawBitmap(digits[0], (x + 2 * spacing), y, paint);
            canvas.drawBitmap(digits[0], (x + 3 * spacing), y, paint);
            canvas.drawBitmap(digits[0], (x + 4 * spacing), y, paint);
            canvas.drawBitmap(digits[ones], (x + 5 * spacing), y, paint);
        } else if (value >= 10 && value <= 99) {
            twoDigitTens = value / 10;
            twoDigitOnes = value - twoDigitTens * 10;
            canvas.drawBitmap(digits[0], x, y, paint);
            canvas.drawBitmap(digits[0], x + spacing, y, paint);
            canvas.drawBitmap(digits[0], (x + 2 * spacing), y, paint);
            canvas.drawBitmap(digits[0], (x + 3 * spacing), y, paint);
            canvas.drawBitmap(digits[twoDigitTens], (x + 4 * spacing), y, paint);
            canvas.drawBitmap(digits[twoDigitOnes], (x + 5 * spacing), y, paint);
        } else if (value >= 100 && value <= 999) {
            hundreds = value / 100;
            tens = (value - hundreds * 100) / 10;
            ones = (value - tens * 10 - hundreds * 100) / 1;
            canvas.drawBitmap(digits[0], x, y, paint);
            canvas.drawBitmap(digits[0], x + spacing, y, paint);
            canvas.drawBitmap(digits[0], (x + 2 * spacing), y, paint);
            canvas.drawBitmap(digits[hundreds], (x + 3 * spacing), y, paint);
            canvas.drawBitmap(digits[tens], (x + 4 * spacing), y, paint);
            canvas.drawBitmap(digits[ones], (x + 5 * spacing), y, paint);
        } else if (value >= 1000 && value <= 9999) {
            thousands = value / 1000;
            hundreds = (value - thousands * 1000) / 100;
            tens = (value - thousands * 1000 - hundreds * 100) / 10;
            ones = (value - tens * 10 - hundreds * 100 - thousands * 1000) / 1;
            canvas.drawBitmap(digits[0], x, y, paint);
            canvas.drawBitmap(digits[0], x + spacing, y, paint);
            canvas.drawBitmap(digits[thousands], (x + 2 * spacing), y, paint);
            canvas.drawBitmap(digits[hundreds], (x + 3 * spacing), y, paint);
            canvas.drawBitmap(digits[tens], (x + 4 * spacing), y, paint);
            canvas.drawBitmap(digits[ones], (x + 5 * spacing), y, paint);
        } else if (value >= 10000 && value <= 99999) {
            tenThousands = value / 10000;
            thousands = (value - tenThousands * 10000) / 1000;
            hundreds = (value - tenThousands * 10000 - thousands * 1000) / 100;
            tens = (value - tenThousands * 10000 - thousands * 1000 - hundreds * 100) / 10;
            ones = (value - tens * 10 - hundreds * 100 - thousands * 1000 - tenThousands * 10000) / 1;
            canvas.drawBitmap(digits[0], x, y, paint);
            canvas.drawBitmap(digits[tenThousands], x + spacing, y, paint);
            canvas.drawBitmap(digits[thousands], (x + 2 * spacing), y, paint);
            canvas.drawBitmap(digits[hundreds], (x + 3 * spacing), y, paint);
            canvas.drawBitmap(digits[tens], (x + 4 * spacing), y, paint);
            canvas.drawBitmap(digits[ones], (x + 5 * spacing), y, paint);
        } else if (value >= 100000 && value <= 999999) {
            int hundredThousands = value / 100000;
            tenThousands = (value - 100000 * hundredThousands) / 10000;
            thousands = (value - 100000 * hundredThousands - tenThousands * 10000) / 1000;
            hundreds = (value - 100000 * hundredThousands - tenThousands * 10000 - thousands * 1000) / 100;
            tens = (value - 100000 * hundredThousands - tenThousands * 10000 - thousands * 1000 - hundreds * 100) / 10;
            ones = (value - 100000 * hundredThousands - tenThousands * 10000 - thousands * 1000 - hundreds * 100 - tens * 10) / 1;
            canvas.drawBitmap(digits[hundredThousands], x, y, paint);
            canvas.drawBitmap(digits[tenThousands], x + spacing, y, paint);
            canvas.drawBitmap(digits[thousands], (x + 2 * spacing), y, paint);
            canvas.drawBitmap(digits[hundreds], (x + 3 * spacing), y, paint);
            canvas.drawBitmap(digits[tens], (x + 4 * spacing), y, paint);
            canvas.drawBitmap(digits[ones], (x + 5 * spacing), y, paint);
        }
    }


	/**
	 * Same layout as drawtime using the nq images for ptime.
	 */
	public void drawptime( Canvas g, int tx, int ty )
	{
		int min = ptime / 60;
		int sec = ptime - min * 60;

		g.drawBitmap( nq[10], tx + 17 + 17, ty + 1, paint );
		g.drawBitmap( nq[10], tx + 17 + 17 + 5 + 17 + 17, ty + 1, paint );
		if( min < 10 )
		{
			g.drawBitmap( nq[0], tx, ty, paint );
			g.drawBitmap( nq[min], tx + 17, ty, paint );
		}
		else
		{
			g.drawBitmap( nq[min / 10], tx, ty, paint );
			g.drawBitmap( nq[min - (min / 10) * 10], tx + 17, ty, paint );
		}

		if( sec < 10 )
		{
			g.drawBitmap( nq[0], tx + 17 + 17 + 5, ty, paint );
			g.drawBitmap( nq[sec], tx + 17 + 17 + 5 + 17, ty, paint );
		}
		else
		{
			g.drawBitmap( nq[sec / 10], tx + 17 + 17 + 5, ty, paint );
			g.drawBitmap( nq[sec - (sec / 10) * 10], tx + 17 + 17 + 5 + 17, ty, paint );
		}
		// The last two places always show nq[9], matching the :99 in the round box.
		g.drawBitmap( nq[9], tx + 17 + 17 + 5 + 17 + 17 + 5, ty, paint );
		g.drawBitmap( nq[9], tx + 17 + 17 + 5 + 17 + 17 + 5 + 17, ty, paint );
	}

	/**
	 * Photo finish: redraws the wager scene shifted down by tpy and frozen at the finish, places
	 * each racer at its sorted position, then frames it with the title and close button.
	 */
	void showfinal( Canvas g )
	{
		// --- White bar at the top of the screen
		int px;

		doSetColorRgb( 255, 255, 255 );		// set the paint color
		fillRect( g, 0, 0, w, 10 );		// draw a filled rect

		// --- Draw the sky at the top of the screen
		for( px = 0; px < w / BrabeRia.sky.getWidth() + 1; px++ )
			g.drawBitmap( BrabeRia.sky, 0 + BrabeRia.sky.getWidth() * px, 0 + tpy, paint );

		// --- Scrolling clouds
		for( px = 0; px < (distance / w) + 3; px++ )
			if( (0 + bgxm2 + w * px) > -w && (0 + bgxm2 + w * px) < w )
			{
				g.drawBitmap( BrabeRia.cloud3, 0 + bgxm2 + 268 + w * px, 0 + 72 + tpy, paint );
				g.drawBitmap( BrabeRia.cloud2, 0 + bgxm2 + 38 + w * px, 0 + 57 + tpy, paint );
				g.drawBitmap( BrabeRia.cloud3, 0 + bgxm2 + 172 + w * px, 0 + 43 + tpy, paint );
				g.drawBitmap( BrabeRia.cloud1, 0 + bgxm2 + 216 + w * px, 0 + 36 + tpy, paint );
			}

		// --- Mountains
		for( px = 0; px < (distance / BrabeRia.bbg2.getWidth()) + 3; px++ )
			if( (0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * px) > -w && (0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * px) < w )
				g.drawBitmap( BrabeRia.bbg2, 0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * px, (554) - BrabeRia.bbg2.getHeight() + tpy, paint );

		// Buildings repeat every buildingdt px without an on-screen test, like the main wager
		// scene.
		for( px = 0; px < (distance / buildingdt) + 3; px++ )
		{
			g.drawBitmap( BrabeRia.bbg3, 0 + bgxm + bgxms + buildingdt * px, (554) - BrabeRia.bbg3.getHeight() + tpy, paint );
			g.drawBitmap( BrabeRia.bbg4, 0 + bgxm + bgxms + BrabeRia.bbg3.getWidth() + 2 + buildingdt * px, (554) - BrabeRia.bbg4.getHeight() + tpy, paint );
			g.drawBitmap( BrabeRia.bbg5, 0 + bgxm + bgxms + BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2 + buildingdt * px, (554) - BrabeRia.bbg5.getHeight() + tpy, paint );
		}

		// --- Front mountains
		for( px = 0; px < (distance / BrabeRia.bbg1.getWidth()) + 3; px++ )
			if( (0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * px) > -w && (0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * px) < w )
				g.drawBitmap( BrabeRia.bbg1, 0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * px, (h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2.getHeight()) + tpy, paint );

		// --- Checkpoints
		for( px = 0; px < 10; px++ )
		{
			if( px >= 0 )
				if( px < (9) )
				{
					g.drawBitmap( BrabeRia.checkpoint3, 0 + (distance / 10) * (px + 1) + bgxm + bgxms - 5 + 138, 559 - cy + tpy, paint );
					g.drawBitmap( BrabeRia.checkpoint3, 0 + (distance / 10) * (px + 1) + bgxm + bgxms + 5 + 138, 674 + cy + tpy, paint );
				}
				else
				{
					// --- Finish line
					for( int i = 0; i < 16; i++ )
						g.drawBitmap( BrabeRia.start, 0 + distance + bgxm + bgxms - BrabeRia.start.getWidth() / 2 + 138, (546) + i * BrabeRia.start.getHeight() + tpy, paint );
				}

		}

		// --- Player list
		int i;
		// Position i in sorted order is racer list[i]: sprite and lane come from list[i], x from
		// thx[i].
		for( i = 0; i < list.length; i++ )
		{
			// Sprite choice follows the racer, not the position.
			switch( list[i] )
			{
				case 0:
					g.drawBitmap( BrabeRia.p10, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p10.getHeight() / 2, paint );
					break;
				case 1:
					g.drawBitmap( BrabeRia.p20, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p20.getHeight() / 2, paint );
					break;
				case 2:
					g.drawBitmap( BrabeRia.p30, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p30.getHeight() / 2, paint );
					break;
				case 3:
					g.drawBitmap( BrabeRia.p40, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p40.getHeight() / 2, paint );
					break;
				case 4:
					g.drawBitmap( BrabeRia.p50, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p50.getHeight() / 2, paint );
					break;
				case 5:
					g.drawBitmap( BrabeRia.p60, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p60.getHeight() / 2, paint );
					break;
			}


			// --- Trails
			g.drawBitmap( smoke[smokett[0]], thx[i] - smoke[smokett[0]].getWidth() - 10 - 6, hy[list[i]] - smoke[smokett[0]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[1]], thx[i] - smoke[smokett[1]].getWidth() - 10 - 12, hy[list[i]] - smoke[smokett[1]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[2]], thx[i] - smoke[smokett[2]].getWidth() - 10 - 18, hy[list[i]] - smoke[smokett[2]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[3]], thx[i] - smoke[smokett[3]].getWidth() - 10 - 24, hy[list[i]] - smoke[smokett[3]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[4]], thx[i] - smoke[smokett[4]].getWidth() - 10 - 30, hy[list[i]] - smoke[smokett[4]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[5]], thx[i] - smoke[smokett[5]].getWidth() - 10 - 36, hy[list[i]] - smoke[smokett[5]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[6]], thx[i] - smoke[smokett[6]].getWidth() - 10 - 42, hy[list[i]] - smoke[smokett[6]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[7]], thx[i] - smoke[smokett[7]].getWidth() - 10 - 48, hy[list[i]] - smoke[smokett[7]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[8]], thx[i] - smoke[smokett[8]].getWidth() - 10 - 54, hy[list[i]] - smoke[smokett[8]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[9]], thx[i] - smoke[smokett[9]].getWidth() - 10 - 60, hy[list[i]] - smoke[smokett[9]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[10]], thx[i] - smoke[smokett[10]].getWidth() - 10 - 66, hy[list[i]] - smoke[smokett[10]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smoket], thx[i] - smoke[smoket].getWidth() - 10, hy[list[i]] - smoke[smoket].getHeight() / 2 + hyy[list[i]] + tpy, paint );

		}

		// --- White frame
		doSetColorRgb( 255, 255, 255 ); // set the paint color
		// The frame is painted over the scene, so the scene's edges are covered.
		fillRect( g, 0, 0, w, 25 ); // draw a filled rect

		fillRect( g, 0, h - 5, 176, 5 ); // draw a filled rect

		fillRect( g, 0, 0, 7, h ); // draw a filled rect
		fillRect( g, (w - 7), 0, 7, h ); // draw a filled rect
		fillRect( g, 4, h - (5 + 18), w - 7, 26 ); // draw a filled rect

		doSetColorRgb( 255, 255, 255 ); // set the paint color
		fillRect( g, 4, 4, w - 8, 15 ); // draw a filled rect

		doSetColorRgb( 0, 0, 0 ); // set the paint color
		fillRect( g, 0, (h - 2), w, 2 ); // draw a filled rect

		// --- Black border
		fillRect( g, 0, 0, 2, h ); // draw a filled rect
		fillRect( g, (w - 2), 0, 2, h ); // draw a filled rect

		doSetColorRgb( 0, 0, 0 ); // set the paint color
		fillRect( g, 7, 7, w - 14, 23 ); // draw a filled rect

		fillRect( g, 7, 7, 2, h - 29 );
		fillRect( g, (w - 14) + 7 - 2, 7, 2, h - 29 );
		fillRect( g, 7, (h - 23), w - 14, 2 ); // draw a filled rect
	
		// --- Title at top
		doSetColorRgb( 255, 255, 255 );
		paint.setTextAlign( Paint.Align.CENTER );
		// The title sits in the black bar across the top.
		g.drawText( "PHOTO FINISH", w / 2, 26, paint );


		// --- Close button
		g.drawBitmap( BrabeRia.close, w / 2 - BrabeRia.close.getWidth() / 2, h - BrabeRia.close.getHeight(), paint );

	}

	/**
	 * Racer 0: 2/1, 3/1 or 4/1, each with chance 1/3.
	 */
	void getodds1()
	{
		getx1 = Math.abs( mRandom.nextInt() % 3 );
		switch( getx1 )
		{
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
	 * Racer 1: 3/2, 4/2, 5/2 or 7/2, each with chance 1/4.
	 */
	void getodds2()
	{
		getx2 = Math.abs( mRandom.nextInt() % 4 );
		switch( getx2 )
		{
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

	void getodds3()
	{
		// Values 1 to 19 give numerators 2 to 20, and 0 maps to 3, so oddsx[2] always lies in
		// 2..20 over 1.
		getx3 = Math.abs( mRandom.nextInt() % 20 );
		if( getx3 != 0 )
		{
			oddsx[2] = (getx3 + 1);
			oddsy[2] = 1;
		}
		else
		{
			oddsx[2] = 3;
			oddsy[2] = 1;
		}
	}

	/**
	 * Racer 3: numerator always odd in 3..19, over 2. Even draws above 1 add 1 (2 gives 3, 18
	 * gives 19), odd draws keep their value, and 0 and 1 map to 5 and 9.
	 */
	void getodds4()
	{
		getx4 = Math.abs( mRandom.nextInt() % 19 );
		if( getx4 > 1 )
		{
			if( getx4 % 2 == 0 )
			{
				oddsx[3] = (getx4 + 1);
				oddsy[3] = 2;
			}
			else
			{
				oddsx[3] = getx4;
				oddsy[3] = 2;
			}
		}
		else if( getx4 == 0 )
		{
			oddsx[3] = 5;
			oddsy[3] = 2;
		}
		else if( getx4 == 1 )
		{
			oddsx[3] = 9;
			oddsy[3] = 2;
		}
	}

	/**
	 * Racer 4: chooses quarters or fifths first, then the numerator from the matching table.
	 */
	void getodds5()
	{
		gety5 = Math.abs( mRandom.nextInt() % 2 );
		switch( gety5 )
		{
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
	 * Racer 5 copies the scheme of racer 0 to 4, picked at random. That racer's odds are redrawn
	 * first, so both end up equal.
	 */
	void getodds6()
	{
		// --- Choose the final odds from one of the above
		gety6 = Math.abs( mRandom.nextInt() % 6 );
		// Cases 0 to 3 set the denominator of the copied scheme; cases 4 and 5 use 4 and 5.
		switch( gety6 )
		{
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
				// The denominator comes from oddsy[1], which getodds2 sets to 2; before getodds2
				// has run it still holds its initial 0.
				oddsy[5] = oddsy[1];
				break;
			case 4:
				// Only oddsx[4] is redrawn here; oddsy[4] keeps the value from getodds5.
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
	 * Numerators over 4: 6, 7, then odd values 9 to 19, each with chance 1/8.
	 */
	void getx5y4()
	{
		getx5 = Math.abs( mRandom.nextInt() % 8 );
		switch( getx5 )
		{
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
	 * Numerators over 5 in 6..19: draws 6 to 18 other than 10 and 15 are used as they are, and
	 * 0..5, 10 and 15 map to 11, 12, 13, 14, 16, 17, 18 and 19.
	 */
	void getx5y5()
	{
		getx5 = Math.abs( mRandom.nextInt() % 19 );
		if( getx5 > 5 && getx5 != 10 && getx5 != 15 )
		{
			oddsx[4] = getx5;
		}
		else
		{
			switch( getx5 )
			{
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
	 * Key releases: BACK toggles pause during play in either mode, and arrow or center releases
	 * end a turn or boost in race mode. Everything else goes to the View default.
	 */
	@Override
	public boolean onKeyUp( int keyCode, KeyEvent event )
	{
		// BACK is reported as handled whatever screen is showing.
		boolean defaultEvent = true;

		switch( keyCode )
		{
			case KeyEvent.KEYCODE_BACK:
			{
				switch( ingame )
				{
					case 1:
					{
						switch( levelchange )
						{
							case 0:
							{
								// Only the play screen pauses; BACK on other screens does nothing
								// here.
								switch( paused )
								{
									case 0:
										paused = 1;
										break;
									case 1:
										paused = 0;
										break;
								}
							}
								break;
						}
					}
						break;
				}
				// Posts a redraw so the pause or play button updates, since the timer posts none
				// while paused.
				postInvalidate();
				defaultEvent = true;
				break;
			}
			default:
			{
				switch( ingame )
				{
					case 1:
					{
						switch( levelchange )
						{
							case 0:
							{
								if( keyCode == KeyEvent.KEYCODE_DPAD_LEFT )
								{
									switch( gamemode )
									{
										case 1:
										{
											switch( go )
											{
												case 2:
													// A release acts only after a recorded press; it
													// returns to the bank pose, which the next frame
													// turns into level flight.
													if( pressed == 1 )
													{
														pressed = 0;
														st = 84;
													}
													break;
												case 4:
													if( pressed == 1 )
													{
														pressed = 0;
														st = 24;
													}
													break;
											}
										}
											break;
									}
									// Arrow and center releases are consumed in play even when no
									// branch acts.
									return true;
								}
								else if( keyCode == KeyEvent.KEYCODE_DPAD_RIGHT )
								{
									switch( gamemode )
									{
										case 1:
										{
											switch( go )
											{
												case 2:
													if( pressed == 1 )
													{
														pressed = 0;
														st = 86;
													}
													break;
												case 4:
													if( pressed == 1 )
													{
														pressed = 0;
														st = 26;
													}
													break;
											}
										}
											break;
									}
									return true;
								}


								else if( keyCode == KeyEvent.KEYCODE_DPAD_CENTER )
								{
									switch( gamemode )
									{
										case 1:
										{
											switch( go )
											{
												case 2:
												case 4:
													// Releasing center ends boost: offset 0 and normal
													// speed 6.
													pfy = 0;
													speed = 6;
													break;
											}
										}
											break;
									}
									return true;
								}

							}

						}
						break;
					}

				}

				// Other keys, and keys on other screens, go to the View default.
				defaultEvent = super.onKeyUp( keyCode, event );
				break;
			}
		}
		return defaultEvent;
	}//help in creating scrolling
	
	
	/**
	 * Touch input: a press picks menu rows by y bands or in-game buttons by their rectangles, and
	 * a release ends a held turn or boost. Touches outside the screen size go to the View default.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		float x = event.getX();
		float y = event.getY();
		
		// Points outside 0..w and 0..h are left to the default handler.
		if(x<0 || x > w)return super.onTouchEvent(event);
		if(y<0 ||y>h)return super.onTouchEvent(event);

		switch (event.getAction()){
		case MotionEvent.ACTION_DOWN:
			switch(ingame){
				case 0:// menus
					switch (midlet.a){
						case 2:// main menu
							// Main menu rows are 55 px bands from y 260, matching where paint
							// draws the buttons; x is not tested.
							if (y >= 260 && y < 315) {
								menuSelectIndex = 0;
								if (menu[0].equals("Continue")) {
									if(midlet.sound == 0) {
										try {
											midlet.introsound.pause();
										} catch (Exception ee) {}
									}
									ingame=1;
								} else {
									midlet.a = 20;
								}
								return true;
							}
							if (y >= 315 && y < 370) {
								menuSelectIndex = 1;
								midlet.a = 21;
								return true;
							}
							if (y >= 370 && y < 425) {
								menuSelectIndex = 2;
								// The sound row toggles the label, the player and midlet.sound
								// together, so they stay in step.
								if (menu[2].equals("Sound On")){
									try {//music Off
										midlet.introsound.pause();
									} catch (Exception ee) {	}
									menu[2] = "Sound Off";
									midlet.sound=1;
									return true;
								} else if (menu[2].equals("Sound Off")){//music on
									try {
										midlet.introsound.start();
									} catch (Exception ee) {	}
									menu[2] = "Sound On";
									midlet.sound=0;
									return true;
								}
							}
							if (y >= 425 && y < 480) {
								menuSelectIndex = 3;
								midlet.a = 23;
								return true;
							}
							if (y >= 480 && y < 535) {
								menuSelectIndex = 4;
								midlet.a = 24;
								return true;
							}
							if (y >= 535 && y < 590) {
								menuSelectIndex = 5;
								midlet.a = 25;
								return true;
							}
							if (y >= 590 && y < 645) {
								menuSelectIndex = 6;
								midlet.a = 26;
								return true;
							}
							break;
						// Screens without buttons return to the main menu on any press.
						case 1:case 9:
						case 210: case 211:
						case 230: case 231:case 25:// back to the main menu
							midlet.a = 2;									
							break;
						case 11: // sound prompt
							// Yes sits bottom left and no bottom right; the tests pass each
							// button's drawn left, top and size.
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())) {
								menu[2] = "Sound On";
								midlet.sound = 0;
								midlet.a = 1;
								return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())) {
								menu[2] = "Sound Off";
								midlet.sound=1;
								midlet.a = 1;
								return true;
							}
							break;
						case 13:
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())) {
								// Yes opens the midlet's DIALOG3.
								midlet.showDialog(BrabeRia.DIALOG3);
								return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())) {
								midlet.a = 2;
								return true;
							}
							break;
						case 20: // choose race or wager
							// Only the y band of each mode button is tested.
							if (y >= 380 && y < 380 + BrabeRia.btn_race0.getHeight()) {
								ilevel = 0;
								midlet.a = 7778;
								return true;
							}
							if (y >= 480 && y < 480 + BrabeRia.btn_wager0.getHeight()) {
								ilevel = 1;
								midlet.a = 7779;
								return true;
							}
							break;
						case 21: //Instructions
							if (y >= 380 && y < 380 + BrabeRia.btn_race0.getHeight()) {
								ilevel = 0;
								midlet.a = 210 + ilevel;
								return true;
							}
							if (y >= 480 && y < 480 + BrabeRia.btn_wager0.getHeight()) {
								ilevel = 1;
								midlet.a = 210 + ilevel;
								return true;
							}
							break;
						case 23: //View Score
							if (y >= 380 && y < 380 + BrabeRia.btn_race0.getHeight()) {
								ilevel = 0;
								midlet.a = 230 + ilevel;
								return true;
							}
							if (y >= 480 && y < 480 + BrabeRia.btn_wager0.getHeight()) {
								ilevel = 1;
								midlet.a = 230 + ilevel;
								return true;
							}
							break;
						case 24: //Global scoreboard
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())) {
								gprsst = 0;
								midlet.a = 240;
								return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())) {	
								midlet.a = 2;
								return true;
							}
							break;
						// Pause menu rows are 55 px bands from y 310.
						case 100: // pause menu
							if (y >= 310 && y < 365) {
								tmpmenuSelectIndex = 0;
								if(midlet.sound == 0) {
									try {
										midlet.introsound.pause();
									} catch (Exception e) {	}
								}
								ingame=1;
								return true;
							}
							if (y >= 365 && y < 420) {
								tmpmenuSelectIndex = 1;
								midlet.a = 20;
								return true;
							}
							if (y >= 420 && y < 475) {
								tmpmenuSelectIndex = 2;
								// Main Menu leaves Continue as the first menu entry, so the game
								// can be resumed from there.
								menu[0] = "Continue";
								midlet.a = 2;
								return true;
							}
							if (y >= 475 && y < 530) {
								tmpmenuSelectIndex = 3;
								midlet.a = 26;
								return true;
							}
							break;
						case 240:// Global scoreboard
							// Ignored while a request is running (gprsst 1).
							if(gprsst == 0){
								if (y >= 380 && y < 380 + BrabeRia.btn_race0.getHeight()) {
									ilevel = 0;
									dogetscore();
									return true;
								}
								if (y >= 480 && y < 480 + BrabeRia.btn_wager0.getHeight()) {
									ilevel = 1;
									dogetscore();
									return true;
								}
							}
							break;
						case 244:// global score list
							// The arrows scroll the five visible rows within 0..5.
							if(Rect.isPointInRect(x,y,w/2-BrabeRia.arru.getWidth()/2,340,BrabeRia.arru.getWidth(),BrabeRia.arru.getHeight())) {
								if(gsSelectIndex > 0)gsSelectIndex--;
								return true;
							}
							if(Rect.isPointInRect(x,y,w/2-BrabeRia.arrd.getWidth()/2,565,BrabeRia.arrd.getWidth(),BrabeRia.arrd.getHeight())){
								if(gsSelectIndex < 5)gsSelectIndex++;
								return true;
							}
							// A press anywhere else leaves the list.
							midlet.a = 2;// back to the menu when not on an arrow
							break;
					}
					break;
				case 1://INGAME
					switch (levelchange){
						case 0:// main game
							// back and pause buttons
							if (Rect.isPointInRect(x,y,380,0,BrabeRia.btn_back0.getWidth(),BrabeRia.btn_back0.getHeight())) {
								// The back button opens the pause menu only while running.
								if(paused == 0) totpmenu();
							} else if (Rect.isPointInRect(x,y,430,0,BrabeRia.btn_back0.getWidth(),BrabeRia.btn_back0.getHeight())) {
								switch(paused){
									case 0: paused =1;
									break;
									case 1: paused =0;
									break;
								}
								postInvalidate();
							} else{
								// Presses away from the top buttons act by mode and phase.
								switch(gamemode){
								case 1: // race
									switch(go){
										// In race mode a press dismisses the instruction box, then
										// the round box.
										case -1: go = 0;
										break;
										case 0: go = 1;
										break;
										case 2:
											// Turn buttons start a turn only when none is held.
											// The fire button sets the boost offset and doubles
											// speed once.
											if (Rect.isPointInRect(x,y,147,783,BrabeRia.nal.getWidth(),BrabeRia.nal.getHeight())) {
												if(pressed == 0){
													pressed = 1;
													st = 84;
													return true;
												}
											}else if(Rect.isPointInRect(x,y,294,783,BrabeRia.nar.getWidth(),BrabeRia.nar.getHeight())) {
												if(pressed == 0){
													pressed = 1;
													st = 86;
													return true;
												}
											} else if(Rect.isPointInRect(x,y,w/2-BrabeRia.btn_fire0.getWidth()/2,751,BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight())) {
												// Positive offset on the outbound leg.
												pfy=3;
												if(speed==6)speed*=2;
												return true;
											}
										break;
										case 4:
											if (Rect.isPointInRect(x,y,147,783,BrabeRia.nal.getWidth(),BrabeRia.nal.getHeight())) {
												if(pressed == 0){
													pressed = 1;
													st = 24;
													return true;
												}
											}else if(Rect.isPointInRect(x,y,294,783,BrabeRia.nar.getWidth(),BrabeRia.nar.getHeight())) {
												if(pressed == 0){
													pressed = 1;
													st = 26;
													return true;
												}
											} else if(Rect.isPointInRect(x,y,w/2-BrabeRia.btn_fire0.getWidth()/2,751,BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight())) {
												pfy=-3;
												if(speed==6)speed*=2;
												return true;
											}
											break;
										// A press during the finish skips the fly-off and scores
										// at once, the same way the end of go 5 does.
										case 5: // race finished
											if(midlet.sound == 0){
												try {
													midlet.gamesound.pause();
												} catch (Exception ee) {	}
											}
											if(ptime >= time){
												lvscore = (ptime-time) * 1150;
												score += lvscore;
											}
											levelchange = 2011;
											break;
									}
									break;
								case 2:// wager
									// In wager mode each press moves from the photo finish to the
									// ranking, then to the result.
									switch(go){
										case -1: go = 0;
										break;
										case 2:
											go = 3;
										break;
										// Counts the race and credits the winner and runner-up
										// once, as the phase moves on to the result.
										case 3:// score & strike counts
											alltime++;
											wins[list[0]]=wins[list[0]]+1;
											secondplaces[list[1]] +=1;
											go = 4;
										break;
										case 4: // race result
											if(midlet.sound == 0) {
												try {
													midlet.gamesound.pause();
												} catch (Exception ee) {	}
											}
											// Pays the winner's return into the balance, 0 if
											// nothing was staked on it, then saves the statistics
											// and balance.
											score += betreturn[list[0]];
											pastlevel = score;
											String plstore =	 secondplaces[0] +"|"+ secondplaces[1] +"|"+ secondplaces[2] +"|"+ secondplaces[3] +"|"+ secondplaces[4] +"|"+ secondplaces[5] +"|"
												+ wins[0] +"|"+ wins[1] +"|"+ wins[2] +"|"+ wins[3] +"|"+ wins[4] +"|"+ wins[5] +"|"
												 +alltime+"|"+pastlevel;
											midlet.SaveGamehistory(plstore);
											// A balance above 10 starts the next wager; otherwise
											// the game is over and the saved balance of 10 or less
											// makes the next wager game start at 500.
											if (score > 10 ){
											playagain();
											levelchange = 22;
											}else{
											lose();
											}
										break;
									}
									break;
								}
								break;
							}
							break;
						case 1:
							// Scorecard: a failed round goes to submission; a qualified one raises
							// the round, takes 5 s off ptime and reloads sprites through 2210,
							// keeping the chosen plane.
							if(time > ptime){
								tosubmit();
							}else{
								levelgame++;
								ptime = ptime - 5;
								levelchange = 2210;
							}
							break;
							
						case 221:
							// Select and next act only while the carousel is at rest; the press is
							// consumed either way.
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_select0.getHeight(),BrabeRia.btn_select0.getWidth(),BrabeRia.btn_select0.getHeight())) {
								if(crt == 0)
									levelchange=2210;
									return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_next0.getWidth(),h-BrabeRia.btn_next0.getHeight(),BrabeRia.btn_next0.getWidth(),BrabeRia.btn_next0.getHeight())) {
								if(crt == 0)
									crt =1;
									return true;
							}
							break;
							
						case 222: 
							// The first press only closes the intro.
							if(showsc == 0) {
								showsc =1;
								break;
							} else {
								// After the intro, an open history panel or hint takes the press
								// first; only then does it edit the stake or pick rows and
								// columns.
								if(showhst == 1)// on history screen
									showhst =0;
								else{
									if (stakeslc){ // on betslip screen
										if(showhint2 == 1)
											showhint2 =0;
										else{
											// The up arrow moves 10 from the balance to the stake
											// and the down arrow moves it back, each only when its
											// source holds at least 10.
											if(Rect.isPointInRect(x,y,w/2-BrabeRia.betaru.getWidth()/2,144,BrabeRia.betaru.getWidth(),BrabeRia.betaru.getHeight())) {
												if ((score -10)>=0){
													score= score -10;
													betstake[stkslc] = betstake[stkslc] +10;
												return true;
												}	
											}else if(Rect.isPointInRect(x,y,w/2-BrabeRia.betard.getWidth()/2,256-BrabeRia.betard.getHeight(),BrabeRia.betard.getWidth(),BrabeRia.betard.getHeight())) {
												if ((betstake[stkslc] -10)>=0){
													score= score +10;
													betstake[stkslc] = betstake[stkslc] -10;
												return true;
												}
											}else if(Rect.isPointInRect(x,y,150,140,180,120)) {
												// A press elsewhere in the box confirms: ttstake is
												// summed, calreturn updates this row's return and
												// the maximum, and the editor closes.
												ttstake = (betstake[0] + betstake[1]+ betstake[2]+ betstake[3]+ betstake[4] +betstake[5] );
												calreturn();
												stakeslc =false;
											}
										}
									}else { // racer list
										// A press on the list clears the minimum bet notice while
										// nothing is staked.
										if (ttstake==0 && showhint1 == 1){
											showhint1 =0;
										}
										// Rows are 30 px bands from y 70; picking a row resets all
										// name scroll offsets.
										if (y >= 70 && y < 100) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=0;
										} else if (y >= 100 && y < 130) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=1;
										} else if (y >= 130 && y < 160) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=2;
										} else if (y >= 160 && y < 190) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=3;
										} else if (y >= 190 && y < 220) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=4;
										} else if (y >= 220 && y < 250) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=5;
										}
										// A press in the name column toggles the history panel;
										// one in the stake column opens the editor.
										if(y >= 70 && y <250){
											if(x >=30 && x <= (w-30)/4 +30){
												if(showsc ==1){
													txtpy=0;
													if(showhst == 0)
														showhst =1;
													else showhst =0;
												}
											}else if(x >=(w-30)/4*2 +30 && x <= (w-30)/4*3 +30){
												if(!stakeslc){
													stakeslc =true;
													return true;
												}
											}
										} 
									}
									
								}
							}
							
							
							// Left bottom button: unless the minimum bet notice is up, win records
							// the balance as a wager top score and ends the game.
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_save1.getHeight(),BrabeRia.btn_save1.getWidth(),BrabeRia.btn_save1.getHeight())) {
								if(showsc ==1 && showhint1 ==0)
									win();
									return true;
							}
							// Right bottom button: with stakes placed and the editor closed, saves
							// the history with the balance after stakes and starts the race
							// (2220). Otherwise it toggles the matching hint.
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_bet1.getWidth(),h-BrabeRia.btn_bet1.getHeight(),BrabeRia.btn_bet1.getWidth(),BrabeRia.btn_bet1.getHeight())) {
								if(showsc ==1 ){
									
									if(!stakeslc){
										if(ttstake >0){
											pastlevel = score;
											String plstore =	 secondplaces[0] +"|"+ secondplaces[1] +"|"+ secondplaces[2] +"|"+ secondplaces[3] +"|"+ secondplaces[4] +"|"+ secondplaces[5] +"|"
												+ wins[0] +"|"+ wins[1] +"|"+ wins[2] +"|"+ wins[3] +"|"+ wins[4] +"|"+ wins[5] +"|"
												 +alltime+"|"+pastlevel;
											midlet.SaveGamehistory(plstore);
											levelchange =2220;
										}  
									}
									// Nothing staked: toggles the minimum bet notice.
									if(!stakeslc && ttstake ==0){
										if(showhint1 ==1)
											showhint1 =0;
										else
											showhint1 =1;
									}
									if(stakeslc){
										if(showhint2 ==1)
											showhint2 =0;
										else
											showhint2 =1;
									}
									
								}
								return true;
								
							}
						break;
					}
					break;
				}
			break;
		// A release ends a held turn: the continuous turn states fall back to their bank pose, and
		// any boost ends.
		case MotionEvent.ACTION_UP:// releasing a button
			switch(ingame){
				case 1:
					switch (levelchange){
						case 0:
							switch(gamemode){
								case 1:
									switch(go){
										case 2:
											// The release is counted even if the press was on the
											// fire button.
											pressed =0;														
											switch(st){
												case 844: st=84;
												break;
												case 866: st=86;
												break;
											}
											if(pfy !=0) {
												pfy=0;
												speed=6;
												return true;
											}
										break;
										case 4:
											pressed =0;													
											switch(st){
												case 244: st=24;
												break;
												case 266: st=26;
												break;
											}
											if(pfy !=0) {
												pfy=0;
												speed=6;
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
			
		}
		return super.onTouchEvent(event);
	}
	
	
	/**
	 * Worker body for the global score fetch.
	 */
	class  dogetscore implements Runnable {
		  public dogetscore() { }
		  /**
		   * Runs on the thread started by the dogetscore method.
		   */
		  public void run() {	// request the global scores
		    sendGetRequest();
		  }
		  
		  public void sendGetRequest() {
			try{
				// Any exception thrown out of getScore sends the screen back to the main menu.
				getScore();
			}catch (Exception e){
				midlet.a = 2;// back to the main menu on failure
			}
		  }
	}
	
	/**
	 * Key presses: on the front-end screens the arrows move highlights and center chooses; in game
	 * they steer, boost, advance phases or edit bets.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK is consumed on press; onKeyUp carries out the pause toggle.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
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
					// Down wraps 6 to 0; up wraps 0 to menu.length - 1, which is 6.
					menuSelectIndex = menuSelectIndex >= menu.length-1 ? 0
							: menuSelectIndex+1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					menuSelectIndex = menuSelectIndex <= 0 ? (menuSelectIndex+menu.length-1)
							: menuSelectIndex-1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// Rows other than 0 and 2 open screen 20 + row: 1 gives 21 (instructions), 3
					// gives 23, 4 gives 24, 5 gives 25 and 6 gives 26 (exit).
					if (menuSelectIndex > 0) {
						if (menuSelectIndex==2 ) {
							if (menu[2].equals("Sound On")) {
								try {
									midlet.introsound.pause();
								} catch (Exception e) {
									
								}midlet.sound =1;menu[2] = "Sound Off";
								return true;
							} else if (menu[2].equals("Sound Off")) {
									try {
										midlet.introsound.start();
									} catch (Exception e) {
										
									}
									
									midlet.sound= 0;menu[2] = "Sound On";
									return true;
							}							
						}else{
							midlet.a = 20+menuSelectIndex;
							return true;
							}
						}					
					else if (menu[0].equals("Start Game")) {
						// Row 0 starts a new game or resumes the paused one, following menu[0].
						midlet.a = 20;
						return true;
					} else if (menu[0].equals("Continue")) {
						if (midlet.sound==0) {
						  try {
							  midlet.introsound.pause();
						  	} catch (Exception e) {
			
						}}ingame=1;
						return true;
					}
				}
				break;
			case 11:
				// Up takes yes and down takes no, as on the prompt buttons.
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
			case 100:
				// Same wrap as the main menu over the four pause entries.
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					tmpmenuSelectIndex = tmpmenuSelectIndex >= tmpmenu.length-1 ? 0
							: tmpmenuSelectIndex+1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					tmpmenuSelectIndex = tmpmenuSelectIndex <= 0 ? (tmpmenuSelectIndex+tmpmenu.length-1)
							: tmpmenuSelectIndex-1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// Center runs the same four actions as the touch rows.
					switch (tmpmenuSelectIndex) {
					case 0:
						if (midlet.sound==0) {
							  try {
								  midlet.introsound.pause();
							  	} catch (Exception e) {
								
							}}ingame=1;
						break;
					case 1:
						midlet.a = 20;
						break;
					case 2:
						menu[0]="Continue";
						midlet.a = 2;
						break;
					case 3:
						midlet.a =26;
						break;
					}
					return true;
				}
				break;
			// Instruction screens close on any key.
			case 210:
				midlet.a = 2;
				break;
			case 211:
				midlet.a = 2;
				break;
			case 20:
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// The two mode buttons wrap in both directions.
					if (ilevel<1) {
						ilevel=ilevel+1;
					}else{ilevel=0;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP ) {
					if (ilevel>0) {
						ilevel=ilevel-1;
					}else{ilevel=1;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					switch (ilevel) {
					case 0:
						midlet.a = 7778;break;
					case 1:
						midlet.a = 7779; break;
					}
					return true;
				}
				break;
			case 21:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.a = 210+ilevel;return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel<1) {
						ilevel=ilevel+1;
					}else{ilevel=0;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel>0) {
						ilevel=ilevel-1;
					}else{ilevel=1;}
					return true;
				}
				break;
			case 9:
				midlet.a = 2;break;
			case 230:
				midlet.a = 2;
				break;
			case 231:
				midlet.a = 2;
				break;
			case 23:
				// Center opens 230 or 231 and resets the highlight to race.
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.a = 230+ilevel;ilevel=0;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel<1) {
						ilevel=ilevel+1;
					}else{ilevel=0;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel>0) {
						ilevel=ilevel-1;
					}else{ilevel=1;}
					return true;
				}
				break;
			case 24:
				
				// Left means yes and right means no, matching the button sides.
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
				// Center starts the fetch for the highlighted mode.
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					dogetscore();
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel<1) {
						ilevel=ilevel+1;
					}else{ilevel=0;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel>0) {
						ilevel=ilevel-1;
					}else{ilevel=1;}
					return true;
				}
				break;
			case 25:
				midlet.a = 2;
				break;
			case 13:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					midlet.showDialog(BrabeRia.DIALOG3);
					return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					midlet.a = 2;
					return true;
				}
				break;
			case 244:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.a = 2;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// Scrolling is held within 0..5, the same limits the arrows use.
					if (gsSelectIndex<5) {
						gsSelectIndex=gsSelectIndex+1;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (gsSelectIndex>0) {
						gsSelectIndex=gsSelectIndex-1;
					}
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
					if(paused == 0) totpmenu();
					return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					// Arrow presses start a turn only when none is held; paint carries the bank
					// state on to a continuous turn while the key stays down.
					switch (gamemode) {
					case 1:
						switch (go) {
						case 2:
							if (pressed==0) {
								pressed = 1;
								st = 84;
							}
							break;
						case 4:
							if (pressed==0) {
								pressed = 1;
								st = 24;
							}
							break;
						}
						break;
					}return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					switch (gamemode) {
					case 1:
						switch (go) {
						case 2:
							if (pressed==0) {
								pressed = 1;
								st = 86;
							}
							break;
						case 4:
							if (pressed==0) {
								pressed = 1;
								st = 26;
							}
							break;
						}
						break;
					} return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					
					
					// Center dismisses the intro boxes, boosts while on the course, and at the
					// finish scores immediately.
					switch (gamemode) {
					
					case 1: 
						switch (go) {
						case -1:
							go = 0;
							break;
						case 0:
							go = 1;break;
						case 2:
							// Boost doubles speed only from 6, so holding center cannot raise it
							// further.
							pfy = 3;
							if (speed==6) {
								speed = speed*2;
							}
							break;
						case 4: 
							pfy = -3;
							if (speed==6) {
								speed = speed*2;
							}
							break;
						case 5:
							if (midlet.sound==0) {
								try {
									midlet.gamesound.pause();
								} catch (Exception e) {
									
								} 
						}
						// Example: ptime 235 and time 215 add 23000 points.
						if (ptime>=time) {			
							lvscore=(ptime-time)*1150;
							score= lvscore+score;
						}
						levelchange = 2011;
						break;
						}
						break;
					// Wager phases move on with center in the same order as with taps.
					case 2:
						switch (go) {
						case -1:
							go = 0;
							break;
						case 2:
							go = 3;
							break;
						case 3:
							alltime = alltime +1;
							// list[0] and list[1] index the six-slot wins and secondplaces arrays, so both
							// must lie in 0..5.
							wins[list[0]]=wins[list[0]]+1;
							secondplaces[list[1]]=secondplaces[list[1]]+1;
														
							go = 4;break;
						case 4:
							if (midlet.sound==0) {
								try {
									midlet.gamesound.pause();
								} catch (Exception e) {
									
								} 
							}
							// Pays the winner's return; a racer with no stake pays 0.
							score = score +betreturn[list[0]];
							
							pastlevel=score;
							// Save record is 14 pipe-joined fields: secondplaces[0..5], wins[0..5], alltime,
							// pastlevel. This local plstore hides the field of the same name, so
							// the field is never set here.
							String plstore = secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]
									+"|"+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]
									+"|"+wins[5]+"|"+alltime+"|"+pastlevel;
							midlet.SaveGamehistory(plstore);
							// Same replay rule as the touch path: above 10 replays, otherwise game
							// over.
							if (score>10) {
								playagain();
								levelchange =22;
							}else{
								lose();
							} break;
						}
						break;
					}return true;
				}else{
					break;
				}
			case 1:

				// Any key on the scorecard continues: qualified rounds tighten ptime by 5 and
				// reload sprites, failed ones go to submission.
				if (ptime>=time) {levelgame = levelgame+1; ptime = ptime-5;levelchange = 2210;} else{tosubmit();}
				break;

			case 221:
				// Left selects and right slides to the next plane, only while the carousel is at
				// rest.
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (crt==0) {
						levelchange = 2210;
					}return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					if (crt==0) {
						crt = 1;
					}return true;
				}
				break;
			case 222:
				// Space toggles the history panel once the intro is closed.
				if (keyCode == KeyEvent.KEYCODE_SPACE) {
					if (showsc ==1) {
						txtpy=0;
						for (int i=0; i<nx.length; i++ ) {
							nx[i] = 0;
						}
						if (showhst==0) {
							showhst = 1; 
						} else {
							showhst=0; 
						}

					}
				}
				// Left is the save button: it ends the game through win unless the minimum bet
				// notice is up.
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (showsc ==1) {
						if (showhint1==0) {
							win();
						}
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					// Right is the bet button, with the same rules as the touch path; it also
					// closes an open history panel.
					if (showsc ==1) {
						if (stakeslc==false&&ttstake>0) {
							pastlevel=score;
							String plstore = secondplaces[0]+"|"+secondplaces[1]+"|"+secondplaces[2]+"|"+secondplaces[3]+"|"+secondplaces[4]+"|"+secondplaces[5]
									+"|"+wins[0]+"|"+wins[1]+"|"+wins[2]+"|"+wins[3]+"|"+wins[4]
									+"|"+wins[5]+"|"+alltime+"|"+pastlevel;
							midlet.SaveGamehistory(plstore);
							
							levelchange=2220;
						}else if (stakeslc==false&&ttstake==0) {
							if (showhint1==1) {
								showhint1 = 0;
							}else{
								showhint1 = 1;
							}
						}
						if (stakeslc==true) {
							if (showhint2==1) {
								showhint2 = 0;
							}else{
								showhint2 = 1;
							}
						}if (showhst==1) {
							showhst=0;
						}
					}
					return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					// Up and down act only with every popup closed.
					if (showsc ==1){
						if (showhint1==0&&showhint2==0&&showhst==0) {
						
						for (int i=0; i<nx.length; i++ ){
							nx[i] = 0;
						}
							if (stakeslc==false) {
								// Row selection wraps from 0 to 5 and from 5 to 0.
								stkslc = stkslc <= 0 ? (stkslc+name.length-1)
								: stkslc-1;
							}else{
								// In the editor, up moves 10 from the balance to the stake and
								// down moves it back.
								if (stakeslc==true&&score-10>=0) {
									score = score-10;
									betstake[stkslc] = betstake[stkslc] + 10;
								}
							}
						
						}
						return true;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (showsc ==1){
						if (showhint1==0&&showhint2==0&&showhst==0) {
						for (int i=0; i<nx.length; i++ ){
						nx[i] = 0;
						}
							// Down mirrors up: row wraps 5 to 0, or the stake falls by 10.
							if (stakeslc==false) {
								stkslc = stkslc >= name.length-1 ? 0
								: stkslc+1;
							}else{
								if (stakeslc==true&&betstake[stkslc]-10>=0) {
									score = score+10;
									betstake[stkslc] = betstake[stkslc] - 10;
								}
							}		
						}
						return true;
					}
					return true;
					
				} else if (keyCode ==KeyEvent.KEYCODE_DPAD_CENTER) {
					if (showsc ==1) {
						for (int i=0; i<nx.length; i++ ){
						nx[i] = 0;
						}
						// With every popup closed, center opens the editor or confirms it, the
						// same as a press inside the box.
						if (showhint1==0&&showhint2==0&&showhst==0) {
							if (stakeslc==false) {
								stakeslc = true;
							}else{
								ttstake = betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5];
								calreturn();
								stakeslc = false;
							}
						}else{
							// With a popup up, center closes both hints; the history panel stays
							// open.
							showhint1=0;showhint2=0;
						}
						
					}else{
						showsc =1;
						
					}
					return true;
				}
				break;
			}
			break;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	
	/**
	 * Ends a wager game once the balance is 10 or less: shows Game Over and resets menu[0] so the
	 * next start begins a new game.
	 */
	void lose(){

		// Start Game makes the first menu row start over rather than resume.
		menu[0]="Start Game";
		midlet.a=9;	
		if (midlet.sound==0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) { 
				
			} 
		}

	 ingame=0;} 
	
	/**
	 * Opens the pause menu. Game state is kept, and menu[0] becomes Continue so the main menu can
	 * resume it.
	 */
	void totpmenu(){
		
		if (midlet.sound==0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) { 
				
			} 
		}

		// The pause menu always opens with Continue highlighted.
		menu[0]="Continue";
		tmpmenuSelectIndex = 0;
		midlet.a=100;
		ingame=0;} 
	
	/**
	 * Ends a wager game at the player's choice, enters the balance into the wager top scores if it
	 * beats the fifth, then offers submission (13).
	 */
	void win(){
		// topscore2 entries must parse as integers for this comparison and for Sorting2.
		if (score>Integer.parseInt(midlet.topscore2[4])) {
			midlet.topscore2[4] = score+"";
			Sorting2();
			String plscore;
			plscore = midlet.topscore2[0]+"|"+midlet.topscore2[1]+"|"+midlet.topscore2[2]
					+"|"+midlet.topscore2[3]+"|"+midlet.topscore2[4];
			midlet.SaveGamedata2(plscore);
		}
		// menu[0] stays Continue, so the main menu can return to the betting table.
		menu[0]="Continue";midlet.a=13;	
		if (midlet.sound==0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) { 
				
			} 
		}
	ingame=0;

	} 
	
	/**
	 * Ends a race game after a failed round and offers submission; menu[0] goes back to Start
	 * Game.
	 */
	void tosubmit(){
		menu[0]="Start Game";midlet.a=13;	
		if (midlet.sound==0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) { 
				
			} 
		}
	ingame=0;
	}
	
	
	
	
	/**
	 * Bubble sort of the race top scores into descending order, comparing as integers and stopping
	 * after a pass with no swaps.
	 */
	public void Sorting1(){
		for (int i=0; i<midlet.topscore1.length; i++) {
			xh1=0;
			for (int j=0; j<midlet.topscore1.length-i-1; j++){
				// Example: 900, 800, 700, 600, 950 moves 950 up one place per pass, so it reaches
				// the front after four passes and the fifth pass finds no swap.
				if (Integer.parseInt(midlet.topscore1[j])<Integer.parseInt(midlet.topscore1[j+1])) {
					tmp =  midlet.topscore1[j];
					midlet.topscore1[j] = midlet.topscore1[j+1];
					midlet.topscore1[j+1] = tmp;
					xh1++;		
					}
			}
			// A pass without swaps means the list is sorted.
			if (xh1==0){
				return;

			}
	}
	}
	
	/**
	 * Same sort over the wager top scores.
	 */
	public void Sorting2(){
		for (int i=0; i<midlet.topscore2.length; i++) {
			xh2=0;
			for (int j=0; j<midlet.topscore2.length-i-1; j++){
				if (Integer.parseInt(midlet.topscore2[j])<Integer.parseInt(midlet.topscore2[j+1])) {
					tmp =  midlet.topscore2[j];
					midlet.topscore2[j] = midlet.topscore2[j+1];
					midlet.topscore2[j+1] = tmp;
					xh2++;		
					}
			}
			if (xh2==0){
				return;

			}
	}
	}
	/**
	 * Saves the canvas state before clipping. Each call must be paired with restoreSetClip, which
	 * restores that saved state and removes the clip.
	 */
	public static void setClip(Canvas c, int x, int y, int width, int height) {
		c.save();
		c.clipRect(x, y, x + width, y + height);
	}

	/**
	 * Pops the state pushed by setClip.
	 */
	public static void restoreSetClip(Canvas c) {
		c.restore();
	}
     
	/**
	 * Sets the shared paint's colour for every following draw until it is changed again.
	 */
	public static void doSetColorRgb(int red, int green, int blue) {
		paint.setColor(Color.rgb(red, green, blue));
	}

	/**
	 * width and height are sizes, not edges, so the right edge is x+width.
	 */
	public static void fillRect(Canvas c, int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);	
		c.drawRect(x, y, x + width, y + height, paint);
	}    

	/**
	 * Outline only; leaves the shared paint in stroke style until the next fillRect.
	 */
	public static void drawRect(Canvas c, int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.STROKE);//设置空心		
		c.drawRect(x, y, x + width, y + height, paint);
	}
	public void drawstr(Canvas g, String[] str, int x, int y,int pageLength, int lanespace, int color) {
		// Page count rounds up: 7 strings with pageLength 3 give 3 pages. page is then clamped to
		// 1..strPages.
		if (str.length%pageLength==0) {strPages =str.length/pageLength;	
		}else{strPages =str.length/pageLength+1;}
		// page is clamped here, so a stale page from longer text cannot index past a shorter one.
		if (page<1) {
			page=1;
		}if (page>strPages) {
			page = strPages;
		}
		BrabeRia.fontclass.setColor(color);
		// Draws the strings of the current page centred at x, one every lanespace px down from y.
		for (int i = page*pageLength -pageLength; i < page*pageLength; i++) {
		paint.setTextAlign(Paint.Align.CENTER);
		g.drawText(str[i], x, (i-page*pageLength+pageLength)*lanespace+y, paint);
		// Reaching the last string sets i to 100 to end a short last page. Example: 9 strings with
		// pageLength 20 draw indices 0 to 8 and stop.
		if (i==str.length-1) {i=100;}
		
				
		}
	} 
	
	/**
	 * Starts score submission on a new thread; a failure to start it returns to the main menu.
	 */
	void dosubscore(){
		try {
			dosubscore dosubscore = new dosubscore();//实例化一个Runnable对象，然后再把这个Runnable对象作为参数传递给Thread对象
            new Thread(dosubscore).start();//调用Start方法                             //•将Thread对象运行在独立的执行路线中
        } catch (Exception ex) {
			midlet.a=2;
			ex.printStackTrace();
        }
		
    }
	
	/**
	 * Starts the global score fetch on a new thread, so the network call stays off the UI thread.
	 */
	void dogetscore(){
		try {
			dogetscore dogetscore = new dogetscore();//实例化一个Runnable对象，然后再把这个Runnable对象作为参数传递给Thread对象
            new Thread(dogetscore).start();//调用Start方法                             //•将Thread对象运行在独立的执行路线中
        } catch (Exception ex) {
			midlet.a=2;
			ex.printStackTrace();
        }
		
    }
	/**
	 * Runnable wrapper for submission; any exception from subscore returns the screen to the main
	 * menu.
	 */
	class dosubscore implements Runnable {
		public dosubscore() {
        }
		@Override
        public void run() {
            sendGetRequest();
        }
		public void sendGetRequest() { 
            try {
				subscore();
            } catch (Exception ex) {
            	midlet.a=2;
            }
        }
    }

	/**
	 * Submits the score with an HTTP GET. The game id is AndroidBrabeRia followed by gamemode, and
	 * the name (spaces turned into underscores), email and score go in the query, encoded as
	 * UTF-8.
	 */
	public void subscore(){
		// Marks a request as running.
		gprsst=1;

		BufferedReader reader = null;

  		try {
				 HttpClient httpclient = new DefaultHttpClient();
		         // The base address comes from the system property braberia.scoreserver, with a
		         // built-in default.
		         HttpGet httpget = new HttpGet(
				System.getProperty("braberia.scoreserver", "http://www.highscores.example") + "/backend/scoresubmission.asp?game="
				+ "AndroidBrabeRia"+gamemode+"&name="
				+URLEncoder.encode(midlet.gname.replace(' ', '_'), "UTF-8")+"&email="
				+URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8")+"&score="+score);
		    HttpResponse response = httpclient.execute(httpget);
		    HttpEntity entity = response.getEntity();
		    InputStream instream = entity.getContent();
		     reader = new BufferedReader(
				     new InputStreamReader(instream));

		     // Releases the client's connections; success and failure both end on the main menu.
		     httpclient.getConnectionManager().shutdown();
		     midlet.a =2;
		    }

		  catch (Exception e) {
					  	midlet.a =2;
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
	 * Fetches the global list for mode ilevel + 1, joins the reply lines into strr and passes it
	 * to formatScore, which opens the list screen. Runs on the worker thread from dogetscore.
	 */
	public void getScore(){
				gprsst=1;
			 	BufferedReader reader = null;
		  		try {
						 HttpClient httpclient = new DefaultHttpClient();
						  // Same base address property and encoding as subscore; the name is sent
						  // with its spaces kept.
						  HttpGet httpget = new HttpGet(
								System.getProperty("braberia.scoreserver", "http://www.highscores.example") + "/backend/globalhighscore1.asp?game="
							 + "AndroidBrabeRia"+(ilevel+1)+"&name="
							 +URLEncoder.encode(String.valueOf(midlet.gname), "UTF-8")+"&email="
							 +URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8"));

				HttpResponse response = httpclient.execute(httpget);
				HttpEntity entity = response.getEntity();

				InputStream instream = entity.getContent();
				reader = new BufferedReader(
				new InputStreamReader(instream));


				 StringBuffer sb = new StringBuffer("");
				 String line = "";

				 // Lines are joined with nothing between them, so the ~~ markers alone divide the
				 // entries.
				 while ((line=reader.readLine())!=null)
				 {
					 sb.append(line);
				 }
				 httpclient.getConnectionManager().shutdown();
				 // strr must be set before formatScore, which reads it.
				 strr= sb.toString();
				formatScore();

	    }

	    catch (Exception e) {
	    				midlet.a =2;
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
	 * Splits strr at each ~~ into strglobe. i stops at 9, so the ninth stored entry switches the
	 * screen to 244 with the list at its top, and any later entries overwrite slot 9. Example: a
	 * reply with only two markers stores two entries and stays on the current screen.
	 */
	private void formatScore(){
		try{

			int strlength=10;
			strglobe =new String[strlength];
			int i=0;
			// Ends when no marker remains; any text after the last marker is not stored.
			while(strr.indexOf("~~")!=-1)   // 先找到第一个"~~"的位置
			{

			strglobe[i]=strr.substring(0,strr.indexOf("~~"));    // 把"~~"之前的字符串取出
			// Drops the stored entry together with its two-character marker.
			strr=strr.substring( strr.indexOf("~~")+2 );      // 把"~~"以后的字符串赋给strr
			// Slot 9 is the last index of the ten-slot array.
			if(i<strlength-1)
			{
			i++;
			if(i==strlength-1){
			gsSelectIndex=0;
			midlet.a=244;
			}
			}
			}
			for (int k=0;k<strlength;k++){
			 }
			}catch(Exception e){
				e.printStackTrace();



			}
		}



}
