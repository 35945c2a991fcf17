package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

/**
 * One View draws every screen. The screen is chosen by ingame, then midlet.a for menus or
 * levelchange in game, and the same call also advances timers, scrolling and collisions.
 */
public class IntroView800 extends View {

	public static Paint paint = null;
	static Random mRandom = new Random();

	// Background scrolling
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
	int levelchange; // 0 race, 1 scorecard, 22 setup, 221 plane select, 222 betting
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
	String[] menu = { "Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard", "About Acme Games",
			"Exit" };
	int startx = 218;
	int starty = 100;
	/**
	 * Vertical period of one block of four background tile rows. The course is four blocks, hd * 4
	 * = 5408 px, and bgy is limited by that.
	 */
	int hd = 1352;
	/**
	 * Wager course length in pixels. Markers are placed every distance / 10 and the progress bar
	 * divides by it, so it must not be 0.
	 */
	int distance = 2500;
	/**
	 * Horizontal repeat of one building group in the wager backdrop.
	 */
	int buildingdt = 180;
	/**
	 * Gate x and y lists must stay the same length (25). checkpointy rises down the course, and
	 * index 24 is taken as the last gate when deciding where to turn around.
	 */
	int[] checkpointx = { 92, 72, 158, 158, 100, 130, 122, 96, 78, 155, 130, 85, 115, 122, 85, 85, 158, 130, 85, 120,
			122, 82, 150, 138, 93 };
	int[] checkpointy = { 130, 205, 306, 384, 510, 615, 720, 810, 895, 988, 1105, 1200, 1300, 1400, 1500, 1585, 1668,
			1780, 1880, 1955, 2076, 2207, 2335, 2450, 2600 };
	/**
	 * Per-gate spread of the two gate halves, ±dst[i] around x + 29. The hit width is dst[i] - 4.
	 */
	int[] dst = new int[ 25 ];
	/**
	 * First 25 slots hold down-leg gate results, the last 25 hold return-leg results.
	 */
	int[] dp = new int[ 50 ];
	public int[] str = new int[ 6 ];
	/**
	 * cloudx is the start template. cloudx1 and cloudx2 drift at run time, and all cloud arrays
	 * must have the same 16 entries.
	 */
	int[] cloudx1 = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
	int[] cloudx2 = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
	int[] cloudy = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570 };
	int[] cloudy1 = { 120, 151, 288, 492, 695, 727, 900, 950, 1130, 1325, 1548, 1872, 2142, 2178, 2394, 2570 };
	int[] cloudx = { 60, 203, 24, 90, 20, 80, 16, 66, 132, 24, 86, 24, 108, 72, 36, 120 };
	/**
	 * name and odds are indexed by plane number 0..5, the same order as the p10..p60 images and
	 * the colour rows.
	 */
	String[] name = { "Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight" };
	String[] odds = { "Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing", "Nemesis" };
	int[] thx = new int[ 6 ];
	int[] hx = new int[ 6 ];
	/**
	 * Lanes are 50 px apart, one per plane.
	 */
	int[] hy = { 100, 150, 200, 250, 300, 350 };
	int[] hyy = new int[ 6 ];
	int[] hyst = new int[ 6 ];
	int[] stakex = new int[ 6 ];
	int[] stakey = new int[ 6 ];
	int[] betstake = new int[ 6 ];
	int[] betreturn = new int[ 6 ];
	int[] shx = new int[ 6 ];
	int[] ha = new int[ 6 ];
	int[] tmpx = new int[ 6 ];
	int[] tmpxx = new int[ 6 ];
	int[] tmpa = new int[ 6 ];
	/**
	 * Each entry is one smoke puff's frame, cycling 0..5 to index the six smoke images.
	 */
	int[] smokett = new int[ 12 ];
	int[] list;
	int[] nx;
	BrabeRia midlet;
	int pastlevel;
	int w;
	int h;

	/**
	 * Each call is one frame. Movement, clocks and animations step here, so game speed follows how
	 * often the view is redrawn.
	 */
	public void paint ( Canvas g )
	{
		//Load text size
		paint.setTextSize( 18 );

		//Select game scene
		switch ( ingame )
		{
			// game menu screens
			case 0:
				switch ( midlet.a )
				{
					case 0:
						//Set background to white
						doSetColorRgb( 255, 255, 255 );
						fillRect(g, 0, 0, 480, 860 );
						g.drawBitmap( BrabeRia.loading, w/2-BrabeRia.loading.getWidth()/2, h/2-BrabeRia.loading.getHeight()/2, paint );
						//Loading bar in red
						doSetColorRgb( 255, 0, 0 );
						// The bar grows 5 px per frame up to the 120 px border, so it fills in 24
						// frames before the sound prompt (11).
						fillRect(g, w/2-60, h-15, count, 10 );
						//Set border color
						doSetColorRgb( 0, 0, 0 );
						drawRect(g, w/2-60, h-15, 120, 10 );
						//Count until the count limit is reached
						if ( count < 120 )
							count = count + 5;
						else
						{
							//Change to the sound prompt
							count = 0;
							midlet.a = 11;
						}
						break;

					//Display logo
					case 1:
						// Menu music is started only while midlet.sound is 0.
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.intro, 0, 0, paint );
						break;

					//Main Menu
					case 2:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						if ( ilevel != 0 )
							ilevel = 0;

						// The button image follows the label text, so switching between Start and
						// Continue depends on menu[0] matching exactly.
						if ( menu[ 0 ].equals( "Start Game" ) )
							g.drawBitmap( BrabeRia.btn_startgame0, 30, 260, paint );
						else
							g.drawBitmap( BrabeRia.btn_continue0, 30, 260, paint );

						g.drawBitmap( BrabeRia.btn_instructions0, 30, 315, paint );

						if ( menu[ 2 ].equals( "Sound On" ) )
							g.drawBitmap( BrabeRia.btn_soundon0, 30, 370, paint );
						else
							g.drawBitmap( BrabeRia.btn_soundoff0, 30, 370, paint );

						g.drawBitmap( BrabeRia.btn_topscore0, 30, 425, paint );
						g.drawBitmap( BrabeRia.btn_globalscorecard0, 30, 480, paint );
						g.drawBitmap( BrabeRia.btn_about0, 30, 535, paint );
						g.drawBitmap( BrabeRia.btn_exit0, 30, 590, paint );

						//Highlight the selected item
						switch ( menuSelectIndex )
						{
							case 0:
								if ( menu[ 0 ].equals( "Start Game" ) )
									g.drawBitmap( BrabeRia.btn_startgame1, 30, 260, paint );
								else
									g.drawBitmap( BrabeRia.btn_continue1, 30, 260, paint );
							break;

							case 1:
								g.drawBitmap( BrabeRia.btn_instructions1, 30, 315, paint );
							break;

							case 2:
								if ( menu[ 2 ].equals( "Sound On" ) )
									g.drawBitmap( BrabeRia.btn_soundon1, 30, 370, paint );
								else
									g.drawBitmap( BrabeRia.btn_soundoff1, 30, 370, paint );
							break;

							case 3:
								g.drawBitmap( BrabeRia.btn_topscore1, 30, 425, paint );
							break;

							case 4:
								g.drawBitmap( BrabeRia.btn_globalscorecard1, 30, 480, paint );
							break;

							case 5:
								g.drawBitmap( BrabeRia.btn_about1, 30, 535, paint );
							break;

							case 6:
								// Both top-score tables share this layout, and the inner switch
								// picks the table by midlet.a.
								g.drawBitmap( BrabeRia.btn_exit1, 30, 590, paint );
							break;
						}
					break;

					// Game over
					case 9:
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						paint.setTextAlign(Paint.Align.CENTER);

						doSetColorRgb( 255, 255, 255 );

						g.drawText( "Game Over", w / 2 , 355, paint );
					break;

					//Sound Menu
					case 11:
						doSetColorRgb( 255, 255, 255 );
						fillRect(g, 0, 0, 480, 860 );

						g.drawBitmap( BrabeRia.ensound, w / 2 - BrabeRia.ensound.getWidth() / 2, h / 2 - BrabeRia.ensound.getHeight() / 2, paint );
						g.drawBitmap( BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint );
					break;

					//Submit score prompt
					case 13:
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						text = new String[]
						{
							"Submit your",
							"score to compete",
							"with gamers all",
							"round the globe.",
							"(This feature",
							"will depend on",
							"carrier networks",
							"and handset",
							"compatibility.)"
						};

						doSetColorRgb( 255, 255, 255 );
						drawstr( g, text, midlet.w / 2, 355, 20, 20, 1 );
						g.drawBitmap( BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint );
					break;

					//Race or wager choice
					case 20:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						g.drawBitmap( BrabeRia.btn_race0, 80, 380, paint );
						g.drawBitmap( BrabeRia.btn_wager0, 80, 480, paint );

						if ( ilevel == 0 )
							g.drawBitmap( BrabeRia.btn_race1, 80, 380, paint );

						if ( ilevel == 1 )
							g.drawBitmap( BrabeRia.btn_wager1, 80, 480, paint );
					break;

					//Instructions: race or wager choice
					case 21:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						g.drawBitmap( BrabeRia.btn_instructions1, 30, 260, paint );
						g.drawBitmap( BrabeRia.btn_race0, 80, 380, paint );
						g.drawBitmap( BrabeRia.btn_wager0, 80, 480, paint );

						if ( ilevel == 0 )
							g.drawBitmap( BrabeRia.btn_race1, 80, 380, paint );

						if ( ilevel == 1 )
							g.drawBitmap( BrabeRia.btn_wager1, 80, 480, paint );
					break;

					//Top score: race or wager choice
					case 23:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						g.drawBitmap( BrabeRia.btn_topscore1, 30, 260, paint );
						g.drawBitmap( BrabeRia.btn_race0, 80, 380, paint );
						g.drawBitmap( BrabeRia.btn_wager0, 80, 480, paint );

						if ( ilevel == 0 )
							g.drawBitmap( BrabeRia.btn_race1, 80, 380, paint );

						if ( ilevel == 1 )
							g.drawBitmap( BrabeRia.btn_wager1, 80, 480, paint );
					break;

					case 24:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						//Set the background
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						//Global Scorecard
						g.drawBitmap( BrabeRia.btn_globalscorecard1, 30, 260, paint );

						text = new String[]
						{
							"Retrieval of",
							"Global Scorecard",
							"will depend on",
							"carrier networks",
							"and handset",
							"compatibility"
						};

						//Set the text color
						doSetColorRgb( 255, 255, 255 );
						drawstr( g, text, midlet.w / 2, 400, 20, 20, 1 );
						g.drawBitmap( BrabeRia.btn_yes0, 0, h - BrabeRia.btn_yes0.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_no0, w - BrabeRia.btn_no0.getWidth(), h - BrabeRia.btn_yes0.getHeight(), paint );
					break;

					//About
					case 25:
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						g.drawBitmap( BrabeRia.btn_about1, 30, 260, paint );

						text = new String[]
						{
							"Did you know that Fugu",
							"is a fatal delicacy?",
							"Now experience the",
							"same heart pounding",
							"but yet deliciously",
							"prepared menu of games",
							"@ www.acmegames.example.",
							"What are you waiting",
							"for? Get Hooked!"
						};

						doSetColorRgb( 255, 255, 255 );
						drawstr( g, text, midlet.w / 2, 360, 20, 20, 1 );
					break;

					case 26:
						midlet.onDestroy();
					break;

					//Pause menu
					case 100:
						//Turn on the background music
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						//Set the background
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						if ( ilevel != 0 )
							ilevel = 0;

						g.drawBitmap( BrabeRia.btn_continue0, 30, 310, paint );
						g.drawBitmap( BrabeRia.btn_newgame0, 30, 365, paint );
						g.drawBitmap( BrabeRia.btn_main0, 30, 420, paint );
						g.drawBitmap( BrabeRia.btn_exit0, 30, 475, paint );

						switch ( tmpmenuSelectIndex )
						{
							case 0:
								g.drawBitmap( BrabeRia.btn_continue1, 30, 310, paint );
							break;

							case 1:
								g.drawBitmap( BrabeRia.btn_newgame1, 30, 365, paint );
							break;

							case 2:
								g.drawBitmap( BrabeRia.btn_main1, 30, 420, paint );
							break;

							case 3:
								g.drawBitmap( BrabeRia.btn_exit1, 30, 475, paint );
							break;
						}
					break;

					//Instruction pages
					case 210:
						//Turn on the background music
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.introduction0, 0, 0, paint );
					break;

					case 211:
						//Turn on the background music
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						g.drawBitmap( BrabeRia.introduction1, 0, 0, paint );
					break;

					//Local top scores
					case 230:
					case 231:
						{
							//Turn on the background music
							if ( midlet.sound == 0 )
							{
								// A failure to start the music is ignored so the table is still
								// drawn.
								try {
									midlet.introsound.start();
								}
								catch ( Exception e )
								{
								}
							}

							//Set background
							g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

							g.drawBitmap( BrabeRia.btn_topscore1, 30, 260, paint );

							int strHeight = 375;

							//Score and top 5
							paint.setTextAlign(Paint.Align.LEFT);
							doSetColorRgb( 255, 255, 255 );
							g.drawText( "Top5", 50, 350, paint );
							g.drawText( "Score", 140, 350, paint );

							// Five rows 22 px apart from y 375, each with a rule 20 px above its
							// baseline.
							for ( int k = 0; k < 5; k++ )
							{
								//Rank
								g.drawText( "" + ( k + 1 ), 50, strHeight, paint );

								switch ( midlet.a )
								{
									case 230:
										g.drawText( midlet.topscore1[ k ], 140, strHeight, paint );
									break;

									case 231:
										g.drawText( midlet.topscore2[ k ], 140, strHeight, paint );
									break;
								}
								doSetColorRgb( 255, 255, 255 );
								g.drawLine( 30, strHeight - 20, midlet.w - 40, strHeight - 20, paint );
								strHeight += 22;
							}
						}
					break;

					case 240:
						//Turn on the background music
						if ( midlet.sound == 0 )
							midlet.introsound.start();

						//Set background
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

						g.drawBitmap( BrabeRia.btn_globalscorecard1, 30, 260, paint );
						g.drawBitmap( BrabeRia.btn_race0, 80, 380, paint );
						g.drawBitmap( BrabeRia.btn_wager0, 80, 480, paint );

						if ( ilevel == 0 )
							g.drawBitmap( BrabeRia.btn_race1, 80, 380, paint );

						if ( ilevel == 1 )
							g.drawBitmap( BrabeRia.btn_wager1, 80, 480, paint );
					break;

					//Received global scores
					case 244:
						{
							//Turn on the background music
							if ( midlet.sound == 0 )
								midlet.introsound.start();

							//Set background
							g.drawBitmap( BrabeRia.menubg, 0, 0, paint );

							//Global scorecard
							g.drawBitmap( BrabeRia.btn_globalscorecard1, 30, 260, paint );

							int strHeight2 = 400;

							// Shows five global entries starting at gsSelectIndex, so strglobe
							// needs gsSelectIndex + 5 entries. At gsSelectIndex 5 that means up to
							// index 9.
							for ( int i = 0; i < 5; i++ )
							{
								//Set the text color
								doSetColorRgb( 255, 255, 255 );
								paint.setTextAlign(Paint.Align.CENTER);
								//Score
								g.drawText( "" + strglobe[ gsSelectIndex + i ], midlet.w / 2, strHeight2, paint );
								g.drawLine( 10, strHeight2, midlet.w - 10, strHeight2, paint );
								strHeight2 += 22;
							}

							//Up arrow
							if ( gsSelectIndex > 0 )
								g.drawBitmap( BrabeRia.arru, w / 2 - BrabeRia.arru.getWidth() / 2, 340, paint );

							//Down arrow
							if ( gsSelectIndex < 5 )
								g.drawBitmap( BrabeRia.arrd, w / 2 - BrabeRia.arrd.getWidth() / 2, 565, paint );
						}
					break;

					//Start a race
					case 7778:
						//Turn off menu sound
						if ( midlet.sound == 0 )
							midlet.introsound.pause();

						// Race setup: 240 s qualifying time (shown as 04:00). Setup (22) reads
						// gamemode, which sends race mode on to plane selection.
						levelgame = 1;
						score = 0;

						ptime = 240;
						gamemode = 1;

						playagain();
						levelchange = 22;

						if ( midlet.sound == 0 )
						{
							try {
								midlet.introsound.pause();
							}
							catch ( Exception e )
							{
							}
						}

						//Gameplay
						ingame = 1;
					break;

					//Start wagering
					case 7779:
						//Turn off menu sound
						if ( midlet.sound == 0 )
							midlet.introsound.pause();

						// Wager setup leaves ptime unchanged. Setup (22) prepares the betting
						// table for gamemode 2.
						levelgame = 1;
						score = 0;
						gamemode = 2;

						playagain();
						levelchange = 22;

						if ( midlet.sound == 0 )
						{
							try {
								midlet.introsound.pause();
							}
							catch ( Exception e )
							{
							}
						}

						//Gameplay
						ingame = 1;
					break;
				}
			break;

			//Game screens
			case 1:
				//Turn off the background music
				if ( midlet.sound == 0 )
					midlet.introsound.pause();

				switch ( levelchange )
				{
					//Race in progress
					case 0:
						//Turn on game background music
						if ( midlet.sound == 0 )
						{
							try {
								midlet.gamesound.start();
							}
							catch ( Exception e )
							{
							}
						}

						switch ( gamemode )
						{
							//Race mode
							case 1:
								{
									//Background tiles
									for ( int i = 0; i < 4; i++ )
									{
										// Tile group i is offset hd * i, and each row is drawn
										// only when its top is within one screen height of the
										// view. Left and right halves sit either side of w/2 and
										// shift with bgx.
										if ( ( ( 0 - bgy ) + hd * i ) > -h && ( ( 0 - bgy ) + hd * i ) < h )
										{
											//First row
											g.drawBitmap( BrabeRia.bg1, w / 2 - BrabeRia.bg1.getWidth() - bgx, ( ( 0 - bgy ) + hd * i ), paint );
											g.drawBitmap( BrabeRia.bg2, w / 2 - bgx, ( ( 0 - bgy ) + hd * i ), paint );
										}

										if ( ( ( BrabeRia.bg1.getHeight() - bgy ) + hd * i ) > -h && ( ( BrabeRia.bg1.getHeight() - bgy ) + hd * i ) < h )
										{
											//Second row
											g.drawBitmap( BrabeRia.bg3, w / 2 - BrabeRia.bg3.getWidth() - bgx, ( ( BrabeRia.bg1.getHeight() - bgy ) + hd * i ), paint );
											g.drawBitmap( BrabeRia.bg4, w / 2 - bgx, ( ( BrabeRia.bg1.getHeight() - bgy ) + hd * i ), paint );
										}

										if ( ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy ) + hd * i ) > -h && ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy ) + hd * i ) < h )
										{
											//Third row
											g.drawBitmap( BrabeRia.bg5, w / 2 - BrabeRia.bg5.getWidth() - bgx, ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy ) + hd * i ), paint );
											g.drawBitmap( BrabeRia.bg6, w / 2 - bgx, ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() - bgy ) + hd * i ), paint );
										}

										if ( ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() + BrabeRia.bg5.getHeight() - bgy ) + hd * i ) > -h && ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() + BrabeRia.bg5.getHeight() - bgy ) + hd * i ) < h )
										{
											//Fourth row
											g.drawBitmap( BrabeRia.bg7, w / 2 - BrabeRia.bg7.getWidth() - bgx, ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() + BrabeRia.bg5.getHeight() - bgy ) + hd * i ), paint );
											g.drawBitmap( BrabeRia.bg8, w / 2 - bgx, ( ( BrabeRia.bg1.getHeight() + BrabeRia.bg3.getHeight() + BrabeRia.bg5.getHeight() - bgy ) + hd * i ), paint );
										}
									}

									//Draws all the checkpoints for the track
									for ( int i = 0; i < checkpointx.length; i++ )
									{
										// Gates are drawn only while on screen. World x becomes
										// screen x through -bgx - (bg1 width - w/2).
										if ( ( checkpointy[ i ] - bgy ) > 0 - BrabeRia.checkpoint1.getHeight() && ( checkpointy[ i ] - bgy ) < h )
										{
											g.drawBitmap( BrabeRia.checkpoint1, checkpointx[ i ] - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ), checkpointy[ i ] - bgy, paint );
											g.drawBitmap( BrabeRia.checkpoint2, checkpointx[ i ] - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + 29 - dst[ i ] , checkpointy[ i ] - bgy - 1, paint );
											g.drawBitmap( BrabeRia.checkpoint2, checkpointx[ i ] - BrabeRia.checkpoint2.getWidth() - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + 29 + dst[ i ], checkpointy[ i ] - bgy - 1, paint );
										}
									}

									//Start line
									for ( int i = 0; i < 20; i++ )
									{
										// The visibility test does not depend on i, so all 20
										// start tiles show or hide together.
										if ( ( starty - bgy ) > 0 - BrabeRia.start.getHeight() && ( starty - bgy ) < h )
											g.drawBitmap( BrabeRia.start, startx - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + BrabeRia.start.getWidth() * i, starty - bgy, paint );
									}

									for ( int i = 0; i < cloudx1.length; i++ )
									{
										if ( ( cloudy[ i ] - bgy ) > -h && ( cloudy[ i ] - bgy ) < h )
											g.drawBitmap( BrabeRia.cloud, cloudx1[ i ] - bgx, cloudy[ i ] - bgy, paint );

										if ( ( cloudy[ i ] - bgy ) > -h && ( cloudy1[ i ] - bgy ) < h )
											g.drawBitmap( BrabeRia.cloud, cloudx2[ i ] - bgx, cloudy1[ i ] - bgy, paint );

										//Drift the clouds once the race has begun
										if ( go > 0 )
										{
											if ( cloudx1[ i ] < ( BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth() ) )
												cloudx1[ i ] = cloudx1[ i ] + Math.abs( mRandom.nextInt() % 5 ) + 2;
											else
												cloudx1[ i ] = -BrabeRia.cloud.getWidth();

											if ( cloudx2[ i ] < ( BrabeRia.bg1.getWidth() + BrabeRia.bg2.getWidth() ) )
												cloudx2[ i ] = cloudx2[ i ] + Math.abs( mRandom.nextInt() % 5 ) + 2;
											else
												cloudx2[ i ] = -BrabeRia.cloud.getWidth();
										}
									}

									//Draw the plane for its current state
									switch ( st )
									{
										//flying up
										case 2:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeu, mx - planeu.getWidth() / 2, my + pfy, paint );
										break;

										//flying down
										case 8:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planed, mx - planed.getWidth() / 2, my + pfy, paint );
										break;

										//Up left picture
										case 24:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeul[ 0 ], mx - planeul[ 0 ].getWidth() / 2, my + pfy, paint );

											switch ( pressed )
											{
												//Back to mid
												case 0:
													st = 2;
												break;

												//turn left
												case 1:
													st = 244;
												break;
											}
										break;

										//Up right picture
										case 26:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeur[ 0 ], mx - planeur[ 0 ].getWidth() / 2, my + pfy, paint );

											switch ( pressed )
											{
												//Back to mid
												case 0:
													st = 2;
												break;

												//turn right
												case 1:
													st = 266;
												break;
											}
										break;

										//Down left picture
										case 84:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planedl[ 0 ], mx - planedl[ 0 ].getWidth() / 2, my + pfy, paint );

											switch ( pressed )
											{
												//Back to mid
												case 0:
													st = 8;
												break;

												//turn left
												case 1:
													st = 844;
												break;
											}
										break;

										//Down right picture
										case 86:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planedr[ 0 ], mx - planedr[ 0 ].getWidth() / 2, my + pfy, paint );

											switch ( pressed )
											{
												//Back to mid
												case 0:
													st = 8;
												break;

												//turn right
												case 1:
													st = 866;
												break;
											}
										break;

										//Turning around at the end of the course
										case 100:
											// Turnaround plays planeb[0..7], one frame per call,
											// and nudges the plane down 2 px during the first two
											// frames. At frame 7 it resets turbo, fire and smoke
											// state and starts the return leg: go 4, speed 6,
											// tilted up-left.
											if ( bkst <= 7 )
												g.drawBitmap( planeb[ bkst ], mx - planeb[ bkst ].getWidth() / 2, my + pfy, paint );

											if ( bkst < 7 )
											{
												if ( bkst < 2 )
													my = my + 2;

												bkst++;
											}
											else
											{
												//Reset the flight values for the way back
												pressed = 0;
												firet = 0;
												firett = 0;
												smoket = 0;

												speed = 6;
												go = 4;

												st = 24;
											}
										break;

										//turn up left
										case 244:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeul[ 1 ], mx - planeul[ 1 ].getWidth() / 2, my + pfy, paint );

											moveleft();
										break;

										//turn up right
										case 266:
											shadowu( g );
											firingu( g );
											g.drawBitmap( planeur[ 0 ], mx - planeur[ 0 ].getWidth() / 2, my + pfy, paint );

											moveright();
										break;

										//turn down left
										case 844:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planedl[ 1 ], mx - planedl[ 1 ].getWidth() / 2, my + pfy, paint );

											moveleft();
										break;

										//turn down right
										case 866:
											shadowd( g );
											firingd( g );
											g.drawBitmap( planedr[ 0 ], mx - planedr[ 0 ].getWidth() / 2, my + pfy, paint );

											moveright();
										break;
									}

									// Race phases: -1 instruction box, 0 qualifying time, 1 fly to
									// the start line, 2 down the course, 3 turnaround, 4 back up,
									// 5 finished.
									switch ( go )
									{
										//Instruction box
										case -1:
											doSetColorRgb( 255, 255, 255 );
											fillRect(g, 10, 100, w - 20, 150 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 12, 102, w - 24, 144 );

											// w + 12 - 24 - width puts the close icon at the inner
											// right edge of the box, w - 12.
											g.drawBitmap( BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 102, paint );

											text = new String[]
											{
												"Navigate through the",
												"pylons and complete",
												"the course in the",
												"minumum time.",
												"Press + for an extra",
												"burst of turbo speed."
											};

											doSetColorRgb( 255, 255, 255 );
											drawstr( g, text, w / 2, 127, 6, 20, 1 );
										break;

										//Qualifying time box
										case 0:
											doSetColorRgb( 255, 255, 255 );
											fillRect(g, 10, 90, w - 20, 90 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 12, 92, w - 24, 86 );

											doSetColorRgb( 106, 20, 20 );
											fillRect(g, 12, 92, w - 24, 30 );

											g.drawBitmap( BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 92, paint );

											//Round number
											paint.setTextAlign(Paint.Align.CENTER);
											doSetColorRgb( 255, 255, 255 );
											g.drawText( "Round " + levelgame, w / 2, 112, paint );

											g.drawText( "Qualifying Time", midlet.w / 2 , 150, paint );

											// Formats whole seconds as mm:ss with ":99" appended.
											// Example: 240 gives 04:00:99 and 75 gives 01:15:99.
											// The single leading "0" assumes under 10 minutes.
											if ( ptime < 60 )
											{
												if ( ptime < 10 )
													g.drawText( "00:0" + ptime + ":99", midlet.w / 2 , 170, paint );
												else
													g.drawText( "00:" + ptime + ":99", midlet.w / 2 , 170, paint );
											}
											else
											{
												if ( ptime - ptime / 60 * 60 < 10 )
													g.drawText( "0" + ptime / 60 + ":0" + ( ptime - ptime / 60 * 60 ) + ":99", midlet.w / 2 , 170, paint );
												else
													g.drawText( "0" + ptime / 60 + ":" + ( ptime - ptime / 60 * 60 ) + ":99", midlet.w / 2 , 170, paint );
											}
										break;

										//Fly to the start line
										case 1:
											g.drawBitmap( BrabeRia.start3, w / 2 - BrabeRia.start3.getWidth() / 2, h / 2 - BrabeRia.start3.getHeight() / 2 - 15, paint );

											// Until the plane reaches the start line's screen y it
											// moves down to a quarter of the screen, and after
											// that the background scrolls. Reaching the line
											// starts the timed leg.
											if ( my + pfy + speed < ( starty - bgy ) )
											{
												if ( my + pfy + speed < h / 4 )
													my = my + speed;
												else
													bgy = bgy + speed;
											}
											else
												go = 2;
										break;

										//Flying down the course
										case 2:
											//Hundredths shown in the time
											mr1 = Math.abs( mRandom.nextInt() % 10 );
											mr2 = Math.abs( mRandom.nextInt() % 10 );

											for ( int i = 0; i < checkpointx.length; i++ )
											{
												if ( ( checkpointy[ i ] - bgy ) > 0 - BrabeRia.checkpoint1.getHeight() && ( checkpointy[ i ] - bgy ) < h )
												{
													// Hit test against the left half of gate i only,
													// inset 2 px and dst[i] - 4 wide, using the same
													// world-to-screen shift as the drawing at line 665
													// so the test matches what is shown. planed supplies
													// the sprite size on this leg.
													ht = hit( g, planed, BrabeRia.checkpoint2, mx, my + pfy, ( checkpointx[ i ] - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + 29 - dst[ i ] ) + 2, checkpointy[ i ] - bgy - 1, dst[ i ] - 4 );

													// dp[i] is 0 while gate i is unresolved, 1 once
													// passed and -1 once missed. It is set only from 0,
													// so each gate counts once per leg.
													if ( ht && dp[ i ] == 0 )
													{
														dp[ i ] = 1;

														throught = 0;
														through = 1;
													}
												}

												//If the player misses the checkpoint
												if ( ( dp[ i ] == 0 ) && ( ( my + pfy ) > ( checkpointy[ i ] - bgy - 1 + BrabeRia.checkpoint2.getHeight() ) ) )
												{
													dp[ i ] = -1;

													throught = 0;
													through = -1;

													//Add penalty to the time
													cp++;
													time = time + 4;
												}
											}

											// Going down, the plane itself moves until a quarter
											// of the screen height, and after that the background
											// scrolls instead, so the plane stays near the top.
											if ( ( my + pfy + speed ) < h / 4 )
												my = my + speed;
											else
											{
												// The background stops scrolling when the bottom of
												// the four tile groups (hd * 4 = 5408) meets the
												// bottom of the screen.
												if ( bgy + speed < hd * 4 - h )
													bgy = bgy + speed;
												else
												{
													// While the background is held at its limit, the
													// plane keeps moving until it passes a line three
													// checkpoint heights below the last gate. At full
													// scroll bgy = hd*4 - h, so gate 24's screen y is
													// checkpointy[24] - (hd*4 - h) = h - (5408 - 2600),
													// which is exactly the first part of this bound.
													if ( my + pfy < h - ( hd * 4 - checkpointy[ 24 ] ) + BrabeRia.checkpoint1.getHeight() * 3 )
														my = my + speed;
													else
													{
														go = 3;
														st = 100;
													}
												}
											}
										break;

										case 3:
											mr1 = Math.abs( mRandom.nextInt() % 10 );
											mr2 = Math.abs( mRandom.nextInt() % 10 );
										break;

										//Flying back up the course
										case 4:
											mr1 = Math.abs( mRandom.nextInt() % 10 );
											mr2 = Math.abs( mRandom.nextInt() % 10 );

											// The return leg records gate i in dp[49 - i], slots
											// 49 down to 25, so outcomes from the way down in
											// slots 0..24 are kept apart. dp therefore needs 2 *
											// 25 = 50 entries.
											for ( int i = 0; i < checkpointx.length; i++ )
											{
												if ( ( checkpointy[ i ] - bgy ) > 0 - BrabeRia.checkpoint1.getHeight() && ( checkpointy[ i ] - bgy ) < h )
												{
													ht = hit( g, planeu, BrabeRia.checkpoint2, mx, my + pfy, ( checkpointx[ i ] - bgx - ( BrabeRia.bg1.getWidth() - w / 2 ) + 29 - dst[ i ] ) + 2, checkpointy[ i ] - bgy - 1, dst[ i ] - 4 );

													if ( ht && dp[ 49 - i ] == 0 )
													{
														dp[ 49 - i ] = 1;

														throught = 0;
														through = 1;
													}
												}

												//If the player misses the checkpoint
												if ( ( dp[ 49 - i ] == 0 ) && ( ( my + pfy + planeu.getHeight() ) < ( checkpointy[ i ] - bgy - 1 ) ) )
												{
													dp[ 49 - i ] = -1;

													throught = 0;
													through = -1;

													//Add penalty
													cp++;
													time = time + 4;
												}
											}

											// Going up, the plane rises to three quarters of the
											// screen height, then the background scrolls back to
											// 0, then the plane climbs past the start line and go
											// becomes 5.
											if ( ( my + pfy + speed ) > ( h * 3 / 4 ) )
												my = my - speed;
											else
											{
												if ( ( bgy - speed ) > 0 )
													bgy = bgy - speed;
												else if ( ( my + pfy ) > ( starty + BrabeRia.start.getHeight() ) )
													my = my - speed;
												else
												{
													my = my - speed;
													go = 5;
												}
											}
										break;

										case 5:
											//Black text box with white edge
											doSetColorRgb( 255, 255, 255 );
											fillRect(g, 10, 90, w - 20, 100 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 12, 92, w - 24, 96 );

											paint.setTextAlign(Paint.Align.CENTER);
											doSetColorRgb( 255, 255, 255 );

											g.drawText( "Finished", w / 2, 150, paint );

											//Fly off the screen
											if ( ( my + pfy + planed.getHeight() ) > 0 )
												my = my - speed;
											else
											{
												//Update score
												if ( ptime >= time )
												{
													lvscore = ( ptime - time ) * 1150;
													score = lvscore + score;
												}

												//Level end
												levelchange = 2011;
											}
										break;
									}

									g.drawBitmap( BrabeRia.light0, 0, 0, paint );

									//Race clock and checkpoint lights
									if ( go >= 2 && go <= 4 )
									{
										// gc is the frame counter. It wraps at 10000, and race
										// time advances once every 10 frames, so one displayed
										// second is 10 frames.
										if ( gc < 10000 )
											gc++;
										else
											gc = 0;

										if ( gc % 10 == 0 )
											time++;

										// through shows the pass or miss light for 16 frames,
										// throught counting 0..15, and is cleared afterwards. A
										// new pass or miss restarts the count at 0.
										switch ( through )
										{
											case -1:
												g.drawBitmap( BrabeRia.light2, 13, 1, paint );

												if ( throught < 15 )
													throught++;
												else
												{
													through = 0;
													throught = 0;
												}
											break;

											case 1:
												g.drawBitmap( BrabeRia.light1, 13, 1, paint );

												if ( throught < 15 )
													throught++;
												else
												{
													through = 0;
													throught = 0;
												}
											break;
										}
									}

									//Bottom panel
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 0, 736, w, h - 736 );
									g.drawBitmap( BrabeRia.panel1, 0, 736, paint );
									//Draw the time text
									drawtime( g, 359, 747 );
									drawptime( g, 10, 747 );

									//Turbo button
									if ( speed == 6 )
										g.drawBitmap( BrabeRia.btn_fire1, w / 2 - BrabeRia.btn_fire0.getWidth() / 2, 697, paint );
									else
										g.drawBitmap( BrabeRia.btn_fire0, w / 2 - BrabeRia.btn_fire1.getWidth() / 2, 697, paint );

									//Direction
									g.drawBitmap( BrabeRia.navigation, 140, 711, paint );

									// Direction arrows show only in turning states: 844/866 on the
									// way down, 244/266 on the way up.
									switch ( go )
									{
										case 2:
											switch ( st )
											{
												case 844:
													g.drawBitmap( BrabeRia.nal, 147, 729, paint );
												break;

												case 866:
													g.drawBitmap( BrabeRia.nar, 294, 729, paint );
												break;
											}
										break;

										case 4:
											switch ( st )
											{
												case 244:
													g.drawBitmap( BrabeRia.nal, 147, 729, paint );
												break;

												case 266:
													g.drawBitmap( BrabeRia.nar, 294, 729, paint );
												break;
											}
										break;
									}

									switch ( paused )
									{
										case 0:
											g.drawBitmap( BrabeRia.btn_back0, 380, 0, paint );
											g.drawBitmap( BrabeRia.btn_pause0, 430, 0, paint );
										break;

										//play button
										case 1:
											g.drawBitmap( BrabeRia.btn_play0, 430, 0, paint );
										break;
									}
								}
								break;

							//Wager mode
							case 2:
								{
									//Background Color
									doSetColorRgb( 102, 204, 255 );
									fillRect(g, 0, 0, w, h );

									// w / width + 1 sky tiles always cover the full width.
									for ( int i = 0; i < ( w / BrabeRia.sky.getWidth() + 1 ); i++ )
										g.drawBitmap( BrabeRia.sky, BrabeRia.sky.getWidth() * i + 0, 0, paint );

									//Clouds
									for ( int i = 0; i < ( distance / w + 2 ); i++ )
									{
										if ( ( bgxm2 + 0 + w * i ) > -w &&
												( bgxm2 + 0 + w * i ) < w )
										{
											g.drawBitmap( BrabeRia.cloud3, bgxm2 + 268 + w * i, 72, paint );
											g.drawBitmap( BrabeRia.cloud2, bgxm2 + 38 + w * i, 57, paint );
											g.drawBitmap( BrabeRia.cloud3, bgxm2 + 172 + w * i, 43, paint );
											g.drawBitmap( BrabeRia.cloud1, bgxm2 + 216 + w * i, 36, paint );
										}
									}

									for ( int i = 0; i < ( distance / BrabeRia.bbg2.getWidth() + 3 ); i++ )
									{
										if ( ( bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i ) > -w &&
												( bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i ) < w )
											g.drawBitmap( BrabeRia.bbg2, bgxm + bgxms + 0 + BrabeRia.bbg2.getWidth() * i, 490 - BrabeRia.bbg2.getHeight(), paint );
									}

									//Buildings
									for ( int i = 0; i < ( distance / buildingdt + 3 ); i++ )
									{
										g.drawBitmap( BrabeRia.bbg3, bgxm + bgxms + 0 + buildingdt * i, 490 - BrabeRia.bbg3.getHeight(), paint );
										g.drawBitmap( BrabeRia.bbg4, bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2 + buildingdt * i, 490 - BrabeRia.bbg4.getHeight(), paint );
										g.drawBitmap( BrabeRia.bbg5, bgxm + bgxms + 0 + BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2 + buildingdt * i, 490 - BrabeRia.bbg5.getHeight(), paint );
									}

									for ( int i = 0; i < ( distance / BrabeRia.bbg1.getWidth() + 3 ); i++ )
									{
										if ( ( bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i ) > -w &&
												( bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i ) < w )
											g.drawBitmap( BrabeRia.bbg1, bgxm + bgxms + 0 + BrabeRia.bbg1.getWidth() * i, h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2.getHeight(), paint );
									}

									//Course markers and finish line
									for ( int i = 0; i < 10; i++ )
									{
										if ( i >= 0 )
										{
											if ( i < 9 )
											{
												// Markers sit at distance / 10 * (i + 1), i.e. 250,
												// 500 ... 2250. They get the same +138 shift as the
												// finish line, so markers and finish share one x
												// frame. The upper and lower markers bob in opposite
												// directions through cy.
												g.drawBitmap( BrabeRia.checkpoint3, ( distance / 10 * ( i + 1 ) + bgxm + bgxms - 5 + 138 ), 505 - cy, paint );
												g.drawBitmap( BrabeRia.checkpoint3, ( distance / 10 * ( i + 1 ) + bgxm + bgxms + 5 + 138 ), cy + 620, paint );
											}
											else
											{
												// The tenth slot is the finish line: 16 start tiles
												// stacked downward from y 492 at x = distance.
												for ( int j = 0; j < 16; j++ )
												{
													g.drawBitmap( BrabeRia.start, distance + bgxm + bgxms - BrabeRia.start.getWidth() / 2 + 138, BrabeRia.start.getHeight() * j + 492, paint );
												}
											}
										}
									}

									switch ( go )
									{
										// Wager mode has no instruction box, so -1 moves straight
										// to the countdown.
										case -1:
											go = 0;
										break;

										//Countdown before the race
										case 0:
											for ( int i = 0; i < stakex.length; i++ )
											{
												switch ( i )
												{
													case 0:
														g.drawBitmap( BrabeRia.p10, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p10.getHeight() / 2, paint );
													break;

													case 1:
														g.drawBitmap( BrabeRia.p20, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p20.getHeight() / 2, paint );
													break;

													case 2:
														g.drawBitmap( BrabeRia.p30, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p30.getHeight() / 2, paint );
													break;

													case 3:
														g.drawBitmap( BrabeRia.p40, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p40.getHeight() / 2, paint );
													break;

													case 4:
														g.drawBitmap( BrabeRia.p50, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p50.getHeight() / 2, paint );
													break;

													case 5:
														g.drawBitmap( BrabeRia.p60, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p60.getHeight() / 2, paint );
													break;
												}
											}

											//Random vertical wobble of the planes
											for ( int i = 0; i < hyst.length; i++ )
											{
												// Each plane's wobble: 0 holds, 1 moves down, 2
												// moves up, kept within -3..3 px.
												hyst[ i ] = Math.abs( mRandom.nextInt() % 3 );
											}

											for ( int i = 0; i < hyy.length; i++ )
											{
												switch ( hyst[ i ] )
												{
													case 1:
														if ( hyy[ i ] < 3 )
															hyy[ i ] = hyy[ i ] + 1;
													break;

													case 2:
														if ( hyy[ i ] > -3 )
															hyy[ i ] = hyy[ i ] - 1;
													break;
												}
											}

											//Bob the course markers between 0 and 3
											switch ( cyt )
											{
												case 0:
													if ( cy < 3 )
														cy++;
													else
														cyt = 1;
												break;

												case 1:
													if ( cy > 0 )
														cy--;
													else
														cyt = 0;
												break;
											}

											//Draw the smoke trails
											for ( int i = 0; i < stakex.length; i++ )
											{
												g.drawBitmap( smoke[ smokett[ 0 ] ], ( hx[ i ] - smoke[ smokett[ 0 ] ].getWidth() - 10 ) - 6, hy[ i ] - smoke[ smokett[ 0 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 1 ] ], ( hx[ i ] - smoke[ smokett[ 1 ] ].getWidth() - 10 ) - 12, hy[ i ] - smoke[ smokett[ 1 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 2 ] ], ( hx[ i ] - smoke[ smokett[ 2 ] ].getWidth() - 10 ) - 18, hy[ i ] - smoke[ smokett[ 2 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 3 ] ], ( hx[ i ] - smoke[ smokett[ 3 ] ].getWidth() - 10 ) - 24, hy[ i ] - smoke[ smokett[ 3 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 4 ] ], ( hx[ i ] - smoke[ smokett[ 4 ] ].getWidth() - 10 ) - 30, hy[ i ] - smoke[ smokett[ 4 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 5 ] ], ( hx[ i ] - smoke[ smokett[ 5 ] ].getWidth() - 10 ) - 36, hy[ i ] - smoke[ smokett[ 5 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 6 ] ], ( hx[ i ] - smoke[ smokett[ 6 ] ].getWidth() - 10 ) - 42, hy[ i ] - smoke[ smokett[ 6 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 7 ] ], ( hx[ i ] - smoke[ smokett[ 7 ] ].getWidth() - 10 ) - 48, hy[ i ] - smoke[ smokett[ 7 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 8 ] ], ( hx[ i ] - smoke[ smokett[ 8 ] ].getWidth() - 10 ) - 5, hy[ i ] - smoke[ smokett[ 8 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 9 ] ], ( hx[ i ] - smoke[ smokett[ 9 ] ].getWidth() - 10 ) - 60, hy[ i ] - smoke[ smokett[ 9 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smokett[ 10 ] ], ( hx[ i ] - smoke[ smokett[ 10 ] ].getWidth() - 10 ) - 66, hy[ i ] - smoke[ smokett[ 10 ] ].getHeight() / 2 + hyy[ i ], paint );
												g.drawBitmap( smoke[ smoket ], ( hx[ i ] - smoke[ smoket ].getWidth() - 10 ), hy[ i ] - smoke[ smoket ].getHeight() / 2 + hyy[ i ], paint );
											}

											//Smoke animation frames
											for ( int i = 0; i < smokett.length; i++ )
											{
												if ( smokett[ i ] < 5 )
													smokett[ i ] = smokett[ i ] + 1;
												else
													smokett[ i ] = 0;
											}

											if ( smoket < 5 )
												smoket++;
											else
												smoket = 0;

											if ( gc < 10000 )
												gc++;
											else
												gc = 0;

											//Countdown numbers
											g.drawBitmap( nt[ time ], w / 2 - nt[ time ].getWidth() / 2, h / 2 - nt[ time ].getHeight() / 2, paint );

											if ( time >= 3 )
											{
												calstart();
												go = 1;

												gc = 0;
											}

											// The countdown steps every 15 frames and stops at 3,
											// so time never indexes past nt[3].
											if ( gc % 15 == 0 && time < 3 )
												time++;

											//Mark the planes the player bet on
											for ( int i = 0; i < stakex.length; i++ )
											{
												if ( betstake[ i ] > 0 )
													g.drawBitmap( BrabeRia.arl, hx[ i ] + BrabeRia.p10.getWidth() + 5, hy[ i ] - BrabeRia.p10.getHeight() / 2 + hyy[ i ], paint );
											}

											// During the countdown the ground scrolls left 3 px
											// and the clouds 1 px per frame.
											bgxms = bgxms - 3;
											bgxm2 = bgxm2 - 1;
										break;

										//Racing
										case 1:
											switch ( rcpart )
											{
												case 0:
													horsemoving( g );

													switch ( cyt )
													{
														case 0:
															if ( cy < 3 )
																cy++;
															else
																cyt = 1;
														break;

														case 1:
															if ( cy > 0 )
																cy--;
															else
																cyt = 0;
														break;
													}

													//Draw the smoke trails
													for ( int i = 0; i < stakex.length; i++ )
													{
														g.drawBitmap( smoke[ smokett[ 0 ] ], ( hx[ i ] - smoke[ smokett[ 0 ] ].getWidth() - 10 ) - 6, hy[ i ] - smoke[ smokett[ 0 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 1 ] ], ( hx[ i ] - smoke[ smokett[ 1 ] ].getWidth() - 10 ) - 12, hy[ i ] - smoke[ smokett[ 1 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 2 ] ], ( hx[ i ] - smoke[ smokett[ 2 ] ].getWidth() - 10 ) - 18, hy[ i ] - smoke[ smokett[ 2 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 3 ] ], ( hx[ i ] - smoke[ smokett[ 3 ] ].getWidth() - 10 ) - 24, hy[ i ] - smoke[ smokett[ 3 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 4 ] ], ( hx[ i ] - smoke[ smokett[ 4 ] ].getWidth() - 10 ) - 30, hy[ i ] - smoke[ smokett[ 4 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 5 ] ], ( hx[ i ] - smoke[ smokett[ 5 ] ].getWidth() - 10 ) - 36, hy[ i ] - smoke[ smokett[ 5 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 6 ] ], ( hx[ i ] - smoke[ smokett[ 6 ] ].getWidth() - 10 ) - 42, hy[ i ] - smoke[ smokett[ 6 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 7 ] ], ( hx[ i ] - smoke[ smokett[ 7 ] ].getWidth() - 10 ) - 48, hy[ i ] - smoke[ smokett[ 7 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 8 ] ], ( hx[ i ] - smoke[ smokett[ 8 ] ].getWidth() - 10 ) - 5, hy[ i ] - smoke[ smokett[ 8 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 9 ] ], ( hx[ i ] - smoke[ smokett[ 9 ] ].getWidth() - 10 ) - 60, hy[ i ] - smoke[ smokett[ 9 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 10 ] ], ( hx[ i ] - smoke[ smokett[ 10 ] ].getWidth() - 10 ) - 66, hy[ i ] - smoke[ smokett[ 10 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smoket ], ( hx[ i ] - smoke[ smoket ].getWidth() - 10 ), hy[ i ] - smoke[ smoket ].getHeight() / 2 + hyy[ i ], paint );
													}

													for ( int i = 0; i < smokett.length; i++ )
													{
														if ( smokett[ i ] < 5 )
															smokett[ i ] = smokett[ i ] + 1;
														else
															smokett[ i ] = 0;
													}

													if ( smoket < 5 )
														smoket++;
													else
														smoket = 0;

													//Has any plane reached the finish line
													for ( int i = 0; i < hx.length; i++ )
													{
														// Every plane is tested with p10's size against the
														// right edge of the finish column. The first plane
														// to touch it ends racing for the whole field.
														ht = hitf( g, BrabeRia.p10, BrabeRia.start, hx[ i ], hy[ i ] + hyy[ i ], ( distance + bgxm + bgxms + 138 ) + BrabeRia.start.getWidth(), 0 );

														if ( ht )
															rcpart = 1;
													}
												break;

												case 1:
													// This loop runs to its end within one frame. It
													// copies every hx into thx and sets rcpart to 2 on
													// its last pass, so this case lasts exactly one
													// frame. list must have six entries to cover every
													// plane.
													for ( int i = 0; i < list.length; i++ )
													{
														switch ( i )
														{
															case 0:
																g.drawBitmap( BrabeRia.p10, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p10.getHeight() / 2, paint );
															break;

															case 1:
																g.drawBitmap( BrabeRia.p20, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p20.getHeight() / 2, paint );
															break;

															case 2:
																g.drawBitmap( BrabeRia.p30, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p30.getHeight() / 2, paint );
															break;

															case 3:
																g.drawBitmap( BrabeRia.p40, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p40.getHeight() / 2, paint );
															break;

															case 4:
																g.drawBitmap( BrabeRia.p50, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p50.getHeight() / 2, paint );
															break;

															case 5:
																g.drawBitmap( BrabeRia.p60, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p60.getHeight() / 2, paint );
															break;
														}

														//Remember the positions at the finish
														thx[ i ] = hx[ i ];

														if ( i == ( list.length - 1 ) )
															rcpart = 2;
													}

													//Draw the smoke trails
													for ( int i = 0; i < stakex.length; i++ )
													{
														g.drawBitmap( smoke[ smokett[ 0 ] ], ( hx[ i ] - smoke[ smokett[ 0 ] ].getWidth() - 10 ) - 6, hy[ i ] - smoke[ smokett[ 0 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 1 ] ], ( hx[ i ] - smoke[ smokett[ 1 ] ].getWidth() - 10 ) - 12, hy[ i ] - smoke[ smokett[ 1 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 2 ] ], ( hx[ i ] - smoke[ smokett[ 2 ] ].getWidth() - 10 ) - 18, hy[ i ] - smoke[ smokett[ 2 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 3 ] ], ( hx[ i ] - smoke[ smokett[ 3 ] ].getWidth() - 10 ) - 24, hy[ i ] - smoke[ smokett[ 3 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 4 ] ], ( hx[ i ] - smoke[ smokett[ 4 ] ].getWidth() - 10 ) - 30, hy[ i ] - smoke[ smokett[ 4 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 5 ] ], ( hx[ i ] - smoke[ smokett[ 5 ] ].getWidth() - 10 ) - 36, hy[ i ] - smoke[ smokett[ 5 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 6 ] ], ( hx[ i ] - smoke[ smokett[ 6 ] ].getWidth() - 10 ) - 42, hy[ i ] - smoke[ smokett[ 6 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 7 ] ], ( hx[ i ] - smoke[ smokett[ 7 ] ].getWidth() - 10 ) - 48, hy[ i ] - smoke[ smokett[ 7 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 8 ] ], ( hx[ i ] - smoke[ smokett[ 8 ] ].getWidth() - 10 ) - 5, hy[ i ] - smoke[ smokett[ 8 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 9 ] ], ( hx[ i ] - smoke[ smokett[ 9 ] ].getWidth() - 10 ) - 60, hy[ i ] - smoke[ smokett[ 9 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 10 ] ], ( hx[ i ] - smoke[ smokett[ 10 ] ].getWidth() - 10 ) - 66, hy[ i ] - smoke[ smokett[ 10 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smoket ], ( hx[ i ] - smoke[ smoket ].getWidth() - 10 ), hy[ i ] - smoke[ smoket ].getHeight() / 2 + hyy[ i ], paint );
													}
												break;

												case 2:
													for ( int i = 0; i < list.length; i++ )
													{
														switch ( i )
														{
															case 0:
																g.drawBitmap( BrabeRia.p10, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p10.getHeight() / 2, paint );
															break;

															case 1:
																g.drawBitmap( BrabeRia.p20, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p20.getHeight() / 2, paint );
															break;

															case 2:
																g.drawBitmap( BrabeRia.p30, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p30.getHeight() / 2, paint );
															break;

															case 3:
																g.drawBitmap( BrabeRia.p40, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p40.getHeight() / 2, paint );
															break;

															case 4:
																g.drawBitmap( BrabeRia.p50, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p50.getHeight() / 2, paint );
															break;

															case 5:
																g.drawBitmap( BrabeRia.p60, hx[ i ], hy[ i ] + hyy[ i ] - BrabeRia.p60.getHeight() / 2, paint );
															break;
														}
													}

													//Draw the smoke trails
													for ( int i = 0; i < stakex.length; i++ )
													{
														g.drawBitmap( smoke[ smokett[ 0 ] ], ( hx[ i ] - smoke[ smokett[ 0 ] ].getWidth() - 10 ) - 6, hy[ i ] - smoke[ smokett[ 0 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 1 ] ], ( hx[ i ] - smoke[ smokett[ 1 ] ].getWidth() - 10 ) - 12, hy[ i ] - smoke[ smokett[ 1 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 2 ] ], ( hx[ i ] - smoke[ smokett[ 2 ] ].getWidth() - 10 ) - 18, hy[ i ] - smoke[ smokett[ 2 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 3 ] ], ( hx[ i ] - smoke[ smokett[ 3 ] ].getWidth() - 10 ) - 24, hy[ i ] - smoke[ smokett[ 3 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 4 ] ], ( hx[ i ] - smoke[ smokett[ 4 ] ].getWidth() - 10 ) - 30, hy[ i ] - smoke[ smokett[ 4 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 5 ] ], ( hx[ i ] - smoke[ smokett[ 5 ] ].getWidth() - 10 ) - 36, hy[ i ] - smoke[ smokett[ 5 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 6 ] ], ( hx[ i ] - smoke[ smokett[ 6 ] ].getWidth() - 10 ) - 42, hy[ i ] - smoke[ smokett[ 6 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 7 ] ], ( hx[ i ] - smoke[ smokett[ 7 ] ].getWidth() - 10 ) - 48, hy[ i ] - smoke[ smokett[ 7 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 8 ] ], ( hx[ i ] - smoke[ smokett[ 8 ] ].getWidth() - 10 ) - 5, hy[ i ] - smoke[ smokett[ 8 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 9 ] ], ( hx[ i ] - smoke[ smokett[ 9 ] ].getWidth() - 10 ) - 60, hy[ i ] - smoke[ smokett[ 9 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smokett[ 10 ] ], ( hx[ i ] - smoke[ smokett[ 10 ] ].getWidth() - 10 ) - 66, hy[ i ] - smoke[ smokett[ 10 ] ].getHeight() / 2 + hyy[ i ], paint );
														g.drawBitmap( smoke[ smoket ], ( hx[ i ] - smoke[ smoket ].getWidth() - 10 ), hy[ i ] - smoke[ smoket ].getHeight() / 2 + hyy[ i ], paint );
													}

													getover();
												break;
											}
										break;

										case 2:
											showfinal( g );
										break;

										//Ranking list
										case 3:
											doSetColorRgb( 255, 255, 255 );
											// 214 = seven 30 px bands (header plus six rows) + 4
											// px border.
											fillRect(g, 18, 48, w - 40 + 4, 214 );

											doSetColorRgb( 106, 20, 20 );
											fillRect(g, 20, 50, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 80, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 110, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 140, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 170, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 200, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 230, w - 40, 30 );

											doSetColorRgb( 255, 255, 255 );

											paint.setTextAlign(Paint.Align.CENTER);
											g.drawText( "RANKING", w / 2, 73, paint );

											g.drawBitmap( BrabeRia.imgmode0, 25, 53, paint );

											//Draw close
											g.drawBitmap( BrabeRia.close, w + 20 - 40 - BrabeRia.close.getWidth(), 53, paint );

											paint.setTextAlign(Paint.Align.LEFT);
											for ( int i = 0; i < list.length; i++ )
											{
												// list[i] is the plane in place i, shown as its
												// 1-based number and name. An arrow marks planes
												// carrying a stake.
												g.drawText( " " + ( i + 1 ) + ":  No" + ( list[ i ] + 1 ) + " " + name[ list[ i ] ], 25, i * 30 + 80 + 18 + 5, paint );

												//Mark the planes the player bet on
												if ( betstake[ list[ i ] ] > 0 )
													g.drawBitmap( BrabeRia.arl, w - 20 - 10 - BrabeRia.arl.getWidth(), i * 30 + 80 + 4 + 8, paint );
											}
										break;

										//Result
										case 4:
											doSetColorRgb( 255, 255, 255 );
											// 154 = five 30 px bands (header plus four lines) + 4
											// px border.
											fillRect(g, 18, 48, w - 40 + 4, 154 );

											doSetColorRgb( 106, 20, 20 );
											fillRect(g, 20, 50, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 80, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 110, w - 40, 30 );

											doSetColorRgb( 109, 109, 109 );
											fillRect(g, 20, 140, w - 40, 30 );

											doSetColorRgb( 0, 0, 0 );
											fillRect(g, 20, 170, w - 40, 30 );

											doSetColorRgb( 255, 255, 255 );

											paint.setTextAlign(Paint.Align.CENTER);
											g.drawText( "RESULT", w / 2, 73, paint );

											g.drawBitmap( BrabeRia.imgmode0, 25, 53, paint );

											//Draw close
											g.drawBitmap( BrabeRia.close, w + 20 - 40 - BrabeRia.close.getWidth(), 53, paint );

											// list[0] is the winner, and stake and return are
											// shown for that plane only.
											g.drawText( "Winner is No" + ( list[ 0 ] + 1 ), w / 2, 103, paint );
											g.drawText( "Name: " + name[ list[ 0 ] ], w / 2, 133, paint );
											g.drawText( "Your stake: " + betstake[ list[ 0 ] ], w / 2, 163, paint );
											g.drawText( "Your Return: " + betreturn[ list[ 0 ] ], w / 2, 193, paint );
										break;
									}

									//Progress panel
									if ( go != 2 )
									{
										g.drawBitmap( BrabeRia.panel2, 0, h - BrabeRia.panel2.getHeight(), paint );

										doSetColorRgb( 0, 0, 0 );
										g.drawLine( 40, 705, 40, 795, paint );
										g.drawLine( 80, 705, 80, 795, paint );
										g.drawLine( 120, 705, 120, 795, paint );
										g.drawLine( 160, 705, 160, 795, paint );
										g.drawLine( 200, 705, 200, 795, paint );
										g.drawLine( 240, 705, 240, 795, paint );
										g.drawLine( 280, 705, 280, 795, paint );
										g.drawLine( 320, 705, 320, 795, paint );
										g.drawLine( 360, 705, 360, 795, paint );
										g.drawLine( 400, 705, 400, 795, paint );
										g.drawLine( 440, 705, 440, 795, paint );

										doSetColorRgb( 0, 0, 0 );
										g.drawLine( 40, 720, 440, 720, paint );
										g.drawLine( 40, 735, 440, 735, paint );
										g.drawLine( 40, 750, 440, 750, paint );
										g.drawLine( 40, 765, 440, 765, paint );
										g.drawLine( 40, 780, 440, 780, paint );

										//One marker per plane
										doSetColorRgb( 255, 51, 0 );
										// Progress marker x maps course distance onto the 400 px
										// grid between x 40 and 440: 25 - bgxm * 400 / distance.
										// For example, bgxm of -1250 (half of distance) gives 25 +
										// 200 before the plane's own shx offset.
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 0 ], 705, 15, 15 );

										doSetColorRgb( 51, 51, 153 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 1 ], 720, 15, 15 );

										doSetColorRgb( 0, 0, 0 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 2 ], 735, 15, 15 );

										doSetColorRgb( 51, 204, 4 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 3 ], 750, 15, 15 );

										doSetColorRgb( 255, 0, 204 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 4 ], 765, 15, 15 );

										doSetColorRgb( 255, 204, 0 );
										fillRect(g, 25 - ( bgxm * 400 / distance ) + shx[ 5 ], 780, 15, 15 );
									}
								}
								break;
						}

						switch ( paused )
						{
							case 0:
								g.drawBitmap( BrabeRia.btn_back0, 380, 0, paint );
								g.drawBitmap( BrabeRia.btn_pause0, 430, 0, paint );
							break;

							case 1:
								g.drawBitmap( BrabeRia.btn_play0, 430, 0, paint );
							break;
						}
					break;

					//Scorecard screen
					case 1:
						g.drawBitmap( BrabeRia.menubg, 0, 0, paint );
						paint.setTextAlign(Paint.Align.CENTER);
						doSetColorRgb( 255, 255, 255 );

						g.drawText( "SCORECARD", w / 2 , 270, paint );
						paint.setTextAlign(Paint.Align.LEFT);
						doSetColorRgb( 255, 255, 255 );

						g.drawText( "Time:", midlet.w / 2 - 90, 310, paint );

						// time - cp * 4 removes the gate penalties to show the raw flying time.
						// The hundredths come from the last race frame.
						if ( ( time - cp * 4 ) < 60 )
						{
							if ( time - cp * 4 < 10 )
								g.drawText( "00:0" + ( time - cp * 4 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 310, paint );
							else
								g.drawText( "00:" + ( time - cp * 4 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 310, paint );
						}
						else if ( ( time - cp * 4 ) - ( time - cp * 4 ) / 60 * 60 < 10 )
							g.drawText( "0" + ( time - cp * 4 ) / 60 + ":0" + ( ( time - cp * 4 ) - ( time - cp * 4 ) / 60 * 60 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 310, paint );
						else
							g.drawText( "0" + ( time - cp * 4 ) / 60 + ":" + ( ( time - cp * 4 ) - ( time - cp * 4 ) / 60 * 60 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 310, paint );

						//Gates missed
						g.drawText( "Gates Missed:", midlet.w / 2 - 90, 330, paint );
						g.drawText( "" + cp, midlet.w / 2 + 25, 330, paint );

						//Penalty
						g.drawText( "Penalty:", midlet.w / 2 - 90, 350, paint );

						if ( cp * 4 < 60 )
						{
							if ( cp * 4 < 10 )
								g.drawText( "00:0" + cp * 4 + ":00", midlet.w / 2 + 25, 350, paint );
							else
								g.drawText( "00:" + cp * 4 + ":00", midlet.w / 2 + 25, 350, paint );
						}
						else if ( cp * 4 - cp * 4 / 60 * 60 < 10 )
							g.drawText( "0" + cp * 4 / 60 + ":0" + ( cp * 4 - cp * 4 / 60 * 60 ) + ":00", midlet.w / 2 + 25, 350, paint );
						else
							g.drawText( "0" + cp * 4 / 60 + ":" + ( cp * 4 - cp * 4 / 60 * 60 ) + ":00", midlet.w / 2 + 25, 350, paint );

						//Total time
						g.drawText( "Total Time:", midlet.w / 2 - 90, 370, paint );

						if ( time < 60 )
						{
							if ( time < 10 )
								g.drawText( "00:0" + time + ":" + mr1 + mr2, midlet.w / 2 + 25, 370, paint );
							else
								g.drawText( "00:" + time + ":" + mr1 + mr2, midlet.w / 2 + 25, 370, paint );
						}
						else
						{
							if ( time - time / 60 * 60 < 10 )
								g.drawText( "0" + time / 60 + ":0" + ( time - time / 60 * 60 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 370, paint );
							else
								g.drawText( "0" + time / 60 + ":" + ( time - time / 60 * 60 ) + ":" + mr1 + mr2, midlet.w / 2 + 25, 370, paint );
						}

						//Level score
						g.drawText( "Level Score:", midlet.w / 2 - 90, 390, paint );
						g.drawText( "" + lvscore, midlet.w / 2 + 25, 390, paint );

						//Total score
						g.drawText( "Total Score:", midlet.w / 2 - 95, 410, paint );
						g.drawText( "" + score, midlet.w / 2 + 25, 410, paint );

						//Set the color red
						doSetColorRgb( 255, 0, 0 );
						paint.setTextAlign(Paint.Align.CENTER);

						if ( ptime >= time )
						{
							g.drawText( "You have qualified", w / 2 , 440, paint );
							g.drawText( "for the next round", w / 2 , 460, paint );
						}
						else
						{
							g.drawText( "You are disqualified.", w / 2 , 440, paint );
							g.drawText( "Game Over", w / 2 , 460, paint );
						}
					break;

					//Game setup
					case 22:
						// Race mode resets name scroll offsets before plane selection. Wager mode
						// clears every per-plane stake, position and wobble value.
						switch ( gamemode )
						{
							case 1:
								for ( int i = 0; i < nx.length; i++ )
									nx[ i ] = 0;

								levelchange = 221;
							break;

							case 2:
								for ( int i = 0; i < betstake.length; i++ )
								{
									betstake[ i ] = 0;
									betreturn[ i ] = 0;

									stakex[ i ] = 0;
									stakey[ i ] = 0;

									hx[ i ] = 0;
									hyst[ i ] = 0;

									hyy[ i ] = 0;
									thx[ i ] = 0;

									shx[ i ] = 0;
									ha[ i ] = 0;

									tmpx[ i ] = 0;
									tmpxx[ i ] = 0;
									tmpa[ i ] = 0;

									// list is reset to 0..5 so the ranking starts in plane order.
									// The ranking and result screens read name, betstake and
									// betreturn through these indices.
									list[ i ] = i;
								}

								gets = 1;

								temh = 320;

								timeh = 0;

								txtdn = false;

								playagain();
								getodds();

								//Carry the balance over from the past race
								if ( pastlevel > 10 )
								{
									if ( score != pastlevel )
										score = pastlevel;
								}
								else
								{
									pastlevel = 500;
									score = 500;
									showsc = 0;
								}

								levelchange = 222;
							break;
						}
					break;

					//Select aircraft
					case 221:
						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 0, w, h );
						doSetColorRgb( 102, 102, 102 );
						fillRect(g, 0, 32, w, 65 );

						paint.setTextAlign(Paint.Align.CENTER);
						doSetColorRgb( 255, 0, 0 );
						g.drawText( "CHOOSE RACER", w / 2, 20, paint );

						//Slide to the next plane
						switch ( crt )
						{
							case 0:
								g.drawBitmap( BrabeRia.sp[ selectplane ], 175, 42, paint );
							break;

							case 1:
								// selectplane 5 is treated as the last plane, so the incoming
								// image is sp[0].
								if ( selectplane < 5 )
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w / 4 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ selectplane + 1 ], w / 4 + 23 - w + 32 + 40 + 80, 42, paint );
								}
								else
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w / 4 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ 0 ], w / 4 + 23 - w + 32 + 40 + 80, 42, paint );
								}

								crt = 2;
							break;

							case 2:
								if ( selectplane < 5 )
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w / 2 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ selectplane + 1 ], w / 2 + 23 - w + 32 + 40 + 80, 42, paint );
								}
								else
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w / 2 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ 0 ], w / 2 + 23 - w + 32 + 40 + 80, 42, paint );
								}

								crt = 3;
							break;

							case 3:
								if ( selectplane < 5 )
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w * 3 / 4 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ selectplane + 1 ], w * 3 / 4 + 23 - w + 32 + 40 + 80, 42, paint );
								}
								else
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w * 3 / 4 + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ 0 ], w * 3 / 4 + 23 - w + 32 + 40, 42, paint );
								}

								crt = 4;
							break;

							case 4:
								if ( selectplane < 5 )
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ selectplane + 1 ], w + 23 - w + 32 + 40 + 80, 42, paint );
								}
								else
								{
									g.drawBitmap( BrabeRia.sp[ selectplane ], w + 23 + 32 + 40 + 80, 42, paint );
									g.drawBitmap( BrabeRia.sp[ 0 ], w + 23 - w + 32 + 40, 122, paint );
								}

								//Change to next plane
								if ( selectplane < BrabeRia.sp.length - 1 )
									selectplane = selectplane + 1;
								else
									selectplane = 0;

								crt = 0;
							break;
						}

						doSetColorRgb( 255, 255, 255 );

						for ( int i = 0; i < item1.length; i++ )
						{
							paint.setTextAlign(Paint.Align.RIGHT);
							g.drawText( item1[ selectplane ][ i ], w / 2 - 5, i * 35 + 200, paint );
							paint.setTextAlign(Paint.Align.LEFT);
							g.drawText( item2[ selectplane ][ i ], w / 2 + 5, i * 35 + 200, paint );
						}

						//Select and next buttons
						g.drawBitmap( BrabeRia.btn_select0, 0, h - BrabeRia.btn_select0.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_next0, w - BrabeRia.btn_next0.getWidth(), h - BrabeRia.btn_next0.getHeight(), paint );
					break;

					//Betting table
					case 222:
						doSetColorRgb( 255, 255, 255 );
						fillRect(g, 0, 0, w, 30 );

						//Balance
						doSetColorRgb( 0, 0, 0 );
						paint.setTextAlign(Paint.Align.RIGHT);
						g.drawText( "Balance: $" + score, w - 5, 23, paint );

						//Table header
						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 30, w, 30 );
						paint.setTextAlign(Paint.Align.LEFT);
						doSetColorRgb( 255, 255, 255 );
						g.drawText( "Name", 30, 53, paint );
						// Columns are (w - 30) / 4 wide after the 30 px number strip. With w 480
						// that is 112, so the columns start at 30, 142, 254 and 366.
						g.drawText( "Odds", ( w - 30 ) / 4 + 30, 53, paint );
						g.drawText( "Stake", ( w - 30 ) / 4 * 2 + 30, 53, paint );
						g.drawText( "Return", ( w - 30 ) / 4 * 3 + 30, 53, paint );

						doSetColorRgb( 168, 168, 168 );
						fillRect(g, 0, 60, w, 10 );

						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 68, w, 2 );

						doSetColorRgb( 255, 255, 239 );
						fillRect(g, 0, 70, w, 180 );

						//Plane colors
						doSetColorRgb( 255, 51, 0 );
						fillRect(g, 0, 70, 30, 30 );

						doSetColorRgb( 51, 51, 153 );
						fillRect(g, 0, 100, 30, 30 );

						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 130, 30, 30 );

						doSetColorRgb( 51, 204, 4 );
						fillRect(g, 0, 160, 30, 30 );

						doSetColorRgb( 255, 0, 204 );
						fillRect(g, 0, 190, 30, 30 );

						doSetColorRgb( 255, 204, 0 );
						fillRect(g, 0, 220, 30, 30 );

						//Separator
						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, 250, w, 2 );
						doSetColorRgb( 255, 255, 239 );
						fillRect(g, 0, 252, w, h - 252 );

						if ( !stakeslc )
						{
							for ( int i = 0; i < name.length; i++ )
							{
								if ( i == stkslc )
								{
									//Selected row
									doSetColorRgb( 0, 211, 255 );
									fillRect(g, 30, i * 30 + 70, w - 30, 30 );

									doSetColorRgb( 255, 255, 255 );

									BrabeRia.fontclass.setColor( 1 );
									g.drawText( "" + ( i + 1 ), 7, i * 30 + 70 + 18 + 5, paint );
									doSetColorRgb( 0, 0, 0 );

									//Scroll the name inside its column
									restoreSetClip( g );
									// The clip confines the name to its column, x 30 and 180 px
									// tall over rows 70..250, so a scrolling name cannot spill
									// into the odds column.
									setClip( g, 30, 70, ( w - 30 ) / 4, 180 );
									g.drawText( name[ i ], ( w - 30 ) / 4 + 30 - nx[ i ], i * 30 + 70 + 18 + 5, paint );

									// The selected name scrolls 2 px per frame until it has moved
									// its own text width plus a full column, then starts again.
									// nx[i] holds the offset.
									if ( nx[ i ] < ( paint.measureText( name[ i ] ) + ( w - 30 ) / 4 ) )
										nx[ i ] += 2;
									else
										nx[ i ] = 0;

									restoreSetClip( g );

									//Stake, return and odds
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 1, i * 30 + 100, w, 1 );
									g.drawText( "" + betstake[ i ], ( w - 30 ) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + betreturn[ i ], ( w - 30 ) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + odds[ i ], ( w - 30 ) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
								}
								else
								{
									doSetColorRgb( 255, 255, 255 );
									g.drawText( "" + ( i + 1 ), 7, i * 30 + 70 + 18 + 5, paint );
									doSetColorRgb( 0, 0, 0 );

									setClip( g, 30, 70, ( w - 30 ) / 4, 180 );
									g.drawText( name[ i ], 32, i * 30 + 70 + 18 + 5, paint );

									restoreSetClip( g );

									//Stake, return and odds
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 1, i * 30 + 100, w, 1 );
									g.drawText( "" + betstake[ i ], ( w - 30 ) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + betreturn[ i ], ( w - 30 ) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + odds[ i ], ( w - 30 ) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
								}
							}
						}
						else
						{
							for ( int i = 0; i < name.length; i++ )
							{
								if ( i == stkslc )
								{
									//Selected row
									doSetColorRgb( 0, 211, 255 );
									fillRect(g, 30, i * 30 + 70, w - 30, 30 );

									//Stake column being edited
									doSetColorRgb( 21, 255, 0 );
									fillRect(g, ( w - 30 ) / 4 * 2 + 30, i * 30 + 70, ( w - 30 ) / 4, 30 );

									doSetColorRgb( 255, 255, 255 );

									BrabeRia.fontclass.setColor( 1 );
									g.drawText( "" + ( i + 1 ), 7, i * 30 + 70 + 18 + 5, paint );
									doSetColorRgb( 0, 0, 0 );

									restoreSetClip( g );
									setClip( g, 30, 70, ( w - 30 ) / 4, 180 );
									g.drawText( name[ i ], 32, i * 30 + 70 + 18 + 5, paint );
									restoreSetClip( g );

									//Stake, return and odds
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 1, i * 30 + 100, w, 1 );
									g.drawText( "" + betstake[ i ], ( w - 30 ) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + betreturn[ i ], ( w - 30 ) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + odds[ i ], ( w - 30 ) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
								}
								else
								{
									doSetColorRgb( 255, 255, 255 );
									BrabeRia.fontclass.setColor( 1 );
									g.drawText( "" + ( i + 1 ), 7, i * 30 + 70 + 18 + 5, paint );

									doSetColorRgb( 0, 0, 0 );
									setClip( g, 30, 70, ( w - 30 ) / 4, 180 );
									g.drawText( name[ i ], 32, i * 30 + 70 + 18 + 5, paint );
									restoreSetClip( g );

									//Stake, return and odds
									doSetColorRgb( 0, 0, 0 );
									fillRect(g, 1, i * 30 + 100, w, 1 );
									g.drawText( "" + betstake[ i ], ( w - 30 ) / 4 * 2 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + betreturn[ i ], ( w - 30 ) / 4 * 3 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
									g.drawText( "" + odds[ i ], ( w - 30 ) / 4 + 30 + 2, i * 30 + 70 + 18 + 5, paint );
								}
							}
						}

						//Columns
						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 30, 70, 1, 180 );
						fillRect(g, ( w - 30 ) / 4 * 1 + 30, 70, 1, 180 );
						fillRect(g, ( w - 30 ) / 4 * 2 + 30, 70, 1, 180 );
						fillRect(g, ( w - 30 ) / 4 * 3 + 30, 70, 1, 180 );

						//Stake info
						doSetColorRgb( 0, 0, 0 );
						g.drawText( "Total Stake:", 3, 275, paint );
						g.drawText( "Max Return:", w / 2 , 275, paint );
						g.drawText( "$" + ttstake, 3, 295, paint );
						g.drawText( "$" + mxreturn, w / 2 , 295, paint );

						doSetColorRgb( 0, 0, 0 );
						fillRect(g, 0, h - BrabeRia.btn_save1.getHeight(), w, BrabeRia.btn_save1.getHeight() );
						//Save and bet
						BrabeRia.fontclass.setColor( 1 );
						g.drawBitmap( BrabeRia.btn_save1, 0, h - BrabeRia.btn_save1.getHeight(), paint );
						g.drawBitmap( BrabeRia.btn_bet1, w - BrabeRia.btn_bet1.getWidth(), h - BrabeRia.btn_bet1.getHeight(), paint );

						// The stake dialog is drawn only while a stake is being edited and hint1
						// is not showing.
						if ( stakeslc && ( showhint1 == 0 ) )
							dobet( g );

						// Overlays are drawn in this order, so a later one covers an earlier one.
						// showsc is 0 until the intro box has been dismissed.
						if ( showsc == 1 )
						{
							if ( showhint1 > 0 )
								hint1( g );

							if ( showhint2 > 0 )
								hint2( g );

							if ( showhst > 0 )
								showhistory( g );

							if ( ts > 0 )
								hint( g );
						}
						else
						{
							//Introduction box
							doSetColorRgb( 255, 255, 255 );
							fillRect(g, 10, 74, w - 20, 247 );

							doSetColorRgb( 0, 0, 0 );
							fillRect(g, 12, 76, w - 24, 243 );

							g.drawBitmap( BrabeRia.close, w + 12 - 24 - BrabeRia.close.getWidth(), 76, paint );

							text = new String[]
							{
								"Race for glory and",
								"reward at the Air",
								"Racing championships.",
								"Study the pilots,",
								"their history and the",
								"odds to bet on the",
								"winners and collect",
								"more virtual cash",
								"than any other punter.",
								"Watch out, here come",
								"the planes"
							};

							doSetColorRgb( 255, 255, 255 );
							drawstr( g, text, w / 2, 104, 11, 20, 1 );
						}
					break;

					//Race over: save the top score
					case 2011:
						if ( midlet.sound == 0 )
						{
							try {
								midlet.gamesound.pause();
							}
							catch ( Exception e )
							{
							}
						}

						// topscore1[4] is compared as the lowest of the five entries, so every
						// entry must parse as an integer. The new score replaces it before
						// Sorting1, so the sort moves it into place. Then all five are saved
						// joined by "|".
						if ( score > Integer.parseInt( midlet.topscore1[ 4 ] ) )
						{
							midlet.topscore1[ 4 ] = "" + score;
							Sorting1();

							final String str = midlet.topscore1[ 0 ] + "|" +
							midlet.topscore1[ 1 ] + "|" +
							midlet.topscore1[ 2 ] + "|" +
							midlet.topscore1[ 3 ] + "|" +
							midlet.topscore1[ 4 ];

							midlet.SaveGamedata1( str );
						}

						levelchange = 1;
					break;

					//Load the race images for the selected plane
					case 2210:
						// Race images are rebuilt for the chosen plane on every entry. planeb
						// needs 8 frames because the turnaround indexes bkst up to 7.
						smoke = new Bitmap[ 6 ];
						planeb = new Bitmap[ 8 ];
						planedl = new Bitmap[ 2 ];
						planedr = new Bitmap[ 2 ];
						planeul = new Bitmap[ 2 ];
						planeur = new Bitmap[ 2 ];
						fire = new Bitmap[ 10 ];
						nq = new Bitmap[ 11 ];
						nt = new Bitmap[ 11 ];

						smoke[ 0 ] = BrabeRia.smoke0;
						smoke[ 1 ] = BrabeRia.smoke1;
						smoke[ 2 ] = BrabeRia.smoke2;
						smoke[ 3 ] = BrabeRia.smoke3;
						smoke[ 4 ] = BrabeRia.smoke4;
						smoke[ 5 ] = BrabeRia.smoke5;

						fire[ 0 ] = BrabeRia.fire0;
						fire[ 1 ] = BrabeRia.fire1;
						fire[ 2 ] = BrabeRia.fire2;
						fire[ 3 ] = BrabeRia.fire3;
						fire[ 4 ] = BrabeRia.fire4;
						fire[ 5 ] = BrabeRia.fire5;
						fire[ 6 ] = BrabeRia.fire6;
						fire[ 7 ] = BrabeRia.fire7;
						fire[ 8 ] = BrabeRia.fire8;
						fire[ 9 ] = BrabeRia.fire9;

						nq[ 0 ] = BrabeRia.q0;
						nq[ 1 ] = BrabeRia.q1;
						nq[ 2 ] = BrabeRia.q2;
						nq[ 3 ] = BrabeRia.q3;
						nq[ 4 ] = BrabeRia.q4;
						nq[ 5 ] = BrabeRia.q5;
						nq[ 6 ] = BrabeRia.q6;
						nq[ 7 ] = BrabeRia.q7;
						nq[ 8 ] = BrabeRia.q8;
						nq[ 9 ] = BrabeRia.q9;
						nq[ 10 ] = BrabeRia.q10;

						nt[ 0 ] = BrabeRia.t0;
						nt[ 1 ] = BrabeRia.t1;
						nt[ 2 ] = BrabeRia.t2;
						nt[ 3 ] = BrabeRia.t3;
						nt[ 4 ] = BrabeRia.t4;
						nt[ 5 ] = BrabeRia.t5;
						nt[ 6 ] = BrabeRia.t6;
						nt[ 7 ] = BrabeRia.t7;
						nt[ 8 ] = BrabeRia.t8;
						nt[ 9 ] = BrabeRia.t9;
						nt[ 10 ] = BrabeRia.t10;

						switch ( selectplane )
						{
							case 0:
								planeb[ 0 ] = BrabeRia.p0planeb1;
								planeb[ 1 ] = BrabeRia.p0planeb2;
								planeb[ 2 ] = BrabeRia.p0planeb3;
								planeb[ 3 ] = BrabeRia.p0planeb4;
								planeb[ 4 ] = BrabeRia.p0planeb5;
								planeb[ 5 ] = BrabeRia.p0planeb6;
								planeb[ 6 ] = BrabeRia.p0planeb7;
								planeb[ 7 ] = BrabeRia.p0planeb8;
								planed = BrabeRia.p0planed;
								planeu = BrabeRia.p0planeu;
								planedl[ 0 ] = BrabeRia.p0planedl1;
								planedl[ 1 ] = BrabeRia.p0planedl2;
								planedr[ 0 ] = BrabeRia.p0planedr1;
								planedr[ 1 ] = BrabeRia.p0planedr2;
								planeul[ 0 ] = BrabeRia.p0planeul1;
								planeul[ 1 ] = BrabeRia.p0planeul2;
								planeur[ 0 ] = BrabeRia.p0planeur1;
								planeur[ 1 ] = BrabeRia.p0planeur2;
							break;

							case 1:
								planeb[ 0 ] = BrabeRia.p1planeb1;
								planeb[ 1 ] = BrabeRia.p1planeb2;
								planeb[ 2 ] = BrabeRia.p1planeb3;
								planeb[ 3 ] = BrabeRia.p1planeb4;
								planeb[ 4 ] = BrabeRia.p1planeb5;
								planeb[ 5 ] = BrabeRia.p1planeb6;
								planeb[ 6 ] = BrabeRia.p1planeb7;
								planeb[ 7 ] = BrabeRia.p1planeb8;
								planed = BrabeRia.p1planed;
								planeu = BrabeRia.p1planeu;
								planedl[ 0 ] = BrabeRia.p1planedl1;
								planedl[ 1 ] = BrabeRia.p1planedl2;
								planedr[ 0 ] = BrabeRia.p1planedr1;
								planedr[ 1 ] = BrabeRia.p1planedr2;
								planeul[ 0 ] = BrabeRia.p1planeul1;
								planeul[ 1 ] = BrabeRia.p1planeul2;
								planeur[ 0 ] = BrabeRia.p1planeur1;
								planeur[ 1 ] = BrabeRia.p1planeur2;
							break;

							case 2:
								planeb[ 0 ] = BrabeRia.p2planeb1;
								planeb[ 1 ] = BrabeRia.p2planeb2;
								planeb[ 2 ] = BrabeRia.p2planeb3;
								planeb[ 3 ] = BrabeRia.p2planeb4;
								planeb[ 4 ] = BrabeRia.p2planeb5;
								planeb[ 5 ] = BrabeRia.p2planeb6;
								planeb[ 6 ] = BrabeRia.p2planeb7;
								planeb[ 7 ] = BrabeRia.p2planeb8;
								planed = BrabeRia.p2planed;
								planeu = BrabeRia.p2planeu;
								planedl[ 0 ] = BrabeRia.p2planedl1;
								planedl[ 1 ] = BrabeRia.p2planedl2;
								planedr[ 0 ] = BrabeRia.p2planedr1;
								planedr[ 1 ] = BrabeRia.p2planedr2;
								planeul[ 0 ] = BrabeRia.p2planeul1;
								planeul[ 1 ] = BrabeRia.p2planeul2;
								planeur[ 0 ] = BrabeRia.p2planeur1;
								planeur[ 1 ] = BrabeRia.p2planeur2;
							break;

							case 3:
								planeb[ 0 ] = BrabeRia.p3planeb1;
								planeb[ 1 ] = BrabeRia.p3planeb2;
								planeb[ 2 ] = BrabeRia.p3planeb3;
								planeb[ 3 ] = BrabeRia.p3planeb4;
								planeb[ 4 ] = BrabeRia.p3planeb5;
								planeb[ 5 ] = BrabeRia.p3planeb6;
								planeb[ 6 ] = BrabeRia.p3planeb7;
								planeb[ 7 ] = BrabeRia.p3planeb8;
								planed = BrabeRia.p3planed;
								planeu = BrabeRia.p3planeu;
								planedl[ 0 ] = BrabeRia.p3planedl1;
								planedl[ 1 ] = BrabeRia.p3planedl2;
								planedr[ 0 ] = BrabeRia.p3planedr1;
								planedr[ 1 ] = BrabeRia.p3planedr2;
								planeul[ 0 ] = BrabeRia.p3planeul1;
								planeul[ 1 ] = BrabeRia.p3planeul2;
								planeur[ 0 ] = BrabeRia.p3planeur1;
								planeur[ 1 ] = BrabeRia.p3planeur2;
							break;

							case 4:
								planeb[ 0 ] = BrabeRia.p4planeb1;
								planeb[ 1 ] = BrabeRia.p4planeb2;
								planeb[ 2 ] = BrabeRia.p4planeb3;
								planeb[ 3 ] = BrabeRia.p4planeb4;
								planeb[ 4 ] = BrabeRia.p4planeb5;
								planeb[ 5 ] = BrabeRia.p4planeb6;
								planeb[ 6 ] = BrabeRia.p4planeb7;
								planeb[ 7 ] = BrabeRia.p4planeb8;
								planed = BrabeRia.p4planed;
								planeu = BrabeRia.p4planeu;
								planedl[ 0 ] = BrabeRia.p4planedl1;
								planedl[ 1 ] = BrabeRia.p4planedl2;
								planedr[ 0 ] = BrabeRia.p4planedr1;
								planedr[ 1 ] = BrabeRia.p4planedr2;
								planeul[ 0 ] = BrabeRia.p4planeul1;
								planeul[ 1 ] = BrabeRia.p4planeul2;
								planeur[ 0 ] = BrabeRia.p4planeur1;
								planeur[ 1 ] = BrabeRia.p4planeur2;
							break;

							case 5:
								planeb[ 0 ] = BrabeRia.p5planeb1;
								planeb[ 1 ] = BrabeRia.p5planeb2;
								planeb[ 2 ] = BrabeRia.p5planeb3;
								planeb[ 3 ] = BrabeRia.p5planeb4;
								planeb[ 4 ] = BrabeRia.p5planeb5;
								planeb[ 5 ] = BrabeRia.p5planeb6;
								planeb[ 6 ] = BrabeRia.p5planeb7;
								planeb[ 7 ] = BrabeRia.p5planeb8;
								planed = BrabeRia.p5planed;
								planeu = BrabeRia.p5planeu;
								planedl[ 0 ] = BrabeRia.p5planedl1;
								planedl[ 1 ] = BrabeRia.p5planedl2;
								planedr[ 0 ] = BrabeRia.p5planedr1;
								planedr[ 1 ] = BrabeRia.p5planedr2;
								planeul[ 0 ] = BrabeRia.p5planeul1;
								planeul[ 1 ] = BrabeRia.p5planeul2;
								planeur[ 0 ] = BrabeRia.p5planeur1;
								planeur[ 1 ] = BrabeRia.p5planeur2;
							break;
						}

						//Place the second set of clouds between the first ones
						for ( int i = 0; i < cloudx1.length; i++ )
						{
							cloudx1[ i ] = cloudx[ i ];
							cloudx2[ i ] = Math.abs( mRandom.nextInt() % 566 );

							// Except for the last two, each second-set cloud sits halfway between
							// two first-set clouds, e.g. 120 + (151 - 120) / 2 = 135. The last two
							// get a random y within the four tile groups, 0..hd*4 - 1.
							if ( i < cloudx1.length - 1 - 1 )
								cloudy1[ i ] = cloudy[ i ] + ( cloudy[ i + 1 ] - cloudy[ i ] ) / 2;
							else
								cloudy1[ i ] = Math.abs( mRandom.nextInt() % ( hd * 4 ) );
						}

						playagain();
						levelchange = 0;
					break;

					//Load the wager race images
					case 2220:
						// In wager mode nt holds the four countdown images indexed by time 0..3.
						// Smoke frame 4 repeats smoke3 so that the 0..5 frame cycle still has six
						// entries.
						smoke = new Bitmap[ 6 ];
						nt = new Bitmap[ 4 ];

						smoke[ 0 ] = BrabeRia.smoke0;
						smoke[ 1 ] = BrabeRia.smoke1;
						smoke[ 2 ] = BrabeRia.smoke2;
						smoke[ 3 ] = BrabeRia.smoke3;
						smoke[ 4 ] = BrabeRia.smoke3;
						smoke[ 5 ] = BrabeRia.smoke4;

						nt[ 0 ] = BrabeRia.start0;
						nt[ 1 ] = BrabeRia.start1;
						nt[ 2 ] = BrabeRia.start2;
						nt[ 3 ] = BrabeRia.start3;

						playagain();
						levelchange = 0;
					break;
				}
			break;
		}

		// Pause only sets colour and alignment here.
		if ( paused == 1 )
		{
			doSetColorRgb( 0, 0, 0 );
			paint.setTextAlign(Paint.Align.CENTER);
		}
	}
}
