/*
 * Turns telephony broadcasts into call-lifecycle callbacks that a subclass implements. onReceive
 * either stores contact data from an "action.tipocontacto" broadcast, or maps the EXTRA_STATE
 * string to a TelephonyManager state and passes it to onCallStateChanged. onCallStateChanged
 * compares the new state with the previous one to tell received, answered, outgoing, missed and
 * ended calls apart. All tracking lives in static fields, so it is shared by every instance and
 * outlives each broadcast.
 */
package app.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

public abstract class PhoneStateReceiver extends BroadcastReceiver {

    /**
     * Time of the last RINGING or OFFHOOK transition. End callbacks receive it as the start time,
     * so an answered call starts when it was answered, not when it rang.
     */
    public static Date lastChangeDate;
    public static boolean isIncoming;
    /**
     * Set only from the action.tipocontacto extras and kept until the next such broadcast. Every
     * callback except onIncomingCallReceived reports phoneNumber rather than the broadcast's
     * number.
     */
    public static String phoneNumber, contactName;
    /**
     * lastState starts at 0, which equals CALL_STATE_IDLE, so a first IDLE broadcast is ignored.
     * callType stays -1 until a tipo extra arrives.
     */
    public static int lastState, callType = -1;

    public PhoneStateReceiver() {
    }

    public abstract void onIncomingCallReceived(Context ctx, String number, Date callStartTime);
    public abstract void onIncomingCallAnswered(Context ctx, String number, Date callStartTime);
    public abstract void onIncomingCallEnded(Context ctx, String number, Date callStartTime, Date callEndTime);
    public abstract void onOutgoingCallStarted(Context ctx, String number, Date callStartTime);
    public abstract void onOutgoingCallEnded(Context ctx, String number, Date callStartTime, Date callEndTime, String nombre, int tipo);
    public abstract void onMissedCall(Context ctx, String number, Date callStartTime);

    public void onCallStateChanged(Context context, int state, String number) {
        // Repeated broadcasts of the same state are dropped, so each transition fires at most one
        // callback.
        if (lastState == state) return;

        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                lastChangeDate = new Date();
                onIncomingCallReceived(context, number, lastChangeDate);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // OFFHOOK straight after RINGING means the incoming call was picked up. From any
                // other previous state it is treated as an outgoing call.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = true;
                    lastChangeDate = new Date();
                    onIncomingCallAnswered(context, phoneNumber, lastChangeDate);
                } else {
                    isIncoming = false;
                    lastChangeDate = new Date();
                    onOutgoingCallStarted(context, phoneNumber, lastChangeDate);
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                //Llamada entrante perdida
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onMissedCall(context, phoneNumber, lastChangeDate);
                }else{ //Salientes o entrantes atendidas
                    if (isIncoming){
                        onIncomingCallEnded(context, phoneNumber, lastChangeDate, new Date());
                    }else{
                        onOutgoingCallEnded(context, phoneNumber, lastChangeDate, new Date(), contactName, callType);
                    }
                }
                break;
        }
        // Stored after dispatch so that the checks above compare against the previous state.
        lastState = state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //Guarda nombre, telefono y tipo del contacto recibidos con la accion
        String action = intent.getAction();
        if (action.equals("action.tipocontacto")) {
            contactName=intent.getExtras().getString("nombre");
            phoneNumber=intent.getExtras().getString("telefono");
            callType=intent.getExtras().getInt("tipo", -1);
            return;
        }
        if (!(action.equals("android.intent.action.PHONE_STATE") || action.equals("android.intent.action.READ_PHONE_STATE"))) return;

        String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
        final String number = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
        int stateInt;
        // An unrecognised EXTRA_STATE falls through to 0, the same value as CALL_STATE_IDLE.
        if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
            stateInt = TelephonyManager.CALL_STATE_IDLE;
        } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            stateInt = TelephonyManager.CALL_STATE_OFFHOOK;
        } else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            stateInt = TelephonyManager.CALL_STATE_RINGING;
        } else stateInt = 0;

        onCallStateChanged(context, stateInt, number);
    }
}
