package com.BrabeRia;

import android.view.MotionEvent;
import android.view.View;

public class IntroView800 extends View{
	
	int crt;
	int gamemode;
	int go;
	int gprsst;
	int gsSelectIndex;
	int ilevel;
	int ingame;
	int levelchange;
	int levelgame;
	int lvscore;
	int menuSelectIndex;
	int paused;
	int pfy;
	String plstore;
	int pressed;
	int ptime;
	int score;
	int showhint1;
	int showhint2;
	int showhst;
	int showsc;
	int speed;
	int st;
	boolean stakeslc;
	int stkslc;
	int time;
	int tmpmenuSelectIndex;
	int ttstake;
	int txtpy;
	String[] menu = new String[] { "Start Game", "Instructions", "Sound On",
			"Top Score", "Global Scorecard", "About Northwind Games", "Exit" };
	public int[] str = new int[6];
	public int[] scr = new int[6];
	int[] betstake = new int[6];
	int[] betreturn = new int[6];
	int[] list;
	int[] nx;
	BrabeRia midlet;
	int pastlevel;
	int alltime;
	int w;
	int h;
	
	/**
	 * Fetches the global score off the UI thread; any exception from getScore sends the screen
	 * back to the main menu (state 2).
	 */
	class dogetscore implements Runnable {
		public dogetscore() {
			super();
		}

		@Override
		public void run() {
			sendPostRequest();
		}

		public void sendPostRequest() {
			try {
				getScore();
			} catch (Exception e) {
				midlet.unusedFlag = 2;
			}
		}

	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float xx = event.getX();
		float yy = event.getY();
		int action;
		// Touches outside the w by h area change no state and go straight to the base View.
		if (xx < 0 || xx > w)
			return super.onTouchEvent(event);
		
		if (yy < 0 || yy > h)
			return super.onTouchEvent(event);

		action = event.getAction();

		// Only ACTION_DOWN and ACTION_UP are handled; moves and other actions fall through to the
		// base View.
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			switch (ingame) {
			case 0:
				// midlet.unusedFlag selects which screen or dialog the touch applies to.
				switch (midlet.unusedFlag) {
				case 1:
				case 9:
				case 25:
				case 210:
				case 211:
				case 230:
				case 231:
					// Any touch returns to the main menu
					midlet.unusedFlag = 2;
					break;
				case 2: // Main menu
					// Main menu rows are 55 px tall starting at y=260, so row = (yy - 260) / 55;
					// for example y=400 gives row 2, the sound toggle.
					if (yy >= 260 && yy < 315) {
						menuSelectIndex = 0;
						// menu[0] reads "Continue" only after quitting from the pause menu, so
						// this row resumes the running game instead of starting a new one.
						if (menu[menuSelectIndex].equals("Continue")){
							if(midlet.sound==0){
								try{midlet.introsound.pause();}catch(Exception e){}
							}
							ingame=1;
							return true;
						}
						midlet.unusedFlag = 20;
						return true;
					}
					if (yy >= 315 && yy < 370) {
						menuSelectIndex = 1;
						midlet.unusedFlag = 21;
						return true;
					}
					if (yy >= 370 && yy < 425) {
						menuSelectIndex = 2;
						// The label text is the sound state: sound 0 means on. A label matching
						// neither string does nothing.
						if (menu[menuSelectIndex].equals("Sound Off")) {
							try{midlet.introsound.start();}catch(Exception e){}
							menu[menuSelectIndex] = "Sound On";
							midlet.sound = 0;
							return true;
						}else if (menu[menuSelectIndex].equals("Sound On")) {
							try{midlet.introsound.pause();}catch(Exception e){}
							menu[menuSelectIndex] = "Sound Off";
							midlet.sound = 1;
							return true;
						}
						
					}
					if (yy >= 425 && yy < 480) {
						menuSelectIndex = 3;
						midlet.unusedFlag = 23;
						return true;
					}
					if (yy >= 480 && yy < 535) {
						menuSelectIndex = 4;
						midlet.unusedFlag = 24;
						return true;
					}
					if (yy >= 535 && yy < 590) {
						menuSelectIndex = 5;
						midlet.unusedFlag = 25;
						return true;
					}
					if (yy >= 590 && yy < 645) {
						menuSelectIndex = 6;
						midlet.unusedFlag = 26;
						return true;
					}
					break;
				case 100: //Pause Menu
					// Pause menu rows are also 55 px tall, starting at y=310.
					if (yy >= 310 && yy < 365) {
						tmpmenuSelectIndex = 0;
						if(midlet.sound==0){
							try{midlet.introsound.pause();}catch(Exception e){}
						}
						ingame=1;
						return true;
					}
					if (yy >= 365 && yy < 420) {
						tmpmenuSelectIndex = 1;
						midlet.unusedFlag = 20;
						return true;
					}
					if (yy >= 420 && yy < 475) {
						tmpmenuSelectIndex = 2;
						menu[0]="Continue";
						midlet.unusedFlag =2;
						return true;
					}
					if (yy >= 475 && yy < 530) {
						tmpmenuSelectIndex = 3;
						midlet.unusedFlag = 26;
						return true;
					}
					break;
				case 11: //Sound on/off is dialog
					// Yes sits at the bottom-left corner and No at the bottom-right; both hit
					// boxes come from the button bitmap sizes.
					if (Rect.isPointInRect(xx, yy, 0,
							h - BrabeRia.btn_yes0.getHeight(),
							BrabeRia.btn_yes0.getWidth(),
							BrabeRia.btn_yes0.getHeight())) {
						menu[2]="Sound On";
						midlet.sound=0;
						midlet.unusedFlag=1;
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_no0.getWidth(), h
							- BrabeRia.btn_no0.getHeight(),
							BrabeRia.btn_no0.getWidth(),
							BrabeRia.btn_no0.getHeight())) {
						menu[2]="Sound Off";
						midlet.sound=1;
						midlet.unusedFlag=1;
						return true;
					}
					break;
				case 13: //Exitbox
					if (Rect.isPointInRect(xx, yy, 0,
							h - BrabeRia.btn_yes0.getHeight(),
							BrabeRia.btn_yes0.getWidth(),
							BrabeRia.btn_yes0.getHeight())) {
						midlet.showDialog(3);
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_no0.getWidth(), h
							- BrabeRia.btn_no0.getHeight(),
							BrabeRia.btn_no0.getWidth(),
							BrabeRia.btn_no0.getHeight())) {
						midlet.unusedFlag=2;
						return true;
					}
					break;
				case 20: // Start Game: race or wager
					// ilevel is 0 for the race button at y=380 and 1 for the wager button at
					// y=480.
					if (yy >= 380 && yy < 380 + BrabeRia.btn_race0.getHeight()) {
						ilevel = 0;
						midlet.unusedFlag=7778;
						return true;
					}
					if (yy >= 480 && yy < 480 + BrabeRia.btn_wager0.getHeight()) {
						ilevel = 1;
						midlet.unusedFlag =7779;
						return true;
					}
					break;
				case 21: // Instructions
					if (yy >= 380 && yy < 380
							+ BrabeRia.btn_race0.getHeight()) {
						ilevel = 0;
						// This gives state 210 or 211; in those states any touch returns to the
						// main menu.
						midlet.unusedFlag = 210 + ilevel;
						return true;
					}
					if (yy >= 480 && yy < 480
							+ BrabeRia.btn_wager0.getHeight()) {
						ilevel = 1;
						midlet.unusedFlag = 210 + ilevel;
						return true;
					}
					break;
				case 23: // Top score
					if (yy >= 380 && yy < 380
							+ BrabeRia.btn_race0.getHeight()) {
						ilevel = 0;
						midlet.unusedFlag = 230 + ilevel;
						return true;
					}
					if (yy >= 480 && yy < 480
							+ BrabeRia.btn_wager0.getHeight()) {
						ilevel = 1;
						midlet.unusedFlag =231;
						return true;
					}
					break;

				case 24: // Global Score
					if (Rect.isPointInRect(xx, yy, 0,
							h - BrabeRia.btn_yes0.getHeight(),
							BrabeRia.btn_yes0.getWidth(),
							BrabeRia.btn_yes0.getHeight())) {
						gprsst = 0;
						midlet.unusedFlag=240;
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_no0.getWidth(), h
							- BrabeRia.btn_no0.getHeight(),
							BrabeRia.btn_no0.getWidth(),
							BrabeRia.btn_no0.getHeight())) {
						midlet.unusedFlag=2;
						return true;
					}
					break;
					
				case 240: // Global Score
					// Level buttons are accepted only while gprsst is 0.
					if (gprsst == 0) {
						if (yy >= 380 && yy < 380
								+ BrabeRia.btn_race0.getHeight()) {
							ilevel = 0;
							dogetscore();
							return true;
						}
						if (yy >= 480 && yy < 480
								+ BrabeRia.btn_wager0.getHeight()) {
							ilevel = 1;
							dogetscore();
							return true;
						}
					}
					break;
				//For arrow on Global Score
				case 244:
					if (Rect.isPointInRect(xx, yy, w / 2 - BrabeRia.arru.getWidth() / 2, 200, BrabeRia.arru.getWidth(),
							BrabeRia.arru.getHeight())) {

						// gsSelectIndex stays within 0..5.
						if (gsSelectIndex > 0) {
							gsSelectIndex--;
						}
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w / 2 - BrabeRia.arrd.getWidth() / 2,
							425, BrabeRia.arrd.getWidth(), BrabeRia.arrd.getHeight())) {

						if (gsSelectIndex < 5) {
							gsSelectIndex++;
						}
						return true;
					}
					// A touch outside both arrows leaves the scorecard.
					midlet.unusedFlag=2;
					break;
					

				default:
					break;
				}
				break;
			case 1:
				switch (levelchange) {
				case 0: // Game

					// The button at x=380 opens the pause menu only while the game is not paused;
					// the one at x=430 toggles pause.
					if (Rect
							.isPointInRect(xx, yy, 380, 0,
									BrabeRia.btn_back0.getWidth(),
									BrabeRia.btn_back0.getHeight())) {
						switch(paused){
						case 0:
							totpmenu();
							break;
						}
						
					} else if (Rect.isPointInRect(xx, yy, 430, 0,
							BrabeRia.btn_back0.getWidth(),
							BrabeRia.btn_back0.getHeight())) {
						//pause game
						switch(paused){
						case 0:
							paused = 1;
							break;
						case 1:
							paused = 0;
							break;
						}
						postInvalidate();
					}else {
						switch (gamemode) {
						case 1:
							switch(go){
							case -1:go = 0;break;
							case 0: go=1;break;
							case 2:
								if (Rect.isPointInRect(xx,yy, 147, 729, BrabeRia.nal.getWidth(),BrabeRia.nal.getHeight())){
									// pressed blocks a second steer until ACTION_UP clears it.
									if (pressed == 0) {
										pressed = 1;
										st = 84;
										return true;
									}
								}else if (Rect.isPointInRect(xx,yy, 294, 729, BrabeRia.nar.getWidth(),BrabeRia.nar.getHeight())){
									if (pressed == 0) {
										pressed = 1;
										st = 86;
										return true;
									}
								}else if(Rect.isPointInRect(xx,yy, w / 2 - BrabeRia.btn_fire0.getWidth() / 2, 697, BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight())){
									pfy=3;
									// Fire only doubles speed from 6 to 12 and cannot stack;
									// ACTION_UP puts speed back to 6 and pfy to 0.
									if (speed == 6){
										speed *= 2;
									}
									return true;
								}
								break;
							case 4:
							if (Rect.isPointInRect(xx,yy, 147, 729, BrabeRia.nal.getWidth(),BrabeRia.nal.getHeight())){
								if (pressed == 0) {
									pressed = 1;
									st = 24;
									return true;
								}
							}else if (Rect.isPointInRect(xx,yy, 294, 729, BrabeRia.nar.getWidth(),BrabeRia.nar.getHeight())){
								if (pressed == 0) {
									pressed = 1;
									st = 26;
									return true;
								}
							}else if(Rect.isPointInRect(xx,yy, w / 2 - BrabeRia.btn_fire0.getWidth() / 2, 697, BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight())){
								pfy=-3;
								if (speed == 6){
									speed *= 2;
								}
								return true;
							}
							break;
							case 5:
								if (midlet.sound == 0) {
									try {midlet.gamesound.pause();} catch (Exception e) {}
								}
								// The time bonus is paid only when time is within ptime; for
								// example ptime 30 and time 25 give 5 * 1150 = 5750.
								if(ptime>=time){
									lvscore = (ptime-time)*1150;
									score = lvscore+score;
								}
								levelchange = 2011;
								break;
							}
							break;
						case 2:
							switch(go){
							case -1:go=0;break;
							case 2: go=3;break;
							// list[0] and list[1] index scr and str, so both must be in 0..5.
							case 3: alltime++;
							scr[list[0]]=scr[list[0]]+1;
							str[list[1]]=str[list[1]]+1;
							go=4;break;
								
							case 4: {
							if (midlet.sound == 0) {
								try {midlet.gamesound.pause();} catch (Exception e) {}
							}
							// The stake return for the list[0] entry is added before saving; a
							// balance of 10 or less ends the run.
							score=score+betreturn[list[0]];pastlevel=score;
							// Pipe-separated history record: six str counts, six scr counts, round count, balance
							String plstore = str[0]+"|"+str[1]+"|"+str[2]+"|"+
									str[3]+"|"+str[4]+"|"+str[5]+"|"+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+
									scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+alltime+"|"+pastlevel;
							
							midlet.SaveGamehistory(plstore);
								if (score > 10) {
									playagain();
									levelchange = 22;
								} else lose();
							break;
							}
							}
							break;
							
						}
					}
					break;
				case 1:
					
					// Finishing within ptime advances the level and cuts the time limit by 5, so
					// 30 becomes 25. Otherwise the score goes to submission.
					if (time <= ptime) {
						levelgame++;
						ptime = ptime - 5;
						levelchange = 2210;
					} else {
						tosubmit();
					}
					break;
				case 221:
					if (Rect.isPointInRect(xx, yy, 0,
							h - BrabeRia.btn_select0.getHeight(),
							BrabeRia.btn_select0.getWidth(),
							BrabeRia.btn_select0.getHeight())) {
						if (crt == 0) {
							levelchange = 2210;
						}
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_next0.getWidth(), h
							- BrabeRia.btn_next0.getHeight(),
							BrabeRia.btn_next0.getWidth(),
							BrabeRia.btn_next0.getHeight())) {
						if (crt == 0) {
							crt = 1;

						}
						return true;
					}
					break;
				case 222:
					// The first tap only reveals the score card.
					if (showsc == 0) {
						//Score Card
						showsc = 1;
						break;
					} else if (showhst == 1) {
						//history
						showhst = 0;
					} else {
						if (stakeslc) {
							if (showhint2 == 1) {
								showhint2 = 0;
							} else if (Rect.isPointInRect(xx, yy, w/2-BrabeRia.betaru.getWidth()/2, 144, BrabeRia.betaru.getWidth(),BrabeRia.betaru.getHeight())){
								//add
								if (score-10>=0){
									score =  score-10;
									betstake[stkslc] = betstake[stkslc]+10;
									return true;
								}
							} else if (Rect.isPointInRect(xx, yy, w/2-BrabeRia.betard.getWidth()/2, 256-BrabeRia.betard.getHeight(), BrabeRia.betard.getWidth(),BrabeRia.betard.getHeight())){
								//remove
								if (betstake[stkslc]-10>=0){
									score = score+10;
									betstake[stkslc] = betstake[stkslc]-10;
									return true;
								}
							}else if (Rect
									.isPointInRect(xx, yy, 150, 140, 180, 120)) {
								//OK button
								ttstake = betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5];
								calreturn();
								stakeslc = false;
							}

						} else {
							if (ttstake == 0 && showhint1 == 1) {
								showhint1 = 0;
							}
							// The six stake rows are 30 px tall from y=70, so row = (yy - 70) /
							// 30; for example y=135 selects row 2. Picking a row clears nx.
							if (yy >= 70 && yy < 100) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 0;
							} else if (yy >= 100 && yy < 130) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 1;
							} else if (yy >= 130 && yy < 160) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 2;
							} else if (yy >= 160 && yy < 190) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 3;
							} else if (yy >= 190 && yy < 220) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 4;
							} else if (yy >= 220 && yy < 250) {
								for (int i = 0; i < nx.length; i++) {
									nx[i] = 0;
								}
								stkslc = 5;
							}
							if (yy >= 70 && yy < 250) {
								// Columns use integer division: with w=480, (w - 30) / 4 = 112, so
								// the history column spans x 30..142 and the stake column spans x
								// 254..366.
								if (xx >= 30 && xx <= (w - 30) / 4 + 30) {
									if (showsc == 1) {
										txtpy = 0;
										if (showhst == 0) {
											//history button
											showhst = 1;
										} else {
											showhst = 0;
										}
									}
								} else if (xx >= (w - 30) / 4 * 2
										+ 30
										&& xx <= (w - 30) / 4 * 3 + 30) {
									if (!stakeslc) {
										stakeslc = true;
										return true;
									}
								}
							}
						}
					}
					// Save takes effect only when the score card is shown and the no-stake hint is
					// hidden.
					if (Rect.isPointInRect(xx, yy, 0, h
							- BrabeRia.btn_save1.getHeight(),
							BrabeRia.btn_save1.getWidth(),
							BrabeRia.btn_save1.getHeight())) {
						// Save
						if (showsc == 1&& showhint1==0) {
							win();
						}
						return true;
					}
					if (Rect.isPointInRect(xx, yy, w
							- BrabeRia.btn_bet1.getWidth(), h
							- BrabeRia.btn_bet1.getHeight(),
							BrabeRia.btn_bet1.getWidth(),
							BrabeRia.btn_bet1.getHeight())) {
						// Bet
						if (showsc == 1) {
							// A bet is committed only outside stake selection and with a nonzero
							// total stake. Otherwise the tap toggles the matching hint.
							if (!stakeslc&&ttstake>0) {
								pastlevel = score;
								String plstore = str[0]+"|"+str[1]+"|"+str[2]+"|"+
										str[3]+"|"+str[4]+"|"+str[5]+"|"+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+
										scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+alltime+"|"+pastlevel;
								midlet.SaveGamehistory(plstore);
								levelchange = 2220;

							}
							
							if (!stakeslc&&ttstake==0) {
								if (this.showhint1 == 1) {
									showhint1 = 0;
								} else{
									showhint1 = 1;
								}
							}
							if(stakeslc){
								if (this.showhint2 == 1) {
									showhint2 = 0;
								} else{
									showhint2 = 1;
								}
							}
						}
						return true;
					}
					break;
				default:
					break;
				}
				break;
			}
			break;
		// ACTION_UP only releases the in-race controls pressed on ACTION_DOWN.
		case MotionEvent.ACTION_UP:
			switch (ingame) {
			case 1:
				switch (levelchange) {
				case 0: // Game
					switch (gamemode) {
					case 1:
						switch(go){
						case 2: pressed=0;
							switch(st){
							// This maps 844 and 866 back to the base steering values 84 and 86.
							case 844: st=84;break;
							case 866: st=86;break;
							}
							if (pfy!=0){
								pfy=0;
								speed = 6;
								return true;
							}
							break;
						case 4: pressed=0;
							switch(st){
							case 244: st=24;break;
							case 266: st=26;break;
							}
							if (pfy!=0){
								pfy=0;
								speed = 6;
								return true;
							}
							break;
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
		return super.onTouchEvent(event);
	}
	
}
