package com.BrabeRia;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;

/**
 * Key handling for the menu screens and the running game; ingame picks the layer, then midlet.a
 * (menus) or levelchange (game) picks the screen.
 */
public class IntroView800 extends View {

		BrabeRia midlet;
	    public static Paint paint = null;
	    int ingame = 0;
	    int gamemode = 0;
	    int levelchange = 0;
	    int crt = 0;
	    int go;
		int ilevel = 0;
		int levelgame = 0;
		int score=0;
	    int lvscore=0;
	    int speed;
	    int showsc=0;
	    boolean stakeslc;
	    int menuSelectIndex = 0;
	    int tmpmenuSelectIndex = 0;
	    int txtpy = 0;
	    int showhst=0;
	    int stkslc=0;
	    int showhint1=0;
	    int showhint2=0;
	    int ttstake=0;
	    int pastlevel=0;
	    int gsSelectIndex=0;
	    int alltime = 0;
	    int pressed;
	    int st;
	    int pfy;
	    int ptime;
	    int time;
    
	    String[] menu = new String[] {
        	    		"Start Game",
        	    		"Instructions",
        	    		"Sound On",
        	    		"Top Score",
        	    		"Global Scorecard",
        	    		"About Bluefin Studio",
        	    		"Exit" };
	    String[] tmpmenu = new String[] {
				"Continue",
				"New Game",
				"Main Menu",
				"Exit" };
	    public int[] str = new int[6];
	    public int[]scr=new int[6];
	    String[]name={"Malcom Speed","Zack Ovlander","Scott Spirit","Sergei Ivanov","Adam Ansell","Johnny Midnight"};
	    int[]betstake=new int[6];
	    int[]betreturn=new int[6];
	    String plstore;
	    int[]list;
	    int[]nx;
	    String tmp;
	    
	    /**
	     * BACK is always consumed. Keys not handled by a case fall through to super.onKeyDown, so
	     * the system still sees them.
	     */
	    public boolean onKeyDown(int keyCode, KeyEvent msg) {
	    	if (keyCode == KeyEvent.KEYCODE_BACK)
	    		return true;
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
			    				// Wraps from the last item back to 0.
			    				menuSelectIndex = (menuSelectIndex >= menu.length - 1) ? 0
			    						: menuSelectIndex + 1;
			    				return true;
			    			} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			    				// Wraps from 0 to the last item: 0 + (7 - 1) = 6.
			    				menuSelectIndex = (menuSelectIndex <= 0) ? menuSelectIndex
			    						+ (menu.length - 1)
			    						: menuSelectIndex - 1;
			    				return true;
			    			} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			    				// Item 0 is handled on its own because its label switches between
			    				// "Start Game" and "Continue".
			    				if (menuSelectIndex > 0) {
			    					// menu item 2 toggles sound, the others open their screen
			    					if (menuSelectIndex == 2) {
			    						// midlet.sound 0 means on and 1 means off; the label and
			    						// the flag must change together because later checks read
			    						// only the flag. Each branch returns, so one press toggles
			    						// once.
			    						if (menu[2].equals("Sound On")) {
			    							try {
			    								midlet.introsound.pause();
			    							} catch (Exception ex) {}
			    							menu[2] = "Sound Off";
			    							midlet.sound = 1;
			    							return true;
			    						}
			    						if (menu[2].equals("Sound Off")) {
			    							try {
			    								midlet.introsound.start();
			    							} catch (Exception ex) {}
			    							menu[2] = "Sound On";
			    							midlet.sound = 0;
			    							return true;
			    						}
			    					} else {
			    						// Screen id is index + 20, e.g. Instructions 1 -> 21, Top
			    						// Score 3 -> 23, Exit 6 -> 26.
			    						midlet.a = menuSelectIndex + 20;
			    						return true;
			    					}
			    				} else {
			    					if (menu[0].equals("Start Game")) {
			    						midlet.a = 20;
			    						return true;
			    					} else {
			    						if (menu[0].equals("Continue")) {
			    							// Intro music is paused only when sound is on before
			    							// play resumes.
			    							if (midlet.sound == 0) {
			    								try {
			    									midlet.introsound.pause();
			    								} catch (Exception ex) {}
			    							}
											ingame = 1;
					    					return true;
										}
									}
								}
			    			}
	    	    			break;
	    	    		case 13:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
								midlet.showDialog(3);
			    				return true;
			    			}
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
								midlet.a = 2;
			    				return true;
							}
	    	    			break;
	    	    		case 20:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			    				// ilevel only ever takes 0 or 1, wrapping both ways.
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
										midlet.a = 7778;
										break;
				    				case 1:
										midlet.a = 7779;
										break;
			    				}
			    				return true;
			    			}
	    	    			break;
	    	    		case 21:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
								// Gives screen 210 or 211.
								midlet.a = 210 + ilevel;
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
	    	    		case 23:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
								// Reset so the next screen starts on the first option.
								midlet.a = 230+ilevel;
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
	    	    		case 24:
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
	    	    				midlet.a = 240;
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
	    						midlet.a = 2;
	    	    				return true;
	    					}
	    	    			break;
	    	    		case 240:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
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
	    	    		case 100:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			    				// Same wrap-around as the main menu, over four entries.
			    				tmpmenuSelectIndex = (tmpmenuSelectIndex >= tmpmenu.length - 1) ? 0
			    						: tmpmenuSelectIndex + 1;
			    				return true;
			    			} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			    				tmpmenuSelectIndex = (tmpmenuSelectIndex <= 0) ? tmpmenuSelectIndex
			    						+ (tmpmenu.length - 1)
			    						: tmpmenuSelectIndex - 1;
			    				return true;
			    			}else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			    				switch (tmpmenuSelectIndex) {
			    				case 0:
			    					if (midlet.sound == 0) {
											try {
												midlet.introsound.pause();
											} catch (Exception ex) {}
										}
    									ingame = 1;
		             		        	break;
			    				case 1:
			    					midlet.a = 20;
		             		        break;
		             		    case 2:
		             		    	// The "Continue" label lets the main menu resume the paused
		             		    	// game.
		             		    	menu[0] = "Continue";
		             		    	midlet.a = 2;
		             		        break;
		             		    case 3:
		             		    	midlet.a = 26;
			             		    break;
			    				}
		        				return true;
		    				}
	    	    			break;
	    	    		case 244:
			    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
								midlet.a = 2;
			    				return true;
			    			}
	    					if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
	    						// Clamped to 0..5 instead of wrapping.
	    						if(gsSelectIndex<5)
	    							gsSelectIndex++;
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
	    	    				if(gsSelectIndex>0)
	    	    					gsSelectIndex--;
	    	    				return true;
	    	    			}
	    	    			break;
	    	    		// Any key returns to screen 2. No true is returned, so the key also
	    	    		// reaches super.onKeyDown.
	    	    		case 9:
	    	    		case 210:
	    	    		case 211:
	    	    		case 230:
		        		case 231:
		        		case 25:
							midlet.a = 2;
							break;
	    	    		case 11:
	    	    			// Up picks sound on, down picks sound off, then screen 1.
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
	    	    	}
	    	    	break;
	    		case 1:
	    			switch (levelchange) {
	    	    		case 0:
	    	    			if (keyCode == KeyEvent.KEYCODE_MENU) {
	    	    				totpmenu();
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
	    	    				switch (gamemode) {
		    	    				case 1:
		    	    					switch (go) {
		    	    						case 2:
				    	    					// The pressed latch lets only the first press set st
				    	    					// until pressed is cleared.
				    	    					if (pressed == 0) {
				    	    						pressed = 1;
				    	    						st = 84;
					    			    			}
						    	    			break;
		    	    						case 4:
		    	    							if(pressed==0)
		    	    							{
		    	    								pressed=1;
		    	    								st=24;
		    	    							}
		    	    							break;
		    	    					}
			    	    				break;
		    	    			}
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
	    	    				switch (gamemode) {
		    	    				case 1:
		    	    					switch (go) {
		    	    						case 2:
				    	    					if (pressed == 0) {
				    	    						pressed = 1;
				    	    						st = 86;
					    			    			}
						    	    			break;
		    	    						case 4:
		    	    							if(pressed==0)
		    	    							{
		    	    								pressed=1;
		    	    								st=26;
		    	    							}
		    	    							break;
		    	    					}
			    	    				break;
		    	    			}
	    	    				return true;
	    	    			}
	    	    			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
	    	    				switch (gamemode) {
	    	    					case 1:
	    	    	    			switch (go) {
	    	    	    				case 2:
	    	    	    					pfy = 3;
	    	    	    					// Doubles only from exactly 6, so repeated presses go
	    	    	    					// 6 -> 12 and stop.
	    	    	    					if (speed == 6)
	    	    	    						speed *= 2;
											break;
										case 4:
											pfy = -3;
											if (speed == 6)
												speed *= 2;
											break;
	    	    	    				case -1:
	    	    	    					go = 0;
	    	    	    					break;
	    	    	    				case 0:
	    	    	    					go = 1;
	    	    	    					break;
	    	    	    				case 5:
	    	    	    					if (midlet.sound == 0) {
	    	    								try {
	    	    									midlet.gamesound.pause();
	    	    								} catch (Exception e) {}
	    	    							}
	    	    	    					// remaining time is converted into bonus score
	    	    	    					if(ptime>=time)
	    	    	    					{
	    	    	    						lvscore=(ptime-time)*1150;
	    	    	    						score=lvscore+score;
	    	    	    					}
	    	    	    					levelchange +=2011;
											break;
										}
		    	    				break;
	            	    			case 2:
				    	    			switch (go) {
					    	    			case -1:
					    	    				go = 0;
					    	    				break;
					    	    			case 2:
					    	    				go =3;
					    	    				break;
					    	    			case 3:
					    	    				// list[0] and list[1] are used as indexes into the
					    	    				// six-entry arrays, so they must be 0..5.
					    	    				alltime++;
					    	    				scr[list[0]]+=1;
					    	    				str[list[1]]+=1;
					    	    				go =4;
					    	    				break;
					    	    			case 4:
					    	    				if (midlet.sound == 0) {
	    	    									try {
	    	    										midlet.gamesound.pause();
	    	    									} catch (Exception e) {}
	    	    								}
					    	    				score=score+betreturn[list[0]];
					    	    				pastlevel=score;
					    	    				// Field order: six str values, six scr values,
					    	    				// alltime, pastlevel, joined by '|'. This local
					    	    				// hides the plstore field.
					    	    				String plstore=str[0]+"|"+str[1]+"|"+str[2]+"|"+str[3]+"|"+str[4]+"|"+str[5]+"|"+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+alltime+"|"+pastlevel;
	    	    								midlet.SaveGamehistory(plstore);
					    	    				// A score of 10 or less ends the game through
					    	    				// lose(); 10 is the smallest stake step.
					    	    				if(score>10)
					    	    				{
					    	    					playagain();
						    	    				levelchange=22;
					    	    				}
					    	    				else lose();
												break;
				    	    				}

	            	    				break;
			    	            	}
	    	    				return true;
	    	    	     		  }
	    	    			break;
	    	    		case 1:
	    	    			// Any key: if time is within ptime, advance a level and cut the limit
	    	    			// by 5 (e.g. 60 -> 55). Otherwise go to submission.
	    	    			if(time<=ptime)
	    	    			{
	    	    				levelgame++;
	    	    				ptime-=5;
	    	    				levelchange=2210;
	    	    			}
	    	    			else tosubmit();
	    	    			break;
	    		  	    case 221:
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
	    		    			// The crt latch makes right a one-way switch and blocks left once
	    		    			// it is set.
	    		    			if(crt==0)
	    		    				levelchange=2210;
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
	    		    			if(crt==0)
	    		    				crt=1;
	    		    			return true;
	    		    		}
	    		    		break;
	    		  	    case 222:
	    		    		if (keyCode == KeyEvent.KEYCODE_SPACE) {
	    		    			// nx must be non-null whenever showsc is 1. This branch returns
	    		    			// nothing, so SPACE also reaches super.onKeyDown.
	    		    			if(showsc==1)
	    		    			{
	    		    				txtpy = 0;
		    		    			for (int i = 0; i < nx.length; i++) {
		    							nx[i] = 0;
		    						}
	    		    				if(showhst==0)
		    		    				showhst=1;
	    		    				else showhst=0;
	    		    			}

	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
	    		    			if(showsc==1)
	    		    			{
	    		    				if(showhint1==0)
	    		    					win();
	    		    			}
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
	    		    			if(showsc==1)
	    		    			{
	    		    				// Outside staking, a placed stake saves history and moves on;
	    		    				// with no stake, right toggles the first hint. While staking
	    		    				// it toggles the second hint. It always closes the history.
	    		    				if(stakeslc==false&&ttstake>0)
	    		    				{
	    		    					pastlevel=score;
	    		    					String plstore=str[0]+"|"+str[1]+"|"+str[2]+"|"+str[3]+"|"+str[4]+"|"+str[5]+"|"+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+alltime+"|"+pastlevel;
	    		    					midlet.SaveGamehistory(plstore);
	    		    					levelchange=2220;
	    		    				}
	    		    				else if(stakeslc==false&&ttstake==0)
	    		    				{
	    		    					if(showhint1==1)
	    		    						showhint1=0;
	    		    					else showhint1=1;
	    		    				}
	    		    				if(stakeslc)
		    		    			{
		    		    				if(showhint2==1)
		    		    					showhint2=0;
		    		    				else showhint2=1;
		    		    			}
	    		    				if(showhst==1)
	    		    					showhst=0;
	    		    			}
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
	    		    			if(showsc==1 && showhint1==0 && showhint2==0 && showhst==0)
	    		    			{
	    		    				for (int i = 0; i < nx.length; i++) {
		    							nx[i] = 0;
		    						}
	    		    				if(!stakeslc)
	    		    				{
		    		    				// Moves the pick through the six names with wrap-around.
		    		    				stkslc = (stkslc <= 0) ? stkslc+(name.length - 1)
	              							: stkslc - 1;
	        						
	    		    				}
	    		    				else if (stakeslc) {
										// Moves 10 from score into the picked stake only if score
										// stays at 0 or above. Down reverses this only if the
										// stake stays at 0 or above, so score plus all stakes
										// stays constant.
										if (score - 10 >= 0) {
											score -= 10;
											betstake[stkslc] += 10;
										}
									}
	    		    			}
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
	    		    			if(showsc==1 && showhint1==0 && showhint2==0 && showhst==0)
	    		    			{
	    		    				for (int i = 0; i < nx.length; i++) {
		    							nx[i] = 0;
		    						}
	    		    				if(!stakeslc)
	    		    				{
	    		    					stkslc = (stkslc >= name.length - 1) ? 0
	              							: stkslc + 1;
			                    			
	    		    				}
	    		    				else if (stakeslc) {
									if (betstake[stkslc] - 10 >= 0) {
										score += 10;
										betstake[stkslc] -= 10;
									}
								}
	    		    			}
	    		    			return true;
	    		    		}
	    		    		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
	    		    			if(showsc==1)
	    		    			{
	    		    				for (int i = 0; i < nx.length; i++) {
		    							nx[i] = 0;
		    						}
	    		    				// First press starts staking. The second press totals the
	    		    				// stakes, calls calreturn and ends staking. With a hint or the
	    		    				// history open, center closes only the hints.
	    		    				if(showhint1==0&&showhint2==0&&showhst==0)
	    		    				{
	    		    					if(!stakeslc)
	    		    					{
	    		    						stakeslc=true;
	    		    					}
	    		    					else
	    		    					{
	    		    						ttstake=betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5];
    		    							calreturn();
	    		    						stakeslc=false;
	    		    					}
	    		    				}
	    		    				else {showhint2=0;showhint1=0;}
	    		    			}
	    		    			else showsc=1;
	    		    			return true;
	    		    		}

	    		    		break;

	    			}
	    	    	break;
	    	}
	    	return super.onKeyDown(keyCode, msg);
	    }
	    /**
	     * Resets the label so the next start is a new game; ingame 0 returns keys to the menu
	     * layer.
	     */
	    void lose()
        {
	    	menu[0] = "Start Game";
	    	midlet.a = 9;
			if (midlet.sound == 0) {
				try {
					midlet.gamesound.pause();
				} catch (Exception ex) {}
			}
			ingame = 0;
        }
	    /**
	     * Opens the pause menu with "Continue" preselected.
	     */
	    void totpmenu()
        {
			if (midlet.sound == 0) {

				try {
					midlet.gamesound.pause();
				} catch (Exception ex) {}
			}
	    	menu[0] = "Continue";
	    	tmpmenuSelectIndex = 0;
	    	midlet.a = 100;
	    	ingame=0;
        }
	    /**
	     * topscore2[4] must hold the lowest entry. A higher score replaces it and the sort moves
	     * it into place. Every entry must parse as an int or parseInt throws.
	     */
	    void win()
        {
	       	if (score > Integer.parseInt (midlet.topscore2[4])) {
	    		midlet.topscore2[4] = "" + score;
    			Sorting2();
    			// Five entries joined by '|', highest first.
    			String record = midlet.topscore2[0] + "|"
    			+ midlet.topscore2[1] + "|" + midlet.topscore2[2] + "|"
    			+ midlet.topscore2[3] + "|" + midlet.topscore2[4];
    			midlet.SaveGamedata2(record);
    			}
	    	menu[0] = "Continue";
	    	midlet.a = 13;
			if (midlet.sound == 0) {

				try {
					midlet.gamesound.pause();
				} catch (Exception ex) {}
			}
			ingame = 0;
        }
	    void tosubmit()
        {
	    	menu[0] = "Start Game";
	    	midlet.a = 13;
			if (midlet.sound == 0) {

				try {
					midlet.gamesound.pause();
				} catch (Exception ex) {}
			}
			ingame = 0;
        }
	    int xh1;
	    int xh2;
		/**
		 * Bubble sort, highest first by numeric value. It stops early after a pass with no swaps,
		 * counted in xh1.
		 */
		public void Sorting1() {
			for (int i = 0; i < midlet.topscore1.length; i++) {
				xh1 = 0;
				for (int j = 0; j < midlet.topscore1.length - i - 1; j++) {
					if (Integer.parseInt (midlet.topscore1[j]) < Integer.parseInt (midlet.topscore1[j + 1])) {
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
		/**
		 * Same sort as Sorting1, applied to topscore2.
		 */
		public void Sorting2() {
			for (int i = 0; i < midlet.topscore2.length; i++) {
				xh2 = 0;
				for (int j = 0; j < midlet.topscore2.length - i - 1; j++) {
					if (Integer.parseInt (midlet.topscore2[j]) < Integer.parseInt (midlet.topscore2[j + 1])) {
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
		 * clipRect takes right and bottom, so width and height are added to x and y. Each call
		 * must be paired with restoreSetClip to undo the save.
		 */
		public static void setClip(Canvas g, int x, int y, int width, int height) {
			g.save();
			g.clipRect(x, y, x + width, y + height);
		}
		public static void restoreSetClip(Canvas g) {
			g.restore();
		}
		/**
		 * Writes to the shared static paint, which is null until assigned.
		 */
		public static void doSetColorRgb(int rgb1, int rgb2, int rgb3) {			
			paint.setColor(Color.rgb(rgb1, rgb2, rgb3));
		}
		public static void fillRect(Canvas g, int x, int y, int w, int h) {
			paint.setStyle(Paint.Style.FILL);
			g.drawRect(x, y, x + w, y + h, paint);
		}
		public static void drawRect(Canvas g, int x, int y, int w, int h) {
			paint.setStyle(Paint.Style.STROKE);
			g.drawRect(x, y, x + w, y + h, paint);
		}
		int strPages;
		int page;
		/**
		 * Draws one page of pL lines, pSpace apart. pL must be above 0.
		 */
		public void drawstr(Canvas g, String[] strStr, int pX, int pY, int pL,
				int pSpace, int color) {
			// Pages = ceil(length / pL), e.g. 7 lines with pL 3 -> 3 pages.
			if (strStr.length % pL == 0) {
    			strPages = strStr.length / pL;
    		} else {
    			strPages = strStr.length / pL + 1;
    		}
    		// page is clamped into 1..strPages.
    		if (page < 1) {
    			page = 1;
    		}
    		if (page > strPages) {
    			page = strPages;
    		}
    		BrabeRia.fontclass.setColor(color);
    		for (int i = page * pL - pL; i < page * pL; i++) {
				paint.setTextAlign(Paint.Align.CENTER);
    			g.drawText(strStr[i], pX, pY + ((i - page * pL + pL) * pSpace),
						paint);
    			// Pushing i past the page end stops a short final page at the last string. For
    			// example, page 3 of 7 lines draws only index 6.
    			if (i == strStr.length - 1) {
    				i = 100;
    			}
    		}
		}

		// score requests run on background threads
		class dosubscore implements Runnable {
			public dosubscore() {
			}
			public void run() {
				sendPostRequest();
			}
			public void sendPostRequest() {
				try {
					subscore();
				} catch (Exception t) {
					midlet.a = 2;
				}
			}
		}
		/**
		 * Shares its name with the inner class; Java allows a method and a class to use the same
		 * name.
		 */
		void dosubscore() {
			try {
				dosubscore dosc = new dosubscore();
				(new Thread(dosc)).start();

			} catch (Exception t) {
				midlet.a = 2;
				t.printStackTrace();
			}
		}
		/**
		 * Runs getScore on its own thread; any exception sends the screen to 2.
		 */
		class dogetscore implements Runnable {
			public dogetscore() {
			}
			public void run() {
				sendPostRequest();
			}
			public void sendPostRequest() {
				try {
					getScore();
				} catch (Exception t) {
					midlet.a = 2;
				}
			}
		}
		void dogetscore() {
			try {
				dogetscore dosc = new dogetscore();
				(new Thread(dosc)).start();
			} catch (Exception t) {
				midlet.a = 2;
				t.printStackTrace();
			}
		}
			  
	}
