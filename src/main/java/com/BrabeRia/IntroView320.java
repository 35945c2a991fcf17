package com.BrabeRia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class IntroView320 extends View {

	public class RepaintTask extends TimerTask {
		 @Override
		 public void run() {
			 // Any nonzero paused value stops the periodic redraw; only 0 lets frames through.
			 if (paused==0) {
	        	 postInvalidate();
	         }
		 }
	 }
	static Bitmap loading;
	public static Paint paint=null;
	static Random mRandom = new Random();
	int gamemode;
	int menuSelectIndex;
	int gsSelectIndex;
	int voLevel = 5;
	int page;
	int strPages;
	int txtpy, pfy;
	String strr;
	String[] text;
	String[] strglobe;
	int gets,gc;
	int getx1, getx2, getx3, getx4, getx5, gety5, gety6;
	String gname, gemail;
	String[] menu = {"Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard", "About Skyward Studio", "Exit"};
	int temp1, temp, tmpmenuSelectIndex;
	String[] tmpmenu = { "Continue", "New Game", "Main Menu", "Exit"};
	String[] level = {"Race mode", "Wager mode"};
	int temh, timeh, mxreturn;
	int bgx, bgy, startx=109, starty=50;
	int hd=676, distance=2500, buildingdt=180, cp, through, throught;
	/**
	 * checkpointx and checkpointy pair by index, with 25 entries each to match dst.
	 */
	int[] checkpointx = {92,72,158,158,100,130,122,96,78,155,130,85,115,122,85,85,158,130,85,120,122,82,150,138,93};
	int[] checkpointy = {130,205,306,384,510,615,720,810,895,988,1105,1200,1300,1400,1500,1585,1668,1780,1880,1955,2076,2207,2335,2450,2600};
	int[] dst = new int[25];
	int[] dp = new int[50];
	Bitmap planed, planeu;
	int mspeed, speed, rcpart, bkst;
	public int[] str = new int[6];
	public int[] scr = new int[6];
	int[] cloudx1 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
	int[] cloudx2 = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
	int[] cloudy = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
	int[] cloudy1 = {120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570};
	int[] cloudx = {60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120};
	int mx, my, mr1, mr2, pressed, score;
	String[] pname = {"Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis"};
	String[] name = {"Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"};
	String[] odds = {"Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis"};
	String[][] item1 = {{"Plane 1:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 2:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 3:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 4:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 5:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" },
						{"Plane 6:", "Length:", "Wing Span:", "Weight:", "Power:", "Top Speed:", "Roll Rate:" }};
	String[][] item2 = {{"Hunter", "6.70 m", "8.00 m", "550 kg", "340 HP", "407 km/h", "360 degrees/second"},
						{"Bull Dog", "6.30 m", "7.34 m", "530 kg", "340 HP", "426 km/h", "320 degrees/second"},
						{"Saturn", "7.10 m", "6.24 m", "590 kg", "365 HP", "445 km/h", "300 degrees/second"},
						{"Viking", "6.40 m", "7.08 m", "520 kg", "345 HP", "420 km/h", "335 degrees/second"},
						{"Air Wing", "6.60 m", "7.20 m", "545 kg", "335 HP", "430 km/h", "320 degrees/second"},
						{"Nemesis", "7.05 m", "8.10 m", "570 kg", "370 HP", "480 km/h", "290 degrees/second"}};
	String strodds1, strodds2, strodds3, strodds4, strodds5, strodds6;
	String strwinnerodds;
	int[] thx = new int[6];
	int[] hx = new int[6];
	int[] hy = {20, 50, 80, 110, 140, 170};
	int[] hyy = new int[6];
	int[] hyst = new int[6];
	int[] stakex = new int[6];
	int[] stakey = new int[6];
	int[] betstake = new int[6];
	int[] betreturn = new int[6];
	int xh1, xh2, xch1;
	int[] shx = new int[6];
	int[] ha = new int[6];
	int[] tmpx = new int[6];
	int[] tmpxx = new int[6];
	int[] tmpa = new int[6];
	int[] tmpaa = new int[6];
	int ptime;
	int ttstake, ts, stkslc;
	boolean txtdn, stakeslc;
	Bitmap[] planeb;
	int crt, cy, cyt, go, st, selectplane, gprsst;
	String tmp;
	int smokect, smoket;
	int[] smokex = new int[12];
	int[] smokey = new int[12];
	int[] smokett = new int[12];
	int bgxm, bgxm2, bgxms;
	Bitmap[] planedr, planedl, planeul, planeur, smoke;
	int time, gametime, ingame, gamePaint, count;
	Bitmap[] nt, fire;
	Bitmap[] nq;
	int firet, firett;
	int ilevel;
	int paused;
	boolean ht;
	int levelgame, levelchange, pastlevel, alltime;
	String plstore, winnername;
	boolean checkPause;
	int list[] = {0, 1, 2, 3, 4, 5}, lvscore, maxhxm, gover;
	int showsc;
	BrabeRia midlet;
	int w, h;
	int tpy=28;
	int[] nx = new int[6];
	int showhint1, showhint2, showhst;
	int hm;
	String temptxt1="Select and press 0", temptxt2="to see Pilot history";
	public IntroView320(Context context, BrabeRia midlet) {
		super(context);
		this.midlet=midlet;
		// Both saved values must be numeric strings, or parseInt throws NumberFormatException and
		// the view is never built.
		pastlevel = Integer.parseInt(midlet.pastlevel);
		alltime = Integer.parseInt(midlet.alltime);
		// Copies six entries, so midlet.str and midlet.scr need at least six elements.
		for(int ii=0; ii<6; ii++){
			str[ii]=midlet.str[ii];
			scr[ii]=midlet.scr[ii];
		}
		w=midlet.w;
		h=midlet.h;
		setFocusable(true);
		// Redraws every 100 ms after a 100 ms delay. TimerTask runs off the UI thread, so the task
		// must use postInvalidate rather than invalidate.
		new Timer().schedule(new RepaintTask(), 100, 100);
	}
	   
	/**
	 * Treats i1 as a 4 px strip from x1-2 to x1+2 and i2 as 2*dst wide, ignoring both bitmap
	 * widths. Heights come from the bitmaps. Touching edges count as a hit: with x1=100 and x2=90,
	 * dst=5, the spans 98..102 and 90..100 meet at 100, so it returns true.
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
	 * Returns true while any part of i1 overlaps the midlet.w by midlet.h area placed at (x2, y2).
	 * False means i1 lies wholly outside it. Touching edges count as overlap.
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

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// paint is static, so it is created on the first draw and shared by every instance.
		if (paint==null) {paint=new Paint();}
		paint(canvas);
	}

}
