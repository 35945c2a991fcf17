package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

/**
 * Six racers share every parallel per-racer array (hx, hy, ha, stakex, betstake and so on) by
 * index 0..5, so all of them must keep the same length.
 */
public class IntroView854 extends View {
	public static Paint paint = null;
	static Random mRandom = new Random();

	int bgx;
	int bgxm;
	int bgxm2;
	Bitmap[] fire;
	int firet;
	int firett;
	int gc;
	int go;
	int hm;
	int maxhxm;
	int mspeed;
	int mx;
	int mxreturn;
	int my;
	int pfy;
	Bitmap planed;
	Bitmap planeu;
	Bitmap[] smoke;
	int smoket;
	int stkslc;
	String strodds1;
	String strodds2;
	String strodds3;
	String strodds4;
	String strodds5;
	String strodds6;
	int temp;
	int temp1;
	int xch1;

	int distance = 2500;													//length displayed from zero for horses

	String[] odds = {"Hunter","Bull Dog","Saturn","Viking","Air Wing","Nemesis"};

	int thx[] = new int[6];
	int hx[] =  new int[6];
	/**
	 * Racer rows sit 50 px apart; hyy adds a wobble of at most 5 px to each.
	 */
	int hy[] = {150,200,250,300,350,400};
	int hyy[] = new int[6];
	int hyst[] = new int[6];
	int stakex[] = new int[6];
	int stakey[] = new int[6];
	int betstake[] = new int[6];
	int betreturn[] = new int[6];
	int shx[] = new int[6];
	int ha[] = new int[6];
	int tmpx[] = new int[6];
	int tmpxx[] = new int[6];
	int tmpa[] = new int[6];
	int tmpaa[] = new int[6];
	int[] smokett = new int[12];
	int[] list;
	int w;

  	// one bubble-sort pass over the finishing positions; go becomes 2 once the order is settled
  	void getover() {
  		int i=0;
  		if (i<thx.length){
  			xch1 = 0;
  			for (int j = 0; j < thx.length - i - 1; j++) {
  				// Sorts thx in descending order and applies every swap to list too, so list must
  				// be at least as long as thx.
  				if (thx[j] < thx[j + 1]) {
  					temp = thx[j];
  					temp1 = list[j];
  					thx[j] = thx[j + 1];
  					list[j] = list[j + 1];
  					thx[j + 1] = temp;
  					list[j + 1] = temp1;
  					xch1 = xch1 + 1;
  				}
  			}
  			// A pass with no swaps means thx is already descending, so repeated calls stop once go
  			// is 2.
  			if (xch1==0) {
  				go = 2;
  			}
  			return;
  		}
  	}

    void moveleft(){
    	// At or left of centre the background scrolls first, and the plane moves only after bgx
    	// reaches its limit. For example, with w=800 and a 2000 px background, bgx stops above
    	// -1600.
    	if (mx<=w/2){
    		if (bgx-mspeed>w/2-BrabeRia.bg1.getWidth()){
    			//shift bg left
    			bgx=bgx-mspeed;
    		}
    		else{
    			//move left up to left edge of screen
    			if (mx-mspeed>planed.getWidth()/2){
    				// Keeps at least half the plane's width between its centre and the left edge.
    				mx=mx-mspeed;
    			}
    		}
    	}
    	else{
    		// Right of centre, the plane walks back toward the centre before any scrolling
    		// happens.
    		mx=mx-mspeed;
    	}
    }

    void moveright(){
    	if (mx>=w/2){
    		if (bgx+mspeed<BrabeRia.bg1.getWidth()-w/2){
    			//shift bg right
    			bgx=bgx+mspeed;
    		}
    		else{
    			//move right up to right edge of screen
    			if (mx+mspeed<w-planed.getWidth()/2){
    				mx=mx+mspeed;
    			}	
    		}
    	}
    	else{
    		mx=mx+mspeed;
    	}
    }

    void shadowd(Canvas g){
		// The shadow is drawn 20 px right of and 18 px below the plane sprite.
		g.drawBitmap(BrabeRia.shadowd, mx+20-planed.getWidth()/2, my+pfy+18,paint);
    }
    
    void shadowu(Canvas g){
		g.drawBitmap(BrabeRia.shadowu, mx+20-planeu.getWidth()/2, my+pfy+18,paint);
      }

    void firingd(Canvas g){
    	if (pfy==0){
    		switch (firet) {
    		case 0:
    			for (int i=0;i<smokett.length;i ++){
    				g.drawBitmap(smoke[smokett[0]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[0]].getHeight()+pfy-1-66,paint);
    				g.drawBitmap(smoke[smokett[1]], mx-smoke[smokett[1]].getWidth()/2, my-smoke[smokett[1]].getHeight()+pfy-1-60,paint);
        			g.drawBitmap(smoke[smokett[2]], mx-smoke[smokett[2]].getWidth()/2, my-smoke[smokett[2]].getHeight()+pfy-1-54,paint);
        			g.drawBitmap(smoke[smokett[3]], mx-smoke[smokett[3]].getWidth()/2, my-smoke[smokett[3]].getHeight()+pfy-1-48,paint);
        			g.drawBitmap(smoke[smokett[4]], mx-smoke[smokett[4]].getWidth()/2, my-smoke[smokett[4]].getHeight()+pfy-1-42,paint);
        			g.drawBitmap(smoke[smokett[5]], mx-smoke[smokett[5]].getWidth()/2, my-smoke[smokett[5]].getHeight()+pfy-1-36,paint);
        			g.drawBitmap(smoke[smokett[6]], mx-smoke[smokett[6]].getWidth()/2, my-smoke[smokett[6]].getHeight()+pfy-1-30,paint);
        			g.drawBitmap(smoke[smokett[7]], mx-smoke[smokett[7]].getWidth()/2, my-smoke[smokett[7]].getHeight()+pfy-1-24,paint);
        			g.drawBitmap(smoke[smokett[8]], mx-smoke[smokett[8]].getWidth()/2, my-smoke[smokett[8]].getHeight()+pfy-1-18,paint);
        			g.drawBitmap(smoke[smokett[9]], mx-smoke[smokett[9]].getWidth()/2, my-smoke[smokett[9]].getHeight()+pfy-1-12,paint);
        			g.drawBitmap(smoke[smokett[10]], mx-smoke[smokett[10]].getWidth()/2, my-smoke[smokett[10]].getHeight()+pfy-1-6,paint);
        			// Frame indices wrap through 0..5, so smoke must hold at least 6 bitmaps.
        			if (smokett[i] < 5){
    					smokett[i] = smokett[i]+1;
    				}
    				else{
    					smokett[i] = 0;
    				}
    			}
    			g.drawBitmap(smoke[smoket], mx-smoke[smoket].getWidth()/2, my+pfy+1-smoke[smoket].getHeight() ,paint);	
    			if (smoket < 5){
    				smoket = smoket+1;
    				break;
    			}
    			smoket = 0;
    			break;
    		case 1:
    			// firett counts down from 4 to 0 here, using fire[5..9], so fire needs at least 10
    			// entries.
    			g.drawBitmap(fire[firett+5], mx-fire[firett+5].getWidth()/2, my+pfy+1-fire[firett+5].getHeight(),paint);			
    			if (firett > 0){
    				firett = firett - 1;
    				break;
    			}
    			// When the countdown ends, the state returns to the smoke loop.
    			smoket = 0;
    			firet = 0;
    			break;
    		default:
    			break;
    		}
    	}
    	else{
    		switch (firet) {
    		case 0:
    			// firett counts up through fire[0..4]. After that, firet 1 alternates fire[3] and
    			// fire[4] on the parity of gc.
    			g.drawBitmap(fire[firett], mx-fire[firett].getWidth()/2, my+pfy+1-fire[firett].getHeight(),paint);
    			if (firett < 4){
    				firett = firett + 1;
    			}
    			else{
    				firet = 1;
    			}
    			break;				

    		case 1:	
    			if (gc%2==0){
    				g.drawBitmap(fire[3], mx-fire[3].getWidth()/2, my+pfy+1-fire[3].getHeight(),paint);
    			}
    			else{
    				g.drawBitmap(fire[4], mx-fire[4].getWidth()/2, my+pfy+1-fire[4].getHeight(),paint);
    			}
    			break;
    		default:
    			break;
    		}
    	}
    }
  	
    void firingu(Canvas g){
    	if (pfy==0){
    		switch (firet) {
    		case 0:
    			for (int i=0;i<smokett.length;i ++){
    				// Mirror of firingd. The trail hangs below planeu, 6 px per puff, instead of
    				// above.
    				g.drawBitmap(smoke[smokett[0]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[0]].getHeight()+pfy+1+planeu.getHeight()+66,paint);
    				g.drawBitmap(smoke[smokett[1]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[1]].getHeight()+pfy+1+planeu.getHeight()+60,paint);
    				g.drawBitmap(smoke[smokett[2]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[2]].getHeight()+pfy+1+planeu.getHeight()+54,paint);
    				g.drawBitmap(smoke[smokett[3]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[3]].getHeight()+pfy+1+planeu.getHeight()+48,paint);
    				g.drawBitmap(smoke[smokett[4]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[4]].getHeight()+pfy+1+planeu.getHeight()+42,paint);
    				g.drawBitmap(smoke[smokett[5]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[5]].getHeight()+pfy+1+planeu.getHeight()+36,paint);
    				g.drawBitmap(smoke[smokett[6]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[6]].getHeight()+pfy+1+planeu.getHeight()+30,paint);
    				g.drawBitmap(smoke[smokett[7]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[7]].getHeight()+pfy+1+planeu.getHeight()+24,paint);
    				g.drawBitmap(smoke[smokett[8]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[8]].getHeight()+pfy+1+planeu.getHeight()+18,paint);
    				g.drawBitmap(smoke[smokett[9]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[9]].getHeight()+pfy+1+planeu.getHeight()+12,paint);
    				g.drawBitmap(smoke[smokett[10]], mx-smoke[smokett[0]].getWidth()/2, my-smoke[smokett[10]].getHeight()+pfy+1+planeu.getHeight()+6,paint);
    				if (smokett[i] < 5){
    					smokett[i] = smokett[i]+1;
    				}
    				else{
    					smokett[i] = 0;
    				}
    			}
    			g.drawBitmap(smoke[smoket], mx-smoke[smoket].getWidth()/2, my+pfy+1+planeu.getHeight() ,paint);	
    			if (smoket < 5){
    				smoket = smoket+1;
    				break;
    			}
    			smoket = 0;
    			break;
    		case 1:
    			g.drawBitmap(fire[firett+5], mx-fire[firett+5].getWidth()/2, my+pfy+1+planeu.getHeight(),paint);
    			if (firett > 0){
    				firett = firett - 1;
    				break;
    			}
    			smoket = 0;
    			firet = 0;
    			break;
    		default:
    			break;
    		}
    	}
    	else{
    		switch (firet) {    		
    		case 0:
    			// This variant runs fire[5..9] upward, then alternates fire[8] and fire[9].
    			g.drawBitmap(fire[firett+5], mx-fire[firett+5].getWidth()/2, my+pfy+1+planeu.getHeight(),paint);
    			if (firett < 4){
    				firett = firett + 1;
    			}
    			else{
    				firet = 1;
    			}
    			break;				

    		case 1:	
    			if (gc%2==0){
    				g.drawBitmap(fire[8], mx-fire[8].getWidth()/2, my+pfy+1+planeu.getHeight(),paint);

    			}
    			else{
    				g.drawBitmap(fire[9], mx-fire[9].getWidth()/2, my+pfy+1+planeu.getHeight(),paint);
    			}
    			break;
    		default:
    			break;
    		}
    	}
    }

  	void horsemoving(Canvas g){
		// The two layers scroll at different rates (8 and 3 px per frame) for parallax.
		bgxm = bgxm-8;	
		bgxm2 = bgxm2-3;
		// Racer speeds are re-rolled only every 20 frames.
		if (gc%20==0){
			for (int i=0;i<tmpa.length;i++){
				tmpa[i] = ha[i];	
				calhorsemoving();
				tmpaa[i] = Math.abs(tmpa[i]-ha[i]);
			}
		}
  		getmaxhxm();
  		if (gc%15==0){
	  		for (int i=0;i<hyst.length;i++){
	  			// nextInt()%3 lies in -2..2, so abs gives 0, 1 or 2.
	  			hyst[i] = Math.abs(mRandom.nextInt()%3);
	  		}  			
  		}
  		
  		for (int i=0;i<hyy.length;i++){
  			switch (hyst[i]) {		//vertical wobble: 1 = increase offset, 2 = decrease offset, 0 = nothing
			// Wobble offsets stay within -5..5.
			case 1: if (hyy[i]<5){hyy[i] = hyy[i] + 1;}
				break;
			case 2: if (hyy[i]>-5){hyy[i] = hyy[i] - 1;}
				break;
			default:
				break;
			}
  		}
  		
  		// Until the leader passes mid-screen, racers advance by their speed. After that they shift
  		// left by the size of the last speed change, which keeps the leader near the centre.
  		if (maxhxm<=w/2){
	  		switch (hm) {
			// Racers are drawn only when hm is 1.
			case 1:	 
				for (int i=0;i<stakex.length;i++){
  					hx[i] = hx[i] + ha[i];
  					switch (i) {
					case 0:
						g.drawBitmap(BrabeRia.p10, hx[i], hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2, paint);
						break;
					case 1:
						g.drawBitmap(BrabeRia.p20, hx[i], hy[i]+hyy[i]-BrabeRia.p20.getHeight()/2, paint);
						break;
					case 2:
						g.drawBitmap(BrabeRia.p30, hx[i], hy[i]+hyy[i]-BrabeRia.p30.getHeight()/2, paint);
						break;
					case 3:
						g.drawBitmap(BrabeRia.p40, hx[i], hy[i]+hyy[i]-BrabeRia.p40.getHeight()/2, paint);
						break;
					case 4:
						g.drawBitmap(BrabeRia.p50, hx[i], hy[i]+hyy[i]-BrabeRia.p50.getHeight()/2, paint);
						break;
					case 5:
						g.drawBitmap(BrabeRia.p60, hx[i], hy[i]+hyy[i]-BrabeRia.p60.getHeight()/2, paint);
						break;
					default:
						break;
					}	  					
				}
				break;	 
			default:
				break;
	  		}				
  		}

  		else{
			switch (hm) {
			case 1:	 
				for (int i=0;i<stakex.length;i++){
					tmpaa[i] = Math.abs(tmpa[i]-ha[i]);
  					hx[i] = hx[i] - tmpaa[i];
  					switch (i) {
					case 0:
						g.drawBitmap(BrabeRia.p10, hx[i], hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2, paint);
						break;
					case 1:
						g.drawBitmap(BrabeRia.p20, hx[i], hy[i]+hyy[i]-BrabeRia.p20.getHeight()/2, paint);
						break;
					case 2:
						g.drawBitmap(BrabeRia.p30, hx[i], hy[i]+hyy[i]-BrabeRia.p30.getHeight()/2, paint);
						break;
					case 3:
						g.drawBitmap(BrabeRia.p40, hx[i], hy[i]+hyy[i]-BrabeRia.p40.getHeight()/2, paint);
						break;
					case 4:
						g.drawBitmap(BrabeRia.p50, hx[i], hy[i]+hyy[i]-BrabeRia.p50.getHeight()/2, paint);
						break;
					case 5:
						g.drawBitmap(BrabeRia.p60, hx[i], hy[i]+hyy[i]-BrabeRia.p60.getHeight()/2, paint);
						break;
					default:
						break;
					}	  					
				}
				break;	 
			default:
				break;
	  		}						
  		}
  		
  		
		for (int i=0;i<stakex.length;i++){    		
    		if (betstake[i]>0){
    			// The bet arrow uses p10's size for every row, so all racer bitmaps are expected
    			// to share its dimensions.
    			g.drawBitmap(BrabeRia.arl, hx[i]+BrabeRia.p10.getWidth()+5, hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2, paint);	 	  
    		}
    		// For example, hx=1250 with w=800 gives 1250*800/2500+1 = 401.
    		shx[i] = (hx[i]*w)/distance+1; //position scaled from track length to screen width
      	}
    }
  	
  	void calhorsemoving(){
		for (int i=0;i<stakex.length;i++){			//pick each racer's next speed step from its odds
  			// stakex must be non-zero or the modulo throws ArithmeticException. The fast branch is
  			// taken with probability stakey/stakex, capped at 1.
  			tmpx[i] = Math.abs(mRandom.nextInt()%stakex[i]);
  			if (tmpx[i]>=0 && tmpx[i]<=stakey[i]-1){	
  				// A fast roll gives 4, or 5 if the racer is already at 4 or 5. Otherwise a coin
  				// flip gives 3 or 4, so speeds stay within 3..5.
  				if (ha[i] == 4 || ha[i] == 5){
  					ha[i] = 5;
  				}
  				else{
  					ha[i] = 4;
  				}
  			}
  			else{
  				tmpxx[i] = Math.abs(mRandom.nextInt()%2);
  	  			switch (tmpxx[i]) {
  				case 0:	
  					if (ha[i]==4 || ha[i]==3){
  						ha[i] = 4;
  					}
					else{
						ha[i] = 3;
					}
  					break;
  				case 1: 
  					if (ha[i]==4 || ha[i]==3 || ha[i]==2){
  						ha[i] = 3;
  					}
					else{
						ha[i] = 4;
					}
  					break;
  				default:
  					break;
  	  			}
  			} 
  		}
  	}
  	
  	void calstart(){
		for (int i=0;i<stakex.length;i++){			//pick each racer's starting speed from its odds
  			// The starting speed uses the same odds roll: 4 when fast, otherwise 3 or 2.
  			tmpx[i] = Math.abs(mRandom.nextInt()%stakex[i]);
  			if (tmpx[i]>=0 && tmpx[i]<=stakey[i]-1){	
  				ha[i] = 4;
  			}
  			else{
  				tmpxx[i] = Math.abs(mRandom.nextInt()%2);
  	  			switch (tmpxx[i]) {
  				case 0: 
  					ha[i] = 3;
  					break;
  				case 1: 
  					ha[i] = 2;
  					break;
  				default:
  					break;
  	  			}
  			} 
  		}
  	}
  	
    int getmaxhxm(){
     	// Requires a non-empty hx. The result is also kept in maxhxm for horsemoving.
     	maxhxm = hx[0];
	for (int i=0;i<hx.length;i++){
    	  if (hx[i]>maxhxm){
    		  maxhxm = hx[i];
    	  }
      }
	return maxhxm;
    }
    
    void getodds() {
    	getodds1();
    	getodds2();
    	getodds3();
    	getodds4();
    	getodds5();
    	getodds6();
    		
    	getoddsp();
    } 
  
    void getoddsp() {	
    	// Overwrites the racer names in odds with "x/y" strings, so the names are lost after the
    	// first call.
    	strodds1 = stakex[0]+"/"+stakey[0];
    	strodds2 = stakex[1]+"/"+stakey[1];
    	strodds3 = stakex[2]+"/"+stakey[2];
    	strodds4 = stakex[3]+"/"+stakey[3];
    	strodds5 = stakex[4]+"/"+stakey[4];
    	strodds6 = stakex[5]+"/"+stakey[5];
    	
		odds[0] = strodds1;
		odds[1] = strodds2;
		odds[2] = strodds3;
		odds[3] = strodds4;
		odds[4] = strodds5;	
		odds[5] = strodds6;
    }

    void calreturn() {
    	if (betstake[stkslc]>0){
    		// Return is the stake plus winnings, using integer division. For example, 5/2 odds on
    		// a stake of 10 gives 5*10/2+10 = 35. stakey must be non-zero.
    		betreturn[stkslc] = (stakex[stkslc]*betstake[stkslc])/stakey[stkslc]+betstake[stkslc];
    	}
    	else{
    		betreturn[stkslc]=0;
    	}
      	// Refreshed after every change so mxreturn always matches the largest return.
      	getmxreturn();	
    } 
    
    int getmxreturn(){
     	mxreturn = betreturn[0];
     	for (int i=0;i<betreturn.length;i++){
     		if (betreturn[i]>mxreturn){
     			mxreturn = betreturn[i];
     		}
     	}
     	return mxreturn;
     }

    }
