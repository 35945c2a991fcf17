package com.BrabeRia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class IntroView854
        extends View {

    // Requests a redraw on every tick while the view is not paused.
    public class RepaintTask extends TimerTask {
        @Override
        public void run() {
            if (paused == 0) {
                // postInvalidate is used rather than invalidate because this runs on the Timer
                // thread, not the UI thread.
                postInvalidate();
            }
        }
    }

    static Bitmap loading;

    // painter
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
    int showhint1, showhint2;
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
    int temp, temp1;
    String[] text;
    int through;
    int throught;
    int time, timeh;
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
    int voLevel = 5;

    String[] menu = {
            "Start Game",
            "Instructions",
            "Sound On",
            "Top Score",
            "Global Scorecard",
            "About Northwind Apps",
            "Exit"};

    String[] tmpmenu = {"Continue",
            "New Game",
            "Main Menu",
            "Exit"
    };

    String[] level = {"Race mode",
            "Wager mode",

    };

    int startx = 218;
    int starty = 100;
    int hd = 1352;
    int distance = 2500;
    int buildingdt = 180;

    /**
     * The xx/yy tables start equal to the x/y tables. Every checkpoint table holds 25 entries, the
     * same as dst, and x and y values pair by index.
     */
    int[] checkpointxx = {92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158, 130, 85, 120, 122, 82, 150, 138, 93};
    int[] checkpointyy = {130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600};
    int[] checkpointx = {92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158, 130, 85, 120, 122, 82, 150, 138, 93};
    int[] checkpointy = {130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600};
    int[] dst = new int[25];
    int[] dp = new int[50];
    public int[] str = new int[6];
    public int[] scr = new int[6];

    /**
     * Every cloud table holds 16 entries, so each x value pairs with the y value at the same
     * index.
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

    /**
     * pname, name and odds each hold six entries, one per plane, matching the 6-long per-plane
     * arrays below.
     */
    String[] pname = {
            "Hunter",
            "Bull Dog",
            "Saturn",
            "Viking",
            "Air Wing",
            "Nemesis"
    };

    String[] name = {
            "Malcom Speed",
            "Zack Ovlander",
            "Scott Spirit",
            "Sergei Ivanov",
            "Adam Ansell",
            "Johnny Midnight"
    };


    String[] odds = {
            "Hunter",
            "Bull Dog",
            "Saturn",
            "Viking",
            "Air Wing",
            "Nemesis"
    };

    /**
     * item1 and item2 line up row by row and column by column (6 planes by 7 fields), with each
     * label in item1 beside its value in item2.
     */
    String[][] item1 = {{"Plane 1:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 2:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 3:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 4:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 5:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"},
            {"Plane 6:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:"}
    };

    String[][] item2 = {{"Hunter", "6.70 m", "8.00 m", "550 kg", "340 HP", "407 km/h", "360 degrees/second"},
            {"Bull Dog", "6.30 m", "7.34 m", "530 kg", "340 HP", "426 km/h", "320 degrees/second"},
            {"Saturn", "7.10 m", "6.24 m", "590 kg", "365 HP", "445 km/h", "300 degrees/second"},
            {"Viking", "6.40 m", "7.08 m", "520 kg", "345 HP", "420 km/h", "335 degrees/second"},
            {"Air Wing", "6.60 m", "7.20 m", "545 kg", "335 HP", "430 km/h", "320 degrees/second"},
            {"Nemesis", "7.05 m", "8.10 m", "570 kg", "370 HP", "480 km/h", "290 degrees/second"}
    };

    int[] thx = new int[6];
    int[] hx = new int[6];
    /**
     * Rows are 50 pixels apart, from 150 to 400.
     */
    int[] hy = {150, 200, 250, 300, 350, 400};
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
    int[] tmpaa = new int[6];

    int[] smokex = new int[12];
    int[] smokey = new int[12];
    int[] smokett = new int[12];

    int[] list;
    int tpy;
    int[] nx;
    String temptxt1;
    String temptxt2;

    BrabeRia midlet;
    int pastlevel;
    int alltime;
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
        // parseInt throws NumberFormatException unless both values are decimal integer strings.
        pastlevel = Integer.parseInt(midlet.pastlevel);
        alltime = Integer.parseInt(midlet.alltime);
        // midlet.str and midlet.scr must hold at least 6 entries to fill the 6 slots here.
        for (int i = 0; i < 6; i++) {
            str[i] = midlet.str[i];
            scr[i] = midlet.scr[i];
        }
        w = midlet.w;
        h = midlet.h;
        setFocusable(true);
        Timer timer = new Timer();
        // The first repaint request comes after 100 ms and then every 100 ms on the timer's own
        // thread.
        timer.schedule(new RepaintTask(), 100, 100);
    }

    // Box test where the first box is 4 pixels wide and the second is twice dst wide.
    public boolean hit(Canvas g, Bitmap i1, Bitmap i2, int x1, int y1, int x2, int y2, int dst) {
        int w1 = 4;
        int h1 = i1.getHeight();
        int w2 = dst * 2;
        int h2 = i2.getHeight();
        boolean toret;
        // Shifting x1 by 2 centres the 4-pixel box on x1. For example, x1=100 spans 98 to 102, so
        // with x2=90 and dst=5 (spanning 90 to 100) the boxes overlap.
        int new_x1 = x1 - 2;
        // All edges are inclusive, so boxes that only touch count as a hit.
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
        // The screen size is read from midlet on each call, not from this view's w and h copied at
        // construction.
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
        // paint is static, so one Paint is shared by every instance and created on the first draw,
        // before paint(canvas) runs.
        if (paint == null) {
            paint = new Paint();
        }
        paint(canvas);
    }



}
