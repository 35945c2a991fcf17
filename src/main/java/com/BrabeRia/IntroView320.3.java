package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

public class IntroView320 extends View {
	int w;
	/* variables for game component position */
	int mspeed;
	int distance=2500;
	int mx,my,bgx;
	int pfy;
	int bgxm,bgxm2;
	int smoket,firet,firett,hm,maxhxm;
	int[] smokett=new int[12];
	int gc,temp,temp1,xch1;
	Bitmap planed,planeu;
	Bitmap[] smoke,fire;
	public static Paint paint = null;

	/* variables for game state */
	int go;
	String[] odds={"Hunter","Bull Dog","Saturn","Viking","Air Wing","Nemesis"};
	int[] thx={0,0,0,0,0,0},hx={0,0,0,0,0,0},hy={20,50,80,110,140,170},hyy={0,0,0,0,0,0},hyst={0,0,0,0,0,0},stakex={0,0,0,0,0,0},stakey={0,0,0,0,0,0},betstake={0,0,0,0,0,0},betreturn={0,0,0,0,0,0},shx={0,0,0,0,0,0},ha={0,0,0,0,0,0},tmpx={0,0,0,0,0,0},tmpxx={0,0,0,0,0,0},tmpa={0,0,0,0,0,0},tmpaa={0,0,0,0,0,0},list;
	String strodds1,strodds2,strodds3,strodds4,strodds5,strodds6;
	int mxreturn;
	int stkslc;

	static Random mRandom = new Random();
	
	// one bubble-sort pass per call; go becomes 2 once a pass makes no swap
	void getover(){
		int i=0;
		if (i<thx.length){
			xch1=0;
			for (int j=0;j<thx.length-i-1;j++){
				// Sorts descending, so the largest thx moves to index 0; list is swapped alongside
				// so list[k] stays paired with thx[k]. Ties are not swapped. list must hold at
				// least as many entries as thx.
				if ( thx[j] < thx[j+1] ) {
					temp = thx[j];
					temp1 = list[j];
					thx[j]=thx[j+1];
					list[j]=list[j+1];
					thx[j+1] = temp;
					list[j+1] = temp1;
					xch1++;
				}
			}
			if(xch1==0){
				go=2;
			}
		}
	}
	
	void moveleft(){
		// The plane stays at the screen centre while the background scrolls. Once the background
		// reaches its limit, the plane moves itself but stays half its width from the edge.
		if(mx<=w/2){
			if(bgx-mspeed>(w/2-BrabeRia.bg1.getWidth())){
				bgx=bgx-mspeed;
			}else{
				if (mx-mspeed>planed.getWidth()/2){
					mx=mx-mspeed;
				}
			}
		}else{
			mx=mx-mspeed;
		}
	}

	void moveright(){
		if(mx>=w/2){
			if(bgx+mspeed<(BrabeRia.bg1.getWidth()-w/2)){
				bgx=bgx+mspeed;
			}else{
				if(mx+mspeed<w-planed.getWidth()/2){
					mx=mx+mspeed;
				}
			}
		}else{
			mx=mx+mspeed;
		}
	}
	
	void shadowd(Canvas canvas){
		canvas.drawBitmap(BrabeRia.shadowd,mx+20-planed.getWidth()/2,my+pfy+18, paint);
	}

	void shadowu(Canvas canvas){
		canvas.drawBitmap(BrabeRia.shadowu,mx+20-planeu.getWidth()/2,my+pfy+18, paint);
	}
	
	void firingd(Canvas canvas){
		// On the ground (pfy 0) smoke cycles through frames 0..5, so smoke needs at least 6
		// bitmaps. Each trail row sits 6 px further out.
		if (pfy==0){
			switch (firet){
			case 0:
				for(int i=0;i<smokett.length;i++){
					canvas.drawBitmap(smoke[smokett[0]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[0]].getHeight()+pfy-1-66,paint);
					canvas.drawBitmap(smoke[smokett[1]],mx-smoke[smokett[1]].getWidth()/2,my-smoke[smokett[1]].getHeight()+pfy-1-60,paint);
					canvas.drawBitmap(smoke[smokett[2]],mx-smoke[smokett[2]].getWidth()/2,my-smoke[smokett[2]].getHeight()+pfy-1-54,paint);
					canvas.drawBitmap(smoke[smokett[3]],mx-smoke[smokett[3]].getWidth()/2,my-smoke[smokett[3]].getHeight()+pfy-1-48,paint);
					canvas.drawBitmap(smoke[smokett[4]],mx-smoke[smokett[4]].getWidth()/2,my-smoke[smokett[4]].getHeight()+pfy-1-42,paint);
					canvas.drawBitmap(smoke[smokett[5]],mx-smoke[smokett[5]].getWidth()/2,my-smoke[smokett[5]].getHeight()+pfy-1-36,paint);
					canvas.drawBitmap(smoke[smokett[6]],mx-smoke[smokett[6]].getWidth()/2,my-smoke[smokett[6]].getHeight()+pfy-1-30,paint);
					canvas.drawBitmap(smoke[smokett[7]],mx-smoke[smokett[7]].getWidth()/2,my-smoke[smokett[7]].getHeight()+pfy-1-24,paint);
					canvas.drawBitmap(smoke[smokett[8]],mx-smoke[smokett[8]].getWidth()/2,my-smoke[smokett[8]].getHeight()+pfy-1-18,paint);
					canvas.drawBitmap(smoke[smokett[9]],mx-smoke[smokett[9]].getWidth()/2,my-smoke[smokett[9]].getHeight()+pfy-1-12,paint);
					canvas.drawBitmap(smoke[smokett[10]],mx-smoke[smokett[10]].getWidth()/2,my-smoke[smokett[10]].getHeight()+pfy-1-6,paint);
					if(smokett[i]<5){
						smokett[i]++;
					}else{
						smokett[i]=0;
					}
				}
				canvas.drawBitmap(smoke[smoket],mx-smoke[smoket].getWidth()/2,my+pfy+1-smoke[smoket].getHeight(),paint);
				if(smoket<5){
					smoket++;
				}else{
					smoket=0;
				}
				break;
			case 1:
				canvas.drawBitmap(fire[firett+5],mx-fire[firett+5].getWidth()/2,my+pfy+1-fire[firett+5].getHeight(),paint);
				// After landing, the flame frames count back down. When firett reaches 0 the view
				// returns to smoke from frame 0.
				if(firett>0){
					firett--;
				}else{
					smoket=0;
					firet=0;
				}
				break;
			}
		}else{
			switch (firet){
			case 0:
				canvas.drawBitmap(fire[firett],mx-fire[firett].getWidth()/2,my+pfy+1-fire[firett].getHeight(),paint);
				if(firett<4){
					firett++;
				}else{
					firet=1;
				}
				break;
			case 1:
				// Airborne, once the ramp reaches frame 4 the flame alternates between two frames
				// on even and odd gc.
				if(gc % 2==0){
					canvas.drawBitmap(fire[3],mx-fire[3].getWidth()/2,my+pfy+1-fire[3].getHeight(),paint);
				}else{
					canvas.drawBitmap(fire[4],mx-fire[4].getWidth()/2,my+pfy+1-fire[4].getHeight(),paint);
				}
				break;
			}
		}
	}
	
	void firingu(Canvas canvas){
		if (pfy==0){
			switch (firet){
			case 0:
				for(int i=0;i<smokett.length;i++){
					canvas.drawBitmap(smoke[smokett[0]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[0]].getHeight()+pfy+1+planeu.getHeight()+66,paint);
					canvas.drawBitmap(smoke[smokett[1]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[1]].getHeight()+pfy+1+planeu.getHeight()+60,paint);
					canvas.drawBitmap(smoke[smokett[2]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[2]].getHeight()+pfy+1+planeu.getHeight()+54,paint);
					canvas.drawBitmap(smoke[smokett[3]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[3]].getHeight()+pfy+1+planeu.getHeight()+48,paint);
					canvas.drawBitmap(smoke[smokett[4]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[4]].getHeight()+pfy+1+planeu.getHeight()+42,paint);
					canvas.drawBitmap(smoke[smokett[5]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[5]].getHeight()+pfy+1+planeu.getHeight()+36,paint);
					canvas.drawBitmap(smoke[smokett[6]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[6]].getHeight()+pfy+1+planeu.getHeight()+30,paint);
					canvas.drawBitmap(smoke[smokett[7]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[7]].getHeight()+pfy+1+planeu.getHeight()+24,paint);
					canvas.drawBitmap(smoke[smokett[8]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[8]].getHeight()+pfy+1+planeu.getHeight()+18,paint);
					canvas.drawBitmap(smoke[smokett[9]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[9]].getHeight()+pfy+1+planeu.getHeight()+12,paint);
					canvas.drawBitmap(smoke[smokett[10]],mx-smoke[smokett[0]].getWidth()/2,my-smoke[smokett[10]].getHeight()+pfy+1+planeu.getHeight()+6,paint);
				
					if(smokett[i]<5){
						smokett[i]++;
					}else{
						smokett[i]=0;
					}
				}
				canvas.drawBitmap(smoke[smoket],mx-smoke[smoket].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				if(smoket<5){
					smoket++;
				}else{
					smoket=0;
				}
				break;
			case 1:
				canvas.drawBitmap(fire[firett+5],mx-fire[firett+5].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				if(firett>0){
					firett--;
				}else{
					smoket=0;
					firet=0;
				}
				break;
			}
		}else{
			switch (firet){
			case 0:
				// The upward sprite uses fire[5..9], so fire needs at least 10 bitmaps.
				canvas.drawBitmap(fire[firett+5],mx-fire[firett+5].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				if(firett<4){
					firett++;
				}else{
					firet=1;
				}
				break;
			case 1:
				if(gc % 2==0){
					canvas.drawBitmap(fire[8],mx-fire[8].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				}else{
					canvas.drawBitmap(fire[9],mx-fire[9].getWidth()/2,my+pfy+1+planeu.getHeight(),paint);
				}
				break;
			}
		}
	}
	
	void horsemoving(Canvas canvas){
		bgxm -= 8;
		bgxm2 -= 3;
		int i;
			if((gc % 20)==0){
				// calhorsemoving re-rolls all six speeds on each pass, so every 20 frames each
				// speed is rolled six times. tmpaa[i] keeps the size of the i-th change.
				for(i=0;i<tmpa.length;i++){
					tmpa[i]=ha[i];
					
					calhorsemoving();
					tmpaa[i]=Math.abs(tmpa[i]-ha[i]);
				}
			}
			getmaxhxm();
			if((gc % 15)==0){
				for(i=0;i<hyst.length;i++){
					// The remainder's abs is 0, 1 or 2: 0 holds the wobble, 1 drifts down and 2
					// drifts up. hyy stays within -5..5.
					hyst[i]=Math.abs(mRandom.nextInt()%3);
				}
			}
			for(i=0;i<hyy.length;i++){
				switch(hyst[i]){
				case 1:
					if(hyy[i]<5){
						hyy[i]++;
					}
					break;
				case 2:
					if(hyy[i]>-5){
						hyy[i]--;
					}
					break;
				}
			}
			// Until the leader passes half the screen width, every plane advances by its speed.
			// After that each one moves back by its speed change, so the field scrolls instead of
			// running off screen. Nothing moves or draws unless hm is 1.
			if (maxhxm<=w/2){
				switch (hm){
				case 1:
					for(i=0;i<stakex.length;i++){
						hx[i]=hx[i]+ha[i];
						switch(i){
						case 0:
							canvas.drawBitmap(BrabeRia.p10,hx[i],hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2,paint);
							break;
						case 1:
							canvas.drawBitmap(BrabeRia.p20,hx[i],hy[i]+hyy[i]-BrabeRia.p20.getHeight()/2,paint);
							break;
						case 2:
							canvas.drawBitmap(BrabeRia.p30,hx[i],hy[i]+hyy[i]-BrabeRia.p30.getHeight()/2,paint);
							break;
						case 3:
							canvas.drawBitmap(BrabeRia.p40,hx[i],hy[i]+hyy[i]-BrabeRia.p40.getHeight()/2,paint);
							break;
						case 4:
							canvas.drawBitmap(BrabeRia.p50,hx[i],hy[i]+hyy[i]-BrabeRia.p50.getHeight()/2,paint);
							break;
						case 5:
							canvas.drawBitmap(BrabeRia.p60,hx[i],hy[i]+hyy[i]-BrabeRia.p60.getHeight()/2,paint);
							break;
						}
					}
					break;
				}
			}else{
				switch (hm){
				case 1:
					for(i=0;i<stakex.length;i++){
						tmpaa[i]=Math.abs(tmpa[i]-ha[i]);
						hx[i]=hx[i]-tmpaa[i];
						switch(i){
						case 0:
							canvas.drawBitmap(BrabeRia.p10,hx[i],hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2,paint);
							break;
						case 1:
							canvas.drawBitmap(BrabeRia.p20,hx[i],hy[i]+hyy[i]-BrabeRia.p20.getHeight()/2,paint);
							break;
						case 2:
							canvas.drawBitmap(BrabeRia.p30,hx[i],hy[i]+hyy[i]-BrabeRia.p30.getHeight()/2,paint);
							break;
						case 3:
							canvas.drawBitmap(BrabeRia.p40,hx[i],hy[i]+hyy[i]-BrabeRia.p40.getHeight()/2,paint);
							break;
						case 4:
							canvas.drawBitmap(BrabeRia.p50,hx[i],hy[i]+hyy[i]-BrabeRia.p50.getHeight()/2,paint);
							break;
						case 5:
							canvas.drawBitmap(BrabeRia.p60,hx[i],hy[i]+hyy[i]-BrabeRia.p60.getHeight()/2,paint);
							break;
						}
					}
					break;
				}
			}
			for (i=0;i<stakex.length;i++){
				if(betstake[i]>0){
					canvas.drawBitmap(BrabeRia.arl,hx[i]+BrabeRia.p10.getWidth()+5,hy[i]+hyy[i]-BrabeRia.p10.getHeight()/2,paint);
				}
				// Maps the track onto the screen width, multiplying before dividing. With w = 320
				// and distance 2500, hx 1250 gives 160 + 1 = 161.
				shx[i]=(hx[i]*w/distance)+1;
			}
	}
	
	void calhorsemoving(){
		for (int i=0;i<stakex.length;i++){
			// stakex[i] must be nonzero or the remainder throws. The abs of the remainder is
			// 0..stakex[i]-1, so the first branch is taken with chance about stakey/stakex. At
			// odds 5/2 that is 2 in 5.
			tmpx[i]=Math.abs(mRandom.nextInt()%stakex[i]);
			if (tmpx[i]>=0 && tmpx[i]<=stakey[i]-1){
				// A hit lifts the speed to 4, or to 5 if it was already 4 or 5. A miss moves it to
				// 3 or 4. This method never yields 2, so after one roll ha stays within 3..5.
				switch(ha[i]){
				case 4:
				case 5:
					ha[i]=5;
					break;
				default:
					ha[i]=4;
					break;
				}
			}else{
				tmpxx[i]=Math.abs(mRandom.nextInt()%2);
				switch (tmpxx[i]){
				case 0:
					switch(ha[i]){
					case 4:
					case 3:
						ha[i]=4;
						break;
					default:
						ha[i]=3;
						break;
					}
					break;
				case 1:
					switch(ha[i]){
					case 4:
					case 3:
					case 2:
						ha[i]=3;
						break;
					default:
						ha[i]=4;
						break;
					}
					
					break;
				}
			}
		}
	}

	void calstart(){
		for (int i=0;i<stakex.length;i++){
			tmpx[i]=Math.abs(mRandom.nextInt()%stakex[i]);
			// The starting speed is 4 on a hit and 3 or 2 otherwise, so stronger odds start
			// faster.
			if (tmpx[i]>=0 && tmpx[i]<=stakey[i]-1){
				ha[i]=4;
			}else{
				tmpxx[i]=Math.abs(mRandom.nextInt()%2);
				switch (tmpxx[i]){
				case 0:
					ha[i]=3;
					break;
				case 1:
					ha[i]=2;
					break;
				}
			}
		}
	}
	
	int getmaxhxm(){
		maxhxm=hx[0];
		// hx must be non-empty because hx[0] seeds the maximum.
		for(int i=0;i<hx.length;i++){
			if(hx[i]>maxhxm){
			maxhxm=hx[i];
		}
	}
	return maxhxm;
}
	
	void getodds(){
		getodds1();
		getodds2();
		getodds3();
		getodds4();
		getodds5();
		getodds6();
		getoddsp();
	}

	void getoddsp(){
		strodds1=stakex[0]+"/"+stakey[0];
		strodds2=stakex[1]+"/"+stakey[1];
		strodds3=stakex[2]+"/"+stakey[2];
		strodds4=stakex[3]+"/"+stakey[3];
		strodds5=stakex[4]+"/"+stakey[4];
		strodds6=stakex[5]+"/"+stakey[5];
		// These overwrite the plane names in odds with "x/y" text.
		odds[0]=strodds1;
		odds[1]=strodds2;
		odds[2]=strodds3;
		odds[3]=strodds4;
		odds[4]=strodds5;
		odds[5]=strodds6;
	}
	
	void calreturn(){
		// stkslc must be 0..5, and stakey at that index must be nonzero.
		if(betstake[stkslc]>0){
			// Integer division truncates after the multiply, and the stake is returned on top. At
			// odds 5/2 with stake 3: 5*3/2 = 7, plus 3 gives 10.
			betreturn[stkslc]=stakex[stkslc]*betstake[stkslc]/stakey[stkslc]+betstake[stkslc];
		}else{
			betreturn[stkslc]=0;
		}
		getmxreturn();
	}
	
	int getmxreturn(){
		mxreturn=betreturn[0];
		for(int i=0;i<betreturn.length;i++){
			if(betreturn[i]>mxreturn){
			mxreturn=betreturn[i];
		}
	}
	return mxreturn;
}
}
