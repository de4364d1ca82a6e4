/*
 * Converts the colour bands picked for a resistor into a resistance value and a tolerance, showing
 * both as text and painting each band's preview view. Five spinners feed the calculation: three
 * digit bands, a multiplier band and a tolerance band. Each one's selection listener colours the
 * picked row and its band view from the colour array at the same position. The digit and
 * multiplier listeners share the digit strings, total and multiplier fields, and each change
 * redraws the result from that state. Three inner adapters colour the drop-down rows from the same
 * parallel arrays.
 */
package com.example.resistor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

/**
 * Screen for a resistor with three digit bands. The value is the three digits read as one number,
 * times the multiplier factor, then scaled to Ω, kΩ or MΩ by multiplier position.
 */
public class Band extends Activity {
/**
 * Spinner positions drive everything: each listener uses its position as an index into the
 * matching name, colour or percent array.
 */
Spinner first, second, multiplierSpinner, toleranceSpinner, third;
	/**
	 * Each colour array is indexed by spinner position and must stay parallel to its name array.
	 * digitColors goes with digitNames, multiplierColors with multiplierNames, and toleranceColors with toleranceNames and percent.
	 */
	String[] digitColors ={"#000000" ,"#3B0B0B", "#FF0000", "#FF8000", "#F7FE2E", "#3ADF00", "#3A01DF", "#B404AE", "#A4A4A4", "#FFFFFF"},multiplierColors={"#000000" ,"#3B0B0B", "#FF0000", "#FF8000", "#F7FE2E", "#3ADF00", "#3A01DF", "#C98910","#E6E6E6"},toleranceColors={"#FF0000", "#3B0B0B", "#C98910","#E6E6E6"};
	/**
	 * This array is parallel to toleranceNames and toleranceColors: RED is 2%, BROWN 1%, GOLD 5% and SILVER 10%.
	 */
	int[] percent={2,1,5,10};
	String[] digitNames={"BLACK", "BROWN", "RED", "ORANGE", "YELLOW", "GREEN", "BLUE", "VIOLET", "GREY", "WHITE",};
	String[] multiplierNames={"BLACK", "BROWN", "RED", "ORANGE", "YELLOW", "GREEN", "BLUE", "GOLD", "SILVER",};
	String[] toleranceNames={"RED", "BROWN", "GOLD","SILVER",};
	/**
	 * The f2, u2, c2, e2 and k2 views are the band previews coloured by the listeners; tol5 shows
	 * the tolerance and v5 the resistance.
	 */
	TextView firstDigitView,secondDigitView,thirdDigitView,multiplierView,toleranceView,tole,resultText,unit;
    int firstIndex,item;
    int multiplierPosition;
    /**
     * Digit listeners put the scale factor in multiplier, while the multiplier listener uses
     * multiplierValue and then stores its own position index in multiplier. So between events
     * multiplier may hold a position rather than a factor, and the digit listeners recompute it
     * before use.
     */
    double multiplier,multiplierValue;
    /**
     * The digit strings start empty and each is filled only when its own spinner reports a
     * selection. If only the first listener has run, at position 4, total is "4" rather than a
     * three-digit string.
     */
    String total="",firstDigit="",secondDigit="",thirdDigit="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  // Ads are cached before showAd is asked to display one.
		  AdBuddiz.cacheAds(this); 
	        AdBuddiz.showAd(this);
		// The layout must be set before the findViewById calls below, or they would find no views.
		setContentView(R.layout.ne1);
		first=(Spinner)findViewById(R.id.spinner51);
		second=(Spinner)findViewById(R.id.spinner52);
		 setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		multiplierSpinner=(Spinner)findViewById(R.id.spinner54);
		// The spinner ids do not follow the band order: spinner53 supplies the third digit, spinner55
		// the tolerance band and spinner54 the multiplier band.
		third=(Spinner)findViewById(R.id.spinner53);
		toleranceSpinner=(Spinner)findViewById(R.id.spinner55);
		tole=(TextView)findViewById(R.id.tol5);
		resultText=(TextView)findViewById(R.id.v5);
		firstDigitView=(TextView)findViewById(R.id.f2);
		secondDigitView=(TextView)findViewById(R.id.u2);
		thirdDigitView=(TextView)findViewById(R.id.c2);
		multiplierView=(TextView)findViewById(R.id.e2);
		toleranceView=(TextView)findViewById(R.id.k2);

		// All three digit spinners share digitNames, so a position is the digit value itself, 0 to 9.
		first.setAdapter(new My(this, R.layout.spinner_it, digitNames));
		second.setAdapter(new My(this, R.layout.spinner_it, digitNames));
		third.setAdapter(new My(this, R.layout.spinner_it, digitNames));
		// The multiplier and tolerance spinners get their own adapters because their names and
		// colours use different arrays and lengths from the digits.
		multiplierSpinner.setAdapter(new My1(this, R.layout.spinner_it, multiplierNames));
		toleranceSpinner.setAdapter(new My2(this, R.layout.spinner_it, toleranceNames));
		
		
		
		  // The three digit listeners repeat the same steps. Each reads the current multiplier
		  // position from multiplierSpinner, stores its own digit string and redraws the result with the other
		  // digits unchanged.
		  first.setOnItemSelectedListener(new OnItemSelectedListener() {

		    	public void onItemSelected(AdapterView<?> arg0, View arg1,
		    			int arg2, long arg3) {

		    		((TextView) arg1).setBackgroundColor(Color.parseColor(digitColors[arg2])); 
		    		// arg1 is the spinner's selected view built by ArrayAdapter from spinner_it, a
		    		// TextView, so the cast holds. Both it and the band preview take the colour at
		    		// the picked position.
		    		firstDigitView.setBackgroundColor(Color.parseColor(digitColors[arg2]));
		    		// Reads the multiplier position live, not from the multiplier field. Position
		    		// 7 gives 0.1, 8 gives 0.01, and 0 to 6 give 10^position, so RED (2) gives
		    		// 100.
		    		multiplierPosition=multiplierSpinner.getSelectedItemPosition();
		    		if(multiplierPosition==7)
		        		multiplier=0.1;
		        	else if(multiplierPosition==8)
		        		multiplier=0.01;
		        	else
		    		multiplier=Math.pow(10, multiplierPosition);
		    		// The first digit is stored in firstDigit; total joins it with the other two in band
		    		// order.
		    		firstDigit=""+(arg2);
		    		total=String.valueOf(firstDigit)+secondDigit+thirdDigit;
		    		// Example: digits 4, 7, 0 give total "470". With RED as multiplier, x becomes
		    		// 470 × 100 = 47000.
		    		double x=Double.parseDouble(total);
		        	x=x*multiplier;
		    		// Positions 0, 1, 7 and 8 show plain ohms, 2 to 4 divide by 1000 for kΩ, and 5
		    		// and 6 divide by 10^6 for MΩ. The three ifs cover 0 to 8 with no overlap, so
		    		// exactly one sets the text. Example: 47000 at position 2 shows "47.00kΩ".
		    		if((multiplierSpinner.getSelectedItemPosition()>=0&&multiplierSpinner.getSelectedItemPosition()<2)||multiplierSpinner.getSelectedItemPosition()==7||multiplierSpinner.getSelectedItemPosition()==8)
		    			resultText.setText(String.format("%.2f", x)+"\u03A9");
		    		if(multiplierSpinner.getSelectedItemPosition()>=2&&multiplierSpinner.getSelectedItemPosition()<=4){
		    			x=x/1000;
		    			resultText.setText(String.format("%.2f", x)+"k\u03A9");
		    		}
		       		if(multiplierSpinner.getSelectedItemPosition()>=5&&multiplierSpinner.getSelectedItemPosition()<=6){
			    		x=x/1000000;
		    			resultText.setText(String.format("%.2f", x)+"M\u03A9");
		    		}
		    	}

		    	@Override
		    	public void onNothingSelected(AdapterView<?> arg0) {
		    		
		    	}
		      });
		  
		  
		  // Same steps as the first-digit listener, but the selection is stored in secondDigit,
		  // the middle character of total.
		  second.setOnItemSelectedListener(new OnItemSelectedListener() {

		    	public void onItemSelected(AdapterView<?> arg0, View arg1,
		    			int arg2, long arg3) {
		    		((TextView) arg1).setBackgroundColor(Color.parseColor(digitColors[arg2])); 
		    		secondDigitView.setBackgroundColor(Color.parseColor(digitColors[arg2]));
		    		multiplierPosition=multiplierSpinner.getSelectedItemPosition();
		    		if(multiplierPosition==7)
		        		multiplier=0.1;
		        	else if(multiplierPosition==8)
		        		multiplier=0.01;
		        	else
		    		multiplier=Math.pow(10, multiplierPosition);
		    		secondDigit=""+(arg2);
		    		total=String.valueOf(firstDigit)+secondDigit+thirdDigit;
		    	
		    		
		    		double x=Double.parseDouble(total);
		        	x=x*multiplier;
		    		if((multiplierSpinner.getSelectedItemPosition()>=0&&multiplierSpinner.getSelectedItemPosition()<2)||multiplierSpinner.getSelectedItemPosition()==7||multiplierSpinner.getSelectedItemPosition()==8)
		    			resultText.setText(String.format("%.2f", x)+"\u03A9");
		    		if(multiplierSpinner.getSelectedItemPosition()>=2&&multiplierSpinner.getSelectedItemPosition()<=4){
		    			x=x/1000;
		    			resultText.setText(String.format("%.2f", x)+"k\u03A9");
		    		}
		       		if(multiplierSpinner.getSelectedItemPosition()>=5&&multiplierSpinner.getSelectedItemPosition()<=6){
			    		x=x/1000000;
		    			resultText.setText(String.format("%.2f", x)+"M\u03A9");
		    		}
		    	}

		    	@Override
		    	public void onNothingSelected(AdapterView<?> arg0) {
		    		
		    	}
		      });
		  
		  // Same steps again, storing the selection in thirdDigit, the last character of total.
		  third.setOnItemSelectedListener(new OnItemSelectedListener() {
		    	public void onItemSelected(AdapterView<?> arg0, View arg1,
		    			int arg2, long arg3) {
		    		
		    		((TextView) arg1).setBackgroundColor(Color.parseColor(digitColors[arg2]));
		    		thirdDigitView.setBackgroundColor(Color.parseColor(digitColors[arg2]));
		    		multiplierPosition=multiplierSpinner.getSelectedItemPosition();
		    		if(multiplierPosition==7)
		        		multiplier=0.1;
		        	else if(multiplierPosition==8)
		        		multiplier=0.01;
		        	else
		    		multiplier=Math.pow(10, multiplierPosition);
		    		thirdDigit=""+(arg2);
		    		total=String.valueOf(firstDigit)+secondDigit+thirdDigit;
		    		double x=Double.parseDouble(total);
		        	x=x*multiplier;
		    		if((multiplierSpinner.getSelectedItemPosition()>=0&&multiplierSpinner.getSelectedItemPosition()<2)||multiplierSpinner.getSelectedItemPosition()==7||multiplierSpinner.getSelectedItemPosition()==8)
		    			resultText.setText(String.format("%.2f", x)+"\u03A9");
		    		if(multiplierSpinner.getSelectedItemPosition()>=2&&multiplierSpinner.getSelectedItemPosition()<=4){
		    			x=x/1000;
		    			resultText.setText(String.format("%.2f", x)+"k\u03A9");
		    		}
		       		if(multiplierSpinner.getSelectedItemPosition()>=5&&multiplierSpinner.getSelectedItemPosition()<=6){
			    		x=x/1000000;
		    			resultText.setText(String.format("%.2f", x)+"M\u03A9");
		    		}
		    	}

		    	@Override
		    	public void onNothingSelected(AdapterView<?> arg0) {
		    		
		    	}
		      });
		  
		  
		  // Unlike the digit listeners, the factor comes from arg2, the new multiplier position,
		  // and is put in multiplierValue, leaving multiplier alone until the end.
		  multiplierSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
		    	

		    	public void onItemSelected(AdapterView<?> arg0, View arg1,
		    			int arg2, long arg3) {
		    		((TextView) arg1).setBackgroundColor(Color.parseColor(multiplierColors[arg2])); 
		    		multiplierView.setBackgroundColor(Color.parseColor(multiplierColors[arg2]));
		          	
		    		
		        	// Every digit listener rebuilds total right after changing its digit, so total
		        	// already equals the joined digits. Skipping the rebuild when arg2 equals
		        	// multiplier gives the same string.
		        	if(arg2!=multiplier)
		        		total=String.valueOf(firstDigit)+secondDigit+thirdDigit;
		    		double x=Double.parseDouble(total);
		    		
		        	// Positions 7 and 8 are GOLD and SILVER in multiplierNames, meaning ×0.1 and ×0.01;
		        	// positions 0 to 6 mean ×10^position.
		        	if(arg2==7)
		        		multiplierValue=0.1;
		        	else if(arg2==8)
		        		multiplierValue=0.01;
		        	else
		        		multiplierValue=Math.pow(10,arg2);
		        	x=x*multiplierValue;
		    		// Same unit ranges as the digit listeners, keyed on arg2. Example: "470" at
		    		// position 5 (GREEN) is 47,000,000, shown as "47.00MΩ". At position 7 (GOLD)
		    		// it is 47.0, shown as "47.00Ω".
		    		if((arg2>=0&&arg2<2)||arg2==7||arg2==8){
		    			resultText.setText(String.format("%.2f", x)+"\u03A9");
		    	
		    		}
		    		if(arg2>=2&&arg2<=4){
		    			x=x/1000;
		    			resultText.setText(String.format("%.2f", x)+"k\u03A9");
		    		}
		       		if(arg2>=5&&arg2<=6){
			    		x=x/1000000;
		    			resultText.setText(String.format("%.2f", x)+"M\u03A9");
		    		}
		       		
		    		// Stores the position index, not the factor, in multiplier. The comparison
		    		// above reads it on the next multiplier change.
		    		multiplier=arg2;
		    	}

		    	@Override
		    	public void onNothingSelected(AdapterView<?> arg0) {
		    		
		    	}
		      });
		  
		  // Tolerance does not enter the resistance calculation; this listener only recolours the
		  // band and sets the percentage text.
		  toleranceSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

		    	public void onItemSelected(AdapterView<?> arg0, View arg1,
		    			int arg2, long arg3) {
		    		((TextView) arg1).setBackgroundColor(Color.parseColor(toleranceColors[arg2])); 
		    		toleranceView.setBackgroundColor(Color.parseColor(toleranceColors[arg2]));
		    		// Example: GOLD is position 2, so percent[2] gives "5%".
		    		tole.setText(percent[arg2]+"%");
		    	}

		    	@Override
		    	public void onNothingSelected(AdapterView<?> arg0) {
		    		
		    	}
		      });
		  
	
	}
	/**
	 * This is the drop-down adapter for digit bands. Row text comes from digitNames by position rather
	 * than from the objects passed in, so both must hold the same order.
	 */
	public class My extends ArrayAdapter<String>
	{
		public My(Context context, int txtViewResourceId,String[] objects) 
		{
			super(context, txtViewResourceId, objects);
		}
		@Override
		public View getDropDownView(int position, View convertview, ViewGroup parent) 
		{
			// A recycled drop-down row is reused as is. A new spinner_it view is inflated only
			// when none is passed in.
			View v=convertview;
			if(v==null)
			{
				LayoutInflater inflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v=inflater.inflate(R.layout.spinner_it, null);
			}
			// Row text is looked up by position in digitNames, not taken from the adapter's own
			// items.
			TextView tv=(TextView)v.findViewById(R.id.spij);
			tv.setText(digitNames[position]);
			// Each case paints the row with digitColors at its own position. Only WHITE, case 9,
			// also changes the text colour.
			switch(position)
			{
			case 0:
				v.setBackgroundColor(Color.parseColor(digitColors[0]));
				break;
			case 1:
				v.setBackgroundColor(Color.parseColor(digitColors[1]));
				break;
			case 2:
				v.setBackgroundColor(Color.parseColor(digitColors[2]));
				break;
			case 3:
				v.setBackgroundColor(Color.parseColor(digitColors[3]));
				break;
			case 4:
				v.setBackgroundColor(Color.parseColor(digitColors[4]));
				break;
			case 5:
				v.setBackgroundColor(Color.parseColor(digitColors[5]));
				break;
			case 6:
				v.setBackgroundColor(Color.parseColor(digitColors[6]));
				break;
			case 7:
				v.setBackgroundColor(Color.parseColor(digitColors[7]));
				break;
			case 8:
				v.setBackgroundColor(Color.parseColor(digitColors[8]));
				break;	
			case 9:
				v.setBackgroundColor(Color.parseColor(digitColors[9]));
				// Black text keeps the WHITE row's label visible on its #FFFFFF background.
				tv. setTextColor(Color.BLACK);
				break;
			}
			return v;
		}
	}
	/**
	 * This is the drop-down adapter for the multiplier band, with rows drawn from multiplierNames and
	 * coloured from multiplierColors at the same index.
	 */
	public class My1 extends ArrayAdapter<String>
	{
		public My1(Context context, int txtViewResourceId,String[] objects) 
		{
			super(context, txtViewResourceId, objects);
		}
		@Override
		public View getDropDownView(int position, View convertview, ViewGroup parent)
		{
			// Same recycling as the digit adapter; only the name and colour arrays differ.
			View v=convertview;
			if(v==null) 
			{
				LayoutInflater inflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v=inflater.inflate(R.layout.spinner_it, null);
			}
			TextView tv=(TextView)v.findViewById(R.id.spij);
			tv.setText(multiplierNames[position]);
			// Cases 0 to 8 match the nine entries of multiplierNames and multiplierColors, so
			// every row is painted. None of them sets a text colour.
			switch(position)
			{
			case 0:
				v.setBackgroundColor(Color.parseColor(multiplierColors[0]));
				
				break;
			case 1:
				v.setBackgroundColor(Color.parseColor(multiplierColors[1]));
				break;
			case 2:
				v.setBackgroundColor(Color.parseColor(multiplierColors[2]));
				break;
			case 3:
				v.setBackgroundColor(Color.parseColor(multiplierColors[3]));
				break;
			case 4:
				v.setBackgroundColor(Color.parseColor(multiplierColors[4]));
				break;
			case 5:
				v.setBackgroundColor(Color.parseColor(multiplierColors[5]));
				break;
			case 6:
			
				v.setBackgroundColor(Color.parseColor(multiplierColors[6]));
				break;
			case 7:
				v.setBackgroundColor(Color.parseColor(multiplierColors[7]));
				
				break;
			case 8:
				v.setBackgroundColor(Color.parseColor(multiplierColors[8]));
				
				break;	
			}
			return v;
		}
	}
	/**
	 * This is the drop-down adapter for the tolerance band, with rows drawn from toleranceNames and
	 * coloured from toleranceColors.
	 */
	public class My2 extends ArrayAdapter<String>
	{
		public My2(Context context, int txtViewResourceId,String[] objects) 
		{
			super(context, txtViewResourceId, objects);
		}
		@Override
		public View getDropDownView(int position, View convertview, ViewGroup parent)
		{
			// Same recycling as the other adapters, using the tolerance arrays.
			View v=convertview;
			if(v==null)
			{
				LayoutInflater inflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v=inflater.inflate(R.layout.spinner_it, null);
			}
			TextView tv=(TextView)v.findViewById(R.id.spij);
			tv.setText(toleranceNames[position]);
			switch(position)
			{
			// RED and BROWN rows get white text over their backgrounds; GOLD and SILVER keep the
			// layout's default text colour.
			case 0:
				v.setBackgroundColor(Color.parseColor(toleranceColors[0]));
				 tv. setTextColor(Color.WHITE);
				break;
			case 1:
				v.setBackgroundColor(Color.parseColor(toleranceColors[1]));
				 tv. setTextColor(Color.WHITE);
				break;
			case 2:
			
				v.setBackgroundColor(Color.parseColor(toleranceColors[2]));
				break;
			case 3:
				v.setBackgroundColor(Color.parseColor(toleranceColors[3]));
				break;
			
			}
			// Positions beyond 3 match no case and return the row without a background colour set
			// here, but toleranceNames has exactly four entries.
			return v;
		}
	}

}
