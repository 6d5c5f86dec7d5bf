/*
 * Static helpers for the action bar: setting a black title with an up button, tinting the back
 * arrow, converting dp to pixels and looking up resource ids by name.
 */
package com.base.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.Html;

import com.base.app.BaseApplicatiom;
import com.base.app.R;

public class UITools {
	
	public static void setTitle(String title,ActionBar ab) {
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowTitleEnabled(true);
		ab.setTitle(Html.fromHtml("<font color=\"#000\">"+title+"</font>"));
	}

	public static void setToolbarCustomTheme(int color,Context context,ActionBar ab){
		Drawable upArrow = ContextCompat.getDrawable(context, R.drawable.abc_ic_ab_back_material);
		if ( upArrow != null ) {

			// The color argument is a color resource id resolved through the context. SRC_ATOP
			// tints only the arrow's opaque pixels.
			upArrow.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP );
			if ( ab != null) {
				ab.setHomeAsUpIndicator(upArrow);
			}
		}
	}



	public static int dp2px(float dpVal){
		// Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 gives 4.5+0.5, so
		// 5px.
		return (int)(dpVal * BaseApplicatiom.mPetsApplication.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getRes(Activity activity, String resName){
		return getRes(activity, "drawable",resName);
	}

	public static int getRes(Activity activity,String defType,String resName){
		// Returns 0 when no resource of that name and type exists in the activity's package.
		return activity.getResources().getIdentifier(resName, defType, activity.getPackageName());
	}

}
