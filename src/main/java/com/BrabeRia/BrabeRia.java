/*
 * Decodes the game's drawable resources into static Bitmap fields, builds a font from a raw
 * resource and creates two looping MediaPlayers, all during onCreate. It then reads five strings
 * from the "data" shared preferences, writes defaults for any that are missing, and parses them
 * with format inside getdata into arrays and the secondplaces and wins counters. The exact screen
 * height in pixels picks one of four intro views, which becomes the full-screen content view; a
 * height other than 320, 480, 800 or 854 creates no view and sets no content. A managed text-entry
 * dialog with id DIALOG3 edits the stored name and email and, once both are non-empty, saves them
 * and calls dosubscore on the intro view matching the height. Three Save methods overwrite the
 * stored strings without touching the parsed copies held in memory.
 */
package com.BrabeRia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.Vector;

/**
 * The static fields (bitmaps, font, paint, context, constants) are reached through the class name
 * by any code, while the instance fields (stored strings, parsed counters, sound players, dialog
 * fields) belong to this activity object, which is handed to the intro views as midlet.
 */
public class BrabeRia extends Activity {
	
	
	/**
	 * Width and height of the default display in pixels, read once in onCreate; h alone decides
	 * which intro view is built and which one receives dosubscore from the dialog.
	 */
	int w;
	int h;
	/**
	 * Set to this activity in onCreate, passed to whichever intro view is constructed and used as
	 * the owner of the "Please fill the fields" alert.
	 */
	public BrabeRia midlet;	
	/**
	 * Static, so it points at the most recently created instance of this activity; it is assigned
	 * before any resource is decoded because res is taken from it.
	 */
	public static Context context;	
	/**
	 * At most one of these four is non-null: the one whose number equals h. The dialog's OK
	 * handler switches on h the same way, so it only calls the view that was actually built.
	 */
	public IntroView320 introview320;
	public IntroView480 introview480;
	public IntroView800 introview800;
	public IntroView854 introview854;
	public Resources res;	
	/**
	 * Static so every screen shares one decoded copy; each onCreate decodes and reassigns them
	 * all. BitmapFactory.decodeResource returns null rather than throwing when a resource cannot
	 * be decoded, so a bad image shows up later as a null field. sp and n are arrays built in
	 * onCreate with 6 and 10 entries.
	 */
	public static Bitmap sky,imgmode0,imgmode1,loading,sp[],q0,q1,q2,q3,q4,q5,q6,q7,q8,q9,q10,start0,start2,start3,shadowu,shadowd,ard,arl,aru,bfire0,bfire1,fire0,fire1,fire2,fire3,fire4,fire5,fire6,fire7,fire8,fire9,
	navigation,panel1,panel2,introduction0,introduction1,
	p0planeb1,p0planeb2,p0planeb3,p0planeb4,p0planeb5,p0planeb6,p0planeb7,p0planeb8,p0planeu,p0planed,p0planedr1,p0planedr2,p0planeur1,p0planeur2,p0planedl1,p0planedl2,p0planeul1,p0planeul2,
	p1planeb1,p1planeb2,p1planeb3,p1planeb4,p1planeb5,p1planeb6,p1planeb7,p1planeb8,p1planeu,p1planed,p1planedr1,p1planedr2,p1planeur1,p1planeur2,p1planedl1,p1planedl2,p1planeul1,p1planeul2,
	p2planeb1,p2planeb2,p2planeb3,p2planeb4,p2planeb5,p2planeb6,p2planeb7,p2planeb8,p2planeu,p2planed,p2planedr1,p2planedr2,p2planeur1,p2planeur2,p2planedl1,p2planedl2,p2planeul1,p2planeul2,
	p3planeb1,p3planeb2,p3planeb3,p3planeb4,p3planeb5,p3planeb6,p3planeb7,p3planeb8,p3planeu,p3planed,p3planedr1,p3planedr2,p3planeur1,p3planeur2,p3planedl1,p3planedl2,p3planeul1,p3planeul2,
	p4planeb1,p4planeb2,p4planeb3,p4planeb4,p4planeb5,p4planeb6,p4planeb7,p4planeb8,p4planeu,p4planed,p4planedr1,p4planedr2,p4planeur1,p4planeur2,p4planedl1,p4planedl2,p4planeul1,p4planeul2,
	p5planeb1,p5planeb2,p5planeb3,p5planeb4,p5planeb5,p5planeb6,p5planeb7,p5planeb8,p5planeu,p5planed,p5planedr1,p5planedr2,p5planeur1,p5planeur2,p5planedl1,p5planedl2,p5planeul1,p5planeul2,
	t0,t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,nad,nal,nar,nau,pil0,pil1,pil2,pil3,pil4,pil5,menubg,introb,introduction0b,introduction1b,menubgb,p10,p20,p30,p40,p50,p60,n[],betard,betaru,intro,bg1,bg2,bg3,bg4,bg5,bg6,bg7,bg8,cloud,cloud1,cloud2,cloud3,vol0,vol1,ensound,
	 bbg1,bbg2,bbg3,bbg4,bbg5,light0,light1,light2,smoke0,smoke1,smoke2,smoke3,smoke4,smoke5,start,start1,checkpoint1,checkpoint2,checkpoint3,
	 btn_about0,btn_about1,btn_main0,btn_main1,btn_newgame0,btn_newgame1,btn_soundon0,btn_soundon1,btn_exit0,btn_exit1,btn_fire0,btn_fire1,
	 btn_globalscorecard0,btn_globalscorecard1,btn_instructions0,btn_instructions1,btn_continue0,btn_continue1,btn_next0,btn_next1,
	 btn_pause0,btn_pause1,btn_play0,btn_play1,btn_back0,btn_back1,btn_bet0,btn_bet1,btn_l0,btn_l1,btn_r0,btn_r1,
	 btn_select0,btn_select1,btn_soundoff0,btn_soundoff1,btn_startgame0,btn_startgame1,btn_wager0,btn_wager1,btn_yes0,btn_yes1
	 ,btn_race1,btn_race0,btn_topscore1,btn_topscore0,close,btn_submit1,btn_submit0,btn_save1,btn_save0,arru,arrd,
	 btn_no1,btn_no0;
	/**
	 * Stays at its previous value (null on first creation) if FontClass.factory throws, because
	 * onCreate catches the exception and only prints a message.
	 */
	public static FontClass fontclass;
	/**
	 * Created only when null, so one Paint object is shared by every instance of this activity
	 * within a process.
	 */
	public static Paint paint = null;
	public final static int SOLID = 0;
	public final static int DOTTED = 1;
	/**
	 * Each alignment flag below is a distinct bit (1, 2, 4, 8, 16, 32), so flags can be combined
	 * with a bitwise OR; HCENTER | TOP is 17 and BASELINE adds nothing.
	 */
	public final static int BASELINE = 0;
    public final static int HCENTER = 1;
    public final static int VCENTER = 2;
    public final static int LEFT = 4;
    public final static int RIGHT = 8;
    public final static int TOP = 16;
    public final static int BOTTOM = 32;
    /**
     * Dialog id passed to showDialog and matched in onCreateDialog; any other id yields no dialog.
     */
    public static final int DIALOG3 = 3;
    /**
     * Four rows of two ints each, passed unchanged to FontClass.factory together with the font
     * resource.
     */
    public static final int[][] FontColor1 = {
    	{ 0xffff00, 0xffffff },
    	{ 0xffffff, 0 },
    	{ 0xff0000, 0xff0000 },
    	{ 0, 0xffffff },
    };
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The null check keeps an existing Paint when the activity is created again in the same
		// process.
		if (paint == null) {
			paint = new Paint();
		}
		
		// Metrics reflect the display at this moment, so the values of w and h depend on the
		// orientation the device is in when onCreate runs.
		DisplayMetrics dm = new DisplayMetrics();
		BrabeRia.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        w = dm.widthPixels;
        h = dm.heightPixels;
		
		// context, midlet and res must be set before the decodes and before the intro view is
		// constructed, since both use them.
		context = this;
		midlet = this;
		res = context.getResources();
		
		// A failure here does not stop start-up; the decodes and the view still run, with
		// fontclass left as it was.
		try {
			fontclass = FontClass.factory(R.raw.text,FontColor1);
		} catch (Exception e) {
			System.out.println("Exception while loading font images...");
		}
		
		
		// Every decode runs on the main thread before any content view is set. The fields are
		// independent, so their order among themselves does not matter, but all of them finish
		// before the intro view exists.
		introduction0b = BitmapFactory.decodeResource(res, R.drawable.introduction0b);
		introduction1b = BitmapFactory.decodeResource(res, R.drawable.introduction1b);
		introb = BitmapFactory.decodeResource(res, R.drawable.introb);
		menubgb = BitmapFactory.decodeResource(res, R.drawable.menubgb);
		
		
		introduction0 = BitmapFactory.decodeResource(res, R.drawable.introduction0);
		introduction1 = BitmapFactory.decodeResource(res, R.drawable.introduction1);
		bfire0 = BitmapFactory.decodeResource(res, R.drawable.bfire0);
		bfire1 = BitmapFactory.decodeResource(res, R.drawable.bfire1);
		
		nad = BitmapFactory.decodeResource(res, R.drawable.nad);
		nal = BitmapFactory.decodeResource(res, R.drawable.nal);
		nar = BitmapFactory.decodeResource(res, R.drawable.nar);
		nau = BitmapFactory.decodeResource(res, R.drawable.nau);
		navigation = BitmapFactory.decodeResource(res, R.drawable.navigation);
		
		ard = BitmapFactory.decodeResource(res, R.drawable.ard);
		arl = BitmapFactory.decodeResource(res, R.drawable.arl);
		aru = BitmapFactory.decodeResource(res, R.drawable.aru);
		
		bbg1 = BitmapFactory.decodeResource(res, R.drawable.bbg1);
		bbg2 = BitmapFactory.decodeResource(res, R.drawable.bbg2);
		bbg3 = BitmapFactory.decodeResource(res, R.drawable.bbg3);
		bbg4 = BitmapFactory.decodeResource(res, R.drawable.bbg4);
		bbg5 = BitmapFactory.decodeResource(res, R.drawable.bbg5);
		
		
		bg1 = BitmapFactory.decodeResource(res, R.drawable.bg1);
		bg2 = BitmapFactory.decodeResource(res, R.drawable.bg2);
		bg3 = BitmapFactory.decodeResource(res, R.drawable.bg3);
		bg4 = BitmapFactory.decodeResource(res, R.drawable.bg4);
		bg5 = BitmapFactory.decodeResource(res, R.drawable.bg5);
		bg6 = BitmapFactory.decodeResource(res, R.drawable.bg6);
		bg7 = BitmapFactory.decodeResource(res, R.drawable.bg7);
		bg8 = BitmapFactory.decodeResource(res, R.drawable.bg8);
		
		checkpoint1 = BitmapFactory.decodeResource(res, R.drawable.checkpoint1);
		checkpoint2 = BitmapFactory.decodeResource(res, R.drawable.checkpoint2);
		checkpoint3 = BitmapFactory.decodeResource(res, R.drawable.checkpoint3);
		
		cloud = BitmapFactory.decodeResource(res, R.drawable.cloud);
		cloud1 = BitmapFactory.decodeResource(res, R.drawable.cloud1);
		cloud2 = BitmapFactory.decodeResource(res, R.drawable.cloud2);
		cloud3 = BitmapFactory.decodeResource(res, R.drawable.cloud3);
		
		fire0 = BitmapFactory.decodeResource(res, R.drawable.fire0);
		fire1 = BitmapFactory.decodeResource(res, R.drawable.fire1);
		fire2 = BitmapFactory.decodeResource(res, R.drawable.fire2);
		fire3 = BitmapFactory.decodeResource(res, R.drawable.fire3);
		fire4 = BitmapFactory.decodeResource(res, R.drawable.fire4);
		fire5 = BitmapFactory.decodeResource(res, R.drawable.fire5);
		fire6 = BitmapFactory.decodeResource(res, R.drawable.fire6);
		fire7 = BitmapFactory.decodeResource(res, R.drawable.fire7);
		fire8 = BitmapFactory.decodeResource(res, R.drawable.fire8);
		fire9 = BitmapFactory.decodeResource(res, R.drawable.fire9);
		
		imgmode0 = BitmapFactory.decodeResource(res, R.drawable.imgmode0);
		imgmode1 = BitmapFactory.decodeResource(res, R.drawable.imgmode1);
		intro = BitmapFactory.decodeResource(res, R.drawable.intro);
		light0 = BitmapFactory.decodeResource(res, R.drawable.light0);
		light1 = BitmapFactory.decodeResource(res, R.drawable.light1);
		light2 = BitmapFactory.decodeResource(res, R.drawable.light2);
		loading = BitmapFactory.decodeResource(res, R.drawable.loading);
		menubg = BitmapFactory.decodeResource(res, R.drawable.menubg);
		
		p0planeb1 = BitmapFactory.decodeResource(res, R.drawable.p0planeb1);
		p0planeb2 = BitmapFactory.decodeResource(res, R.drawable.p0planeb2);
		p0planeb3 = BitmapFactory.decodeResource(res, R.drawable.p0planeb3);
		p0planeb4 = BitmapFactory.decodeResource(res, R.drawable.p0planeb4);
		p0planeb5 = BitmapFactory.decodeResource(res, R.drawable.p0planeb5);
		p0planeb6 = BitmapFactory.decodeResource(res, R.drawable.p0planeb6);
		p0planeb7 = BitmapFactory.decodeResource(res, R.drawable.p0planeb7);
		p0planeb8 = BitmapFactory.decodeResource(res, R.drawable.p0planeb8);
		
		p0planed = BitmapFactory.decodeResource(res, R.drawable.p0planed);
		p0planedl1 = BitmapFactory.decodeResource(res, R.drawable.p0planedl1);
		p0planedl2 = BitmapFactory.decodeResource(res, R.drawable.p0planedl2);
		p0planedr1 = BitmapFactory.decodeResource(res, R.drawable.p0planedr1);
		p0planedr2 = BitmapFactory.decodeResource(res, R.drawable.p0planedr2);
		p0planeu = BitmapFactory.decodeResource(res, R.drawable.p0planeu);
		p0planeul1 = BitmapFactory.decodeResource(res, R.drawable.p0planeul1);
		p0planeul2 = BitmapFactory.decodeResource(res, R.drawable.p0planeul2);
		p0planeur1 = BitmapFactory.decodeResource(res, R.drawable.p0planeur1);
		p0planeur2 = BitmapFactory.decodeResource(res, R.drawable.p0planeur2);
		
		p10 = BitmapFactory.decodeResource(res, R.drawable.p10);
		p1planeb1 = BitmapFactory.decodeResource(res, R.drawable.p1planeb1);
		p1planeb2 = BitmapFactory.decodeResource(res, R.drawable.p1planeb2);
		p1planeb3 = BitmapFactory.decodeResource(res, R.drawable.p1planeb3);
		p1planeb4 = BitmapFactory.decodeResource(res, R.drawable.p1planeb4);
		p1planeb5 = BitmapFactory.decodeResource(res, R.drawable.p1planeb5);
		p1planeb6 = BitmapFactory.decodeResource(res, R.drawable.p1planeb6);
		p1planeb7 = BitmapFactory.decodeResource(res, R.drawable.p1planeb7);
		p1planeb8 = BitmapFactory.decodeResource(res, R.drawable.p1planeb8);
		
		p1planed = BitmapFactory.decodeResource(res, R.drawable.p1planed);
		p1planedl1 = BitmapFactory.decodeResource(res, R.drawable.p1planedl1);
		p1planedl2 = BitmapFactory.decodeResource(res, R.drawable.p1planedl2);
		p1planedr1 = BitmapFactory.decodeResource(res, R.drawable.p1planedr1);
		p1planedr2 = BitmapFactory.decodeResource(res, R.drawable.p1planedr2);
		p1planeu = BitmapFactory.decodeResource(res, R.drawable.p1planeu);
		p1planeul1 = BitmapFactory.decodeResource(res, R.drawable.p1planeul1);
		p1planeul2 = BitmapFactory.decodeResource(res, R.drawable.p1planeul2);
		p1planeur1 = BitmapFactory.decodeResource(res, R.drawable.p1planeur1);
		p1planeur2 = BitmapFactory.decodeResource(res, R.drawable.p1planeur2);
		
		
		p20 = BitmapFactory.decodeResource(res, R.drawable.p20);
		p2planeb1 = BitmapFactory.decodeResource(res, R.drawable.p2planeb1);
		p2planeb2 = BitmapFactory.decodeResource(res, R.drawable.p2planeb2);
		p2planeb3 = BitmapFactory.decodeResource(res, R.drawable.p2planeb3);
		p2planeb4 = BitmapFactory.decodeResource(res, R.drawable.p2planeb4);
		p2planeb5 = BitmapFactory.decodeResource(res, R.drawable.p2planeb5);
		p2planeb6 = BitmapFactory.decodeResource(res, R.drawable.p2planeb6);
		p2planeb7 = BitmapFactory.decodeResource(res, R.drawable.p2planeb7);
		p2planeb8 = BitmapFactory.decodeResource(res, R.drawable.p2planeb8);
		
		p2planed = BitmapFactory.decodeResource(res, R.drawable.p2planed);
		p2planedl1 = BitmapFactory.decodeResource(res, R.drawable.p2planedl1);
		p2planedl2 = BitmapFactory.decodeResource(res, R.drawable.p2planedl2);
		p2planedr1 = BitmapFactory.decodeResource(res, R.drawable.p2planedr1);
		p2planedr2 = BitmapFactory.decodeResource(res, R.drawable.p2planedr2);
		p2planeu = BitmapFactory.decodeResource(res, R.drawable.p2planeu);
		p2planeul1 = BitmapFactory.decodeResource(res, R.drawable.p2planeul1);
		p2planeul2 = BitmapFactory.decodeResource(res, R.drawable.p2planeul2);
		p2planeur1 = BitmapFactory.decodeResource(res, R.drawable.p2planeur1);
		p2planeur2 = BitmapFactory.decodeResource(res, R.drawable.p2planeur2);
		
		
		p30 = BitmapFactory.decodeResource(res, R.drawable.p30);
		
		p3planeb1 = BitmapFactory.decodeResource(res, R.drawable.p3planeb1);
		p3planeb2 = BitmapFactory.decodeResource(res, R.drawable.p3planeb2);
		p3planeb3 = BitmapFactory.decodeResource(res, R.drawable.p3planeb3);
		p3planeb4 = BitmapFactory.decodeResource(res, R.drawable.p3planeb4);
		p3planeb5 = BitmapFactory.decodeResource(res, R.drawable.p3planeb5);
		p3planeb6 = BitmapFactory.decodeResource(res, R.drawable.p3planeb6);
		p3planeb7 = BitmapFactory.decodeResource(res, R.drawable.p3planeb7);
		p3planeb8 = BitmapFactory.decodeResource(res, R.drawable.p3planeb8);
		
		p3planed = BitmapFactory.decodeResource(res, R.drawable.p3planed);
		p3planedl1 = BitmapFactory.decodeResource(res, R.drawable.p3planedl1);
		p3planedl2 = BitmapFactory.decodeResource(res, R.drawable.p3planedl2);
		p3planedr1 = BitmapFactory.decodeResource(res, R.drawable.p3planedr1);
		p3planedr2 = BitmapFactory.decodeResource(res, R.drawable.p3planedr2);
		p3planeu = BitmapFactory.decodeResource(res, R.drawable.p3planeu);
		p3planeul1 = BitmapFactory.decodeResource(res, R.drawable.p3planeul1);
		p3planeul2 = BitmapFactory.decodeResource(res, R.drawable.p3planeul2);
		p3planeur1 = BitmapFactory.decodeResource(res, R.drawable.p3planeur1);
		p3planeur2 = BitmapFactory.decodeResource(res, R.drawable.p3planeur2);
		
		
		p40 = BitmapFactory.decodeResource(res, R.drawable.p40);
		p4planeb1 = BitmapFactory.decodeResource(res, R.drawable.p4planeb1);
		p4planeb2 = BitmapFactory.decodeResource(res, R.drawable.p4planeb2);
		p4planeb3 = BitmapFactory.decodeResource(res, R.drawable.p4planeb3);
		p4planeb4 = BitmapFactory.decodeResource(res, R.drawable.p4planeb4);
		p4planeb5 = BitmapFactory.decodeResource(res, R.drawable.p4planeb5);
		p4planeb6 = BitmapFactory.decodeResource(res, R.drawable.p4planeb6);
		p4planeb7 = BitmapFactory.decodeResource(res, R.drawable.p4planeb7);
		p4planeb8 = BitmapFactory.decodeResource(res, R.drawable.p4planeb8);
		
		p4planed = BitmapFactory.decodeResource(res, R.drawable.p4planed);
		p4planedl1 = BitmapFactory.decodeResource(res, R.drawable.p4planedl1);
		p4planedl2 = BitmapFactory.decodeResource(res, R.drawable.p4planedl2);
		p4planedr1 = BitmapFactory.decodeResource(res, R.drawable.p4planedr1);
		p4planedr2 = BitmapFactory.decodeResource(res, R.drawable.p4planedr2);
		p4planeu = BitmapFactory.decodeResource(res, R.drawable.p4planeu);
		p4planeul1 = BitmapFactory.decodeResource(res, R.drawable.p4planeul1);
		p4planeul2 = BitmapFactory.decodeResource(res, R.drawable.p4planeul2);
		p4planeur1 = BitmapFactory.decodeResource(res, R.drawable.p4planeur1);
		p4planeur2 = BitmapFactory.decodeResource(res, R.drawable.p4planeur2);
		
		
		p50 = BitmapFactory.decodeResource(res, R.drawable.p50);
		p5planeb1 = BitmapFactory.decodeResource(res, R.drawable.p5planeb1);
		p5planeb2 = BitmapFactory.decodeResource(res, R.drawable.p5planeb2);
		p5planeb3 = BitmapFactory.decodeResource(res, R.drawable.p5planeb3);
		p5planeb4 = BitmapFactory.decodeResource(res, R.drawable.p5planeb4);
		p5planeb5 = BitmapFactory.decodeResource(res, R.drawable.p5planeb5);
		p5planeb6 = BitmapFactory.decodeResource(res, R.drawable.p5planeb6);
		p5planeb7 = BitmapFactory.decodeResource(res, R.drawable.p5planeb7);
		p5planeb8 = BitmapFactory.decodeResource(res, R.drawable.p5planeb8);
		
		p5planed = BitmapFactory.decodeResource(res, R.drawable.p5planed);
		p5planedl1 = BitmapFactory.decodeResource(res, R.drawable.p5planedl1);
		p5planedl2 = BitmapFactory.decodeResource(res, R.drawable.p5planedl2);
		p5planedr1 = BitmapFactory.decodeResource(res, R.drawable.p5planedr1);
		p5planedr2 = BitmapFactory.decodeResource(res, R.drawable.p5planedr2);
		p5planeu = BitmapFactory.decodeResource(res, R.drawable.p5planeu);
		p5planeul1 = BitmapFactory.decodeResource(res, R.drawable.p5planeul1);
		p5planeul2 = BitmapFactory.decodeResource(res, R.drawable.p5planeul2);
		p5planeur1 = BitmapFactory.decodeResource(res, R.drawable.p5planeur1);
		p5planeur2 = BitmapFactory.decodeResource(res, R.drawable.p5planeur2);
		
		p60 = BitmapFactory.decodeResource(res, R.drawable.p60);
		
		panel1 = BitmapFactory.decodeResource(res, R.drawable.panel1);
		panel2 = BitmapFactory.decodeResource(res, R.drawable.panel2);
		pil0 = BitmapFactory.decodeResource(res, R.drawable.pil0);
		pil1 = BitmapFactory.decodeResource(res, R.drawable.pil1);
		pil2 = BitmapFactory.decodeResource(res, R.drawable.pil2);
		pil3 = BitmapFactory.decodeResource(res, R.drawable.pil3);
		pil4 = BitmapFactory.decodeResource(res, R.drawable.pil4);
		pil5 = BitmapFactory.decodeResource(res, R.drawable.pil5);
		
		q0 = BitmapFactory.decodeResource(res, R.drawable.q0);
		q1 = BitmapFactory.decodeResource(res, R.drawable.q1);
		q10 = BitmapFactory.decodeResource(res, R.drawable.q10);
		q2 = BitmapFactory.decodeResource(res, R.drawable.q2);
		q3 = BitmapFactory.decodeResource(res, R.drawable.q3);
		q4 = BitmapFactory.decodeResource(res, R.drawable.q4);
		q5 = BitmapFactory.decodeResource(res, R.drawable.q5);
		q6 = BitmapFactory.decodeResource(res, R.drawable.q6);
		q7 = BitmapFactory.decodeResource(res, R.drawable.q7);
		q8 = BitmapFactory.decodeResource(res, R.drawable.q8);
		q9 = BitmapFactory.decodeResource(res, R.drawable.q9);
		shadowd = BitmapFactory.decodeResource(res, R.drawable.shadowd);
		shadowu = BitmapFactory.decodeResource(res, R.drawable.shadowu);
		sky = BitmapFactory.decodeResource(res, R.drawable.sky);
		
		smoke0 = BitmapFactory.decodeResource(res, R.drawable.smoke0);
		smoke1 = BitmapFactory.decodeResource(res, R.drawable.smoke1);
		smoke2 = BitmapFactory.decodeResource(res, R.drawable.smoke2);
		smoke3 = BitmapFactory.decodeResource(res, R.drawable.smoke3);
		smoke4 = BitmapFactory.decodeResource(res, R.drawable.smoke4);
		smoke5 = BitmapFactory.decodeResource(res, R.drawable.smoke5);
		
		
		// Index i holds the image from resource sp<i>, for i from 0 to 5.
		sp = new Bitmap[6];
		sp[0] = BitmapFactory.decodeResource(res, R.drawable.sp0);
		sp[1] = BitmapFactory.decodeResource(res, R.drawable.sp1);
		sp[2] = BitmapFactory.decodeResource(res, R.drawable.sp2);
		sp[3] = BitmapFactory.decodeResource(res, R.drawable.sp3);
		sp[4] = BitmapFactory.decodeResource(res, R.drawable.sp4);
		sp[5] = BitmapFactory.decodeResource(res, R.drawable.sp5);
		
		start = BitmapFactory.decodeResource(res, R.drawable.start);
		start0 = BitmapFactory.decodeResource(res, R.drawable.start0);
		start1 = BitmapFactory.decodeResource(res, R.drawable.start1);
		start2 = BitmapFactory.decodeResource(res, R.drawable.start2);
		start3 = BitmapFactory.decodeResource(res, R.drawable.start3);
		t0 = BitmapFactory.decodeResource(res, R.drawable.t0);
		t1 = BitmapFactory.decodeResource(res, R.drawable.t1);
		t10 = BitmapFactory.decodeResource(res, R.drawable.t10);
		t2 = BitmapFactory.decodeResource(res, R.drawable.t2);
		t3 = BitmapFactory.decodeResource(res, R.drawable.t3);
		t4 = BitmapFactory.decodeResource(res, R.drawable.t4);
		t5 = BitmapFactory.decodeResource(res, R.drawable.t5);
		t6 = BitmapFactory.decodeResource(res, R.drawable.t6);
		t7 = BitmapFactory.decodeResource(res, R.drawable.t7);
		t8 = BitmapFactory.decodeResource(res, R.drawable.t8);
		t9 = BitmapFactory.decodeResource(res, R.drawable.t9);
		vol0 = BitmapFactory.decodeResource(res, R.drawable.vol0);
		vol1 = BitmapFactory.decodeResource(res, R.drawable.vol1);
		ensound = BitmapFactory.decodeResource(res, R.drawable.ensound);
		
		// Index i holds the image from resource bet<i>, so n has ten entries, 0 to 9.
		n = new Bitmap[10];		
		n[0] = BitmapFactory.decodeResource(res, R.drawable.bet0);
		n[1] = BitmapFactory.decodeResource(res, R.drawable.bet1);
		n[2] = BitmapFactory.decodeResource(res, R.drawable.bet2);
		n[3] = BitmapFactory.decodeResource(res, R.drawable.bet3);
		n[4] = BitmapFactory.decodeResource(res, R.drawable.bet4);
		n[5] = BitmapFactory.decodeResource(res, R.drawable.bet5);
		n[6] = BitmapFactory.decodeResource(res, R.drawable.bet6);
		n[7] = BitmapFactory.decodeResource(res, R.drawable.bet7);
		n[8] = BitmapFactory.decodeResource(res, R.drawable.bet8);
		n[9] = BitmapFactory.decodeResource(res, R.drawable.bet9);
		
		betard = BitmapFactory.decodeResource(res, R.drawable.betard);
		betaru = BitmapFactory.decodeResource(res, R.drawable.betaru);
		
		
		
		btn_about0 = BitmapFactory.decodeResource(res, R.drawable.btn_about0);
		btn_back0 = BitmapFactory.decodeResource(res, R.drawable.btn_back0);
		btn_back1 = BitmapFactory.decodeResource(res, R.drawable.btn_back1);
		btn_bet0 = BitmapFactory.decodeResource(res, R.drawable.btn_bet0);
		btn_bet1 = BitmapFactory.decodeResource(res, R.drawable.btn_bet1);
		btn_about1 = BitmapFactory.decodeResource(res, R.drawable.btn_about1);
		btn_continue0 = BitmapFactory.decodeResource(res, R.drawable.btn_continue0);
		btn_continue1 = BitmapFactory.decodeResource(res, R.drawable.btn_continue1);
		btn_exit0 = BitmapFactory.decodeResource(res, R.drawable.btn_exit0);
		btn_exit1 = BitmapFactory.decodeResource(res, R.drawable.btn_exit1);
		btn_fire0 = BitmapFactory.decodeResource(res, R.drawable.btn_fire0);
		btn_fire1 = BitmapFactory.decodeResource(res, R.drawable.btn_fire1);
		btn_globalscorecard0 = BitmapFactory.decodeResource(res, R.drawable.btn_globalscorecard0);
		btn_globalscorecard1 = BitmapFactory.decodeResource(res, R.drawable.btn_globalscorecard1);
		btn_instructions0 = BitmapFactory.decodeResource(res, R.drawable.btn_instructions0);
		btn_instructions1 = BitmapFactory.decodeResource(res, R.drawable.btn_instructions1);
		btn_main0 = BitmapFactory.decodeResource(res, R.drawable.btn_main0);
		btn_main1 = BitmapFactory.decodeResource(res, R.drawable.btn_main1);
		btn_newgame0 = BitmapFactory.decodeResource(res, R.drawable.btn_newgame0);
		btn_newgame1 = BitmapFactory.decodeResource(res, R.drawable.btn_newgame1);
		btn_next0 = BitmapFactory.decodeResource(res, R.drawable.btn_next0);
		btn_next1 = BitmapFactory.decodeResource(res, R.drawable.btn_next1);
		btn_no0 = BitmapFactory.decodeResource(res, R.drawable.btn_no0);
		btn_no1 = BitmapFactory.decodeResource(res, R.drawable.btn_no1);
		btn_pause0 = BitmapFactory.decodeResource(res, R.drawable.btn_pause0);
		btn_pause1 = BitmapFactory.decodeResource(res, R.drawable.btn_pause1);
		btn_play0 = BitmapFactory.decodeResource(res, R.drawable.btn_play0);
		btn_play1 = BitmapFactory.decodeResource(res, R.drawable.btn_play1);
		btn_race0 = BitmapFactory.decodeResource(res, R.drawable.btn_race0);
		btn_race1 = BitmapFactory.decodeResource(res, R.drawable.btn_race1);
		btn_save0 = BitmapFactory.decodeResource(res, R.drawable.btn_save0);
		btn_save1 = BitmapFactory.decodeResource(res, R.drawable.btn_save1);
		btn_select0 = BitmapFactory.decodeResource(res, R.drawable.btn_select0);
		btn_select1 = BitmapFactory.decodeResource(res, R.drawable.btn_select1);
		btn_soundon1 = BitmapFactory.decodeResource(res, R.drawable.btn_soundon1);
		btn_soundoff0 = BitmapFactory.decodeResource(res, R.drawable.btn_soundoff0);
		btn_soundoff1 = BitmapFactory.decodeResource(res, R.drawable.btn_soundoff1);
		btn_soundon0 = BitmapFactory.decodeResource(res, R.drawable.btn_soundon0);
		btn_startgame0 = BitmapFactory.decodeResource(res, R.drawable.btn_startgame0);
		btn_startgame1 = BitmapFactory.decodeResource(res, R.drawable.btn_startgame1);
		btn_submit0 = BitmapFactory.decodeResource(res, R.drawable.btn_submit0);
		btn_submit1 = BitmapFactory.decodeResource(res, R.drawable.btn_submit1);
		btn_topscore0 = BitmapFactory.decodeResource(res, R.drawable.btn_topscore0);
		btn_topscore1 = BitmapFactory.decodeResource(res, R.drawable.btn_topscore1);
		btn_wager0 = BitmapFactory.decodeResource(res, R.drawable.btn_wager0);
		btn_wager1 = BitmapFactory.decodeResource(res, R.drawable.btn_wager1);
		btn_yes0 = BitmapFactory.decodeResource(res, R.drawable.btn_yes0);
		btn_yes1 = BitmapFactory.decodeResource(res, R.drawable.btn_yes1);
		
		btn_l0 = BitmapFactory.decodeResource(res, R.drawable.btn_l0);
		btn_l1 = BitmapFactory.decodeResource(res, R.drawable.btn_l1);
		btn_r0 = BitmapFactory.decodeResource(res, R.drawable.btn_r0);
		btn_r1 = BitmapFactory.decodeResource(res, R.drawable.btn_r1);
		
		
		close = BitmapFactory.decodeResource(res, R.drawable.close);
		arru = BitmapFactory.decodeResource(res, R.drawable.arru);
		arrd = BitmapFactory.decodeResource(res, R.drawable.arrd);
		
		// Both players are set to loop but are not started anywhere in this class; onDestroy stops
		// both.
		introsound=MediaPlayer.create(context, R.raw.introsound);
		introsound.setLooping(true);
		gamesound=MediaPlayer.create(context, R.raw.gamesound);
		gamesound.setLooping(true);
		introsound.setVolume(100, 100);
		introsound.setVolume(100, 100);
		
		// Mode 0 is Context.MODE_PRIVATE. A null default marks a key that has never been written,
		// which the checks below replace with a stored default.
		SharedPreferences sharedata=getSharedPreferences("data",0);   
		mode1data=sharedata.getString("gamemode1", null);
		mode2data=sharedata.getString("gamemode2", null);
		historydata=sharedata.getString("history", null);
		gname=sharedata.getString("name", null);
		gemail=sharedata.getString("email", null);
		
		// A missing name or email is stored as an empty string, so the dialog later shows empty
		// fields and the OK check treats them as not filled.
		if(gname==null){
			gname="";
			SharedPreferences.Editor sharedatab = getSharedPreferences("data",0).edit(); 
			sharedatab.putString("name", gname);
			sharedatab.commit();
		}	
		if(gemail==null){
			gemail="";
			SharedPreferences.Editor sharedatab = getSharedPreferences("data",0).edit(); 
			sharedatab.putString("email", gemail);
			sharedatab.commit();
		}
		
		
		// The default splits into five parts, each "0".
		if(mode1data==null){
			mode1data="0|0|0|0|0";
			SharedPreferences.Editor sharedatab = getSharedPreferences("data",0).edit(); 
			sharedatab.putString("gamemode1", mode1data);
			sharedatab.commit();
		}	
		// The trailing '|' yields no extra part, because format drops empty parts: "0|0|0|0|0|"
		// gives five "0" parts, the same count as the gamemode1 default.
		if(mode2data==null){
			mode2data="0|0|0|0|0|";
			SharedPreferences.Editor sharedatab = getSharedPreferences("data",0).edit(); 
			sharedatab.putString("gamemode2", mode2data);
			sharedatab.commit();
		}
		
		if(historydata==null){
			// Fourteen parts: parts 0-5 go to secondplaces, parts 6-11 go to wins, part 12 goes to alltime,
			// and part 13 (500 here) goes to pastlevel.
			historydata="0|0|0|0|0|0|0|0|0|0|0|0|0|500";
			SharedPreferences.Editor sharedatab = getSharedPreferences("data",0).edit(); 
			sharedatab.putString("history", historydata);
			sharedatab.commit();
		}
		
	   
		
		// Must run after the defaults above, because format calls length() on its argument and
		// would throw on a null string.
		getdata();
		
		
		// Only an exact match on h builds a view; a height of 720, for example, matches no case,
		// so all four view fields stay null and setContentView is never called. In each case
		// requestWindowFeature comes before setContentView, which the platform requires; building
		// the view first is fine because it is not attached yet.
		switch(h){
		case (320): introview320 = new IntroView320(context, midlet);
			        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        		setContentView(introview320);
			     	break;	
		case (480): introview480 = new IntroView480(context, midlet);
					requestWindowFeature(Window.FEATURE_NO_TITLE);
		        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
		        	setContentView(introview480);
		        	break;
		case (800): introview800 = new IntroView800(context, midlet);
					requestWindowFeature(Window.FEATURE_NO_TITLE);
		        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
		        	setContentView(introview800);
		        	break;
		case (854): introview854 = new IntroView854(context, midlet);
					requestWindowFeature(Window.FEATURE_NO_TITLE);
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
					setContentView(introview854);
		        	break; 	
		}
		
	}
	
	
	/**
	 * This and the following lifecycle hooks up to onPause only forward to the superclass; the
	 * sound players are left as they are.
	 */
	public void onStart() {
		super.onStart();
		
		
		
	}

	public void onStop() {
		super.onStop();
	}

	public void onResume() {
		super.onResume();
	}

	public void onRestart() {
		super.onRestart();
	}

	public void onPause() {
		super.onPause();
		
				
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		introsound.stop();
		gamesound.stop();
		System.gc();
		System.exit(0);
		finish();
	}
	
	


	
	
	/**
	 * Raw stored strings. They are filled in onCreate, and only gname and gemail change
	 * afterwards, when the dialog's OK button is pressed; the Save methods leave them unchanged.
	 */
	String mode1data,mode2data,historydata,gname,gemail;
	/**
	 * alltime and pastlevel are history parts 12 and 13, kept as unparsed strings.
	 */
	String pilotwin,alltime,pastlevel;
    /**
     * Results of format on the two mode strings and the history string, filled by getdata.
     */
    String[] topscore1,topscore2,pilothistory;
	
	
	/**
	 * Six entries each, matching history parts 0 to 5 and 6 to 11.
	 */
	public int secondplaces[] = new int[6];
	public int wins[] = new int[6];
	int a,sound;
	
	public MediaPlayer introsound,gamesound;
	
	
	@Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        case DIALOG3:
            dialog = buildDialog3(BrabeRia.this);
            break;
        
        
        default:
            dialog = null;
            break;
        }
        return dialog;
    }
	
	// Splits the text on '|' into its non-empty parts
	public String[] format(String s) {
		// start marks where the current part begins; p becomes the index just after a '|' and is
		// reset to -1 once that part has been handled.
		int pos = -1;
		int cc = s.length();
		int c = -1;
		int start = 0;
		int p = -1;
		Vector v = new Vector();
		while (++pos < cc) {
			c = s.charAt(pos);
			// Only a '|' sets p, and p is reset at the end of the same iteration, so the block
			// below runs exactly on separator characters and p1 is the separator's own index.
			if (c == '|')
				p = pos + 1;
			if (p > 0) {
				int p1 = p;
				if (c == '|') {
					p1 = p - 1;
				}

				// Equal bounds mean an empty part, from adjacent separators or a leading '|', and
				// nothing is added. For "a||b", the second '|' at index 2 has start 2 and p1 2, so
				// the result is "a" and "b" only. This shifts the positions of later parts.
				if (start < p1) {
					String fs = s.substring(start, p1);
					v.addElement(fs);
				}
				start = p;
				p = -1;
			}
		}
		// Adds the text after the last separator. A trailing '|' leaves start equal to the length,
		// so nothing is added; an empty input returns a zero-length array.
		if (start < cc) {
			String fs = s.substring(start, cc);
			v.addElement(fs);
		}

		// Vector.copyInto fills the new array in insertion order, so part positions follow their
		// order in the text.
		String ss[] = new String[v.size()];
		v.copyInto(ss);

		return ss;
	}
    
    /**
     * Reads parts 12 and 13 directly, so a history with fewer than 14 non-empty parts throws
     * ArrayIndexOutOfBoundsException. Integer.parseInt throws NumberFormatException on any of
     * parts 0 to 11 that is not a plain integer. Either failure escapes into onCreate.
     */
    void getdata()
	{
		topscore1=format(mode1data);
		topscore2=format(mode2data);  
		pilothistory=format(historydata); 
		alltime=pilothistory[12];
		pastlevel=pilothistory[13];
		
		// secondplaces[i] takes part i and wins[i] takes part i + 6. For the default history, all twelve are
		// 0.
		for(int i=0;i<6;i++)
		{
			// With the default history, both arrays end up all zero; with
			// "5|0|0|0|0|0|2|0|0|0|0|0|0|500", secondplaces[0] is 5 and wins[0] is 2.
			secondplaces[i]=Integer.parseInt(pilothistory[i]);
			wins[i]=Integer.parseInt(pilothistory[i+6]);
		}
	}
	
	
	/**
	 * Replaced each time buildDialog3 runs; the OK listener reads these fields rather than local
	 * variables, so it always sees the views of the dialog built last.
	 */
	EditText ename,eemail;
	
	
    private Dialog buildDialog3(Context context) {
        
    	// The layout is inflated with no parent; the second field, R.id.password_edit, is the one
    	// that holds the email.
    	View textEntryView = LayoutInflater.from(BrabeRia.this).inflate(R.layout.alert_dialog_text_entry, null);
        ename = (EditText) textEntryView.findViewById( R.id.username_edit);
        eemail = (EditText) textEntryView.findViewById( R.id.password_edit);
        
        
        // Prefills from the in-memory values at build time. Because the dialog is reused, a later
        // showDialog shows whatever text the fields last held.
        ename.setText(gname);
        eemail.setText(gemail);
       

        return new AlertDialog.Builder(context)
            .setTitle(R.string.alert_dialog_text_entry)
            
            .setView(textEntryView)
            .setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
                // Copies both fields into gname and gemail before checking them, so a rejected
                // entry still changes the in-memory values, though not the stored ones. Length is
                // checked without trimming, so a field of only spaces counts as filled.
                public void onClick(DialogInterface dialog, int whichButton) {
                	
                	gname = ename.getText().toString();
                	gemail = eemail.getText().toString();
                	
                	 if(gname.length() > 0 && gemail.length() > 0){
                         // Both keys are written in one edit and committed together before
                         // dosubscore is called.
                         SharedPreferences.Editor sharedata = getSharedPreferences("data",0).edit(); 
	                     sharedata.putString("name", gname);
	                     sharedata.putString("email", gemail);
	                     sharedata.commit();
	                     // Mirrors the switch in onCreate, so the call reaches the single intro
	                     // view that exists; for any other height no call is made.
	                     switch(h){
	             		case (320): introview320.dosubscore();
	             			        break;
	             		case (480): introview480.dosubscore();
	             					break;
	             		case (800): introview800.dosubscore();
								break;
	             		case (854): introview854.dosubscore();
	             					break;
	             		}
	                     }
                     	 else {                    		
                     		// The entry dialog has already closed after the button press. This
                     		// second alert's "Ok" reopens the same managed dialog, which still
                     		// shows the text that was typed.
                     		AlertDialog.Builder alertDialog = new AlertDialog.Builder( BrabeRia.this.midlet);
                     		alertDialog.setTitle("Please fill the fields");
                     		alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog, int which) {
                         					showDialog(DIALOG3);
                                   
                                 }
                     		});
                     		alertDialog.show();
                     		
                     	}
                }
            })
            .setNegativeButton(R.string.alert_dialog_cancel, new DialogInterface.OnClickListener() {
                // Empty handler: the alert dismisses itself, nothing is saved and gname and gemail
                // keep their previous values.
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            })
            .create();
    }
    
    /**
     * str replaces the whole history. It must keep the 14-part layout that getdata expects, or
     * parsing fails on the next launch. secondplaces, wins, alltime and pastlevel in memory are only
     * refreshed when getdata runs again.
     */
    public void SaveGamehistory(String str)
	{
		// The new history is stored as given; format and the 14-part check only run when getdata
		// is next called.
		SharedPreferences.Editor sharedatab = getSharedPreferences("data",0).edit(); 
		sharedatab.putString("history", str);
		sharedatab.commit();
		
		
	}
    
    /**
     * Replaces the stored "gamemode2" string; mode2data and topscore2 in memory keep their old
     * values until onCreate runs again.
     */
    public void SaveGamedata2(String str)
   	{
	  	
    	SharedPreferences.Editor sharedatab = getSharedPreferences("data",0).edit(); 
    	sharedatab.putString("gamemode2", str);
   		sharedatab.commit();
   		
   		
   	}
    
    /**
     * Replaces the stored "gamemode1" string; mode1data and topscore1 in memory keep their old
     * values until onCreate runs again.
     */
    public void SaveGamedata1(String str)
	{
	
    	SharedPreferences.Editor sharedatab = getSharedPreferences("data",0).edit(); 
		sharedatab.putString("gamemode1", str);
		sharedatab.commit();
		
		
	}
	
}
