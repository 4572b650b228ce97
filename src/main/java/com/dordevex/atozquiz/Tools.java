/*
 * Holds the quiz's shared state and rules as static members: per-round counters, the current level
 * letter, point targets for levels A to Z, and helpers that question screens call in turn. A
 * screen calls enableButton to reset the choices, onChoice when one is tapped, then onRightAnswer
 * or onWrongAnswer, and disableButton to lock the choices until Next. The two answer handlers add
 * to the static totals and write them through LocalDatabase. flush clears the round totals between
 * rounds. levelSelector and context must be set before any scoring call, because the handlers read
 * them rather than take parameters.
 */
package com.dordevex.atozquiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dordevex.custometoast_dialog_lib.MyToast;

import java.util.Calendar;

public class Tools 
{
	
	public static final String sharedPreferencesKey = "queCounter";
	public static final String sharedPreferencesString = "level_manager";
	public static LocalDatabase database = null;
	/**
	 * Current level letter read by the scoring handlers; onRightAnswer throws NullPointerException
	 * while it is null, since getLevelPoint calls equalsIgnoreCase on it.
	 */
	public static String levelSelector = null;
	public static int rightAns = 0;
	public static int wrongAns = 0;
	public static int sharedQue = 0;
	public static int score = 0;
	public static int bonusPoint = 0;
	public static int levelstatus = 1;
	/**
	 * Button picked by onChoice and not yet scored; both answer handlers and flush clear it.
	 */
	public static View selectedView = null;
	/**
	 * Context handed to each new LocalDatabase by the answer handlers, so it must be set before
	 * either runs.
	 */
	public static Context context = null;
	public static int incrScore = 0;
	public static int hint_50_50 = 0;
	public static Boolean notify_flag = false;
	
	/**
	 * Points per level rise by 25 up to H, then by 50 up to Y; Z is 110000, well outside that
	 * pattern, and getLevelPoint special-cases it.
	 */
	public static final int TARGET_A = 25;
	public static final int TARGET_B = 50;
	public static final int TARGET_C = 75;
	public static final int TARGET_D = 100;
	public static final int TARGET_E = 125;
	public static final int TARGET_F = 150;
	public static final int TARGET_G = 175;
	public static final int TARGET_H = 200;
	public static final int TARGET_I = 250;
	public static final int TARGET_J = 300;
	public static final int TARGET_K = 350;
	public static final int TARGET_L = 400;
	public static final int TARGET_M = 450;
	public static final int TARGET_N = 500;
	public static final int TARGET_O = 550;
	public static final int TARGET_P = 600;
	public static final int TARGET_Q = 650;
	public static final int TARGET_R = 700;
	public static final int TARGET_S = 750;
	public static final int TARGET_T = 800;
	public static final int TARGET_U = 850;
	public static final int TARGET_V = 900;
	public static final int TARGET_W = 950;
	public static final int TARGET_X = 1000;
	public static final int TARGET_Y = 1050;
	public static final int TARGET_Z = 110*1000;

	/**
	 * Colors in #AARRGGBB form, passed to Color.parseColor by the toast and dialog helpers; a
	 * malformed value throws when parsed.
	 */
	public static String toast_bg_color = "#99DDB01E";
	public static String toast_text_color = "#FFFFFF";
	public static String RATEUS_DIALOG_BUTTON_BG_COLOR = "#99BF3B0A";
	public static String RATEUS_DIALOG_BUTTON_TEXT_COLOR = "#FFFFFF";
	
	
	/**
	 * One MyToast serves every toast call, since MyToast keeps no fields.
	 */
	static MyToast lib = new MyToast();


	@SuppressLint("DefaultLocale")
	public static String getNextLevel(String levelName) {
		// Adds one to the first character's code after upper-casing, so "b" gives "C"; only the
		// first character counts, and an empty name throws ArrayIndexOutOfBoundsException.
		char charA[] = levelName.toUpperCase().toCharArray();
		char nextChar = (char)(charA[0] + 1);
		return(""+nextChar);
	}

	/**
	 * Maps a level letter in either case to its TARGET constant; any other string, including
	 * multi-letter names, yields 0.
	 */
	public static int getTargetPoint(String levelName){
		int value = 0;
		if (levelName.equalsIgnoreCase("A")) value = TARGET_A;
		else if (levelName.equalsIgnoreCase("B")) value = TARGET_B;
		else if (levelName.equalsIgnoreCase("C")) value = TARGET_C;
		else if (levelName.equalsIgnoreCase("D")) value = TARGET_D;
		else if (levelName.equalsIgnoreCase("E")) value = TARGET_E;
		else if (levelName.equalsIgnoreCase("F")) value = TARGET_F;
		else if (levelName.equalsIgnoreCase("G")) value = TARGET_G;
		else if (levelName.equalsIgnoreCase("H")) value = TARGET_H;
		else if (levelName.equalsIgnoreCase("I")) value = TARGET_I;
		else if (levelName.equalsIgnoreCase("J")) value = TARGET_J;
		else if (levelName.equalsIgnoreCase("K")) value = TARGET_K;
		else if (levelName.equalsIgnoreCase("L")) value = TARGET_L;
		else if (levelName.equalsIgnoreCase("M")) value = TARGET_M;
		else if (levelName.equalsIgnoreCase("N")) value = TARGET_N;
		else if (levelName.equalsIgnoreCase("O")) value = TARGET_O;
		else if (levelName.equalsIgnoreCase("P")) value = TARGET_P;
		else if (levelName.equalsIgnoreCase("Q")) value = TARGET_Q;
		else if (levelName.equalsIgnoreCase("R")) value = TARGET_R;
		else if (levelName.equalsIgnoreCase("S")) value = TARGET_S;
		else if (levelName.equalsIgnoreCase("T")) value = TARGET_T;
		else if (levelName.equalsIgnoreCase("U")) value = TARGET_U;
		else if (levelName.equalsIgnoreCase("V")) value = TARGET_V;
		else if (levelName.equalsIgnoreCase("W")) value = TARGET_W;
		else if (levelName.equalsIgnoreCase("X")) value = TARGET_X;
		else if (levelName.equalsIgnoreCase("Y")) value = TARGET_Y;
		else if (levelName.equalsIgnoreCase("Z")) value = TARGET_Z;
		
		return value;
	}

		
	@SuppressLint("DefaultLocale")
	public static int getLevelPoint(String levelName){
		// Per-answer points are a fifth of the level target: A gives 25 / 5 = 5 and J gives 300 /
		// 5 = 60. Z returns 550 instead of 110000 / 5 = 22000, and unknown names get 0 / 5 = 0.
		if (levelName.equalsIgnoreCase("Z")) return 550;
		else return(getTargetPoint(levelName) / 5);
	}
	
	public static int getLevelDeductionPoint(String levelName)
	{
		// unknown level names fall back to 1
		int val = 1;
		// Returns the letter's zero-based position in the alphabet, A = 0 through Z = 25; the
		// lowercase "q" still matches either case because equalsIgnoreCase is used.
		if (levelName.equalsIgnoreCase("A")) val = 0;
		else if (levelName.equalsIgnoreCase("B")) val = 1;
		else if (levelName.equalsIgnoreCase("C")) val = 2;
		else if (levelName.equalsIgnoreCase("D")) val = 3;
		else if (levelName.equalsIgnoreCase("E")) val = 4;
		else if (levelName.equalsIgnoreCase("F")) val = 5;
		else if (levelName.equalsIgnoreCase("G")) val = 6;
		else if (levelName.equalsIgnoreCase("H")) val = 7;
		else if (levelName.equalsIgnoreCase("I")) val = 8;
		else if (levelName.equalsIgnoreCase("J")) val = 9;
		else if (levelName.equalsIgnoreCase("K")) val = 10;
		else if (levelName.equalsIgnoreCase("L")) val = 11;
		else if (levelName.equalsIgnoreCase("M")) val = 12;
		else if (levelName.equalsIgnoreCase("N")) val = 13;
		else if (levelName.equalsIgnoreCase("O")) val = 14;
		else if (levelName.equalsIgnoreCase("P")) val = 15;
		else if (levelName.equalsIgnoreCase("q")) val = 16;
		else if (levelName.equalsIgnoreCase("R")) val = 17;
		else if (levelName.equalsIgnoreCase("S")) val = 18;
		else if (levelName.equalsIgnoreCase("T")) val = 19;
		else if (levelName.equalsIgnoreCase("U")) val = 20;
		else if (levelName.equalsIgnoreCase("V")) val = 21;
		else if (levelName.equalsIgnoreCase("W")) val = 22;
		else if (levelName.equalsIgnoreCase("X")) val = 23;
		else if (levelName.equalsIgnoreCase("Y")) val = 24;
		else if (levelName.equalsIgnoreCase("Z")) val = 25;
	
		return val;
	}
	
	/**
	 * Counts CONNECTING as available as well as CONNECTED; with no active network
	 * getActiveNetworkInfo returns null and the result stays false.
	 */
	public static  boolean isNetworkConnectionAvailable(Context context){
		boolean result = false;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            NetworkInfo.State network = info.getState();
            if(network == NetworkInfo.State.CONNECTED || network == NetworkInfo.State.CONNECTING){
            	result = true;
            }
        }
        return result;
	}
	
	/**
	 * Resets only the per-round counters and selection and raises notify_flag; levelSelector,
	 * levelstatus, context, database and incrScore keep their values.
	 */
	public static void flush()
	{
		rightAns = 0;
		wrongAns = 0;
		sharedQue = 0;
		score = 0;
		bonusPoint = 0;
		hint_50_50 = 0;
		selectedView = null;
		notify_flag = true;
	}
	
	/**
	 * Locks the four choices after an answer and enables Next; enableButton does the reverse.
	 */
	public static void disableButton(Button btnA,Button btnB,Button btnC,Button btnD,Button BtnNext)
	{
		btnA.setEnabled(false);
		btnB.setEnabled(false);
		btnC.setEnabled(false);
		btnD.setEnabled(false);
		BtnNext.setEnabled(true);
	}
	
	public static void enableButton(Button btnA,Button btnB,Button btnC,Button btnD,Button BtnNext)
	{
		btnA.setEnabled(true);
		btnB.setEnabled(true);
		btnC.setEnabled(true);
		btnD.setEnabled(true);
		BtnNext.setEnabled(false);
		// Resource 0 removes the highlight that onChoice applied, so a new question starts
		// unmarked.
		btnA.setBackgroundResource(0);
		btnB.setBackgroundResource(0);
		btnC.setBackgroundResource(0);
		btnD.setBackgroundResource(0);
	}
	
	public static void toast(Context context,String msg)
	{
		// context is cast, so it must be an Activity.
		lib.simpleToast((Activity)context,Toast.LENGTH_SHORT,toast_bg_color,msg,R.layout.activity_quiz,toast_text_color);
	}
		
	/**
	 * Only highlights the pick and remembers it in selectedView. Scoring is left to onRightAnswer
	 * and onWrongAnswer.
	 */
	public static void onChoice(Button btnA,Button btnB,Button btnC,Button btnD,View view)
	{
		selectedView = view;
		btnA.setBackgroundResource(0);
		btnB.setBackgroundResource(0);
		btnC.setBackgroundResource(0);
		btnD.setBackgroundResource(0);
		view.setBackgroundResource(R.drawable.buttonshap);
	}
	
	public static void onRightAnswer()
	{
		selectedView = null;
		// Score and count change before the write, so the stored record already includes this
		// answer.
		score += getLevelPoint(levelSelector);
		rightAns++;
		LocalDatabase ldb = new LocalDatabase(context);
		ldb.insertRecord(levelSelector, rightAns, wrongAns, sharedQue, score, bonusPoint,levelstatus);
		
	}
	
	public static void onWrongAnswer()
	{
		selectedView = null;
		wrongAns++;
		// Only the wrong count changes; the score is not reduced here.
		LocalDatabase ldb = new LocalDatabase(context);
		ldb.insertRecord(levelSelector, rightAns, wrongAns, sharedQue, score, bonusPoint,levelstatus);
		
	}
	
	public static void setNotificationTime(Context context)
	{
		Intent intent = new Intent(context, NotifiacationService.class);
		Calendar cal = Calendar.getInstance();
		// repeat interval in days
		cal.add(Calendar.DATE, 2);
		PendingIntent pintent = PendingIntent
				.getService(context, 0, intent, 0);
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// The interval is two calendar days ahead minus now, about 2 × 86,400,000 = 172,800,000
		// ms, and the first alarm is at now, so the service starts at once.
		long now = System.currentTimeMillis();
		
	// The same intent and request code give an equal PendingIntent, so a later call replaces the
	// earlier alarm rather than adding a second one.
	alarm.setRepeating(AlarmManager.RTC_WAKEUP, now, cal.getTimeInMillis() - now, pintent);

}
}
