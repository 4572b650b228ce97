/*
 * Builds the app's styled pop-ups from hex color strings: an OK-only alert, a custom-view toast, a
 * yes/no exit dialog, and a rate prompt handed off to AppRater. Each method inflates its own
 * layout, looks up views by id, colors them with Color.parseColor and shows the result. No state
 * is kept between calls, so one instance can serve all callers.
 */
package com.dordevex.custometoast_dialog_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MyToast {

	
	public void alertDialog(Activity context,String alert_dialog_bg_color,String alert_dialog_text_color,String alert_dialog_button_bg_color,String alert_dialog__bg_text_color)
	{
		
		final Dialog alert_dialog = new Dialog(context);
		alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alert_dialog.setContentView(R.layout.alert_dialog_layout);
		// No text is set here, so the message shown is whatever the layout holds.
		TextView view = (TextView)alert_dialog.findViewById(R.id.tv_alert_dialog_message);
		view.setTextColor(Color.parseColor(alert_dialog_text_color));
		
		
		RelativeLayout dialog_rel = (RelativeLayout)alert_dialog.findViewById(R.id.rl_alert_dialog);
		dialog_rel.setBackgroundColor(Color.parseColor(alert_dialog_bg_color));
		Button btn_ok = (Button)alert_dialog.findViewById(R.id.btn_ok);
		
		btn_ok.setBackgroundColor(Color.parseColor(alert_dialog_button_bg_color));
		btn_ok.setTextColor(Color.parseColor(alert_dialog__bg_text_color));
		
		btn_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				alert_dialog.dismiss();
				
			}
		});
		alert_dialog.show();
	}
	

	public void rateUs(Activity context,String APP_TITLE,String PACKAGE_NAME,int DAYS_UNTIL_PROMPT,int LAUNCHES_UNTIL_PROMPT,String RATEUS_DIALOG_BG_COLOR,String RATEUS_DIALOG_TEXT_COLOR,String RATEUS_DIALOG_BUTTON_BG_COLOR,String RATEUS_DIALOG_BUTTON_TEXT_COLOR)
	{
		// Builds an AppRater only for its side effects: storing the settings in its static fields
		// and running the launch check, which may open the rate dialog.
		new AppRater(context , APP_TITLE,  PACKAGE_NAME, DAYS_UNTIL_PROMPT,  LAUNCHES_UNTIL_PROMPT,RATEUS_DIALOG_BG_COLOR,RATEUS_DIALOG_TEXT_COLOR,RATEUS_DIALOG_BUTTON_BG_COLOR,RATEUS_DIALOG_BUTTON_TEXT_COLOR);
	}
	
	public void simpleToast(Activity context,int toast_lenth,String toast_bg_color,String message,int activity_layout,String toast_text_color)
	{
		
   	 LayoutInflater li = context.getLayoutInflater();
		// The view found by activity_layout serves only as the parent for layout params;
		// attachToRoot is false, so the toast view is not added to the activity.
		View layout = li.inflate(R.layout.toast_layout,(ViewGroup) context.findViewById(activity_layout),false);
		RelativeLayout rel =(RelativeLayout) layout.findViewById(R.id.rel);
		rel.setBackgroundColor(Color.parseColor(toast_bg_color));
		
	TextView	tv = (TextView)layout.findViewById(R.id.tv_toast_message);
		tv.setText(message);
		tv.setTextColor(Color.parseColor(toast_text_color));
		
		Toast toast = new Toast(context);
		// Toast takes LENGTH_SHORT or LENGTH_LONG here, and Tools passes LENGTH_SHORT.
		toast.setDuration(toast_lenth);
		toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
		toast.setView(layout);
		toast.show();
	}


	public void backKeyExitDialog(final Activity context,String message,String dialog_bg_color,String dialog_text_color,String btn_bg_color,String btn_text_color,int activity_layout){

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_dialog_layout);
        TextView tv_dialog_msg = (TextView) dialog.findViewById(R.id.tv_alert_dialog_message);
        RelativeLayout dialog_rel = (RelativeLayout) dialog.findViewById(R.id.dialog_bg);
        dialog_rel.setBackgroundColor(Color.parseColor(dialog_bg_color));
        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);

        btn_yes.setBackgroundColor(Color.parseColor(btn_bg_color));
        btn_no.setBackgroundColor(Color.parseColor(btn_bg_color));
        btn_yes.setTextColor(Color.parseColor(btn_text_color));
        btn_no.setTextColor(Color.parseColor(btn_text_color));
        tv_dialog_msg.setText(message);
        tv_dialog_msg.setTextColor(Color.parseColor(dialog_text_color));
       
        // Yes starts the home screen as a new task without dismissing the dialog or finishing the
        // activity, so the app is moved to the background rather than closed.
        btn_yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Log.e("ok","okkkk");
				// go to the home screen
				Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(startMain);

				
			}
		});

        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
}
	
}
