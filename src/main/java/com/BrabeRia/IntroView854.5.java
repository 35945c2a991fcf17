package com.BrabeRia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import java.util.Random;

public class IntroView854
		extends View
{
	Bitmap[] smoke;
	// --- Digit bitmaps used for the timer
	Bitmap[] nq;
	public static Paint paint = null;

	int bgxm2;
	int speed;

	int ptime;

	int paused;
	int levelchange;
	int gamemode;
	int st;
	int ingame;

	int pressed;

	/**
	 * Static, so all instances share one random sequence.
	 */
	static Random mRandom = new Random();
	int pfy;
	int cy;
	int bgxms;
	int bgxm;
	int distance = 2500;

	int buildingdt = 180;

	int tpy;

	int w;
	int h;

	int go;

	// --- Racing section
	int thx[] = new int[6];

	int getx1;
	int getx2;
	int getx3;
	int getx4;
	int getx5;

	int gety5;
	int gety6;

	int hy[] = { 150, 200, 250, 300, 350, 400 };
	int hyy[] = new int[6];

	int stakex[] = new int[6];
	int stakey[] = new int[6];

	// ticker things
	int smoket;

	int smokett[] = new int[12];

	int list[];


	public void drawptime( Canvas g, int tx, int ty )
	{
		// ptime is in whole seconds: 125 gives min 2 and sec 5, drawn as 02 and 05. The two-digit
		// layout holds only while ptime is below 6000, since min / 10 must stay a valid nq index.
		int min = ptime / 60;
		int sec = ptime - min * 60;

		// Glyphs advance 17 px each, with a 5 px gap between the digit groups; nq[10] sits in
		// those gaps, one pixel lower.
		g.drawBitmap( nq[10], tx + 17 + 17, ty + 1, paint );
		g.drawBitmap( nq[10], tx + 17 + 17 + 5 + 17 + 17, ty + 1, paint );
		if( min < 10 )
		{
			g.drawBitmap( nq[0], tx, ty, paint );
			g.drawBitmap( nq[min], tx + 17, ty, paint );
		}
		else
		{
			g.drawBitmap( nq[min / 10], tx, ty, paint );
			g.drawBitmap( nq[min - (min / 10) * 10], tx + 17, ty, paint );
		}

		if( sec < 10 )
		{
			g.drawBitmap( nq[0], tx + 17 + 17 + 5, ty, paint );
			g.drawBitmap( nq[sec], tx + 17 + 17 + 5 + 17, ty, paint );
		}
		else
		{
			g.drawBitmap( nq[sec / 10], tx + 17 + 17 + 5, ty, paint );
			g.drawBitmap( nq[sec - (sec / 10) * 10], tx + 17 + 17 + 5 + 17, ty, paint );
		}
		g.drawBitmap( nq[9], tx + 17 + 17 + 5 + 17 + 17 + 5, ty, paint );
		g.drawBitmap( nq[9], tx + 17 + 17 + 5 + 17 + 17 + 5 + 17, ty, paint );
	}

	void showfinal( Canvas g )
	{
		// --- White bar at the top of the screen
		int px;

		doSetColorRgb( 255, 255, 255 );		// set the paint color
		fillRect( g, 0, 0, w, 10 );		// draw a filled rect

		// --- Draw the sky at the top of the screen
		for( px = 0; px < w / BrabeRia.sky.getWidth() + 1; px++ )
			g.drawBitmap( BrabeRia.sky, 0 + BrabeRia.sky.getWidth() * px, 0 + tpy, paint );

		// --- Scrolling clouds
		for( px = 0; px < (distance / w) + 3; px++ )
			if( (0 + bgxm2 + w * px) > -w && (0 + bgxm2 + w * px) < w )
			{
				g.drawBitmap( BrabeRia.cloud3, 0 + bgxm2 + 268 + w * px, 0 + 72 + tpy, paint );
				g.drawBitmap( BrabeRia.cloud2, 0 + bgxm2 + 38 + w * px, 0 + 57 + tpy, paint );
				g.drawBitmap( BrabeRia.cloud3, 0 + bgxm2 + 172 + w * px, 0 + 43 + tpy, paint );
				g.drawBitmap( BrabeRia.cloud1, 0 + bgxm2 + 216 + w * px, 0 + 36 + tpy, paint );
			}

		// --- Mountains
		for( px = 0; px < (distance / BrabeRia.bbg2.getWidth()) + 3; px++ )
			if( (0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * px) > -w && (0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * px) < w )
				g.drawBitmap( BrabeRia.bbg2, 0 + bgxm + bgxms + BrabeRia.bbg2.getWidth() * px, (554) - BrabeRia.bbg2.getHeight() + tpy, paint );

		// Unlike the other layers, building groups are not culled, so every group up to distance
		// is drawn each frame.
		for( px = 0; px < (distance / buildingdt) + 3; px++ )
		{
			g.drawBitmap( BrabeRia.bbg3, 0 + bgxm + bgxms + buildingdt * px, (554) - BrabeRia.bbg3.getHeight() + tpy, paint );
			g.drawBitmap( BrabeRia.bbg4, 0 + bgxm + bgxms + BrabeRia.bbg3.getWidth() + 2 + buildingdt * px, (554) - BrabeRia.bbg4.getHeight() + tpy, paint );
			g.drawBitmap( BrabeRia.bbg5, 0 + bgxm + bgxms + BrabeRia.bbg3.getWidth() + 2 + BrabeRia.bbg4.getWidth() + 2 + buildingdt * px, (554) - BrabeRia.bbg5.getHeight() + tpy, paint );
		}

		// --- Front mountains
		for( px = 0; px < (distance / BrabeRia.bbg1.getWidth()) + 3; px++ )
			if( (0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * px) > -w && (0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * px) < w )
				g.drawBitmap( BrabeRia.bbg1, 0 + bgxm + bgxms + BrabeRia.bbg1.getWidth() * px, (h - BrabeRia.bbg1.getHeight() - BrabeRia.panel2.getHeight()) + tpy, paint );

		// --- Checkpoints
		for( px = 0; px < 10; px++ )
		{
			if( px >= 0 )
				if( px < (9) )
				{
					// Checkpoints are spaced distance / 10 apart (250 px when distance is 2500)
					// and scroll with bgxm + bgxms; cy pulls each pair apart vertically.
					g.drawBitmap( BrabeRia.checkpoint3, 0 + (distance / 10) * (px + 1) + bgxm + bgxms - 5 + 138, 559 - cy + tpy, paint );
					g.drawBitmap( BrabeRia.checkpoint3, 0 + (distance / 10) * (px + 1) + bgxm + bgxms + 5 + 138, 674 + cy + tpy, paint );
				}
				else
				{
					// --- Finish line
					for( int i = 0; i < 16; i++ )
						g.drawBitmap( BrabeRia.start, 0 + distance + bgxm + bgxms - BrabeRia.start.getWidth() / 2 + 138, (546) + i * BrabeRia.start.getHeight() + tpy, paint );
				}

		}

		// --- Player list
		int i;
		for( i = 0; i < list.length; i++ )
		{
			switch( list[i] )
			{
				case 0:
					// list[i] is a plane id and indexes hy and hyy, so every entry must be 0 to 5;
					// thx is indexed by slot i, so list may hold at most 6 entries.
					g.drawBitmap( BrabeRia.p10, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p10.getHeight() / 2, paint );
					break;
				case 1:
					g.drawBitmap( BrabeRia.p20, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p20.getHeight() / 2, paint );
					break;
				case 2:
					g.drawBitmap( BrabeRia.p30, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p30.getHeight() / 2, paint );
					break;
				case 3:
					g.drawBitmap( BrabeRia.p40, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p40.getHeight() / 2, paint );
					break;
				case 4:
					g.drawBitmap( BrabeRia.p50, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p50.getHeight() / 2, paint );
					break;
				case 5:
					g.drawBitmap( BrabeRia.p60, thx[i], hy[list[i]] + hyy[list[i]] + tpy - BrabeRia.p60.getHeight() / 2, paint );
					break;
			}


			// --- Trails
			g.drawBitmap( smoke[smokett[0]], thx[i] - smoke[smokett[0]].getWidth() - 10 - 6, hy[list[i]] - smoke[smokett[0]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			// Older trail puffs sit 6 px further behind the plane per step, from 16 px back for
			// smokett[0] to 76 px for smokett[10]; every value used must be a valid smoke index.
			g.drawBitmap( smoke[smokett[1]], thx[i] - smoke[smokett[1]].getWidth() - 10 - 12, hy[list[i]] - smoke[smokett[1]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[2]], thx[i] - smoke[smokett[2]].getWidth() - 10 - 18, hy[list[i]] - smoke[smokett[2]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[3]], thx[i] - smoke[smokett[3]].getWidth() - 10 - 24, hy[list[i]] - smoke[smokett[3]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[4]], thx[i] - smoke[smokett[4]].getWidth() - 10 - 30, hy[list[i]] - smoke[smokett[4]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[5]], thx[i] - smoke[smokett[5]].getWidth() - 10 - 36, hy[list[i]] - smoke[smokett[5]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[6]], thx[i] - smoke[smokett[6]].getWidth() - 10 - 42, hy[list[i]] - smoke[smokett[6]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[7]], thx[i] - smoke[smokett[7]].getWidth() - 10 - 48, hy[list[i]] - smoke[smokett[7]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[8]], thx[i] - smoke[smokett[8]].getWidth() - 10 - 54, hy[list[i]] - smoke[smokett[8]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[9]], thx[i] - smoke[smokett[9]].getWidth() - 10 - 60, hy[list[i]] - smoke[smokett[9]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			g.drawBitmap( smoke[smokett[10]], thx[i] - smoke[smokett[10]].getWidth() - 10 - 66, hy[list[i]] - smoke[smokett[10]].getHeight() / 2 + hyy[list[i]] + tpy, paint );
			// The current smoket frame is drawn nearest the plane, 10 px behind it.
			g.drawBitmap( smoke[smoket], thx[i] - smoke[smoket].getWidth() - 10, hy[list[i]] - smoke[smoket].getHeight() / 2 + hyy[list[i]] + tpy, paint );

		}

		// --- White frame
		doSetColorRgb( 255, 255, 255 ); // set the paint color
		// The frame is drawn after the planes and trails so it covers anything that scrolls past
		// the screen edge.
		fillRect( g, 0, 0, w, 25 ); // draw a filled rect

		fillRect( g, 0, h - 5, 176, 5 ); // draw a filled rect

		fillRect( g, 0, 0, 7, h ); // draw a filled rect
		fillRect( g, (w - 7), 0, 7, h ); // draw a filled rect
		fillRect( g, 4, h - (5 + 18), w - 7, 26 ); // draw a filled rect

		doSetColorRgb( 255, 255, 255 ); // set the paint color
		fillRect( g, 4, 4, w - 8, 15 ); // draw a filled rect

		doSetColorRgb( 0, 0, 0 ); // set the paint color
		fillRect( g, 0, (h - 2), w, 2 ); // draw a filled rect

		// --- Black border
		fillRect( g, 0, 0, 2, h ); // draw a filled rect
		fillRect( g, (w - 2), 0, 2, h ); // draw a filled rect

		doSetColorRgb( 0, 0, 0 ); // set the paint color
		fillRect( g, 7, 7, w - 14, 23 ); // draw a filled rect

		fillRect( g, 7, 7, 2, h - 29 );
		fillRect( g, (w - 14) + 7 - 2, 7, 2, h - 29 );
		fillRect( g, 7, (h - 23), w - 14, 2 ); // draw a filled rect
	
		// --- Title at top
		doSetColorRgb( 255, 255, 255 );
		// paint is static and shared, so this CENTER alignment stays in effect for any later
		// drawText that uses it.
		paint.setTextAlign( Paint.Align.CENTER );
		g.drawText( "PHOTO FINISH", w / 2, 26, paint );


		// --- Close button
		g.drawBitmap( BrabeRia.close, w / 2 - BrabeRia.close.getWidth() / 2, h - BrabeRia.close.getHeight(), paint );

	}

	void getodds1()
	{
		// The remainder is taken before Math.abs, so the result is always 0 to n-1 and never hits
		// the Integer.MIN_VALUE case of Math.abs.
		getx1 = Math.abs( mRandom.nextInt() % 3 );
		switch( getx1 )
		{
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

	void getodds2()
	{
		getx2 = Math.abs( mRandom.nextInt() % 4 );
		switch( getx2 )
		{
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

	void getodds3()
	{
		// Values 1 to 19 give numerators 2 to 20, and 0 maps to 3, so stakex[2] always lies in
		// 2..20 over 1.
		getx3 = Math.abs( mRandom.nextInt() % 20 );
		if( getx3 != 0 )
		{
			stakex[2] = (getx3 + 1);
			stakey[2] = 1;
		}
		else
		{
			stakex[2] = 3;
			stakey[2] = 1;
		}
	}

	void getodds4()
	{
		// Even values above 1 are bumped to the next odd number (for example 6 gives 7/2), odd
		// values stay, and 0 and 1 map to 5 and 9, so the numerator is always odd and in 3..19.
		getx4 = Math.abs( mRandom.nextInt() % 19 );
		if( getx4 > 1 )
		{
			if( getx4 % 2 == 0 )
			{
				stakex[3] = (getx4 + 1);
				stakey[3] = 2;
			}
			else
			{
				stakex[3] = getx4;
				stakey[3] = 2;
			}
		}
		else if( getx4 == 0 )
		{
			stakex[3] = 5;
			stakey[3] = 2;
		}
		else if( getx4 == 1 )
		{
			stakex[3] = 9;
			stakey[3] = 2;
		}
	}

	void getodds5()
	{
		gety5 = Math.abs( mRandom.nextInt() % 2 );
		switch( gety5 )
		{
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

	void getodds6()
	{
		// --- Choose the final odds from one of the above
		gety6 = Math.abs( mRandom.nextInt() % 6 );
		switch( gety6 )
		{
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
				// The denominator comes from stakey[1], which getodds2 sets to 2; before getodds2
				// has run it still holds its initial 0.
				stakey[5] = stakey[1];
				break;
			case 4:
				// Only stakex[4] is redrawn here; stakey[4] keeps the value from getodds5.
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

	void getx5y4()
	{
		getx5 = Math.abs( mRandom.nextInt() % 8 );
		switch( getx5 )
		{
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

	void getx5y5()
	{
		// Values above 5 other than 10 and 15 are kept, and the rest are remapped, so the
		// numerator is always in 6..19 and never 10 or 15, meaning it is never a multiple of the
		// denominator 5.
		getx5 = Math.abs( mRandom.nextInt() % 19 );
		if( getx5 > 5 && getx5 != 10 && getx5 != 15 )
		{
			stakex[4] = getx5;
		}
		else
		{
			switch( getx5 )
			{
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
	public boolean onKeyUp( int keyCode, KeyEvent event )
	{
		boolean defaultEvent = true;

		switch( keyCode )
		{
			// Back toggles pause only while ingame is 1 and levelchange is 0, but it always
			// returns true, so the default back handling never runs.
			case KeyEvent.KEYCODE_BACK:
			{
				switch( ingame )
				{
					case 1:
					{
						switch( levelchange )
						{
							case 0:
							{
								switch( paused )
								{
									case 0:
										paused = 1;
										break;
									case 1:
										paused = 0;
										break;
								}
							}
								break;
						}
					}
						break;
				}
				postInvalidate();
				defaultEvent = true;
				break;
			}
			default:
			{
				switch( ingame )
				{
					case 1:
					{
						switch( levelchange )
						{
							case 0:
							{
								if( keyCode == KeyEvent.KEYCODE_DPAD_LEFT )
								{
									switch( gamemode )
									{
										case 1:
										{
											switch( go )
											{
												case 2:
													// pressed must be 1 and is cleared here, so each
													// press turns only one key release into a steer
													// value.
													if( pressed == 1 )
													{
														pressed = 0;
														st = 84;
													}
													break;
												case 4:
													if( pressed == 1 )
													{
														pressed = 0;
														st = 24;
													}
													break;
											}
										}
											break;
									}
									// D-pad keys are consumed whenever ingame is 1 and levelchange
									// is 0, even when gamemode is not 1.
									return true;
								}
								else if( keyCode == KeyEvent.KEYCODE_DPAD_RIGHT )
								{
									switch( gamemode )
									{
										case 1:
										{
											switch( go )
											{
												case 2:
													if( pressed == 1 )
													{
														pressed = 0;
														st = 86;
													}
													break;
												case 4:
													if( pressed == 1 )
													{
														pressed = 0;
														st = 26;
													}
													break;
											}
										}
											break;
									}
									return true;
								}


								else if( keyCode == KeyEvent.KEYCODE_DPAD_CENTER )
								{
									switch( gamemode )
									{
										case 1:
										{
											switch( go )
											{
												case 2:
												case 4:
													// Unlike left and right, this does not check or
													// clear pressed.
													pfy = 0;
													speed = 6;
													break;
											}
										}
											break;
									}
									return true;
								}

							}

						}
						break;
					}

				}

				defaultEvent = super.onKeyUp( keyCode, event );
				break;
			}
		}
		return defaultEvent;
	}
}
