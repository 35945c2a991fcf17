package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import java.util.Random;

public class IntroView480 extends View {
	int ptime;
	int w, h;
	int paused;
	int gamemode;
	int pressed;

	int tpy;

	int distance = 2500;
	int buildingdt = 180;
	int bgxms;
	int bgxm, bgxm2;
	int cy;
	int pfy;
	int[] thx = new int[6];
	int[] hy = { 50, 100, 150, 200, 250, 300 };
	int[] hyy = new int[6];
	int smoket;

	int speed;
	int go;
	int levelchange;
	int st;
	int ingame;

	Bitmap[] nq, smoke;
	public static Paint paint = null;
	int[] stakex = new int[6];
	int[] stakey = new int[6];
	int[] list;
	int getx1, getx2, getx3,getx4, getx5, gety5, gety6;

	int[] smokett = new int[12];
	static Random mRandom = new Random();

	/**
	 * ptime is in seconds, drawn as two-digit minutes and seconds at 9 px per digit with nq[10] as
	 * separator. For example 125 gives 02 and 05. Expects ptime below 6000 so the minutes stay two
	 * digits.
	 */
	public void drawptime(Canvas g, int x, int y) {
		int m, s;
		m = ptime / 60;

		s = ptime - m * 60;
		g.drawBitmap(nq[10], x + 9 + 9, y + 1, paint);
		g.drawBitmap(nq[10], x + 9 + 9 + 3 + 9 + 9, y + 1, paint);
		if (m < 10) {
			g.drawBitmap(nq[0], x, y, paint);
			g.drawBitmap(nq[m], x + 9, y, paint);
		} else {
			g.drawBitmap(nq[m / 10], x, y, paint);
			g.drawBitmap(nq[m - m / 10 * 10], x + 9, y, paint);
		}
		if (s < 10) {
			g.drawBitmap(nq[0], x + 9 + 9 + 3, y, paint);
			g.drawBitmap(nq[s], x + 9 + 9 + 3 + 9, y, paint);
		} else {
			g.drawBitmap(nq[s / 10], x + 9 + 9 + 3, y, paint);
			g.drawBitmap(nq[s - s / 10 * 10], x + 9 + 9 + 3 + 9, y,
					paint);
		}

		// The last two glyphs are always nq[9], whatever ptime holds.
		g.drawBitmap(nq[9], x + 9 + 9 + 3 + 9 + 9 + 3, y, paint);
		g.drawBitmap(nq[9], x + 9 + 9 + 3 + 9 + 9 + 3 + 9, y, paint);
	}

	void showfinal(Canvas g) {
		{
			doSetColorRgb(255, 255, 255);
			fillRect(g, 0, 0, w, 10);

			int i=0;
			// the sky
			for (i = 0; i < w / BrabeRia.sky.getWidth() + 1; i++) {
				g.drawBitmap(BrabeRia.sky, 0 + BrabeRia.sky.getWidth() * i,
						0 + tpy, paint);
			}
			{
				// the clouds
				for (i = 0; i < distance / w + 3; i++) {
					// Only groups whose origin lies strictly inside -w..w are drawn.
					if ((bgxm2 + 0+ w * i) > -w
							&& (bgxm2 + 0 + w * i) < w) {
						g.drawBitmap(BrabeRia.cloud3, bgxm2 + 161
								+ w * i, 72 + tpy, paint);
						g.drawBitmap(BrabeRia.cloud2, bgxm2 + 22
								+ w * i, 57 + tpy, paint);
						g.drawBitmap(BrabeRia.cloud3, bgxm2 + 103
								+ w * i, 43 + tpy, paint);
						g.drawBitmap(BrabeRia.cloud1, bgxm2 + 129
								+ w * i, 36 + tpy, paint);
					}
				}
			}
			// the building 1
			for (i = 0; i < distance / BrabeRia.bbg2.getWidth() + 3; i++) {
				if ((bgxm+bgxms + 0 + BrabeRia.bbg2.getWidth() * i) > -w
						&& (bgxm+bgxms + 0 + BrabeRia.bbg2.getWidth() * i) < w) {
					g.drawBitmap(BrabeRia.bbg2, bgxm+bgxms + 0 + BrabeRia.bbg2.getWidth()
							* i, (320 - BrabeRia.bbg2.getHeight())
							+ tpy, paint);
				}
			}
			// the building2
			for (i = 0; i < distance / buildingdt + 3; i++) {

				// Unlike the other layers this one is not culled: with distance 2500 all
				// 2500/180+3 = 16 groups of bbg3, bbg4 and bbg5, 2 px apart, are drawn each frame.
				g.drawBitmap(BrabeRia.bbg3, (bgxm+bgxms) + 0 + buildingdt
						* i, (320 - BrabeRia.bbg3.getHeight())
						+ tpy, paint);

				g.drawBitmap(BrabeRia.bbg4, (bgxm+bgxms) + 0
						+ BrabeRia.bbg3.getWidth() + 2 + buildingdt * i,
						(320 - BrabeRia.bbg4.getHeight()) + tpy,
						paint);

				g.drawBitmap(BrabeRia.bbg5, (bgxm+bgxms) + 0
						+ BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2
						+ buildingdt * i, (320 - BrabeRia.bbg5.getHeight())
						+ tpy, paint);

			}
			// the ground strip above the panel
			for (i = 0; i < distance / BrabeRia.bbg1.getWidth() + 3; i++) {

				if ((bgxm+bgxms + 0 + BrabeRia.bbg1.getWidth() * i) > -w
						&& (bgxm+bgxms + 0 + BrabeRia.bbg1.getWidth() * i) < w) {
					g.drawBitmap(BrabeRia.bbg1, (bgxm+bgxms) + 0 + BrabeRia.bbg1.getWidth() * i,
							(h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2
									.getHeight())
									+ tpy, paint);
				}
			}
			// the checkpoints and the finish line
			int j;
			// Indices 0–8 draw checkpoint pairs at distance/10*(i+1), 250 to 2250 for distance
			// 2500. Index 9 draws the finish at distance itself. The i >= 0 test always holds.
			for (i = 0; i < 10; i++) {
				if (i >= 0) {
					if (i < 9) {
						// The pair is split by cy, one at 330-cy and the other at 370+cy, so
						// raising cy widens the gap.
						g.drawBitmap(BrabeRia.checkpoint3, (distance / 10) * (i + 1)
								+ (bgxm+bgxms) - 5 + 138, (330 - cy)
								+ tpy, paint);
						g.drawBitmap(BrabeRia.checkpoint3, (distance / 10) * (i + 1)
								+ (bgxm+bgxms) + 5 + 138, (370 + cy)
								+ tpy, paint);
					} else {
						// The finish line is seven start tiles stacked downward from y 327.
						for (j = 0; j < 7; j++) {
							g
									.drawBitmap(BrabeRia.start, (distance)
											+ (bgxm+bgxms)
											- (BrabeRia.start.getWidth() / 2) + 138,
											(327 + BrabeRia.start.getHeight()
													* j)
													+ tpy, paint);

						}
					}
				}

			}

			// the planes in finishing order, each with its smoke trail
			for (i = 0; i < list.length; i++) {

				// thx is indexed by finishing position i, but the lane height comes from the plane
				// id list[i]. So list must hold ids 0–5 and at most six entries, since hy, hyy and
				// thx have six. An id outside 0–5 draws no plane but still draws its smoke.
				// Subtracting half the bitmap height centres each plane on its lane.
				switch (list[i]) {
				case 0:
					g.drawBitmap(BrabeRia.p10,thx[i],
							(hy[(int) list[i]] + hyy[list[i]])+tpy-BrabeRia.p10
									.getHeight()/2, paint);
					break;
				case 1:
					g.drawBitmap(BrabeRia.p20, thx[i],
									(hy[(int) list[i]] + hyy[list[i]])+tpy-BrabeRia.p20
											.getHeight()/2, paint);
					break;
				case 2:
					g.drawBitmap(BrabeRia.p30, thx[i],
							(hy[(int) list[i]] + hyy[list[i]])+tpy-BrabeRia.p30
									.getHeight()/2, paint);
					break;
				case 3:
					g.drawBitmap(BrabeRia.p40,thx[i], (hy[(int) list[i]] + hyy[list[i]])+tpy-BrabeRia.p40
									.getHeight()/2, paint);
					break;
				case 4:
					g.drawBitmap(BrabeRia.p50, thx[i],
							(hy[(int) list[i]] + hyy[list[i]])+tpy-BrabeRia.p50
									.getHeight()/2, paint);
					break;
				case 5:
					g.drawBitmap(BrabeRia.p60, thx[i],
							(hy[(int) list[i]] + hyy[list[i]])+tpy-BrabeRia.p60
									.getHeight()/2, paint);
					break;
				}
				// Every plane shares the same smokett frames. Each puff sits about 6 px further
				// left of the plane's x, and smoket is the puff nearest the plane.
				g.drawBitmap(smoke[smokett[(int) 0]], thx[i]
						- smoke[smokett[(int) 0]].getWidth() - 10 - 6,  hy[list[i]]-smoke[smokett[(int) 0]].getHeight() / 2 + hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 1]], thx[i]
						- smoke[smokett[(int) 1]].getWidth() - 10 - 12, hy[list[i]]-smoke[smokett[(int) 1]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 2]], thx[i]
						- smoke[smokett[(int) 2]].getWidth() - 10 - 18, hy[list[i]]-smoke[smokett[(int) 2]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 3]], thx[i]
						- smoke[smokett[(int) 3]].getWidth() - 10 - 24, hy[list[i]]-smoke[smokett[(int) 3]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 4]], thx[i]
						- smoke[smokett[(int) 4]].getWidth() - 10 - 30, hy[list[i]]-smoke[smokett[(int) 4]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 5]], thx[i]
						- smoke[smokett[(int) 5]].getWidth() - 10 - 36, hy[list[i]]-smoke[smokett[(int) 5]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 6]], thx[i]
						- smoke[smokett[(int) 6]].getWidth() - 10 - 42, hy[list[i]]-smoke[smokett[(int) 6]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 7]], thx[i]
						- smoke[smokett[(int) 7]].getWidth() - 10 - 48, hy[list[i]]-smoke[smokett[(int) 7]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 8]], thx[i]
						- smoke[smokett[(int) 8]].getWidth() - 10 - 5, hy[list[i]]-smoke[smokett[(int) 8]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 9]], thx[i]
						- smoke[smokett[(int) 9]].getWidth() - 10 - 60, hy[list[i]]-smoke[smokett[(int) 9]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smokett[(int) 10]], thx[i]
						- smoke[smokett[(int) 10]].getWidth() - 10 - 66, hy[list[i]]-smoke[smokett[(int) 10]].getHeight() / 2+ hyy[list[i]]+tpy,paint);
				g.drawBitmap(smoke[smoket], thx[i]
						- smoke[smoket].getWidth()-10, hy[list[i]]-smoke[smoket].getHeight() / 2+ hyy[list[i]]+tpy,paint);
			}

			// draw the gui
			doSetColorRgb(255, 255, 255);
			fillRect(g, 0, 0, w, 25);
			fillRect(g, 0, h - 5, 176, 5);

			fillRect(g, 0, 0, 7, h);
			fillRect(g, (w - 7), 0, 7, h);

			fillRect(g, 4, (h - 23), (w - 7),
					26);

			doSetColorRgb(255, 255, 255);
			fillRect(g, 4, 4, (w - 8),
					15);
			// the black frame
			doSetColorRgb(0, 0, 0);
			fillRect(g, 0, h-2, w, 2);
			fillRect(g, 0, 0, 2, h);
			fillRect(g, (w - 2), 0, 2, h);

			doSetColorRgb(0, 0, 0);
			fillRect(g, 7, 7, (w - 14),
					23);
			fillRect(g, 7, 7, 2, h - 29);

			fillRect(g, (w - 14 + 7 - 2),
					7, 2, h - 29);

			fillRect(g, 7,
					(h - 23), (w - 14),
					2);
			doSetColorRgb(255, 255, 255);
			// paint is static and shared, so centre alignment stays set for any later drawing with
			// it.
			paint.setTextAlign(Paint.Align.CENTER);
			g.drawText("PHOTO FINISH", w / 2, 23 + 3, paint);

			g.drawBitmap(BrabeRia.close, w / 2
					- (BrabeRia.close.getWidth() / 2),
					h - BrabeRia.close.getHeight(),paint);
		}
	}

	void getodds1() {
		// Taking % before Math.abs keeps the result in 0..2 even for Integer.MIN_VALUE, whose own
		// absolute value would stay negative.
		getx1 = (int) Math.abs(mRandom.nextInt() % 3);
		switch (getx1) {
		case 0:
			stakex[0] = (int) 2;
			stakey[0] = (int) 1;
			break;
		case 1:
			stakex[0] = (int) 3;
			stakey[0] = (int) 1;
			break;
		case 2:
			stakex[0] = (int) 4;
			stakey[0] = (int) 1;
			break;
		}
	}

	void getodds2() {
		getx2 = (int) Math.abs(mRandom.nextInt() % 4);
		switch (getx2) {
		case 0:
			stakex[1] = (int) 3;
			stakey[1] = (int) 2;
			break;
		case 1:
			stakex[1] = (int) 4;
			stakey[1] = (int) 2;
			break;
		case 2:
			stakex[1] = (int) 5;
			stakey[1] = (int) 2;
			break;
		case 3:
			stakex[1] = (int) 7;
			stakey[1] = (int) 2;
			break;
		}
	}

	void getodds3() {
		// getx3 is 0..19. Nonzero gives 2..20 to 1 and zero gives 3 to 1, so 3 to 1 comes up twice
		// as often.
		getx3 = (int) Math.abs(mRandom.nextInt() % 20);
		if (getx3 != 0) {
			stakex[2] = (int) (getx3 + 1);
			stakey[2] = (int) 1;
		} else {
			stakex[2] = (int) 3;
			stakey[2] = (int) 1;
		}
	}

	void getodds4() {
		// The result is always odd, 3..19 to 2. Even values of 2 or more round up (8 gives 9), odd
		// ones stay, and 0 and 1 map to 5 and 9.
		getx4 = (int) Math.abs(mRandom.nextInt() % 19);
		if (getx4 > 1) {
			if (getx4 % 2 == 0) {
				stakex[3] = (int) (getx4 + 1);
				stakey[3] = (int) 2;
			} else {
				stakex[3] = (int) (getx4);
				stakey[3] = (int) 2;
			}
		} else {
			if (getx4 == 0) {
				stakex[3] = (int) 5;
				stakey[3] = (int) 2;
			} else if (getx4 == 1) {
				stakex[3] = (int) 9;
				stakey[3] = (int) 2;
			}
		}
	}

	void getodds5() {
		gety5 = (int) Math.abs(mRandom.nextInt() % 2);
		switch (gety5) {
		case 0:
			stakey[4] = (int) 4;
			getx5y4();
			break;
		case 1:
			stakey[4] = (int) 5;
			getx5y5();
			break;
		}
	}

	/**
	 * Cases 0–3 re-roll that slot, so the slot's own stakex changes too and slot 5 copies the new
	 * value. Cases 4 and 5 overwrite stakex[4] without touching stakey[4].
	 */
	void getodds6() {
		gety6 = (int) Math.abs(mRandom.nextInt() % 6);
		switch (gety6) {
		case 0:
			getodds1();
			stakex[5] = (int) stakex[0];
			stakey[5] = (int) 1;
			break;
		case 1:
			getodds2();
			stakex[5] = (int) stakex[1];
			stakey[5] = (int) 2;
			break;
		case 2:
			getodds3();
			stakex[5] = (int) stakex[2];
			stakey[5] = (int) 1;
			break;
		case 3:
			getodds4();
			stakex[5] = (int) stakex[3];
			// stakey[1] is 2 only once getodds2 has run.
			stakey[5] = (int) stakey[1];
			break;

		case 4:
			getx5y4();
			stakey[5] = (int) 4;
			stakex[5] = (int) stakex[4];
			break;
		case 5:
			getx5y5();
			stakey[5] = (int) 5;
			stakex[5] = (int) stakex[4];
			break;
		}
	}

	void getx5y4() {
		// Gives 6, 7 or an odd number from 9 to 19.
		getx5 = (int) Math.abs(mRandom.nextInt() % 8);
		switch (getx5) {
		case 0:
			stakex[4] = (int) 6;
			break;
		case 1:
			stakex[4] = (int) 7;
			break;
		case 2:
			stakex[4] = (int) 9;
			break;
		case 3:
			stakex[4] = (int) 11;
			break;
		case 4:
			stakex[4] = (int) 13;
			break;
		case 5:
			stakex[4] = (int) 15;
			break;
		case 6:
			stakex[4] = (int) 17;
			break;
		case 7:
			stakex[4] = (int) 19;
			break;
		}
	}

	void getx5y5() {
		// Values 6..18 other than 10 and 15 are kept and the rest map into 11..19. The result is
		// 6..19, never 10 or 15, with 11–14, 16 and 17 twice as likely.
		getx5 = (int) Math.abs(mRandom.nextInt() % 19);
		if (getx5 > 5 && getx5 != 10 && getx5 != 15) {
			stakex[4] = getx5;
		} else {
			switch (getx5) {
			case 0:
				stakex[4] = (int) 11;
				break;
			case 1:
				stakex[4] = (int) 12;
				break;
			case 2:
				stakex[4] = (int) 13;
				break;
			case 3:
				stakex[4] = (int) 14;
				break;
			case 4:
				stakex[4] = (int) 16;
				break;
			case 5:
				stakex[4] = (int) 17;
				break;
			case 10:
				stakex[4] = (int) 18;
				break;
			case 15:
				stakex[4] = (int) 19;
				break;
			}
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		// Back is always consumed and the view invalidated, even when no pause toggle happens, so
		// it never reaches the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// the back key toggles pause while racing
			switch (ingame) {
			case 1:
				switch (levelchange) {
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
		} else {
			switch (ingame) {

			case 1:
				switch (levelchange) {
				case 0:
					// During a race the three D-pad keys are always consumed, even when gamemode
					// or go make them do nothing.
					if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
						switch (gamemode) {
						case 1:
							switch (go) {
							case 2:
								// A move is taken only while pressed is 1. Clearing it makes
								// further releases do nothing until it is set again. 'T' stores 84
								// in the int st.
								if (pressed == 1) {
									pressed = 0;
									st = 'T';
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
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
						switch (gamemode) {
						case 1:
							switch (go) {
							case 2:
								if (pressed == 1) {
									pressed = 0;
									st = 'V';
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
						case 1:
							switch (go) {
							case 2:
							case 4:
								speed = 4;
								pfy = 0;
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
			// Other keys, or any key outside a race, go to View's default handling.
			return super.onKeyUp(keyCode, msg);
		}
	}
}
