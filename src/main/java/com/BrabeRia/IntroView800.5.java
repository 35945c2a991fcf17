package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import java.util.Random;

public class IntroView800 extends View {

public static Paint paint = null;
static Random mRandom = new Random();
int bgxm;
int bgxm2;
int bgxms;
int cy;
int gamemode;
int getx1;
int getx2;
int getx3;
int getx4;
int getx5;
int gety5;
int gety6;
int go;
int ingame;
int levelchange;
Bitmap[] nq;
int paused;
int pfy;
int pressed;
int ptime;
Bitmap[] smoke;
int smoket;
int speed;
int st;
int distance = 2500;
int buildingdt = 180;
int[] thx = new int[6];
int[] hy = {100, 150, 200, 250, 300, 350};  // vertical positions
int[] hyy = new int[6];  // animated position offsets
int[] stakex = new int[6];
int[] stakey = new int[6];
int[] smokett = new int[12];
int[] list;
int tpy;
int w;
int h;

// ==========================================
// RACE ANIMATION
// ==========================================

public void drawptime(Canvas g, int x, int y) {
	// ptime is a count of seconds split into minutes and seconds. For example, 125 gives minutes 2
	// and seconds 5, drawn as "02" and "05". Each digit indexes nq, so both parts must stay 0..99.
	int minutes = (int)(ptime / 60);
	int seconds = (int)(ptime - minutes * 60);
	
	// Digits are 17 px wide, with a 5 px gap before each group. nq[10] goes at x+34 and x+73, one
	// pixel lower than the digits.
	g.drawBitmap(nq[10], x + 17 + 17, y + 1, paint);
	g.drawBitmap(nq[10], (x + 17 + 17 + 5) + 17 + 17, y + 1, paint);
	
	if (minutes < 10) {
		g.drawBitmap(nq[0], x, y, paint);
		g.drawBitmap(nq[minutes], x + 17, y, paint);
	} else {
		g.drawBitmap(nq[(int)(minutes/10)], x, y, paint);
		g.drawBitmap(nq[(minutes - (int)(minutes/10) * 10)], x + 17, y, paint);
	}
	
	if (seconds < 10) {
		g.drawBitmap(nq[0], x + 17 + 17 + 5, y, paint);
		g.drawBitmap(nq[seconds], (x + 17 + 17 + 5) + 17, y, paint);
	} else {
		g.drawBitmap(nq[(int)(seconds/10)], x + 17 + 17 + 5, y, paint);
		g.drawBitmap(nq[(seconds - (int)(seconds/10) * 10)], (x + 17 + 17 + 5) + 17, y, paint);
	}
	
	g.drawBitmap(nq[9], (x + 17 + 17 + 5) + 17 + 17 + 5, y, paint);
	g.drawBitmap(nq[9], ((x + 17 + 17 + 5) + 17 + 17 + 5) + 17, y, paint);
}

// ==========================================
// DRAW FINAL RACE SCREEN WITH STAKES
// ==========================================

void showfinal(Canvas g) {
	int i, j, k;
	
	// Background
	doSetColorRgb(255, 255, 255);
	fillRect(g, 0, 0, w, 10);
	
	// Sky background
	for (i = 0; i < (int)(w / BrabeRia.sky.getWidth()) + 1; i++) {
		g.drawBitmap(BrabeRia.sky, 0 + BrabeRia.sky.getWidth() * i, 0 + tpy, paint);
	}
	
	// Clouds
	for (i = 0; i < (int)(distance / w) + 3; i++) {
		if ((0 + bgxm2 + w * i) > -w && (0 + bgxm2 + w * i) < w) {
			g.drawBitmap(BrabeRia.cloud3, bgxm2 + 268 + w * i, 72 + tpy, paint);
			g.drawBitmap(BrabeRia.cloud2, bgxm2 + 38 + w * i, 57 + tpy, paint);
			g.drawBitmap(BrabeRia.cloud3, bgxm2 + 172 + w * i, 43 + tpy, paint);
			g.drawBitmap(BrabeRia.cloud1, bgxm2 + 216 + w * i, 36 + tpy, paint);
		}
	}
	
	// Dunes
	for (i = 0; i < (int)(distance / BrabeRia.bbg2.getWidth()) + 3; i++) {
		if ((0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * i) > -w && (0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * i) < w) {
			g.drawBitmap(BrabeRia.bbg2, 0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * i, 490 - BrabeRia.bbg2.getHeight() + tpy, paint);
		}
	}
	
	// Buildings
	for (i = 0; i < (int)(distance / buildingdt) + 3; i++) {
		g.drawBitmap(BrabeRia.bbg3, 0 + bgxm + bgxms + (buildingdt * i), 490 - BrabeRia.bbg3.getHeight() + tpy, paint);
		g.drawBitmap(BrabeRia.bbg4, (0 + bgxm + bgxms + BrabeRia.bbg3.getWidth() + 2) + (buildingdt * i), 490 - BrabeRia.bbg4.getHeight() + tpy, paint);
		g.drawBitmap(BrabeRia.bbg5, ((0 + bgxm + bgxms + BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2) + (buildingdt * i)), 490 - BrabeRia.bbg5.getHeight() + tpy, paint);
	}
	
	// Horizon/buildings
	for (i = 0; i < (int)(distance / BrabeRia.bbg1.getWidth()) + 3; i++) {
		if ((0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * i) > -w && (0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * i) < w) {
			g.drawBitmap(BrabeRia.bbg1, 0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * i, (h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2.getHeight()) + tpy, paint);
		}
	}
	
	// Checkpoint flags
	for (i = 0; i < 10; i++) {
		if (i >= 0) {
			if (i < 9) {
				// Nine flag pairs are spaced distance/10 apart. With distance 2500 that is every
				// 250 px, at 250..2250. Raising cy moves the upper and lower flags apart by the
				// same amount.
				g.drawBitmap(BrabeRia.checkpoint3, ((0 + bgxm + bgxms) + distance / 10 * (1 + i)) - 5 + 138, (505 - cy) + tpy, paint);
				g.drawBitmap(BrabeRia.checkpoint3, ((0 + bgxm + bgxms) + distance / 10 * (1 + i)) + 5 + 138, (620 + cy) + tpy, paint);
			} else {
				// The tenth slot is the finish line: 16 start bitmaps stacked downward, centred on
				// x = distance.
				for (j = 0; j < 16; j++) {
					g.drawBitmap(BrabeRia.start, ((0 + bgxm + bgxms + distance) - BrabeRia.start.getWidth() / 2) + 138, 492 + (BrabeRia.start.getHeight() * j) + tpy, paint);
				}
			}
		}
	}
	
	// ==========================================
	// DRAW 6 PLANES WITH SMOKE TRAILS
	// ==========================================
	for (i = 0; i < list.length; i++) {
		// list[i] picks both the sprite and the row (hy/hyy index), while thx is indexed by draw
		// slot i. Entries must be 0..5, or the smoke lines below index past hy.
		switch (list[i]) {
			case 0:
				g.drawBitmap(BrabeRia.p10, (int)(thx[i]), (int)(hy[list[i]] + hyy[list[i]]) + tpy - BrabeRia.p10.getHeight() / 2, paint);
				break;
			case 1:
				g.drawBitmap(BrabeRia.p20, (int)(thx[i]), (int)(hy[list[i]] + hyy[list[i]]) + tpy - BrabeRia.p20.getHeight() / 2, paint);
				break;
			case 2:
				g.drawBitmap(BrabeRia.p30, (int)(thx[i]), (int)(hy[list[i]] + hyy[list[i]]) + tpy - BrabeRia.p30.getHeight() / 2, paint);
				break;
			case 3:
				g.drawBitmap(BrabeRia.p40, (int)(thx[i]), (int)(hy[list[i]] + hyy[list[i]]) + tpy - BrabeRia.p40.getHeight() / 2, paint);
				break;
			case 4:
				g.drawBitmap(BrabeRia.p50, (int)(thx[i]), (int)(hy[list[i]] + hyy[list[i]]) + tpy - BrabeRia.p50.getHeight() / 2, paint);
				break;
			case 5:
				g.drawBitmap(BrabeRia.p60, (int)(thx[i]), (int)(hy[list[i]] + hyy[list[i]]) + tpy - BrabeRia.p60.getHeight() / 2, paint);
				break;
		}
		// Smoke trail
		k = 6;
		g.drawBitmap(smoke[smokett[0]], (((int)thx[i])) - smoke[smokett[0]].getWidth() - 10 - k, (int)(hy[list[i]]) - smoke[smokett[0]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[1]], (((int)thx[i])) - smoke[smokett[1]].getWidth() - 10 - k * 2, (int)(hy[list[i]]) - smoke[smokett[1]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[2]], (((int)thx[i])) - smoke[smokett[2]].getWidth() - 10 - k * 3, (int)(hy[list[i]]) - smoke[smokett[2]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[3]], (((int)thx[i])) - smoke[smokett[3]].getWidth() - 10 - k * 4, (int)(hy[list[i]]) - smoke[smokett[3]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[4]], (((int)thx[i])) - smoke[smokett[4]].getWidth() - 10 - k * 5, (int)(hy[list[i]]) - smoke[smokett[4]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[5]], (((int)thx[i])) - smoke[smokett[5]].getWidth() - 10 - k * 6, (int)(hy[list[i]]) - smoke[smokett[5]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[6]], (((int)thx[i])) - smoke[smokett[6]].getWidth() - 10 - k * 7, (int)(hy[list[i]]) - smoke[smokett[6]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[7]], (((int)thx[i])) - smoke[smokett[7]].getWidth() - 10 - k * 8, (int)(hy[list[i]]) - smoke[smokett[7]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[8]], (((int)thx[i])) - smoke[smokett[8]].getWidth() - 10 - k + 1, (int)(hy[list[i]]) - smoke[smokett[8]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[9]], (((int)thx[i])) - smoke[smokett[9]].getWidth() - 10 - k * 10, (int)(hy[list[i]]) - smoke[smokett[9]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smokett[10]], (((int)thx[i])) - smoke[smokett[10]].getWidth() - 10 - k * 11, (int)(hy[list[i]]) - smoke[smokett[10]].getHeight() / 2 + hyy[list[i]] + tpy, paint);
		g.drawBitmap(smoke[smoket], (((int)thx[i])) - smoke[smoket].getWidth() - 10, (int)(hy[list[i]]) - smoke[smoket].getHeight() / 2 + hyy[list[i]] + tpy, paint);
	}

	
	// Frame
	doSetColorRgb(255, 255, 255);
	fillRect(g, 0, 0, w, 25);
	fillRect(g, 0, h - 5, 176, 5);
	fillRect(g, 0, 0, 7, h);
	fillRect(g, w - 7, 0, 7, h);
	fillRect(g, 4, h - 23, w - 7, 26);
	
	doSetColorRgb(255, 255, 255);
	fillRect(g, 4, 4, w - 8, 15);
	
	doSetColorRgb(0, 0, 0);
	fillRect(g, 0, h - 2, w, 2);
	fillRect(g, 0, 0, 2, h);
	fillRect(g, w - 2, 0, 2, h);
	
	doSetColorRgb(0, 0, 0);
	fillRect(g, 7, 7, w - 7 * 2, 23);
	fillRect(g, 7, 7, 2, h - 29);
	fillRect(g, 7 + (w - 7 * 2) - 2, 7, 2, h - 29);
	fillRect(g, 7, h - 23, w - 7 * 2, 2);
	
	doSetColorRgb(255, 255, 255);
	// paint is static and shared, so CENTER alignment stays set for any later text drawn with it.
	paint.setTextAlign(Paint.Align.CENTER);
	g.drawText("PHOTO FINISH", w / 2, 26, paint);
	
	g.drawBitmap(BrabeRia.close, w / 2 - BrabeRia.close.getWidth() / 2, h - BrabeRia.close.getHeight(), paint);
}

void getodds1() {
	// The remainder is taken before abs, so the result is 0..n-1 with no Integer.MIN_VALUE case.
	// Odds are stored as stakex:stakey.
	getx1 = Math.abs(mRandom.nextInt() % 3);
	switch (getx1) {
		case 0:
			stakex[0] = 2;
			stakey[0] = 1;
			break;
		case 1:
			stakex[0] = 3;
			stakey[0] = 1;
			break;
		case 2:
			stakex[0] = 4;
			stakey[0] = 1;
			break;
	}
}

void getodds2() {
	getx2 = Math.abs(mRandom.nextInt() % 4);
	switch (getx2) {
		case 0:
			stakex[1] = 3;
			stakey[1] = 2;
			break;
		case 1:
			stakex[1] = 4;
			stakey[1] = 2;
			break;
		case 2:
			stakex[1] = 5;
			stakey[1] = 2;
			break;
		case 3:
			stakex[1] = 7;
			stakey[1] = 2;
			break;
	}
}

void getodds3() {
	// Values 1..19 give 2..20 to 1. A 0 maps to 3, so 3/1 is twice as likely as the others.
	getx3 = Math.abs(mRandom.nextInt() % 20);
	if (getx3 != 0) {
		stakex[2] = getx3 + 1;
		stakey[2] = 1;
	} else {
		stakex[2] = 3;
		stakey[2] = 1;
	}
}

void getodds4() {
	// Even values above 1 are raised by one, so the numerator is always odd: 3..19 over 2. For
	// example, 4 and 5 both give 5/2.
	getx4 = Math.abs(mRandom.nextInt() % 19);
	if (getx4 > 1) {
		if (getx4 % 2 == 0) {
			stakex[3] = getx4 + 1;
			stakey[3] = 2;
		} else {
			stakex[3] = getx4;
			stakey[3] = 2;
		}
	} else if (getx4 == 0) {
		stakex[3] = 5;
		stakey[3] = 2;
	} else if (getx4 == 1) {
		stakex[3] = 9;
		stakey[3] = 2;
	}
}

void getodds5() {
	gety5 = Math.abs(mRandom.nextInt() % 2);
	switch (gety5) {
		case 0:
			stakey[4] = 4;
			getx5y4();
			break;
		case 1:
			stakey[4] = 5;
			getx5y5();
			break;
	}
}

void getodds6() {
	// Each case reruns the chosen slot's generator or helper before copying, so that slot's own
	// odds are rerolled too. Cases 4 and 5 also replace stakex[4] without changing stakey[4].
	gety6 = Math.abs(mRandom.nextInt() % 6);
	switch (gety6) {
		case 0:
			getodds1();
			stakex[5] = stakex[0];
			stakey[5] = 1;
			break;
		case 1:
			getodds2();
			stakex[5] = stakex[1];
			stakey[5] = 2;
			break;
		case 2:
			getodds3();
			stakex[5] = stakex[2];
			stakey[5] = 1;
			break;
		case 3:
			getodds4();
			stakex[5] = stakex[3];
			stakey[5] = stakey[1];
			break;
		case 4:
			getx5y4();
			stakey[5] = 4;
			stakex[5] = stakex[4];
			break;
		case 5:
			getx5y5();
			stakey[5] = 5;
			stakex[5] = stakex[4];
			break;
	}
}

void getx5y4() {
	getx5 = Math.abs(mRandom.nextInt() % 8);
	switch (getx5) {
		case 0:
			stakex[4] = 6;
			break;
		case 1:
			stakex[4] = 7;
			break;
		case 2:
			stakex[4] = 9;
			break;
		case 3:
			stakex[4] = 11;
			break;
		case 4:
			stakex[4] = 13;
			break;
		case 5:
			stakex[4] = 15;
			break;
		case 6:
			stakex[4] = 17;
			break;
		case 7:
			stakex[4] = 19;
			break;
	}
}

void getx5y5() {
	// The result is always in 6..19 and never 10 or 15. Low values and 10/15 are remapped, which
	// keeps the numerator off multiples of 5.
	getx5 = Math.abs(mRandom.nextInt() % 19);
	if (getx5 > 5 && getx5 != 10 && getx5 != 15) {
		stakex[4] = getx5;
	} else {
		switch (getx5) {
			case 0:
				stakex[4] = 11;
				break;
			case 1:
				stakex[4] = 12;
				break;
			case 2:
				stakex[4] = 13;
				break;
			case 3:
				stakex[4] = 14;
				break;
			case 4:
				stakex[4] = 16;
				break;
			case 5:
				stakex[4] = 17;
				break;
			case 10:
				stakex[4] = 18;
				break;
			case 15:
				stakex[4] = 19;
				break;
		}
	}
}

@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	// Back toggles pause only in game with no level change pending. It is always consumed and
	// triggers a redraw.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		switch (ingame) {
			case 1:
				switch (levelchange) {
					case 0:
						switch (paused) {
							case 1:
								paused = 0;
								break;
							case 0:
								paused = 1;
								break;
						}
						break;
				}
				break;
		}
		postInvalidate();
		return true;
	} else {
		switch (ingame) {
			case 1:
				switch (levelchange) {
					case 0:
						if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
							switch (gamemode) {
								case 0:
									break;
								case 1:
									switch (go) {
										case 2:
											// A steer only applies while pressed is 1 and then
											// clears it, so one key-up yields at most one steer.
											if (pressed == 1) {
												pressed = 0;
												st = 84;
											}
											break;
										case 4:
											if (pressed == 1) {
												pressed = 0;
												st = 24;
											}
											break;
									}
									break;
							}
							// In game, arrow and centre keys are consumed even in gamemode 0, so
							// they never reach the parent view.
							return true;
						} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
							switch (gamemode) {
								case 0:
									break;
								case 1:
									switch (go) {
										case 2:
											if (pressed == 1) {
												pressed = 0;
												st = 86;
											}
											break;
										case 4:
											if (pressed == 1) {
												pressed = 0;
												st = 26;
											}
											break;
									}
									break;
							}
							return true;
						} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
							switch (gamemode) {
								case 0:
									break;
								case 1:
									switch (go) {
										case 2:
											pfy = 0;
											speed = 6;
											break;
										case 4:
											pfy = 0;
											speed = 6;
											break;
									}
									break;
							}
							return true;
						}
						break;
				}
				break;
		}
	}
	return super.onKeyUp(keyCode, event);
}
}
