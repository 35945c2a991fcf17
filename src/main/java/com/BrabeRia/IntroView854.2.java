package com.BrabeRia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.view.View;
import java.util.Random;

/**
 * A single custom View that draws every screen of the game and also advances its state. ingame
 * picks front-end screens (0) or the game (1); midlet.a picks the front-end screen; levelchange,
 * gamemode, go and st pick the in-game phase.
 */
public class IntroView854 extends View {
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
    String[] menu = {"Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard", "About Brightsoft", "Exit"};
    int startx = 218;
    int starty = 100;
    /**
     * hd is the height of one stacked background set (bg1, bg3, bg5, bg7). The course repeats it 4
     * times, so the scroll limit works from hd * 4 = 5408.
     */
    int hd = 1352;
    int distance = 2500;
    int buildingdt = 180;
    /**
     * The 25 gates as world coordinates, sorted top to bottom along the course. checkpointx and
     * checkpointy must stay the same length, and dst needs at least as many entries.
     */
    int[] checkpointx = {92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158, 130, 85, 120, 122, 82, 150, 138, 93};
    int[] checkpointy = {130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600};
    /**
     * Per-gate half-width of the opening. The two posts are drawn dst[i] either side of the gate
     * centre.
     */
    int[] dst = new int[25];
    /**
     * The state of each gate pass: 0 not yet reached, 1 passed, -1 missed. Entries 0 to 24 hold
     * the outbound leg and entries 25 to 49 the return leg, in mirrored order.
     */
    int[] dp = new int[50];

    public int[] str = new int[6];

    /**
     * cloudx is the template of starting x positions. cloudx1 is copied from it at each race setup
     * and cloudx2 is randomized, so changes to cloudx take effect at the next setup.
     */
    int[] cloudx1 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudx2 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
    int[] cloudy = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudy1 = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
    int[] cloudx = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};

    /**
     * name and odds are indexed by lane, like every 6-entry array below. Lane i is drawn with
     * sprite p(i+1)0 and the colour of row i.
     */
    String[] name = {"Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"};
    String[] odds = {"Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis"};
    int[] thx = new int[6];
    int[] hx = new int[6];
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
    /**
     * Smoke frame counters, one per trailing puff behind each plane.
     */
    int[] smokett = new int[12];
    int[] list;
    int[] nx;

    BrabeRia midlet;
    int pastlevel;
    int w;
    int h;
  
    /**
     * Each call draws one frame and moves counters, positions and phases on by one step, so
     * animation and timing speed depend on how often it is called. Several cases only change state
     * and draw nothing on that call.
     */
    public void paint(Canvas g) {
      
      // paint is a static field that starts as null, so it must be assigned before the first call
      // to this method.
      paint.setTextSize(18);
      switch(ingame) {
      case 0:
        switch (midlet.a) {

        case 0:
            doSetColorRgb(255, 255, 255);
            fillRect(g, 0, 0, 480, 860);
            g.drawBitmap(BrabeRia.loading, (w / 2) - (BrabeRia.loading.getWidth() / 2), (h / 2) - (BrabeRia.loading.getHeight() / 2), paint);

            doSetColorRgb(255, 0, 0);
            fillRect(g, (w / 2) - 60, h - 15, count, 10);

            doSetColorRgb(0, 0, 0);
            drawRect(g, (w / 2) - 60, h - 15, 120, 10);

            // The bar grows 5 px per frame up to the 120 px outline, about 25 frames, and then the
            // sound question screen (11) follows.
            if(count < 120) {
              count += 5;
            }
            else {
              count = 0;
              midlet.a = 11;
            }
            break;

        case 1:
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

            // ilevel is reset whenever the main menu shows, so each submenu opens with its first
            // choice (Race) highlighted.
            if(ilevel != 0) {
              ilevel = 0;
            }

            // The label text stored in menu[0] and menu[2] decides which button image is drawn, so
            // code that changes those labels also changes the buttons shown.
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

        case 9:
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);

            paint.setTextAlign(Align.CENTER);    // centered
            doSetColorRgb(255, 255, 255);
            g.drawText("Game Over", w / 2, 355, paint);
            break;

        case 11:
            doSetColorRgb(255, 255, 255);
            fillRect(g, 0, 0, 480, 860);

            g.drawBitmap(BrabeRia.ensound, (w / 2) - (BrabeRia.ensound.getWidth() / 2), (h / 2) - (BrabeRia.ensound.getHeight() / 2), paint);

            g.drawBitmap(BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint);
            g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint);
            break;

        case 13:
            g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);
            text = new String[]{"Submit your", "score to compete", "with gamers all", "round the globe.", "(This feature", "will depend on", "carrier networks", "and handset", "compatibility.)"};
            doSetColorRgb(255, 255, 255);
            drawstr(g, text, midlet.w / 2, 355, 20, 20, 1);
            g.drawBitmap(BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint);
            g.drawBitmap(BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint);
            break;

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

        case 26:
            // Choosing Exit ends the activity from inside the draw call.
            midlet.onDestroy();
            break;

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

            int strHeight = 375;

            paint.setTextAlign(Align.LEFT);
            doSetColorRgb(255, 255, 255);
            g.drawText("Top5", 50, 350, paint);
            g.drawText("Score", 140, 350, paint);

            // Five rows 22 px apart from y = 375, each with a rule 20 px above its baseline.
            // midlet.a (230 or 231) selects the race or wager score table.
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
              // Shows five entries starting at gsSelectIndex. Since the down arrow allows
              // gsSelectIndex up to 5, strglobe needs at least 10 entries.
              g.drawText(strglobe[gsSelectIndex + i] + "", midlet.w / 2, strHeight2, paint);
              g.drawLine(10, strHeight2, midlet.w - 10, strHeight2, paint);
              strHeight2 += 22;
            }

            // The up arrow shows when there are earlier entries, the down arrow while the window
            // can move on.
            if(gsSelectIndex > 0) {
              g.drawBitmap(BrabeRia.arru, (w / 2) - (BrabeRia.arru.getWidth() / 2), 340, paint);
            }

            if(gsSelectIndex < 5) {
              g.drawBitmap(BrabeRia.arrd, (w / 2) - (BrabeRia.arrd.getWidth() / 2), 565, paint);
            }
            break;

        case 7778:
            if (midlet.sound == 0) {
              midlet.introsound.pause();
            }
            // Only race mode sets a qualifying time (240) and resets the score to 0. Both modes
            // then move to levelchange 22 with ingame = 1, so the next call draws from the game
            // branch.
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
            if (midlet.sound == 0) {
              midlet.introsound.pause();
            }

            switch (levelchange) {
            case 0:
              if (midlet.sound == 0) {
                try {
                  midlet.gamesound.start();
                }
                catch(Exception ext) {}
              }

              switch(gamemode) {
              case 1:
                  int i;

                  for(i = 0; i < 4; ++i) {
                    // Each of the 4 vertical repeats of the background stacks four tile pairs. The
                    // left tile ends at w/2 - bgx and the right tile starts there. A pair is drawn
                    // only when its top edge lies strictly between -h and h.
                    if((0 - bgy + (hd * i) > -h) && (0 - bgy + (hd * i) < h)) {
                      g.drawBitmap(BrabeRia.bg1, (w / 2) - BrabeRia.bg1.getWidth() - bgx, 0 - bgy + (hd * i), paint);
                      g.drawBitmap(BrabeRia.bg2, (w / 2) - bgx, 0 - bgy + (hd * i), paint);
                    }
                   if(((BrabeRia.bg1.getHeight() - bgy) + (hd * i)) > -h && ((BrabeRia.bg1.getHeight() - bgy) + (hd * i)) < h) {
                      g.drawBitmap(BrabeRia.bg3, (w / 2) - BrabeRia.bg3.getWidth() - bgx, BrabeRia.bg1.getHeight() - bgy + (hd * i), paint);
                      g.drawBitmap(BrabeRia.bg4, (w / 2) - bgx, BrabeRia.bg1.getHeight() - bgy + (hd * i), paint);
                    }

                   int height = BrabeRia.bg1.getHeight();
                   BrabeRia midlet = this.midlet.midlet;
                   if(((height + BrabeRia.bg3.getHeight()) - bgy) + (hd * i) > -h && ((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) - bgy) + (hd * i) < h) {
                      g.drawBitmap(BrabeRia.bg5, (w / 2) - BrabeRia.bg5.getWidth() - bgx, (BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) - bgy + (hd * i), paint);
                      g.drawBitmap(BrabeRia.bg6, (w / 2) - bgx, (BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) - bgy + (hd * i), paint);
                    }
                   if((((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) + BrabeRia.bg5.getHeight()) - bgy) + (hd * i) > -h && (((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) + BrabeRia.bg5.getHeight()) - bgy) + (hd * i) < h) {
                      g.drawBitmap(BrabeRia.bg7, (w / 2) - BrabeRia.bg7.getWidth() - bgx, ((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) + BrabeRia.bg5.getHeight()) - bgy + (hd * i), paint);
                      g.drawBitmap(BrabeRia.bg8, (w / 2) - bgx, ((BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight()) + BrabeRia.bg5.getHeight()) - bgy + (hd * i), paint);
                    }
                  }

                  for(i = 0; i < checkpointx.length; ++i) {
                    if(checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight() && checkpointy[i] - bgy < h) {
                      // Gate x is a world position relative to bg1's left edge, which is drawn at
                      // w/2 - bg1 width - bgx. The screen x is therefore checkpointx - bgx - (bg1
                      // width - w/2).
                      g.drawBitmap(BrabeRia.checkpoint1, (checkpointx[i] - bgx) - (BrabeRia.bg1.getWidth() - (w / 2)), checkpointy[i] - bgy, paint);
                      // The left post starts at centre + 29 - dst[i]. The right post ends at
                      // centre + 29 + dst[i], which is why its width is subtracted. Both are drawn
                      // 1 px above checkpoint1.
                      g.drawBitmap(BrabeRia.checkpoint2, ((checkpointx[i] - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + 29 - dst[i], checkpointy[i] - bgy - 1, paint);
                      g.drawBitmap(BrabeRia.checkpoint2, (((checkpointx[i] - BrabeRia.checkpoint2.getWidth()) - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + 29 + dst[i], checkpointy[i] - bgy - 1, paint);
                    }
                  }

                  // Twenty start tiles are drawn side by side from startx. The visibility test
                  // does not depend on i, so either all are drawn or none.
                  for(i = 0; i < 20; ++i) {
                    if(starty - bgy > 0 - BrabeRia.start.getHeight() && starty - bgy < h) {
                      g.drawBitmap(BrabeRia.start, ((startx - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + (BrabeRia.start.getWidth() * i), starty - bgy, paint);
                    }
                  }

                  for(i = 0; i < cloudx1.length; ++i) {
                    if(cloudy[i] - bgy > -h && cloudy[i] - bgy < h) {
                      g.drawBitmap(BrabeRia.cloud, cloudx1[i] - bgx, cloudy[i] - bgy, paint);
                    }

                    if(cloudy[i] - bgy > -h && cloudy1[i] - bgy < h) {
                      g.drawBitmap(BrabeRia.cloud, cloudx2[i] - bgx, cloudy1[i] - bgy, paint);
                    }

                    if(go > 0) {
                      if(cloudx1[i] < BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth()) {
                        // Clouds drift right only once the race has started (go > 0), by 2 to 6 px
                        // per frame. Past the combined width of bg1 and bg2 a cloud wraps back to
                        // just off the left edge.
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

                  // st encodes the heading: 2 and 8 fly straight on the return and outbound legs.
                  // 24/26 and 84/86 are the first frame of a left or right turn. 244/266/844/866
                  // hold the turn, and 100 is the turnaround at the far end. Shadow and exhaust
                  // are drawn first so the plane covers them.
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

                      // A released key (pressed 0) goes back to straight flight; a held key moves
                      // on to the steering state.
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

                  case 100:
                      // The turnaround plays planeb frames 0 to 7, nudging the plane 2 px down on
                      // the first two. It then resets the firing and smoke counters, sets speed to
                      // 6 and starts the return leg heading up.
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

                      // The time is shown as MM:SS with a fixed ":99". Minutes get a single
                      // leading 0, so the layout holds for values under 600; 240 shows as
                      // "04:00:99" and 75 as "01:15:99".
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

                  case 1:
                      g.drawBitmap(BrabeRia.start3, (w / 2) - (BrabeRia.start3.getWidth() / 2), (h / 2) - (BrabeRia.start3.getHeight() / 2) - 15, paint);

                      // Before the start line the plane moves down on its own until it reaches
                      // h/4, after which the background scrolls. Outbound gate tracking begins
                      // when the plane reaches the start line's screen y.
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
                      // mr1 and mr2 are random digits 0 to 9 used as the hundredths on the
                      // scorecard. They are re-drawn every frame of the race, so the last frame
                      // decides them.
                      mr1 = Math.abs(mRandom.nextInt() % 10);
                      mr2 = Math.abs(mRandom.nextInt() % 10);

                      for(i = 0; i < checkpointx.length; ++i) {
                        if(checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight() && checkpointy[i] - bgy < h) {
                          // The span passed to hit() starts 2 px to the right of the left post's x
                          // and is dst[i] - 4 wide. Changing the +2 or the -4 changes how close to
                          // a post the plane may fly and still score the gate.
                          ht = hit(g, planed, BrabeRia.checkpoint2, mx, my + pfy, ((checkpointx[i] - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + 29 - dst[i] + 2, (checkpointy[i] - bgy) - 1, dst[i] - 4);

                          // A gate is marked passed the first time hit() reports a hit while its
                          // entry is still 0. The test on dp[i] == 0 keeps a gate from being
                          // counted again on later frames, and keeps a gate already marked missed
                          // from being turned into a pass.
                          if(ht && dp[i] == 0) {
                            dp[i] = 1;
                            throught = 0;
                            through = 1;
                          }
                        }

                        // The missed test runs for every gate, not just the ones on screen. A gate
                        // still unresolved once the plane's top edge is below the bottom of its
                        // posts is marked -1. This adds one to cp and 4 to time, so time already
                        // includes the penalty; the scorecard later takes cp * 4 back out to show
                        // the raw race time.
                        if(dp[i] == 0 && (my + pfy) > (checkpointy[i] - bgy) - 1 + BrabeRia.checkpoint2.getHeight()) {
                          dp[i] = -1;
                          throught = 0;
                          through = -1;
                          cp++;
                          time += 4;
                        }
                      }

                      // Outbound, the plane descends to h/4, after which the background scrolls
                      // until its bottom meets the screen bottom.
                      if((my + pfy) + speed < h / 4) {
                        my += speed;
                      }
                      else if(bgy + speed < (hd * 4) - h) {
                        bgy += speed;
                      }
                      else {
                        // Once bgy can no longer grow (bgy + speed reaching hd * 4 - h), the plane
                        // itself moves down until it passes h - (hd * 4 - checkpointy[24]) + 3
                        // checkpoint heights, and then the turn begins. With h = 860 the first
                        // part is 860 - (5408 - 2600) = -1948 before the checkpoint term is added.
                        if((my + pfy) < (h - ((hd * 4) - checkpointy[24]) + (BrabeRia.checkpoint1.getHeight() * 3))) {
                          my += speed;
                        }
                        else {
                          go = 3;
                          st = 100;    // turn around for the way back
                        }
                      }

                      break;

                  case 3:
                      mr1 = Math.abs(mRandom.nextInt() % 10);
                      mr2 = Math.abs(mRandom.nextInt() % 10);
                      break;

                  case 4:
                      mr1 = Math.abs(mRandom.nextInt() % 10);
                      mr2 = Math.abs(mRandom.nextInt() % 10);

                      for(i = 0; i < checkpointx.length; ++i) {
                        if(checkpointy[i] - bgy > 0 - BrabeRia.checkpoint1.getHeight() && checkpointy[i] - bgy < h) {
                          ht = hit(g, planeu, BrabeRia.checkpoint2, mx, my + pfy, ((checkpointx[i] - bgx) - (BrabeRia.bg1.getWidth() - (w / 2))) + 29 - dst[i] + 2, (checkpointy[i] - bgy) - 1, dst[i] - 4);

                          // The return leg keeps its own gate results in the upper half of dp,
                          // mirrored: gate i on the way back is dp[49 - i], so gate 0 uses dp[49]
                          // and gate 24 uses dp[25]. The outbound results in dp[0..24] are
                          // therefore never overwritten, and each gate can be passed or missed
                          // once in each direction.
                          if(ht && dp[49 - i] == 0) {
                            dp[49 - i] = 1;
                            throught = 0;
                            through = 1;
                          }
                        }

                        // On the way up, a gate counts as missed once the plane's bottom edge (my
                        // + pfy + planeu height) is above the top of its posts. This mirrors the
                        // outbound test, which uses the plane's top edge against the bottom of the
                        // posts.
                        if(dp[49 - i] == 0 && (my + pfy) + planeu.getHeight() < (checkpointy[i] - bgy) - 1) {
                          dp[49 - i] = -1;
                          throught = 0;
                          through = -1;
                          cp++;
                          time += 4;
                        }
                      }

                      // The return leg mirrors the outbound scroll. The plane climbs until it is
                      // within a quarter screen of the bottom (3h/4), then the background scrolls
                      // back toward bgy = 0, and finally the plane climbs past the start line. At
                      // that point bgy is near 0, so starty can be compared with a screen position
                      // directly.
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

                  case 5:
                      doSetColorRgb(255, 255, 255);
                      fillRect(g, 10, 90, w - 20, 100);
                      doSetColorRgb(0, 0, 0);
                      fillRect(g, 12, 92, w - 24, 96);
                      paint.setTextAlign(Align.CENTER);    // centered
                      doSetColorRgb(255, 255, 255);
                      g.drawText("Finished", w / 2, 150, paint);

                      // The "Finished" banner stays up while the plane flies off the top of the
                      // screen. Scoring and the switch to 2011 happen only once the plane's bottom
                      // edge is at or above y = 0, so they run exactly once per race.
                      if((my + pfy) + planed.getHeight() > 0) {
                        my -= speed;
                      }
                      else {
                        // The level score is paid only when the total time, penalties included, is
                        // within the qualifying time. For example, ptime 240 and time 200 give
                        // (240 - 200) * 1150 = 46000. If time exceeds ptime, lvscore and score are
                        // left unchanged.
                        if(ptime >= time) {
                          lvscore = (ptime - time) * 1150;
                          score = lvscore + score;
                        }

                        levelchange = 2011;    // stage cleared
                      }

                      break;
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

                  g.drawBitmap(BrabeRia.light0, 0, 0, paint);
                  // The race clock runs only during go 2 to 4 (outbound, turn and return). Every
                  // 10th frame adds one unit to time, and the scorecard shows that unit as a
                  // second, so race timing depends on the frame rate at which paint is called.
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

                        // A pass or miss lights its lamp for 16 frames (throught 0 to 15) before
                        // clearing. A new gate result restarts the count.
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

                  doSetColorRgb(0, 0, 0);
                  fillRect(g, 0, 790, w, h - 790);
                  g.drawBitmap(BrabeRia.panel1, 0, 790, paint);
                  drawtime(g, 359, 801);
                  drawptime(g, 10, 801);

                  // The fire button image shows speed == 6, the value set when the turnaround
                  // ends.
                  if(speed == 6) {
                    g.drawBitmap(BrabeRia.btn_fire1, (w / 2) - (BrabeRia.btn_fire0.getWidth() / 2), 751, paint);
                  }
                  else {
                    g.drawBitmap(BrabeRia.btn_fire0, (w / 2) - (BrabeRia.btn_fire1.getWidth() / 2), 751, paint);
                  }

                  g.drawBitmap(BrabeRia.navigation, 140, 765, paint);
                  // The steering arrows light only for the turn states of the current leg: 844/866
                  // outbound, 244/266 on the return.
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
                  doSetColorRgb(102, 204, 255);
                  fillRect(g, 0, 0, w, h);

                  // One extra sky tile covers the part left over when w is not a multiple of the
                  // tile width.
                  for(i = 0; i < (w / BrabeRia.sky.getWidth()) + 1; ++i) {
                    g.drawBitmap(BrabeRia.sky, BrabeRia.sky.getWidth() * i + 0, 0, paint);
                  }

                  // Cloud blocks repeat every screen width and scroll with bgxm2 alone, slower
                  // than the buildings. Only blocks whose left edge is within one screen width of
                  // view are drawn.
                  for(i = 0; i < (distance / w) + 2; ++i) {
                    if((bgxm2 + 0 + (w * i) > -w) && (bgxm2 + 0 + (w * i) < w)) {
                      g.drawBitmap(BrabeRia.cloud3, bgxm2 + 268 + (w * i), 72, paint);
                      g.drawBitmap(BrabeRia.cloud2, bgxm2 + 38 + (w * i), 57, paint);
                      g.drawBitmap(BrabeRia.cloud3, bgxm2 + 172 + (w * i), 43, paint);
                      g.drawBitmap(BrabeRia.cloud1, bgxm2 + 216 + (w * i), 36, paint);
                    }
                  }

                  // Building layers share the bgxm + bgxms offset and sit on the baseline y = 554.
                  // Each loop draws 3 extra repeats so the far end of the course stays covered.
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

                  for(i = 0; i < 10; ++i) {
                    if(i >= 0) {
                      if(i < 9) {
                        // Nine pylon pairs stand at distance / 10 * (i + 1) plus 138, that is 250,
                        // 500 … 2250 with distance 2500. The upper one is drawn at 559 - cy and
                        // the lower at cy + 674, so as cy swings between 0 and 3 the two move in
                        // opposite directions.
                        g.drawBitmap(BrabeRia.checkpoint3, (((distance / 10) * (i + 1)) + bgxm + bgxms) - 5 + 138, 559 - cy, paint);
                        g.drawBitmap(BrabeRia.checkpoint3, (((distance / 10) * (i + 1)) + bgxm + bgxms) + 5 + 138, (cy + 674), paint);
                      }
                      else {
                        for(int j = 0; j < 16; ++j) {
                          // The tenth slot (i == 9) draws the finish line instead of pylons: 16
                          // start tiles stacked from y = 546, centred on distance plus the scroll
                          // offsets plus 138.
                          g.drawBitmap(BrabeRia.start, ((distance + bgxm + bgxms - (BrabeRia.start.getWidth() / 2)) + 138), BrabeRia.start.getHeight() * j + 546, paint);
                        }
                      }
                    }
                  }

                  switch(go) {
                  case -1:
                      go = 0;
                      break;
                  case 0:
                      for(i = 0; i < stakex.length; ++i) {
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

                      // Each frame every lane draws a new drift mode from 0 to 2: 0 holds, 1 moves
                      // down, 2 moves up. hyy is clamped to -3..3, so a plane never wanders more
                      // than 3 px from its lane line hy.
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

                      // cy bounces between 0 and 3 one step per frame; cyt holds the direction (0
                      // rising, 1 falling).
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

                      // Each plane trails twelve smoke puffs placed at growing offsets behind it,
                      // each using its own frame counter. The counters index smoke, which holds
                      // six frames, so they must stay within 0..5.
                      for(i = 0; i < stakex.length; ++i) {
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
                      // size of the smoke arrays requires changing the limit 5 here and at 1140.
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

                      // nt is indexed by time, so time must stay within nt's bounds. The wager
                      // setup in 2220 gives nt four entries, and the increment below stops at 3.
                      g.drawBitmap(nt[time], (w / 2) - (nt[time].getWidth() / 2), (h / 2) - (nt[time].getHeight() / 2), paint);

                      if(time >= 3) {
                        // The countdown is over. gc is reset so any later use of the counter
                        // starts from 0 instead of carrying the countdown's value.
                        calstart();
                        go = 1;
                        gc = 0;
                      }

                      // The increment comes after the time >= 3 check. The frame that raises time
                      // to 3 therefore still shows the previous image, the next frame shows nt[3]
                      // once and then starts the race with go = 1. Each countdown step lasts about
                      // 15 frames.
                      if((gc % 15) == 0 && time < 3) {
                        time++;
                      }

                      // An arrow is drawn next to every lane that has a stake on it.
                      for(i = 0; i < stakex.length; ++i) {
                        if(betstake[i] > 0) {
                          g.drawBitmap(BrabeRia.arl, (hx[i] + BrabeRia.p10.getWidth()) + 5, (hy[i] - (BrabeRia.p10.getHeight() / 2)) + hyy[i], paint);
                        }
                      }

                      // Only bgxms and bgxm2 move during the countdown: buildings 3 px per frame,
                      // clouds 1 px per frame, which gives the parallax. bgxm is not touched here,
                      // so the progress markers below stay still until the race starts.
                      bgxms -= 3;
                      bgxm2--;
                      break;
                  case 1:
                      switch(rcpart) {
                      case 0:
                          horsemoving(g);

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

                          for(i = 0; i < stakex.length; ++i) {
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
                            // The finish line's x here matches the one drawn at 1034 plus one
                            // start-tile width, so moving the finish line means changing both
                            // expressions together.
                            ht = hitf(g, BrabeRia.p10, BrabeRia.start, hx[i], hy[i] + hyy[i], (distance + bgxm + bgxms + 138) + BrabeRia.start.getWidth(), 0);

                            if(ht) {
                              rcpart = 1;
                            }
                          }
                          break;
                      case 1:
                          // The draw loop runs over list.length but chooses the sprite by i, so
                          // each lane keeps its own sprite whatever its place in list. list must
                          // hold at least six entries for hx and hy to line up.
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

                            // rcpart goes to 2 after the last entry of list is drawn, so phase 1
                            // lasts a single frame and only copies hx into thx. If list were
                            // empty, rcpart would stay at 1.
                            if(i == list.length - 1) {
                              rcpart = 2;
                            }
                          }

                          for(i = 0; i < stakex.length; ++i) {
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

                          for(i = 0; i < stakex.length; ++i) {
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

                          getover();
                          break;
                      }
                      break;

                  case 2:
                      showfinal(g);
                      break;

                  case 3:
                      doSetColorRgb(255, 255, 255);
                      // The box holds seven 30 px rows, a header and six places, plus a 2 px
                      // border on each side: 214 px high.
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

                      // list[i] is the lane in place i, so name, betstake and the "No" label are
                      // all looked up through list[i]. Lanes are shown counting from 1.
                      for(i = 0; i < list.length; ++i) {
                        g.drawText(" " + (i + 1) + ":  No" + (list[i] + 1) + " " + name[list[i]], 25, (i * 30) + 80 + 18 + 5, paint);

                        if(betstake[list[i]] > 0) {
                          g.drawBitmap(BrabeRia.arl, w - 20 - 10 - BrabeRia.arl.getWidth(), (i * 30) + 80 + 4 + 8, paint);
                        }
                      }
                      break;

                  case 4:
                      doSetColorRgb(255, 255, 255);
                      // The result box holds a header and four lines: 5 * 30 + 4 = 154 px.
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
                      // The result box reports only the winning lane, list[0], together with the
                      // stake and return recorded for that lane.
                      g.drawText("Winner is No" + (list[0] + 1), w / 2, 103, paint);
                      g.drawText("Name: " + name[list[0]], w / 2, 133, paint);
                      g.drawText("Your stake: " + betstake[list[0]], w / 2, 163, paint);
                      g.drawText("Your Return: " + betreturn[list[0]], w / 2, 193, paint);
                      break;
                  }

                  // While showfinal owns the screen (go 2) the bottom panel and progress grid are
                  // left out.
                  if(go != 2) {
                    g.drawBitmap(BrabeRia.panel2, 0, (h - BrabeRia.panel2.getHeight()), paint);

                    // progress grid of the race
                    doSetColorRgb(0, 0, 0);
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
                    // A progress marker's x is 25 - bgxm * 400 / distance + that lane's shx, which
                    // maps the course length onto the 400 px grid. With distance 2500, bgxm =
                    // -1250 gives 25 + 200 = 225, halfway across. The order of operations matters:
                    // bgxm * 400 is taken before dividing, so integer division does not drop the
                    // fraction early.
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
                g.drawBitmap(BrabeRia.menubgb, 0, 0, paint);

                paint.setTextAlign(Align.CENTER);    // centered
                doSetColorRgb(255, 255, 255);
                g.drawText("SCORECARD", w / 2, 270, paint);

                paint.setTextAlign(Align.LEFT);
                doSetColorRgb(255, 255, 255);
                g.drawText("Time:", (midlet.w / 2) - 90, 310, paint);

                // The scorecard shows three times: the race time without penalties (time - cp *
                // 4), the penalty (cp * 4 s) and the total. For example, time 75 with 2 missed
                // gates gives 01:07, 00:08 and 01:15.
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

                // The same test as the payout: qualifying means a total time no greater than
                // ptime.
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
                    // Racer mode clears the name scroll offsets and then moves on to racer
                    // selection. nx must already exist, since it is not created in the code here.
                    for(int i = 0; i < nx.length; ++i) {
                      nx[i] = 0;
                    }
                    levelchange = 221;
                    break;

                case 2:
                    // Every per-lane array is cleared over betstake.length (6), so they must all
                    // be at least that long.
                    for(int i = 0; i < betstake.length; ++i) {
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
                      // list starts as the identity order 0..5, so the ranking is lane order until
                      // the race reorders it. list must have room for six entries.
                      list[i] = i;
                    }
                    gets = 1;
                    temh = 320;
                    timeh = 0;
                    txtdn = false;
                    playagain();
                    getodds();

                    // A pastlevel above 10 is taken as a balance carried over and restored into
                    // score. Otherwise the wager game starts with 500 and showsc = 0, which shows
                    // the introduction panel over the table.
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
                    g.drawBitmap(BrabeRia.sp[selectplane], 175, 42, paint);
                    break;
                // Each crt step from 1 to 4 moves the current plane right by a quarter screen from
                // the resting x of 175 (23 + 32 + 40 + 80). The next plane sits one screen width
                // further left. With w = 480, step 1 puts them at 295 and -185, and step 4 puts
                // the next plane exactly at 175.
                case 1:
                    // The plane after index 5 is index 0, so the carousel assumes six planes. The
                    // wrap at 1670 uses sp.length instead; the two limits must agree.
                    if(selectplane < 5) {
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

                    if(selectplane < BrabeRia.sp.length - 1) {
                      ++selectplane;
                    }
                    else {
                      selectplane = 0;
                    }

                    // Steps 1 to 4 advance on their own each frame. Only crt = 0 stays put, so a
                    // single external change to crt = 1 plays the whole slide.
                    crt = 0;
                    break;
                }

                doSetColorRgb(255, 255, 255);

                // The rows run over item1.length but are indexed as item1[selectplane][i] and
                // item2[selectplane][i]. Each inner array must hold at least as many entries as
                // item1 has rows. Rows are 35 px apart from y = 200, right and left aligned on
                // either side of the centre line.
                for(int i = 0; i < item1.length; ++i) {
                  paint.setTextAlign(Align.RIGHT);
                  g.drawText(item1[selectplane][i], w / 2 - 5, i * 35 + 200, paint);
                  paint.setTextAlign(Align.LEFT);
                  g.drawText(item2[selectplane][i], w / 2 + 5, i * 35 + 200, paint);
                }

                g.drawBitmap(BrabeRia.btn_select0, 0, h - BrabeRia.btn_select0.getHeight(), paint);
                g.drawBitmap(BrabeRia.btn_next0, w - BrabeRia.btn_next0.getWidth(), h - BrabeRia.btn_next0.getHeight(), paint);
                break;

            case 222:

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
                // The four columns split w - 30 evenly after the 30 px colour swatch. With w = 480
                // each column is 112 px wide and starts at 30, 142, 254 and 366.
                g.drawText("Odds", (w - 30) / 4 + 30, 53, paint);
                g.drawText("Stake", ((w - 30) / 4) * 2 + 30, 53, paint);
                g.drawText("Return", ((w - 30) / 4) * 3 + 30, 53, paint);

                doSetColorRgb(168, 168, 168);
                fillRect(g, 0, 60, w, 10);

                doSetColorRgb(0, 0, 0);
                fillRect(g, 0, 68, w, 2);

                doSetColorRgb(255, 255, 239);
                fillRect(g, 0, 70, w, 180);

                // The lane swatch colours here are the same as the progress marker colours at 1443
                // to 1459. Lane i's swatch is at y = 70 + 30i, matching the table rows, which are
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

                // Outside stake entry the selected row scrolls its name. During stake entry
                // (stakeslc) the name stays still and the stake cell is highlighted green instead.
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
                      restoreSetClip(g);
                      setClip(g, 30, 70, (w - 30) / 4, 180);
                      // The selected pilot's name scrolls left from the right edge of the name
                      // column, clipped to that column, 2 px per frame.
                      g.drawText(name[i], (w - 30) / 4 + 30 - nx[i], i * 30 + 70 + 18 + 5, paint);

                      // The scroll restarts once the offset reaches the text width plus the column
                      // width, which is when the name has fully left the column.
                      if(nx[i] < paint.measureText(name[i]) + (w - 30) / 4) {
                        nx[i] += 2;
                      }
                      else {
                        nx[i] = 0;
                      }

                      restoreSetClip(g);

                      doSetColorRgb(0, 0, 0);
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
                  for(int i = 0; i < name.length; ++i) {
                    if(i == stkslc) {
                      doSetColorRgb(0, 211, 255);
                      fillRect(g, 30, i * 30 + 70, w - 30, 30);

                      doSetColorRgb(21, 255, 0);
                      fillRect(g, ((w - 30) / 4) * 2 + 30, i * 30 + 70, (w - 30) / 4, 30);

                      doSetColorRgb(255, 255, 255);
                      BrabeRia.fontclass.setColor(1);
                      
                      g.drawText((i + 1) + "", 7, i * 30 + 70 + 18 + 5, paint);

                      doSetColorRgb(0, 0, 0);
                      restoreSetClip(g);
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
                fillRect(g, 30, 70, 1, 180);
                fillRect(g, ((w - 30) / 4) * 1 + 30, 70, 1, 180);
                fillRect(g, ((w - 30) / 4) * 2 + 30, 70, 1, 180);
                fillRect(g, ((w - 30) / 4) * 3 + 30, 70, 1, 180);
                doSetColorRgb(0, 0, 0);

                g.drawText("Total Stake:", 3, 275, paint);
                g.drawText("Max Return:", w / 2, 275, paint);

                g.drawText("$" + ttstake, 3, 295, paint);
                g.drawText("$" + mxreturn, w / 2, 295, paint);

                doSetColorRgb(0, 0, 0);
                fillRect(g, 0, h - BrabeRia.btn_save1.getHeight(), w, BrabeRia.btn_save1.getHeight());

                BrabeRia.fontclass.setColor(1);
                g.drawBitmap(BrabeRia.btn_save1, 0, h - BrabeRia.btn_save1.getHeight(), paint);
                g.drawBitmap(BrabeRia.btn_bet1, w - BrabeRia.btn_bet1.getWidth(), h - BrabeRia.btn_bet1.getHeight(), paint);

                // The bet dialog opens only during stake entry and only while the first hint is
                // not showing, so the two never overlap.
                if(stakeslc && showhint1 == 0) {
                  dobet(g);
                }

                // Until showsc becomes 1 the game-intro panel covers the table and no hints,
                // history or bet dialog are drawn.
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

                  if(ts > 0) {
                    hint(g);
                  }
                }
                else {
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
                if (midlet.sound == 0) {
                  try {
                    midlet.gamesound.pause();
                  }
                  catch(Exception e) {
                  }
                }

                // topscore1[4] is the entry a new score has to beat. It is replaced and the list
                // re-sorted before saving. Every entry must parse as a decimal int, or
                // Integer.parseInt throws NumberFormatException.
                if (score > Integer.parseInt(midlet.topscore1[4])) {
                  midlet.topscore1[4] = "" + score;
                  Sorting1();

                  // The record is the five scores joined by "|", in sorted order.
                  String scoreRecord = "" + midlet.topscore1[0] + "|" + midlet.topscore1[1] + 
                      "|" + midlet.topscore1[2] + "|" + midlet.topscore1[3] + "|" + midlet.topscore1[4];

                  midlet.SaveGamedata1(scoreRecord);
                }
                
                levelchange = 1;    // show the scorecard
                break;

            case 2210:
                // The arrays are rebuilt from scratch on each race setup. A race always needs 6
                // smoke frames, 8 turn frames, 2 frames per diagonal direction and 11 entries each
                // for nq and nt.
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

                // selectplane picks the sprite set. A value outside 0..5 leaves the new arrays
                // full of nulls and leaves planed and planeu at their previous values.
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
                  // Math.abs of nextInt() % 566 gives 0..565, so the second cloud row starts
                  // anywhere across that width.
                  cloudx2[i] = Math.abs(mRandom.nextInt() % 566);

                  // Every cloud but the last two gets its second layer halfway to the next cloud,
                  // for example (120 + (151 - 120) / 2) = 135 for cloud 0. The last two get a
                  // random y in 0..hd * 4 - 1, which is 0..5407.
                  if(i < cloudx1.length - 1 - 1) {
                    cloudy1[i] = cloudy[i] + ((cloudy[i + 1] - cloudy[i]) / 2);
                  }
                  else {
                    cloudy1[i] = Math.abs(mRandom.nextInt() % (hd * 4));     
                  }
                }

                // Per-race state is reset only after the sprite arrays and clouds are set up.
                // levelchange 0 then starts drawing the race on the next call.
                playagain();
                levelchange = 0;    // Start game
                break;

            case 2220:
                smoke = new Bitmap[6];
                // The wager countdown needs just four images, which matches the time cap of 3 at
                // 1162.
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
                levelchange = 0;    // Start game
                break;

            default:
                break;
            }                
            break;

        default:
            break;
      }
      if (paused == 1) {
        doSetColorRgb(0, 0, 0);
        paint.setTextAlign(Align.CENTER);
      }
      return;
    }
 }
