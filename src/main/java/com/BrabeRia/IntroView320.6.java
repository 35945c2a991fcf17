package com.BrabeRia;

import android.view.MotionEvent;
import android.view.View;

public class IntroView320 extends View {
	int ingame, levelgame,levelchange;
	int pressed,pfy,speed,w,h , score,lvscore,ptime;
	int pastlevel,alltime,time ,go , gamemode ,ilevel , crt, st ; 
	int paused; 
	public int str[] = new int[6]; public int scr[] =  new int[6]; int betstake[] = new int[6];
	int betreturn[] = new int[6];int gsSelectIndex,gprsst,menuSelectIndex,tmpmenuSelectIndex;
	int list[];int stkslc,showhst,showsc,txtpy,ttstake, showhint1 , showhint2;
	boolean stakeslc;int nx[];
	String plstore;
	BrabeRia midlet;
	/*** Main menu ***/
	String menu[] = {"Start Game","Instructions","Sound On",   "Top Score","Global Scorecard","About Examplesoft","Exit"};

	class dogetscore implements Runnable{
		public dogetscore(){

		}
		public void run(){
			sendPostRequest();
		}
		public void sendPostRequest(){
			try{		
				getScore();

			} catch (Exception e){
				midlet.unusedFlag = 2;
			}
		} 
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		float xt = e.getX();
		float yt = e.getY();

		// Touches outside the view's w by h area skip all handling and go to the superclass.
		if(xt >= 0 && xt <= w && yt >= 0 && yt <= h){
			int ev = e.getAction();
			switch(ev){
			case MotionEvent.ACTION_DOWN:
				// When ingame is 0, midlet.unusedFlag selects the menu screen that receives the
				// tap.
				switch(ingame){
				case 0:
					switch(midlet.unusedFlag){
					case 1:
					case 9:
					case 25:	
					case 210:
					case 231:
					case 230:
					// On any of these screens, a tap anywhere returns to the main menu (flag 2).
					case 211:{midlet.unusedFlag = 2;
					}break;
					case 2:{
						// Main menu rows are 33 px bands starting at y 70. For example, yt 150
						// falls in 136 to 169, which is row 2, the sound toggle.
						if(yt >= 70 && yt < 103){// Start Game
							menuSelectIndex = 0;
							// The label "Continue" is set only by the pause menu below, so this
							// row resumes the game instead of opening the mode screen.
							if(menu[0].equals("Continue")){
								if(midlet.sound == 0)try{midlet.introsound.pause();}catch(Exception f){}	
								ingame = 1;return true;
							}else{
								midlet.unusedFlag = 20;return true;	
							}
							
						}else if(yt >= 103  && yt < 136 ){// Instructions
							menuSelectIndex = 1;
							midlet.unusedFlag = 21;return true;			
						}else if(yt >=  136 && yt <  169){// Sound On,
							menuSelectIndex = 2;
							// The label of menu[2] doubles as the sound state: "Sound On" goes
							// with sound 0 and "Sound Off" with sound 1.
							if(menu[2].equals("Sound On")){
								try{midlet.introsound.pause();}catch(Exception f){}
								menu[2] = "Sound Off";
								midlet.sound = 1;return true;
							}else if(menu[2].equals("Sound Off")){	
								try{midlet.introsound.start();}catch(Exception f){}
								menu[2] = "Sound On";
								midlet.sound = 0;return true;
							}	
						}else if(yt >=  169 && yt < 202){// Top Score
							menuSelectIndex = 3;
							midlet.unusedFlag = 23;return true;

						}else if(yt >= 202 && yt < 235){// Global Score
							menuSelectIndex = 4;
							midlet.unusedFlag = 24;return true;
						}else if(yt >= 235 && yt < 268){// About
							menuSelectIndex = 5;
							midlet.unusedFlag = 25;return true;
						}else if(yt >= 268&& yt <  301){// Exit
							menuSelectIndex = 6;
							midlet.unusedFlag = 26;return true;	
						}
					}break;
					case 20:{
						// Screens 20, 21, 23 and 240 share two buttons, at y 130 and y 185, whose
						// heights come from btn_race0 and btn_wager0; ilevel records which one was
						// hit (0 or 1).
						if(yt >= 130 && yt < 130 + BrabeRia.btn_race0.getHeight() ){
							ilevel = 0;
							midlet.unusedFlag = 7778;return true;
						}else if(yt >= 185&& yt < 185+ BrabeRia.btn_wager0.getHeight() ){
							ilevel = 1;
							midlet.unusedFlag = 7779;return true;
						}

					}break;
					case 21:{
						if(yt >= 130 && yt < 130 + BrabeRia.btn_race0.getHeight() ){
							ilevel = 0;
							// This gives 210 or 211, both listed with the screens where the next
							// tap goes back to the menu.
							midlet.unusedFlag = 210 + ilevel;return true;
						}else if(yt >= 185 && yt < 185+ BrabeRia.btn_wager0.getHeight() ){
							ilevel = 1;
							midlet.unusedFlag = 210 + ilevel;return true;
						}
					}
					break;
					case 23:{//Top Score 
						if(yt >= 130 && yt < 130 + BrabeRia.btn_race0.getHeight() ){
							ilevel = 0;
							// This gives 230 or 231, handled the same way as 210 and 211.
							midlet.unusedFlag = 230 + ilevel;return true;
						}else if(yt >= 185 && yt < 185+ BrabeRia.btn_wager0.getHeight() ){
							ilevel = 1;
							midlet.unusedFlag = 230 + ilevel;return true;
						}	
					}break;
					case 24:{
						if (Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())){
							gprsst = 0;
							midlet.unusedFlag = 240;
							return true;
						}else if (Rect.isPointInRect(xt,yt,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())){
							midlet.unusedFlag = 2;
							return true;	
						}	
					}break;
					case 240:{
						if(gprsst == 0){	
							if(yt >= 130 && yt < 130 + BrabeRia.btn_race0.getHeight() ){
								ilevel = 0;	
								dogetscore();
								return true;
							}else if(yt >= 185&& yt < 185+ BrabeRia.btn_wager0.getHeight() ){		
								ilevel = 1;	
								dogetscore();
								return true;
							}
						}
					}break;
					case 244:{
						if(Rect.isPointInRect(xt,yt,w/2-BrabeRia.arru.getWidth()/2,115,BrabeRia.arru.getWidth() ,BrabeRia.arru.getHeight() ) ){
							// The scroll index is kept within 0 to 5.
							if(gsSelectIndex > 0)gsSelectIndex --;
							return true;
						}else if(Rect.isPointInRect(xt,yt,w/2-BrabeRia.arrd.getWidth()/2,265,BrabeRia.arrd.getWidth(),BrabeRia.arrd.getHeight())){
							if(gsSelectIndex < 5)gsSelectIndex ++;						
							return true;
						}						
						// A tap that misses both arrows leaves the score list.
						midlet.unusedFlag = 2;
					}break;
					case 100:{
						if(yt >= 120 && yt < 155){
							tmpmenuSelectIndex = 0;
							if(midlet.sound == 0)try{midlet.introsound.pause();}catch(Exception f){}
							ingame = 1;return true;
						}else if(yt >= 155 && yt < 190){
							tmpmenuSelectIndex = 1;
							midlet.unusedFlag = 20;return true;
						}else if(yt >= 190 && yt < 225){
							tmpmenuSelectIndex = 2;
							// Setting "Continue" makes the main menu's first row resume the
							// current game.
							menu[0] = "Continue";
							midlet.unusedFlag = 2;return true;
						}else if(yt >= 225 && yt < 260){
							tmpmenuSelectIndex = 3;
							midlet.unusedFlag = 26;return true;
						}
					}break;

					case 11:{
						if(Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())){
							midlet.sound = 0;
							menu[2] = "Sound On";
							midlet.unusedFlag = 1;return true;
						}else if(Rect.isPointInRect(xt,yt,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())){
							midlet.sound = 1;
							menu[2] = "Sound Off";
							midlet.unusedFlag = 1;return true;
						}
					}break;
					case 13:{
						if(Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_yes0.getHeight(),BrabeRia.btn_yes0.getWidth(),BrabeRia.btn_yes0.getHeight())){
							midlet.showDialog(3);
							return true;
						}else if(Rect.isPointInRect(xt,yt,w-BrabeRia.btn_no0.getWidth(),h-BrabeRia.btn_no0.getHeight(),BrabeRia.btn_no0.getWidth(),BrabeRia.btn_no0.getHeight())){
							midlet.unusedFlag = 2;
							return true;
						}	
					}break;

					}
					break;
				case 1:
					switch(levelchange){
					case 0:
						if (Rect.isPointInRect(xt,yt,173,0,BrabeRia.btn_back0.getWidth(),BrabeRia.btn_back0.getHeight())){
							// Back works only while not paused.
							if(paused == 0) totpmenu();
							break;
						}else if (Rect.isPointInRect(xt,yt,207,0,BrabeRia.btn_back0.getWidth(),BrabeRia.btn_back0.getHeight())){
							switch(paused){

							case 0:
								paused = 1;
								break;
							case 1:
								paused = 0;
								break;
							}
							postInvalidate();
							break;	
						}else{
							switch(gamemode){
							case 1:
								switch(go){
								case -1:
									go = 0;
									break;
								case 0:
									go = 1;
									break;
								case 2:
									// The left and right boxes are 55 by 41 at x 75 and x 180.
									// Pressed blocks repeats until ACTION_UP clears it.
									if (Rect.isPointInRect(xt,yt,75,275,55,41)){
										if(pressed == 0){
											pressed = 1;
											st = 84;
											return true;
										}
									}else if (Rect.isPointInRect(xt,yt,180,275,55,41)){ 
										if(pressed == 0){
											pressed = 1;
											st = 86;
											return true;
										}
									}else if(Rect.isPointInRect(xt,yt,128,268,BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight()) ){
										// Speed doubles only from 4 to 8, so holding fire never
										// compounds; ACTION_UP restores speed 4 and pfy 0.
										pfy= 3;
										if(speed == 4)speed *= 2;
										return true;
									}
									break; 				  	  	    
								case 4: 
									if (Rect.isPointInRect(xt,yt,75,275,55,41)){ 
										if(pressed == 0){
											pressed = 1;
											st = 24;
											return true;
										}

									}else if (Rect.isPointInRect(xt,yt,180,275,55,41)){ 	
										if(pressed == 0){
											pressed = 1;
											st = 26;
											return true;
										}
									}else if(Rect.isPointInRect(xt,yt,128,268,BrabeRia.btn_fire0.getWidth(),BrabeRia.btn_fire0.getHeight()) ){
										// The same controls as go 2, but with the vertical shift
										// reversed and the st values 24 and 26.
										pfy= -3;
										if(speed == 4)speed *= 2;
										return true;
									}
									break;
								case 5:// Current level completed
									if(midlet.sound == 0)try{midlet.gamesound.pause();}catch(Exception f){}
									// A bonus is paid only for leftover time. For example, ptime
									// 60 and time 50 give 10 × 1150 = 11500.
									if(ptime >= time){
										lvscore = (ptime-time)*1150;
										score += lvscore;
									}
									levelchange = 2011;
									break;
								}
								break;
							case 2:
								switch(go){
								case -1:
									go = 0;
									break;
								case 2:
									go = 3;
									break;
								case 3:
									alltime++;
									// list[0] and list[1] index six-element arrays, so each must
									// be 0 to 5.
									scr[list[0]] += 1;
									str[list[1]] += 1;
									go = 4;

									break;
								case 4:
									if(midlet.sound == 0)try{midlet.gamesound.pause();}catch(Exception f){}
									score += betreturn[list[0]];
									pastlevel = score;
									// This local shadows the field. The saved record is 14
									// pipe-separated fields: six str, six scr, alltime, pastlevel.
									String plstore =str[0]+"|"+str[1]+"|"+str[2]+"|"+str[3]+"|"+str[4]+"|"+str[5]+"|"
									+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+alltime+"|"+pastlevel;

									midlet.SaveGamehistory(plstore);

									// Play continues only if more than 10 points remain; otherwise
									// the game is lost.
									if(score > 10){
										playagain();
										levelchange = 22;
									}else lose();

									break;
								}
								break;
							}
						}
						break;
					case 1:
						// When the level time is exceeded, the score is submitted. Otherwise the
						// next level allows 5 fewer units, for example 60 becomes 55.
						if(time > ptime)tosubmit();
						else {
							levelgame++;
							ptime -= 5;
							levelchange = 2210;}
						break;
					case 221:	
						if (Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_select0.getHeight(),BrabeRia.btn_select0.getWidth(),BrabeRia.btn_select0.getHeight())){
							if(crt == 0){
								levelchange = 2210;
							}						
							return true;
						}else if (Rect.isPointInRect(xt,yt,w-BrabeRia.btn_next0.getWidth(),h-BrabeRia.btn_next0.getHeight(),BrabeRia.btn_next0.getWidth(),BrabeRia.btn_next0.getHeight())){
							if(crt == 0){
								crt = 1;
								
							}
							return true;
						}
						break;
					case 222:
						if(showsc == 0){
							showsc = 1;	
							// The first tap only reveals the scores; the buttons below are not
							// checked on that tap.
							break;
						}else{
							if(showhst == 1)showhst = 0;
							if(stakeslc){
								if (showhint2 ==1){
									showhint2 = 0;
								}else if (Rect.isPointInRect(xt,yt,((w>>1)-(BrabeRia.betaru.getWidth()>>1)), 104,BrabeRia.betaru.getWidth(),BrabeRia.betaru.getHeight())){
									// Stakes move in steps of 10 between score and
									// betstake[stkslc], so their sum is unchanged and neither goes
									// negative.
									if(score-10 >= 0){
										score -=10;
										betstake[stkslc] += 10;
										return true;
									}
								}else if (Rect.isPointInRect(xt,yt,((w>>1)-(BrabeRia.betard.getWidth()>>1)), 216-BrabeRia.betard.getHeight(),BrabeRia.betard.getWidth(),BrabeRia.betard.getHeight())){

									if(betstake[stkslc]-10 >= 0){
										score += 10;
										betstake[stkslc] -=10;
										return true;

									}
								}else if (Rect.isPointInRect(xt,yt,30,100,180,120)){
									// The total stake is fixed when the stake panel closes, and
									// calreturn runs after it.
									ttstake = (betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5]);
									calreturn();
									stakeslc = false;
								}
							}else{
								if(ttstake == 0 && showhint1 ==1)showhint1 = 0;
								// Six 20 px rows start at h/6+7; with h 320 that is 60 to 180.
								// Picking a row clears nx.
								if(yt >= h/6+7 && yt < h/6+7 +20 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =0;
								}else if(yt >= h/6+7 + 20 && yt < h/6+7 +40 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =1;
								}else if(yt >= h/6+7 + 40 && yt < h/6+7 +60 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =2;
								}else if(yt >= h/6+7 + 60 && yt < h/6+7 +80 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =3;
								}else if(yt >= h/6+7+80 && yt < h/6+7+100 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									}
									stkslc =4;
								}else if(yt >= h/6+7+100 && yt < h/6+7+120 ){
									for(int nxi = 0; nxi < nx.length;nxi++){
										nx[nxi] = 0;
									} 
									stkslc =5;
								}
								// A tap in the name column, x 15 to 62, toggles the history and
								// resets its scroll.
								if(xt  >= 15 && xt <= 62 && yt >= h/6+7 && yt < h/6+7 +120 ){	
									if(showsc==1){
										txtpy = 0;
										if(showhst == 0)showhst = 1;
										else showhst = 0;
									}

								}else if(xt  >= 120 && xt <= 180 && yt >= h/6+7 && yt < h/6+7 +120 && !stakeslc){
									stakeslc = true;
									return true;
								}

							}
						}	
						if (Rect.isPointInRect(xt,yt,0,h-BrabeRia.btn_save1.getHeight(),BrabeRia.btn_save1.getWidth(),BrabeRia.btn_save1.getHeight())){
							//save game
							if(showsc == 1 && showhint1 ==0)win();
							return true;
						}else if (Rect.isPointInRect(xt,yt,w-BrabeRia.btn_bet1.getWidth(),h-BrabeRia.btn_bet1.getHeight(),BrabeRia.btn_bet1.getWidth(),BrabeRia.btn_bet1.getHeight())){
							//Bet
							if(showsc == 1){
								if(!stakeslc){
									// A bet needs a nonzero total stake; with zero stake the
									// button toggles hint 1 instead.
									if(ttstake > 0){	
										pastlevel = score;
										String plstore =str[0]+"|"+str[1]+"|"+str[2]+"|"+str[3]+"|"+str[4]+"|"+str[5]+"|"
										+scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+alltime+"|"+pastlevel;
										midlet.SaveGamehistory(plstore);
										levelchange = 2220;
									}
								}
								if(!stakeslc && ttstake == 0){
									if(showhint1 == 1)showhint1 = 0;
									else showhint1 = 1;
								}
								if(stakeslc){
									if (showhint2 ==1){
										showhint2 = 0;
									}else showhint2 = 1;
								}
							
						}
							return true;
						}
						break;
					default:
						break;
					}break;

				}break;
			// Lifting a finger in play releases the direction and fire state set on ACTION_DOWN.
			case MotionEvent.ACTION_UP:
				switch(ingame){
				case 0:

					break;

				case 1:
					switch(levelchange){
					case 0:
						switch(gamemode){  
						case 1:  	  	    
							switch(go){ 												
							case 2:
								pressed = 0;
								switch(st){	
								case 844:
									st = 84;
									break;
								case 866:
									st = 86;
									break;
								}
								if (pfy != 0) {pfy = 0; speed= 4; return true;}   
								break;	
							case 4: 
								pressed = 0;
								switch(st){
								case 244:
									st = 24;
									break;
								case 266:
									st = 26;
									break;
								}
								if (pfy != 0) {pfy = 0; speed= 4; return true;}
								break;
							}
							break;
						}
						break;
					}break;
				}
				break;
			}
		}
		// Events not consumed above are passed to the superclass.
		return super.onTouchEvent(e);
	}
}
