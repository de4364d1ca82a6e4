/*
 * Shows an inductor's colour bands for a value typed into a popup. Tapping the value button opens
 * a dialog with a number field and a unit spinner. On OK the number is scaled to µH and rounded,
 * and the decade it falls in decides how its two leading digits and a multiplier index are found.
 * Each colour is painted as the background of one band view. Values of 1,000,000 µH or more raise
 * an alert instead, and the tolerance spinner colours the fourth band on its own.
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

public class Ultainductor extends Activity
{
	/**
	 * Every accepted entry recolours firstBand, secondBand and multiplierBand together, while only
	 * the tolerance spinner's listener touches toleranceBand.
	 */
	TextView firstBand;
	TextView secondBand;
	TextView multiplierBand;
	/**
	 * codepop and popspin are reassigned each time the dialog is built, and the OK listener reads
	 * them through these fields, so they refer to the views of the dialog just shown.
	 */
	EditText codepop;
	TextView toleranceBand;
	Button valueButton;
	Spinner toleranceSpinner;
	/**
	 * value and unitIndex hold the last parsed entry, so an empty or unparsable entry leaves both
	 * as they were.
	 */
	double value;
	int unitIndex;
	Spinner popspin;
	/**
	 * inductanceUnits and val are indexed by the popup spinner position, so their order must match the
	 * ultrainductance array.
	 */
	String []inductanceUnits={"\u00B5H" ,"mH" };
	int val[]={0,3};
	/**
	 * digitColors is indexed by digit 0 to 9; each band computation must yield a value in that range.
	 */
	String digitColors[]={"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#3ADF00","#3000FF","#B404AE","#A4A4A4","#FFFFFF"};
	/**
	 * The range branch chooses the index here, not a digit. Index 0 stands for ×1 (two-digit
	 * values), 1 to 4 for ×10 to ×10^4, 5 for ×0.1 and 6 for ×0.01.
	 */
	String multiplierColors[]={"#000000","#3B0B0B","#FF0000","#FF8000","#F7FE2E","#C98910","#C0C0C0"};
	String toleranceColors[]={"#C98910","#C0C0C0","#000000"};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ulta4b);
		firstBand=(TextView) findViewById(R.id.f);
		secondBand=(TextView) findViewById(R.id.u);
		multiplierBand=(TextView) findViewById(R.id.c);
		toleranceBand=(TextView) findViewById(R.id.k);
		valueButton=(Button) findViewById(R.id.ultav);
		toleranceSpinner=(Spinner) findViewById(R.id.tol);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ArrayAdapter<CharSequence> per=ArrayAdapter.createFromResource(this, R.array.tolind, android.R.layout.simple_spinner_item);
		per.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		toleranceSpinner.setAdapter(per);
		// Each tap inflates a fresh popup, so the field starts empty and the unit spinner starts
		// at its first entry.
		valueButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Log.e("in","In");
				View pv=LayoutInflater.from(Ultainductor.this).inflate(R.layout.popupband, null,false);
				AlertDialog.Builder adb=new AlertDialog.Builder(Ultainductor.this);
				codepop=(EditText) pv.findViewById(R.id.editpopce);
				popspin=(Spinner) pv.findViewById(R.id.spinner1ce);
				ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Ultainductor.this, R.array.ultrainductance, android.R.layout.simple_spinner_item);
				adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
				popspin.setAdapter(adapt);
				adb.setView(pv);
				// The dialog is not cancelable and has only a positive button, so it closes
				// through OK even when the entry is then ignored.
				adb.setCancelable(false);
				adb.setPositiveButton("OK",new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface arg0, int arg1)
					{
						String entered=codepop.getText().toString();
						if(entered.compareTo("")!=0)
						{
						// Empty input is skipped above, and non-numeric text is ignored here.
						try{
						value=Double.parseDouble(entered);
						}catch(NumberFormatException e){
						return;
						}
						unitIndex=popspin.getSelectedItemPosition();					
						// The button text changes before any range check, so an entry at or above
						// the limit still appears on the button while the bands keep their earlier
						// colours.
						valueButton.setText("Value\n "+value +inductanceUnits[unitIndex]);
						// Value scaled to the base unit by 10^val[unitIndex], so val must stay
						// index-aligned with inductanceUnits and the spinner entries; 2.2 mH gives 2.2 *
						// 10^3 = 2200 µH.
						double xc=Math.round(value*Math.pow(10, val[unitIndex])*1e6)/1e6;
						// The six-decimal rounding above trims tiny binary errors from the
						// scaling. Each branch below then brings the two significant digits into a
						// number the digit arithmetic can split.
						if(xc>=0 && xc<1)
						{
							// For values below 1, 0.47 becomes round(470000) / 1e4 = 47, which
							// gives digits 4 and 7 with multiplier index 6 (×0.01).
							xc=Math.round(xc*1e6)/1e4;
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/10)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[6]));
						}
						else if(xc>=1 && xc<10)
						{
							// 4.7 becomes round(4700000) / 1e5 = 47, which gives digits 4 and 7
							// with multiplier index 5 (×0.1).
							xc=Math.round(xc*1e6)/1e5;
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/10)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[5]));
						}
						else if(xc>=10 && xc<100)
						{
							// Digits are read straight from xc with int casts, so 47.5 gives (int)
							// 4.75 = 4 and (int) 7.5 = 7; fractions are dropped, not rounded.
							firstBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc/10)]));
							secondBand.setBackgroundColor(Color.parseColor(digitColors[(int) (xc%10)]));
							multiplierBand.setBackgroundColor(Color.parseColor(multiplierColors[0]));
						}
						else if(xc>=100 && xc<1000)
						{
							// Each branch from here divides by the power of ten that brings the
							// leading digit to units. For example, 470 gives 4 and (int)(47 % 10)
							// = 7 with index 1 (×10), and any third digit is cut off.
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
						// This is a separate if, not part of the chain, and only values of
						// 1,000,000 µH or more reach it; the bands keep the colours they had
						// before.
						if(xc>=1000000)
						{
							// This local builder shadows the outer one and only shows a message
							// that the user acknowledges.
							AlertDialog.Builder adb=new AlertDialog.Builder(Ultainductor.this);
							adb.setMessage("pls select a value less than 1H");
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
		// The tolerance band is set independently of the value dialog, whenever the spinner's
		// selection changes.
		toleranceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3)
			{
				// arg2 indexes toleranceColors directly, so the tolind array must have no more entries than
				// toleranceColors.
				toleranceBand.setBackgroundColor(Color.parseColor(toleranceColors[arg2]));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}});
	}
}
