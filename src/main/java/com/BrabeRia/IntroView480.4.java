package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

public class IntroView480 extends View {

	public static Paint paint = null;
	
	static Random mRandom = new Random();
	
	
	
	int gc;
	int go;
	int crt;
	
	int bkst;

	int speed,pressed,st;
	
	int through,throught,score;
	
	int ttstake,mxreturn;
	

	int time;

	int mspeed;
	int mx, my;
	int bgy,bgx,bgxm,bgxm2,maxhxm;
	int bgxms;
	public int[] str = new int[6];
	public int[] scr = new int[6];
	int pfy;
	int alltime;
	
	int firet,firett;
	
	int hm;
	
	int mr1,mr2;
	
	
	Bitmap[] nt;
	
	
	int cy;
	
	/**
	 * Unscaled base coordinates, read only by playagain to rebuild checkpointx/checkpointy.
	 */
	int[] checkpointxx  = {92, 72, 158,  158, 100, 130,  122,  96,  78,  155,   130,  85,  115,  122,  85,  
		            85,  158,  130,  85,   120,  122,   82,  150,  138,   93} ,
	      checkpointyy ={130,205,306,384,510,615,720,810,895,988,1105,1200,1300,1400,1500,
	            		1585,1668,1780,1880,1955,2076,2207,2335,2450,2600};
	/**
	 * These initial values are overwritten with scaled copies in playagain.
	 */
	int[] checkpointx= {92, 72, 158,  158, 100, 130,  122,  96,  78,  155,   130,  85,  115,  122,  85,  
            85,  158,  130,  85,   120,  122,   82,  150,  138,   93} ,
      checkpointy = {130,205,306,384,510,615,720,810,895,988,1105,1200,1300,1400,1500,
            		1585,1668,1780,1880,1955,2076,2207,2335,2450,2600};
	int cp;
	/**
	 * dst has the same length as the checkpoint arrays.
	 */
	int[] dst = new int[25];
	int[] dp = new int[50];
	
	
	int cyt;
	
	int[] cloudx1={60,203,24,90,20,80,16,66,132,24,86,24,108,72,36,120};
	int[] cloudx2={60,203,24,90,20,80,16,66,132,24,86,24,108,72,36,120};
	int[] cloudxx1={60,203,24,90,20,80,16,66,132,24,86,24,108,72,36,120};
	int[] cloudxx2={60,203,24,90,20,80,16,66,132,24,86,24,108,72,36,120};
	int[] cloudy={120,151,288,492,695,727,900,950,1130,1325,
			1548,1872,2142,2178,2394,2570};
	int[] cloudy1={120,151,288,492,695,727,900,950,1130,1325,
			1548,1872,2142,2178,2394,2570};
	int[] cloudyy={120,151,288,492,695,727,900,950,1130,1325,
			1548,1872,2142,2178,2394,2570};
	int[] cloudyy1={120,151,288,492,695,727,900,950,1130,1325,
			1548,1872,2142,2178,2394,2570};
	int[] cloudxx={60,203,24,90,20,80,16,66,132,24,86,24,108,72,36,120};
	int[] cloudx={60,203,24,90,20,80,16,66,132,24,86,24,108,72,36,120};	
	
	/**
	 * stkslc indexes name, scr, str, betstake and the pil0..pil5 portraits, so it must stay within
	 * 0..5.
	 */
	String[] name={"Malcom Speed","Zack Ovlander","Scott Spirit",
				"Sergei Ivanov","Adam Ansell","Johnny Midnight"};
	
	int[] betstake = new int[6];
	int stkslc;
	
	int[] smokex=new int[12];
	int[] smokey=new int[12];
	int[] smokett=new int[12];
	int smokect;
	int smoket;
	
	
	
	BrabeRia midlet;
	
	int ts,lvscore;
	boolean txtdn;
	
	int txtpy,rcpart;
	
	int gets;
	
	
	int w,h;
	
	int gover;
	
	
	/**
	 * Resets all per-race state. mx and smokey depend on w and h, so those must be set before this
	 * is called.
	 */
	public void playagain()
	{
		go=-1;
		gc=0;
		gover=0;
		speed=4;

		mx=w/2; my=0 ;
		pressed=0;	st=8;
		mspeed=3;bkst=0;
		
		
		time=0;
		hm=1;
		bgxm=0;
		bgxm2=0;
		mr1=0;
		mr2=0;
		cy=0;
		cyt=0;
		
		bgxms=0;
		bgx=0;
		bgy=0;
		
		maxhxm=0;
		pfy=0;
		firet=0;
		firett=0;
		smoket=0;
		
		rcpart=0;
		ts=1;
		lvscore=0;
		txtpy=0;
		
		smokect=0;
		crt=0;
		
		cp=0;
		through=0;
		
		throught=0;
		
		
		ttstake=0;
		mxreturn=0;
		// nextInt()%11 lies in -10..10 and abs maps it to 0..10, so every dst entry lands in
		// 16..26.
		for(int i=0;i<dst.length;i++)
			dst[i]=Math.abs(mRandom.nextInt()%11)+16;
		
		for(int i=0;i<dp.length;i++)
			dp[i]=0;
		
		
		
		
		// Smoke entries start one screen height above the top, so h must already be set. Indices
		// 0-5 get phases 0-5 and indices 6-11 repeat 0-5.
		for(int i=0;i<smokex.length;i++)
		{smokex[i]=0;smokey[i]=-h;if(i<=5)  smokett[i]=i; else smokett[i]=i-6;}
		
		
		for(int i=0;i<checkpointx.length;i++)
		{
			// Scaled values are always recomputed from the unscaled checkpointxx/checkpointyy
			// copies, so calling playagain again never compounds the scaling. Multiplying before
			// dividing keeps precision, and integer division truncates: 130*172/143 = 22360/143 =
			// 156.
			checkpointx[i]=checkpointxx[i]*172/143;
			checkpointy[i]=checkpointyy[i]*172/143;
		}
		
		for(int i=0;i<cloudx1.length;i++)
		{
			cloudx1[i]=cloudxx1[i]*172/143;
			cloudx2[i]=cloudxx2[i]*172/143;
			cloudy[i]=cloudyy[i]*172/143;
			cloudy1[i]=cloudyy1[i]*172/143;
			cloudx[i]=cloudxx[i]*172/143;
		}
	
	}
	
	public void drawtime(Canvas g,int x,int y)
	{
		// time counts seconds, so 125 gives min=2 and sec=5 and draws "02" and "05". Digit glyphs
		// sit at nt[0..9], and nt[10] is drawn between the groups.
		int min=time/60;
		int sec=time-min*60;
		
		// Glyphs are 9 px apart with a 3 px gap around each nt[10] mark. The minutes sit at x and
		// x+9, the marks at x+18 and x+39, and the seconds at x+21 and x+30.
		g.drawBitmap(nt[10],(x+9)+9,(y+1),paint);
		g.drawBitmap(nt[10],((x+9)+9+3+9)+9,(y+1),paint);
		
		
		if(min<10)
		{
			g.drawBitmap(nt[0],(x),(y),paint);
			g.drawBitmap(nt[min],(x+9),(y),paint);
		}
		else
		{
			g.drawBitmap(nt[min/10],(x),(y),paint);
			g.drawBitmap(nt[min-(min/10)*10],(x+9),(y),paint);
		}
		
		if(sec<10)
		{
			g.drawBitmap(nt[0],((x+9)+9+3),(y),paint);
			g.drawBitmap(nt[sec],((x+9)+9+3+9),(y),paint);
		}
		else
		{
			g.drawBitmap(nt[sec/10],((x+9)+9+3),(y),paint);
			g.drawBitmap(nt[sec-(sec/10)*10],((x+9)+9+3+9),(y),paint);
		}
		
		// mr1 and mr2 index nt directly, so each must stay within 0..9.
		g.drawBitmap(nt[mr1],(((x+9)+9+3+9)+9+3),(y),paint);
		g.drawBitmap(nt[mr2],(((x+9)+9+3+9)+9+3+9),(y),paint);
	}
	
	void showhistory(Canvas g)
	{
		doSetColorRgb(0,0,0);
		// Nested fills make a 2 px black border around a dark red header band (y 25..49) for the
		// pilot name. The cream body starts at y=49.
		fillRect(g,10,23,(w-20),355);
		doSetColorRgb(106, 20, 20);
		fillRect(g, 12, 25, (w-24), 351);
		doSetColorRgb(255, 255, 234);
		fillRect(g, 12, 49, (w-24), 326);
		
		
		doSetColorRgb(255, 255, 255);
		g.drawBitmap(BrabeRia.close, (w+12-34)-BrabeRia.close.getWidth(),15, paint);
		
		// Text alignment is state on the shared static paint and stays set after the method
		// returns, so each block sets it before drawing text.
		paint.setTextAlign(Paint.Align.CENTER);
		
		doSetColorRgb(255,255,255);
		g.drawText(name[stkslc], w/2, 43,paint);
		
		
		paint.setTextAlign(Paint.Align.LEFT);
		doSetColorRgb(0,0,0);
		g.drawText("Aircraft: "+item2[stkslc][0], 15, 68,paint);
		doSetColorRgb(0,0,0);
		paint.setTextAlign(Paint.Align.CENTER);
		
		// txtpy shifts every biography line vertically. Cases without text leave the panel blank.
		switch(stkslc)
		{
		case 0: g.drawText("Speed had a promising", midlet.w/2,txtpy+95,paint);
				g.drawText("start to his rookie", midlet.w/2,txtpy+115,paint);
				g.drawText("season, grabbing a", midlet.w/2,txtpy+135,paint);
	    g.drawText("sensational fourth place", midlet.w/2,txtpy+155,paint);
		g.drawText("in his second race in", midlet.w/2,txtpy+175,paint);
		g.drawText("Budapest and taking 10th", midlet.w/2,txtpy+195,paint);
		g.drawText("place in the overall", midlet.w/2,txtpy+215,paint);
		g.drawText("standings. But the young", midlet.w/2,txtpy+235,paint);
		g.drawText("American has often failed", midlet.w/2,txtpy+255,paint);
		g.drawText("to duplicate his strong", midlet.w/2,txtpy+275,paint);
		g.drawText("performances on race day.", midlet.w/2,txtpy+295,paint);
		break;
		
		case 1: 
			g.drawText("Arguably, one of the most", midlet.w/2,txtpy+135,paint);
			g.drawText("famous pilots of his", midlet.w/2,txtpy+155,paint);
			g.drawText("generation, Zack has won", midlet.w/2,txtpy+175,paint);
			g.drawText("many awards in flying -", midlet.w/2,txtpy+195,paint);
			g.drawText("but one still eludes him:", midlet.w/2,txtpy+215,paint);
			g.drawText("The Air Race World Series.", midlet.w/2,txtpy+235,paint);

		break;
		case 2: 
			g.drawText("Winner of the last season,", midlet.w/2,txtpy+135,paint);
			g.drawText("Scott has started this", midlet.w/2,txtpy+155,paint);
			g.drawText("year with impressive wins", midlet.w/2,txtpy+175,paint);
			g.drawText("in Rio, Rotterdam and San", midlet.w/2,txtpy+195,paint);
			g.drawText("heaviest planes, Scott shows", midlet.w/2,txtpy+215,paint);
			g.drawText("true spirit behind the throttle", midlet.w/2,txtpy+235,paint);
			
		break;
		case 3: 
				g.drawText("Sergei has struggled", midlet.w/2,txtpy+115,paint);
				g.drawText("with the Viking in", midlet.w/2,txtpy+135,paint);
				g.drawText("windy conditions, but", midlet.w/2,txtpy+155,paint);
				g.drawText("on a calm day, his", midlet.w/2,txtpy+175,paint);
				g.drawText("performance cannot be", midlet.w/2,txtpy+195,paint);
				g.drawText("touched and has been", midlet.w/2,txtpy+215,paint);
				g.drawText("so capably demonstrated", midlet.w/2,txtpy+235,paint);
				g.drawText("in the past.", midlet.w/2,txtpy+255,paint);
		 
		 break;
		case 4: 
			g.drawText("Adam Ansell had a roller-", midlet.w/2,txtpy+115,paint);
			g.drawText("coaster ride last season,", midlet.w/2,txtpy+135,paint);
			g.drawText("winning in spectacular", midlet.w/2,txtpy+155,paint);
			g.drawText("fashion in Bahrain but", midlet.w/2,txtpy+175,paint);
			g.drawText("finishing last in London", midlet.w/2,txtpy+195,paint);
			g.drawText("and crashing so heavily", midlet.w/2,txtpy+215,paint);
			g.drawText("into a pylon at San Diego", midlet.w/2,txtpy+235,paint);
			g.drawText("that he was forced to", midlet.w/2,txtpy+255,paint);
			g.drawText("retire from that race", midlet.w/2,txtpy+275,paint);

		break;
		case 5: 
			g.drawText("Johnny Midnight, one of", midlet.w/2,txtpy+95,paint);
			g.drawText("the rising stars of the", midlet.w/2,txtpy+115,paint);
			g.drawText("world circuit is also", midlet.w/2,txtpy+135,paint);
			g.drawText("the reigning World Poker", midlet.w/2,txtpy+155,paint);
			g.drawText("champion, highlighting", midlet.w/2,txtpy+175,paint);
			g.drawText("his varied interests and", midlet.w/2,txtpy+195,paint);
			g.drawText("talents. Johnny brings", midlet.w/2,txtpy+215,paint);
			g.drawText("the attitude to Air", midlet.w/2,txtpy+235,paint);
			g.drawText("Racing as he does to", midlet.w/2,txtpy+255,paint);
			g.drawText("the poker table.", midlet.w/2,txtpy+275,paint);
			g.drawText("He gambles and wins.", midlet.w/2,txtpy+295,paint);
		break;
		
		}
		
		doSetColorRgb(0,0,0);
		// The black rect is 2 px larger on each side than the grey box. The lines at y 325 and 345
		// split it into three rows, whose baselines sit at 321, 341 and 361.
		fillRect(g,48,303,(w-100)+4,64);
		doSetColorRgb(92,92,92);
		fillRect(g,48+2,303+2,(w-100),60);

		doSetColorRgb(255,255,255);
		g.drawLine(48+2,325,(w-50),325, paint);
		g.drawLine(48+2,345,(w-50),345, paint);

		paint.setTextAlign(Paint.Align.LEFT);
		
		g.drawText("No of Wins : "+scr[stkslc], 48+2+5,303+2+16,paint);  
		g.drawText("No of Seconds : "+str[stkslc] ,48+2+5,303+2+16+20,paint);
		g.drawText("No of Races : "+alltime, 48+2+5,303+2+16+40,paint);
		
		
		// The portrait is drawn after the panel so it sits on top of the header at 12,25.
		switch(stkslc)
		{
		 case 0: g.drawBitmap(BrabeRia.pil0, 12,25,paint);
				break;
		 case 1: g.drawBitmap(BrabeRia.pil1, 12,25,paint);
					break;
		 case 2: g.drawBitmap(BrabeRia.pil2, 12,25,paint);
					break;
		 case 3: g.drawBitmap(BrabeRia.pil3, 12,25,paint);
					break;
		 case 4: g.drawBitmap(BrabeRia.pil4, 12,25,paint);
					break;
		 case 5: g.drawBitmap(BrabeRia.pil5, 12,25,paint);
		 			break;
		}
	}
	
	
	
	
	/**
	 * Only resets flags; the canvas is not used.
	 */
	void hint(Canvas g) {
		txtdn = false;
		ts = 0;
		gets = 1;

	}
	

	void dobet(Canvas g)
	{

		doSetColorRgb(0,0,0);
		// 4/5 is integer division and evaluates to 0, so this y is just 140. The same holds for
		// every 4/5 offset below.
		fillRect(g,70,4/5+140,180,120);
		doSetColorRgb(255,255,234);
		fillRect(g,72,4/5+142,176,116);
		
	
		// The betard bitmap appears only when the current stake can drop by 10 without going
		// negative. The betaru bitmap appears only when score still holds at least 10.
		if(betstake[stkslc]-10>=0)
			g.drawBitmap(BrabeRia.betard,w/2-BrabeRia.betard.getWidth()/2,258-BrabeRia.betard.getHeight()-2,paint);
								
		if(score-10>=0)
			g.drawBitmap(BrabeRia.betaru,w/2-BrabeRia.betaru.getWidth()/2,4/5+144,paint);
						
		
		// The stake is drawn as six glyphs 20 px apart starting at x=100.
		drawyourbet(g, BrabeRia.n, betstake[stkslc],100,(4/5+186),(20));
		g.drawBitmap(BrabeRia.close,246-BrabeRia.close.getWidth(),4/5+144, paint);
		
		
	}
	
	
	
	

	void hint1(Canvas g) {
		
		
		doSetColorRgb(0,0,0);
		fillRect(g,37,4/5+43,246,184);
		doSetColorRgb(92,92,92);
		fillRect(g,39,4/5+45,242,180);	
		doSetColorRgb(255,255,234);
		fillRect(g,39,4/5+70,242,155);
		
		
		doSetColorRgb(255, 255, 255);
		
		paint.setTextAlign(Paint.Align.CENTER);
		
		doSetColorRgb(255,255,255);
		g.drawText("MINIMUM BET LIMIT", w/2,4/5+64,paint);
		doSetColorRgb(0,0,0);
		BrabeRia.fontclass.setColor(3);
		g.drawText("Insufficient bet amount.", w/2,4/5+95,paint);
		g.drawText("MINIMUM BET LIMIT", w/2,4/5+115,paint);
		g.drawText("Your bet must be greater", w/2,4/5+135,paint);
		g.drawText("than the minimum bet", w/2,4/5+155,paint);
		g.drawText("amount of 10" , w/2,4/5+175,paint);

	
		g.drawBitmap(BrabeRia.close,281-BrabeRia.close.getWidth(),4/5+45, paint);

	}

	
	
	void hint2(Canvas g) {
		
		doSetColorRgb(0,0,0);
		fillRect(g,37,4/5+43,246,124);
		doSetColorRgb(92,92,92);
		fillRect(g,39,4/5+45,242,120);	
		doSetColorRgb(255,255,234);
		fillRect(g,39,4/5+70,242,95);
		
		
		doSetColorRgb(255, 255, 255);
		
		paint.setTextAlign(Paint.Align.CENTER);
		
		doSetColorRgb(255,255,255);
		g.drawText("AFFIRM YOUR BET", w/2,4/5+64,paint);
		doSetColorRgb(0,0,0);
		BrabeRia.fontclass.setColor(3);
		g.drawText("Please affirm", w/2,4/5+115,paint);
		g.drawText("your bet first.", w/2,4/5+135,paint);

		g.drawBitmap(BrabeRia.close,281-BrabeRia.close.getWidth(),4/5+45, paint);

	}

	
	/**
	 * Draws tabledigits zero-padded to six glyphs from bt[0..9], so 1234 shows as 001234. Any
	 * value outside 0..999999, including a negative one, draws nothing.
	 */
	public void drawyourbet(Canvas g, Bitmap bt[], int tabledigits, int x,int y,int spacing)
	{

if(tabledigits>=0 && tabledigits<=9)
{

	int fnt1 = (tabledigits );
	g.drawBitmap(bt[0], x,(y), paint);
	g.drawBitmap(bt[0], (x+spacing),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*2),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*3),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*4),(y), paint);
	g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);
}
else if(tabledigits>=10 && tabledigits<=99)
{
	int fnt2 = (tabledigits / 10) ;
	int fnt1 = (tabledigits - (fnt2 * 10));
	
	g.drawBitmap(bt[0], x,(y), paint);
	g.drawBitmap(bt[0], (x+spacing),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*2),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*3),(y), paint);
	g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);

	
}else
if(tabledigits>=100 && tabledigits<=999)
{
	int fnt3 = (tabledigits / 100);
	int fnt2 = ((tabledigits- (fnt3 * 100)) / 10);
	int fnt1 = (tabledigits - (fnt2 * 10) - (fnt3 * 100));

	g.drawBitmap(bt[0], x,(y), paint);
	g.drawBitmap(bt[0], (x+spacing),(y), paint);
	g.drawBitmap(bt[0], (x+spacing*2),(y), paint);
	g.drawBitmap(bt[fnt3], (x+spacing*3),(y), paint);
	g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);
}else 

if(tabledigits>=1000&&tabledigits<=9999)
{
	int fnt4 = (tabledigits / 1000);
	int fnt3 = ((tabledigits- (fnt4 * 1000)) / 100);
	int fnt2 = ((tabledigits- (fnt4 * 1000) - (fnt3 * 100)) / 10);
	int fnt1 = (tabledigits - (fnt2 * 10) - (fnt3 * 100) - (fnt4 * 1000));
	
	g.drawBitmap(bt[0], x,(y), paint);
	g.drawBitmap(bt[0], (x+spacing),(y), paint);
	g.drawBitmap(bt[fnt4], (x+spacing*2),(y), paint);
	g.drawBitmap(bt[fnt3], (x+spacing*3),(y), paint);
	g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);
	
}
else
if(tabledigits>=10000 && tabledigits<=99999)
{   
	   int fnt5 = (tabledigits / 10000);
	   int fnt4 = ((tabledigits- (fnt5 * 10000)) / 1000);
	   int fnt3 = ((tabledigits- (fnt5 * 10000) - (fnt4 * 1000)) / 100);
	   int fnt2 = ((tabledigits- (fnt5 * 10000) - (fnt4 * 1000) - (fnt3 * 100)) / 10);
	   int fnt1 = (tabledigits - (fnt2 * 10) - (fnt3 * 100) - (fnt4 * 1000) - (fnt5 * 10000));

	   
	   g.drawBitmap(bt[0], x,(y), paint);
	   g.drawBitmap(bt[fnt5], (x+spacing),(y), paint);
	   g.drawBitmap(bt[fnt4], (x+spacing*2),(y), paint);
	   g.drawBitmap(bt[fnt3], (x+spacing*3),(y), paint);
	   g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	   g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);

}
else if(tabledigits>=100000 && tabledigits<=999999)
{
	     int fnt6 = (tabledigits / 100000);
	     int fnt5 = ((tabledigits-100000*fnt6) / 10000);
	     int fnt4 = ((tabledigits-100000*fnt6- (fnt5 * 10000)) / 1000);
	     int fnt3 = ((tabledigits-100000*fnt6- (fnt5 * 10000) - (fnt4 * 1000)) / 100);
	     int fnt2 = ((tabledigits-100000*fnt6- (fnt5 * 10000) - (fnt4 * 1000) - (fnt3 * 100)) / 10);
	     // Strips every higher digit, leaving the ones digit: 123456 gives fnt6=1 and fnt1=6.
	     int fnt1 = (tabledigits -100000*fnt6- (fnt2 * 10) - (fnt3 * 100) - (fnt4 * 1000) - (fnt5 * 10000));

	     g.drawBitmap(bt[fnt6], x,(y), paint);
	     g.drawBitmap(bt[fnt5], (x+spacing),(y), paint);
	     g.drawBitmap(bt[fnt4], (x+spacing*2),(y), paint);
	     g.drawBitmap(bt[fnt3], (x+spacing*3),(y), paint);
	     g.drawBitmap(bt[fnt2], (x+spacing*4),(y), paint);
	     g.drawBitmap(bt[fnt1], (x+spacing*5),(y), paint);
}
}

}
