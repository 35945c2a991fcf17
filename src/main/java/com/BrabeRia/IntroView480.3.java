package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Random;

public class IntroView480 extends View {

	public static Paint paint = null;

	int gc;
	int go;
	int hm;

	static Random mRandom = new Random();

	int bgx;
	int bgxm;
	int bgxm2;

	int mx;
	int my;
	int pfy;
	Bitmap planed;
	Bitmap planeu;
	Bitmap[] smoke;
	Bitmap[] fire;
	int smoket;
	int firet;
	int firett;

	String[] odds = { "Hunter", "Bull Dog", "Saturn", "Viking", "Air Wing",
			"Nemesis" };
	int stkslc;

	int distance = 2500;
	int[] thx = new int[6];
	int[] hx = new int[6];
	/**
	 * Lane centres are 50 pixels apart; index i matches p10..p60 and odds[i].
	 */
	int[] hy = new int[] { 50, 100, 150, 200, 250, 300 };
	int[] hyy = new int[6];
	int mspeed;

	int[] hyst = new int[6];

	int[] stakex = new int[6];
	int[] stakey = new int[6];
	int[] betstake = new int[6];
	int[] betreturn = new int[6];
	int mxreturn;
	int[] shx = new int[6];
	int[] ha = new int[6];

	int[] tmpx = new int[6];
	int tmpxx[] = new int[6];

	int[] tmpa = new int[6];
	int[] tmpaa = new int[6];

	int w;
	int maxhxm;

	int[] smokett = new int[12];

	int temp;
	int temp1;

	int[] list;

	int xch1;
	String strodds1;
	String strodds2;
	String strodds3;
	String strodds4;
	String strodds5;
	String strodds6;

	// one bubble-sort pass per call; sets go = 2 once nothing was swapped
	void getover() {

		// i never changes, so every call is a full pass over all entries; callers repeat it until
		// go becomes 2.
		int i = 0;

		if (i < thx.length) {
			xch1 = 0;
			for (int j = 0; j < thx.length - i - 1; j++) {
				if (thx[j] < thx[j + 1])// order by biggest to smallest
				{
					temp = thx[j];
					// Each list entry moves with its thx value, so list needs at least thx.length
					// entries and ends up ordered by thx, largest first.
					temp1 = list[j];

					thx[j] = thx[j + 1];

					list[j] = list[j + 1];

					thx[j + 1] = temp;

					list[j + 1] = temp1;

					xch1++;
				}

			}

			if (xch1 == 0) {
				go = 2;

			}

		}

	}

	void moveleft() {

		// Left of centre, the background scrolls first. Once bgx would reach w/2 minus the
		// background width, the plane moves instead, stopping half its width from the left edge.
		if (mx <= w / 2) {
			if (bgx - mspeed > w / 2
					- BrabeRia.bg1.getWidth()) {
				bgx -= mspeed;
			} else if (mx - mspeed > planed.getWidth() / 2) {
				mx -= mspeed;
			}
		} else
			mx -= mspeed;

	}

	void moveright() {

		// Mirrors moveleft: scrolls until bgx would reach the background width minus w/2, then
		// moves the plane up to half its width from the right edge.
		if (mx >= w / 2) {
			if (bgx + mspeed < (BrabeRia.bg1.getWidth() - w
					/ 2)) {
				bgx += mspeed;
			} else if (mx + mspeed < w - planed.getWidth() / 2) {
				mx += mspeed;
			}
		} else
			mx += mspeed;

	}

	void shadowd(Canvas canvas) {
		// downside shadow
		canvas.drawBitmap(BrabeRia.shadowd, mx + 20
				- planed.getWidth() / 2, my + pfy + 18, paint);
	}

	void shadowu(Canvas canvas) {
		// upside shadow
		canvas.drawBitmap(BrabeRia.shadowu, mx + 20 - planeu.getWidth()
				/ 2, my + pfy + 18, paint);
	}

	void firingd(Canvas canvas) {

		// down fire
		if (pfy == 0) {
			// pfy == 0 shows smoke, otherwise fire; firet selects the phase. fire needs 10 frames
			// and smoke needs 6.
			switch (firet) {
			case 0:
				// smoke
				for (int j = 0; j < smokett.length; j++) {
					// Puffs are stacked 6 pixels apart, from 66 down to 6 above the plane, each
					// with its own frame counter in smokett.
					canvas.drawBitmap(smoke[smokett[0]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[0]].getHeight() + pfy
							- 1 - 66, paint);
					canvas.drawBitmap(smoke[smokett[1]], mx
							- smoke[smokett[1]].getWidth() / 2, my
							- smoke[smokett[1]].getHeight() + pfy
							- 1 - 60, paint);
					canvas.drawBitmap(smoke[smokett[2]], mx
							- smoke[smokett[2]].getWidth() / 2, my
							- smoke[smokett[2]].getHeight() + pfy
							- 1 - 54, paint);
					canvas.drawBitmap(smoke[smokett[3]], mx
							- smoke[smokett[3]].getWidth() / 2, my
							- smoke[smokett[3]].getHeight() + pfy
							- 1 - 48, paint);
					canvas.drawBitmap(smoke[smokett[4]], mx
							- smoke[smokett[4]].getWidth() / 2, my
							- smoke[smokett[4]].getHeight() + pfy
							- 1 - 42, paint);
					canvas.drawBitmap(smoke[smokett[5]], mx
							- smoke[smokett[5]].getWidth() / 2, my
							- smoke[smokett[5]].getHeight() + pfy
							- 1 - 36, paint);
					canvas.drawBitmap(smoke[smokett[6]], mx
							- smoke[smokett[6]].getWidth() / 2, my
							- smoke[smokett[6]].getHeight() + pfy
							- 1 - 30, paint);
					canvas.drawBitmap(smoke[smokett[7]], mx
							- smoke[smokett[7]].getWidth() / 2, my
							- smoke[smokett[7]].getHeight() + pfy
							- 1 - 24, paint);
					canvas.drawBitmap(smoke[smokett[8]], mx
							- smoke[smokett[8]].getWidth() / 2, my
							- smoke[smokett[8]].getHeight() + pfy
							- 1 - 18, paint);
					canvas.drawBitmap(smoke[smokett[9]], mx
							- smoke[smokett[9]].getWidth() / 2, my
							- smoke[smokett[9]].getHeight() + pfy
							- 1 - 12, paint);
					canvas.drawBitmap(smoke[smokett[10]], mx
							- smoke[smokett[10]].getWidth() / 2, my
							- smoke[smokett[10]].getHeight() + pfy
							- 1 - 6, paint);
					// Each smokett counter cycles 0..5 to match the smoke frames.
					if (smokett[j] < 5) {
						smokett[j]++;
					} else {
						smokett[j] = 0;
					}
				}
				canvas.drawBitmap(smoke[smoket], mx
						- smoke[smoket].getWidth() / 2, my + pfy
						+ 1 - smoke[smoket].getHeight(), paint);
				if (smoket < 5) {
					smoket++;
				} else {
					smoket = 0;
				}
				break;
			case 1:
				// fire
				canvas.drawBitmap(fire[firett + 5], mx
						- fire[firett + 5].getWidth() / 2, my
						+ pfy + 1 - fire[firett + 5].getHeight(),
						paint);
				// Back at pfy 0, firett counts down through fire[firett+5]; smoke then restarts at
				// frame 0.
				if (firett > 0) {
					firett--;
				} else {
					smoket = 0;
					firet = 0;
				}
				break;
			}

		} else {
			switch (firet) {
			case 0:
				// fire
				canvas.drawBitmap(fire[firett], mx
						- fire[firett].getWidth() / 2, my + pfy
						+ 1 - fire[firett].getHeight(), paint);
				// Frames 0..4 play once, then case 1 flickers between frames 3 and 4 on gc parity.
				if (firett < 4) {
					firett++;
				} else {
					firet = 1;
				}
				break;
			case 1:
				// alternate the last two fire frames
				if (gc % 2 == 0) {
					canvas.drawBitmap(fire[3], mx
							- fire[3].getWidth() / 2, my + pfy
							+ 1 - fire[3].getHeight(), paint);
				} else {
					canvas.drawBitmap(fire[4], mx
							- fire[4].getWidth() / 2, my + pfy
							+ 1 - fire[4].getHeight(), paint);
				}
				break;
			}
		}

	}

	void firingu(Canvas canvas) {

		// up fire
		if (pfy == 0) {
			switch (firet) {
			case 0:
				// smoke
				for (int j = 0; j < smokett.length; j++) {
					canvas.drawBitmap(smoke[smokett[0]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[0]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 66, paint);
					canvas.drawBitmap(smoke[smokett[1]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[1]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 60, paint);
					canvas.drawBitmap(smoke[smokett[2]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[2]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 54, paint);
					canvas.drawBitmap(smoke[smokett[3]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[3]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 48, paint);
					canvas.drawBitmap(smoke[smokett[4]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[4]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 42, paint);
					canvas.drawBitmap(smoke[smokett[5]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[5]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 36, paint);
					canvas.drawBitmap(smoke[smokett[6]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[6]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 30, paint);
					canvas.drawBitmap(smoke[smokett[7]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[7]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 24, paint);
					canvas.drawBitmap(smoke[smokett[8]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[8]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 18, paint);
					canvas.drawBitmap(smoke[smokett[9]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[9]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 12, paint);
					canvas.drawBitmap(smoke[smokett[10]], mx
							- smoke[smokett[0]].getWidth() / 2, my
							- smoke[smokett[10]].getHeight() + pfy
							+ 1 + planeu.getHeight() + 6, paint);
					if (smokett[j] < 5) {
						smokett[j]++;
					} else {
						smokett[j] = 0;
					}
				}
				canvas.drawBitmap(smoke[smoket], mx
						- smoke[smoket].getWidth() / 2, my + pfy
						+ 1 + planeu.getHeight(), paint);
				if (smoket < 5) {
					smoket++;
				} else {
					smoket = 0;
				}
				break;
			case 1:
				// fire
				canvas.drawBitmap(fire[firett + 5], mx
						- fire[firett + 5].getWidth() / 2, my
						+ pfy + 1 + planeu.getHeight(), paint);
				if (firett > 0) {
					firett--;
				} else {
					smoket = 0;
					firet = 0;
				}
				break;
			}

		} else {
			switch (firet) {
			case 0:
				// fire
				canvas.drawBitmap(fire[firett + 5], mx
						- fire[firett + 5].getWidth() / 2, my
						+ pfy + 1 + planeu.getHeight(), paint);
				// Frames 5..9 play once, then case 1 flickers between frames 8 and 9.
				if (firett < 4) {
					firett++;
				} else {
					firet = 1;
				}
				break;
			case 1:
				// alternate the last two fire frames
				if (gc % 2 == 0) {
					canvas.drawBitmap(fire[8], mx
							- fire[8].getWidth() / 2, my + pfy
							+ 1 + planeu.getHeight(), paint);
				} else {
					canvas.drawBitmap(fire[9], mx
							- fire[9].getWidth() / 2, my + pfy
							+ 1 + planeu.getHeight(), paint);
				}
				break;
			}
		}

	}

	/**
	 * Advances and draws one frame of the six racers. shx scales track position to screen width:
	 * with distance 2500 and w 480, hx 1250 gives 1250*480/2500+1 = 241.
	 */
	void horsemoving(Canvas canvas) {

		bgxm -= 8;
		bgxm2 -= 3;

		int i;

		if (gc % 20 == 0) { // calculate horse anim delta
			for (i = 0; i < tmpa.length; i++) {
				tmpa[i] = ha[i];
				// calhorsemoving rerolls all six speeds on every pass, so tmpa[i] is read after
				// the lower indices have already been rerolled; tmpaa[i] is horse i's speed
				// change, 0 to 3.
				calhorsemoving();
				tmpaa[i] = Math.abs(tmpa[i] - ha[i]);
			}
		}
		getmaxhxm();

		// Every 15 frames each horse picks a drift: 0 holds, 1 moves down, 2 moves up.
		if (gc % 15 == 0) {
			for (i = 0; i < hyst.length; i++) {
				hyst[i] = Math.abs(mRandom.nextInt() % 3);
			}
		}

		// horse vertical movement
		for (i = 0; i < hyy.length; i++) {
			switch (hyst[i]) {
			case 1:
				// hyy stays within -5..5 pixels of the lane centre in hy.
				if (hyy[i] < 5) {
					hyy[i]++;
				}
				break;
			case 2:
				if (hyy[i] > -5) {
					hyy[i]--;
				}
				break;
			}
		}

		// leader still in the left half: horses advance
		if (maxhxm <= (w / 2)) {

			// Only hm == 1 moves and draws the racers; any other value draws none this frame.
			switch (hm) {
			case 1:
				for (i = 0; i < stakex.length; i++) {
					hx[i] = hx[i] + ha[i];

					switch (i) {
					case 0:
						canvas.drawBitmap(BrabeRia.p10, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p10.getHeight() / 2, paint);
						break;
					case 1:
						canvas.drawBitmap(BrabeRia.p20, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p20.getHeight() / 2, paint);
						break;
					case 2:
						canvas.drawBitmap(BrabeRia.p30, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p30.getHeight() / 2, paint);
						break;
					case 3:
						canvas.drawBitmap(BrabeRia.p40, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p40.getHeight() / 2, paint);
						break;
					case 4:
						canvas.drawBitmap(BrabeRia.p50, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p50.getHeight() / 2, paint);
						break;
					case 5:
						canvas.drawBitmap(BrabeRia.p60, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p60.getHeight() / 2, paint);
						break;
					}

				}
				break;
			}

		} else {

			switch (hm) {
			case 1:
				for (i = 0; i < stakex.length; i++) {
					// Once the leader passes the midpoint, horses slide left by their last speed
					// change instead of advancing. tmpa and ha only change every 20 frames, so
					// this step stays constant in between.
					tmpaa[i] = Math.abs(tmpa[i] - ha[i]);
					hx[i] = hx[i] - tmpaa[i];

					switch (i) {
					case 0:
						canvas.drawBitmap(BrabeRia.p10, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p10.getHeight() / 2, paint);
						break;
					case 1:
						canvas.drawBitmap(BrabeRia.p20, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p20.getHeight() / 2, paint);
						break;
					case 2:
						canvas.drawBitmap(BrabeRia.p30, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p30.getHeight() / 2, paint);
						break;
					case 3:
						canvas.drawBitmap(BrabeRia.p40, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p40.getHeight() / 2, paint);
						break;
					case 4:
						canvas.drawBitmap(BrabeRia.p50, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p50.getHeight() / 2, paint);
						break;
					case 5:
						canvas.drawBitmap(BrabeRia.p60, hx[i], hy[i]
								+ hyy[i]
								- BrabeRia.p60.getHeight() / 2, paint);
						break;
					}

				}
				break;

			}

		}

		// arrow
		for (i = 0; i < stakex.length; i++) {
			if (betstake[i] > 0) {
				// The arrow marks horses with a stake and uses p10's size in every lane.
				canvas.drawBitmap(BrabeRia.arl,
						hx[i] + BrabeRia.p10.getWidth() + 5, hy[i]
								+ hyy[i] - BrabeRia.p10.getHeight()
								/ 2, paint);
			}

			// shadow
			shx[i] = hx[i] * w / distance + 1;

		}

	}

	void calhorsemoving() {
		for (int i = 0; i < stakex.length; i++) {

			// stakex[i] must be nonzero or the remainder throws; abs of the remainder keeps tmpx
			// in 0..|stakex|-1.
			tmpx[i] = Math.abs(mRandom.nextInt() % stakex[i]);
			// A roll below stakey counts as good, so a small stakex relative to stakey makes it
			// likelier; at 3/1, only tmpx 0 of 0..2 qualifies.
			if (tmpx[i] >= 0 && tmpx[i] <= stakey[i] - 1) {
				// A good roll toggles speed between 4 and 5; otherwise the branches below pick 3
				// or 4. After calstart, ha stays within 2..5.
				if (ha[i] != 4 && ha[i] != 5) {
					ha[i] = 4;
				} else {
					ha[i] = 5;

				}
			} else {
				tmpxx[i] = Math.abs(mRandom.nextInt() % 2);
				switch (tmpxx[i]) {
				case 0:
					if (ha[i] != 4 && ha[i] != 3) {
						ha[i] = 3;
					} else {
						ha[i] = 4;
					}
					break;
				case 1:
					if (ha[i] != 4 && ha[i] != 3
							&& ha[i] != 2) {
						ha[i] = 4;
					} else {
						ha[i] = 3;
					}
					break;
				}
			}
		}
	}

	/**
	 * Starting speeds use the same odds test as calhorsemoving: 4 on a good roll, otherwise 3 or
	 * 2.
	 */
	void calstart() {
		for (int i = 0; i < stakex.length; i++) {
			tmpx[i] = Math.abs(mRandom.nextInt() % stakex[i]);
			if (tmpx[i] >= 0 && tmpx[i] <= stakey[i] - 1) {
				ha[i] = 4;
			} else {
				tmpxx[i] = Math.abs(mRandom.nextInt() % 2);
				switch (tmpxx[i]) {
				case 0:
					ha[i] = 3;
					break;
				case 1:
					ha[i] = 2;
					break;
				}
			}
		}
	}

	/**
	 * Also stores the result in maxhxm, which horsemoving reads right after this call.
	 */
	int getmaxhxm() {
		maxhxm = hx[0];
		for (int i = 0; i < hx.length; i++) {
			if (hx[i] > maxhxm) {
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
		// Overwrites the names in odds with "stakex/stakey" text for each lane.
		strodds1 = "" + stakex[0] + "/" + stakey[0];
		strodds2 = "" + stakex[1] + "/" + stakey[1];
		strodds3 = "" + stakex[2] + "/" + stakey[2];
		strodds4 = "" + stakex[3] + "/" + stakey[3];
		strodds5 = "" + stakex[4] + "/" + stakey[4];
		strodds6 = "" + stakex[5] + "/" + stakey[5];

		odds[0] = strodds1;
		odds[1] = strodds2;
		odds[2] = strodds3;
		odds[3] = strodds4;
		odds[4] = strodds5;
		odds[5] = strodds6;
	}

	void calreturn() {
		if (betstake[stkslc] > 0) {
			// Multiplying before dividing loses less to integer division: a stake of 10 at 5/2
			// returns 10*5/2+10 = 35. stakey must be nonzero.
			betreturn[stkslc] = stakex[stkslc]
					* betstake[stkslc] / stakey[stkslc]
					+ betstake[stkslc];
		} else {
			betreturn[stkslc] = 0;
		}

		// mxreturn holds the largest payout across all lanes.
		getmxreturn();
	}

	int getmxreturn() {
		mxreturn = betreturn[0];
		for (int i = 0; i < betreturn.length; i++) {
			if (betreturn[i] > mxreturn) {
				mxreturn = betreturn[i];
			}
		}
		return mxreturn;
	}

}
