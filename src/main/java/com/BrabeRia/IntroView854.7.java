package com.BrabeRia;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;

/**
 * Key handling is a state machine. With ingame 0 it dispatches on midlet.a (menus); with ingame 1
 * it dispatches on levelchange (race and betting).
 */
public class IntroView854 extends View {
	
	public static Paint paint = null;
	BrabeRia midlet;
	
	public int[] str=new int[6];
	public int[] scr = new int[6];
	String[] menu 		  = {"Start Game", "Instructions", "Sound On", "Top Score", "Global Scorecard", "About Bluepeak Games", "Exit"};
	String[] tmpmenu 	  = {"Continue", "New Game", "Main Menu", "Exit"};
	int tmpmenuSelectIndex;
	String[] name		  = {"Malcom Speed", "Zack Ovlander", "Scott Spirit", "Sergei Ivanov", "Adam Ansell", "Johnny Midnight"};
	int[] betstake		  = new int[6];
	int[] betreturn		  = new int[6];
	int[] list;
	int[] nx;
	int	menuSelectIndex;
	int xh1;
	int xh2;
	int st;
	int pfy;
	int ilevel;
	int speed;
	int score;
	int crt;
	int txtpy;
	int levelgame;
	int levelchange;
	int gamemode;
	int go;
	String tmp;
	int ttstake;
	boolean stakeslc;
	int showsc;
	int showhint1;
	int showhint2;
	int stkslc;
	int lvscore;
	int pastlevel;
	int alltime;
	int showhst;
	int ingame;
	int ptime;
	int time;
	int page;
	int strPages ;
	int pressed;
	String plstore;
	int gsSelectIndex;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK is always consumed and never reaches the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		switch (ingame) {
		case 0:
			switch (midlet.a) {
			case 1:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.a = 2;
					return true;
				}
				break;
			case 2:
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					menuSelectIndex = menuSelectIndex >= menu.length-1 ? 0
							: menuSelectIndex+1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					// At the top, wrapping goes to menu.length-1, the last entry.
					menuSelectIndex = menuSelectIndex <= 0 ? (menuSelectIndex+menu.length-1)
							: menuSelectIndex-1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// Index 0 acts on whatever menu[0] says. Index 2 toggles sound in place, and
					// every other index opens screen 20+index, so Exit (6) gives 26.
					if (menuSelectIndex > 0) {
						if (menuSelectIndex==2 ) {
							// The label on menu[2] doubles as the sound state: sound 0 means music
							// plays, 1 means paused.
							if (menu[2].equals("Sound On")) {
								try {
									midlet.introsound.pause();
								} catch (Exception e) {
									
								}midlet.sound =1;menu[2] = "Sound Off";
								return true;
							} else if (menu[2].equals("Sound Off")) {
									try {
										midlet.introsound.start();
									} catch (Exception e) {
										
									}
									
									midlet.sound= 0;menu[2] = "Sound On";
									return true;
							}							
						}else{
							midlet.a = 20+menuSelectIndex;
							return true;
							}
						}					
					else if (menu[0].equals("Start Game")) {
						midlet.a = 20;
						return true;
					} else if (menu[0].equals("Continue")) {
						// Resuming pauses the intro music only when sound is on.
						if (midlet.sound==0) {
						  try {
							  midlet.introsound.pause();
						  	} catch (Exception e) {
			
						}}ingame=1;
						return true;
					}
				}
				break;
			case 11:
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					menu[2] = "Sound On";
					midlet.sound = 0;
					midlet.a = 1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					menu[2] = "Sound Off";
					midlet.sound = 1;
					midlet.a = 1;
					return true;
				}
				break;
			case 100:
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					tmpmenuSelectIndex = tmpmenuSelectIndex >= tmpmenu.length-1 ? 0
							: tmpmenuSelectIndex+1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					tmpmenuSelectIndex = tmpmenuSelectIndex <= 0 ? (tmpmenuSelectIndex+tmpmenu.length-1)
							: tmpmenuSelectIndex-1;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					switch (tmpmenuSelectIndex) {
					case 0:
						if (midlet.sound==0) {
							  try {
								  midlet.introsound.pause();
							  	} catch (Exception e) {
								
							}}ingame=1;
						break;
					case 1:
						midlet.a = 20;
						break;
					case 2:
						menu[0]="Continue";
						midlet.a = 2;
						break;
					case 3:
						midlet.a =26;
						break;
					}
					return true;
				}
				break;
			case 210:
				midlet.a = 2;
				break;
			case 211:
				midlet.a = 2;
				break;
			case 20:
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// ilevel only ever cycles between 0 and 1.
					if (ilevel<1) {
						ilevel=ilevel+1;
					}else{ilevel=0;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP ) {
					if (ilevel>0) {
						ilevel=ilevel-1;
					}else{ilevel=1;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					switch (ilevel) {
					case 0:
						midlet.a = 7778;break;
					case 1:
						midlet.a = 7779; break;
					}
					return true;
				}
				break;
			case 21:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// Gives screen 210 or 211; both return to the main menu on any key.
					midlet.a = 210+ilevel;return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel<1) {
						ilevel=ilevel+1;
					}else{ilevel=0;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel>0) {
						ilevel=ilevel-1;
					}else{ilevel=1;}
					return true;
				}
				break;
			case 9:
				midlet.a = 2;break;
			case 230:
				midlet.a = 2;
				break;
			case 231:
				midlet.a = 2;
				break;
			case 23:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// ilevel is reset so the next chooser opens on its first entry.
					midlet.a = 230+ilevel;ilevel=0;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel<1) {
						ilevel=ilevel+1;
					}else{ilevel=0;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel>0) {
						ilevel=ilevel-1;
					}else{ilevel=1;}
					return true;
				}
				break;
			case 24:
				
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					midlet.a = 240;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					midlet.a = 2;
					return true;
				}
				break;
			case 240:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					dogetscore();
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (ilevel<1) {
						ilevel=ilevel+1;
					}else{ilevel=0;}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (ilevel>0) {
						ilevel=ilevel-1;
					}else{ilevel=1;}
					return true;
				}
				break;
			case 25:
				midlet.a = 2;
				break;
			case 13:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					midlet.showDialog(3);
					return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					midlet.a = 2;
					return true;
				}
				break;
			case 244:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					midlet.a = 2;
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// The global score cursor is clamped to 0..5 and does not wrap.
					if (gsSelectIndex<5) {
						gsSelectIndex=gsSelectIndex+1;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (gsSelectIndex>0) {
						gsSelectIndex=gsSelectIndex-1;
					}
					return true;
				}
				break;
			}
			break;
		case 1:
			switch (levelchange) {
			case 0:
				if (keyCode == KeyEvent.KEYCODE_MENU) {
					totpmenu();
					return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					// Only the first LEFT or RIGHT counts while pressed is 0; later presses leave
					// st unchanged.
					switch (gamemode) {
					case 1:
						switch (go) {
						case 2:
							if (pressed==0) {
								pressed = 1;
								st = 84;
							}
							break;
						case 4:
							if (pressed==0) {
								pressed = 1;
								st = 24;
							}
							break;
						}
						break;
					}return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					switch (gamemode) {
					case 1:
						switch (go) {
						case 2:
							if (pressed==0) {
								pressed = 1;
								st = 86;
							}
							break;
						case 4:
							if (pressed==0) {
								pressed = 1;
								st = 26;
							}
							break;
						}
						break;
					} return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					
					
					switch (gamemode) {
					
					case 1: 
						switch (go) {
						case -1:
							go = 0;
							break;
						case 0:
							go = 1;break;
						case 2:
							pfy = 3;
							// Speed doubles only from exactly 6, so repeated presses stop at 12.
							if (speed==6) {
								speed = speed*2;
							}
							break;
						case 4: 
							pfy = -3;
							if (speed==6) {
								speed = speed*2;
							}
							break;
						case 5:
							if (midlet.sound==0) {
								try {
									midlet.gamesound.pause();
								} catch (Exception e) {
									
								} 
						}
						// Time bonus is paid only when ptime is at least time. For example, ptime
						// 30 and time 25 gives (30-25)*1150 = 5750 added to score.
						if (ptime>=time) {			
							lvscore=(ptime-time)*1150;
							score= lvscore+score;
						}
						levelchange = 2011;
						break;
						}
						break;
					case 2:
						switch (go) {
						case -1:
							go = 0;
							break;
						case 2:
							go = 3;
							break;
						case 3:
							alltime = alltime +1;
							// list[0] and list[1] index the six-slot scr and str arrays, so both
							// must lie in 0..5.
							scr[list[0]]=scr[list[0]]+1;
							str[list[1]]=str[list[1]]+1;
														
							go = 4;break;
						case 4:
							if (midlet.sound==0) {
								try {
									midlet.gamesound.pause();
								} catch (Exception e) {
									
								} 
							}
							score = score +betreturn[list[0]];
							
							pastlevel=score;
							// Save record is 14 pipe-joined fields: str[0..5], scr[0..5], alltime,
							// pastlevel. This local plstore hides the field of the same name, so
							// the field is never set here.
							String plstore = str[0]+"|"+str[1]+"|"+str[2]+"|"+str[3]+"|"+str[4]+"|"+str[5]
									+"|"+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]
									+"|"+scr[5]+"|"+alltime+"|"+pastlevel;
							midlet.SaveGamehistory(plstore);
							// A score of exactly 10 still loses; only more than 10 leads to
							// another round.
							if (score>10) {
								playagain();
								levelchange =22;
							}else{
								lose();
							} break;
						}
						break;
					}return true;
				}else{
					break;
				}
			case 1:

				// Runs on any key. Each cleared level takes 5 off ptime, for example 60 becomes
				// 55, so later levels leave less spare time.
				if (ptime>=time) {levelgame = levelgame+1; ptime = ptime-5;levelchange = 2210;} else{tosubmit();}
				break;

			case 221:
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (crt==0) {
						levelchange = 2210;
					}return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					if (crt==0) {
						crt = 1;
					}return true;
				}
				break;
			case 222:
				// SPACE has no return of its own, so after toggling history it ends up passed to
				// the superclass.
				if (keyCode == KeyEvent.KEYCODE_SPACE) {
					if (showsc ==1) {
						txtpy=0;
						for (int i=0; i<nx.length; i++ ) {
							nx[i] = 0;
						}
						if (showhst==0) {
							showhst = 1; 
						} else {
							showhst=0; 
						}

					}
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (showsc ==1) {
						if (showhint1==0) {
							win();
						}
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					if (showsc ==1) {
						// With no runner selected, any placed stake saves history and moves on to
						// 2220. With nothing staked, RIGHT only toggles the first hint.
						if (stakeslc==false&&ttstake>0) {
							pastlevel=score;
							String plstore = str[0]+"|"+str[1]+"|"+str[2]+"|"+str[3]+"|"+str[4]+"|"+str[5]
									+"|"+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]
									+"|"+scr[5]+"|"+alltime+"|"+pastlevel;
							midlet.SaveGamehistory(plstore);
							
							levelchange=2220;
						}else if (stakeslc==false&&ttstake==0) {
							if (showhint1==1) {
								showhint1 = 0;
							}else{
								showhint1 = 1;
							}
						}
						if (stakeslc==true) {
							if (showhint2==1) {
								showhint2 = 0;
							}else{
								showhint2 = 1;
							}
						}if (showhst==1) {
							showhst=0;
						}
					}
					return true;
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (showsc ==1){
						if (showhint1==0&&showhint2==0&&showhst==0) {
						
						for (int i=0; i<nx.length; i++ ){
							nx[i] = 0;
						}
							if (stakeslc==false) {
								stkslc = stkslc <= 0 ? (stkslc+name.length-1)
								: stkslc-1;
							}else{
								// Stakes move in steps of 10 between score and the selected
								// runner. With score 25, UP leaves 15 and the stake grows by 10;
								// DOWN only refunds while the stake holds at least 10.
								if (stakeslc==true&&score-10>=0) {
									score = score-10;
									betstake[stkslc] = betstake[stkslc] + 10;
								}
							}
						
						}
						return true;
					}
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (showsc ==1){
						if (showhint1==0&&showhint2==0&&showhst==0) {
						for (int i=0; i<nx.length; i++ ){
						nx[i] = 0;
						}
							if (stakeslc==false) {
								stkslc = stkslc >= name.length-1 ? 0
								: stkslc+1;
							}else{
								if (stakeslc==true&&betstake[stkslc]-10>=0) {
									score = score+10;
									betstake[stkslc] = betstake[stkslc] - 10;
								}
							}		
						}
						return true;
					}
					return true;
					
				} else if (keyCode ==KeyEvent.KEYCODE_DPAD_CENTER) {
					if (showsc ==1) {
						for (int i=0; i<nx.length; i++ ){
						nx[i] = 0;
						}
						if (showhint1==0&&showhint2==0&&showhst==0) {
							if (stakeslc==false) {
								stakeslc = true;
							}else{
								// The total stake is summed only when the selection is confirmed.
								// RIGHT later uses ttstake to decide between saving and showing
								// the first hint.
								ttstake = betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5];
								calreturn();
								stakeslc = false;
							}
						}else{
							showhint1=0;showhint2=0;
						}
						
					}else{
						// The first CENTER press only reveals the scorecard; stake keys stay inert
						// until showsc is 1.
						showsc =1;
						
					}
					return true;
				}
				break;
			}
			break;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	
	/**
	 * Resets the first menu entry, shows screen 9, pauses game music if sound is on, and leaves
	 * the game.
	 */
	void lose(){

		menu[0]="Start Game";
		midlet.a=9;	
		if (midlet.sound==0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) { 
				
			} 
		}

	 ingame=0;} 
	
	/**
	 * Pauses game music if sound is on and opens the pause menu with its first entry selected.
	 */
	void totpmenu(){
		
		if (midlet.sound==0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) { 
				
			} 
		}

		menu[0]="Continue";
		tmpmenuSelectIndex = 0;
		midlet.a=100;
		ingame=0;} 
	
	void win(){
		// topscore2[4] is the lowest slot of a list kept in descending order. A better score
		// replaces it and is sorted upward.
		if (score>Integer.parseInt(midlet.topscore2[4])) {
			midlet.topscore2[4] = score+"";
			Sorting2();
			String plscore;
			plscore = midlet.topscore2[0]+"|"+midlet.topscore2[1]+"|"+midlet.topscore2[2]
					+"|"+midlet.topscore2[3]+"|"+midlet.topscore2[4];
			midlet.SaveGamedata2(plscore);
		}
		menu[0]="Continue";midlet.a=13;	
		if (midlet.sound==0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) { 
				
			} 
		}
	ingame=0;

	} 
	
	void tosubmit(){
		// Screen 13 is the one where LEFT opens dialog 3 and RIGHT returns to the main menu.
		menu[0]="Start Game";midlet.a=13;	
		if (midlet.sound==0) {
			try {
				midlet.gamesound.pause();
			} catch (Exception e) { 
				
			} 
		}
	ingame=0;
	}
	
	
	
	
	/**
	 * Bubble sort into descending order that stops after a pass with no swap. Every entry must
	 * parse as an int, or parseInt throws.
	 */
	public void Sorting1(){
		for (int i=0; i<midlet.topscore1.length; i++) {
			xh1=0;
			for (int j=0; j<midlet.topscore1.length-i-1; j++){
				if (Integer.parseInt(midlet.topscore1[j])<Integer.parseInt(midlet.topscore1[j+1])) {
					tmp =  midlet.topscore1[j];
					midlet.topscore1[j] = midlet.topscore1[j+1];
					midlet.topscore1[j+1] = tmp;
					xh1++;		
					}
			}
			if (xh1==0){
				return;

			}
	}
	}
	
	public void Sorting2(){
		for (int i=0; i<midlet.topscore2.length; i++) {
			xh2=0;
			for (int j=0; j<midlet.topscore2.length-i-1; j++){
				if (Integer.parseInt(midlet.topscore2[j])<Integer.parseInt(midlet.topscore2[j+1])) {
					tmp =  midlet.topscore2[j];
					midlet.topscore2[j] = midlet.topscore2[j+1];
					midlet.topscore2[j+1] = tmp;
					xh2++;		
					}
			}
			if (xh2==0){
				return;

			}
	}
	}
	/**
	 * Saves the canvas state, so each call must be paired with restoreSetClip.
	 */
	public static void setClip(Canvas c, int i, int j, int k, int height) {
		c.save();
		c.clipRect(i, j, i + k, j + height);
	}

	public static void restoreSetClip(Canvas c) {
		c.restore();
	}
     
	/**
	 * These helpers use the static paint, which must be set before any of them is called.
	 */
	public static void doSetColorRgb(int i, int j, int k) {
		paint.setColor(Color.rgb(i, j, k));
	}

	/**
	 * k and height are width and height, so the right edge is i+k.
	 */
	public static void fillRect(Canvas c, int i, int j, int k, int height) {
		paint.setStyle(Paint.Style.FILL);	
		c.drawRect(i, j, i + k, j + height, paint);
	}    

	public static void drawRect(Canvas c, int i, int j, int k, int height) {
		paint.setStyle(Paint.Style.STROKE);//设置空心		
		c.drawRect(i, j, i + k, j + height, paint);
	}
	public void drawstr(Canvas g, String[] str, int x, int y,int pagelenth, int lanespace, int color) {
		// Page count rounds up: 7 strings with pagelenth 3 give 3 pages. page is then clamped to
		// 1..strPages.
		if (str.length%pagelenth==0) {strPages =str.length/pagelenth;	
		}else{strPages =str.length/pagelenth+1;}
		if (page<1) {
			page=1;
		}if (page>strPages) {
			page = strPages;
		}
		BrabeRia.fontclass.setColor(color);
		for (int i = page*pagelenth -pagelenth; i < page*pagelenth; i++) {
		paint.setTextAlign(Paint.Align.CENTER);
		// Each row is drawn at y plus its position within the page times lanespace.
		g.drawText(str[i], x, (i-page*pagelenth+pagelenth)*lanespace+y, paint);
		// Setting i to 100 ends the loop after the last string on a short final page.
		if (i==str.length-1) {i=100;}
		
				
		}
	} 
	
	/**
	 * The upload runs on its own thread. If the thread cannot start, the view returns to the main
	 * menu.
	 */
	void dosubscore(){
		try {
			dosubscore dosubscore = new dosubscore();//实例化一个Runnable对象，然后再把这个Runnable对象作为参数传递给Thread对象
            new Thread(dosubscore).start();//调用Start方法                             //•将Thread对象运行在独立的执行路线中
        } catch (Exception ex) {
			midlet.a=2;
			ex.printStackTrace();
        }
		
    }
	
	void dogetscore(){
		try {
			dogetscore dogetscore = new dogetscore();//实例化一个Runnable对象，然后再把这个Runnable对象作为参数传递给Thread对象
            new Thread(dogetscore).start();//调用Start方法                             //•将Thread对象运行在独立的执行路线中
        } catch (Exception ex) {
			midlet.a=2;
			ex.printStackTrace();
        }
		
    }
	/**
	 * Any exception from subscore sets midlet.a to 2 from this background thread.
	 */
	class dosubscore implements Runnable {
		public dosubscore() {
        }
		@Override
        public void run() {
            sendPostRequest();
        }
		public void sendPostRequest() { 
            try {
				subscore();
            } catch (Exception ex) {
            	midlet.a=2;
            }
        }
    }
	
	/**
	 * Any exception from getScore sets midlet.a to 2 from this background thread.
	 */
	class dogetscore implements Runnable {
		public dogetscore() {
        }
		@Override
        public void run() {
            sendPostRequest();
        }
		public void sendPostRequest() { 
            try {
				getScore();
            } catch (Exception ex) {
            	midlet.a=2;
            }
        }
    }
}
