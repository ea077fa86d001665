package com.talbevel.organichomes.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

/**
 * Takes incoming SMS parts and rebroadcasts the OTP code within this app only.
 */
public class SmsReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();
        SmsMessage[] msgs = null;
        String str = "";
        if (bundle != null)
        {
            //get short otp
            Object[] pdus = (Object[]) bundle.get("pdus");
            msgs = new SmsMessage[pdus.length];
            String msg = "";
            // Every part is appended to str, and every part's body is appended to msg, so msg
            // holds the whole message body.
            for (int i=0; i<msgs.length; i++){
                msgs[i] = SmsMessage.createFromPdu((byte[])pdus[i]);
                str += "SMS from " + msgs[i].getOriginatingAddress();
                str += " :";
                str += msgs[i].getMessageBody().toString();
                str += "\n";
                msg += msgs[i].getMessageBody().toString();
                String sender = msgs[i].getOriginatingAddress();
            }
            // the whole message body is checked for the OTP
            if(msg.contains("Your OTP code ")){
                int len = msg.length();
                // The code is the last six characters of the body, for example "Your OTP code is
                // 123456" gives "123456". The contains check guarantees at least 14 characters, so
                // the substring cannot go negative.
                String otpSMS = msg.substring(len-6, len);
                Intent in = new Intent("SmsBroadcast").putExtra("code", otpSMS);
                // Limiting the intent to this package keeps the code from reaching other apps.
                in.setPackage(context.getPackageName());
                context.sendBroadcast(in);
            }
        }
    }
}
