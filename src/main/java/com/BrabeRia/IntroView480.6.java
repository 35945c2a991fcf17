package com.BrabeRia;

import android.view.MotionEvent;
import android.view.View;

public class IntroView480 extends View {
	int pfy = 0;
	int st=0;
	int time, ptime, ttstake, showsc, gsSelectIndex=0 ;
	int showhint1;int showhint2 = 0;	
	String plstore;
	BrabeRia midlet;
	boolean stakeslc=false ;
	int[] betstake = new int[6];
	int[] betreturn = new int[6];
	int[] list;
	int[] nx ;
	int stkslc=0;	

	int levelchange;
	int txtpy;	
	int speed,pressed;
	int pastlevel, alltime, levelgame;	
	int ingame=0, menuSelectIndex = 0 ,tmpmenuSelectIndex =0	;

	int crt = 0;
	int go;
	int gamemode;
	int lvscore, ilevel;
	int showhst = 0;	
	int score; 	
	int gprsst = 0;
	public int[] str = new int[6];
	public int[] scr = new int[6];
	int paused = 0;	

	class dogetscore implements Runnable { 
		public dogetscore() { 
		} 
		
		public void run() { 
			sendPostRequest();
		} 

		public void sendPostRequest() { 
			try { 
				getScore();
			} catch (Exception e) { 
				// Any exception from getScore sends the screen back to the main menu.
				midlet.a = 2;
			} 
		} 
	}

	String[] menu = new String[] {
			"Start Game",
			"Instructions",
			"Sound On",
			"Top Score",
			"Global Scorecard",
			"About Fugumobile",
			"Exit" };	

	int w, h;

	public boolean onTouchEvent(MotionEvent event) {
		float event_x = event.getX();
		float event_y = event.getY();
		if (event_x >= 0 && event_x <= w &&
				event_y >= 0 && event_y <= h) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:

				switch(ingame){
				case 0:
					switch(midlet.a){
					case 9:case 1:case 25:case 230:case 231:case 210:case 211:
						midlet.a=2;break;
					case 2:
						// Menu rows are 40 pixels tall from y=150, so row i spans 150+40i to
						// 190+40i.
						if (event_y >= 150 && event_y < 190) {
							menuSelectIndex = 0;
							if(menu[0].equals("Continue")){
								if(midlet.sound==0) try{ midlet.introsound.pause();}catch(Exception e){} 		
								ingame = 1;								
								return true;
							}else{ midlet.a=20; return true; }							
						}
						if (event_y >= 190 && event_y < 230) {
							menuSelectIndex = 1;
							midlet.a = 21; //instruction
							return true;
						}
						if (event_y >= 230 && event_y < 270) { 
							menuSelectIndex = 2;
							// Each branch returns, so one tap flips the setting once. sound 0 goes
							// with "Sound On" and 1 with "Sound Off".
							if(menu[2].equals("Sound On")){
								try{ midlet.introsound.pause();}catch(Exception e){}
								menu[2]="Sound Off";
								midlet.sound = 1;							
								return true;
							}
							if(menu[2].equals("Sound Off")){
								 try{ midlet.introsound.start();}catch(Exception e){}  
								 menu[2]="Sound On";
								 midlet.sound = 0;
								 return true;
							}					

						}
						if (event_y >= 270 && event_y < 310) { 
							menuSelectIndex = 3;
							midlet.a = 23;
							return true;				
						}
						if (event_y >= 310 && event_y < 350) { 
							menuSelectIndex = 4;					
							midlet.a = 24;
							return true;
						}
						if (event_y >= 350 && event_y < 390) { 
							menuSelectIndex = 5;
							midlet.a = 25;
							return true;				
						}
						if (event_y >= 390 && event_y < 430) { 
							menuSelectIndex = 6;
							midlet.a = 26;
							return true;				
						} 
						break;
					case 20: //play game
						if (event_y >= 215 && event_y < 215+BrabeRia.btn_race0.getHeight()){
							ilevel = 0;
							midlet.a = 7778;
							return true;						
						}
						if (event_y >= 280 && event_y < 280+BrabeRia.btn_wager0.getHeight()){
							ilevel = 1;
							midlet.a = 7779;
							return true;							
						}						
						break;
					case 21: //instruction
						if (event_y >= 215 && event_y < 215+BrabeRia.btn_race0.getHeight()){
							ilevel = 0;
							midlet.a = ilevel+210;
							return true;						
						}
						if (event_y >= 280 && event_y < 280+BrabeRia.btn_wager0.getHeight()){
							ilevel = 1;
							midlet.a = ilevel+210;
							return true;							
						}						
						break;
					case 23: //top score
						if (event_y >= 215 && event_y < 215+BrabeRia.btn_race0.getHeight()){
							ilevel = 0;
							midlet.a = ilevel+230;
							return true;						
						}
						if (event_y >= 280 && event_y < 280+BrabeRia.btn_wager0.getHeight()){
							ilevel = 1;
							midlet.a = ilevel+230;
							return true;							
						}						
						break;
					case 24: //global scorecard confirm
						if (Rect.isPointInRect(event_x, event_y, 0, h-BrabeRia.btn_yes0.getHeight(), BrabeRia.btn_yes0.getWidth(), BrabeRia.btn_yes0.getHeight()   )){
							gprsst = 0;
							midlet.a = 240;
							return true; 
						}
						if (Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_no0.getWidth(), h-BrabeRia.btn_no0.getHeight(), BrabeRia.btn_no0.getWidth(), BrabeRia.btn_no0.getHeight()  )){ 
							midlet.a = 2;	
							return true; 
						}
						break;
					case 240: //global score
						if(gprsst==0){
							if (event_y >= 215 && event_y < 215+BrabeRia.btn_race0.getHeight()){
								ilevel = 0;
								dogetscore();
								return true;					
							}
							if (event_y >= 280 && event_y < 280+BrabeRia.btn_wager0.getHeight()){
								ilevel = 1;
								dogetscore();
								return true;						
							}
						}
						break;
					case 244:	
						if (Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.arru.getWidth()/2) , 200, BrabeRia.arru.getWidth(), BrabeRia.arru.getHeight() )){
							// The arrows keep gsSelectIndex within 0 to 5, and a tap anywhere else
							// goes back to the menu.
							if (gsSelectIndex >0){ gsSelectIndex -=1;
							}				
							return true; 
						}
						if (Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.arrd.getWidth()/2) , 425, BrabeRia.arrd.getWidth(), BrabeRia.arrd.getHeight()  )){
							if (gsSelectIndex < 5){ gsSelectIndex +=1;
							}				
							return true; 
						}
						midlet.a = 2;		
						break;					
					case 13:	
						if (Rect.isPointInRect(event_x, event_y, 0, h-BrabeRia.btn_yes0.getHeight(), BrabeRia.btn_yes0.getWidth(), BrabeRia.btn_yes0.getHeight()   )){
							midlet.showDialog(3);
							return true; 
						}
						if (Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_no0.getWidth(), h-BrabeRia.btn_no0.getHeight(), BrabeRia.btn_no0.getWidth(), BrabeRia.btn_no0.getHeight()  )){ 
							midlet.a = 2;	
							return true; 
						}
						break;		
					case 11:	
						if (Rect.isPointInRect(event_x, event_y, 0, h-BrabeRia.btn_yes0.getHeight(), BrabeRia.btn_yes0.getWidth(), BrabeRia.btn_yes0.getHeight()   )){
							midlet.sound = 0; menu[2]="Sound On";midlet.a = 1; return true; 
						}
						if (Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_no0.getWidth(), h-BrabeRia.btn_no0.getHeight(), BrabeRia.btn_no0.getWidth(), BrabeRia.btn_no0.getHeight()  )){
							midlet.sound = 1; menu[2]="Sound Off";midlet.a = 1; return true; 
						}
						break;					
					case 100:					
						if (event_y >= 200 && event_y < 240) { 
							tmpmenuSelectIndex = 0;
							if(midlet.sound==0) try{ midlet.introsound.pause();}catch(Exception e){} 									
							ingame = 1;
							return true;
						}
						if (event_y >= 240 && event_y < 280) { 
							tmpmenuSelectIndex = 1;					
							midlet.a = 20;
							return true;
						}
						if (event_y >= 280 && event_y < 320) { 
							tmpmenuSelectIndex = 2;					
							// Relabelling the first entry makes the next "Start Game" tap resume
							// the game rather than start a new one.
							menu[0] = "Continue";
							midlet.a = 2;
							return true;
						}
						if (event_y >= 320 && event_y < 360) { 
							tmpmenuSelectIndex = 3;					
							midlet.a = 26;
							return true;
						}
						break;
					}							
					break;
				case 1:
					switch(levelchange){
					case 0:
						if( Rect.isPointInRect(event_x, event_y, 253 , 0, BrabeRia.btn_back0.getWidth(), BrabeRia.btn_back0.getHeight()) ){
							// The left corner button works only while not paused; the one at x=287
							// toggles pause.
							if(paused==0) totpmenu();
						}else if(  Rect.isPointInRect(event_x, event_y, 287 , 0, BrabeRia.btn_back0.getWidth(), BrabeRia.btn_back0.getHeight()) ){
								switch(paused){
									case 0: paused = 1; break;
									case 1: paused = 0; break;
								}
								postInvalidate();
								
						}else{

						switch(gamemode){
						case 1:
							switch(go) {
							case -1: go = 0; break; 
							case 0: go = 1; break;
							case 2:
								if( Rect.isPointInRect(event_x, event_y, 80 , 435, 55, 41) ){
									if(pressed ==0){ 
										pressed=1;

										st = 84; return true; }
								}else if( Rect.isPointInRect(event_x, event_y, 185 , 435, 55, 41) ){
									if(pressed ==0){pressed=1;

										st = 86; return true; }
								}else if( Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.btn_fire0.getWidth()/2), 428, BrabeRia.btn_fire0.getWidth(), BrabeRia.btn_fire0.getHeight()) ){
									// Speed doubles only from its base of 4, so holding fire gives
									// at most 8 instead of compounding; ACTION_UP puts it back to
									// 4.
									pfy = 3; if(speed == 4) speed *= 2;
									return true;
								}
								break;
							case 4:
								if( Rect.isPointInRect(event_x, event_y, 80 , 435, 55, 41) ){
									if(pressed ==0){ 
										pressed=1;
										st = 24; return true; }
								}else if( Rect.isPointInRect(event_x, event_y, 185 , 435, 55, 41) ){
									if(pressed ==0){ pressed=1;
										st = 26; return true; }
								}else if( Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.btn_fire0.getWidth()/2), 428, BrabeRia.btn_fire0.getWidth(), BrabeRia.btn_fire0.getHeight()) ){
									pfy = -3; if(speed == 4) speed *= 2; return true;

								}
								break;
							case 5:
								if(midlet.sound==0) try{ midlet.gamesound.pause(); }catch(Exception e){} 	
								if (ptime>=time ){ 
									// Only time left under ptime earns points, at 1150 each. For
									// example, ptime 30 and time 26 give 4 * 1150 = 4600.
									lvscore = (ptime-time) * 1150;
									score = score+lvscore;
								}								
								levelchange = 2011;
								break;
							}	
							break;
						case 2:
							switch(go) {
							case -1: go = 0; break;
							case 2: go = 3; break;
							case 3:
								alltime++;
								// list[0] and list[1] index the six-slot scr and str arrays, so
								// each must be 0 to 5.
								scr[list[0]] += 1;
								str[list[1]] += 1;
								go = 4;
								break;
							case 4:
							{
								if(midlet.sound==0) try{ midlet.gamesound.pause(); }catch(Exception e){}
								score += betreturn[list[0]];
								pastlevel = score;
								// history record: racer hits, racer scores, race count, last score
								String plstore = str[0]+"|"+ str[1]+"|"+ str[2]+"|"+ str[3]+"|"+ str[4]+"|"+ str[5]+"|"+
										scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+
										alltime+"|"+pastlevel;
								midlet.SaveGamehistory(plstore);
								// Only a total above 10 continues play. A score of 10 or less ends
								// the run.
								if(score > 10){ playagain(); levelchange = 22; }
								else lose();
								break;
							}
							}
							break;
						}
						}
						break;

					case 1:
						if (time<=ptime ){
							levelgame ++;
							// Each level cleared within ptime cuts the next limit by 5.
							ptime -= 5;
							levelchange = 2210;}
						else{tosubmit();						
						}						
						break;
					case 221:
						if (Rect.isPointInRect(event_x, event_y, 0, h-BrabeRia.btn_select0.getHeight(), BrabeRia.btn_select0.getWidth(), BrabeRia.btn_select0.getHeight()   )){
							if (crt==0){
								levelchange = 2210;								
							}
							return true;
						}
						if (Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_next0.getWidth(), h-BrabeRia.btn_next0.getHeight(), BrabeRia.btn_next0.getWidth(), BrabeRia.btn_next0.getHeight()  )){
							if (crt==0) crt = 1;
							return true; 
						}		
						break;
					case 222:	//--- bet
						// The first tap on the betting screen only turns on the display and does
						// nothing else.
						if(showsc==0){showsc = 1; break;}
						if (showhst==1){showhst=0;}
						else
						if(stakeslc){
							if(showhint2==1){showhint2=0;}
							else{
							//add
							if( Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.betaru.getWidth()/2),144  , BrabeRia.betaru.getWidth(), BrabeRia.betaru.getHeight()) ) {
								// Stakes move in steps of 10 between score and the selected stake,
								// so score never drops below 0 from betting. For example, a score
								// of 25 allows two steps of 10, leaving 5.
								if((score-10)>=0){ score-=10; betstake[stkslc] += 10; return true;}	
							}							
							//minus
							else if( Rect.isPointInRect(event_x, event_y, w/2-(BrabeRia.betard.getWidth()/2), 256-BrabeRia.betard.getHeight()  , BrabeRia.betard.getWidth(), BrabeRia.betard.getHeight()) ) {
								// A stake can only be taken back down to 0, and the 10 goes back
								// to score.
								if((betstake[stkslc]-10)>=0){ score+=10;betstake[stkslc]-=10; return true;}
							}
							else if( Rect.isPointInRect(event_x, event_y, 70, 140, 180, 120) ) {
								// ttstake is recomputed only when the stake panel is confirmed, so
								// the bet and save buttons see the total from the last confirm.
								ttstake = betstake[0]+betstake[1]+betstake[2]+betstake[3]+betstake[4]+betstake[5];
								calreturn(); 
								stakeslc = false;								
							}
							}
						}
						else
						{//unselect all
							if(ttstake==0&&showhint1==1){showhint1=0; }
						// Six 30-pixel rows from y=70 to y=250 select stake slots 0 to 5, and
						// every slot's nx entry is cleared first.
						if(event_y>=70 && event_y<100 ){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 0;
						}
						else if(event_y>=100 && event_y<130){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 1;
						}							
						else if(event_y>=130 && event_y<160){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 2;
						}							
						else if(event_y>=160 && event_y<190){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 3;
						}							
						else if(event_y>=190 && event_y<220){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 4;
						}							
						else if(event_y>=220 && event_y<250){
							for(int i=0; i<nx.length;i++ ) nx[i]=0;
							stkslc = 5;
						}							
							
						if(event_y>=70 && event_y<250){
						// Columns are (w-30)/4 wide from x=30. For example, with w=320 each is 72,
						// so the first spans 30 to 102 and the third spans 174 to 246.
						if(event_x>=30 && event_x<=(((w-30)/4)+30) )
						{if(showsc==1){
								txtpy = 0;
							if(showhst==0) showhst=1;
							else showhst=0;									
						}						
						} else{
						if(event_x>=(((w-30)/4)*2)+30 && event_x<=(((w-30)/4)*3)+30 ) 
						{ 								
							if (stakeslc==false){ stakeslc= true;
								
							
							return true;}								
						}
						}}	
						}
						if( Rect.isPointInRect(event_x, event_y, 0 , h-BrabeRia.btn_save1.getHeight(), BrabeRia.btn_save1.getWidth(), BrabeRia.btn_save1.getHeight()) ) {
							if (showsc==1){if (showhint1==0){win();	}}
							return true;	}
						if( Rect.isPointInRect(event_x, event_y, w-BrabeRia.btn_bet1.getWidth() , h-BrabeRia.btn_bet1.getHeight(), BrabeRia.btn_bet1.getWidth(), BrabeRia.btn_bet1.getHeight()) ) {
							if (showsc==1){
								// Betting needs the stake panel closed and a nonzero total.
								// Otherwise the tap only toggles the matching hint.
								if(stakeslc==false && ttstake>0){
									pastlevel = score;  			
									String plstore = str[0]+"|"+ str[1]+"|"+ str[2]+"|"+ str[3]+"|"+ str[4]+"|"+ str[5]+"|"+
											scr[0]+"|"+scr[1]+"|"+scr[2]+"|"+scr[3]+"|"+scr[4]+"|"+scr[5]+"|"+
											alltime+"|"+pastlevel;									
									midlet.SaveGamehistory(plstore);
									levelchange=2220; 
								}
								if (stakeslc==false&&ttstake==0){
									if(showhint1==1){showhint1=0;}
									else{showhint1=1;}
								}
								if(stakeslc){

									if(showhint2==1){showhint2=0;}
									else{showhint2=1;}

								}
							}	return true; 	}
						break;
					}
					break;				

				}
				break;

			case  MotionEvent.ACTION_MOVE:			
			break;
			case  MotionEvent.ACTION_UP:
				switch(ingame){
				case 1:
					switch(levelchange){
					case 0:						
							switch(gamemode){
							case 1:	
								switch(go) {
								case 2: pressed=0;
									
									switch(st){
										case 844: st = 84; break;
										case 866: st = 86; break;
									}

									// Releasing the pad clears pressed so the next press can set
									// st again, and a released fire button restores the base
									// speed.
									if(pfy != 0) {pfy = 0; speed = 4; return true;}
									break;
								case 4: pressed=0;
							
									switch(st){
										case 244: st = 24; break;
										case 266: st = 26; break;
									}
							
									if(pfy != 0) {pfy = 0; speed = 4; return true;}				
									break;						
								}	
							}
											break;
					}
				}
			}
		}

		// Touches outside the w-by-h area and unhandled actions land here. An ACTION_DOWN that
		// ends here instead of returning true may not get its matching ACTION_UP unless the view
		// is clickable.
		return super.onTouchEvent(event);
		}
}
