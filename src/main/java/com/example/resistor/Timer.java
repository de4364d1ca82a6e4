/*
 * Shows the timer layout and turns a choice between two radio buttons into navigation. me receives
 * the tapped view and branches on its id: power1 leads to Monostablet and power2 to Bistablet.
 * Each choice first shows a short toast. Any other id does nothing.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.electrobuddy.R;

public class Timer extends Activity
{
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timer);
	}
	public void me(View view)
	{
		// Is the button now checked?
		   boolean checked = ((RadioButton) view).isChecked();
		  int x=view.getId();
	     // Resource ids are compared with if/else rather than a switch on the id.
	     if(x==R.id.power1)
	     {
			Toast.makeText(this,"You selected monostable mode", Toast.LENGTH_SHORT).show();
			Intent monostable=new Intent(this,Monostablet.class);
			startActivity(monostable);
	     }
	     else if(x==R.id.power2)
	     {
			Toast.makeText(this,"You selected astablemode", Toast.LENGTH_SHORT).show();
			Intent astable=new Intent(this,Bistablet.class);
			startActivity(astable);
	     }
	    
	}
	
	@Override  
    protected void onResume() 
	{  
       ActivitySwitcher.animationIn(findViewById(R.id.container),getWindowManager());  
       super.onResume();  
    }  

    @Override  
    public void onBackPressed() 
    {  
       super.onBackPressed();  
    }
}
