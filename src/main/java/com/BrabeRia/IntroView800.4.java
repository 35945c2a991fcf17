package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

public class IntroView800 extends View {

    /**
     * Shared by every instance and null at start, so it must be set before any draw method runs.
     * Text alignment set on it carries over to later calls, which is why each method sets the
     * alignment it needs.
     */
    public static Paint paint = null;
    static Random mRandom = new Random();
    int bgx;
    int bgxm;
    int bgxm2;
    int bgxms;
    int bgy;
    int bkst;

    int cp;

    int crt;
    int cy;
    int cyt;
    int firet;
    int firett;
    int gc;
    int gets;
    int go;
    int gover;
    int hm;
    int lvscore;
    int maxhxm;
    int mr1;
    int mr2;
    int mspeed;
    int mx;
    int mxreturn;
    int my;
    Bitmap[] nt;
    int pfy;
    int pressed;
    int rcpart;
    int score;
    int smokect;
    int smoket;
    int speed;
    int st;
    int stkslc;
    int through;
    int throught;
    int time;
    int ts;
    int ttstake;
    boolean txtdn;
    int txtpy;
    /**
     * Unscaled checkpoint positions. playagain reads these each time to rebuild checkpointx and
     * checkpointy, so they must stay unmodified and keep the same length (25) as the working
     * arrays.
     */
    int[] checkpointxx = {
        0x5c, 0x48, 0x9e, 0x9e, 0x64, 0x82, 0x7a, 0x60, 0x4e, 0x9b, 0x82, 0x55, 0x73, 0x7a, 0x55, 0x55,
        0x9e, 0x82, 0x55, 0x78, 0x7a, 0x52, 0x96, 0x8a, 0x5d
    };
    int[] checkpointyy = {
        0x82, 0xcd, 0x132, 0x180, 0x1fe, 0x267, 0x2d0, 0x32a, 0x37f, 0x3dc, 0x451, 0x4b0, 0x514, 0x578, 0x5dc, 0x631,
        0x684, 0x6f4, 0x758, 0x7a3, 0x81c, 0x89f, 0x91f, 0x992, 0xa28
    };
    /**
     * Working copies. playagain overwrites them with doubled values, so until it runs they hold
     * the unscaled numbers.
     */
    int[] checkpointx = {
        0x5c, 0x48, 0x9e, 0x9e, 0x64, 0x82, 0x7a, 0x60, 0x4e, 0x9b, 0x82, 0x55, 0x73, 0x7a, 0x55, 0x55,
        0x9e, 0x82, 0x55, 0x78, 0x7a, 0x52, 0x96, 0x8a, 0x5d
    };
    int[] checkpointy = {
        0x82, 0xcd, 0x132, 0x180, 0x1fe, 0x267, 0x2d0, 0x32a, 0x37f, 0x3dc, 0x451, 0x4b0, 0x514, 0x578, 0x5dc, 0x631,
        0x684, 0x6f4, 0x758, 0x7a3, 0x81c, 0x89f, 0x91f, 0x992, 0xa28
    };
    int[] dst = new int[25];
    int[] dp = new int[50];
    public int[] str = new int[6];
    public int[] scr = new int[6];

    int[] cloudx1 = {
        0x3c, 0xcb, 0x18, 0x5a, 0x14, 0x50, 0x10, 0x42, 0x84, 0x18, 0x56, 0x18, 0x6c, 0x48, 0x24, 0x78
    };

    int[] cloudx2 = {
        0x3c, 0xcb, 0x18, 0x5a, 0x14, 0x50, 0x10, 0x42, 0x84, 0x18, 0x56, 0x18, 0x6c, 0x48, 0x24, 0x78
    };

    /**
     * Base for cloudx1. Each working cloud array (cloudx1, cloudx2, cloudy, cloudy1, cloudx) is
     * rebuilt from its double-letter twin in playagain.
     */
    int[] cloudxx1 = {
        0x3c, 0xcb, 0x18, 0x5a, 0x14, 0x50, 0x10, 0x42, 0x84, 0x18, 0x56, 0x18, 0x6c, 0x48, 0x24, 0x78
    };

    int[] cloudxx2 = {
        0x3c, 0xcb, 0x18, 0x5a, 0x14, 0x50, 0x10, 0x42, 0x84, 0x18, 0x56, 0x18, 0x6c, 0x48, 0x24, 0x78
    };

    int[] cloudy = {
        0x78, 0x97, 0x120, 0x1ec, 0x2b7, 0x2d7, 0x384, 0x3b6, 0x46a, 0x52d, 0x60c, 0x750, 0x85e, 0x882, 0x95a, 0xa0a
    };

    int[] cloudy1 = {
        0x78, 0x97, 0x120, 0x1ec, 0x2b7, 0x2d7, 0x384, 0x3b6, 0x46a, 0x52d, 0x60c, 0x750, 0x85e, 0x882, 0x95a, 0xa0a
    };

    int[] cloudyy = {
        0x78, 0x97, 0x120, 0x1ec, 0x2b7, 0x2d7, 0x384, 0x3b6, 0x46a, 0x52d, 0x60c, 0x750, 0x85e, 0x882, 0x95a, 0xa0a
    };

    int[] cloudyy1 = {
        0x78, 0x97, 0x120, 0x1ec, 0x2b7, 0x2d7, 0x384, 0x3b6, 0x46a, 0x52d, 0x60c, 0x750, 0x85e, 0x882, 0x95a, 0xa0a
    };

    int[] cloudxx = {
        0x3c, 0xcb, 0x18, 0x5a, 0x14, 0x50, 0x10, 0x42, 0x84, 0x18, 0x56, 0x18, 0x6c, 0x48, 0x24, 0x78
    };

    int[] cloudx = {
        0x3c, 0xcb, 0x18, 0x5a, 0x14, 0x50, 0x10, 0x42, 0x84, 0x18, 0x56, 0x18, 0x6c, 0x48, 0x24, 0x78
    };
    String[] name = {
        "Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"
    };
    
    int[] betstake = new int[6];
    int[] smokex = new int[12];
    int[] smokey = new int[12];
    int[] smokett = new int[12];
    BrabeRia midlet;
    int alltime;
    int w;
    int h;

    /**
     * This resets every per-race field, so it must run before each race and after any change to w
     * or h.
     */
    public void playagain() {
        go = -1;
        gc = 0;
        gover = 0;
        speed = 6;
        // Depends on w already being set. A call before the view size is known centres at 0.
        mx = w / 2;
        my = 0;
        pressed = 0;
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
            // nextInt() % 11 lies in -10..10, and abs of that gives 0..10, so each entry ends up
            // in 16..26. The remainder is bounded, so abs cannot meet Integer.MIN_VALUE here.
            this.dst[i] = Math.abs(mRandom.nextInt() % 11) + 16;
        }
        for (i = 0; i < dp.length; i++) {
            dp[i] = 0;
        }
        // Puffs start at -h, one screen height above the top, so h must already be set. smokett
        // gives slots 0..5 and 6..11 the same 0..5 sequence, forming two groups of six.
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
            // repeated restarts never compound the doubling. For example, 0x5c (92) becomes 184
            // and the largest y, 0xa28 (2600), becomes 5200, far from int overflow.
            checkpointx[i] = checkpointxx[i] * 286 / 143;
            checkpointy[i] = checkpointyy[i] * 286 / 143;
        }
        // One index bounds all ten cloud arrays, so every cloud array must keep the same length
        // (16).
        for (i = 0; i < cloudx1.length; i++) {
            cloudx1[i] = cloudxx1[i] * 286 / 143;
            cloudx2[i] = cloudxx2[i] * 286 / 143;
            cloudy[i] = cloudyy[i] * 286 / 143;
            cloudy1[i] = cloudyy1[i] * 286 / 143;
            cloudx[i] = cloudxx[i] * 286 / 143;

        }

    }

    public void drawtime(Canvas canvas, int x, int y) {
        // time is split into minutes (i) and seconds (j). For example, 125 gives 02 and 05. Only
        // two minute digits exist, so the layout holds only while time is below 6000 (99:59).
        int i = time / 60;
        int j = time - i * 60;
        // nt[10] is the separator glyph, so nt needs at least 11 entries. Digits advance 17 px
        // with a 5 px gap between groups. Separators sit at x+34 and x+73, one pixel lower than
        // the digits.
        canvas.drawBitmap(nt[10], x + 17 + 17, y + 1, paint);
        canvas.drawBitmap(nt[10], x + 17 + 17 + 5 + 17 + 17, y + 1, paint);
        if (i < 10) {
            canvas.drawBitmap(nt[0], x, y, paint);
            canvas.drawBitmap(nt[i], x + 17, y, paint);
        } else {
            canvas.drawBitmap(nt[i / 10], x, y, paint);
            // i - i/10*10 is the units digit, the same as i % 10.
            canvas.drawBitmap(nt[i - i / 10 * 10], x + 17, y, paint);
        }
        if (j < 10) {
            canvas.drawBitmap(nt[0], x + 17 + 17 + 5, y, paint);
            canvas.drawBitmap(nt[j], x + 17 + 17 + 5 + 17, y, paint);
        } else {
            canvas.drawBitmap(nt[j / 10], x + 17 + 17 + 5, y, paint);
            canvas.drawBitmap(nt[j - j / 10 * 10], x + 17 + 17 + 5 + 17, y, paint);
        }
        // mr1 and mr2 index nt directly and must stay in 0..9 to draw a digit.
        canvas.drawBitmap(nt[mr1], x + 17 + 17 + 5 + 17 + 17 + 5, y, paint);
        canvas.drawBitmap(nt[mr2], x + 17 + 17 + 5 + 17 + 17 + 5 + 17, y, paint);

    }

    void showhistory(Canvas canvas) {
        // Each fill pair differs by 2 in origin and 4 in size, which leaves a 2 px frame. The
        // cream body starts at y=49, below the maroon title strip.
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 10, 23, w - 20, 355);
        doSetColorRgb(106, 20, 20);
        fillRect(canvas, 12, 25, w - 24, 351);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 12, 49, w - 24, 326);
        doSetColorRgb(255, 255, 255);
        // w + 12 - 24 equals w - 12, the right edge of the maroon panel, so the close button sits
        // flush with it.
        canvas.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 25, paint);
        this.paint.setTextAlign(Paint.Align.CENTER);
        doSetColorRgb(255, 255, 255);
        // stkslc must be 0..5. It indexes name, scr and str, which have six entries each.
        canvas.drawText(name[stkslc], w / 2, 43, paint);
        this.paint.setTextAlign(Paint.Align.LEFT);
        doSetColorRgb(0, 0, 0);
        canvas.drawText("Aircraft: " + item2[stkslc][0], 15, 68, paint);
        doSetColorRgb(0, 0, 0);
        paint.setTextAlign(Paint.Align.CENTER);
        // Bio lines are 20 px apart, and txtpy shifts the whole block vertically. Each case picks
        // its own starting row to suit its line count.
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
        // The stat box separators at 325 and 345 fall 4 px below the baselines 321 and 341.
        fillRect(canvas, 48, 303, w - 100 + 4, 64);
        doSetColorRgb(92, 92, 92);
        fillRect(canvas, 50, 305, w - 100, 60);
        doSetColorRgb(255, 255, 255);
        canvas.drawLine(50, 325, w - 50, 325, paint);
        canvas.drawLine(50, 345, w - 50, 345, paint);
        this.paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("No of Wins : " + scr[stkslc], 55, 321, paint);
        canvas.drawText("No of Seconds : " + str[stkslc], 55, 341, paint);
        canvas.drawText("No of Races : " + alltime, 55, 361, paint);
        // The portrait is drawn last so it covers the top-left corner of the panel.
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
     * This changes only state flags and draws nothing with canvas.
     */
    void hint(Canvas canvas) {
        txtdn = false;
        ts = 0;
        gets = 1;
    }

    void dobet(Canvas canvas) {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 150, 140, 180, 120);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 152, 142, 176, 116);
        // The down arrow appears only while the stake can drop by 10 without going negative. The
        // up arrow below appears only while score still covers another 10.
        if (betstake[stkslc] - 10 >= 0) {
            // The bitmap is bottom-aligned 2 px above 258, the lower edge of the inner box (142 +
            // 116).
            canvas.drawBitmap(BrabeRia.betard, w / 2
                    - BrabeRia.betard.getWidth() / 2, 258 - BrabeRia.betard.getHeight() - 2, paint);
        }
        if (score - 10 >= 0) {
            canvas.drawBitmap(BrabeRia.betaru, w / 2
                    - BrabeRia.betaru.getWidth() / 2, 144, paint);
        }
        drawyourbet(canvas, BrabeRia.n, betstake[stkslc], 180, 186, 20);
        // The right edge lands at 326, 2 px inside the inner box edge at 328 (152 + 176).
        canvas.drawBitmap(BrabeRia.close, 326 - BrabeRia.close.getWidth(), 144, paint);
    }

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
        // This leaves paint centred. The next caller has to reset the alignment if it draws
        // left-aligned text.
        doSetColorRgb(0, 0, 0);
        BrabeRia.fontclass.setColor(3);
        canvas.drawText("Insufficient bet amount.", w / 2, 95, paint);
        canvas.drawText("MINIMUM BET LIMIT", w / 2, 115, paint);
        canvas.drawText("Your bet must be greater", w / 2, 135, paint);
        canvas.drawText("than the minimum bet", w / 2, 155, paint);
        canvas.drawText("amount of 10", w / 2, 175, paint);

        canvas.drawBitmap(BrabeRia.close, 361 - BrabeRia.close.getWidth(), 45, paint);

    }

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
}
