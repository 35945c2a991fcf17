package com.BrabeRia;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;

/**
 * Key-driven screen state machine. While ingame is 0, midlet.unusedFlag selects the menu screen
 * that reads keys. While ingame is 1, levelchange selects the in-race step.
 */
public class IntroView480 extends View {
	BrabeRia midlet;
	int menuSelectIndex = 0;
	int tmpmenuSelectIndex;
	/**
	 * Shared by every static draw helper, so it must be assigned before any of them runs. Colour
	 * and style changes persist across calls.
	 */
	public static Paint paint = null;
	int page;
	int strPages;
	int go = 0;
	int gamemode = 0;
	int st;
	int speed;
	int time;
	int ptime;
	String tmp;
	int xh1;
	int xh2;
	String[] menu = {
			"Start Game",
			"Instructions",
			"Sound On",
			"Top Score",
			"Global Scorecard",
			"About Northwind Studio",
			"Exit" };
	String[] tmpmenu = { 
			"Continue", 
			"New Game", 
			"Main Menu", 
			"Exit" };
	int levelchange;
	int levelgame;
	public int[] str = new int[6];
	public int[] scr = new int[6];
	String[] name = { 
			"Malcom Speed", 
			"Zack Ovlander",
			"Scott Spirit",
			"Sergei Ivanov",
			"Adam Ansell",
			"Johnny Midnight" };
	int[] betstake = new int[6];
	int[] betreturn = new int[6];
	int ingame;
	int txtpy;
	int score;
	int lvscore;
	int showsc;
	int showhst;
	int[] list;
	int ttstake;
	int showhint1;
	int showhint2;
	int crt;
	boolean stakeslc;
	int stkslc;
	int[] nx;
	int gsSelectIndex;
	int pressed;
	int pastlevel;
	int alltime;
	int ilevel;
	int pfy;
	String plstore;
	
	/**
	 * Runs subscore off the UI thread. Any exception sends the screen back to the main menu (flag
	 * 2).
	 */
	class dosubscore implements Runnable {
		public dosubscore() 
	    {
	    }

	    @Override
	    public void run() 
	    {
	      sendPostRequest();
	    }

	    public void sendPostRequest() {
	      try
	      {
	        subscore();
	      }
	      catch (Exception localException)
	      {
	        midlet.unusedFlag = 2;
	      }
	    }
	}
	
	/**
	 * Runs getScore off the UI thread. Any exception sends the screen back to the main menu (flag
	 * 2).
	 */
	class dogetscore implements Runnable {
	    public dogetscore() 
	    {
	    }

	    @Override
	    public void run() 
	    {
	      sendPostRequest();
	    }

	    public void sendPostRequest() {
	      try
	      {
	        getScore();
	      }
	      catch (Exception localException)
	      {
	        midlet.unusedFlag = 2;
	      }
	    }
	}
	
	void dosubscore() {
	    try {
	    	dosubscore dosubscore = new dosubscore();
	      new Thread(dosubscore).start();
	    }
	    catch (Exception e) {
	      midlet.unusedFlag = 2;
	      e.printStackTrace();
	    }
	  }
	
	void dogetscore() {
	    try {
	    	dogetscore dogetscore = new dogetscore();
	      new Thread(dogetscore).start();
	    }
	    catch (Exception e) {
	      midlet.unusedFlag = 2;
	      e.printStackTrace();
	    }
	  }
	
	void lose() {
		menu[0] = "Start Game";
		midlet.unusedFlag = 9;
		if (midlet.sound == 0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) {

			}
		}
		
		ingame = 0;
	}

	void totpmenu() {
		if (midlet.sound == 0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) {

			}
		}
		menu[0] = "Continue";
		tmpmenuSelectIndex = 0;
		midlet.unusedFlag = 100;
		ingame = 0;
	}

	void win()
	{
		// Slot 4 is the lowest entry once sorted descending, so a new score only has to beat it.
		// parseInt throws if the stored entry is not numeric.
		if (score > Integer.parseInt(midlet.topscore2[4]))
		{
			midlet.topscore2[4] = score + "";
			Sorting2();
			// Rebuilds all five slots after sorting, so topscore2 must hold at least five entries.
			String s = midlet.topscore2[0] + "|" + midlet.topscore2[1] + "|" + midlet.topscore2[2] + "|" + midlet.topscore2[3] + "|" + midlet.topscore2[4];
			midlet.SaveGamedata2(s);
		}
		menu[0] = "Continue";
		midlet.unusedFlag = 13;
		if (midlet.sound == 0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) {

			}
		}
		
		ingame = 0;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK is always consumed, so it never leaves the activity.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		else {
		switch (ingame) {
		case 0:
			switch (midlet.unusedFlag) {
			case 1:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
				{
					midlet.unusedFlag = 2;
					return true;
				}
				break;
			case 2:
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (menuSelectIndex >= menu.length - 1) {
						menuSelectIndex = 0;
					} else {
						menuSelectIndex++;

					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (menuSelectIndex <= 0) {
						// Wraps from the first item to the last: 0 + (7 - 1) = 6.
						menuSelectIndex = menuSelectIndex + (menu.length - 1);
					} else {
						menuSelectIndex--;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					
					
					// Index 2 toggles sound in place. Other indexes map to flag index + 20, so 1
					// -> 21, 3 -> 23, 4 -> 24 and 6 -> 26.
					if (menuSelectIndex > 0) {
						if (menuSelectIndex == 2) {
							if (menu[2].equals("Sound On")) {
								try {
									midlet.introsound.pause();
								} catch (Exception e) {
								}
								menu[2] = "Sound Off";
								midlet.sound = 1;
								return true; 
							} else if (menu[2].equals("Sound Off")) {
								try {
									midlet.introsound.start();
								} catch (Exception e) {
								}
								menu[2] = "Sound On";
								midlet.sound = 0;
								return true; 
							}
							// If menu[2] holds neither label, the key is passed on unhandled.
							break;
						
						}
						else
						{
							midlet.unusedFlag = menuSelectIndex + 20;
							return true;
						}
					} else {
						// The label decides between a fresh game and resuming. lose and tosubmit
						// set "Start Game", while totpmenu and win set "Continue".
						if (menu[0].equals("Start Game")) {
							midlet.unusedFlag = 20;
							return true;
						} else if (menu[0].equals("Continue")) {
							if (midlet.sound == 0) {
								try {
									midlet.introsound.pause();
								} catch (Exception e) {
								}
							}
							ingame = 1;
							return true;
						}
					}
					
				}
				break;
			case 20:
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel < 1) {
						ilevel++;
					} else {
						ilevel = 0;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel > 0) {
						ilevel--;
					} else {
						ilevel = 1;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					switch (ilevel) {
					case 0:
						midlet.unusedFlag = 7778;
						break;
					case 1:
						midlet.unusedFlag = 7779;
						break;
					}
					return true;
				}
				break;
			case 11:// sound options
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					midlet.sound = 0;
					
					menu[2] = "Sound On";
					midlet.unusedFlag = 1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					midlet.sound = 1;
					
					menu[2] = "Sound Off";
					midlet.unusedFlag = 1;
					return true;
				}
				break;
			case 100://ingame list
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (tmpmenuSelectIndex >= tmpmenu.length - 1) {
						tmpmenuSelectIndex = 0;
					} else {
						tmpmenuSelectIndex++;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (tmpmenuSelectIndex <= 0) {
						tmpmenuSelectIndex = tmpmenuSelectIndex
								+ (tmpmenu.length - 1);
					} else {
						tmpmenuSelectIndex--;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					switch (tmpmenuSelectIndex) {
						case 0:// Continue
							if (midlet.sound == 0) {
								try {
									midlet.introsound.pause();
								} catch (Exception e) {
								}
							}
							ingame = 1;
							break;
						case 1:// new game
							midlet.unusedFlag = 20;
							break;
						case 2:// main menu
							menu[0] = "Continue";
							midlet.unusedFlag = 2;
							break;
						case 3:// exit
							midlet.unusedFlag = 26;
							break;
					}
					
					return true;
				}
				break;
			case 9:
			case 25:
			case 210:
			case 211:
			case 230:
			// These cases break rather than return true, so the key still reaches super.onKeyDown.
			case 231:
				// any key returns to the main menu
				midlet.unusedFlag = 2;
				break;
			case 21:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// ilevel 0 or 1 gives 210 or 211, both of which return to the menu on the next
					// key.
					midlet.unusedFlag = ilevel + 210;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel < 1) {
						ilevel++;
					} else {
						ilevel = 0;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel > 0) {
						ilevel--;
					} else {
						ilevel = 1;
					}
					return true;
				}
				break;
			case 24:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					midlet.unusedFlag = 240;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					midlet.unusedFlag = 2;
					return true;
				}
				break;
			case 23:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.unusedFlag = ilevel + 230;
					// Reset here so the next visit starts on the first option, unlike case 21,
					// which keeps ilevel.
					ilevel = 0;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel < 1) {
						ilevel++;
					} else {
						ilevel = 0;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel > 0) {
						ilevel--;
					} else {
						ilevel = 1;
					}
					return true;
				}
				break;
			case 240:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// Starts a background thread and returns at once. The result or a failure
					// changes the flag later, from that thread.
					dogetscore();
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel < 1) {
						ilevel++;
					} else {
						ilevel = 0;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel > 0) {
						ilevel--;
					} else {
						ilevel = 1;
					}
					return true;
				}
				break;
			case 13:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					midlet.showDialog(3);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					midlet.unusedFlag = 2;
					return true;
				}
				break;
			case 244:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.unusedFlag = 2;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// Clamped to 0..5 with no wrap, unlike the other lists.
					if (gsSelectIndex < 5)
						gsSelectIndex++;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (gsSelectIndex > 0)
						gsSelectIndex--;
					return true;
				}
				break;
			}
			break;
		case 1:
			switch (levelchange) 
			{
			case 0:
				if (keyCode == KeyEvent.KEYCODE_MENU)
				{
					totpmenu();
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
				{
					switch (gamemode) 
					{
					case 1:
						switch (go) 
						{
							case 2:
								// pressed lets only the first LEFT or RIGHT in this state set st.
								if (pressed == 0) 
								{
									pressed = 1;
									st = 84;
								}
								return true;
							case 4:
								if (pressed == 0) 
								{
									pressed = 1;
									st = 24;
								}
								return true;
						}
						return true;
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
				{
					switch (gamemode) 
					{
					case 1:

						switch (go) 
						{
							case 2:
								if (pressed == 0) 
								{
									pressed = 1;
									st = 86;
								}
								return true;
							case 4:
								if (pressed == 0) 
								{
									pressed = 1;
									st = 26;
								}
								return true;
						}
						return true;
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) 
				{
					switch (gamemode) 
					{
					case 1:
						switch (go) 
						{
							case -1:
								go = 0;
								break;
							case 2:
								pfy = 3;
								// Doubles only from exactly 4, so repeated presses leave 8
								// unchanged.
								if (speed == 4)
									speed = speed * 2; 
								break;
							case 4:
								pfy = -3;
								if (speed == 4)
									speed = speed * 2; 
								break;
							case 5:
								if (midlet.sound == 0) 
								{
									try {
										midlet.gamesound.pause();
									} 
									catch (Exception e) 
									{
		
									}
								}
								// Bonus only when finished within ptime, e.g. ptime 60, time 50
								// gives 10 * 1150 = 11500.
								if (ptime >= time) 
								{
									lvscore = (ptime - time) * 1150;
									score = lvscore + score;
								}
								levelchange = 2011;
								break;
							case 0:
								go = 1;
								break;
						}
						break;
					case 2:
						switch (go) 
						{
							case -1:
								go = 0;
								break;
							case 2:
								go = 3;
								break;
							case 3:
								alltime++;
								// list[0] and list[1] are used as indexes into the six-entry
								// arrays, so both must lie in 0..5.
								scr[list[0]] = scr[list[0]] + 1;
								str[list[1]] = str[list[1]] + 1;
								go = 4;
								break;
							case 4:
									if (midlet.sound == 0) 
									{
										try 
										{
											midlet.gamesound.pause();
										} 
										catch (Exception e) 
										{
		
										}
									}
		
									score = score + betreturn[list[0]];
									pastlevel = score;
									// 14 fields: six str counts, six scr counts, alltime, then
									// pastlevel.
									String plstore = str[0] + "|" + str[1] + "|" + str[2] + "|" + str[3] + "|" + 
												str[4] + "|" + str[5] + "|" +
												scr[0] + "|" +scr[1] + "|" +scr[2] + "|" + scr[3] + "|" + 
												scr[4] + "|" +scr[5] + "|" +
												alltime + "|" + pastlevel;
									midlet.SaveGamehistory(plstore);
									
									// A score of 10 or less ends the run through lose.
									if (score > 10)
									{
										playagain();
										levelchange = 22;
									}
									else
									{
										lose();
									}
								break;
						}
						break;
					}
					return true;
				}
				break;
			case 1:
				// Any key triggers this step. Each cleared level shortens the allowed time by 5.
				if (time <= ptime) 
				{
					levelgame = levelgame + 1;
					ptime = ptime - 5;
					levelchange = 2210;
				} else 
				{
					tosubmit();
				}
				break;
			case 221:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
				{
					if (crt == 0) 
					{
						levelchange = 2210;
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
				{
					if (crt == 0) 
					{
						crt = 1;
					}
					return true;
				}
				break;
			case 222:
				// This branch does not return, so SPACE falls through the checks below to
				// super.onKeyDown.
				if (keyCode == KeyEvent.KEYCODE_SPACE)
				{
					if (showsc == 1) 
					{
						txtpy = 0;
						for (int i = 0; i < nx.length; i++) 
						{
							nx[i] = 0;
						}
						if (showhst == 0) 
						{
							showhst = 1;
						}
						else
						{
							showhst = 0;
						}
					}
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
				{
					if (showsc == 1 && showhint1 == 0) 
					{
						win();
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
				{
					if (showsc == 1) 
					{
						// Stakes placed: save history and move on. No stakes: toggle the first
						// hint instead.
						if (!stakeslc && ttstake > 0) 
						{
							pastlevel = score;
							String plstore = 
									str[0] + "|" + str[1] + "|" + str[2] + "|" + str[3] + "|" + 
									str[4] + "|" + str[5] + "|" +
									scr[0] + "|" +scr[1] + "|" +scr[2] + "|" + scr[3] + "|" + 
									scr[4] + "|" +scr[5] + "|" +
									alltime + "|" + pastlevel;
							midlet.SaveGamehistory(plstore);
							levelchange = 2220;
						} 
						else if (!stakeslc && ttstake == 0)
						{
							if (showhint1 == 1) 
							{
								showhint1 = 0;
							} 
							else 
							{
								showhint1 = 1;
							}
						}
						if (stakeslc) 
						{
							if (showhint2 == 1) 
							{
								showhint2 = 0;
							} 
							else 
							{
								showhint2 = 1;
							}
						}
						if (showhst == 1) 
						{
							showhst = 0;
						}
					}
					return true;
		
				} 
				else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) 
				{
					if (showsc == 1 && showhint1 == 0 && showhint2 == 0 && showhst == 0) 
					{
						for (int i = 0; i < nx.length; i++)
						{
							nx[i] = 0;
						}
						if (!stakeslc) 
						{
							if (stkslc <= 0) 
							{
								// Wraps from the first runner to the last: 0 + (6 - 1) = 5.
								stkslc = stkslc + (name.length - 1);
							} 
							else 
							{
								stkslc--;
							}
							return true;
						}
		
						// Moves 10 from score into the selected stake, so score plus all stakes
						// stays constant.
						if (stakeslc && score - 10 >= 0) 
						{
							score = score - 10;
							betstake[stkslc] = (betstake[stkslc] + 10);
						}
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) 
				{
					if (showsc == 1 && showhint1 == 0 && showhint2 == 0 && showhst == 0) 
					{
						for (int i = 0; i < nx.length; i++) 
						{
							nx[i] = 0;
						}
						if (!stakeslc) 
						{
							if (stkslc >= name.length - 1) 
							{
								stkslc = 0;
							} 
							else 
							{
								stkslc++;

							}
							return true;
						}
		
						// Returns 10 from the stake to score, only while that stake holds at least
						// 10.
						if (stakeslc && betstake[stkslc] - 10 >= 0) 
						{
							score = score + 10;
							betstake[stkslc] = (betstake[stkslc] - 10);
						}
					}
					return true;
				}
				else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) 
				{
					if (showsc == 1) 
					{
						for (int i = 0; i < nx.length; i++) 
						{
							nx[i] = 0;
						}
						if (showhint1 == 0 && showhint2 == 0 && showhst == 0) 
						{
							if (!stakeslc) 
							{
								stakeslc = true;
							} 
							else 
							{
								// The total is stored before calreturn runs.
								ttstake = betstake[0] + betstake[1] + betstake[2] + betstake[3] + betstake[4] + betstake[5];
								calreturn();
								stakeslc = false;
							}
							return true;
						} 
						else 
						{
							showhint1 = 0;
							showhint2 = 0;

						}
					} 
					else 
					{
						// The first CENTER only reveals the screen. Later presses act on it.
						showsc = 1;
					}
					return true;
				}
				break;
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
		}
	}

	void tosubmit() {
		menu[0] = "Start Game";
		midlet.unusedFlag = 13;
		if (midlet.sound == 0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) {

			}
		}
		ingame = 0;
	}

	/**
	 * Descending bubble sort by numeric value. It stops early after a pass with no swaps. parseInt
	 * throws on any non-numeric entry.
	 */
	public void Sorting1()
	{
		for (int i = 0; i < midlet.topscore1.length; i++)
		{
			xh1 = 0;
			for (int j = 0; j < midlet.topscore1.length - i - 1; j++)
			{
				if (Integer.parseInt(midlet.topscore1[j]) < Integer.parseInt(midlet.topscore1[j + 1])) 
				{
					tmp = midlet.topscore1[j];
					midlet.topscore1[j] = midlet.topscore1[j + 1];
					midlet.topscore1[j + 1] = tmp;
					xh1++;
				}
			}
			if (xh1 == 0)
				break;
		}
	}

	public void Sorting2()
	{
		for (int i = 0; i < midlet.topscore2.length; i++) 
		{
			xh2 = 0;
			for (int j = 0; j < midlet.topscore2.length - i - 1; j++) 
			{
				if (Integer.parseInt(midlet.topscore2[j]) < Integer.parseInt(midlet.topscore2[j + 1])) 
				{
					tmp = midlet.topscore2[j];
					midlet.topscore2[j] = midlet.topscore2[j + 1];
					midlet.topscore2[j + 1] = tmp;
					xh2++;
				}
			}
			if (xh2 == 0)
				break;
		}
	}

	/**
	 * Saves canvas state before clipping, so each call must be paired with restoreSetClip.
	 */
	public static void setClip(Canvas g, int x, int y, int w, int h) {
		g.save();
		g.clipRect(x, y, x + w, y + h);
	}

	public static void restoreSetClip(Canvas g) {
		g.restore();
	}

	
	/**
	 * Changes the shared paint, so every later draw uses this colour until it is set again.
	 */
	public static void doSetColorRgb(int red, int green, int blue)
	{
		paint.setColor(Color.rgb(red, green, blue));
	}

	/**
	 * Converts width and height to the right and bottom edges that Canvas.drawRect expects.
	 */
	public static void fillRect(Canvas g, int x, int y, int w, int h) 
	{
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(x, y, x + w, y + h, paint);
	}

	public static void drawRect(Canvas g, int x, int y, int w, int h) 
	{
		paint.setStyle(Paint.Style.STROKE);
		g.drawRect(x, y, x + w, y + h, paint);
	}

	// draws one page of centered lines, pagestr lines per page

	public void drawstr(Canvas g, String[] str1, int mx, int my, int pagestr,
			int rows, int flag) {

		// Ceiling division, e.g. 7 lines at 3 per page gives 3 pages.
		if (str1.length % pagestr == 0)
		{
			strPages = str1.length / pagestr;
		} else {
			strPages = (str1.length / pagestr) + 1;
		}

		// Clamps page to 1..strPages, so out-of-range page numbers show the nearest page.
		if (page < 1) {
			page = 1;
		}
		if (page > strPages) {
			page = strPages;
		}
		BrabeRia.fontclass.setColor(flag);
		// Covers indexes (page - 1) * pagestr up to page * pagestr - 1, e.g. page 2 of 3 per page
		// draws 3..5.
		for (int i = page * pagestr - pagestr; i < page * pagestr; i++) {
			// CENTER alignment makes mx the horizontal centre of each line.
			paint.setTextAlign(Paint.Align.CENTER);
			g.drawText(str1[i], mx, my
					+ (i - page * pagestr + pagestr) * rows, paint);
			// stop after the last line
			if (i == str1.length - 1) {
				// Stops a short last page from reading past the array. This ends the loop as long
				// as page * pagestr is at most 101.
				i = 100;
			}
		}
	}

}
