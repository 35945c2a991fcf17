package com.BrabeRia;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class IntroView480 extends View {

	BrabeRia midlet;

	int ilevel;
	int gamemode;

	int paused;
	int gprsst;
	int gsSelectIndex;
	public int str[] = new int[6];
	
	int score;
	
	String strr;
	String[] strglobe;
	

	public void subscore()
	{

		gprsst = 1;

		BufferedReader in = null;
		try {

			HttpClient httpclient = new DefaultHttpClient();

			// Prepare a request object
			HttpGet httpget = new HttpGet("http://www.racing-scores.example/backend/scoresubmission.asp?game=AndroidBrabeRia" + gamemode
					+ "&name=" + URLEncoder.encode(midlet.gname.replace(' ', '_'), "UTF-8")
					+ "&email=" + URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8")
					+ "&score=" + score);
			
			httpclient.execute(httpget);
			
			// Execute the request
			HttpResponse response;
			response = httpclient.execute(httpget);

			// Get hold of the response entity
			HttpEntity entity = response.getEntity();

			InputStream instream = entity.getContent();

			in = new BufferedReader(new InputStreamReader(instream));

			// Close the connection
			httpclient.getConnectionManager().shutdown();
			midlet.a = 2;
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		} catch (Exception ex) {
			midlet.a = 2;
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}

		} finally {

			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

	}
	
	
	
	public void getScore() {

		
		gprsst = 1;
		
		BufferedReader in = null;
		
		try {

		 HttpClient	 httpclient = new DefaultHttpClient();

			// Prepare a request object
			 HttpGet httpget = new HttpGet("http://www.racing-scores.example/backend/globalhighscore1.asp?game=AndroidBrabeRia" + (ilevel+1)
					 + "&name=" + URLEncoder.encode(String.valueOf(midlet.gname), "UTF-8")
					 + "&email=" + URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8"));
			
			httpclient.execute(httpget);
			// Execute the request
			 HttpResponse response;
				response = httpclient.execute(httpget);

				// Get hold of the response entity
				HttpEntity entity = response.getEntity();

				InputStream instream = entity.getContent();
				
				in = new BufferedReader(new InputStreamReader(instream));

				 StringBuffer sb = new StringBuffer("");
			        String line = "";
				
			        while ((line = in.readLine()) != null) {
			            sb.append(line);
			        }
			        

					// Close the connection
					httpclient.getConnectionManager().shutdown();
			        
			        strr = sb.toString();
			        
			        formatScore();

		} catch (Exception ex) {

			midlet.a = 2;
			if (in != null){
                try {
                in.close();
            } catch (IOException e) {
            }
			}
		} finally{

		    if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
		}
		
	}
	
	private void formatScore(){
        try {

            strglobe = new String[10];
            int index = 0;
            
            while (strr.indexOf("~~") != -1) // Have not reached the
            // end
            {

                // Cut one entry off the front of the score data
                strglobe[index] = strr.substring(0, strr
                        .indexOf("~~")); // Substring up to the "~~" separator
                strr = strr.substring(strr
                        .indexOf("~~") + 2);

                
                if(index < 10 -1)
                {
                	index ++;
                	
                	
                	if (index == 10-1)
                	{
                        gsSelectIndex = 0;
                        midlet.a = 244;
                	}
                	
                   
                }
            }

            for ( int i = 0; i < 10; i++)
            {
            }
            
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	class dosubscore implements Runnable{

        public dosubscore() {
            
        }
		
        @Override
        public void run() {

            sendPostRequest();

        }
        
        public void sendPostRequest(){
            
            try {
            
            	subscore();
            
            }catch (Exception e) {
               midlet.a = 2;
            }
            
        }


    }
	
	class dogetscore implements Runnable{

        public dogetscore() {
            
        }
		
        @Override
        public void run() {

            sendPostRequest();

        }
        
        public void sendPostRequest(){
            
            try {
            
            	getScore();
            
            }catch (Exception e) {
               midlet.a = 2;
            }
            
        }


    }
	
	
	// Timer task that redraws the view
	public class RepaintTask extends TimerTask {

		@Override
		public void run() {
			if (paused == 0) // If state is not paused
			{
				postInvalidate();
			}
		}
	}

}
