package com.BrabeRia;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class IntroView800  extends View {
	
	int paused;
	
	int ilevel;
	String strr;
	
	String[] strglobe;
		
	public int[] str = new int[6];
	public void subscore()
	{
		 gprsst=1;
		 BufferedReader reader = null;
		 
		  try {  
           
			  HttpClient httpclient = new DefaultHttpClient();
			  HttpGet request = new HttpGet('h'+"ttp://www.game-backend.example/backend/scoresubmission.asp?game=AndroidBrabeRia"+gamemode+"&name="+midlet.gname.replace(' ', '_')+"&email="+midlet.gemail+"&score="+score);           

			  httpclient.execute(request);
			  HttpResponse response = httpclient.execute(request);
			  HttpEntity entity = response.getEntity();
			  InputStream is = entity.getContent();
			  reader = new BufferedReader(
		                  new InputStreamReader(is));
			  
			  httpclient.getConnectionManager().shutdown();
			  
			  midlet.a=2;
		      
		  } catch (Exception e) {
		     midlet.a=2;
		  } finally {
			  if (reader != null) {
		          try {
		              reader.close();
		          } catch (IOException e) {
		          }
		       }
		  }

	}

	
	public void getScore(){
		 gprsst=1;
		 BufferedReader reader = null;
		 
		  try {  
			  StringBuffer str = new StringBuffer("");
			 
			  HttpClient httpclient = new DefaultHttpClient();
			  HttpGet request = new HttpGet('h'+"ttp://www.game-backend.example/backend/globalhighscore1.asp?game=AndroidBrabeRia"+(ilevel+1)+"&name="+midlet.gname+"&email="+midlet.gemail);          
			  httpclient.execute(request);
			  HttpResponse response = httpclient.execute(request);
			  HttpEntity entity = response.getEntity();
			  InputStream is = entity.getContent();
			  reader = new BufferedReader(
		                  new InputStreamReader(is));
			  
			  String line = null;
			  
			  while ((line = reader.readLine()) != null) {
				  str.append(line);
				 }
			 
			  httpclient.getConnectionManager().shutdown();
			  strr=str.toString();
			  formatScore();
		  } catch (Exception e) {
			 midlet. a=2;
		  } finally {
			  if (reader != null) {
		          try {
		              reader.close();
		          } catch (IOException e) {
		          }
		       }
		  }
	}
	int gprsst;
	int gamemode;
	private void formatScore(){
	
		try {
			
			int numScore=10;
			
			strglobe= new String[numScore];
			int cScore=0;
			
			// entries are separated by "~~"
			while(strr.indexOf("~~")!=-1)
			{
			
					strglobe[cScore]=strr.substring(0,strr.indexOf("~~"));
					strr=strr.substring(strr.indexOf("~~")+2);
					if(cScore<numScore-1)
					{
					cScore++;
					if(cScore==numScore-1)
					{
						gsSelectIndex=0;
						midlet.a=0xf4;
					}
					}
				
			}
			
			for(int i=0;i<numScore;i++)
			{
				
			}
		
		} catch (Exception e) 
		{
		    e.printStackTrace();
		}
		
	}
	
	
	class dogetscore implements Runnable
    {
          public dogetscore() {}

          public void run()
          {
        	  sendPostRequest();
          }

          public  void sendPostRequest() 
          {
        	  
                try
                {
                      
                	  getScore();
                }
                catch(Exception ex)
                {
                	midlet.a=2;
                }
          }
    }
    
    class dosubscore implements Runnable
    {
          public dosubscore() {}

          public void run()
          {
        	  sendPostRequest();
          }

          public  void sendPostRequest() 
          {
        	  
                try
                {
                      
                	  subscore();
                }
                catch(Exception ex)
                {
                	midlet.a=2;
                }
          }
    }

	
	public class RepaintTask extends TimerTask {
		public void run() {
			if (paused==0) postInvalidate();
		}
	}
	int gsSelectIndex;

	BrabeRia midlet;
	int score;
	
}
