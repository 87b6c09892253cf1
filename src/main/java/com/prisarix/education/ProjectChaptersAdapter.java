/*
 * Supplies the rows of the chapter list. Each row is inflated from the chapterlist layout and
 * shows one title from the array it was built with, cut to at most 100 characters and set in the
 * ab.ttf asset font, with two background drawables alternating by position. The same array is
 * passed to the superclass, which uses it for the row count, and is kept in shortDesc, which
 * getView reads.
 */
package com.prisarix.education;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ProjectChaptersAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] shortDesc;

    public ProjectChaptersAdapter(Activity context, String[] shortdesc) {
        super(context, R.layout.projectlist, shortdesc);
        this.context = context;
        this.shortDesc = shortdesc;


    }


    /**
     * Builds a new row on every call and does not reuse the view passed in, so each row shown
     * inflates a layout and loads the font from assets again.
     */
    @SuppressWarnings("null")
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.chapterlist, null, true);
        TextView extratxt = rowView.findViewById(R.id.textView1);

        Typeface face = Typeface.createFromAsset(context.getAssets(), "ab.ttf");
        //set background based on position
        if (position % 2 == 1) {
            // Odd positions get list_selecter and even ones get list_selecter2, so row 0 uses
            // list_selecter2 and row 1 uses list_selecter.
            rowView.setBackgroundResource(R.drawable.list_selecter);
        } else {

            rowView.setBackgroundResource(R.drawable.list_selecter2);
        }
        String shortdesc = shortDesc[position];
        // Titles longer than 100 characters are cut to their first 100, and every current title is
        // shorter than that. A null entry skips the cut instead of throwing and is passed on to
        // setText as null.
        if (shortdesc != null && shortdesc.length() > 100) {
            shortdesc = shortdesc.substring(0, 100);
        }

        extratxt.setText(shortdesc);
        //set typeface for extra text and title in list
        extratxt.setTypeface(face);
        return rowView;

    }
}
