package com.BrabeRia;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler for the menus and the race and wager modes; the screen is picked by ingame, then
 * midlet.unusedFlag in menus or levelchange in play.
 */
public class IntroView854 extends View{
	String menu[] = { "Start Game", "Instructions","Sound On", "Top Score",
			           "Global Scorecard", "About Acme Apps", "Exit"};
	
	int gamemode;//1=race;2=wager
	/**
	 * One stake and one return per racer, indexed 0 to 5; here stakes change only in steps of 10.
	 */
	int betstake[]=new int[6];
	int betreturn[]=new int[6];
	public int[] str = new int[6];
	public int[] scr =new int[6];//store score of all 6 shown pl 
	int[] list;
	int[] nx;
	int menuSelectIndex, gsSelectIndex, tmpmenuSelectIndex,ptime,lvscore, time;
	int alltime, pastlevel;
	int w,h;
	int ilevel, gprsst, go;
	int ingame, levelchange;
	int paused,pfy,speed;
	int score;
	int st;
	int stkslc, ttstake;
	boolean stakeslc;
	String plstore;
	BrabeRia midlet;
	int pressed;
	int showhint1;
	int showhint2;
	int showhst;
	int showsc;
	
	int crt, levelgame;
	int txtpy;//help in creating scrolling
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		float x = event.getX();
		float y = event.getY();
		
		// Touches outside the w by h area go to the default handling.
		if(x<0 || x > w)return super.onTouchEvent(event);
		if(y<0 ||y>h)return super.onTouchEvent(event);

		switch (event.getAction()){
		case MotionEvent.ACTION_DOWN:
			switch(ingame){
				case 0:// menus
					switch (midlet.unusedFlag){
						case 2:// main menu
							// Main menu rows are 55 px bands from 260: 260 to 315 is item 0, up to
							// 590 to 645 for item 6.
							if (y >= 260 && y < 315) {
								menuSelectIndex = 0;
								// The label is set to "Continue" only from the pause menu, so this
								// item resumes the game instead of opening mode choice.
								if (menu[0].equals("Continue")) {
									// sound 0 means sound on, so intro music is paused only when
									// it is playing.
									if(midlet.sound == 0) {
										try {
											midlet.introsound.pause();
										} catch (Exception ee) {}
									}
									ingame=1;
								} else {
									midlet.unusedFlag = 20;
								}
								return true;
							}
							if (y >= 315 && y < 370) {
								menuSelectIndex = 1;
								midlet.unusedFlag = 21;
								return true;
							}
							if (y >= 370 && y < 425) {
								menuSelectIndex = 2;
								// The label is the sound state; each tap flips both the label and
								// midlet.sound.
								if (menu[2].equals("Sound On")){
									try {//music Off
										midlet.introsound.pause();
									} catch (Exception ee) {	}
									menu[2] = "Sound Off";
									midlet.sound=1;
									return true;
								} else if (menu[2].equals("Sound Off")){//music on
									try {
										midlet.introsound.start();
									} catch (Exception ee) {	}
									menu[2] = "Sound On";
									midlet.sound=0;
									return true;
								}
							}
							if (y >= 425 && y < 480) {
								menuSelectIndex = 3;
								midlet.unusedFlag = 23;
								return true;
							}
							if (y >= 480 && y < 535) {
								menuSelectIndex = 4;
								midlet.unusedFlag = 24;
								return true;
							}
							if (y >= 535 && y < 590) {
								menuSelectIndex = 5;
								midlet.unusedFlag = 25;
								return true;
							}
							if (y >= 590 && y < 645) {
								menuSelectIndex = 6;
								midlet.unusedFlag = 26;
								return true;
							}
							break;
						// On these screens any tap goes back to the main menu.
						case 1:case 9:
						case 210: case 211:
						case 230: case 231:case 25:// back to the main menu
							midlet.unusedFlag = 2;									
							break;
						case 11: // sound prompt
							// Yes sits at the bottom left and No at the bottom right, sized from
							// their bitmaps.
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())) {
								menu[2] = "Sound On";
								midlet.sound = 0;
								midlet.unusedFlag = 1;
								return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())) {
								menu[2] = "Sound Off";
								midlet.sound=1;
								midlet.unusedFlag = 1;
								return true;
							}
							break;
						case 13:
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())) {
								midlet.showDialog(3);
								return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())) {
								midlet.unusedFlag = 2;
								return true;
							}
							break;
						case 20: // choose race or wager
							if (y >= 380 && y < 380 + BrabeRia.btn_race0.getHeight()) {
								ilevel = 0;
								midlet.unusedFlag = 7778;
								return true;
							}
							if (y >= 480 && y < 480 + BrabeRia.btn_wager0.getHeight()) {
								ilevel = 1;
								midlet.unusedFlag = 7779;
								return true;
							}
							break;
						case 21: //Instructions
							if (y >= 380 && y < 380 + BrabeRia.btn_race0.getHeight()) {
								ilevel = 0;
								// 210 is race help and 211 wager help; both go back to the main
								// menu on the next tap.
								midlet.unusedFlag = 210 + ilevel;
								return true;
							}
							if (y >= 480 && y < 480 + BrabeRia.btn_wager0.getHeight()) {
								ilevel = 1;
								midlet.unusedFlag = 210 + ilevel;
								return true;
							}
							break;
						case 23: //View Score
							if (y >= 380 && y < 380 + BrabeRia.btn_race0.getHeight()) {
								ilevel = 0;
								midlet.unusedFlag = 230 + ilevel;
								return true;
							}
							if (y >= 480 && y < 480 + BrabeRia.btn_wager0.getHeight()) {
								ilevel = 1;
								midlet.unusedFlag = 230 + ilevel;
								return true;
							}
							break;
						case 24: //Global scoreboard
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())) {
								gprsst = 0;
								midlet.unusedFlag = 240;
								return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())) {	
								midlet.unusedFlag = 2;
								return true;
							}
							break;
						case 100: // pause menu
							if (y >= 310 && y < 365) {
								tmpmenuSelectIndex = 0;
								if(midlet.sound == 0) {
									try {
										midlet.introsound.pause();
									} catch (Exception e) {	}
								}
								ingame=1;
								return true;
							}
							if (y >= 365 && y < 420) {
								tmpmenuSelectIndex = 1;
								midlet.unusedFlag = 20;
								return true;
							}
							if (y >= 420 && y < 475) {
								tmpmenuSelectIndex = 2;
								menu[0] = "Continue";
								midlet.unusedFlag = 2;
								return true;
							}
							if (y >= 475 && y < 530) {
								tmpmenuSelectIndex = 3;
								midlet.unusedFlag = 26;
								return true;
							}
							break;
						case 240:// Global scoreboard
							if(gprsst == 0){
								if (y >= 380 && y < 380 + BrabeRia.btn_race0.getHeight()) {
									ilevel = 0;
									dogetscore();
									return true;
								}
								if (y >= 480 && y < 480 + BrabeRia.btn_wager0.getHeight()) {
									ilevel = 1;
									dogetscore();
									return true;
								}
							}
							break;
						case 244:// global score list
							if(Rect.isPointInRect(x,y,w/2-BrabeRia.arru.getWidth()/2,200,BrabeRia.arru.getWidth(),BrabeRia.arru.getHeight())) {
								// The list index stays within 0 to 5.
								if(gsSelectIndex > 0)gsSelectIndex--;
								return true;
							}
							if(Rect.isPointInRect(x,y,w/2-BrabeRia.arrd.getWidth()/2,425,BrabeRia.arrd.getWidth(),BrabeRia.arrd.getHeight())){
								if(gsSelectIndex < 5)gsSelectIndex++;
								return true;
							}
							// A tap off both arrows leaves the list.
							midlet.unusedFlag = 2;// back to the menu when not on an arrow
							break;
					}
					break;
				case 1://INGAME
					switch (levelchange){
						case 0:// main game
							// back and pause buttons
							if (Rect.isPointInRect(x,y,380,0,BrabeRia.btn_back0.getWidth(),BrabeRia.btn_back0.getHeight())) {
								// Back is ignored while paused.
								if(paused == 0) totpmenu();
							} else if (Rect.isPointInRect(x,y,430,0,BrabeRia.btn_back0.getWidth(),BrabeRia.btn_back0.getHeight())) {
								switch(paused){
									case 0: paused =1;
									break;
									case 1: paused =0;
									break;
								}
								postInvalidate();
							} else{
								switch(gamemode){
								case 1: // race
									// go steps from -1 to 0 to 1, one tap per step.
									switch(go){
										case -1: go = 0;
										break;
										case 0: go = 1;
										break;
										case 2:
											// A steering press latches pressed, so later presses
											// do nothing until ACTION_UP clears it.
											if (Rect.isPointInRect(x,y,147,783,BrabeRia.nal.getWidth(),BrabeRia.nal.getHeight())) {
												if(pressed == 0){
													pressed = 1;
													st = 84;
													return true;
												}
											}else if(Rect.isPointInRect(x,y,294,783,BrabeRia.nar.getWidth(),BrabeRia.nar.getHeight())) {
												if(pressed == 0){
													pressed = 1;
													st = 86;
													return true;
												}
											} else if(Rect.isPointInRect(x,y,w/2-BrabeRia.btn_fire0.getWidth()/2,751,BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight())) {
												// Fire doubles speed only from 6 to 12; release
												// resets it to 6.
												pfy=3;
												if(speed==6)speed*=2;
												return true;
											}
										break;
										case 4:
											// go 4 uses steering codes 24 and 26 and the opposite
											// pfy sign to go 2.
											if (Rect.isPointInRect(x,y,147,783,BrabeRia.nal.getWidth(),BrabeRia.nal.getHeight())) {
												if(pressed == 0){
													pressed = 1;
													st = 24;
													return true;
												}
											}else if(Rect.isPointInRect(x,y,294,783,BrabeRia.nar.getWidth(),BrabeRia.nar.getHeight())) {
												if(pressed == 0){
													pressed = 1;
													st = 26;
													return true;
												}
											} else if(Rect.isPointInRect(x,y,w/2-BrabeRia.btn_fire0.getWidth()/2,751,BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight())) {
												pfy=-3;
												if(speed==6)speed*=2;
												return true;
											}
											break;
										case 5: // race finished
											if(midlet.sound == 0){
												try {
													midlet.gamesound.pause();
												} catch (Exception ee) {	}
											}
											// Bonus only when time is within ptime, e.g. ptime 40
											// and time 30 give 10 * 1150 = 11500.
											if(ptime >= time){
												lvscore = (ptime-time) * 1150;
												score += lvscore;
											}
											levelchange = 2011;
											break;
									}
									break;
								case 2:// wager
									switch(go){
										case -1: go = 0;
										break;
										case 2:
											go = 3;
										break;
										case 3:// score & strike counts
											alltime++;
											// list[0] gets a score count and list[1] a strike
											// count, so both must be 0 to 5.
											scr[list[0]]=scr[list[0]]+1;
											str[list[1]] +=1;
											go = 4;
										break;
										case 4: // race result
											if(midlet.sound == 0) {
												try {
													midlet.gamesound.pause();
												} catch (Exception ee) {	}
											}
											// Only the stake return of the racer at list[0] is
											// added.
											score += betreturn[list[0]];
											pastlevel = score;
											// History record: six strike counts, six score counts,
											// alltime and score, 14 fields split by "|". This
											// local hides the field of the same name.
											String plstore =	 str[0] +"|"+ str[1] +"|"+ str[2] +"|"+ str[3] +"|"+ str[4] +"|"+ str[5] +"|"
												+ scr[0] +"|"+ scr[1] +"|"+ scr[2] +"|"+ scr[3] +"|"+ scr[4] +"|"+ scr[5] +"|"
												 +alltime+"|"+pastlevel;
											midlet.SaveGamehistory(plstore);
											// 10 or less ends the game; 10 is the smallest stake
											// step.
											if (score > 10 ){
											playagain();
											levelchange = 22;
											}else{
											lose();
											}
										break;
									}
									break;
								}
								break;
							}
							break;
						case 1:
							// Over the time limit submits the score; otherwise the next level
							// allows 5 less time.
							if(time > ptime){
								tosubmit();
							}else{
								levelgame++;
								ptime = ptime - 5;
								levelchange = 2210;
							}
							break;
							
						case 221:
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_select0.getHeight(),BrabeRia.btn_select0.getWidth(),BrabeRia.btn_select0.getHeight())) {
								// The if covers only the next line, so a hit always returns true.
								if(crt == 0)
									levelchange=2210;
									return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_next0.getWidth(),h-BrabeRia.btn_next0.getHeight(),BrabeRia.btn_next0.getWidth(),BrabeRia.btn_next0.getHeight())) {
								if(crt == 0)
									crt =1;
									return true;
							}
							break;
							
						case 222: 
							// The first tap only shows the scoreboard.
							if(showsc == 0) {
								showsc =1;
								break;
							} else {
								if(showhst == 1)// on history screen
									showhst =0;
								else{
									if (stakeslc){ // on betslip screen
										if(showhint2 == 1)
											showhint2 =0;
										else{
											if(Rect.isPointInRect(x,y,w/2-BrabeRia.betaru.getWidth()/2,144,BrabeRia.betaru.getWidth(),BrabeRia.betaru.getHeight())) {
												// Raising a stake moves 10 from score and never
												// takes score below 0; lowering moves it back and
												// never takes the stake below 0, so score plus all
												// stakes stays the same.
												if ((score -10)>=0){
													score= score -10;
													betstake[stkslc] = betstake[stkslc] +10;
												return true;
												}	
											}else if(Rect.isPointInRect(x,y,w/2-BrabeRia.betard.getWidth()/2,256-BrabeRia.betard.getHeight(),BrabeRia.betard.getWidth(),BrabeRia.betard.getHeight())) {
												if ((betstake[stkslc] -10)>=0){
													score= score +10;
													betstake[stkslc] = betstake[stkslc] -10;
												return true;
												}
											}else if(Rect.isPointInRect(x,y,150,140,180,120)) {
												// The total counts all six racers, not just the
												// selected one.
												ttstake = (betstake[0] + betstake[1]+ betstake[2]+ betstake[3]+ betstake[4] +betstake[5] );
												calreturn();
												stakeslc =false;
											}
										}
									}else { // racer list
										if (ttstake==0 && showhint1 == 1){
											showhint1 =0;
										}
										// Racer rows are 30 px bands from 70 to 250, one per racer
										// 0 to 5.
										if (y >= 70 && y < 100) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=0;
										} else if (y >= 100 && y < 130) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=1;
										} else if (y >= 130 && y < 160) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=2;
										} else if (y >= 160 && y < 190) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=3;
										} else if (y >= 190 && y < 220) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=4;
										} else if (y >= 220 && y < 250) {
											for(int i = 0; i < nx.length; i++)nx[i] = 0;
											stkslc=5;
										}
										if(y >= 70 && y <250){
											// Width less a 30 px margin is split in quarters: the
											// first toggles history, the third opens the betslip.
											// With w 480 these are 30 to 142 and 254 to 366.
											if(x >=30 && x <= (w-30)/4 +30){
												if(showsc ==1){
													txtpy=0;
													if(showhst == 0)
														showhst =1;
													else showhst =0;
												}
											}else if(x >=(w-30)/4*2 +30 && x <= (w-30)/4*3 +30){
												if(!stakeslc){
													stakeslc =true;
													return true;
												}
											}
										} 
									}
									
								}
							}
							
							
							if (Rect.isPointInRect(x,y,0,h-BrabeRia.btn_save1.getHeight(),BrabeRia.btn_save1.getWidth(),BrabeRia.btn_save1.getHeight())) {
								// Save needs the scoreboard shown and the hint hidden, but a hit
								// always returns true.
								if(showsc ==1 && showhint1 ==0)
									win();
									return true;
							}
							if (Rect.isPointInRect(x,y,w-BrabeRia.btn_bet1.getWidth(),h-BrabeRia.btn_bet1.getHeight(),BrabeRia.btn_bet1.getWidth(),BrabeRia.btn_bet1.getHeight())) {
								if(showsc ==1 ){
									
									if(!stakeslc){
										// A bet goes ahead only with some stake, and history is
										// saved before the race starts.
										if(ttstake >0){
											pastlevel = score;
											String plstore =	 str[0] +"|"+ str[1] +"|"+ str[2] +"|"+ str[3] +"|"+ str[4] +"|"+ str[5] +"|"
												+ scr[0] +"|"+ scr[1] +"|"+ scr[2] +"|"+ scr[3] +"|"+ scr[4] +"|"+ scr[5] +"|"
												 +alltime+"|"+pastlevel;
											midlet.SaveGamehistory(plstore);
											levelchange =2220;
										}  
									}
									// With no stake the bet button only toggles the hint.
									if(!stakeslc && ttstake ==0){
										if(showhint1 ==1)
											showhint1 =0;
										else
											showhint1 =1;
									}
									if(stakeslc){
										if(showhint2 ==1)
											showhint2 =0;
										else
											showhint2 =1;
									}
									
								}
								return true;
								
							}
						break;
					}
					break;
				}
			break;
		case MotionEvent.ACTION_UP:// releasing a button
			switch(ingame){
				case 1:
					switch (levelchange){
						case 0:
							switch(gamemode){
								case 1:
									switch(go){
										case 2:
											// Releasing clears the steering latch.
											pressed =0;														
											switch(st){
												case 844: st=84;
												break;
												case 866: st=86;
												break;
											}
											// Releasing fire stops climb and restores normal
											// speed.
											if(pfy !=0) {
												pfy=0;
												speed=6;
												return true;
											}
										break;
										case 4:
											pressed =0;													
											switch(st){
												case 244: st=24;
												break;
												case 266: st=26;
												break;
											}
											if(pfy !=0) {
												pfy=0;
												speed=6;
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
			
		}
		// Taps with no handler, and other actions, fall through to the default handling.
		return super.onTouchEvent(event);
	}
	
	
	/**
	 * Runs the score request off the touch thread; any exception returns to the main menu.
	 */
	class  dogetscore implements Runnable {
		  public dogetscore() { }
		  public void run() {	// request the global scores
		    sendPostRequest();
		  }
		  
		  public void sendPostRequest() {
			try{
				getScore();
			}catch (Exception e){
				midlet.unusedFlag = 2;// back to the main menu on failure
			}
		  }
	}
	
}
