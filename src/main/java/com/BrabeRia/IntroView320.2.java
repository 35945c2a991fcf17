package com.BrabeRia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

/**
 * One view draws every screen of the game. paint() branches on ingame, then on midlet.a for menus
 * or on levelchange for play. Counters, positions and timers live in fields, so each call draws
 * one frame and also advances the animation and game state by one step.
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
    int count;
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
    int time;
    int timeh;
    int tmpmenuSelectIndex;
    int ts;
    int ttstake;
    boolean txtdn;
    /**
     * paint() compares these labels with equals(). menu[0] chooses between the start and continue
     * buttons, and menu[2] chooses between sound on and off, so renaming either string changes
     * which button is shown.
     */
    String[] menu = {"Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard", "About Brightwave",
            "Exit"};
    int startx = 109;
    int starty = 50;
    /**
     * One background repetition is hd px tall, and the race course is four of them, 2704 px. The
     * scroll limits and the cloud placement both depend on this value.
     */
    int hd = 676;
    /**
     * This is the wager course length. It sets marker spacing (distance / 10), the finish x, how
     * many background tiles are drawn, and the progress-panel scale.
     */
    int distance = 2500;
    int buildingdt = 180;
    /**
     * checkpointx and checkpointy describe the same 25 gates and must stay the same length as dst.
     * dp is twice that length to track both legs. checkpointy must end with the last gate, because
     * checkpointy[24] sets where the plane turns around.
     */
    int[] checkpointx = {92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158, 130, 85, 120,
            122, 82, 150, 138, 93};
    int[] checkpointy = {130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500, 1585, 1668,
            1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600};
    int[] dst = new int[25];
    int[] dp = new int[50];
    public int[] str = new int[6];
    /**
     * cloudx1, cloudx2, cloudy, cloudy1 and cloudx are all indexed together and must be the same
     * length, 16.
     */
    int[] cloudx1 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudx2 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudy = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudy1 = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudx = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    /**
     * name and odds have one entry per plane, six in total. They are indexed by plane number,
     * which is also the value stored in list.
     */
    String[] name = {"Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"};
    String[] odds = {"Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis"};
    int[] thx = new int[6];
    int[] hx = new int[6];
    /**
     * The six plane rows are 30 px apart, and each plane bobs within ±3 px of its row.
     */
    int[] hy = {20, 50, 80, 110, 140, 170};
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
     * Each entry is a smoke frame index kept in 0 to 5 by the wrap in paint().
     */
    int[] smokett = new int[12];
    int[] list;
    int[] nx;
    BrabeRia midlet;
    int pastlevel;
    int w;
    int h;

    public void paint(Canvas g) {
        // Every branch inside this labeled switch must leave with "break screen". A plain break
        // only exits the inner switch and falls through into the next case; for example, ingame 0
        // would run on into the gameplay code of ingame 1.
        screen: switch (ingame) {
            case 0:
                switch (this.midlet.a) {
                    case 0:
                        // loading screen with progress bar
                        doSetColorRgb(255, 255, 255);
                        // The bar fills 5 px per frame, reaching the full 120 px outline after 24
                        // frames. Then count is cleared for reuse and midlet.a moves to 11.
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
                        // Loading is followed by the screen that draws ensound with yes/no
                        // buttons.
                        this.midlet.a = 11;
                        break screen;
                    case 1:
                        if (this.midlet.sound == 0) {
                            // While midlet.sound is 0, introsound.start() is called on every frame
                            // that draws this and the other menu screens, not just when the screen
                            // is entered.
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.intro, 0.0F, 0.0F, paint);
                        break screen;
                    case 2:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        // Returning to the main menu resets ilevel, so the race/wager submenu
                        // opens with the race button selected.
                        if (ilevel != 0) {
                            ilevel = 0;
                        }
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
                        // Each case here ends with "break screen". A plain break would leave only
                        // this switch and fall through into case 9 of the midlet.a switch, drawing
                        // the Game Over screen over the menu.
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
                        BrabeRia.fontclass.drawString(g, "Game Over", w / 2, 140, 17);
                        break screen;
                    case 11:
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 0, 0, w, h);
                        g.drawBitmap(BrabeRia.ensound, w / 2 - BrabeRia.ensound.getWidth() / 2,
                                h / 2 - BrabeRia.ensound.getHeight() / 2, paint);
                        g.drawBitmap(BrabeRia.btn_yes0, 0.0F, h - BrabeRia.btn_yes0.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(),
                                h - BrabeRia.btn_yes0.getHeight(), paint);
                        break screen;
                    case 13:
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                        // The text array is rebuilt on every frame this screen is drawn.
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
                        g.drawBitmap(BrabeRia.btn_race0, 25.0F, 130.0F, paint);
                        g.drawBitmap(BrabeRia.btn_wager0, 25.0F, 185.0F, paint);
                        // ilevel 0 highlights race and ilevel 1 highlights wager. Screens 20, 21,
                        // 23 and 240 share this submenu and differ only in the header button.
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
                        text = new String[]{"Did you know that Brightwave", "is a fatal delicacy?", "Now experience the",
                                "same heart pounding", "but yet deliciously", "prepared menu of games",
                                "@ www.brightwave.example.", "What are you waiting", "for? Get Hooked!"};
                        drawstr(g, text, this.midlet.w / 2, 140, 12, 15, 1);
                        break screen;
                    case 26:
                        // Reaching screen 26 calls midlet.onDestroy() directly from the draw pass.
                        this.midlet.onDestroy();
                        break screen;
                    case 100:
                        if (this.midlet.sound == 0) {
                            this.midlet.introsound.start();
                        }
                        g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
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
                                // Only on the top score screens is an exception from
                                // introsound.start() swallowed. On the other screens it would
                                // propagate out of paint().
                                try {
                                    this.midlet.introsound.start();
                                } catch (Exception e) {}
                            }
                            g.drawBitmap(BrabeRia.menubg, 0.0F, 0.0F, paint);
                            g.drawBitmap(BrabeRia.btn_topscore1, 13.0F, 70.0F, paint);
                            int strHeight = 155;
                            BrabeRia.fontclass.setColor(1);
                            BrabeRia.fontclass.drawString(g, "Top5", 30, 140, 20);
                            BrabeRia.fontclass.drawString(g, "Score", 100, 140, 20);
                            for (int k = 0; k < 5; k++) {
                                BrabeRia.fontclass.drawString(g, "" + (k + 1), 35, strHeight + 2, 20);
                                // 230 shows topscore1 and 231 shows topscore2 in the same layout.
                                // Both arrays must have at least five entries.
                                switch (this.midlet.a) {
                                    case 230:
                                        BrabeRia.fontclass.drawString(g, this.midlet.topscore1[k], 100, strHeight + 2,
                                                20);
                                        break;
                                    case 231:
                                        BrabeRia.fontclass.drawString(g, this.midlet.topscore2[k], 100, strHeight + 2,
                                                20);
                                        break;
                                    default:
                                        break;
                                }
                                doSetColorRgb(255, 255, 255);
                                // A divider is drawn 2 px above each of the five rows, and rows
                                // are 15 px apart.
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
                                // Rows show strglobe[gsSelectIndex] through strglobe[gsSelectIndex
                                // + 4], so the array needs gsSelectIndex + 5 entries. A null entry
                                // prints as "null" because of the string concatenation.
                                BrabeRia.fontclass.drawString(g, "" + strglobe[gsSelectIndex + i], this.midlet.w / 2,
                                        strHeight2 + 2, 17);
                                doSetColorRgb(255, 255, 255);
                                g.drawLine(10.0F, strHeight2 - 2 + 15, this.midlet.w - 10, strHeight2 - 2 + 15, paint);
                                strHeight2 += 15;
                            }
                            // The up arrow appears once the list has scrolled, and the down arrow
                            // only while gsSelectIndex is below 5.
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
                        // Starting a race resets the round to 1, the score to 0 and the qualifying
                        // time to 120. playagain() runs before levelchange 22, and ingame 1 makes
                        // the next frame draw gameplay.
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
                        levelgame = 1;
                        score = 0;
                        // Wager mode sets no ptime, because the qualifying time is used only by
                        // the race round.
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
                        // Race mode (1) must always leave through "break mode". The closing paused
                        // switch below does this on every path. Without it, control falls into the
                        // wager block (case 2) and draws both modes in one frame.
                        mode: switch (gamemode) {
                            case 1:
                                {
                                    // race mode: scrolling course drawn in four repeated segments
                                    int i;
                                    for (i = 0; i < 4; i++) {
                                        // Repetition i starts hd * i px down the course. A tile is
                                        // drawn only when its top is within one screen height
                                        // above or below the view. Example: i = 2 puts bg1's top
                                        // at 1352 - bgy.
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
                                    for (i = 0; i < checkpointx.length; i++) {
                                        if (checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight()
                                                && checkpointy[i] - bgy < h) {
                                            // Course x is converted to screen x by subtracting bgx
                                            // and (bg1 width - w / 2). The left tile column ends
                                            // at w / 2 - bgx, so checkpointx is measured from the
                                            // left edge of bg1.
                                            g.drawBitmap(BrabeRia.checkpoint1,
                                                    checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2),
                                                    checkpointy[i] - bgy, paint);
                                            // The two posts of a gate are mirror images around
                                            // checkpointx + 29. The left post sits dst[i] to the
                                            // left of that point, and the right post's right edge
                                            // sits dst[i] to the right. Raising dst[i] widens the
                                            // gap.
                                            g.drawBitmap(BrabeRia.checkpoint2,
                                                    checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2) + 29
                                                    - dst[i], checkpointy[i] - bgy - 1, paint);
                                            g.drawBitmap(BrabeRia.checkpoint2,
                                                    checkpointx[i] - BrabeRia.checkpoint2.getWidth() - bgx
                                                    - (BrabeRia.bg1.getWidth() - w / 2) + 29 + dst[i],
                                                    checkpointy[i] - bgy - 1, paint);
                                        }
                                    }
                                    // The start line is ten start tiles side by side beginning at
                                    // startx. The same visibility test applies to the whole row.
                                    for (i = 0; i < 10; i++) {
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
                                        // Clouds stay still during the help and round panels (go
                                        // -1 and 0) and start drifting once go is positive.
                                        if (go > 0) {
                                            if (cloudx1[i] < BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth()) {
                                                // Taking % 5 before Math.abs keeps the step between
                                                // 0 and 4, so a cloud moves 2 to 6 px per frame.
                                                // Taking abs first would fail on Integer.MIN_VALUE,
                                                // where Math.abs returns a negative number.
                                                cloudx1[i] += Math.abs(mRandom.nextInt() % 5) + 2;
                                            } else {
                                                // A cloud that passes the right edge of both tile
                                                // columns wraps to minus its own width, so it comes
                                                // back in from the left fully off screen.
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
                                            // Banking states 24, 26, 84 and 86 last only one
                                            // frame. If pressed is 0 the plane returns to straight
                                            // flight (2 or 8). If pressed is 1 it enters the
                                            // held-bank state (244, 266, 844, 866), which calls
                                            // moveleft() or moveright() every frame.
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
                                        case 100:
                                            // planeb has 8 frames, indices 0 to 7, and bkst walks
                                            // through them one per frame. The plane drops 2 px on
                                            // each of the first two frames. When bkst reaches 7
                                            // the climb begins: fire, smoke and pressed are reset,
                                            // speed becomes 4, go becomes 4, and st becomes 24.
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
                                    // go runs -1 (help) → 0 (round panel) → 1 (to the start line)
                                    // → 2 (descent) → 3 (turn-around) → 4 (climb) → 5 (finish).
                                    // Steps 1 to 5 advance here, and step 3 ends when the st 100
                                    // animation sets go to 4.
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
                                            BrabeRia.fontclass.drawString(g, "Round " + levelgame, w / 2, 50, 17);
                                            BrabeRia.fontclass.setColor(1);
                                            // The qualifying time is shown as minutes:seconds with
                                            // a fixed ":99" tail, and single digits get a "0" in
                                            // front. Examples: ptime 5 gives "00:05:99", ptime 45
                                            // gives "00:45:99", and ptime 120 gives "02:00:99".
                                            if (ptime < 60) {
                                                if (ptime < 10) {
                                                    BrabeRia.fontclass.drawString(g, "Qualifying Time",
                                                            this.midlet.w / 2, 90, 17);
                                                    BrabeRia.fontclass.drawString(g, "00:0" + ptime + ":99",
                                                            this.midlet.w / 2, 105, 17);
                                                    break;
                                                }
                                                BrabeRia.fontclass.drawString(g, "Qualifying Time", this.midlet.w / 2,
                                                        90, 17);
                                                BrabeRia.fontclass.drawString(g, "00:" + ptime + ":99",
                                                        this.midlet.w / 2, 105, 17);
                                                break;
                                            }
                                            if (ptime - ptime / 60 * 60 < 10) {
                                                BrabeRia.fontclass.drawString(g, "Qualifying Time", this.midlet.w / 2,
                                                        90, 17);
                                                BrabeRia.fontclass.drawString(g,
                                                        "0" + ptime / 60 + ":0" + (ptime - ptime / 60 * 60) + ":99",
                                                        this.midlet.w / 2, 105, 17);
                                                break;
                                            }
                                            BrabeRia.fontclass.drawString(g, "Qualifying Time", this.midlet.w / 2, 90,
                                                    17);
                                            BrabeRia.fontclass.drawString(g,
                                                    "0" + ptime / 60 + ":" + (ptime - ptime / 60 * 60) + ":99",
                                                    this.midlet.w / 2, 105, 17);
                                            break;
                                        // The start3 banner stays up until the plane reaches the
                                        // start line.
                                        case 1:
                                            g.drawBitmap(BrabeRia.start3, w / 2 - BrabeRia.start3.getWidth() / 2,
                                                    h / 2 - BrabeRia.start3.getHeight() / 2 - 15, paint);
                                            // The start phase first lowers the plane to h / 4,
                                            // then scrolls the background, until the plane's next
                                            // position would reach the start line's screen y
                                            // (starty - bgy). After that, go becomes 2 and gate
                                            // checking begins.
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
                                            for (i = 0; i < checkpointx.length; i++) {
                                                if (checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight()
                                                        && checkpointy[i] - bgy < h) {
                                                    // The box given to hit() starts 2 px right of the
                                                    // left post's drawn x and is dst[i] - 4 wide. It
                                                    // scrolls with the same bgx/bgy offsets used to draw
                                                    // the posts, so drawing and collision stay aligned.
                                                    ht = hit(g, planed, BrabeRia.checkpoint2, mx, my + pfy,
                                                            checkpointx[i] - bgx - (BrabeRia.bg1.getWidth() - w / 2)
                                                            + 29 - dst[i] + 2, checkpointy[i] - bgy - 1, dst[i] - 4);
                                                    // A gate counts only once. After dp[i] becomes 1,
                                                    // later frames that still overlap the gate leave the
                                                    // state alone. Once a gate is marked passed, the
                                                    // missed test below can no longer fire for it
                                                    // either.
                                                    if (ht && dp[i] == 0) {
                                                        dp[i] = 1;
                                                        throught = 0;
                                                        through = 1;
                                                    }
                                                }
                                                // The gate counts as missed when the plane's y goes
                                                // past the bottom edge of the gate posts while dp[i]
                                                // is still 0. The miss adds one to cp and four to
                                                // time, and the scorecard later shows cp * 4 as the
                                                // penalty.
                                                if (dp[i] == 0 && my + pfy
                                                        > checkpointy[i] - bgy - 1 + BrabeRia.checkpoint2.getHeight()) {
                                                    dp[i] = -1;
                                                    throught = 0;
                                                    through = -1;
                                                    cp++;
                                                    time += 4;
                                                }
                                            }
                                            // The descent has three stages. First the plane moves
                                            // down the screen until it reaches h / 4. Then the
                                            // background scrolls until it reaches the end of the
                                            // course. Then the plane flies on past the last gate.
                                            // Only then does the turn-around start.
                                            if (my + pfy + speed < h / 4) {
                                                my += speed;
                                                break;
                                            }
                                            // bgy never goes past hd * 4 - h, which is 2704 - h.
                                            // This keeps the bottom of the fourth background
                                            // segment at the bottom of the screen.
                                            if (bgy + speed < hd * 4 - h) {
                                                bgy += speed;
                                                break;
                                            }
                                            // hd * 4 - checkpointy[24] is 2704 - 2600 = 104. The
                                            // plane keeps flying until its y reaches h - 104 plus
                                            // three gate heights, which is below the last gate.
                                            // Then st becomes 100 and the turn-around animation
                                            // plays.
                                            if (my + pfy < h - (hd * 4 - checkpointy[24])
                                                    + BrabeRia.checkpoint1.getHeight() * 3) {
                                                my += speed;
                                                break;
                                            }
                                            go = 3;
                                            st = 100;
                                            break;
                                        // go 3 only refreshes the hundredths digits. The move to
                                        // go 4 comes from st 100 above.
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
                                                    // The return leg uses index 49 - i, so gate 0 maps
                                                    // to dp[49] and gate 24 to dp[25]. This keeps the
                                                    // two legs apart in the 50-slot array. The outbound
                                                    // leg uses 0 to 24. A course with more than 25 gates
                                                    // would make the two ranges collide.
                                                    if (ht && dp[49 - i] == 0) {
                                                        dp[49 - i] = 1;
                                                        throught = 0;
                                                        through = 1;
                                                    }
                                                }
                                                // On the way up, a gate is missed once the plane's
                                                // bottom edge (my + pfy + planeu height) is above
                                                // the gate's top row. This mirrors the outbound
                                                // test, which compares the plane's top against the
                                                // gate bottom.
                                                if (dp[49 - i] == 0
                                                        && my + pfy + planeu.getHeight() < checkpointy[i] - bgy - 1) {
                                                    dp[49 - i] = -1;
                                                    throught = 0;
                                                    through = -1;
                                                    cp++;
                                                    time += 4;
                                                }
                                            }
                                            // The climb mirrors the descent. First the plane rises
                                            // until it is above 3h / 4. Then the background
                                            // scrolls back toward 0. Then the plane flies up to
                                            // the start line, and go moves to 5.
                                            if (my + pfy + speed > h * 3 / 4) {
                                                my -= speed;
                                                break;
                                            }
                                            // Scrolling stops when the next step would bring bgy
                                            // to 0 or below, so bgy ends between 1 and speed.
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
                                            BrabeRia.fontclass.setColor(1);
                                            BrabeRia.fontclass.drawString(g, "Finished", w / 2, 90, 17);
                                            // go 5 keeps moving the plane up until its bottom edge
                                            // is at or above y 0, fully off the top. Only then is
                                            // the round scored and levelchange set to 2011.
                                            if (my + pfy + planed.getHeight() > 0) {
                                                my -= speed;
                                                break;
                                            }
                                            // A score is added only when the run was within the
                                            // qualifying time. Example: ptime 120, time 95 gives
                                            // lvscore (120 - 95) * 1150 = 28750. When time is more
                                            // than ptime, lvscore and score stay unchanged.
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
                                    // The race clock runs only while go is between 2 and 4, which
                                    // covers descent, turn-around and climb. The countdown panels
                                    // and the finish do not count.
                                    if (go >= 2 && go <= 4) {
                                        if (gc < 10000) {
                                            gc++;
                                        } else {
                                            gc = 0;
                                        }
                                        // time goes up by one on every tenth frame counted in gc.
                                        // The qualifying check compares this count against ptime.
                                        if (gc % 10 == 0) {
                                            time++;
                                        }
                                        switch (through) {
                                            case -1:
                                                g.drawBitmap(BrabeRia.light2, 13.0F, 1.0F, paint);
                                                // A pass or miss lamp stays lit while throught
                                                // counts from 0 to 15, which is 16 frames, and is
                                                // then cleared. A new gate event restarts it by
                                                // setting throught back to 0.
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
                                    // The bottom HUD band starts at y 287 and is cleared every
                                    // frame before the times and buttons are drawn on it.
                                    fillRect(g, 0, 287, w, h - 287);
                                    drawtime(g, 5, 305);
                                    drawptime(g, 5, 292);
                                    // btn_fire1 is shown exactly while speed is 4, the value set
                                    // when the turn-around finishes.
                                    if (speed == 4) {
                                        g.drawBitmap(BrabeRia.btn_fire1, 128.0F, 268.0F, paint);
                                    } else {
                                        g.drawBitmap(BrabeRia.btn_fire0, 128.0F, 268.0F, paint);
                                    }
                                    g.drawBitmap(BrabeRia.navigation, 75.0F, 275.0F, paint);
                                    // Steering arrows appear only for held banks. During descent
                                    // (go 2) these are states 844 and 866, and during the climb
                                    // (go 4) they are 244 and 266.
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
                                    // Every branch leaves the mode switch here. The paused switch
                                    // after the mode switch draws the same buttons again.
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
                                    // One extra sky tile covers any leftover width. Example: if w
                                    // were 240 and the tile 100 wide, 240 / 100 + 1 gives 3 tiles.
                                    for (i = 0; i < w / BrabeRia.sky.getWidth() + 1; i++) {
                                        g.drawBitmap(BrabeRia.sky, BrabeRia.sky.getWidth() * i + 0, 0.0F, paint);
                                    }
                                    // The cloud group repeats every w px, and distance / w + 2
                                    // groups cover the course plus margin.
                                    for (i = 0; i < distance / w + 2; i++) {
                                        if (bgxm2 + 0 + w * i > -w && bgxm2 + 0 + w * i < w) {
                                            g.drawBitmap(BrabeRia.cloud3, bgxm2 + 134 + w * i, 49.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud2, bgxm2 + 19 + w * i, 34.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud3, bgxm2 + 86 + w * i, 20.0F, paint);
                                            g.drawBitmap(BrabeRia.cloud1, bgxm2 + 108 + w * i, 13.0F, paint);
                                        }
                                    }
                                    for (i = 0; i < distance / BrabeRia.bbg2.getWidth() + 3; i++) {
                                        if (bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i > -w
                                                && bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i < w) {
                                            g.drawBitmap(BrabeRia.bbg2,
                                                    bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i, 193.0F, paint);
                                        }
                                    }
                                    // Building groups repeat every buildingdt px. With distance
                                    // 2500 and buildingdt 180, 2500 / 180 + 3 gives 16 groups.
                                    // Each building in a group sits 2 px after the previous one.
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
                                    // Course markers sit at distance / 10 * (i + 1). With distance
                                    // 2500 that is 250, 500, and so on up to 2250, each shifted by
                                    // the scroll and by 138. The tenth position (i == 9) is
                                    // replaced by the finish column of five start tiles at
                                    // distance + 138.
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
                                    // Every rcpart branch in case 1 leaves with "break racePhase".
                                    // Otherwise control falls into case 2 and showfinal() would
                                    // run during the race.
                                    racePhase: switch (go) {
                                        case -1:
                                            // Wager mode has no help panel, so go -1 becomes 0
                                            // straight away and the countdown starts next frame.
                                            go = 0;
                                            break;
                                        case 0:
                                            // countdown before the start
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
                                            // Each frame every plane draws 0, 1 or 2. On 1 it
                                            // drifts down one px, on 2 up one px, and on 0 it
                                            // holds. hyy stays within -3 to 3, so the planes bob
                                            // around their row at hy.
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
                                            // cy moves 0, 1, 2, 3, then back down to 0, and cyt
                                            // flips direction at each end. The upper and lower
                                            // marker rows use 203 - cy and cy + 230, so they open
                                            // and close in step.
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
                                                // Each plane trails eleven smoke puffs plus a lead
                                                // puff at smoket. Each puff has its own frame
                                                // counter in smokett, so the trail does not flicker
                                                // in step. Each offset moves a puff further behind
                                                // the plane.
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
                                            // Each counter cycles 0, 1, 2, 3, 4, 5 and back to 0.
                                            // The smoke array must therefore hold at least 6
                                            // frames, which both loaders allocate.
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
                                            // Wager mode allocates only 4 entries in nt (2220).
                                            // The image is drawn before time is checked, and time
                                            // rises only while it is below 3, so the index never
                                            // goes past 3.
                                            g.drawBitmap(nt[time], w / 2 - nt[time].getWidth() / 2,
                                                    h / 2 - nt[time].getHeight() / 2, paint);
                                            // time 3 starts the race on the same frame that draws
                                            // nt[3]. gc is cleared so later frame counts start
                                            // from zero.
                                            if (time >= 3) {
                                                calstart();
                                                go = 1;
                                                gc = 0;
                                            }
                                            // The countdown advances one step every 15 frames
                                            // counted in gc, so it takes about 45 frames to go
                                            // from nt[0] to nt[3].
                                            if (gc % 15 == 0 && time < 3) {
                                                time++;
                                            }
                                            for (i = 0; i < stakex.length; i++) {
                                                // An arrow marks each plane that carries a stake
                                                // during the countdown, and on the ranking screen.
                                                if (betstake[i] > 0) {
                                                    g.drawBitmap(BrabeRia.arl, hx[i] + BrabeRia.p10.getWidth() + 5,
                                                            hy[i] - BrabeRia.p10.getHeight() / 2 + hyy[i], paint);
                                                }
                                            }
                                            // During the countdown the ground layers scroll 3 px
                                            // per frame and the cloud layer 1 px per frame, which
                                            // gives the parallax before the planes start.
                                            bgxms -= 3;
                                            bgxm2--;
                                            break;
                                        case 1:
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
                                                    for (i = 0; i < hx.length; i++) {
                                                        // The finish line x uses the same offset as the
                                                        // finish column, plus one start-tile width. Once any
                                                        // plane hits it, rcpart moves to 1, and the
                                                        // remaining planes in this loop cannot undo that.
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
                                                        // thx takes a snapshot of every plane's hx. On the
                                                        // last plane, rcpart moves to 2, so this snapshot is
                                                        // taken exactly once per race.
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
                                                    break racePhase;
                                                default:
                                                    break racePhase;
                                            }
                                        case 2:
                                            showfinal(g);
                                            break;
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
                                            BrabeRia.fontclass.drawString(g, "RANKING", w / 2, 30, 17);
                                            g.drawBitmap(BrabeRia.imgmode0, 17.0F, 26.0F, paint);
                                            g.drawBitmap(BrabeRia.close, w + 11 - 22 - BrabeRia.close.getWidth(),
                                                    26.0F, paint);
                                            // list holds plane numbers in finishing order. Row i
                                            // shows place i + 1 and the plane's 1-based number,
                                            // "No" + (list[i] + 1).
                                            for (i = 0; i < list.length; i++) {
                                                BrabeRia.fontclass.setColor(1);
                                                BrabeRia.fontclass.drawString(g,
                                                        " " + (i + 1) + ":  No" + (list[i] + 1) + " " + name[list[i]],
                                                        20, i * 16 + 52 + 4, 20);
                                                if (betstake[list[i]] > 0) {
                                                    g.drawBitmap(BrabeRia.arl, w - 22 - 2 - BrabeRia.arl.getWidth(),
                                                            i * 16 + 52 + 4, paint);
                                                }
                                            }
                                            break;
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
                                            BrabeRia.fontclass.drawString(g, "RESULT", w / 2, 30, 17);
                                            g.drawBitmap(BrabeRia.imgmode0, 17.0F, 26.0F, paint);
                                            g.drawBitmap(BrabeRia.close, w + 11 - 22 - BrabeRia.close.getWidth(),
                                                    26.0F, paint);
                                            BrabeRia.fontclass.setColor(1);
                                            // The result box reports only the winner, list[0],
                                            // with the stake and return for that plane.
                                            BrabeRia.fontclass.drawString(g, "Winner is No" + (list[0] + 1), w / 2, 56,
                                                    17);
                                            BrabeRia.fontclass.drawString(g, "Name: " + name[list[0]], w / 2, 72, 17);
                                            BrabeRia.fontclass.drawString(g, "Your stake: " + betstake[list[0]], w / 2,
                                                    88, 17);
                                            BrabeRia.fontclass.drawString(g, "Your Return: " + betreturn[list[0]],
                                                    w / 2, 104, 17);
                                            break;
                                        default:
                                            break;
                                    }
                                    // The progress panel is left out while go is 2, the phase
                                    // handled by showfinal().
                                    if (go != 2) {
                                        // progress panel: one marker per plane along the course
                                        g.drawBitmap(BrabeRia.panel2, 0.0F, h - BrabeRia.panel2.getHeight(), paint);
                                        doSetColorRgb(0, 0, 0);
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
                                        // Marker colors and their top-to-bottom order match the
                                        // colored row tabs on the betting table, so plane k has
                                        // the same color on both screens.
                                        doSetColorRgb(255, 51, 0);
                                        // The panel scales the course position to the 160 px track
                                        // between x 41 and x 201, which has ten 16-px cells.
                                        // Example: with bgxm -1250 and distance 2500, bgxm * 160 /
                                        // distance is -80, so the marker sits at 5 + 80 + 32 = 117
                                        // plus shx[0]. Multiplying before dividing keeps integer
                                        // precision.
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
                        // These buttons are drawn after the whole mode so that they sit on top. In
                        // race mode this switch is the one reached after break mode.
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
                        BrabeRia.fontclass.drawString(g, "SCORECARD", this.midlet.w / 2, 110, 17);
                        BrabeRia.fontclass.setColor(1);
                        BrabeRia.fontclass.drawString(g, "Time:", this.midlet.w / 2 - 65, h / 2 - 20 + 20, 20);
                        // The "Time" line is the raw flight time, because time - cp * 4 removes
                        // the 4-second penalty per missed gate. Example: time 75 and cp 2 give
                        // "01:07", a penalty of "00:08", and a total of "01:15".
                        if (time - cp * 4 < 60) {
                            if (time - cp * 4 < 10) {
                                BrabeRia.fontclass.drawString(g, "00:0" + (time - cp * 4) + ":" + mr1 + mr2,
                                        this.midlet.w / 2 + 20, h / 2 - 20 + 20, 20);
                            } else {
                                BrabeRia.fontclass.drawString(g, "00:" + (time - cp * 4) + ":" + mr1 + mr2,
                                        this.midlet.w / 2 + 20, h / 2 - 20 + 20, 20);
                            }
                        } else if (time - cp * 4 - (time - cp * 4) / 60 * 60 < 10) {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + (time - cp * 4) / 60 + ":0" + (time - cp * 4 - (time - cp * 4) / 60 * 60)
                                    + ":" + mr1 + mr2, this.midlet.w / 2 + 20, h / 2 - 20 + 20, 20);
                        } else {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + (time - cp * 4) / 60 + ":" + (time - cp * 4 - (time - cp * 4) / 60 * 60) + ":"
                                    + mr1 + mr2, this.midlet.w / 2 + 20, h / 2 - 20 + 20, 20);
                        }
                        BrabeRia.fontclass.drawString(g, "Gates Missed:", this.midlet.w / 2 - 65, h / 2 - 5 + 20, 20);
                        BrabeRia.fontclass.drawString(g, "" + cp, this.midlet.w / 2 + 20, h / 2 - 5 + 20, 20);
                        BrabeRia.fontclass.drawString(g, "Penalty:", this.midlet.w / 2 - 65, h / 2 + 10 + 20, 20);
                        // The penalty has no hundredths, so it always ends in ":00". The other two
                        // lines reuse mr1 and mr2.
                        if (cp * 4 < 60) {
                            if (cp * 4 < 10) {
                                BrabeRia.fontclass.drawString(g, "00:0" + cp * 4 + ":00", this.midlet.w / 2 + 20,
                                        h / 2 + 10 + 20, 20);
                            } else {
                                BrabeRia.fontclass.drawString(g, "00:" + cp * 4 + ":00", this.midlet.w / 2 + 20,
                                        h / 2 + 10 + 20, 20);
                            }
                        } else if (cp * 4 - cp * 4 / 60 * 60 < 10) {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + cp * 4 / 60 + ":0" + (cp * 4 - cp * 4 / 60 * 60) + ":00",
                                    this.midlet.w / 2 + 20, h / 2 + 10 + 20, 20);
                        } else {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + cp * 4 / 60 + ":" + (cp * 4 - cp * 4 / 60 * 60) + ":00",
                                    this.midlet.w / 2 + 20, h / 2 + 10 + 20, 20);
                        }
                        BrabeRia.fontclass.drawString(g, "Total Time:", this.midlet.w / 2 - 65, h / 2 + 25 + 20, 20);
                        if (time < 60) {
                            if (time < 10) {
                                BrabeRia.fontclass.drawString(g, "00:0" + time + ":" + mr1 + mr2,
                                        this.midlet.w / 2 + 20, h / 2 + 25 + 20, 20);
                            } else {
                                BrabeRia.fontclass.drawString(g, "00:" + time + ":" + mr1 + mr2,
                                        this.midlet.w / 2 + 20, h / 2 + 25 + 20, 20);
                            }
                        } else if (time - time / 60 * 60 < 10) {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + time / 60 + ":0" + (time - time / 60 * 60) + ":" + mr1 + mr2,
                                    this.midlet.w / 2 + 20, h / 2 + 25 + 20, 20);
                        } else {
                            BrabeRia.fontclass.drawString(g,
                                    "0" + time / 60 + ":" + (time - time / 60 * 60) + ":" + mr1 + mr2,
                                    this.midlet.w / 2 + 20, h / 2 + 25 + 20, 20);
                        }
                        BrabeRia.fontclass.drawString(g, "Level Score:", this.midlet.w / 2 - 65, h / 2 + 40 + 20, 20);
                        BrabeRia.fontclass.drawString(g, "" + lvscore, this.midlet.w / 2 + 20, h / 2 + 40 + 20, 20);
                        BrabeRia.fontclass.drawString(g, "Total Score:", this.midlet.w / 2 - 65, h / 2 + 55 + 20, 20);
                        BrabeRia.fontclass.drawString(g, "" + score, this.midlet.w / 2 + 20, h / 2 + 55 + 20, 20);
                        BrabeRia.fontclass.setColor(2);
                        // This uses the same test as the scoring in go 5. time equal to ptime
                        // still qualifies.
                        if (ptime >= time) {
                            BrabeRia.fontclass.drawString(g, "You have qualified", w / 2, h / 2 + 70 + 30, 17);
                            BrabeRia.fontclass.drawString(g, "for the next round", w / 2, h / 2 + 80 + 30, 17);
                            break screen;
                        }
                        BrabeRia.fontclass.drawString(g, "You are disqualified.", w / 2, h / 2 + 70 + 30, 17);
                        BrabeRia.fontclass.drawString(g, "Game Over", w / 2, h / 2 + 80 + 30, 17);
                        break screen;
                    case 22:
                        switch (gamemode) {
                            case 1:
                                // nx holds the scroll offsets of the names on the betting table.
                                // Clearing it means every name starts from the left edge of its
                                // column.
                                for (int i = 0; i < nx.length; i++) {
                                    nx[i] = 0;
                                }
                                levelchange = 221;
                                break screen;
                            case 2:
                                // Wager mode clears all per-plane state for six planes. list is
                                // reset to 0 to 5 so that, before any race, ranking order equals
                                // plane order.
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
                                    list[i] = i;
                                }
                                gets = 1;
                                temh = 320;
                                timeh = 0;
                                txtdn = false;
                                playagain();
                                getodds();
                                // A pastlevel above 10 carries the balance into the new session.
                                // Otherwise both pastlevel and score start at 500, and showsc 0
                                // makes the introduction panel appear on the betting table.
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
                        BrabeRia.fontclass.setColor(3);
                        BrabeRia.fontclass.drawString(g, "CHOOSE RACER", w / 2, 5, 17);
                        // crt steps the slide through x offsets of w / 4, w / 2, 3w / 4 and w, one
                        // per frame. The next plane follows one width w behind. On the last step
                        // selectplane moves forward and crt returns to 0, so the slide ends
                        // showing the new plane at 55.
                        switch (crt) {
                            case 0:
                                g.drawBitmap(BrabeRia.sp[selectplane], 55.0F, 32.0F, paint);
                                break;
                            case 1:
                                // Slot 5 is followed by sp[0], so the slide wraps around, the same
                                // way selectplane wraps to 0 below.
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
                        for (int i = 0; i < item1.length; i++) {
                            BrabeRia.fontclass.drawString(g, item1[selectplane][i], w / 2 - 5, i * 20 + 120, 24);
                            BrabeRia.fontclass.drawString(g, item2[selectplane][i], w / 2 + 5, i * 20 + 120, 20);
                        }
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
                        BrabeRia.fontclass.drawString(g, "Balance: $" + score, w - 4, 4, 24);
                        fillRect(g, 2, 24, w - 2, 22);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, h / 6 + 5, w, 123);
                        doSetColorRgb(255, 255, 234);
                        fillRect(g, 2, h / 6 + 7, w - 4, 118);
                        doSetColorRgb(242, 248, 241);
                        fillRect(g, 13, h / 6 + 7, 50, 118);
                        doSetColorRgb(255, 255, 255);
                        fillRect(g, 120, h / 6 + 7, 60, 118);
                        doSetColorRgb(168, 168, 168);
                        BrabeRia.fontclass.setColor(1);
                        BrabeRia.fontclass.drawString(g, "Name", 15, 28, 20);
                        BrabeRia.fontclass.drawString(g, "Odds", 65, 28, 20);
                        BrabeRia.fontclass.drawString(g, "Stake", 120, 28, 20);
                        BrabeRia.fontclass.drawString(g, "Return", 180, 28, 20);
                        doSetColorRgb(255, 51, 0);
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
                        if (!stakeslc) {
                            for (int i = 0; i < name.length; i++) {
                                if (i == stkslc) {
                                    doSetColorRgb(0, 211, 255);
                                    fillRect(g, 14, h / 6 + 7 + i * 20, w - 16, 18);
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    BrabeRia.fontclass.drawString(g, "" + (i + 1), 4, i * 20 + (h / 6 + 10), 20);
                                    doSetColorRgb(0, 0, 0);
                                    // The clip is reset and then narrowed to the 47 px name column
                                    // (x 15 to 62). The scrolling name is cut at the column edges,
                                    // and restoreSetClip() must run before the rest of the row is
                                    // drawn.
                                    restoreSetClip(g);
                                    setClip(g, 15, h / 6 + 7, 47, 124);
                                    BrabeRia.fontclass.setColor(3);
                                    // the selected pilot's name scrolls inside the clipped column
                                    BrabeRia.fontclass.drawString(g, name[i], 63 - nx[i], i * 20 + (h / 6 + 10), 20);
                                    switch (i) {
                                        case 0:
                                            // Each pilot has its own scroll length, from 110 to
                                            // 150 px, after which nx[i] returns to 0 and the name
                                            // starts again from the right.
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
                                    BrabeRia.fontclass.drawString(g, "" + betstake[i], 120, i * 20 + (h / 6 + 10), 20);
                                    BrabeRia.fontclass.drawString(g, "" + betreturn[i], 180, i * 20 + (h / 6 + 10), 20);
                                    BrabeRia.fontclass.drawString(g, "" + odds[i], 65, i * 20 + (h / 6 + 10), 20);
                                } else {
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    BrabeRia.fontclass.drawString(g, "" + (i + 1), 4, i * 20 + (h / 6 + 10), 20);
                                    doSetColorRgb(0, 0, 0);
                                    setClip(g, 15, h / 6 + 7, 47, 124);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, name[i], 15, i * 20 + (h / 6 + 10), 20);
                                    restoreSetClip(g);
                                    fillRect(g, 2, h / 6 + 25 + i * 20, w - 4, 2);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, "" + betstake[i], 120, i * 20 + (h / 6 + 10), 20);
                                    BrabeRia.fontclass.drawString(g, "" + betreturn[i], 180, i * 20 + (h / 6 + 10), 20);
                                    BrabeRia.fontclass.drawString(g, "" + odds[i], 65, i * 20 + (h / 6 + 10), 20);
                                }
                            }
                        } else {
                            for (int i = 0; i < name.length; i++) {
                                if (i == stkslc) {
                                    doSetColorRgb(0, 211, 255);
                                    fillRect(g, 14, h / 6 + 7 + i * 20, w - 16, 18);
                                    doSetColorRgb(21, 255, 0);
                                    // While stakeslc is set, the stake cell of the chosen row
                                    // turns green and its amount is drawn with font color 2. Names
                                    // do not scroll in this state.
                                    fillRect(g, 119, h / 6 + 7 + i * 20, 60, 18);
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    BrabeRia.fontclass.drawString(g, "" + (i + 1), 4, i * 20 + (h / 6 + 10), 20);
                                    doSetColorRgb(0, 0, 0);
                                    restoreSetClip(g);
                                    setClip(g, 15, h / 6 + 7, 47, 124);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, name[i], 15, i * 20 + (h / 6 + 10), 20);
                                    restoreSetClip(g);
                                    fillRect(g, 2, h / 6 + 25 + i * 20, w - 4, 2);
                                    BrabeRia.fontclass.setColor(2);
                                    BrabeRia.fontclass.drawString(g, "" + betstake[i], 120, i * 20 + (h / 6 + 10), 20);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, "" + betreturn[i], 180, i * 20 + (h / 6 + 10), 20);
                                    BrabeRia.fontclass.drawString(g, "" + odds[i], 65, i * 20 + (h / 6 + 10), 20);
                                } else {
                                    doSetColorRgb(255, 255, 255);
                                    BrabeRia.fontclass.setColor(1);
                                    BrabeRia.fontclass.drawString(g, "" + (i + 1), 4, i * 20 + (h / 6 + 10), 20);
                                    doSetColorRgb(0, 0, 0);
                                    setClip(g, 15, h / 6 + 7, 47, 124);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, name[i], 15, i * 20 + (h / 6 + 10), 20);
                                    restoreSetClip(g);
                                    fillRect(g, 2, h / 6 + 25 + i * 20, w - 4, 2);
                                    BrabeRia.fontclass.setColor(3);
                                    BrabeRia.fontclass.drawString(g, "" + betstake[i], 120, i * 20 + (h / 6 + 10), 20);
                                    BrabeRia.fontclass.drawString(g, "" + betreturn[i], 180, i * 20 + (h / 6 + 10), 20);
                                    BrabeRia.fontclass.drawString(g, "" + odds[i], 65, i * 20 + (h / 6 + 10), 20);
                                }
                            }
                        }
                        // These dividers at x 13, 63, 118 and 178 sit just left of the column
                        // headers at 15, 65, 120 and 180, and each row is 20 px tall. Six rows
                        // fill the 118 px body.
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 13, h / 6 + 7, 1, 118);
                        fillRect(g, 63, h / 6 + 7, 1, 118);
                        fillRect(g, 118, h / 6 + 7, 1, 118);
                        fillRect(g, 178, h / 6 + 7, 1, 118);
                        doSetColorRgb(11, 90, 36);
                        BrabeRia.fontclass.setColor(3);
                        BrabeRia.fontclass.drawString(g, "Total Stake:", 3, h / 6 + 135, 20);
                        BrabeRia.fontclass.drawString(g, "Max Return:", w / 2, h / 6 + 135, 20);
                        doSetColorRgb(0, 0, 0);
                        fillRect(g, 0, h - BrabeRia.btn_save1.getHeight(), w, BrabeRia.btn_save1.getHeight());
                        BrabeRia.fontclass.setColor(1);
                        g.drawBitmap(BrabeRia.btn_save1, 0.0F, h - BrabeRia.btn_save1.getHeight(), paint);
                        g.drawBitmap(BrabeRia.btn_bet1, w - BrabeRia.btn_bet1.getWidth(),
                                h - BrabeRia.btn_bet1.getHeight(), paint);
                        doSetColorRgb(0, 0, 0);
                        BrabeRia.fontclass.setColor(3);
                        BrabeRia.fontclass.drawString(g, "$" + ttstake, 3, h / 6 + 157, 20);
                        BrabeRia.fontclass.drawString(g, "$" + mxreturn, w / 2, h / 6 + 157, 20);
                        // The bet dialog is drawn only while no first hint is showing, so the two
                        // never overlap.
                        if (stakeslc && showhint1 == 0) {
                            dobet(g);
                        }
                        // With showsc 1 the overlays are drawn. With any other value the welcome
                        // box covers the table, which is the state left by a fresh session at
                        // levelchange 22.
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
                        // topscore1[4] is the lowest of the five stored scores, and it must hold a
                        // decimal integer string, or Integer.parseInt throws
                        // NumberFormatException. A new score only replaces that slot, and
                        // Sorting1() then restores the order.
                        if (score > Integer.parseInt(this.midlet.topscore1[4])) {
                            this.midlet.topscore1[4] = "" + score;
                            Sorting1();
                            // All five entries are saved as one string separated by "|", slots 0
                            // to 4 in order. Whatever reads it back must split on the same
                            // character.
                            String str = new StringBuilder(String.valueOf(this.midlet.topscore1[0])).append("|")
                                    .append(this.midlet.topscore1[1]).append("|").append(this.midlet.topscore1[2])
                                    .append("|").append(this.midlet.topscore1[3]).append("|")
                                    .append(this.midlet.topscore1[4]).toString();
                            this.midlet.SaveGamedata1(str);
                        }
                        // The scorecard (levelchange 1) follows whether or not the top list
                        // changed.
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
                        // Only selectplane values 0 to 5 fill the plane sprites. Any other value
                        // leaves the newly created planeb, planedl, planedr, planeul and planeur
                        // arrays full of nulls, and planed and planeu keep their previous bitmaps.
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
                            // cloudx is never changed here. It is the template that cloudx1 is
                            // reset from, because cloudx1 drifts during flight.
                            cloudx1[i] = cloudx[i];
                            // The second layer's x is random from 0 to 282. The first layer is
                            // reset from cloudx, so every round starts with the same base
                            // positions.
                            cloudx2[i] = Math.abs(mRandom.nextInt() % 283);
                            // Every entry except the last two gets a second cloud halfway between
                            // its own y and the next one's. Example: 120 and 151 give 135. The
                            // last two get a random y from 0 to 2703 (hd * 4 - 1).
                            if (i < cloudx1.length - 1 - 1) {
                                cloudy1[i] = cloudy[i] + (cloudy[i + 1] - cloudy[i]) / 2;
                            } else {
                                cloudy1[i] = Math.abs(mRandom.nextInt() % (hd * 4));
                            }
                        }
                        playagain();
                        levelchange = 0;
                        break screen;
                    case 2220:
                        // load sprites for wager mode
                        smoke = new Bitmap[6];
                        // Wager mode allocates only the four countdown images. Race mode allocates
                        // 11 entries in nt. Any code that indexes nt must respect the size of the
                        // current mode.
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
                        // Both loaders call playagain() and then set levelchange 0, so the first
                        // drawn frame already has sprites in place.
                        playagain();
                        levelchange = 0;
                        break screen;
                    default:
                        break screen;
                }
            default:
                break;
        }
        // This runs after every screen, because "break screen" only leaves the switch and does not
        // leave paint().
        if (paused == 1) {
            doSetColorRgb(0, 0, 0);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
