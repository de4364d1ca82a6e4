/*
 * Calculates the resonance relation f = 1/(2*pi*sqrt(L*C)) between an inductance, a capacitance
 * and a frequency, each shown on its own button. Tapping the inductance or capacitance button
 * opens a dialog with a number field and a unit spinner. On OK the entry and unit are stored, and
 * the frequency is recomputed and shown. Tapping the frequency button stores a new frequency once
 * a second list asks which other value to solve for; inductanceFromFrequency() or
 * capacitanceFromFrequency() then does the solving. Each quantity is kept as a mantissa plus an
 * index into exponents and its unit-name array, and every calculation reads these pairs, so each
 * pair must stay in step with its button label. The pairs and the labels are saved and restored
 * when the activity is recreated.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.electrobuddy.R;

/**
 * All state lives in plain fields that the dialog callbacks read and write; Android runs those
 * click callbacks on the main thread, one at a time.
 */
public class Lcot extends Activity {
    /**
     * Shows the inductance label and opens the inductance dialog; its text is rewritten both by
     * that dialog's OK handler and by inductanceFromFrequency().
     */
    Button inductanceButton;
    Button capacitanceButton;
    Button frequencyButton;
    /**
     * These point to the entry field and spinner of the dialog opened most recently. Each button
     * tap replaces them, and the OK handlers read them at click time, not when the dialog was
     * built.
     */
    EditText popupEditText;
    Spinner popupSpinner;
    /**
     * Scratch value: the frequency just computed in Hz, then scaled to the chosen prefix. It
     * carries nothing between calculations.
     */
    double workValue=0;
    /**
     * Mantissa of the inductance; the value in henries is inductance *
     * 10^exponents[inductanceUnit].
     */
    double inductance=1;
    /**
     * Index into exponents and inductanceUnits; it starts at 0, so the default mantissa 1 is read
     * as 1 H.
     */
    int inductanceUnit;
    /**
     * Inductance, capacitance and frequency start with non-zero defaults, so the first entry
     * already yields a frequency.
     */
    double capacitance=1;
    /**
     * Frequency mantissa; in hertz it is frequency * 10^exponents[frequencyUnit], so the default
     * 0.15 with unit 0 means 0.15 Hz.
     */
    double frequency=0.15;
    int frequencyUnit=0;
    /**
     * Capacitance prefix index; starting at 0 makes the default capacitance 1 F.
     */
    int capacitanceUnit=0;
    /**
     * Power of ten for each unit index, shared by all three unit arrays. Index 0 is the base unit,
     * 1 to 3 scale by 10^-9, 10^-6 and 10^-3, and 4 to 6 scale by 10^3, 10^6 and 10^9, so index 2
     * gives 10^-6.
     */
    int exponents[]={0,-9,-6,-3,3,6,9};
    /**
     * Each position must name the same power of ten that exponents holds at that position, because
     * one index selects both.
     */
    String inductanceUnits[]={"H","nH","µH","mH","kH","MH","gH"};

    String capacitanceUnits[]={"F","nF","µF","mF","kF","MF","gF"};
    /**
     * Used only for the label written when a frequency is typed in; the computed frequency labels
     * spell their own suffixes.
     */
    String frequencyUnits[]={"Hz","nHz","µHz","mHz","kHz","MHz","gHz"};
    /**
     * Loads the lcfilter layout and gives each of the three buttons a click listener; each
     * listener builds a fresh dialog every time it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lcfilter);

        inductanceButton=(Button)findViewById(R.id.frequency);
        capacitanceButton=(Button)findViewById(R.id.timeperiod);
        frequencyButton=(Button)findViewById(R.id.rcf);

        // Each tap inflates a new popupfr view, so the field starts empty. The spinner is filled
        // from the ohmindu array, and its position becomes inductanceUnit as it is, so that
        // array's order has to follow exponents.
        inductanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View pv=LayoutInflater.from(Lcot.this).inflate(R.layout.popupfr,null,false);
                AlertDialog.Builder adb=new AlertDialog.Builder(Lcot.this);
                popupEditText=(EditText)pv.findViewById(R.id.editpopce);
                popupSpinner=(Spinner)pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Lcot.this,R.array.ohmindu,android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popupSpinner.setAdapter(adapt);
                adb.setView(pv);
                // With cancelling turned off, a back press or a tap outside does not close the
                // dialog; only OK or CANCEL does.
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String le=popupEditText.getText().toString();
                        // An empty entry, or text that is not a number, leaves every value
                        // unchanged.
                        if(le.compareTo("")!=0){
                            try{
                            inductance=Double.parseDouble(le);
                            }catch(NumberFormatException e){
                            return;
                            }
                            // The capacitance mantissa and unit stay as they were last set, so the
                            // result combines the new inductance with the previous capacitance.
                            inductanceUnit=popupSpinner.getSelectedItemPosition();
                            // Brings both values to base units before multiplying. For example, L
                            // = 1 mH (1, unit 3) and C = 1 µF (1, unit 2) give lcProduct = 1e-9.
                            double lcProduct=inductance*capacitance*Math.pow(10,exponents[inductanceUnit])*Math.pow(10,exponents[capacitanceUnit]);
                            // From lcProduct = 1e-9: sqrt = 3.162e-5 and 2*pi*sqrt = 1.987e-4, so f ≈
                            // 5033 Hz. That value falls in the kilo branch below and is shown as
                            // 5.03 KHz with frequencyUnit 4.
                            workValue=1/(2*Math.PI*Math.pow(lcProduct,0.5));
                            // The label shows two decimals, but the stored mantissa keeps full
                            // precision, so later calculations do not see the rounding.
                            inductanceButton.setText("Inductance\n"+String.format("%.2f",inductance)+" "+inductanceUnits[inductanceUnit]);

                            // Picks a prefix that keeps the shown number small, using the bounds
                            // 9e-9, 9e-6, 9e-3, 9, then 1e3, 1e6 and 1e9. Values from 1 to 9 Hz
                            // already match the fourth branch, so the fifth only takes values
                            // above 9 up to 1000. Each branch stores the scaled number and its
                            // prefix index, keeping frequency * 10^exponents[frequencyUnit] equal
                            // to the result in Hz. A negative product makes sqrt return NaN, which
                            // matches no branch and leaves the frequency label and fields as they
                            // were.
                            if (workValue <= 9 * Math.pow(10, -9)) {
                                workValue *= Math.pow(10, 9);
                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "nHz");
                                frequency = workValue;
                                frequencyUnit = 1;
                            }
                            else if (workValue <= 9 * Math.pow(10, -6) && workValue > 9 * Math.pow(10, -9)) {
                                workValue *= Math.pow(10, 6);
                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "µHz");
                                frequency = workValue;
                                frequencyUnit = 2;
                            }
                            else if (workValue <= 9 * Math.pow(10, -3) && workValue > 9 * Math.pow(10, -6)) {
                                // Example: workValue 0.005 lies in (9e-6, 9e-3], so it becomes
                                // 5.00 and is shown in mHz with frequencyUnit 3.
                                workValue *= Math.pow(10, 3);
                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "mHz");
                                frequency = workValue;
                                frequencyUnit = 3;

                            }
                            else if (workValue <= 9 * Math.pow(10, 0) && workValue > 9 * Math.pow(10, -3)) {
                                workValue *= Math.pow(10, 0);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "Hz");
                                frequency = workValue;
                                frequencyUnit = 0;
                            }
                            else if (workValue > Math.pow(10, 0) && workValue <= Math.pow(10, 3)) {
                                workValue /= Math.pow(10, 0);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "Hz");
                                frequency = workValue;
                                frequencyUnit = 0;
                            }
                            else if (workValue > Math.pow(10, 3) && workValue < Math.pow(10, 6)) {
                                workValue /= Math.pow(10, 3);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "KHz");
                                frequency = workValue;
                                frequencyUnit = 4;
                            }
                            else if (workValue >= Math.pow(10, 6) && workValue < Math.pow(10, 9)) {
                                workValue /= Math.pow(10, 6);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "MHz");
                                frequency = workValue;
                                frequencyUnit = 5;
                            }
                            else if (workValue >= Math.pow(10, 9)) {
                                workValue /= Math.pow(10, 9);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "GHz");
                                frequency = workValue;
                                frequencyUnit = 6;
                            }
                        }



                    }
                });
                // CANCEL closes the dialog without touching any field or label.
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

        // Works like the inductance listener, but fills the spinner from the ohmcapa array and
        // writes capacitance and capacitanceUnit. The frequency is then recomputed from the new
        // capacitance and the stored inductance.
        capacitanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View pv=LayoutInflater.from(Lcot.this).inflate(R.layout.popupfr,null,false);
                AlertDialog.Builder adb=new AlertDialog.Builder(Lcot.this);
                popupEditText=(EditText)pv.findViewById(R.id.editpopce);
                popupSpinner=(Spinner)pv.findViewById(R.id.spinner1ce);
                ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Lcot.this,R.array.ohmcapa,android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popupSpinner.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String le=popupEditText.getText().toString();
                        if(le.compareTo("")!=0){
                            try{
                            capacitance=Double.parseDouble(le);
                            }catch(NumberFormatException e){
                            return;
                            }
                            // Example: with the default inductance of 1 H and an entry of 10 µF
                            // (10, unit 2), lcProduct is 1e-5 and its square root is 3.162e-3.
                            // That gives workValue ≈ 50.33, which lands in the (1, 1000] branch
                            // and is shown as 50.33Hz with frequencyUnit 0.
                            capacitanceUnit=popupSpinner.getSelectedItemPosition();
                            double lcProduct=inductance*capacitance*Math.pow(10,exponents[inductanceUnit])*Math.pow(10,exponents[capacitanceUnit]);
                            workValue=1/(2*Math.PI*Math.pow(lcProduct,0.5));
                            capacitanceButton.setText("Capacitance\n"+String.format("%.2f",capacitance)+" "+capacitanceUnits[capacitanceUnit]);
                            // These are the same bounds as in the inductance listener; here the
                            // nano branch prints three decimals.
                            if (workValue <= 9 * Math.pow(10, -9)) {
                                workValue *= Math.pow(10, 9);
                                frequencyButton.setText("Frequency is\n" + String.format("%.3f", workValue) + "nHz");
                                frequency = workValue;
                                frequencyUnit = 1;
                            }
                            else if (workValue <= 9 * Math.pow(10, -6) && workValue > 9 * Math.pow(10, -9)) {
                                workValue *= Math.pow(10, 6);
                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "µHz");
                                frequency = workValue;
                                frequencyUnit = 2;
                            }
                            else if (workValue <= 9 * Math.pow(10, -3) && workValue > 9 * Math.pow(10, -6)) {
                                workValue *= Math.pow(10, 3);
                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + " mHz");
                                frequency = workValue;
                                frequencyUnit = 3;

                            }
                            else if (workValue <= 9 * Math.pow(10, 0) && workValue > 9 * Math.pow(10, -3)) {
                                workValue *= Math.pow(10, 0);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "Hz");
                                frequency = workValue;
                                frequencyUnit = 0;
                            }
                            else if (workValue > Math.pow(10, 0) && workValue <= Math.pow(10, 3)) {
                                workValue /= Math.pow(10, 0);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "Hz");
                                frequency = workValue;
                                frequencyUnit = 0;
                            }
                            else if (workValue > Math.pow(10, 3) && workValue < Math.pow(10, 6)) {
                                workValue /= Math.pow(10, 3);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "KHz");
                                frequency = workValue;
                                frequencyUnit = 4;
                            }
                            else if (workValue >= Math.pow(10, 6) && workValue < Math.pow(10, 9)) {
                                workValue /= Math.pow(10, 6);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "MHz");
                                frequency = workValue;
                                frequencyUnit = 5;
                            }

                            else if (workValue >= Math.pow(10, 9)) {
                                workValue /= Math.pow(10, 9);

                                frequencyButton.setText("Frequency is\n" + String.format("%.2f", workValue) + "GHz");
                                frequency = workValue;
                                frequencyUnit = 6;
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


        // Setting the frequency takes two dialogs. The first holds the number and the unit, and
        // its OK opens a list asking which of the other two values to solve for. Nothing is parsed
        // until a list item is tapped.
        frequencyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View pv=LayoutInflater.from(Lcot.this).inflate(R.layout.popupfr,null,false);
                AlertDialog.Builder adb=new AlertDialog.Builder(Lcot.this);
                popupEditText=(EditText)pv.findViewById(R.id.editpopce);
                popupSpinner=(Spinner)pv.findViewById(R.id.spinner1ce);
                // The spinner is filled from the ohmfreq array, and its position becomes
                // frequencyUnit, which indexes both exponents and frequencyUnits.
                ArrayAdapter<CharSequence> adapt=ArrayAdapter.createFromResource(Lcot.this,R.array.ohmfreq,android.R.layout.simple_spinner_item);
                adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                popupSpinner.setAdapter(adapt);
                adb.setView(pv);
                adb.setCancelable(false);
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlertDialog.Builder builderSingle = new AlertDialog.Builder(Lcot.this);
                        builderSingle.setTitle("Select value to calculate");

                        // The list position selects the target: 0 is inductance and solves through
                        // inductanceFromFrequency(), 1 is capacitance and solves through capacitanceFromFrequency().
                        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Lcot.this, android.R.layout.select_dialog_singlechoice);
                        arrayAdapter.add("Inductance");
                        arrayAdapter.add("Capacitance");

                        // Cancelling the list dismisses it before anything is parsed, so the
                        // frequency, its unit and every label keep their old values.
                        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Reads the field of the first dialog through the shared
                                // reference; that dialog closed when OK was pressed, but its view
                                // still holds the typed text.
                                String le = popupEditText.getText().toString();
                                if(le.compareTo("")!=0) {
                                    try{
                                    // A bad number returns before frequencyUnit is read, so the
                                    // frequency label and the other two values stay unchanged.
                                    frequency = Double.parseDouble(le);
                                    }catch(NumberFormatException e){
                                    return;
                                    }
                                    frequencyUnit = popupSpinner.getSelectedItemPosition();
                                    // This label joins the raw double and the unit name without
                                    // formatting, unlike the computed labels.
                                    frequencyButton.setText("Frequency\n" + frequency + frequencyUnits[frequencyUnit]);
                                    // Each solver reads frequency and frequencyUnit, so both must
                                    // be stored before this call.
                                    if(which==0) {
                                        inductanceFromFrequency();
                                    Log.e("I am here","here");}
                                    else if(which==1)
                                    {
                                        capacitanceFromFrequency();
                                    }
                                }
                            }
                        });
                        builderSingle.show();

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


    // Solves L = 1/(4*pi^2*f^2*C) and shows it with a fitting unit prefix
    void inductanceFromFrequency()
    {
        // Combines each mantissa with its power of ten; the frequency factor appears twice because
        // f is squared. Example: f = 5 kHz (5, unit 4) and C = 1 µF (1, unit 2) give
        // 4*pi^2*25e6*1e-6 ≈ 986.96, so inductance ≈ 1.013e-3 H. The branches below turn that into
        // 1.013 mH with inductanceUnit 3. The old inductanceUnit plays no part, and the result
        // replaces the stored mantissa, so each branch must set the unit that matches its scaling.
        inductance=1/(4*Math.PI*Math.PI*frequency*frequency*Math.pow(10,exponents[frequencyUnit])*Math.pow(10,exponents[frequencyUnit])*capacitance*Math.pow(10,exponents[capacitanceUnit]));

        // Uses the same bounds as the frequency display, with three decimals on the label. A
        // negative capacitance gives a negative result, which this first branch takes.
        if(inductance<=Math.pow(10,-9)*9) {
            inductance = inductance * Math.pow(10, 9);
            inductanceButton.setText("Inductance\n" + String.format("%.3f", inductance) + inductanceUnits[1]);
            inductanceUnit=1;
        }
        else if(inductance<=Math.pow(10,-6)*9 && inductance>Math.pow(10,-9)*9) {
            inductance = inductance * Math.pow(10, 6);
            inductanceButton.setText("Inductance\n" + String.format("%.3f", inductance) + inductanceUnits[2]);
            inductanceUnit=2;
        }

        else if(inductance<=Math.pow(10,-3)*9 && inductance>Math.pow(10,-6)*9) {
            inductance = inductance * Math.pow(10, 3);
            inductanceButton.setText("Inductance\n" + String.format("%.3f", inductance) + inductanceUnits[3]);
            inductanceUnit=3;
        }

        else if(inductance<=Math.pow(10,0)*9 && inductance>Math.pow(10,-3)*9) {
            inductance = inductance * Math.pow(10, 0);
            inductanceButton.setText("Inductance\n" + String.format("%.3f", inductance) + inductanceUnits[0]);
            inductanceUnit=0;
        }

        else if(inductance>Math.pow(10,0) && inductance<=Math.pow(10,3)) {
            inductance = inductance / Math.pow(10, 0);
            inductanceButton.setText("Inductance\n" + String.format("%.3f", inductance) + inductanceUnits[0]);
            inductanceUnit=0;
        }

        else if(inductance>Math.pow(10,3) && inductance<Math.pow(10,6)) {
            inductance = inductance / Math.pow(10, 3);
            inductanceButton.setText("Inductance\n" + String.format("%.3f", inductance) + inductanceUnits[4]);
            inductanceUnit=4;
        }

        else if(inductance>=Math.pow(10,6) && inductance<Math.pow(10,9)) {
            inductance = inductance / Math.pow(10, 6);
            inductanceButton.setText("Inductance\n" + String.format("%.3f", inductance) + inductanceUnits[5]);
            inductanceUnit=5;
        }

        else if(inductance>=Math.pow(10,9)) {
            inductance = inductance / Math.pow(10, 9);
            inductanceButton.setText("Inductance\n" + String.format("%.3f", inductance) + inductanceUnits[6]);
            inductanceUnit=6;
        }

    }


    // Solves C = 1/(4*pi^2*f^2*L) and shows it with a fitting unit prefix
    void capacitanceFromFrequency()
    {
        // Example: f = 5 kHz (5, unit 4) with L = 1 mH (1, unit 3) gives 4*pi^2*25e6*1e-3 ≈
        // 9.87e5, so capacitance ≈ 1.013e-6 F. That lies in (9e-9, 9e-6], so it is shown as 1.013
        // µF with capacitanceUnit 2.
        capacitance=1/(4*Math.PI*Math.PI*frequency*frequency*Math.pow(10,exponents[frequencyUnit])*Math.pow(10,exponents[frequencyUnit])*inductance*Math.pow(10,exponents[inductanceUnit]));

        // Same prefix selection as in inductanceFromFrequency(), applied to capacitance and capacitanceUnit.
        if(capacitance<=Math.pow(10,-9)*9) {
            capacitance = capacitance * Math.pow(10, 9);
            capacitanceButton.setText("Capacitance\n" + String.format("%.3f", capacitance) + capacitanceUnits[1]);
            capacitanceUnit=1;
        }
        else if(capacitance<=Math.pow(10,-6)*9 && capacitance>Math.pow(10,-9)*9) {
            capacitance = capacitance * Math.pow(10, 6);
            capacitanceButton.setText("Capacitance\n" + String.format("%.3f", capacitance) + capacitanceUnits[2]);
            capacitanceUnit=2;
        }

        else if(capacitance<=Math.pow(10,-3)*9 && capacitance>Math.pow(10,-6)*9) {
            capacitance = capacitance * Math.pow(10, 3);
            capacitanceButton.setText("Capacitance\n" + String.format("%.3f", capacitance) + capacitanceUnits[3]);
            capacitanceUnit=3;
        }

        else if(capacitance<=Math.pow(10,0)*9 && capacitance>Math.pow(10,-3)*9) {
            capacitance = capacitance * Math.pow(10, 0);
            capacitanceButton.setText("Capacitance\n" + String.format("%.3f", capacitance) + capacitanceUnits[0]);
            capacitanceUnit=0;
        }

        else if(capacitance>Math.pow(10,0) && capacitance<=Math.pow(10,3)) {
            capacitance = capacitance / Math.pow(10, 0);
            capacitanceButton.setText("Capacitance\n" + String.format("%.3f", capacitance) + capacitanceUnits[0]);
            capacitanceUnit=0;
        }

        else if(capacitance>Math.pow(10,3) && capacitance<Math.pow(10,6)) {
            capacitance = capacitance / Math.pow(10, 3);
            capacitanceButton.setText("Capacitance\n" + String.format("%.3f", capacitance) + capacitanceUnits[4]);
            capacitanceUnit=4;
        }

        else if(capacitance>=Math.pow(10,6) && capacitance<Math.pow(10,9)) {
            capacitance = capacitance / Math.pow(10, 6);
            capacitanceButton.setText("Capacitance\n" + String.format("%.3f", capacitance) + capacitanceUnits[5]);
            capacitanceUnit=5;
        }

        else if(capacitance>=Math.pow(10,9)) {
            capacitance = capacitance / Math.pow(10, 9);
            capacitanceButton.setText("Capacitance\n" + String.format("%.3f", capacitance) + capacitanceUnits[6]);
            capacitanceUnit=6;
        }

    }

    /**
     * Saves each label together with the mantissa and unit index behind it; these keys must match
     * the ones read in onRestoreInstanceState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("V",inductanceButton.getText().toString());
        outState.putString("I",capacitanceButton.getText().toString());
        outState.putString("R",frequencyButton.getText().toString());
        outState.putDouble("cu",inductance);
        outState.putInt("cuu",inductanceUnit);
        outState.putDouble("vo",capacitance);
        outState.putInt("vou",capacitanceUnit);
        outState.putDouble("re",frequency);
        outState.putInt("reu",frequencyUnit);
        super.onSaveInstanceState(outState);
    }

    /**
     * Puts back both the labels and the mantissa/unit pairs, so later calculations continue from
     * the values shown. The buttons exist by now because onCreate runs before this callback.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String sv=savedInstanceState.getString("V");
        String si=savedInstanceState.getString("I");
        String sr=savedInstanceState.getString("R");
        // getDouble and getInt return 0 for a missing key, which would mean a mantissa of 0 in the
        // base unit.
        inductance=savedInstanceState.getDouble("cu");
        inductanceUnit=savedInstanceState.getInt("cuu");
        capacitance=savedInstanceState.getDouble("vo");
        capacitanceUnit=savedInstanceState.getInt("vou");
        frequency=savedInstanceState.getDouble("re");
        frequencyUnit=savedInstanceState.getInt("reu");
        inductanceButton.setText(sv);
        capacitanceButton.setText(si);
        frequencyButton.setText(sr);
        super.onRestoreInstanceState(savedInstanceState);
    }
}
