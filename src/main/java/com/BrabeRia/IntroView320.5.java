package com.BrabeRia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import java.util.Random;

public class IntroView320 extends View {
	public static Paint paint = null;
	
	Bitmap[] smoke;
	int ptime,smoket;
	Bitmap[] nq;
	int gamemode;
	int ingame;
	int levelchange;
	
	int paused;
	int pressed;
	
	int go;
	int st;
	int pfy;
	int speed;
	int bgxm;
	int bgxms;
	int bgxm2;
	int distance = 2500;
	int buildingdt = 180;
	int cy;
	int tpy;
	int w;
	int h;
	int [] thx = new int [6];
	int [] hy = {20,50,80,110,140,170};
	int [] hyy = new int [6];
	int []  stakex = new int[6];
	int []  stakey = new int[6];
	
	int getx1;
	int getx2;
	int getx3;
	int getx4;
	int getx5;
	int gety5;
	int gety6;
	int [] smokett = new int [12];
	static Random mRandom = new Random();
	
	int [] list;
	
	void getodds1(){
		// nextInt()%3 lies between -2 and 2, so abs gives 0 to 2. The same holds for the other
		// generators with their own divisor.
		getx1= Math.abs(mRandom.nextInt()%3);//0-2 randomly
		switch(getx1){
		
		case 0 : stakex[0] = 2;
		stakey[0] = 1;
		break;
		case 1 : stakex[0] = 3;
		stakey[0] = 1;
		break;
		case 2 :stakex[0] = 4;
		stakey[0] = 1;
		break;
		}


	}
	
	void getodds2(){
		getx2= Math.abs(mRandom.nextInt()%4);

		switch(getx2){

		case 0 : stakex[1] = 3;
		stakey[1] = 2;
		
		break;
		case 1 : stakex[1] = 4;
		stakey[1] = 2;
		break;
		case 2 :stakex[1] = 5;
		stakey[1] = 2;
		break;
		case 3 :stakex[1] = 7;
		stakey[1] = 2;
		break;
		}
	
		
	}
	
	
	void getodds3(){
		// A nonzero draw gives stakex 2 to 20, and a zero draw gives 3.
		getx3= Math.abs(mRandom.nextInt()%20);
		if(getx3 != 0){
		stakex[2] = getx3+1;
		stakey[2] = 1;

		}
		else{
			stakex[2] = 3;
			stakey[2] = 1;
			
		}
	
		
	
	}
	
	void getodds4(){
		// Odd results of 3 or more are kept, even ones are bumped up by one, and 0 and 1 map to 5
		// and 9. stakex[3] is therefore always odd, from 3 to 19.
		getx4= Math.abs(mRandom.nextInt()%19);//0-18
		if(getx4> 1){
		if(getx4%2 == 0){
			stakex[3] = getx4 + 1;
			stakey[3] = 2;
			
		}
		else{
			stakex[3] = getx4;
			stakey[3] = 2;
		}
		}
		else if(getx4 == 0){
			stakex[3] = 5;
			stakey[3] = 2;
		}
		else if(getx4 == 1){
			stakex[3] = 9;
			stakey[3] = 2;
		}
	}
	
	void getodds5(){
		// Picks y as 4 or 5 first, because each y has its own x table.
		gety5= Math.abs(mRandom.nextInt()%2);
		
		switch(gety5){
		case 0 :  stakey[4] = 4;
					getx5y4();
					break;
	
		case 1:  stakey[4] = 5 ;
					getx5y5();
					break;
		}
	}
	
	
	// picks odds for the last slot by reusing one of the other generators
	void getodds6(){
		gety6= Math.abs(mRandom.nextInt()%6);
		
		switch(gety6){
		
		case 0 :  getodds1();
					stakex[5] = stakex[0];
					stakey[5] = 1 ;
					break;
		case 1 :  getodds2();
					stakex[5] = stakex[1];
					stakey[5] = 2 ;
					break;
		case 2 :  getodds3();
				stakex[5] = stakex[2];
				stakey[5] = 1 ;
				break;
		case 3 :  getodds4();
					stakex[5] = stakex[3];
					// getodds4 does not set stakey[1], so this copies whatever getodds2 last left
					// there.
					stakey[5] = stakey[1] ;
					break;
				
		// Cases 4 and 5 redraw stakex[4] but leave stakey[4], so slot 4 can end up pairing an x
		// drawn for the other y.
		case 4 :  getx5y4();
					stakey[5] = 4;
					stakex[5] = stakex[4];
					break;
		case 5 :  getx5y5();
					stakey[5] = 5;
					stakex[5] = stakex[4] ;
					break;
		
		}
	}
	


	void getx5y4(){
		getx5= Math.abs(mRandom.nextInt()%8);//0-7
				switch(getx5){
				
			case 0 :  stakex[4] = 6 ;
					break;
			case 1 :  stakex[4] = 7;
					break;
			case 2 :  stakex[4] = 9 ;
					break;
			case 3 :  stakex[4] = 11 ;
					break;
					
			case 4 :  stakex[4] = 13 ;
					break;
					
			case 5 :  stakex[4] = 15 ;
					break;
			case 6 : stakex[4] = 17;
					break;
			case 7 : stakex[4] = 19;
					break;
		}
	}
	
	void getx5y5(){
		// Draws 0 to 5, 10 and 15 are remapped. The rest (6 to 9, 11 to 14, 16 to 18) are used as
		// they are, so stakex[4] ends up between 6 and 19.
		getx5= Math.abs(mRandom.nextInt()%19);//0-18
		
		if( getx5<= 5 || getx5 ==10 || getx5 == 15){
			switch(getx5){
				
				case 0 :  stakex[4] = 11 ;
						break;
				case 1 :  stakex[4] = 12;
						break;
				case 2 :  stakex[4] = 13 ;
						break;
				case 3 :  stakex[4] = 14 ;
						break;
						
				case 4 :  stakex[4] = 16 ;
						break;
				case 5 :  stakex[4] = 17 ;
						break;
				case 10 :  stakex[4] = 18 ;
				break;
				case 15 :  stakex[4] = 19 ;
				break;
			}
		}
		else{
			stakex[4] = getx5;
		}
		
	}
		
	// draws ptime as two-digit minutes and seconds with separators, followed by two fixed digits
	public void drawptime(Canvas g, int x,int y){
		int t1 = ptime /60;
		int t2 = ptime - t1 * 60;

		g.drawBitmap(nq[10],x+9+9,y+1,paint);
		g.drawBitmap(nq[10],x+9+9+3+9+9,y+1,paint);

		if(t1 < 10){
		g.drawBitmap(nq[0],x,y,paint);
		g.drawBitmap(nq[t1],x+9,y,paint);
		}else{

			g.drawBitmap(nq[t1/10],x,y,paint);
		g.drawBitmap(nq[t1-(t1/10)*10],x+9,y,paint);

		}


		if(t2 < 10){
			g.drawBitmap(nq[0],x+9+9+3,y,paint);
			g.drawBitmap(nq[t2],x+9+9+3+9,y,paint);
		}else{

		g.drawBitmap(nq[t2/10],x+9+9+3,y,paint);
			g.drawBitmap(nq[t2-(t2/10)*10],x+9+9+3+9,y,paint);
		}
		g.drawBitmap(nq[9],x+9+9+3+9+9+3,y,paint);
		g.drawBitmap(nq[9],x+9+9+3+9+9+3+9,y,paint);
	}
	
	
	void showfinal(Canvas g) {
		//draw background
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, 10);
		{	for(int i=0;i<w/BrabeRia.sky.getWidth()+1;i++){
			g.drawBitmap(BrabeRia.sky, BrabeRia.sky.getWidth()*i+0,tpy+0, paint);
		}}

		for(int i=0;i<distance/w+3;i++){
			// Skips tiles lying wholly outside -w to w. The building loop below draws every tile
			// without this check.
			if(bgxm2+0+w*i<=-w || bgxm2+0+w*i>=w) continue;
			g.drawBitmap(BrabeRia.cloud3, bgxm2+134+w*i,tpy+49, paint);
			g.drawBitmap(BrabeRia.cloud2, bgxm2+19+w*i,tpy+34, paint);
			g.drawBitmap(BrabeRia.cloud3, bgxm2+86+w*i,tpy+20, paint);
			g.drawBitmap(BrabeRia.cloud1, bgxm2+108+w*i,tpy+13,paint);
		}

		for(int i=0;i<distance/BrabeRia.bbg2.getWidth()+3;i++){
			if(bgxm+bgxms+0+BrabeRia.bbg2.getWidth()*i<=-w || bgxm+bgxms+0+BrabeRia.bbg2.getWidth()*i>=w)continue;
			g.drawBitmap(BrabeRia.bbg2,bgxm+bgxms+0+BrabeRia.bbg2.getWidth()*i,tpy+193-BrabeRia.bbg2.getHeight(), paint);
		}
		for(int i=0;i<distance/buildingdt+3;i++){
			g.drawBitmap(BrabeRia.bbg3,bgxm+bgxms+0+buildingdt*i,193-BrabeRia.bbg3.getHeight()+tpy, paint);
			g.drawBitmap(BrabeRia.bbg4,bgxm+bgxms+0+BrabeRia.bbg3.getWidth()+2+buildingdt*i,193-BrabeRia.bbg4.getHeight()+tpy, paint);
			g.drawBitmap(BrabeRia.bbg5,bgxm+bgxms+0+BrabeRia.bbg3.getWidth()+2+BrabeRia.bbg4.getWidth()+2+buildingdt*i,193-BrabeRia.bbg5.getHeight()+tpy, paint);
		}
		for(int i=0;i<distance/BrabeRia.bbg1.getWidth()+3;i++){
			if(bgxm+bgxms+0+BrabeRia.bbg1.getWidth()*i<=-w || bgxm+bgxms+0+BrabeRia.bbg1.getWidth()*i>=w)continue;
			g.drawBitmap(BrabeRia.bbg1, bgxm+bgxms+0+BrabeRia.bbg1.getWidth()*i, h-BrabeRia.bbg1.getHeight()-50+tpy, paint);
		}
		// Indices 0 to 8 draw a checkpoint pair every distance/10 px (250 with distance 2500).
		// Index 9 draws the finish line as five start images stacked down from y 201.
		for(int i=0;i<10;i++){
			if(i<0)continue;
			if(i<9){
				g.drawBitmap(BrabeRia.checkpoint3, distance/10*(i+1)+bgxm+bgxms-5+138,203-cy+tpy, paint);
				g.drawBitmap(BrabeRia.checkpoint3, distance/10*(i+1)+bgxm+bgxms+5+138,cy+230+tpy, paint);
			}else{
				for(int j=0;j<5;j++)
					g.drawBitmap(BrabeRia.start, distance+bgxm+bgxms-BrabeRia.start.getWidth()/2+138,BrabeRia.start.getHeight()*j+201+tpy, paint);
			}
		}
		
		// list[i] indexes hy and hyy, so every entry must be 0 to 5. thx has 6 slots, so list can
		// hold at most 6 entries.
		for(int i=0;i<list.length;i++){
			switch(list[i]){
			
			case 0 :   g.drawBitmap(BrabeRia.p10, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p10.getHeight()/2, paint);
							break;
		
			case 1:		g.drawBitmap(BrabeRia.p20, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p20.getHeight()/2, paint);
							break;
			
			case 2:		g.drawBitmap(BrabeRia.p30, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p30.getHeight()/2, paint);
							break;
			case 3:		g.drawBitmap(BrabeRia.p40, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p40.getHeight()/2, paint);
			
							break;
			case 4:		g.drawBitmap(BrabeRia.p50, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p50.getHeight()/2, paint);
							break;
			case 5:		g.drawBitmap(BrabeRia.p60, thx[i],hy[list[i]]+hyy[list[i]]+tpy-BrabeRia.p60.getHeight()/2, paint);
							break;
			}
			// Each smokett entry must be a valid smoke index. The puffs trail behind the plane in
			// 6 px steps.
			g.drawBitmap(smoke[smokett[0]], thx[i]-smoke[smokett[0]].getWidth()-10-6,hy[list[i]]-smoke[smokett[0]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[1]], thx[i]-smoke[smokett[1]].getWidth()-10-12,hy[list[i]]-smoke[smokett[1]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[2]], thx[i]-smoke[smokett[2]].getWidth()-10-18,hy[list[i]]-smoke[smokett[2]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[3]], thx[i]-smoke[smokett[3]].getWidth()-10-24,hy[list[i]]-smoke[smokett[3]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[4]], thx[i]-smoke[smokett[4]].getWidth()-10-30,hy[list[i]]-smoke[smokett[4]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[5]], thx[i]-smoke[smokett[5]].getWidth()-10-36,hy[list[i]]-smoke[smokett[5]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[6]], thx[i]-smoke[smokett[6]].getWidth()-10-42,hy[list[i]]-smoke[smokett[6]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[7]], thx[i]-smoke[smokett[7]].getWidth()-10-48,hy[list[i]]-smoke[smokett[7]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[8]], thx[i]-smoke[smokett[8]].getWidth()-10-5,hy[list[i]]-smoke[smokett[8]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[9]], thx[i]-smoke[smokett[9]].getWidth()-10-60,hy[list[i]]-smoke[smokett[9]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smokett[10]], thx[i]-smoke[smokett[10]].getWidth()-10-66,hy[list[i]]-smoke[smokett[10]].getHeight()/2+hyy[list[i]]+tpy, paint);
			g.drawBitmap(smoke[smoket], thx[i]-smoke[smoket].getWidth()-10,hy[list[i]]-smoke[smoket].getHeight()/2+hyy[list[i]]+tpy, paint);

		}
		// outer frame

		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, 25);

		fillRect(g, 0, h - 5, 176, 5);
		fillRect(g, 0, 0, 7, h);
		fillRect(g, w-7, 0, 7, h);

		fillRect(g, 4, h-23, w-7, 26);

		doSetColorRgb(255, 255, 255);

		fillRect(g, 4, 4, w-8, 15);

		// outer border
		doSetColorRgb(0, 0, 0);
		fillRect(g, 0, h - 2, w, 2);
		fillRect(g, 0, 0, 2, h);
		fillRect(g, w-2, 0, 2, h);

		// main outline
		doSetColorRgb(0, 0, 0);
		fillRect(g, 7, 7, w-14, 23);
		fillRect(g, 7, 7, 2, h - 29);
		fillRect(g, w - 14 + 7 - 2, 7, 2, h - 29);
		fillRect(g, 7, h - 23, w-14, 2);

		// draw title text
		BrabeRia.fontclass.setColor(1);
		BrabeRia.fontclass.drawString(g, "PHOTO FINISH", w/2, 12, 17);

		g.drawBitmap(BrabeRia.close, w/2-BrabeRia.close.getWidth()/2, h-BrabeRia.close.getHeight(), paint);

	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event){
		switch(keyCode){
	        case KeyEvent.KEYCODE_BACK:
	            switch (ingame) {
	            case 1:
	                switch (this.levelchange) {
	                case 0:
	                    switch (paused) {
	                    case 0:
	                        paused = 1;
	                        break;
	                    case 1:
	                        paused = 0;
	                        break;
	                    }
	                    break;
	                }
	                break;
	            }
	            postInvalidate();
	            return true;
	        default : break;
		}	
		
		switch (ingame) {
		case 1:
			switch (this.levelchange) {
         case 0:
		/* processes the buttons when the game is running */
	           switch(keyCode)
	           {
	               case KeyEvent.KEYCODE_DPAD_LEFT:
                       switch(gamemode) {
    				   case 1:
    				   switch(go){
							case 2:
								// st changes only while pressed is 1. Clearing it makes one
								// release act once.
								if (pressed == 1) {
									pressed = 0;
									st=84;
								}
								break;
							case 4:
								if (pressed == 1) {
									pressed = 0;
									st=24;
								}
								break;
    				   }
    				   break;
                       }
	                   // Dpad keys are consumed during play whatever gamemode is.
	                   return true;
	               case KeyEvent.KEYCODE_DPAD_RIGHT:
	            	   switch(gamemode) {
    				   case 1:
    				   switch(go){
							case 2:
								if (pressed == 1) {
									pressed = 0;
									st=86;
								}
								break;
							case 4:
								if (pressed == 1) {
									pressed = 0;
									st=26;
								}
								break;
    				   }
    				   break;
	            	   }
	                   return true;
	
	               // Centre resets pfy and sets speed to 4 only when go is 2 or 4.
	               case KeyEvent.KEYCODE_DPAD_CENTER:
	            	   	switch(gamemode) {
	    				   case 1:
	    					   switch(go){
	    						  case 2:
	    						  case 4:
	    							  pfy=0;
	    							  speed=4;
	    							  break;
	    					   }    				   
	    				   break;
	    		   	}
	                    return true;
	               default:
	                       break;
	               }
		        }
			break;
			}
		
		
		return super.onKeyUp(keyCode, event);
	}


}
