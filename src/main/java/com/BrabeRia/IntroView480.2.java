package com.BrabeRia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

public class IntroView480 extends View {
    /**
     * This is shared by every instance and starts as null; it must be set before the first paint
     * call, because the first line of paint uses it.
     */
    public static Paint paint = null;
    /**
     * A single generator is used for all jitter and drift. Math.abs(nextInt() % n) gives 0..n - 1.
     */
    static Random mRandom = new Random();
    int bgx;
    int bgxm;
    int bgxm2;
    int bgxms;
    int bgy;
    int bkst;
    int count;
    /**
     * cp counts missed gates in the current course race.
     */
    int cp;
    int crt;
    int cy;
    int cyt;
    Bitmap[] fire;
    int firet;
    int firett;
    int gamemode;
    int gc;
    int gets;
    int go;
    int gsSelectIndex;
    boolean ht;
    int ilevel;
    int ingame;
    int levelchange;
    int levelgame;
    int lvscore;
    int menuSelectIndex;
    int mr1;
    int mr2;
    int mx;
    int mxreturn;
    int my;
    Bitmap[] nq;
    Bitmap[] nt;
    int paused;
    int pfy;
    Bitmap[] planeb;
    Bitmap planed;
    Bitmap[] planedl;
    Bitmap[] planedr;
    Bitmap planeu;
    Bitmap[] planeul;
    Bitmap[] planeur;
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
    int smoket;
    int speed;
    int st;
    boolean stakeslc;
    int stkslc;
    String[] strglobe;
    int temh;
    String[] text;
    int through;
    int throught;
    /**
     * In course mode this is race time shown as seconds, including 4 per missed gate. In wager
     * mode it is the countdown image index (0..3).
     */
    int time;
    int timeh;
    int tmpmenuSelectIndex;
    int ts;
    int ttstake;
    boolean txtdn;
    String[] menu = {"Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard", "About Skyline Games",
            "Exit"};
    int startx = 131;
    int starty = 60;
    /**
     * hd is the vertical step between repeats of the four-row background stack. The course is four
     * repeats tall: 4 * 812 = 3248 px.
     */
    int hd = 812;
    /**
     * This is the wager race length in scroll pixels. It sets the pylon spacing (distance / 10 =
     * 250), the finish line x and the progress-chart scale.
     */
    int distance = 2500;
    /**
     * This is the horizontal repeat of the three-building group in wager mode.
     */
    int buildingdt = 180;
    /**
     * These are the gate positions in course coordinates. checkpointy must stay in increasing
     * order, and its last entry sets where the outbound leg ends.
     */
    int[] checkpointx = {92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158, 130, 85, 120,
            122, 82, 150, 138, 93};
    int[] checkpointy = {130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500, 1585, 1668,
            1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600};
    /**
     * This holds one entry per gate (25, matching checkpointx and checkpointy). It spaces the two
     * posts around each gate and is passed to hit.
     */
    int[] dst = new int[25];
    /**
     * Gate results for both legs of the course: dp[i] holds gate i on the way down and dp[49 - i]
     * holds it on the way back. Gate 0 uses slots 0 and 49 and gate 24 uses 24 and 25, so the two
     * halves never share a slot. 0 means undecided, 1 means passed and -1 means missed. The length
     * must stay 2 * checkpointx.length.
     */
    int[] dp = new int[50];
    public int[] str = new int[6];
    /**
     * cloudx is the starting template; cloudx1 and cloudx2 change every frame. cloudx1, cloudx2,
     * cloudy, cloudy1 and cloudx must all have the same length (16).
     */
    int[] cloudx1 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudx2 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudy = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudy1 = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudx = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    String[] name = {"Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"};
    String[] odds = {"Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis"};
    int[] thx = new int[6];
    int[] hx = new int[6];
    /**
     * These are the lane centre y values for the six wager planes; hyy adds -3..3 of jitter.
     */
    int[] hy = {50, 100, 150, 200, 250, 300};
    int[] hyy = new int[6];
    int[] hyst = new int[6];
    int[] stakex = new int[6];
    int[] stakey = new int[6];
    int[] betstake = new int[6];
    int[] betreturn = new int[6];
    int[] shx = new int[6];
    int[] ha = new int[6];
    int[] tmpx = new int[6];
    int[] tmpxx = new int[6];
    int[] tmpa = new int[6];
    /**
     * Each entry is a smoke frame counter in 0..5.
     */
    int[] smokett = new int[12];
    /**
     * list and nx are not allocated in this class and must hold at least six entries before the
     * wager setup runs.
     */
    int[] list;
    int[] nx;
    BrabeRia midlet;
    int pastlevel;
    int w;
    int h;

    /**
     * Each call draws one frame and also advances the game by one step: the loading bar, the cloud
     * and scroll positions, the timers and the smoke, pylon and name animations all move once per
     * call, so calling it more often speeds everything up. The outer switch uses ingame: 0 selects
     * a menu screen by midlet.a, 1 selects a play screen by levelchange. Several cases only change
     * state and draw nothing, so their result appears on the next call.
     */
    public void paint(Canvas g) {
        // The text size is set on every call because the shared Paint keeps whatever size, colour
        // and alignment the previous frame left.
        paint.setTextSize(18.0F);
        // Every branch ends in "break screenSwitch" on purpose. A plain break inside one of the
        // nested switches leaves only that inner switch and falls through into the next case
        // label, which runs another screen's code in the same frame.
        screenSwitch: switch (ingame) {
            case 0:
                switch (this.midlet.a) {
                    case 0:
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 0, 0, 480, 860);
                        g.drawBitmap(BrabeRia.loading, w / 2 - BrabeRia.loading.getWidth() / 2,
                                h / 2 - BrabeRia.loading.getHeight() / 2, paint);
                        doSetColorRgb(255, 0, 0);
                        fillRect(g, w / 2 - 60, h - 15, count, 10);
                        doSetColorRgb(0, 0, 0);
                        drawRect(g, w / 2 - 60, h - 15, 120, 10);
                        // The bar grows 5 px per frame up to 120, so loading shows for 24 frames
                        // before the sound prompt (state 11).
                        if (count < 120) {//延时
                            count += 5;
                            break screenSwitch;
                        }
                        // count is cleared so the next use starts from 0.
                        count = 0;//循环复位
                        this.midlet.a = 11;
                        break screenSwitch;
                    case 1:
                        // sound 0 is the state in which music plays here; the intro track starts
                        // on each menu frame while it is 0.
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
                        // Returning to the main menu resets the race/wager choice, so the next
                        // submenu opens with race selected.
                        if (ilevel != 0) {
                            ilevel = 0;
                        }
                        // The Start/Continue and Sound On/Off images are chosen by comparing the
                        // menu label text, so these labels must match the literals in the menu
                        // array exactly.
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
                        // The highlight is a second image drawn over the normal one at the same
                        // spot, so each normal and highlighted pair must be the same size. A
                        // menuSelectIndex outside 0..6 shows no highlight.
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
                        // The No button is also placed using btn_yes0's height, so both images
                        // need the same height to line up.
                        g.drawBitmap(BrabeRia.btn_yes0, 0.0F, h - BrabeRia.btn_yes0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(),
                                h - BrabeRia.btn_yes0.getHeight(), paint);
                        break screenSwitch;
                    case 13:
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        text = new String[]{"Submit your", "score to compete", "with gamers all", "round the globe.",
                                "(This feature", "will depend on", "carrier networks", "and handset", "compatibility.)"};
                        doSetColorRgb(255, 255, 255);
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
                        // Choosing Exit calls onDestroy directly from the drawing code.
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
                    // The two top-score tables share one layout and differ only in which array the
                    // inner switch reads; each array needs at least five entries.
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
                            int strHeight = 235;
                            paint.setTextAlign(Paint.Align.LEFT);
                            doSetColorRgb(255, 255, 255);
                            g.drawText("Top5", 50.0F, 210.0F, paint);
                            g.drawText("Score", 140.0F, 210.0F, paint);
                            for (int k = 0; k < 5; k++) {
                                // Rows are 22 px apart from y 235, and each separator line is
                                // drawn 20 px above its row's baseline.
                                g.drawText("" + (k + 1), 50.0F, strHeight, paint);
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
                            int strHeight2 = 260;
                            // This shows five entries starting at gsSelectIndex, so it reads
                            // strglobe[gsSelectIndex] to strglobe[gsSelectIndex + 4]. The down
                            // arrow stays while gsSelectIndex < 5, meaning a window up to entries
                            // 5..9 exists.
                            for (int i = 0; i < 5; i++) {
                                doSetColorRgb(255, 255, 255);
                                paint.setTextAlign(Paint.Align.CENTER);
                                g.drawText("" + strglobe[gsSelectIndex + i], this.midlet.w / 2, strHeight2, paint);
                                g.drawLine(10.0F, strHeight2, this.midlet.w - 10, strHeight2, paint);
                                strHeight2 += 22;
                            }
                            if (gsSelectIndex > 0) {
                                g.drawBitmap(BrabeRia.arru, w / 2 - BrabeRia.arru.getWidth() / 2, 200.0F, paint);
                            }
                            if (gsSelectIndex < 5) {
                                g.drawBitmap(BrabeRia.arrd, w / 2 - BrabeRia.arrd.getWidth() / 2, 425.0F, paint);
                            }
                            break screenSwitch;
                        }
                    // This starts a course race at round 1 with a 150 s (02:30) qualifying time,
                    // then goes to plane selection (levelchange 22).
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
                    // The wager start leaves ptime unchanged; it is used only by the course mode.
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
                if (this.midlet.sound == 0) {
                    this.midlet.introsound.pause();
                }
                switch (levelchange) {
                    case 0:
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
                                        // A row is drawn when its top is within one screen height
                                        // above or below the visible area. bg1 and bg2 share a row
                                        // and meet at w / 2 - bgx. The rows below are offset by
                                        // the heights of bg1, bg3 and bg5 added together.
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
                                        int height = BrabeRia.bg1.getHeight();
                                        BrabeRia midlet = this.midlet.midlet;
                                        if (height + BrabeRia.bg3.getHeight() - bgy + hd * i > -h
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
                                    // A world x maps to screen x - bgx - (bg1 width - w / 2), the
                                    // same origin as the left background tile, so gate x = 0 lines
                                    // up with that tile's left edge. The two checkpoint2 posts are
                                    // mirrored around x + 29: with dst[i] = 40 the left post
                                    // starts at x - 11 and the right post ends at x + 69.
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
                                    // The start line is 12 tiles placed side by side from startx.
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
                                            // A cloud moves 2..6 px per frame: nextInt() % 5 is in
                                            // -4..4, abs gives 0..4, plus 2. After passing the
                                            // combined width of bg1 and bg2 it restarts one cloud
                                            // width left of 0, so it comes back in fully from the
                                            // left.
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
                                    // st is the steering state. 2 and 8 mean straight flight with
                                    // the up-facing (planeu) and down-facing (planed) sprites. 24,
                                    // 26, 84 and 86 are a one-frame bank to the left (4) or right
                                    // (6). 244, 266, 844 and 866 repeat moveleft or moveright
                                    // every frame. 100 is the turn at the bottom of the course.
                                    steerSwitch: switch (st) {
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
                                            // The bank states draw one frame without moving. If
                                            // pressed is still 1 they move to the matching moving
                                            // state; if it is 0 they go back to straight flight.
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
                                            if (bkst < 7) {
                                                if (bkst < 2) {
                                                    my += 2;
                                                }
                                                bkst++;
                                                break;
                                            }
                                            // After the last frame the return leg starts with
                                            // turbo state cleared, speed back at 4, go 4, and st
                                            // 24, which becomes plain up-flight (st 2) on the next
                                            // frame unless a key is held. bkst is left at 7 here.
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
                                    // go is the race phase in course mode: -1 instructions, 0
                                    // qualifying-time panel, 1 approach to the start line, 2
                                    // outbound leg, 3 turnaround, 4 return leg, 5 finished. The
                                    // panels for -1 and 0 do not advance on their own.
                                    switch (go) {
                                        case -1:
                                            doSetColorRgb(255, 255, 255);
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
                                            // ptime is in seconds and is shown as mm:ss with a
                                            // fixed ":99" for the last field. With ptime 150: 150
                                            // / 60 = 2 and 150 - 120 = 30, giving "02:30:99". With
                                            // ptime 9 the text is "00:09:99". The leading "0"
                                            // gives two minute digits only while ptime is below
                                            // 600.
                                            if (ptime < 60) {
                                                if (ptime < 10) {
                                                    g.drawText("00:0" + ptime + ":99", this.midlet.w / 2, 120.0F, paint);
                                                    break;
                                                }
                                                g.drawText("00:" + ptime + ":99", this.midlet.w / 2, 120.0F, paint);
                                                break;
                                            }
                                            // ptime - ptime / 60 * 60 is the remainder in seconds
                                            // using integer division; for 65 it is 5, which gets
                                            // its own leading zero: "01:05:99".
                                            if (ptime - ptime / 60 * 60 < 10) {
                                                g.drawText("0" + ptime / 60 + ":0" + (ptime - ptime / 60 * 60) + ":99",
                                                        this.midlet.w / 2, 120.0F, paint);
                                                break;
                                            }
                                            g.drawText("0" + ptime / 60 + ":" + (ptime - ptime / 60 * 60) + ":99",
                                                    this.midlet.w / 2, 120.0F, paint);
                                            break;
                                        case 1:
                                            g.drawBitmap(BrabeRia.start3, w / 2 - BrabeRia.start3.getWidth() / 2,
                                                    h / 2 - BrabeRia.start3.getHeight() / 2 - 15, paint);
                                            // Before the start line the plane moves down the
                                            // screen until it reaches a quarter of the height;
                                            // after that the background scrolls instead. Once the
                                            // plane is past the start line's screen position
                                            // (starty - bgy), the timed outbound leg begins.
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
                                            for (i = 0; i < checkpointx.length; i++) {
                                                if (checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight()
                                                        && checkpointy[i] - bgy < h) {
                                                    // hit is given the left post's x plus 2 and dst[i] -
                                                    // 4, using the down-facing sprite for the plane.
                                                    ht = hit(g, planed, BrabeRia.checkpoint2, mx, my + pfy,
                                                            checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2)
                                                            + 29 - dst[i] + 2, checkpointy[i] - bgy - 1, dst[i] - 4);
                                                    // A gate is scored once. dp[i] moves from 0 to 1 on
                                                    // the first overlap, and the dp test keeps later
                                                    // overlapping frames from scoring it again. Setting
                                                    // throught to 0 restarts the 15-frame indicator
                                                    // light.
                                                    if (ht && dp[i] == 0) {
                                                        dp[i] = 1;
                                                        throught = 0;
                                                        through = 1;
                                                    }
                                                }
                                                // This runs after the hit test in the same
                                                // iteration, so a gate crossed on this frame is
                                                // already 1 and cannot also count as missed. A gate
                                                // counts as missed when the plane's top (my + pfy)
                                                // has moved below the bottom of the posts while
                                                // dp[i] is still 0. The penalty is one more cp and 4
                                                // added to time, the same 4 per gate that the
                                                // scorecard subtracts back out.
                                                if (dp[i] == 0 && my + pfy
                                                        > checkpointy[i] - bgy - 1 + BrabeRia.checkpoint2.getHeight()) {
                                                    dp[i] = -1;
                                                    throught = 0;
                                                    through = -1;
                                                    cp++;
                                                    time += 4;
                                                }
                                            }
                                            // The outbound leg has three parts. First the plane
                                            // moves down to h / 4. Then bgy scrolls until the
                                            // bottom of the 4 * hd = 3248 px course reaches the
                                            // screen bottom, so bgy never exceeds 3248 - h.
                                            // Finally the plane moves down again until it is three
                                            // checkpoint heights past the last gate
                                            // (checkpointy[24] = 2600, 648 px above the course
                                            // end). It then switches to the turnaround (go 3, st
                                            // 100).
                                            if (my + pfy + speed < h / 4) {
                                                my += speed;
                                                break;
                                            }
                                            if (bgy + speed < hd * 4 - h) {
                                                bgy += speed;
                                                break;
                                            }
                                            if (my + pfy < h - (hd * 4 - checkpointy[24])
                                                    + BrabeRia.checkpoint1.getHeight() * 3) {
                                                my += speed;
                                                break;
                                            }
                                            go = 3;
                                            st = 100;
                                            break;
                                        // The turnaround phase only rerolls the display digits;
                                        // the st 100 animation above is what sets go to 4.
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
                                                    // The return leg uses the mirrored slot 49 - i, so a
                                                    // gate's result from the way down does not block its
                                                    // result on the way back.
                                                    if (ht && dp[49 - i] == 0) {
                                                        dp[49 - i] = 1;
                                                        throught = 0;
                                                        through = 1;
                                                    }
                                                }
                                                // On the way up, a gate counts as missed once the
                                                // plane's bottom edge (my + pfy + planeu height) is
                                                // above the top of the posts and the slot is still
                                                // 0. As on the way down, this test comes after the
                                                // hit test for the same gate.
                                                if (dp[49 - i] == 0
                                                        && my + pfy + planeu.getHeight() < checkpointy[i] - bgy - 1) {
                                                    dp[49 - i] = -1;
                                                    throught = 0;
                                                    through = -1;
                                                    cp++;
                                                    time += 4;
                                                }
                                            }
                                            // This mirrors the outbound leg. The plane climbs to
                                            // three quarters of the height, then the background
                                            // scrolls back. bgy is not forced to 0: it stops at
                                            // the last value from which one more step would not
                                            // stay above 0.
                                            if (my + pfy + speed > h * 3 / 4) {
                                                my -= speed;
                                                break;
                                            }
                                            if (bgy - speed > 0) {
                                                bgy -= speed;
                                                break;
                                            }
                                            // The plane keeps climbing until it is above the start
                                            // tiles, then takes one more step and goes to the
                                            // finish phase.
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
                                            // In the finish phase the plane keeps climbing until
                                            // its bottom edge leaves the top of the screen; the
                                            // score is settled only after that.
                                            if (my + pfy + planed.getHeight() > 0) {
                                                my -= speed;
                                                break;
                                            }
                                            // Points are given only when the run qualified. The
                                            // score is the margin under the qualifying time times
                                            // 1150: with ptime 150 and time 120, lvscore = 30 *
                                            // 1150 = 34500, which is added to score. When time
                                            // exceeds ptime, neither lvscore nor score is changed
                                            // here.
                                            if (ptime >= time) {
                                                lvscore = (ptime - time) * 1150;
                                                score = lvscore + score;
                                            }
                                            // This step is reached only after the plane has
                                            // climbed fully off the top of the screen, so the
                                            // "Finished" panel stays visible until then.
                                            levelchange = 2011;
                                            break;
                                        default:
                                            break;
                                    }
                                    g.drawBitmap(BrabeRia.light0, 0.0F, 0.0F, paint);
                                    // The race clock runs only from the outbound leg (go 2)
                                    // through the return leg (go 4). time goes up once every 10
                                    // calls, so a display of "01:30" means 900 frames plus any
                                    // 4-unit penalties. gc wraps at 10000 so it stays bounded; the
                                    // wager countdown uses the same counter.
                                    if (go >= 2 && go <= 4) {
                                        if (gc < 10000) {
                                            gc++;
                                        } else {
                                            gc = 0;
                                        }
                                        if (gc % 10 == 0) {
                                            time++;
                                        }
                                        // through 1 shows light1 for a passed gate and -1 shows
                                        // light2 for a missed one. Either lasts 15 frames through
                                        // throught and then clears.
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
                                    // The bottom panel, clock and buttons use fixed coordinates
                                    // from y 447; they are not scaled to w or h.
                                    doSetColorRgb(0, 0, 0);
                                    fillRect(g, 0, 447, w, h - 447);
                                    g.drawBitmap(BrabeRia.panel1, 0.0F, 447.0F, paint);
                                    drawtime(g, 260, 454);
                                    drawptime(g, 5, 454);
                                    if (speed == 4) {
                                        g.drawBitmap(BrabeRia.btn_fire1, w / 2 - BrabeRia.btn_fire0.getWidth() / 2,
                                                428.0F, paint);
                                    } else {
                                        g.drawBitmap(BrabeRia.btn_fire0, w / 2 - BrabeRia.btn_fire1.getWidth() / 2,
                                                428.0F, paint);
                                    }
                                    g.drawBitmap(BrabeRia.navigation, 80.0F, 435.0F, paint);
                                    // Direction arrows appear only during the two flying legs, and
                                    // only for the moving bank states of that leg: 844 and 866
                                    // going down, 244 and 266 coming back.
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
                                    // Every value exits modeSwitch here, so the wager-mode block
                                    // below never runs after the course-mode block.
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
                                    doSetColorRgb(102, 204, 255);
                                    fillRect(g, 0, 0, w, h);
                                    int i;
                                    // Drawing w / sky width + 1 tiles covers the right edge even
                                    // when the width does not divide evenly.
                                    for (i = 0; i < w / BrabeRia.sky.getWidth() + 1; i++) {
                                        g.drawBitmap(BrabeRia.sky, BrabeRia.sky.getWidth() * i + 0, 0.0F, paint);
                                    }
                                    // The cloud band repeats every w px. For example with w = 320
                                    // the loop runs 2500 / 320 + 2 = 9 times, so the band still
                                    // covers the screen after scrolling the whole race.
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
                                    // Buildings are drawn every frame without a visibility test.
                                    // Each group is bbg3, bbg4 and bbg5 with 2 px gaps, repeated
                                    // every buildingdt px.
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
                                        // The nine pylon pairs stand at distance / 10 * (i + 1),
                                        // that is 250, 500, ... 2250 plus the scroll offset. The
                                        // last pass draws seven stacked start tiles as the finish
                                        // line at distance.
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
                                    // go is the race phase in wager mode. -1 moves straight to 0
                                    // because this mode has no instructions panel. 0 is the
                                    // countdown, 1 the race, 2 showfinal, 3 the ranking and 4 the
                                    // result.
                                    raceSwitch: switch (go) {
                                        case -1:
                                            go = 0;
                                            break;
                                        case 0:
                                            // countdown before the race
                                            for (i = 0; i < stakex.length; i++) {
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
                                            // The vertical jitter picks 0, 1 or 2 per plane each
                                            // frame: 1 moves the plane down 1 px and 2 moves it up
                                            // 1 px, each limited so hyy stays within -3..3.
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
                                            // cy bounces between 0 and 3, with cyt as the
                                            // direction. The upper and lower pylons use it with
                                            // opposite signs, so they move toward and away from
                                            // each other.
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
                                            // Each plane trails 11 puffs behind its left edge, 6
                                            // px apart. Each puff takes its frame from its own
                                            // smokett counter, so neighbouring puffs show
                                            // different frames.
                                            for (i = 0; i < stakex.length; i++) {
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
                                            // The counters cycle 0..5 to index the six smoke
                                            // frames; both load cases fill smoke with exactly six
                                            // entries.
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
                                            // In wager mode nt holds the four countdown images
                                            // loaded in case 2220, so time must be 0..3 here. Here
                                            // time is the countdown index, not race seconds. The
                                            // "time < 3" guard stops it at 3, and the frame that
                                            // sees 3 draws the last image and then starts the
                                            // race.
                                            g.drawBitmap(nt[time], w / 2 - nt[time].getWidth() / 2,
                                                    h / 2 - nt[time].getHeight() / 2, paint);
                                            // calstart runs once, right when the countdown ends.
                                            // gc is cleared so the race phase starts counting from
                                            // 0.
                                            if (time >= 3) {
                                                calstart();
                                                go = 1;
                                                gc = 0;
                                            }
                                            // The countdown steps once every 15 calls of gc, so
                                            // each image stays up for about 15 frames.
                                            if (gc % 15 == 0 && time < 3) {
                                                time++;
                                            }
                                            for (i = 0; i < stakex.length; i++) {
                                                if (betstake[i] > 0) {
                                                    g.drawBitmap(BrabeRia.arl, hx[i] + BrabeRia.p10.getWidth() + 5,
                                                            hy[i] - BrabeRia.p10.getHeight() / 2 + hyy[i], paint);
                                                }
                                            }
                                            // The scenery already drifts during the countdown:
                                            // buildings, pylons and the finish line move 3 px left
                                            // per frame through bgxms, and the cloud band moves 1
                                            // px through bgxm2.
                                            bgxms -= 3;
                                            bgxm2--;
                                            break;
                                        case 1:
                                            // rcpart is the race sub-phase: 0 racing, 1 freezing
                                            // the final positions, 2 finishing through getover.
                                            switch (rcpart) {
                                                case 0:
                                                    horsemoving(g);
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
                                                    for (i = 0; i < stakex.length; i++) {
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
                                                    // All six planes are tested using p10's size,
                                                    // whichever sprite they use. The target x is the
                                                    // right edge of the finish tiles drawn above
                                                    // (distance + bgxm + bgxms + 138 plus one start
                                                    // width). The first plane to touch it moves rcpart
                                                    // to 1, which stops the race movement.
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
                                                    // This freezes the finish: current positions are
                                                    // copied into thx, and rcpart moves to 2 on the last
                                                    // index. list.length must not exceed 6, because it
                                                    // bounds loops over the six-entry hx and thx arrays.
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
                                                    for (i = 0; i < stakex.length; i++) {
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
                                                    for (i = 0; i < stakex.length; i++) {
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
                                                    getover();
                                                    break raceSwitch;
                                                default:
                                                    break raceSwitch;
                                            }
                                        case 2:
                                            showfinal(g);
                                            break;
                                        case 3:
                                            // The ranking panel is a 30 px header and six
                                            // alternating 30 px rows from y 80. Row i names racer
                                            // list[i], shown with a number one higher, and the
                                            // arrow marks the racers with a stake.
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
                                                g.drawText(" " + (i + 1) + ":  No" + (list[i] + 1) + " " + name[list[i]],
                                                        25.0F, i * 30 + 80 + 18 + 5, paint);
                                                if (betstake[list[i]] > 0) {
                                                    g.drawBitmap(BrabeRia.arl, w - 20 - 10 - BrabeRia.arl.getWidth(),
                                                            i * 30 + 80 + 4 + 8, paint);
                                                }
                                            }
                                            break;
                                        // Only the winner's (list[0]) stake and return are shown.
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
                                            g.drawText("Winner is No" + (list[0] + 1), w / 2, 103.0F, paint);
                                            g.drawText("Name: " + name[list[0]], w / 2, 133.0F, paint);
                                            g.drawText("Your stake: " + betstake[list[0]], w / 2, 163.0F, paint);
                                            g.drawText("Your Return: " + betreturn[list[0]], w / 2, 193.0F, paint);
                                            break;
                                        default:
                                            break;
                                    }
                                    // The progress chart is hidden only while showfinal owns the
                                    // screen (go 2). The grid has 11 vertical lines 26 px apart
                                    // from x 30 to 290, making 260 px of track, and one 5 px row
                                    // per racer from y 440 to 465.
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
                                        // Marker x = 25 - bgxm * 260 / distance + shx[k]. The
                                        // scenery offset bgxm goes negative as the race advances.
                                        // With bgxm = -1250: -1250 * 260 / 2500 = -130, so the
                                        // marker is at 25 + 130 = 155, halfway along. The
                                        // multiplication comes before the division to keep
                                        // precision in integer math. Each colour matches that
                                        // racer's square in the betting table.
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
                    case 1:
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        paint.setTextAlign(Paint.Align.CENTER);
                        doSetColorRgb(255, 255, 255);
                        g.drawText("SCORECARD", w / 2, 170.0F, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        doSetColorRgb(255, 255, 255);
                        g.drawText("Time:", this.midlet.w / 2 - 90, 210.0F, paint);
                        // The first line shows flying time without penalties. With time 95 and cp
                        // 2, 95 - 8 = 87 prints "01:27:" followed by the two random digits mr1 and
                        // mr2. The minutes get a fixed leading "0", so these formats give two
                        // minute digits only up to 9 minutes.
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
                        // The penalty is 4 per missed gate, formatted the same way. For example cp
                        // 3 gives 12 and "00:12:00", and cp 16 gives 64 and "01:04:00".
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
                        // This uses the same qualify rule as the score step (ptime >= time,
                        // penalties included), so the message and the points always agree.
                        if (ptime >= time) {
                            g.drawText("You have qualified", w / 2, 340.0F, paint);
                            g.drawText("for the next round", w / 2, 360.0F, paint);
                            break screenSwitch;
                        }
                        g.drawText("You are disqualified.", w / 2, 340.0F, paint);
                        g.drawText("Game Over", w / 2, 360.0F, paint);
                        break screenSwitch;
                    // levelchange 22 prepares the chosen mode once and moves on: 221 to pick a
                    // plane in course mode, 222 to the betting table in wager mode.
                    case 22:
                        switch (gamemode) {
                            case 1:
                                // nx holds the scroll offsets for the betting-table names, which
                                // index nx[i] for all six racers, so nx needs at least six
                                // entries.
                                for (int i = 0; i < nx.length; i++) {
                                    nx[i] = 0;
                                }
                                levelchange = 221;
                                break screenSwitch;
                            case 2:
                                // This clears every per-racer array before new odds are drawn, so
                                // no stake, return or position carries over from the previous
                                // race.
                                for (int i = 0; i < betstake.length; i++) {
                                    betstake[i] = 0;
                                    betreturn[i] = 0;
                                    stakex[i] = 0;
                                    stakey[i] = 0;
                                    hx[i] = 0;
                                    hyst[i] = 0;
                                    hyy[i] = 0;
                                    thx[i] = 0;
                                    shx[i] = 0;
                                    ha[i] = 0;
                                    tmpx[i] = 0;
                                    tmpxx[i] = 0;
                                    tmpa[i] = 0;
                                    // list starts as the identity order 0..5 and is later read as
                                    // finishing order, with list[0] as the winner. It must already
                                    // hold at least six entries, because this loop runs over
                                    // betstake.length.
                                    list[i] = i;
                                }
                                gets = 1;
                                temh = 320;
                                timeh = 0;
                                txtdn = false;
                                playagain();
                                getodds();
                                // pastlevel carries the wager balance between races. A carried
                                // value above 10 is restored into score. Anything 10 or below
                                // counts as no balance: it resets to 500, and showsc goes back to
                                // 0 so the intro panel is shown again.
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
                                // crt 1 to 4 move the current plane right by w/4 per frame from
                                // its rest x of 95 (23 + 32 + 40), while the next plane enters
                                // from the left at the same x minus w. At crt 4 the next plane
                                // sits exactly at 95, and selectplane advances. Nothing in this
                                // method moves crt from 0 to 1, so a slide starts only when crt is
                                // set to 1.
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
                                // The wrap uses sp.length, while the slide cases above hard-code
                                // "selectplane < 5" to pick the incoming image. sp must therefore
                                // hold exactly six planes for the incoming image to be the one
                                // selected next.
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
                        // The loop bound is item1.length, but it reads item1[selectplane][i], so
                        // each plane's row must have at least item1.length entries. The label and
                        // value columns meet at w / 2, and lines are 30 px apart from y 160.
                        for (int i = 0; i < item1.length; i++) {
                            paint.setTextAlign(Paint.Align.RIGHT);
                            g.drawText(item1[selectplane][i], w / 2 - 5, i * 30 + 160, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            g.drawText(item2[selectplane][i], w / 2 + 5, i * 30 + 160, paint);
                        }
                        g.drawBitmap(BrabeRia.btn_select0, 0.0F, h - BrabeRia.btn_select0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_next0, w - BrabeRia.btn_next0.getWidth(),
                                h - BrabeRia.btn_next0.getHeight(), paint);
                        break screenSwitch;
                    // This is the betting table. Four columns of (w - 30) / 4 begin after a 30 px
                    // colour strip; with w = 320 each column is 72 wide and they start at x 30,
                    // 102, 174 and 246. There are six rows of 30 px from y 70 to 250, one per
                    // racer, and the strip colours match the progress-chart markers.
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
                        // stakeslc false means a racer row is being chosen, and only that row's
                        // name scrolls. When true, the selected row's stake cell is highlighted
                        // green and all names are static.
                        if (!stakeslc) {
                            for (int i = 0; i < name.length; i++) {
                                if (i == stkslc) {
                                    doSetColorRgb(0, 211, 255);
                                    fillRect(g, 30, i * 30 + 70, w - 30, 30);
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    g.drawText("" + (i + 1), 7.0F, i * 30 + 70 + 18 + 5, paint);
                                    doSetColorRgb(0, 0, 0);
                                    restoreSetClip(g);
                                    setClip(g, 30, 70, (w - 30) / 4, 180);
                                    // scrolling name of the selected racer
                                    g.drawText(name[i], (w - 30) / 4 + 30 - nx[i], i * 30 + 70 + 18 + 5, paint);
                                    // This is a marquee for the selected name. Drawing starts at
                                    // the right edge of the name column and moves 2 px left per
                                    // frame, and the clip shows only the column. It restarts once
                                    // the whole text has passed the column: with a 72 px column
                                    // and a 100 px name, nx runs 0, 2, ... up to 172, then returns
                                    // to 0.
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
                                    restoreSetClip(g);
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
                        // The stake overlay is drawn only in stake-selection mode and while the
                        // first hint is not showing, so the two never overlap.
                        if (stakeslc && showhint1 == 0) {
                            dobet(g);
                        }
                        // showsc 1 means the intro panel has been closed; from then on only the
                        // optional overlays appear. While it is 0, the intro text covers the
                        // table, and each fresh start with a 500 balance clears it.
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
                    case 2011:
                        if (this.midlet.sound == 0) {
                            try {
                                this.midlet.gamesound.pause();
                            } catch (Exception e) {}
                        }
                        // Entry 4 is both the value compared against and the one replaced;
                        // Sorting1 then reorders the list before it is saved as five values joined
                        // by '|'. Integer.parseInt throws NumberFormatException on anything that
                        // is not a whole number, so every topscore1 slot must hold digits, for
                        // example "0" for an empty slot.
                        if (score > Integer.parseInt(this.midlet.topscore1[4])) {
                            this.midlet.topscore1[4] = "" + score;
                            Sorting1();
                            // This local String hides the int[] field str inside this block.
                            String str = this.midlet.topscore1[0] + "|" + this.midlet.topscore1[1]
                                    + "|" + this.midlet.topscore1[2] + "|"
                                    + this.midlet.topscore1[3] + "|"
                                    + this.midlet.topscore1[4];
                            this.midlet.SaveGamedata1(str);
                        }
                        levelchange = 1;
                        break screenSwitch;
                    // This loads the chosen plane's sprites into the working arrays for the course
                    // race, then resets the clouds and enters play (levelchange 0).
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
                        // selectplane must be 0..5. Any other value leaves the new planeb and
                        // direction arrays full of nulls, and planed and planeu keep whatever they
                        // held from the previous load.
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
                        // cloudx1 restarts from the cloudx template every time a course is loaded,
                        // because the drift loop changes cloudx1 and cloudx2 on every frame of the
                        // race.
                        for (int i = 0; i < cloudx1.length; i++) {
                            cloudx1[i] = cloudx[i];
                            // The second cloud layer starts at a random x in 0..339.
                            cloudx2[i] = Math.abs(mRandom.nextInt() % 340);
                            // Stopping at length - 2 means cloudy[i + 1] reaches at most
                            // cloudy[14], placing each second cloud midway between two template
                            // clouds. For example cloudy[0] = 120 and cloudy[1] = 151 give 120 +
                            // 31 / 2 = 135. Entries 14 and 15 get a random y in 0..4 * hd - 1
                            // (0..3247) instead.
                            if (i < cloudx1.length - 1 - 1) {
                                cloudy1[i] = cloudy[i] + (cloudy[i + 1] - cloudy[i]) / 2;
                            } else {
                                cloudy1[i] = Math.abs(mRandom.nextInt() % (hd * 4));
                            }
                        }
                        playagain();
                        levelchange = 0;
                        break screenSwitch;
                    // Wager mode needs only six smoke frames, in the order 0, 1, 2, 3, 3, 4, and
                    // four countdown images.
                    case 2220:
                        // load the sprites for the wager race
                        smoke = new Bitmap[6];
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
        // While paused, only the colour and alignment are set after the frame is drawn.
        if (paused == 1) {
            doSetColorRgb(0, 0, 0);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
