/*
 * Shows a resistor's colour bands for a value typed into a popup, in ohms, kΩ or MΩ. On OK the
 * entry is scaled to ohms and rounded to six decimals, and its decade chooses the arithmetic that
 * picks two digit colours and a multiplier colour. Values of 100 MΩ or more bring up an alert and
 * leave the bands alone. The tolerance spinner colours the fourth band from its selected position.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.electrobuddy.R;

public class Ultav extends Activity
{
	/**
	 * firstBand, secondBand and multiplierBand change only when OK is pressed on a valid entry,
	 * and toleranceBand only through the tolerance spinner.
	 */
	TextView firstBand;
	TextView secondBand;
	TextView multiplierBand;
	/**
	 * These fields are rebound to the popup's views on every tap, and the OK listener reads them,
	 * so it always sees the dialog currently open.
	 */
	EditText codepop;
	TextView toleranceBand;
	Button valueButton;
	Spinner toleranceSpinner;
	double value;
	int unitIndex;
	Spinner popspin;
	/**
	 * The spinner position indexes resis and val, so their order must match the ultaresistance
	 * array. For example, position 1 gives kΩ and a factor of 10^3, so 4.7 kΩ scales to 4700 Ω.
	 */
	String []resis={"\u03A9" ,"k\u03A9","M\u03A9" };
	int val[]={0,3,6};
	/**
	 * digitColors is indexed by digits 0 to 9, so each band computation below must give a value in
	 * that range.
	 */
	String digitColors[]={"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#3ADF00","#3000FF","#B404AE","#A4A4A4","#FFFFFF"};
	/**
	 * The range branches below give indices 0 to 6 their meaning as ×10^0 to ×10^6, with 7 and 8
	 * used for ×0.1 and ×0.01.
	 */
	String multiplierColors[]={"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#3ADF00","#0000FF","#C98910","#C0C0C0"};
	String toleranceColors[]={"#C98910","#E6E6E6","#000000"};
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.ulta4b);
		firstBand=(TextView) findViewById(R.id.f);
		secondBand=(TextView) findViewById(R.id.u);
		multiplierBand=(TextView) findViewById(R.id.c);
		toleranceBand=(TextView) findViewById(R.id.k);
		valueButton=(Button) findViewById(R.id.ultav);
		toleranceSpinner=(Spinner) findViewById(R.id.tol);
		ArrayAdapter<CharSequence> per=ArrayAdapter.createFromResource(this, R.array.percent2, android.R.layout.simple_spinner_item);
		per.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		toleranceSpinner.setAdapter(per);
		// Each tap builds a new popup view and builder, so nothing from an earlier entry carries
		// over into the dialog.
		valueButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Log.e("in","In");
				View pv=LayoutInflater.from(Ultav.this).inflate(R.layout.popupband, null,false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Ultav.this);
				codepop=(EditText) pv.findViewById(R.id.editpopce);
				popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Ultav.this, R.array.ultaresistance, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				// The popup has no cancel path and OK is its only button, so an empty or
				// unparsable entry just closes it with no change.
				adb.setCancelable(false);
				adb.setPositiveButton("OK",new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface arg0, int arg1)
					{
						String entered=codepop.getText().toString();
						if(entered.compareTo("")!=0)
						{
						try{
						value=Double.parseDouble(entered);
						}catch(NumberFormatException e){
						return;
						}
						// The unit is read only after a successful parse, so an entry that fails
						// to parse leaves both value and unitIndex as they were.
						unitIndex=popspin.getSelectedItemPosition();					
						// The button shows the entry as typed with its unit, and it is updated
						// even when the alert below rejects the value.
						valueButton.setText("Value\n "+value +resis[unitIndex]);
						// The product is rounded to six decimals so that the range tests and the
						// digit arithmetic work on the intended decimal value, not a slightly off
						// binary one.
						double xc=Math.round(value*Math.pow(10, val[unitIndex])*1e6)/1e6;
						if(xc>=0 && xc<1)
						{
							// For values below 1 Ω, 0.22 becomes round(220000) / 1e4 = 22, which
							// gives digits 2 and 2 with multiplier index 8 (×0.01).
							xc=Math.round(xc*1e6)/1e4;
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/10)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[8]));
						}
						else if(xc>=1 && xc<10)
						{
							// 3.3 becomes round(3300000) / 1e5 = 33, which gives digits 3 and 3
							// with multiplier index 7 (×0.1).
							xc=Math.round(xc*1e6)/1e5;
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/10)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[7]));
						}
						else if(xc>=10 && xc<100)
						{
							// Two-digit values need no division, so 68 gives 6 and 8 with index 0
							// (×1). A value like 68.9 is truncated to the same digits.
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/10)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[0]));
						}
						else if(xc>=100 && xc<1000)
						{
							// From here on, the first digit comes from dividing by 10^(n-1) and
							// the second from the next lower power modulo 10. For example, 4700
							// gives 4 and (int)(47 % 10) = 7, and lower digits are dropped.
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/100)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) ((xc/10)%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[1]));
						}
						else if(xc>=1000 && xc<10000)
						{
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/1000)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) ((xc/100)%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[2]));
						}
						else if(xc>=10000 && xc<100000)
						{
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/10000)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) ((xc/1000)%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[3]));
						}
						else if(xc>=100000 && xc<1000000)
						{
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/100000)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) ((xc/10000)%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[4]));
						}
						else if(xc>=1000000 && xc<10000000)
						{
							// For 1 to 10 MΩ, 2,200,000 gives 2 and 2 with index 5 (×10^5).
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/1000000)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) ((xc/100000)%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[5]));
						}
						else if(xc>=10000000 && xc<100000000)
						{
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/10000000)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) ((xc/1000000)%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[6]));
						}
						// This is checked apart from the chain, and only values of 100,000,000 Ω
						// or more reach it; in that case no band changes colour.
						if(xc>=100000000)
						{
							// This builder shadows the outer adb and only shows a notice that is
							// dismissed with Ok.
							AlertDialog.Builder adb=new AlertDialog.Builder(Ultav.this);
							adb.setMessage("pls select a value less than 100 M\u03A9");
							adb.setCancelable(false);
							adb.setNegativeButton("Ok", new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.cancel();
								}
							});
							adb.create();
							adb.show();

						}
					}}
				});
				adb.create();
				adb.show();
			}
		});
		// The tolerance colour follows the spinner position alone and never depends on the entered
		// value.
		toleranceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3)
			{
				// arg2 indexes toleranceColors directly, so percent2 must have no more entries than toleranceColors.
				toleranceBand.setBackgroundColor(Color.parseColor(toleranceColors[arg2]));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}}
		);
	}
}
