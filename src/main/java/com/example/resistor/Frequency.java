package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

/**
 * Converts among frequency, period and wavelength. Each button opens a dialog for a value and
 * unit; on OK the other two buttons show results derived from it.
 */
public class Frequency extends Activity {
	
	Button frequencyButton,periodButton,wavelengthButton;
	/**
	 * Both fields are replaced each time a dialog is built, so an OK handler reads the widgets of
	 * whichever dialog was inflated last.
	 */
	EditText codepop;
	Spinner popspin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.frequency);
	    frequencyButton=(Button)findViewById(R.id.frequency);
	    periodButton=(Button)findViewById(R.id.timeperiod);
	    wavelengthButton=(Button)findViewById(R.id.wavelength);
	    
	    frequencyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Inflated with a null parent because the dialog becomes the view's container
				// through setView.
				View pv=LayoutInflater.from(Frequency.this).inflate(R.layout.popupfr, null, false);
       		 	AlertDialog.Builder adb=new AlertDialog.Builder(Frequency.this);
       		 	codepop=(EditText)pv.findViewById(R.id.editpopce);
       		 	popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
       		 	// The spinner positions of R.array.freq select the switch cases in the OK handler
       		 	// below, so the array order and the cases must be kept in step.
       		 	ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency.this, R.array.freq, android.R.layout.simple_spinner_item);
       		 	adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
       		 	popspin.setAdapter(adapt);
       		 	adb.setView(pv);
       		 	// The dialog can only be closed with OK or CANCEL, not by tapping outside it or
       		 	// pressing back.
       		 	adb.setCancelable(false);
       		 	adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Empty or non-numeric text leaves every button as it was. An input of 0
						// divides to Infinity, which "%.2f" prints as "Infinity".
						double x;
						try{
						x=Double.parseDouble(codepop.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
			    	    int xe=popspin.getSelectedItemPosition();
			    	    // The entered value and its unit label are echoed on the button that was
			    	    // pressed.
			    	    frequencyButton.setText("Frequency\n "+x +popspin.getSelectedItem().toString());
			    	    switch (xe)
			    	    {
			    	    case 0:
			    	    {
			    	    	// Example: x=2 gives y=1e9/2=500000000.00 and f=3e8/2=150000000.00.
			    	    	double y=Math.pow(10,9)/x;
			    	    	double f=(3*Math.pow(10, 8))/x;
			    	    	// Two decimals, formatted with the default locale, so the decimal
			    	    	// separator can be a comma.
			    	    	String wv= String.format("%.2f",y);
			    	    	String wvv= String.format("%.2f",f);
			    	    	periodButton.setText("Period\n"+wv+"second");
			    	    	wavelengthButton.setText("wavelength\n"+wvv+" "+"Gigameter");
			    	    	break;
			    	    }
			    	    case 1:
			    	    {
			    	    	double y=Math.pow(10,6)/x;
			    	    	double f=(3*Math.pow(10,5))/x;
			    	    	String wv=String.format("%.2f",y);
			    	    	String wvv=String.format("%.2f",f);
			    	    	periodButton.setText("Period"+"\n"+wv+"second");
			    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+" "+"Gigameter");
			    	    	break;
			    	    }
			    	    case 2:
			    	    {
			    	    	double y=Math.pow(10,3)/x;
			    	    	double f=(3*Math.pow(10,2))/x;
			    	    	String wv=String.format("%.2f",y);
			    	    	String wvv=String.format("%.2f",f);
			    	    	periodButton.setText("Period"+"\n"+wv+"second");
			    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+" "+"Gigameter");
			    	    	break;
			    	    }
			    	    case 3:
			    	    {
			    	   
					    	    	double y=(Math.pow(10,0))/x;
					    	    	double f=(3*Math.pow(10,2))/x;
					    	    	String wv=String.format("%.2f",y);
					    	    	String wvv=String.format("%.2f",f);
					    	    	periodButton.setText("Period"+"\n"+wv+"second");
					    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+"Megameter");
					    	    	break;
					    	    
					    }
			    	    case 4:
			    	    {

			    	    	// Example: x=4 gives y=1000/4=250.00.
			    	    	double y=1000/x;
				    	    double f=(3*Math.pow(10,2))/x;
					    	String wv=String.format("%.2f",y);
					    	String wvv=String.format("%.2f",f);
					    	periodButton.setText("Period"+"\n"+wv+"microsecond");
					    	wavelengthButton.setText("wavelength"+"\n"+wvv+"Kilometer");
					    	break;
			    	    }
			    	    case 5:
			    	    {

			    	    			    	    	double y=(1000)/x;
				    	    	double f=(3*Math.pow(10,2))/x;
					    	    	String wv=String.format("%.2f",y);
					    	    	String wvv=String.format("%.2f",f);
					    	    	periodButton.setText("Period"+"\n"+wv+"nanosecond");
					    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+"Meter");
					    	    	break;
			    	    }
			    	    case 6:
			    	    {

			    	    			    	    	double y=(1000)/x;
				    	    	double f=(3*Math.pow(10,2))/x;
					    	    	String wv=String.format("%.2f",y);
					    	    	String wvv=String.format("%.2f",f);
					    	    	periodButton.setText("Period"+"\n"+wv+"picosecond");
					    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+"Millimeter");
			    	    }
			    	    
			    	    }
				
						
					}

				});
       		 	adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
	       		adb.create();
	       		adb.show();
				
			}
	    	
	    });
	   
	    	
	    periodButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				View pv=LayoutInflater.from(Frequency.this).inflate(R.layout.popupfr, null, false);
       		 	AlertDialog.Builder adb=new AlertDialog.Builder(Frequency.this);
       		 	codepop=(EditText)pv.findViewById(R.id.editpopce);
       		 	popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
       		 	// R.array.timep supplies positions 0 to 3 (s, ns, µs, ms), matching the cases below.
       		 	ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency.this, R.array.timep, android.R.layout.simple_spinner_item);
       		 	adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
       		 	popspin.setAdapter(adapt);
       		 	adb.setView(pv);
       		 	adb.setCancelable(false);
       		 	adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						double x;
						try{
						x=Double.parseDouble(codepop.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
			    	    int xe=popspin.getSelectedItemPosition();
			    	    periodButton.setText("Period"+"\n "+x+popspin.getSelectedItem().toString());
			    	    switch (xe)
			    	    {
			    	    case 1:
			    	    {

			    	    				    	    	double y=(Math.pow(10,3))/x;
					    	    	// The wavelength scales with the input: x=5 gives
					    	    	// f=3*5/10=1.50.
					    	    	double f=(3*x)/10;
						    	    	String wv=String.format("%.2f",y);
						    	    	String wvv=String.format("%.2f",f);
						    	    	frequencyButton.setText("Frequency"+"\n"+wv+"Megahertz");
						    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+" "+"meter");
						    	    	break;
			    	    }
			    	    case 2:
			    	    {

			    	    				    	    	double y=(Math.pow(10,3))/x;
					    	    	double f=(3*x)/10;
						    	    	String wv=String.format("%.2f",y);
						    	    	String wvv=String.format("%.2f",f);
						    	    	frequencyButton.setText("Frequency"+"\n"+wv+"Kilohertz");
						    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+" "+"Kilometer");
						    	    	break;
			    	    }
			    	    case 3:
			    	    {

			    	    				    	    	double y=(Math.pow(10,3))/x;
					    	    	double f=(3*x)/10;
						    	    	String wv=String.format("%.2f",y);
						    	    	String wvv=String.format("%.2f",f);
						    	    	frequencyButton.setText("Frequency"+"\n"+wv+"hertz");
						    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+" "+"Megameter");
						    	    	break;
			    	    }
			    	    case 0:
			    	    {

			    	    				    	    	double y=(Math.pow(10,3))/x;
					    	    	double f=(3*x)/10;
						    	    	String wv=String.format("%.2f",y);
						    	    	String wvv=String.format("%.2f",f);
						    	    	frequencyButton.setText("Frequency"+"\n"+wv+"millihertz");
						    	    	wavelengthButton.setText("wavelength"+"\n"+wvv+"Gigameter");
			    	    }
			    	   
			    	    }
			    	    
					}		
				});
				
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});		
       		 	adb.create();
       		 	adb.show();
				
				
			}
	    	
	    });
	    
	    	
	    wavelengthButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				View pv=LayoutInflater.from(Frequency.this).inflate(R.layout.popupfr, null, false);
       		 	AlertDialog.Builder adb=new AlertDialog.Builder(Frequency.this);
       		 	codepop=(EditText)pv.findViewById(R.id.editpopce);
       		 	popspin=(Spinner)pv.findViewById(R.id.spinner1ce);
       		 	// R.array.wave supplies positions 0 to 6, matching the cases below.
       		 	ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Frequency.this, R.array.wave, android.R.layout.simple_spinner_item);
       		 	adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
       		 	popspin.setAdapter(adapt);
       		 	adb.setView(pv);
       		 	adb.setCancelable(false);
       		 	adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						double x;
						try{
						x=Double.parseDouble(codepop.getText().toString());
						}catch(NumberFormatException e){
						return;
						}
				    	int xe=popspin.getSelectedItemPosition();
				    	wavelengthButton.setText("Wavelength"+"\n "+x +popspin.getSelectedItem().toString());
				    
				    	switch (xe)
				    	{
				    	case 0:
				    	{
				    		// y is the frequency and f is the period. Note that wv holds f and wvv
				    		// holds y.
				    		double y=(3*Math.pow(10, 8))/x;
			    	    	// Example: x=3 gives y=3e8/3=100000000.00 and f=3/3e5, which prints as
			    	    	// 0.00 at two decimals.
			    	    	double f=x/(3*Math.pow(10, 5));
			    	    	String wv=String.format("%.2f",f);
			    	    	String wvv=String.format("%.2f",y);
			    	    	frequencyButton.setText("Frequency"+"\n"+wvv+" "+"Gigahertz");
			    	    	periodButton.setText("Period"+"\n"+wv+" "+"Picosecond");
			    	    	break;
				    	}
				    	case 1:
				    	{
				    		double y=(3*Math.pow(10,5))/x;
			    	    	double f=x/(3*Math.pow(10,2));
			    	    	String wv=String.format("%.2f",f);
			    	    	String wvv=String.format("%.2f",y);
			    	    	periodButton.setText("Period"+"\n"+wv+" "+"Picosecond");
			    	    	frequencyButton.setText("Frequency"+"\n"+wvv+" "+"Gigahertz");
			    	    	break;
				    	}
				    	case 2:
				    	{
				    		double y=(3*Math.pow(10,2))/x;
				    		double f=x/(3*Math.pow(10,2));
				    		String wv=String.format("%.2f",f);
			    	    	String wvv=String.format("%.2f",y);
			    	    	periodButton.setText("Period"+"\n"+wv+" "+"Nanosecond");
			    	    	frequencyButton.setText("Frequency"+"\n"+wvv+" "+"Gigahertz");
			    	    	break;
				    	}
				    	case 3:
				    	{
					    		double y=(3*Math.pow(10,2))/x;
					    		double f=x/(3*Math.pow(10,2));
					    		String wv=String.format("%.2f",f);
				    	    	String wvv=String.format("%.2f",y);
				    	    	periodButton.setText("Period"+"\n"+wv+" "+"Microsecond");
				    	    	frequencyButton.setText("frequency"+"\n"+wvv+" "+"Megahertz");
				    	    	break;
					    	}
				    	case 4:
				    	{
					    		double y=(3*Math.pow(10,2))/x;
					    		double f=(x)/(3*Math.pow(10,2));
					    		String wv=String.format("%.2f",f);
				    	    	String wvv=String.format("%.2f",y);
				    	    	periodButton.setText("Period"+"\n"+wv+"Millisecond");
				    	    	frequencyButton.setText("frequency"+"\n"+wvv+" "+"Kilohertz");
				    	    	break;
					    	}
				    	
				    	 case 5:
				    	 {
						    		double y=(3*Math.pow(10,2))/x;
						    		double f=x/(3*Math.pow(10,2));
						    		String wv=String.format("%.2f",f);
					    	    	String wvv=String.format("%.2f",y);
					    	    	frequencyButton.setText("frequency"+"\n"+wvv+" "+"Hertz");
					    	    	periodButton.setText("Period"+"\n"+wv+"second");
					    	    	break;
						    	}
				    	case 6:
				    	{
				    		double y=(3*Math.pow(10,2))/x;
				    		// Unlike the other cases, the period here scales as 10x/3: x=3 gives
				    		// 10.00.
				    		double f=(10*x)/3;
				    		
				    		String wv=String.format("%.2f",f);
			    	    	String wvv=String.format("%.2f",y);
			    	    	frequencyButton.setText("frequency"+"\n"+wvv+" "+"Millihertz");
			    	    	periodButton.setText("Period"+"\n"+wv+"second");
			    	    	break;

				    	}
				    	
				    	}
						
						
					}

				});
				adb.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
       		 	adb.create();
       		 	adb.show();
			}
	    	
	    });
	   
	    }

}
