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

public class IntroView854 extends View {

	int gprsst=0;
	int ilevel=0;
	int paused=0;

	int gamemode=0;
	int gsSelectIndex=0;
	int score=0;

	String strr;

	String[] strglobe;

	public int str[]=new int[6];


BrabeRia midlet;

	public void subscore(){
		gprsst=1;

		BufferedReader reader = null;

  		try {
				 HttpClient httpclient = new DefaultHttpClient();
		         HttpGet httpget = new HttpGet(
				"http://www.highscores.example/backend/scoresubmission.asp?game="
				+ "AndroidBrabeRia"+gamemode+"&name="
				+URLEncoder.encode(midlet.gname.replace(' ', '_'), "UTF-8")+"&email="
				+URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8")+"&score="+score);
		    httpclient.execute(httpget);
		    HttpResponse response = httpclient.execute(httpget);
		    HttpEntity entity = response.getEntity();
		    InputStream instream = entity.getContent();
		     reader = new BufferedReader(
				     new InputStreamReader(instream));

		     httpclient.getConnectionManager().shutdown();
		     midlet.a =2;
		    }

		  catch (Exception e) {
					  	midlet.a =2;
						} finally {
							if (reader != null) {
								try {
									reader.close();
								} catch (IOException e) {
								}
							}
					}
	}


	public class RepaintTask extends TimerTask {
		public void run() {

				if (paused==0){
						postInvalidate();
				}
		}
	}
	class dogetscore implements Runnable {
		  public dogetscore() {
	    }
	    public void run() {
	      sendPostRequest();
	    }
	    public void sendPostRequest() {
	      try {
	    	  getScore();
	      } catch (Exception e) {
	    	  midlet.a =2;
	      }
	    }
	  }

	class dosubscore implements Runnable {
		  public dosubscore() {
	    }
	    public void run() {
	      sendPostRequest();
	    }
	    public void sendPostRequest() {
	      try {
	    	  subscore();
	      } catch (Exception e) {
	    	  midlet.a =2;
	      }
	    }
	  }



	public void getScore(){
				gprsst=1;
			 	BufferedReader reader = null;
		  		try {
						 HttpClient httpclient = new DefaultHttpClient();
						  HttpGet httpget = new HttpGet(
								"http://www.highscores.example/backend/globalhighscore1.asp?game="
							 + "AndroidBrabeRia"+(ilevel+1)+"&name="
							 +URLEncoder.encode(String.valueOf(midlet.gname), "UTF-8")+"&email="
							 +URLEncoder.encode(String.valueOf(midlet.gemail), "UTF-8"));
				    httpclient.execute(httpget);

				HttpResponse response = httpclient.execute(httpget);
				HttpEntity entity = response.getEntity();

				InputStream instream = entity.getContent();
				reader = new BufferedReader(
				new InputStreamReader(instream));


				 StringBuffer sb = new StringBuffer("");
				 String line = "";

				 while ((line=reader.readLine())!=null)
				 {
					 sb.append(line);
				 }
				 httpclient.getConnectionManager().shutdown();
				 strr= sb.toString();
				formatScore();

	    }

	    catch (Exception e) {
	    				midlet.a =2;
	    			} finally {
	    			if (reader != null) {
	    				try {
	    					reader.close();
	    				} catch (IOException e) {
	    				}
	    			}
	    	}
	   }

	private void formatScore(){
		try{

			int strlength=10;
			strglobe =new String[strlength];
			int i=0;
			while(strr.indexOf("~~")!=-1)   // 先找到第一个"~~"的位置
			{

			strglobe[i]=strr.substring(0,strr.indexOf("~~"));    // 把"~~"之前的字符串取出
			strr=strr.substring( strr.indexOf("~~")+2 );      // 把"~~"以后的字符串赋给strr
			if(i<strlength-1)
			{
			i++;
			if(i==strlength-1){
			gsSelectIndex=0;
			midlet.a=244;
			}
			}
			}
			for (int k=0;k<strlength;k++){
			 }
			}catch(Exception e){
				e.printStackTrace();



			}
		}


}
