/*
 * Shows a scrolling list of 32 chapter titles and, when one is tapped, opens Content with the
 * matching PDF file name, then shows a full-screen interstitial ad if one has finished loading.
 * onCreate sets up the screen in one pass: it relaxes the thread policy, starts the ad loading,
 * stores the package name in a static field, and binds the titles to a ProjectChaptersAdapter. The
 * click listener turns a list position back into its title, and the title into a file name of the
 * form t_N.pdf. The options menu uses the stored package name to build a share message.
 */
package com.prisarix.education;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, filled in onCreate and read by the share action; the options menu is only created
     * after onCreate, so the value is set by the time share can be chosen.
     */
    public static String PACKAGE_NAME;

    //Ad Definitions
    private InterstitialAd interstitial;

    ListView list;
    /**
     * Order matters: the adapter shows these in array order and the click handler indexes this
     * same array by position, so item k (counting from 0) is the title that begins with k+1. Each
     * title must also equal a string in the click handler exactly, spacing included (items 19 and
     * 21 contain double spaces), or its file name stays empty.
     */
    String[] itemDesc = {"1 Von Neumann model", "2 CPU and Memory registers", "3 Program Counter and Instruction Register", "4 Computer Accumulator", "5 Register Transfer Language", "6 Instruction Fetch Decode and Execution", "7 Data Movement and Manipulation", "8. 8085 MICROPROCESSOR ARCHITECTURE", "9 Hardwired control unit", "10 Micro and nano programmed control unit", "11 Addressing Sequencing", "12 Microinstruction Format", "13 Micro program sequencer", "14 Arithmetic and Logic Unit", "15 MODES OF DATA TRANSFER", "16 Interrupt driven and Direct Memory Access", "17 Input Output Interface", "18 Asynchronous data transfer", "19 Synchronous Data  Transmission", "20 The 8085 Instruction Set", "21 Data transfer  Serial  parallel", "22 Data transfer simplexhalf duplex and full duplex", "23 Memory Map", "24 Memory Hierarchy", "25 Cache Memory Organization and mappings", "26 Associative Memory", "27 Virtual memory", "28 Memory Management Hardware", "29 Pipeline and Vector processing", "30 Instruction and Arithmetic pipelines", "31 Array Processors", "32 Interconnection structure and inter-processor communication"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // permitAll turns off every StrictMode thread check for the main thread, so disk or
        // network work done on the UI thread is neither flagged nor blocked by this policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //AD Request
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested only here and loads asynchronously; displayInterstitial checks
        // isLoaded before trying to show it.
        interstitial.loadAd(adRequest);

        // START Showing directly the Listview
        PACKAGE_NAME = getApplicationContext().getPackageName();

        //Project List View
        ProjectChaptersAdapter adapter = new ProjectChaptersAdapter(this, itemDesc);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // Indexing itemDesc by position only works because the adapter was built from this
                // same array, in the same order.
                String Slecteditem = itemDesc[position];
                // Stays empty only if the title matches none of the strings below; with the
                // current array every title matches, so position 0 gives t_1.pdf and position 31
                // gives t_32.pdf.
                String value = "";

                // Map the selected chapter title to its PDF file
                if (Slecteditem.equals("1 Von Neumann model")) {
                    value = "t_1.pdf";
                } else if (Slecteditem.equals("2 CPU and Memory registers")) {
                    value = "t_2.pdf";
                } else if (Slecteditem.equals("3 Program Counter and Instruction Register")) {
                    value = "t_3.pdf";
                } else if (Slecteditem.equals("4 Computer Accumulator")) {
                    value = "t_4.pdf";
                } else if (Slecteditem.equals("5 Register Transfer Language")) {
                    value = "t_5.pdf";
                } else if (Slecteditem.equals("6 Instruction Fetch Decode and Execution")) {
                    value = "t_6.pdf";
                } else if (Slecteditem.equals("7 Data Movement and Manipulation")) {
                    value = "t_7.pdf";
                } else if (Slecteditem.equals("8. 8085 MICROPROCESSOR ARCHITECTURE")) {
                    value = "t_8.pdf";
                } else if (Slecteditem.equals("9 Hardwired control unit")) {
                    value = "t_9.pdf";
                } else if (Slecteditem.equals("10 Micro and nano programmed control unit")) {
                    value = "t_10.pdf";
                }
                // Starting a new if chain here, and again further down, does not change the
                // result: the titles are distinct, so at most one branch across all the groups
                // assigns value.
                if (Slecteditem.equals("11 Addressing Sequencing")) {
                    value = "t_11.pdf";
                } else if (Slecteditem.equals("12 Microinstruction Format")) {
                    value = "t_12.pdf";
                } else if (Slecteditem.equals("13 Micro program sequencer")) {
                    value = "t_13.pdf";
                } else if (Slecteditem.equals("14 Arithmetic and Logic Unit")) {
                    value = "t_14.pdf";
                } else if (Slecteditem.equals("15 MODES OF DATA TRANSFER")) {
                    value = "t_15.pdf";
                } else if (Slecteditem.equals("16 Interrupt driven and Direct Memory Access")) {
                    value = "t_16.pdf";
                } else if (Slecteditem.equals("17 Input Output Interface")) {
                    value = "t_17.pdf";
                } else if (Slecteditem.equals("18 Asynchronous data transfer")) {
                    value = "t_18.pdf";
                } else if (Slecteditem.equals("19 Synchronous Data  Transmission")) {
                    value = "t_19.pdf";
                } else if (Slecteditem.equals("20 The 8085 Instruction Set")) {
                    value = "t_20.pdf";
                }
                if (Slecteditem.equals("21 Data transfer  Serial  parallel")) {
                    value = "t_21.pdf";
                } else if (Slecteditem.equals("22 Data transfer simplexhalf duplex and full duplex")) {
                    value = "t_22.pdf";
                } else if (Slecteditem.equals("23 Memory Map")) {
                    value = "t_23.pdf";
                } else if (Slecteditem.equals("24 Memory Hierarchy")) {
                    value = "t_24.pdf";
                } else if (Slecteditem.equals("25 Cache Memory Organization and mappings")) {
                    value = "t_25.pdf";
                }
                if (Slecteditem.equals("26 Associative Memory")) {
                    value = "t_26.pdf";
                } else if (Slecteditem.equals("27 Virtual memory")) {
                    value = "t_27.pdf";
                } else if (Slecteditem.equals("28 Memory Management Hardware")) {
                    value = "t_28.pdf";
                } else if (Slecteditem.equals("29 Pipeline and Vector processing")) {
                    value = "t_29.pdf";
                } else if (Slecteditem.equals("30 Instruction and Arithmetic pipelines")) {
                    value = "t_30.pdf";
                }
                if (Slecteditem.equals("31 Array Processors")) {
                    value = "t_31.pdf";
                } else if (Slecteditem.equals("32 Interconnection structure and inter-processor communication")) {
                    value = "t_32.pdf";
                }

                Intent i = new Intent(MainActivity.this, Content.class);
                // The file name travels as a string extra under the key topic_name, which is the
                // key the receiving activity has to read to get it.
                i.putExtra("topic_name", value);
                startActivity(i);
                // The ad is shown after the chapter screen has been started; if no ad has loaded
                // yet, the chapter simply opens with no ad.
                displayInterstitial();

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; every selection, share included, still goes on to
        // the superclass, and its return value is passed back.
        switch (item.getItemId()) {
            case R.id.share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/*");
                // The message ends with a store address built from PACKAGE_NAME, so it points to
                // whatever package this app is installed under.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey,I found very fantastic app please share to it with freinds market://details?id=" + PACKAGE_NAME);
                // createChooser asks the user to pick a sharing app each time instead of using a
                // saved default.
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart()
    {

        super.onStart(); //calling the base class onStart()

    }

    @Override
    protected void onStop()//Overriding the inherented onStop method
    {
        super.onStop();//calling the base class OnStop()

    }

    public void displayInterstitial() {
        // isLoaded is false while the request is still in flight or after it has failed; in either
        // case nothing is shown and no error is raised.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Shows a modal message with the app icon and a single OK button, built with the context that
     * is passed in.
     */
    public void showAlertDialog(Context context, String title, String message,
                                Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting alert dialog icon
        alertDialog.setIcon(R.drawable.icon);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Pressing OK finishes this activity itself, whichever context the dialog was
                // built with.
                finish();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

}
