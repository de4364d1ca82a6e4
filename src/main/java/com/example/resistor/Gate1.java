/*
 * Interactive logic-gate demo: a spinner picks one of seven gates, two toggles act as inputs A and
 * B, and a button shows the output. Selecting a gate resets the inputs, shows that gate's image,
 * its all-zero output and a tip. For NOT it hides B and moves A beside the result; otherwise it
 * places A above B. Any toggle change calls perform(), which recomputes the output from the
 * current spinner position. The flag notMode carries over between selections, so leaving NOT
 * restores B. The arrays img and outputFlags are indexed by spinner position, in the same order as
 * perform's cases.
 */
package com.example.resistor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.electrobuddy.R;

public class Gate1 extends Activity {
	
	/**
	 * A checked toggle counts as input 1, an unchecked one as 0.
	 */
	ToggleButton inputAToggle,inputBToggle;
	Button resultButton;
	ImageView gateImage;
	Spinner gateSpinner;
	EditText editpop;
	TextView tipText;
	/**
	 * Rewritten from the toggle states at the start of each perform() call; they hold only 0 or 1.
	 */
	int aValue=0;
    int bValue=0;
    /**
     * Set when NOT is selected and cleared by the next other selection, which uses it to bring
     * input B back.
     */
    boolean notMode=false;
    float initialX,initialY;
	/**
	 * Order AND, OR, NOT, NAND, NOR, XOR, XNOR, matching the spinner positions and the cases in
	 * perform().
	 */
	int img[]={R.drawable.and,R.drawable.or,R.drawable.not,R.drawable.nand,R.drawable.nor,R.drawable.xor,R.drawable.xnor};
	// output of each gate when all inputs are 0
	int outputFlags[]={0,0,1,1,1,0,1};

	@SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    setContentView(R.layout.gate1);
	    
	    inputAToggle=(ToggleButton)findViewById(R.id.button1);
	    inputBToggle=(ToggleButton)findViewById(R.id.button2);
	    resultButton=(Button)findViewById(R.id.button3);
	    gateImage=(ImageView)findViewById(R.id.imageView1);
	    gateSpinner=(Spinner)findViewById(R.id.spin);
	    tipText=(TextView)findViewById(R.id.textView3);
	    
	    // The starting state matches AND with both inputs off, whose output is 0.
	    gateImage.setImageResource(R.drawable.and);
	    inputAToggle.setChecked(false);
	    inputBToggle.setChecked(false);
	    resultButton.setText("0");
	    
	    initialX=inputAToggle.getX();
	    initialY=inputAToggle.getY();
	    
	    ArrayAdapter<CharSequence> gateAdapter=ArrayAdapter.createFromResource(this, R.array.gate, android.R.layout.simple_spinner_item);
		gateAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		gateSpinner.setAdapter(gateAdapter);
		
		gateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@SuppressLint("NewApi") @TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
					
					// NOT takes one input, so B is hidden and A is placed 280 px left of the
					// result button and 6 px below it. Unchecking A can fire its listener and run
					// perform(), and the setText from outputFlags then writes the same value.
					if(position==2)
					{
						inputBToggle.setVisibility(View.VISIBLE);
				        inputBToggle.setVisibility(View.GONE);
				        gateImage.setImageResource(img[position]);
				        inputAToggle.setChecked(false);
				        if(outputFlags[position]==1)
				        		resultButton.setText("1");
				        else
				        	resultButton.setText("0");
				        inputAToggle.setX(resultButton.getX()-280);
				        inputAToggle.setY(resultButton.getY()+6);
				        notMode=true;
					}
					
					else if(notMode==true)
					{
						inputBToggle.setVisibility(View.VISIBLE);
						inputAToggle.setX(inputBToggle.getX());
						inputAToggle.setY(inputBToggle.getY()-80);
						inputAToggle.setChecked(false);
					      inputBToggle.setChecked(false);
					      if(outputFlags[position]==1)
					    	  resultButton.setText("1");
					      else
					    	  resultButton.setText("0");
					      notMode=false;
							
							gateImage.setImageResource(img[position]);
					}
					else
					{
						
					      // A switch between two-input gates keeps B visible, repositions A the
					      // same way, and resets both inputs to the gate's all-zero output.
					      inputBToggle.setVisibility(View.VISIBLE);
					      inputAToggle.setX(inputBToggle.getX());
					     inputAToggle.setY(inputBToggle.getY()-80);
					     gateImage.setImageResource(img[position]);
					      inputAToggle.setChecked(false);
					        inputBToggle.setChecked(false);
					        inputBToggle.setChecked(false);
					        if(outputFlags[position]==1)
					        		resultButton.setText("1");
					        else
					        	resultButton.setText("0");
					}
				// One tip per position 0 to 6; these checks are independent of the layout branches
				// above.
				if(position==0)
					tipText.setText("Tip to remember\n\nThe result of AND logic operation is simply the multiplication of the input variables A and B");
				if(position==1)
					tipText.setText("Tip to remember\n\nThe result of OR logic operation gives the output 1 if any of the input is 1");
				if(position==2)
					tipText.setText("Tip to remember\n\nThe result of NOT logic operation gives the complement of input");
				if(position==3)
					tipText.setText("Tip to remember\n\nThe result of NAND logic operation gives the complement of and output");
				if(position==4)
					tipText.setText("Tip to remember\n\nThe result of NOR logic operation gives the complement of or output");
				if(position==5)
					tipText.setText("Tip to remember\n\nThe result of XOR logic operation gives the output 1 if there are odd number of 1 in input");
				if(position==6)
					tipText.setText("Tip to remember\n\nThe result of XNOR logic operation gives the output 1 if there are even number of 1 in input");
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}});
		
		inputAToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				perform();
				
			}

		});
		
		inputBToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				perform();
				
			}
			
		});
		
	}
	
	/**
	 * Turns the toggle states into 0 or 1 and evaluates the selected gate. For example, XOR with
	 * A=1 and B=0 shows "1", and NAND with A=1 and B=1 computes 1-1*1=0.
	 */
	void perform()
	{
	    if(inputAToggle.isChecked()==true)
		  aValue=1;
		else
		  aValue=0;
		if(inputBToggle.isChecked()==true)
		  bValue=1;
		else
		  bValue=0;
	
	int selectedGate=gateSpinner.getSelectedItemPosition();
	int result;
	// The spinner position chooses the gate; a position outside 0 to 6 leaves the result text
	// unchanged.
	switch(selectedGate)
	{
	  case 0:
		  // and
		  result=aValue*bValue;
		  if (result==1)
			  resultButton.setText("1");
		  else
			  resultButton.setText("0");
		  break;
		  
	  // or  
	  case 1:
		  if(aValue==1 || bValue==1)
			  resultButton.setText("1");
		  else
			  resultButton.setText("0");
		  break;
		  
	  // not 
	  case 2:
		  // NOT reads only A; B's state is ignored, and B is hidden while NOT is selected.
		  if(aValue==1)
			  resultButton.setText("0");
		  else
			  resultButton.setText("1");
		  break;
		  
	  // nand
	  case 3:
		  result=1-aValue*bValue;
		  if(result==1)
			  resultButton.setText("1");
		  else
			  resultButton.setText("0");
		  break;
		  
	  // nor
	  case 4:
		  if(aValue==1 || bValue==1)
			  resultButton.setText("0");
		  else
			  resultButton.setText("1");
		  break;
		  
	  // xor
	  case 5:
		  // Exactly one input set gives 1; equal inputs give 0, the reverse of the XNOR case
		  // below.
		  if((aValue==1&&bValue==0)||(bValue==1&&aValue==0))
			  resultButton.setText("1");
		  else
			  resultButton.setText("0");
		  break;
		  
	  // xnor
	  case 6:
		  if(aValue==bValue)
			  resultButton.setText("1");
		  else
			  resultButton.setText("0");
		  break;
	}
	}

	@Override
	protected void onResume() {
		// The entrance animation is started on the container view before the superclass resume.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	

}
