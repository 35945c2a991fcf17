package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

/**
 * View that keeps one race's state and draws the pilot history, bet and hint panels. Every draw
 * goes through the shared static paint, so the colour and text alignment set by one call carry
 * over into the next.
 */
public class IntroView854 extends View {

    static Random mRandom = new Random();
    /**
     * Null until assigned from outside; every draw method here uses it, so it must be set before
     * the first draw.
     */
    public static Paint paint = null;
    int mspeed;
    int w;
    int h;
    int alltime;
    int st;
    int pressed;
    int gover;
    int time;
    int hm;
    int score;
    int bgxm;
    int bgxm2;
    int mr1;
    int mr2;
    int cy;
    int cyt;
    int bgxms;
    int bgx;
    int bgy;
    int maxhxm;
    int gets;
    int speed;
    Bitmap nt[];
    int cp;
    int pfy;
    int firet;
    int firett;
    int gc;
    boolean txtdn;
    int ts;
    int lvscore;
    int txtpy;
    int rcpart;
    int smokect;
    int smoket;
    int crt;
    int go;
    int through;
    int throught;
    int ttstake;
    int mxreturn;
    int mx;
    int my;
    int stkslc;
    int checkpointx[] = {
        92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 
        130, 85, 115, 122, 85, 85, 158, 130, 85, 120, 
        122, 82, 150, 138, 93
    };
    int checkpointy[] = {
        130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 
        1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 
        2076, 2207, 2335, 2450, 2600
    };
    /**
     * Base positions that are only ever read. playagain rebuilds checkpointx/checkpointy from
     * these, so calling it again does not double the values a second time.
     */
    int checkpointxx[] = {
        92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 
        130, 85, 115, 122, 85, 85, 158, 130, 85, 120, 
        122, 82, 150, 138, 93
    };
    int checkpointyy[] = {
        130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 
        1105, 1200, 1300, 1400, 1500, 1585, 1668, 1780, 1880, 1955, 
        2076, 2207, 2335, 2450, 2600
    };
    int dst[] = new int[25];
    int dp[] = new int[50];
    /**
     * One entry per name; shown as "No of Seconds" and "No of Wins" in showhistory.
     */
    public int str[] = new int[6];
    public int scr[] = new int[6];
    int cloudx1[] = {
        60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 
        86, 24, 108, 72, 36, 120
    };
    int cloudx2[] = {
        60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 
        86, 24, 108, 72, 36, 120
    };
    int cloudy[] = {
        120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 
        1548, 1872, 2142, 2178, 2394, 2570
    };
    int cloudy1[] = {
        120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 
        1548, 1872, 2142, 2178, 2394, 2570
    };
    int cloudyy[] = {
        120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 
        1548, 1872, 2142, 2178, 2394, 2570
    };
    int cloudyy1[] = {
        120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 
        1548, 1872, 2142, 2178, 2394, 2570
    };
    int cloudxx1[] = {
        60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 
        86, 24, 108, 72, 36, 120
    };
    int cloudxx2[] = {
        60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 
        86, 24, 108, 72, 36, 120
    };
    int cloudx[] = {
        60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 
        86, 24, 108, 72, 36, 120
    };
    int cloudxx[] = {
        60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 
        86, 24, 108, 72, 36, 120
    };
    /**
     * stkslc indexes this array and also str, scr, betstake and item2, so it must stay within
     * 0..5.
     */
    String name[] = {
        "Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"
    };
    int betstake[] = new int[6];
    int smokex[] = new int[12];
    int smokey[] = new int[12];
    int smokett[] = new int[12];
    BrabeRia midlet;

    /**
     * Resets all per-race state for a new race. It reads w and h, so it must run after they hold
     * the view size.
     */
    public void playagain()
    {
        go = -1;
        gc = 0;
        gover = 0;
        speed = 6;
       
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
                for(i = 0; i < dst.length; i++)
                    dst[i] = Math.abs(mRandom.nextInt() % 11) + 16;

                for(i = 0; i < dp.length; i++)
                    dp[i] = 0;

                for(i = 0; i < smokex.length; i++)
                {
                    smokex[i] = 0;
                    // Starts every smoke puff one screen height above the top, out of view.
                    smokey[i] = -h;
                    // Slots 0..5 and 6..11 both get counters 0..5, which gives two interleaved
                    // sets of six.
                    if(i <= 5)
                        smokett[i] = i;
                    else
                        smokett[i] = i - 6;
                }

                for(i = 0; i < checkpointx.length; i++)
                {
                    // Multiplying before dividing makes x * 286 / 143 an exact doubling, e.g. 92
                    // -> 184 and 2600 -> 5200.
                    checkpointx[i] = checkpointxx[i] * 286 / 143;
                    checkpointy[i] = checkpointyy[i] * 286 / 143;
                }

                // cloudx1.length (16) bounds the loop for all nine cloud tables, so they must all
                // keep the same length.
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
     * Draws time as two-digit minutes and two-digit seconds, then digits mr1 and mr2. Glyphs are
     * 17 px wide with a 5 px gap after each pair. nt must hold at least 11 bitmaps, and index 10
     * is drawn between the groups.
     */
    public void drawtime(Canvas canvas, int x, int y)
    {
        // Example: time = 125 gives t1 = 2 and t2 = 5, which draws "02" and "05".
        int t1 = time / 60;
        int t2 = time - t1 * 60;
        canvas.drawBitmap(nt[10], 17f + (17f + x), 1f + y, paint);
        canvas.drawBitmap(nt[10], (17f + (17f + (5f + (17f + (17f + x))))), 1f + y, paint);
        // t1 must stay below 100 (time < 6000), because t1 / 10 would otherwise index past nt[9].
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
        // mr1 and mr2 index nt directly, so each must be a valid index into it.
        canvas.drawBitmap(nt[mr1], (17 + (17 + (5 + (17 + (17 + (5 + x)))))), y, paint);
        canvas.drawBitmap(nt[mr2], (17 + (17 + (5 + (17 + (17 + (5 + (17 + (x))))))))
                , y, paint);
    }

    /**
     * Pilot profile panel for stkslc, with a dark border and a header band above a cream body.
     * txtpy shifts the biography text vertically.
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
        // w + 12 - 24 puts the close icon's right edge at w - 12, flush with the inner panel.
        canvas.drawBitmap(BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 25f, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        doSetColorRgb(255, 255, 255);
        canvas.drawText(name[stkslc], w / 2, 43f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        doSetColorRgb(0, 0, 0);
        canvas.drawText("Aircraft: " + item2[stkslc][0], 15f, 68f, paint);
        doSetColorRgb(0, 0, 0);
        paint.setTextAlign(Paint.Align.CENTER);
        // Each pilot's text starts at its own y so blocks of different length sit in the same
        // area. Lines are 20 px apart.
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
        canvas.drawLine(50f, 325f, w - 50, 325f, paint);
        canvas.drawLine(50f, 345f, w - 50, 345f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("No of Wins : " + scr[stkslc], 55f, 321f, paint);
        canvas.drawText("No of Seconds : " + str[stkslc], 55f, 341f, paint);
        // alltime is a single count shared by all pilots, not a per-pilot value.
        canvas.drawText("No of Races : " + alltime, 55f, 361f, paint);
        // The portrait is drawn after the text and at the panel origin, so it covers anything
        // beneath it there.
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
     * Draws nothing. It only clears txtdn and ts and sets gets.
     */
    void hint(Canvas canvas) {
        txtdn = false;
        ts = 0;
        gets = 1;
    }
int bkst;
    /**
     * Bet panel for the selected pilot. The panel spans x 150..330, and the close icon is
     * right-aligned at 326.
     */
    void dobet(Canvas canvas)
    {
        doSetColorRgb(0, 0, 0);
        fillRect(canvas, 150, 140, 180, 120);
        doSetColorRgb(255, 255, 234);
        fillRect(canvas, 152, 142, 176, 116);
        // The lower arrow appears only when the stake is at least 10, and the upper arrow only
        // when score is at least 10.
        if (betstake[stkslc] - 10 >= 0)
            canvas.drawBitmap(BrabeRia.betard, (w / 2) - (BrabeRia.betard.getWidth() / 2), (258) - (BrabeRia.betard.getHeight()) - 2, paint);
        if (score - 10 >= 0)
            canvas.drawBitmap(BrabeRia.betaru, (w / 2) - (BrabeRia.betaru.getWidth() / 2), 144f, paint);
        // Six digits at 20 px spacing starting at x = 180.
        drawyourbet(canvas, BrabeRia.n, betstake[stkslc], 180, 186, 20);
        canvas.drawBitmap(BrabeRia.close, 326 - BrabeRia.close.getWidth(), 144f, paint);
    }

    /**
     * Minimum-bet popup. The outer box spans 117..363, and its grey header band runs from y 45 to
     * 70 above the cream body. It leaves the text alignment at CENTER.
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
        // 361 is the inner box's right edge (119 + 242).
        canvas.drawBitmap(BrabeRia.close, 361 - BrabeRia.close.getWidth(), 45f, paint);
    }

    /**
     * Shorter version of the hint1 popup with the same frame and close position.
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
        // Only values from 0 to 999999 are drawn. Negative or larger values match no branch and
        // draw nothing. digits must hold at least 10 bitmaps.
        int ones = 0;
        int hundreds = 0;
        int tens = 0;
        int thousands = 0;
        int twoDigitTens = 0;
        int twoDigitOnes = 0;
        int tenThousands = 0;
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

}
