package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

public class IntroView800 extends View {
	int w;
	Bitmap fire[];
	int firet;
	static Random mRandom=new Random();
	int go;
	int temp;
	int temp1;
	Bitmap planed; 
	Bitmap planeu; 
	int hm;
	int[] thx = new int[6]; //sorted together with list to set the finishing order
	int[] hx=new int[6]; 
	int[] hy={100,150,200,250,300,350};      //height of Horses used for canvas position
	int bgx;
	int mspeed;
	public static Paint paint=null;
	int mx,my; 
	int pfy;
	int gc;
	Bitmap[] smoke;
	int smoket;
	int xch1;
	int bgxm;
	int bgxm2;
	int[] list; 
	int stkslc;
	String strodds1;
	String strodds2;
	String strodds3;
	String strodds4;
	String strodds5;
	String strodds6;
	String[] odds={"Hunter","Bull Dog","Saturn","Viking","Air Wing","Nemesis"};
	int mxreturn;
	int distance=2500;
	int[] hyy=new int[6];
	int[] hyst=new int[6];
	int[] stakex=new int[6];
	int[] stakey=new int[6];
	int[] betstake=new int[6];
	int[] betreturn=new int[6];
	int[] shx=new int[6];
	int[] ha=new int[6];
	int maxhxm;
	int[] tmpx=new int[6];
	int[] tmpxx=new int[6];
	int[] tmpa=new int[6];
	int[] tmpaa=new int[6];

	int firett;
	int[] smokett=new int[12];



	// one bubble-sort pass per call; go becomes 2 once a pass makes no swap
	void getover(){
		int i=0;
		if(i<thx.length){
			xch1=0;
			for(int j=0;j<thx.length-i-1;j++){
				// Sorts descending by thx and swaps list in step, so list[k] stays paired with
				// thx[k]; list must hold at least six entries before the first call.
				if(thx[j]<thx[j+1]){
					temp=thx[j];
					temp1=list[j];
					thx[j]=thx[j+1];
					list[j]=list[j+1];
					thx[j+1]=temp;
					list[j+1]=temp1;
					xch1++;
				}
			}
			if(xch1==0){go=2;}
		}
	}

	void moveleft(){
		// Scrolls the background until its edge reaches mid-screen, then moves the plane, keeping
		// it more than half its width from the edge. Right of centre the plane moves back toward
		// the middle without scrolling.
		if(mx<=w/2){
			if(bgx-mspeed>w/2-BrabeRia.bg1.getWidth()){
				bgx-=mspeed;
			}else if(mx-mspeed>planed.getWidth()/2){
				mx-=mspeed;
			}
		}else{mx-=mspeed;}
	}

	void moveright(){
		if(mx>=w/2){
			if(bgx+mspeed<BrabeRia.bg1.getWidth()-w/2){
				bgx+=mspeed;
			}else if(mx+mspeed<w-planed.getWidth()/2){
				mx+=mspeed;
			}
		}else{mx+=mspeed;}
	}

	void shadowd(Canvas canvas){
		// Shadow is drawn 20 px right of and 18 px below the plane's top-left.
		canvas.drawBitmap(BrabeRia.shadowd,mx+20-planed.getWidth()/2,my+pfy+18,paint);
	}

	void shadowu(Canvas canvas){
		canvas.drawBitmap(BrabeRia.shadowu,mx+20-planeu.getWidth()/2,my+pfy+18,paint);
	}

	void firingd(Canvas canvas){
		if(pfy==0){ 
			switch(firet){
			case 0:
				// The inner body redraws all eleven puffs on each of the 12 passes, advancing one
				// counter per pass. Puffs sit 6 px apart and counters wrap after 5, so smoke needs
				// at least six frames.
				for(int m=0;m<smokett.length;m++){
					canvas.drawBitmap(smoke[smokett[0]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[0]].getHeight()+pfy-1-66,
							paint);
					canvas.drawBitmap(smoke[smokett[1]],
							mx-smoke[smokett[1]].getWidth()/2,
							my-smoke[smokett[1]].getHeight()+pfy-1-60,
							paint);
					canvas.drawBitmap(smoke[smokett[2]],
							mx-smoke[smokett[2]].getWidth()/2,
							my-smoke[smokett[2]].getHeight()+pfy-1-54,
							paint);
					canvas.drawBitmap(smoke[smokett[3]],
							mx-smoke[smokett[3]].getWidth()/2,
							my-smoke[smokett[3]].getHeight()+pfy-1-48,
							paint);
					canvas.drawBitmap(smoke[smokett[4]],
							mx-smoke[smokett[4]].getWidth()/2,
							my-smoke[smokett[4]].getHeight()+pfy-1-42,
							paint);
					canvas.drawBitmap(smoke[smokett[5]],
							mx-smoke[smokett[5]].getWidth()/2,
							my-smoke[smokett[5]].getHeight()+pfy-1-36,
							paint);
					canvas.drawBitmap(smoke[smokett[6]],
							mx-smoke[smokett[6]].getWidth()/2,
							my-smoke[smokett[6]].getHeight()+pfy-1-30,
							paint);
					canvas.drawBitmap(smoke[smokett[7]],
							mx-smoke[smokett[7]].getWidth()/2,
							my-smoke[smokett[7]].getHeight()+pfy-1-24,
							paint);
					canvas.drawBitmap(smoke[smokett[8]],
							mx-smoke[smokett[8]].getWidth()/2,
							my-smoke[smokett[8]].getHeight()+pfy-1-18,
							paint);
					canvas.drawBitmap(smoke[smokett[9]],
							mx-smoke[smokett[9]].getWidth()/2,
							my-smoke[smokett[9]].getHeight()+pfy-1-12,
							paint);
					canvas.drawBitmap(smoke[smokett[10]],
							mx-smoke[smokett[10]].getWidth()/2,
							my-smoke[smokett[10]].getHeight()+pfy-1-6,
							paint);
					if(smokett[m]<5){
						smokett[m]++;}else{
							smokett[m]=0;
						}
				}
				canvas.drawBitmap(smoke[smoket],
						mx-smoke[smoket].getWidth()/2,
						my+pfy+1-smoke[smoket].getHeight(),
						paint);
				if(smoket<5){
					smoket++;
				}else{
					smoket=0;}
				break;
			case 1:
				// Coming back to pfy 0 after firing plays fire[5..9] as firett counts 4 down to 0,
				// then returns to smoke. fire must hold at least ten frames.
				canvas.drawBitmap(fire[firett+5],
						mx-fire[firett+5].getWidth()/2,
						my+pfy+1-fire[firett+5].getHeight(),
						paint);
				if(firett>0){firett--;}else{smoket=0;firet=0;}
				break;
			}
		}else{
			switch(firet){
			case 0:
				// Ramp-up shows fire[0..4], then alternates frames 3 and 4 on even and odd gc.
				canvas.drawBitmap(fire[firett],
						mx-fire[firett].getWidth()/2,
						my+pfy+1-fire[firett].getHeight(),
						paint);
				if(firett<4){
					firett++;
				}else{
					firet=1;}
				break;
			case 1:
				if(gc%2==0){
					canvas.drawBitmap(fire[3],
							mx-fire[3].getWidth()/2,
							my+pfy+1-fire[3].getHeight(),
							paint);
					break;
				}else{
					canvas.drawBitmap(fire[4],
							mx-fire[4].getWidth()/2,
							my+pfy+1-fire[4].getHeight(),
							paint);}
				break;
			}
		}
	}

	void firingu(Canvas canvas){
		if(pfy==0){
			switch(firet){ 
			case 0:
				for(int x=0;x<smokett.length;x++){
					canvas.drawBitmap(smoke[smokett[0]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[0]].getHeight()+pfy+1+planeu.getHeight()+66,
							paint);
					canvas.drawBitmap(smoke[smokett[1]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[1]].getHeight()+pfy+1+planeu.getHeight()+60,
							paint);
					canvas.drawBitmap(smoke[smokett[2]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[2]].getHeight()+pfy+1+planeu.getHeight()+54,
							paint);
					canvas.drawBitmap(smoke[smokett[3]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[3]].getHeight()+pfy+1+planeu.getHeight()+48,
							paint);
					canvas.drawBitmap(smoke[smokett[4]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[4]].getHeight()+pfy+1+planeu.getHeight()+42,
							paint);
					canvas.drawBitmap(smoke[smokett[5]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[5]].getHeight()+pfy+1+planeu.getHeight()+36,
							paint);
					canvas.drawBitmap(smoke[smokett[6]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[6]].getHeight()+pfy+1+planeu.getHeight()+30,
							paint);
					canvas.drawBitmap(smoke[smokett[7]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[7]].getHeight()+pfy+1+planeu.getHeight()+24,
							paint);
					canvas.drawBitmap(smoke[smokett[8]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[8]].getHeight()+pfy+1+planeu.getHeight()+18,
							paint);
					canvas.drawBitmap(smoke[smokett[9]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[9]].getHeight()+pfy+1+planeu.getHeight()+12,
							paint);
					canvas.drawBitmap(smoke[smokett[10]],
							mx-smoke[smokett[0]].getWidth()/2,
							my-smoke[smokett[10]].getHeight()+pfy+1+planeu.getHeight()+6,
							paint);
					if(smokett[x]<5){
						smokett[x]++;}else{
							smokett[x]=0;}}
				canvas.drawBitmap(smoke[smoket],
						mx-smoke[smoket].getWidth()/2,
						my+pfy+1+planeu.getHeight(),
						paint);
				if(smoket<5){
					smoket++;
				}else{
					smoket=0;}
				break;
			case 1:
				canvas.drawBitmap(fire[firett+5],
						mx-fire[firett+5].getWidth()/2,
						my+pfy+1+planeu.getHeight(),
						paint);
				if(firett>0){
					firett--;
				}else{
					smoket=0;firet=0;}
				break;}}else{
					switch(firet){
					case 0:
						// Below the plane the ramp uses fire[5..9] and the steady flame alternates
						// 8 and 9.
						canvas.drawBitmap(fire[firett+5],
								mx-fire[firett+5].getWidth()/2,
								my+pfy+1+planeu.getHeight(),
								paint);
						if(firett<4){
							firett++;
						}else{
							firet=1;}
						break;
					case 1:
						if(gc%2==0){
							canvas.drawBitmap(fire[8],
									mx-fire[8].getWidth()/2,
									my+pfy+1+planeu.getHeight(),
									paint);
							break;
						}else{
							canvas.drawBitmap(fire[9],
									mx-fire[9].getWidth()/2,
									my+pfy+1+planeu.getHeight(),
									paint);
						}
						break;
					}
				}
	}

	void horsemoving(Canvas canvas){
		bgxm-=8;
		bgxm2-=3;
		if(gc%20==0){
			for(int m=0;m<tmpa.length;m++){
				tmpa[m]=ha[m];
				// calhorsemoving redraws all six speeds on every pass of this loop, so tmpaa[m] is
				// the change made by the m-th of six redraws, not one shared redraw.
				calhorsemoving();
				tmpaa[m]=Math.abs(tmpa[m]-ha[m]);}}		
		getmaxhxm();
		if(gc%15==0){
			for(int i=0;i<hyst.length;i++){
				// Gives 0, 1 or 2: 0 holds the bob, 1 drifts down and 2 drifts up, with hyy capped
				// to -5..5.
				hyst[i]=Math.abs(mRandom.nextInt()%3);}}
		for(int i=0;i<hyy.length;i++){
			switch(hyst[i]){
			case 1:
				if(hyy[i]<5){hyy[i]++;}
				break;
			case 2:
				if(hyy[i]>-5){hyy[i]--;}
				break;
			}
		}
		// Planes advance by their own speed until the leader passes mid-screen. After that each
		// plane moves left by its last speed change, so the field scrolls with the leader instead
		// of leaving the screen.
		if(maxhxm<=w/2){
			switch(hm){ 
			case 1:
				for(int m=0;m<stakex.length;m++){
					hx[m]=hx[m]+ha[m];

					switch(m){
					case 0:
						canvas.drawBitmap(BrabeRia.p10,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p10.getHeight()/2,
								paint);
						break;
					case 1:
						canvas.drawBitmap(BrabeRia.p20,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p20.getHeight()/2,
								paint);
						break;
					case 2:
						canvas.drawBitmap(BrabeRia.p30,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p30.getHeight()/2,
								paint);
						break;
					case 3:
						canvas.drawBitmap(BrabeRia.p40,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p40.getHeight()/2,
								paint);
						break;
					case 4:
						canvas.drawBitmap(BrabeRia.p50,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p50.getHeight()/2,
								paint);
						break;
					case 5:
						canvas.drawBitmap(BrabeRia.p60,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p60.getHeight()/2,
								paint);
						break;
					}
				}
				break;
			}
		}			
		else
		{
			switch(hm){ 
			case 1:
				for(int m=0;m<stakex.length;m++){
					tmpaa[m]=Math.abs(tmpa[m]-ha[m]);
					hx[m]=hx[m]-tmpaa[m];

					switch(m){
					case 0:
						canvas.drawBitmap(BrabeRia.p10,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p10.getHeight()/2,
								paint);
						break;
					case 1:
						canvas.drawBitmap(BrabeRia.p20,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p20.getHeight()/2,
								paint);
						break;
					case 2:
						canvas.drawBitmap(BrabeRia.p30,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p30.getHeight()/2,
								paint);
						break;
					case 3:
						canvas.drawBitmap(BrabeRia.p40,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p40.getHeight()/2,
								paint);
						break;
					case 4:
						canvas.drawBitmap(BrabeRia.p50,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p50.getHeight()/2,
								paint);
						break;
					case 5:
						canvas.drawBitmap(BrabeRia.p60,
								hx[m],
								hy[m]+hyy[m]-BrabeRia.p60.getHeight()/2,
								paint);
						break;
					}
				}
				break;
			}
		}
		for(int m=0;m<stakex.length;m++){
			if(betstake[m]>0){
				canvas.drawBitmap(BrabeRia.arl,
						hx[m]+BrabeRia.p10.getWidth()+5,
						hy[m]+hyy[m]-BrabeRia.p10.getHeight()/2,
						paint);}
			// Maps race distance to screen width for the progress strip; with w=800, hx=1250 gives
			// 1250*800/2500+1 = 401.
			shx[m]=hx[m]*w/distance+1;
		}
	}

	void calhorsemoving(){

		for(int r=0;r<stakex.length;r++)
		{
			// Math.abs of nextInt()%stakex[r] gives 0..stakex[r]-1, so stakex[r] must be positive.
			// The fast branch is taken with chance stakey/stakex; at odds 3/1 that is 1 in 3, at
			// 1/2 it is always taken.
			tmpx[r]=Math.abs(mRandom.nextInt()%stakex[r]);

			// Speeds stay in 2..5: the fast branch lifts a 4 or 5 to 5 and anything else to 4; the
			// other branch settles on 3 or 4 and never goes below 3.
			if(tmpx[r]>=0&&tmpx[r]<=stakey[r]-1){
				if(ha[r]==4||ha[r]==5){ha[r]=5;}
				else{ha[r]=4;}
			}else{
				tmpxx[r]=Math.abs(mRandom.nextInt()%2);
				switch(tmpxx[r]){
				case 0:
					if(ha[r]==4||ha[r]==3){ha[r]=4;}
					else{ha[r]=3;}
					break;
				case 1:
					if(ha[r]==4||ha[r]==3||ha[r]==2){ha[r]=3;}
					else{ha[r]=4;}
					break;
				}	
			}
		}
	}

	void calstart(){
		for(int r=0;r<stakex.length;r++)
		{
			tmpx[r]=Math.abs(mRandom.nextInt()%stakex[r]);

			// Starting speed is 4 with chance stakey/stakex, otherwise 2 or 3 evenly.
			if(tmpx[r]>=0&&tmpx[r]<=stakey[r]-1){
				ha[r]=4;
			}else{
				tmpxx[r]=Math.abs(mRandom.nextInt()%2);
				switch(tmpxx[r]){
				case 0:
					ha[r]=3;
					break;
				case 1:
					ha[r]=2;
					break;
				}	
			}
		}
	}

	int getmaxhxm(){
		maxhxm=hx[0];
		for(int i=0;i<hx.length;i++){
			if(hx[i]>maxhxm){
				maxhxm=hx[i];}
		}
		return maxhxm;}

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
		// Replaces the plane names in odds with "x/y" strings, so the names are gone once this
		// runs.
		strodds1=stakex[0]+"/"+stakey[0];
		strodds2=stakex[1]+"/"+stakey[1];
		strodds3=stakex[2]+"/"+stakey[2];
		strodds4=stakex[3]+"/"+stakey[3];
		strodds5=stakex[4]+"/"+stakey[4];
		strodds6=stakex[5]+"/"+stakey[5];
		odds[0]=strodds1;
		odds[1]=strodds2;
		odds[2]=strodds3;
		odds[3]=strodds4;
		odds[4]=strodds5;
		odds[5]=strodds6;
	}

	void calreturn(){
		// Integer division truncates the winnings before the stake is added back. Stake 10 at 5/2
		// returns 25+10 = 35; stake 3 at 5/2 returns 7+3 = 10. stakey must be nonzero whenever a
		// stake is placed.
		if(betstake[stkslc]>0){betreturn[stkslc]=stakex[stkslc]*betstake[stkslc]/stakey[stkslc]+betstake[stkslc];
		}else{betreturn[stkslc]=0;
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
