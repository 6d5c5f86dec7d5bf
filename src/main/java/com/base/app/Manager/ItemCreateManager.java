/*
 * Builds one input row from a ValueData entry: the title, logo and dw texts are set, and the
 * caller finds the row's edit field.
 */
package com.base.app.Manager;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.base.app.R;
import com.base.app.data.ValueData;

public class ItemCreateManager {

    /**
     * Inflates with a null parent, so the row has no layout params until the caller adds it to a
     * container.
     */
    public static View CreateEdit(Activity activity, ValueData valueData) {
        View view = View.inflate(activity,R.layout.item_value_input,null);
        TextView name = (TextView) view.findViewById(R.id.item_value_name);
        name.setText(valueData.getTitle());
        TextView logo = (TextView) view.findViewById(R.id.item_value_logo);
        logo.setText(valueData.getLogo());
        TextView dw = (TextView) view.findViewById(R.id.item_value_dw);
        dw.setText(valueData.getDw());
        return view;
    }
}
