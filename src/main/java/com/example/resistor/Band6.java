/*
 * Shows a six-band resistor colour-code calculator in which six spinners choose the band colours
 * and each choice paints the matching swatch TextView. The three digit listeners and the
 * multiplier listener also recompute the resistance shown in valueView. Each digit listener stores
 * its index as a one-character string in firstDigit, secondDigit or thirdDigit, joins the three
 * into total, scales by a factor derived from the multiplier spinner's current position and
 * appends an Ω, kΩ or MΩ suffix. The tolerance and sixth-band spinners only update their own
 * swatch and a label. Four inner ArrayAdapter subclasses colour the dropdown rows from the same
 * arrays, so each names array must keep the length and order of its colour and value arrays.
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
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;

public class Band6  extends Activity {
/**
 * Factor applied to the joined digits; each digit listener recomputes it from the multiplier
 * spinner's position before use, while the multiplier listener finally overwrites it with the raw
 * position index.
 */
double multiplier;
/**
 * Factor used only inside the multiplier listener: 10^position for positions 0–6, 0.1 for position
 * 7 and 0.01 for position 8.
 */
double multiplierValue;
TextView thirdBandView;
TextView sixthBandView;
TextView multiplierBandView;
TextView spareTextView;
TextView toleranceBandView;
TextView toleranceView;
TextView tempCoefficientView;
/**
 * Indexed by digit-spinner position, so the colour at index i stands for digit value i; its ten
 * entries match digitNames one for one.
 */
String [] digitColors = {"#000000", "#3B0B0B", "#FF0000", "#FF8000", "#F7FE2E", "#3ADF00", "#3A01DF", "#B404AE", "#A4A4A4", "#FFFFFF"}; 	
/**
 * Positions 0–6 are treated as powers of ten and positions 7 and 8 as 0.1 and 0.01, matching GOLD
 * and SILVER in multiplierNames.
 */
String [] multiplierColors = {"#000000","#3B0B0B", "#FF0000", "#FF8000", "#F7FE2E", "#3ADF00", "#3A01DF", "#C98910", "#E6E6E6"};
String [] toleranceColors = {"#3B0B0B", "#FF0000", "#C98910", "#E6E6E6"};
String[] sixthBandColors = {"#000000","#3B0B0B", "#FF0000", "#FF8000", "#F7FE2E", "#3ADF00", "#3A01DF", "#B404AE", "#A4A4A4"};
String [] digitNames = {"BLACK", "BROWN", "RED", "ORANGE", "YELLOW", "GREEN", "BLUE", "VIOLET", "GREY", "WHITE"};
String [] multiplierNames = {"BLACK", "BROWN", "RED", "ORANGE", "YELLOW", "GREEN", "BLUE", "GOLD", "SILVER"};
String [] toleranceNames = {"BROWN", "RED",  "GOLD", "SILVER"};
/**
 * Parallel to toleranceNames, so position 2 (GOLD) shows "5%".
 */
int [] tolerancePercents = {1, 2, 5 , 10};
/**
 * Parallel to tempCoefficientNames and sixthBandColors, so position 0 (BLACK) shows "250ppm/K".
 */
int [] tempCoefficients = {250, 100, 50 , 15, 25, 20, 10, 5, 1};
String [] tempCoefficientNames = {"BLACK", "BROWN", "RED", "ORANGE", "YELLOW", "GREEN", "BLUE", "VIOLET", "GREY"};

/**
 * Concatenation of the three digit strings, such as "470", which is parsed as a double before
 * scaling.
 */
String total = "";
String firstDigit = "";
String secondDigit = "";
String thirdDigit = "";
TextView firstBandView;
TextView secondBandView;
Spinner sixth;
TextView valueView;
Spinner first, second, toleranceSpinner, multiplierSpinner;
int item;
TextView unit;
Spinner third; 
/**
 * Scratch copy of the multiplier spinner position, shared by the three digit listeners.
 */
int multiplierIndex;
int spareIndex;


 @Override
 protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.band6);

     // Locks the screen to portrait for this activity.
     setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
     first = (Spinner) findViewById(R.id.spinner61);
     second = (Spinner) findViewById(R.id.spinner62);
     multiplierSpinner = (Spinner) findViewById(R.id.spinner64);
     third = (Spinner) findViewById(R.id.spinner63);
     toleranceSpinner = (Spinner) findViewById(R.id.spinner65);
     toleranceView = (TextView) findViewById(R.id.tolspin6);
     valueView = (TextView) findViewById(R.id.vlki6);
     firstBandView = (TextView) findViewById(R.id.c1);
     sixth = (Spinner) findViewById(R.id.spinner66);
     tempCoefficientView = (TextView) findViewById(R.id.textView9);
     secondBandView = (TextView) findViewById(R.id.c2);
     thirdBandView = (TextView) findViewById(R.id.c3);
     multiplierBandView = (TextView) findViewById(R.id.c4);
     toleranceBandView = (TextView) findViewById(R.id.c5);
     sixthBandView = (TextView) findViewById(R.id.c6);
     
     // The three digit spinners share the My adapter over digitNames; the others get adapters
     // whose dropdown rows use their own colour tables.
     third.setAdapter(new My(this,  R.layout.spinner_6band,digitNames));
     first.setAdapter(new My(this, R.layout.spinner_6band,digitNames));
     second.setAdapter(new My(this, R.layout.spinner_6band,digitNames));
     multiplierSpinner.setAdapter(new My1(this, R.layout.spinner_6band,multiplierNames));
     toleranceSpinner.setAdapter(new My2(this, R.layout.spinner_6band,toleranceNames));
     // The sixth spinner's closed view uses the spinner_it layout, but My3 still inflates
     // spinner_6band for its dropdown rows.
     sixth.setAdapter( new My3(this,  R.layout.spinner_it,tempCoefficientNames));
     
     
     first.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> arg0,
          View arg1, int position, long id) {
          ((TextView) arg1 ).setBackgroundColor(Color.parseColor(digitColors[position]));  
          ((TextView) arg1 ).setTextColor(Color.parseColor(digitColors[position])); 
          firstBandView.setBackgroundColor(Color.parseColor(digitColors[position]));  
          
          // Reads the multiplier position on every digit change, so the value stays correct
          // whichever spinner moved last.
          multiplierIndex = multiplierSpinner.getSelectedItemPosition();
          if (multiplierIndex == 7)
          {
        	  multiplier = 0.1;
          }
          else if (multiplierIndex == 8)
          {
        	  multiplier = 0.01;
          }
          else
          {
        	  multiplier = Math.pow(10, multiplierIndex);
          }
		
         	 
      	// The spinner position is the digit itself; for example BROWN (1), then VIOLET (7), then
      	// BLACK (0) build total "170".
      	firstDigit = "" + position;
      	total = String.valueOf(firstDigit) + secondDigit + thirdDigit;
 	double x = Double.parseDouble(total);
       x *= multiplier;
       // The unit branches are mutually exclusive: positions 0, 1, 7 and 8 give Ω, 2–4 give kΩ and
       // 5–6 give MΩ, and each position from 0 to 8 falls in exactly one of them.
       if ( multiplierSpinner.getSelectedItemPosition() >= 0 && multiplierSpinner.getSelectedItemPosition() <2 || multiplierSpinner.getSelectedItemPosition() == 7 || multiplierSpinner.getSelectedItemPosition() == 8 )
       {
       valueView.setText(String.valueOf(String.format("%.2f", x)) + "\u03A9");
       }
       if ( multiplierSpinner.getSelectedItemPosition() >= 2 && multiplierSpinner.getSelectedItemPosition() <=4)
       {
      	 // Example: digits 4,7,0 with RED (position 2) give 470 × 100 = 47000, which becomes
      	 // 47.00kΩ.
      	 x=x/1000;
           valueView.setText(String.valueOf(String.format("%.2f", x)) + "k\u03A9");
       }
       if ( multiplierSpinner.getSelectedItemPosition() >= 5 && multiplierSpinner.getSelectedItemPosition() <=6)
       {
      	 x=x/1000000;
           // Example: digits 4,7,0 with GREEN (position 5) give 470 × 10^5 = 47,000,000, which
           // becomes 47.00MΩ.
           valueView.setText(String.valueOf(String.format("%.2f", x)) + "M\u03A9");
       }
}
		public void onNothingSelected(AdapterView<?> arg0) {
     }
 });  
     
     // Same computation as the first-digit listener, but it updates secondDigit and the second
     // swatch.
     second.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		public void onItemSelected(AdapterView<?> arg0,
              View arg1, int position, long id) {
              ((TextView) arg1 ).setBackgroundColor(Color.parseColor(digitColors[position]));  
              ((TextView) arg1 ).setTextColor(Color.parseColor(digitColors[position])); 
              secondBandView.setBackgroundColor(Color.parseColor(digitColors[position]));  
              multiplierIndex = multiplierSpinner.getSelectedItemPosition();
              if (multiplierIndex == 7)
              {
            	  multiplier = 0.1;
              }
              else if (multiplierIndex == 8)
              {
            	  multiplier = 0.01;
              }
              else
              {
            	  multiplier = Math.pow(10, multiplierIndex);
              }
    		// The string is rejoined from all three stored digits, so the other two keep their
    		// last selected values.
    		secondDigit = "" + position;
    		total = String.valueOf(firstDigit) + secondDigit + thirdDigit;
     	double x = Double.parseDouble(total);
     	x *= multiplier;
     	 if ( multiplierSpinner.getSelectedItemPosition() >= 0 && multiplierSpinner.getSelectedItemPosition() <2 || multiplierSpinner.getSelectedItemPosition() == 7 || multiplierSpinner.getSelectedItemPosition() == 8 )
     {
        	valueView.setText(String.valueOf(String.format("%.2f", x)) + "\u03A9");
     }
     if ( multiplierSpinner.getSelectedItemPosition() >= 2 && multiplierSpinner.getSelectedItemPosition() <=4)
     {
   	 x=x/1000;
   	valueView.setText(String.valueOf(String.format("%.2f", x)) + "k\u03A9");
     }
     if ( multiplierSpinner.getSelectedItemPosition() >= 5 && multiplierSpinner.getSelectedItemPosition() <=6)
     {
   	 x=x/1000000;
   	valueView.setText(String.valueOf(String.format("%.2f", x)) + "M\u03A9");
     }
     }
			public void onNothingSelected(AdapterView<?> arg0) {
        
         }
     });  
     
     // Same computation for the third digit, which a six-band resistor uses as a third significant
     // figure.
     third.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
 		public void onItemSelected(AdapterView<?> arg0,
               View arg1, int position, long id) {
               ((TextView) arg1 ).setBackgroundColor(Color.parseColor(digitColors[position]));  
               ((TextView) arg1 ).setTextColor(Color.parseColor(digitColors[position])); 
               
               thirdBandView.setBackgroundColor(Color.parseColor(digitColors[position]));  
               multiplierIndex = multiplierSpinner.getSelectedItemPosition();
               if (multiplierIndex == 7)
               {
             	  multiplier = 0.1;
               }
               else if (multiplierIndex == 8)
               {
             	  multiplier = 0.01;
               }
               else
               {
             	  multiplier = Math.pow(10, multiplierIndex);
               }
 		
     		
 		// Example: "47" plus a third digit of 5 gives total "475".
 		thirdDigit = ""+position;
 		total = String.valueOf(firstDigit) + secondDigit + thirdDigit;
  	double x = Double.parseDouble(total);
 	x *= multiplier;
 	 if ( multiplierSpinner.getSelectedItemPosition() >= 0 && multiplierSpinner.getSelectedItemPosition() <2 || multiplierSpinner.getSelectedItemPosition() == 7 || multiplierSpinner.getSelectedItemPosition() == 8 )
  	{
     	 valueView.setText(String.valueOf(String.format("%.2f", x)) + "\u03A9");
  	}
  	if ( multiplierSpinner.getSelectedItemPosition() >= 2 && multiplierSpinner.getSelectedItemPosition() <=4)
  	{
 	 x=x/1000;
 	valueView.setText(String.valueOf(String.format("%.2f", x)) + "k\u03A9");
  	}
  	if ( multiplierSpinner.getSelectedItemPosition() >= 5 && multiplierSpinner.getSelectedItemPosition() <=6)
  	{
 	 x=x/1000000;
 	valueView.setText(String.valueOf(String.format("%.2f", x)) + "M\u03A9");
  	}
 	}
 			public void onNothingSelected(AdapterView<?> arg0) {
         
          }
      });
     
     // Recomputes the value using the newly selected position directly rather than the multiplier
     // field.
     multiplierSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
 		public void onItemSelected(AdapterView<?> arg0,
               View arg1, int position, long id) {
               ((TextView) arg1 ).setBackgroundColor(Color.parseColor(multiplierColors[position]));  
               ((TextView) arg1 ).setTextColor(Color.parseColor(multiplierColors[position])); 
               multiplierBandView.setBackgroundColor(Color.parseColor(multiplierColors[position]));  
	
     	if (position == multiplier)
     	{
     		
     	}
     	else
     	{
     		// Rebuilds total from the stored digit strings so that the value being scaled matches
     		// the current digit selections.
     		total = String.valueOf(firstDigit) + secondDigit + thirdDigit;
     	}
     	double x = Double.parseDouble(total);
     	// Example: with total "470", GOLD (position 7) gives 470 × 0.1 = 47.00Ω and SILVER
     	// (position 8) gives 4.70Ω.
     	if (position == 7)
     	{
     		 multiplierValue = 0.1;
     	}
     	else if (position == 8)
     	{
     		 multiplierValue = 0.01;
     	}
     	else
     	{
            multiplierValue = Math.pow(10, position);
     	}
         x *= multiplierValue;

         // Chooses the unit from the same position ranges the digit listeners use.
         if ( position >= 0 && position <2 || position == 7 || position == 8 )
         {
            	valueView.setText(String.valueOf(String.format("%.2f", x)) + "\u03A9");
         }
         if ( position >= 2 && position <=4)
         {
       	 x=x/1000;
      	valueView.setText(String.valueOf(String.format("%.2f", x)) + "k\u03A9");
         }
         if ( position >= 5 && position <=6)
         {
        	 x=x/1000000;
        	valueView.setText(String.valueOf(String.format("%.2f", x)) + "M\u03A9");
         }
         // Stores the position index itself, not the factor; the digit listeners derive their own
         // factor and never read this value first.
         multiplier = position;
	}
		public void onNothingSelected(AdapterView<?> arg0) {
        
         }
     });  
     
     toleranceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		public void onItemSelected(AdapterView<?> arg0,
              View arg1, int position, long id) {
              ((TextView) arg1 ).setBackgroundColor(Color.parseColor(toleranceColors[position]));  
              
              toleranceBandView.setBackgroundColor(Color.parseColor(toleranceColors[position]));  
              ((TextView) arg1 ).setTextColor(Color.parseColor(toleranceColors[position])); 
              // Shows the tolerance as a percentage, for example position 3 (SILVER) shows "10%".
              toleranceView.setText( tolerancePercents[position]+"%" );
	}
			public void onNothingSelected(AdapterView<?> arg0) {
        
         }
     });
 	
     sixth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
 		public void onItemSelected(AdapterView<?> arg0,
               View arg1, int position, long id) {
               ((TextView) arg1 ).setBackgroundColor(Color.parseColor(sixthBandColors[position]));  
               ((TextView) arg1 ).setTextColor(Color.parseColor(sixthBandColors[position])); 
               sixthBandView.setBackgroundColor(Color.parseColor(sixthBandColors[position]));  
               // Shows the temperature coefficient for the chosen colour, for example position 1
               // (BROWN) shows "100ppm/K".
               tempCoefficientView.setText( tempCoefficients[position]+"ppm/K" );
	}
			public void onNothingSelected(AdapterView<?> arg0) {
        
         }
     });
     
 }

   /**
    * Dropdown adapter for the multiplier spinner: each row is labelled from multiplierNames and
    * filled with the matching multiplierColors entry.
    */
   public class My1 extends ArrayAdapter<String> {
	   public My1(Context context, 
               int txtViewResourceId, String[] objects) {
super(context, txtViewResourceId, objects);

}
  
   /**
    * Reuses convertview when Android passes one; otherwise it inflates spinner_6band. It then
    * labels the row from multiplierNames and fills the row background by position.
    */
   public View getDropDownView(int position, View convertview, ViewGroup parent) {
       View v = convertview;
       if (v == null) {
           LayoutInflater vi  = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           v = vi.inflate(R.layout.spinner_6band, null);
       }        
       TextView tv = (TextView)v.findViewById(R.id.sploo);
       tv.setText(multiplierNames[position]);
       // Each case reads the colour at the index equal to the position, so the switch covers
       // positions 0–8.
       switch(position){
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
   }}
/**
 * Dropdown adapter for the tolerance spinner, coloured from toleranceColors.
 */
public class My2 extends ArrayAdapter<String> {
	   public My2(Context context, 
               int txtViewResourceId, String[] objects) {
super(context, txtViewResourceId, objects);
}
  
   /**
    * Labels and colours tolerance rows from toleranceNames and toleranceColors, covering positions
    * 0–3.
    */
   public View getDropDownView(int position, View convertview, ViewGroup parent) {
       View v = convertview;
       if (v == null) {
           LayoutInflater vi  = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           v = vi.inflate(R.layout.spinner_6band, null);
       }        
       TextView tv = (TextView)v.findViewById(R.id.sploo);
       tv.setText(toleranceNames[position]);
       switch(position){
    case 0:
    	v.setBackgroundColor(Color.parseColor(toleranceColors[0]));	
        break;
    case 1:
    	v.setBackgroundColor(Color.parseColor(toleranceColors[1]));	
        break;
    case 2:
    	v.setBackgroundColor(Color.parseColor(toleranceColors[2]));	
        break;
    case 3:
    	v.setBackgroundColor(Color.parseColor(toleranceColors[3]));	
        break;
   }
           return v;
   }}

public class My3 extends ArrayAdapter<String> {
public My3(Context context, 
      int txtViewResourceId, String[] objects) {
super(context, txtViewResourceId, objects);
}

public View getDropDownView(int position, View convertview, ViewGroup parent) {
View v = convertview;
if (v == null) {
  LayoutInflater vi  = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  v = vi.inflate(R.layout.spinner_6band, null);
}        
TextView tv = (TextView)v.findViewById(R.id.sploo);
tv.setText(tempCoefficientNames[position]);
// Colours the label rather than the whole row and indexes sixthBandColors directly, so positions
// 0–8 are covered without a switch.
tv.setBackgroundColor(Color.parseColor(sixthBandColors[position]));
 
      return v;
}}

/**
 * Dropdown adapter for the three digit spinners, coloured from digitColors.
 */
public class My extends ArrayAdapter<String> {
   public My(Context context, 
               int txtViewResourceId, String[] objects) {
super(context, txtViewResourceId, objects);
}
  
   /**
    * Labels and colours digit rows from digitNames and digitColors, covering positions 0–9.
    */
   public View getDropDownView(int position, View convertview, ViewGroup parent) {
       View v = convertview;
       if (v == null) {
           LayoutInflater vi  = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           v = vi.inflate(R.layout.spinner_6band, null);
       }        
       TextView tv = (TextView)v.findViewById(R.id.sploo);
       tv.setText(digitNames[position]);
       switch(position){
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
    	// Only the WHITE row switches its label to black text; the other rows keep the layout's
    	// text colour.
    	tv.setTextColor(Color.BLACK);	    	
        break;
   }
           return v;
   }}

 
}
